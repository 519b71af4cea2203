/*
 * Bottom sheet built from bottom_sheet_archive, with an archive button, an icon, a cancel text, a
 * heading, a message and a plain view. onCreateView requires each of these views in turn and
 * throws with the resource name of the first one missing. It then builds a StatusCardBinding and
 * attaches listeners to the button and to the binding's titleText, both of which receive this
 * sheet. The cache map is cleared whenever the view is destroyed.
 */
package app.bottomsheet2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.calls.ClickDispatcher;
import app.chat.popup.ClickHandler;
import app.databinding.StatusCardBinding;
import app.log.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseBottomSheetFragment;

import com.meetaxle.R;

import java.util.LinkedHashMap;

public final class ArchiveSheet extends BaseBottomSheetFragment
{
    public final LinkedHashMap cache = new LinkedHashMap();
    /**
     * Receiver for the archive action.
     */
    public ArchiveCallback callback;
    public StatusCardBinding binding;

    @Override
    @SuppressLint("SetTextI18n")
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.bottom_sheet_archive, container, false);
        // i tracks the id under test, so the final throw names the first view found missing.
        int i = R.id.btn_archive;
        Button btn = (Button) ViewUtils.findChildView(view, R.id.btn_archive);
        if (btn != null)
        {
            i = R.id.iv_obj;
            ImageView iv = (ImageView) ViewUtils.findChildView(view, R.id.iv_obj);
            if (iv != null)
            {
                // The inflated root must be a ConstraintLayout, or this cast throws.
                ConstraintLayout cl = (ConstraintLayout) view;
                i = R.id.tv_cancel;
                TextView tv = (TextView) ViewUtils.findChildView(view, R.id.tv_cancel);
                if (tv != null)
                {
                    i = R.id.tv_heading;
                    TextView tv2 = (TextView) ViewUtils.findChildView(view, R.id.tv_heading);
                    if (tv2 != null)
                    {
                        i = R.id.tv_message;
                        TextView tv3 = (TextView) ViewUtils.findChildView(view, R.id.tv_message);
                        if (tv3 != null)
                        {
                            i = R.id.view;
                            View view2 = ViewUtils.findChildView(view, R.id.view);
                            if (view2 != null)
                            {
                                // cl fills two constructor slots, so the binding holds the same
                                // root layout in both.
                                this.binding = new StatusCardBinding(cl, btn, iv, cl, tv, tv2, tv3, view2);

                                // The button listener is attached through the local reference,
                                // before any binding null check.
                                btn.setOnClickListener(new ClickHandler(27, this));

                                StatusCardBinding binding1 = this.binding;
                                if (binding1 == null)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding1.titleText.setOnClickListener(new ClickDispatcher(15, this));

                                StatusCardBinding binding2 = this.binding;
                                if (binding2 == null)
                                {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This layout is the view returned to the fragment as its content.
                                ConstraintLayout root = binding2.getLayout();
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                return root;
                            }
                        }
                    }
                }
            }
        }

        // Only reached when some lookup returned null.
        String res = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(res));
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // Clearing on each view destroy means a re-created view starts with an empty cache.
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

    public interface ArchiveCallback
    {
        void onArchive();
    }

    public static final int DEFAULT_VALUE = 0;

}
