/*
 * Abstract data-binding base for a file list item. It holds six views in final fields that the
 * constructor assigns once: a progress container, thumbnail, selection icon, blur-masked image,
 * and date and name labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public abstract class FileItemBinding extends ViewDataBinding {
    public final ConstraintLayout clProgress;

    public final ImageView fileThumbnail;

    public final ImageView ivSelect;

    public final PorterShapeImageView messageImgBlur;

    public final TextView tvFileDate;

    public final TextView tvFileName;

    /**
     * Reserves 0 local observable fields and stores each view as given, with no null check.
     */
    public FileItemBinding(Object _bindingComponent, View _root, ConstraintLayout clProgress, ImageView fileThumbnail, ImageView ivSelect, PorterShapeImageView messageImgBlur, TextView tvFileDate, TextView tvFileName) {
        super(_bindingComponent, _root, 0);
        this.clProgress = clProgress;
        this.fileThumbnail = fileThumbnail;
        this.ivSelect = ivSelect;
        this.messageImgBlur = messageImgBlur;
        this.tvFileDate = tvFileDate;
        this.tvFileName = tvFileName;
    }
}
