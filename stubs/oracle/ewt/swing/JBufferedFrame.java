// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.swing;

public class JBufferedFrame extends javax.swing.JFrame
{
}
