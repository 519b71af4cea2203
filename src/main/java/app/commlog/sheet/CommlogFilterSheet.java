/*
 * Bottom sheet that shows the current commlog sort choice and practice filter, both held in
 * CommlogActivity's static lists, and lets the user reopen them. onCreateView inflates the layout,
 * attaches click handlers to the sort, filter and apply controls, then fills the two summary lines
 * from that shared state. Two activity-result launchers are registered at construction.
 * handleActivityResult refreshes one summary line when a result code equals its request code.
 * selectedIds holds the practice selection encoded by the last practice refresh.
 */
package app.commlog.sheet;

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

import androidx.activity.result.ActivityResultLauncher;

import app.assigntask.DispatchingClickListener;
import app.ui.base.BaseBottomSheetFragment;
import app.bottomsheet3.BottomSheetShowListener2;
import app.chat.popup.ClickHandler;
import app.dispatch2.ChatNotificationHelper;
import app.dispatch2.RegionsResultCallback;
import app.log.ViewUtils;
import app.ui.listeners.ViewClickListener;

import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class CommlogFilterSheet extends BaseBottomSheetFragment {

    /**
     * Set once to 0 by the static initializer at the end of the class.
     */
    public static final int INITIAL_VALUE;

    /**
     * Emptied by clearState, which onDestroyView calls, so its entries do not outlive the sheet's
     * view.
     */
    public final LinkedHashMap cache = new LinkedHashMap();

    public final ActivityResultLauncher filterLauncher;
    /**
     * Fixed request codes; handleActivityResult expects the launched screen to return this same
     * value as its result code.
     */
    public final int requestCodeFilter;
    public final ActivityResultLauncher sortLauncher;
    public final int requestCodeSort;
    public OnSelectionListener listener;
    /**
     * Null until onCreateView runs; every lookup below checks it, so a refresh call made before
     * inflation does nothing.
     */
    public View rootView;
    /**
     * Comma-terminated ids of the checked practices, such as "4,7,". It is "" when none are
     * checked and "all" when every option is checked.
     */
    public String selectedIds;

    public interface OnSelectionListener {
        void onSelected(String ids);
    }

    /**
     * Both launchers are registered here because the Activity Result API requires registration
     * before the fragment is created; registering later throws. Each launcher gets its own
     * contract instance.
     */
    public CommlogFilterSheet() {
        this.requestCodeFilter = 3;
        this.requestCodeSort = 2;
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult sortContract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
        this.filterLauncher = (ActivityResultLauncher) registerForActivityResult(sortContract, new ChatNotificationHelper(7, this));
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult launcherContract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();
        this.sortLauncher = (ActivityResultLauncher) registerForActivityResult(launcherContract, new RegionsResultCallback(13, this));
        this.selectedIds = "";
    }

    @SuppressLint("SetTextI18n")
    public final void updatePracticeFilterText() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderForName = new StringBuilder();
        int count = 0;

        int index = 0;
        for(int size = CommlogActivity.filterOptions.size(); index < size; ++index) {
            if (CommlogActivity.filterOptions.get(index).isChecked()) {
                ++count;
                stringBuilder.append(CommlogActivity.filterOptions.get(index).getPracticeId());
                stringBuilder.append(",");
                stringBuilderForName.append(CommlogActivity.filterOptions.get(index).getPracticeName());
                stringBuilderForName.append(",");
            }
        }

        String ids = stringBuilder.toString();
        this.selectedIds = ids;
        // Tested before the all-checked case, so an empty option list counts as none selected
        // rather than all, and selectedIds stays "".
        if (count == 0) {
            TextView valueView;
            if (this.rootView != null) {
                valueView = (TextView)this.rootView.findViewById(R.id.tv_filter_value);
            } else {
                valueView = null;
            }

            if (valueView != null) {
                valueView.setText("");
            }

            TextView countView = null;
            if (this.rootView != null) {
                countView = (TextView)this.rootView.findViewById(R.id.tv_practices_filter_count);
            }

            if (countView != null) {
                countView.setText("");
            }
        } else if (count == CommlogActivity.filterOptions.size()) {
            TextView valueView;
            if (this.rootView != null) {
                valueView = (TextView)this.rootView.findViewById(R.id.tv_filter_value);
            } else {
                valueView = null;
            }

            if (valueView != null) {
                valueView.setText(this.getResources().getString(R.string.all_commlogs));
            }

            TextView countView = null;
            if (this.rootView != null) {
                countView = (TextView)this.rootView.findViewById(R.id.tv_practices_filter_count);
            }

            if (countView != null) {
                countView.setText("");
            }

            // Replaces the id list built above with the literal marker "all".
            this.selectedIds = "all";
        } else {
            String nameText = stringBuilderForName.toString();
            // Names were joined with a trailing comma, so the split ends in an empty element; only
            // index 0, the first checked name, is used.
            List nameList = kotlin.text.StringsKt.split(nameText, new String[]{","}, false, 0);
            if (count > 1) {
                TextView valueView;
                if (this.rootView != null) {
                    valueView = (TextView)this.rootView.findViewById(R.id.tv_filter_value);
                } else {
                    valueView = null;
                }

                if (valueView != null) {
                    valueView.setText((CharSequence)nameList.get(0));
                }

                TextView countView = null;
                if (this.rootView != null) {
                    countView = (TextView)this.rootView.findViewById(R.id.tv_practices_filter_count);
                }

                if (countView != null) {
                    // Counts the checked practices beyond the displayed first one, so 3 checked
                    // gives " +2".
                    countView.setText(" +" + (count - 1));
                }
            } else {
                TextView valueView;
                if (this.rootView != null) {
                    valueView = (TextView)this.rootView.findViewById(R.id.tv_filter_value);
                } else {
                    valueView = null;
                }

                if (valueView != null) {
                    valueView.setText((CharSequence)nameList.get(0));
                }

                TextView countView = null;
                if (this.rootView != null) {
                    countView = (TextView)this.rootView.findViewById(R.id.tv_practices_filter_count);
                }

                if (countView != null) {
                    countView.setText("");
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    public final void updateRegionFilterText() {
        TextView textView = null;
        if (this.rootView != null) {
            textView = (TextView)this.rootView.findViewById(R.id.tv_regions_filter_value);
        }

        if (textView != null) {
            textView.setText(CommlogActivity.sortOptions.get(CommlogActivity.sortIndex).getPracticeName());
        }

    }

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.bottom_sheet_commlog, container, false);
        Dialog dialog = this.getDialog();
        dialog.setOnShowListener(new BottomSheetShowListener2(1));
        if (this.rootView != null) {
            RadioButton sortByButton = (RadioButton)this.rootView.findViewById(R.id.rb_sort_by);
            if (sortByButton != null) {
                sortByButton.setOnClickListener(new ViewClickListener(1, this));
            }
        }

        RadioButton filterButton;
        if (this.rootView != null) {
            filterButton = (RadioButton)this.rootView.findViewById(R.id.rb_filter);
        } else {
            filterButton = null;
        }

        if (filterButton != null) {
            filterButton.setOnClickListener(new DispatchingClickListener(11, this));
        }

        Button applyButton = null;
        if (this.rootView != null) {
            applyButton = (Button)this.rootView.findViewById(R.id.btn_apply_filter);
        }

        if (applyButton != null) {
            applyButton.setOnClickListener(new ClickHandler(9, this));
        }

        ArrayList regions = new ArrayList();
        regions.addAll(CommlogActivity.sortOptions);
        ArrayList practices = new ArrayList();
        practices.addAll(CommlogActivity.filterOptions);
        // Fills both summary lines from the current shared state so the sheet opens showing the
        // existing choices; this must come after inflation because both methods read rootView.
        this.updateRegionFilterText();
        this.updatePracticeFilterText();
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.clearState();
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public final void clearState() {
        this.cache.clear();
    }

    // Refreshes the region or practice text when the matching screen returns its own request code as result code
    public final void handleActivityResult(int requestCode, androidx.activity.result.ActivityResult result) {
        ViewUtils.log("Status Codes", "Request Code: " + requestCode + ", Result Code: " + result.getResultCode());
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        // All three checks must pass. A result without data, or whose code differs from the
        // request code, leaves both lines unchanged. Request code 3 refreshes the region line and
        // request code 2 the practice line.
        if (requestCode == this.requestCodeFilter && resultCode == this.requestCodeFilter && data != null) {
            this.updateRegionFilterText();
        } else if (requestCode == this.requestCodeSort && resultCode == this.requestCodeSort && data != null) {
            this.updatePracticeFilterText();
        }

    }

    static {
        INITIAL_VALUE = 0;
    }
}
