// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.lwAWT.lwWindow;

public class DesktopContainer extends oracle.ewt.lwAWT.LWContainer
{
}
