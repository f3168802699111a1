package oracle.sysman.sdo.sdoa;

import java.awt.event.ActionListener;

/**
 * Lets the user stop a drawing: a listener registered while it draws is told when the user asks
 * to stop.
 */
public interface SdoaStopManager
{
  public abstract void startListeningForCancel(ActionListener l);
  public abstract void stopListeningForCancel(ActionListener l);
}
