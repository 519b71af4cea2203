/*
 * Shows a list of transaction status entries, one row per entry, each with an icon, a title and a
 * description. onCreateViewHolder inflates a data-binding layout into an AbstractStatusBinding,
 * which PaymentViewHolder keeps. onBindViewHolder copies the entry's fields onto that binding's
 * views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractStatusBinding;

import com.ralvenia.models.TransactionStatusModel;
import com.meetaxle.R;

import java.util.ArrayList;

public final class PaymentStatusAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the row count and row contents follow this list.
     */
    public final ArrayList<TransactionStatusModel> transactionList;

    public PaymentStatusAdapter(FragmentActivity activity, ArrayList<TransactionStatusModel> arrayList) {
        this.transactionList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.transactionList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // One view type per position, so a holder is never shared between positions.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentViewHolder paymentViewHolder = (PaymentViewHolder) holder;
        Object obj = this.transactionList.get(position);
        TransactionStatusModel transactionStatusModel = (TransactionStatusModel) obj;
        // Applies any pending binding updates first, so the values set directly below are the last
        // ones written to the views.
        paymentViewHolder.binding.executePendingBindings();
        // getIcon supplies a drawable resource ID, which becomes the icon's background.
        paymentViewHolder.binding.statusIcon.setBackgroundResource(transactionStatusModel.getIcon());
        paymentViewHolder.binding.statusView.setText(transactionStatusModel.getTitle());
        paymentViewHolder.binding.descriptionView.setText(transactionStatusModel.getDescription());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.payment_acitivy_item, parent, false, null);
        // The layout must generate AbstractStatusBinding, or this cast fails.
        return new PaymentViewHolder((AbstractStatusBinding) inflated);
    }

    public final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public final AbstractStatusBinding binding;

        public PaymentViewHolder(AbstractStatusBinding abstractStatusBinding) {
            super(abstractStatusBinding.getRoot());
            this.binding = abstractStatusBinding;
        }
    }
}
