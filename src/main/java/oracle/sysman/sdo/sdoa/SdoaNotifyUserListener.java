package oracle.sysman.sdo.sdoa;

import java.util.EventListener;

/**
 * Receives the messages of the drawing canvas: status lines and tooltip texts.
 */
public interface SdoaNotifyUserListener extends EventListener
{
  public abstract void statusChanged(SdoaNotifyUserEvent e);
  public abstract void tooltipNeeded(SdoaNotifyUserEvent e);
}
