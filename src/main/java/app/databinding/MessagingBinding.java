/*
 * View binding for the activity_messaging layout. inflate looks up each required child by id,
 * wraps the header in its own FilterHeaderBinding, and builds the binding around the
 * ConstraintLayout root. The constructor also publishes messageList and actionButton under extra
 * field names, so several fields point at one view. If a required view is missing, inflation ends
 * in a NullPointerException that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.meetaxle.R;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class MessagingBinding
        implements ViewBinding {

    public final ConstraintLayout root;
    public final Button actionButton;
    public final FilterHeaderBinding header;
    public final LottieAnimationView loader;
    public final RecyclerView messageList;

    public final RecyclerView rvNotifications;

    // The apply button, under the name the reviews and scheduling screens read it.
    public final View container;

    // The same view under the name ClickHandler reads (the first commit's binding lacks it).
    public final android.widget.TextView buttonText; // actionButton

    /**
     * rvNotifications holds the same RecyclerView as messageList, and container and buttonText
     * hold the same Button as actionButton, so a change made through any one name shows through
     * the others.
     */
    public MessagingBinding(ConstraintLayout root, Button actionButton,
                            FilterHeaderBinding header, LottieAnimationView loader,
                            RecyclerView messageList) {
        this.root = root;
        this.actionButton = actionButton;
        this.header = header;
        this.loader = loader;
        this.messageList = messageList;
        // The names the screen's code reads these views under.
        this.rvNotifications = messageList;
        this.container = actionButton;
        this.buttonText = actionButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static MessagingBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params the XML declares on the root are not applied
        // during this inflate.
        View rootView = inflater.inflate(R.layout.activity_messaging, null, false);

        int id;
        // The labeled block lets each failed lookup record its id and break to the single throw at
        // the end; only a complete set of views reaches the return.
        missingId:
        {
            Button actionButton = (Button) ViewUtils.findChildViewById(rootView, R.id.action_apply);
            if (actionButton == null) {
                id = R.id.action_apply;
                break missingId;
            }
            View header = ViewUtils.findChildViewById(rootView, R.id.header);
            if (header != null) {
                final FilterHeaderBinding headerBinding = FilterHeaderBinding.bind(header);
                LottieAnimationView loader = (LottieAnimationView) ViewUtils.findChildViewById(rootView, R.id.loader_main);
                if (loader == null) {
                    id = R.id.loader_main;
                    break missingId;
                }
                RecyclerView messageList = (RecyclerView) ViewUtils.findChildViewById(rootView, R.id.rv_messaging);
                if (messageList == null) {
                    id = R.id.rv_messaging;
                    break missingId;
                }
                return new MessagingBinding((ConstraintLayout) rootView, actionButton, headerBinding,
                        loader, messageList);
            }
            // Reached only when the header lookup returned null.
            id = R.id.header;
        }
        // Turns the numeric id into its resource name; for example, a missing loader gives a
        // message ending in the loader_main name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }

}
