/*
 * Bottom-sheet dialog with two attachment choices, a file section and an image section, built from
 * bottom_sheet_select_attachment_type. onCreateView looks up each required child, builds
 * SheetLayoutBinding, then attaches ClickDispatcher2 to the image section and ViewClickDispatcher
 * to the binding's contentLayout, and both listeners receive this sheet. Factory.newInstance
 * creates the sheet with an empty argument Bundle, and the listener field holds an
 * AttachmentListener callback.
 */
package app.bottomsheet3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseBottomSheetFragment;
import app.databinding.SheetLayoutBinding;
import app.log.ViewUtils;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickDispatcher;

import com.meetaxle.R;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentTypeSheet extends BaseBottomSheetFragment {
    // Read by the click dispatchers (a constant the first commit lacks).
    public static final int NO_FLAG = 0;
    // Read by ToolbarClickListener (a constant the first commit lacks).
    public static final int initMarker = 0;
    /**
     * Emptied by clearCache each time onDestroyView runs.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    /**
     * Null until onCreateView assigns it; reads of it are guarded with
     * UninitializedPropertyAccessException.
     */
    public SheetLayoutBinding binding;
    public AttachmentListener listener;

    @Override
    public final android.view.View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.bottom_sheet_select_attachment_type, parent, false);
        // id is set before each lookup, so the exception at the end names whichever required view
        // was missing.
        int id = R.id.cl_select_file;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findView(view, R.id.cl_select_file);
        if (constraintLayout != null) {
            id = R.id.cl_select_image;
            ConstraintLayout view2 = (ConstraintLayout) ViewUtils.findView(view, R.id.cl_select_image);
            if (view2 != null) {
                id = R.id.divider;
                View divider = ViewUtils.findView(view, R.id.divider);
                if (divider != null) {
                    id = R.id.iv_files;
                    android.widget.ImageView view4 = (ImageView) ViewUtils.findView(view, R.id.iv_files);
                    if (view4 != null) {
                        id = R.id.iv_photos;
                        ImageView view5 = (ImageView) ViewUtils.findView(view, R.id.iv_photos);
                        if (view5 != null) {
                            // The inflated root is the ConstraintLayout, later passed to the
                            // binding both as root and as layout.
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                            id = R.id.tv_files;
                            TextView view6 = (TextView) ViewUtils.findView(view, R.id.tv_files);
                            if (view6 != null) {
                                id = R.id.tv_image;
                                // tv_image must exist but is not kept in the binding.
                                if (ViewUtils.findView(view, R.id.tv_image) != null) {
                                    id = R.id.view;
                                    View view7 = ViewUtils.findView(view, R.id.view);
                                    if (view7 != null) {
                                        binding = new SheetLayoutBinding(constraintLayout3, constraintLayout, view2, divider, view4, view5, constraintLayout3, view6, view7);
                                        // The image section gets its listener straight from the
                                        // local view2, which is already known to be non-null,
                                        // before the guarded binding read below.
                                        view2.setOnClickListener(new ClickDispatcher2(12, this));

                                        SheetLayoutBinding binding2 = binding;

                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ViewClickDispatcher clickListener = new ViewClickDispatcher(21, this);
                                        // A second listener, with a different integer, goes on the
                                        // binding's contentLayout.
                                        binding2.contentLayout.setOnClickListener(clickListener);

                                        SheetLayoutBinding binding3 = binding;
                                        if (binding3 != null) {
                                            ConstraintLayout root = binding3.rootLayout;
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
        // Reached only when a lookup returned null; getResourceName turns the remembered id into a
        // readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    @Override
    public final int getTheme() {
        // Style applied to the bottom-sheet dialog when it is created.
        return R.style.BottomSheetDialogThemes;
    }

    @Override
    public final void clearCache() {
        this.cache.clear();
    }

    public static final class Factory {
        /**
         * Attaches an empty Bundle, so getArguments on the new sheet returns a Bundle instead of
         * null.
         */
        public static AttachmentTypeSheet newInstance() {
            AttachmentTypeSheet attachmentTypeSheet = new AttachmentTypeSheet();
            attachmentTypeSheet.setArguments(new Bundle());
            return attachmentTypeSheet;
        }
    }

    /**
     * One-method callback that delivers a String; the listener field holds the instance.
     */
    public interface AttachmentListener {
        void onSelect(String str);
    }
}
