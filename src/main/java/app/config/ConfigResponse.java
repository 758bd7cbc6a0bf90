/*
 * Gson target for the config endpoint's JSON envelope: a numeric code plus the config payload
 * under data.
 */
package app.config;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.module.config.ConfigObj;

/**
 * 远程配置API响应模型
 * 
 * 用于Gson反序列化服务端返回的JSON数据
 */
public class ConfigResponse {

    @SerializedName("code")
    public Integer code;

    @SerializedName("data")
    public ConfigObj data;
}
