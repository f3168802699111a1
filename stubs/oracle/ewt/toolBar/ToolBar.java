// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.toolBar;

public class ToolBar extends oracle.ewt.lwAWT.LWContainer
{
}
