/*
 * Paged response that adds nothing to PageBean.
 */
package com.prirovio.o147.module.category.bean;

import com.prirovio.o147.app.bean.PageBean;

public class CategoryBean extends PageBean {
}
