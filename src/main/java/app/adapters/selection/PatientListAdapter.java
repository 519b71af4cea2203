/*
 * Lists patient conversations, showing each row's name or phone number, last message, time, read
 * marker and avatar, and forwards taps and long presses. Rows are diffed by patient number.
 * Submitted lists pass through ListAdapter's differ, and after each change onCurrentListChanged
 * copies the current rows into patients. The overridden addAll of patients submits again, so each
 * side can feed the other. Taps go through ListItemClickListener in mode 1 and long presses
 * through PatientLongClickListener, and both read the item from getCurrentList.
 */
package app.adapters.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.chat.conversation.ChatOpenerLambda;
import app.chat.conversation.ShowBlurDialogLambda;
import app.databinding.PatientListItemBinding2;
import app.log.ViewUtils;

import com.ralvenia.models.PatientChat;
import com.ralvenia.models.PatientsList;
import app.chat.conversation.ConversationRows;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PatientListAdapter extends ListAdapter<PatientsList, RecyclerView.ViewHolder> {
    /**
     * ListItemClickListener calls this with the tapped row, and PatientLongClickListener calls
     * onItemLongClick with the long-pressed row.
     */
    public final Function1<PatientsList, Unit> onItemClick;
    public final Function1<PatientsList, Unit> onItemLongClick;

    public PatientListAdapter(ChatOpenerLambda chatOpenerLambda, ShowBlurDialogLambda showBlurDialogLambda) {
        super(new PatientsListPatNumDiffCallback());
        this.onItemClick = chatOpenerLambda;
        this.onItemLongClick = showBlurDialogLambda;
    }

    // The rows PatientConversationFragment reads and clears; differ is the adapter itself, whose
    // submitList goes to its list differ. Rows added to patients are shown, and a submitted list
    // becomes patients, so a tapped row is found there.
    public final java.util.List<PatientsList> patients = new java.util.ArrayList<PatientsList>() {
        @Override
        public boolean addAll(java.util.Collection<? extends PatientsList> rows) {
            // super.addAll adds the rows first. A copy of the whole list is then submitted, so
            // later edits to patients do not change the list the differ holds.
            boolean changed = super.addAll(rows);
            submitList(new java.util.ArrayList<>(this));
            return changed;
        }
    };
    public final PatientListAdapter differ = this;

    @Override
    public void onCurrentListChanged(java.util.List<PatientsList> previous, java.util.List<PatientsList> current) {
        // Refills patients with add, not addAll. add is not overridden, so copying the differ's
        // rows back does not submit again and start a loop.
        patients.clear();
        for (PatientsList row : current) patients.add(row);
    }

    /**
     * Clears patients and adds list through the overridden addAll, which submits a copy. list
     * itself is then submitted as well.
     */
    public final void updateList(java.util.List<PatientsList> list) {
        patients.clear();
        patients.addAll(list);
        submitList(list);
    }

    // The form PatientConversationFragment builds it with: a tap opens the row as a PatientChat, a
    // long press hands on the row.
    public PatientListAdapter(Function1<PatientChat, Unit> onChatClick, Function1<PatientsList, Unit> onLongClick) {
        super(new PatientsListPatNumDiffCallback());
        this.onItemClick = row -> onChatClick.invoke(ConversationRows.toPatientChat(row));
        this.onItemLongClick = onLongClick;
    }

    // The position doubles as the item id.
    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    // The position doubles as the view type.
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    // Inflates the patient row and looks up all of its views.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_patient_list, parent, false);
        // i2 tracks the id being looked up, so the exception below names the first missing view.
        // details_cl and views are only checked and are not kept in the binding.
        int i2 = R.id.details_cl;
        if (((ConstraintLayout) ViewUtils.findView(inflate, R.id.details_cl)) != null) {
            i2 = R.id.iv_image_ab;
            TextView textView = (TextView) ViewUtils.findView(inflate, R.id.iv_image_ab);
            if (textView != null) {
                i2 = R.id.iv_profile_pic;
                CircleImageView circleImageView = (CircleImageView) ViewUtils.findView(inflate, R.id.iv_profile_pic);
                if (circleImageView != null) {
                    i2 = R.id.iv_read;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findView(inflate, R.id.iv_read);
                    if (appCompatImageView != null) {
                        i2 = R.id.tv_recent_msg;
                        TextView textView2 = (TextView) ViewUtils.findView(inflate, R.id.tv_recent_msg);
                        if (textView2 != null) {
                            i2 = R.id.tv_time;
                            TextView textView3 = (TextView) ViewUtils.findView(inflate, R.id.tv_time);
                            if (textView3 != null) {
                                i2 = R.id.tv_user_name;
                                TextView textView4 = (TextView) ViewUtils.findView(inflate, R.id.tv_user_name);
                                if (textView4 != null) {
                                    i2 = R.id.views;
                                    if (ViewUtils.findView(inflate, R.id.views) != null) {
                                        return new PatientListViewHolder(new PatientListItemBinding2((ConstraintLayout) inflate, textView, circleImageView, appCompatImageView, textView2, textView3, textView4));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Fills the patient row for the item at the given position.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PatientListViewHolder patientListViewHolder = (PatientListViewHolder) holder;
        Object item = getItem(i);
        PatientsList patientsList = (PatientsList) item;
        // Rows with smsToAny set show the phone number in the name field instead of the patient
        // name. The avatar below is then built from that number.
        if (patientsList.getSmsToAny()) {
            patientListViewHolder.binding.nameText.setText(patientsList.getPatPhoneNo());
        } else {
            patientListViewHolder.binding.nameText.setText(patientsList.getPatient());
        }
        patientListViewHolder.binding.messageText.setText(patientsList.getMessageBody());
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        Context context = patientListViewHolder.binding.rootView.getContext();
        // The displayed name is read back and trimmed before it goes to the avatar call, so
        // surrounding spaces do not reach it.
        SnackbarHelper.loadAvatar(snackbarHelper, context, "", patientListViewHolder.binding.avatarImage, patientListViewHolder.binding.initialsText, kotlin.text.StringsKt.trim(patientListViewHolder.binding.nameText.getText().toString()).toString(), "#0ACADC");
        String createdDate = patientsList.getCreatedDate();
        // formatDate gets an empty string instead of null when the row has no created date.
        if (createdDate == null) {
            createdDate = "";
        }
        // removePrefix drops a single leading "0" only. For example, "08:30" becomes "8:30", while
        // "10:30" stays as it is.
        String formatDate = kotlin.text.StringsKt.removePrefix(SnackbarHelper.formatDate(createdDate, "yyyy-MM-dd'T'HH:mm:ss"), "0");
        patientListViewHolder.binding.timeText.setText(formatDate);
        // Comparing with Objects.equals against TRUE treats null the same as false, so a row
        // without a read flag hides the read icon.
        boolean isRead = Objects.equals(patientsList.isRead(), Boolean.TRUE);
        AppCompatImageView appCompatImageView = patientListViewHolder.binding.readIcon;
        if (isRead) {
            ViewUtils.show(appCompatImageView);
        } else {
            ViewUtils.hide(appCompatImageView);
        }
        patientListViewHolder.itemView.setOnClickListener(v -> {
            // A tap on a row without a position, such as one being removed, is dropped before
            // ListItemClickListener indexes getCurrentList.
            int pos = patientListViewHolder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                new ListItemClickListener(this, pos, 1).onClick(v);
            }
        });
        // Both listeners read the row's current position when triggered.
        patientListViewHolder.itemView.setOnLongClickListener(v -> {
            int pos = patientListViewHolder.getBindingAdapterPosition();
            // The long press counts as handled only when a position exists.
            // PatientLongClickListener always returns true, so a valid press is consumed and no
            // click follows it.
            return pos != RecyclerView.NO_POSITION && new PatientLongClickListener(this, pos).onLongClick(v);
        });
    }
}
