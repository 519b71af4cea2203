package financials.adapters;

import android.widget.CompoundButton;

import androidx.appcompat.widget.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FilterCheckedListener;
import app.callchat.SnackbarHelper;
import app.databinding.CheckableTextBinding;

import com.ralvenia.models.FinancialChartData;
import com.meetaxle.R;

import java.util.ArrayList;

import qg.j_2;

/**
 * Checkbox list of providers. checkedProviders collects the names of checked providers as their
 * rows are bound.
 */
public final class SelectProviderAdapter extends RecyclerView.e_2 {
    /**
     * h only adds to this list, and the contains check keeps each name in it once.
     */
    public final ArrayList<String> checkedProviders = new ArrayList<>();
    public final ArrayList<FinancialChartData> providers;

    public SelectProviderAdapter(ArrayList<FinancialChartData> arrayList) {
        j_2.f("practiceArray", arrayList);
        this.providers = arrayList;
    }

    @Override
    public final int c() {
        return this.providers.size();
    }

    @Override
    public final long d(int i) {
        // The stable id is the position, so ids change if providers is reordered.
        return (long) i;
    }

    @Override
    public final int e(int i) {
        return i;
    }

    @Override
    public final RecyclerView.b0_2 j(RecyclerView recyclerView, int i) {
        CheckableTextBinding binding = (CheckableTextBinding) u0_2.b("parent", recyclerView, R.layout.select_provider_item, recyclerView, false, null, "inflate(\n            Lay…, parent, false\n        )");
        return new SelectProviderHolder(binding);
    }

    @Override
    public final void h(RecyclerView.b0_2 holder, int i) {
        SelectProviderHolder selectProviderHolder = (SelectProviderHolder) holder;
        Object obj = this.providers.get(i);
        j_2.e("mProviderArray[position]", obj);
        FinancialChartData financialChartData = (FinancialChartData) obj;
        String providerName = this.providers.get(i).getProviderName();
        j_2.f("obj", providerName);
        CheckableTextBinding binding = selectProviderHolder.binding;
        binding.J();
        binding.tvProviderName.setText(providerName);
        // The listener is replaced only after setChecked, so the new listener sees only changes
        // made from this point on.
        binding.cbCheck.setChecked(financialChartData.isChecked());
        // Only rows that have been bound are added here, so a checked provider that was never
        // scrolled into view is missing from checkedProviders.
        if (financialChartData.isChecked() && !this.checkedProviders.contains(this.providers.get(i).getProviderName())) {
            this.checkedProviders.add(this.providers.get(i).getProviderName());
        }
        CompoundButton compoundButton = binding.cbCheck;
        compoundButton.setOnCheckedChangeListener(new FilterCheckedListener(this, i, financialChartData, 1));
        binding.tvInitials.setText(SnackbarHelper.getInitials(this.providers.get(i).getProviderName()));
    }

    public final class SelectProviderHolder extends RecyclerView.b0_2 {
        public final CheckableTextBinding binding;

        public SelectProviderHolder(CheckableTextBinding checkableTextBinding) {
            super(checkableTextBinding.t);
            this.binding = checkableTextBinding;
        }
    }
}
