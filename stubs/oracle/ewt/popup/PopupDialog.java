// Stands in for the outside oracle.ewt toolkit: a small dialog that pops up over its owner.
package oracle.ewt.popup;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;

public class PopupDialog extends BufferedDialog
{
  public PopupDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }
}
