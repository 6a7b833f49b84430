/*
 * Lists phrase translations from one language to another. Each row shows both language names, both
 * flags, the source phrase and its translation. The language names and flag positions are set once
 * at construction and are the same for every row; the positions index string-array resources that
 * hold flag drawable names and language codes. Each row's speaker, copy and share buttons act on
 * the translation text through Utils.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesModelDetail;

import java.util.ArrayList;
import java.util.Locale;

public class PhraseDetailAdapter extends RecyclerView.Adapter<PhraseDetailAdapter.DataViewHolder> {

    private Context mContext;
    private ArrayList<PhrasesModelDetail> mDataItemList;
    /**
     * Every row uses the same from/to names and positions; only the phrase texts change from row
     * to row.
     */
    String mFromLangName, mToLangName;
    int fromFlagPos, toFlagPos;

    private String[] flagsArray, langCodeArray;

    private Utils utils;

    public PhraseDetailAdapter(Context context, ArrayList<PhrasesModelDetail> itemList, String fromLangName, int fromLangPostion, String toLangName, int toLangPostion) {
        this.mContext = context;
        this.mDataItemList = itemList;
        this.mFromLangName = fromLangName;
        this.mToLangName = toLangName;
        this.fromFlagPos = fromLangPostion;
        this.toFlagPos = toLangPostion;

        // flagsArray and langCodeArray are both indexed by toFlagPos, so the two resources must
        // list the languages in the same order.
        this.flagsArray = context.getResources().getStringArray(R.array.flags_phrase_code);

        this.langCodeArray = context.getResources().getStringArray(R.array.lang_code_phrases);

        utils = new Utils(context);

    }

    @NonNull
    @Override
    public DataViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new DataViewHolder(LayoutInflater.from(mContext).inflate(R.layout.phrases_detail_items, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final DataViewHolder viewHolder, int i) {

        final PhrasesModelDetail data = mDataItemList.get(i);

        // Only the first letter is upper-cased, so "english" becomes "English". Locale.ROOT gives
        // the same result whatever the device language is.
        final String fromName = mFromLangName.substring(0, 1).toUpperCase(Locale.ROOT) + mFromLangName.substring(1);
        final String toName = mToLangName.substring(0, 1).toUpperCase(Locale.ROOT) + mToLangName.substring(1);

        viewHolder.mFromLangName_txtv.setText(fromName);
        viewHolder.mToLangName_txtv.setText(toName);

        viewHolder.mFrom_txtv.setText(data.getPhrasesFromWord());
        viewHolder.mTo_txtv.setText(data.getPhrasesToWord());

        String drawableName = flagsArray[fromFlagPos];

        // getIdentifier returns 0 when no drawable has that name, and this check then leaves the
        // image view as it was.
        int imageResource = mContext.getResources().getIdentifier("drawable/" + drawableName, null, mContext.getPackageName());

        if (imageResource > 0) {
            viewHolder.mFromFlag_imgv.setImageResource(imageResource);
        }


        String flagName = flagsArray[toFlagPos];

        int imageResourceName = mContext.getResources().getIdentifier("drawable/" + flagName, null, mContext.getPackageName());

        if (imageResourceName > 0) {
            viewHolder.mToFlag_imgv.setImageResource(imageResourceName);
        }

        // The target language code builds the Locale, and speakData receives both the Locale and
        // the code.
        final String localName = langCodeArray[toFlagPos];
        final Locale locale = new Locale(localName);

        viewHolder.mToSpeaker_imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read from the row's view at tap time, so it is the translation this
                // row shows at that moment.
                utils.speakData(locale, localName, viewHolder.mTo_txtv.getText().toString());
            }
        });

        viewHolder.mToCopy_imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // copyText receives the target language name as shown on the row, along with the
                // translation text.
                Utils.copyText(mContext, viewHolder.mToLangName_txtv.getText().toString(), viewHolder.mTo_txtv.getText().toString());
            }
        });

        viewHolder.mToShare_imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.shareDataOutside(mContext, viewHolder.mTo_txtv.getText().toString());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataItemList.size();
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        TextView mFrom_txtv, mTo_txtv, mFromLangName_txtv, mToLangName_txtv;
        ImageView mToFlag_imgv, mFromFlag_imgv, mToSpeaker_imgv, mToCopy_imgv, mToShare_imgv;
        LinearLayout mItemLayout;

        DataViewHolder(@NonNull View itemView) {
            super(itemView);
            mFrom_txtv = itemView.findViewById(R.id.sentense);
            mTo_txtv = itemView.findViewById(R.id.translation);
            mFromLangName_txtv = itemView.findViewById(R.id.from_lang_name);
            mToLangName_txtv = itemView.findViewById(R.id.to_lang_name);
            mToFlag_imgv = itemView.findViewById(R.id.tolang_flag);
            mFromFlag_imgv = itemView.findViewById(R.id.from_flag);
            mToSpeaker_imgv = itemView.findViewById(R.id.speak_btn);
            mToCopy_imgv = itemView.findViewById(R.id.copy_btn);
            mToShare_imgv = itemView.findViewById(R.id.share_btn);
            mItemLayout = itemView.findViewById(R.id.item_expand_layout);
        }
    }
}
