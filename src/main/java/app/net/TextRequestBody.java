/*
 * Request body carrying JSON text, either given directly or serialized from a map, and sent as
 * text/plain UTF-8. ParamsInterceptor reads getContent to merge common parameters into the JSON.
 * Bodies of any other type get their content replaced there instead.
 */
package app.net;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;

import app.graphics.JsonUtils;

import java.io.IOException;
import java.util.Map;

/**
 * 内容为 json 文本的请求体
 */
public class TextRequestBody extends RequestBody {
    public final static MediaType PLAIN_TEXT_TYPE = MediaType.get("text/plain; charset=utf-8");
    public String content;

    public TextRequestBody(String content) {
        this.content = content;
    }

    public TextRequestBody(Map params) {
        this.content = JsonUtils.mapToJson(params);
    }

    public static RequestBody fromString(String content) {
        return new TextRequestBody(content);
    }

    public static RequestBody fromMap(Map content) {
        return new TextRequestBody(content);
    }

    public String getContent() {
        return content;
    }

    @Override
    public MediaType contentType() {
        return PLAIN_TEXT_TYPE;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Writes the whole UTF-8 encoding of content, and the offset check guards the write range.
        // A null content fails here with NullPointerException.
        byte[] bytes = content.getBytes("UTF-8");
        if (bytes == null) {
            throw new NullPointerException("content == null");
        } else {
            Util.checkOffsetAndCount((long) bytes.length, 0L, (long) bytes.length);
            sink.write(bytes, 0, 0 + bytes.length);
        }
    }
}
