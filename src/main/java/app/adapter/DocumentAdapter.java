/*
 * Lists form documents in the document_item layout, each row showing the PDF name and the
 * insertion date and carrying its own click listener. The constructor always sets displayMode to
 * "h", so only the first three documents are shown. During bind, a preview link that does not
 * start with "http" gets a prefix, and the result is written back into the shared list.
 */
package app.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.selection.ItemClickListener;
import app.callchat.SnackbarHelper;
import app.databinding.DocumentBaseBinding;
import app.log.ViewUtils;

import com.ralvenia.models.Forms;
import com.meetaxle.R;

import java.util.ArrayList;

public final class DocumentAdapter extends RecyclerView.Adapter {

    public final ArrayList<Forms> documents;
    public final String displayMode;
    public final OnDocumentClickListener onClick;

    public DocumentAdapter(FragmentActivity ctx, ArrayList<Forms> documentList, OnDocumentClickListener onDocumentClickListener) {
        documents = documentList;
        displayMode = "h";
        onClick = onDocumentClickListener;
    }

    @Override
    public final int getItemCount() {
        // Since displayMode is never "f", this yields the smaller of size and 3: 7 documents give
        // 3 rows, 2 give 2.
        return kotlin.jvm.internal.Intrinsics.areEqual(displayMode, "f") || documents.size() <= 3 ? documents.size() : 3;

    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type.
        return position;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

        DocumentBaseBinding binding =
                (DocumentBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.document_item, parent, false, null);

        return new DocumentViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DocumentViewHolder holder = (DocumentViewHolder) viewHolder;
        Object entry = documents.get(position);
        Forms item = (Forms) entry;
        DocumentBaseBinding itemRowBinding = holder.binding;
        // Pending binding updates are applied before the manual setText calls below.
        itemRowBinding.executePendingBindings();

        // Checked on the entry at holder.getAdapterPosition(), which may differ from the entry read at position.
        boolean isThisLinkExists = kotlin.text.StringsKt.startsWith(documents.get(holder.getAdapterPosition()).getPreviewLink(), "http", false);

        // relative links get the download root in front
        if (!isThisLinkExists) {
            // The change is stored in the list item itself, so a later bind of this row sees
            // "http" and does not add the prefix twice; the match is case-sensitive.
            documents.get(holder.getAdapterPosition()).setPreviewLink("https://files.example/" + documents.get(holder.getAdapterPosition()).getPreviewLink());
        }

        String inputDateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSSSS";
        String outputDateFormat = "MMM d, yyyy";
        // The insertion date is expected with six fractional-second digits and is shown as
        // abbreviated month, day and year.
        String date = SnackbarHelper.formatDate(inputDateFormat, outputDateFormat, item.getInsertionDate());

        itemRowBinding.dateText.setText(date);
        itemRowBinding.nameText.setText(item.getPdfName());

        // The last shown row's index is used, so the last visible row hides its divider.
        int lastItemInd = getItemCount() - 1;
        View view = itemRowBinding.divider;
        if (lastItemInd == holder.getAdapterPosition()) {
            ViewUtils.hide(view);
        } else {
            ViewUtils.show(view);
        }

        // The listener holds this adapter, the position from this bind and the constant 1.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    /**
     * Receives the Forms of a clicked document; an implementation is supplied through the
     * constructor.
     */
    public interface OnDocumentClickListener {
        void onDocumentClicked(Forms document);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public final DocumentBaseBinding binding;

        public DocumentViewHolder(DocumentBaseBinding documentBinding) {
            super(documentBinding.getRoot());
            binding = documentBinding;
        }
    }
}
