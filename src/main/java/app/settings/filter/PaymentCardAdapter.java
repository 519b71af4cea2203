/*
 * Shows the saved payment cards, one payment_card_item row per entry. Each row gets a masked card
 * number, the holder name, an expiry line and a brand image picked from the card's image path. The
 * list passed in is kept by reference and read on every count and bind.
 */
package app.settings.filter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.PracticeBillingPaymentData;
import com.meetaxle.R;

import app.databinding.CardInfoBaseBinding;

import java.util.ArrayList;

public final class PaymentCardAdapter
  extends RecyclerView.Adapter
{
  public final ArrayList<PracticeBillingPaymentData> cards;
  
  public PaymentCardAdapter(Activity ctx, ArrayList<PracticeBillingPaymentData> cardList)
  {
    this.cards = cardList;
  }
  
  @Override
  public int getItemCount()
  {
    return this.cards.size();
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // Returning the position as the view type gives every row its own type, so a holder is only
    // reused for the same position. onCreateViewHolder ignores the type, so all rows share one
    // layout.
    return position;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    CardInfoBaseBinding binding = (CardInfoBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.payment_card_item, parent, false, null);
    return new PaymentCardAdapter.CardViewHolder(binding);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    Object obj = this.cards.get(position);
    PracticeBillingPaymentData data = (PracticeBillingPaymentData)obj;
    CardInfoBaseBinding binding = ((PaymentCardAdapter.CardViewHolder)holder).binding;
    binding.executePendingBindings();
    // Only the last four digits are shown, behind a masked prefix.
    String number = data.getCardNumber() != null ? (data.getCardNumber().length() == 4 ? "\u2022\u2022\u2022\u2022 " + data.getCardNumber() : "") : "";
    binding.cardNumber.setText(number);
    binding.cardHolderName.setText(data.getNameOncard());
    // The expiry value is appended as given after "Expires ", with no date formatting.
    String expiry = "Expires " + data.getExp();
    binding.cardExpiry.setText(expiry);
    int card = R.drawable.default_card;
    // The brands are tested case-insensitively in the order discover, amex, visa, master, and the
    // first match wins. For example, a path containing "VISA" gets ic_visa. A null path, or one
    // with no match, keeps default_card.
    if (data.getCardImagePath() != null) {
      if (kotlin.text.StringsKt.contains(data.getCardImagePath(), "discover", true)) {
        card = R.drawable.ic_discover;
      } else if (kotlin.text.StringsKt.contains(data.getCardImagePath(), "amex", true)) {
        card = R.drawable.ic_amex;
      } else if (kotlin.text.StringsKt.contains(data.getCardImagePath(), "visa", true)) {
        card = R.drawable.ic_visa;
      } else if (kotlin.text.StringsKt.contains(data.getCardImagePath(), "master", true)) {
        card = R.drawable.ic_master_card;
      } else {
        card = R.drawable.default_card;
      }
    }
    binding.cardImage.setBackgroundResource(card);
  }
  
  public final class CardViewHolder
    extends RecyclerView.ViewHolder
  {
    public final CardInfoBaseBinding binding;
    
    public CardViewHolder(CardInfoBaseBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
