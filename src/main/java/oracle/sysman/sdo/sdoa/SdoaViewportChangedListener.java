package oracle.sysman.sdo.sdoa;

import java.util.EventListener;

/**
 * Told when the drawing canvas shows another part of the world.
 */
public interface SdoaViewportChangedListener extends EventListener
{
  public abstract void viewportChanged(SdoaViewportChangedEvent e);
}
