/*
 * Callback that receives a parsed BaseBean on success, or an error code and message on failure.
 */
package app.net;

import com.prirovio.o147.base.bean.BaseBean;

/**
 * 请求数据回调
 */
public interface ApiCallback {
    void onSuccess(BaseBean baseBean);

    void onFailure(int code, String msg);
}
