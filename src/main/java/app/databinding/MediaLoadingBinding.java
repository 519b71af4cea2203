/*
 * Inflates R.layout.activity_media_loading and collects its views into a ViewBinding, without data
 * binding. inflate looks up each required id in a fixed order, with one nested null check per
 * lookup. It builds a DetailBinding from the views under the cl_media_sheet view before going on
 * to the rest of the screen. The local id holds the id most recently looked up, so when a lookup
 * returns null, control falls out of the nest to a throw that names that id. Some views are only
 * checked for presence and are never stored; the constructor just copies its arguments, and
 * getRoot hands back the inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.utils.CustomViewPager;
import com.ralvenia.utils.StateBroadcastingVideoView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.meetaxle.R;

import app.log.ViewUtils;
import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, whose only required method is getRoot; everything else is public final
 * fields that callers read directly.
 */
public final class MediaLoadingBinding implements ViewBinding {

    /**
     * This is the same object as contentLayout, because inflate passes the inflated root for both,
     * so a binding built by inflate holds two references to one view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * groupChatLayout and headerLayout are the first two ids inflate checks, so if either is
     * absent, that is reported before anything in the sheet is looked up.
     */
    public final ConstraintLayout groupChatLayout;
    public final ConstraintLayout headerLayout;
    /**
     * Built in inflate only after every view looked up under mediaSheetView has been found, so it
     * is never created from a partial set of sheet controls.
     */
    public final DetailBinding mediaSheet;
    /**
     * viewPagerContainer is the first view looked up from root again once the sheet's
     * DetailBinding exists.
     */
    public final ConstraintLayout viewPagerContainer;
    public final ImageView backButton;
    /**
     * The three circle images, the ab text and the three text-plus-background pairs are all
     * required; inflate fails if any one of them is absent, whether or not a caller ever uses it.
     */
    public final CircleImageView imageOne;
    public final CircleImageView imageTwo;
    public final CircleImageView imageThree;
    public final TextView imageAbText;
    public final TextView imageTextOne;
    public final TextView imageTextOneBackground;
    public final TextView imageTextTwo;
    public final TextView imageTextTwoBackground;
    public final TextView imageTextThree;
    public final TextView imageTextThreeBackground;
    public final CircleImageView profileImage;
    /**
     * Typed as LottieAnimationView, so the layout element with id loader_main must be that class
     * or a subclass, or else the cast in inflate throws ClassCastException.
     */
    public final LottieAnimationView loaderView;
    /**
     * Cast directly from the inflated root rather than looked up by id, so the layout's outermost
     * element must be a ConstraintLayout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Found by the id transparentOverlay; inflate only requires that it exists and is a
     * ConstraintLayout.
     */
    public final ConstraintLayout transparentOverlay;
    /**
     * dateText and nameText come from tv_date and tv_name, which are checked right after the
     * transparent overlay.
     */
    public final TextView dateText;
    public final TextView nameText;
    /**
     * The view at viewPagerMain must be a CustomViewPager; a view of another class there fails the
     * cast in inflate.
     */
    public final CustomViewPager mediaPager;

    /**
     * Only copies references. When called from inflate, every argument has already passed a null
     * check or been created there, but a caller using this constructor directly gets no such
     * checks.
     */
    public MediaLoadingBinding(
            ConstraintLayout rootLayout,
            ConstraintLayout groupChatLayout,
            ConstraintLayout headerLayout,
            DetailBinding mediaSheet,
            ConstraintLayout viewPagerContainer,
            ImageView backButton,
            CircleImageView imageOne,
            CircleImageView imageTwo,
            CircleImageView imageThree,
            TextView imageAbText,
            TextView imageTextOne,
            TextView imageTextOneBackground,
            TextView imageTextTwo,
            TextView imageTextTwoBackground,
            TextView imageTextThree,
            TextView imageTextThreeBackground,
            CircleImageView profileImage,
            LottieAnimationView loaderView,
            ConstraintLayout contentLayout,
            ConstraintLayout transparentOverlay,
            TextView dateText,
            TextView nameText,
            CustomViewPager mediaPager
    ) {
        this.rootLayout = rootLayout;
        this.groupChatLayout = groupChatLayout;
        this.headerLayout = headerLayout;
        // The DetailBinding is kept as a whole, so the sheet's controls are reached through this
        // field rather than copied into this class.
        this.mediaSheet = mediaSheet;
        this.viewPagerContainer = viewPagerContainer;
        this.backButton = backButton;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageAbText = imageAbText;
        this.imageTextOne = imageTextOne;
        this.imageTextOneBackground = imageTextOneBackground;
        this.imageTextTwo = imageTextTwo;
        this.imageTextTwoBackground = imageTextTwoBackground;
        this.imageTextThree = imageTextThree;
        this.imageTextThreeBackground = imageTextThreeBackground;
        this.profileImage = profileImage;
        this.loaderView = loaderView;
        this.contentLayout = contentLayout;
        this.transparentOverlay = transparentOverlay;
        this.dateText = dateText;
        this.nameText = nameText;
        this.mediaPager = mediaPager;
    }

    /**
     * Returns a binding for a freshly inflated tree, or throws NullPointerException naming the
     * first required id that could not be found. Views are checked strictly in the order written,
     * so when several are absent, the message names the earliest one.
     */
    public static MediaLoadingBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the tree detached, and without a parent
        // the root element's layout_ attributes are not turned into LayoutParams here; the caller
        // attaches getRoot itself.
        View root = inflater.inflate(R.layout.activity_media_loading, null, false);
        // id is assigned before every lookup and never reset, so at either throw it holds the id
        // whose lookup returned null; for example, if cl_header is absent, id is R.id.cl_header
        // when control reaches the final throw.
        int id = R.id.cl_group_chat;
        // Each lookup result is cast before the null test; casting null succeeds, but a view of
        // the wrong class throws ClassCastException instead of the NullPointerException below.
        ConstraintLayout groupChatLayout = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
        if (groupChatLayout != null) {
            id = R.id.cl_header;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
            if (headerLayout != null) {
                id = R.id.cl_main_container;
                // cl_main_container is required, but its view is not kept; the test only confirms
                // that the layout contains it.
                if (ViewUtils.findChildViewById(root, id) != null) {
                    // The lookups that follow pass mediaSheetView rather than root as the first
                    // argument, so the DetailBinding is assembled only from views looked up under
                    // the sheet.
                    id = R.id.cl_media_sheet;
                    View mediaSheetView = ViewUtils.findChildViewById(root, id);
                    if (mediaSheetView != null) {
                        // The sheet view must itself be a ConstraintLayout; it is cast once here
                        // and passed to DetailBinding twice.
                        ConstraintLayout mediaSheetLayout =  (ConstraintLayout) mediaSheetView;
                        id = R.id.cl_download;
                        // The sheet's four containers (download, media controller, more, share)
                        // are looked up before its buttons and texts, in the same order as
                        // DetailBinding's arguments.
                        ConstraintLayout downloadLayout = (ConstraintLayout) ViewUtils.findChildViewById(mediaSheetView, id);
                        if (downloadLayout != null) {
                            id = R.id.cl_media_controller;
                            ConstraintLayout mediaControllerLayout = (ConstraintLayout) ViewUtils.findChildViewById(mediaSheetView, id);
                            if (mediaControllerLayout != null) {
                                id = R.id.cl_more;
                                ConstraintLayout moreLayout = (ConstraintLayout) ViewUtils.findChildViewById(mediaSheetView, id);
                                if (moreLayout != null) {
                                    id = R.id.cl_share;
                                    ConstraintLayout shareLayout = (ConstraintLayout) ViewUtils.findChildViewById(mediaSheetView, id);
                                    if (shareLayout != null) {
                                        id = R.id.iv_pause;
                                        // Both iv_pause and iv_play are required; if either is
                                        // missing, inflate ends with that id in the message.
                                        ImageView pauseView = (ImageView) ViewUtils.findChildViewById(mediaSheetView, id);
                                        if (pauseView != null) {
                                            id = R.id.iv_play;
                                            ImageView playView = (ImageView) ViewUtils.findChildViewById(mediaSheetView, id);
                                            if (playView != null) {
                                                id = R.id.media_progress;
                                                // media_progress is cast to SeekBar and progressBar
                                                // to ProgressBar. Since SeekBar extends ProgressBar,
                                                // a SeekBar placed at progressBar would pass its
                                                // cast, but a plain ProgressBar at media_progress
                                                // would not.
                                                SeekBar mediaProgress = (SeekBar) ViewUtils.findChildViewById(mediaSheetView, id);
                                                if (mediaProgress != null) {
                                                    id = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(mediaSheetView, id);
                                                    if (progressBar != null) {
                                                        id = R.id.tv_download;
                                                        TextView downloadText = (TextView) ViewUtils.findChildViewById(mediaSheetView, id);
                                                        if (downloadText != null) {
                                                            id = R.id.tv_duration;
                                                            TextView durationText = (TextView) ViewUtils.findChildViewById(mediaSheetView, id);
                                                            if (durationText != null) {
                                                                id = R.id.tv_more;
                                                                TextView moreText = (TextView) ViewUtils.findChildViewById(mediaSheetView, id);
                                                                if (moreText != null) {
                                                                    id = R.id.tv_share;
                                                                    TextView shareText = (TextView) ViewUtils.findChildViewById(mediaSheetView, id);
                                                                    if (shareText != null) {
                                                                        id = R.id.view_media;
                                                                        // view_media is only checked for presence and then
                                                                        // dropped; the DetailBinding below receives no
                                                                        // reference to it.
                                                                        if (ViewUtils.findChildViewById(mediaSheetView, id) != null) {
                                                                            // Built only after every stored sheet lookup has
                                                                            // succeeded, so none of its arguments is null; the
                                                                            // first two arguments are the same sheet layout.
                                                                            DetailBinding mediaSheet = new DetailBinding(
                                                                                    mediaSheetLayout,
                                                                                    mediaSheetLayout,
                                                                                    downloadLayout,
                                                                                    mediaControllerLayout,
                                                                                    moreLayout,
                                                                                    shareLayout,
                                                                                    pauseView,
                                                                                    playView,
                                                                                    mediaProgress,
                                                                                    progressBar,
                                                                                    downloadText,
                                                                                    durationText,
                                                                                    moreText,
                                                                                    shareText
                                                                            );
                                                                            // Lookups go back to root as the first argument for
                                                                            // the view pager container and all remaining views.
                                                                            id = R.id.cl_viewpager;
                                                                            ConstraintLayout viewPagerContainer = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
                                                                            if (viewPagerContainer != null) {
                                                                                // header_view, like cl_main_container, must be
                                                                                // present but is not kept.
                                                                                id = R.id.header_view;
                                                                                if (ViewUtils.findChildViewById(root, id) != null) {
                                                                                    id = R.id.iv_back;
                                                                                    ImageView backButton = (ImageView) ViewUtils.findChildViewById(root, id);
                                                                                    if (backButton != null) {
                                                                                        // Images 1 to 3 are cast to CircleImageView, so the
                                                                                        // layout must use that class for each of them; an
                                                                                        // ordinary ImageView there fails the cast.
                                                                                        id = R.id.iv_image_1;
                                                                                        CircleImageView imageOne = (CircleImageView) ViewUtils.findChildViewById(root, id);
                                                                                        if (imageOne != null) {
                                                                                            id = R.id.iv_image_2;
                                                                                            CircleImageView imageTwo = (CircleImageView) ViewUtils.findChildViewById(root, id);
                                                                                            if (imageTwo != null) {
                                                                                                id = R.id.iv_image_3;
                                                                                                CircleImageView imageThree = (CircleImageView) ViewUtils.findChildViewById(root, id);
                                                                                                if (imageThree != null) {
                                                                                                    id = R.id.iv_image_ab;
                                                                                                    // iv_image_ab and the six iv_image_text views are
                                                                                                    // all cast to TextView, so each of those layout
                                                                                                    // elements must be a TextView or a subclass of it.
                                                                                                    TextView imageAbText = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                    if (imageAbText != null) {
                                                                                                        id = R.id.iv_image_text_1;
                                                                                                        TextView imageTextOne = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                        if (imageTextOne != null) {
                                                                                                            // Each numbered text is followed immediately by its
                                                                                                            // _bg partner, so a missing member of a pair is
                                                                                                            // reported before the next numbered text is tried.
                                                                                                            id = R.id.iv_image_text_1_bg;
                                                                                                            TextView imageTextOneBackground = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                            if (imageTextOneBackground != null) {
                                                                                                                id = R.id.iv_image_text_2;
                                                                                                                TextView imageTextTwo = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                                if (imageTextTwo != null) {
                                                                                                                    id = R.id.iv_image_text_2_bg;
                                                                                                                    TextView imageTextTwoBackground = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                                    if (imageTextTwoBackground != null) {
                                                                                                                        id = R.id.iv_image_text_3;
                                                                                                                        TextView imageTextThree = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                                        if (imageTextThree != null) {
                                                                                                                            id = R.id.iv_image_text_3_bg;
                                                                                                                            TextView imageTextThreeBackground = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                                            if (imageTextThreeBackground != null) {
                                                                                                                                id = R.id.iv_profile_pic;
                                                                                                                                CircleImageView profileImage = (CircleImageView) ViewUtils.findChildViewById(root, id);
                                                                                                                                if (profileImage != null) {
                                                                                                                                    // loader_main is checked after the profile image; if
                                                                                                                                    // it is the only missing view, every earlier lookup
                                                                                                                                    // has succeeded and the message names loader_main.
                                                                                                                                    id = R.id.loader_main;
                                                                                                                                    LottieAnimationView loaderView = (LottieAnimationView) ViewUtils.findChildViewById(root, id);
                                                                                                                                    if (loaderView != null) {
                                                                                                                                        // The root cast happens deep in the nest, so a root
                                                                                                                                        // of another class fails only after all earlier
                                                                                                                                        // lookups have succeeded, and with
                                                                                                                                        // ClassCastException rather than the missing-view
                                                                                                                                        // message.
                                                                                                                                        ConstraintLayout contentLayout =  (ConstraintLayout) root;
                                                                                                                                        id = R.id.thumbnail;
                                                                                                                                        // thumbnail must be a PorterShapeImageView; the cast
                                                                                                                                        // inside the null test checks both type and
                                                                                                                                        // presence, and the view itself is then discarded.
                                                                                                                                        if (((PorterShapeImageView) ViewUtils.findChildViewById(root, id)) != null) {
                                                                                                                                            id = R.id.transparentOverlay;
                                                                                                                                            ConstraintLayout transparentOverlay = (ConstraintLayout) ViewUtils.findChildViewById(root, id);
                                                                                                                                            if (transparentOverlay != null) {
                                                                                                                                                id = R.id.tv_date;
                                                                                                                                                // tv_date and tv_name are both required and become
                                                                                                                                                // dateText and nameText.
                                                                                                                                                TextView dateText = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                                                                if (dateText != null) {
                                                                                                                                                    id = R.id.tv_name;
                                                                                                                                                    TextView nameText = (TextView) ViewUtils.findChildViewById(root, id);
                                                                                                                                                    if (nameText != null) {
                                                                                                                                                        id = R.id.videoView;
                                                                                                                                                        // videoView must be a StateBroadcastingVideoView and
                                                                                                                                                        // is only checked, not stored, so code that needs it
                                                                                                                                                        // has to find it in getRoot itself.
                                                                                                                                                        if (((StateBroadcastingVideoView) ViewUtils.findChildViewById(root, id)) != null) {
                                                                                                                                                            id = R.id.view;
                                                                                                                                                            // view and view_images are further presence-only
                                                                                                                                                            // checks; if either fails, the message names that
                                                                                                                                                            // id.
                                                                                                                                                            if (ViewUtils.findChildViewById(root, id) != null) {
                                                                                                                                                                id = R.id.view_images;
                                                                                                                                                                if (ViewUtils.findChildViewById(root, id) != null) {
                                                                                                                                                                    id = R.id.viewPagerMain;
                                                                                                                                                                    // viewPagerMain is the one stored view among the
                                                                                                                                                                    // final presence-only checks, and it becomes
                                                                                                                                                                    // mediaPager.
                                                                                                                                                                    CustomViewPager mediaPager = (CustomViewPager) ViewUtils.findChildViewById(root, id);
                                                                                                                                                                    if (mediaPager != null) {
                                                                                                                                                                        id = R.id.webView;
                                                                                                                                                                        // webView is the last requirement: only when a
                                                                                                                                                                        // WebView is found here does inflate return, and the
                                                                                                                                                                        // binding does not keep this view either.
                                                                                                                                                                        if (((WebView) ViewUtils.findChildViewById(root, id)) != null) {
                                                                                                                                                                            // contentLayout is passed twice, as rootLayout and
                                                                                                                                                                            // as contentLayout, so getRoot returns the inflated
                                                                                                                                                                            // root.
                                                                                                                                                                            return new MediaLoadingBinding(
                                                                                                                                                                                    contentLayout,
                                                                                                                                                                                    groupChatLayout,
                                                                                                                                                                                    headerLayout,
                                                                                                                                                                                    mediaSheet,
                                                                                                                                                                                    viewPagerContainer,
                                                                                                                                                                                    backButton,
                                                                                                                                                                                    imageOne,
                                                                                                                                                                                    imageTwo,
                                                                                                                                                                                    imageThree,
                                                                                                                                                                                    imageAbText,
                                                                                                                                                                                    imageTextOne,
                                                                                                                                                                                    imageTextOneBackground,
                                                                                                                                                                                    imageTextTwo,
                                                                                                                                                                                    imageTextTwoBackground,
                                                                                                                                                                                    imageTextThree,
                                                                                                                                                                                    imageTextThreeBackground,
                                                                                                                                                                                    profileImage,
                                                                                                                                                                                    loaderView,
                                                                                                                                                                                    contentLayout,
                                                                                                                                                                                    transparentOverlay,
                                                                                                                                                                                    dateText,
                                                                                                                                                                                    nameText,
                                                                                                                                                                                    mediaPager
                                                                                                                                                                            );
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
                        // Reached when any lookup from cl_download through webView returns null,
                        // since all of those are nested inside the mediaSheetView branch. For
                        // example, a missing tv_duration unwinds here with id still equal to
                        // R.id.tv_duration, and getResourceName turns that id into its
                        // package:type/name string for the message.
                        throw new NullPointerException(
                                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
                        );
                    }
                }
            }
        }
        // Reached when groupChatLayout, headerLayout, cl_main_container or cl_media_sheet is
        // missing, because those four checks sit outside the sheet branch that holds the other
        // throw.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }

    @Override
    public View getRoot() {
        // Returns the view created by inflate's LayoutInflater call; attaching it to a parent or
        // window is left to the caller, since inflate does not attach it.
        return this.rootLayout;
    }
}
