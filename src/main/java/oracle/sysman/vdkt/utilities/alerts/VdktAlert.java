package oracle.sysman.vdkt.utilities.alerts;

import java.awt.Component;
import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * Alert of the database tools wizards: a message of a type (error, warning, information or
 * question) with its buttons, and a component shown below the message when one is given.
 */
public class VdktAlert extends AppAlert
{
  /**
   * @param parent  the frame of the wizard
   * @param message the text of the alert
   * @param extra   a component shown below the message, or null
   * @param type    0 error, 1 warning, 2 information, 3 question
   * @param buttons the buttons, as bits: 1 OK (Yes with No), 2 No, 4 Cancel, 8 Help
   */
  public VdktAlert(Frame parent, String message, Component extra, int type, int buttons)
  {
    super(parent, message, type, buttons);
    if (extra != null)
      setExtraComponent(extra);
  }
}
