/*
 * Shows upcoming appointments as cards in a RecyclerView. The ListAdapter base holds the current
 * list and uses AppointmentDiffCallback to work out which rows changed. onCreateViewHolder
 * inflates the card layout and checks that its five child views exist. onBindViewHolder fills in
 * the date, the start and end time, the confirmation status and the procedure text of the item at
 * a position, then attaches a ComposeClickListener for that position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.adapters.selection.ComposeClickListener;
import app.callchat.SnackbarHelper;
import app.databinding.ItemAppointmentBinding;
import app.log.ViewUtils;

import com.ralvenia.models.UpcomingAppointments;
import com.ralvenia.views.homeDashboard.patient.view.patient.view.AppointmentClickHandler;
import com.meetaxle.R;

import java.util.Locale;

public final class AppointmentAdapter extends ListAdapter {
    /**
     * Set once from the constructor argument; the assignment compiles only because the handler
     * type is usable as a one-argument Kotlin function.
     */
    public final kotlin.jvm.functions.Function1<UpcomingAppointments, kotlin.Unit> clickListener;

    public AppointmentAdapter(AppointmentClickHandler clickListener) {
        super(new AppointmentDiffCallback());
        this.clickListener = clickListener;
    }


    @Override
    public final long getItemId(int position) {
        // The row's position doubles as its id, so an id follows the slot and not the appointment
        // in it.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_appointment, parent, false);
        // id always names the view looked up last, so the exception below reports the first one
        // missing; for example, if tv_date is absent the message names tv_date.
        int id = R.id.iv_status;
        AppCompatImageView statusIcon = (AppCompatImageView) ViewUtils.findView(itemView, R.id.iv_status);
        if (statusIcon != null) {
            id = R.id.tv_appointment_status;
            TextView statusText = (TextView) ViewUtils.findView(itemView, R.id.tv_appointment_status);
            if (statusText != null) {
                id = R.id.tv_date;
                TextView dateText = (TextView) ViewUtils.findView(itemView, R.id.tv_date);
                if (dateText != null) {
                    id = R.id.tv_procedure_name;
                    TextView procedureText = (TextView) ViewUtils.findView(itemView, R.id.tv_procedure_name);
                    if (procedureText != null) {
                        id = R.id.tv_time;
                        TextView timeText = (TextView) ViewUtils.findView(itemView, R.id.tv_time);
                        if (timeText != null) {
                            // Reached only when all five lookups succeed; the root is cast to
                            // CardView, so the layout's root must be one.
                            return new AppointmentViewHolder(new ItemAppointmentBinding((CardView) itemView, statusIcon, statusText, dateText, procedureText, timeText));
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AppointmentViewHolder viewHolder = (AppointmentViewHolder) holder;
        Object item = getItem(position);
        UpcomingAppointments model = (UpcomingAppointments) item;
        ItemAppointmentBinding binding = viewHolder.binding;

        TextView appointmentDate = binding.date;
        // lets change date format
        String inputDateFormat = "yyyy-MM-dd'T'HH:mm:ss";
        String outputDateFormat = "MMM d, yyyy";
        // The stored date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as
        // abbreviated month, day and four-digit year.
        String sDate = SnackbarHelper.formatDate(inputDateFormat, outputDateFormat, model.getAppointmentDate());

        appointmentDate.setText(sDate);
        // Start and end times are shown as stored, joined by " - ".
        binding.time.setText(model.getStartTime() + " - " + model.getEndTime());

        //Checking Confirm Status

        String confirmStatus = model.getConfirmStatus();
        // Lower-casing with Locale.ROOT makes the match case-insensitive in any device locale, so
        // "Confirmed" and "CONFIRMED" both count; confirmStatus must not be null here.
        String lowerCase = confirmStatus.toLowerCase(Locale.ROOT);
        boolean equals = kotlin.jvm.internal.Intrinsics.areEqual(lowerCase, "confirmed");
        View view = viewHolder.itemView;
        int drawable;
        if (equals) {
            binding.status.setText(view.getContext().getResources().getString(R.string.confirmed));
            drawable = R.drawable.ic_checkmark;
        } else {
            binding.status.setText(view.getContext().getResources().getString(R.string.unconfirmed));
            drawable = R.drawable.ic_uncheck;
        }
        // Both branches set drawable, so the icon is replaced on every bind and a rebound holder
        // never keeps a stale one.
        binding.statusIcon.setBackgroundResource(drawable);


        //procedure text
        boolean hidden;
        String xyz = model.getProcDescript();

        // The flag named hidden is true when the description has visible text, and then the view
        // is shown; an empty or whitespace-only description hides it. The description must not be
        // null, since isEmpty is called on it.
        if (xyz.isEmpty() || kotlin.text.StringsKt.isBlank(model.getProcDescript())) {
            hidden = false;
        } else {
            hidden = true;
        }
        if (hidden) {
            TextView textView = binding.procedureName;
            ViewUtils.show(textView);
            binding.procedureName.setText(model.getProcDescript().isEmpty() ? "-" : model.getProcDescript());
        } else {
            TextView textView = binding.procedureName;
            ViewUtils.hide(textView);
        }

        // The listener captures the position from this bind together with the adapter and the
        // constant 1.
        viewHolder.itemView.setOnClickListener(new ComposeClickListener(this,position,1));
    }

    public final class AppointmentViewHolder extends RecyclerView.ViewHolder {
        public final ItemAppointmentBinding binding;

        public AppointmentViewHolder(ItemAppointmentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
