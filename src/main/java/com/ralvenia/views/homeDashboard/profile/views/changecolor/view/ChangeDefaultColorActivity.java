/*
 * Lets the user pick one of four fixed profile color strings through four radio buttons and saves
 * the pick through ChangeColorViewModel. onCreate reads the current color from the launching
 * intent, starts an observer coroutine and checks the matching button through selectColor.
 * selectColor unchecks all four buttons, records the chosen button's string in selectedColor and,
 * when required, calls saveColor. saveColor launches SaveColorCoroutine with that string in the
 * view model's scope. The view model is created lazily from this activity's store, factory and
 * creation extras.
 */
package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.ChangeColorBinding;
import app.databinding.FilterHeaderBinding;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.viewmodel.ChangeColorViewModel;
import com.meetaxle.R;

import app.changecolor.coroutines.InjectableChangeColorActivity;
import app.changecolor.coroutines.ChangeColorClickListener;
import app.changecolor.coroutines.ChangeColorObserveCoroutine;
import colorupdate.SaveColorCoroutine;
import app.ui.listeners.ViewClickListener;
import app.assigntask.DispatchingClickListener;
import app.chat.popup.ClickHandler;

import java.util.LinkedHashMap;

import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

public final class ChangeDefaultColorActivity extends InjectableChangeColorActivity<ChangeColorBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the color string of the checked button. It starts at the blue button's string and is
     * overwritten by the intent extra in onCreate and by selectColor.
     */
    public String selectedColor = "#09C9DC";
    /**
     * No view model exists until something calls getValue, such as saveColor. It is then resolved
     * through the three provider functions built in the constructor.
     */
    public final ViewModelLazy<ChangeColorViewModel> viewModel;

    public ChangeDefaultColorActivity() {
        new LinkedHashMap<>();
        ComponentActivity componentActivity = this;
        DefaultViewModelFactoryProvider factoryProvider = new DefaultViewModelFactoryProvider(componentActivity);
        // Each provider reads from this activity only when it is invoked. Building them in the
        // constructor, before onCreate, therefore touches neither the store nor the factory yet.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChangeColorViewModel.class), new ViewModelStoreProvider(componentActivity), factoryProvider, new CreationExtrasProvider(componentActivity));
    }

    /**
     * Makes the given button the only checked one of the four, maps it to its color string and
     * decides whether to save. Passing z as true forces a save. Otherwise the save happens only
     * when AxleApplication.getString returns exactly the empty string for profileColor. For
     * example, onCreate passes false, so a user with a stored color just sees it checked, while an
     * empty stored value gets the preset saved at once.
     */
    public final void selectColor(RadioButton radioButton, boolean z) {
        // The four buttons are separate views, so each is unchecked here to make them behave as
        // one group. A null binding skips each of these steps.
        CompoundButton blueButton = binding != null ? ((ChangeColorBinding) binding).blueButton : null;
        if (blueButton != null) {
            blueButton.setChecked(false);
        }
        CompoundButton purpleButton = binding != null ? ((ChangeColorBinding) binding).purpleButton : null;
        if (purpleButton != null) {
            purpleButton.setChecked(false);
        }
        CompoundButton greenButton = binding != null ? ((ChangeColorBinding) binding).greenButton : null;
        if (greenButton != null) {
            greenButton.setChecked(false);
        }
        CompoundButton darkBlueButton = binding != null ? ((ChangeColorBinding) binding).darkBlueButton : null;
        if (darkBlueButton != null) {
            darkBlueButton.setChecked(false);
        }
        radioButton.setChecked(true);
        // Intrinsics.areEqual falls back to RadioButton's equals, which is identity. A button that
        // is none of the four is still checked but leaves selectedColor unchanged.
        if (Intrinsics.areEqual(radioButton, binding != null ? ((ChangeColorBinding) binding).blueButton : null)) {
            this.selectedColor = "#09C9DC";
        } else if (Intrinsics.areEqual(radioButton, binding != null ? ((ChangeColorBinding) binding).purpleButton : null)) {
            this.selectedColor = "#9267B4";
        } else if (Intrinsics.areEqual(radioButton, binding != null ? ((ChangeColorBinding) binding).greenButton : null)) {
            this.selectedColor = "#04889D";
        } else if (Intrinsics.areEqual(radioButton, binding != null ? ((ChangeColorBinding) binding).darkBlueButton : null)) {
            this.selectedColor = "#343C55";
        }
        AxleApplication application = AxleApplication.Companion.getInstance();
        // A null left side is not equal to the empty string here, so when the application instance
        // is null only z can trigger the save.
        if (StringsKt.equals(application != null ? application.getString("profileColor") : null, "", false) || z) {
            saveColor();
        }
    }

    /**
     * Sends the current selectedColor without waiting for the result. The coroutine runs in the
     * view model's scope, so it is cancelled when that view model is cleared, not when this
     * activity stops.
     */
    public final void saveColor() {
        ChangeColorViewModel value = (ChangeColorViewModel) viewModel.getValue();
        String color = this.selectedColor;
        Intrinsics.checkNotNullParameter(color, "color");
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(value), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveColorCoroutine(value, color, null));
    }

    /**
     * Calling finish first and then overriding the pending transition makes the exit play these
     * slide animations.
     */
    @Override
    public final void closeWithAnimation() {
        this.finish();
        this.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Inflates the layout with no parent and checks each required child in order, returning the
     * binding only when every one is present. The iv_image_* text views must exist but are not
     * kept in the binding. At the first missing view, its id falls through to i, so the exception
     * names it. For example, a missing rb_green leaves i2 at rb_green, i becomes rb_green, and the
     * message reports that resource name.
     */
    @Override
    public final ChangeColorBinding inflateBinding(LayoutInflater inflater) {
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_change_default_color, null, false);
        int i = R.id.header;
        View r = ViewUtils.findChildViewById(inflate, R.id.header);
        if (r != null) {
            FilterHeaderBinding bind = FilterHeaderBinding.bind(r);
            int i2 = R.id.iv_image_blue;
            if (((TextView) ViewUtils.findChildViewById(inflate, R.id.iv_image_blue)) != null) {
                i2 = R.id.iv_image_dark_blue;
                if (((TextView) ViewUtils.findChildViewById(inflate, R.id.iv_image_dark_blue)) != null) {
                    i2 = R.id.iv_image_green;
                    if (((TextView) ViewUtils.findChildViewById(inflate, R.id.iv_image_green)) != null) {
                        i2 = R.id.iv_image_purple;
                        if (((TextView) ViewUtils.findChildViewById(inflate, R.id.iv_image_purple)) != null) {
                            i2 = R.id.rb_blue;
                            RadioButton radioButton = (RadioButton) ViewUtils.findChildViewById(inflate, R.id.rb_blue);
                            if (radioButton != null) {
                                i2 = R.id.rb_dark_blue;
                                RadioButton radioButton2 = (RadioButton) ViewUtils.findChildViewById(inflate, R.id.rb_dark_blue);
                                if (radioButton2 != null) {
                                    i2 = R.id.rb_green;
                                    RadioButton radioButton3 = (RadioButton) ViewUtils.findChildViewById(inflate, R.id.rb_green);
                                    if (radioButton3 != null) {
                                        i2 = R.id.rb_purple;
                                        RadioButton radioButton4 = (RadioButton) ViewUtils.findChildViewById(inflate, R.id.rb_purple);
                                        if (radioButton4 != null) {
                                            return new ChangeColorBinding((ConstraintLayout) inflate, bind, radioButton, radioButton2, radioButton3, radioButton4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            i = i2;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The intent's color is read before the switch so the matching button can be checked. The
     * switch calls selectColor with false, so opening the screen saves only in the
     * empty-stored-value case.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        SnackbarHelper.Companion.getClass();
        SnackbarHelper.register(this, "a");
        // When an intent is present it must carry a profileColor extra; checkNotNull throws if
        // that extra is absent.
        if (this.getIntent() != null) {
            String stringExtra = this.getIntent().getStringExtra("profileColor");
            Intrinsics.checkNotNull(stringExtra);
            this.selectedColor = stringExtra;
        }
        // ChangeColorObserveCoroutine receives this activity and runs in its lifecycle scope, so
        // it is cancelled along with that lifecycle.
        kotlinx.coroutines.BuildersKt.launch(ViewUtils.lifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangeColorObserveCoroutine(this, null));
        // Only the four known strings select a button. Any other value falls to default, leaving
        // all four unchecked while selectedColor keeps that value for a later save.
        switch (this.selectedColor) {
            case "#04889D":
                if (binding != null && ((ChangeColorBinding) binding).greenButton != null) {
                    selectColor(((ChangeColorBinding) binding).greenButton, false);
                }
                break;
            case "#09C9DC":
                if (binding != null && ((ChangeColorBinding) binding).blueButton != null) {
                    selectColor(((ChangeColorBinding) binding).blueButton, false);
                }
                break;
            case "#343C55":
                if (binding != null && ((ChangeColorBinding) binding).darkBlueButton != null) {
                    selectColor(((ChangeColorBinding) binding).darkBlueButton, false);
                }
                break;
            case "#9267B4":
                if (binding != null && ((ChangeColorBinding) binding).purpleButton != null) {
                    selectColor(((ChangeColorBinding) binding).purpleButton, false);
                }
                break;
            default:
                break;
        }
        FilterHeaderBinding filterHeaderBinding;
        FilterHeaderBinding filterHeaderBinding2;
        FilterHeaderBinding filterHeaderBinding3;
        // This screen reuses the shared header: it sets the heading, hides the clear text and
        // gives the back icon a ChangeColorClickListener with index 0.
        TextView textView = (binding == null || (filterHeaderBinding2 = ((ChangeColorBinding) binding).header) == null) ? null : filterHeaderBinding2.headingText;
        if (textView != null) {
            textView.setText(this.getResources().getString(R.string.default_color));
        }
        TextView textView2 = (binding == null || (filterHeaderBinding = ((ChangeColorBinding) binding).header) == null) ? null : filterHeaderBinding.clearText;
        if (textView2 != null) {
            ViewUtils.hide(textView2);
        }
        View view = (binding == null || (filterHeaderBinding3 = ((ChangeColorBinding) binding).header) == null) ? null : filterHeaderBinding3.backIcon;
        if (view != null) {
            view.setOnClickListener(new ChangeColorClickListener(this, 0));
        }
        // Each of the four buttons gets its own listener object built with this activity. How a
        // click is handled lives in those listener classes.
        View view2 = binding != null ? ((ChangeColorBinding) binding).blueButton : null;
        if (view2 != null) {
            view2.setOnClickListener(new ViewClickListener(9, this));
        }
        View view3 = binding != null ? ((ChangeColorBinding) binding).purpleButton : null;
        if (view3 != null) {
            view3.setOnClickListener(new DispatchingClickListener(21, this));
        }
        View view4 = binding != null ? ((ChangeColorBinding) binding).greenButton : null;
        if (view4 != null) {
            view4.setOnClickListener(new ClickHandler(17, this));
        }
        View view5 = binding != null ? ((ChangeColorBinding) binding).darkBlueButton : null;
        if (view5 != null) {
            view5.setOnClickListener(new ChangeColorClickListener(this, 1));
        }
    }
}
