/*
 * Job property sheet that lets the user choose, through three mutually exclusive checkboxes,
 * whether a job is submitted, saved to the library, or both, and turns that choice into the two
 * flags m_toSubmit and m_saveToLib. setChoiceConfiguration must supply the page configuration
 * before addButtons runs, because addButtons, configureChoices and initPermissionsPage all read
 * its operation and context codes. addButtons builds the choices and the action buttons,
 * configureChoices sets their starting state, and enableButtons locates the permissions page and
 * pushes the flags to it. Each later selection updates the flags, the OK label and the permissions
 * page. updateDataSource writes the flags to the job, saves through the superclass and issues
 * follow-up commands.
 */
package oracle.sysman.vtcj;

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
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiObjEditableState;
import oracle.sysman.vdj.VdjJob;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vtcConsole.vtcx.VtcxPermissionsPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Acts as its own ItemListener, so every checkbox selection flows through itemStateChanged, which
 * keeps the flags, the button label and the permissions page in step.
 */
public class VtcjJobPropSheet extends VtcxPropertySheet 
    implements ItemListener
{
    
    /**
     * Shared group for the three checkboxes, so selecting one clears the others; setOKButtonText
     * reads its current selection.
     */
    private LWCheckboxGroup m_group = null;
    private LWCheckbox m_submitCB = null;
    private LWCheckbox m_libCB = null;
    private LWCheckbox m_submitAndLibCB = null;
    /**
     * Created only when the operation code is not 3; for operation 3 the sheet gets just a Cancel
     * button, so code touching this button first checks the operation.
     */
    private PushButton m_okButton = null;
    /**
     * Supplied by setChoiceConfiguration; its operation and context codes pick the labels, the
     * enabled choices, the permissions page index and whether the modify confirmation appears.
     */
    private VtcxPageConfiguration myConfiguration = null;
    /**
     * Together with m_toSubmit this encodes the selected choice: submit only is submit true and
     * library false, library only is the reverse, and both is true and true.
     */
    private boolean m_saveToLib = false;
    private boolean m_toSubmit = true; // default is just submit
    /**
     * Read from the job in addButtons; it chooses between the create and modify wording of the
     * library labels.
     */
    private boolean m_creating = false;
    private MessageBundle m_msgBundle = new MessageBundle("Vtc");
    private VtcxPermissionsPage m_permissionsPage = null;
    private SystemCommandAdapter m_commandAdapter = null;
    private String m_sessionUserName = null;
    
    /**
     * Looks up the system command adapter and the session user name from the default client
     * runtime; the EM client resource is cast and used without a check, so it must be registered
     * there.
     */
    public VtcjJobPropSheet(ImageLoader myImageLoader)
    {
        super(myImageLoader);
        ClientRuntime clientRuntime = ClientRuntime.getDefault();
        EMClient emClient = (EMClient)clientRuntime.getResource("EMSDK_CLIENT_RSC");
        m_commandAdapter = 
                   (SystemCommandAdapter)clientRuntime.getResource("EMSDK_SYS_CMD_ADP_RSC");
        m_sessionUserName = emClient.getSessionUsername();        
    }
    

    /**
     * Builds the three choices with submit initially selected, picking create or modify wording
     * from whether the job is being created. For operation 3 the only action button is a Cancel
     * button with the 3102 text; otherwise OK gets the 4108 text and a plain Cancel follows.
     * Mnemonics are processed after every label exists.
     */
    protected void addButtons()
    {

	m_creating = getObject().isCreating();
       m_group = new LWCheckboxGroup();
       String optionSubmit = m_msgBundle.getMessage("4100",false);
       m_submitCB = new LWCheckbox(optionSubmit,m_group,true);
       m_submitCB.addItemListener(this);
       this.addOneComponent(m_submitCB);
       
       String optionSaveToLib;
       
       if (m_creating)  
           optionSaveToLib = m_msgBundle.getMessage("4101",false);
       else 
	   optionSaveToLib = m_msgBundle.getMessage("4102",false);
       m_libCB = new LWCheckbox(optionSaveToLib,m_group,false);              
       m_libCB.addItemListener(this);      
       this.addOneComponent(m_libCB);
       
       String optionSubmitAndSaveToLib;
       if (m_creating)
           optionSubmitAndSaveToLib = m_msgBundle.getMessage("4103",false);
       else 
           optionSubmitAndSaveToLib = m_msgBundle.getMessage("4104",false);
       m_submitAndLibCB = new LWCheckbox(optionSubmitAndSaveToLib,m_group,false);
       
       m_submitAndLibCB.addItemListener(this);
       this.addOneComponent(m_submitAndLibCB);
       
       String title;
       if (myConfiguration.operation == 3) {
           title = m_msgBundle.getMessage("3102",false);
           addCancelButton( title );
       } else {
           title = m_msgBundle.getMessage("4108",false);
           m_okButton = addOKButton( title );
           addCancelButton();
       }
       addHelpButton();
       
       // Must follow the button creation, because some branches of configureChoices enable or
       // disable m_okButton.
       configureChoices();
       MnemonicUtils.processMnemonic(this);
   }
        
  /**
   * Runs initPermissionsPage before setPermissionsPageState, because the latter needs
   * m_permissionsPage to be located first.
   */
  protected void enableButtons()     
  {
    super.enableButtons();
    initPermissionsPage();
    setPermissionsPageState();
  }

    /**
     * Returns false without saving when the user rejects the modify confirmation, when the
     * confirmation has no text to show, or when the job rejects the flags with a security
     * exception. Otherwise it returns the superclass result. The submit command and, in context 2,
     * the library command are issued whether or not that result is true. A CORBA SystemException
     * goes to handleCorbaException and leaves the result as it stood when the exception was
     * thrown.
     */
    protected boolean updateDataSource( boolean validationFlag )
    {
      boolean myReturn = false;
      BufferedFrame frame = VtxWindowsUtil.getFrame(this);
      try
      {
        VtcjJob myClient = (VtcjJob) this.getObject();
        VdjJob myJob = myClient.getJobVboObject();
        // The confirmation applies only to operation 1 in contexts 0 or 1, and only when
        // submitting; saving to the library alone skips it.
        if ((myConfiguration.context == 0 ||
             myConfiguration.context == 1) && 
            myConfiguration.operation == 1 &&
            m_toSubmit) 
        {
          String alertMessage = myClient.getTargetChangesText();
          // An empty change summary shows the 1267 alert and cancels the save instead of asking
          // for confirmation.
          if (alertMessage.length() <= 0)
          {
              AppAlert alert = 
                    new AppAlert(frame, m_msgBundle.getMessage("1267",false),
                        1, 1);
              alert.runAlert();
              // do not save
              return false;
          }
          TextAreaAlert alert =
              new TextAreaAlert(frame, m_msgBundle.getMessage("1258",false),
                        1, 5);
          VxxtTRACE.out(
                "VtcJobPropSheet.updateDataSource displaying alert message="
                           +alertMessage);
          alert.setTitle(m_msgBundle.getMessage("1249",false));
          alert.setText(alertMessage);
          int decision = alert.runAlert();
          // A return code of 4 from the alert counts as rejection; any other code lets the save go
          // on.
          if (decision == 4) {
            VxxtTRACE.out("VtcjJobPropSheet.updateDataSource - user rejected modify");
            // do not save
            return false;
          }
          else {
              VxxtTRACE.out("VtcjJobPropSheet.updateDataSource - user accepted modify");
          }
        }

        // The flags go onto the job before the superclass save, so the saved job carries the
        // chosen submit and library settings.
        try {
          myJob.setSaveToLib(m_saveToLib);
          myJob.setToSubmit(m_toSubmit);  // set the submit flag as per selection.
        } catch (VxxSecurityException ex) {
        	VxxtTRACE.out(ex.reason, 2);
        	VxxtTRACE.out("Security Error", 2);
        	return false;
		}


        // call the super class updateDataSource() method.
        myReturn = super.updateDataSource( validationFlag );

        // Check the user selected choice for submit
        if (m_toSubmit)
        {
            // Command 1405 is issued after the save for both choices that include submitting.
            m_commandAdapter.commandIssued(new CommandEvent(this, 1405));   
        } 
        
        // Command 1115 follows only when saving to the library in context 2, so library saves in
        // contexts 0 and 1 issue no extra command.
        if ( m_saveToLib && myConfiguration.context == 2)
            m_commandAdapter.commandIssued(new CommandEvent(this, 1115)); 
        
      } catch( SystemException e ) {
          handleCorbaException( e );
      }
      return myReturn;
    }
    
    /**
     * Leaves the label alone for operation 3, where no OK button exists, but still revalidates the
     * button panel so a changed label is laid out again. Submit uses the 4100 text stripped of its
     * mnemonic, and the other two choices use create or modify wording. With no box selected, the
     * label stays as it was.
     */
    public void setOKButtonText() {
        if (myConfiguration.operation != 3) {
            LWCheckbox selectedCheckbox = m_group.getSelectedCheckbox();
            if (selectedCheckbox == m_submitCB)
                m_okButton.setLabel(
                        StringUtils.stripMnemonic(m_msgBundle.getMessage("4100",false)));
            else if ( selectedCheckbox == m_libCB ) {
                if ( m_creating )
		    m_okButton.setLabel(m_msgBundle.getMessage("4105",false));
                else
		    m_okButton.setLabel(m_msgBundle.getMessage("4106",false));
            }
            else if (selectedCheckbox == m_submitAndLibCB) {
                if ( m_creating )
                    m_okButton.setLabel(m_msgBundle.getMessage("4107",false));
                else 
                    m_okButton.setLabel(m_msgBundle.getMessage("4108",false));
            }
        }
        this.getButtonPanel().validate();
    }
    
    /**
     * Only SELECTED events change the flags; the DESELECTED event for the box being cleared leaves
     * them alone. The label and the permissions page are refreshed for every event. For example,
     * picking the submit-and-library box sets both flags true and, when creating, changes the
     * label to the 4107 text.
     */
    public void itemStateChanged(ItemEvent e) {
        //first check which radio box has been selected
        // and then set logic accordingly
        if ( e.getSource() == m_submitCB ) {
            if ( e.getStateChange() == ItemEvent.SELECTED ) {
                m_toSubmit = true;
                m_saveToLib = false;
            }
        }
        else if ( e.getSource() == m_libCB ) {
            if ( e.getStateChange() == ItemEvent.SELECTED ) {
                m_toSubmit = false;
                m_saveToLib = true;
            }
        }
        else if ( e.getSource() == m_submitAndLibCB ) {
            if (e.getStateChange() == ItemEvent.SELECTED ) {
                m_toSubmit = true;
                m_saveToLib = true;
            }
        }
        setOKButtonText();
        setPermissionsPageState();
    }
    
    
    /**
     * Must be called before the sheet builds its buttons, because addButtons dereferences the
     * configuration.
     */
    public void setChoiceConfiguration(VtcxPageConfiguration jobEditConfig) {
        myConfiguration = jobEditConfig;
    }
    
    public boolean isSaveToLib() {
        return m_saveToLib;
    }
    
    public boolean isSubmit() {
        return m_toSubmit;
    }
    
    /**
     * Sets the boxes and both flags together, so they match without waiting on itemStateChanged.
     * enableButtons must have run first, because this method updates the permissions page.
     */
    public void enableSubmitExclusive() {
        m_libCB.setState(false);
        m_submitAndLibCB.setState(false);
        m_submitCB.setState(true);
        m_toSubmit = true;
        m_saveToLib = false;
        setPermissionsPageState();
    }
    
    /**
     * Library-only counterpart of enableSubmitExclusive, with the same requirement that the
     * permissions page has already been located.
     */
    public void enableSaveToLibExclusive() {
        m_submitCB.setState(false);
        m_submitAndLibCB.setState(false);
        m_libCB.setState(true);
        m_toSubmit = false;
        m_saveToLib = true;
        setPermissionsPageState();
    }

    /**
     * Finds the permissions page by position: index 5 for operation 1 or 3 in context 0 or 1, and
     * index 4 otherwise. For example, operation 1 in context 0 gives 5, while operation 2 in
     * context 0 gives 4. Setup runs only while the page reports it is not initialized. The mode is
     * the operation code itself, except that operation 1 in context 2 becomes mode 4; operation 3
     * in context 1 stays mode 3.
     */
    private void initPermissionsPage() {
      int operation = myConfiguration.operation;
      int category = myConfiguration.context;  
      int index = 0;
        if ((operation == 1 ||
	   operation == 3) &&
	   (myConfiguration.context == 0 ||
	    myConfiguration.context == 1)) {
	    index = 5;
        } else {
            index = 4;
	}
       m_permissionsPage = (VtcxPermissionsPage)getPageAt(index);
       if (!m_permissionsPage.isPageInitialized()) {
          // editing in the library context uses mode 4
          if ( (operation == 1) && 
                  (category == 2) ) {
              m_permissionsPage.setMode(4);
          }
          else {
              m_permissionsPage.setMode(operation);
          }
          m_permissionsPage.setCurrentUser(m_sessionUserName);
          // In contexts 0 and 1 the owner cannot be changed, and permissions become changeable
          // only when the object's editable state ranks above MODNOTIF.
          if (myConfiguration.context == 1
              || myConfiguration.context == 0) {
             m_permissionsPage.disableChangeOwner();
             if (((VtcxClient)getObject()).getObjEditableState() > VdiObjEditableState.MODNOTIF.value()) {
               VxxtTRACE.out("VtcjJobPropSheet.initPermissionsPage setting changePermissions true");
               m_permissionsPage.enablePermissionsChoice(true);
             }
          }
       }
    }
    
    /**
     * Mirrors the two flags onto the permissions page; initPermissionsPage must already have set
     * m_permissionsPage.
     */
    private void setPermissionsPageState() {
        m_permissionsPage.setState(m_toSubmit, m_saveToLib);
    }

    
    /**
     * Sets the starting checkbox state from the operation code. Operations 0 and 2 enable every
     * choice with submit alone selected, while operation 3 and unknown codes disable them all with
     * nothing selected. Operation 1 depends on the context and the editable state, and contexts
     * other than 0, 1 and 2 disable the choices. The early returns leave OK disabled when the
     * object may not be modified.
     */
    private void configureChoices() {
        int operation = myConfiguration.operation;
        int category = myConfiguration.context;
        int editableState = ((VtcxClient)getObject()).getObjEditableState();
    
        switch (operation) {
        case 0:
            setChoiceEditable(true);
            break;
        case 3:
            setChoiceEditable(false);
            break;
        case 1:{
                if (category == 1) {
                        m_saveToLib = false;
                        // Context 1 blocks modification when the editable state ranks below
                        // MODNOTIF: every choice and the OK button are disabled.
                        if (editableState < VdiObjEditableState.MODNOTIF.value()) {
                          setChoiceEditable(false);
                          m_okButton.setEnabled(false);
                          return;
                        }
                        m_submitCB.setEnabled(true);
                        m_submitCB.setState(true);
                        m_toSubmit = true;
                        m_libCB.setEnabled(true);
                        m_libCB.setState(false);
                        m_submitAndLibCB.setEnabled(true);
                        m_submitAndLibCB.setState(false);
                } else if (category == 2) {
                        // In context 2, a VIEW2 state disables all three choices but keeps OK
                        // enabled; any other state preselects library only.
                        if ( editableState == VdiObjEditableState.VIEW2.value()) {
                              m_submitCB.setEnabled(false);
                              m_submitCB.setState(false);
                              m_toSubmit = true;
                              m_okButton.setEnabled(true);
                              m_libCB.setEnabled(false);
                              m_submitAndLibCB.setEnabled(false);				
                        } else {
                              m_submitCB.setEnabled(true);
                              m_submitCB.setState(false);
                              m_toSubmit = false;
                              m_libCB.setEnabled(true);
                              m_libCB.setState(true);
                              m_saveToLib = true;
                              m_submitAndLibCB.setEnabled(true);
                              m_submitAndLibCB.setState(false);
                    }
                } else if (category == 0) {
                        m_saveToLib = false;
                        // Context 0 blocks modification only for the VIEW2 state, unlike context
                        // 1, which compares against MODNOTIF.
                        if ( editableState == VdiObjEditableState.VIEW2.value() ) {
                              setChoiceEditable(false);
                              m_okButton.setEnabled(false);
                              return;
                        }
                        m_submitCB.setEnabled(true);
                        m_submitCB.setState(true);
                        m_toSubmit = true;
                        m_libCB.setEnabled(true);
                        m_libCB.setState(false);
                        m_submitAndLibCB.setEnabled(true);
                        m_submitAndLibCB.setState(false);
                } else {
                        setChoiceEditable(false);
                        return;
                }
                break;
           }
        case 2:
            setChoiceEditable(true);
            break;
        default:
            setChoiceEditable(false);
        }
        return;
    }
    
    /**
     * A true flag enables all three choices and selects submit alone; false disables them, clears
     * every selection and leaves both flags false. The library flag is cleared in both cases.
     */
    private void setChoiceEditable(boolean flag) {
        m_submitCB.setEnabled(flag);
        m_libCB.setEnabled(flag);
        m_submitAndLibCB.setEnabled(flag);
        m_submitCB.setState(flag);
        m_toSubmit=flag;
        m_libCB.setState(false);
        m_saveToLib = false;
        m_submitAndLibCB.setState(false);
        return;
    }

    /**
     * Refreshes the OK label on each window activation, so it matches the selection even when the
     * boxes were changed without an item event.
     */
    public void windowActivated(WindowEvent evt) {
        setOKButtonText();
        super.windowActivated(evt);
    }
}
