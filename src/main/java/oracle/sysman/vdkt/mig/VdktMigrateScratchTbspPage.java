/*
 * Lets the user pick a scratch tablespace for the migration on one wizard page. Each time the page
 * is shown, onShow queries tablespace names, leaves out the wizard object's selected name, fills a
 * choice list and preselects the migrate object's current scratch tablespace; if nothing is left
 * to offer, it warns and steps back a page. On validation, wizardValidatePage compares the choice
 * with the name remembered at show time, flags the report for regeneration when they differ, and
 * then passes the scratch setting to both the script generator and the migrate object. Exceptions
 * in both paths are traced and printed, not rethrown.
 */
package oracle.sysman.vdkt.mig;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vdkb.mig.VdkbMigrateObject;
import oracle.sysman.vto.VtoDBWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VdktMigrateScratchTbspPage extends VtoDBWizardPage
{

    /**
     * The wizard page title comes from message "3030", the same key getTitle reads.
     */
    public VdktMigrateScratchTbspPage(VdkbMigrateObject obj)
    {
        super(m_msgBundle.getMessage("3030", false), obj);
        m_obj = obj;
    }

    /**
     * onShow and wizardValidatePage read m_wizObj, which the one-argument constructor leaves null,
     * so a page that is shown and validated needs this constructor.
     */
    public VdktMigrateScratchTbspPage(VdkbMigrateObject obj, VdktMigrateWizardObject wizObj)
    {
        this(obj);
        m_wizObj = wizObj;
    }


    /**
     * Ignores its argument, so the page keeps working on the migrate object given to the
     * constructor.
     */
    public void setObject(VboObject obj)
    {
    }


    public Image getImage()
    {
        // Stays null, and so shows no image, only if the bundle is missing; the image itself is
        // key "1000" in the "VdktMig" bundle.
        Image img = null;
        ImageBundle imgBundle = getImgBundle();
        if (imgBundle != null)
            img = imgBundle.getImage("1000");
        return img;
    }


    public String getTitle()
    {
        String title = "";
        if (m_msgBundle != null)
                title = m_msgBundle.getMessage("3030", false);
        return title;
    }


    protected void setHelp()
    {
        setHelpBook("master");
        setHelpTopic("vdktmigScratch_Tablespace");
    }


    public void wizardValidatePage(WizardEvent evt)
    {
        // Reads the choice as it stands now, because itemStateChanged records nothing when the
        // selection changes.
        String newSelection = m_tablespaces.getSelectedItem();
        VdktMigrateScriptGenerator scriptGen = m_wizObj.getScriptGenerator();
        // With no generator, nothing is stored and the report flag is left unchanged.
        if (scriptGen == null)
            return;

        // If the selection changed, we need to generate the report again
        if (!m_curTablespace.equals(newSelection))
            m_wizObj.setGenerateReport(true);

        // The generator is told to use a scratch tablespace before it is given the name, and each
        // setting is mirrored into the migrate object. If one call throws, the later ones are
        // skipped, but since the exception is only traced, the page still passes validation.
        try {
            scriptGen.bUsingScratchTS(true);
            m_obj.setUsingScratchTS(true);
            scriptGen.useScratchTS(newSelection);
            // changes scratch ts in migobject
            m_obj.setScratchTS(newSelection);
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VdktMigrateScratchTbspPage.wizardValidatePage: " + e.necessaryInit);
            e.printStackTrace();
        }
        catch (VboDataSourceUpdateException e) {
            VxxtTRACE.out("VboDataSourceUpdateException: VdktMigrateScratchTbspPage.wizardValidatePage: " + e.reason);
            e.printStackTrace();
        }
        catch (VboValidateException e) {
            VxxtTRACE.out("VboValidateException: VdktMigrateScratchTbspPage.wizardValidatePage: " + e.reason);
            e.printStackTrace();
        }
    }


    /**
     * Builds the page once: a titled panel placed into the page panel with the image, and inside
     * it a content area with a 10-pixel vertical gap that holds the wrapped prompt "3031" above
     * the options group box.
     */
    protected void onCreatePage()
    {
        // Create title panel
        EwtContainer titlePanel = createTitledPanel();

        // Create page panel
        createPagePanel(getImage(), titlePanel);

        // Create content pane
        EwtContainer content = new EwtContainer();
        content.setLayout(new BorderLayout(0, 10));
        titlePanel.add(content, BorderLayout.CENTER);

        // Add prompt text
        String prompt = m_msgBundle.getMessage("3031", false);

        VtxConstrainedMLLabel targetLabel = new VtxConstrainedMLLabel(
          oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), prompt);

        content.add(targetLabel, BorderLayout.NORTH);

        // Create options group box
        EwtContainer optionsPanel = createFixedBorderPanel(createOptionsPanel());
        content.add(optionsPanel, BorderLayout.CENTER);

    }


    private EwtContainer createOptionsPanel()
    {
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());
        
        // The group box border carries the caption from message "3032".
        panel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("3032", false)));

        m_tablespaces = new LWChoice();
        // The page registers as the listener, but its itemStateChanged is empty, so selections
        // take effect only in wizardValidatePage.
        m_tablespaces.addItemListener(this);
        GridBagConstraints gridbagconstraints = new GridBagConstraints();
        // The choice fills the rest of its row.
        gridbagconstraints.gridwidth = GridBagConstraints.REMAINDER;
        // As the only column, the choice takes all extra width whatever the weight; weighty 0
        // gives it no extra height.
        gridbagconstraints.weightx = 100D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.fill = GridBagConstraints.BOTH;
        gridbagconstraints.insets = new Insets(10,10,5,5);
        
        // HORIZONTAL replaces the earlier value. The choice stretches across the width but keeps
        // its own height.
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(m_tablespaces, gridbagconstraints);


        return panel;
    }


    protected void onShow()
    {
        super.onShow();

        // Fill the list of tablespaces
        m_tablespaces.removeAll();
        VdktMigrateSQLList sqlList = new VdktMigrateSQLList();
        VdbSQLItem sql;
        VdbStringResultSet rs = null;
        String tablespace;
        try {
            String selectedTableSpace = m_wizObj.getSelName();
            sql = sqlList.getSQLItem("GetScratchTablespaceNames");
            rs = doSQLQuery(sql);
            // For example, if the query returns A and B and the wizard's selected name is A, the
            // list holds only B, so the scratch tablespace can never be the tablespace chosen
            // elsewhere in the wizard.
            for (int i = 0; i < rs.getNumRows(); ++i) 
            {
                tablespace = rs.getItem(i, 0);
                // If this is not the selected tablespace, add it to the list.
                if (!tablespace.equals(selectedTableSpace))
                    m_tablespaces.addItem(tablespace);           
            }
            // Remembers the stored scratch tablespace so wizardValidatePage can tell whether the
            // user changed it.
            m_curTablespace = m_obj.getScratchTS();
            m_tablespaces.select(m_curTablespace);
        }
        catch (VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: VdktMigrateScratchTbspPage.onCreatePage: " + e.reason);
            e.printStackTrace();
        }
        catch (VdbSQLException e) {
            VxxtTRACE.out("Exception: VdktMigrateScratchTbspPage.onCreatePage: " + e.reason);
            e.printStackTrace();
        }
        catch (VboInsufficientInitException e) {
            VxxtTRACE.out("Exception: VdktMigrateScratchTbspPage.onCreatePage: " + e.necessaryInit);
            e.printStackTrace();
        }

        // If there are no other tablespaces to choose from, warn and go back
        if (m_tablespaces.getItemCount() == 0) {
            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
            AppAlert alert = new AppAlert(frame, 2, 1);
            alert.setMessage(m_msgBundle.getMessage("5005", false));
            WindowUtils.centerWindow(alert, frame);
            alert.runAlert();

            // Returns at once, so nothing else runs for a page that has no choices.
            getWizard().gotoPreviousPage(this, false);
            return;
        }

    }


    /**
     * Left empty; all widgets are built in onCreatePage and filled in onShow.
     */
    protected void initializePage()
    {
    }


    public void itemStateChanged(ItemEvent evt)
    {
    }


    private ImageBundle getImgBundle()
    {
        // Created on first use and then reused for later images.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "VdktMig");
        return m_imgBundle;
    }

    // Instance data
    private ImageBundle m_imgBundle = null;
    private VdkbMigrateObject m_obj;
    private LWChoice m_tablespaces = null;
    /**
     * The scratch tablespace read from the migrate object during the last onShow.
     */
    private String m_curTablespace = null;
    private VdktMigrateWizardObject m_wizObj;

    // Instance data - statics
    static private MessageBundle m_msgBundle = new MessageBundle("VdktMig");
}
