// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.shuttle;

public class Shuttle extends oracle.ewt.lwAWT.LWContainer
{
}
