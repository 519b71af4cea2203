/*
 * Bottom sheet for choosing review filters, backed by the practice list, provider list and
 * selected index that ReviewFragment holds statically. onCreateView requires each child view,
 * builds the binding and snapshots the shared filter state. It then fills the provider and
 * practice labels, wires the radio buttons and apply button, and sets a FilterRestoreListener so
 * that cancelling restores the snapshot. Two activity-result launchers are registered while the
 * fragment is constructed. Their results come back through onSheetResult, which refreshes a label
 * when the codes match. Both labels are recomputed from the shared lists each time.
 */
package app.bottomsheet2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import java.lang.StringBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.FilterModelForScheduleProvider;
import com.meetaxle.R;

import app.calls.ClickDispatcher;
import app.chat.popup.ClickHandler;
import app.databinding.BottomSheetSelectReviewFilterBinding;
import app.dispatch2.CallbackDispatcher;
import app.dispatch2.MultiListener;
import app.log.ViewUtils;
import app.profile.listeners.DispatchingClickListener;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.review.dashboard.ReviewFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseBottomSheetFragment;
import app.text.StringUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ReviewFilterSheet extends BaseBottomSheetFragment
{
    public final LinkedHashMap cache = new LinkedHashMap();
    public FilterAppliedCallback callback;

    public BottomSheetSelectReviewFilterBinding binding;
    /**
     * Checked provider names joined with commas, with the trailing comma kept; rebuilt on every
     * updateProviderLabel call.
     */
    public String selectedProviders = "";
    /**
     * onSheetResult compares both the request code and the result code against these values.
     */
    public final int REQUEST_PRACTICE_FILTER = 2;
    public final int REQUEST_PROVIDER_FILTER = 3;
    public final ActivityResultLauncher practiceLauncher;
    public final ActivityResultLauncher providerLauncher;

    {
        StartActivityForResult contract = new StartActivityForResult();
        // Each launcher's callback receives this sheet; the launchers are final, so each instance
        // registers them once.
        this.practiceLauncher = (ActivityResultLauncher) this.registerForActivityResult(contract, new CallbackDispatcher(16, this));

        StartActivityForResult contract2 = new StartActivityForResult();
        this.providerLauncher = (ActivityResultLauncher) this.registerForActivityResult(contract2, new MultiListener(17, this));
    }

    /**
     * Counts checked providers and picks one of three displays. Example: with A and B checked out
     * of A, B and C, count is 2 and selectedProviders is A,B, so the label shows A and the count
     * shows +1. With all three checked, the label shows the localized all string and the count is
     * empty. With none checked, both are blank.
     */
    @SuppressLint("SetTextI18n")
    public final void updateProviderLabel()
    {
        StringBuilder stringBuilder = new StringBuilder();
        // size is read once before the loop, so the shared list must not shrink while the loop
        // runs.
        int size = ReviewFragment.scheduleProviderFilters.size();
        int count = 0;

        for (int i = 0; i < size; ++i)
        {

            ArrayList providerFilters = ReviewFragment.scheduleProviderFilters;
            if (((FilterModelForScheduleProvider) providerFilters.get(i)).isChecked())
            {
                ++count;
                stringBuilder.append(((FilterModelForScheduleProvider) providerFilters.get(i)).getProviderName());
                stringBuilder.append(",");

            }
        }

        String selectedProvidersLiteral = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(selectedProvidersLiteral, "stringBuilder.toString()");
        selectedProviders = selectedProvidersLiteral;

        BottomSheetSelectReviewFilterBinding currentBinding;
        // Zero is tested before the all-checked case, so an empty provider list, where count and
        // size are both zero, shows blank labels rather than the all string.
        if (count == 0)
        {
            currentBinding = binding;
            if (currentBinding == null)
            {
                // Intrinsics throws here, so the dereference below never sees null.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.providerLabel.setText("");
            currentBinding = binding;
            if (currentBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.providerCount.setText("");
        }
        else if (count == ReviewFragment.scheduleProviderFilters.size())
        {
            currentBinding = binding;
            if (currentBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.providerLabel.setText(getResources().getString(R.string.all));
            currentBinding = binding;
            if (currentBinding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.providerCount.setText("");
        }
        else
        {
            // The first piece of the split is the first checked provider, since names are appended
            // in list order, provided no name contains a comma.
            List providersList = StringUtils2.split(selectedProviders, new String[]{","});
            if (count > 1)
            {
                currentBinding = binding;
                if (currentBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                currentBinding.providerLabel.setText((CharSequence) providersList.get(0));
                currentBinding = binding;
                if (currentBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Shows how many further providers are checked: a count of 3 gives +2.
                currentBinding.providerCount.setText(" +" + (count - 1));
            }
            else
            {
                currentBinding = binding;
                if (currentBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                currentBinding.providerLabel.setText((CharSequence) providersList.get(0));
                currentBinding = binding;
                if (currentBinding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                currentBinding.providerCount.setText("");
            }
        }
    }

    /**
     * Shows the name of the practice at selectedFilterIndex; the index must lie within
     * schedulePracticeFilters, or get throws IndexOutOfBoundsException.
     */
    @SuppressLint("SetTextI18n")
    public final void updatePracticeLabel()
    {
        BottomSheetSelectReviewFilterBinding currentBinding = binding;
        if (currentBinding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ArrayList<FilterModelForSchedulePractice> practiceFilters = ReviewFragment.schedulePracticeFilters;
        String practiceName = ReviewFragment.schedulePracticeFilters.get(ReviewFragment.selectedFilterIndex).getPracticeName();
        currentBinding.practiceLabel.setText(practiceName);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_select_review_filter, container, false);
        // i holds the id being looked up, so the throw at the end names the first missing view.
        int i = R.id.btn_apply_filter;
        Button applyFilter = (Button) ViewUtils.findChildView(view, R.id.btn_apply_filter);
        if (applyFilter != null)
        {
            i = R.id.cl_radio_group;
            if ((ConstraintLayout) ViewUtils.findChildView(view, R.id.cl_radio_group) != null)
            {
                ConstraintLayout root = (ConstraintLayout) view;
                i = R.id.rb_rating;
                RadioButton ratingRadio = (RadioButton) ViewUtils.findChildView(view, R.id.rb_rating);
                if (ratingRadio != null)
                {
                    i = R.id.rb_sort_by;
                    RadioButton sortByRadio = (RadioButton) ViewUtils.findChildView(view, R.id.rb_sort_by);
                    if (sortByRadio != null)
                    {
                        i = R.id.tv_practice_filter_count;
                        if ((TextView) ViewUtils.findChildView(view, R.id.tv_practice_filter_count) != null)
                        {
                            i = R.id.tv_provider_filter_count;
                            TextView providerCount = (TextView) ViewUtils.findChildView(view, R.id.tv_provider_filter_count);
                            if (providerCount != null)
                            {
                                i = R.id.tv_rating_filter_value;
                                TextView providerLabel = (TextView) ViewUtils.findChildView(view, R.id.tv_rating_filter_value);
                                if (providerLabel != null)
                                {
                                    i = R.id.tv_sort_by_filter_value;
                                    TextView practiceLabel = (TextView) ViewUtils.findChildView(view, R.id.tv_sort_by_filter_value);
                                    if (practiceLabel != null)
                                    {
                                        i = R.id.view;
                                        if (ViewUtils.findChildView(view, R.id.view) != null)
                                        {
                                            // Binds the views found above; the radio group and the
                                            // practice count view must exist but are not stored.
                                            this.binding = new BottomSheetSelectReviewFilterBinding(root, applyFilter, ratingRadio, sortByRadio, providerCount, providerLabel, practiceLabel);

                                            // Snapshot of the current filters, restored if the sheet is cancelled.
                                            int backupIndex = ReviewFragment.selectedFilterIndex;
                                            // addAll copies references, so the snapshot lists hold
                                            // the same model objects as the shared lists;
                                            // restoring undoes additions, removals and reordering.
                                            ArrayList backupPracticeFilters = new ArrayList();
                                            ArrayList filters = ReviewFragment.schedulePracticeFilters;
                                            backupPracticeFilters.addAll(filters);

                                            ArrayList backupProviderFilters = new ArrayList();
                                            filters = ReviewFragment.scheduleProviderFilters;
                                            backupProviderFilters.addAll(filters);

                                            // The labels are filled from the shared state before
                                            // any listener can change it.
                                            updateProviderLabel();
                                            updatePracticeLabel();
                                            BottomSheetSelectReviewFilterBinding currentBinding = binding;
                                            if (currentBinding == null)
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            currentBinding.ratingRadio.setOnClickListener(new DispatchingClickListener(2, this));
                                            currentBinding = binding;
                                            if (currentBinding == null)
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            currentBinding.sortByRadio.setOnClickListener(new ClickHandler(29, this));
                                            currentBinding = binding;
                                            if (currentBinding == null)
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            currentBinding.applyButton.setOnClickListener(new ClickDispatcher(16, this));
                                            // The restore listener is attached only if the dialog
                                            // exists when the view is built; without it,
                                            // cancelling keeps any edits.
                                            Dialog dialog = this.getDialog();
                                            if (dialog != null)
                                            {
                                                dialog.setOnCancelListener(new FilterRestoreListener(backupPracticeFilters, backupProviderFilters, backupIndex));
                                            }

                                            BottomSheetSelectReviewFilterBinding rootBinding = binding;
                                            if (rootBinding == null)
                                            {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            }

                                            ConstraintLayout rootLayout = rootBinding.root;
                                            Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                            return rootLayout;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; for example, a missing rb_rating makes the
        // message name that resource.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Empties the cache each time the view goes away.
        this.clearCache();
    }

    @Override
    public final int getTheme()
    {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public final void clearCache()
    {
        this.cache.clear();
    }

    /**
     * Logs both codes, then refreshes a label only when the request code and result code equal the
     * same constant and data is present. A pair of 2 and 2 with data refreshes the provider label,
     * 3 and 3 refreshes the practice label, and any other pair changes nothing.
     */
    public final void onSheetResult(int requestCode, ActivityResult result)
    {
        ViewUtils.log("Status Codes", new StringBuilder("Request Code: ").append(requestCode).append(", Result Code: ").append(result.getResultCode()).toString());
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        int practiceRequest = this.REQUEST_PRACTICE_FILTER;
        if (requestCode == practiceRequest && resultCode == practiceRequest && data != null)
        {
            updateProviderLabel();
        }
        else
        {
            int providerRequest = this.REQUEST_PROVIDER_FILTER;
            if (requestCode == providerRequest && resultCode == providerRequest && data != null)
            {
                updatePracticeLabel();
            }
        }
    }

    /**
     * Callback type for an applied filter, held in the callback field.
     */
    public interface FilterAppliedCallback
    {
        void onFilterApplied();
    }


    /**
     * Read by FilterRestoreListener when the dialog is cancelled.
     */
    public static final int DEFAULT_VALUE = 0;

}
