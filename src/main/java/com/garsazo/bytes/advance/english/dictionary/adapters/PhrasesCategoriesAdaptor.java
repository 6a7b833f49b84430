/*
 * Shows phrase categories as rows with an image and a name, and passes a tapped category's id and
 * name to a listener. The images come from an int array of drawable ids that is passed in with the
 * list and matched to rows by position. A tap disables the row for one second before the listener
 * is called.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.models.PhrasesCategoriesModel;

import java.util.ArrayList;

public class PhrasesCategoriesAdaptor extends RecyclerView.Adapter<PhrasesCategoriesAdaptor.CategoryViewHolder> {

    private Context context;
    private ArrayList<PhrasesCategoriesModel> categoryNames;
    private PhraseCategoryClickedListener categoryClickedListener;

    /**
     * Holds drawable resource ids, indexed by the same position as categoryNames, so the array
     * must be at least as long as the list.
     */
    private int[] mImagesList;

    public PhrasesCategoriesAdaptor(Context context, ArrayList<PhrasesCategoriesModel> categoryNameList
     ,int[] imagesArray, PhraseCategoryClickedListener listener) {
        this.context = context;
        this.categoryNames = categoryNameList;
        this.categoryClickedListener = listener;
        this.mImagesList=imagesArray;

    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with a null parent means the layout parameters set on the item's root in XML
        // are not applied.
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.category_items, null));
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryViewHolder categoryViewHolder, int i) {

        categoryViewHolder.mCategoryIv.setImageResource(mImagesList[i]);

        // The name and id are captured at bind time, so the click handler reports the category
        // this row was bound to.
        final String catName = categoryNames.get(i).nameTopic;

        final int catId = categoryNames.get(i).c_id;

        categoryViewHolder.mCategoryNameTv.setText(catName);

        categoryViewHolder.mMainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row stays disabled for 1000 ms and is re-enabled by a runnable posted on the
                // same view. A quick second tap in that time is ignored instead of reaching the
                // listener twice.
                categoryViewHolder.mMainLayout.setEnabled(false);
                categoryViewHolder.mMainLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        categoryViewHolder.mMainLayout.setEnabled(true);
                    }
                }, 1000);

                if (categoryClickedListener!=null){
                    categoryClickedListener.onPhraseCatClicked(catId,catName);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return categoryNames.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView mCategoryNameTv;
        RelativeLayout mMainLayout;
        ImageView mCategoryIv;
        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            mCategoryNameTv = itemView.findViewById(R.id.category_name_text);
            mMainLayout = itemView.findViewById(R.id.main_layout);
            mCategoryIv = itemView.findViewById(R.id.category_image);
        }
    }

    public interface PhraseCategoryClickedListener {
        void onPhraseCatClicked(int categoryId, String categoryName);
    }
}
