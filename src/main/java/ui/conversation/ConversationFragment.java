/*
 * Hosts the conversation screen and swaps its body between a patient child fragment and an
 * employee child fragment. onCreateView checks that every required view exists, builds the
 * binding, reads optional chat data from the arguments and picks the first child. showPatientChats
 * and showEmployeeChats each reuse the child stored under their tag or build a new one, pass it to
 * replaceFragment, and set the heading. binding, currentFragment and pendingFragment are shared
 * between these methods, and binding is valid only between onCreateView and onDestroyView;
 * ConversationTitleListener also calls the two show methods.
 */
package ui.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.ralvenia.models.NotificationChatModel;
import com.ralvenia.models.PatientChat;
import com.meetaxle.R;

import app.chat.conversation.PatientConversationFragment;


import app.databinding.RowLayoutBinding;

import app.dispatch2.MultiListener;

import app.log.ViewUtils;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickDispatcher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ConversationFragment extends BaseHiltFragment {
    public static final int DEFAULT_TAB = 0;

    /**
     * Uses the host activity's ViewModelStore, creation extras and factory, so this fragment
     * shares one ConversationViewModel with the activity and any other fragment using that store.
     * The model is created on first access of the Lazy, which needs the fragment attached because
     * requireActivity throws otherwise.
     */
    public final Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConversationViewModel.class), new Function0() {
        @Override
        public final Object invoke() {
            ViewModelStore store = ConversationFragment.this.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "requireActivity().viewModelStore");
            return store;
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            return ConversationFragment.this.requireActivity().getDefaultViewModelCreationExtras();
        }
    }, new Function0() {
        @Override
        public final Object invoke() {
            ViewModelProvider.Factory factory = ConversationFragment.this.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    });
    /**
     * Set from the chatData arguments in onCreateView and cleared once the employee child has been
     * handed it.
     */
    public NotificationChatModel notificationChat;
    /**
     * Also read from chatData; its notification type decides which child is shown first.
     */
    public PatientChat patientChat;
    /**
     * The child last committed into the frame layout; replaceFragment skips a request for this
     * same instance.
     */
    public Fragment currentFragment;
    public final LinkedHashMap cachedValues = new LinkedHashMap();
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment reaches the created state.
     */
    public final ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new StartActivityForResult(), new MultiListener(12, this));
    /**
     * Non-null only while the view exists, which is why every later use null-checks it.
     */
    public RowLayoutBinding binding;
    /**
     * The child chosen by the latest show call, either found by tag or newly built.
     */
    public Fragment pendingFragment;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the fragment manager adds the returned root to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_main_conversation, container, false);

        // Each lookup first stores its ID in id, so a missing view makes the nested checks fall
        // through to the throw with id naming that view. For example, a layout lacking iv_compose
        // ends with an exception naming iv_compose.
        int id = R.id.cl_chat_type;
        ConstraintLayout clChatType = (ConstraintLayout) ViewUtils.findViewById(inflate, id);
        if (clChatType != null) {
            id = R.id.frame_layout_conversation;
            FrameLayout frameLayoutConversation = (FrameLayout) ViewUtils.findViewById(inflate, id);
            if (frameLayoutConversation != null) {
                id = R.id.iv_back;
                AppCompatImageView ivBack = (AppCompatImageView) ViewUtils.findViewById(inflate, id);
                if (ivBack != null) {
                    id = R.id.iv_compose;
                    AppCompatImageView ivCompose = (AppCompatImageView) ViewUtils.findViewById(inflate, id);
                    if (ivCompose != null) {
                        id = R.id.tv_heading;
                        TextView tvHeading = (TextView) ViewUtils.findViewById(inflate, id);
                        if (tvHeading != null) {
                            id = R.id.tv_purpose;
                            TextView tvPurpose = (TextView) ViewUtils.findViewById(inflate, id);
                            if (tvPurpose != null) {
                                id = R.id.tv_total_count;
                                TextView tvTotalCount = (TextView) ViewUtils.findViewById(inflate, id);
                                if (tvTotalCount != null) {
                                    id = R.id.view;
                                    View view = ViewUtils.findViewById(inflate, id);
                                    if (view != null) {
                                        // Reached only after all eight views have been found.
                                        this.binding = new RowLayoutBinding(
                                                (ConstraintLayout) inflate,
                                                clChatType, ivCompose, tvHeading, tvPurpose, tvTotalCount);
                                        // Chat data is optional. Without arguments no child is
                                        // chosen here; with arguments but no chatData bundle, both
                                        // models become null and the employee child is shown.
                                        Bundle bundle = getArguments();
                                        if (bundle != null) {
                                            Bundle chatData = requireArguments().getBundle("chatData");
                                            notificationChat = chatData != null ? (NotificationChatModel) chatData.getSerializable("notificationChatModel") : null;
                                            patientChat = chatData != null ? (PatientChat) chatData.getSerializable("patientChatModel") : null;
                                            PatientChat patientChat = this.patientChat;
                                            // Only a patient chat whose notification type is
                                            // exactly patientChat selects the patient child; a
                                            // null model or any other type falls to the employee
                                            // child.
                                            if (Intrinsics.areEqual(patientChat != null ? patientChat.getNotificationType() : null, "patientChat")) {
                                                showPatientChats();
                                            } else {
                                                showEmployeeChats();
                                            }
                                        }
                                        RowLayoutBinding rowLayoutBinding = this.binding;
                                        TextView tvHeading2 = rowLayoutBinding != null ? rowLayoutBinding.labelText : null;
                                        // String.valueOf turns a missing label into the text null,
                                        // which does not match. When the label already reads the
                                        // patient string, for example because the patient child
                                        // was just chosen, the patient child is requested again,
                                        // and replaceFragment ignores the request if the same
                                        // instance comes back.
                                        if (Intrinsics.areEqual(String.valueOf(tvHeading2 != null ? tvHeading2.getText() : null), getString(R.string.str_patient))) {
                                            showPatientChats();
                                        }
                                        RowLayoutBinding rowLayoutBinding2 = this.binding;
                                        if (rowLayoutBinding2 != null) {
                                            ConstraintLayout clChatType2 = (ConstraintLayout) rowLayoutBinding2.containerLayout;
                                            if (clChatType2 != null) {
                                                // Click handling for the three views is delegated to
                                                // dispatcher classes built with this fragment.
                                                clChatType2.setOnClickListener(new ViewClickDispatcher(29, this));
                                            }
                                        }
                                        RowLayoutBinding rowLayoutBinding3 = this.binding;
                                        if (rowLayoutBinding3 != null) {
                                            TextView tvHeading3 = rowLayoutBinding3.labelText;
                                            if (tvHeading3 != null) {
                                                tvHeading3.setOnClickListener(new ActionClickListener(26, this));
                                            }
                                        }
                                        RowLayoutBinding rowLayoutBinding4 = this.binding;
                                        if (rowLayoutBinding4 != null) {
                                            AppCompatImageView extraView = (AppCompatImageView) rowLayoutBinding4.extraView;
                                            if (extraView != null) {
                                                extraView.setOnClickListener(new ClickDispatcher(22, this));

                                            }
                                        }
                                        RowLayoutBinding rowLayoutBinding5 = this.binding;
                                        // binding was assigned above, so this check only backs the
                                        // non-null contract of the returned root.
                                        Intrinsics.checkNotNull(rowLayoutBinding5);
                                        ConstraintLayout root = (ConstraintLayout) rowLayoutBinding5.rootLayout;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");

                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; id still holds that view's ID.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Also cleared on destroy; this does nothing when onDestroyView has already run.
        binding = null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the cached values and the binding so the fragment instance, which can outlive its
        // view, keeps nothing from the destroyed hierarchy.
        cachedValues.clear();
        binding = null;
    }

    /**
     * A notification-origin chat is packed under chatData and notificationChatModel only for a
     * newly built child; an existing child found by tag keeps its old arguments. notificationChat
     * is cleared afterwards, so the next call builds children without arguments.
     */
    public final void showEmployeeChats() {
        Bundle bundle;
        NotificationChatModel notificationChatModel = this.notificationChat;
        boolean z = false;
        // A null model counts as not coming from a notification.
        if (notificationChatModel != null && notificationChatModel.getFromNotification()) {
            z = true;
        }
        if (z) {
            bundle = new Bundle();
            bundle.putSerializable("notificationChatModel", this.notificationChat);
            this.pendingFragment = getChildFragmentManager().findFragmentByTag("FRAGMENT_EMPLOYEE");

            if (this.pendingFragment == null) {
                this.pendingFragment = new app.chat3.ConversationFragment();
                Fragment newEmployeeFragment = this.pendingFragment;
                Bundle bundle2 = new Bundle();
                bundle2.putBundle("chatData", bundle);
                newEmployeeFragment.setArguments(bundle2);
                this.pendingFragment = newEmployeeFragment;
            }

            replaceFragment(pendingFragment, "FRAGMENT_EMPLOYEE");
            this.notificationChat = null;
        } else {
            this.pendingFragment = getChildFragmentManager().findFragmentByTag("FRAGMENT_EMPLOYEE");

            if (this.pendingFragment == null) {
                this.pendingFragment = new app.chat3.ConversationFragment();
            }
            replaceFragment(pendingFragment, "FRAGMENT_EMPLOYEE");
        }
        RowLayoutBinding rowLayoutBinding = this.binding;
        TextView tvHeading = rowLayoutBinding != null ? rowLayoutBinding.labelText : null;
        if (tvHeading != null) {
            // The heading update is skipped when the view is gone.
            tvHeading.setText(getString(R.string.employee));
        }
    }

    /**
     * Follows the employee flow under the FRAGMENT_PATIENT tag, packing the patient model as
     * chatData and patientChatModel for a new child, and runs the replace once after either
     * branch.
     */
    public final void showPatientChats() {

        Bundle bundle;
        Boolean fromNotification;
        PatientChat patientChat2 = this.patientChat;
        boolean z = false;
        if (patientChat2 != null) {
            fromNotification = patientChat2.getFromNotification();
        } else {
            fromNotification = null;
        }
        // getFromNotification returns a Boolean, so both null and false take the plain path.
        if (Intrinsics.areEqual(fromNotification, true)) {
            z = true;
        }
        if (z) {
            bundle = new Bundle();
            bundle.putSerializable("patientChatModel", this.patientChat);
            this.pendingFragment = getChildFragmentManager().findFragmentByTag("FRAGMENT_PATIENT");
            if (this.pendingFragment == null) {
                new PatientConversationFragment();
                this.pendingFragment = new PatientConversationFragment();
                Fragment fragment = this.pendingFragment;
                Bundle bundle2 = new Bundle();
                bundle2.putBundle("chatData", bundle);
                fragment.setArguments(bundle2);
            }
        } else {
            this.pendingFragment = getChildFragmentManager().findFragmentByTag("FRAGMENT_PATIENT");
            if (this.pendingFragment == null) {
                this.pendingFragment = new PatientConversationFragment();
            }
        }
        replaceFragment(pendingFragment, "FRAGMENT_PATIENT");

        RowLayoutBinding rowLayoutBinding = this.binding;
        TextView tvHeading = rowLayoutBinding != null ? rowLayoutBinding.labelText : null;
        if (tvHeading != null) {
            tvHeading.setText(getString(R.string.str_patient));
        }
    }

    /**
     * A null fragment, or the instance already in currentFragment, is ignored, so repeated show
     * calls that find the same child cause no extra transaction. commit() schedules the replace
     * instead of running it, so findFragmentByTag may not see the new child until the transaction
     * executes. commit() also throws if called after the state has been saved.
     */
    public final void replaceFragment(Fragment fragment, String str) {
        if (fragment != null && !Intrinsics.areEqual(fragment, this.currentFragment)) {
            FragmentManager d = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction aVar = d.beginTransaction();
            aVar.replace(R.id.frame_layout_conversation, fragment, str);
            aVar.commit();
            // Recorded when the commit is scheduled, before the transaction has actually run.
            currentFragment = fragment;
        }
    }
}
