/*
 * Shows the phrases of one category translated between two languages. onCreateView reads the
 * category id and name, the language names and the two flag positions from the arguments built in
 * UseFulPhrasesFragment.onPhraseCatClicked. It then sets the action bar title and subtitle,
 * queries the useful-phrases database and fills the RecyclerView. An empty result only logs, and
 * the list is left without an adapter.
 */
package com.garsazo.bytes.advance.english.dictionary.phrases;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.PhraseDetailAdapter;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperUseFullPhrase;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesModelDetail;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class UsefulPhrasesDetailFragment extends Fragment {
    private ArrayList<PhrasesModelDetail> phrasesModelDetails;
    private RecyclerView rcvPhrasesDetail;
    private int position,cID,toLangFlag,fromFlag;
    private String searcheCategory,  fromLanguage,toLanguage,fromLangCode,toLangCode,fromCountryCode,toLangCountryCode;
    private PhraseDetailAdapter phrasesDetailAdapter;
    private LinearLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started. While active it takes the back press and shows a toast.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Toast.makeText(getContext(), "Back Pressed Phrase Detail", Toast.LENGTH_SHORT).show();

            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_useful_phrases_detail, container, false);
        // Arguments are required. A missing "from" or "to" makes the substring calls in the
        // subtitle below throw.
        searcheCategory = getArguments().getString("category");
        cID = getArguments().getInt("c_id");
        fromLanguage = getArguments().getString("from");
        toLanguage = getArguments().getString("to");
        toLangFlag = getArguments().getInt("toflag");
        fromFlag = getArguments().getInt("fromflag");

        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Phrases Detail");
        // For category "Greetings" with "english" and "german", the subtitle reads "Greetings
        // (English > German)".
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setSubtitle(searcheCategory + " (" + fromLanguage.substring(0,1).toUpperCase(Locale.ROOT) + fromLanguage.substring(1) + " > " + toLanguage.substring(0,1).toUpperCase(Locale.ROOT) + toLanguage.substring(1) + ")");
        rcvPhrasesDetail= v.findViewById(R.id.phrases_detail_recyclerview);
        // Must come after rcvPhrasesDetail is found, since setUpRecyclerView configures it.
        fillDataOfPhraseDetailInList(cID,fromLanguage, toLanguage, fromFlag, toLangFlag);

        return v;
    }



    private void fillDataOfPhraseDetailInList(int mCategoryID, String fromLang, String toLang, int srcFlag, int tarFlag) {
        phrasesModelDetails = new ArrayList<>();
        // Opens a helper on the same "useful_phrases" name as the category screen.
        // getPhrasesInDetail takes the category id and both language names.
        DataBaseHelperUseFullPhrase dataBaseHelperUseFullPhrase = new DataBaseHelperUseFullPhrase(getContext(), "useful_phrases");
        phrasesModelDetails = dataBaseHelperUseFullPhrase.getPhrasesInDetail(mCategoryID, fromLang, toLang);
        if (phrasesModelDetails.size() > 0) {
            setUpRecyclerView();
        } else {
            Log.d("wordnotfound", "fillDataOfPhraseInList:" + mCategoryID);
        }

    }
    private void setUpRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        rcvPhrasesDetail.setHasFixedSize(true);
        // The adapter gets the language names and flag positions from the fields set in
        // onCreateView, not from the method parameters.
        phrasesDetailAdapter = new PhraseDetailAdapter(getContext(), phrasesModelDetails,fromLanguage, fromFlag, toLanguage, toLangFlag);
        rcvPhrasesDetail.setLayoutManager(layoutManager);
        rcvPhrasesDetail.setAdapter(phrasesDetailAdapter);
        phrasesDetailAdapter.notifyDataSetChanged();
    }
}
