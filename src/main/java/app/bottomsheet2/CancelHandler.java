/*
 * Cancel listener that ActionSheet sets on its dialog; cancelling changes no state.
 */
package app.bottomsheet2;

import android.content.DialogInterface;

public final class CancelHandler implements DialogInterface.OnCancelListener
{

    @Override
    public final void onCancel(DialogInterface it)
    {
        int defaultValue = ActionSheet.DEFAULT_VALUE;
    }
}
