package contexts;

import android.content.Context;

import androidx.camera.core.impl.utils.ContextUtil;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Stands in for the context helpers the first commit calls as ContextUtils (imported from
 * contexts. and utils.) but lacks; both hand over to the libraries' own.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether Hilt's fragment getContext fix is off for this context. */
    public static boolean hasParentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static Context applicationContextOf(Context context) {
        return ContextUtil.getApplicationContext(context);
    }
}
