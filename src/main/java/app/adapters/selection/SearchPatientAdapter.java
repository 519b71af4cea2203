/*
 * Lists patient search results as rows with a name and an avatar, diffed by ListAdapter through
 * SearchPatientDiffCallback2. Each bind sets the patient name and asks SnackbarHelper to load the
 * avatar into the row's two image views using that name. It also sets a row click listener that
 * passes the clicked patient to the onItemClick function given at construction.
 */
package app.adapters.selection;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.SearchPatientList;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchResultHandler;
import com.meetaxle.R;

import app.callchat.SnackbarHelper;
import app.databinding.GroupChatBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchPatientAdapter extends ListAdapter {
    public final Function1<SearchPatientList, Unit> onItemClick;

    public SearchPatientAdapter(SearchResultHandler onItemClick) {
        super(new SearchPatientDiffCallback2());
        // The SearchResultHandler is stored as a Kotlin function from patient to Unit, which
        // ItemClickListener invokes on click.
        this.onItemClick = onItemClick;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchPatientViewHolder viewHolder = (SearchPatientViewHolder) holder;
        SearchPatientList patient = (SearchPatientList) getItem(position);
        GroupChatBinding binding = viewHolder.binding;
        binding.tvUserName.setText(patient.getPatient());
        SnackbarHelper helper = SnackbarHelper.INSTANCE;
        Context context = binding.getRoot().getContext();
        // SnackbarHelper.INSTANCE goes in as the first argument. The name is read back from the
        // text view just set, so setText must come first.
        SnackbarHelper.loadAvatar(helper, context, "", binding.ivProfilePic, binding.ivImageAb,
                binding.tvUserName.getText().toString(), "#0ACADC");
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        GroupChatBinding binding = (GroupChatBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.all_user_item, parent, false, null);
        return new SearchPatientViewHolder(binding);
    }
}
