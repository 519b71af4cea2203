/*
 * When Glide loads a video thumbnail for a chat row, this listener hides the spinner. If message
 * starts with "video", it shows the overlay and sets the caption from the adapter's stored message
 * at position; otherwise it hides the overlay. Unlike ChatMessageImageListener, it makes no link
 * check and never rewrites the stored message.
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

public final class ChatVideoThumbListener implements RequestListener<Drawable> {

	public final ProgressBar progressBar;
	public final String message;
	public final int position;
	public final ConstraintLayout layout;
	public final ChatAdapter2 adapter;
	public final TextView textView;
	public final Context context;

	public ChatVideoThumbListener(ProgressBar progressBar, String message, ConstraintLayout layout, TextView textView, ChatAdapter2 adapter, int position, Context applicationContext) {
		this.progressBar = progressBar;
		this.message = message;
		this.layout = layout;
		this.adapter = adapter;
		this.position = position;
		this.textView = textView;
		this.context = applicationContext;
	}


	@Override
	public boolean onResourceReady(Drawable drawable, Object model, Target imageTransition, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
		ViewUtils.hide(progressBar);

		if (message != null) {
			// Case-sensitive check. A null message leaves both the layout and the caption
			// untouched.
			if (kotlin.text.StringsKt.startsWith(message, "video", false)) {
				ViewUtils.show(layout);

				// Reads the stored message at position when Glide calls back, so that entry must
				// still exist then.
				String content = SnackbarHelper.instance.formatMessageText(context, adapter.messages.get(position).getMessage());
				textView.setText(content);
			} else {
				ViewUtils.hide(layout);
			}
		}
		// Returning false keeps Glide's own handling, so the thumbnail is still placed into its
		// target.
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target imageTransition, boolean isFirstResource) {
		// Logs the error text, or "null" when no exception is given, together with the stored
		// message. Glide's failure handling then goes on because this returns false.
		ViewUtils.log("ChatAdapter", "onLoadFailed: retrying.." + (e != null ? e.getMessage() : null) + "...." + adapter.messages.get(position).getMessage());
		return false;
	}
}
