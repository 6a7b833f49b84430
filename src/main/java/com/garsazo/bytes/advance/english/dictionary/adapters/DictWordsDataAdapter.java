/*
 * Shows dictionary words in a RecyclerView, with each row holding a word and its reference number,
 * and supports live search through Filterable. The constructor copies the words into the displayed
 * list and keeps the caller's list as the full set. The filter builds a new displayed list from
 * that full set and rebinds every row, while filerMethod swaps in a list chosen elsewhere. A tap
 * on a word sends the word's reference id and text to the listener set by setDictItemListener.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.DictionaryItemClick;
import com.garsazo.bytes.advance.english.dictionary.models.DictionaryWordsModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DictWordsDataAdapter extends RecyclerView.Adapter<DictWordsDataAdapter.ViewHolder> implements Filterable {

    /**
     * This is the list the rows are bound from, and getItemCount and onBindViewHolder read it. The
     * filter and filerMethod both replace it rather than edit it.
     */
    private ArrayList<DictionaryWordsModel> dictModalArrayList;

    private Context mContext;

    private ArrayList<DictionaryWordsModel> dictModalArrayListFull = new ArrayList<>();

    private DictionaryItemClick listener;

    public DictWordsDataAdapter(Context context, ArrayList<DictionaryWordsModel> modalArrayList) {
        this.mContext = context;
        this.dictModalArrayList = new ArrayList<>(modalArrayList);
        // The full list is the caller's own list, not a copy. The filter reads it as the full
        // set of words and never changes it.
        this.dictModalArrayListFull = modalArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dict_words_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        final DictionaryWordsModel dataModel = this.dictModalArrayList.get(i);

        viewHolder.dictWord.setText(dataModel.getWord());

        viewHolder.numWord.setText(String.valueOf(dataModel.get_idRef()));

        viewHolder.dictWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set after binding still gets clicks. With none set, taps do nothing.
                if (listener != null) {
                    listener.onDictWordClick(dataModel.get_idRef(), dataModel.getWord());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.dictModalArrayList.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    /**
     * Filter runs performFiltering off the main thread and publishResults on it. So the matching
     * only reads the full list, and the displayed list is swapped only in publishResults.
     */
    Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<DictionaryWordsModel> filteredList = new ArrayList<>();

            // An empty query brings back every word. Otherwise the match is a case-insensitive
            // substring test: the query "AP" keeps both "apple" and "grape".
            if (constraint.toString().isEmpty()) {
                filteredList.addAll(dictModalArrayListFull);
            } else {
                for (DictionaryWordsModel data : dictModalArrayListFull) {
                    if (data.getWord().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        filteredList.add(data);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The results are copied into a new list, so the adapter does not share a list with
            // the filter's result.
            dictModalArrayList = new ArrayList<>((Collection) results.values);
            notifyDataSetChanged();
        }
    };

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dictWord, numWord;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dictWord = itemView.findViewById(R.id.dict_word_id);
            numWord = itemView.findViewById(R.id.dict_num_id);
        }
    }

    /**
     * Shows the given list as it is, without copying it, until the next filter result replaces it.
     * The full list that the filter reads is not touched.
     */
    public void filerMethod(ArrayList<DictionaryWordsModel> searchList) {
        dictModalArrayList = searchList;
        notifyDataSetChanged();
    }

    public void setDictItemListener(DictionaryItemClick listener) {
        this.listener = listener;
    }

}
