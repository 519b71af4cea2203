/*
 * Bottom-sheet dialog for picking schedule filters: it shows date, practice, operatory and
 * provider options, each with a summary of the current choice, and refreshes those summaries when
 * a picker activity returns. The filter state lives in ScheduleFragment's static lists
 * operatoryFilters, practiceFilters and providerFilters. The three update methods read the checked
 * flags there and write a first-name-plus-count summary into the binding. onCreate has to run
 * before onCreateView, because the date shown in the view is the "date" argument as converted in
 * onCreate. Each launcher registered in the constructor passes its result to handleActivityResult
 * with its own request code, which chooses the summary to redraw, and copies of the lists taken in
 * onCreateView go to CancelRestoreListener for the dialog's cancel event.
 */
package app.bottomsheet3;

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
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseBottomSheetFragment;
import app.callchat.SnackbarHelper;
import app.databinding.ProfileScreenBinding;
import app.log.ViewUtils;
import app.schedule.ScheduleFragment;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickDispatcher;

import com.ralvenia.models.FilterModelForScheduleOp;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.FilterModelForScheduleProvider;
import com.meetaxle.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AppointmentFilterSheet extends BaseBottomSheetFragment {
    // Read by the click dispatchers (a constant the first commit lacks).
    public static final int NO_FLAG = 0;
    /**
     * Emptied by clearCache, which onDestroyView calls each time the sheet's view is torn down.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    /**
     * Date picker launcher; its results reach handleActivityResult tagged with DATE_REQUEST_CODE,
     * as the other three launchers do with their own codes.
     */
    public final ActivityResultLauncher dateLauncher;
    /**
     * Each request code also serves as the result code its picker must return; for example request
     * 2 is accepted only with result code 2, so a picker that finishes with RESULT_OK (-1) is
     * ignored.
     */
    public final int DATE_REQUEST_CODE = 2;
    public final ActivityResultLauncher operatoryLauncher;
    public final int OPERATORY_REQUEST_CODE = 4;
    public final int PRACTICE_REQUEST_CODE = 3;
    public final int PROVIDER_REQUEST_CODE = 5;
    public final ActivityResultLauncher practiceLauncher;
    public final ActivityResultLauncher providerLauncher;
    /**
     * Holder for a FilterResultListener callback that receives one String.
     */
    public FilterResultListener listener;
    /**
     * Empty until onCreate stores the converted "date" argument, and later replaced by a date
     * picker's "selected_date" extra; both values are read back with the "yyyy-MM-dd" pattern.
     */
    public String selectedDate = "";
    /**
     * Comma-joined names of the checked operatories, each followed by a comma, for example "Op
     * A,Op B,"; rebuilt on every updateOperatoryText call.
     */
    public String selectedOperatoryNames = "";
    /**
     * Same form as selectedOperatoryNames, rebuilt by updateProviderText from the checked
     * providers.
     */
    public String selectedProviderNames = "";
    /**
     * Null until onCreateView builds it; every read is guarded and throws
     * UninitializedPropertyAccessException, so the update methods and the date branch of
     * handleActivityResult must not run before the view exists.
     */
    public ProfileScreenBinding binding;

    /**
     * Registers all four launchers at construction, since activity-result callbacks must be
     * registered before the fragment is created; each lambda adds a fixed request code so that a
     * single handler can tell the pickers apart.
     */
    public AppointmentFilterSheet() {
        ActivityResultContracts.StartActivityForResult activityResultContract = new ActivityResultContracts.StartActivityForResult();
        this.practiceLauncher = registerForActivityResult(activityResultContract,
                result -> handleActivityResult(PRACTICE_REQUEST_CODE, result));
        ActivityResultContracts.StartActivityForResult activityResultContract2 = new ActivityResultContracts.StartActivityForResult();
        this.operatoryLauncher = registerForActivityResult(activityResultContract2,
                result -> handleActivityResult(OPERATORY_REQUEST_CODE, result));
        ActivityResultContracts.StartActivityForResult activityResultContract3 = new ActivityResultContracts.StartActivityForResult();
        this.providerLauncher = registerForActivityResult(activityResultContract3,
                result -> handleActivityResult(PROVIDER_REQUEST_CODE, result));
        ActivityResultContracts.StartActivityForResult activityResultContract4 = new ActivityResultContracts.StartActivityForResult();
        this.dateLauncher = registerForActivityResult(activityResultContract4,
                result -> handleActivityResult(DATE_REQUEST_CODE, result));
    }

    // Shows the first checked operatory and a "+n" count for the rest, or "All" when every one is checked.
    @SuppressLint("SetTextI18n")
    public final void updateOperatoryText() {
        // Counts the checked entries and joins their names, each followed by a comma, so checked
        // names A, B and C give "A,B,C," with length 3.
        StringBuilder stringBuilder = new StringBuilder();
        int size = ScheduleFragment.operatoryFilters.size();
        int length = 0;
        for (int i = 0; i < size; i++){
            if (ScheduleFragment.operatoryFilters.get(i).isChecked()) {
                length++;
                stringBuilder.append(ScheduleFragment.operatoryFilters.get(i).getOperatoryName()).append(",");
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
        // Kept in the field that the split further down reads back.
        this.selectedOperatoryNames = stringBuilder2;
        TextView textView;
        // No selection clears both labels; this test comes first, so an empty list, where 0 also
        // equals size, never reaches the "All" case.
        if (length == 0) {
            ProfileScreenBinding profileScreenBinding = this.binding;
            if (profileScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileScreenBinding.labelFour.setText("");
            textView = this.binding.labelThree;
        } else { if (length == ScheduleFragment.operatoryFilters.size()) {
            ProfileScreenBinding profileScreenBinding2 = this.binding;
            if (profileScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String string = requireContext().getString(R.string.all);
            profileScreenBinding2.labelFour.setText(string);
            textView = this.binding.labelThree; }
        else { List split$default = StringsKt.split(this.selectedOperatoryNames, new String[]{","}, false, 0);
            // With 5 operatories and 3 checked, labelFour gets the first name and labelThree gets
            // " +2"; the early return keeps the tail from blanking labelThree.
            if (length > 1) {
                ProfileScreenBinding profileScreenBinding3 = this.binding;
                if (profileScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = profileScreenBinding3.labelFour;
                CharSequence charSequenceElementAt = (CharSequence)split$default.get(0);
                textView2.setText(charSequenceElementAt);
                ProfileScreenBinding profileScreenBinding4 = this.binding;
                if (profileScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                profileScreenBinding4.labelThree.setText(" +" + (length - 1));
                return;
            }
            // Exactly one checked entry: show its name, then fall through to clear the count
            // label.
            ProfileScreenBinding profileScreenBinding5 = this.binding;
            if (profileScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView3 = profileScreenBinding5.labelFour;
            CharSequence charSequenceElementAt2 = (CharSequence)split$default.get(0);
            textView3.setText(charSequenceElementAt2);
            textView = this.binding.labelThree; }
        }
        // Shared tail for the none, all and single cases; textView is labelThree on each of those
        // paths.
        textView.setText("");
    }

    /**
     * Applies the updateOperatoryText rules to ScheduleFragment.practiceFilters, writing the name
     * or "All" to extraTwo and the " +n" count to extraOne; it keeps no field copy of the joined
     * names.
     */
    @SuppressLint("SetTextI18n")
    public final void updatePracticeText() {
        String str;
        TextView textView;
        // Two builders run in the same loop, one over practice IDs and one over practice names;
        // only the names are split for display.
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder sbAppend = new StringBuilder();
        int size = ScheduleFragment.practiceFilters.size();
        int length = 0;
        for (int i = 0; i < size; i++){
            if (ScheduleFragment.practiceFilters.get(i).isChecked()) {
                length++;
                stringBuilder.append(ScheduleFragment.practiceFilters.get(i).getPracticeId()).append(",");
                sbAppend.append(ScheduleFragment.practiceFilters.get(i).getPracticeName()).append(",");
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
        // No checked practice: extraTwo is cleared here and extraOne through the str/textView
        // tail.
        if (length == 0) {
            ProfileScreenBinding profileScreenBinding = this.binding;
            if (profileScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) profileScreenBinding.extraTwo).setText("");
            textView = (TextView) this.binding.extraOne;
            str = "";
        } else { if (length == ScheduleFragment.practiceFilters.size()) {
            ProfileScreenBinding profileScreenBinding2 = this.binding;
            if (profileScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = (TextView) profileScreenBinding2.extraTwo;
            String string = requireContext().getString(R.string.all);
            textView2.setText(string);
            textView = (TextView) this.binding.extraOne;
            str = ""; }
        else { String str2 = sbAppend.toString();
            Intrinsics.checkNotNullExpressionValue(str2, "stringBuilderForName.toString()");
            List split$default = StringsKt.split(str2, new String[]{","}, false, 0);
            // Two or more checked, for example 4 of 6: extraTwo gets the first name and extraOne "
            // +3", and the early return skips the tail.
            if (length > 1) {
                ProfileScreenBinding profileScreenBinding3 = this.binding;
                if (profileScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = (TextView) profileScreenBinding3.extraTwo;
                CharSequence charSequenceElementAt = (CharSequence)split$default.get(0);
                textView3.setText(charSequenceElementAt);
                ProfileScreenBinding profileScreenBinding4 = this.binding;
                if (profileScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) profileScreenBinding4.extraOne).setText(" +" + (length - 1));
                return;
            }
            ProfileScreenBinding profileScreenBinding5 = this.binding;
            if (profileScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = (TextView) profileScreenBinding5.extraTwo;
            CharSequence charSequenceElementAt2 = (CharSequence)split$default.get(0);
            textView4.setText(charSequenceElementAt2);
            textView = (TextView) this.binding.extraOne;
            str = ""; }
        }
        // str is "" on every path that reaches here, so extraOne is cleared.
        textView.setText(str);
    }

    /**
     * Applies the updateOperatoryText rules to ScheduleFragment.providerFilters, putting the name
     * or "All" in extraFour and the " +n" count in extraThree, and keeping the joined names in
     * selectedProviderNames.
     */
    @SuppressLint("SetTextI18n")
    public final void updateProviderText() {
        String str;
        TextView textView;
        StringBuilder stringBuilder = new StringBuilder();
        int size = ScheduleFragment.providerFilters.size();
        int length = 0;
        for (int i = 0; i < size; i++){
            if (ScheduleFragment.providerFilters.get(i).isChecked()) {
                length++;
                stringBuilder.append(ScheduleFragment.providerFilters.get(i).getProviderName()).append(",");
            }
        }
        String stringBuilder2 = stringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder2, "stringBuilder.toString()");
        this.selectedProviderNames = stringBuilder2;
        if (length == 0) {
            ProfileScreenBinding profileScreenBinding = this.binding;
            if (profileScreenBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) profileScreenBinding.extraFour).setText("");
            textView = (TextView) this.binding.extraThree;
            str = "";
        } else { if (length == ScheduleFragment.providerFilters.size()) {
            ProfileScreenBinding profileScreenBinding2 = this.binding;
            if (profileScreenBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = (TextView) profileScreenBinding2.extraFour;
            String string = requireContext().getString(R.string.all);
            textView2.setText(string);
            textView = (TextView) this.binding.extraThree;
            str = ""; }
        else { List split$default = StringsKt.split(this.selectedProviderNames, new String[]{","}, false, 0);
            if (length > 1) {
                ProfileScreenBinding profileScreenBinding3 = this.binding;
                if (profileScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = (TextView) profileScreenBinding3.extraFour;
                CharSequence charSequenceElementAt = (CharSequence)split$default.get(0);
                textView3.setText(charSequenceElementAt);
                ProfileScreenBinding profileScreenBinding4 = this.binding;
                if (profileScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) profileScreenBinding4.extraThree).setText(" +" + (length - 1));
                return;
            }
            ProfileScreenBinding profileScreenBinding5 = this.binding;
            if (profileScreenBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView4 = (TextView) profileScreenBinding5.extraFour;
            CharSequence charSequenceElementAt2 = (CharSequence)split$default.get(0);
            textView4.setText(charSequenceElementAt2);
            textView = (TextView) this.binding.extraThree;
            str = ""; }
        }
        textView.setText(str);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set, and checkNotNull fails when "date" is
        // absent, so every caller must supply that key.
        String string = requireArguments().getString("date");
        Intrinsics.checkNotNull(string);
        // Converted once here, before onCreateView reads selectedDate back with the "yyyy-MM-dd"
        // pattern for the date label.
        this.selectedDate = SnackbarHelper.formatDate("EEEE MMMM dd, yyyy", "yyyy-MM-dd", string);
    }

    /**
     * Looks up each required child, builds the binding, fills the four summaries, snapshots the
     * filter lists, attaches click listeners and the cancel listener, then returns the root.
     */
    @SuppressLint({"SetTextI18n"})
    @Override
    public final android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching to parent; the dialog fragment attaches the returned root
        // itself.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_select_appointment_filter, parent, false);
        // id is set before each lookup, so if any required view is missing, control leaves the
        // nesting and the exception at the end names that view's resource.
        int id = R.id.btn_apply_filter;
        Button button = (Button) ViewUtils.findView(view, R.id.btn_apply_filter);
        if (button != null) {
            id = R.id.cl_radio_group;
            // cl_radio_group, and later R.id.view, must exist but are not kept in the binding.
            if (ViewUtils.findView(view, R.id.cl_radio_group) != null) {
                // The inflated root is itself the ConstraintLayout and is passed to the binding
                // both as root and as container.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.rb_date;
                RadioButton radioButton = (RadioButton) ViewUtils.findView(view, R.id.rb_date);
                if (radioButton != null) {
                    id = R.id.rb_op;
                    RadioButton radioButton2 = (RadioButton) ViewUtils.findView(view, R.id.rb_op);
                    if (radioButton2 != null) {
                        id = R.id.rb_practice;
                        RadioButton radioButton3 = (RadioButton) ViewUtils.findView(view, R.id.rb_practice);
                        if (radioButton3 != null) {
                            id = R.id.rb_provider;
                            RadioButton radioButton4 = (RadioButton) ViewUtils.findView(view, R.id.rb_provider);
                            if (radioButton4 != null) {
                                id = R.id.tv_clear_all;
                                TextView textView = (TextView) ViewUtils.findView(view, R.id.tv_clear_all);
                                if (textView != null) {
                                    id = R.id.tv_date_count;
                                    TextView textView2 = (TextView) ViewUtils.findView(view, R.id.tv_date_count);
                                    if (textView2 != null) {
                                        id = R.id.tv_date_value;
                                        TextView textView3 = (TextView) ViewUtils.findView(view, R.id.tv_date_value);
                                        if (textView3 != null) {
                                            id = R.id.tv_op_filter_count;
                                            TextView textView4 = (TextView) ViewUtils.findView(view, R.id.tv_op_filter_count);
                                            if (textView4 != null) {
                                                id = R.id.tv_op_filter_value;
                                                TextView textView5 = (TextView) ViewUtils.findView(view, R.id.tv_op_filter_value);
                                                if (textView5 != null) {
                                                    id = R.id.tv_practice_filter_count;
                                                    TextView textView6 = (TextView) ViewUtils.findView(view, R.id.tv_practice_filter_count);
                                                    if (textView6 != null) {
                                                        id = R.id.tv_practice_filter_value;
                                                        TextView textView7 = (TextView) ViewUtils.findView(view, R.id.tv_practice_filter_value);
                                                        if (textView7 != null) {
                                                            id = R.id.tv_provider_filter_count;
                                                            TextView textView8 = (TextView) ViewUtils.findView(view, R.id.tv_provider_filter_count);
                                                            if (textView8 != null) {
                                                                id = R.id.tv_provider_filter_value;
                                                                TextView textView9 = (TextView) ViewUtils.findView(view, R.id.tv_provider_filter_value);
                                                                if (textView9 != null) {
                                                                    id = R.id.view;
                                                                    if (ViewUtils.findView(view, R.id.view) != null) {
                                                                        id = R.id.view_date;
                                                                        View view2 = ViewUtils.findView(view, R.id.view_date);
                                                                        if (view2 != null) {
                                                                            id = R.id.view_op;
                                                                            View view3 = ViewUtils.findView(view, R.id.view_op);
                                                                            if (view3 != null) {
                                                                                ProfileScreenBinding profileScreenBinding = new ProfileScreenBinding(
                                                                                    (ConstraintLayout) constraintLayout,
                                                                                    button, constraintLayout, radioButton, radioButton2, radioButton3,
                                                                                    radioButton4, textView, textView2, textView3, textView4, textView5,
                                                                                    textView6, textView7, textView8, textView9, view2, view3);
                                                                                this.binding = profileScreenBinding;
                                                                                String str = this.selectedDate;
                                                                                String formattedDate = SnackbarHelper.formatDate("yyyy-MM-dd", "MMM d", str);
                                                                                // textView3 is tv_date_value, which shows the short
                                                                                // "MMM d" form of the stored date.
                                                                                textView3.setText(formattedDate);
                                                                                // Snapshot of the current filters, restored if the sheet is cancelled
                                                                                int selection = ScheduleFragment.defaultSelection;
                                                                                // Copies are made here, before any picker can change
                                                                                // ScheduleFragment's lists, together with the
                                                                                // defaultSelection value read just above.
                                                                                List<FilterModelForSchedulePractice> originalPractice = new ArrayList();
                                                                                originalPractice.addAll(ScheduleFragment.practiceFilters);
                                                                                List<FilterModelForScheduleProvider> originalProvider = (List<FilterModelForScheduleProvider>)new ArrayList();
                                                                                originalProvider.addAll(ScheduleFragment.providerFilters);
                                                                                List<FilterModelForScheduleOp> originalOperatories = (List<FilterModelForScheduleOp>)new ArrayList();
                                                                                originalOperatories.addAll(ScheduleFragment.operatoryFilters);
                                                                                // Must follow the binding assignment, since each
                                                                                // update method reads this.binding to fill its
                                                                                // summary.
                                                                                updateOperatoryText();
                                                                                updateProviderText();
                                                                                updatePracticeText();
                                                                                ProfileScreenBinding binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                RadioButton optionOneButton = (RadioButton)binding2.optionOne;
                                                                                // ActionClickListener serves both optionOne and
                                                                                // actionButton, created with 0 and 1 respectively;
                                                                                // all five click listeners receive this sheet.
                                                                                ActionClickListener  actionClickListener= new ActionClickListener(this, 0);
                                                                                optionOneButton.setOnClickListener(actionClickListener);

                                                                                ProfileScreenBinding binding3 = this.binding;
                                                                                if (binding3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                RadioButton optionFourButton = (RadioButton)binding3.optionFour;
                                                                                optionFourButton.setOnClickListener(new ClickDispatcher(15, this));

                                                                                ProfileScreenBinding binding4 = this.binding;
                                                                                if (binding4 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                RadioButton optionThreeButton = (RadioButton)binding4.optionThree;
                                                                                ClickDispatcher2  clickDispatcher2 = new ClickDispatcher2(11, this);
                                                                                optionThreeButton.setOnClickListener(clickDispatcher2);

                                                                                ProfileScreenBinding binding5 = this.binding;
                                                                                if (binding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                RadioButton optionTwoButton = (RadioButton)binding5.optionTwo;
                                                                                ViewClickDispatcher viewClickDispatcher = new ViewClickDispatcher(20, this);
                                                                                optionTwoButton.setOnClickListener(viewClickDispatcher);

                                                                                ProfileScreenBinding binding6 = this.binding;
                                                                                if (binding6 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                Button button2 = (Button)binding6.actionButton;
                                                                                ActionClickListener  actionClickListener2 = new ActionClickListener(this, 1);
                                                                                button2.setOnClickListener(actionClickListener2);

                                                                                // getDialog is null when the fragment is not shown
                                                                                // as a dialog, and then no cancel hook is installed;
                                                                                // the hook fires on cancel, such as back press or an
                                                                                // outside touch, not on a plain dismiss().
                                                                                Dialog dialog = getDialog();
                                                                                if (dialog != null) {
                                                                                    CancelRestoreListener listener = new CancelRestoreListener((ArrayList) originalPractice, (ArrayList) originalProvider, (ArrayList) originalOperatories, selection);
                                                                                    dialog.setOnCancelListener(listener);
                                                                                }

                                                                                ProfileScreenBinding binding7 = this.binding;
                                                                                if (binding7 != null) {
                                                                                    ConstraintLayout root = (ConstraintLayout)binding7.root;
                                                                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                    return root;
                                                                                }
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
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
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; id then holds that view's ID, which
        // getResourceName turns into a readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    /**
     * Style applied to the bottom-sheet dialog when it is created.
     */
    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    // A picker result counts only when its result code equals the request code and it carries data.
    public final void handleActivityResult(int i, ActivityResult activityResult) {
        // Logs every result, accepted or not, with its request and result codes.
        ViewUtils.log("Status Codes", "Request Code: " + i + ", Result Code: " + activityResult.getResultCode());
        int resultCode = activityResult.getResultCode();
        Intent intent = activityResult.getData();
        // The checks form a chain, so at most one branch runs; request 4 with result code 4 and
        // non-null data calls updateOperatoryText, while request 4 with RESULT_OK (-1) matches
        // nothing and changes nothing.
        boolean z2 = i == this.PRACTICE_REQUEST_CODE && resultCode == this.PRACTICE_REQUEST_CODE && intent != null;
        if (z2) {
            // The intent's extras are not read for practice, provider or operatory results; the
            // labels show whatever ScheduleFragment's lists hold at this moment.
            updatePracticeText();
        } else {
            boolean z3 = i == this.PROVIDER_REQUEST_CODE && resultCode == this.PROVIDER_REQUEST_CODE && intent != null;
            if (z3) {
                updateProviderText();
            } else {
                boolean z4 = i == this.OPERATORY_REQUEST_CODE && resultCode == this.OPERATORY_REQUEST_CODE && intent != null;
                if (z4) {
                    updateOperatoryText();
                } else {
                    boolean z = i == this.DATE_REQUEST_CODE && resultCode == this.DATE_REQUEST_CODE && intent != null;
                    if (z) {
                        // The date picker must send a "selected_date" extra in the "yyyy-MM-dd"
                        // form used for selectedDate; checkNotNull fails if it is missing.
                        String str = intent != null ? intent.getStringExtra("selected_date") : null;
                        Intrinsics.checkNotNull(str);
                        // Stored as received so selectedDate keeps the same form that onCreate
                        // produced.
                        this.selectedDate = str;
                        ProfileScreenBinding binding = this.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The short date label lives in labelTwo (tv_date_value) on the binding.
                        binding.labelTwo.setText(SnackbarHelper.formatDate("yyyy-MM-dd", "MMM d", str));
                    }
                }
            }
        }
    }

    /**
     * One-method callback that delivers a String result; the listener field holds the instance.
     */
    public interface FilterResultListener {
        void onSelect(String str);
    }
}
