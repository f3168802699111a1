// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.spinBox;

public class BuddyTextField extends oracle.ewt.lwAWT.lwText.LWTextField
{
}
