package oracle.sysman.vto.vtoe.repmgr;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboe.repmgr.RepositoryManagerImpl;
import oracle.sysman.vto.VtoWizardFrame;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * A SelectDatabaseLocationPage.
 */
public class SelectDatabaseLocationPage
    extends VtoWizardPage
{
    /**
     * Create a SelectDatabaseLocationPage.
     */
    public SelectDatabaseLocationPage(RepositoryManagerImpl object)
    {
        // getMessageBundle is static, so it can be used in the super() call before the instance
        // exists.
        super(getMessageBundle().getMessage("3119", false), null);
        m_obj = object;

    }


    /**
     * Create the page GUI.
     */
    protected void onCreatePage()
    {
        EwtContainer panel = createTitledPanel();

        createPagePanel(getImgBundle().getImage("1005"), panel);

        // Create the data panel.
        m_dataPanel = createLocalRemotePanel();
        // m_dataPanel is kept so launchChangeSidDialog can lay it out again after the SID changes.
        panel.add(m_dataPanel,
                BorderLayout.CENTER);

    }


    /**
     * Create the panel that contains the checkboxes and sid info.
     *
     * @return  The panel.
     */

    private EwtContainer createLocalRemotePanel()
    {
        EwtContainer  panel = new EwtContainer(new BorderLayout());
        LWLabel        topLabel;
        EwtContainer  checkboxesPanel;

        // Create the top label.

        topLabel = new VtxConstrainedMLLabel(
                WordWrapper.getTextWrapper(),
                getMessageBundle().getMessage("5000", false));
        ((VtxConstrainedMLLabel)topLabel).setMinimumPreferred(true);
        panel.add(topLabel,
                BorderLayout.NORTH);

        // Create the panel with the checkboxes.
        String   boxTitle = getMessageBundle().getMessage("5001", false);
        // The one-element group array and the checkbox array are output parameters of
        // createOptionsPanel and are read back after the call.
        LWCheckboxGroup[] checkboxGroup = new LWCheckboxGroup[1];
        LWCheckbox[] checkboxes = new LWCheckbox[2];
        int        i = 0;
        String[]   labels = new String[2] ;
        labels[i++] = getMessageBundle().getMessage("5002", false);
        labels[i++] = getMessageBundle().getMessage("5008", false);
        String[]   descs = new String[2];
        i = 0;
        descs[i++] = getMessageBundle().getMessage("5003", false);
        descs[i++] = getMessageBundle().getMessage("5009", false);
        int[]      topInsets = new int[2];
        i = 0;
        topInsets[i++] = 5;
        topInsets[i++] = 5;
        int[]      bottomInsets = new int[2];
        i = 0;
        bottomInsets[i++] = 5;
        bottomInsets[i++] = 5;

        // With true, the returned grid panel itself carries the titled group box border.
        checkboxesPanel =
            createOptionsPanel(true, // box with title
                               boxTitle, 2 , checkboxes,
                               labels, descs, checkboxGroup,
                               topInsets,
                               bottomInsets);
        m_checkboxGroup = checkboxGroup[0];
        i = 0;
        // The checkbox order follows the labels and descs arrays: index 0 is the local database
        // option, index 1 the other database.
        m_localDBCheckbox = checkboxes[i++];
        m_otherDBCheckbox = checkboxes[i++];

        panel.add(createFixedBorderPanel(checkboxesPanel),
                BorderLayout.CENTER);

        // Select one of the radio buttons.

        if (m_obj.isCurrentSidExists())
            m_otherDBCheckbox.setState(true);
        else
            m_localDBCheckbox.setState(true);

        return(panel);
    }


    /**
     * Create the panel that contains the options.
     *
     * @param hasBorder   true if the panel has a border; false otherwise.
     * @param title       The panel's title.
     * @param numOptions  The number of options.
     * @param options     OUT: The checkboxes.
     * @param labels      The text for labeling the checkboxes.
     * @param descs       The label descriptions.
     * @param checkboxGroup  OUT: The checkbox group
     * @param leftInsets     The pixels to put above the checkboxes.
     * @param rightInsets    The pixels to put below the checkboxes.
     *
     * @return The options panel.
     */
    protected EwtContainer createOptionsPanel(
            boolean         hasBorder,
            String          title,
            int             numOptions,
            LWCheckbox[]   options,
            String[]        labels,
            String[]        descs,
            LWCheckboxGroup[] checkboxGroup,
            int[]             leftInsets,
            int[]             rightInsets)
    {
        EwtContainer       retVal;
        EwtContainer       panel;
        LWLabel           titleLabel;

        retVal = new EwtContainer(new GridBagLayout());

        GridBagConstraints   constraints = new GridBagConstraints();

        constraints.anchor = GridBagConstraints.NORTHWEST;

        if (hasBorder)
        {
            // No need to put the panel in a box.
            panel = retVal;
            retVal.setBorderPainter(UIManager.createGroupBoxPainter(title));
        }
        else
        {
            // Put the panel into a box
            panel = new EwtContainer(new GridBagLayout());
            titleLabel = new LWLabel(title);
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.gridheight = GridBagConstraints.RELATIVE;
            constraints.weightx = 1.0;
            constraints.weighty = 0.0;
            panel.add(titleLabel, constraints);

            EwtContainer  titledPanel = new EwtContainer();
            titledPanel.setLayout(new BorderLayout());
            titledPanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
            titledPanel.add(retVal,
                    BorderLayout.CENTER);

            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.gridheight = GridBagConstraints.REMAINDER;
            constraints.weightx = 1.0;
            constraints.weighty = 1.0;
            panel.add(titledPanel, constraints);
        }

        // Create the checkbox group.
        checkboxGroup[0] = new LWCheckboxGroup();

        // Create the options.
        int          i;
        int          leftInset;
        int          rightInset;

        for (i = 0; i < numOptions; i++)
        {
            leftInset = leftInsets[i];
            // The first option always gets a bottom inset of 0 and rightInsets[0] is never read,
            // because the SID panel follows directly below it.
            rightInset = 0;
            if (i > 0)
                rightInset = rightInsets[i];
            // Only option 0 is created selected; createLocalRemotePanel then sets the state from
            // whether the current SID exists.
            options[i] = createOption(
                    retVal,
                    checkboxGroup[0],
                    i,
                    labels[i], descs[i], i == 0,
                    leftInset,
                    rightInset);
            // The SID panel goes right under the first option, indented 25 pixels, so it reads as
            // part of that option.
            if (i == 0)
            {
                // Add space for the SID.

                constraints.gridwidth = GridBagConstraints.REMAINDER;
                constraints.weightx = 0.0;
                constraints.weighty = 0.0;
                constraints.fill = GridBagConstraints.HORIZONTAL;
                int  space = 25;
                constraints.insets = new Insets(0, space, 0, 0);
                retVal.add(createSidPanel(), constraints);
            }
        }
        return(panel);
    }


     /**
      * Create an option.
      *
      * @param parent   The panel to place the option in.
      * @param checkboxGroup The checkbox group that this option goes into.
      * @param index    The index of the option amongst all the options.
      * @param text     The option's label text.
      * @param desc     The option's description
      * @param selected true if it is to be selected initially; false otherwise.
      * @param leftInset   The number of pixels to put above the
      *     checkbox
      * @param rightInset   The number of pixels to put below the
      *     option
      * @return The checkbox.
      */
    protected LWCheckbox createOption(
            EwtContainer   parent,
            LWCheckboxGroup   checkboxGroup,
            int               index,
            String            text,
            String            desc,
            boolean           selected,
            int               leftInset,
            int               rightInset)
    {
        LWCheckbox        option;
        LWLabel          descriptionLabel;
        GridBagConstraints   constraints = new GridBagConstraints();
        int                  space = 0;

        // Without a description the bottom spacing goes under the checkbox; with one, it goes
        // under the description label.
        if (desc == null)
            space = rightInset;

        option = new LWCheckbox (text, checkboxGroup, selected);
        // The page itself listens, so every state change runs itemStateChanged, which refreshes
        // the button state and the routing.
        option.addItemListener(this);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 100.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Insets are top, left, bottom, right: leftInset is used as the top gap, and the checkbox
        // is indented 10 pixels.
        constraints.insets = new Insets(leftInset, 10, space, 0);
        parent.add(option, constraints);
        if (desc != null)
        {
            descriptionLabel = new VtxConstrainedMLLabel(
                    WordWrapper.getTextWrapper(), desc);
            ((VtxConstrainedMLLabel)descriptionLabel).setMinimumPreferred(true);
            constraints.gridwidth = GridBagConstraints.REMAINDER;
            constraints.weightx = 100.0;
            constraints.weighty = 0.0;
            constraints.fill = GridBagConstraints.BOTH;
            space = 25;
            // The description is indented 25 pixels, past the checkbox's 10, so it sits under the
            // checkbox text.
            constraints.insets = new Insets(5, space, rightInset, 0);
            parent.add(descriptionLabel, constraints);
        }

        return(option);
    }


    /**
     * Create the panel that displays the SID.
     *
     */
    private EwtContainer createSidPanel()
    {
        String  msg;
        m_outerSidPanel = new EwtContainer(new BorderLayout());

        // Keep this panel in the middle.
        m_sidPanel = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
        m_outerSidPanel.add(m_sidPanel, BorderLayout.CENTER);

        msg = m_msgBundle.getMessage("5004", false);
        LWLabel   labelText = new LWLabel(msg);
        // m_sidPanel is assigned above before setSidText runs, because setSidText invalidates it.
        m_sidPanel.add(labelText);

        // Set the SID.
        LWLabel label = setSidText();
        m_sidPanel.add(label);

        // Show some space
        label = new LWLabel("      ");
        // A blank label used only as spacing between the SID and the button.
        m_sidPanel.add(label);

        // Create the change button.
        String  buttonText = m_msgBundle.getMessage("5006", false);
        m_changeSidButton = new PushButton(buttonText);
        m_changeSidButton.setLeftmost(true);
        m_changeSidButton.setRightmost(true);
        m_changeSidButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent ae)
            {
                launchChangeSidDialog();
            }
        });
        m_sidPanel.add(m_changeSidButton);

        // Display if the SID exists currently.
        String   sidExists = getSidExistsText();
        m_sidExistsLabel = new LWLabel(sidExists);
        m_outerSidPanel.add(m_sidExistsLabel, BorderLayout.SOUTH);

        return(m_outerSidPanel);
    }


    /**
     * Determine if the SID exists and get the associated text.
     *
     * @return  The text telling if the SID exists.
     */
    private String getSidExistsText()
    {
        // Stays empty when the current SID doesn't exist, so the label shows nothing.
        String  sidExists = "";

        if (m_obj.isCurrentSidExists())
        {
            String[]  cSid = {m_obj.getLocalDatabaseSID()};
            sidExists = m_msgBundle.getMessage("5007", false, cSid);
        }

        return(sidExists);
    }


    /**
     * Launch the change sid dialog.
     *
     */
    private void launchChangeSidDialog()
    {
        ChangeDbSidDialog   cdsDialog = null;


        try
        {
            // Launch the dialog.
            cdsDialog = new ChangeDbSidDialog(getWizard().getWizFrame(), m_obj);
            // Only a result of 1 applies the new SID and global name; any other result leaves
            // m_obj unchanged. The finally block disposes the dialog on every path once it was
            // built.
            if (cdsDialog.runAlert() == 1)
            {
                // Set the sid.
                m_obj.setLocalDatabaseSID(cdsDialog.getSidName());
                m_obj.setLocalDatabaseGlobalName(cdsDialog.getGlobalDbName());

                // Set the text.
                setSidText();
                // Routing is redone because the new SID can change whether the current SID exists.
                routePages();

                // Set the 'does this SID exist' message.
                m_sidExistsLabel.setText(getSidExistsText());
                m_sidExistsLabel.invalidate();
                m_sidPanel.invalidate();

                m_outerSidPanel.invalidate();
                // The labels and panels are only marked invalid above; validating the enclosing
                // data panel lays them out again for the new text lengths.
                m_dataPanel.validate();
            }
        }
        finally
        {
            if (cdsDialog != null)
                cdsDialog.dispose();
        }
    }


    /**
     * Set the SID text on the GUI.
     */
    private LWLabel setSidText()
    {
        String cSid = null;

        // When the current SID exists, a fixed message is shown in place of the SID name.
        if (m_obj.isCurrentSidExists())
            cSid = m_msgBundle.getMessage("5005", false);
        else
            cSid = m_obj.getLocalDatabaseSID();

        // m_sidPanel must already be assigned here; createSidPanel does that before its first
        // call.
        m_currentSidName.setText(cSid);
        m_currentSidName.invalidate();
        m_sidPanel.invalidate();
        return(m_currentSidName);

    }



    /**
     * Initialize the page.
     */
    protected void initializePage()
    {

    }

    /**
      * Called when the page becomes active.
      */
    protected void onSetActive()
    {
        super.onSetActive();

        // setComponentStates also writes the local/other choice to m_obj, so the model matches the
        // radio buttons each time the page becomes active.
        setInitialFocus(m_localDBCheckbox);
        setComponentStates();
    }

    /**
      * Called when the Wizard Page is shown.
      */
    protected void onShow()
    {
        super.onShow();
    }

    /**
     * Set the visibility of the page.
     *
     * @param status true to make visible, false to make invisible.
     */
    public void setVisible(boolean status)
    {
        // Routing is recomputed before the page is shown, so the wizard's following pages match
        // the current choice.
        if (status)
            routePages();

        super.setVisible(status);
    }


    /**
      * Restart the wizard page.
      */
     public void restart()
     {
         routePages();
     }


    /**
     * Take appropriate actions when "Next" or "Finish" buttons is clicked.
     */
    public void wizardValidatePage(WizardEvent event)
    {
        boolean  createLocalDatabase;
        String   service = "";
        String   sid;

        sid = m_obj.getLocalDatabaseSID();

        createLocalDatabase = (m_checkboxGroup.getSelectedCheckbox() ==
                m_localDBCheckbox);

        if (createLocalDatabase)
        {
            // Validate the SID.
            boolean valid = false;
            String  errorMsg = null;
            String[]  cSid = {sid};

            // Checks run in order: empty, invalid name, already existing. The first failure picks
            // the message. sid must not be null here.
            if (sid.equals(""))
                errorMsg = m_msgBundle.getMessage("9044", false);
            else if (!m_obj.isSidNameValid(sid))
                errorMsg = m_msgBundle.getMessage("9047", false, cSid);
            else if (m_obj.isSidExists(sid) )
                errorMsg = m_msgBundle.getMessage("9046", false, cSid);
            else
                valid = true;

            if (valid == false)
            {
                VtoWizardFrame  wizFrame = getWizard().getWizFrame();
                // On failure the alert is shown and the event is canceled, so the wizard stays on
                // this page and nothing below is written to m_obj.
                AppAlert        alert = new AppAlert(wizFrame, errorMsg,
                        0,
                        1);
                alert.runAlert();
                alert.dispose();
                ((Cancelable)event).cancel();
                return;
            }

            service = m_obj.getServiceTriplet(sid);
        }
        else if (m_obj.isUseLocalDatabase())
        {
            service = m_obj.getServiceTriplet(sid);
            // When the local database is used but no current SID exists, the service is left
            // empty.
            if (m_obj.isCurrentSidExists() == false)
                service = "";
        }

        //
        // We'll assume that the SYSDBA account has the default
        // password and username.
        //
        routePages();

        // Reached only after validation passes. The DBA credentials and repository username are
        // reset to their defaults every time, replacing any earlier values.
        m_obj.setCreateLocalDatabase(createLocalDatabase);
        m_obj.setDbaUsername(m_obj.getDefaultDBAUsername());
        m_obj.setDbaPassword(m_obj.getDefaultDBAPassword());
        m_obj.setDbaRole(m_obj.getDefaultDBARole());
        m_obj.setService(service);

        // Set the default repository username.
        String username = m_obj.getDefaultRepositoryUsername();
        m_obj.setRepositoryUserName(username);
    }

    /**
     * Act appropriately to item events.
     *
     * @param event The item event that occured.
     */
    public void itemStateChanged(ItemEvent event)
    {
        setComponentStates();
        routePages();
    }


    /**
     * Set the enabled/disabled state of various elements on the pages.
     */
    void setComponentStates()
    {
        boolean  localDBSelected;

        localDBSelected = (m_checkboxGroup.getSelectedCheckbox() ==
                m_localDBCheckbox);

        // The change button is usable only while the local database option is selected.
        m_changeSidButton.setEnabled(localDBSelected);

        m_obj.setCreateLocalDatabase(localDBSelected);

    }


    /**
     * Route the pages.
     */
    private void routePages()
    {
        int flags;


        boolean  localDBSelected = (m_checkboxGroup.getSelectedCheckbox() ==
                m_localDBCheckbox);

        // 17 is passed when the other database option is selected and 15 when the local one is.
        // The value goes unchanged to routeNavigation.
        flags = 17;
        if (localDBSelected)
        {
            flags = 15;
        }

        ((RepositoryMgrObject )
          getWizard().getWizObject()).routeNavigation(flags);
     }


    /**
     * Set the VBO object property.
     */
    public void setObject(VboObject object)
    {
    }


    /**
     * Get the message bundle property.
     */
    protected static MessageBundle getMessageBundle()
    {
        return(m_msgBundle);
    }


    /**
     * Get the image bundle property.
     */
    protected ImageBundle getImgBundle()
    {
        // Created on first use and reused afterwards.
        if (m_imgBundle == null)
        {
            m_imgBundle = ImageBundle.getImageBundle(
                getImageLoader(), "Vtoe");
        }

        return(m_imgBundle);
    }

    /**
     * Set the help information.
     */
    protected void setHelp()
    {
      setHelpBook("master");
      setHelpTopic("VtoeSelectDatabaseLocationPage");
    }


    /**
     * The message bundle.
     */
    private static MessageBundle m_msgBundle =
            MessageBundle.getMessageBundle("VtoeRepMgr");



    /**
     * The image bundle.
     */
    private ImageBundle m_imgBundle;


    /**
     * Used for getting and setting some informatino.
     */
     private RepositoryManagerImpl m_obj;


    /**
     * This panel contains the checkboxes and sid info.
     */
    private EwtContainer  m_dataPanel;




    /**
     * The sid info panel.
     */
    private EwtContainer m_outerSidPanel;


    /**
     * The sid info panel.
     */
    private EwtContainer m_sidPanel;


    /**
     * The checkbox group.  The radio buttons are inside this.
     */
    private LWCheckboxGroup m_checkboxGroup;


    /**
     * This indicates that you want to create a repository in the local DB.
     */
    private LWCheckbox m_localDBCheckbox;


    /**
     * The change button.  It is used to change the SID or to create one
     * if it doesn't exists.
     */
    private PushButton m_changeSidButton;



    /**
     *  This indicates if the SID exists currently.
     */
    private LWLabel m_sidExistsLabel;


    /**
     * This indicates that you want to create a repository in non-local DB.
     */
    private LWCheckbox m_otherDBCheckbox;



    /**
     *  The component that displays the current SID name.
     */
    private LWLabel m_currentSidName = new LWLabel();

}
