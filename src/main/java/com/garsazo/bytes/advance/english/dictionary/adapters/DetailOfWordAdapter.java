/*
 * Binds a list of DetailsWordModel entries to rows that each show one sense of a word: its number,
 * word and definition, then optional sections such as category, synonyms, related-word groups,
 * examples and antonyms. Synonym text is split at sentence boundaries by getSynonymsInList and
 * shown in a nested RVAdapterSynonyms list inside each row. Taps in that nested list come back
 * through onSynonymClicked and are passed on to the GetSynoFromChildListener given at
 * construction. The speaker button on each row hands the model's id and definition to the
 * DefListenerClicked, or shows a No Sound toast when that listener is null.
 */
package com.garsazo.bytes.advance.english.dictionary.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsazo.bytes.advance.english.dictionary.R;
import com.garsazo.bytes.advance.english.dictionary.models.DetailsWordModel;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

public class DetailOfWordAdapter extends RecyclerView.Adapter<DetailOfWordAdapter.ViewHolder> implements RVAdapterSynonyms.SynonymClickedListener {

    private Context mContext;
    private ArrayList<DetailsWordModel> detailOfWordModelArrayList;
    /**
     * Optional: when it is null, the speaker button shows a toast instead of speaking.
     */
    private DefListenerClicked mDefListenerClicked;
    /**
     * Receives synonym taps forwarded from every nested synonym list; onSynonymClicked calls it
     * without a null check, so it must be supplied.
     */
    private GetSynoFromChildListener mGetSynoFromChildListener;


    public DetailOfWordAdapter(Context context, ArrayList<DetailsWordModel> detailOfWordModelArrayList, GetSynoFromChildListener getSynoFromChildListener,  DefListenerClicked defListenerClicked) {
        mContext = context;
        // The list is stored by reference and read directly by getItemCount and binding, so
        // changes to it appear only after a notify call on this adapter.
        this.detailOfWordModelArrayList = detailOfWordModelArrayList;
        this.mGetSynoFromChildListener = getSynoFromChildListener;
        this.mDefListenerClicked = defListenerClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets layout params that suit it.
        View view = LayoutInflater.from(this.mContext).inflate(R.layout.detail_word_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // position is always below getItemCount, since RecyclerView binds only positions inside
        // that range.
        DetailsWordModel dataModel = this.detailOfWordModelArrayList.get(position);

        loadDataInViews(viewHolder, dataModel, position);

        // The listener is set again on every bind because rows are recycled; it captures this
        // position's model, so the id and definition match the row on screen.
        viewHolder.defListenBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDefListenerClicked != null){
                    mDefListenerClicked.onDefSpeakerClick(dataModel.getId(), dataModel.getDefinition());
                } else {
                    Toast.makeText(mContext, "No Sound", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per model in the list; an empty list shows no rows.
        return this.detailOfWordModelArrayList.size();
    }

    /**
     * Each optional section has a TextView for its text and an enclosing RelativeLayout, whose
     * visibility loadDataInViews switches to show or hide the whole section with its label.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView word;
        public TextView countNoOfRow;
        public TextView definition;
        public TextView category;
        public TextView synonyms;

        public TextView hyponyms;
        public TextView instanceHyponyms;
        public TextView hypernyms;
        public TextView instanceHypernyms;
        public TextView partholonyms;
        public TextView memberHolonyms;
        public TextView substanceHolonyms;
        public TextView partMeronyms;
        public TextView memberMeronyms;
        public TextView substanceMeronyms;
        public TextView examples;
        public TextView antonyms;
        public TextView similar;
        public TextView also;
        public TextView members;

        public ImageView defListenBtn;

        /**
         * Nested list that shows the synonyms one per item instead of as a single block of text.
         */
        public RecyclerView synonymsRV;

        public RelativeLayout definitionRL;
        public RelativeLayout categoryRL;
        public RelativeLayout synonymsRL;

        public RelativeLayout hyponymsRL;
        public RelativeLayout instanceHyponymsRL;
        public RelativeLayout hypernymsRL;
        public RelativeLayout instanceHypernymsRL;
        public RelativeLayout partholonymsRL;
        public RelativeLayout memberHolonymsRL;
        public RelativeLayout substanceHolonymsRL;
        public RelativeLayout partMeronymsRL;
        public RelativeLayout memberMeronymsRL;
        public RelativeLayout substanceMeronymsRL;
        public RelativeLayout examplesRL;
        public RelativeLayout antonymsRL;
        public RelativeLayout similarRL;
        public RelativeLayout alsoRL;
        public RelativeLayout membersRL;


        /**
         * Looks up every view once when the row is created, so binding does not search the
         * hierarchy again for recycled rows.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            this.defListenBtn = itemView.findViewById(R.id.def_listen_btn);
            this.word = itemView.findViewById(R.id.word_data_id);
            this.countNoOfRow = itemView.findViewById(R.id.counting_data_id);
            this.definition = itemView.findViewById(R.id.tv_definition_data_id);
            this.category = itemView.findViewById(R.id.tv_category_data_id);
            this.synonyms = itemView.findViewById(R.id.tv_synonyms_data_id);

            this.synonymsRV = itemView.findViewById(R.id.rv_synonyms_data_id);

            this.hyponyms = itemView.findViewById(R.id.tv_hyponyms_data_id);
            this.instanceHyponyms = itemView.findViewById(R.id.tv_instance_hyponyms_data_id);
            this.hypernyms = itemView.findViewById(R.id.tv_hypernyms_data_id);
            this.instanceHypernyms = itemView.findViewById(R.id.tv_instance_hypernyms_data_id);
            this.partholonyms = itemView.findViewById(R.id.tv_part_holonyms_data_id);
            this.memberHolonyms = itemView.findViewById(R.id.tv_member_holonyms_data_id);
            this.substanceHolonyms = itemView.findViewById(R.id.tv_substance_holonyms_data_id);
            this.partMeronyms = itemView.findViewById(R.id.tv_part_meronyms_data_id);
            this.memberMeronyms = itemView.findViewById(R.id.tv_member_meronyms_data_id);
            this.substanceMeronyms = itemView.findViewById(R.id.tv_substance_meronyms_data_id);
            this.examples = itemView.findViewById(R.id.tv_examples_data_id);
            this.antonyms = itemView.findViewById(R.id.tv_antonyms_data_id);
            this.similar = itemView.findViewById(R.id.tv_similar_data_id);
            this.also = itemView.findViewById(R.id.tv_also_data_id);
            this.members = itemView.findViewById(R.id.tv_member_data_id);

            this.definitionRL = itemView.findViewById(R.id.rl_definition_id);
            this.categoryRL = itemView.findViewById(R.id.rl_category_id);
            this.synonymsRL = itemView.findViewById(R.id.rl_synonyms_id);
            this.hyponymsRL = itemView.findViewById(R.id.rl_hyponyms_id);
            this.instanceHyponymsRL = itemView.findViewById(R.id.rl_instance_hyponyms_id);
            this.hypernymsRL = itemView.findViewById(R.id.rl_hypernyms_id);
            this.instanceHypernymsRL = itemView.findViewById(R.id.rl_instance_hypernyms_id);
            this.partholonymsRL = itemView.findViewById(R.id.rl_part_holonyms_id);
            this.memberHolonymsRL = itemView.findViewById(R.id.rl_member_holonyms_id);
            this.substanceHolonymsRL = itemView.findViewById(R.id.rl_substance_holonyms_id);
            this.partMeronymsRL = itemView.findViewById(R.id.rl_part_meronyms_id);
            this.memberMeronymsRL = itemView.findViewById(R.id.rl_member_meronyms_id);
            this.substanceMeronymsRL = itemView.findViewById(R.id.rl_substance_meronyms_id);
            this.examplesRL = itemView.findViewById(R.id.rl_examples_id);
            this.antonymsRL = itemView.findViewById(R.id.rl_antonyms_id);
            this.similarRL = itemView.findViewById(R.id.rl_similar_id);
            this.alsoRL = itemView.findViewById(R.id.rl_also_id);
            this.membersRL = itemView.findViewById(R.id.rl_member_id);

        }
    }

    /**
     * Every text field of the model must be non-null, because isEmpty() is called on each.
     * Each section is shown when its field has text and hidden otherwise, so a reused row shows
     * nothing of the sense it showed before.
     */
    public void loadDataInViews(DetailOfWordAdapter.ViewHolder viewHolder, DetailsWordModel dataModel, int position) {


                viewHolder.word.setText(dataModel.word);
                // Numbers rows from one: position 0 shows "1- " and position 4 shows "5- ".
                viewHolder.countNoOfRow.setText((position + 1) + "- ");
                // The definition is set on every row with no visibility check, unlike the optional
                // sections below.
                viewHolder.definition.setText(dataModel.definition);


                if (!dataModel.category.isEmpty()) {
                    viewHolder.categoryRL.setVisibility(View.VISIBLE);
                    // A category of noun appears as "(noun.)".
                    viewHolder.category.setText("(" + dataModel.category + ".)");
                } else {
                    viewHolder.categoryRL.setVisibility(View.GONE);
                }
                // Synonyms go to synonymsRV as a split list, not into the synonyms TextView.
                if (!dataModel.synonyms.isEmpty()) {
                    viewHolder.synonymsRL.setVisibility(View.VISIBLE);

                    // A new layout manager and synonyms adapter are built on each bind, so a
                    // recycled row's nested list is fully replaced by this sense's synonyms; this
                    // adapter is passed in as their click listener.
                    LinearLayoutManager layoutManager= new LinearLayoutManager(mContext);
                    ArrayList<String> synonymList = getSynonymsInList(dataModel.synonyms);
                    RVAdapterSynonyms adapterSynonyms = new RVAdapterSynonyms(mContext, synonymList, DetailOfWordAdapter.this);


                    // setHasFixedSize tells the nested list that its own size does not change with
                    // its contents.
                    viewHolder.synonymsRV.setHasFixedSize(true);
                    viewHolder.synonymsRV.setLayoutManager(layoutManager);
                    viewHolder.synonymsRV.setAdapter(adapterSynonyms);

                } else {
                    viewHolder.synonymsRL.setVisibility(View.GONE);
                }

                if (!dataModel.hyponyms.isEmpty()) {
                    viewHolder.hyponymsRL.setVisibility(View.VISIBLE);
                    viewHolder.hyponyms.setText(dataModel.hyponyms);
                } else {
                    viewHolder.hyponymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.instanceHyponyms.isEmpty()) {

                    viewHolder.instanceHyponymsRL.setVisibility(View.VISIBLE);
                    viewHolder.instanceHyponyms.setText(dataModel.instanceHyponyms);
                } else {
                    viewHolder.instanceHyponymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.hypernyms.isEmpty()) {

                    viewHolder.hypernymsRL.setVisibility(View.VISIBLE);
                    viewHolder.hypernyms.setText(dataModel.hypernyms);
                } else {
                    viewHolder.hypernymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.instanceHypernyms.isEmpty()) {

                    viewHolder.instanceHypernymsRL.setVisibility(View.VISIBLE);
                    viewHolder.instanceHypernyms.setText(dataModel.instanceHypernyms);
                } else {
                    viewHolder.instanceHypernymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.partholonyms.isEmpty()) {
                    viewHolder.partholonymsRL.setVisibility(View.VISIBLE);
                    viewHolder.partholonyms.setText(dataModel.partholonyms);
                } else {
                    viewHolder.partholonymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.memberHolonyms.isEmpty()) {
                    viewHolder.memberHolonymsRL.setVisibility(View.VISIBLE);
                    viewHolder.memberHolonyms.setText(dataModel.memberHolonyms);
                } else {
                    viewHolder.memberHolonymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.substanceHolonyms.isEmpty()) {
                    viewHolder.substanceHolonymsRL.setVisibility(View.VISIBLE);
                    viewHolder.substanceHolonyms.setText(dataModel.substanceHolonyms);
                } else {
                    viewHolder.substanceHolonymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.partMeronyms.isEmpty()) {
                    viewHolder.partMeronymsRL.setVisibility(View.VISIBLE);
                    viewHolder.partMeronyms.setText(dataModel.partMeronyms);
                } else {
                    viewHolder.partMeronymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.memberMeronyms.isEmpty()) {
                    viewHolder.memberMeronymsRL.setVisibility(View.VISIBLE);
                    viewHolder.memberMeronyms.setText(dataModel.memberMeronyms);
                } else {
                    viewHolder.memberMeronymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.substanceMeronyms.isEmpty()) {
                    viewHolder.substanceMeronymsRL.setVisibility(View.VISIBLE);
                    viewHolder.substanceMeronyms.setText(dataModel.getSubstanceMeronyms());
                } else {
                    viewHolder.substanceMeronymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.examples.isEmpty()) {
                    viewHolder.examplesRL.setVisibility(View.VISIBLE);
                    viewHolder.examples.setText(dataModel.examples);
                } else {
                    viewHolder.examplesRL.setVisibility(View.GONE);
                }
                if (!dataModel.antonyms.isEmpty()) {
                    viewHolder.antonymsRL.setVisibility(View.VISIBLE);
                    viewHolder.antonyms.setText(dataModel.antonyms);
                } else {
                    viewHolder.antonymsRL.setVisibility(View.GONE);
                }
                if (!dataModel.similar.isEmpty()) {
                    viewHolder.similarRL.setVisibility(View.VISIBLE);
                    viewHolder.similar.setText(dataModel.similar);
                } else {
                    viewHolder.similarRL.setVisibility(View.GONE);
                }
                if (!dataModel.also.isEmpty()) {
                    viewHolder.alsoRL.setVisibility(View.VISIBLE);
                    viewHolder.also.setText(dataModel.also);
                } else {
                    viewHolder.alsoRL.setVisibility(View.GONE);
                }
                if (!dataModel.members.isEmpty()) {
                    viewHolder.membersRL.setVisibility(View.VISIBLE);
                    viewHolder.members.setText(dataModel.members);
                } else {
                    viewHolder.membersRL.setVisibility(View.GONE);
                }

    }

    /**
     * Splits the synonyms text at English sentence boundaries, each piece being the text between
     * two consecutive boundaries with trailing spaces kept. For "Big. Large." the boundaries are
     * 0, 5 and 11, giving "Big. " and "Large."; an empty string gives an empty list because the
     * first next() already returns DONE.
     */
    public ArrayList<String> getSynonymsInList(String synoms){

        ArrayList<String> synomsL= new ArrayList<String>();
        BreakIterator bi=BreakIterator.getSentenceInstance(Locale.ENGLISH);
        bi.setText(synoms);
        // Starts at 0 because setText places the iterator on its first boundary, the start of the
        // text.
        int index = 0;
        int prevIndex;
        while (bi.next() != BreakIterator.DONE) {
            prevIndex = index;
            index = bi.current();
            if(index != BreakIterator.DONE){
                // Each substring runs from the previous boundary to the current one, so joined in
                // order the pieces give back the original text with nothing lost.
                synomsL.add(synoms.substring(prevIndex, index));
            }
        }
        return synomsL;
    }

    /**
     * Called by rows of each nested RVAdapterSynonyms and passed straight up, so the owner of this
     * adapter handles the tap.
     */
    @Override
    public void onSynonymClicked(int id, String syn) {

        mGetSynoFromChildListener.onSynoGet(id, syn);

    }


    /**
     * Implemented by the owner to speak a definition; it receives the model's id and its
     * definition text.
     */
    public interface DefListenerClicked{
          public void onDefSpeakerClick(int id, String definition);
    }

    /**
     * Implemented by the owner to act on a tapped synonym; it receives the id and synonym text
     * reported by the nested list.
     */
    public interface GetSynoFromChildListener{
        public void onSynoGet(int id, String syn);
    }

}
