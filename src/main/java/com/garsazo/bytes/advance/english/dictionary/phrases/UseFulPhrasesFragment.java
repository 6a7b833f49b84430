/*
 * Shows the phrase categories from the useful-phrases database in a list. The user picks a source
 * and a target language from two drop-down popups, and a button swaps them. The chosen language
 * names and flag positions live in four fields. onCreate loads them from shared preferences, every
 * change writes them back, and setSubtitle and loadFlagImages read them to refresh the action bar
 * subtitle, the two labels and the two flag images. Tapping a category sends the category and the
 * current language pair to UsefulPhrasesDetailFragment.
 */
package com.garsazo.bytes.advance.english.dictionary.phrases;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.MainActivity;
import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.adapters.PhrasesCategoriesAdaptor;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperUseFullPhrase;
import com.garsazo.bytes.advance.english.dictionary.helpers.SharedPref;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesCategoriesModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public class UseFulPhrasesFragment extends Fragment implements PhrasesCategoriesAdaptor.PhraseCategoryClickedListener {
    /**
     * Replaced in onCreateView by the categories read from the database, and that same list is
     * handed to the adapter.
     */
    private ArrayList<PhrasesCategoriesModel> phrasesCategoriesModelsLocal = new ArrayList<>();
    private RelativeLayout fromLangRL,toLangRL;
    private FrameLayout swapLang;
    private TextView fromTv,toTv;
    private ImageView fromFlag,toFlag;
    /**
     * Indexes into flagsNames for the source and target flag. They also hold the click positions
     * from the popups, so position n in a popup list selects flagsNames[n].
     */
    private int flagsPosFrom, flagsPosTo;
    /**
     * Language names as stored in preferences, such as "english". They must be non-empty, because
     * setSubtitle and loadFlagImages take their first character with substring(0, 1).
     */
    private String fromLangPhrase,toLangPhrase;
    private ListPopupWindow popupFrom, popupTo;
    RecyclerView catRV;
    private int[] flags;
    private String[] flagsNames;
    /**
     * One drawable per category row, handed to the category adapter together with the category
     * list.
     */
    private final int[] mImagesList = {
            R.drawable.ic_greetings, R.drawable.ic_meeting, R.drawable.ic_numbers, R.drawable.ic_time_date, R.drawable.ic_direction_places,
            R.drawable.ic_transportation, R.drawable.ic_accommodation, R.drawable.ic_eating, R.drawable.ic_shopping, R.drawable.ic_colors,
            R.drawable.ic_cities, R.drawable.ic_countries_region, R.drawable.ic_tourist_attraction,
            R.drawable.ic_family, R.drawable.ic_dating, R.drawable.ic_emergency, R.drawable.ic_sick, R.drawable.ic_tongue_twister,
            R.drawable.ic_dictionary2, R.drawable.ic_communication2,
            R.drawable.ic_dictionary2, R.drawable.ic_communication2,
            R.drawable.ic_dictionary2};
    DataBaseHelperUseFullPhrase dbUseFulPhrasesHelper;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the subtitle and flag code there can rely on these four
        // fields. On first launch they fall back to english with flag 0 and german with flag 3.
        fromLangPhrase= SharedPref.getInstance(getContext()).getStringPref("from_language_dialog", "english");
        toLangPhrase= SharedPref.getInstance(getContext()).getStringPref("to_language_dialog", "german");
        flagsPosFrom= SharedPref.getInstance(getContext()).getIntPref("from_flag_dialog", 0);
        flagsPosTo= SharedPref.getInstance(getContext()).getIntPref("to_flag_dialog", 3);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_use_ful_phrases, container, false);

        // The host must be a MainActivity with a support action bar, or the cast or requireNonNull
        // throws.
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setTitle("Useful Phrases");

        setSubtitle();

        dbUseFulPhrasesHelper = new DataBaseHelperUseFullPhrase(getContext(), "useful_phrases");

        // Only a NullPointerException from the copy is caught and logged; any other exception
        // leaves onCreateView.
        try {
            dbUseFulPhrasesHelper.copyDataBase(getContext());
            requireActivity().getApplicationContext().getDatabasePath(DataBaseHelperUseFullPhrase.DBNAME);

        } catch (
                NullPointerException e) {
            Log.i("fulphraseerror", "DB Full Phrase Error: " + e);
        }
        flags = getResources().getIntArray(R.array.flags_phrase_code);
        // Drawable names used by loadFlagImages, so this must be set before the first call below.
        flagsNames = getResources().getStringArray(R.array.flags_phrase_code);
        phrasesCategoriesModelsLocal = dbUseFulPhrasesHelper.getPhrasesCategories();

        fromTv=v.findViewById(R.id.from_tv);
        toTv=v.findViewById(R.id.to_tv);
        fromFlag=v.findViewById(R.id.from_iv);
        toFlag=v.findViewById(R.id.to_iv);

        // Needs the two TextViews and two ImageViews found just above, or setText and
        // setImageResource would run on null fields.
        loadFlagImages(v);

        //get our recycler view

        catRV = v.findViewById(R.id.category_recyclerview);
        //give it a layout manager
        catRV.setLayoutManager(new LinearLayoutManager(getContext()));
        //create our RecyclerView.Adapter
        PhrasesCategoriesAdaptor phrasesCategoriesAdaptor = new PhrasesCategoriesAdaptor(getContext(), phrasesCategoriesModelsLocal, mImagesList,this);
        //set the adapter on the RecyclerView
        catRV.setAdapter(phrasesCategoriesAdaptor);

        popupFrom = new ListPopupWindow(v.getContext());
        popupFrom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The position in the trimmed popup list doubles as the flag index. Saving both
                // values keeps the next onCreate in step with what is shown.
                flagsPosFrom=position;
                fromLangPhrase=parent.getItemAtPosition(position).toString();

                SharedPref.getInstance(getContext()).savePref("from_language_dialog", parent.getItemAtPosition(position).toString());
                SharedPref.getInstance(getContext()).savePref("from_flag_dialog",flagsPosFrom);

                fromTv.setText(fromLangPhrase);

                popupFrom.dismiss();
                setSubtitle();
                 // Here v is the clicked list row, used only for its resources and package name in
                 // the flag lookup.
                 loadFlagImages(v);

            }
        });
        popupTo = new ListPopupWindow(v.getContext());
        popupTo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                flagsPosTo=position;
                // Unlike the source handler, this one does not set the target label;
                // loadFlagImages below rewrites both labels.
                toLangPhrase= parent.getItemAtPosition(position).toString();
                SharedPref.getInstance(getContext()).savePref("to_language_dialog", parent.getItemAtPosition(position).toString());
                SharedPref.getInstance(getContext()).savePref("to_flag_dialog",flagsPosTo);

                popupTo.dismiss();
                setSubtitle();
                loadFlagImages(v);

            }
        });

        fromLangRL=v.findViewById(R.id.from_layout_dialog);
        fromLangRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sized against the fragment's root view, not the clicked layout
                showListPopupFromLang(v);

            }
        });
        toLangRL=v.findViewById(R.id.to_layout_dialog);
        toLangRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListPopupToLang(v);

            }
        });
        swapLang=v.findViewById(R.id.swap_btn_fl_dialog);
        swapLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the swap button itself, which loadFlagImages uses only for resources and
                // the package name.
                swapLanguages(v);
            }
        });


        return v;
    }

    /**
     * Capitalises only the first letter of each name, so "english" and "german" become
     * "English~German".
     */
    private void setSubtitle() {
        Objects.requireNonNull(((MainActivity) requireActivity()).getSupportActionBar()).setSubtitle(fromLangPhrase.substring(0, 1).toUpperCase(Locale.ROOT) + fromLangPhrase.substring(1) + "~" + toLangPhrase.substring(0, 1).toUpperCase(Locale.ROOT) + toLangPhrase.substring(1));
    }

    private void swapLanguages(View v) {
        // Adds a half turn about the Y axis on each tap, so the button flips back and forth.
        swapLang.animate().rotationYBy(180);
        SharedPref.getInstance(getContext()).savePref("from_language_dialog", toLangPhrase);
        SharedPref.getInstance(getContext()).savePref("to_language_dialog", fromLangPhrase);
        // Reading back from preferences yields the swapped values, since the two saves above were
        // built from the old fields.
        fromLangPhrase = SharedPref.getInstance(getContext()).getStringPref("from_language_dialog", "english");
        toLangPhrase = SharedPref.getInstance(getContext()).getStringPref("to_language_dialog", "german");


        // Same pattern for the flag positions. Both saves read the old fields before the two reads
        // below overwrite them.
        SharedPref.getInstance(getContext()).savePref("from_flag_dialog", flagsPosTo);
        SharedPref.getInstance(getContext()).savePref("to_flag_dialog", flagsPosFrom);
        flagsPosFrom= SharedPref.getInstance(getContext()).getIntPref("from_flag_dialog", 0);
        flagsPosTo= SharedPref.getInstance(getContext()).getIntPref("to_flag_dialog", 3);



        // loadFlagImages below sets both labels again, including toTv.
        fromTv.setText(fromLangPhrase);
        setSubtitle();

        loadFlagImages(v);
    }

    @Override
    public void onDestroyView() {
        // Dismisses any popup still showing when the view is torn down.
        super.onDestroyView();
        popupTo.dismiss();
        popupFrom.dismiss();

    }

    @Override
    public void onDetach() {
        // Repeats the dismissal when the fragment leaves its activity.
        super.onDetach();
        popupTo.dismiss();
        popupFrom.dismiss();

    }

    @Override
    public void onPhraseCatClicked(int catId, String categoryName) {
        UsefulPhrasesDetailFragment usefulPhrasesDetailFragment=new UsefulPhrasesDetailFragment();
        Bundle args=new Bundle();
        args.putInt("c_id",catId);
        args.putString("category",categoryName);
        args.putString("from",fromLangPhrase);
        args.putString("to",toLangPhrase);
        args.putInt("toflag",flagsPosTo);
        args.putInt("fromflag",flagsPosFrom);
        //attach bundle to fragment
        usefulPhrasesDetailFragment.setArguments(args);
        //load the fragment
        ((MainActivity)requireActivity()).loadFragment(usefulPhrasesDetailFragment,1,true);
    }

    private void showListPopupFromLang(View v) {
        popupFrom.setAnchorView(fromLangRL);
        popupFrom.setPromptPosition(ListPopupWindow.POSITION_PROMPT_ABOVE);
        popupFrom.setHeight((((View) (v.getParent())).getHeight() / 2));
        popupFrom.setWidth((((View) (v.getParent())).getWidth() / 3));
        // Queried each time the popup opens, so the list reflects the database at that moment.
        String[] names = dbUseFulPhrasesHelper.getLanguagesNameColumnInList();
        // Drops the first two entries: a 7-element array keeps elements 2 to 6, and popup position
        // 0 is then the third name.
        names = Arrays.copyOfRange(names, 2, names.length);
        ArrayList<String> words = new ArrayList<>(Arrays.asList(names));
        ArrayAdapter<String> ad = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, words);
        popupFrom.setAdapter(ad);
        popupFrom.show();
    }

    private void showListPopupToLang(View v) {
        popupTo.setAnchorView(toLangRL);
        popupTo.setPromptPosition(ListPopupWindow.POSITION_PROMPT_ABOVE);
        popupTo.setHeight((((View) (v.getParent())).getHeight() / 2));
        popupTo.setWidth((((View) (v.getParent())).getWidth() / 3));
        String[] names = dbUseFulPhrasesHelper.getLanguagesNameColumnInList();
        names = Arrays.copyOfRange(names, 2, names.length);
        ArrayList<String> words = new ArrayList<>(Arrays.asList(names));
        ArrayAdapter<String> ad = new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, words);
        popupTo.setAdapter(ad);
        // Only the target popup sets right gravity; the source popup keeps the default.
        popupTo.setDropDownGravity(Gravity.RIGHT);
        popupTo.show();
    }
    private void loadFlagImages(View v){
        String fromName,toName;

        // Same capitalisation as setSubtitle, so "german" becomes "German".
        fromName= fromLangPhrase.substring(0,1).toUpperCase(Locale.ROOT) + fromLangPhrase.substring(1);
        toName= toLangPhrase.substring(0,1).toUpperCase(Locale.ROOT) + toLangPhrase.substring(1);
        toTv.setText(toName);
        fromTv.setText(fromName);

        // getIdentifier returns 0 for an unknown name, so a missing drawable leaves the previous
        // image in place. The position must be inside flagsNames. For flagsPosFrom 0 the lookup is
        // "drawable/" plus flagsNames[0].
        int fromFlagId = v.getResources().getIdentifier("drawable/" + flagsNames[flagsPosFrom], null, v.getContext().getPackageName());
        if (fromFlagId > 0) {
            fromFlag.setImageResource(fromFlagId);
        }
        int toFlagId = v.getResources().getIdentifier("drawable/" + flagsNames[flagsPosTo], null, v.getContext().getPackageName());
        if (toFlagId > 0) {
            toFlag.setImageResource(toFlagId);
        }
    }

}
