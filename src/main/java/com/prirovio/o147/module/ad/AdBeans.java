/*
 * A ListBean whose items are AdBean objects.
 */
package com.prirovio.o147.module.ad;

import com.prirovio.o147.app.bean.ListBean;

public class AdBeans extends ListBean<AdBean> {
}
