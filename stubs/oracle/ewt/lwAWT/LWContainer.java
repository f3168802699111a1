// Stands in for the outside oracle.ewt toolkit: a lightweight container, border layout by default.
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
    this(new BorderLayout());
  }

  public LWContainer(LayoutManager layout)
  {
    setLayout(layout);
  }
}
