package app.profile;

import androidx.activity.n_2;

import app.photo.PhotoPickerFragment;
import app.profile.coroutines.ProfilePhotoUpdateCoroutine;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel;

import eh.a0_2;
import eh.s_2;
import eh.t_2;

import java.io.File;

/**
 * Either uploads a picked photo as a multipart part named "file" or requests removal. After that
 * it records the choice on the fragment.
 */
public final class ProfilePhotoListener implements PhotoPickerFragment.Listener {

    public final ProfileFragment fragment;

    public ProfilePhotoListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPhotoChanged(File file, boolean remove) {

        ProfileFragment this$0 = this.fragment;

        if (!remove) {
            // A null file with remove false launches no request. Even so, photoRemoved and
            // selectedPhoto below are still overwritten.
            if (file != null) {
                ProfileViewModel viewModel = (ProfileViewModel) this$0.viewModel.getValue();
                s_2 mediaType = s_2.b("multipart/form-data");
                a0_2 body = new a0_2(mediaType, file);
                t_2.b_2 part = t_2.b_2.b("file", file.getName(), body);
                AxleApplication instance = AxleApplication.Companion.getInstance();
                // If there is no application instance, the login id falls back to 0.
                int loginId = instance == null ? 0 : instance.getInt("loginId");
                n_2.z(n_2.y(viewModel), null, new ProfilePhotoUpdateCoroutine(viewModel, part, loginId, false, null), 3);
            }
        } else {
            ProfileViewModel profileViewModel = (ProfileViewModel) this$0.viewModel.getValue();
            AxleApplication application = AxleApplication.Companion.getInstance();
            int i9 = application == null ? 0 : application.getInt("loginId");
            // Removal sends no part; the true flag marks the request as a removal.
            n_2.z(n_2.y(profileViewModel), null, new ProfilePhotoUpdateCoroutine(profileViewModel, null, i9, true, null), 3);
        }
        // These fields are set after any launch and whether or not a request was made.
        this$0.photoRemoved = remove;
        this$0.selectedPhoto = file;
    }
}
