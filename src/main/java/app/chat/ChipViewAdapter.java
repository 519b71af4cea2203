/*
 * Abstract base that supplies chips to a ChipView: subclasses give the count, visibility and
 * views. refreshChips rebuilds the whole chip row from chipView.adapter and puts the search field
 * back at the end.
 */
package app.chat;

import android.content.Context;
import android.view.View;

import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.ChipView;

import java.util.ArrayList;

public abstract class ChipViewAdapter {

	//interface
	public abstract int getCount();

	public abstract View getView(Context context, int position);

	public abstract void onChipRemoved(int position);

	public abstract View createView(int index, Context context, boolean isNew);

	public abstract boolean isVisible(int index);

	/**
	 * Must be set before refreshChips, which reads its layout, adapter, search field and
	 * suggestion adapter.
	 */
	public ChipView chipView;
	public ArrayList<UserAndChatData> data = new ArrayList<>();

	// rebuilds the chip row from the adapter, keeping the search field last
	public final void refreshChips() {
		// Removes children from the end so the remaining indexes stay valid. This also detaches
		// the search field, which is added back last below.
		for (int i = chipView.chipsLayout.getChildCount() - 1; i >= 0; i--) {
			chipView.chipsLayout.removeViewAt(i);
		}
		for (int i = 0; i < chipView.adapter.getCount(); i++) {
			// Chips come from chipView.adapter, which need not be this object; indexes that are
			// not visible get no view.
			if (chipView.adapter.isVisible(i)) {
				View chip = chipView.adapter.getView(chipView.getContext(), i);
				chipView.chipsLayout.addView(chip);
			}
		}
		chipView.chipsLayout.addView(chipView.searchEditText);
		// More than one child means at least one chip besides the search field, so the hint is
		// cleared. With only the field present, it shows "Search...".
		if (chipView.chipsLayout.getChildCount() > 1)
			chipView.searchEditText.setHint("");
		else
			chipView.searchEditText.setHint("Search...");
		chipView.searchEditText.setText("");
		chipView.searchEditText.requestFocus();
		chipView.suggestionAdapter.notifyDataSetChanged();
	}
}
