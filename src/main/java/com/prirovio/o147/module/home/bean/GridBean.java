/*
 * Empty bean with an empty nested ItemBean, adding no fields to BaseBean.
 */
package com.prirovio.o147.module.home.bean;

import com.prirovio.o147.base.bean.BaseBean;

public class GridBean extends BaseBean {
    public static class ItemBean extends BaseBean {
    }
}
