/*
 * List of CommodityBean entries. It adds nothing to ListBean.
 */
package com.prirovio.o147.module.pay.bean;

import com.prirovio.o147.app.bean.ListBean;

public class CommodityListBean extends ListBean<CommodityBean> {

}
