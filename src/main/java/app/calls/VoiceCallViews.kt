// Stands in for the view name ClickDispatcher reads on the voice call screen's ListItemBinding: the
// mic toggle (iv_mic), which VoiceCallActivity passes in the slot that fills
// purchaseSelectedOrSecondToothImage (its fifthView).
package app.calls

import android.view.View
import app.databinding.ListItemBinding

val ListItemBinding.micToggle: View get() = purchaseSelectedOrSecondToothImage
