/*
 * Declares two nested bean types for pay modes and pay items. None of the three classes has
 * fields.
 */
package com.prirovio.o147.module.pay.bean;

import com.prirovio.o147.base.bean.BaseBean;

public class PayListBean extends BaseBean {

    public static class PayModeBean extends BaseBean {

    }

    public static class PayItemBean extends BaseBean {

    }
}
