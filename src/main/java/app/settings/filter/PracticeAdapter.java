/*
 * Lists practices, one practice_view_item row each, showing the practice address in the first text
 * and the name in the second. Tapping a row goes to a DownloadClickListener built from this
 * adapter, the constant 6 and the bound practice.
 */
package app.settings.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.DownloadClickListener;

import com.ralvenia.models.Practices;
import com.meetaxle.R;

import app.databinding.PatientBaseBinding;

import java.util.ArrayList;
import java.util.List;

public final class PracticeAdapter
  extends RecyclerView.Adapter
{
  public final PracticeAdapter.PracticeListener listener;
  /**
   * The list is kept by reference, so changes made by the caller show after a notify call.
   */
  public List<Practices> practices;
  
  public PracticeAdapter(ArrayList<Practices> dataList, Context context, PracticeAdapter.PracticeListener listener)
  {
    this.practices = dataList;
    this.listener = listener;
  }
  
  @Override
  public int getItemCount()
  {
    return this.practices.size();
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // Each position gets its own view type, so holders are never shared between positions; all
    // types inflate the same layout.
    return position;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
  {
    PatientBaseBinding itemRowBinding = (PatientBaseBinding) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.practice_view_item, viewGroup, false, null);
    return new PracticeAdapter.PracticeViewHolder(itemRowBinding);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    PatientBaseBinding binding = ((PracticeAdapter.PracticeViewHolder)holder).binding;
    Practices obj = this.practices.get(position);
    binding.executePendingBindings();
    binding.firstText.setText(obj.getPracticeAddress());
    binding.secondText.setText(obj.getPracticeName());
    // Setting the same params back makes the row request a new layout.
    ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
    binding.rootLayout.setLayoutParams(layoutParams);
    // A fresh click listener is made on each bind, so it always carries the practice now at this
    // position.
    holder.itemView.setOnClickListener(new DownloadClickListener(this, 6, obj));
  }
  
  public final class PracticeViewHolder
    extends RecyclerView.ViewHolder
  {
    public final PatientBaseBinding binding;
    
    public PracticeViewHolder(PatientBaseBinding binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
  
  /**
   * The caller implements this to receive the practice chosen from the list.
   */
  public interface PracticeListener
  {
    void onPracticeSelected(Practices practice);
  }
}
