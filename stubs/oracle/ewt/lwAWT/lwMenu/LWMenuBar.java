// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.lwAWT.lwMenu;

public class LWMenuBar extends oracle.ewt.lwAWT.LWContainer
{
}
