/*
 * One click handler for two adapters, chosen by the type code each constructor fixes. For month
 * rows it moves the selected look from the previously selected row to the clicked one, records the
 * new position in the adapter and passes the row's label to the month listener. For favourite
 * contacts it forwards the contact, the current member list and the position to the adapter's
 * contact listener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.UserAndChatData;
import com.meetaxle.R;

import app.databinding.ExDayBinding;
import app.chat.FavoriteContactsAdapter;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.Serializable;
import java.util.ArrayList;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    /**
     * Holds the month view holder for type 0 and the contact for type 1; data holds the label
     * string or the ObjectRef respectively.
     */
    public final Object target;
    public final int position;
    public final Serializable data;

    // MonthAdapter constructor
    public ItemClickListener(MonthAdapter monthAdapter, MonthAdapter.MonthViewHolder monthViewHolder, int position, String str) {
        type = 0;
        this.owner = monthAdapter;
        this.target = monthViewHolder;
        this.position = position;
        this.data = str;
    }

    // FavoriteContactsAdapter constructor
    public ItemClickListener(FavoriteContactsAdapter favoriteContactsAdapter, UserAndChatData data, ObjectRef objectRef, int position) {
        // Any type other than 0 takes the contact branch in onClick.
        type = 1;
        this.owner = favoriteContactsAdapter;
        this.target = data;
        this.data = objectRef;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        switch (this.type) {
            case 0: {
                MonthAdapter monthAdapter = (MonthAdapter) owner;
                MonthAdapter.MonthViewHolder monthViewHolder = (MonthAdapter.MonthViewHolder) target;
                String model = (String) data;
                int selectedPosition = monthAdapter.selectedPosition;
                Context context = monthAdapter.context;
                ExDayBinding exDayBinding = monthViewHolder.binding;
                // -1 means no row has been selected yet, so there is no earlier row to reset.
                if (selectedPosition == -1) {
                    View selectedView = exDayBinding.roundedBackground;
                    selectedView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_rectangle_check));
                } else {
                    // The earlier row's holder is null when that row is not currently laid out,
                    // e.g. scrolled off screen. Its views are then left alone, and MonthAdapter's
                    // bind gives it the plain look from selectedPosition when it comes back.
                    RecyclerView.ViewHolder existingHolder = monthAdapter.recyclerView.findViewHolderForAdapterPosition(selectedPosition);
                    TextView existingtext = null;
                    View existingItemView;
                    View existingview;
                    if (existingHolder != null && (existingItemView = existingHolder.itemView) != null) {
                        existingview = existingItemView.findViewById(R.id.roundedBgView);
                    } else {
                        existingview = null;
                    }
                    if (existingHolder != null) {
                        View holderItemView = existingHolder.itemView;
                        if (holderItemView != null) {
                            existingtext = (TextView) holderItemView.findViewById(R.id.exDayText);
                        }
                    }
                    if (existingview != null) {
                        existingview.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_rectangle_uncheck));
                    }
                    View selectedView = exDayBinding.roundedBackground;
                    selectedView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_rectangle_check));
                    if (existingtext != null) {
                        existingtext.setTextAppearance(context, R.style.defaultTextViewStyle);
                    }
                }
                exDayBinding.exDayText.setTextAppearance(context, R.style.selectedTextStyle);
                // Recorded after the restyling so that the next click resets this row; the
                // listener receives the label, not the value.
                monthAdapter.selectedPosition = this.position;
                monthAdapter.listener.onMonthSelected(model);
                break;
            }

            default: {
                FavoriteContactsAdapter favoriteContactsAdapter = (FavoriteContactsAdapter) this.owner;
                UserAndChatData userAndChatData = (UserAndChatData) this.target;
                ObjectRef filteredMemberList = (ObjectRef) this.data;
                // The list is read from the ObjectRef at click time, so it is whatever the ref
                // holds then, not what it held at construction.
                ArrayList memberList = (ArrayList) filteredMemberList.element;
                favoriteContactsAdapter.listener.onContactClick(userAndChatData, memberList, position);
                break;
            }
        }
    }
}
