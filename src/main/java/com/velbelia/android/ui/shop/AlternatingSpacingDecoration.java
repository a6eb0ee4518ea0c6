/*
 * Spaces a two-column grid whose item at position 0 spans the full row, splitting the gap between
 * neighbouring cells.
 */
package com.velbelia.android.ui.shop;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class AlternatingSpacingDecoration
  extends RecyclerView.ItemDecoration
{
  private final int spacing;
  
  public AlternatingSpacingDecoration(int spacing)
  {
    this.spacing = spacing;
  }
  
  // Position 0 is the full-width header, so columns are counted from position 1.
  private final boolean isLeftColumn(int position, int spanCount)
  {
    // With spanCount 2, positions 1, 3 and 5 give remainder 0 and count as left.
    return (position - 1) % spanCount == 0;
  }
  
  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
  {
    int position = parent.getChildAdapterPosition(view);
    if (position != 0)
    {
      if (isLeftColumn(position, 2)) {
        // Each side gets half the spacing; spacing 9 gives 4 + 4.
        outRect.set(0, 0, this.spacing / 2, 0);
      } else {
        outRect.set(this.spacing / 2, 0, 0, 0);
      }
    }
  }
}
