/*
 * Runs the home screen: a word-of-the-day label and a set of tappable tiles, each opening another
 * screen through MainActivity.loadFragment with the arguments 1 and true. onCreateView binds the
 * label, calls checkDateMethod to pick or restore the word, then wires every tile to this
 * fragment's onClick. The word comes from the shared Utils.dictWordsList at a random index, which
 * is stored in SharedPref with the day's date, so the same index is reused until the date string
 * changes. Each tap raises the shared Utils.NUM_OF_CLICKS_FOR_AD counter and shows an interstitial
 * first if one is already loaded.
 */
package com.garsazo.bytes.advance.english.dictionary;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.dictionary.DetailOfWordFragment;
import com.garsazo.bytes.advance.english.dictionary.dictionary.DictionaryFragment;
import com.garsazo.bytes.advance.english.dictionary.dictionary.ThesaurusFragment;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.GrammarCheckFragment;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.phrases.UseFulPhrasesFragment;
import com.garsazo.bytes.advance.english.dictionary.texttospeechtotext.SpeechToTextFragment;
import com.garsazo.bytes.advance.english.dictionary.texttospeechtotext.TextToSpeechFragment;
import com.garsazo.bytes.advance.english.dictionary.voicetranslator.VoiceTranslatorFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class MainContainerFragment extends Fragment implements View.OnClickListener {


    private String TAG = "AMA_TAGS";
    /**
     * Id of the last tapped tile; onClick stores it and hands it to gotoReqFragment, whose switch
     * picks the target screen from it.
     */
    private int reqFrag = 0;

    private TextView wordOfDayDataTV;

    /**
     * Word and _idRef of the chosen list entry, passed to the detail screen by the word-of-the-day
     * tile; they stay null and 0 when no entry could be read.
     */
    private String wordOfDay;
    private int wordOfDayId;
    /**
     * Created lazily in onResume and used by onClick to show an ad.
     */
    private InterstitialAdsCustom interstitialAdsCustom;


    @Override
    public void onResume() {
        Log.i("IntersAd3", "onResume: MainContFrag " );
        // Built once per fragment instance; because mInterstitialAd is static, a load is requested
        // only when no ad is already held, for example from another screen.
        if (interstitialAdsCustom == null){
            Log.i("IntersAd3", "onResume: Ads Context was null now Found" + getClass().getName());
            interstitialAdsCustom = new InterstitialAdsCustom(requireActivity());
            if (InterstitialAdsCustom.mInterstitialAd == null){
                Log.i("IntersAd3", "onResume: Inters Ad was null so called" + getClass().getName());
                interstitialAdsCustom.callInterstitialAds();
            }
        }
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: MainContainerFrag");
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_main_container, container, false);
        wordOfDayDataTV = root.findViewById(R.id.word_of_the_day);

        // Must run after wordOfDayDataTV is found, because it writes the chosen word into that
        // label.
        checkDateMethod();

        root.findViewById(R.id.word_of_the_day_layout).setOnClickListener(this);
        root.findViewById(R.id.dictionary_layout).setOnClickListener(this);
        root.findViewById(R.id.thesaurus_layout).setOnClickListener(this);
        root.findViewById(R.id.speech_to_text_layout).setOnClickListener(this);
        root.findViewById(R.id.text_to_speech_layout).setOnClickListener(this);
        root.findViewById(R.id.grammar_check_layout).setOnClickListener(this);
        root.findViewById(R.id.use_full_phrases_layout).setOnClickListener(this);
        root.findViewById(R.id.translator_layout).setOnClickListener(this);




        return root;
    }

    private void checkDateMethod() {

        // Only day, month and year are kept, so the saved string matches on every launch during
        // the same calendar day and differs once the day changes.
        String todayDate = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

        String savedDateStr = SharedPref.getInstance(getContext()).getStringPref("date", "");


        // An empty default means no date was ever saved; that case and a changed date both store
        // today and draw a new word, so only an unchanged date reuses the old one.
        if (savedDateStr.equalsIgnoreCase("")){
            // 1st time app launch

            SharedPref.getInstance(getContext()).savePref("date", todayDate);
            wordOfTheDay();

        }else {

            if (!savedDateStr.equalsIgnoreCase(todayDate)){

                // date updated set again
                SharedPref.getInstance(getContext()).savePref("date", todayDate);
                wordOfTheDay();

            }else {

                // date not changed let load older word of day
                int savedRandomNum = SharedPref.getInstance(getContext()).getIntPref("randomNum", 0);


                // Now read word of day
                if (Utils.dictWordsList != null && Utils.dictWordsList.size() > 0){

                    // Reuses the index that wordOfTheDay stored, so the word stays the same all
                    // day; 0 is the fallback when no index was saved.
                    wordOfDay = Utils.dictWordsList.get(savedRandomNum).getWord();
                    wordOfDayId = Utils.dictWordsList.get(savedRandomNum).get_idRef();
                    wordOfDayDataTV.setText(wordOfDay);

                }else {
                    // With no loaded words, an empty list is assigned and the label keeps its
                    // layout text.
                    Utils.dictWordsList = new ArrayList<>();
                }
            }

        }

    }




    @Override
    public void onClick(View v) {

        // The tapped view's id decides the destination in gotoReqFragment.
        reqFrag = v.getId();
        Utils.NUM_OF_CLICKS_FOR_AD++;

        // When an ad is ready it is shown and the target screen is loaded straight after, without
        // waiting for the ad to close.
        if (InterstitialAdsCustom.mInterstitialAd != null){
            interstitialAdsCustom.showInterstitialAds(requireActivity(), false);
            gotoReqFragment(reqFrag, true);
        }else {

            // ad not loaded so directly goto
            gotoReqFragment(reqFrag, false);
        }


    }

    private void gotoReqFragment(int reqFrag, boolean isAdLoaded) {

        // Each tile except the word-of-the-day one opens a fresh fragment instance; an id not
        // listed here does nothing.
        switch (reqFrag){
            case R.id.word_of_the_day_layout:
                wordOfTheDayClicked();
                break;

            case R.id.dictionary_layout:
                ((MainActivity)requireActivity()).loadFragment(new DictionaryFragment(), 1, true);
                break;

            case R.id.thesaurus_layout:
                ((MainActivity)requireActivity()).loadFragment(new ThesaurusFragment(), 1, true);
                break;

            case R.id.speech_to_text_layout:
                ((MainActivity)requireActivity()).loadFragment(new SpeechToTextFragment(), 1, true);
                break;

            case R.id.text_to_speech_layout:
                ((MainActivity)requireActivity()).loadFragment(new TextToSpeechFragment(), 1, true);
                break;

            case R.id.grammar_check_layout:
                ((MainActivity)requireActivity()).loadFragment(new GrammarCheckFragment(), 1, true);
                break;

            case R.id.use_full_phrases_layout:
                ((MainActivity)requireActivity()).loadFragment(new UseFulPhrasesFragment(), 1, true);
                break;

            case R.id.translator_layout:
                ((MainActivity)requireActivity()).loadFragment(new VoiceTranslatorFragment(), 1, true);
                break;

            default:
                // nothing happens
                break;
        }

    }

    private void wordOfTheDayClicked() {

        // Passes the stored word and id as arguments under the keys word and _idref; if no word
        // was chosen they arrive as null and 0.
        DetailOfWordFragment detailOfWordFragment = new DetailOfWordFragment(1);

        Bundle bundle = new Bundle();
        bundle.putString("word", wordOfDay);
        bundle.putInt("_idref", wordOfDayId);
        detailOfWordFragment.setArguments(bundle);
        ((MainActivity)requireActivity()).loadFragment(detailOfWordFragment, 1, true);

    }

    private void wordOfTheDay() {

        // Any failure while reading the list, such as an index the list cannot supply, is caught
        // and only logged, leaving the label unchanged.
        try {
            Random random = new Random();
            // nextInt(92000) yields an index from 0 to 91999 inclusive; it is saved before the
            // list is read, so a same-day relaunch reuses it even if the list was null now.
            int randomNum = random.nextInt(92000);

            SharedPref.getInstance(getContext()).savePref("randomNum", randomNum);

            if (Utils.dictWordsList != null){

                wordOfDay = Utils.dictWordsList.get(randomNum).getWord();
                wordOfDayId = Utils.dictWordsList.get(randomNum).get_idRef();

                wordOfDayDataTV.setText(wordOfDay);


            }
        } catch (Exception e){
            Log.e("wordsList", e.getMessage());
        }

    }


}
