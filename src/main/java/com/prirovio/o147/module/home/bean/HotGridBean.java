/*
 * Empty bean that adds no fields or behaviour to BaseBean.
 */
package com.prirovio.o147.module.home.bean;

import com.prirovio.o147.base.bean.BaseBean;

public class HotGridBean extends BaseBean {

}
