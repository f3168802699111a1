// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.spinBox;

public class NumericSpinBox extends oracle.ewt.lwAWT.LWContainer
{
}
