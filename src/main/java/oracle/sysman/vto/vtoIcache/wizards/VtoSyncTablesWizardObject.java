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

// This class is responsible for the control and sequencing of the
// "sync tables" wizard.
//
public class VtoSyncTablesWizardObject extends VtoIcacheWizardObject
{
    // Attribute strings
    private String[]                        m_syncTablesAttributes = {VtoMessage.getMessage("1804"),  // Accomplish this in different ways
                                                                      VtoMessage.getMessage("1805")};  // Help locate important objects

    // The identifier for the title of the wizard
    private static final String  s_wizardTitle = VtoMessage.getMessage("1800"); // Oracle Table Synchronization

    // The array sequence used to control the page sequencing
    private ArraySequence   m_arraySequence;

    // Constructor
    public VtoSyncTablesWizardObject(VtoSyncTablesWizardBackendObject backendObject, String cacheName, VdbIDLSession session,
                                     VboDBServer dbServer)
    {
        // The base class always gets "master"; cacheName is given only to the cache selection
        // page.
        super(backendObject, "master", session, dbServer);
        // The array order is the page order of the wizard: welcome, caches, objects, then summary.
        WizardPage[] pages =
        {
            new VtoIcacheWelcomePage
            (
                this,
                VtoMessage.getMessage("1801"),   // Sync tables ...
                m_syncTablesAttributes,
                "VtoSyncWizardWelcome"
            ),
			new VtoSelectCachesPage
            (
                this,
                VtoMessage.getMessage("1802"),    // Select caches to have tables synced
                "VtoSyncWizardSelectCaches", cacheName
            ),
            new VtoSelectObjectsPage
            (
                this,
                VtoMessage.getMessage("1803"), // Select Tables to Synchronize
                new VtoAllDbObjectsShuttleBackend(backendObject),
                "VtoSyncWizardSelectTables",
                VtoMessage.getMessage("1304"), // Items cached in all selected caches
                VtoMessage.getMessage("1303") // Items cached on any of the selected caches
            ),
            new VtoIcacheSummaryPage
            (
                this,
                "VtoSyncWizardSummary"
            )
        };

        // Create a sequence using an array sequence
        m_arraySequence = new ArraySequence(pages);
    }

    // WizardObject method implementation
    protected WizardSequence   getSequence()
    {
        // The same sequence instance is returned on every call, so page state survives navigation.
        return m_arraySequence;
    }

    protected String getWizardTitle()
    {
        return s_wizardTitle;
    }

    // Called when the finish button was pressed
    protected void finishedPressed()
    {
        // The dialog is given a message ID, not the title text itself.
        String titleID = "2105"; // Oracle Table Synchronization
        // The progress dialog is owned by the wizard's frame.
        Frame wizardWindow = WindowUtils.parentFrame(getWizard());
        // Instantiate a non modal progress dialog
        VtoProgressDialog progressDialog = new VtoProgressDialog(wizardWindow, titleID,
            "VtoProgressDialogSync", new String[]{VtoMessage.getMessage("2126")} );    // Starting synchronization

        // The dialog is handed to save before it is shown. If save throws InterruptedException,
        // the dialog is never shown and nothing is reported.
        try
        {
            // Communicate to the backend object to save using the progress dialog
            getBackendObject().save(progressDialog);
            progressDialog.show();
        }
        catch (InterruptedException ex)
        {}
    }

    protected Image getWizardArt()
    {
        return VtoImage.getImage("2002"); // The WizardArt for the sync wizard
    }
}
