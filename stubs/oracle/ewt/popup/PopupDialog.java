// Stands in for the outside oracle.ewt toolkit: a small dialog placed over its owner.
package oracle.ewt.popup;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.util.WindowUtils;

public class PopupDialog extends BufferedDialog
{
  public PopupDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }

  /**
   * Centres the dialog over its owner; with onScreen true, on the screen.
   */
  public void centerDialog(boolean onScreen)
  {
    WindowUtils.centerWindow(this, onScreen ? null : getOwner());
  }
}
