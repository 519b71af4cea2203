/*
 * Binds an event card. Its three labels come from mapBindings slots 1 to 3, which VIEW_IDS does
 * not list and which are filled from the views' binding tags. The static table adds three more
 * views at slots 4 to 6. The constructor sets dirty bit 0x4 and schedules a pass. executeBindings
 * then caps the first two labels at 20 lines and passes labels one and three to ViewHelper.bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.meetaxle.R;

import adapters.ViewHelper;

public final class EventCardBinding extends TripleTextBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  public long mDirtyFlags = -1;

  static {
    VIEW_IDS.put(R.id.card_view, 4);
    VIEW_IDS.put(R.id.card_view1, 5);
    VIEW_IDS.put(R.id.event_time1, 6);
  }

  public EventCardBinding(DataBindingComponent bindingComponent,
                          View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
  }

  private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not label order: labelOne takes slot 1, labelTwo slot 3 and labelThree slot 2.
    super(bindingComponent, root, (TextView) bindings[1]

      , (TextView) bindings[3]

      , (TextView) bindings[2]

    );
    // Type checks on bound views that no field keeps
    MaterialCardView cardView = (MaterialCardView) bindings[4];
    MaterialCardView cardView1 = (MaterialCardView) bindings[5];
    TextView eventTime1 = (TextView) bindings[6];
    // Clears the tags that mapBindings read from the three labels.
    labelOne.setTag(null);
    labelTwo.setTag(null);
    labelThree.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
            // 0x4 is the only bit ever stored in mDirtyFlags, both here and in invalidateAll.
            mDirtyFlags = 0x4L;
    }
    requestRebind();

  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Bits 0x1 and 0x4 select the max-lines write. Traced with the usual flags 0x4: 4 & 5 = 4, so
    // dirtyFlags becomes 0xC and maxLines is 20. Then 6 & 0xC = 4, so the helper calls also run.
    // With flags 0x2 alone, 2 & 5 = 0 skips setMaxLines and only the helper calls run.
    long maxLinesFlags = dirtyFlags & 5L;
    int maxLines;
    if (maxLinesFlags != 0L) {
      if (maxLinesFlags != 0L) {
        dirtyFlags |= 8L;
      }
      maxLines = 20;
    } else {
      maxLines = 0;
    }
    long helperFlags = 6L & dirtyFlags;
    if ((dirtyFlags & 5L) != 0L) {
      labelOne.setMaxLines(maxLines);
      labelTwo.setMaxLines(maxLines);
    }
    if (helperFlags != 0L) {
      // Only labelOne and labelThree go through ViewHelper.bind; labelTwo is not passed.
      ViewHelper.bind(labelOne);
      ViewHelper.bind(labelThree);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // TripleTextBinding declares 0 local fields, so no field change can arrive.
    return false;
  }
}
