// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.button;

public class ContinuousButton extends PushButton
{
}
