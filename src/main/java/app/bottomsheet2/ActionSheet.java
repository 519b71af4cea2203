/*
 * Bottom sheet offering two actions, inflated from bottom_sheet_select_action. onCreateView checks
 * that each required child view exists and builds a TripleLayoutBinding from the root and the two
 * clickable layouts. It then attaches click listeners that receive this sheet and sets a
 * CancelHandler on the dialog. If a required view is missing, it throws with that view's resource
 * name instead of returning a view. The cache map is emptied whenever the view is destroyed.
 */
package app.bottomsheet2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.popup.ClickHandler;
import app.databinding.TripleLayoutBinding;
import app.log.ViewUtils;
import app.profile.listeners.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseBottomSheetFragment;

import com.meetaxle.R;

import java.util.LinkedHashMap;

public final class ActionSheet extends BaseBottomSheetFragment
{
    /**
     * A raw map emptied by clearCache; onDestroyView calls clearCache, so nothing in the map
     * outlives the view.
     */
    public final LinkedHashMap cache = new LinkedHashMap();
    /**
     * Receiver for the chosen action, which is reported as a type string.
     */
    public ActionCallback callback;
    /**
     * Assigned in onCreateView only once every required view is found; reading it before then
     * triggers the uninitialized-property checks.
     */
    public TripleLayoutBinding binding;

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_select_action, container, false);
        // i always holds the id being checked, so a failed lookup names the first missing view.
        // The checks run in a fixed order: archive, reply, divider, the two icons, the two texts,
        // then view.
        int i = R.id.cl_archive;
        ConstraintLayout archive = (ConstraintLayout) ViewUtils.findChildView(view, R.id.cl_archive);
        if (archive != null)
        {
            i = R.id.cl_reply;
            ConstraintLayout reply = (ConstraintLayout) ViewUtils.findChildView(view, R.id.cl_reply);
            if (reply != null)
            {
                i = R.id.divider;
                if (ViewUtils.findChildView(view, R.id.divider) != null)
                {
                    i = R.id.iv_archive;
                    if ((ImageView) ViewUtils.findChildView(view, R.id.iv_archive) != null)
                    {
                        i = R.id.iv_reply;
                        if ((ImageView) ViewUtils.findChildView(view, R.id.iv_reply) != null)
                        {
                            ConstraintLayout root = (ConstraintLayout) view;
                            i = R.id.tv_archive;
                            if ((TextView) ViewUtils.findChildView(view, R.id.tv_archive) != null)
                            {
                                i = R.id.tv_reply;
                                if ((TextView) ViewUtils.findChildView(view, R.id.tv_reply) != null)
                                {
                                    i = R.id.view;
                                    if (ViewUtils.findChildView(view, R.id.view) != null)
                                    {
                                        // Only the root and the two action layouts are kept; the
                                        // other lookups serve only to require that those views
                                        // exist.
                                        this.binding = new TripleLayoutBinding(root, archive, reply);

                                        Dialog dialog = this.getDialog();
                                        // The cancel listener is set only if the dialog already
                                        // exists when the view is created.
                                        if (dialog != null)
                                        {
                                            dialog.setOnCancelListener(new CancelHandler());
                                        }
                                        // binding was assigned just above, so these checks pass
                                        // here; they would throw only if the field were unset.
                                        TripleLayoutBinding binding1 = this.binding;
                                        if (binding1 == null)
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Both listeners are given this sheet so that a tap can
                                        // act on it.
                                        binding1.footer.setOnClickListener(new DispatchingClickListener(1, this));
                                        TripleLayoutBinding binding2 = this.binding;
                                        if (binding2 == null)
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding2.content.setOnClickListener(new ClickHandler(28, this));
                                        TripleLayoutBinding binding3 = this.binding;
                                        if (binding3 == null)
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ConstraintLayout rootLayout = binding3.root;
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

        // Reached only when a lookup returned null; getResourceName turns i into the name shown in
        // the message.
        String res = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public final void onDestroyView()
    {
        // Clearing on each view destroy means a re-created view starts with an empty cache.
        super.onDestroyView();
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

    public interface ActionCallback
    {
        void onActionSelected(String type);
    }

    /**
     * Read by CancelHandler when the dialog is cancelled.
     */
    public static final int DEFAULT_VALUE = 0;

}
