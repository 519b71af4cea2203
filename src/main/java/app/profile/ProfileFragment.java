/*
 * Shows a profile screen filled from values stored in the AxleApplication instance: a name, an
 * email, a phone number, a photo and a colour. onCreateView inflates the layout, checks that every
 * required child exists, builds the binding and fills it. The stored colour also tints the host
 * dashboard's status bar, which onDestroy resets. The view model is created lazily through a chain
 * of small providers that all resolve this fragment as owner. ProfilePhotoListener uses that view
 * model and writes photoRemoved and selectedPhoto back here, while injection and context wrapping
 * come from InjectableFragment.
 */
package app.profile;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.callchat.SnackbarHelper;
import app.calls.ClickDispatcher;
import app.assigntask.DispatchingClickListener;
import app.chat.popup.ClickHandler;
import app.databinding.ProfileScreenBinding;
import app.log.ViewUtils;
import app.ui.listeners.ViewClickListener;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * InjectableFragment's onAttach casts the instance to this class before injecting, so any other
 * subclass of InjectableFragment would throw ClassCastException on attach.
 */
public final class ProfileFragment extends InjectableFragment {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView only after every required view is found, and read by the rest of
     * that method. It is null until the first view creation.
     */
    public ProfileScreenBinding binding;
    /**
     * Emptied by clearCache, which Y calls after super.onDestroyView().
     */
    public final LinkedHashMap cache0;
    /**
     * Written by ProfilePhotoListener after each photo change. It is true when the photo was
     * removed, and false when a file was picked or when none was given.
     */
    public boolean photoRemoved;
    /**
     * Holds the last file passed to ProfilePhotoListener. It is null after a removal, or when the
     * picker delivered no file.
     */
    public File selectedPhoto;
    /**
     * Default colour for the profile background and the status bar. onCreateView replaces it with
     * the stored profileColor unless that value is missing or empty. It is parsed as is, so it
     * must be a string Color.parseColor accepts.
     */
    public String profileColor = "#0ACADC";

    /**
     * The view model is created on the first getValue, not at construction. That first access
     * reads the fragment's view model store, so the fragment must already be attached.
     */
    public final Lazy<ProfileViewModel> viewModel;

    /**
     * Builds the providers that createViewModelLazy uses for the view model. All three share one owner, so the
     * store, the extras and the factory resolve from the same source.
     */
    public ProfileFragment() {
        // FragmentProvider returns this fragment. Wrapping it in OwnerProvider inside a lazy casts
        // the owner once, on first use, and the three providers below share that single result.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        kotlin.Lazy owner = kotlin.LazyKt.lazy(new OwnerProvider(fragmentProvider));
        ViewModelStoreProvider vmp = new ViewModelStoreProvider(owner);
        CreationExtrasProvider vmp2 = new CreationExtrasProvider(owner);
        // The store and extras providers resolve only the lazy owner. The factory provider also
        // keeps this fragment for its fallback factory.
        ViewModelFactoryProvider vmp3 = new ViewModelFactoryProvider(this, owner);
        this.cache0 = new LinkedHashMap();
        // getOrCreateKotlinClass turns the Java class into the KClass that createViewModelLazy
        // expects. The returned Lazy does not call any provider until its first getValue.
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProfileViewModel.class), vmp, vmp2, vmp3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Fails with a message naming the parameter when inflater is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // manager adds the returned view itself.
        View view1 = inflater.inflate(R.layout.fragment_profile, container, false);

        // Look up every required child; missingId names the first one that is absent.
        int missingId = R.id.btn_edit;
        ImageButton buttonEdit = (ImageButton) ViewUtils.findRequiredView(view1, R.id.btn_edit);
        // Each level sets missingId before its own lookup, so a null result leaves missingId
        // naming exactly that view. For example, if iv_profile is absent, control falls out of the
        // nesting with missingId equal to R.id.iv_profile and reaches the throw at the end.
        if (buttonEdit != null) {
            missingId = R.id.divider;
            View divider = ViewUtils.findRequiredView(view1, R.id.divider);
            if (divider != null) {
                missingId = R.id.iv_action;
                ImageView ivAction = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_action);
                if (ivAction != null) {
                    missingId = R.id.iv_edit_arrow;
                    ImageView ivEditArrow = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_edit_arrow);
                    if (ivEditArrow != null) {
                        missingId = R.id.iv_image_ab;
                        // iv_image_ab is cast to TextView, so the layout must declare a
                        // TextView-compatible view under that ID or the cast throws
                        // ClassCastException.
                        TextView abbreviation = (TextView) ViewUtils.findRequiredView(view1, R.id.iv_image_ab);
                        if (abbreviation != null) {
                            missingId = R.id.iv_notification;
                            ImageView ivNotification = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_notification);
                            if (ivNotification != null) {
                                missingId = R.id.iv_notification_arrow;
                                ImageView ivNotificationArrow = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_notification_arrow);
                                if (ivNotificationArrow != null) {
                                    missingId = R.id.iv_profile;
                                    ImageView ivProfile = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_profile);
                                    if (ivProfile != null) {
                                        missingId = R.id.iv_profile_pic;
                                        // The same PorterShapeImageView type is required again
                                        // when the binding's image is passed to loadProfileImage.
                                        PorterShapeImageView profileImage = (PorterShapeImageView) ViewUtils.findRequiredView(view1, R.id.iv_profile_pic);
                                        if (profileImage != null) {
                                            missingId = R.id.iv_setting_arrow;
                                            ImageView ivSettingArrow = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_setting_arrow);
                                            if (ivSettingArrow != null) {
                                                missingId = R.id.iv_settings;
                                                ImageView ivSettings = (ImageView) ViewUtils.findRequiredView(view1, R.id.iv_settings);
                                                if (ivSettings != null) {
                                                    missingId = R.id.profile_bg;
                                                    View profileBg = ViewUtils.findRequiredView(view1, R.id.profile_bg);
                                                    if (profileBg != null) {
                                                        missingId = R.id.tv_email;
                                                        TextView tvEmail = (TextView) ViewUtils.findRequiredView(view1, R.id.tv_email);
                                                        if (tvEmail != null) {
                                                            missingId = R.id.tv_name;
                                                            TextView tvName = (TextView) ViewUtils.findRequiredView(view1, R.id.tv_name);
                                                            if (tvName != null) {
                                                                missingId = R.id.tv_phone;
                                                                TextView tvPhone = (TextView) ViewUtils.findRequiredView(view1, R.id.tv_phone);
                                                                if (tvPhone != null) {
                                                                    missingId = R.id.tv_profile;
                                                                    TextView tvProfile = (TextView) ViewUtils.findRequiredView(view1, R.id.tv_profile);
                                                                    if (tvProfile != null) {
                                                                        missingId = R.id.view_edit_profile;
                                                                        View viewEditProfile = ViewUtils.findRequiredView(view1, R.id.view_edit_profile);
                                                                        if (viewEditProfile != null) {
                                                                            missingId = R.id.view_notification;
                                                                            View viewNotification = ViewUtils.findRequiredView(view1, R.id.view_notification);
                                                                            if (viewNotification != null) {
                                                                                missingId = R.id.view_settings;
                                                                                View viewSettings = ViewUtils.findRequiredView(view1, R.id.view_settings);
                                                                                if (viewSettings != null) {

                                                                                    // Reached only when every lookup succeeded. The root
                                                                                    // is cast to ScrollView, so the layout's top-level
                                                                                    // element must be one. Arguments are positional, so
                                                                                    // their order must match the ProfileScreenBinding
                                                                                    // constructor.
                                                                                    this.binding = new ProfileScreenBinding(
                                                                                            (ScrollView) view1,
                                                                                            ivAction,
                                                                                            ivEditArrow,
                                                                                            abbreviation,
                                                                                            ivNotification,
                                                                                            ivNotificationArrow,
                                                                                            ivProfile,
                                                                                            profileImage,
                                                                                            ivSettingArrow,
                                                                                            ivSettings,
                                                                                            profileBg,
                                                                                            tvEmail,
                                                                                            tvName,
                                                                                            tvPhone,
                                                                                            tvProfile,
                                                                                            viewEditProfile,
                                                                                            viewNotification,
                                                                                            viewSettings
                                                                                    );
                                                                                    // Starts ObserveProfileContinuation in the scope
                                                                                    // that ViewUtils.lifecycleScope gives for this
                                                                                    // fragment, with no extra context elements and the
                                                                                    // default start mode. It is launched before the
                                                                                    // stored values below are applied to the views.
                                                                                    kotlinx.coroutines.BuildersKt.launch(ViewUtils.lifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ObserveProfileContinuation(this, null));

                                                                                    // Every stored value comes from the application
                                                                                    // singleton through getInstance, which may return
                                                                                    // null. Each read calls getInstance again, so each
                                                                                    // field copes with a null instance on its own.
                                                                                    AxleApplication.Companion myCompanion = AxleApplication.Companion;
                                                                                    AxleApplication instance = myCompanion.getInstance();
                                                                                    // A null instance and a missing key both give null,
                                                                                    // which becomes an empty string. Only a non-empty
                                                                                    // stored value replaces the default: "" keeps
                                                                                    // "#0ACADC", while "#123456" replaces it.
                                                                                    String profileColor = instance == null ? null : instance.getString("profileColor");
                                                                                    if (profileColor == null) {
                                                                                        profileColor = "";
                                                                                    }
                                                                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(profileColor, "")) {
                                                                                        this.profileColor = profileColor;
                                                                                    }

                                                                                    AxleApplication instance0 = myCompanion.getInstance();
                                                                                    String string = instance0 == null ? null : instance0.getString("senderFirstName");
                                                                                    AxleApplication instance2 = myCompanion.getInstance();
                                                                                    String string0 = instance2 != null ? instance2.getString("senderLastName") : null;
                                                                                    // Index 0 carries the first name and index 1 the
                                                                                    // last name, in the order the format arguments are
                                                                                    // consumed.
                                                                                    Object[] objArr = new Object[2];
                                                                                    objArr[0] = string == null ? "" : string;
                                                                                    objArr[1] = string0 == null ? "" : string0;
                                                                                    // Missing first or last names are passed as empty strings.
                                                                                    // How they render depends on the str_first_last_name
                                                                                    // format.
                                                                                    String string1 = getResources().getString(R.string.str_first_last_name, objArr);
                                                                                    // This text is read back below and passed to
                                                                                    // loadProfileImage, so it must be set before that
                                                                                    // call.
                                                                                    this.binding.labelTwo.setText(string1);

                                                                                    AxleApplication instance3 = myCompanion.getInstance();
                                                                                    String string2 = instance3 != null ? instance3.getString("email") : null;
                                                                                    // Email and phone number are not defaulted, so a
                                                                                    // null value goes straight to setText.
                                                                                    this.binding.labelOne.setText(string2);

                                                                                    AxleApplication instance4 = myCompanion.getInstance();
                                                                                    String string3 = instance4 != null ? instance4.getString("phoneNumber") : null;
                                                                                    this.binding.labelThree.setText(string3);

                                                                                    // Color.parseColor throws IllegalArgumentException
                                                                                    // for a string it cannot parse. An unparsable stored
                                                                                    // profileColor therefore makes onCreateView fail at
                                                                                    // this point.
                                                                                    int imageBackground = Color.parseColor(this.profileColor);
                                                                                    this.binding.dividerTop.setBackgroundColor(imageBackground);

                                                                                    SnackbarHelper helper = SnackbarHelper.instance;

                                                                                    // requireContext goes through the overridden
                                                                                    // getContext, so it returns the Hilt context
                                                                                    // wrapper. It throws IllegalStateException when that
                                                                                    // is null.
                                                                                    Context context = requireContext();

                                                                                    AxleApplication instance5 = myCompanion.getInstance();
                                                                                    // Unlike email and phone number, a missing
                                                                                    // senderImage becomes an empty string before it
                                                                                    // reaches loadProfileImage.
                                                                                    String senderImage = instance5 == null ? null : instance5.getString("senderImage");
                                                                                    if (senderImage == null) {
                                                                                        senderImage = "";
                                                                                    }
                                                                                    // The helper receives the name text just shown and
                                                                                    // the profileColor chosen above, so both must be
                                                                                    // settled before this call.
                                                                                    SnackbarHelper.loadProfileImage(
                                                                                            helper,
                                                                                            context,
                                                                                            senderImage,
                                                                                            (PorterShapeImageView) this.binding.optionFour,
                                                                                            this.binding.title,
                                                                                            this.binding.labelTwo.getText().toString(),
                                                                                            this.profileColor
                                                                                    );
                                                                                    // The cast requires a MainDashboardActivity host and
                                                                                    // throws ClassCastException otherwise. onDestroy
                                                                                    // makes the same cast to reset the colour.
                                                                                    MainDashboardActivity mainActivity = (MainDashboardActivity) this.requireActivity();
                                                                                    mainActivity.setStatusBarColor(this.profileColor);

                                                                                    // Each click target gets its own listener instance,
                                                                                    // built from a shared listener class with this
                                                                                    // fragment and an integer argument.
                                                                                    this.binding.panel.setOnClickListener(new ClickHandler(23, this));
                                                                                    ClickDispatcher toggleNotificationVisibility = new ClickDispatcher(13, this);
                                                                                    this.binding.dividerBottom.setOnClickListener(toggleNotificationVisibility);

                                                                                    ViewClickListener viewClickListener = new ViewClickListener(14, this);
                                                                                    this.binding.extraFour.setOnClickListener(viewClickListener);
                                                                                    DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(25, this);
                                                                                    this.binding.extraThree.setOnClickListener(dispatchingClickListener);
                                                                                    // The not-null check on the root reports
                                                                                    // binding.root in its message if the root is null.
                                                                                    view = (ScrollView) this.binding.root;

                                                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");

                                                                                    return view;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the full
        // package:type/entry form, so the message ends in id/ and the missing entry, for example
        // id/tv_email.
        String idName0 = view1.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(idName0));
    }

    @Override
    public final void onDestroy() {
        // Same pattern as onAttach: the super call marks the lifecycle call as handled.
        super.onDestroy();
        MainDashboardActivity activity = (MainDashboardActivity) requireActivity();
        // Runs on every destroy, so the host must still be a MainDashboardActivity. The status bar
        // returns to this fixed colour whatever onCreateView set.
        activity.setStatusBarColor("#ffffff");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView() has run.
        clearCache();
    }

    @Override
    public final void clearCache() {
        // Called from onDestroyView after the base teardown has finished.
        this.cache0.clear();
    }

    /**
     * Function0 that returns the fragment it was given. It is the innermost link of the owner
     * chain built in the constructor.
     */
    private static final class FragmentProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        private final androidx.fragment.app.Fragment fragment;

        public FragmentProvider(androidx.fragment.app.Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return this.fragment;
        }
    }

    /**
     * Function0 that casts whatever the wrapped provider returns to ViewModelStoreOwner. Because
     * it is wrapped in a lazy, this cast runs only once.
     */
    private static final class OwnerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        private final kotlin.jvm.functions.Function0 provider;

        public OwnerProvider(kotlin.jvm.functions.Function0 lambda0) {
            super(0);
            this.provider = lambda0;
        }

        @Override
        public final Object invoke() {
            // The supplied object must be an androidx.lifecycle.ViewModelStoreOwner, otherwise this cast throws
            // ClassCastException.
            return (androidx.lifecycle.ViewModelStoreOwner) this.provider.invoke();
        }
    }

    /**
     * Supplies the view model store to createViewModelLazy from the shared owner.
     */
    private static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        private final kotlin.Lazy owner;

        public ViewModelStoreProvider(kotlin.Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            // The owner is resolved again through the lazy owner on every call rather than being stored.
            androidx.lifecycle.ViewModelStoreOwner v = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
            ViewModelStore vm = v.getViewModelStore();
            // Fails when the owner returns no store.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(vm, "owner.viewModelStore");
            return vm;
        }
    }

    /**
     * Supplies the CreationExtras used when the view model is first created.
     */
    private static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        private final kotlin.Lazy owner;

        public CreationExtrasProvider(kotlin.Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            androidx.lifecycle.ViewModelStoreOwner v = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
            androidx.lifecycle.HasDefaultViewModelProviderFactory obj;
            // Only an owner that is a HasDefaultViewModelProviderFactory can provide creation extras. For any other owner this
            // falls through to the default.
            if (v instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                obj = (androidx.lifecycle.HasDefaultViewModelProviderFactory) v;
            } else {
                obj = null;
            }
            androidx.lifecycle.viewmodel.CreationExtras creationExtras = null;
            if (obj != null) {
                creationExtras = obj.getDefaultViewModelCreationExtras();
            }
            // If the owner is not a HasDefaultViewModelProviderFactory, or it returns null, CreationExtras.Empty.INSTANCE is used.
            if (creationExtras == null) {
                creationExtras = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            }
            return creationExtras;
        }
    }

    /**
     * Supplies the factory that creates the view model.
     */
    private static final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        private final androidx.fragment.app.Fragment fragment;
        private final kotlin.Lazy owner;

        public ViewModelFactoryProvider(androidx.fragment.app.Fragment lambda0, kotlin.Lazy owner) {
            super(0);
            this.fragment = lambda0;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            ViewModelProvider.Factory viewModelFactory;
            androidx.lifecycle.ViewModelStoreOwner v = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
            androidx.lifecycle.HasDefaultViewModelProviderFactory obj;
            if (v instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                obj = (androidx.lifecycle.HasDefaultViewModelProviderFactory) v;
            } else {
                obj = null;
            }
            // The owner's factory is preferred. The fragment's own getDefaultViewModelProviderFactory() is used only when the owner
            // is not a HasDefaultViewModelProviderFactory or returns null.
            if ((obj != null) && (viewModelFactory = obj.getDefaultViewModelProviderFactory()) != null) {
                return viewModelFactory;
            }
            // Here the owner is this fragment, which is a HasDefaultViewModelProviderFactory whose
            // override returns Hilt's factory. This fallback therefore runs only if that factory
            // is null.
            ViewModelProvider.Factory pVar0 = this.fragment.getDefaultViewModelProviderFactory();
            // Fails if the fragment's own factory is null as well.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pVar0, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return pVar0;
        }
    }
}
