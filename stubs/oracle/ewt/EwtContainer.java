// Stands in for the outside oracle.ewt toolkit: the general-purpose container of the toolkit.
package oracle.ewt;

import java.awt.LayoutManager;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
  }

  public EwtContainer(LayoutManager layout)
  {
    super(layout);
  }
}
