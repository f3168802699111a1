// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.tabPanel;

public class TabPanel extends oracle.ewt.lwAWT.LWContainer
{
}
