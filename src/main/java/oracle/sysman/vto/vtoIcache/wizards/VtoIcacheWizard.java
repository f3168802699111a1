/*
 * Runs a multi-page wizard in a dialog whose pages come from a VtoIcacheWizardObject, and keeps
 * the dialog title in step with the current page. showWizard must be called first: it registers
 * this wizard with the wizard object, whose listener then calls setTitle on each page change. It
 * then builds the resizable dialog, installs the object's page sequence, runs the dialog and
 * disposes of it afterwards. The dialog field is shared by setTitle and closeDialog and is
 * non-null only while showWizard is running.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Dimension;
import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.dWizard.DWizard;
import oracle.sysman.vto.vtoIcache.VtoMessage;

/**
 * VtoIcacheWizard class.
 */
public class VtoIcacheWizard extends DWizard
{

    private BufferedFrame m_parentFrame;
    private WizardDialog m_wizDialog;
    private VtoIcacheWizardObject m_wizardObject;

    /**
     * Creates a <code>VtoIcacheWizard</code>.
     */
    public VtoIcacheWizard(VtoIcacheWizardObject wo, BufferedFrame parentFrame)
    {
        setCanApply(false);
        setHelpAvailable(true);
        setMustFinish(true);

        m_parentFrame = parentFrame;
        m_wizardObject = wo;
    }


    /**
     * Start the wizard.<P>
     */
    public void showWizard()
    {
        m_wizardObject.setWizard(this);

        m_wizDialog = new MinSizeWizardDialog(this, this, m_parentFrame, 615,
                410);
        setSequence(m_wizardObject.getSequence());
        m_wizDialog.setSize(630, 420);
        m_wizDialog.setPreferredSize(630, 420);
        m_wizDialog.runDialog();
        m_wizDialog.dispose();
        m_wizDialog = null;
    }


    /**
     * Picks the title format by page position. With four pages, index 0 or 3 uses message 1604
     * with the base and page titles. Index 1 uses message 1605 with the arguments base, 1, 2 and
     * the page title, where 2 is the page count minus the welcome and summary pages. This needs
     * m_wizDialog, so it works only while showWizard has the dialog open.
     */
    public void setTitle(String baseTitle, String pageTitle)
    {
        // First page is the welcome page, that gets a custom title...
        // Last page is the summary.
        boolean first = (getCurrentPageIndex() == 0);
        boolean last = (getCurrentPageIndex() == getPageCount() - 1);

        String fullTitle;
        if (first || last)
        {
            Object args[] = { baseTitle, pageTitle };
            fullTitle = VtoMessage.getMessage("1604", args);
        }
        else
        {
            Object args[] = { baseTitle, new Integer(getCurrentPageIndex()),
                              new Integer(getPageCount() - 2), pageTitle };
            fullTitle = VtoMessage.getMessage("1605", args);
        }

        m_wizDialog.setTitle(fullTitle);
    }

    void closeDialog()
    {
        if (m_wizDialog != null)
        {
            m_wizDialog.setVisible(false);
        }
    }

    private static class MinSizeWizardDialog extends WizardDialog
    {
        private final Dimension m_minSize;
        private final VtoIcacheWizard owner;

        MinSizeWizardDialog(VtoIcacheWizard owner, BaseWizard wiz, Frame parent, int width, int height)
        {
            super(wiz, parent);
            this.owner = owner;
            this.m_minSize = new Dimension(width, height);
        }

        /** Override doLayout() so there is a minimum size that the user can resize the frame to */
        public void doLayout()
        {
            // Raises the current size to the minimum before laying out, so a resize to 500x450
            // becomes 615x450.
            Dimension size = getSize();
            if (size.width < m_minSize.width)
                size.width = m_minSize.width;
            if (size.height < m_minSize.height)
                size.height = m_minSize.height;
            setSize(size);
            super.doLayout();
        }
    }
}
