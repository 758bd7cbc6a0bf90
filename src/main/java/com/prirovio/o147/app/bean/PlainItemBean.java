/*
 * List item record built from either a drawable id or an image URL, with a title, a detail and an
 * untyped link. The image field that is not passed keeps its default, and neither constructor sets
 * subTitle.
 */
package com.prirovio.o147.app.bean;

import androidx.annotation.Keep;

@Keep
public class PlainItemBean {
    public int imageId = 0;
    public String imageUrl = "";
    public String title = "";
    public String subTitle = "";
    public String detail = "";
    public Object url;

    public PlainItemBean(int imageId, String title, String detail, Object url) {
        this.imageId = imageId;
        this.title = title;
        this.detail = detail;
        this.url = url;
    }
    public PlainItemBean(String imageUrl, String title, String detail, Object url) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.detail = detail;
        this.url = url;
    }
}
