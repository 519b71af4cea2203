/*
 * Lists patients with a name, a birth-date-and-age line, an avatar and a click handler. Each bind
 * formats the birth date and appends the age. It then picks what drives the avatar: the name
 * itself, or "#" when the name does not start with a letter. Finally it attaches a
 * HygieneCardDetailListener built from this adapter and the bound Patient. Holders are marked
 * non-recyclable, and each position has its own view type.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.clicks.HygieneCardDetailListener;
import app.databinding.PatientProfileBaseBinding;

import com.ralvenia.models.Patient;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.List;

public final class PatientListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor takes a raw ArrayList and stores it as given. Every element must be a
     * Patient, because bind reads each one as Patient.
     */
    public final List<Patient> dataList;
    public final app.adapter.PatientListAdapter.PatientClickListener listener;
    public final Context context;

    public interface PatientClickListener {
        void onPatientClick(Patient patient);
    }

    public PatientListAdapter(ArrayList list, Context context, app.adapter.PatientListAdapter.PatientClickListener patientClickListener) {
        this.dataList = list;
        this.listener = patientClickListener;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position is its own view type, so holders are never shared between positions.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        app.adapter.PatientListAdapter.PatientViewHolder patientViewHolder = (app.adapter.PatientListAdapter.PatientViewHolder) viewHolder;
        Patient obj = this.dataList.get(i);
        // With recycling disabled, the RecyclerView does not return this holder to the pool for
        // reuse once it leaves the screen.
        patientViewHolder.setIsRecyclable(false);
        PatientProfileBaseBinding mBaseBinding = patientViewHolder.itemRowBinding;
        mBaseBinding.executePendingBindings();
        app.adapter.PatientListAdapter listAdapter = this;
        SnackbarHelper helper = SnackbarHelper.instance;
        String birthDate = obj.getBirthDate();
        // Birth dates are parsed without fractional seconds and shown as month/day/year. Then " •
        // ", the age and " yrs" follow; for example, age 42 ends in "• 42 yrs".
        String formatDate = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy", birthDate);
        String str = formatDate+" • "+obj.getAge()+" yrs";
        mBaseBinding.emailText.setText(str);
        mBaseBinding.nameText.setText(obj.getPatientName());
        // Names that don't start with a letter get a "#" avatar
        if (SnackbarHelper.startsWithLetter(obj.getPatientName())) {
            SnackbarHelper.loadAvatar(listAdapter.context, "", mBaseBinding.avatar, mBaseBinding.initialsText, obj.getPatientName());
        } else {
            SnackbarHelper.loadAvatar(listAdapter.context, "", mBaseBinding.avatar, mBaseBinding.initialsText, "#");
        }
        View clPatient = mBaseBinding.container;
        // The container's layout params are set back unchanged, which asks the view to be laid out
        // again.
        ViewGroup.LayoutParams layoutParams = clPatient.getLayoutParams();
        clPatient.setLayoutParams(layoutParams);
        // The listener captures the Patient object rather than the position, so a click refers to
        // the patient shown in this row.
        HygieneCardDetailListener onClick = new HygieneCardDetailListener(listAdapter, 4, obj);
        patientViewHolder.itemView.setOnClickListener(onClick);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatientProfileBaseBinding binding = (PatientProfileBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.patient_view_item, viewGroup, false, null);
        return new app.adapter.PatientListAdapter.PatientViewHolder(binding);
    }

    public final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final PatientProfileBaseBinding itemRowBinding;

        public PatientViewHolder(PatientProfileBaseBinding patientProfileBaseBinding) {
            super(patientProfileBaseBinding.getRoot());
            this.itemRowBinding = patientProfileBaseBinding;
        }
    }
}
