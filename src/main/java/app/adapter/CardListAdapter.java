/*
 * Shows each saved payment card as a row with a masked number, the holder name, an "Expires" line
 * and a brand icon chosen from the card type text. The RecyclerView calls onCreateViewHolder to
 * inflate the row layout through data binding and wrap it in a CardViewHolder. It then calls
 * onBindViewHolder to fill that row from the card at the same position. The adapter keeps the
 * caller's list object itself, so changes the caller makes to that list appear only after the
 * RecyclerView is told to rebind.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardInfoBaseBinding;

import com.ralvenia.models.CardDetailsData;
import com.meetaxle.R;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class CardListAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's own list, because the constructor assigns it directly rather than
     * copying it.
     */
    public final ArrayList<CardDetailsData> cardList;

    public CardListAdapter(FragmentActivity fragmentActivity, ArrayList<CardDetailsData> arrayList) {
        this.cardList = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.cardList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Returning the position gives every row its own view type, so a holder built for one
        // position is never rebound to a different position.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        Object item = this.cardList.get(i);
        CardDetailsData cardDetailsData = (CardDetailsData) item;
        CardInfoBaseBinding binding = cardViewHolder.itemRowBinding;
        // This flushes any queued binding updates before the fields below are set by hand.
        binding.executePendingBindings();
        TextView cardNumberText = binding.cardNumber;
        // Only the last four digits of the card number are shown
        if (cardDetailsData.getCardNo() == null || cardDetailsData.getCardNo().length() <= 4) {
            // A null number, or one of four characters or fewer, leaves the label empty. The
            // length is counted before dashes are removed.
            cardNumberText.setText("");
        } else {
            // Dashes are stripped before the tail is taken. For example, "4111-1111-1111-1234"
            // becomes "4111111111111234", and the row shows "•••• 1234".
            String strReplace = StringsKt.replace(cardDetailsData.getCardNo(), "-", "", false);
            String strReplace2 = StringsKt.replace(cardDetailsData.getCardNo(), "-", "", false);
            // The substring starts four characters before the end of the dash-free string.
            String strSubstring = strReplace.substring(strReplace2.length() - 4);
            cardNumberText.setText("•••• " + strSubstring);
        }
        TextView cardHolderText = binding.cardHolderName;
        cardHolderText.setText(cardDetailsData.getNameOnCard());
        TextView cardExpiryText = binding.cardExpiry;
        cardExpiryText.setText("Expires " + cardDetailsData.getExpMonthYear());
        // Brand matching is a case-insensitive substring search, tried in the order discover,
        // amex, visa, master, and the first hit wins. So "Visa/Amex" gets the amex icon. Null or
        // unmatched text ends at default_card.
        String discoverType = cardDetailsData.getCardTypeImage();
        int cardImageRes = R.drawable.ic_visa;
        if (discoverType != null ? StringsKt.contains(cardDetailsData.getCardTypeImage(), "discover", true) : false) {
            cardImageRes = R.drawable.ic_discover;
        } else {
            String amexType = cardDetailsData.getCardTypeImage();
            if (amexType != null ? StringsKt.contains(cardDetailsData.getCardTypeImage(), "amex", true) : false) {
                cardImageRes = R.drawable.ic_amex;
            } else {
                String visaType = cardDetailsData.getCardTypeImage();
                if (visaType != null ? StringsKt.contains(cardDetailsData.getCardTypeImage(), "visa", true) : false) {
                    cardImageRes = R.drawable.ic_visa;
                } else {
                    String masterType = cardDetailsData.getCardTypeImage();
                    cardImageRes = (masterType != null ? StringsKt.contains(cardDetailsData.getCardTypeImage(), "master", true) : false)
                            ? R.drawable.ic_master_card : R.drawable.default_card;
                }
            }
        }
        // The icon is applied as the view's background, not as its image source.
        binding.cardImage.setBackgroundResource(cardImageRes);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        CardInfoBaseBinding dataBinding = (CardInfoBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.payment_card_item, parent, false, null);
        return new CardViewHolder(dataBinding);
    }

    /**
     * The holder keeps the binding so that bind can reach the row's views directly.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardInfoBaseBinding itemRowBinding;

        public CardViewHolder(CardInfoBaseBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }
    }
}
