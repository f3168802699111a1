/*
 * An AWT event for three kinds of display-state change, each with its own id and constructor. Each
 * getter checks that the event's id matches its kind and throws SdoxInternalException otherwise,
 * so a listener must read only the fields for the id it received.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.AWTEvent;

import oracle.sysman.sdo.sdox.SdoxInternalException;

public class SdoaDisplayStateChangedEvent extends AWTEvent
{
  /**
   * Ids 2001 to 2003 lie above AWTEvent.RESERVED_ID_MAX (1999).
   */
  private static final int SdoaDisplayStateChangedEvent_START = 2000;

  public static final int LAYER_CHANGED = SdoaDisplayStateChangedEvent_START + 1;
  public static final int QUERY_STATE_CHANGED = SdoaDisplayStateChangedEvent_START + 2;
  public static final int TILES_REMOVED = SdoaDisplayStateChangedEvent_START + 3;

  public SdoaDisplayStateChangedEvent(Object source, int id, String oldLayer, String newLayer, SdoaLayerInfo newLayerInfo)
  {
    super(source, id);
    m_oldLayerName = oldLayer;
    m_newLayerName = newLayer;
    m_newLayer     = newLayerInfo;
  }

  public SdoaDisplayStateChangedEvent(Object source, int id, boolean queryState)
  {
    super(source, id);
    m_state = queryState;
  }

  public SdoaDisplayStateChangedEvent(Object source, int id, int tileType)
  {
    super(source, id);
    m_tileType = tileType;
  }

  private void validateEvent(int expectedID)
  {
    // The inherited AWTEvent id is compared with the kind the getter serves.
    if (id != expectedID)
      throw new SdoxInternalException("6043");
  }
  public boolean getQueryState()
  {
    validateEvent(QUERY_STATE_CHANGED);
    return m_state;
  }
  
  public String getOldLayerName()
  {
    validateEvent(LAYER_CHANGED);
    return m_oldLayerName;
  }

  public String getCurrentLayerName()
  {
    validateEvent(LAYER_CHANGED);
    return m_newLayerName;
  }

  public SdoaLayerInfo getCurrentLayer()
  {
    validateEvent(LAYER_CHANGED);
    return m_newLayer;
  }

  public int getTileType()
  {
    validateEvent(TILES_REMOVED);
    return m_tileType;
  }

  private SdoaLayerInfo m_newLayer;
  private boolean       m_state;
  private String        m_oldLayerName;
  private String        m_newLayerName;
  private int           m_tileType;
}
