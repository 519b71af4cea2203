package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;
import m8.f_2;
import n8.g_2;
import w7.r_2;

/**
 * Holds one row's state from when the load was started. The position indexes adapter.messages, so
 * if that list shifts before a callback, the wrong entry is read and overwritten.
 */
public final class ChatMessageImageListener implements f_2<Drawable> {

	public final ProgressBar progressBar;
	public final String message;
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
	public void a(Drawable drawable, g_2 imageTransition) {
		// The progress bar is hidden on every successful load, whichever branch follows.
		ViewUtils.hide(progressBar);

		if (message != null) {

			// The layout is shown on the "video" branch and hidden otherwise, so a recycled row
			// does not keep it from an earlier message.
			if (xg.g_2.f0(message, "video", false)) {
				ViewUtils.show(layout);
				if (!xg.g_2.f0(adapter.messages.get(position).getMessage(), "http", false)
						|| !xg.g_2.f0(adapter.messages.get(position).getMessage(), "https", false)) {

					String content = SnackbarHelper.instance.formatMessageText(context, adapter.messages.get(position).getMessage());

					textView.setText(content);
				}

			} else {
				ViewUtils.hide(layout);

			}
		}

		// the stored message is replaced once the image has been shown
		adapter.messages.get(position).setMessage(newMessage);

	}


	@Override
	public void b(r_2 e, g_2 imageTransition) {
		// A failure only logs. The progress bar stays visible and the stored message is left
		// unchanged.
		ViewUtils.log("ChatAdapter", "onLoadFailed: retrying.." + (e != null ? e.getMessage() : null) + "...." + adapter.messages.get(position).getMessage());

	}
}
