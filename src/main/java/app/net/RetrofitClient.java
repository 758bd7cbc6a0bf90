/*
 * Holds a lazily created Retrofit instance for the host returned by NetUtils.getHost. getInstance
 * builds it on first use through Builder. The constructor creates a fresh OkHttpClient from
 * HttpClientFactory and uses Gson conversion unless a converter factory was set. reset drops the
 * instance so the next getInstance builds a new client, and createService turns an interface into
 * a Retrofit service on this client.
 */
package app.net;

import android.content.Context;

import com.prirovio.o147.utils.NetUtils;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public Retrofit retrofit;
    public OkHttpClient okHttpClient;
    public String baseUrl;
    public Converter.Factory converterFactory;
    public static RetrofitClient instance;

    public static void init(Context context) {
    }


    public RetrofitClient(Builder builder) {

        baseUrl = builder.baseUrl;
        converterFactory = builder.converterFactory;
        okHttpClient = HttpClientFactory.create();

        if (converterFactory == null) {
            converterFactory = GsonConverterFactory.create();
        }
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Only clears the reference; services already created keep using the old Retrofit and client.
     */
    public static void reset() {
        if (instance != null) {
            instance = null;
        }
    }

    public static RetrofitClient getInstance() {

        if (instance == null) {
            Builder builder = new Builder().setBaseUrl(NetUtils.getHost());
            instance = builder.build();
        }
        return instance;
    }

    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }


    public static class Builder {
        public String baseUrl = "";
        public Converter.Factory converterFactory;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RetrofitClient build() {
            return new RetrofitClient(this);
        }
    }
}
