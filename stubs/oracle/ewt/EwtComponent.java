// Stands in for the outside oracle.ewt toolkit: the general-purpose component of the toolkit.
package oracle.ewt;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

public class EwtComponent extends LWContainer
{
  public EwtComponent()
  {
    super(new BorderLayout());
  }

  public EwtComponent(LayoutManager layout)
  {
    super(layout);
  }
}
