/*
 * Configures the remove-tables wizard. The constructor builds its four pages in a fixed order and
 * wraps them in an array sequence, which VtoIcacheWizard.showWizard installs. When Finish is
 * pressed, the backend's save runs against a progress dialog whose parent is the wizard's frame.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.dWizard.ArraySequence;
import oracle.ewt.wizard.dWizard.WizardSequence;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vto.vtoIcache.VtoProgressDialog;

/**
 * Wizard for removing tables.
 */
public class VtoRemoveTablesWizardObject extends VtoIcacheWizardObject
{

    /**
     * Resolved once when the class loads and shared by every instance.
     */
    private static final String s_title = VtoMessage.getMessage("1901");
    private WizardSequence m_arraySequence;

    private String m_remTablesAttributes[] = {
        VtoMessage.getMessage("1904"),
        VtoMessage.getMessage("1905"),
    };

    public VtoRemoveTablesWizardObject(VtoRemoveTablesWizardBackendObject backendObject,
            String selectCachesArg, VdbIDLSession session, VboDBServer vboDBServer)
    {
        // "master" becomes the help book that setHelpTopic hands to the wizard each time a page
        // becomes visible.
        super(backendObject, "master", session, vboDBServer);

        // Order matters: setTitle gives index 0 and the last index the short title, so with these
        // four pages the cache and object pages are numbered 1 and 2 of 2.
        WizardPage[] pages = {
            new VtoIcacheWelcomePage(this, VtoMessage.getMessage("1900"),
                    m_remTablesAttributes, "VtoRemWizardWelcome"),
            new VtoSelectCachesPage(this, VtoMessage.getMessage("1902"),
                    "VtoRemWizardSelectCaches", selectCachesArg),
            new VtoSelectObjectsPage(this, VtoMessage.getMessage("1903"),
                    new VtoAllDbObjectsShuttleBackend(backendObject),
                    "VtoRemWizardSelectTables",
                    VtoMessage.getMessage("1304"),
                    VtoMessage.getMessage("1302")),
            new VtoIcacheSummaryPage(this, "VtoRemWizardSummary")
        };
        m_arraySequence = new ArraySequence(pages);
    }

    protected String getWizardTitle()
    {
        return s_title;
    }

    public WizardSequence getSequence()
    {
        return m_arraySequence;
    }

    protected void finishedPressed()
    {
        String title = "2106";
        Frame frame = WindowUtils.parentFrame(getWizard());
        VtoProgressDialog pd = new VtoProgressDialog(frame, title,
                "VtoProgressDialogRemove", new String[] { VtoMessage.getMessage(
                "2125") });
        // If save is interrupted, the exception is swallowed and the progress dialog is never
        // shown.
        try
        {
            getBackendObject().save(pd);
            pd.show();
        }
        catch (InterruptedException e)
        {
            // Interrupted, nothing to do.
        }
    }

    protected Image getWizardArt()
    {
        return VtoImage.getImage("2001");
    }
}
