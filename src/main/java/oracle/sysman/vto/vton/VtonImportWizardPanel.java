/*
 * Panel for the import wizard task, built from lightweight EWT components. It shows a description
 * label and a details button, a read-only parameters field and a read-only script area inside a
 * group box, and the superclass's credential override panel. Task data lives in one
 * VtoTaskAttributes object, and the get/set pairs forward to it. The details button runs
 * onViewDetails, which picks a database destination, opens a session, runs the import wizard,
 * closes the session and then refreshes the script area from the stored input files. setClient and
 * setFrame must be called before the button does anything.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class provides the main view for
 * the import wizard task.
 *
 * @see         VtonImportWizardDisplay
 */
class VtonImportWizardPanel extends VtonDataWizardPanel implements ActionListener
{
  //===========================================================================
  // Member variables
  //===========================================================================
  private VtonImportWizardDisplay myTaskDisplay;
  //
  //-- Task attributes
  //
  private VtoTaskAttributes m_attributes           = new VtoTaskAttributes();
  public  String         m_TCLScript          = "";
  private TaskInputFile  m_inputFiles[]       = null;
  public  String[]       m_inputFileData      = new String[0];
  public  byte[]         m_attributesattr     = null;

  /**
   * Supplies the target manager used to expand groups, and is handed to the session factory and
   * the wizard object; while null, onViewDetails only traces and returns.
   */
  private EMClient        m_client            = null;

  // Components added
  private LWLabel      m_scriptsLB      = null;
  private LWLabel      m_parametersLB   = null;
  private LWTextField  m_parametersTF   = null;
  private LWTextArea   m_TCLTextTA      = null;
  private LWLabel      m_scrollBoxLB    = null;
  private ScrollBox    m_scrollBox      = null;
  /**
   * Registered with this panel as its listener; actionPerformed reacts to this source alone.
   */
  private LWButton     detailsButton    = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  /**
   * One layout instance serves centerPanel and three other containers, and _addComponent reads it
   * back from each container; constraints are registered per component.
   */
  private GridBagLayout  gbl              = new GridBagLayout();

  private ImageLoader m_imageLoader;
  /**
   * Mirrors the last setEnabled call; onViewDetails passes its negation to VtonImportWizardObject.
   */
  private boolean     m_isEnabled = true;

  /**
   * Parent for alerts, cursor changes and the wizard; while null, onViewDetails traces and returns
   * before doing any work.
   */
  private BufferedFrame m_frame=null;

  /**
   * When set with a usable type or name it is used directly; otherwise a destination is chosen
   * from m_submitableDestinations.
   */
  private Target m_currentDestination=null;
  private Target m_submitableDestinations[]=null;

  private LWLabel m_descLabel      = null;

  /**
   * Second message bundle, used only for the suffix of the group box title.
   */
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");

  //===========================================================================
  // Constructor(s)
  //===========================================================================
  public VtonImportWizardPanel(VtonImportWizardDisplay myTaskDisplay)
  {
    //
    //====== Initialize variables ======
    //
      m_inputFiles       = new TaskInputFile[0];

      // Kept so refresh can call formatTextEntry and so validation problems name the owning
      // display.
      this.myTaskDisplay = myTaskDisplay;

      //
      //==== Layout Main panel using a gridbag
      //
      EwtContainer centerPanel= new EwtContainer();
      centerPanel.setLayout(gbl);
      // Message 2011 is also the text that setEnabled(true) restores, and 2012 replaces it when
      // disabled.
      m_descLabel    = new LWLabel(VtonImportWizardDisplay.msgFile.getMessage("2011",false));
      detailsButton = new LWButton(VtonImportWizardDisplay.msgFile.getMessage("3604", false));
      // Clicks reach actionPerformed, which forwards them to onViewDetails.
      detailsButton.addActionListener(this);
      detailsButton.setLeftmost(true);
      detailsButton.setRightmost(true);

      // The integer arguments are gridheight, gridwidth, gridx and gridy; -1 equals
      // GridBagConstraints.RELATIVE, so the label and the two-row-high button are placed one after
      // another.
      _addComponent(centerPanel, m_descLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
              1,1,-1,-1,new Insets(4,0,0,0),0,0,1.0,1.0);
      _addComponent(centerPanel, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE,
              2,1,-1,-1,new Insets(2,0,0,0),0,0,1.0,1.0);

       EwtContainer groupBoxPanelContainer= new EwtContainer();
       groupBoxPanelContainer.setLayout(gbl);
      //================================
      // Groupbox panel start
      //================================
      String startGroupBoxLabel = VtonImportWizardDisplay.msgFile.getMessage("3600",false) +
              " " +
              m_vtcMsgBundle.getMessage("8208", false);
      // The title joins a message from each bundle with a single space between them.
      LWLabel startGroupBoxlbl = new LWLabel(startGroupBoxLabel);
      GroupBoxContainer startGroupBox= new GroupBoxContainer(startGroupBoxlbl, null);
      /*
       *
       * Parameters TextField
       *
       */
      m_parametersLB  = new LWLabel(VtonImportWizardDisplay.msgFile.getMessage("3602",false));

      // gridwidth -1 (RELATIVE) makes the label next-to-last in its row, and the field added next
      // with gridwidth 0 (REMAINDER) ends that row.
      _addComponent(groupBoxPanelContainer, m_parametersLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              -1,-1,-1,-1,new Insets(4,0,2,0),0,0,1.0,0.0);

      // 31 columns wide and read-only; its text only comes in through setParametersEntry, and
      // doValidation rejects it while empty.
      m_parametersTF = new LWTextField(31);
      m_parametersTF.setEditable(false);

      // Now, add the label and its field to the groupbox panel
      m_parametersLB.setLabelFor(m_parametersTF);

      _addComponent(groupBoxPanelContainer, m_parametersTF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              -1,0,-1,-1,new Insets(2,0,2,0),0,0,1.0,0.0);

      /*
       *
       * Scripts TextArea
       *
       */
      EwtContainer groupBoxPanelContainer2= new EwtContainer();
      groupBoxPanelContainer2.setLayout(gbl);
      m_scriptsLB  = new LWLabel(VtonImportWizardDisplay.msgFile.getMessage("3603",false));

      _addComponent(groupBoxPanelContainer2, m_scriptsLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              -1,0,-1,-1,new Insets(2,0,3,0),0,0,1.0,0.0);

      // Read-only; filled by setTCLTextEntry, which refresh calls with the formatted first input
      // file.
      m_TCLTextTA = new LWTextArea("");
      m_TCLTextTA.setEditable(false);

      m_scrollBox = new ScrollBox(m_TCLTextTA);
      m_scrollBox.setVDisplayPolicy(0);
      m_scrollBox.setHDisplayPolicy(0);
      // A lowered frame border of width 2 around the scroll box.
      m_scrollBox.setBorder(new FrameBorder(2,LoweredFramePainter.getFramePainter()));

      // Now, add the label and its field to the groupbox panel
      m_scriptsLB.setLabelFor(m_TCLTextTA);

      // Fill BOTH with weighty 1.0 lets the scroll box take the spare vertical space in its
      // container.
      _addComponent(groupBoxPanelContainer2, m_scrollBox, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
              -1,0,-1,-1,new Insets(0,0,0,0),0,0,1.0,1.0);

      EwtContainer groupBoxContentContainer= new EwtContainer();
      groupBoxContentContainer.setLayout(gbl);
      // add first panel
      _addComponent(groupBoxContentContainer, groupBoxPanelContainer, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                    1,0,-1,-1,new Insets(3,11,0,3),0,0,1.0,0.0);
      // add second panel
      _addComponent(groupBoxContentContainer, groupBoxPanelContainer2, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                    1,0,-1,-1,new Insets(0,11,3,3),0,0,1.0,1.0);

      // North holds the description and button, center holds the group box, and south holds the
      // credential override panel from the superclass.
      setLayout(new BorderLayout());

      // add centerPanel to the wizardpanel
      add(centerPanel, BorderLayout.NORTH);
      // add groupbox to the wizardpanel
      add(startGroupBox, BorderLayout.CENTER);
      // Add the content panel to the group box
      startGroupBox.setContent(groupBoxContentContainer);
      // add override panel
      add(getOverridePanel(), BorderLayout.SOUTH);
      // set visibility of panel
      setVisible(false);

  }


  /**
   * Builds a new GridBagConstraints for every call; the container's layout must already be a
   * GridBagLayout, or the cast throws ClassCastException.
   */
  protected void _addComponent(Container c, Component comp,
                             int anchor, int fill, int gridheight,
                             int gridwidth, int gridx, int gridy, Insets insets,
                             int ipadx, int ipady, double weightx, double weighty){

    GridBagLayout gridbag = (GridBagLayout)c.getLayout();
    GridBagConstraints con = new GridBagConstraints();
    con.anchor        = anchor;
    con.fill          = fill;
    con.gridheight    = gridheight;
    con.gridwidth     = gridwidth;
    con.gridx         = gridx;
    con.gridy         = gridy;
    con.insets        = insets;
    con.ipadx         = ipadx;
    con.ipady         = ipady;
    con.weightx       = weightx;
    con.weighty       = weighty;
    // GridBagLayout stores a copy of the constraints, so con is not shared between components.
    gridbag.setConstraints(comp, con);
    c.add(comp);
  }

  /**
   * Changes only the override panel, the description text and m_isEnabled; the details button
   * keeps working either way.
   */
  public void setEnabled(boolean isEnabled)
  {
    if (isEnabled)
    {
      m_isEnabled = true;
      getOverridePanel().setEnabled(true);
      m_descLabel.setText(VtonImportWizardDisplay.msgFile.getMessage("2011",false));
    }
    else
    {
      m_isEnabled = false;
      getOverridePanel().setEnabled(false);
      m_descLabel.setText(VtonImportWizardDisplay.msgFile.getMessage("2012",false));
    }
    // Revalidates the label so it is laid out again after its text length changes.
    m_descLabel.validate();
  }

  //
  //###########################################################################
  // ActionListener Interface Method(s)
  //###########################################################################
  public void actionPerformed(ActionEvent evt)
  {

    if (evt.getSource() == detailsButton)
    {
      // Opens the wizard; it also refreshes the script area afterwards unless it returned early.
      onViewDetails();
    }
  }

  public void onViewDetails()
  {

    // Without a client or a frame there is nothing to attach sessions or alerts to, so it bails
    // out silently apart from the trace.
    if (m_client == null || m_frame == null)
    {
      VxxtTRACE.out("VtonImportWizardDisplay.onViewDetails(): " +
                    "m_client or m_frame is null");
      return;
    }

    String destType = null;
    String destName = null;
    // A current destination whose type and name are both null counts as unset, but only when a
    // submittable list exists to choose from instead.
    if( (m_submitableDestinations != null && m_currentDestination != null) &&
        m_currentDestination.type == null && m_currentDestination.name ==null )
     {
                   m_currentDestination = null;
     }

    try
    {

      EMClient theClient = m_client;
      // May return null; the appliance check below is skipped in that case.
      VboDBServer bVboDBServer = EMClient.getBackendVboDBServer();
      //
      // if m_currentDestination is null, pick a destination from the submittable ones
      //
      if (m_currentDestination == null)
      {
          // Set once a database destination is found; it also ends the outer loop after a match
          // inside a group, where the inner break only leaves the member loop.
          boolean goodToGo = false;
          destType = "";
          destName = "";
          // start by verifying that we have a submission target
          if (m_submitableDestinations == null)
          {
              // if we dont, then there isn't a whole lot we can do
              return;
          }
          // take the first database, cluster database or cluster database instance,
          // or a database contained in a group
          for (int i=0; i<m_submitableDestinations.length && !goodToGo; i++)
          {
              if (m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0)
              {
                  goodToGo = true;
                  destType = "oracle_sysman_database";
                  destName = m_submitableDestinations[i].name;
                  break;
              }
              if (m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0)
              {
                  goodToGo = true;
                  destType = "oracle_sysman_ops";
                  destName = m_submitableDestinations[i].name;
                  break;
              }
              if (m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst") == 0)
              {
                  goodToGo = true;
                  destType = "oracle_sysman_opsinst";
                  destName = m_submitableDestinations[i].name;
                  break;
              }
              if (m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0)
              {
                  // A failed group lookup is only traced, and the search continues with the next
                  // submittable destination.
                  try
                  {
                      Target group = new Target(m_submitableDestinations[i].name, "oracle_sysman_group");
                      Target [] members = m_client.getTargetManager().getGroupContents(group);
                      for (int g=0; g<members.length;g++)
                      {
                          if (members[g].type.equals("oracle_sysman_database"))
                          {
                              goodToGo = true;
                              destType = "oracle_sysman_database";
                              destName = members[g].name;
                              break;
                          }
                      }
                  }
                  catch (InitException e)
                  {
                      VxxtTRACE.out("Exception: VtonImportWizardDisplay.onViewDetails: init exception");
                      VxxtTRACE.stackTrace(e);
                  }
                  catch (InternalException e)
                  {
                      VxxtTRACE.out("Exception: VtonImportWizardDisplay.onViewDetails: internal exception");
                      VxxtTRACE.stackTrace(e);
                  }
              }
          }
          // Nothing usable was found, so alert 2002 is shown and the method returns before any
          // session is opened.
          if (!goodToGo)
          {
              // we didnt have a single database destination, so tell the user
              AppAlert _alert = new AppAlert(m_frame, 0, 1);
              _alert.setMessage(VtonImportWizardDisplay.msgFile.getMessage("2002", false));
              _alert.runAlert();
              return;
          }
      }
      else
      {
          destType=m_currentDestination.type;
          destName = m_currentDestination.name;
      }
      // A null type is only possible from m_currentDestination; the database type is then assumed.
      if(destType == null)
        destType = "oracle_sysman_database";

      if (bVboDBServer != null)
      {
          // Appliance databases are refused with alert 3856 before any credentials are requested.
          if (bVboDBServer.isApplianceDatabase(destName))
          {
              showAlert(m_frame, VtonImportWizardDisplay.msgFile.getMessage("3856", false), 0, 1);
              return;
          }
      }

      VxxTargetCredentials alterCred = null;


      // The override flag is the string "true", compared without case; any other value leaves
      // alterCred null so preferred credentials are used.
      if (getOverrideEntry().equalsIgnoreCase("true"))
      {
        //
        // if the user wants to override the preferred credentials,
        // use the credentials entered in the override panel, otherwise
        // the preferred credentials are used
        //

        alterCred = new VxxTargetCredentials();
        alterCred.username       = getUsernameEntry();
        alterCred.password       = getPasswordEntry();
        alterCred.role           = getRoleEntry();
        // The destination name doubles as the service for the override credentials.
        alterCred.service        = destName;
        alterCred.strLocale      = Locale.getDefault().toString();
      }

      //
      // get a session for the destination
      //
      VdbIDLSession sess = createSessionFromPreferredCredential(m_client, m_frame, destType, destName, alterCred);
      //
      // if the user didn't cancel the preferred credentials call
      //
      if (sess != null)
      {
          // show the wait cursor while the wizard is displayed
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);

          try
          {
              //
              // display the data wizard
              //
              VtonImportWizard iw = new VtonImportWizard( m_imageLoader, true, VtonImportWizardDisplay.msgFile.getMessage("3500",false));

              // Passes the negated enabled flag, so the wizard object learns whether the panel is
              // disabled.
              VtonImportWizardObject dwo = new VtonImportWizardObject(sess, bVboDBServer, m_client, m_attributes, !m_isEnabled);
              // The wizard gets the credentials the session actually logged in with, whether
              // preferred or overridden.
              dwo.setOverrideCred(true, sess.getUsername(), sess.getPassword(), sess.getRole());
              iw.createWizard(dwo, m_frame);
          }
          finally
          {
              // The session is closed once createWizard returns or fails. The cursor goes back to 0
              // after that.
              sess.close();
              // Runs in finally, so the cursor is restored and the session closed even when
              // createWizard throws.
              VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
          }
      }
    }
    catch (VtoCreationFailureException exp)
    {
      // Creation, SQL and lost-connection failures are each traced and shown in an alert, then
      // control falls through to refresh.
      VxxtTRACE.out("VtonImportWizardDisplay.onViewDetail(): VtoCreationFailureException: " + exp.getMessage());
      showAlert(m_frame, exp.getMessage(), 0, 1);
    }
    catch (VdbSQLException sqlexp)
    {
      VxxtTRACE.out("VtonImportWizardDisplay.onViewDetail(): VdbSQLException: " + sqlexp.reason);
      showAlert(m_frame, sqlexp.reason, 0, 1);

    }
    catch (VdbLostConnectionException lostexp)
    {
      VxxtTRACE.out("VtonImportWizardDisplay.onViewDetail(): VdbLostConnectionException: " + lostexp.reason);
      showAlert(m_frame, lostexp.reason, 0, 1);
    }

    // Reached after the wizard or after a caught exception; the early returns above skip it.
    refresh();
  }

  /**
   * Shows only the first input file entry, passed through formatTextEntry; a null or empty array
   * leaves the script area unchanged.
   */
  public void refresh()
  {
    String[] inputFileData = getInputFiles();
    if (inputFileData == null || inputFileData.length == 0)
      return;

    String inputFileData1=getInputFiles()[0];



    setTCLTextEntry(myTaskDisplay.formatTextEntry(inputFileData1));

  }

  /**
   * Returns null whatever the panel holds.
   */
  public Object getState()
  {
      Object returnState = null;
      Object returnTemp  = null;

      return returnState;
  }

  /**
   * Ignores its argument and reports success.
   */
  public boolean setState(Object stateObj)
  {
    Object anyobject = null;
    Object textobject = null;

    return true;
  }

  /**
   * Checks both fields independently, so one ValidationObject can carry two problems, each tied to
   * the component to focus.
   */
  public ValidationObject doValidation()
  {
    ValidationObject valObj = new ValidationObject();

    if (!m_parametersTF.getText().equals(""))
    {

    }
    else
    {
      String errMsg = VtonImportWizardDisplay.msgFile.getMessage("2108",false);

      valObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
        errMsg.toString(), m_parametersTF));
    }

    if (!m_TCLTextTA.getText().equals(""))
    {

    }
    else
    {
      String errMsg = VtonImportWizardDisplay.msgFile.getMessage("2109",false);

      valObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,
        errMsg.toString(), m_TCLTextTA));
    }


    return valObj;
  }

  /**
   * Receives the component named in a ValidationProblem from doValidation and moves the focus
   * there.
   */
  public void handleValidationProblem(Component whichComponent)
  {
    //
    //====== Set the focus to component with the error ======
    //
    (whichComponent).requestFocus();
  }

  //==========================================
  //  Get/Set parameters entry
  //==========================================
  public String getParametersEntry()
  {
    // Reads the text field directly; the value is not stored in m_attributes.
    return m_parametersTF.getText();
  }

  public void setParametersEntry(String val)
  {
    m_parametersTF.setText(val);
  }
  //==========================================
  //  Get/Set TCL text entry
  //==========================================
  public String getTCLTextEntry()
  {
    return m_TCLTextTA.getText();
  }

  public void setTCLTextEntry(String val)
  {
    m_TCLTextTA.setText(val);
  }

  //==========================================
  //  Get/Set m_attributes
  //==========================================
  public void setAttributes(byte[] val)
  {
    // The byte form of the task attributes goes straight to m_attributes, which also holds the
    // script and input files.
    m_attributes.setAttributes (val);
  }

  public byte[] getAttributes()
  {
    return m_attributes.getAttributes ();
  }
  //==========================================
  //  Get/Set TCL script
  //==========================================
  public void setTCLScript(String val)
  {
    // Stored in m_attributes; the public m_TCLScript field is not touched.
    m_attributes.setScript (val);
  }

  public String getTCLScript()
  {
    return  m_attributes.getScript ();
  }

  //==========================================
  //  Get/Set input files
  //==========================================
  public String[] getInputFiles()
  {
    // The same array that refresh reads to fill the script area.
    return m_attributes.getInputFileData ();
  }

  public void setInputFiles(String[] val)
  {
    m_attributes.setInputFileData (val);
  }

  /**
   * Required by onViewDetails, together with setFrame.
   */
  public void setClient(EMClient client)
  {
    m_client = client;
  }

  public void setImageLoader(ImageLoader imageLoader)
  {
    m_imageLoader = imageLoader;
  }

  public void setFrame(BufferedFrame bFrame)
  {
    m_frame=bFrame;
  }

  /**
   * Set this to a target with a null type and name to make onViewDetails choose from the
   * submittable list.
   */
  public void setCurrentDestination(Target targetDest)
  {
    m_currentDestination=targetDest;
  }

  public void setSubmitableDestinations(Target targetDest[])
  {
    // Searched in array order by onViewDetails when no current destination is set; if it is null,
    // the button does nothing.
    m_submitableDestinations = targetDest;
  }

}
