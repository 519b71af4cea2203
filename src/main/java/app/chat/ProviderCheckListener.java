/*
 * Checkbox callback for one row of the provider filter. On each toggle it replaces the entry at
 * position in adapter.providers with a new FilterModelForScheduleProvider. The new entry keeps the
 * same number and name but takes the new checked state. It changes the list only and makes no
 * notify call, so it does not rebind any view.
 */
package app.chat;

import android.widget.CompoundButton;

import com.ralvenia.models.FilterModelForScheduleProvider;

import kotlin.jvm.internal.Intrinsics;

final public class ProviderCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ProviderFilterAdapter adapter;
    public final int position;
    public final FilterModelForScheduleProvider provider;

    public ProviderCheckListener(ProviderFilterAdapter adapter, int position, FilterModelForScheduleProvider selectedProvider) {
        this.adapter = adapter;
        this.position = position;
        this.provider = selectedProvider;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ProviderFilterAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        FilterModelForScheduleProvider selectedProvider = this.provider;
        Intrinsics.checkNotNullParameter(selectedProvider, "$selectedPractice");
        // A new model is built instead of changing the captured one, so the provider field keeps
        // the state it had at bind time.
        FilterModelForScheduleProvider updated = new FilterModelForScheduleProvider(selectedProvider.getProviderNum(), selectedProvider.getProviderName(), isChecked);
        // The position was fixed when the listener was made; set throws if the list has since
        // shrunk below that index.
        adapter.providers.set(position, updated);
    }
}
