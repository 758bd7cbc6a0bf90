/*
 * Gson model for a paged topic list: ListBean carries the list, and each TopicItemBean maps a
 * topic's JSON id, name and cover to fields.
 */
package com.prirovio.o147.module.topic.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.ListBean;
import com.prirovio.o147.base.bean.BaseBean;

public class TopicBean extends ListBean<TopicBean.TopicItemBean> {

    public static class TopicItemBean extends BaseBean {

        @SerializedName("id")
        public int topicId;

        @SerializedName("name")
        public String topicName;

        @SerializedName("cover")
        public String coverUrl;
    }

}
