/*
 * View binding for the patient_receiver_layout row. inflate builds the row detached from its
 * parent and looks up each required child by id in a fixed nested order. It builds the binding
 * only when every lookup returns a view; the first missing view ends the chain with a
 * NullPointerException naming that view's resource. The constructor stores every view under its
 * id-derived name, and seven of them a second time under alias names, so both names share one view
 * object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;
import com.vanniktech.emoji.EmojiTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;
import app.log.ViewUtils;

public final class PatientReceiverItemBinding implements ViewBinding {
    /**
     * Comes from cl_layout_for_four; layoutForFour refers to the same object.
     */
    public final ConstraintLayout clLayoutForFour;

    /**
     * Comes from cl_layout_for_one, also reachable as layoutForOne.
     */
    public final ConstraintLayout clLayoutForOne;

    /**
     * Comes from cl_layout_for_three, also reachable as layoutForThree.
     */
    public final ConstraintLayout clLayoutForThree;

    /**
     * Comes from cl_layout_for_two, also reachable as layoutForTwo.
     */
    public final ConstraintLayout clLayoutForTwo;

    /**
     * Comes from cl_main_container, also reachable as mainContainer.
     */
    public final ConstraintLayout clMainContainer;

    /**
     * Comes from date_text.
     */
    public final TextView dateText;

    /**
     * Comes from date_text_main.
     */
    public final TextView dateTextMain;

    public final PorterShapeImageView ivFourLayoutForFour;

    /**
     * Found under iv_image_ab and typed as a TextView, not an image view; a view under that id
     * that is not a TextView fails the cast in inflate.
     */
    public final TextView ivImageAb;

    public final PorterShapeImageView ivLayoutForOne;

    public final PorterShapeImageView ivOneLayoutForFour;

    public final PorterShapeImageView ivOneLayoutForThree;

    public final PorterShapeImageView ivOneLayoutForTwo;

    /**
     * The only CircleImageView in the row, taken from iv_profile_pic.
     */
    public final CircleImageView ivProfilePic;

    public final PorterShapeImageView ivThreeLayoutForFour;

    public final PorterShapeImageView ivThreeLayoutForThree;

    public final PorterShapeImageView ivTwoLayoutForFour;

    public final PorterShapeImageView ivTwoLayoutForThree;

    public final PorterShapeImageView ivTwoLayoutForTwo;

    /**
     * Comes from message_text.
     */
    public final EmojiTextView messageText;

    /**
     * Comes from tv_message_main, not from an id named after this field; tvMessageMain is the same
     * view.
     */
    public final EmojiTextView messageTextMain;

    /**
     * Comes from tv_more_images; inflate casts to AppCompatTextView, so the view under that id
     * must be that class or a subclass.
     */
    public final AppCompatTextView tvMoreImages;

    public final TextView tvUserName;

    /**
     * The inflated layout root; inflate casts it to ConstraintLayout, so any other root element
     * throws ClassCastException there.
     */
    public final ConstraintLayout root;

    // The same views under the names PatientChatAdapter reads them by.
    public final ConstraintLayout rootLayout;
    /**
     * Each alias receives the same reference as its cl-prefixed counterpart in the constructor, so
     * a change made through either name acts on one view.
     */
    public final ConstraintLayout layoutForOne;
    public final ConstraintLayout layoutForTwo;
    public final ConstraintLayout layoutForThree;
    public final ConstraintLayout layoutForFour;
    public final ConstraintLayout mainContainer;
    /**
     * Alias of messageTextMain, the view taken from tv_message_main.
     */
    public final EmojiTextView tvMessageMain;

    public PatientReceiverItemBinding(ConstraintLayout root,
                                   ConstraintLayout clLayoutForFour,
                                   ConstraintLayout clLayoutForOne,
                                   ConstraintLayout clLayoutForThree,
                                   ConstraintLayout clLayoutForTwo,
                                   ConstraintLayout clMainContainer,
                                   TextView dateText,
                                   TextView dateTextMain,
                                   PorterShapeImageView ivFourLayoutForFour,
                                   TextView ivImageAb,
                                   PorterShapeImageView ivLayoutForOne,
                                   PorterShapeImageView ivOneLayoutForFour,
                                   PorterShapeImageView ivOneLayoutForThree,
                                   PorterShapeImageView ivOneLayoutForTwo,
                                   CircleImageView ivProfilePic,
                                   PorterShapeImageView ivThreeLayoutForFour,
                                   PorterShapeImageView ivThreeLayoutForThree,
                                   PorterShapeImageView ivTwoLayoutForFour,
                                   PorterShapeImageView ivTwoLayoutForThree,
                                   PorterShapeImageView ivTwoLayoutForTwo,
                                   EmojiTextView messageText,
                                   EmojiTextView messageTextMain,
                                   AppCompatTextView tvMoreImages,
                                   TextView tvUserName) {
        // Each argument lands in the field of the same name. The parameter order must match the
        // call in inflate, where many neighbouring arguments share a type and a swap would still
        // compile.
        this.root = root;
        this.clLayoutForFour = clLayoutForFour;
        this.clLayoutForOne = clLayoutForOne;
        this.clLayoutForThree = clLayoutForThree;
        this.clLayoutForTwo = clLayoutForTwo;
        this.clMainContainer = clMainContainer;
        this.dateText = dateText;
        this.dateTextMain = dateTextMain;
        this.ivFourLayoutForFour = ivFourLayoutForFour;
        this.ivImageAb = ivImageAb;
        this.ivLayoutForOne = ivLayoutForOne;
        this.ivOneLayoutForFour = ivOneLayoutForFour;
        this.ivOneLayoutForThree = ivOneLayoutForThree;
        this.ivOneLayoutForTwo = ivOneLayoutForTwo;
        this.ivProfilePic = ivProfilePic;
        this.ivThreeLayoutForFour = ivThreeLayoutForFour;
        this.ivThreeLayoutForThree = ivThreeLayoutForThree;
        this.ivTwoLayoutForFour = ivTwoLayoutForFour;
        this.ivTwoLayoutForThree = ivTwoLayoutForThree;
        this.ivTwoLayoutForTwo = ivTwoLayoutForTwo;
        this.messageText = messageText;
        this.messageTextMain = messageTextMain;
        this.tvMoreImages = tvMoreImages;
        this.tvUserName = tvUserName;
        // The aliases are filled from the same arguments after the primary fields, so rootLayout
        // is root and tvMessageMain is messageTextMain.
        this.rootLayout = root;
        this.layoutForOne = clLayoutForOne;
        this.layoutForTwo = clLayoutForTwo;
        this.layoutForThree = clLayoutForThree;
        this.layoutForFour = clLayoutForFour;
        this.mainContainer = clMainContainer;
        this.tvMessageMain = messageTextMain;
    }


    @Override
    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent false, the inflater returns the row's own root rather than parent and
     * leaves attaching to the caller, while parent still supplies the layout parameters. A null
     * parent is accepted by LayoutInflater, but then the root's XML layout parameters are not
     * applied.
     */
    public static PatientReceiverItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent) {
        View root = inflater.inflate(R.layout.patient_receiver_layout, parent, false);
        // Holds the id of the view being looked up, reported if it is missing
        int id;
        // id is set before each lookup, so when a lookup returns null and the chain falls through,
        // id still names that view. For example, if date_text is absent, id holds R.id.date_text
        // when the throw runs, and the message names date_text.
        id = R.id.cl_layout_for_four;
        // Every lookup casts to the field's declared class; a view of another type under the id
        // throws ClassCastException instead of the missing-view error.
        ConstraintLayout clLayoutForFour = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.cl_layout_for_four);
        // Lookups are nested so each later one runs only when all earlier views were found. When
        // several views are absent, only the first one in this order is reported.
        if (clLayoutForFour != null) {
            id = R.id.cl_layout_for_one;
            ConstraintLayout clLayoutForOne = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.cl_layout_for_one);
            if (clLayoutForOne != null) {
                id = R.id.cl_layout_for_three;
                ConstraintLayout clLayoutForThree = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.cl_layout_for_three);
                if (clLayoutForThree != null) {
                    id = R.id.cl_layout_for_two;
                    ConstraintLayout clLayoutForTwo = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.cl_layout_for_two);
                    if (clLayoutForTwo != null) {
                        id = R.id.cl_main_container;
                        ConstraintLayout clMainContainer = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.cl_main_container);
                        if (clMainContainer != null) {
                            id = R.id.cl_msg;
                            // cl_msg is checked like the others, so a layout without it fails
                            // inflation.
                            ConstraintLayout clMsg = (ConstraintLayout) ViewUtils.findChildViewById(root, R.id.cl_msg);
                            if (clMsg != null) {
                                id = R.id.date_text;
                                TextView dateText = (TextView) ViewUtils.findChildViewById(root, R.id.date_text);
                                if (dateText != null) {
                                    id = R.id.date_text_main;
                                    TextView dateTextMain = (TextView) ViewUtils.findChildViewById(root, R.id.date_text_main);
                                    if (dateTextMain != null) {
                                        id = R.id.iv_four_layout_for_four;
                                        PorterShapeImageView ivFourLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_four_layout_for_four);
                                        if (ivFourLayoutForFour != null) {
                                            id = R.id.iv_image_ab;
                                            // iv_image_ab is fetched as a TextView, matching the
                                            // field's type.
                                            TextView ivImageAb = (TextView) ViewUtils.findChildViewById(root, R.id.iv_image_ab);
                                            if (ivImageAb != null) {
                                                id = R.id.iv_layout_for_one;
                                                PorterShapeImageView ivLayoutForOne = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_layout_for_one);
                                                if (ivLayoutForOne != null) {
                                                    id = R.id.iv_one_layout_for_four;
                                                    PorterShapeImageView ivOneLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_one_layout_for_four);
                                                    if (ivOneLayoutForFour != null) {
                                                        id = R.id.iv_one_layout_for_three;
                                                        PorterShapeImageView ivOneLayoutForThree = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_one_layout_for_three);
                                                        if (ivOneLayoutForThree != null) {
                                                            id = R.id.iv_one_layout_for_two;
                                                            PorterShapeImageView ivOneLayoutForTwo = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_one_layout_for_two);
                                                            if (ivOneLayoutForTwo != null) {
                                                                id = R.id.iv_profile_pic;
                                                                CircleImageView ivProfilePic = (CircleImageView) ViewUtils.findChildViewById(root, R.id.iv_profile_pic);
                                                                if (ivProfilePic != null) {
                                                                    id = R.id.iv_three_layout_for_four;
                                                                    PorterShapeImageView ivThreeLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_three_layout_for_four);
                                                                    if (ivThreeLayoutForFour != null) {
                                                                        id = R.id.iv_three_layout_for_three;
                                                                        PorterShapeImageView ivThreeLayoutForThree = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_three_layout_for_three);
                                                                        if (ivThreeLayoutForThree != null) {
                                                                            id = R.id.iv_two_layout_for_four;
                                                                            PorterShapeImageView ivTwoLayoutForFour = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_two_layout_for_four);
                                                                            if (ivTwoLayoutForFour != null) {
                                                                                id = R.id.iv_two_layout_for_three;
                                                                                PorterShapeImageView ivTwoLayoutForThree = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_two_layout_for_three);
                                                                                if (ivTwoLayoutForThree != null) {
                                                                                    id = R.id.iv_two_layout_for_two;
                                                                                    PorterShapeImageView ivTwoLayoutForTwo = (PorterShapeImageView) ViewUtils.findChildViewById(root, R.id.iv_two_layout_for_two);
                                                                                    if (ivTwoLayoutForTwo != null) {
                                                                                        id = R.id.message_text;
                                                                                        EmojiTextView messageText = (EmojiTextView) ViewUtils.findChildViewById(root, R.id.message_text);
                                                                                        if (messageText != null) {
                                                                                            id = R.id.tv_message_main;
                                                                                            // The id here is tv_message_main, the source of both
                                                                                            // messageTextMain and tvMessageMain.
                                                                                            EmojiTextView messageTextMain = (EmojiTextView) ViewUtils.findChildViewById(root, R.id.tv_message_main);
                                                                                            if (messageTextMain != null) {
                                                                                                id = R.id.tv_more_images;
                                                                                                AppCompatTextView tvMoreImages = (AppCompatTextView) ViewUtils.findChildViewById(root, R.id.tv_more_images);
                                                                                                if (tvMoreImages != null) {
                                                                                                    id = R.id.tv_user_name;
                                                                                                    TextView tvUserName = (TextView) ViewUtils.findChildViewById(root, R.id.tv_user_name);
                                                                                                    if (tvUserName != null) {
                                                                                                        // All 24 lookups succeeded. The root is cast to
                                                                                                        // ConstraintLayout, and the 23 views passed on
                                                                                                        // follow the constructor's parameter order.
                                                                                                        return new PatientReceiverItemBinding((ConstraintLayout) root,
                                                                                                                clLayoutForFour, clLayoutForOne, clLayoutForThree,
                                                                                                                clLayoutForTwo, clMainContainer, dateText,
                                                                                                                dateTextMain, ivFourLayoutForFour, ivImageAb,
                                                                                                                ivLayoutForOne, ivOneLayoutForFour, ivOneLayoutForThree,
                                                                                                                ivOneLayoutForTwo, ivProfilePic, ivThreeLayoutForFour,
                                                                                                                ivThreeLayoutForThree, ivTwoLayoutForFour, ivTwoLayoutForThree,
                                                                                                                ivTwoLayoutForTwo, messageText, messageTextMain,
                                                                                                                tvMoreImages, tvUserName);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns id into its full
        // resource name (package, type and entry), so the message names the missing view.
        // getResourceName itself throws Resources.NotFoundException if the id is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
