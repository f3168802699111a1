/*
 * Callbacks that DimensionImpl's processDimensionEvent calls when levels or hierarchies are added
 * or removed.
 */
package oracle.sysman.vto.vtos;

import java.util.EventListener;

public interface DimensionListener extends EventListener
{
  void levelAdded(DimensionEvent e);

  void levelRemoved(DimensionEvent e);

  public void hierarchyAdded(DimensionEvent e);

  public void hierarchyRemoved(DimensionEvent e);
}
