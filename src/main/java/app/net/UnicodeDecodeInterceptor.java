/*
 * Provides decodeUnicode, which ParamsInterceptor uses for its response log, and an interceptor
 * that reads each response body into a string and rebuilds it with the same content type and text.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class UnicodeDecodeInterceptor implements Interceptor {


    /**
     * 解码 unicode 转义字符
     *
     * @param str
     * @return
     */
    public static String decodeUnicode(String str) {
        if (str == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int maxi = str.length();
        for (int i = 0; i < maxi; i++) {
            char c = str.charAt(i);
            if (i + 6 < maxi && c == '\\' && str.charAt(i + 1) == 'u') {
                String temp = str.substring(i + 2, i + 6);
                try {
                    sb.append((char) Integer.parseInt(temp, 16));
                } catch (NumberFormatException e) {
                    e.fillInStackTrace();
                }
                i += 5;
            } else {
                sb.append(str.charAt(i));
            }
        }

        return sb.toString();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);

        if (originalResponse.body() != null) {
            MediaType contentType = originalResponse.body().contentType();
            // string() consumes the body, so it must be replaced with a new one built from the
            // text.
            String bodyString = originalResponse.body().string();

            ResponseBody body = ResponseBody.create(contentType, bodyString);
            Response.Builder responseBuilder = originalResponse.newBuilder();
            responseBuilder.body(body);
            originalResponse = responseBuilder.build();
        }
        return originalResponse;
    }
}
