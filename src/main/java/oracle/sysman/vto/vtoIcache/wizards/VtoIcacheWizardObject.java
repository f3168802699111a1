package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Image;

import oracle.ewt.wizard.WizardAdapter;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * VtoIcacheWizardObject class.
 *
 * Used to hold any state that needs to be kept through execution of the wizard.
 */
public abstract class VtoIcacheWizardObject
{
    private VtoObjectsWizardBackendObject m_backendObject;
    VtoIcacheWizard m_wizard;
    private VdbIDLSession m_session;
    private VboDBServer m_vboDbServer;
    private Object m_helpBook;
    boolean m_finishDone;

    public VdbIDLSession getSession()
    {
        return m_session;
    }

    public VboDBServer getServer()
    {
        return m_vboDbServer;
    }

    /**
     * Returns true if the wizard reached a finished state (eg, didn't cancel).
     */
    public boolean didWizardFinish()
    {
        return m_finishDone;
    }

    /**
     * Errors are shown in a message box and not passed back into the wizard's event handling.
     */
    private WizardListener m_wizardHandler = new WizardAdapter()
    {
        public void wizardSelectionChanged(WizardEvent e)
        {
            try
            {
                // Every page in the sequence must be a VtoIcacheWizardPage or this cast fails.
                VtoIcacheWizardPage newPage = (VtoIcacheWizardPage)e.getPage();
                m_wizard.setTitle(getWizardTitle(), newPage.getPageTitle());
                newPage.pageVisible();
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }

        }

        public void wizardFinished(WizardEvent e)
        {
            try
            {
                finishedPressed();
                // Set only after finishedPressed returns normally. If it throws, didWizardFinish
                // stays false.
                m_finishDone = true;
            }
            catch (Throwable t)
            {
                VxxUtil.displayExceptionBox(t);
            }
        }
    };


    public VtoIcacheWizardObject(VtoObjectsWizardBackendObject backendObject,
                                 Object helpBook, VdbIDLSession session, VboDBServer vboDbServer)
    {
        m_backendObject = backendObject;
        m_helpBook = helpBook;
        m_session = session;
        m_vboDbServer = vboDbServer;
    }

    /**
     * Get the wizard sequence.
     */
    protected abstract WizardSequence getSequence();


    /**
     * Get the wizard title.
     */
    protected abstract String getWizardTitle();


    /**
     * Should be overridden to do whatever processing is needed when FINISH is pressed.
     */
    protected abstract void finishedPressed();


    /**
     * Must run before setHelpTopic, getWizard users or unrecoverableError, which all dereference
     * m_wizard. Each call adds another listener registration.
     */
    void setWizard(VtoIcacheWizard wizard)
    {
        m_wizard = wizard;
        m_wizard.addWizardListener(m_wizardHandler);
    }

    VtoIcacheWizard getWizard()
    {
        return m_wizard;
    }

    void setHelpTopic(String helpTopic)
    {
        // The help book is set again with every topic change.
        m_wizard.setHelpBook(m_helpBook);
        m_wizard.setHelpTopic(helpTopic);
    }

    public VtoObjectsWizardBackendObject getBackendObject()
    {
        return m_backendObject;
    }


    /**
     * Users of the Wizard object should call this method when something terrible happens
     * for which there is no recovery.  Closes the wizard dialog directly.
     */
    void unrecoverableError(Throwable e)
    {
        // Before showWizard has created the dialog, and after it is disposed, this has no effect.
        m_wizard.closeDialog();
    }

    protected abstract Image getWizardArt();
}
