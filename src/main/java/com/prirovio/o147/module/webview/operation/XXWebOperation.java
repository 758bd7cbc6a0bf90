/*
 * Base of every web-bridge operation. It holds the context, method, identifier, parameters and
 * listener, and turns results into listener calls. Each result method pairs a ResultStatus code
 * string with a message. It then calls onOperationResult directly when already on the main thread,
 * or posts the call through one shared main-thread handler otherwise. Every result therefore
 * reaches the listener on the main thread. With a null listener the result is dropped. By default,
 * execute reports success at once, and subclasses call super.execute() before their own work.
 */
package com.prirovio.o147.module.webview.operation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class XXWebOperation
        implements XXWebOperationInterface {


    public Context mContext;
    public String mMethod;
    /**
     * mMethod and mIdentifier are echoed back in every result so the receiver can match it to the
     * call.
     */
    public String mIdentifier;
    /**
     * Not read in this class.
     */
    public Map<String, Object> mParameters;
    public XXWebOperationListener mListener;
    /**
     * Static and bound to the main Looper, so all operations share one handler.
     */
    public static Handler sMainHandler = new Handler(Looper.getMainLooper());       // 主线程的 handler


    /**
     * True only when the current thread is the thread of the main Looper.
     */
    public static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * Codes run from -2 (failure) through -1 (cancel) and 0 (ok) to 1 (completion). The listener
     * receives the code as a string and the text as the default message.
     */
    public enum ResultStatus {

        FAILURE(-2, "failure"), // 失败
        CANCEL(-1, "cancel"),   // 取消
        SUCCESS(0, "ok"),       // 成功
        COMPLETTION(1, "completion");   // 完成


        public final String text;
        public final int code;

        ResultStatus(int code, String text) {
            this.code = code;
            this.text = text;
        }

        /**
         * Decimal string of the code, for example FAILURE gives "-2".
         */
        public String getCode() {
            return Integer.valueOf(code).toString();
        }

        @Override
        public String toString() {
            return text;
        }
    }

    /**
     * @return 是否需要主线程
     */
    @Override
    public boolean isMainThread() {
        // Subclasses return true to request main-thread execution; the base requests none.
        return false;
    }

    /**
     * 执行
     */
    @Override
    public void execute() {
        // The default action is just the SUCCESS result with no data.
        invokeSuccess();
    }

    /**
     * 成功
     */
    @Override
    public void invokeSuccess() {
        // Sends code "0", message "ok" and null parameters.
        final String statusCode = ResultStatus.SUCCESS.getCode();
        final String statusMessage = ResultStatus.SUCCESS.toString();
        // Calls directly on the main thread so the result arrives in order with the caller's work.
        if (isOnMainThread()) {
            if (mListener != null) {
                mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
            }
        } else {
            // Posting defers the call to the main thread.
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // mListener is read when the post runs, not when it is queued, so the listener
                    // present at that moment receives the result.
                    if (mListener != null) {
                        mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
                    }
                }
            });
        }
    }

    /**
     * 成功
     *
     * @param parameters 返回的参数
     */
    @Override
    public void completeWithSuccess(Map<String, String> parameters) {
        // Uses COMPLETTION, giving code "1" and message "completion". This is the same code
        // notifyWithCompletion sends, so the listener cannot tell the two apart.
        final String statusCode = ResultStatus.COMPLETTION.getCode();
        final String statusMessage = ResultStatus.COMPLETTION.toString();
        if (isOnMainThread()) {
            if (mListener != null) {
                mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, parameters);
            }
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        // The posted call uses the same parameters map object, so changes made
                        // before it runs are seen.
                        mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, parameters);
                    }
                }
            });
        }
    }

    /**
     * 失败
     *
     * @param reason 失败的说明
     */
    @Override
    public void completeWithFailure(String reason) {
        final String statusCode = ResultStatus.FAILURE.getCode();
        // A null reason falls back to "failure". The code is "-2" either way.
        final String statusMessage = reason != null ? reason : ResultStatus.FAILURE.toString();
        if (isOnMainThread()) {
            if (mListener != null) {
                mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
            }
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
                    }
                }
            });
        }
    }

    /**
     * 取消
     */
    @Override
    public void completeWithCancel() {
        // Sends code "-1" and "cancel" with no parameters.
        final String statusCode = ResultStatus.CANCEL.getCode();
        final String statusMessage = ResultStatus.CANCEL.toString();
        if (isOnMainThread()) {
            if (mListener != null) {
                mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
            }
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
                    }
                }
            });
        }
    }

    /**
     * 返回
     *
     * @param parameters 需要返回的数据
     */
    @Override
    public void notifyWithCompletion(Map<String, String> parameters) {
        // Identical in effect to completeWithSuccess; XXOpenOperation uses it for repeated
        // activation events.
        final String statusCode = ResultStatus.COMPLETTION.getCode();
        final String statusMessage = ResultStatus.COMPLETTION.toString();
        if (isOnMainThread()) {
            if (mListener != null) {
                mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, parameters);
            }
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, parameters);
                    }
                }
            });
        }
    }

    /**
     * 返回失败
     *
     * @param reason 失败信息
     */
    @Override
    public void notifyWithFailure(String reason) {
        // Identical in effect to completeWithFailure.
        final String statusCode = ResultStatus.FAILURE.getCode();
        final String statusMessage = reason != null ? reason : ResultStatus.FAILURE.toString();
        if (isOnMainThread()) {
            if (mListener != null) {
                mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
            }
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onOperationResult(mMethod, mIdentifier, statusCode, statusMessage, null);
                    }
                }
            });
        }
    }
}
