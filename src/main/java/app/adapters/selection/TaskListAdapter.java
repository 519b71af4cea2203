/*
 * Lists tasks tied to patient conversations and hands a tapped row on. Each row shows the patient
 * and assignee names with avatars, the message, the created and assigned dates, the description
 * and a read marker. Lists are diffed by message id through PatientsListDiffCallback.
 * onCreateViewHolder inflates the layout and checks its views into a DetailBinding.
 * onBindViewHolder fills the binding and attaches a TaskItemClickListener holding the bound
 * position, which reads the item back from getCurrentList on tap.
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
import app.chat.conversation.PatientChatLauncher;
import app.databinding.DetailBinding;
import app.log.ViewUtils;

import com.ralvenia.models.PatientsList;
import app.chat.conversation.ConversationRows;
import app.chat.conversation.TaskRow;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskListAdapter extends ListAdapter {
    /**
     * TaskItemClickListener calls this with the row at the tapped position.
     */
    public final Function1<PatientsList, Unit> onItemClick;

    public TaskListAdapter(PatientChatLauncher patientChatLauncher) {
        // Rows are matched by message id, so a task keeps its row while its message id stays the
        // same.
        super(new PatientsListDiffCallback());
        this.onItemClick = patientChatLauncher;
    }

    // The form PatientConversationFragment builds it with: a tap opens the row as a TaskRow.
    public TaskListAdapter(Function1<TaskRow, Unit> onTaskClick) {
        super(new PatientsListDiffCallback());
        this.onItemClick = row -> onTaskClick.invoke(ConversationRows.toTaskRow(row));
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

    // Inflates the task row and looks up all of its views.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_task, parent, false);
        // i2 follows the id being looked up, so the exception below names the first missing view.
        // For example, if tv_day is absent, i2 is left at R.id.tv_day and the message gives its
        // resource name. side_view is only checked and is not kept.
        int i2 = R.id.cl_comment;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findView(inflate, R.id.cl_comment);
        if (constraintLayout != null) {
            i2 = R.id.iv_dot;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewUtils.findView(inflate, R.id.iv_dot);
            if (appCompatImageView != null) {
                i2 = R.id.iv_image_ab_user;
                TextView textView = (TextView) ViewUtils.findView(inflate, R.id.iv_image_ab_user);
                if (textView != null) {
                    i2 = R.id.iv_image_user;
                    CircleImageView circleImageView = (CircleImageView) ViewUtils.findView(inflate, R.id.iv_image_user);
                    if (circleImageView != null) {
                        i2 = R.id.iv_patient_pic;
                        CircleImageView circleImageView2 = (CircleImageView) ViewUtils.findView(inflate, R.id.iv_patient_pic);
                        if (circleImageView2 != null) {
                            i2 = R.id.iv_patient_pic_ab;
                            TextView textView2 = (TextView) ViewUtils.findView(inflate, R.id.iv_patient_pic_ab);
                            if (textView2 != null) {
                                i2 = R.id.side_view;
                                if (ViewUtils.findView(inflate, R.id.side_view) != null) {
                                    i2 = R.id.tv_date_a;
                                    TextView textView3 = (TextView) ViewUtils.findView(inflate, R.id.tv_date_a);
                                    if (textView3 != null) {
                                        i2 = R.id.tv_day;
                                        TextView textView4 = (TextView) ViewUtils.findView(inflate, R.id.tv_day);
                                        if (textView4 != null) {
                                            i2 = R.id.tv_description;
                                            ReadMoreTextView readMoreTextView = (ReadMoreTextView) ViewUtils.findView(inflate, R.id.tv_description);
                                            if (readMoreTextView != null) {
                                                i2 = R.id.tv_patient_name;
                                                TextView textView5 = (TextView) ViewUtils.findView(inflate, R.id.tv_patient_name);
                                                if (textView5 != null) {
                                                    i2 = R.id.tv_recent_message;
                                                    TextView textView6 = (TextView) ViewUtils.findView(inflate, R.id.tv_recent_message);
                                                    if (textView6 != null) {
                                                        i2 = R.id.tv_user_name;
                                                        TextView textView7 = (TextView) ViewUtils.findView(inflate, R.id.tv_user_name);
                                                        if (textView7 != null) {
                                                            i2 = R.id.views;
                                                            View findView = ViewUtils.findView(inflate, R.id.views);
                                                            if (findView != null) {
                                                                // The binding receives the root layout followed by
                                                                // the thirteen views found, in the order they were
                                                                // looked up.
                                                                return new TaskViewHolder(new DetailBinding((ConstraintLayout) inflate, constraintLayout, appCompatImageView, textView, circleImageView, circleImageView2, textView2, textView3, textView4, readMoreTextView, textView5, textView6, textView7, findView));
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
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Fills the task row for the item at the given position.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        // getItem reads from the list the differ last applied.
        Object item = getItem(i);
        PatientsList patientsList = (PatientsList) item;
        ((TextView) taskViewHolder.binding.fifthText).setText(patientsList.getPatient());
        ((TextView) taskViewHolder.binding.sixthText).setText(patientsList.getMessageBody());
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        Context context = taskViewHolder.binding.rootLayout.getContext();
        // The patient avatar gets an empty path, secondAvatar, secondText and the patient name
        // read back from fifthText, so fifthText must be set first.
        SnackbarHelper.loadAvatar(snackbarHelper, context, "", (CircleImageView) taskViewHolder.binding.secondAvatar, taskViewHolder.binding.secondText, ((TextView) taskViewHolder.binding.fifthText).getText().toString(), "#0ACADC");
        String createdDate = patientsList.getCreatedDate();
        // A null created date is formatted as an empty string instead.
        if (createdDate == null) {
            createdDate = "";
        }
        // removePrefix drops only one leading "0". For example, "08:30" becomes "8:30", while
        // "18:30" stays as it is.
        String formatDate = kotlin.text.StringsKt.removePrefix(SnackbarHelper.formatDate(createdDate, "yyyy-MM-dd'T'HH:mm:ss"), "0");
        taskViewHolder.binding.thirdText.setText(formatDate);
        ((TextView) taskViewHolder.binding.seventhText).setText(patientsList.getUserName());
        // The assigned date is passed as the format argument of the str_assigned_with_value string
        // resource, exactly as the row holds it.
        taskViewHolder.binding.fourthText.setText(taskViewHolder.itemView.getContext().getString(R.string.str_assigned_with_value, patientsList.getAssignedDate()));
        ((ReadMoreTextView) taskViewHolder.binding.readMoreText).setText(patientsList.getTaskDescription());
        SnackbarHelper snackbarHelper2 = SnackbarHelper.INSTANCE;
        Context context2 = taskViewHolder.binding.rootLayout.getContext();
        // The assignee avatar uses the user image path, converted by String.valueOf. Its fallback
        // name is read back from seventhText, which is set a few lines above.
        SnackbarHelper.loadAvatar(snackbarHelper2, context2, String.valueOf(patientsList.getUserImagePath()), (CircleImageView) taskViewHolder.binding.firstAvatar, taskViewHolder.binding.firstText, ((TextView) taskViewHolder.binding.seventhText).getText().toString(), "#0ACADC");
        // Only a read flag equal to TRUE shows the icon in thirdView. Both null and false hide it.
        boolean isRead = Objects.equals(patientsList.isRead(), Boolean.TRUE);
        AppCompatImageView appCompatImageView = (AppCompatImageView) taskViewHolder.binding.thirdView;
        if (isRead) {
            ViewUtils.show(appCompatImageView);
        } else {
            ViewUtils.hide(appCompatImageView);
        }
        // The listener keeps position i from this bind and looks that index up in getCurrentList
        // when the row is tapped.
        taskViewHolder.itemView.setOnClickListener(new TaskItemClickListener(this, i));
    }
}
