/*
 * Collects request parameters in a key-sorted map and turns them into an OkHttp RequestBody
 * through ResponseHandler.mapToRequestBody. Instances come from the factory's create method.
 * Callers fill them with put or putAll, then read them with getRequestBody.
 */
package app.api;

import app.net.result.ResponseHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.TreeMap;

public final class RequestParams {

    @NotNull
    public static final RequestParamsFactory companion = new RequestParamsFactory((DefaultConstructorMarker) null);

    /**
     * TreeMap orders keys by their natural String order, so put("b") then put("a") iterates a, b.
     * A repeated key replaces its old value.
     */
    @NotNull
    public final TreeMap<String, Object> params = new TreeMap<>();

    public final void put(@NotNull String key, @NotNull Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        this.params.put(key, value);
    }

    public final void putAll(@NotNull Map<String, ? extends Object> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.params.putAll(data);
    }

    /**
     * Returns the live map rather than a copy, so edits made through it show up in later request
     * bodies.
     */
    @NotNull
    public final TreeMap<String, Object> getParams() {
        return this.params;
    }

    @NotNull
    public final RequestBody getRequestBody() {
        // The body reflects the map as it stands at this call; params put afterwards need another
        // call.
        RequestBody mapToRequestBody = ResponseHandler.mapToRequestBody(getParams());
        Intrinsics.checkNotNullExpressionValue(mapToRequestBody, "XXWebService.getRequestBody(getP())");
        return mapToRequestBody;
    }

    public static final class RequestParamsFactory {
        public RequestParamsFactory() {
        }

        public RequestParamsFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final RequestParams create() {
            return new RequestParams();
        }
    }
}
