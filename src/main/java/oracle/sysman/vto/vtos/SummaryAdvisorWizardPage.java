/*
 * An abstract base for the wizard's pages. Each page registers itself as a property-change
 * listener on the wizard passed to its constructor, and it also receives window events. When the
 * host's os.name starts with "Window", an opened window is raised to the front, and closing a
 * window shows the wizard's window again.
 */
package oracle.sysman.vto.vtos;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.util.WindowUtils;

abstract class SummaryAdvisorWizardPage extends BaseSMUIWizardPage implements PropertyChangeListener,WindowListener
{
    public SummaryAdvisorWizardPage( SummaryAdvisorWizard parent )
    {
        parent.addPropertyChangeListener( this );
    }

    public void restart()
    {
    }

    public void propertyChange( PropertyChangeEvent event )
    {
    }

    protected SummaryAdvisorWizard getSummaryAdvisorWizard() 
    {
        // The cast throws ClassCastException if the parent is not a SummaryAdvisorWizard.
        return (SummaryAdvisorWizard) getParent();
    }

    public void windowActivated(WindowEvent e){}  
    public void windowClosing(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}


    public void windowOpened(WindowEvent e) {
        
        if (System.getProperties().getProperty("os.name").startsWith("Window")) {
            e.getWindow().toFront();
        }
    }
    
    public void windowClosed( WindowEvent e )
    {
         // Bring the wizard window back to the front.
         if (System.getProperties().getProperty("os.name").startsWith("Window")) {
             WindowUtils.getWindow(this.getSummaryAdvisorWizard()).show();
         }
    }

}
