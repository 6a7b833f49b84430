/*
 * Provides a typed-text screen whose contents can be read aloud in US English, shared, cleared or
 * filled from the clipboard. All four buttons act on the single inputEt field. The Utils instance
 * created in onCreateView carries the share and speak calls, while static Utils helpers handle
 * toasts and clipboard access.
 */
package com.garsazo.bytes.advance.english.dictionary.texttospeechtotext;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;

import java.util.Locale;
import java.util.Objects;

public class TextToSpeechFragment extends Fragment {
    private Utils utils;
    private ImageView paste, clear, share;
    private LinearLayout speechBtn;
    private EditText inputEt;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_text_to_speech, container, false);
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Text to Speech");
        utils = new Utils(getContext());
        inputEt=root.findViewById(R.id.input_et);

        paste = root.findViewById(R.id.paste_btn);
        paste.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends rather than replaces, so repeated pastes pile up after any text already
                // typed.
                inputEt.append(Utils.getClipboardText(getContext()));
            }
        });
        share = root.findViewById(R.id.share_input_btn);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field only shows a toast, and nothing is passed to shareDataOutside.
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

        speechBtn = root.findViewById(R.id.speak_btn_lo);
        speechBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input passes this check because only an exactly empty string is
                // rejected.
                if (inputEt.getText().toString().isEmpty()) {
                    Utils.showToastShort(getContext(), "Please Write Something first....");
                } else {

                    // The tag is hard-coded, so text in any language is handed over with an en-US
                    // locale.
                    Locale locale = Locale.forLanguageTag("en-US");
                    utils.speakData(locale, "en-US", inputEt.getText().toString());
                }
            }
        });


        return root;
    }
}
