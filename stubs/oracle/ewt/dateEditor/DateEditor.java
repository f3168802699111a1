// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.dateEditor;

public class DateEditor extends oracle.ewt.lwAWT.LWComponent
{
}
