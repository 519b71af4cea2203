/*
 * Binds a list of upcoming appointments into RecyclerView rows and shows at most the first two
 * entries. onCreateViewHolder inflates the appointment row layout and checks that every required
 * child view is present. It then wraps them in a FilterHeaderBinding, which AppointmentViewHolder
 * keeps. onBindViewHolder reads one UpcomingAppointments entry, formats its date, and fills in the
 * time range, the confirmation status and the optional procedure text. It then installs a click
 * listener built from the adapter and the row position. The list given to the constructor is read
 * directly at bind time, so it must hold at least as many entries as getItemCount reports.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.FilterHeaderBinding;
import app.log.ViewUtils;
import app.adapters.selection.ComposeClickListener;
import kotlin.text.StringsKt;

import com.ralvenia.models.UpcomingAppointments;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.Locale;

public final class AppointmentAdapter2 extends RecyclerView.Adapter {
    /**
     * Used here only to read the confirmed and unconfirmed label strings.
     */
    public final Activity activity;
    /**
     * Held by reference, not copied, so rows show the list's contents as of the next bind.
     */
    public final ArrayList<UpcomingAppointments> appointmentList;
    public final AppointmentListener listener;

    /**
     * Callback type for reporting the appointment the user picked.
     */
    public interface AppointmentListener {

        void onAppointmentSelected(UpcomingAppointments upcomingAppointments);
    }

    /**
     * Keeps the row's binding so that binding a row needs no further view lookups.
     */
    public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final FilterHeaderBinding binding;

        public AppointmentViewHolder(FilterHeaderBinding filterHeaderBinding) {
            super(filterHeaderBinding.root);
            this.binding = filterHeaderBinding;
        }
    }

    public AppointmentAdapter2(FragmentActivity fragmentActivity, AppointmentListener appointmentListener, ArrayList<UpcomingAppointments> arrayList) {
        this.appointmentList = arrayList;
        this.listener = appointmentListener;
        this.activity = fragmentActivity;
    }

    @Override
    public final int getItemCount() {
        // For example, a list of five gives 2 rows, a list of one gives 1 and an empty list gives
        // 0. Bind positions therefore stay within the first two indexes.
        ArrayList<UpcomingAppointments> arrayList = this.appointmentList;
        // Shows at most two upcoming appointments.
        return arrayList.size() <= 2 ? arrayList.size() : 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView reuses a holder
        // only for the same position. onCreateViewHolder ignores the type and inflates the same
        // layout for every row.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppointmentViewHolder appointmentViewHolder = (AppointmentViewHolder) holder;
        ArrayList<UpcomingAppointments> arrayList = this.appointmentList;
        Object obj = arrayList.get(position);
        UpcomingAppointments upcomingAppointments = (UpcomingAppointments) obj;
        TextView textView = appointmentViewHolder.binding.headingText;
        String appointmentDate = upcomingAppointments.getAppointmentDate();
        // Parses the stored timestamp with the pattern yyyy-MM-dd'T'HH:mm:ss and shows it as
        // abbreviated month, day and year.
        textView.setText(SnackbarHelper.convertDate("yyyy-MM-dd'T'HH:mm:ss", "MMM d, yyyy", appointmentDate));
        SnackbarHelper.convertDate("yyyy-MM-dd'T'HH:mm:ss", "h:mm a", upcomingAppointments.getAppointmentDate());
        ((TextView) appointmentViewHolder.binding.filterAppliedIcon).setText(upcomingAppointments.getStartTime() + " - " + upcomingAppointments.getEndTime());
        Locale locale = Locale.ROOT;
        // Lower-casing with Locale.ROOT makes the match case-insensitive without locale-specific
        // rules, so "Confirmed" and "CONFIRMED" both take the confirmed branch. Any other value,
        // including an empty one, is shown as unconfirmed. The status must be non-null, because
        // toLowerCase is called on it directly.
        String lowerCase = upcomingAppointments.getConfirmStatus().toLowerCase(locale);
        if (lowerCase.equals("confirmed")) {
            appointmentViewHolder.binding.clearText.setText(this.activity.getResources().getString(R.string.confirmed));

            appointmentViewHolder.binding.backIcon.setBackgroundResource(R.drawable.ic_checkmark);
        } else {
            appointmentViewHolder.binding.clearText.setText(this.activity.getResources().getString(R.string.unconfirmed));

            appointmentViewHolder.binding.backIcon.setBackgroundResource(R.drawable.ic_uncheck);
        }
        // An empty or whitespace-only description hides the procedure view. Both branches set the
        // visibility, so a rebind of the same row matches the current data.
        if (upcomingAppointments.getProcDescript().length() == 0 || StringsKt.isBlank(upcomingAppointments.getProcDescript())) {
            TextView textView2 = (TextView) appointmentViewHolder.binding.filterIcon;
            ViewUtils.hide(textView2);
        } else {
            TextView textView3 = (TextView) appointmentViewHolder.binding.filterIcon;
            ViewUtils.show(textView3);
            textView3.setText(upcomingAppointments.getProcDescript());
        }
        // The listener gets this adapter and the row position as it stood at bind time.
        appointmentViewHolder.itemView.setOnClickListener(new ComposeClickListener(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.appointment_item, parent, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.iv_status;
        View statusIcon = ViewUtils.findChildViewById(root, R.id.iv_status);
        if (statusIcon != null) {
            AppCompatImageView appCompatImageView = (AppCompatImageView) statusIcon;
            missingId = R.id.tv_appointment_status;
            TextView textView = (TextView) ViewUtils.findChildViewById(root, R.id.tv_appointment_status);
            if (textView != null) {
                missingId = R.id.tv_date;
                TextView textView2 = (TextView) ViewUtils.findChildViewById(root, R.id.tv_date);
                if (textView2 != null) {
                    missingId = R.id.tv_procedure_name;
                    TextView textView3 = (TextView) ViewUtils.findChildViewById(root, R.id.tv_procedure_name);
                    if (textView3 != null) {
                        missingId = R.id.tv_time;
                        TextView textView4 = (TextView) ViewUtils.findChildViewById(root, R.id.tv_time);
                        if (textView4 != null) {
                            missingId = R.id.view_divider;
                            View divider = ViewUtils.findChildViewById(root, R.id.view_divider);
                            if (divider != null) {
                                // The layout's root must be a ConstraintLayout for this cast to
                                // succeed.
                                FilterHeaderBinding filterHeaderBinding = new FilterHeaderBinding((ConstraintLayout) root, appCompatImageView, textView, textView2, textView3, textView4, divider);
                                return new AppointmentViewHolder(filterHeaderBinding);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. missingId then holds the first absent ID, so
        // the message names that view's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
