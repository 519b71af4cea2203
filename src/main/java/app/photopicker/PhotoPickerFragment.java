package app.photopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.assigntask.DispatchingClickListener;
import app.calls.ClickDispatcher;
import app.callchat.UriFilesKt;
import app.chat.popup.ClickHandler;
import app.ui.base.BaseBottomSheetFragment;
import app.ui.listeners.ViewClickListener;

import com.meetaxle.R;

import java.io.File;

/**
 * Stands in for the photo picker sheet of the profile, which the first commit lacks (its callers
 * import it as app.photo, app.photopicker and photopicker): take a photo (TakePhotoActivity returns
 * the "file" with result code 4), choose one from the gallery (imagePickerLauncher), or remove the
 * photo; the choice goes to listener and the sheet closes. Its colour row opens the profile colour
 * screen (ChangeDefaultColorActivity).
 */
public final class PhotoPickerFragment extends BaseBottomSheetFragment {
    public static final int DEFAULT_VALUE = 0;

    /** Told the picked photo, or remove = true. */
    public interface Listener {
        void onPhotoChanged(File file, boolean remove);

        default void onPhotoPicked(File file, boolean remove) {
            onPhotoChanged(file, remove);
        }
    }

    public Listener listener;

    /** The profile colour, passed in the "color" argument. */
    public String profileColor;

    /** Opens TakePhotoActivity. */
    public final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        if (result.getResultCode() == 4 && data != null && data.getStringExtra("file") != null) {
            pick(new File(data.getStringExtra("file")));
        }
    });

    /** Opens the gallery. */
    public final ActivityResultLauncher<Intent> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
            // A file: URI names the file itself; the content resolver copies content: ones (it has no provider for file:).
            pick(ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? new File(uri.getPath()) : UriFilesKt.copyUriToCache(requireContext(), uri));
        }
    });

    private void pick(File file) {
        if (listener != null) {
            listener.onPhotoChanged(file, false);
        }
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        profileColor = args != null ? args.getString("color") : null;
        View view = inflater.inflate(R.layout.fragment_photo_picker, container, false);
        view.findViewById(R.id.photoCamera).setOnClickListener(new ClickHandler(16, this));
        view.findViewById(R.id.photoGallery).setOnClickListener(new ViewClickListener(8, this));
        view.findViewById(R.id.photoRemove).setOnClickListener(new ClickDispatcher(9, this));
        view.findViewById(R.id.photoColor).setOnClickListener(new DispatchingClickListener(20, this));
        return view;
    }
}
