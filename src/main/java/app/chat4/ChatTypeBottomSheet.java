/*
 * Shows a bottom sheet that lets the user pick one of two chat types, employee or patient, and
 * reports the pick as the matching string resource. onCreate copies the "type" argument into a
 * ChatSelectionViewModel scoped to this fragment, so the stored value survives the view being
 * rebuilt. onCreateView builds the binding, pre-checks the radio button whose label equals that
 * value, then hands clicks to SelectionRadioListener. The host must set typeListener before the
 * user picks, because the listener reads it on every selection. onDestroyView drops the binding
 * and clears the cache.
 */
package app.chat4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;

import app.databinding.TimelineItemBinding2;
import app.log.ViewUtils;

import com.meetaxle.R;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class ChatTypeBottomSheet extends HiltFragmentBase {
    public static final int NO_TYPE = 0;

    /**
     * Set in onCreateView and nulled in onDestroyView, so it is non-null only while the view
     * exists; the radio group is read from its middleDivider field.
     */
    public TimelineItemBinding2 binding;
    /**
     * Emptied by clearCache each time the view is destroyed.
     */
    public final LinkedHashMap selectionCache;
    /**
     * Must be assigned by the host before any selection; SelectionRadioListener throws an
     * uninitialized-property error when it is still null.
     */
    public OnTypeSelectedListener typeListener;
    /**
     * Resolved on the first getValue, which happens in onCreate or onCreateView; later reads
     * return the same instance.
     */
    public final Lazy viewModel;

    public interface OnTypeSelectedListener {
        void onTypeSelected(String str);
    }

    public ChatTypeBottomSheet() {
        super();
        this.selectionCache = new LinkedHashMap();
        // The providers form a chain: ParentFragmentProvider returns this fragment, OwnerProvider
        // exposes it as the ViewModelStoreOwner, and the lazy caches that owner so the store,
        // extras and factory providers all consult the same object. The view model is therefore
        // scoped to this fragment, not to its activity or parent.
        ParentFragmentProvider parentProvider = new ParentFragmentProvider(this);
        Lazy ownerLazy = kotlin.LazyKt.lazy(new OwnerProvider(parentProvider));
        this.viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ChatSelectionViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without arguments the stored type is left as is, so a value already in the view model is
        // kept, and a fresh instance has nothing pre-checked.
        if (getArguments() != null) {
            ChatSelectionViewModel chatSelectionViewModel = (ChatSelectionViewModel) this.viewModel.getValue();
            String string = requireArguments().getString("type");
            // A bundle without a "type" entry fails here with a NullPointerException rather than
            // storing null.
            Intrinsics.checkNotNull(string);
            chatSelectionViewModel.selectedType.setValue(string);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Views are looked up by id one at a time; the first one missing sets i to its id and
        // skips to the exception at the end.
        View inflate = inflater.inflate(R.layout.bottom_sheet_select_chat, container, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i;
        RadioGroup radioGroup = (RadioGroup) ViewUtils.findView(inflate, R.id.r_group);
        if (radioGroup != null) {
            RadioButton radioButton = (RadioButton) ViewUtils.findView(inflate, R.id.rb_employee);
            if (radioButton != null) {
                RadioButton radioButton2 = (RadioButton) ViewUtils.findView(inflate, R.id.rb_patient);
                if (radioButton2 != null) {
                    View findView = ViewUtils.findView(inflate, R.id.view);
                    if (findView != null) {
                        this.binding = new TimelineItemBinding2(constraintLayout, constraintLayout, radioGroup, radioButton, radioButton2, findView, 0);
                        // The comparison is null-safe and case-sensitive: an unset type, or one
                        // that differs from both resource strings even only in letter case, leaves
                        // no button checked.
                        if (StringsKt.equals(((ChatSelectionViewModel) this.viewModel.getValue()).selectedType.getValue(), getResources().getString(R.string.employee), false)) {
                            TimelineItemBinding2 timelineItemBinding2 = this.binding;
                            RadioGroup r_group = timelineItemBinding2 != null ? (RadioGroup) timelineItemBinding2.middleDivider : null;
                            if (r_group != null) {
                                r_group.check(R.id.rb_employee);
                            }
                        } else if (StringsKt.equals(((ChatSelectionViewModel) this.viewModel.getValue()).selectedType.getValue(), getResources().getString(R.string.str_patient), false)) {
                            TimelineItemBinding2 timelineItemBinding22 = this.binding;
                            RadioGroup r_group2 = timelineItemBinding22 != null ? (RadioGroup) timelineItemBinding22.middleDivider : null;
                            if (r_group2 != null) {
                                r_group2.check(R.id.rb_patient);
                            }
                        }
                        // The listener is attached only after the pre-check, since check() would
                        // otherwise fire it and the sheet would report the type and dismiss itself
                        // as soon as it opens.
                        TimelineItemBinding2 timelineItemBinding23 = this.binding;
                        RadioGroup r_group3 = timelineItemBinding23 != null ? (RadioGroup) timelineItemBinding23.middleDivider : null;
                        if (r_group3 != null) {
                            r_group3.setOnCheckedChangeListener(new SelectionRadioListener(this));
                        }
                        TimelineItemBinding2 timelineItemBinding24 = this.binding;
                        Intrinsics.checkNotNull(timelineItemBinding24);
                        ConstraintLayout constraintLayout2 = timelineItemBinding24.rootLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding!!.root");
                        return constraintLayout2;
                    }
                    i = R.id.view;
                } else {
                    i = R.id.rb_patient;
                }
            } else {
                i = R.id.rb_employee;
            }
        } else {
            i = R.id.r_group;
        }
        // getResourceName returns the package:type/entry form, so the error names the exact view
        // missing from the layout.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view tree; the view model keeps the selected
        // type for the next onCreateView.
        this.binding = null;
        clearCache();
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override // bottomsheet.BaseBottomSheetFragment
    public final void clearCache() {
        this.selectionCache.clear();
    }

    /**
     * Supplies the fragment that owns the view model, which is the instance passed to the
     * constructor.
     */
    public static final class ParentFragmentProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;

        public ParentFragmentProvider(Fragment fragment) {
            super(0);
            this.$this_viewModels = fragment;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return this.$this_viewModels;
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner; invoked once, through the lazy built in
     * the sheet's constructor.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        public final Function0 $ownerProducer;

        public OwnerProvider(ParentFragmentProvider provider) {
            super(0);
            this.$ownerProducer = provider;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return (ViewModelStoreOwner) this.$ownerProducer.invoke();
        }
    }

    /**
     * Gives the owner's store, so the view model lives as long as that store and is shared by
     * every lookup against it.
     */
    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStore store = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
            return store;
        }
    }

    /**
     * Uses the owner's default creation extras when it offers them, otherwise
     * CreationExtras.Empty, so the result is never null.
     */
    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        public final Lazy $owner$delegate;

        public CreationExtrasProvider(Lazy lazy) {
            super(0);
            this.$owner$delegate = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner ownerOf = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
            CreationExtras ownCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
            return ownCreationExtras == null ? CreationExtras.Empty.INSTANCE : ownCreationExtras;
        }
    }

    /**
     * Prefers the owner's default factory and falls back to this fragment's; since the owner is
     * this fragment, both come from HiltFragmentBase.getDefaultViewModelProviderFactory.
     */
    public static final class ViewModelFactoryProvider extends Lambda implements Function0 {
        public final Fragment $this_viewModels;
        public final Lazy $owner$delegate;

        public ViewModelFactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.$this_viewModels = fragment;
            this.$owner$delegate = lazy;
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            ViewModelStoreOwner ownerOf = ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            if (hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.$this_viewModels.getDefaultViewModelProviderFactory();
            }
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }
    }
}
