/*
 * One click listener shared by several screens: kind picks the action and target holds the object
 * it acts on, cast to the type that kind expects. Kinds 0 to 4 pop, back out of, or finish a
 * fragment or activity. Any other kind toggles password visibility in a TextInputLayout.
 */
package app.review.dashboard;

import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.ralvenia.views.homeDashboard.review.view.SelectRatingActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectSortByActivity;
import com.ralvenia.views.homeDashboard.review.view.StatsByGoogleActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;

import com.google.android.material.textfield.TextInputLayout;

public final class ClickDispatcher implements View.OnClickListener {
    // We use a wide variety of types here, so we store them as Objects
    // and cast them during the dispatch.
    public final int kind;
    /**
     * Must match kind; a target of the wrong type makes onClick throw ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
// Case 0: ComposeReplyFragment
      case 0: {
        ComposeReplyFragment f = (ComposeReplyFragment) target;
        int defaultValue = ComposeReplyFragment.DEFAULT_VALUE;
        // The back stack is popped first, and then the fragment's replyFragment reference is
        // cleared.
        f.requireActivity().getSupportFragmentManager().popBackStack();
        f.replyFragment = null;
        return;
      }
// Case 1: SelectRatingActivity
      case 1: {
        SelectRatingActivity activity = (SelectRatingActivity) target;
        int i = SelectRatingActivity.INITIAL_INDEX;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
// Case 2: SelectSortByActivity
      case 2: {
        SelectSortByActivity activity = (SelectSortByActivity) target;
        int i = SelectSortByActivity.INITIAL_INDEX;
        // Reports result code 3 with an empty Intent before finishing; without setResult the
        // caller would receive RESULT_CANCELED.
        activity.setResult(3, new Intent());
        activity.finish();
        return;
      }
// Case 3: StatsByGoogleActivity
      case 3: {
        StatsByGoogleActivity activity = (StatsByGoogleActivity) target;
        int i = StatsByGoogleActivity.INITIAL_INDEX;
        activity.getOnBackPressedDispatcher().onBackPressed();
        return;
      }
// Case 4: SetPinActivity
      case 4: {
        SetPinActivity activity = (SetPinActivity) target;
        int i = SetPinActivity.DEFAULT_INDEX;
        activity.finish();
        return;
      }
// Any other kind: password visibility toggle
      default: {
        TextInputLayout helper = (TextInputLayout) target;
        TextView textView = helper.getEditText();
        // With no EditText inside the layout, the click does nothing.
        if (textView != null) {
          // The cursor position is saved before the transformation method changes so it can be put
          // back afterwards. getSelectionEnd gives -1 when there is no selection, and the check
          // below skips that case.
          int selection = textView.getSelectionEnd();
          TextView textView2 = helper.getEditText();
          PasswordTransformationMethod transformation = null;
          boolean hasTransformation = textView2 != null &&
                  textView2.getTransformationMethod() instanceof PasswordTransformationMethod;
          if (hasTransformation) {
            // A null transformation method shows the text as plain characters; the else branch
            // switches the field back to masked input.
            helper.getEditText().setTransformationMethod(transformation);
          } else {
            helper.getEditText().setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (selection >= 0) {
            helper.getEditText().setSelection(selection);
          }
          // Refreshes the end icon's drawable state so it matches the new visibility.
          helper.refreshEndIconDrawableState();
        }
        return;
      }
    }
    }
}
