/*
 * Converts a Retrofit result or failure into an ApiResponse set on a MutableLiveData. Failures and
 * missing bodies get code -1. setValue requires the caller to be on the main thread.
 */
package app.net.result;

import com.prirovio.o147.base.bean.BaseBean;

import androidx.lifecycle.MutableLiveData;

import app.net.ApiResponse;
import app.api.TokenErrorHandler;

import retrofit2.Response;

public abstract class BaseResultHandler {

    public <T extends BaseBean> void postError(MutableLiveData<ApiResponse<T>> result, Throwable throwable) {

        ApiResponse<T> response = new ApiResponse<>();
        response.code = -1;
        response.message = throwable.getMessage();
        result.setValue(response);

    }

    public <T extends BaseBean> void postResponse(MutableLiveData<ApiResponse<T>> result, Response<ApiResponse<T>> response) {

        ApiResponse<T> body = response.body();
        // A null body, which Retrofit gives for non-2xx replies, skips TokenErrorHandler and is
        // posted as code -1 with message "error".
        if (body == null) {
            body = new ApiResponse<>();
            body.code = -1;
            body.message = "error";
        } else {
            TokenErrorHandler.Companion.handleResponse(body, false);
        }
        result.setValue(body);
    }
}
