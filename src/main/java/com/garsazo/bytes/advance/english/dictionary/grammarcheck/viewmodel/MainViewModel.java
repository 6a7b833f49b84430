/*
 * Gives the screen a single grammar check call that forwards to a Repository created with the view
 * model. Because it is an AndroidViewModel, the repository outlives configuration changes. Each
 * call returns a new LiveData that belongs to that one request.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.Repository;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.ResponseListener;
import com.google.gson.JsonObject;

public class MainViewModel extends AndroidViewModel {

    public Repository mRepository;


    public MainViewModel(@NonNull Application application) {
        super(application);
        mRepository = new Repository();

    }


    public LiveData<JsonObject> check(String path, String language, String text, ResponseListener responseListener) {
        return mRepository.check(path, language, text, responseListener);
    }

}
