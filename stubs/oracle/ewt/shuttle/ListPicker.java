// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.shuttle;

public class ListPicker extends oracle.ewt.lwAWT.LWContainer
{
}
