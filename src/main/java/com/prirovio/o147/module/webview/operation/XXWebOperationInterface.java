/*
 * Contract for web-bridge operations: execute, a main-thread preference, and the result methods
 * that report success, completion, failure or cancel.
 */
package com.prirovio.o147.module.webview.operation;

import java.util.Map;

public interface XXWebOperationInterface {

    void execute();

    void invokeSuccess();

    boolean isMainThread();

    void completeWithSuccess(Map<String, String> parameters);

    void completeWithFailure(String reason);

    void completeWithCancel();

    void notifyWithCompletion(Map<String, String> parameters);

    void notifyWithFailure(String reason);
}
