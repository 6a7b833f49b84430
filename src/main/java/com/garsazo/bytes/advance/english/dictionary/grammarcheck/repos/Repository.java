/*
 * Sends one grammar check request through the shared Retrofit service and returns a
 * MutableLiveData at once, before any reply arrives. A successful reply with a body fills that
 * LiveData. Any other outcome goes to the ResponseListener and leaves the LiveData without a
 * value. Each call makes its own LiveData, so an observer sees only the result of its own request.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos;

import androidx.lifecycle.MutableLiveData;

import com.garsazo.bytes.advance.english.dictionary.grammarcheck.apis.RetrofitClient;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Repository {


    public Repository() {

    }

    public MutableLiveData<JsonObject> check(String path, String language, String text, final ResponseListener responseListener) {
        final MutableLiveData<JsonObject> mutableLiveData = new MutableLiveData<>();


        // enqueue runs the request in the background, and on Android Retrofit delivers both
        // callbacks on the main thread, where setValue may be called.
        RetrofitClient.getService().check(path, language, text).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // A success status with a null body counts as a failure, and so does any
                    // exception thrown while handling the reply.
                    if (response.body() != null && response.isSuccessful()) {
                        mutableLiveData.setValue(response.body());

                    } else {

                        // Every non-success status sends the same message and the "404" code,
                        // whatever status the server returned.
                        responseListener.error("Sorry data not found", "404", "");
                    }
                } catch (Exception e) {
                    responseListener.error("Sorry data not found", "404", "");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                // Network and conversion failures pass the throwable's message, which can be null,
                // with both codes empty.
                responseListener.error(t.getMessage(), "", "");
            }
        });

        return mutableLiveData;
    }

}
