/*
 * Dispatches View clicks for several screens through one OnClickListener whose constructor stores
 * an action number and two captured objects. On each click, onClick casts the two objects to the
 * types that action expects and null-checks them with Intrinsics. It then does one of these: opens
 * a PracticeOverviewSheet tooltip, removes a chosen file from a chat screen's selection, opens a
 * media URL, forwards a tapped item to an adapter listener, launches the appointment list, or
 * resets the shared practice filter list. Each action number must be paired with objects of the
 * matching types, because a mismatch throws ClassCastException only when the view is clicked.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.Cards;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.Forms;
import com.ralvenia.models.HygieneCards;
import com.ralvenia.models.Practices;
import com.ralvenia.models.ReviewDatum;
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity;
import com.ralvenia.views.homeDashboard.patient.view.patient.view.AppointmentListingActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectSortByActivity;
import com.meetaxle.R;

import app.base.BaseActivity;
import app.chat.SelectedImageAdapter;
import app.adapters.PracticeOverviewAdapter2;
import app.databinding.PracticesFragmentBinding;
import app.databinding.FragmentPatientDetailBinding;
import app.callchat.SnackbarHelper;
import app.network.AppConstants;
import app.patient.detail.CommlogFragment;
import app.adapter.PatientSelectAdapter;
import app.settings.filter.PracticeAdapter;
import app.review.dashboard.ReviewFragment;
import app.adapters2.HygieneAdapter;
import app.adapters2.ReviewAdapter;
import app.filter.sheets.PracticeOverviewSheet;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Shared click handler; {@code caseIndex} selects the action and
 * {@code primary} / {@code secondary} hold the values it works on.
 */
public final class DownloadClickListener implements View.OnClickListener {
    /**
     * Fixed at construction: 0 through 8 pick the numbered cases, and every other value, negative
     * ones included, falls to the default filter-reset branch.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex, for example a HygieneCards for 0 and 8, a Cards for
     * 1, the chat adapter for 2, an ObjectRef for 3 and an ArrayList for the default.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The first argument becomes primary and the third becomes secondary, with the action number
     * in between; nothing is validated here, so type mistakes surface only on click.
     */
    public DownloadClickListener(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied into locals once so every branch reads the same values; no branch uses
        // the clicked view argument.
        int caseIndex = this.caseIndex;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (caseIndex) {
            case 0:
                {
                    HygieneCards hygieneCards = (HygieneCards) primary;
                    HygieneOverviewAdapter componentBase = (HygieneOverviewAdapter) secondary;
                    // checkNotNullParameter throws a NullPointerException carrying the given label
                    // when the value is null, so a null card or adapter stops the click before any
                    // sheet is built.
                    Intrinsics.checkNotNullParameter(hygieneCards, "$data");
                    Intrinsics.checkNotNullParameter(componentBase, "this$0");
                    int i = PracticeOverviewSheet.DEFAULT_VALUE;
                    // Cases 0, 1 and 8 differ only in which title/tooltip pair they read: this one
                    // uses getTitle1/getToolTip1, case 8 uses the second pair and case 1 uses the
                    // Cards pair.
                    PracticeOverviewSheet newInstance = PracticeOverviewSheet.PracticeOverviewFactory.newInstance(hygieneCards.getTitle1(), hygieneCards.getToolTip1());
                    // The sheet is shown with its own tag on the support fragment manager of the
                    // adapter's context field.
                    newInstance.show(componentBase.context.getSupportFragmentManager(), newInstance.getTag());
                    return;
                }
            case 1:
                {
                    Cards cards = (Cards) primary;
                    PracticeOverviewAdapter2 cardsAdapter = (PracticeOverviewAdapter2) secondary;
                    Intrinsics.checkNotNullParameter(cards, "$dataModel");
                    Intrinsics.checkNotNullParameter(cardsAdapter, "this$0");
                    int i = PracticeOverviewSheet.DEFAULT_VALUE;
                    PracticeOverviewSheet newInstance = PracticeOverviewSheet.PracticeOverviewFactory.newInstance(cards.getTitle(), cards.getToolTip());
                    // Same sheet flow as case 0, but the text comes from a Cards model and the
                    // manager from this adapter's context.
                    newInstance.show(cardsAdapter.context.getSupportFragmentManager(), newInstance.getTag());
                    return;
                }
            case 2:
                {
                    SelectedImageAdapter selectedImageAdapter = (SelectedImageAdapter) primary;
                    String fileName = (String) secondary;
                    int value = SelectedImageAdapter.SelectedImageViewHolder.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(selectedImageAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(fileName, "$obj");
                    // Which list changes depends only on the context's runtime type; if it is none
                    // of the four chat activities, the click does nothing.
                    Context context = selectedImageAdapter.context;
                    // Remove the file from whichever chat screen owns this adapter and refresh it
                    if (context instanceof NewChatActivity) {
                        NewChatActivity activity = (NewChatActivity) context;
                        // Collection.remove deletes at most one matching entry, so a name present
                        // twice needs two taps; the refresh call after it redraws the previews
                        // from the shortened list.
                        activity.selectedImagePaths.remove(fileName);
                        activity.updateSelectedImagesView();
                    } else if (context instanceof ComposeChatActivity) {
                        ComposeChatActivity activity = (ComposeChatActivity) context;
                        activity.selectedFiles.remove(fileName);
                        activity.updateSelectedFiles();
                    } else if (context instanceof PatientChatActivity) {
                        PatientChatActivity activity = (PatientChatActivity) context;
                        activity.selectedImagePaths.remove(fileName);
                        activity.refreshSelectedImages();
                    } else if (context instanceof ComposePatientChatActivity) {
                        ComposePatientChatActivity activity = (ComposePatientChatActivity) context;
                        activity.selectedImagePaths.remove(fileName);
                        activity.refreshSelection();
                    }
                    return;
                }
            case 3:
                {
                    // The file name sits in a Kotlin ObjectRef, so the value used is whatever
                    // element holds at click time, not when the listener was created.
                    ObjectRef fileNameRef = (ObjectRef) primary;
                    ViewMediaActivity viewMediaActivity = (ViewMediaActivity) secondary;
                    int i = ViewMediaActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fileNameRef, "$fileName");
                    Intrinsics.checkNotNullParameter(viewMediaActivity, "this$0");
                    // The URL is built at click time by joining the server address (which ends in
                    // a slash) and the file name. A name that already starts with "/" ends up with a double slash.
                    String url = AppConstants.serverUrl() + (String) fileNameRef.element;
                    SnackbarHelper.Companion.getClass();
                    // openFile receives the media activity as its context plus the full URL; how
                    // the file is opened is decided inside SnackbarHelper.
                    SnackbarHelper.openFile(viewMediaActivity, url);
                    return;
                }
            case 4:
                {
                    PatientSelectAdapter patientSelectAdapter = (PatientSelectAdapter) primary;
                    PatientSelectAdapter.PatientSelectViewHolder holder = (PatientSelectAdapter.PatientSelectViewHolder) secondary;
                    Intrinsics.checkNotNullParameter(patientSelectAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "$holder");
                    // The select listener receives the row's label TextView itself, not its text
                    // or position.
                    TextView textView = holder.itemRowBinding.label;
                    patientSelectAdapter.selectListener.selectedIndex(textView);
                    return;
                }
            case 5:
                {
                    CommlogFragment fragment = (CommlogFragment) primary;
                    String dob = (String) secondary;
                    ArrayList<Forms> forms = CommlogFragment.forms;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(dob, "$dob");
                    // The intent carries the patient and practice names read from the fragment's
                    // current on-screen text, the dob captured with the listener, a localized
                    // title and the upcoming appointments.
                    Intent intent = new Intent(fragment.requireContext(), AppointmentListingActivity.class);
                    FragmentPatientDetailBinding binding = fragment.binding;
                    // binding is late-initialized; reading it before the view exists throws
                    // UninitializedPropertyAccessException, so the following throw null is never
                    // reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    intent.putExtra("patientName", binding.textPatientName.getText().toString());
                    // The second read repeats the same uninitialized check before the practice
                    // name is taken.
                    FragmentPatientDetailBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    intent.putExtra("practiceName", currentBinding.textPracticeName.getText().toString());
                    intent.putExtra("dob", dob);
                    intent.putExtra("title", fragment.requireContext().getResources().getString(R.string.upcoming_appointments));
                    // getUpcomingAppointmentList is called at click time, so the new screen gets
                    // the list as it stands then.
                    intent.putExtra("appointments", fragment.getUpcomingAppointmentList());
                    fragment.startActivity(intent);
                    return;
                }
            case 6:
                {
                    PracticeAdapter practiceAdapter = (PracticeAdapter) primary;
                    Practices practices = (Practices) secondary;
                    Intrinsics.checkNotNullParameter(practiceAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(practices, "$data");
                    // Hands the tapped practice straight to the adapter's listener.
                    practiceAdapter.listener.onPracticeSelected(practices);
                    return;
                }
            case 7:
                {
                    ReviewAdapter reviewAdapter = (ReviewAdapter) primary;
                    ReviewDatum reviewDatum = (ReviewDatum) secondary;
                    int value = ReviewAdapter.ReviewViewHolder.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(reviewAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(reviewDatum, "$data");
                    // Hands the row's review to listener.onMore; what follows is decided by the
                    // listener.
                    reviewAdapter.listener.onMore(reviewDatum);
                    return;
                }
            case 8:
                {
                    HygieneCards hygieneCards = (HygieneCards) primary;
                    HygieneAdapter hygieneAdapter = (HygieneAdapter) secondary;
                    int value = HygieneAdapter.HygieneViewHolder.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(hygieneCards, "$data");
                    Intrinsics.checkNotNullParameter(hygieneAdapter, "this$0");
                    int i = PracticeOverviewSheet.DEFAULT_VALUE;
                    PracticeOverviewSheet newInstance = PracticeOverviewSheet.PracticeOverviewFactory.newInstance(hygieneCards.getTitle2(), hygieneCards.getToolTip2());
                    // Unlike cases 0 and 1, the fragment manager comes from the adapter's fragment
                    // field.
                    newInstance.show(hygieneAdapter.fragment.getSupportFragmentManager(), newInstance.getTag());
                    return;
                }
            default:
                {
                    // Both casts fail with ClassCastException unless the objects are an ArrayList
                    // and a SelectSortByActivity.
                    ArrayList tempArray = (ArrayList) primary;
                    BaseActivity activity = (SelectSortByActivity) secondary;
                    int i = SelectSortByActivity.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(tempArray, "$tempArray");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Reset the practice filters to unselected copies of the given list
                    ReviewFragment.schedulePracticeFilters.clear();
                    for (FilterModelForSchedulePractice practice : (ArrayList<FilterModelForSchedulePractice>) tempArray) {
                        // New objects are built instead of reusing tempArray's entries, so later
                        // changes to the shared entries leave tempArray's objects untouched; for
                        // example, three practices in tempArray give exactly three entries, each
                        // with false as the last argument.
                        ReviewFragment.schedulePracticeFilters.add(new FilterModelForSchedulePractice(practice.getPracticeId(),
                                practice.getPracticeName(), practice.getPracticeAddress(), false));
                    }
                    // The activity's binding is cast to PracticesFragmentBinding; a null binding,
                    // list or adapter silently skips the redraw while the reset list stays in
                    // place.
                    PracticesFragmentBinding binding = (PracticesFragmentBinding) activity.binding;
                    if (binding != null) {
                        RecyclerView recyclerView = binding.practicesList;
                        if (recyclerView != null) {
                            RecyclerView.Adapter adapter = recyclerView.getAdapter();
                            if (adapter != null) {
                                // The whole list was replaced, so a full notifyDataSetChanged
                                // redraws every row.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    return;
                }
        }
    }
}
