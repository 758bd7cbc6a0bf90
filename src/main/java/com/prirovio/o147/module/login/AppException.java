/*
 * IOException that carries an int error code with a message, which must not be null.
 */
package com.prirovio.o147.module.login;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class AppException extends IOException {
    public final int code;

    public AppException(int code, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
    }

    /**
     * When bit 0 of mask is set, -1 replaces the code: mask 1 gives -1, and mask 0 keeps code.
     */
    public /* synthetic */ AppException(int code, String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? -1 : code, message);
    }

    public final int getCode() {
        return this.code;
    }
}
