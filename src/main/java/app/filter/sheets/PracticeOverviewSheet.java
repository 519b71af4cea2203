/*
 * Shows a bottom sheet with a heading, a description and a btn_got_it button bound to an
 * ActionClickListener. PracticeOverviewFactory.newInstance stores the title and description as
 * arguments, and onCreate reads them back into fields. onCreateView, which runs after onCreate,
 * copies those fields into tv_heading and tv_description.
 */
package app.filter.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.meetaxle.R;

import app.ui.clicks.ActionClickListener;
import app.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class PracticeOverviewSheet extends BaseBottomSheetFragment {
    // Read by the click listeners (a constant the first commit lacks).
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_INDEX = 0;

    // View cache, emptied when the view is destroyed
    public final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Set only in onCreate and used once, when the view is built.
     */
    public String title;

    public String description;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the sheet has no arguments, so a sheet built without the
        // factory fails here.
        title = requireArguments().getString("title");
        description = requireArguments().getString("description");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.bottom_sheet_practice_overview, container, false);

        ((Button) rootView.findViewById(R.id.btn_got_it)).setOnClickListener(new ActionClickListener(3, this));
        ((TextView) rootView.findViewById(R.id.tv_heading)).setText(title);
        ((TextView) rootView.findViewById(R.id.tv_description)).setText(description);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public void clearFindViewByIdCache() {
        cache.clear();
    }

    public static final class PracticeOverviewFactory {
        public static PracticeOverviewSheet newInstance(String title, String description) {
            // A null title or description throws here, before any sheet is created.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            PracticeOverviewSheet practiceOverviewBottomSheet = new PracticeOverviewSheet();
            // These keys must match the ones read in onCreate; a mismatched key would read back as
            // null.
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("description", description);
            practiceOverviewBottomSheet.setArguments(bundle);
            return practiceOverviewBottomSheet;
        }
    }
}
