/*
 * Turns request parameters into OkHttp request bodies and Retrofit results into ApiResponse values
 * on a LiveData. toRequestBody serializes an ApiConstants object to JSON text before wrapping it;
 * mapToRequestBody hands the map to TextRequestBody directly. The post methods mirror
 * BaseResultHandler's, but they skip setValue when the observer is null.
 */
package app.net.result;

import com.prirovio.o147.base.bean.BaseBean;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.TextRequestBody;
import app.net.ApiConstants;
import app.net.ApiResponse;
import app.api.TokenErrorHandler;
import app.graphics.JsonUtils;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.Response;

public class ResponseHandler {

    /**
     * 将参数对象转换为 RequestBody
     *
     * @param param 参数对象
     * @return RequestBody
     */
    public static RequestBody toRequestBody(@NonNull ApiConstants param) {
        return TextRequestBody.fromString(JsonUtils.toPrettyJson(param));
    }

    /**
     * 将参数 Map 转换为 RequestBody
     *
     * @param param 参数 Map
     * @return RequestBody
     */
    public static RequestBody mapToRequestBody(Map param) {
        return TextRequestBody.fromMap(param);
    }

    /**
     * 异常的处理
     *
     * @param throwable 异常信息
     */
    public <T extends BaseBean> void postError(MutableLiveData<ApiResponse<T>> observer, @NonNull Throwable throwable) {
        String failureMessage = "onResponseFailure:" + throwable.getMessage();
        ApiResponse<T> response = new ApiResponse<>();
        response.code = -1;
        // Code -1 marks failures; the message is the throwable's own and may be null.
        response.message = throwable.getMessage();
        if (observer != null) observer.setValue(response);
    }

    /**
     * 成功的处理
     *
     * @param response
     */
    public <T extends BaseBean> void postResponse(MutableLiveData<ApiResponse<T>> observer, @NonNull Response<ApiResponse<T>> response) {
        ApiResponse<T> body = response.body();

        // Retrofit leaves the body null for non-2xx replies. In that case a response with code -1
        // and message "error" is posted instead, so a non-null observer still gets a value.
        if (body == null) {
            body = new ApiResponse<>();
            body.code = -1;
            body.message = "error";
        } else {
            TokenErrorHandler.Companion.handleResponse(body, false);
        }

        if (observer != null) observer.setValue(body);

    }
}
