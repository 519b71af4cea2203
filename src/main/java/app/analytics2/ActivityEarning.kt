package app.analytics2

import androidx.appcompat.app.AppCompatActivity

/*
 * Stands in for the earnings screen that RegionFragment's "view all" opens, which the first commit
 * names but lacks. It shows nothing of its own.
 */
class ActivityEarning : AppCompatActivity()
