/*
 * Resets the application component's help context to the "master" book with no topic whenever a
 * mouse button is pressed or clicked where this listener is registered.
 */
package oracle.sysman.vt.outlineMgmt;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class AppComponentMouseHandler extends MouseAdapter
{
    private OutlineMgmtAppComponent m_appComp = null;

    public AppComponentMouseHandler(OutlineMgmtAppComponent appComp)
    {
        m_appComp = appComp;
    }

    public void mouseClicked(MouseEvent event)
    {
        m_appComp.setHelpBook("master");
        m_appComp.setHelpTopic(null);
    }

    public void mousePressed(MouseEvent event)
    {
        m_appComp.setHelpBook("master");
        m_appComp.setHelpTopic(null);
    }
}
