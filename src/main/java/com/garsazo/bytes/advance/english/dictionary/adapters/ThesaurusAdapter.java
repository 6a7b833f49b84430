/*
 * Shows a row of labels from a string array with one highlighted as selected, and reports each tap
 * by index to a ThesaurusListener. selectedPos starts at 0, so the first label is highlighted
 * until a tap changes it.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.ThesaurusListener;

public class ThesaurusAdapter extends RecyclerView.Adapter<ThesaurusAdapter.ViewHolder> {
    private Context context;
    String[] mNames;
    private int selectedPos = 0;
    private ThesaurusListener clickListener;


    public ThesaurusAdapter(Context context, String[] arrayList) {
        this.context = context;
        this.mNames = arrayList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custom_thesarus_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        viewHolder.thesrarusTv.setText(mNames[i]);

        // The selected row gets a black background and every other row gets colorPrimary. Both
        // colors are set on each bind, so a recycled view does not keep the wrong one.
        if (selectedPos == i) {
            viewHolder.thesrarusTv.setBackgroundColor(context.getResources().getColor(R.color.black));
        } else {
            viewHolder.thesrarusTv.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }
        viewHolder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection only moves when a listener is set. notifyDataSetChanged then
                // rebinds all rows, which clears the old highlight and draws the new one.
                if(clickListener!=null){
                    clickListener.onAlphabetClick(i);
                    selectedPos=i;
                    notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mNames.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView thesrarusTv;
        LinearLayout mainLayout;


        public ViewHolder(View itemView) {
            super(itemView);
            thesrarusTv = itemView.findViewById(R.id.thesraus_tv);
            mainLayout = itemView.findViewById(R.id.main_thesraus_layout);

        }
    }

    /**
     * This can be set after binding, since the click handler reads the field at tap time.
     */
    public void setClickListener(ThesaurusListener clickListener) {
        this.clickListener = clickListener;
    }

}
