/*
 * Tag entry that adds nothing to BaseBean.
 */
package com.prirovio.o147.module.category.bean;

import com.prirovio.o147.base.bean.BaseBean;

public class TagBean extends BaseBean {
}
