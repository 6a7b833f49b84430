/*
 * Lets the user dictate text and then act on it. The mic button hands a result launcher to the
 * Utils helper, and the launcher's callback writes the top recognition result into the input
 * field. That field also feeds the copy, share, clear and read-aloud buttons, and the copy, share
 * and read-aloud buttons show only a short toast when it is empty. Utils is built in onCreateView,
 * and every listener touches inputEt at click time, so the view must exist before any callback
 * runs.
 */
package com.garsazo.bytes.advance.english.dictionary.texttospeechtotext;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;

import java.util.Locale;
import java.util.Objects;

public class SpeechToTextFragment extends Fragment {
    private LinearLayout speakBtn;
    private ImageView fromSpeakBtn;
    private ImageView clear;
    private ImageView copy;
    private ImageView share;
    private EditText inputEt;
    private Utils utils;
    /**
     * The launcher is registered as a field initializer so registration happens while the fragment
     * is constructed, before it is started, as the AndroidX result API requires.
     */
    private final ActivityResultLauncher<Intent> startFragForSpeechToText = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            int resultCode = result.getResultCode();
            Intent intent = result.getData();
            // Only a RESULT_OK result is used, so a cancelled or failed recognition leaves the
            // field unchanged. The first entry of the results list, the best candidate, replaces
            // the whole field rather than being appended.
            if (resultCode == Activity.RESULT_OK) {
                inputEt.setText(Objects.requireNonNull(intent).getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
            }
        }
    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_speech_to_text, container, false);
        // The cast assumes the host is MainActivity, and requireNonNull turns a missing action bar
        // into an immediate NullPointerException.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Speech to Text");
        utils = new Utils(getContext());
        inputEt = root.findViewById(R.id.input_et);

        copy = root.findViewById(R.id.copy_btn);
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check is on the raw string, so whitespace-only text still counts as
                // something to copy.
                if (inputEt.getText().toString().isEmpty()) {
                    Utils.showToastShort(getContext(), "Nothing to copy");
                } else {
                    Utils.copyText(getContext(), "Copy", inputEt.getText().toString());
                }
            }
        });
        share = root.findViewById(R.id.share_input_btn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inputEt.getText().toString().isEmpty()) {
                    Utils.showToastShort(getContext(), "Nothing to share");
                } else {
                    utils.shareDataOutside(requireContext(), inputEt.getText().toString());

                }
            }
        });
        clear = root.findViewById(R.id.clear_input_btn);
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputEt.setText("");
            }
        });

        speakBtn = root.findViewById(R.id.mic_btn);
        speakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the launcher registered above, whose callback is where a recognized
                // phrase arrives.
                utils.promptSpeechInput(startFragForSpeechToText);
            }
        });
        fromSpeakBtn = root.findViewById(R.id.from_speak_btn);
        fromSpeakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (inputEt.getText().toString().isEmpty()) {
                    Utils.showToastShort(getContext(), "Nothing to Speak");
                } else {
                    // Read-aloud is fixed to US English, given both as a Locale and as the tag
                    // string, whatever language was dictated.
                    Locale locale = Locale.forLanguageTag("en-US");
                    utils.speakData(locale, "en-US", inputEt.getText().toString());
                }
            }
        });


        return root;
    }
}
