/*
 * Feeds a ViewPager with one page per image URL. Each page inflates media_item, shows a Lottie
 * loader over the ImageView while Glide loads the URL, and hides the loader when the load ends,
 * whether it succeeds or fails. Taps on the image go to the supplied PageListener. The inflated
 * root is returned to the pager as the page's key, and both destroyItem and isViewFromObject cast
 * that key to ConstraintLayout, so media_item's root must be one.
 */
package app.media

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.log.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.meetaxle.R
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.load.engine.GlideException

class MediaPagerAdapter(
    private val context: Context,
    images: ArrayList<String>,
    listener: MediaPagerAdapter.PageListener
) :
    PagerAdapter() {
    private val inflater: LayoutInflater
    private val images: ArrayList<String>
    @JvmField val listener: MediaPagerAdapter.PageListener
    /**
     * Holds only the rl_view of the page instantiated most recently, because each instantiateItem
     * call overwrites it; reading it before the first page is built throws.
     */
    lateinit var rlView: RelativeLayout

    interface PageListener {
        fun onPageClicked()
    }

    init {
        this.listener = listener
        this.images = images
        // The raw service name equals Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = context.getSystemService("layout_inflater") as LayoutInflater
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        ViewUtils.log("ViewMediaAdapter", "destroyed $position")
        container.removeView(`object` as ConstraintLayout?)
    }

    override fun getCount(): Int {
        return this.images.size
    }

    @SuppressLint("JavascriptInterface")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageLayout: View = inflater.inflate(R.layout.media_item, container, false)
        val iv: ImageView = imageLayout.findViewById<View>(R.id.imageViewMain) as ImageView
        val animation_view: LottieAnimationView =
            imageLayout.findViewById<View>(R.id.loader_main) as LottieAnimationView
        rlView = imageLayout.findViewById<View>(R.id.rl_view) as RelativeLayout
        // The loader shows first; LottieImageLoadListener hides it once Glide finishes, so a load
        // that never completes leaves it visible.
        ViewUtils.showLoader(
            animation_view,
            iv
        )
        ViewUtils.hide(rlView)
        Glide.with(context).load(images.get(position)).listener(
            LottieImageLoadListener(animation_view)
        )
            .into(iv)
        // Every page routes its tap to the same shared listener and does not pass its position, so
        // the receiver cannot tell which image was tapped.
        iv.setOnClickListener(View.OnClickListener { listener.onPageClicked() })
        // An empty listener makes rl_view clickable, so it takes taps itself instead of letting
        // them reach views beneath it.
        rlView.setOnClickListener(View.OnClickListener { })
        container.addView(imageLayout)
        return imageLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity check: a view matches only the exact layout instance that instantiateItem
        // returned for that page.
        return view === `object` as ConstraintLayout?
    }

    private class LottieImageLoadListener(private val lottie: LottieAnimationView?) :
        RequestListener<Drawable> {
        override fun onResourceReady(
            loadedImage: Drawable,
            model: Any,
            transition: Target<Drawable>?,
            dataSource: com.bumptech.glide.load.DataSource,
            isFirstResource: Boolean
        ): Boolean {
            ViewUtils.hide(lottie)
            // Returning false lets Glide go on and set the drawable on the target itself.
            return false
        }

        override fun onLoadFailed(
            exception: GlideException?,
            model: Any?,
            transition: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            ViewUtils.hide(lottie)
            // False here lets Glide apply its own failure handling to the target.
            return false
        }
    }
}
