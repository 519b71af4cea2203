/*
 * Handles photo picker results for ProfileFragment. A picked file is uploaded as a multipart form
 * part, and a removal is sent without a part. Both run through ProfilePhotoUpdateCoroutine in the
 * view model's scope. In every case the fragment's photoRemoved and selectedPhoto fields are then
 * updated.
 */
package app.profile;

import kotlinx.coroutines.BuildersKt;

import app.photopicker.PhotoPickerFragment;
import app.profile.coroutines.ProfilePhotoUpdateCoroutine;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import java.io.File;

public final class ProfilePhotoListener implements PhotoPickerFragment.Listener {

    public final ProfileFragment fragment;

    public ProfilePhotoListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotoChanged(File file, boolean remove) {

        ProfileFragment this$0 = this.fragment;

        if (!remove) {
            // With remove false and no file, nothing is launched, yet the fields below still
            // record false and null.
            if (file != null) {
                ProfileViewModel viewModel = (ProfileViewModel) this$0.viewModel.getValue();
                MediaType mediaType = MediaType.get("multipart/form-data");
                okhttp3.RequestBody body = okhttp3.RequestBody.create(mediaType, file);
                // The form field is named "file" and carries the file's own name. The body sends
                // the file with the multipart/form-data media type.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
                AxleApplication instance = AxleApplication.Companion.getInstance();
                // A missing application instance gives loginId 0, and that value is still sent.
                int loginId = instance == null ? 0 : instance.getInt("loginId");
                // viewModelScope ties the upload to the view model rather than to the fragment's
                // view, so it runs until the view model is cleared.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfilePhotoUpdateCoroutine(viewModel, part, loginId, false, null));
            }
        } else {
            ProfileViewModel profileViewModel = (ProfileViewModel) this$0.viewModel.getValue();
            AxleApplication application = AxleApplication.Companion.getInstance();
            int i9 = application == null ? 0 : application.getInt("loginId");
            // Removal passes a null part and true for the flag argument, with the same loginId
            // fallback of 0.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProfilePhotoUpdateCoroutine(profileViewModel, null, i9, true, null));
        }
        this$0.photoRemoved = remove;
        this$0.selectedPhoto = file;
    }
}
