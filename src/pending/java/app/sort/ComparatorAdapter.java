/*
 * Comparator whose behaviour is chosen at construction by kind. Kind 0 orders ChannelParams.Entry
 * values by the type in their config: k_2 ranks 0, MediaCodec ranks 2 and any other class ranks 1.
 * The result is the first rank minus the second. Any other kind delegates to a Kotlin two-argument
 * function and returns its numeric result as an int.
 */
package app.sort;

import android.media.MediaCodec;

import androidx.camera.core.k_2;

import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import cameraimpl.ChannelParams;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    /**
     * For kind 0 this must be a ComponentBase; otherwise it must be a Function2. A wrong type
     * throws ClassCastException.
     */
    public final Object delegate;

    public ComparatorAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result;
        int kind = this.kind;
        Object delegate = this.delegate;

        switch (kind) {
            case 0:
                ComponentBase componentBase = (ComponentBase) delegate;
                ChannelParams.Entry entry1 = (ChannelParams.Entry) a;
                ChannelParams.Entry entry2 = (ChannelParams.Entry) b;
                componentBase.getClass();

                // Rank each output type: k_2 first, MediaCodec last, everything else between
                Class firstType = entry1.config().type;

                if (firstType == k_2.class) {
                    // The kind local is reused to hold the first entry's rank.
                    kind = 0;
                } else if (firstType == MediaCodec.class) {
                    kind = 2;
                } else {
                    kind = 1;
                }

                // The result stays within -2 to 2; for example, a MediaCodec first entry against a
                // k_2 second gives 2 - 0 = 2, so the MediaCodec entry sorts after.
                Class secondType = entry2.config().type;
                if (secondType == k_2.class) {
                    result = kind - 0;
                } else if (secondType == MediaCodec.class) {
                    result = kind - 2;
                } else {
                    result = kind - 1;
                }
                break;

            // A null delegate fails the not-null check before the function is called.
            default:
                Function2 f = (Function2) delegate;
                int i = UsersActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(f, "$tmp0");
                // The function must return a Number; its intValue is the result.
                result = ((Number) f.invoke(a, b)).intValue();
                break;
        }
        return result;
    }
}
