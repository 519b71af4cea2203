/*
 * Inflates a compound view into itself: a Flexbox area of chips, a search field and a suggestion
 * list. setAdapter must run after construction and before any typing. It links the ChipViewAdapter
 * back to this view and builds a UserSearchAdapter from it for the list. It then filters
 * suggestions on each edit and turns backspace in an empty field into a chip removal through the
 * adapter. Until setAdapter is called, adapter and suggestionAdapter are null.
 */
package com.ralvenia.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.meetaxle.R;

import app.chat.ChipViewAdapter;
import app.chat.UserSearchAdapter;
import app.log.ViewUtils;

public class ChipView extends RelativeLayout implements KeyEvent.Callback
{
	public ChipViewAdapter adapter;
	
	public FlexboxLayout chipsLayout;
	
	public EditText searchEditText;
	
	public UserSearchAdapter suggestionAdapter;
	
	public ListView suggestionList;
	
	public ChipView(Context context, AttributeSet attributeSet)
	{
		super(context, attributeSet);
		// Passing this as root attaches the inflated layout as children of this view, so the
		// lookups below search the new children.
		View inflate = View.inflate(getContext(), R.layout.chip_view, this);
		chipsLayout = (FlexboxLayout) inflate.findViewById(R.id.flChips);
		searchEditText = (EditText) inflate.findViewById(R.id.etSearch);
		suggestionList = (ListView) inflate.findViewById(R.id.lvList);
	}
	
	public void setAdapter(final ChipViewAdapter chipViewAdapter)
	{
		adapter = chipViewAdapter;
		// Gives the adapter a reference back to this view, so both objects point at each other
		// after this call.
		chipViewAdapter.chipView = this;
		// The suggestion adapter is built from the same chip adapter, so suggestions and chips
		// share one source.
		UserSearchAdapter userSearchAdapter = new UserSearchAdapter(getContext(), chipViewAdapter);
		suggestionAdapter = userSearchAdapter;
		suggestionList.setAdapter(userSearchAdapter);
		searchEditText.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void afterTextChanged(Editable editable)
			{
				UserSearchAdapter userSearchAdapter = ChipView.this.suggestionAdapter;
				userSearchAdapter.getClass();
				// Passes the whole current text on each edit; android.widget.Filter filters on a
				// worker thread and publishes results back on the main thread.
				userSearchAdapter.getFilter().filter(editable.toString());
			}
			
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
			{
			
			}
		});
		searchEditText.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View view, int i, KeyEvent keyEvent)
			{
				ChipView chipView = ChipView.this;
				// Backspace in an empty search field removes the last chip
				if(chipView.searchEditText.length() == 0 && keyEvent.getAction() == 0 && i == 67)
				{
					// childCount minus 2 is used as the index of the last chip, so one child of
					// chipsLayout is not counted as a chip; with 3 children the index is 1, and
					// with exactly 1 child it is -1 and nothing is removed.
					i = chipView.chipsLayout.getChildCount() - 2;
					if(i != -1)
					{
						ViewUtils.log("onKey: ", String.valueOf(keyEvent));
						chipViewAdapter.onChipRemoved(i);
					}
				}
				// Returns false, so events reaching this listener still go on to the EditText's
				// own key handling.
				return false;
			}
		});
	}
}
