package com.garsazo.bytes.advance.english.dictionary.grammarcheck.apis;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the grammar service once. Each call names its full URL, so the base URL is only a
 * placeholder. Callbacks run on the main thread, as Retrofit does by itself on a device.
 */
public class RetrofitClient {
    private static ApiDataService service;

    public static ApiDataService getService() {
        if (service == null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            service = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainHandler::post)
                    .build()
                    .create(ApiDataService.class);
        }
        return service;
    }
}
