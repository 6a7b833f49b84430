/*
 * Lists replacement strings in a RecyclerView, one text row each, and passes the tapped string to
 * the ItemClickListener given at construction. The caller's list is kept by reference, so any
 * change to it needs an adapter notify call before it shows. Each bind sets a fresh click handler,
 * and that handler reads the row's current position when it is tapped.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;

import java.util.ArrayList;

public class GrammarReplacementsAdapter extends RecyclerView.Adapter<GrammarReplacementsAdapter.MyViewHolder> {

    /**
     * Static, so a single value is shared by every instance of this adapter.
     */
    private static boolean longPressStatus = false;
    private ArrayList<String> replacements;
    private ItemClickListener listener;

    public GrammarReplacementsAdapter(ArrayList<String> replacements, ItemClickListener listener) {
        this.listener = listener;
        this.replacements = replacements;
    }

    @NonNull
    @Override
    public GrammarReplacementsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrammarReplacementsAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replacement, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GrammarReplacementsAdapter.MyViewHolder holder, final int position) {
        // The string is shown as it is; an empty string gives a blank row.
        holder.tvName.setText(replacements.get(position));
        holder.parentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a row that shifted after binding still passes the string it
                // shows now.
                int adapterPosition = holder.getAdapterPosition();
                // A holder that is being removed or laid out has no position yet; its tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(replacements.get(adapterPosition));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return replacements.size();
    }

    /**
     * Gets the exact replacement string of the tapped row.
     */
    public interface ItemClickListener {
        void onItemClick(String replacement);
    }

    /**
     * Caches the row's text view and the LinearLayout that takes its taps, both found once when
     * the holder is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        LinearLayout parentLl;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            parentLl = itemView.findViewById(R.id.parent_ll);
        }
    }
}
