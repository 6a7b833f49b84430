/*
 * Offers the same word list and prefix search as the dictionary screen, plus a second RecyclerView
 * of letters read from the index_array resource. Tapping a letter comes back through
 * onAlphabetClick, which lowercases it and runs the same filterList used by the SearchView. Both
 * inputs therefore replace the word list's contents through the adapter's filerMethod. Tapping a
 * word bumps the shared ad counter, may show the cached interstitial, and opens
 * DetailOfWordFragment with the word and its id. Unlike the dictionary screen, the word adapter is
 * attached even when the shared list is empty.
 */
package com.garsazo.bytes.advance.english.dictionary.dictionary;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.DictWordsDataAdapter;
import com.garsazo.bytes.advance.english.dictionary.adapters.ThesaurusAdapter;
import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.DictionaryItemClick;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.ThesaurusListener;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.DictionaryWordsModel;
import com.garsazo.bytes.advance.english.dictionary.models.KeysModel;

import java.util.ArrayList;
import java.util.Objects;

public class ThesaurusFragment extends Fragment implements DictionaryItemClick, ThesaurusListener {

    private RecyclerView recyclerViewThesaurus;
    /**
     * onAlphabetClick indexes this array with the letter adapter's position, so the array and that
     * list must stay in the same order.
     */
    private String[] alphabets;
    private ThesaurusAdapter mThesaurusAdapter;
    private RecyclerView thesaurusAlphabetsRv;
    private SearchView searchView;
    /**
     * Stays this empty list if the shared list is empty; otherwise it refers to the shared
     * Utils.dictWordsList itself.
     */
    private ArrayList<DictionaryWordsModel> dictWordsListLocal = new ArrayList<>();
    private DictWordsDataAdapter dictWordsDataAdapter;
    private LinearLayoutManager layoutManager;
    private int mAdActivity = 0;
    private InterstitialAdsCustom interstitialAdsCustom;
    private int idWord = 0;
    private int noClicks = 0;
    private String wordToSearch = "";
    ArrayList<KeysModel> mAlphbaetsWords;
    private String alphabet;
    private int count = 1;


    @Override
    public void onResume() {
        Log.i("IntersAd3", "onResume: Dict Frag ");
        // The helper is created once per fragment instance. A load of the shared static ad is
        // requested only when none is cached.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_thesaurus, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Thesaurus");
        recyclerViewThesaurus = view.findViewById(R.id.thesaurus_rv);
        thesaurusAlphabetsRv = view.findViewById(R.id.thesaurus_alphabets_rv);
        searchView = view.findViewById(R.id.search_view_thesaurus_id);

        // Must be loaded before setAlphabetsAdapter, which hands this array to ThesaurusAdapter.
        alphabets = getResources().getStringArray(R.array.index_array);

        if (!Utils.dictWordsList.isEmpty()) {
            dictWordsListLocal = Utils.dictWordsList;
        }
        setAlphabetsAdapter();
        // Called even with an empty list, so the search box and the letters always have an adapter
        // to filter through.
        setUpRecyclerView();

        searchView.setQueryHint("Search Thesaurus Here...");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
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

    private void setAlphabetsAdapter() {
        thesaurusAlphabetsRv.setLayoutManager(new LinearLayoutManager(getContext()));
        thesaurusAlphabetsRv.setHasFixedSize(true);
        mThesaurusAdapter = new ThesaurusAdapter(getContext(), alphabets);
        thesaurusAlphabetsRv.setAdapter(mThesaurusAdapter);
        mThesaurusAdapter.setClickListener(this);
    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        // Draws row dividers along the layout manager's orientation, which is vertical by default.
        recyclerViewThesaurus.addItemDecoration(new DividerItemDecoration(requireContext(), layoutManager.getOrientation()));
        recyclerViewThesaurus.setHasFixedSize(true);
        dictWordsDataAdapter = new DictWordsDataAdapter(getContext(), dictWordsListLocal);
        recyclerViewThesaurus.setLayoutManager(layoutManager);
        recyclerViewThesaurus.setAdapter(dictWordsDataAdapter);
        dictWordsDataAdapter.setDictItemListener(this);
    }

    /**
     * Case-sensitive prefix match: "ca" keeps "cat" and "cave" but not "Cat". Finding no match
     * leaves the previous list on screen. An empty query restores the full list, and a null query
     * changes nothing.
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
    public void onDictWordClick(int idWord, String wordToSearch) {
        this.idWord = idWord;
        noClicks++;
        this.wordToSearch = wordToSearch;

        Utils.hideKeyBoardFromFrag(ThesaurusFragment.this);
        // Static counter shared with the other screens; it goes up on every word tap here.
        Utils.NUM_OF_CLICKS_FOR_AD++;

        // Navigation happens in both branches. When an ad is cached it is shown first, and the
        // detail screen is loaded right after.
        if (InterstitialAdsCustom.mInterstitialAd != null) {
            interstitialAdsCustom.showInterstitialAds(requireActivity(), false);
            gotoNextFrag(idWord, wordToSearch);
        } else {
            gotoNextFrag(idWord, wordToSearch);
        }
    }

    private void gotoNextFrag(int idWord, String wordToSearch) {
        // Passing 0 makes the detail screen swallow back presses.
        DetailOfWordFragment detailOfWordFragment = new DetailOfWordFragment(0);
        Bundle bundle = new Bundle();
        bundle.putString("word", wordToSearch);
        bundle.putInt("_idref", idWord);
        detailOfWordFragment.setArguments(bundle);
        ((MainActivity) requireActivity()).loadFragment(detailOfWordFragment, 1, true);
    }

    @Override
    public void onAlphabetClick(int position) {
        // Whatever case the resource letter uses, it is lowercased first. Because matching is
        // case-sensitive, only words starting with that lowercase letter are kept: "B" becomes
        // "b", which keeps "book" but not "Bible".
        alphabet = alphabets[position].toLowerCase();
        filterList(alphabet, dictWordsListLocal);
    }
}
