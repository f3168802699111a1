// Stands in for the outside oracle.ewt toolkit: insets that callers treat as read-only.
package oracle.ewt.util;

import java.awt.Insets;

public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
