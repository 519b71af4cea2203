/*
 * Shows documents in a two-column grid and tracks which ones the user has picked. createBinding
 * inflates the layout and checks that every required child view exists. onCreate then fills the
 * header, attaches the grid and its adapter, and hands each clickable view a listener object built
 * from an integer and this activity. Selection state is the isSelectionMode flag plus the
 * selectedDocuments list. updateSelectionBar turns the list size into a visible or hidden bottom
 * sheet, and resetSelection returns the flag, the list, the header text and the grid to the
 * no-selection state.
 */
package com.ralvenia.views.homeDashboard.patient.view.document;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meetaxle.R;

import app.adapter.DocumentListAdapter;
import callbacks.ResultCallback;
import app.calls.ClickDispatcher;
import app.databinding.FilterHeaderBinding;
import app.databinding.ViewAllDocumentsBinding;
import app.patient.detail.CommlogFragment;
import app.callchat.SnackbarHelper;
import app.injection.InjectableActivity;
import app.ui.listeners.ViewClickListener;
import app.chat.popup.ClickHandler;
import app.assigntask.DispatchingClickListener;
import app.log.ViewUtils;

import java.util.ArrayList;

public final class ViewAllDocumentsActivity extends InjectableActivity<ViewAllDocumentsBinding> {
    /**
     * Cleared by resetSelection at the same time as selectedDocuments, so the flag and the list go
     * back to the no-selection state together.
     */
    public boolean isSelectionMode;

    public final androidx.activity.result.ActivityResultLauncher documentPickerLauncher;

    public ViewAllDocumentsActivity() {
        super();
        // registerForActivityResult must run before the activity reaches STARTED, or it throws
        // IllegalStateException. Registering during construction meets that rule, and returned
        // results go to a ResultCallback built with 16 and this activity.
        documentPickerLauncher = (androidx.activity.result.ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ResultCallback(16, this));
    }

    @Override
    public final void closeScreen() {
        finish();
        // The transition override comes right after finish so it applies to this exit: the screen
        // slides out to the right as the previous one slides in from the left.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public final ViewAllDocumentsBinding createBinding(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so layout params from the
        // parent are not applied at this point.
        View view = getLayoutInflater().inflate(R.layout.activity_view_all_documents, null, false);
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.cl_bottom_sheet;
        ConstraintLayout clBottomSheet = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.cl_bottom_sheet);
        if (clBottomSheet != null) {
            missingId = R.id.cl_download;
            ConstraintLayout clDownload = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.cl_download);
            if (clDownload != null) {
                missingId = R.id.cl_more;
                // Several children, namely cl_more, iv_share, loader_main, tv_download, tv_more
                // and tv_share, are only checked for presence and are not kept in the binding. If
                // any of them is missing, the method still throws.
                if ((ConstraintLayout) ViewUtils.findChildViewById(view, R.id.cl_more) != null) {
                    missingId = R.id.cl_share;
                    ConstraintLayout clShare = (ConstraintLayout) ViewUtils.findChildViewById(view, R.id.cl_share);
                    if (clShare != null) {
                        missingId = R.id.header;
                        View headerView = ViewUtils.findChildViewById(view, R.id.header);
                        if (headerView != null) {
                            // Binding the included header gives access to headingText, clearText
                            // and backIcon, which onCreate and resetSelection use later.
                            FilterHeaderBinding header = FilterHeaderBinding.bind(headerView);
                            missingId = R.id.iv_share;
                            if ((ImageView) ViewUtils.findChildViewById(view, R.id.iv_share) != null) {
                                missingId = R.id.loader_main;
                                if ((LottieAnimationView) ViewUtils.findChildViewById(view, R.id.loader_main) != null) {
                                    // The root is passed to the binding twice, once as the root
                                    // and once in the sixth constructor slot.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.rv_documents;
                                    RecyclerView rvDocuments = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rv_documents);
                                    if (rvDocuments != null) {
                                        missingId = R.id.transparentOverlay;
                                        ConstraintLayout transparentOverlay = (ConstraintLayout) ViewUtils.findChildViewById(view,
                                                R.id.transparentOverlay);
                                        if (transparentOverlay != null) {
                                            missingId = R.id.tv_download;
                                            if ((TextView) ViewUtils.findChildViewById(view, R.id.tv_download) != null) {
                                                missingId = R.id.tv_more;
                                                if ((TextView) ViewUtils.findChildViewById(view, R.id.tv_more) != null) {
                                                    missingId = R.id.tv_selected_file_count;
                                                    TextView tvSelectedFileCount = (TextView) ViewUtils.findChildViewById(view,
                                                            R.id.tv_selected_file_count);
                                                    if (tvSelectedFileCount != null) {
                                                        missingId = R.id.tv_share;
                                                        if ((TextView) ViewUtils.findChildViewById(view, R.id.tv_share) != null) {
                                                            // Reached only when all thirteen lookups succeed.
                                                            // Any null drops out to the throw below, and
                                                            // missingId still holds the id of that failed
                                                            // lookup.
                                                            return new ViewAllDocumentsBinding(root, clBottomSheet, clDownload, clShare,
                                                                    header, root, rvDocuments, transparentOverlay, tvSelectedFileCount);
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
        // For example, if rv_documents is absent, missingId was set to R.id.rv_documents just
        // before its lookup. getResourceName then returns the full package:id/rv_documents name,
        // which is appended to the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Read by MultiListener (members the first commit lacks): the request code of the documents
    // screen and a redraw of its list once a document comes back.
    public final int requestCode = 0;

    /**
     * Redraws every grid cell through notifyDataSetChanged. If the binding, the RecyclerView or
     * its adapter is not there yet, nothing happens.
     */
    public final void refreshDocuments() {
        ViewAllDocumentsBinding binding = (ViewAllDocumentsBinding) viewBinding;
        if (binding != null && binding.rvDocuments != null && binding.rvDocuments.getAdapter() != null) {
            binding.rvDocuments.getAdapter().notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void resetSelection() {
        // Puts the header action text back to the "select" string that onCreate sets at start.
        ViewAllDocumentsBinding binding = (ViewAllDocumentsBinding) viewBinding;
        FilterHeaderBinding header = (binding != null) ? binding.header : null;
        TextView clearTextView = (header != null) ? header.clearText : null;
        if (clearTextView != null) {
            clearTextView.setText(getResources().getString(R.string.select));
        }
        isSelectionMode = false;
        selectedDocuments.clear();
        // The redraw runs after the flag and the list are cleared, so cells that are rebound now
        // see an empty selection.
        ViewAllDocumentsBinding binding1 = (ViewAllDocumentsBinding) viewBinding;
        if (binding1 != null) {
            RecyclerView recyclerView = binding1.rvDocuments;
            if (recyclerView != null) {
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Called last so that, with the list now empty, it takes its hide branch.
        updateSelectionBar();
    }

    /**
     * Uses the list size to decide the sheet's visibility. For example, with 3 entries the sheet
     * is shown and the count reads 3, a space, then the R.string.selected text. With 0 entries the
     * sheet is hidden and the count text is left as it was.
     */
    public final void updateSelectionBar() {
        if (selectedDocuments.size() > 0) {
            ViewAllDocumentsBinding binding = (ViewAllDocumentsBinding) viewBinding;
            ConstraintLayout constraintLayout = (binding != null) ? binding.clBottomSheet : null;
            if (constraintLayout != null) {
                ViewUtils.show(constraintLayout);
            }
            ViewAllDocumentsBinding binding1 = (ViewAllDocumentsBinding) viewBinding;
            TextView countTextView = (binding1 != null) ? binding1.tvSelectedFileCount : null;
            if (countTextView != null) {
                countTextView.setText(selectedDocuments.size() + " " + getResources().getString(R.string.selected));
            }
        } else {
            ViewAllDocumentsBinding binding = (ViewAllDocumentsBinding) viewBinding;
            ConstraintLayout constraintLayout = (binding != null) ? binding.clBottomSheet : null;
            if (constraintLayout != null) {
                ViewUtils.hide(constraintLayout);
            }
        }
    }

    /**
     * Static, so a single value is shared by every instance of this activity.
     */
    public static boolean isActivityVisible;


    /**
     * Holds the picked documents as strings. Its size drives the bottom sheet and the count text,
     * and resetSelection empties it.
     */
    public final ArrayList<String> selectedDocuments = new ArrayList<>();
    // The same list under the name ClickHandler reads (the first commit's screen lacks it).
    public final ArrayList<String> selectedList = selectedDocuments;

    public ProgressDialog progressDialog;

    public final int baseYear = 1900;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnackbarHelper.register(this, "a");
        ViewAllDocumentsBinding binding = (ViewAllDocumentsBinding) viewBinding;
        FilterHeaderBinding header = (binding != null) ? binding.header : null;
        TextView titleTextView = (header != null) ? header.headingText : null;
        if (titleTextView != null) {
            titleTextView.setText(getString(R.string.documents));
        }
        ViewAllDocumentsBinding binding1 = (ViewAllDocumentsBinding) viewBinding;
        FilterHeaderBinding header1 = (binding1 != null) ? binding1.header : null;
        TextView selectTextView = (header1 != null) ? header1.clearText : null;
        if (selectTextView != null) {
            selectTextView.setText(getResources().getString(R.string.select));
        }
        ViewAllDocumentsBinding binding2 = (ViewAllDocumentsBinding) viewBinding;
        RecyclerView documentsView = (binding2 != null) ? binding2.rvDocuments : null;
        if (documentsView != null) {
            // Two spans with orientation 1, which is RecyclerView.VERTICAL, and no reverse layout:
            // cells fill left to right, two per row, scrolling downward.
            documentsView.setLayoutManager(new GridLayoutManager(this, 2, 1, false));
        }
        ViewAllDocumentsBinding binding3 = (ViewAllDocumentsBinding) viewBinding;
        RecyclerView documentsView1 = (binding3 != null) ? binding3.rvDocuments : null;
        if (documentsView1 != null) {
            // The adapter is built from the static CommlogFragment.forms and not from an intent
            // extra.
            documentsView1.setAdapter(new DocumentListAdapter(ViewAllDocumentsActivity.this, CommlogFragment.forms));
        }
        ViewAllDocumentsBinding binding4 = (ViewAllDocumentsBinding) viewBinding;
        if (binding4 != null && binding4.header != null && binding4.header.clearText != null) {
            // Tapping the header text, which shows the "select" string, is handled by a
            // ViewClickListener built with 4 and this activity.
            binding4.header.clearText.setOnClickListener(new ViewClickListener(4, this));
        }
        // selectedDocuments is a new, empty list for this instance, so this first call hides the
        // bottom sheet.
        updateSelectionBar();

        ViewAllDocumentsBinding binding5 = (ViewAllDocumentsBinding) viewBinding;
        if (binding5 != null && binding5.header != null && binding5.header.backIcon != null) {
            // The back icon, share and download handlers are attached with the same null guard.
            // Each gets its own listener class, built with an integer and this activity.
            binding5.header.backIcon.setOnClickListener(new DispatchingClickListener(16, this));
        }
        ViewAllDocumentsBinding binding6 = (ViewAllDocumentsBinding) viewBinding;
        if (binding6 != null && binding6.clShare != null) {
            binding6.clShare.setOnClickListener(new ClickHandler(14, this));
        }
        ViewAllDocumentsBinding binding7 = (ViewAllDocumentsBinding) viewBinding;
        if (binding7 != null && binding7.clDownload != null) {
            binding7.clDownload.setOnClickListener(new ClickDispatcher(6, this));
        }
    }

}
