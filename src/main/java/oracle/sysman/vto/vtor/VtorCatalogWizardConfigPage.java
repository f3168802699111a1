/*
 * Builds and drives a wizard page where the user picks one backup configuration from the names a
 * catalog object reports, and sees that configuration's description and summary in read-only
 * fields. onCreatePage lays out the controls. initializePage then initializes the catalog object,
 * fills and preselects the choice, and loads the two text fields. Each later selection goes
 * straight back to the catalog object through onConfigChoice. The Details button opens a modal
 * sheet for the selected name. Navigation records the current index in the shared wizard object so
 * the previous-page handler can read and remove it, and the next index depends on the catalog
 * operation type.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as listener for its own choice and Details button; both focus
 * callbacks do nothing.
 */
public class VtorCatalogWizardConfigPage extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, ActionListener {
    private LWChoice configChoice;
    PushButton detailsButton = null;
    LWTextArea detailField = null;
    LWTextField descriptionField = null;
    private LWLabel nlsLabel1 = null;
    private LWLabel nlsLabel2 = null;
    private GridBagLayout gbl = new GridBagLayout();
    private ImageCanvas _image;
    /**
     * Set by both constructors and replaceable through setObject; every load, save and navigation
     * step goes through this catalog object.
     */
    private VborCatalogObject _obj;
    /**
     * Only the two-argument constructor sets this. initializePage, onViewDetails and both
     * navigation methods dereference it.
     */
    private VtorCatalogWizardObject clientObj;
    /**
     * Static because both constructors read it inside the super call, before any instance field is
     * assigned.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    public VtorCatalogWizardConfigPage(VborCatalogObject catalogObject) {
        super(m_msgBundle.getMessage("3043", false), catalogObject);
        _obj = catalogObject;
    }

    public VtorCatalogWizardConfigPage(VborCatalogObject catalogObject, VtorCatalogWizardObject clientObj) {
        super(m_msgBundle.getMessage("3043", false), catalogObject);
        this.clientObj = clientObj;
        _obj = catalogObject;
    }

    private ImageBundle getImgBundle() {
        // Created on first use and then reused, so getImageLoader is asked only once per page.
        if (m_imgBundle == null)
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        return m_imgBundle;
    }

    public void setObject(VboObject vboObject) {
        _obj = VborCatalogObjectHelper.narrow(vboObject);
    }

    protected VboObject getObject() {
        return _obj;
    }

    public void onSetActive() {
        super.onSetActive();
    }

    protected void onCreatePage() {
        EwtContainer tContentArea = createTitledPanel();
        ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        Image restoreImage = imgBundle.getImage("1014");
        createPagePanel(restoreImage, tContentArea);

        /* Result Panel: configuration choice, description and summary */
        EwtContainer resultPanel = new EwtContainer();
        // One GridBagLayout instance serves several containers. This works because GridBagLayout
        // keys its stored constraints by component, and each component is added only once.
        resultPanel.setLayout(gbl);

        /* Configuration File Label */
        nlsLabel1 = new LWLabel(m_msgBundle.getMessage("3044", false));
        // gridwidth -1 (RELATIVE) makes the label the next-to-last cell of its row, so the
        // component added after it ends the row.
        _addComponent(resultPanel, nlsLabel1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(10, 0, 5, 0), 0, 0, 0.0, 0.0);

        /* Configuration File Choice */
        configChoice = new LWChoice();
        /* interface for item changed*/configChoice.addItemListener(this);
        // gridwidth 0 (REMAINDER) closes the row the label opened, and weightx 1.0 gives the
        // choice all the extra width.
        _addComponent(resultPanel, configChoice, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 5, 5, 5), 0, 0, 1.0, 0.0);
        nlsLabel1.setLabelFor(configChoice);

        /* Configuration File Description Label */
        LWLabel descLabel = new LWLabel(m_msgBundle.getMessage("3045", false));
        _addComponent(resultPanel, descLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, -1, -1, -1, new Insets(10, 0, 5, 0), 0, 0, 0.0, 0.0);

        /* Configuration File Description - Used Generic LWTextField */
        descriptionField = new LWTextField();
        _addComponent(resultPanel, descriptionField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 5, 5, 5), 0, 0, 1.0, 0.0);

        descLabel.setLabelFor(descriptionField);

        EwtContainer sumPanel = new EwtContainer();
        sumPanel.setLayout(gbl);

        /* Configuration Summary Label */
        nlsLabel2 = new LWLabel(m_msgBundle.getMessage("5053", false));
        // gridwidth 0 puts the summary label on a row of its own, so the scroll box below it can
        // span the full width.
        _addComponent(resultPanel, nlsLabel2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 0, -1, -1, new Insets(0, 0, 5, 0), 0, 0, 0.0, 0.0);

        /* The Summary Field*/detailField = new LWTextArea();
        ScrollBox sb = new ScrollBox(detailField);
        sb.setVDisplayPolicy(0);
        sb.setHDisplayPolicy(0);
        detailField.setTextWrapper(WordWrapper.getTextWrapper());
        // Inside resultPanel only this scroll box has a nonzero weighty, so it alone grows
        // vertically when the page is taller than needed.
        _addComponent(resultPanel, sb, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0);

        nlsLabel2.setLabelFor(detailField);

        /* Button Panel */
        EwtContainer detailButtonPanel = new EwtContainer();
        detailButtonPanel.setLayout(gbl);

        /* Details Pushbutton */
        detailsButton = new PushButton(m_msgBundle.getMessage("3046", false));
        detailsButton.addActionListener(this);
        detailsButton.setRightmost(true);
        detailsButton.setLeftmost(true);
        // The panel holds just this one button, and CENTER with fill NONE keeps the button at its
        // preferred size in the middle of the panel.
        _addComponent(detailButtonPanel, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

        /** Now for the Layout...
        +-----------------------------------------------------+
        | BIG IMAGE | resultPanel                             |
        |           +-----------------------------------------|
        |           | Details button panel                    |
        +-----------------------------------------------------+
        */EwtContainer centerSummaryPanel = new EwtContainer();
        centerSummaryPanel.setLayout(gbl);
        tContentArea.add(centerSummaryPanel, BorderLayout.CENTER);

        // weighty 3.0 against 1.0 for the button panel splits spare height about 3:1. For example,
        // 100 extra pixels give roughly 75 to the results and 25 to the button row.
        _addComponent(centerSummaryPanel, resultPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 3.0);

        _addComponent(centerSummaryPanel, detailButtonPanel, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

        // Both fields only display values read from the catalog object, and nothing on the page
        // writes them except the code.
        detailField.setEditable(false);
        descriptionField.setEditable(false);
    }

    /**
     *    Just a wrapper for the GridBag Layout
     */
    private void _addComponent(Container con, Component comp, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        // The container must already use a GridBagLayout, or this cast throws ClassCastException.
        GridBagLayout layout = (GridBagLayout)con.getLayout();
        GridBagConstraints cs = new GridBagConstraints();
        cs.anchor = anchor;
        cs.fill = fill;
        cs.gridheight = gridheight;
        cs.gridwidth = gridwidth;
        cs.gridx = gridx;
        cs.gridy = gridy;
        cs.insets = insets;
        cs.ipadx = ipadx;
        cs.ipady = ipady;
        cs.weightx = weightx;
        cs.weighty = weighty;
        layout.setConstraints(comp, cs);
        con.add(comp);
    }


    protected void initializePage() {
        String backupConfigName = null;
        String[] allCfgNames;
        try {
            // The catalog object is initialized before any getter runs, because the getters below
            // throw VboInsufficientInitException when it is not.
            _obj.init(1);
            _obj.isCreating();
            allCfgNames = _obj.getAllConfigurationNames();
            backupConfigName = _obj.getBackupConfigName();
            // Each name is added in order, and the one equal to the stored backup name is
            // selected. For example, names {"A","B"} with stored name "B" leave index 1 selected.
            for (int i = 0; i < allCfgNames.length; i++) {
                this.configChoice.addItem(allCfgNames[i]);
                if (backupConfigName.length() > 0 && backupConfigName.equals(allCfgNames[i])) {
                    configChoice.select(i);
                }
            }
            // With no stored backup name the first entry is selected, so the fields below describe
            // a visible choice.
            if (backupConfigName.length() == 0) {
                configChoice.select(0);
            }
            // Description and summary are read after the selection so they match the configuration
            // the catalog object now holds.
            descriptionField.setText(_obj.getBackupConfigDescription());
            detailField.setText(_obj.getConfiguratonSummary());
        } catch (VboInitFailureException ex) {
            VxxtTRACE.out("VboInitFailureException: VtorCatalogWizardConfigPage.initializePage: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardConfigPage.initializePage: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }

        // Controls are changed only for a read-only wizard, and then the choice is disabled.
        if (clientObj.isWizardReadOnly()) {
            enableControlsForConsole(!clientObj.isWizardReadOnly());
        }
        setInitialFocus();
    }

    /**
     *    Focus Gained - no action
     */
    public void focusGained(FocusEvent e) {
    }

    /**
     *    Focus Lost - no action
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     *    itemStateChanged interface handles
     */
    public void itemStateChanged(ItemEvent e) {
        // Only events from configChoice are handled, though the page could be registered on other
        // item sources.
        if (e.getSource() == configChoice) {
            this.onConfigChoice();
        }
    }

    /**
     *    itemStateChanged handlers
     */
    public void onConfigChoice() {
        try {
            /* save the setting when the user picks a choice instead of doing it all at the end */
            int index = configChoice.getSelectedIndex();
            String backupConfigName = configChoice.getItem(index);
            // The pick is written to the catalog object first, and then description and summary
            // are read back, so the fields show the object's view of the new selection.
            _obj.setBackupConfigName(backupConfigName);
            descriptionField.setText(_obj.getBackupConfigDescription());
            detailField.setText(_obj.getConfiguratonSummary());
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardConfigPage.onConfigChoice: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }
    }

    /**
     *    Set Initial Focus based on context
     */
    public void setInitialFocus() {
        if (_obj.isCreating()) {
        }
    }

    /**
     *    Previous Button handler
     */
    private void pressedPrevButton() {
    }

    /**
     *    Next Button handler
     */
    private void pressedNextButton() {
    }

    protected void setHelp() {
        setHelpBook("master");
        setHelpTopic("VtorCatalogWizardConfigPage");
    }

    /**
     *    Action performed - handles the details button
     */
    public void actionPerformed(ActionEvent ae) {
        // Only the Details button is acted on; other action sources are ignored.
        if (ae.getSource() == detailsButton)
            this.onViewDetails();
    }

    /**
     *    Details Button, view the details of the selected configuration
     */
    public void onViewDetails() {
        BufferedFrame frame = null;
        try {
            VdbIDLSession session = clientObj.getSession();
            VboDBServer server = clientObj.getServer();
            // Returning here happens before any cursor change, and since frame is still null the
            // finally block leaves the cursor alone.
            if (session == null) {
                return;
            }
            int bcdIndex = configChoice.getSelectedIndex();
            String cfgName = configChoice.getItem(bcdIndex);
            /** Install a busy cursor */
            frame = VtxWindowsUtil.getFrame(this.getContent());
            if (frame == null) {
                frame = new BufferedFrame();
            }
            VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, frame);

            // The details object is built for whichever name is selected in the choice at the
            // moment the button is pressed.
            VtorBackupConfig bcd = new VtorBackupConfig(cfgName, session, 1, server, clientObj.getClientComponent(), 0);
            if (bcd == null) {
                return;
            }
            VtorBackupConfigSheet detailsSheet = new VtorBackupConfigSheet(clientObj.getWizard().getImageLoader(), m_msgBundle.getMessage("3019", false));
            if (detailsSheet != null) {
                detailsSheet.createModal(bcd, clientObj.getWizard().getParentFrame());
            }
        } catch (VtoCreationFailureException vce) {
            VxxtTRACE.out("VtoCreationFailureException: VtorCatalogWizardConfigPage.onViewDetails: " + vce.getMessage());
            VxxtTRACE.stackTrace(vce);
        } finally {
            // The default cursor comes back only after createModal returns or creation fails.
            if (frame != null) {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
            }
        }
    }

    private void _debug(String tmp) {
    }

    public int getNextPageIndex() {

        int currentIndex = getIndex();
        // The current index is recorded before the next one is worked out, so the page after this
        // one can come back here through getPreviousPageIndex.
        clientObj.saveCurrentPageIndex(currentIndex);

        int nextIndex = -1;
        // If reading the operation type fails, this empty default matches neither branch and the
        // method returns -1.
        String operationType = "";

        try {
            operationType = _obj.getCatalogOperationType();
        } catch (VboInsufficientInitException ex) {
            VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardConfigPage.getNextPageIndex: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
        }

        // "resync" yields 5. "register" yields 6 only when multiple databases are supported, else
        // -1. Any other type yields -1.
        if (operationType.equals("resync"))
            nextIndex = 5;
        else if (operationType.equals("register")) {
            if (!clientObj.isMultipleDBSupported())

                nextIndex = -1;
            else {
                nextIndex = 6;
            }
        }

        return (nextIndex);
    }

    public int getPreviousPageIndex() {
        // The saved index is read and then removed, so each backward step uses one recorded entry.
        int previousIndex = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();
        return (previousIndex);
    }

    /**
     * Only the choice follows inEnable; the two text fields stay non-editable in both cases.
     */
    private void enableControlsForConsole(boolean inEnable) {
        configChoice.setEnabled(inEnable);
        detailField.setEditable(false);
        descriptionField.setEditable(false);
    }
}
