/*
 * Shows a property sheet for an event whose radio group offers three choices: submit, save to
 * library, or both. addButtons builds the radio buttons and the OK, Cancel and Help buttons,
 * picking labels from the page configuration and whether the event is being created.
 * configureChoices then sets the starting selection and which choices are enabled. The selection
 * is kept in m_toSubmit and m_saveToLib, which itemStateChanged and the enable*Exclusive methods
 * update and pass to the permissions page. On OK, updateDataSource checks fixits or asks the user
 * to confirm target changes, stores the choices on the server object, and calls the superclass. It
 * then issues refresh commands or sets a return status on the diagnostic context.
 */
package oracle.sysman.vtce;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.util.StringUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
         * Property sheet for events
         * <p>This class extends <code>VtcxPropertySheet</code>
         */
public class VtceEventPropSheet extends VtcxPropertySheet implements ItemListener
{
    /** Message bundle */
    private MessageBundle m_msgBundle = new MessageBundle("Vtc");

    /** Checkboxes */
    private LWCheckboxGroup m_group = null;
    /**
     * The three radio buttons share m_group, so at most one is selected at a time; each maps to
     * one pair of values for m_toSubmit and m_saveToLib.
     */
    private LWCheckbox m_submitCB = null;
    private LWCheckbox m_libCB = null;
    private LWCheckbox m_submitAndLibCB = null;

    /** OK Button */
    private PushButton m_okButton = null;

    /** Creating event? */
    private boolean m_creating = false;

    /** Choices */
    private boolean m_saveToLib = false;
    /**
     * Starts true because addButtons creates m_submitCB already selected, so the default pair
     * matches the default selection.
     */
    private boolean m_toSubmit = true;

    /**
     * Only set and read through setEditing and isEditing.
     */
    private boolean m_editing = false;
    /**
     * Nearly every method reads its operation and context, so it must be set before addButtons
     * runs; the image-loader constructor leaves it null, and setChoiceConfiguration fills it in.
     */
    private VtcxPageConfiguration myConfiguration = null;

    /* Permissions page */
    private VtcxPermissionsPage m_permissionsPage = null;
    /**
     * Both are set only by the image-loader constructor. Contexts 4 and 5 get the user from the
     * diagnostic context instead and skip the refresh commands.
     */
    private SystemCommandAdapter m_commandAdapter = null;
    private String m_sessionUserName = null;

    /** Diagnostic event context */
    private VtceDiagEventContext m_vtceDiagEventContext;

    /**
     * Constructor
     * <p> Looks up the command adapter and the session user name
     * @param   pi   image loader
     */
    public VtceEventPropSheet(ImageLoader pi)
    {
        super(pi);
        // The client and the command adapter come from the shared runtime's resources, looked up
        // by key.
        ClientRuntime runtime = ClientRuntime.getDefault();
        EMClient client = (EMClient) runtime.getResource("EMSDK_CLIENT_RSC");
        m_commandAdapter = (SystemCommandAdapter) runtime.getResource("EMSDK_SYS_CMD_ADP_RSC");
        m_sessionUserName = client.getSessionUsername();
    }

    /*
     * Diagnostic event context constructor
     */
    public VtceEventPropSheet(VtceDiagEventContext vtceDiagEventContext, VtcxPageConfiguration configuration)
    {
        // The image loader comes from the diagnostic context, which is kept for the user name and
        // the return status.
        super(vtceDiagEventContext.getImageLoader());
        m_vtceDiagEventContext = vtceDiagEventContext;
        myConfiguration = configuration;
    }

    /**
     * Adds buttons
     * <p>This method overrides <code>VtcxPropertySheet.addButtons()</code>.
     */
    protected void addButtons()
    {

        // Cached here because setOKButtonText later picks labels from it without asking the object
        // again.
        m_creating = getObject().isCreating();
        m_group = new LWCheckboxGroup();

        /* Submit radio button */
        String submitLabel;

        // Creation and operation 4 share one submit label (4109); other operations use 4118.
        if (m_creating || myConfiguration.operation == 4) {
            submitLabel = m_msgBundle.getMessage("4109", false);
        } else {
            submitLabel = m_msgBundle.getMessage("4118", false);
        }
        // Passing true makes this the selected button in the group, matching the default
        // m_toSubmit=true and m_saveToLib=false.
        m_submitCB = new LWCheckbox(submitLabel, m_group, true);
        m_submitCB.addItemListener(this);
        addOneComponent(m_submitCB);

        /* Save to library radio button */
        String diffLabel;

        if (m_creating) {
            diffLabel = m_msgBundle.getMessage("4101", false);
        } else {
            diffLabel = m_msgBundle.getMessage("4102", false);
        }

        // Starts unselected; the message it shows depends only on whether the event is being
        // created.
        m_libCB = new LWCheckbox(diffLabel, m_group, false);
        m_libCB.addItemListener(this);
        addOneComponent(m_libCB);

        /* Submit and save to library radio button */
        String submitAndLibLabel;
        if (m_creating) {
            submitAndLibLabel = m_msgBundle.getMessage("4112", false);
        } else if (myConfiguration.operation == 4) {
            submitAndLibLabel = m_msgBundle.getMessage("4113", false);
        } else {
            submitAndLibLabel = m_msgBundle.getMessage("4119", false);
        }

        // Three label cases: creation (4112), operation 4 (4113), otherwise 4119.
        m_submitAndLibCB = new LWCheckbox(submitAndLibLabel, m_group, false);
        m_submitAndLibCB.addItemListener(this);
        addOneComponent(m_submitAndLibCB);

        // view operation, or event not editable enough: plain OK button
        if (myConfiguration.operation == 3
                || ((myConfiguration.operation == 1
                        || myConfiguration.operation == 2) && ((VTCEEvent) getObject()).getObjEditableState() < VdiObjEditableState.MODNOTIF.value())) {
            // The plain OK label 3100 is used for operation 3, or for operations 1 and 2 when the
            // event's editable state is below MODNOTIF.
            m_okButton = addOKButton(m_msgBundle.getMessage("3100", false));
            m_okButton.setEnabled(true);
            addCancelButton();
        } else {
            // OK, CANCEL and Help buttons
            if (m_creating) {
                // When the choices are editable, the OK label follows the default
                // submit-and-library wording for the situation; setOKButtonText replaces it once
                // the window is activated.
                m_okButton = addOKButton(m_msgBundle.getMessage("4112", false));
            } else if (myConfiguration.operation == 4) {
                m_okButton = addOKButton(m_msgBundle.getMessage("4117", false));
            } else {
                m_okButton = addOKButton(m_msgBundle.getMessage("4120", false));
            }

            addCancelButton();
        }

        // Help is added in both branches, after Cancel.
        addHelpButton();

        // Runs only after m_okButton exists, because some branches of configureChoices enable or
        // disable it.
        configureChoices();

        // Processed last so that the mnemonics of every button added above are included.
        MnemonicUtils.processMnemonic(this);
    }

    protected void enableButtons()
    {
        super.enableButtons();
        // The permissions page is set up each time the buttons are enabled; initPermissionsPage
        // does its work only the first time, while the page is still uninitialized.
        initPermissionsPage();
    }

    /**
     * Override the superclass to move the form data into the
     * object data.
     */
    protected boolean updateDataSource(boolean noConfirm)
    {
        // Returns false to stop OK processing whenever a check fails, the user declines, or
        // storing the choices throws a security exception.
        VxxtTRACE.out("VtceEventPropSheet.updateDataSource entry");

        int operationMask = 5;
        BufferedFrame frame = VtxWindowsUtil.getFrame(this);

        if (myConfiguration.operation == 1) {
            operationMask = 6;
        }

        // The VdeEvent server object receives the submit and library flags below.
        VTCEEvent event = (VTCEEvent) getObject();
        VdeEvent vdebj = event.m_serverObj;

        //
        // Display confirmation dialog for modification of
        // event targets, if this is an EM page and
        // the event is submitted.
        //
        boolean showCompare = ((myConfiguration.context == 0) || (myConfiguration.context == 1) || (myConfiguration.context == 2))
                && (myConfiguration.operation == 1) && m_toSubmit;

        //
        // Check for problems with disallowed fixits
        //
        if (!showCompare && (myConfiguration.context != 5) && (myConfiguration.context != 4)
                && ((myConfiguration.operation == 4) || (myConfiguration.operation == 2) || (myConfiguration.operation == 0))
                && m_toSubmit) {
            // Clearing is offered only when the fixit job is disallowed and the operation is 2 or
            // 4; for an invalid (not disallowed) fixit, only the message is shown.
            boolean mustClearFixitJob = false;
            String mess;

            if (event.isFixitJobDisallowed()) {
                mustClearFixitJob = (myConfiguration.operation == 2) || (myConfiguration.operation == 4);
                mess = event.getDisallowedFixitMessage(mustClearFixitJob);
            } else {
                mess = event.getInvalidFixitMessage();
            }

            // An empty message means there is no fixit problem and the save goes ahead. Any
            // non-empty message always ends in return false after the alert.
            if (mess.length() > 0) {
                // Example: a disallowed fixit under operation 2 gives 1 | 4 = 5; otherwise the
                // alert is created with options 1.
                int options = 1;

                if (mustClearFixitJob) {
                    options |= 4;
                }

                int choice = new AppAlert(frame, mess, 1, options).runAlert();

                // Any answer other than 1 leaves the fixit job as it is.
                if (choice != 1) {
                    mustClearFixitJob = false;
                }

                try {
                    if (mustClearFixitJob) {
                        // Clears the fixit job by replacing it with an empty VdeFixitJob; a
                        // security failure is only shown in an alert.
                        event.m_serverObj.setFixitJob(new VdeFixitJob(0, "", ""));
                    }
                } catch (VxxSecurityException e) {
                    (new ExceptionAlert(VtxWindowsUtil.getFrame(this), e)).runAlert();
                }
                // Even after the fixit is cleared, this OK press stops here, so the user must
                // press OK again to save.
                return false; // halt OK button processing
            }
        }

        else if ((showCompare)) {
            // This branch runs for operation 1 in contexts 0, 1 or 2 when submitting; the text
            // lists the target changes to confirm.
            String mess = event.getTargetChangesText();
            // Modifying a submitted event with no target changes is rejected with message 1268.
            if (mess.length() <= 0) // if no changes, error out
            {
                new AppAlert(frame, m_msgBundle.getMessage("1268", false), 1, 1).runAlert();

                return false;
            }

            // If targets are added then we may have to perform a fixit validate
            if (event.areTargetsAdded()) {
                // Only added targets trigger the fixit check; this alert offers no clear option
                // and always stops processing.
                String fixitMess;

                if (event.isFixitJobDisallowed()) {
                    fixitMess = event.getDisallowedFixitMessage(false);
                } else {
                    fixitMess = event.getInvalidFixitMessage();
                }

                if (fixitMess.length() > 0) {
                    AppAlert myAlert = new AppAlert(frame, fixitMess, 1, 1);
                    myAlert.runAlert();

                    return false; // halt OK button processing
                }
            }

            // A scrolling text alert shows the full change list, created with options 5 like the
            // fixit case.
            TextAreaAlert confirmDialog = new TextAreaAlert(frame, m_msgBundle.getMessage("1257", false), 1, 5);

            VxxtTRACE.out(new StringBuffer("VtceEventPropSheet.updateDataSource displaying alert message=").append(mess).toString());

            confirmDialog.setTitle(m_msgBundle.getMessage("1248", false));
            confirmDialog.setText(mess);

            // A result of 4 is taken as the user rejecting the modification; any other result
            // continues to the save.
            if (confirmDialog.runAlert() == 4) {
                VxxtTRACE.out("VtceEventPropSheet.updateDataSource - user rejected modify");
                return false; // halt OK button processing
            }

            VxxtTRACE.out("VtceEventPropSheet.updateDataSource - user accepted modify");
        }

        /* Save the choices in the event object */
        try {
            // The choices are written to the server object before the superclass update, so that
            // update runs with the current submit and library flags.
            vdebj.setSaveToLib(m_saveToLib);
            vdebj.setToSubmit(m_toSubmit);

        } catch (VxxSecurityException e) {
            // A security failure is only traced; the superclass update is not called and OK
            // processing stops.
            VxxtTRACE.out(e.reason);
            VxxtTRACE.out("OUT updateDataSource...");

            return false;
        }

        /* Update the data */
        boolean returnCode = super.updateDataSource(noConfirm);

        // Contexts 4 and 5 skip the refresh commands; the command adapter is only set by the
        // image-loader constructor.
        if ((myConfiguration.context != 4) && (myConfiguration.context != 5)) {
            /* Refresh target and library lists */
            if (m_toSubmit) {
                // The command with id 1406 is issued for any submit, even if the superclass update
                // returned false.
                m_commandAdapter.commandIssued(new CommandEvent(this, 1406));
            }

            if (m_saveToLib && (myConfiguration.context == 3)) {
                // The command with id 1021 is issued only for a library save in context 3.
                m_commandAdapter.commandIssued(new CommandEvent(this, 1021));
            }
        }

        // Context 5 reports its outcome through the diagnostic context and shows a success
        // message.
        if (myConfiguration.context == 5) {
            try {
                if (m_vtceDiagEventContext != null) {
                    // Status 2 is set only for a successful submit without a library copy.
                    // Example: submit and save to library gives saveToLib=true, so status 0.
                    if (!m_toSubmit || !returnCode || m_saveToLib) // if event created in library ...
                    {
                        m_vtceDiagEventContext.setReturnStatus(0);
                    } else // event submitted
                    {
                        m_vtceDiagEventContext.setReturnStatus(2);
                    }
                }

                // Shown only on success; the event's display name is filled into message 1271.
                if (returnCode) {
                    AppAlert alert = new AppAlert(frame, 2, 1);
                    Object args[] = { vdebj.getDisplayName() };
                    alert.setMessage(m_msgBundle.getMessage("1271", false, args));
                    alert.runAlert();
                }
            } catch (Exception e) {
                ((AppAlert) new ExceptionAlert(VtxWindowsUtil.getFrame(this), e)).runAlert();
            }
        }

        return returnCode;
    }

    /**
     * Initialise permissions page
     */
    private void initPermissionsPage()
    {
        int operation = myConfiguration.operation;
        int context = myConfiguration.context;

        // Get the page for updating
        int pageNum = (operation == 1) ? 5 : 4;
        // Operation 1 uses page index 5, all others use index 4; the page at that index is
        // expected to be a VtcxPermissionsPage.
        m_permissionsPage = (VtcxPermissionsPage) getPageAt(pageNum);

        // Mode and user are set only once; later calls skip straight past this block.
        if (!m_permissionsPage.isPageInitialized()) {
            // Initialise the page
            if (operation == 1 && context == 3) {
                // Operation 1 in context 3 is given mode 4; otherwise the mode number equals the
                // operation.
                m_permissionsPage.setMode(4);
            } else {
                m_permissionsPage.setMode(operation);
            }

            // In these contexts the user comes from the diagnostic event context
            if ((myConfiguration.context == 4 || myConfiguration.context == 5)
                    && m_vtceDiagEventContext != null) {
                try {
                    // An InitException from the lookup is shown in an alert, and the page's
                    // current user is then left unset.
                    m_permissionsPage.setCurrentUser(m_vtceDiagEventContext.getSessionUsername());
                } catch (InitException e) {
                    ((AppAlert) new ExceptionAlert(VtxWindowsUtil.getFrame(this), e)).runAlert();
                }
            } else {
                // Uses the name read in the image-loader constructor; it stays null when the
                // diagnostic constructor was used.
                m_permissionsPage.setCurrentUser(m_sessionUserName);
            }

            // The first time, the permissions page gets the choices as they stand after
            // configureChoices.
            setPermissionsPageState();
        }
    }

    /**
     * SetState on permisions tab 
     */
    private void setPermissionsPageState()
    {
        // Passes the current submit and library pair, so the permissions page always follows the
        // radio selection.
        m_permissionsPage.setState(m_toSubmit, m_saveToLib);
    }

    /**
     * Set OK button to new 'active' text
     */
    public void setOKButtonText()
    {
        // View operation
        if (myConfiguration.operation == 3) {
            // The view operation keeps the plain OK label whatever is selected.
            m_okButton.setLabel(m_msgBundle.getMessage("3100", false));
        } else {
            // If no button is selected, the label is left as it is.
            LWCheckbox checkboxActive = m_group.getSelectedCheckbox();

            if (checkboxActive == m_submitCB) {
                if (m_creating || myConfiguration.operation == 4) {
                    // The submit message is also the radio label, so its mnemonic marker is
                    // stripped for the button.
                    m_okButton.setLabel(StringUtils.stripMnemonic(m_msgBundle.getMessage("4109", false)));
                } else {
                    m_okButton.setLabel(StringUtils.stripMnemonic(m_msgBundle.getMessage("4118", false)));
                }
            } else if (checkboxActive == m_libCB) {
                if (m_creating) {
                    // The library save uses the button messages 4105 and 4106, which differ from
                    // the radio labels 4101 and 4102.
                    m_okButton.setLabel(m_msgBundle.getMessage("4105", false));
                } else {
                    m_okButton.setLabel(m_msgBundle.getMessage("4106", false));
                }
            } else if (checkboxActive == m_submitAndLibCB) {
                if (m_creating) {
                    m_okButton.setLabel(m_msgBundle.getMessage("4116", false));
                } else if (myConfiguration.operation == 4) {
                    m_okButton.setLabel(m_msgBundle.getMessage("4117", false));
                } else {
                    m_okButton.setLabel(m_msgBundle.getMessage("4120", false));
                }
            }
        }

        // Re-lays out the button panel, since the new label may change the button's width.
        getButtonPanel().validate();
    }

    /**
     * Radio checkbox listener 
     * @param   event   to select
     */
    public void itemStateChanged(ItemEvent event)
    {
        // Each button sets both flags together: submit only (true/false), library only
        // (false/true), both (true/true).
        if (event.getSource() == m_submitCB) {
            m_saveToLib = false;
            m_toSubmit = true;
        } else if (event.getSource() == m_libCB) {
            m_saveToLib = true;
            m_toSubmit = false;
        } else if (event.getSource() == m_submitAndLibCB) {
            m_saveToLib = true;
            m_toSubmit = true;
        }

        // The OK label and the permissions page are refreshed after every change, in that order.
        setOKButtonText();
        setPermissionsPageState();
    }

    /**
     * Set choice configuration
     * @param   config   Choice configuration
     */
    public void setChoiceConfiguration(VtcxPageConfiguration config)
    {
        // Must be called before addButtons when the image-loader constructor was used.
        myConfiguration = config;
    }

    /**
     * Get save to library
     * @return boolean indicating if save 2 lib
     */
    public boolean isSaveToLib()
    {
        return m_saveToLib;
    }

    /**
     * Is event to be submitted?
     * @return boolean indicating whether submitted or not
     */
    public boolean isSubmit()
    {
        return m_toSubmit;
    }

    /**
     * Enable submit checkbox exclusively
     */
    public void enableSubmitExclusive()
    {
        // The other two buttons are cleared before submit is set. The flags and permissions page
        // are updated here directly; the OK label is not, until the next window activation.
        m_libCB.setState(false);
        m_submitAndLibCB.setState(false);

        m_submitCB.setState(true);

        m_toSubmit = true;
        m_saveToLib = false;
        setPermissionsPageState();
    }

    /**
     * Enable "save to library" checkbox exclusively
     */
    public void enableSaveToLibExclusive()
    {
        // Mirror of enableSubmitExclusive for the library-only choice.
        m_submitCB.setState(false);
        m_submitAndLibCB.setState(false);

        m_libCB.setState(true);

        m_toSubmit = false;
        m_saveToLib = true;
        setPermissionsPageState();
    }

    /**
     * Set checkbox choices from the operation and context
     */
    private void configureChoices()
    {
        int operation = myConfiguration.operation;
        int context = myConfiguration.context;
        // The editable state decides below whether the choices, and sometimes OK, are locked.
        int objState = ((VtcxClient) getObject()).getObjEditableState();

        switch (operation) {

            // Creation keeps the defaults from addButtons (submit selected) and enables all three
            // choices.
            case 0:
                setChoiceEditable(true);
                break;
            case 1:
            case 4:

                // When there is no event pane, operation 4 is handled as context 3.
                if (operation == 4 && EventPane.getPane() == null) {
                    context = 3;
                }

                switch (context) {
                    case 0:
                    case 5:
                        // In contexts 0 and 5, a VIEW2 state locks the choices and disables OK;
                        // the break leaves only the inner switch.
                        if (objState == VdiObjEditableState.VIEW2.value()) {
                            setChoiceEditable(false);
                            m_okButton.setEnabled(false);
                            break;
                        }

                        // Otherwise the default is reset to submit only, with all three choices
                        // enabled.
                        m_libCB.setEnabled(true);
                        m_libCB.setState(false);
                        m_saveToLib = false;

                        m_submitAndLibCB.setEnabled(true);
                        m_submitAndLibCB.setState(false);

                        m_submitCB.setEnabled(true);
                        m_submitCB.setState(true);
                        m_toSubmit = true;
                        break;
                    case 1:
                    case 2:
                        // Contexts 1 and 2 need at least MODNOTIF, the same bar addButtons uses
                        // for the plain OK button.
                        if (objState < VdiObjEditableState.MODNOTIF.value()) {
                            setChoiceEditable(false);
                            m_okButton.setEnabled(false);
                            break;
                        }

                        m_libCB.setEnabled((true));
                        m_libCB.setState(false);
                        m_saveToLib = false;

                        m_submitAndLibCB.setEnabled(true);
                        m_submitAndLibCB.setState(false);

                        m_submitCB.setEnabled(true);
                        m_submitCB.setState(true);
                        m_toSubmit = true;
                        break;

                    case 3:
                        // In context 3, VIEW2 locks the choices but keeps OK enabled with submit
                        // still set.
                        if (objState == VdiObjEditableState.VIEW2.value()) {
                            setChoiceEditable(false);
                            m_toSubmit = true;

                            m_okButton.setEnabled(true);
                            break;
                        }
                        // Otherwise context 3 preselects library only. Example: operation 1 in
                        // context 3 gives toSubmit=false and saveToLib=true, and the OK label
                        // becomes 4106 on activation.
                        m_libCB.setEnabled((true));
                        m_libCB.setState(true);
                        m_saveToLib = true;

                        m_submitAndLibCB.setEnabled(true);
                        m_submitAndLibCB.setState(false);

                        m_submitCB.setEnabled(true);
                        m_submitCB.setState(false);
                        m_toSubmit = false;
                        break;
                    default:
                        // Any other context locks all three choices but leaves the current
                        // selection.
                        setChoiceEditable(false);
                }

                break;

            case 2:
                // Operation 2 enables all choices and keeps the defaults set in addButtons.
                setChoiceEditable(true);
                break;

            default:
                // Any other operation, including 3, locks the choices.
                setChoiceEditable(false);
        }
    }

    /**
     * Set "editable" attribute of choices
     * @param   editThem   whether editable
     */
    private void setChoiceEditable(boolean editThem)
    {
        // Changes only whether the buttons are enabled; selection and flags are not touched.
        m_submitCB.setEnabled(editThem);
        m_libCB.setEnabled(editThem);
        m_submitAndLibCB.setEnabled(editThem);
    }

    /**
     * Window activated listener 
     * @param   we   Window Event
     */
    public void windowActivated(WindowEvent we)
    {
        // Updates the OK label before the superclass handles activation, so the label matches the
        // selection set by configureChoices.
        setOKButtonText();
        super.windowActivated(we);
    }

    /**
     * Set Editing
     * @param   value   State to save
     */
    public void setEditing(boolean value)
    {
        m_editing = value;
    }

    /**
     * Are we Editing
     * @return boolean indicating if Editing
     */
    public boolean isEditing()
    {
        return m_editing;
    }

    /**
     * Cancel pressed on property sheet
     */
    public void onCancel()
    {
        if (m_vtceDiagEventContext != null) {
            // A cancel reports status 0, the same status updateDataSource sets when the event is
            // not submitted.
            m_vtceDiagEventContext.setReturnStatus(0);
        }

        super.onCancel();
    }
}
