/*
 * Thin static wrappers over platform calls: one applies an inset value to a WindowInsets builder,
 * and the other reads the SDK extension version for the Tiramisu release.
 */
package app.insets;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;

public final class InsetsUtils {
  public static void setInsets(WindowInsets.Builder builder, int value, Insets inset) {
    builder.setInsets(value, inset);
  }

  public static int getSdkExtensionVersion() {
    return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
  }

}
