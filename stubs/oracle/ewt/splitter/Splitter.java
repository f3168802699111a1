// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.splitter;

public class Splitter extends oracle.ewt.lwAWT.LWContainer
{
}
