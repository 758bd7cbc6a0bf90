/*
 * Adds nothing to the base class; executing reports success immediately.
 */
package com.prirovio.o147.module.webview.operation;

public class XXLoginOperation
        extends XXWebOperation {
    public XXLoginOperation() {

    }
}
