/*
 * Shows a searchable three-column grid of languages loaded from the bundled lang.json asset. The
 * tapped language is recorded as either the translator's source or its target. readJson builds
 * mLanguageList from the text returned by loadJSONFromAsset, and that same list is given to
 * LanguagesAdapter and later indexed by the click callback. Each change in the search view is
 * forwarded to the adapter's filterData. A tap writes four preferences with a _from or _to suffix,
 * sets static flags on Utils, and goes back to the previous screen.
 */
package com.garsazo.bytes.advance.english.dictionary.voicetranslator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.LanguagesAdapter;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.ItemClickListner;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.LanguagesModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageSelectFragment extends Fragment implements ItemClickListner, SearchView.OnQueryTextListener {
    private RecyclerView langRecyclerView;
    /**
     * Holds every parsed language in file order, and onClick resolves a tapped position against
     * this list.
     */
    ArrayList<LanguagesModel> mLanguageList;
    private SearchView mSearchView;
    LanguagesAdapter mLanguagesAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_language_select, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Select Language");
        langRecyclerView = root.findViewById(R.id.lang_recycler_view);
        mSearchView = root.findViewById(R.id.search_view_lang_select);
        mSearchView.setQueryHint("Search Languages...!");
        mLanguageList = readJson();
        langRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mLanguagesAdapter = new LanguagesAdapter(getContext(), mLanguageList, this);
        langRecyclerView.setAdapter(mLanguagesAdapter);
        mSearchView.setOnQueryTextListener(this);

        return root;
    }

    /**
     * Expects a top-level object holding a data array whose entries each carry id, language_code,
     * country_code, language and flag as strings. A malformed entry throws JSONException, which
     * ends the loop but keeps the entries parsed before it. For example, if the third entry lacks
     * flag, a two-item list is returned.
     */
    public ArrayList<LanguagesModel> readJson() {
        // Reassigns the field as well as returning it, so the assignment in onCreateView points at
        // this same list.
        mLanguageList = new ArrayList<>();
        try {
            JSONObject obj = new JSONObject(loadJSONFromAsset());
            JSONArray m_jArry = obj.getJSONArray("data");

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                String id = jo_inside.getString("id");
                String lang_code = jo_inside.getString("language_code");
                String country_code = jo_inside.getString("country_code");
                String lang_name = jo_inside.getString("language");
                String lang_flag = jo_inside.getString("flag");
                mLanguageList.add(new LanguagesModel(id, lang_code, country_code, lang_name, lang_flag));


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mLanguageList;
    }


    public String loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = requireContext().getAssets().open("lang.json");
            // The buffer is sized from available() and filled with a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // Decodes the bytes as UTF-8 so non-ASCII language names keep their characters.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // On an I/O failure the method returns null instead of throwing.
            return null;
        }
        return json;

    }


    @Override
    public void onClick(View view, int pos, int langType) {
        Toast.makeText(getContext(), "Done", Toast.LENGTH_SHORT).show();
        if (langType == 1) {
            String name = mLanguageList.get(pos).getLangName();
            String locale = mLanguageList.get(pos).getLangCode() + "-" + mLanguageList.get(pos).getCountryCode();
            String lang_abbreviation = mLanguageList.get(pos).getLangCode();
            String lang_flag = mLanguageList.get(pos).getFlagName();

            SharedPref.getInstance(getContext()).savePref("lang_from", name);
            SharedPref.getInstance(getContext()).savePref("locale_from", locale);
            SharedPref.getInstance(getContext()).savePref("lang_code_from", lang_abbreviation);
            SharedPref.getInstance(getContext()).savePref("flag_name_from", lang_flag);

        } else {
            String name = mLanguageList.get(pos).getLangName();
            String locale = mLanguageList.get(pos).getLangCode() + "-" + mLanguageList.get(pos).getCountryCode();
            String lang_abbreviation = mLanguageList.get(pos).getLangCode();
            String lang_flag = mLanguageList.get(pos).getFlagName();

            SharedPref.getInstance(getContext()).savePref("lang_to", name);
            SharedPref.getInstance(getContext()).savePref("locale_to", locale);
            SharedPref.getInstance(getContext()).savePref("lang_code_to", lang_abbreviation);
            SharedPref.getInstance(getContext()).savePref("flag_name_to", lang_flag);

        }
        // These lines run for either slot. Utils.isChanged and Utils.mIsReverse are static, so the
        // values set here are seen by any code that reads them after navigation returns.
        SharedPref.getInstance(getContext()).savePref("isLanguage", true);
        Utils.isChanged = true;
        Utils.mIsReverse = false;
        // Navigates back only after every preference and flag above has been written.
        requireActivity().onBackPressed();
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView's default behaviour, since
        // filtering already happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke, including clearing the query to an empty string, is passed to
        // filterData.
        mLanguagesAdapter.filterData(s);

        return false;
    }
}
