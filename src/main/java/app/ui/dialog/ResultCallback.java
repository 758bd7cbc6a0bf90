/*
 * Callback that receives a BaseBean on success or a no-argument error notice.
 */
package app.ui.dialog;

import com.prirovio.o147.base.bean.BaseBean;

public interface ResultCallback {
    void onSuccess(BaseBean bean);

    void onError();
}
