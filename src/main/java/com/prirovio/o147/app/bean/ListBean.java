/*
 * Paged response whose Gson-mapped "list" field holds that page's items of type T.
 */
package com.prirovio.o147.app.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBean<T> extends PageBean {
    @SerializedName("list")
    public List<T> list;
}
