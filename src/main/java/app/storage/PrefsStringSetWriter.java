package app.storage;

import android.content.SharedPreferences;

import java.util.Set;

/*
 * Stands in for the string-set writer that app.review.dashboard.DashboardTaskRunnable (type 7)
 * names but the first commit lacks: the values it joins with separator and stores under key in
 * prefs. Only the members the caller reads.
 */
public final class PrefsStringSetWriter {
    public final Set<String> values;
    public final String separator;
    public final SharedPreferences prefs;
    public final String key;

    public PrefsStringSetWriter(Set<String> values, String separator, SharedPreferences prefs, String key) {
        this.values = values;
        this.separator = separator;
        this.prefs = prefs;
        this.key = key;
    }
}
