/*
 * Binds ReviewDatum items into review_section_item rows showing the source icon, star rating,
 * names, a comment shortened to 116 characters, dates and any reply. Which controls are visible
 * depends on the filter string: "Flagged", "Recent" (both matched ignoring case) or anything else.
 * Mode "full" lists every review, while any other mode caps the list at four. Each row's click
 * targets get listeners built from this adapter, a numeric code and the row's data. A
 * ParseException from reply dates is rethrown unchecked.
 */
package app.adapters2;

import android.content.Context;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.ReviewDatum;
import com.meetaxle.R;

import app.databinding.ReviewViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.callchat.SnackbarHelper;

import app.log.ViewUtils;

import app.clicks.ActionClickListener;
import app.clicks.DownloadClickListener;
import app.clicks.HygieneCardDetailListener;
import app.clicks.MultiClickListener;

import kotlin.text.StringsKt;

public final class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String filter;
    public final ArrayList<ReviewDatum> reviews;
    public final ReviewListener listener;
    public final String mode;
    public final Context context;


    /**
     * Each callback receives the review that the action came from.
     */
    public interface ReviewListener {
        void onCommentExpanded(ReviewDatum review, boolean expand);

        void onReply(ReviewDatum review);

        void onFlag(ReviewDatum review);
        void onMore(ReviewDatum review);
    }

    public ReviewAdapter(Context context, ArrayList<ReviewDatum> reviewList, ReviewListener listener, String mode, String filter) {
        this.reviews = reviewList;
        this.listener = listener;
        this.filter = filter;
        this.context = context;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        // With mode "compact", ten reviews show 4 rows and three reviews show 3. With mode "full",
        // all rows show.
        return (Objects.equals(this.mode, "full") || this.reviews.size() <= 4) ? this.reviews.size() : 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try{
            Object obj = this.reviews.get(position);
            ReviewDatum data = (ReviewDatum) obj;
            // Keeping the holder out of the recycle pool means changes made to one row, such as
            // the layout params set under "Recent", are not carried into another row. The cost is
            // a new holder for each row.
            holder.setIsRecyclable(false);
            if (holder instanceof ReviewViewHolder) {
                ReviewViewHolder holder2 = (ReviewViewHolder) holder;
                ReviewViewBinding binding = holder2.binding;
                binding.executePendingBindings();
                String google = data.getGoogle();
                // A case-insensitive match of the source against "Google" picks the Google icon;
                // any other value gets the app icon.
                int src = (StringsKt.equals(google, "Google", true)) ? R.drawable.ic_google : R.drawable.ic_app_icon_round;
                binding.ivSource.setBackgroundResource(src);
                String starRating = data.getStarRating();
                // The star rating must parse as a float. A NumberFormatException here is not
                // caught by the ParseException handler below.
                float parseFloat = Float.parseFloat(starRating);
                binding.ratingBar.setRating(parseFloat);
                binding.tvDisplayName.setText(data.getDisplayName());
                binding.tvPracticeName.setText(data.getPracticeName());
                binding.tvPracticeLabel.setText(data.getPracticeName());
                // A comment longer than 116 characters shows its first 116 characters, then "..."
                // and a grey "more". A 200-character comment shows 116 of them.
                if(data.getComment().length() > 116) {
                    binding.tvComment.setText(Html.fromHtml("<font color='#031926'>" + data.getComment().substring(0, Math.min(data.getComment().length(), 116)) + "...</font> <font color='#858B9C'>more</font>",Html.FROM_HTML_MODE_LEGACY));
                }else{
                    binding.tvComment.setText(Html.fromHtml("<font color='#031926'>" + data.getComment() + "</font>",Html.FROM_HTML_MODE_LEGACY));
                }
                // The comment view is hidden whenever the rendered text comes out empty.
                if (binding.tvComment.getText().toString().equals("")) {
                    ViewUtils.hide(binding.tvComment);
                }
                else {
                    ViewUtils.show(binding.tvComment);
                }

                binding.tvReplyComment.setText(data.getReplyComment());
                String date = data.getUpdateTime();
                // The update time is reformatted from the second-resolution input pattern to month
                // name, day and year.
                String dateStr = SnackbarHelper.formatDate( "yyyy-MM-dd'T'HH:mm:ss", "MMMM d, yyyy", date);

                binding.tvUpdateTime.setText(dateStr);
                // The same formatted date also goes to tvReviewDate. The filter branches below
                // show only one of the two views.
                date = data.getUpdateTime();
                dateStr = SnackbarHelper.formatDate( "yyyy-MM-dd'T'HH:mm:ss", "MMMM d, yyyy", date);
                binding.tvReviewDate.setText(dateStr);
                // The Flagged view uses the filled flag, shows the more button and the update
                // time, and hides the review date and the divider view.
                if(StringsKt.equals(filter,"Flagged",true)){
                    binding.ivFlag.setBackgroundResource(R.drawable.ic_flag_filled);
                    ViewUtils.show(binding.ivFlag);
                    ViewUtils.show(binding.ivMore);
                    ViewUtils.show(binding.tvUpdateTime);
                    ViewUtils.hide(binding.tvReviewDate);
                    ViewUtils.hide(binding.view);
                    ViewUtils.makeInvisible(binding.ivDot);
                }else if(StringsKt.equals(filter,"Recent",true)){
                    binding.ivFlag.setBackgroundResource(R.drawable.ic_flag);
                    ViewUtils.show(binding.ivFlag);
                    ViewUtils.show(binding.ivMore);
                    ViewUtils.show(binding.tvUpdateTime);
                    ViewUtils.hide(binding.tvReviewDate);
                    ViewUtils.hide(binding.view);
                    // The content layout is reset to full width and wrap-content height only under
                    // the "Recent" filter.
                    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                    binding.contentLayout.setLayoutParams(param);
                    // An empty reply shows the dot and hides the reply block. Otherwise the reply
                    // time is formatted.
                    if (Objects.equals(data.getReplyComment(), "")) {
                        ViewUtils.show(binding.ivDot);
                        ViewUtils.hide(binding.clComment);
                    }else{
                        ViewUtils.makeInvisible(binding.ivDot);
                        ViewUtils.show(binding.clComment);
                        String str = data.getReplyUpdateTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date dateStart = sdf.parse(str);
                        Calendar calendar = Calendar.getInstance();
                        // This builds midnight today as a string. Month and day are not
                        // zero-padded, which parsing accepts because the numeric fields are
                        // separated by '-'.
                        String currentDate= ""+calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DATE)+"T"+"00:00:00";
                        Date currentDateObj = sdf.parse(currentDate);
                        // The gap is truncated to whole days. A reply 8 days and 3 hours before
                        // midnight gives 8 and shows the full date. Exactly 7 days, or a reply
                        // later today (a negative gap), shows the weekday.
                        long diffInDays = TimeUnit.DAYS.convert((currentDateObj.getTime() - dateStart.getTime()), TimeUnit.MILLISECONDS);
                        // replies older than a week show the full date, newer ones the weekday
                        String replyDate = diffInDays>7 ? "MMMM d, yyyy" : "EEEE" ;
                        String reply = SnackbarHelper.formatDate( "yyyy-MM-dd'T'HH:mm:ss", replyDate, str);
                        binding.tvReplyTime.setText(reply);
                    }
                }else{
                    // Any other filter, including null, hides the flag, the more button and the
                    // update time, and shows the review date and the divider view.
                    binding.ivFlag.setBackgroundResource(R.drawable.ic_flag);
                    ViewUtils.hide(binding.ivFlag);
                    ViewUtils.hide(binding.ivMore);
                    ViewUtils.hide(binding.tvUpdateTime);
                    ViewUtils.show(binding.tvReviewDate);
                    ViewUtils.show(binding.view);
                    ViewUtils.makeInvisible(binding.ivDot);
                    // This compares against the list size, not getItemCount, so when the count is
                    // capped at four the fourth row keeps its divider.
                    if (this.reviews.size() - 1 == position){
                        ViewUtils.hide(binding.viewDi);
                    }else{
                        ViewUtils.show(binding.viewDi);
                    }
                    if (Objects.equals(data.getReplyComment(), "")){
                        ViewUtils.makeInvisible(binding.ivDot);
                        ViewUtils.hide(binding.clComment);
                    } else{
                        ViewUtils.makeInvisible(binding.ivDot);
                        ViewUtils.show(binding.clComment);
                        String str = data.getReplyUpdateTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        Date dateStart = sdf.parse(str);
                        Calendar calendar = Calendar.getInstance();
                        String currentDate= ""+calendar.get(Calendar.YEAR)+"-"+(calendar.get(Calendar.MONTH) + 1)+"-"+calendar.get(Calendar.DATE)+"T"+"00:00:00";
                        Date currentDateObj = sdf.parse(currentDate);
                        long diffInDays = TimeUnit.DAYS.convert((currentDateObj.getTime() - dateStart.getTime()), TimeUnit.MILLISECONDS);
                        String replyDate = diffInDays>7 ? "MMMM d, yyyy" : "EEEE" ;
                        String reply = SnackbarHelper.formatDate( "yyyy-MM-dd'T'HH:mm:ss", replyDate, str);
                        binding.tvReplyTime.setText(reply);
                    }


                }
                // The photo URL is passed together with the display name, which the helper also
                // receives for the initials view. The practice avatar gets an empty URL and the
                // practice name with '-' replaced by spaces.
                SnackbarHelper.loadProfile(this.context,data.getProfilePhotoUrl(),binding.ivProfile,binding.tvProfileInitials,data.getDisplayName());
                SnackbarHelper.loadProfile(this.context,"",binding.ivPractice,binding.tvPracticeInitials,StringsKt.replace(data.getPracticeName(),"-"," ", false));
               // Each click target's listener is built from this adapter, a numeric code and the
               // row's data.
               binding.reviewContainer.setOnClickListener(new ActionClickListener(this, 2, data));
            binding.ivMore.setOnClickListener(new DownloadClickListener(this, 7, data));
               binding.ivFlag.setOnClickListener(new HygieneCardDetailListener(this, 5, data));
            binding.btnReply.setOnClickListener(new MultiClickListener(this, 5, data));
            }
        }catch (ParseException e){
            // sneakyThrow throws the ParseException itself and never returns; the throw keyword
            // here only satisfies the compiler's flow checks.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        ReviewViewBinding inflate = (ReviewViewBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.review_section_item, parent, false, null);
        return new ReviewViewHolder(inflate);
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {
        // Read by the click listeners (a constant the first commit lacks).
        public static final int DEFAULT_VALUE = 0;
        /**
         * Holds the inflated review row binding for onBindViewHolder.
         */
        public final ReviewViewBinding binding;

        public ReviewViewHolder(ReviewViewBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }
}
