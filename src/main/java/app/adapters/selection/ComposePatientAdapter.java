/*
 * Shows patient search results in a RecyclerView list and reports a tapped result to the handler
 * passed in. New lists are diffed by SearchPatientDiffCallback. onCreateViewHolder inflates the
 * row and checks its views. onBindViewHolder fills in the name, practice and avatar. Each tap goes
 * through ComposeClickListener in mode 0, which reads the result back from getCurrentList at the
 * tapped position.
 */
package app.adapters.selection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;
import app.databinding.ErrorBannerBinding;
import app.log.ViewUtils;

import com.ralvenia.models.SearchPatientList;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.PatientSearchSelectHandler;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposePatientAdapter extends ListAdapter {
    /**
     * Receives the search result of a tapped row. It is set from the handler given to the
     * constructor.
     */
    public final Function1<SearchPatientList, Unit> onItemClick;

    public ComposePatientAdapter(PatientSearchSelectHandler patientSearchSelectHandler) {
        super(new SearchPatientDiffCallback());
        this.onItemClick = patientSearchSelectHandler;
    }

    // Inflates the patient row and looks up all of its views.
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_compose_patient, parent, false);
        // i2 always holds the id being looked up, so when a lookup returns null the exception
        // below names that view. For example, a missing iv_profile_pic leaves i2 at
        // R.id.iv_profile_pic. details_cl is only checked and is not kept in the binding.
        int i2 = R.id.details_cl;
        if (((ConstraintLayout) ViewUtils.findView(inflate, R.id.details_cl)) != null) {
            i2 = R.id.iv_image_ab;
            TextView textView = (TextView) ViewUtils.findView(inflate, R.id.iv_image_ab);
            if (textView != null) {
                i2 = R.id.iv_profile_pic;
                CircleImageView circleImageView = (CircleImageView) ViewUtils.findView(inflate, R.id.iv_profile_pic);
                if (circleImageView != null) {
                    i2 = R.id.tv_recent_msg;
                    TextView textView2 = (TextView) ViewUtils.findView(inflate, R.id.tv_recent_msg);
                    if (textView2 != null) {
                        i2 = R.id.tv_user_name;
                        TextView textView3 = (TextView) ViewUtils.findView(inflate, R.id.tv_user_name);
                        if (textView3 != null) {
                            i2 = R.id.views;
                            View findView = ViewUtils.findView(inflate, R.id.views);
                            if (findView != null) {
                                return new ComposePatientViewHolder(new ErrorBannerBinding((ConstraintLayout) inflate, textView, circleImageView, textView2, textView3, findView));
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup failed. getResourceName turns the id left in i2 into
        // a readable resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Fills the patient row for the search result at the given position.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ComposePatientViewHolder composePatientViewHolder = (ComposePatientViewHolder) holder;
        Object item = getItem(i);
        SearchPatientList searchPatientList = (SearchPatientList) item;
        composePatientViewHolder.binding.titleText.setText(searchPatientList.getPatient());
        composePatientViewHolder.binding.messageText.setText(searchPatientList.getPracticeName());
        SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
        Context context = composePatientViewHolder.binding.rootView.getContext();
        // The name is read back from titleText, so it must be set before this call. The avatar
        // call gets the context, an empty image path, the image view, the dismissText view, that
        // name and a color string.
        SnackbarHelper.loadAvatar(snackbarHelper, context, "", (CircleImageView) composePatientViewHolder.binding.iconImage, composePatientViewHolder.binding.dismissText, composePatientViewHolder.binding.titleText.getText().toString(), "#0ACADC");
        composePatientViewHolder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not bind time, so a row moved by a later diff
            // hands on the item now at its place. NO_POSITION, for example on a row being removed,
            // causes the tap to be ignored.
            int position = composePatientViewHolder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                new ComposeClickListener(this, position, 0).onClick(v);
            }
        });
    }
}
