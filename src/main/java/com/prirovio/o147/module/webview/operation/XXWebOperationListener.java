/*
 * Receives every operation result with its method, name, status code, message and optional data.
 */
package com.prirovio.o147.module.webview.operation;

import java.util.Map;

public interface XXWebOperationListener {

    void onOperationResult(String method, String name, String code, String message, Map<String, String> parameters);
}
