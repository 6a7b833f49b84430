/*
 * Shows the full entry for one word. onCreateView reads the "word" and "_idref" arguments, puts
 * the word in the header, and loads that id's description rows from the dictionary database into a
 * RecyclerView through DetailOfWordAdapter. The adapter calls back into this fragment through its
 * two listener interfaces. A synonym tap counts toward the shared ad click counter, may show the
 * cached interstitial, and then opens a fresh instance of this same fragment for the synonym. A
 * definition speaker tap reads that text aloud. The interstitial helper is created in onResume,
 * which runs before any row can be tapped.
 */
package com.garsazo.bytes.advance.english.dictionary.dictionary;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.DetailOfWordAdapter;
import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.DetailsWordModel;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class DetailOfWordFragment extends Fragment implements DetailOfWordAdapter.GetSynoFromChildListener,
        DetailOfWordAdapter.DefListenerClicked {

    /**
     * Shown in the header and spoken by the listen button; read from the "word" argument.
     */
    private String searchedWord;
    /**
     * Database id whose description rows are loaded; read from the "_idref" argument.
     */
    private int idRef;
    private TextView searchWordTV;
    private ArrayList<DetailsWordModel> listLocal;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private DetailOfWordAdapter detailOfWordAdapter;
    /**
     * Only decides whether back presses are swallowed; read once in onCreate.
     */
    private int fromFrag;
    private String searchSyno;
    private int idWord;
    /**
     * Created in onResume and kept for the life of this instance; onSynoGet calls it.
     */
    private InterstitialAdsCustom interstitialAdsCustom;
    private Utils utils;

    /**
     * Used when the framework recreates the fragment; fromFrag stays 0.
     */
    public DetailOfWordFragment() {
    }

    /**
     * fromFrag is only compared with 1 in onCreate. The word of the day on the home screen passes
     * 1; the other screens pass 0.
     */
    public DetailOfWordFragment(int fromFrag) {
        this.fromFrag = fromFrag;
    }

    @Override
    public void onResume() {
        Log.i("IntersAd3", "onResume: Detail of word ");
        // The helper is created once per fragment instance. The ad itself is a static field shared
        // by every screen, so a load is requested only when no ad is cached yet.
        if (interstitialAdsCustom == null) {
            Log.i("IntersAd3", "onResume Detail of word: Ads Context was null now Found" + getClass().getName());
            interstitialAdsCustom = new InterstitialAdsCustom(requireActivity());
            if (InterstitialAdsCustom.mInterstitialAd == null) {
                Log.i("IntersAd3", "onResume Detail of Word: Inters Ad was null so called" + getClass().getName());
                interstitialAdsCustom.callInterstitialAds();
            }
        }
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Swallows the back press unless opened with fromFrag == 1
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed and the swallowing lasts only while this screen exists.
        if (fromFrag != 1) {
            requireActivity().getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback);
        }
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_detail_of_word, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Detail");
        utils = new Utils(getContext());

        // Callers must set arguments holding both keys before the fragment is added, as the
        // navigation helpers in these screens do.
        searchedWord = getArguments().getString("word");
        idRef = getArguments().getInt("_idref");


        searchWordTV = view.findViewById(R.id.search_word_head_id);
        searchWordTV.setText(searchedWord);
        recyclerView = view.findViewById(R.id.word_detail_rv_id);

        // Must run after recyclerView is looked up above, because setUpRecyclerView attaches the
        // adapter to it.
        fillDataOfWordInList(idRef);

        view.findViewById(R.id.word_listen_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchedWord.isEmpty()) {
                    Utils.showToastShort(getContext(), "Nothing to speak");
                } else {
                    // Speech always uses US English, whatever the device locale.
                    Locale us = Locale.forLanguageTag("en-US");
                    utils.speakData(us, "en-US", searchedWord);
                }
            }
        });
        return view;
    }

    private void fillDataOfWordInList(int idRef) {
        listLocal = new ArrayList<>();
        DataBaseHelperDictionary dictionary = new DataBaseHelperDictionary(getContext(), "dictionary");
        listLocal = dictionary.getAllDescriptionData(idRef);
        // With no rows, no adapter is attached and the list stays blank; only a debug log records
        // the missing id.
        if (listLocal.size() > 0) {
            setUpRecyclerView();
        } else {
            Log.d("wordnotfound", "fillDataOfWordInList:" + idRef);
        }

    }

    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        // This fragment is passed twice, once for each listener interface the adapter calls back
        // through.
        detailOfWordAdapter = new DetailOfWordAdapter(getContext(), listLocal, this, this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(detailOfWordAdapter);
        detailOfWordAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSynoGet(int idRef, String synoWord) {
        idWord = idRef;
        searchSyno = synoWord;

        // Static counter shared with the other screens; it goes up on every synonym tap, whether
        // or not an ad is shown.
        Utils.NUM_OF_CLICKS_FOR_AD++;
        // Navigation happens in both branches. When an ad is cached it is shown first, and the new
        // detail screen is loaded right after.
        if (InterstitialAdsCustom.mInterstitialAd != null) {
            interstitialAdsCustom.showInterstitialAds(requireActivity(), false);
            gotoReqFragment(idWord, searchSyno);
        } else {
            gotoReqFragment(idWord, searchSyno);
        }
    }

    private void gotoReqFragment(int idWord, String searchSyno) {
        // Passing 0 means the new detail screen also swallows back presses.
        DetailOfWordFragment detailOfWordFragment = new DetailOfWordFragment(0);
        Bundle bundle = new Bundle();
        bundle.putString("word", searchSyno);
        bundle.putInt("_idref", idWord);
        detailOfWordFragment.setArguments(bundle);
        ((MainActivity) requireActivity()).loadFragment(detailOfWordFragment, 1, true);
    }


    @Override
    public void onDefSpeakerClick(int _id, String defenition) {
        Locale us = Locale.forLanguageTag("en-US");
        // Same US English voice as the header word.
        utils.speakData(us, "en-US", defenition);
    }
}
