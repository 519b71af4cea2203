package app.network;

import android.os.Environment;

import app.text.StringUtils;

public final class AppConstants {

    /**
     * Evaluated once when the class loads. Every folder below is built under this root.
     */
    public static final String downloadRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/Axle";

    public static final String documentsDir = StringUtils.joinPath(downloadRoot, "/Axle Documents");

    public static final String insuranceDocumentsDir = StringUtils.joinPath(downloadRoot, "/Axle Insurance Documents");

    public static final String imagesDir = StringUtils.joinPath(downloadRoot, "/Axle Images");

    public static final String videosDir = StringUtils.joinPath(downloadRoot, "/Axle Videos");

    /**
     * Fixed labels and filter keys; code comparing against them depends on the exact text and
     * case.
     */
    public static final String callNotAnswered = "Call not answered";
    public static final String callDeclined = "Call declined";
    public static final String missedCall = "Missed call";
    public static final String callLabel = "Call";

    public static final String allFilter = "all";
    public static final String directFilter = "direct";
    public static final String groupFilter = "group";
    public static final String noneFilter = "none";

    public static final String productionInsights ="Production Insights";
    public static final String treatmentInsights = "Treatment Insights";
    public static final String agingArInsights = "Aging A/R Insights";

    // Stands in for the flag the analytics screens read (named by app.analytics2.RegionFragment):
    // until it is set, their detail links show the unlock dialog.
    public static boolean alertedForLite;

    // Stands in for the key app.analytics.FilterTabListener reads with each date tab: the stored
    // date range's key.
    public static final String DEFAULT_KEY = "custom";

    /**
     * The base address of the app's server and hub, e.g. "http://127.0.0.1:PORT/", from the system
     * property axle.server, which the start and the tests set. Null when it is not set.
     */
    public static String serverUrl() {
        return System.getProperty("axle.server");
    }

}
