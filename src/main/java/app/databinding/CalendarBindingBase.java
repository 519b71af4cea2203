/*
 * Abstract data binding for the date-range screen that holds final references to its views and a
 * nested toolbar binding; the static inflate builds the concrete binding through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.CalendarView;
import com.meetaxle.R;

public abstract class CalendarBindingBase extends ViewDataBinding{
	public static final int NO_ID = 0;

	/*!
		\brief The back button.
	*/
	public final Button backButton;

	/*!
		\brief The calendar.
	*/
	public final CalendarView calendarView;

	public final ConstraintLayout hRoot;

	public final ImageView closeImage;

	/**
	 * A nested binding rather than a view; the toolbar's own views are reached through it.
	 */
	public final ToolbarBinding headerBinding;

	public final TextView titleText;

	public final TextView subtitleText;

	public CalendarBindingBase(Object component, View root, Button backButton, CalendarView calendarView, ConstraintLayout layout, ImageView close, ToolbarBinding toolbar, TextView title, TextView subtitle) {
		super(component, root, 0);
		this.backButton = backButton;
		this.calendarView = calendarView;
		hRoot = layout;
		closeImage = close;
		headerBinding = toolbar;
		titleText = title;
		subtitleText = subtitle;
	}

	public static CalendarBindingBase inflate(LayoutInflater inflater) {
		// Inflates with no parent and attachToParent false; the generic result is returned as this
		// type, so a layout whose binding class is not a subclass fails with ClassCastException at
		// the call site.
		return DataBindingUtil.inflate(inflater, R.layout.activity_select_date_range, null, false);
	}
}
