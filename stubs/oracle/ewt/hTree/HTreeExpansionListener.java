// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.hTree;

public interface HTreeExpansionListener
{
}
