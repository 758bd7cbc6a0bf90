/*
 * Receives an API response along with its context and whether a toast should show.
 */
package app.net;

import android.content.Context;

import com.prirovio.o147.base.bean.BaseBean;

public interface ResultListener {
    void onResult(Context context, ApiResponse<? extends BaseBean> apiResponse, boolean showToast);
}
