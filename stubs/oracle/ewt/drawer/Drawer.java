// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.drawer;

public class Drawer extends oracle.ewt.lwAWT.LWContainer
{
}
