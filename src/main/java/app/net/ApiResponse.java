package app.net;

import com.google.gson.annotations.SerializedName;

/**
 * Generic response envelope that Gson fills from the JSON keys code, data and msg; a code of 0
 * counts as success.
 */
public class ApiResponse<T> {
    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public T data;
    @SerializedName("msg")
    public String message;

    public boolean isSuccess(){
        return this.code == 0;
    }
}
