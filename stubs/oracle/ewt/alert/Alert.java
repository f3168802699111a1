// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.alert;

public class Alert extends oracle.ewt.lwAWT.BufferedDialog
{
  public Alert(java.awt.Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
  }
}
