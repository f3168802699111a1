package oracle.sysman.vtcConsole;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;

/**
 * Error alert of a failed call to the management server: the console's message, with the
 * failure itself behind the details button.
 */
public class VtcCorbaExceptionAlert extends ExceptionAlert
{
  public VtcCorbaExceptionAlert(BufferedFrame parent, VtcCorbaException e, String message)
  {
    // type 0: error; buttons 1: OK
    super(parent, e, message, 0, 1);
  }
}
