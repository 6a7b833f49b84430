/*
 * Shows a list of synonym strings and, on a tap, looks the tapped word up in the dictionary
 * database to find its id. Each row's text is cleaned of braces, digits and similar marks for
 * display, and cleaned a second way for the lookup. When the lookup gives an id, the id and the
 * raw row text go to the SynonymClickedListener. Otherwise a short toast reports that there was no
 * match or that the word was empty.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.db.DataBaseHelperDictionary;

import java.util.ArrayList;

public class RVAdapterSynonyms extends RecyclerView.Adapter<RVAdapterSynonyms.ViewHolder> {

    private ArrayList<String> mData;
    private LayoutInflater mInflater;
    private Context context;

    private SynonymClickedListener mSynonymClickListener;

    RVAdapterSynonyms(Context context, ArrayList<String> data, SynonymClickedListener synonymClickedListener) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.mSynonymClickListener = synonymClickedListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public RVAdapterSynonyms.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context)
                .inflate(R.layout.synonym_data_item, parent, false);
        return new ViewHolder(view);
    }


    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RVAdapterSynonyms.ViewHolder holder, int position) {

        final String rowText = mData.get(position);

        // The lookup key uses a wider character class than the display text. Besides braces,
        // digits, newlines and dots, the newline-to-dot range also removes every character that
        // falls between those two in character order. For example, "{12}word" gives "word" both
        // ways.
        final String fixedData = rowText.replaceAll("[{0-9}\n-.]", "");

        String displayText = rowText.replaceAll("[{0-9}\n.]", "");

        holder.myTextView.setText(displayText);

        holder.cvTextInside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new helper on the "dictionary" database is created on each tap.
                DataBaseHelperDictionary dbHelper = new DataBaseHelperDictionary(context, "dictionary");
                try {
                    if (!(fixedData.isEmpty())) {
                        String id = dbHelper.idOfWord(fixedData);

                        try {
                            // A null or empty id means no match. Any exception from parsing or the
                            // listener is logged, not rethrown.
                            if (id != null && id.length() > 0) {
                                int id_ref = Integer.parseInt(id);
                                // The listener receives the parsed id together with the uncleaned
                                // row text, not the cleaned lookup key.
                                mSynonymClickListener.onSynonymClicked(id_ref,rowText);
                            } else {
                                Toast.makeText(context, "No match Found", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            Log.d("toast", "" + e);
                        }

                    } else {
                        Toast.makeText(context, "Empty", Toast.LENGTH_SHORT).show();
                    }
                } catch (IndexOutOfBoundsException e) {
                    Log.d("toast", "out of bound :" + e);
                }
            }
        });
    }


    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;
        CardView cvTextInside;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.data_item_tv_id);
            cvTextInside = itemView.findViewById(R.id.cv_data_item__id);
        }

        // returns the data item at the given position
        String getItem(int id) {
            return mData.get(id);
        }


    }


    public interface SynonymClickedListener {
        void onSynonymClicked(int wordId, String word);
    }

}
