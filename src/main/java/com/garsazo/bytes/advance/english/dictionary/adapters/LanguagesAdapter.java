/*
 * Lists languages with a name and a flag image and lets the caller narrow them by typed text. The
 * adapter binds the caller's list directly and keeps its own copy as the full set. filterData
 * clears and refills the caller's list from that copy, so the caller sees the filtered contents as
 * well. A tap on a row's card passes the view, the row's adapter position and Utils.langType to
 * the click listener given to the constructor.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.customlisteners.ItemClickListner;
import com.garsazo.bytes.advance.english.dictionary.helpers.Utils;
import com.garsazo.bytes.advance.english.dictionary.models.LanguagesModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Language rows with flags. mFullList keeps the full set so filterData can always rebuild
 * mlangList from it.
 */
public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.ViewHolder> {


    private ArrayList<LanguagesModel> mlangList;
    private Context context;
    private ArrayList<LanguagesModel> mFullList;
    private ItemClickListner clickListener;

    public LanguagesAdapter(Context context, ArrayList<LanguagesModel> arrayList, ItemClickListner clickListener) {
        this.context = context;
        this.mFullList = new ArrayList<>();
        // The caller's list is kept as it is, not copied, so filterData changes the contents of
        // that same list.
        this.mlangList = arrayList;
        this.mFullList.addAll(mlangList);
        this.clickListener = clickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mother_lang_list_layout, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.langNameTv.setText(mlangList.get(position).getLangName());


        String drawableName = mlangList.get(position).getFlagName();

        Log.d("FLAG_IMAGE",drawableName);
        // With the "drawable/" prefix and a null type, getIdentifier looks the name up among this
        // package's drawables. It returns 0 when no such image exists, and the flag image is then
        // left unchanged.
        drawableName = "drawable/" + drawableName;
        int imageResource = context.getResources().getIdentifier(drawableName, null, context.getPackageName());

        if (imageResource > 0) {
            holder.flagsIv.setImageResource(imageResource);
        }

    }

    @Override
    public int getItemCount() {
        return mlangList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView langNameTv;
        ImageView flagsIv;
        CardView parentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.main_card_View);
            langNameTv = itemView.findViewById(R.id.flag_textview);
            flagsIv = itemView.findViewById(R.id.flag_imageview
            );
            parentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // The position is read at tap time, so it indexes the list as it is currently
                // filtered.
                clickListener.onClick(view, getAdapterPosition(), Utils.langType);
            }
        }
    }

    // Filters the languages by name prefix
    public void filterData(String data) {
        data = data.toLowerCase(Locale.getDefault());
        // mFullList is never changed, so each call filters from the full set, not from the last
        // result.
        mlangList.clear();
        // Matching is on the start of the name, with both sides lower-cased: "en" keeps "English"
        // but not "French". An empty query restores every language.
        if (data.length() == 0) {
            mlangList.addAll(mFullList);
        } else {

            for (LanguagesModel wp : mFullList) {
                if (wp.getLangName().toLowerCase().startsWith(data)) {
                    mlangList.add(wp);
                    notifyDataSetChanged();
                }
            }

        }
        notifyDataSetChanged();
    }


}
