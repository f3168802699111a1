package oracle.sysman.sdo.sdoa;

import java.util.EventObject;

/**
 * The drawing canvas shows another part of the world: whether it is the full extents of the
 * layers.
 */
public class SdoaViewportChangedEvent extends EventObject
{
  private boolean m_isFullExtents;

  public SdoaViewportChangedEvent(Object source, boolean isFullExtents)
  {
    super(source);
    m_isFullExtents = isFullExtents;
  }

  public boolean getIsFullExtents()
  {
    return m_isFullExtents;
  }
}
