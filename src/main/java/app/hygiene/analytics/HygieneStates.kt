package app.hygiene.analytics

import android.view.View

/*
 * Stands in for what the first commit names around HygieneFragment but lacks: the fragment's root
 * view under the name its observers (HygieneStateObserver1 and 2) use.
 */
val HygieneFragment.mRootView: View get() = rootView
