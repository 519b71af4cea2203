/*
 * When Glide finishes loading an image for a chat message row, this listener hides the spinner. It
 * then shows the overlay layout if the message text starts with "video", or hides it otherwise.
 * Next it may fill the caption from the message stored in the adapter at this position. Last, it
 * replaces that stored message with newMessage. Both callbacks return false, so Glide still
 * handles the image or the failure itself; a failure is only logged here.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.engine.GlideException;

public final class ChatMessageImageListener implements RequestListener<Drawable> {

	public final ProgressBar progressBar;
	public final String message;
	/**
	 * Index into adapter.messages, read when Glide calls back, not when the listener is built, so
	 * the list must still hold an entry at this index by then.
	 */
	public final int position;
	public final ConstraintLayout layout;
	public final ChatAdapter2 adapter;
	public final TextView textView;
	public final Context context;
	public final String newMessage;

	public ChatMessageImageListener(ProgressBar progressBar, String message, ConstraintLayout layout,
	                                ChatAdapter2 adapter, int position, TextView textView, Context applicationContext, String newMessage) {
		this.progressBar = progressBar;
		this.message = message;
		this.layout = layout;
		this.adapter = adapter;
		this.position = position;
		this.textView = textView;
		this.context = applicationContext;
		this.newMessage = newMessage;
	}


	@Override
	public boolean onResourceReady(Drawable drawable, Object model, Target imageTransition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		ViewUtils.hide(progressBar);

		if (message != null) {

			// The prefix test is case-sensitive because ignoreCase is false. A message such as
			// "video..." shows the overlay, and any other non-null message hides it. A null
			// message skips both, so the layout keeps whatever visibility it had.
			if (kotlin.text.StringsKt.startsWith(message, "video", false)) {
				ViewUtils.show(layout);
				// The caption is built from the adapter's stored message, not from the message
				// field. A stored value starting with "http" leaves the text view as it was.
				if (!kotlin.text.StringsKt.startsWith(adapter.messages.get(position).getMessage(), "http", false)
						&& !kotlin.text.StringsKt.startsWith(adapter.messages.get(position).getMessage(), "https", false)) {

					String content = SnackbarHelper.instance.formatMessageText(context, adapter.messages.get(position).getMessage());

					textView.setText(content);
				}

			} else {
				ViewUtils.hide(layout);

			}
		}

		// the stored message is replaced once the image has been shown
		adapter.messages.get(position).setMessage(newMessage);

		// Returning false lets Glide go on and set the drawable on its target.
		return false;
	}


	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target imageTransition, boolean isFirstResource) {
		// Only logs, using "null" when no exception is given. Returning false leaves failure
		// handling, such as an error placeholder, to Glide.
		ViewUtils.log("ChatAdapter", "onLoadFailed: retrying.." + (e != null ? e.getMessage() : null) + "...." + adapter.messages.get(position).getMessage());

		return false;
	}
}
