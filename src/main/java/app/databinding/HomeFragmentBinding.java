/*
 * View binding whose static inflate builds a view tree from a layout resource, looks up each child
 * by id and hands them positionally to the constructor. The constructor only stores them in public
 * final fields. getRoot returns rootLayout, the inflated root. Callers read the fields directly;
 * since the lookups are plain findViewById calls, a field is null when the layout has no view with
 * that id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.custom.MenuEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HomeFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final CircleImageView avatarImage;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconThree;
    public final AppCompatImageView iconTwo;
    public final ImageView headerImage;
    public final TextView countText;
    public final TextView labelText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Three inner constraint layouts; inflate fills them from cl_bottom_view, cl_progress and
     * cl_send, in that order.
     */
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout rootLayout;
    public final GridView itemGrid;
    public final MenuEditText searchField;
    public final RecyclerView featureList;
    public final RecyclerView listView;
    public final View dividerView;
    public final LottieAnimationView animationView;
    public final ConstraintLayout footerLayout;

    /**
     * Parameter order is the contract with inflate. Reordering parameters of the same type, such
     * as the AppCompatImageView icons or the TextViews, still compiles but silently swaps views.
     */
    public HomeFragmentBinding(ConstraintLayout rootLayout, ImageView headerImage, ConstraintLayout panelOne, ConstraintLayout panelTwo, ConstraintLayout panelThree, MenuEditText searchField, GridView itemGrid, TextView titleText, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree, TextView countText, AppCompatImageView iconFour, CircleImageView avatarImage, LottieAnimationView animationView, RecyclerView featureList, ConstraintLayout footerLayout, RecyclerView listView, TextView labelText, TextView valueText, View dividerView) {
        this.rootLayout = rootLayout;
        this.headerImage = headerImage;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.searchField = searchField;
        this.itemGrid = itemGrid;
        this.titleText = titleText;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.countText = countText;
        this.iconFour = iconFour;
        this.avatarImage = avatarImage;
        this.animationView = animationView;
        this.featureList = featureList;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates activity_patient_chat, the patient chat screen's layout, and binds it (the build's
     * generated inflate, which the first commit lacks). The root carries the rootView id and also
     * fills footerLayout; featureList is the selected-images row and listView the message list.
     */
    public static HomeFragmentBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the result is the layout's own
        // root view, not yet in any hierarchy. With no parent, the root's layout attributes are
        // not turned into layout params.
        View root = inflater.inflate(com.meetaxle.R.layout.activity_patient_chat, null, false);
        // Each findViewById result is cast to the type of the parameter it lands in, so a view of
        // another class throws ClassCastException here. Slots follow the ids only by position: for
        // example, header_date becomes titleText, tv_name becomes labelText and tv_status becomes
        // valueText.
        return new HomeFragmentBinding((ConstraintLayout) root,
                root.findViewById(com.meetaxle.R.id.action_options),
                root.findViewById(com.meetaxle.R.id.cl_bottom_view),
                root.findViewById(com.meetaxle.R.id.cl_progress),
                root.findViewById(com.meetaxle.R.id.cl_send),
                root.findViewById(com.meetaxle.R.id.et_message_view),
                root.findViewById(com.meetaxle.R.id.gridviews),
                root.findViewById(com.meetaxle.R.id.header_date),
                root.findViewById(com.meetaxle.R.id.ic_send),
                root.findViewById(com.meetaxle.R.id.iv_attachment),
                root.findViewById(com.meetaxle.R.id.iv_back),
                root.findViewById(com.meetaxle.R.id.iv_image_ab),
                root.findViewById(com.meetaxle.R.id.iv_key_emoji),
                root.findViewById(com.meetaxle.R.id.iv_profile_pic),
                root.findViewById(com.meetaxle.R.id.lottie_send),
                root.findViewById(com.meetaxle.R.id.rv_selected_images),
                (ConstraintLayout) root,
                root.findViewById(com.meetaxle.R.id.recyclerViewChat),
                root.findViewById(com.meetaxle.R.id.tv_name),
                root.findViewById(com.meetaxle.R.id.tv_status),
                root.findViewById(com.meetaxle.R.id.view_divider));
    }
}
