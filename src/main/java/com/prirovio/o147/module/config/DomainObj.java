/*
 * Holds the domain list response: API base URLs, keyed request URLs and signing values. It is
 * Serializable, so it can be passed through a Bundle or Intent. signKey and signTime start empty
 * rather than null when their keys are missing.
 */
package com.prirovio.o147.module.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DomainObj implements Serializable {

    @SerializedName(value = "apiUrls")
    public List<String> apiUrls;

    @SerializedName(value = "requestUrls")
    public List<DomainRequestObj> requestUrls;

    @SerializedName(value = "signKey")
    public String signKey = "";

    @SerializedName(value = "signTime")
    public String signTime = "";

    /**
     * Must also be Serializable, or serializing the parent's requestUrls list would fail.
     */
    public static class DomainRequestObj implements Serializable {
        @SerializedName(value = "url")
        public String url;

        @SerializedName(value = "key")
        public String key;
    }
}
