/*
 * Shows billing transactions, one transactions_item row each. Each row shows the amount, the plan
 * type name, the creation date reformatted for display, and a status icon tinted by pay status. It
 * also shows the plan logo, or a fixed drawable when there is none. The divider under the final
 * row is hidden. The Activity supplies the colours and is the context for image loading.
 */
package app.settings.filter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;

import com.ralvenia.models.PracticeBillingData;
import com.meetaxle.R;

import app.databinding.ItemCardBaseBinding;

import java.util.ArrayList;

public final class TransactionAdapter
  extends RecyclerView.Adapter
{
  public final ArrayList<PracticeBillingData> transactions;
  /**
   * Used to resolve the status colours and passed on to image loading.
   */
  public final Activity context;
  
  public TransactionAdapter(Activity context, ArrayList<PracticeBillingData> transactionList)
  {
    this.transactions = transactionList;
    this.context = context;
  }
  
  @Override
  public int getItemCount()
  {
    return this.transactions.size();
  }
  
  @Override
  public int getItemViewType(int position)
  {
    return position;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    ItemCardBaseBinding binding = (ItemCardBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.transactions_item, parent, false, null);
    return new TransactionAdapter.TransactionViewHolder(binding);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    ItemCardBaseBinding binding = ((TransactionAdapter.TransactionViewHolder)holder).binding;
    Object obj = this.transactions.get(position);
    PracticeBillingData data = (PracticeBillingData)obj;
    binding.executePendingBindings();
    int size = this.transactions.size();
    View divider = binding.viewTransactions;
    // For example, with 5 items, position 4 hides its divider while positions 0 to 3 show theirs.
    // Showing it explicitly matters when a former last row is bound again after items are added.
    if (position == size - 1) {
      app.log.ViewUtils.hide(divider);
    } else {
      app.log.ViewUtils.show(divider);
    }
    // The amount is shown after a dollar sign just as getAmount gives it, for example 40 becomes
    // "$40".
    String amount = "$" + data.getAmount();
    binding.firstText.setText(amount);
    binding.thirdText.setText(data.getPlanTypeName());
    String createdOn = data.getCreatedOn();
    // The timestamp is parsed with the first pattern and rewritten as a month, day and year; a
    // null createdOn is passed as an empty string.
    String date = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss", "MMM d, yyyy", createdOn == null ? "" : createdOn);
    binding.secondText.setText(date);
    // 0 marks "no status colour chosen" and is tested after the switch.
    int color = 0;
    int state  = 0;
    String payStatus = data.getPayStatus();
    // Tint the status icon by payment status; unknown statuses get no tint colour.
    if (payStatus != null) {
      // The match is exact and case-sensitive, so "approved" in lower case gets no tint.
      switch (payStatus) {
        case "Approved":
          color = androidx.core.content.ContextCompat.getColor(this.context, R.color.green_color);
          break;
        case "Failed":
          color = androidx.core.content.ContextCompat.getColor(this.context, R.color.pink);
          break;
        case "Partial Refund":
          color = androidx.core.content.ContextCompat.getColor(this.context, R.color.orange);
          break;
        case "Pending":
          color = androidx.core.content.ContextCompat.getColor(this.context, R.color.grey_block);
          break;
        case "Refund":
          color = androidx.core.content.ContextCompat.getColor(this.context, R.color.orange);
          break;
        default:
          break;
      }
    }
    // The filter is set or cleared on every bind, so a recycled row never keeps an earlier status colour.
    if (color != 0) {
      binding.firstIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    } else {
      binding.firstIcon.clearColorFilter();
    }
    String logo = data.getPlanLogo();
    if (logo != null) {
      // state 1 records that a logo string exists; the check below also needs it to be non-empty.
      state = 1;
    }
    ImageView view = binding.secondIcon;
    // Only a non-null, non-empty logo is loaded into secondIcon; otherwise ic_transaction_axle is
    // set as its background.
    if (state != 0 && data.getPlanLogo().length() > 0) {
      String ivTransaction = data.getPlanLogo();
      SnackbarHelper.loadImage(this.context, ivTransaction, view);
    } else {
      view.setBackgroundResource(R.drawable.ic_transaction_axle);
    }
  }
  
  public final class TransactionViewHolder
    extends RecyclerView.ViewHolder
  {
    public final ItemCardBaseBinding binding;
    
    public TransactionViewHolder(ItemCardBaseBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
