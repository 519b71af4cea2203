/*
 * Inflates the compose chat layout and holds its ConstraintLayout root and eight child views,
 * among them a ChipView for recipients, a MenuEditText for the message and a GridView. inflate
 * looks up each view and passes them in order to the public constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;
import com.ralvenia.custom.MenuEditText;
import com.ralvenia.utils.ChipView;

/**
 * Stands in for the binding the first commit lacks: the compose chat screen
 * (activity_compose_chat), the recipients to pick, the message input with its emoji and attachment icons,
 * the send button, the chosen attachments and the emoji grid (gridviews).
 */
public final class ComposeChatBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final ChipView recipients;
    public final MenuEditText messageInput;
    public final ImageView emojiIcon;
    public final ImageView attachmentIcon;
    public final TextView sendButton;
    public final TextView selectedText;
    public final GridView gridView;

    /**
     * emojiIcon and attachmentIcon, and likewise sendButton and selectedText, are adjacent
     * parameters of one type, so swapping either pair compiles but wires each field to the other's
     * view.
     */
    public ComposeChatBinding(ConstraintLayout rootView, ImageView backButton, ChipView recipients, MenuEditText messageInput, ImageView emojiIcon, ImageView attachmentIcon, TextView sendButton, TextView selectedText, GridView gridView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recipients = recipients;
        this.messageInput = messageInput;
        this.emojiIcon = emojiIcon;
        this.attachmentIcon = attachmentIcon;
        this.sendButton = sendButton;
        this.selectedText = selectedText;
        this.gridView = gridView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ComposeChatBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes without parent LayoutParams, and the
        // cast throws ClassCastException if the layout root is not a ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_compose_chat, null, false);
        // The lookups are unchecked, so a missing id leaves its field null instead of failing
        // here. The grid is found under the id gridviews, not gridView.
        return new ComposeChatBinding((ConstraintLayout) root,
                root.findViewById(R.id.composeBack), root.findViewById(R.id.composeRecipients),
                root.findViewById(R.id.composeMessage), root.findViewById(R.id.composeEmoji),
                root.findViewById(R.id.composeAttachment), root.findViewById(R.id.composeSend),
                root.findViewById(R.id.composeSelected), root.findViewById(R.id.gridviews));
    }
}
