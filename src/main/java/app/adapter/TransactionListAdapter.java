/*
 * Shows transactions with the amount after a dollar sign, payment type, date, time, a status icon
 * tinted by status and a month header. onCreateViewHolder inflates the row layout and builds an
 * OptionRowBinding by hand, looking up each required view and throwing when one is missing.
 * onBindViewHolder then fills that binding from the transaction at the position. The month header
 * compares each row with the row above it, so transactions of one month must be adjacent in the
 * list for each month to get a single header. Clicks go to an ItemClickListener given this adapter
 * and the position.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import app.adapters.selection.ItemClickListener;
import app.callchat.SnackbarHelper;
import app.databinding.OptionRowBinding;
import app.log.ViewUtils;

import com.ralvenia.models.TransactionsData;
import com.meetaxle.R;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Objects;

/**
 * This adapter is typed on RecyclerView.ViewHolder, and both methods cast to
 * TransactionViewHolder.
 */
public final class TransactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final TransactionClickListener listener;
    /**
     * This is the caller's list, read directly, and bind also reads the neighbouring item and the
     * size from it.
     */
    public final ArrayList<TransactionsData> transactionList;
    public final Activity activity;

    public interface TransactionClickListener {
        void onTransactionClick(TransactionsData transactionData);
    }

    public TransactionListAdapter(FragmentActivity fragmentActivity, TransactionClickListener transactionClickListener, ArrayList<TransactionsData> arrayList) {
        this.listener = transactionClickListener;
        this.transactionList = arrayList;
        this.activity = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        return this.transactionList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Object item = this.transactionList.get(i);
        TransactionsData transactionsData = (TransactionsData) item;
        TransactionListAdapter transactionListAdapter = this;
        // Only the last position hides optionTwo. A row moved into or out of the last slot updates
        // only when it is rebound.
        if (i == transactionListAdapter.transactionList.size() - 1) {
            View view = transactionViewHolder.itemRowBinding.optionTwo;
            ViewUtils.hide(view);
        } else {
            View view2 = transactionViewHolder.itemRowBinding.optionTwo;
            ViewUtils.show(view2);
        }
        TextView amountText = transactionViewHolder.itemRowBinding.labelView;
        // The amount is appended after "$" with no further formatting. For example, 25.5 is shown
        // as "$25.5".
        amountText.setText("$" + transactionsData.getAmount());
        transactionViewHolder.itemRowBinding.footerView.setText(transactionsData.getNewPaymentType());
        String createdon = transactionsData.getCreatedon();
        SnackbarHelper helper = SnackbarHelper.instance;
        String strFormatDate = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss", "MMM d, yyyy", createdon);
        transactionViewHolder.itemRowBinding.valueView.setText(strFormatDate);
        // The time is put in 12-hour form and one leading "0" is dropped. For example, "09:05 PM"
        // becomes " at 9:05 PM", while "10:05 PM" stays as it is.
        String string = " at " + StringsKt.removePrefix(SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss", "hh:mm a", transactionsData.getCreatedon()), "0");
        TextView timeText = transactionViewHolder.itemRowBinding.optionOne;
        timeText.setText(string);
        String status = transactionsData.getStatus();
        Activity activity = transactionListAdapter.activity;
        // Zero means no tint. It stays zero for any status not listed below, and matching is exact
        // and case-sensitive.
        int color = 0;
        // Status icon tint depends on the transaction status
        switch (status) {
            case "Refund": {
                Object appContext = ContextCompat.class;
                color = ContextCompat.getColor(activity, R.color.orange);
                break;
            }
            case "Approved": {
                Object appContext = ContextCompat.class;
                color = ContextCompat.getColor(activity, R.color.green_color);
                break;
            }
            case "Partial Refund": {
                Object appContext = ContextCompat.class;
                color = ContextCompat.getColor(activity, R.color.orange);
                break;
            }
            case "Failed": {
                Object appContext = ContextCompat.class;
                color = ContextCompat.getColor(activity, R.color.pink);
                break;
            }
            case "Pending": {
                Object appContext = ContextCompat.class;
                color = ContextCompat.getColor(activity, R.color.grey_block);
                break;
            }
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) transactionViewHolder.itemRowBinding.containerView;
        // A zero color clears any filter left from an earlier bind of this holder, instead of
        // keeping an old tint.
        if (color != 0) appCompatImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN); else appCompatImageView.clearColorFilter();
        // The month header is only shown for the first transaction of each month
        if (i != 0 && i != -1) {
            // Each row compares its month-year text with the row before it, and equal text hides
            // the header. Two entries in the same month therefore show the header only on the
            // first. Position 0 takes the else branch and always shows it.
            if (Objects.equals(transactionListAdapter.transactionList.get(i).getCreatedDateMonthYear(), transactionListAdapter.transactionList.get(i - 1).getCreatedDateMonthYear())) {
                LinearLayout linearLayout = (LinearLayout) transactionViewHolder.itemRowBinding.actionView;
                ViewUtils.hide(linearLayout);
            } else {
                LinearLayout linearLayout2 = (LinearLayout) transactionViewHolder.itemRowBinding.actionView;
                ViewUtils.show(linearLayout2);
                transactionViewHolder.itemRowBinding.subtitleView.setText(transactionsData.getCreatedDateMonthYear());
            }
        } else {
            LinearLayout linearLayout3 = (LinearLayout) transactionViewHolder.itemRowBinding.actionView;
            ViewUtils.show(linearLayout3);
            transactionViewHolder.itemRowBinding.subtitleView.setText(transactionsData.getCreatedDateMonthYear());
        }
        // The listener captures the position at bind time, so it refers to that index until the
        // row is bound again.
        ItemClickListener itemClickListener = new ItemClickListener(this, i, 2);
        transactionViewHolder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // The layout is inflated without attaching, then each needed view is looked up by ID in a
        // fixed order.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_transactions_item, parent, false);
        // missingId is set before each lookup, so when a lookup returns null it names the view not
        // found. For example, if tv_amount is absent, the exception names tv_amount.
        int missingId = R.id.appCompatImageView;
        // appCompatImageView and divider3 are only checked for presence and are not passed into
        // the binding.
        if (((AppCompatImageView) ViewUtils.findViewById(viewInflate, R.id.appCompatImageView)) != null) {
            missingId = R.id.divider3;
            if (ViewUtils.findViewById(viewInflate, R.id.divider3) != null) {
                missingId = R.id.iv_status;
                AppCompatImageView statusIcon = (AppCompatImageView) ViewUtils.findViewById(viewInflate, R.id.iv_status);
                if (statusIcon != null) {
                    missingId = R.id.ll_date_header;
                    LinearLayout dateHeader = (LinearLayout) ViewUtils.findViewById(viewInflate, R.id.ll_date_header);
                    if (dateHeader != null) {
                        missingId = R.id.tv_amount;
                        TextView amountText = (TextView) ViewUtils.findViewById(viewInflate, R.id.tv_amount);
                        if (amountText != null) {
                            missingId = R.id.tv_date;
                            TextView dateText = (TextView) ViewUtils.findViewById(viewInflate, R.id.tv_date);
                            if (dateText != null) {
                                missingId = R.id.tv_heading_date;
                                TextView headingDateText = (TextView) ViewUtils.findViewById(viewInflate, R.id.tv_heading_date);
                                if (headingDateText != null) {
                                    missingId = R.id.tv_name;
                                    TextView nameText = (TextView) ViewUtils.findViewById(viewInflate, R.id.tv_name);
                                    if (nameText != null) {
                                        missingId = R.id.tv_time;
                                        TextView timeText = (TextView) ViewUtils.findViewById(viewInflate, R.id.tv_time);
                                        if (timeText != null) {
                                            missingId = R.id.view_transactions;
                                            View dividerView = ViewUtils.findViewById(viewInflate, R.id.view_transactions);
                                            if (dividerView != null) {
                                                // The root is cast to ConstraintLayout and passed
                                                // with the eight views found above, in lookup order.
                                                return new TransactionViewHolder(new OptionRowBinding((ConstraintLayout) viewInflate, statusIcon, dateHeader, amountText, dateText, headingDateText, nameText, timeText, dividerView));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reaching this line means one lookup returned null, and getResourceName gives the full
        // resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final class TransactionViewHolder extends RecyclerView.ViewHolder {
        public final OptionRowBinding itemRowBinding;

        public TransactionViewHolder(OptionRowBinding optionRowBinding) {
            // The binding's rootLayout becomes the holder's item view.
            super(optionRowBinding.rootLayout);
            this.itemRowBinding = optionRowBinding;
        }
    }
}
