/*
 * Shows grammar check results in a RecyclerView, one card per GrammarCheckModel, with its message,
 * its issue type and a one-based number. The adapter keeps the caller's list by reference, so a
 * change to that list shows only after the adapter is notified. A tap on a card hands the model
 * now shown in that row to the ItemClickListener given at construction.
 */
package com.garsazo.bytes.advance.english.dictionary.grammarcheck.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.grammarcheck.repos.GrammarCheckModel;

import java.util.ArrayList;

public class GrammarErrorAdapter extends RecyclerView.Adapter<GrammarErrorAdapter.MyViewHolder> {


    private ItemClickListener mItemClickListener;
    private ArrayList<GrammarCheckModel> matches;

    public GrammarErrorAdapter(ArrayList<GrammarCheckModel> matches, ItemClickListener listener) {
        this.matches = matches;
        this.mItemClickListener = listener;
    }


    @NonNull
    @Override
    public GrammarErrorAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GrammarErrorAdapter.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grammarerror, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final GrammarErrorAdapter.MyViewHolder holder, final int position) {

        holder.tvError.setText(matches.get(position).getMessage());
        holder.tvReason.setText(matches.get(position).getIssueType());
        // The number is the position plus one, so the first row reads 1. Adding the empty string
        // turns it into a String, because an int passed to setText would be taken as a resource
        // id.
        holder.tvCount.setText(position + 1 + "");

        // Each bind sets a new listener, which replaces the one left from the row this holder
        // showed before.
        holder.rlError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not taken from the bind. A row that
                // shifted after it was bound therefore still reports the model it shows now.
                int adapterPosition = holder.getAdapterPosition();
                // A holder that is being removed or laid out has no position yet; its tap is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mItemClickListener.onItemClick(matches.get(adapterPosition));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Gets the model of the tapped row, taken from the adapter's list at tap time.
     */
    public interface ItemClickListener {
        void onItemClick(GrammarCheckModel item);
    }

    /**
     * Looks up the card's views once, when the holder is created, so binds need no findViewById
     * calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvError, tvReason, tvCount;
        CardView rlError;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvError = itemView.findViewById(R.id.tv_error);
            tvReason = itemView.findViewById(R.id.tv_resaon);
            tvCount = itemView.findViewById(R.id.tv_count);
            rlError = itemView.findViewById(R.id.rl_error);
        }
    }
}
