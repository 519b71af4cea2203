/*
 * Builds a bottom sheet of message actions for one patient. onAttach reads the patient from the
 * fragment arguments under "patient_data". onCreateView then inflates the layout and resolves each
 * required child view, and wraps them in a VariantLayoutBinding. It shows or hides the unread,
 * assign and complete-task rows from the patient's flags and wires a click listener to each of the
 * five rows. onAttach runs before onCreateView in the fragment lifecycle, so the patient is
 * already set when the flags are read. The cache map is emptied whenever the view is destroyed.
 */
package app.chat.popup;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.assigntask.DispatchingClickListener;
import app.databinding.VariantLayoutBinding;
import app.log.ViewUtils;
import app.ui.clicks.ClickDispatcher2;

import com.ralvenia.models.PatientsList;
import com.meetaxle.R;

import app.ui.base.BaseBottomSheetFragment;

import java.util.LinkedHashMap;

public final class MessageOptionsSheet extends BaseBottomSheetFragment {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_VALUE = 0;
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned only after every required view has been found in onCreateView; its root is the view
     * handed back to the framework.
     */
    public VariantLayoutBinding binding;
    /**
     * Stays null when the fragment has no arguments or nothing is stored under the key; every flag
     * check in onCreateView treats a null patient as all flags false.
     */
    public PatientsList patient;
    public MessageOptionsSheet.OptionListener listener;
    /**
     * Raw-typed map emptied by clearCache, which onDestroyView calls, so its entries do not
     * outlive the view.
     */
    public final LinkedHashMap cache = new LinkedHashMap();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // The cast throws ClassCastException if an object other than a PatientsList was stored
            // under this key.
            this.patient = (PatientsList)arguments.getSerializable("patient_data");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view comes back unattached and is returned to the
        // framework at the end of this method.
        View viewhk = inflater.inflate(R.layout.bottom_sheet_message_options, container, false);

        // id of the child view looked up last; reported when that view is missing
        int id;
        // Labeled block: each lookup first records its id in id, and any null result breaks out to
        // the exception below, which names that id's resource. The block ends in a return, so
        // control reaches the exception only through a break.
        missingView:
        {
            id = R.id.cl_archive_message;
            ConstraintLayout clArchiveMessage = (ConstraintLayout) ViewUtils.findView(viewhk, R.id.cl_archive_message);
            if (clArchiveMessage == null) break missingView;
            id = R.id.cl_assign_message;
            ConstraintLayout clAssignMessage = (ConstraintLayout) ViewUtils.findView(viewhk, R.id.cl_assign_message);
            if (clAssignMessage == null) break missingView;
            id = R.id.cl_complete_task;
            ConstraintLayout clCompleteTask = (ConstraintLayout) ViewUtils.findView(viewhk, R.id.cl_complete_task);
            if (clCompleteTask == null) break missingView;
            id = R.id.cl_request_payment;
            ConstraintLayout clRequestPayment = (ConstraintLayout) ViewUtils.findView(viewhk, R.id.cl_request_payment);
            if (clRequestPayment == null) break missingView;
            id = R.id.cl_unread_message;
            ConstraintLayout clUnreadMessage = (ConstraintLayout) ViewUtils.findView(viewhk, R.id.cl_unread_message);
            if (clUnreadMessage == null) break missingView;
            id = R.id.divider_unread_message;
            View divider = (View) ViewUtils.findView(viewhk, R.id.divider_unread_message);
            if (divider == null) break missingView;
            id = R.id.iv_archive_message;
            AppCompatImageView ivArchiveMessage = (AppCompatImageView) ViewUtils.findView(viewhk, R.id.iv_archive_message);
            if (ivArchiveMessage == null) break missingView;
            id = R.id.iv_assign_message;
            AppCompatImageView ivAssignMessage = (AppCompatImageView) ViewUtils.findView(viewhk, R.id.iv_assign_message);
            if (ivAssignMessage == null) break missingView;
            id = R.id.iv_complete_task;
            AppCompatImageView ivCompleteTask = (AppCompatImageView) ViewUtils.findView(viewhk, R.id.iv_complete_task);
            if (ivCompleteTask == null) break missingView;
            id = R.id.iv_request_payment;
            ImageView ivRequestPayment = (ImageView) ViewUtils.findView(viewhk, R.id.iv_request_payment);
            if (ivRequestPayment == null) break missingView;
            id = R.id.iv_unread_message;
            ImageView ivUnreadMessage = (ImageView) ViewUtils.findView(viewhk, R.id.iv_unread_message);
            if (ivUnreadMessage == null) break missingView;
            // The inflated root is cast rather than looked up; a layout whose root is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootLayout = (ConstraintLayout) viewhk;

            id = R.id.tv_archive_message;
            TextView tvArchiveMessage = (TextView) ViewUtils.findView(viewhk, R.id.tv_archive_message);
            if (tvArchiveMessage == null) break missingView;
            id = R.id.tv_assign_message;
            TextView tvAssignMessage = (TextView) ViewUtils.findView(viewhk, R.id.tv_assign_message);
            if (tvAssignMessage == null) break missingView;
            id = R.id.tv_complete_task;
            TextView tvCompleteTask = (TextView) ViewUtils.findView(viewhk, R.id.tv_complete_task);
            if (tvCompleteTask == null) break missingView;
            id = R.id.tv_request_payment;
            TextView tvRequestPayment = (TextView) ViewUtils.findView(viewhk, R.id.tv_request_payment);
            if (tvRequestPayment == null) break missingView;
            id = R.id.tv_unread_message;
            TextView tvUnreadMessage = (TextView) ViewUtils.findView(viewhk, R.id.tv_unread_message);
            if (tvUnreadMessage == null) break missingView;
            id = R.id.view;
            View view = (View) ViewUtils.findView(viewhk, R.id.view);
            if (view == null) break missingView;

            // Built only after every lookup above has succeeded, so binding is never assigned from
            // a partly resolved layout.
            binding = new VariantLayoutBinding(
                    rootLayout, clArchiveMessage, clAssignMessage, clCompleteTask, clRequestPayment, clUnreadMessage,
                    ivArchiveMessage, ivCompleteTask, ivRequestPayment, ivUnreadMessage, rootLayout, tvArchiveMessage,
                    tvCompleteTask, tvRequestPayment, tvUnreadMessage);


            // Logs each flag, or null for each flag when no patient is set, before visibility is
            // decided.
            ViewUtils.logDebug("TAG","isUnreadMsg: "+(patient != null ? patient.isUnreadMsg() : null)+"  isAssignTask: "+(patient != null ? patient.isAssignTask() : null)+"  isCompTask: "+(patient != null ? patient.isCompTask() : null));

            // Boolean.TRUE.equals treats null and false alike, so a missing flag hides the row.
            // The same rule drives the assign and complete-task rows below.
            if (patient != null && Boolean.TRUE.equals(patient.isUnreadMsg())){
                ViewUtils.show(clUnreadMessage);
            }else {
                ViewUtils.hide(clUnreadMessage);
            }

            if (patient != null && Boolean.TRUE.equals(patient.isAssignTask())){
                ViewUtils.show(clAssignMessage);
            }else {
                ViewUtils.hide(clAssignMessage);
            }

            if (patient != null && Boolean.TRUE.equals(patient.isCompTask())){
                ViewUtils.show(clCompleteTask);
            }else {
                ViewUtils.hide(clCompleteTask);
            }

            // Each row gets its own listener object built with this sheet and an integer. The two
            // OptionClickListener instances share a class and differ only by 0 and 1. The
            // request-payment and archive rows are never shown or hidden here, so they keep the
            // visibility the layout gives them.
            clAssignMessage.setOnClickListener(new OptionClickListener(this,0));
            clCompleteTask.setOnClickListener(new ClickDispatcher2(24,this));
            clRequestPayment.setOnClickListener(new DispatchingClickListener(3,this));
            clArchiveMessage.setOnClickListener(new ClickHandler(1,this));
            clUnreadMessage.setOnClickListener(new OptionClickListener(this,1));
            ConstraintLayout root = binding.root;
            return (View)root;
        }
        // getResourceName turns the last recorded id into its full resource name for the exception
        // message.
        String resourceName = viewhk.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }


    @Override
    public int getTheme () {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    public interface OptionListener {


        void onOptionChosen(String message);

    }

    @Override
    public void clearCache() {
        this.cache.clear();
    }
}
