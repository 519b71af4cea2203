package app.chat4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w_2;

/**
 * Holds the type label that the sheet preselects when its view is created.
 */
public final class ChatSelectionViewModel extends ViewModel {
    public final w_2<String> selectedType = new w_2<>();
}
