package oracle.sysman.sdo.sdoa;

import java.util.EventListener;

/**
 * Told by the display when its current layer changes, when tiles are removed, and when it passes
 * between showing no queries and showing some.
 */
public interface SdoaDisplayStateChangedListener extends EventListener
{
  public abstract void currentLayerChanged(SdoaDisplayStateChangedEvent e);
  public abstract void tilesRemoved(SdoaDisplayStateChangedEvent e);
  public abstract void displayStateChanged(SdoaDisplayStateChangedEvent e);
}
