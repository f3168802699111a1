// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.wizard;

public class WizardDialog extends oracle.ewt.lwAWT.BufferedDialog
{
  public WizardDialog(java.awt.Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }
}
