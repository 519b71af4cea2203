/*
 * One click handler serves three list adapters, chosen by the type code fixed at construction.
 * Type 0 toggles a StatsByRegionAdapter row open or closed, type 1 passes a PatientChat to
 * PatientChatAdapter's clickListener, and any other code handles a DocumentListAdapter item inside
 * ViewAllDocumentsActivity. The adapter, row position and payload are captured when the listener
 * is built, and onClick casts them back to the types its branch expects.
 */
package app.region.stats;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DocumentListAdapter;
import app.adapters.selection.PatientChatAdapter;
import app.databinding.FileItemBinding;

import com.ralvenia.models.Forms;
import com.ralvenia.models.PatientChat;
import com.ralvenia.models.StatsByRegionModel;
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity;
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class DocumentClickListener implements View.OnClickListener {

    public final int type;
    public final RecyclerView.Adapter owner;
    public final int position;
    /**
     * Holds a ViewHolder for type 0 and for the document branch, and a PatientChat for type 1.
     * Each branch casts it, so a mismatched pair throws ClassCastException.
     */
    public final Object payload;

    /**
     * Any type other than 0 or 1 selects the document branch, which expects a DocumentListAdapter
     * and its DocumentViewHolder.
     */
    public DocumentClickListener(RecyclerView.Adapter owner, int pos, RecyclerView.ViewHolder holder, int type) {
        this.type = type;
        this.owner = owner;
        this.position = pos;
        this.payload = holder;
    }

    /** Type 0: a row of StatsByRegionAdapter, which passes its ViewHolder. */
    public DocumentClickListener(StatsByRegionAdapter owner, int pos, StatsByRegionAdapter.ViewHolder holder) {
        this(owner, pos, holder, 0);
    }

    public DocumentClickListener(PatientChatAdapter owner, PatientChat chat, int pos) {
        this.type = 1;
        this.owner = owner;
        this.payload = chat;
        this.position = pos;
    }

    @Override
    public final void onClick(View v) {

        // 0: expand/collapse a stats row, 1: open a patient chat, otherwise: document item click
        switch (type) {

            case 0: {

                StatsByRegionAdapter adapter = (StatsByRegionAdapter) owner;
                ArrayList<StatsByRegionModel> statsByRegionModels = adapter.getStatsByRegionModelArray();

                StatsByRegionAdapter.ViewHolder view = (StatsByRegionAdapter.ViewHolder) payload;
                // The model's expanded flag is flipped before the animation starts, so the next
                // click takes the opposite branch. The icon turns 180 degrees over 300 ms either
                // way.
                if (statsByRegionModels.get(position).isExpanded()) {
                    statsByRegionModels.get(position).setExpanded(false);
                    view.itemRowBinding.dropdownIcon.animate().rotationBy(-180).setDuration(300).start();
                    ConstraintLayout clHideView = view.itemRowBinding.hideView;
                    View viewDivider = view.itemRowBinding.divider;
                    adapter.collapse(clHideView, viewDivider, position);
                } else {
                    statsByRegionModels.get(position).setExpanded(true);
                    view.itemRowBinding.dropdownIcon.animate().rotationBy(+180).setDuration(300).start();
                    ConstraintLayout clHideView = view.itemRowBinding.hideView;
                    View viewDivider = view.itemRowBinding.divider;
                    adapter.expand(clHideView, viewDivider);
                }

                break;

            }

            case 1: {

                PatientChatAdapter adapter = (PatientChatAdapter) owner;
                PatientChat chat = (PatientChat) payload;
                // The chat and position passed on are the ones captured when this listener was
                // created.
                adapter.clickListener.invoke(chat, position);

                break;

            }

            default: {

                DocumentListAdapter adapter = (DocumentListAdapter) owner;
                DocumentListAdapter.DocumentViewHolder holder = (DocumentListAdapter.DocumentViewHolder) payload;
                Activity activity = adapter.activity;
                ViewAllDocumentsActivity documentsActivity = (ViewAllDocumentsActivity) activity;
                ArrayList<Forms> pdfList = adapter.list;
                FileItemBinding binding = holder.itemRowBinding;

                // Three cases are checked in order: selection mode toggles the item, a visible
                // progress overlay blocks the click with a toast, and otherwise the document
                // opens.
                if (documentsActivity.isSelectionMode) {
                    ArrayList<String> selectedLinks = documentsActivity.selectedDocuments;
                    // Selection is tracked by preview link, not by position. A link absent from
                    // selectedDocuments is added with the selected icon; a present one is removed
                    // with the unselected icon, and remove drops only the first equal entry.
                    boolean contains = selectedLinks.contains(pdfList.get(position).getPreviewLink());
                    View selectIcon = binding.ivSelect;
                    if (!contains) {
                        selectIcon.setBackgroundResource(R.drawable.ic_select_doc);
                        selectedLinks.add(pdfList.get(position).getPreviewLink());
                    } else {
                        selectIcon.setBackgroundResource(R.drawable.ic_unselect_doc);
                        selectedLinks.remove(pdfList.get(position).getPreviewLink());
                    }
                    // Refreshes the selection bar after every toggle so that it matches
                    // selectedDocuments.
                    documentsActivity.updateSelectionBar();
                } else if (binding.clProgress.getVisibility() == View.VISIBLE) {
                    Toast.makeText(activity, documentsActivity.getResources().getString(R.string.wait_for_loading), Toast.LENGTH_LONG)
                            .show();
                } else {
                    Forms forms = pdfList.get(position);
                    Intent intent = new Intent(documentsActivity, OpenDocumentActivity.class);
                    // Passes the Forms under the "forms" extra key. putExtra accepts only
                    // Serializable or Parcelable objects here, so Forms must stay one of those.
                    intent.putExtra("forms", forms);
                    documentsActivity.startActivity(intent);
                    // Runs right after startActivity so the new screen slides in from the right.
                    documentsActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }

                break;

            }

        }
    }


}
