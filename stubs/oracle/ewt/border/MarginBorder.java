// Stands in for the outside oracle.ewt toolkit: an empty margin.
package oracle.ewt.border;

import oracle.ewt.painter.FixedBorderPainter;

public class MarginBorder extends FixedBorderPainter
{
  public MarginBorder(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
