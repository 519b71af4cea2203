/*
 * A screen for starting a new patient conversation, built from a search field, chips in flChips, a
 * message field and a strip of attached images. validateAndProceed reads the trimmed search text,
 * the chip count and the checked practices. It then either opens the chat for the current
 * selection, opens it for a new patient built from a typed ten-digit number, or shows a single
 * error toast. openChat packs a PatientChat, and for a new patient also a PatientsList, into an
 * Intent for PatientChatActivity, then finishes this screen. onCreate wires every view from the
 * binding that inflateBinding builds and creates the media popup, the ChatComposer and the image
 * adapter. createPopup, openChat, refreshSelection and onDestroy throw if onCreate has not yet
 * assigned menuKeyboard (and, for refreshSelection, selectedImagesAdapter).
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import kotlinx.coroutines.BuildersKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import callbacks.EventCallback;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;

import com.ralvenia.custom.MenuEditText;
import com.ralvenia.models.PatientChat;
import com.ralvenia.models.PatientsList;
import com.ralvenia.models.Practice;
import com.ralvenia.models.SearchPatientList;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.meetaxle.R;

import app.chat.observers.ComposePatientChatObserver;
import app.chat.observers.ImagePickResultHandler;
import app.chat.observers.InjectableActivity;
import app.chat.observers.SearchKeyListener;
import app.chat.observers.SearchTextWatcher;
import app.chat.observers.SearchVisibilityWatcher;
import app.chat.observers.ToolbarClickListener;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding.ComposePatientChatBinding;

import app.composer.ChatComposer;
import emoji.ComposerRegistry;
import emoji.Preconditions;

import app.log.ViewUtils;

import app.chat.SelectedImageAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import listeners.ActionCallback;
import listeners.ActionListener;

import app.chat.gallery.MediaPickerPopup;

import app.adapters.selection.ComposePatientAdapter;

import app.recyclerview.RecyclerSetup;

import app.callchat.SnackbarHelper;

/**
 * Serves as MenuEditText's popup provider through createPopup, which returns the media popup that
 * onCreate creates for the message field.
 */
public final class ComposePatientChatActivity extends InjectableActivity<ComposePatientChatBinding> implements MenuEditText.PopupProvider {

    /**
     * Static reference set in onCreate and cleared in onDestroy; readers must expect null outside
     * that span.
     */
    public static ComposePatientChatActivity instance;
    /**
     * ChatComposer attached to the message field in onCreate; it stays null when the binding or
     * etMessageView is absent.
     */
    public ChatComposer keyboardHandler;
    /**
     * Media picker popup, assigned in onCreate; every method here that reads it throws an
     * uninitialized-property exception while it is still null.
     */
    public MediaPickerPopup menuKeyboard;
    /**
     * Adapter for the selected-images strip, assigned as the last step of onCreate;
     * refreshSelection requires it.
     */
    public SelectedImageAdapter selectedImagesAdapter;
    /**
     * Recipient sent to PatientChatActivity; openChat sets it only when creating a new patient,
     * otherwise it sends whatever this field already holds.
     */
    public PatientsList patientData;
    /**
     * Rebuilt on every openChat call from the message text and the attached image paths.
     */
    public PatientChat patientChat;
    /**
     * Optional timer that onDestroy cancels and nulls so it cannot fire after the screen is gone.
     */
    public CountDownTimer timer;
    public final LinkedHashMap entries;
    /**
     * Image paths attached to the draft, given to SelectedImageAdapter in onCreate and read by
     * openChat; call refreshSelection after changing it so the strip, divider and popup grid
     * follow.
     */
    public final ArrayList<String> selectedImagePaths = new ArrayList<>();
    // The same list under the name ImagePickResultHandler reads (the first commit's screen lacks it).
    public final ArrayList<String> attachmentPaths = selectedImagePaths;
    public final int requestCode = 503;
    /**
     * Resolved lazily from this activity's view-model store, default factory and default creation
     * extras, through the three provider classes passed below.
     */
    public final ViewModelLazy viewModel;
    /**
     * Search matches; a non-empty list makes validateAndProceed refuse a valid typed number with
     * err_phone_number_already_exists.
     */
    public ArrayList<SearchPatientList> searchResults;
    /**
     * Recipient list adapter, created by AdapterFactory on the first getValue call, which happens
     * in onCreate.
     */
    public final Lazy adapter;
    /**
     * Registered in the constructor because AndroidX only accepts activity-result registrations
     * made before the activity is started; results go to ImagePickResultHandler.
     */
    public final ActivityResultLauncher launcher;
    // The same launcher under the name MenuActionListener reads (the first commit's screen lacks it).
    public final ActivityResultLauncher mLauncher;

    public ComposePatientChatActivity() {
        entries = new LinkedHashMap();
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchPatientViewModel.class),
                new ViewModelStoreProvider(this),
                new DefaultViewModelFactoryProvider(this),
                new ComponentExtrasProvider(this));
        searchResults = new ArrayList<>();
        adapter = LazyKt.lazy(new AdapterFactory());
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImagePickResultHandler(this));
        mLauncher = launcher;
    }

    /**
     * Lazy initializer that creates the recipient adapter with a selection handler tied to the
     * enclosing activity.
     */
    final class AdapterFactory extends Lambda implements Function0 {

        AdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new ComposePatientAdapter(new PatientSearchSelectHandler(ComposePatientChatActivity.this));
        }
    }

    @Override
    public final void finishWithTransition() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final ComposePatientChatBinding inflateBinding(LayoutInflater inflater) {
        // The inflater gets a null parent and attachToRoot false, so the returned root is not
        // attached to anything here.
        View view = getLayoutInflater().inflate(R.layout.activity_patient_compose_chat, null, false);
        int missingId;
        // Required children are checked in layout order; the first one missing is reported.
        lookup:
        {
            // Some children, such as this one, are only checked for presence and are not handed to
            // the binding.
            missingId = R.id.check_view;
            if (ViewUtils.findChildViewById(view, R.id.check_view) == null) {
                break lookup;
            }
            missingId = R.id.cl_bottom_view;
            ConstraintLayout clBottomView = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.cl_bottom_view);
            if (clBottomView == null) {
                break lookup;
            }
            missingId = R.id.cl_progress;
            if (ViewUtils.findChildViewById(view, R.id.cl_progress) == null) {
                break lookup;
            }
            missingId = R.id.cl_send;
            ConstraintLayout clSend = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.cl_send);
            if (clSend == null) {
                break lookup;
            }
            missingId = R.id.et_message;
            if (ViewUtils.findChildViewById(view, R.id.et_message) == null) {
                break lookup;
            }
            missingId = R.id.et_message_view;
            MenuEditText etMessageView = (MenuEditText) ViewUtils.findChildViewById(view, R.id.et_message_view);
            if (etMessageView == null) {
                break lookup;
            }
            missingId = R.id.etSearch;
            EditText etSearch = (EditText) ViewUtils.findChildViewById(view, R.id.etSearch);
            if (etSearch == null) {
                break lookup;
            }
            missingId = R.id.flChips;
            FlexboxLayout flChips = (FlexboxLayout) ViewUtils.findChildViewById(view, R.id.flChips);
            if (flChips == null) {
                break lookup;
            }
            missingId = R.id.gridviews;
            GridView gridviews = (GridView) ViewUtils.findChildViewById(view, R.id.gridviews);
            if (gridviews == null) {
                break lookup;
            }
            missingId = R.id.iv_attachment;
            AppCompatImageView ivAttachment = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.iv_attachment);
            if (ivAttachment == null) {
                break lookup;
            }
            missingId = R.id.iv_back;
            AppCompatImageView ivBack = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.iv_back);
            if (ivBack == null) {
                break lookup;
            }
            missingId = R.id.iv_key_emoji;
            AppCompatImageView ivKeyEmoji = (AppCompatImageView) ViewUtils.findChildViewById(view, R.id.iv_key_emoji);
            if (ivKeyEmoji == null) {
                break lookup;
            }
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(view, R.id.progress_bar);
            if (progressBar == null) {
                break lookup;
            }
            // The root is cast to ConstraintLayout and passed to the binding twice, as its root
            // and as its rootView field.
            ConstraintLayout rootView = (ConstraintLayout) view;
            missingId = R.id.rv_all_users;
            RecyclerView rvAllUsers = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rv_all_users);
            if (rvAllUsers == null) {
                break lookup;
            }
            missingId = R.id.rv_selected_images;
            RecyclerView rvSelectedImages = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rv_selected_images);
            if (rvSelectedImages == null) {
                break lookup;
            }
            missingId = R.id.scrollView_flex;
            if (ViewUtils.findChildViewById(view, R.id.scrollView_flex) == null) {
                break lookup;
            }
            missingId = R.id.tv_heading;
            if (ViewUtils.findChildViewById(view, R.id.tv_heading) == null) {
                break lookup;
            }
            missingId = R.id.tv_to;
            if (ViewUtils.findChildViewById(view, R.id.tv_to) == null) {
                break lookup;
            }
            missingId = R.id.view2;
            if (ViewUtils.findChildViewById(view, R.id.view2) == null) {
                break lookup;
            }
            missingId = R.id.view_divider;
            View viewDivider = ViewUtils.findChildViewById(view, R.id.view_divider);
            if (viewDivider == null) {
                break lookup;
            }
            missingId = R.id.views;
            if (ViewUtils.findChildViewById(view, R.id.views) == null) {
                break lookup;
            }
            return new ComposePatientChatBinding(rootView, clBottomView, clSend, etMessageView, etSearch, flChips,
                    gridviews, ivAttachment, ivBack, ivKeyEmoji, progressBar, rootView, rvAllUsers, rvSelectedImages,
                    viewDivider);
        }
        // Reached only through a break; getResourceName turns the missing ID into its resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Truth table: with fewer than two chips and all-digit text, a length of 10 sets validNumber
     * and any other length sets invalidNumber. With fewer than two chips and non-digit text,
     * needsSelection is set. With two or more chips, all three flags stay false and the chat opens
     * for the existing selection.
     */
    public final void validateAndProceed() {
        ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) binding;
        String name = StringsKt.trim((CharSequence) String.valueOf(
                composePatientChatBinding != null && composePatientChatBinding.etSearch != null
                        ? composePatientChatBinding.etSearch.getText() : null)).toString();

        // The plus quantifier rejects empty text, so a blank field counts as non-digit and, with
        // fewer than two chips, ends at please_select_user.
        boolean digit = Pattern.matches("[0-9]+", name);

        boolean validNumber = false;

        ComposePatientChatBinding composePatientChatBinding20 = (ComposePatientChatBinding) binding;
        if ((composePatientChatBinding20 != null ? composePatientChatBinding20.flChips : null).getChildCount() < 2 && digit) {
            ComposePatientChatBinding composePatientChatBinding21 = (ComposePatientChatBinding) binding;
            Editable text = composePatientChatBinding21 != null && composePatientChatBinding21.etSearch != null
                    ? composePatientChatBinding21.etSearch.getText() : null;
            // Example: "0123456789" trims to 10 characters and sets validNumber, while "12345"
            // fails this test and instead sets invalidNumber below.
            validNumber = StringsKt.trim((CharSequence) String.valueOf(text)).toString().length() == 10;
        }

        boolean invalidNumber = false;

        ComposePatientChatBinding composePatientChatBinding22 = (ComposePatientChatBinding) binding;
        if ((composePatientChatBinding22 != null ? composePatientChatBinding22.flChips : null).getChildCount() < 2 && digit) {
            ComposePatientChatBinding composePatientChatBinding23 = (ComposePatientChatBinding) binding;
            Editable text = composePatientChatBinding23 != null && composePatientChatBinding23.etSearch != null
                    ? composePatientChatBinding23.etSearch.getText() : null;
            invalidNumber = StringsKt.trim((CharSequence) String.valueOf(text)).toString().length() != 10;
        }

        boolean needsSelection = false;

        ComposePatientChatBinding composePatientChatBinding24 = (ComposePatientChatBinding) binding;
        if ((composePatientChatBinding24 != null ? composePatientChatBinding24.flChips : null).getChildCount() < 2 && !digit) {
            needsSelection = true;
        }

        List<Practice> checkedPractices = null;
        // Collects the checked practices; if the application instance is null the list stays null,
        // and a valid number is then refused with err_select_single_practice.
        AxleApplication application = AxleApplication.companion.getInstance();
        if (application != null) {
            ArrayList<Practice> practices = new ArrayList<>();
            for (Object item : application.getPractices()) {
                if (((Practice) item).isChecked()) {
                    practices.add((Practice) item);
                }
            }
            checkedPractices = practices;
        }

        Resources resources;
        int messageId;
        if (validNumber) {
            // Requires exactly one checked practice, because openChat(true) parses the
            // comma-joined practice IDs as one integer: "7" parses, "7,9" does not.
            if (!(checkedPractices != null && checkedPractices.size() == 1)) {
                resources = getResources();
                messageId = R.string.err_select_single_practice;
            } else {
                // A new patient is created only when searchResults is empty; any match means the
                // number is refused as already existing.
                if (searchResults.isEmpty()) {
                    openChat(true);
                    return;
                }
                resources = getResources();
                messageId = R.string.err_phone_number_already_exists;
            }
        } else if (invalidNumber) {
            resources = getResources();
            messageId = R.string.err_enter_valid_number;
        } else {
            if (!needsSelection) {
                openChat(false);
                return;
            }
            resources = getResources();
            messageId = R.string.please_select_user;
        }
        // Every path that does not open the chat ends here with exactly one toast.
        AxleApplication.Companion.showToast(this, resources.getString(messageId));
    }

    @Override
    public final MediaPickerPopup createPopup() {
        MediaPickerPopup mediaPickerPopup = menuKeyboard;
        if (mediaPickerPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
            throw null;
        }
        return mediaPickerPopup;
    }

    /**
     * Opens PatientChatActivity with the drafted message. When createPatient is true, it builds
     * patientData from the typed number and the single checked practice; when false, it sends the
     * patientData already held.
     */
    public final void openChat(boolean createPatient) {
        PopupWindow popupWindow = menuKeyboard;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
            throw null;
        }
        // Dismisses a showing media popup first, so its window does not outlive the finishing
        // screen.
        if (popupWindow.isShowing()) {
            MediaPickerPopup mediaPickerPopup = menuKeyboard;
            if (mediaPickerPopup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                throw null;
            }
            mediaPickerPopup.dismiss();
        }

        ComposePatientChatBinding composePatientChatBinding16 = (ComposePatientChatBinding) binding;
        String valueOf = String.valueOf(composePatientChatBinding16 != null && composePatientChatBinding16.etMessageView != null
                ? composePatientChatBinding16.etMessageView.getText() : null);
        ArrayList<String> arrayList = selectedImagePaths;
        // The two constructor calls differ only in the third argument and in whether the image
        // list is passed; the trailing integers go unchanged to PatientChat.
        if (arrayList.size() > 0) {
            patientChat = new PatientChat(valueOf, null, Boolean.TRUE, Boolean.TRUE, null, arrayList, null, null, null, null, null,
                    null, null, Boolean.FALSE, null, null, null, null, null, null, 1040338, null);
        } else {
            patientChat = new PatientChat(valueOf, null, Boolean.FALSE, Boolean.TRUE, null, null, null, null, null, null, null, null,
                    null, Boolean.FALSE, null, null, null, null, null, null, 1040370, null);
        }

        if (createPatient) {
            ComposePatientChatBinding composePatientChatBinding17 = (ComposePatientChatBinding) binding;
            Editable text27 = composePatientChatBinding17 != null && composePatientChatBinding17.etSearch != null
                    ? composePatientChatBinding17.etSearch.getText() : null;
            // This is the trimmed search text, which validateAndProceed has already checked to be
            // ten digits; it fills three fields of the new PatientsList.
            String string = StringsKt.trim((CharSequence) String.valueOf(text27)).toString();

            AxleApplication application = AxleApplication.companion.getInstance();
            String joined;
            if (application != null) {
                ArrayList<Practice> checkedPractices = new ArrayList<>();
                for (Object item : application.getPractices()) {
                    if (((Practice) item).isChecked()) {
                        checkedPractices.add((Practice) item);
                    }
                }
                // Maps each checked practice to its ID, sizing the list from the checked count,
                // which is 10 when the count is unknown.
                ArrayList<Object> practiceIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedPractices, 10));
                for (Practice practice : checkedPractices) {
                    practiceIds.add(practice.getPracticeId());
                }
                // With one checked practice whose ID is 7, joined is "7" and practiceId becomes 7;
                // with no application instance, both joined and practiceId are null.
                joined = CollectionsKt.joinToString(practiceIds, ",", "", "", -1, "...", null);
            } else {
                joined = null;
            }
            Integer practiceId = joined != null ? Integer.valueOf(Integer.parseInt(joined)) : null;

            patientData = new PatientsList(null, null, null, string,
                    string, null, practiceId, string, null, null, null, null,
                    null, null, null, null, true, null, null, null, null, 2031399,
                    null);

            ViewUtils.logDebug("ComposePatientChatActivity", "practiceId : " + joined);
        }

        Intent intent = new Intent(this, PatientChatActivity.class);
        intent.putExtra("patientData", patientData);
        intent.putExtra("patientChat", patientChat);
        // Both objects travel as intent extras; PatientChatActivity receives them under the keys
        // "patientData" and "patientChat".
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        // Calling finish after startActivity removes this form from the task, so Back from the
        // chat does not come back to it.
        finish();
    }

    // The name the media popup's picker (ProviderSelectClickListener) calls refreshSelection by,
    // which the first commit's screen lacks.
    public final void updateSelectedImagesView() {
        refreshSelection();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshSelection() {
        ArrayList<String> paths = selectedImagePaths;
        if (paths.size() != 0) {
            View[] viewArr = new View[2];
            ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) binding;
            viewArr[0] = composePatientChatBinding != null ? composePatientChatBinding.rvSelectedImages : null;
            viewArr[1] = composePatientChatBinding != null ? composePatientChatBinding.viewDivider : null;
            ViewUtils.show(viewArr);
        } else {
            View[] viewArr = new View[2];
            ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) binding;
            viewArr[0] = composePatientChatBinding != null ? composePatientChatBinding.rvSelectedImages : null;
            viewArr[1] = composePatientChatBinding != null ? composePatientChatBinding.viewDivider : null;
            ViewUtils.hide(viewArr);
        }

        // Throws unless onCreate has reached its last step, since selectedImagesAdapter is
        // assigned there.
        RecyclerView.Adapter<?> imagesAdapter = selectedImagesAdapter;
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selectedImagesAdapter");
            throw null;
        }
        imagesAdapter.notifyDataSetChanged();
        MediaPickerPopup mediaPickerPopup = menuKeyboard;
        if (mediaPickerPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
            throw null;
        }
        // The popup's grid adapter may not exist yet, so it is refreshed only when present.
        BaseAdapter baseAdapter = mediaPickerPopup.adapter;
        if (baseAdapter != null) {
            baseAdapter.notifyDataSetChanged();
        }

        ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding != null) {
            RecyclerView rvSelectedImages = composePatientChatBinding.rvSelectedImages;
            if (rvSelectedImages != null && !paths.isEmpty()) {
                // Scrolls to the newest image. An empty list has nothing to scroll to.
                rvSelectedImages.smoothScrollToPosition(paths.size() - 1);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposerRegistry.install(new ViewUtils());
        SnackbarHelper.setup(this, "a");

        ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) binding;
        MenuEditText messageInput = composePatientChatBinding != null ? composePatientChatBinding.etMessageView : null;
        if (messageInput != null) {
            messageInput.setPopupListener(this);
        }
        instance = this;
        // Starts ComposePatientChatObserver in the scope ViewUtils.getLifecycleScope returns for
        // this activity, with an empty context and default start.
        BuildersKt.launch(ViewUtils.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ComposePatientChatObserver(this, null));

        ComposePatientChatBinding composePatientChatBinding1 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding1 != null) {
            RecyclerView rvAllUsers = composePatientChatBinding1.rvAllUsers;
            if (rvAllUsers != null) {
                RecyclerSetup.applyLinearLayout(1, rvAllUsers);
                // This first getValue runs AdapterFactory and creates the recipient adapter.
                rvAllUsers.setAdapter((ComposePatientAdapter) adapter.getValue());
            }
        }

        ComposePatientChatBinding composePatientChatBinding2 = (ComposePatientChatBinding) binding;
        // Anchors the popup to the root layout, the message field and the attachment icon; each is
        // passed as null if the binding is missing.
        menuKeyboard = new MediaPickerPopup(this,
                composePatientChatBinding2 != null ? composePatientChatBinding2.rootView : null,
                composePatientChatBinding2 != null ? composePatientChatBinding2.etMessageView : null,
                composePatientChatBinding2 != null ? composePatientChatBinding2.ivAttachment : null);

        // Found through the activity's content view rather than the binding, and checked before
        // the composer is given it.
        View rootView = findViewById(R.id.rootView);
        Preconditions.checkNotNull("The root View can't be null", rootView);

        EventCallback backspaceCallback = new EventCallback(17);
        ActionListener shownListener = new ActionListener(11, this);
        ActionCallback dismissCallback = new ActionCallback(11, this);
        // A second ImagePickResultHandler, separate from the one registered with launcher, serving
        // as the composer's keyboard listener.
        ImagePickResultHandler keyboardCallback = new ImagePickResultHandler(this);
        EventCallback emojiCallback = new EventCallback(18);

        ComposePatientChatBinding composePatientChatBinding3 = (ComposePatientChatBinding) binding;
        MenuEditText chatInput;
        ChatComposer chatComposer;
        // The composer is built only when the message field exists; otherwise keyboardHandler is
        // left null.
        if (composePatientChatBinding3 != null && (chatInput = composePatientChatBinding3.etMessageView) != null) {
            ComposerRegistry.instance.verifyInstalled();
            chatComposer = new ChatComposer(rootView, chatInput);
            chatComposer.emojiClickListener = emojiCallback;
            chatComposer.dismissListener = dismissCallback;
            chatComposer.shownListener = shownListener;
            chatComposer.keyboardListener = keyboardCallback;
            chatComposer.backspaceListener = backspaceCallback;
        } else {
            chatComposer = null;
        }
        keyboardHandler = chatComposer;

        ComposePatientChatBinding composePatientChatBinding6 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding6 != null) {
            MenuEditText etMessageView = composePatientChatBinding6.etMessageView;
            if (etMessageView != null) {
                // The message field and the search field each get their own text watcher; this one
                // belongs to the message field.
                etMessageView.addTextChangedListener(new SearchVisibilityWatcher(this));
            }
        }

        ComposePatientChatBinding composePatientChatBinding7 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding7 != null) {
            AppCompatImageView ivBack = composePatientChatBinding7.ivBack;
            if (ivBack != null) {
                ivBack.setOnClickListener(new ToolbarClickListener(this, 0));
            }
        }

        ComposePatientChatBinding composePatientChatBinding8 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding8 != null) {
            EditText etSearch = composePatientChatBinding8.etSearch;
            if (etSearch != null) {
                etSearch.addTextChangedListener(new SearchTextWatcher(this));
            }
        }

        ComposePatientChatBinding composePatientChatBinding9 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding9 != null) {
            EditText etSearch = composePatientChatBinding9.etSearch;
            if (etSearch != null) {
                // Key presses in the search field go to SearchKeyListener, alongside the text
                // watcher added just above.
                etSearch.setOnKeyListener(new SearchKeyListener(this));
            }
        }

        ComposePatientChatBinding composePatientChatBinding10 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding10 != null) {
            AppCompatImageView ivKeyEmoji = composePatientChatBinding10.ivKeyEmoji;
            if (ivKeyEmoji != null) {
                ivKeyEmoji.setOnClickListener(new ClickDispatcher(23, this));
            }
        }

        ComposePatientChatBinding composePatientChatBinding11 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding11 != null) {
            ConstraintLayout clSend = composePatientChatBinding11.clSend;
            if (clSend != null) {
                clSend.setOnClickListener(new ClickDispatcher2(22, this));
            }
        }

        ComposePatientChatBinding composePatientChatBinding12 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding12 != null) {
            AppCompatImageView ivAttachment = composePatientChatBinding12.ivAttachment;
            if (ivAttachment != null) {
                ivAttachment.setOnClickListener(new ToolbarClickListener(this, 1));
            }
        }

        ComposePatientChatBinding composePatientChatBinding13 = (ComposePatientChatBinding) binding;
        if (composePatientChatBinding13 != null) {
            AppCompatImageView ivBack = composePatientChatBinding13.ivBack;
            if (ivBack != null) {
                // A View keeps one click listener, so this replaces the ToolbarClickListener set
                // on ivBack earlier in this method.
                ivBack.setOnClickListener(new ActionClickListener(28, this));
            }
        }

        // Created last, over selectedImagePaths; refreshSelection throws if it runs before this
        // line.
        SelectedImageAdapter imagesAdapter = selectedImagesAdapter = new SelectedImageAdapter(this, selectedImagePaths);
        ComposePatientChatBinding composePatientChatBinding14 = (ComposePatientChatBinding) binding;
        RecyclerView rvSelectedImages = composePatientChatBinding14 != null ? composePatientChatBinding14.rvSelectedImages : null;
        if (rvSelectedImages != null) {
            rvSelectedImages.setAdapter(imagesAdapter);
        }
    }

    @Override
    public final void onDestroy() {
        MediaPickerPopup mediaPickerPopup = menuKeyboard;
        if (mediaPickerPopup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
            throw null;
        }
        mediaPickerPopup.release();
        instance = null;

        CountDownTimer countDownTimer = timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        timer = null;
        super.onDestroy();
    }
}
