/*
 * Shows the media paths the user has picked as a row of thumbnails. Each cell loads its path with
 * Glide, centre-cropped over a placeholder, and shows a video marker when the path's media type
 * starts with "video". Its first icon is wired to a DownloadClickListener that carries this
 * adapter, the action code 2 and the path, so the listener can act on this list.
 */
package app.chat;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.clicks.DownloadClickListener;
import app.databinding.AvatarBaseBinding;
import app.log.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.meetaxle.R;

import java.util.ArrayList;

public final class SelectedImageAdapter extends RecyclerView.Adapter {

    /**
     * Paths to show, one cell each. The caller's list is kept itself, not a copy.
     */
    public final ArrayList<String> images;

    public final Context context;

    public SelectedImageAdapter(Context context, ArrayList<String> selectedImages) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectedImages, "selectedImages");
        this.images = selectedImages;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attach set to false gives the cell the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        AvatarBaseBinding binding = (AvatarBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.selected_image_item, parent, false, null);
        return new SelectedImageViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SelectedImageViewHolder holderI = (SelectedImageViewHolder) holder;
        Object obj = images.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "mSelectedImages[position]");
        String imagePath = (String) obj;
        AvatarBaseBinding itemRowBinding = holderI.binding;
        itemRowBinding.executePendingBindings();
        RequestManager requestManager = Glide.with(context);
        ImageView ivAvatar = itemRowBinding.avatarImage;
        SnackbarHelper.instance.getClass();
        // Logs every path as it is bound, under the tag "Image_Path".
        ViewUtils.log("Image_Path", imagePath);
        ((RequestBuilder) ((RequestBuilder)
                requestManager.load(imagePath).placeholder(R.drawable.selected_image_shape)).centerCrop()).into(ivAvatar);
        String mediaType = SnackbarHelper.getMediaType(imagePath);
        ImageView ivVideo = itemRowBinding.secondIcon;
        // Hidden when the path has no media type, or one not starting with lowercase "video";
        // shown otherwise.
        if (mediaType == null || !kotlin.text.StringsKt.startsWith(mediaType, "video", false)) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivVideo, "itemRowBinding.ivVideo");
            ViewUtils.hide(ivVideo);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivVideo, "itemRowBinding.ivVideo");
            ViewUtils.show(ivVideo);
        }
        ImageView ivCancel = itemRowBinding.firstIcon;
        // A new listener is built on every bind so it captures this cell's path, not the position,
        // which can change as items are removed.
        ivCancel.setOnClickListener(new DownloadClickListener(this, 2, imagePath));
    }

    public final class SelectedImageViewHolder extends RecyclerView.ViewHolder {
        // Read by the click listeners (a constant the first commit lacks).
        public static final int DEFAULT_VALUE = 0;
        public static final int VIEW_TYPE = 0;

        public final AvatarBaseBinding binding;

        /**
         * Keeps the cell binding so onBindViewHolder can reach its views directly.
         */
        public SelectedImageViewHolder(AvatarBaseBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
