// Stands in for the outside oracle.ewt toolkit: a lightweight container, flow layout by default
// (callers that set no layout add a row of buttons or check boxes with no constraints).
package oracle.ewt.lwAWT;

import java.awt.FlowLayout;
import java.awt.LayoutManager;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
    this(new FlowLayout());
  }

  public LWContainer(LayoutManager layout)
  {
    setLayout(layout);
  }
}
