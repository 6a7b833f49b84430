/*
 * Lists every dictionary word from the shared static Utils.dictWordsList and lets the user narrow
 * it by typing or speaking a prefix. Each change in the SearchView runs filterList, which hands a
 * prefix-matched list to the adapter. A voice result is written into the SearchView, so it follows
 * the same path. Tapping a row comes back through onDictWordClick, which bumps the shared ad
 * counter, shows the cached interstitial if there is one, and opens DetailOfWordFragment with the
 * word and its id. When the shared list is empty, the screen shows a toast and attaches no list.
 */
package com.garsazo.bytes.advance.english.dictionary.dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.DictWordsDataAdapter;
import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.DictionaryItemClick;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.DictionaryWordsModel;

import java.util.ArrayList;
import java.util.Objects;

public class DictionaryFragment extends Fragment implements DictionaryItemClick {

    private RecyclerView recyclerView;
    private SearchView searchView;
    private LinearLayoutManager layoutManager;
    private DictWordsDataAdapter dictWordsDataAdapter;
    /**
     * After onCreateView this refers to the same list object as Utils.dictWordsList, not a copy.
     * Filtering builds new lists and never changes it.
     */
    private ArrayList<DictionaryWordsModel> dictWordsListLocal = new ArrayList<>();
    private DataBaseHelperDictionary dataBaseHelperDictionary;
    private String wordToSearch = "";
    private ImageView speakToSearch;
    private int mAdActivity = 0;
    /**
     * Created in onResume; onDictWordClick calls it to show the ad.
     */
    private InterstitialAdsCustom interstitialAdsCustom;
    private int idWord = 0;
    private int noClicks = 0;
    private Utils utils;

    public static final String TAG = "AMA_TAGS";

    @Override
    public void onResume() {
        Log.i("IntersAd3", "onResume: Dict Frag ");
        // The helper is created once per fragment instance. The ad is static and shared across
        // screens, so a load is requested only when none is cached.
        if (interstitialAdsCustom == null) {
            Log.i("IntersAd3", "onResume Dict Frag: Ads Context was null now Found" + getClass().getName());
            interstitialAdsCustom = new InterstitialAdsCustom(requireActivity());
            if (InterstitialAdsCustom.mInterstitialAd == null) {
                Log.i("IntersAd3", "onResume Dict Frag: Inters Ad was null so called" + getClass().getName());
                interstitialAdsCustom.callInterstitialAds();
            }
        }
        super.onResume();
    }

    public DictionaryFragment() {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.i(TAG, "onCreateView: Dict");
        View view = inflater.inflate(R.layout.fragment_dictionary, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Dictionary");
        utils = new Utils(getContext());
        dataBaseHelperDictionary = new DataBaseHelperDictionary(getActivity(), "dictionary");
        recyclerView = view.findViewById(R.id.dict_recycler_view);
        searchView = view.findViewById(R.id.search_view);
        speakToSearch = view.findViewById(R.id.speech_word_btn);

        speakToSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts speech recognition through the launcher declared at the bottom; its
                // result fills the search box.
                utils.promptSpeechInput(startFragForDictSearch);
            }
        });


        // If the shared list is empty, no adapter is attached and the toast is the only feedback.
        if (!Utils.dictWordsList.isEmpty()) {
            dictWordsListLocal = Utils.dictWordsList;
            Log.i(TAG, "dictList is not empty ");
            setUpRecyclerView();
        } else {
            Utils.showToastShort(getContext(), "Something went Wrong...");
        }

        searchView.setQueryHint("Search Word Here...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Any exception thrown while filtering is logged and swallowed here, so the
                // listener still returns normally.
                try {
                    filterList(s, dictWordsListLocal);
                } catch (Exception exception) {
                    Log.e("Constants", exception.getMessage());
                }

                return false;
            }
        });
        return view;
    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        // Runs once per view creation on a freshly inflated RecyclerView, so only one divider
        // decoration is added.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        dictWordsDataAdapter = new DictWordsDataAdapter(getContext(), dictWordsListLocal);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(dictWordsDataAdapter);
        dictWordsDataAdapter.setDictItemListener(this);
    }

    /**
     * Keeps words that start with the query, case-sensitive: "app" keeps "apple" and "application"
     * but not "Apple". A non-empty query with no matches leaves the adapter showing whatever it
     * showed before. An empty query hands the full list back, and a null query does nothing.
     */
    private void filterList(String text, ArrayList<DictionaryWordsModel> dictWordsList) {
        ArrayList<DictionaryWordsModel> filteredList = new ArrayList<>();
        if (text != null && text.length() > 0) {
            for (DictionaryWordsModel dictionaryWordsModel : dictWordsList) {
                if (dictionaryWordsModel.getWord().startsWith(text)) {
                    filteredList.add(dictionaryWordsModel);
                }
            }
            if (filteredList.size() != 0) {
                if (dictWordsDataAdapter != null) {
                    dictWordsDataAdapter.filerMethod(filteredList);
                }
            }
        } else {
            if (text != null) {
                dictWordsDataAdapter.filerMethod(dictWordsList);
            }
        }
    }

    @Override
    public void onDictWordClick(int idRef, String word) {
        idWord = idRef;
        // Counts taps on this screen only; the static Utils counter below is the one shared with
        // the other screens.
        noClicks++;
        wordToSearch = word;
        // Hides the keyboard before the detail screen is opened over this one.
        Utils.hideKeyBoardFromFrag(DictionaryFragment.this);

        Utils.NUM_OF_CLICKS_FOR_AD++;

        // Navigation happens in both branches. When an ad is cached it is shown first, and the
        // detail screen is loaded right after.
        if (InterstitialAdsCustom.mInterstitialAd != null) {
            interstitialAdsCustom.showInterstitialAds(requireActivity(), false);
            gotoReqFrag(idWord, wordToSearch);
        } else {
            gotoReqFrag(idWord, wordToSearch);
        }

    }

    private void gotoReqFrag(int idWord, String wordToSearch) {
        // Passing 0 makes the detail screen swallow back presses.
        DetailOfWordFragment detailOfWordFragment = new DetailOfWordFragment(0);
        Bundle bundle = new Bundle();
        bundle.putString("word", wordToSearch);
        bundle.putInt("_idref", idWord);
        detailOfWordFragment.setArguments(bundle);
        ((MainActivity) requireActivity()).loadFragment(detailOfWordFragment, 1, true);
    }

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires of fragments.
     */
    private ActivityResultLauncher<Intent> startFragForDictSearch = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    Intent data = result.getData();
                    // A cancelled or failed recognition leaves the search box untouched.
                    if (resultCode == Activity.RESULT_OK) {
                        ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // The first entry is the recognizer's top match. Setting the query fires
                        // onQueryTextChange, which filters the list. Passing true also submits it,
                        // and the submit handler returns false.
                        searchView.setQuery(results.get(0), true);
                    }
                }
            });


}
