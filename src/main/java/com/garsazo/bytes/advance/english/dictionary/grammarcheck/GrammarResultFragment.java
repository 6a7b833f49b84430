/*
 * Shows the checked text with each reported problem made clickable and lists the problems below
 * it, built from the static Utils.entrytext and Utils.jsondata_grammar filled in by the check
 * screen. Each entry in the response's matches array becomes a GrammarCheckModel whose offset and
 * length place a span over the text. Tapping a span or a list row opens a bottom sheet with the
 * message, the issue type and any suggested replacements. Picking a replacement splices it into
 * the stored text and re-checks it online; a successful response replaces the stored JSON and
 * initdata rebuilds the screen. The re-check button sends the displayed text again.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.adpater.GrammarErrorAdapter;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.adpater.GrammarReplacementsAdapter;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.GrammarCheckModel;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.MyClickableSpan;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.ResponseListener;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.viewmodel.MainViewModel;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Objects;

public class GrammarResultFragment extends Fragment implements MyClickableSpan.SpanClick {

    private CardView btnReCheck;
    private TextView tvOrginaltext;
    private MainViewModel mainViewModel;
    /**
     * Cleared before each parse and refilled in match order; this list is the one handed to the
     * error adapter.
     */
    private ArrayList<GrammarCheckModel> mGrammarCheckModellist = new ArrayList<>();
    private RecyclerView rvData;

    private Utils utils;

    public GrammarResultFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_grammar_result, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Result");
        utils = new Utils(getContext());
        btnReCheck = v.findViewById(R.id.btn_re_check);
        tvOrginaltext = v.findViewById(R.id.tv_orginaltext);
        rvData = v.findViewById(R.id.rv_data);
        // Scoped to this fragment, separate from the view model instance the check screen used.
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        // Fills the screen from the statics left by the previous screen; opening this screen makes
        // no request.
        initdata();
        btnReCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the displayed text, which after a parse equals Utils.entrytext; toString()
                // drops the spans and sends plain text.
                callCheckGrammarAPI(tvOrginaltext.getText().toString());
            }
        });
        return v;
    }

    private void initdata() {
        Log.i("initdata", "initdata: " + Utils.entrytext);
        // Plain text is shown first, so something is displayed even when there is no response or
        // no matches; a successful parse replaces it with the spanned copy.
        tvOrginaltext.setText(Utils.entrytext);

        // When jsondata_grammar is null the list stays empty and the RecyclerView keeps its
        // current visibility and adapter.
        mGrammarCheckModellist.clear();
        if (Utils.jsondata_grammar != null) {
            jsonParsingandSetText();
        }
    }

    private void jsonParsingandSetText() {
        mGrammarCheckModellist.clear();
        if (Utils.jsondata_grammar.has("matches")) {
            JsonArray jsonarray_matches = Utils.jsondata_grammar.getAsJsonArray("matches");
            if (jsonarray_matches.size() > 0) {

                rvData.setVisibility(View.VISIBLE);
                // Spans are laid over Utils.entrytext, so the response offsets must index that
                // exact string. The replacement and error paths keep the two in step.
                SpannableString ss = new SpannableString(Utils.entrytext);

                for (int i = 0; i < jsonarray_matches.size(); i++) {

                    try {
                        GrammarCheckModel mGrammarCheckModel = new GrammarCheckModel();
                        int offSet = 0;
                        int length = 0;
                        String sentence;
                        String message;
                        String issueType;

                        // offset and length are character positions in the checked text. For
                        // example, offset 4 and length 3 cover characters 4 to 6, and the span
                        // ends at the exclusive index 7.
                        offSet = jsonarray_matches.get(i).getAsJsonObject().get("offset").getAsInt();
                        length = jsonarray_matches.get(i).getAsJsonObject().get("length").getAsInt();
                        // getAsString gives the text itself, with its quotes and with JSON escapes
                        // such as \n decoded.
                        sentence = jsonarray_matches.get(i).getAsJsonObject().get("sentence").getAsString();
                        message = jsonarray_matches.get(i).getAsJsonObject().get("message").getAsString();
                        // A match that lacks offset, length, sentence, message or rule.issueType
                        // throws inside the try. That match is then logged and skipped: no model
                        // is added and no span is set.
                        issueType = jsonarray_matches.get(i).getAsJsonObject().get("rule").getAsJsonObject().get("issueType").getAsString();
                        mGrammarCheckModel.setLength(length);
                        mGrammarCheckModel.setOffset(offSet);
                        mGrammarCheckModel.setSentence(sentence);
                        mGrammarCheckModel.setIssueType(issueType);
                        mGrammarCheckModel.setMessage(message);

                        // Replacements and pos are set only when the replacements array is
                        // non-empty; pos is the match's index i in the matches array.
                        if (jsonarray_matches.get(i).getAsJsonObject().has("replacements")) {
                            JsonArray jsonarray_replace = jsonarray_matches.get(i).getAsJsonObject().get("replacements").getAsJsonArray();
                            ArrayList<String> replacements = new ArrayList<>();
                            if (jsonarray_replace.size() > 0) {
                                replacements.clear();
                                for (int j = 0; j < jsonarray_replace.size(); j++) {
                                    replacements.add(jsonarray_replace.get(j).getAsJsonObject().get("value").getAsString());
                                }
                                mGrammarCheckModel.setReplacements(replacements);
                                mGrammarCheckModel.setPos(i);
                            }
                        }
                        Log.e("eexx_s", sentence);
                        Log.e("eexx_l", length + "");
                        Log.e("eexx_off", offSet + "");


                        mGrammarCheckModellist.add(mGrammarCheckModel);
                        // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is
                        // inserted at its edges. An offset or length outside the text makes
                        // setSpan throw into the catch, but by then the model is already in the
                        // list, so it appears as a row with no span in the text.
                        ss.setSpan(new MyClickableSpan(mGrammarCheckModel, this), offSet, length + offSet, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    } catch (Exception e) {
                        Log.e("eexx", e.getMessage());
                    }


                }

                // Set only after every span is attached, replacing the plain text that initdata
                // showed.
                tvOrginaltext.setText(ss);


                setAdapter();
            } else {
                // An empty matches array hides the list; the missing-key branch below does the
                // same. In both cases the text stays plain.
                rvData.setVisibility(View.GONE);

            }
        } else {
            rvData.setVisibility(View.GONE);
        }
    }

    private void setAdapter() {
        rvData.invalidate();
        // Link movement is turned on only when at least one model was built, so spans become
        // tappable only then. Each parse creates a new adapter, with showBottomSheetDialog as its
        // row callback.
        if (mGrammarCheckModellist.size() > 0) {
            rvData.setVisibility(View.VISIBLE);
            tvOrginaltext.setMovementMethod(LinkMovementMethod.getInstance());
            rvData.setAdapter(new GrammarErrorAdapter(mGrammarCheckModellist, this::showBottomSheetDialog));
        } else {
            rvData.setVisibility(View.GONE);
        }
    }

    /**
     * Span clicks and list-row taps both arrive here with the same model. The views are looked up
     * on the dialog after setContentView, because that is the layout they live in.
     */
    private void showBottomSheetDialog(GrammarCheckModel model) {
        final BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(R.layout.bottom_sheet_grammar);
        RecyclerView rv_replacements = dialog.findViewById(R.id.rv_data);
        TextView topicName = dialog.findViewById(R.id.tvword);
        TextView tv_message = dialog.findViewById(R.id.tv_error_message);
        tv_message.setText(model.getMessage());
        topicName.setText(model.getIssueType());

        // When there are no suggestions, no adapter is set and the sheet shows only the message
        // and the issue type.
        if (model.getReplacements().size() > 0)
            rv_replacements.setAdapter(new GrammarReplacementsAdapter(model.getReplacements(), s -> {
                try {
                    String tempReplace = Utils.entrytext.substring(model.getOffset(), model.getOffset() + model.getLength());

                    // The suggestion takes the place of the flagged range itself, not of an earlier
                    // occurrence of the same text
                    String str = Utils.entrytext.substring(0, model.getOffset()) + s
                            + Utils.entrytext.substring(model.getOffset() + tempReplace.length());

                    // Dismissed before the network check, so when offline the sheet closes and the
                    // chosen suggestion is dropped.
                    dialog.dismiss();
                    if (Utils.isNetworkConnected(requireContext())) {
                        // Stored before the re-check so the new response's offsets match the
                        // corrected text that initdata will display. Offline, the shown and the
                        // stored text both stay as they were.
                        Utils.entrytext = str;

                        callCheckGrammarAPI(str);
                    } else {
                        Utils.showToastShort(getContext(), "Internet Required");
                    }

                } catch (Exception e) {
                    Log.i("TAG", "showBottomSheetDialog: " + e);
                }
            }));
        dialog.show();
    }

    /**
     * Called by the re-check button with the displayed text and by a chosen replacement with the
     * spliced text. When offline only a toast appears and the loader is never shown.
     */
    public void callCheckGrammarAPI(String data) {
        if (Utils.isNetworkConnected(requireContext())) {
            utils.showLoadingNonCancellable("Fixing...");
            // The observer is bound to this screen's view, so it is removed when the view is
            // destroyed.
            mainViewModel.check(SharedPref.getInstance(getContext()).getStringPref(SharedPref.GRAMMAR_CHECK_URL, SharedPref.GRAMMAR_CHECK_URL_DEFAULT), "en-US", data, new ResponseListener() {
                @Override
                public void error(String error, String extra, String s) {
                    // A failed re-check takes the loader down and says why. The stored text goes
                    // back to the text shown, so a later replacement uses its offsets.
                    Utils.entrytext = tvOrginaltext.getText().toString();
                    utils.hideLoading();
                    if (getContext() != null) {
                        Utils.showToastShort(getContext(), error);
                    }
                }
            }).observe(getViewLifecycleOwner(), new Observer<JsonObject>() {
                @Override
                public void onChanged(JsonObject jsondata_grammar) {
                    // A non-null response hides the loader, shows the re-check button and rebuilds
                    // text, spans and list from the new statics. A null value leaves the loader
                    // up.
                    if (jsondata_grammar != null) {
                        Utils.jsondata_grammar = jsondata_grammar;
                        utils.hideLoading();
                        btnReCheck.setVisibility(View.VISIBLE);
                        initdata();
                    }
                }
            });
        } else {
            Toast.makeText(getContext(), "Internet Required", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSpanClick(GrammarCheckModel mGrammarCheckModelNew) {
        showBottomSheetDialog(mGrammarCheckModelNew);
    }

}
