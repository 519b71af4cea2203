package q3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import m3.k_2;
import app.drawing.util.c_2;

// Holds the image assets of an animation together with the folder they belong to.
public final class b_2 {
    /**
     * d is not read anywhere in this class.
     */
    public static final Object d = new Object();
    public String b;
    public final Map<String, k_2> c;
    public final Context a;

    public b_2(Drawable.Callback callback, String imageAssetsFolder, Map images) {
        // A null or empty folder is stored as given. Only a non-empty folder that lacks a trailing
        // slash gets one appended, so "img" becomes "img/" and "img/" stays the same.
        this.b = imageAssetsFolder;
        // The folder is used as a path prefix, so it has to end with a slash.
        if (!TextUtils.isEmpty(imageAssetsFolder) && imageAssetsFolder.charAt(imageAssetsFolder.length() - 1) != '/') {
            this.b += '/';
        }
        // A callback that is not a View leaves no Context. The context then stays null and the
        // passed images are replaced by an empty map.
        if (!(callback instanceof View)) {
            c_2.b("LottieDrawable must be inside of a view for images to work.");
            this.c = new HashMap<>();
            a = null;
        } else {
            a = ((View) callback).getContext();
            this.c = images;
        }
    }
}
