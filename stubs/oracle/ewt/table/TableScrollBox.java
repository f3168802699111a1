// Stands in for the outside oracle.ewt toolkit: a scroll box for a spread table, its headers fixed.
package oracle.ewt.table;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox()
  {
  }

  public TableScrollBox(Component table)
  {
    super(table);
  }

  public TableScrollBox(Component table, int hPolicy, int vPolicy)
  {
    super(table, hPolicy, vPolicy);
  }

  /** The amount one click of the vertical scroll bar's arrows scrolls. */
  public void setVLineIncrement(int increment)
  {
    getVerticalScrollBar().setUnitIncrement(increment);
  }
}
