// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.slider;

public class Slider extends oracle.ewt.lwAWT.LWComponent
{
}
