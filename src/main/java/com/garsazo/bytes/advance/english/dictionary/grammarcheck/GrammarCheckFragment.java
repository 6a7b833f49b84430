/*
 * Takes text typed, pasted or dictated into one input field and sends it to a grammar-check
 * service whose URL is read from shared preferences, with the language fixed to "en-US". Before
 * the request the text goes into the static Utils.entrytext and a non-cancellable loader is shown.
 * A non-null JSON response is stored in Utils.jsondata_grammar, bumps the static ad counter, and
 * then the result screen is loaded, which reads both statics. The clear button empties both
 * statics and the field. On resume, the interstitial helper is built lazily, and an ad is
 * requested when the shared static ad slot is empty.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.ads.InterstitialAdsCustom;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.ResponseListener;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.viewmodel.MainViewModel;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.gson.JsonObject;

import java.util.Objects;

public class GrammarCheckFragment extends Fragment {
    /**
     * Built in onResume rather than at construction, because requireActivity() needs the fragment
     * to be attached. Once set it stays non-null for this fragment instance, so the ad request
     * below runs at most once per instance.
     */
    private InterstitialAdsCustom interstitialAdsCustom;


    @Override
    public void onResume() {
        Log.i("IntersAd3", "onResume: MainContFrag ");
        if (interstitialAdsCustom == null) {
            Log.i("IntersAd3", "onResume: Ads Context was null now Found" + this.getClass().getName());
            interstitialAdsCustom = new InterstitialAdsCustom(requireActivity());
            // mInterstitialAd is a static shared with other screens, so a request is made only
            // when that shared slot is empty.
            if (InterstitialAdsCustom.mInterstitialAd == null) {
                Log.i("IntersAd3", "onResume: Inters Ad was null so called" + this.getClass().getName());
                interstitialAdsCustom.callInterstitialAds();
            }
        }
        super.onResume();
    }

    private MainViewModel mainViewModel;
    private EditText edtInput;
    private CardView btnCheck;
    private Utils utils;

    public GrammarCheckFragment() {
        // Required empty public constructor
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. The mic button hands it to Utils.promptSpeechInput.
     */
    private ActivityResultLauncher<Intent> startActivityIntentForGrammarInput = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {


            final int resultCode = result.getResultCode();
            final Intent intent = result.getData();

            // A cancelled or failed recognition leaves the field untouched. On success the first
            // string in EXTRA_RESULTS replaces the whole field rather than being appended, and a
            // null result Intent throws here through requireNonNull.
            if (resultCode == Activity.RESULT_OK) {
                edtInput.setText(Objects.requireNonNull(intent).getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_grammar_check, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Grammar Check");
        // Scoped to this fragment, so the result screen gets its own separate MainViewModel
        // instance.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        utils = new Utils(getContext());
        edtInput = v.findViewById(R.id.edt_input);
        btnCheck = v.findViewById(R.id.btn_check);
        btnCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This checks the raw text, so whitespace-only input passes here even though the
                // share button treats it as empty.
                if (edtInput.getText().toString().isEmpty()) {
                    Toast.makeText(getContext(), "Please write something...", Toast.LENGTH_SHORT).show();
                } else {
                    // Stored before the request because the result screen displays this static
                    // text and maps the response offsets onto it, so it must match the text
                    // callCheckGrammarApi sends.
                    Utils.entrytext = edtInput.getText().toString();
                    if (Utils.isNetworkConnected(requireContext())) {

                        // This loader is hidden in gotoResultFrag when a non-null response
                        // arrives, or by the error listener when the check fails.
                        utils.showLoadingNonCancellable("Loading...");
                        callCheckGrammarApi();
                    } else {
                        Utils.showToastShort(getContext(), "Internet Required!!!");
                    }


                }
            }
        });

        v.findViewById(R.id.btn_mic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.promptSpeechInput(startActivityIntentForGrammarInput);
            }
        });

        v.findViewById(R.id.share_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (edtInput.getText().toString().trim().length() == 0) {
                    Utils.showToastShort(getContext(), "Nothing to Share...");
                } else {
                    utils.shareDataOutside(requireContext(), edtInput.getText().toString());

                }
            }
        });
        v.findViewById(R.id.copy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textData = edtInput.getText().toString();
                if (textData.isEmpty()) {
                    Utils.showToastShort(getContext(), "Please Write Something....");
                } else {
                    Utils.copyText(getContext(), null, textData);
                }
            }
        });
        v.findViewById(R.id.paste_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // append adds the clipboard text at the end of the field, not at the cursor.
                edtInput.append(Utils.getClipboardText(getContext()));
            }
        });
        v.findViewById(R.id.clear_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the shared text and response along with the field, so the statics the
                // result screen reads hold nothing from an earlier check.
                Utils.entrytext = "";
                Utils.jsondata_grammar = null;
                edtInput.setText("");
            }
        });
        return v;
    }

    private void callCheckGrammarApi() {
        // The URL is read from preferences on every call and falls back to the default constant.
        // The text is read from the field again, which at this point is the same string just
        // stored in Utils.entrytext.
        mainViewModel.check(SharedPref.getInstance(getContext()).getStringPref(SharedPref.GRAMMAR_CHECK_URL, SharedPref.GRAMMAR_CHECK_URL_DEFAULT), "en-US", edtInput.getText().toString(), new ResponseListener() {
            @Override
            public void error(String error, String extra, String s) {
                // A failed check takes the loader down and says why.
                utils.hideLoading();
                if (getContext() != null) {
                    Utils.showToastShort(getContext(), error);
                }
            }
        }).observe(this, new Observer<JsonObject>() {
            @Override
            public void onChanged(JsonObject jsondata_grammar) {
                // A null value is ignored and leaves the loader showing until the error listener
                // or a later non-null value hides it.
                if (jsondata_grammar != null) {
                    Utils.jsondata_grammar = jsondata_grammar;


                    // Each successful check bumps the shared static counter before any ad is
                    // shown.
                    Utils.NUM_OF_CLICKS_FOR_AD++;
                    // Both branches navigate. When an ad is held it is shown first, with false as
                    // the second argument, and gotoResultFrag runs once showInterstitialAds
                    // returns.
                    if (InterstitialAdsCustom.mInterstitialAd != null) {
                        interstitialAdsCustom.showInterstitialAds(requireActivity(), false);
                        gotoResultFrag();
                    } else {
                        gotoResultFrag();
                    }


                }
            }
        });
    }

    private void gotoResultFrag() {

        // The new GrammarResultFragment reads Utils.entrytext and Utils.jsondata_grammar in its
        // onCreateView, so both must already be set when this runs.
        utils.hideLoading();
        ((MainActivity) requireActivity()).loadFragment(new GrammarResultFragment(), 1, true);
    }
}
