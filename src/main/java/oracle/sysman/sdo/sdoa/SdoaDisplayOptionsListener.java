/*
 * Callbacks for two boolean display options, each receiving the option's new value.
 */
package oracle.sysman.sdo.sdoa;

import java.util.EventListener;

public interface SdoaDisplayOptionsListener extends EventListener
{
  public abstract void drawOnZoomChanged(boolean newValue);
  public abstract void drawNoWarnChanged(boolean newValue);
}
