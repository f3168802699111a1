package oracle.sysman.vto.vtol.stream;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetup;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupHelper;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolStreamsSetupWizSourceDBPage extends VtolRMWizardPage implements ItemListener, FocusListener
{

  private LWLabel M_sCurrentDB_lbl;
  private String M_sCurrentDB;

  private VtxQuotedTextField  M_oStrmadminNameField;    // Text field for streams admin name
  private LWPasswordField     M_oStrmadminPasswdField;  // Text field for streams admin passwd
  private VtxQuotedTextField  M_oDbaUserNameField;      // Text field for dba user name field
  private LWPasswordField     M_oDbaUserPasswdField;    // Text field for dba user passwd field
  private LWCheckbox          M_oNeedDBAPrivsEnabled;   // Flags whether DBA privileges are needed
  private LWPasswordField     M_oSysUserPasswdField;    // Text field for SYS user passwd field
  private EwtContainer        M_oDbaUserPanel;

  // The Streams Setup Object
  private VbolStreamsSetup                m_oStreamSetupObj;
  private VtolStreamsSetupWizardObject    m_oWizardObj;
  private BufferedDialog                  M_oDialog;
  private TargetManager                   m_targetManager;
  private GridBagLayout gridbag = new GridBagLayout();
  private GridBagConstraints c = new GridBagConstraints();
  private boolean m_bStradmNameOrPasswordChanged = false;
  private boolean m_bDbaNameOrPasswordChanged    = false;
  private static MessageBundle s_MsgBundle = MessageBundle.getMessageBundle("Vtol");
  private static String STREAMS_ADMINISTRATOR = "STRMADMIN";
  private VdbIDLSession m_oSession;
  private boolean m_bLoginAsSYS = false;

  /**
   * Creates an instance of <code>VtolStreamsSetupWizSourceDBPage</code>. 
   *
   * @param  oObj          reference to the streams setup bol object
   * @param  oVtolBaseObj  reference to the companion wizard object
   * @param  oSession      the current database session
   */
  public VtolStreamsSetupWizSourceDBPage(VbolStreamsSetup oObj,
                                          VtolStreamsSetupWizardObject oVtolBaseObj,
                                          VdbIDLSession oSession)
  {
    super(s_MsgBundle.getMessage("8829", false), oObj);

    // Set the object reference
    m_oStreamSetupObj = oObj;

    // Set the companion wizard object reference
    m_oWizardObj = oVtolBaseObj;

    // Set the local session
    m_oSession = oSession;
  }

  /**
   * Custom method for setting the page help book and topic.
   *
   * @param none
   * @return none
   * @throws none
   */
  protected void setHelp()
  {
    // Set default help book
    setHelpBook("master");
    setHelpTopic("VtolStreamsSetupWizSourceDBPage");
  } // end setHelp

  /**
   * Sets the corresponding object
   * @param oObj <code>VboObject</code> object passed by the RM Framework
   */
  public void setObject(VboObject oObj)
  {
    // Replaces the setup object given to the constructor with the one supplied by the framework.
    m_oStreamSetupObj = VbolStreamsSetupHelper.narrow(oObj);
  } // end setObject()


  /**
   * Gets the corresponding object
   * @return oObj the corresponding m_oStreamSetupObj object
   */
  protected VboObject getObject()
  {
    return m_oStreamSetupObj;
  }  // end getObject()


  /**
   * Creates the GUI controls on the pane.
   * @param none 
   * @return none
   * @throws none
   */
  protected void onCreatePage()
  {
    int nTopMargin = 0, nLeftMargin = 0, nBottomMargin = 10, nRightMargin = 0;

    // Set the content pane
    EwtContainer oContainer = (EwtContainer) getContent();
    oContainer.setLayout(gridbag);

    // Create the pre-requisite label
    String sPreReqLabel = s_MsgBundle.getMessage("8958", false);
    VtxConstrainedMLLabel preReqLabel = new VtxConstrainedMLLabel(sPreReqLabel);
    // Set the text wrapper
    preReqLabel.setTextWrapper(WordWrapper.getTextWrapper());
    preReqLabel.setMinimumPreferred(true);

    // gridwidth 0 is GridBagConstraints.REMAINDER, which ends the row, and gridx/gridy -1 is
    // RELATIVE, which stacks each component below the previous one.
    addComponent(oContainer, preReqLabel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, nRightMargin), 0, 0, 1.0, 0.0);

    addComponent(oContainer, createSourceDBPanel(), GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, 0, nRightMargin), 0, 0, 1.0, 0.0);



    // Capture left over space with a glue component
    // this keeps controls pushed to the top.

    addComponent(oContainer, new LWLabel(" "), GridBagConstraints.WEST,
                 GridBagConstraints.BOTH, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, 0, nRightMargin), 0, 0, 1.0, 1.0);

  } // end onCreatePage()

  /**
   * This method executes when the page becomes active
   * @param none
   * @return none
   * @throws none
   */
  protected void onSetActive()
  {
    // The dialog is looked up once and cached for the cursor calls below and in validation.
    if(M_oDialog == null)
      M_oDialog = getWizard().getWizDialog();

    // Set Cursor
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, M_oDialog);  
    super.onSetActive();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);
  } // end onSetActive()


  /**
   *
   * Custom method for updating page information when the page is first
   * made visible.
   *
   * @param none
   * @return none
   * @throws none
   */
  protected void initializePage()
  {
    // Save the database for which this page is being set up
    M_sCurrentDB           =  m_oStreamSetupObj.getCurrentDatabaseServiceName();
    // The service name comes from the setup object and is shown read-only in the label.
    M_sCurrentDB_lbl.setText(M_sCurrentDB);
    // SYS is pushed into the setup object as the default DBA name. onSetUserName also pushes the
    // default streams admin name, so both changed flags start true and the first validation always
    // tests a connection.
    M_oDbaUserNameField.setText("SYS");
    onSetDBAUserName();
    onSetUserName();
    // Reuses the login password only when the session user is SYS (case ignored); the fields are
    // then disabled, and m_bLoginAsSYS keeps the DBA password field disabled even if the checkbox
    // is toggled later.
    if(m_oSession.getUsername().equalsIgnoreCase("SYS"))
    {
      M_oDbaUserPasswdField.setText(m_oSession.getPassword());
      M_oDbaUserPasswdField.setEnabled(false);
      M_oSysUserPasswdField.setText(m_oSession.getPassword());
      M_oSysUserPasswdField.setEnabled(false);
      m_bLoginAsSYS = true;
      onSetDBAUserPassword();
      onSetSYSUserPassword();
    }

    try
    {
       boolean bSupplementalLoggingOn = m_oStreamSetupObj.isSupplementalLoggingOn(M_sCurrentDB);
       boolean bLogMinerTSSet         = m_oStreamSetupObj.isLogMinerTSSet(M_sCurrentDB);
       // The checkbox card is shown only when supplemental logging and the LogMiner tablespace are
       // both set. Otherwise the card asking only for the SYS password is shown.
       if(bSupplementalLoggingOn && bLogMinerTSSet)
       {
          CardLayout oLayout = (CardLayout)M_oDbaUserPanel.getLayout();
          oLayout.show(M_oDbaUserPanel, NORMAL_DBA_USER);
       }
       else
       {
          CardLayout oLayout = (CardLayout)M_oDbaUserPanel.getLayout();
          oLayout.show(M_oDbaUserPanel, LOGGING_DBA_USER);
       }
    }
    catch(Exception ex)
    {
          // Any failure while querying the logging state falls back to the checkbox card instead
          // of blocking the page.
          CardLayout oLayout = (CardLayout)M_oDbaUserPanel.getLayout();
          oLayout.show(M_oDbaUserPanel, NORMAL_DBA_USER);
    }

  } // end initializePage


  /**
  * Validate the page prior to leaving the wizard page.  If there is a problem with
  * the validation, then the wizard pane should not progress through it's state to
  * the next page
   *
  * Users will try to leave this page without having entered the necessary 
  * information. The objective is to catch this early in the process.
  *
  * @param evt <code>WizardEvent</code> The wizard event raised
  */
  public void wizardValidatePage(WizardEvent evt)
  {
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, M_oDialog);  

    String sMsg = null;

    // ###################################
    // # PRE-REQ
    // ###################################
    // 1. A source DB
    // 2. A streams administrator username
    // 3. A streams administrator password
    // 4. A user that has streams administrator privileges or alternatively a DBA 
    //    user if the database has yet to be set up for streams (or the input)

     if(M_oStrmadminNameField.getText().trim().length() == 0)
     {
       sMsg = s_MsgBundle.getMessage("8894", false);
       AppAlert oAlert = new AppAlert(getAFrame(), sMsg, 0, 1);
       oAlert.setTitle(s_MsgBundle.getMessage("8120", false));
       oAlert.runAlert();
       ((Cancelable)evt).cancel();  // cancel the event so it won't continute
       VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
       return;

     } else if(M_oStrmadminPasswdField.getText().trim().length() == 0)
     {
       sMsg = s_MsgBundle.getMessage("8895", false);
       AppAlert oAlert = new AppAlert(getAFrame(), sMsg, 0, 1);
       oAlert.setTitle(s_MsgBundle.getMessage("8120", false));
       oAlert.runAlert();
       ((Cancelable)evt).cancel();  // cancel the event so it won't continute
       VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
       return;

     } else if (M_oNeedDBAPrivsEnabled.getState())
     {
        // Flags user needs DBA priviledges to create a streams admin

         if(M_oDbaUserNameField.getText().trim().equals(""))
         {
           sMsg = s_MsgBundle.getMessage("8909", false);
           AppAlert oAlert = new AppAlert(getAFrame(), sMsg, 0, 1);
           oAlert.setTitle(s_MsgBundle.getMessage("8120", false));
           oAlert.runAlert();
           ((Cancelable)evt).cancel();  // cancel the event so it won't continute
           VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
           return;

         } else
         {
            // The SYS password field counts as the DBA password here, because the logging card
            // shows no other password field. Both fields write to the same DBA password slot in
            // the setup object.
            String strTemp = M_oDbaUserPasswdField.getText().trim();
            if(strTemp.equals(""))
               strTemp = M_oSysUserPasswdField.getText().trim();
            if(strTemp.equals(""))
            {
              sMsg = s_MsgBundle.getMessage("8910", false);
              AppAlert oAlert = new AppAlert(getAFrame(), sMsg, 0, 1);
              oAlert.setTitle(s_MsgBundle.getMessage("8120", false));
              oAlert.runAlert();
              ((Cancelable)evt).cancel();  // cancel the event so it won't continute
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
              return;

            }
         }
     }

     // At this point, the user should have entered all the required information.

     ////////////////////////////////////////////////////////////////////////////
     // CHECK IF WE CAN CONNECT WITH THE ENTERED USERNAME AND PASSWORD         //
     ////////////////////////////////////////////////////////////////////////////
     // Test the streams admin connection if its user name or password were
     // changed and DBA privileges are not needed; otherwise test the DBA
     // connection if its user name or password were changed and DBA
     // privileges are needed.
    if(m_bStradmNameOrPasswordChanged && !M_oNeedDBAPrivsEnabled.getState())
    {
       // A failed connect has already shown its own alert inside doConnect, so only the cancel is
       // needed here.
       if(!doConnect(UserType.STREAMS_ADMIN))
       {
          ((Cancelable)evt).cancel();  // cancel the event so it won't continute
          VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
          return;
       } 
       else
          m_bStradmNameOrPasswordChanged = false;
     } else if(m_bDbaNameOrPasswordChanged && M_oNeedDBAPrivsEnabled.getState())
     {
               if(!doConnect(UserType.DBA))
               {
                  ((Cancelable)evt).cancel();  // cancel the event so it won't continute
                  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
                  return;
               } 
               else
                  m_bDbaNameOrPasswordChanged = false;
     }

    /////////////////////////////////////////////////////////////////////////
    // IF THE USER TELLS US THAT HE IS A STREAMS ADMIN, DOES HE TRULY HAVE//
    // STREAMS PRIVILEGES ????
    // 1. IF HE DOES, THEN CLEAR THE DBA USER NAME AND PASSWORD          //
    // 2. IF NOT, THEN A DBA CONNECTION IS NEEDED
    //    a) IF THE DBA PASSWORD IS EMPTY, SUGGEST "SYS" AND REPORT AN ERROR
    /////////////////////////////////////////////////////////////////////
    if(!M_oNeedDBAPrivsEnabled.getState())
    {
       boolean bUserHasPrivs = false;
       try
       {
         // "SOURCE" selects the source-side privilege check in the setup object.
         bUserHasPrivs = m_oStreamSetupObj.userhasStreamsPrivileges("SOURCE");
       } catch(VdbSQLException ee)
       {
             // if "table does not exist", this is a possible positive, we just don't have objects created.
             if(!ee.reason.startsWith("ORA-00942"))
             {
                   sMsg = s_MsgBundle.getMessage("8896", false) + "\n\n";
                   String sDetails = sMsg + ee.reason;
                   // attach exception
                   AppAlert oAlert = new ExceptionAlert(getAFrame(), ee, sDetails, 0, 1);
                   oAlert.setTitle(s_MsgBundle.getMessage("7032", false));
                   oAlert.setMessage(sDetails);
                   oAlert.runAlert();
                   ((Cancelable)evt).cancel();  // cancel the event so it won't continute
                   VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);
                   return;
             }
             bUserHasPrivs = false;
       } catch(VdbLostConnectionException ex)
       {
             VtolUtility.displayError(getAFrame(), ex.reason);
             ((Cancelable)evt).cancel();  // cancel the event so it won't continute
             VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);
             return;
       } 
     
       // A user who already has Streams privileges needs no DBA login, so the DBA credentials are
       // cleared both on screen and in the setup object.
       if(bUserHasPrivs)
       {
          // the user has streams priv and no problems were encountered thus far,
          M_oDbaUserNameField.setText("");
          M_oDbaUserPasswdField.setText("");
          m_oStreamSetupObj.clearDBAUserNamePasswd(M_sCurrentDB);
       } else
       {
         // Without privileges a DBA login is required. An empty password resets the name to SYS,
         // and onSetDBAUserName below pushes that name and marks the DBA credentials as changed.
         if(M_oDbaUserPasswdField.getText().trim().equals(""))
         {
           // If the password for SYS was not specified, mark this as an error
           M_oDbaUserPasswdField.setEnabled(true);
           M_oDbaUserNameField.setText("SYS");
           sMsg = s_MsgBundle.getMessage("8910", false);
           AppAlert oAlert = new AppAlert(getAFrame(), sMsg, 0, 1);
           oAlert.setTitle(s_MsgBundle.getMessage("8120", false));
           oAlert.runAlert();
           ((Cancelable)evt).cancel();  // cancel the event so it won't continute
           VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);  
           onSetDBAUserName();
           return;
         }
         // Check the DBA username and password
         if(doConnect(UserType.DBA))
            m_bDbaNameOrPasswordChanged = false;
         else
         {
            // If the connection information provided was wrong, prompt the user
            // for more information
            ((Cancelable)evt).cancel();  // cancel the event so it won't continute
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);
            return;
         }
       }

    }

    // If we got to this point then that means we have everything necessary
    // 1. The full name of the source DB
    // 2. A valid streams administrator username/password
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, M_oDialog);
    return;
  }
  
  /**
   * Get the next page index
   * @return int Next page index
   * @throws none
   */
  public int getNextPageIndex()
  {
    int iPageIndex = getIndex();
    // Going forward, proceed to page no. 2
	int nNextPageIndex = 2;

	// Records this page so that getPreviousPageIndex can return here. Going forward always leads
	// to page 2.
	m_oWizardObj.saveCurrentPageIndex(iPageIndex);


    return nNextPageIndex;
  }
  
  /**
   * Get the previous page index
   * @return int Previous page index
   * @throws none
   */
  public int getPreviousPageIndex()
  {
    // Go-back to the last page index visited
	int iPreviousPageIndex = m_oWizardObj.getPreviousPageIndex();

	// Remove from the linked list which keeps track of page navigation
	m_oWizardObj.removePreviousPageIndex();

	return iPreviousPageIndex;
  }

  /**
  * Event handler for the selection when the user has declared he is a DBA
  *
  ***/
  public void itemStateChanged(ItemEvent itemEvent)
  {
    if(itemEvent.getSource() == M_oNeedDBAPrivsEnabled)
    {
       onChosenDBAUser();
    }
  }


  /**
  * Method that gets executed when one's focus is lost to a specific field
  *
  ***/
  public void focusLost(FocusEvent focusEvent)
  {
     // First determine who had focus with the event
     if(focusEvent.getComponent() == M_oStrmadminNameField)
     {
           onSetUserName();
     }
     else if(focusEvent.getComponent() == M_oStrmadminPasswdField)
     {
           onSetPassword();
     }
     else if(focusEvent.getComponent() == M_oDbaUserNameField)
     {
           onSetDBAUserName();
     }
     else if(focusEvent.getComponent() == M_oDbaUserPasswdField)
     {
           onSetDBAUserPassword();
     }
     else if(focusEvent.getComponent() == M_oSysUserPasswdField)
     {
           onSetSYSUserPassword();
     }
  }

  public void focusGained(FocusEvent focusEvent)
  {
     // does nothing
  }


  /**
   * Adds a component to the container using the given grid bag constraints.
   *
   * @param container The target container GUI element (i.e. panel or frame)
   * @param component The GUI Element that is to be added to the container
   * @param anchor Where the control will be pegged to
   * @param fill Which direction(s) the control is allowed to grow or shrink
   * @param gridheight Number of rows the control will span
   * @param gridwidth Number of columns the control will span
   * @param gridx The column of the control
   * @param gridy The row of the control
   * @param insets The margins around the control
   * @param ipadx The internal horizontal padding
   * @param ipady The internal vertical padding
   * @param weightx The X-axis weight of the control (What % the control
   *               is allowed to grow or shrink horizontally when resized
   *
   * @param weighty The Y-axis weight of the control (What % the control
   *               is allowed to grow or shrink vertically when resized
   *
   */
  protected void addComponent(Container container, Component component,
            int anchor, int fill, int gridheight, int gridwidth,
            int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
     c.anchor = anchor;
     c.fill = fill;
     c.gridheight = gridheight;
     c.gridwidth = gridwidth;
     c.gridx = gridx;
     c.gridy = gridy;
     c.insets = insets;
     c.ipadx = ipadx;
     c.ipady = ipady;
     c.weightx = weightx;
     c.weighty = weighty;
     // One constraints object c is reused for every component. This works because
     // GridBagLayout.setConstraints stores a copy. The same gridbag instance is the layout of
     // several containers, since constraints are kept per component.
     gridbag.setConstraints(component, c);
     container.add(component);
  }

  /**
   * Method used to put a name value pair in the pane
   */
  protected void addNameValuePair(Container oContainer, Component oNameComponent, Component oValueComponent)
	{
		int nTopMargin = 0, nLeftMargin = 0, nBottomMargin = 5, nRightMargin = 10;

    // The label keeps its natural width (weightx 0, no fill). The value takes REMAINDER width and
    // all extra horizontal space, giving one name/value pair per row.
    addComponent(oContainer, oNameComponent,
                 GridBagConstraints.WEST, GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, nRightMargin), 0, 0, 0.0, 0.0);

    addComponent(oContainer, oValueComponent,
                 GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, 0), 0, 0, 1.0, 0.0);

	} // addNameValuePair

  /**
   * Method used to create the label and field components. Logic is used
   * to position the controls in the user interface correctly
   */
  protected void addLabelAndField(Container oContainer, String sLabelID, VtxQuotedTextField oField)
	{
    String sLabel = s_MsgBundle.getMessage(sLabelID, false);
    LWLabel oFieldLbl = new LWLabel(sLabel);

    // Add a name value pair to the right panel
    addNameValuePair(oContainer, oFieldLbl, oField);

    // associate the label
    oFieldLbl.setLabelFor(oField);
  }

  /**
   * Method used to create the label and field components. Logic is used
   * to position the controls in the user interface correctly
   */
  protected void addLabelAndComponent(Container oContainer, String sLabelID, Component oField)
	{
    String sLabel = s_MsgBundle.getMessage(sLabelID, false);
    LWLabel oFieldLbl = new LWLabel(sLabel);

    // Add a name value pair to the right panel
    addNameValuePair(oContainer, oFieldLbl, oField);

    // associate the label
    oFieldLbl.setLabelFor(oField);
  }

  /***
  * Updates the object with the new user name
  *
  *
  ***/
  private void onSetUserName()
  {
      // Inform the bol object about the new username
      String sTemp = M_oStrmadminNameField.getMixedCaseText();
      m_oStreamSetupObj.setUserName(M_sCurrentDB, UserType.STREAMS_ADMIN, sTemp);
      m_bStradmNameOrPasswordChanged = true;
  }

  /***
  * Updates the object with the new password
  *
  ***/
  private void onSetPassword()
  {
      // Inform the bol object about the new password
      String sTemp = M_oStrmadminPasswdField.getText();
      m_oStreamSetupObj.setPassword(M_sCurrentDB, UserType.STREAMS_ADMIN, sTemp);
      m_bStradmNameOrPasswordChanged = true;
  }

  /***
  * Updates the object with the new DBA user name
  *
  ***/
  private void onSetDBAUserName()
  {
        String sTemp = M_oDbaUserNameField.getMixedCaseText();
        m_oStreamSetupObj.setUserName(M_sCurrentDB, UserType.DBA, sTemp);
        m_bDbaNameOrPasswordChanged = true;
  }

  /***
  * Updates the object with the new DBA user password
  *
  ***/
  private void onSetDBAUserPassword()
  {
        String sTemp = M_oDbaUserPasswdField.getText();
        m_oStreamSetupObj.setPassword(M_sCurrentDB, UserType.DBA, sTemp);
        m_bDbaNameOrPasswordChanged = true;
  }

  private void onSetSYSUserPassword()
  {
        String sTemp = M_oSysUserPasswdField.getText();
        // Stored under UserType.DBA, the same slot as the DBA password field, so whichever field
        // last lost focus supplies the DBA password.
        m_oStreamSetupObj.setPassword(M_sCurrentDB, UserType.DBA, sTemp);
        m_bDbaNameOrPasswordChanged = true;
  }

  /**
   * Returns true only when canConnect reports success. SQL and lost-connection errors are shown to
   * the user and give false. The cursor is reset in every case.
   */
  private boolean doConnect(UserType iUserType)
  {
      boolean bConnectOk = false;
      // Connect to the database with the new username/password
      try
      {
          setWaitCursor();
          bConnectOk = m_oStreamSetupObj.canConnect(M_sCurrentDB, iUserType);
          System.out.println("Connect to destination database: " + bConnectOk);
          System.out.println("User Name " + ((iUserType == UserType.DBA)? "DBA" : "Streams adm"));
      } catch(VdbSQLException ex)
      {
        String sDetails = s_MsgBundle.getMessage("8959", false) + "\n\n";
        sDetails += ex.reason;
        // attach exception
        AppAlert oAlert = new ExceptionAlert(getAFrame(), ex, sDetails, 0, 1);
        oAlert.setTitle(s_MsgBundle.getMessage("7032", false));
        oAlert.setMessage(sDetails);
        oAlert.runAlert();
		    return false;
      } catch(VdbLostConnectionException exx)
      {
         VtolUtility.displayError(getAFrame(), exx.reason);
         return false;
      } 
      finally
      {
       // Reset the mouse cursor
       setDefaultCursor();
      }

      if (bConnectOk == false)
      {
          return false;
      }
      return true;
  }

  /***
  * Creates the panel prompting for the SYS user password
  *
  ***/
  private EwtContainer createSysUserPanel()
  {
    int nTopMargin = 0, nLeftMargin = 0, nBottomMargin = 5, nRightMargin = 0;

    EwtContainer oPanel = new EwtContainer(gridbag);

     // Create the information label
    String sLabel = s_MsgBundle.getMessage("10088", false);
    VtxConstrainedMLLabel oPromptLbl = new VtxConstrainedMLLabel(sLabel);
    // Set the text wrapper
    oPromptLbl.setTextWrapper(WordWrapper.getTextWrapper());
    oPromptLbl.setMinimumPreferred(true);

    addComponent(oPanel, oPromptLbl, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, nRightMargin), 0, 0, 1.0, 0.0);

    M_oSysUserPasswdField = new LWPasswordField();

    // Add the focus listener to get the entered password
    M_oSysUserPasswdField.addFocusListener(this);


    // The SYS password field goes through addLabelAndComponent, so its label is linked to the
    // field for accessibility.
    addLabelAndComponent(oPanel, "8889", M_oSysUserPasswdField);

    return oPanel;
  }

  /***
  * Creates a checkbox grouped with a panel asking for the
  * DBA credentials for this source database
  *
  ***/
  private GroupBoxContainer createDbaUserPanel()
  {
    int nTopMargin = 0, nLeftMargin = 0, nBottomMargin = 0, nRightMargin = 0;

    EwtContainer oPanel = new EwtContainer();
	  // Shares the page-wide gridbag, so constraints set through addComponent apply here too.
	  oPanel.setLayout(gridbag);

     // Create the information label
    String sLabel = s_MsgBundle.getMessage("8947", false);
    VtxConstrainedMLLabel oPromptLbl = new VtxConstrainedMLLabel(sLabel);
    // Set the text wrapper
    oPromptLbl.setTextWrapper(WordWrapper.getTextWrapper());
    oPromptLbl.setMinimumPreferred(true);

    addComponent(oPanel, oPromptLbl, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin+10, nRightMargin), 0, 0, 1.0, 0.0);

    M_oDbaUserNameField = new VtxQuotedTextField();
    // Add the focus listener to get the entered user name
    M_oDbaUserNameField.addFocusListener(this);

    // Add the same for the password field
    String sDbaUserPasswdLbl = s_MsgBundle.getMessage("8889", false);
    LWLabel oPasswordFieldLbl = new LWLabel(sDbaUserPasswdLbl);
    M_oDbaUserPasswdField = new LWPasswordField();
    // Add the focus listener to get the entered password
    M_oDbaUserPasswdField.addFocusListener(this);

    // Add the password field and label to the DBA user panel
    addComponent(oPanel, oPasswordFieldLbl, GridBagConstraints.WEST,
                 GridBagConstraints.NONE, 1, 1, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, nRightMargin+10), 0, 0, 0.0, 0.0);

    addComponent(oPanel, M_oDbaUserPasswdField, GridBagConstraints.CENTER,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, nRightMargin), 0, 0, 1.0, 0.0);

    // Associate the controls together
    oPasswordFieldLbl.setLabelFor(M_oDbaUserPasswdField);



    // Group this panel with a check box
    // First create the checkbox
    String sCBLbl = s_MsgBundle.getMessage("8907", false);
    // The checkbox starts checked, so validation requires DBA credentials unless the user clears
    // it.
    M_oNeedDBAPrivsEnabled = new LWCheckbox(sCBLbl, true);

    // Add a item listener to this checkbox
    M_oNeedDBAPrivsEnabled.addItemListener(this);

    // The checkbox becomes the group box header, above the DBA credential controls.
    GroupBoxContainer groupBox1 = new GroupBoxContainer(M_oNeedDBAPrivsEnabled, oPanel);


    return groupBox1;
  }

  /**
  * Callback or event handler for when the DBA checkbox is toggled by the user. This
  * will enable or disable the DBA user and password fields.
  *
  ***/
  private void onChosenDBAUser()
  {
      // The name field follows the checkbox, but the password field stays disabled while logged in
      // as SYS.
      boolean bState = M_oNeedDBAPrivsEnabled.getState();
      // Enable the screen real estate needed for DBA username/password
      M_oDbaUserNameField.setEnabled(bState);
      M_oDbaUserPasswdField.setEnabled(bState && !m_bLoginAsSYS);

      // If the checkbox is cleared, DBA privileges are not needed
      if(!bState)
      {
         M_oDbaUserNameField.setText("SYS");
         M_oDbaUserPasswdField.setText("");
      }
      else
      {
         // Propose SYS as the inital DBA user name
         M_oDbaUserNameField.setText("SYS");
         // Inform the setup bol object that the username is SYS
         onSetDBAUserName();
         // When the session user is SYS, the session password is proposed and pushed as the DBA
         // password.
         if(m_oSession.getUsername().equalsIgnoreCase("SYS"))
         {
           M_oDbaUserPasswdField.setText(m_oSession.getPassword());
           // Inform the bol object about the new DBA password
           onSetDBAUserPassword();
         }
      }
  }

  /**
   * Gets the TNS address of the target
   */

  private String getTNSAddress(String sTargetName)
  {
		//Initialize the Target Manager
		if(m_targetManager == null)
		{
			VtaEmTree oTree = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
			m_targetManager = oTree.getTargetManager();
		}
		
        	Target oDBInstTarget = new Target(sTargetName, "oracle_sysman_database");
		
    	String sTNSAddress = "";
    	try
    	{
			sTNSAddress = m_targetManager.getTNSAddress(oDBInstTarget);
    	}
    	catch (InternalException ie)
    	{
    		//Gobble up the exception
    	}
    			    	
    	// Returns an empty string when the target manager raises InternalException, so callers
    	// cannot tell a failure apart from an empty address.
    	return sTNSAddress;
		
  }


  /***
  * Creates the panel holding the controls for the source database
  *
  ***/
  private EwtContainer createSourceDBPanel()
  {
    int nTopMargin = 0, nLeftMargin = 0, nBottomMargin = 0, nRightMargin = 0;

    EwtContainer oPanel = new EwtContainer();
    oPanel.setLayout(gridbag);

    // Setup controls for the source database
    M_sCurrentDB_lbl = new LWLabel("");
    addLabelAndComponent(oPanel, "5600", M_sCurrentDB_lbl);

    // The admin name field starts with the default STRMADMIN.
    M_oStrmadminNameField = new VtxQuotedTextField(STREAMS_ADMINISTRATOR);

    // Add the focus listener to get the entered user name
    M_oStrmadminNameField.addFocusListener(this);

    addLabelAndComponent(oPanel, "8908", M_oStrmadminNameField);

    M_oStrmadminPasswdField = new LWPasswordField();
    M_oStrmadminPasswdField.addFocusListener(this);

    addLabelAndComponent(oPanel, "8889", M_oStrmadminPasswdField);

    // Card names used here must match those passed to CardLayout.show in initializePage.
    M_oDbaUserPanel = new EwtContainer(new CardLayout());

    GroupBoxContainer oCard3 = createDbaUserPanel();
    // The checkbox group is the card shown when logging is already configured.
    M_oDbaUserPanel.add(oCard3, NORMAL_DBA_USER);
    EwtContainer oCard2 = createSysUserPanel();
    // The SYS-password-only card is shown when supplemental logging or the LogMiner tablespace is
    // not set.
    M_oDbaUserPanel.add(oCard2, LOGGING_DBA_USER);
    addComponent(oPanel, M_oDbaUserPanel, GridBagConstraints.WEST,
                 GridBagConstraints.HORIZONTAL, 1, 0, -1, -1,
                 new Insets(nTopMargin, nLeftMargin, nBottomMargin, nRightMargin), 0, 0, 1.0, 0.0);

    //Area to hold all the controls regarding the source DB
    oPanel.setBorderPainter(UIManager.createGroupBoxPainter(s_MsgBundle.getMessage("8829", false)));

    return oPanel;
  }


  /**
   * Card keys for M_oDbaUserPanel; they are used only as CardLayout names.
   */
  private static final String NORMAL_DBA_USER  = "normal dba user";
  private static final String LOGGING_DBA_USER = "logging dba user";

};
