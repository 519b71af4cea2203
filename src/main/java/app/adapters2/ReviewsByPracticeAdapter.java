/*
 * Shows per-practice review totals, using a layout chosen by mode when holders are created. Mode
 * "full" uses reviews_by_practice_inner_item with RatingBinding, and any other mode uses
 * reviews_by_practice_item with RatingBaseBinding. onBindViewHolder writes the same five text
 * fields and the rating bar into whichever holder type it receives. Every row click goes to a
 * HygieneCardDetailListener built with this adapter, the code 6 and the row's data.
 */
package app.adapters2;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.ReviewDatumPracticeWise;
import com.meetaxle.R;

import app.databinding.RatingBinding;
import app.databinding.RatingBaseBinding;

import java.util.ArrayList;

import app.clicks.HygieneCardDetailListener;

public final class ReviewsByPracticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final PracticeClickListener listener;
    public final String mode;
    public final ArrayList<ReviewDatumPracticeWise> reviews;


    public interface PracticeClickListener {
        void onPracticeClicked(ReviewDatumPracticeWise practice);
    }

    public ReviewsByPracticeAdapter(String mode,ArrayList<ReviewDatumPracticeWise> reviewList, PracticeClickListener listener) {
        this.mode = mode;
        this.reviews = reviewList;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.reviews.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.reviews.get(position);
        ReviewDatumPracticeWise data = (ReviewDatumPracticeWise) obj;
        String practiceName = data.getPracticeName();
        // The two branches differ only in their binding class and view names. The practice name,
        // review total, star total, positive count, negative count and average fill the same slots
        // in both.
        if(holder instanceof PracticeViewHolder) {
            PracticeViewHolder holder4 = (PracticeViewHolder) holder;
            RatingBaseBinding binding = holder4.binding;
            binding.executePendingBindings();
            binding.textThree.setText(practiceName);
            binding.textFive.setText(data.getTotalReviews());
            binding.textFour.setText(data.getTotalStar());
            binding.textTwo.setText(data.getPositive());
            binding.textOne.setText(data.getNegative());
            String avg = data.getAverage();
            // The average must parse as a float, or a NumberFormatException ends the bind.
            float parseFloat = Float.parseFloat(avg);
            binding.ratingBar.setRating(parseFloat);
        }else if(holder instanceof InnerReviewViewHolder) {
            InnerReviewViewHolder holder5 = (InnerReviewViewHolder) holder;
            RatingBinding binding = holder5.binding;
            binding.executePendingBindings();
            binding.labelThree.setText(practiceName);
            binding.labelFive.setText(data.getTotalReviews());
            binding.labelFour.setText(data.getTotalStar());
            binding.labelTwo.setText(data.getPositive());
            binding.labelOne.setText(data.getNegative());
            String avg = data.getAverage();
            float parseFloat = Float.parseFloat(avg);
            binding.ratingBar.setRating(parseFloat);
        }
       // This is set outside both branches, so every holder type gets the same row-click listener.
       holder.itemView.setOnClickListener(new HygieneCardDetailListener(this, 6, data));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is ignored. Because mode is final, every holder of one adapter uses the same
        // layout.
        if(java.util.Objects.equals(mode,"full")){
            ViewDataBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.reviews_by_practice_inner_item,parent,false,null);
            holder = new InnerReviewViewHolder((RatingBinding) Binding);
        }else{
            ViewDataBinding Binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.reviews_by_practice_item,parent,false,null);
            holder = new PracticeViewHolder((RatingBaseBinding) Binding);
        }
        return holder;
    }

    /**
     * This holder type is used when mode is "full".
     */
    public final class InnerReviewViewHolder extends RecyclerView.ViewHolder {
        public final RatingBinding binding;

        public InnerReviewViewHolder(RatingBinding binding0) {
            super(binding0.getRoot());
            this.binding = binding0;
        }
    }

    /**
     * This holder type is used for any mode other than "full".
     */
    public final class PracticeViewHolder extends RecyclerView.ViewHolder {
        public final RatingBaseBinding binding;

        public PracticeViewHolder(RatingBaseBinding binding1) {
            super(binding1.getRoot());
            this.binding = binding1;
        }
    }
}
