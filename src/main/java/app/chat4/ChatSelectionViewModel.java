/*
 * Holds the chosen chat type as observable state that outlives the bottom sheet's views.
 */
package app.chat4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public final class ChatSelectionViewModel extends ViewModel {
    public final MutableLiveData<String> selectedType = new MutableLiveData<>();
}
