package app.api;

import android.util.Log;

import app.core.route.StatusCodes;
import app.net.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TokenErrorHandler {

    @NotNull
    public static final TokenErrorHandler INSTANCE = new TokenErrorHandler();

    /**
     * The same instance under the name the net result handlers use.
     */
    @NotNull
    public static final TokenErrorHandler Companion = INSTANCE;

    /**
     * Bit 2 of mask marks skipTokenFail as omitted and defaults it to false.
     */
    public static void handleResponse$default(TokenErrorHandler tokenErrorHandler, ApiResponse apiResponse, boolean skipTokenFail, int mask, Object handler) {
        if ((mask & 2) != 0) {
            skipTokenFail = false;
        }
        tokenErrorHandler.handleResponse(apiResponse, skipTokenFail);
    }

    /**
     * The logout check runs first and returns, so a response is never handled as both.
     * skipTokenFail suppresses only the token-fail callback, never logout.
     */
    public final <T> void handleResponse(@NotNull ApiResponse<T> apiResponse, boolean skipTokenFail) {
        Intrinsics.checkNotNullParameter(apiResponse, "body");
        // The codes are boxed Integers; a null code turns its check off.
        Integer logoutCode = StatusCodes.CODE_MINUS_10000;
        if (logoutCode != null && apiResponse.code == logoutCode.intValue()) {
            Log.e("TOKEN", "===================receive error code: -10000=======================");
            AppContextHolder.INSTANCE.getViewModel().logout();
            return;
        }
        Integer tokenFailCode = StatusCodes.CODE_TOKEN_FAIL;
        if (tokenFailCode != null && apiResponse.code == tokenFailCode.intValue() && !skipTokenFail) {
            AppContextHolder.INSTANCE.getViewModel().onTokenFail();
        }
    }
}
