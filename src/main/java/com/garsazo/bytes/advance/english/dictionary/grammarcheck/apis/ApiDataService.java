/*
 * Declares one Retrofit call. It posts a language and a text as form fields to a URL given with
 * each call and returns the reply as a Gson JsonObject.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.apis;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiDataService {

    @FormUrlEncoded
    @POST
    Call<JsonObject> check(@Url String path, @Field("language") String language, @Field("text") String text);
}
