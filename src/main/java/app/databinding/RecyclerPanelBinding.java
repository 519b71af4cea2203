/*
 * View binding for a ConstraintLayout panel with a left icon, a title and a RecyclerView; whoever
 * creates it finds the views and passes them in, and getRoot returns the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
	@NonNull
	public final ConstraintLayout rootView;
	@NonNull
	public final ImageView iconLeft;
	/**
	 * No adapter or layout manager is attached here.
	 */
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView tvTitle;

	public RecyclerPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconLeft,
			@NonNull RecyclerView recyclerView, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.iconLeft = iconLeft;
		this.recyclerView = recyclerView;
		this.tvTitle = tvTitle;
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}
}
