/*
 * Lists document forms with a name, a formatted insertion date and a thumbnail. When hosted by
 * ViewAllDocumentsActivity, rows also get selection marks and a click handler. Binding first makes
 * relative preview links absolute by writing the result back into the list item. It then picks the
 * thumbnail source: a local file named by the PDF name when the link is not https or cannot be
 * parsed; otherwise a cached copy in a folder under the app's external files directory; and, when
 * no copy exists, a DocumentDownloadTask2 that is handed the row's views. The activity is the
 * Context for file paths and decoding, and also supplies the selection state.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.lang.StringBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.DocumentDownloadTask2;
import app.callchat.SnackbarHelper;
import app.databinding.FileItemBinding;
import app.log.ViewUtils;
import app.network.AppConstants;
import app.region.stats.DocumentClickListener;

import com.ralvenia.models.Forms;
import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.util.ArrayList;

public final class DocumentListAdapter extends RecyclerView.Adapter {
    /**
     * Binding mutates these Forms objects in place by rewriting the preview link, so the caller's
     * list changes too.
     */
    public final ArrayList<Forms> list;
    public final Activity activity;

    public DocumentListAdapter(Activity activity, ArrayList<Forms> list) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DocumentViewHolder documentViewHolder = (DocumentViewHolder) holder;
        FileItemBinding binding = documentViewHolder.itemRowBinding;
        binding.executePendingBindings();
        DocumentListAdapter adapter = this;
        // Relative preview links are turned into absolute web links
        if (!StringsKt.startsWith(((Forms) adapter.list.get(i)).getPreviewLink(), "http", false)) {
            // The rewritten link is stored on the Forms object, so a later bind of the same item
            // sees an http link and skips this step.
            Object form = adapter.list.get(i);
            ((Forms) form).setPreviewLink("https://app.clinic.example/" + ((Forms) adapter.list.get(i)).getPreviewLink());
        }
        ConstraintLayout progressLayout = binding.clProgress;
        // The progress overlay starts hidden and is shown only when a download begins below.
        ViewUtils.hide(progressLayout);
        String pdfName = ((Forms) adapter.list.get(i)).getPdfName();
        binding.tvFileName.setText(pdfName);
        SnackbarHelper helper = SnackbarHelper.instance;
        String downloadRoot = AppConstants.downloadRoot;
        String insertionDate = ((Forms) adapter.list.get(i)).getInsertionDate();
        // Insertion dates are parsed with six fractional-second digits and shown as abbreviated
        // month, day and year.
        String formattedDate = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "MMM d, yyyy", insertionDate);
        binding.tvFileDate.setText(formattedDate);
        Context context = adapter.activity;
        // Selection visuals and the click listener are set only when the host is
        // ViewAllDocumentsActivity; in any other host, this adapter attaches no click listener.
        if(context instanceof ViewAllDocumentsActivity){
            ViewAllDocumentsActivity documentsActivity = (ViewAllDocumentsActivity) context;
            boolean isSelectionMode = documentsActivity.isSelectionMode;
            if(isSelectionMode){
                View ivSelect = binding.ivSelect;
                ViewUtils.show(ivSelect);
            } else {
                View ivSelect = binding.ivSelect;
                ViewUtils.hide(ivSelect);
            }
            // A document counts as selected when its absolutized preview link is in
            // selectedDocuments, so selection is keyed by link, not by position.
            if(documentsActivity.selectedDocuments.contains((((Forms) adapter.list.get(i)).getPreviewLink()))){
                binding.ivSelect.setBackgroundResource(R.drawable.ic_select_doc);
            }else{
               binding.ivSelect.setBackgroundResource(R.drawable.ic_unselect_doc);
            }
            DocumentClickListener clickListener = new DocumentClickListener(adapter, i, documentViewHolder, 2);
            documentViewHolder.itemView.setOnClickListener(clickListener);
        }
        String previewLink = ((Forms) adapter.list.get(i)).getPreviewLink();
        // The file name is the part after the last '/'. For example, ".../docs/form.pdf" gives
        // "form.pdf". With no slash, lastIndexOf returns -1 and substring(0) keeps the whole link.
        int slashIndex = StringsKt.lastIndexOf(((Forms) adapter.list.get(i)).getPreviewLink(), '/', StringsKt.getLastIndex(((Forms) adapter.list.get(i)).getPreviewLink()), false);
        String substring = previewLink.substring(slashIndex + 1);
        String parseLink = SnackbarHelper.parseLink(((Forms) adapter.list.get(i)).getPreviewLink());
        // The folder under the app's external files directory is created if it does not exist yet.
        File file = new File(context.getExternalFilesDir("/"), "Axle_Insurance");
        if(!file.exists()){
            file.mkdir();
        }
        PorterShapeImageView blurView = binding.messageImgBlur;
        // The blur overlay stays visible until a thumbnail is actually set on one of the paths
        // below.
        ViewUtils.show(blurView);
        ImageView documentImage = binding.fileThumbnail;
        // Clearing the image first keeps a rebound row from showing its previous thumbnail while
        // the new one is resolved.
        documentImage.setImageDrawable(null);
        // Links that cannot be parsed or that are not https are treated as local, and the PDF name
        // is used as a file path. If no such file exists, the row keeps the blur and an empty
        // thumbnail.
        if(parseLink == null || !StringsKt.startsWith(((Forms) adapter.list.get(i)).getPreviewLink(), "https", false)){
            ViewUtils.log("mfmkfgdg", "false");
            File pdfFile = new File(((Forms) adapter.list.get(i)).getPdfName());
            if (!pdfFile.exists()) {
                return;
            }
            ViewUtils.hide(blurView);
            Bitmap bitmap = SnackbarHelper.decodeFile(pdfFile, context);
            documentImage.setImageBitmap(bitmap);
            return;
        }
        ViewUtils.log("mfmkfgdg", "true");
        // The cache path is the folder plus the link's last segment, so two links that end in the
        // same file name share one cached file.
        File cachedFile = new File(new StringBuilder().append(file).append('/').append(substring).toString());
        if (!cachedFile.exists()) {
            // Download the document into the local folder before showing it
            ViewUtils.show(progressLayout);
            // A static flag on the activity class is raised before the download task starts.
            ViewAllDocumentsActivity.isActivityVisible = true;
            String previewLink2 = ((Forms) adapter.list.get(i)).getPreviewLink();
            String localPath = new StringBuilder().append(file).append('/').append(substring).toString();
            // The task gets the remote link, the target path and the blur, thumbnail and progress
            // views, and this bind returns at once.
            new DocumentDownloadTask2((ViewAllDocumentsActivity) context, previewLink2, localPath, blurView, documentImage, progressLayout).execute(new String[0]);
            return;
        }
        // When the cached copy exists, the blur is hidden and the file is decoded straight into
        // the thumbnail with no download.
        ViewUtils.hide(blurView);
        Bitmap cachedBitmap = SnackbarHelper.decodeFile(cachedFile, context);
        documentImage.setImageBitmap(cachedBitmap);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        FileItemBinding binding = (FileItemBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.document_full_view_item, parent, false, null);
        return new DocumentViewHolder(binding);
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final FileItemBinding itemRowBinding;

        public DocumentViewHolder(FileItemBinding itemRowBinding) {
            super(itemRowBinding.getRoot());
            this.itemRowBinding = itemRowBinding;
        }

    }
}
