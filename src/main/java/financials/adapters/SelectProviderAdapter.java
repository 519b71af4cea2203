/*
 * Binds a list of FinancialChartData entries to checkbox rows showing each provider's name,
 * initials and checked flag. The constructor seeds checkedProviders from the entries already
 * marked checked. Each bind adds the bound row's name if it is missing. Each row's checkbox gets a
 * FilterCheckedListener built from this adapter, the position and the entry. No code in this class
 * removes a name from checkedProviders.
 */
package financials.adapters;

import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterCheckedListener;
import app.callchat.SnackbarHelper;
import app.databinding.CheckableTextBinding;

import com.ralvenia.models.FinancialChartData;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checkbox list of providers. checkedProviders collects the names of checked providers when the
 * adapter is created and as their rows are bound.
 */
public final class SelectProviderAdapter extends RecyclerView.Adapter {
    /**
     * Holds each name at most once, because both adds check contains first; names are compared
     * with equals, so two providers with the same name share one entry.
     */
    public final ArrayList<String> checkedProviders = new ArrayList<>();
    public final ArrayList<FinancialChartData> providers;

    public SelectProviderAdapter(ArrayList<FinancialChartData> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "practiceArray");
        this.providers = arrayList;
        for (FinancialChartData data : arrayList) {
            if (data.isChecked() && !this.checkedProviders.contains(data.getProviderName())) {
                this.checkedProviders.add(data.getProviderName());
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.providers.size();
    }

    @Override
    public final long getItemId(int i) {
        // Item ids and view types both equal the position, so every row has its own type and
        // RecyclerView reuses a holder only for the same position.
        return (long) i;
    }

    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        CheckableTextBinding binding = (CheckableTextBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(recyclerView.getContext()), R.layout.select_provider_item, recyclerView, false, null);
        return new SelectProviderHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SelectProviderHolder selectProviderHolder = (SelectProviderHolder) holder;
        Object obj = this.providers.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "mProviderArray[position]");
        FinancialChartData financialChartData = (FinancialChartData) obj;
        String providerName = this.providers.get(i).getProviderName();
        Intrinsics.checkNotNullParameter(providerName, "obj");
        CheckableTextBinding binding = selectProviderHolder.binding;
        binding.executePendingBindings();
        binding.subtitleText.setText(providerName);
        // setChecked runs before this bind's listener is attached, so any change it makes goes to
        // whatever listener the checkbox kept from an earlier bind.
        binding.checkBox.setChecked(financialChartData.isChecked());
        // A bound row that is checked is also added here, once, if it is not already present.
        if (financialChartData.isChecked() && !this.checkedProviders.contains(this.providers.get(i).getProviderName())) {
            this.checkedProviders.add(this.providers.get(i).getProviderName());
        }
        CompoundButton compoundButton = binding.checkBox;
        // A new listener replaces the previous one on every bind and carries this row's position
        // and entry.
        compoundButton.setOnCheckedChangeListener(new FilterCheckedListener(this, i, financialChartData, 1));
        // titleText shows the initials that SnackbarHelper.getInitials derives from the provider
        // name.
        binding.titleText.setText(SnackbarHelper.getInitials(this.providers.get(i).getProviderName()));
    }

    public final class SelectProviderHolder extends RecyclerView.ViewHolder {
        public final CheckableTextBinding binding;

        public SelectProviderHolder(CheckableTextBinding checkableTextBinding) {
            super(checkableTextBinding.getRoot());
            this.binding = checkableTextBinding;
        }
    }
}
