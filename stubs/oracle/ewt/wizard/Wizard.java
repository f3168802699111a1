// Stands in for the outside oracle.ewt toolkit, on AWT/Swing.
package oracle.ewt.wizard;

public class Wizard extends BaseWizard
{
}
