/*
 * Builds, once per process, the Retrofit Api used for all server calls, lazily on first getApi.
 * Timeouts are 15 s to connect and 30 s to read.
 */
package com.obravan.necesstore.network;

import com.obravan.necesstore.R;
import com.obravan.necesstore.base.App;
import com.obravan.necesstore.utils.GsonManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 接口请求, 服务器地址为字符串资源 api_base_url
 */
public class RequestLoader {

    private static Api sApi;

    public static Api getApi() {
        // Double-checked under the class lock so concurrent first callers build only one instance.
        if (sApi == null) {
            synchronized (RequestLoader.class) {
                if (sApi == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    sApi = new Retrofit.Builder()
                            .baseUrl(App.sApplicationContext.getString(R.string.api_base_url))
                            .client(client)
                            .addConverterFactory(ScalarsConverterFactory.create())
                            .addConverterFactory(GsonConverterFactory.create(GsonManager.getInstance().getGson()))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(Api.class);
                }
            }
        }
        return sApi;
    }
}
