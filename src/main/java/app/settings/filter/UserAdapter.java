/*
 * Lists users, one user_view_item row each, with the email and the first and last name joined by a
 * space. The avatar is loaded through SnackbarHelper.loadUserImage with the user's file path and
 * either the shown name or "#". Tapping a row builds a UserClickListener that hands the user to
 * the UserSelectListener.
 */
package app.settings.filter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;

import com.ralvenia.models.Users;
import com.meetaxle.R;

import app.databinding.PatientBindingBase;

import java.util.ArrayList;
import java.util.List;

public final class UserAdapter
  extends RecyclerView.Adapter
{
  public final UserSelectListener listener;
  public final Context context;
  /**
   * The list is kept by reference and read on every count and bind.
   */
  public List<Users> users;
  
  public UserAdapter(ArrayList<Users> dataList, Context context, UserSelectListener listener)
  {
    this.users = dataList;
    this.listener = listener;
    this.context = context;
  }
  
  @Override
  public int getItemCount()
  {
    return this.users.size();
  }
  
  @Override
  public int getItemViewType(int position)
  {
    // Every position is its own view type, so holders are only reused at the same position.
    return position;
  }
  
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
  {
    PatientBindingBase itemRowBinding = (PatientBindingBase) androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(viewGroup.getContext()), R.layout.user_view_item, viewGroup, false, null);
    return new UserAdapter.UserViewHolder(itemRowBinding);
  }
  
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    Users data ;
    PatientBindingBase binding = ((UserAdapter.UserViewHolder)holder).binding;
    Object obj = this.users.get(position);
    data = (Users)obj;
    binding.executePendingBindings();
    binding.patientEmailText.setText(data.getEmail());
    String patientName = data.getFirstName() + " " + data.getLastName();
    binding.patientInfoText.setText(patientName);
    // A valid name is passed on as the avatar text, otherwise "#" is used.
    boolean isValid = SnackbarHelper.hasValidName(binding.patientInfoText.getText().toString());
    if (isValid) {
      Context userContext = this.context;
      String path = data.getFilePath();
      // A null file path is passed as an empty string in both branches.
      String filePath = path != null ? path : "";
      String username = binding.patientInfoText.getText().toString();
      SnackbarHelper.loadUserImage(userContext, filePath, binding.patientImage, binding.patientNameText, username);
    } else {
      Context userContext = this.context;
      String path = data.getFilePath();
      String filePath = path != null ? path : "";
      SnackbarHelper.loadUserImage(userContext, filePath, binding.patientImage, binding.patientNameText, "#");
    }

    // Setting the same params back makes the row request a new layout.
    ViewGroup.LayoutParams layoutParams = binding.rootLayout.getLayoutParams();
    binding.rootLayout.setLayoutParams(layoutParams);
    // A new listener per bind carries the user bound at this position.
    holder.itemView.setOnClickListener(new UserClickListener(this, data, position));
  }
  
  /**
   * The caller implements this to receive the user whose row was tapped.
   */
  public interface UserSelectListener
  {
    void onUserSelected(Users user);
  }
  
  public final class UserViewHolder
    extends RecyclerView.ViewHolder
  {
    public final PatientBindingBase binding;
    
    public UserViewHolder(PatientBindingBase binding)
    {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
