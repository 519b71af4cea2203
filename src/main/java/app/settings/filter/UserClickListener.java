/*
 * Forwards a tapped user row to the adapter's UserSelectListener, passing the Users object
 * captured when the row was bound.
 */
package app.settings.filter;

import android.view.View;

import com.ralvenia.models.Users;

public final class UserClickListener
  implements View.OnClickListener
{
  public final UserAdapter adapter;
  public final Users user;
  
  public UserClickListener(UserAdapter adapter, Users user, int position)
  {
    this.adapter = adapter;
    this.user = user;
  }
  
  @Override
  public void onClick(View view)
  {
    // The listener is read from the adapter at click time, not at construction.
    UserAdapter.UserSelectListener responseListener = adapter.listener;
    responseListener.onUserSelected(this.user);
  }
}
