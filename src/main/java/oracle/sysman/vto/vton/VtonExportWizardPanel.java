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
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Wizard panel that shows the export parameters and script read-only, with a button that opens the
 * dynamic export wizard on a database session. Script and input files live in m_attributes, and
 * refresh() copies them into the text area.
 */
class VtonExportWizardPanel extends VtonDataWizardPanel implements ActionListener
{
  /**
   *   the wizard display this panel belongs to
   */
  private VtonExportWizardDisplay myTaskDisplay;

  /**
   *   storage for the specified attributes of the export set item
   */
  private oracle.sysman.vto.VtoTaskAttributes m_attributes = new oracle.sysman.vto.VtoTaskAttributes();
  /**
   *   current export script
   */
  public String m_TCLScript = "";
  private TaskInputFile[] m_inputFiles = null;
  /**
   *   current referenced files list
   */
  public String[] m_inputFileData = new String[0];
  /**
   *   current saved attribute buffer
   */
  public byte[] m_attributesattr=null;
  /**
   *   client object handle, dynamic wizard creation needs this object handle
   */
  private EMClient m_client = null;

  private LWLabel m_scriptsLB = null;
  private LWLabel m_parametersLB = null;
  private LWTextField m_parametersTF = null;
  private LWTextArea m_TCLTextTA = null;
  private ScrollBox m_scrollBox = null;
  private LWButton detailsButton = null;
  private static final int extMargin = 10;
  private static final int intMargin = 5;
  private GridBagLayout gbl         = new GridBagLayout();
  private ImageLoader m_imageLoader = null;
  private boolean m_isEnabled = true;
  private BufferedFrame m_frame = null;
  private Target m_currentDestination = null;
  private Target[] m_submitableDestinations = null;
  private LWLabel m_descLabel = null;

  private static MessageBundle m_vtcMsgBundle    = new MessageBundle("Vtc");

 /**
  *  Constructor for the class. In this method, it creates the initial GUI components of the panel.
  */

  public VtonExportWizardPanel (VtonExportWizardDisplay display)
  {


    // Starts as an empty array, so this field is never null after construction.
    m_inputFiles = new TaskInputFile[0];
    myTaskDisplay = display;

     EwtContainer           buttonPanel   = new EwtContainer();
      // All containers share the one GridBagLayout instance. _addComponent reads the layout back
      // from the container, so a container's layout must be set before any component is added to
      // it.
      buttonPanel.setLayout(gbl);

      m_descLabel = new LWLabel(VtonExportWizardDisplay.msgFile.
                                    getMessage("2011",
                                               false));
      detailsButton = new LWButton(VtonExportWizardDisplay.msgFile.
                                   getMessage("3354",
                                              false));
      detailsButton.addActionListener(this);
      detailsButton.setLeftmost (true); 
        detailsButton.setRightmost (true);

      _addComponent(buttonPanel, m_descLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(4,0,0,0), 0, 0, 1.0, 1.0);
      _addComponent(buttonPanel, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 2, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2,0,0,0), 0, 0, 1.0, 1.0);


    EwtContainer parametersPanel = new EwtContainer();
    parametersPanel.setLayout(gbl);
    // The group box title is two bundle messages joined by one space.
    LWLabel groupBoxTitleLabel = new LWLabel(VtonExportWizardDisplay.msgFile.getMessage("3350", false) + " " + m_vtcMsgBundle.getMessage("8208", false));
    GroupBoxContainer parametersGroupPanel = new GroupBoxContainer(groupBoxTitleLabel, null);

    m_parametersLB = new LWLabel(VtonExportWizardDisplay.msgFile.getMessage("3352",false));
    _addComponent(parametersPanel, m_parametersLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(4,0,2,0), 0, 0, 1.0, 0.0);
    // The field is 31 columns wide and read-only. doValidation reads it, so it must stay the
    // component that reports the empty-parameters problem.
    m_parametersTF = new LWTextField(31);
    m_parametersTF.setEditable(false);
    m_parametersLB.setLabelFor(m_parametersTF);
    _addComponent(parametersPanel, m_parametersTF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2,0,2,0), 0, 0, 1.0, 0.0);

    EwtContainer tclTextPanel = new EwtContainer();
    tclTextPanel.setLayout(gbl);

    m_scriptsLB = new LWLabel(VtonExportWizardDisplay.msgFile.getMessage("3353",false));
    _addComponent(tclTextPanel, m_scriptsLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(2,0,2,0), 0, 0, 1.0, 0.0);
    m_TCLTextTA = new LWTextArea("");
    m_TCLTextTA.setEditable(false);

    m_scrollBox = new ScrollBox( m_TCLTextTA );
    m_scrollBox.setVDisplayPolicy( 0 );
    m_scrollBox.setHDisplayPolicy( 0 );
    m_scrollBox.setBorder( new FrameBorder( 2,LoweredFramePainter.getFramePainter() ) );

    m_scriptsLB.setLabelFor(m_TCLTextTA);
    _addComponent(tclTextPanel, m_scrollBox, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

    EwtContainer contentPanel = new EwtContainer();
    contentPanel.setLayout(gbl);
    // The parameters panel has weighty 0.0 and the script panel 1.0, so only the script area grows
    // when the panel gets taller.
    _addComponent(contentPanel, parametersPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(3,11,0,3), 0, 0, 1.0, 0.0);
    _addComponent(contentPanel, tclTextPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,11,3,3), 0, 0, 1.0, 1.0);

    setLayout(new BorderLayout());
    add(buttonPanel, BorderLayout.NORTH);
    add(parametersGroupPanel, BorderLayout.CENTER);
    parametersGroupPanel.setContent(contentPanel);
    // The override panel supplies the override flag, username, password and role that
    // onViewDetails reads.
    add(getOverridePanel(), BorderLayout.SOUTH);

    // The panel is built hidden.
    setVisible(false);
  }


  /**
   *  Convenient method to add GUI components, for GridBag Layout
   */
  protected void _addComponent(Container container, Component c, int anchor, int fill, int gwidth, int gheight, int x, int y, Insets ins, int padx, int pady, double weightx, double weighty)
  {
    // This cast throws ClassCastException unless the container already uses a GridBagLayout.
    // gwidth is stored as gridheight and gheight as gridwidth. Changing that mapping changes every
    // layout built through this method.
    GridBagLayout gbl = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gwidth;
    gbc.gridwidth = gheight;
    gbc.gridx = x;
    gbc.gridy = y;
    gbc.insets = ins;
    gbc.ipadx = padx;
    gbc.ipady = pady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbl.setConstraints(c, gbc);
    container.add(c);
  }

  /**
   * Only the flag, the override panel and the description text change here. m_isEnabled is later
   * passed negated to the wizard object, so a disabled panel opens the wizard with that argument
   * true.
   */
  public void setEnabled(boolean enabled)
  {
    m_isEnabled = enabled;
    getOverridePanel().setEnabled(enabled);
    
    if( enabled )
    {
      m_descLabel.setText(VtonExportWizardDisplay.msgFile.getMessage("2011", false));
    }
    else
    {
      m_descLabel.setText(VtonExportWizardDisplay.msgFile.getMessage("2012", false));
    }
    // Lays the label out again, because messages 2011 and 2012 can differ in length.
    m_descLabel.validate();
  }

  /**
   *  This method is called to act when the user select anaction.
   *  @param  e           ActionEvent corresponding to event
   */
  public void actionPerformed(ActionEvent e)
  {
    Object target = e.getSource();

    if (target == detailsButton)
    {
      onViewDetails();
    }
  }

  /**
   * Runs only when both client and frame are set; otherwise it just traces. It resolves one
   * target, opens a session, runs the dynamic wizard and closes the session. It then refreshes the
   * script view, except after an early return.
   */
  public void onViewDetails()
  {
    if (m_client != null && m_frame!=null)
    {
      // A destination with null type and null name, when a submitable list exists, counts as a
      // group placeholder. Clearing it makes the code scan the list below. The field stays null
      // afterwards.
      if (m_submitableDestinations != null &&
          m_currentDestination!=null &&
          m_currentDestination.type ==null &&
          m_currentDestination.name == null
         )
      {
        // get group name - need to get group member list from group name
        m_currentDestination = null;
      }
      VdbIDLSession session = null;
      VxxTargetCredentials userCredential = null;
      try
      {
        VboDBServer dbServer = m_client.getBackendVboDBServer();
        String type = "";
        String tname = "";

        if (m_currentDestination == null)
        {
          boolean isDatabase = false;

          // Make sure submitableDestination is set
          if (m_submitableDestinations == null)
          {
            // With no destination and no list, it returns without an alert and without refresh.
            return;
          }

          // The database, ops and opsinst branches stop the scan at the first match. In the group
          // branch, break only leaves the member loop, so scanning goes on and a later match
          // replaces type and tname.
          for( int i=0; i<m_submitableDestinations.length; ++i )
          {
            // we only create session based on databases, not group
            if (m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0)
            {
              isDatabase = true;
              type = "oracle_sysman_database";
              tname = m_submitableDestinations[i].name;
              break;
            }
           else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0)
              {
                isDatabase = true;
                type = "oracle_sysman_ops";
                tname = m_submitableDestinations[i].name;
                break;
              }
           else if(m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst")==0)
                                {
                                      isDatabase = true;
                                      type="oracle_sysman_opsinst";
                                      tname = m_submitableDestinations[i].name;
                                      break;
                                     }
            
            else if (m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0)
            {
              // Group lookup failures are only traced, and the scan moves on to the next
              // destination.
              try {
                Target targ = new Target(m_submitableDestinations[i].name, "oracle_sysman_group");
                Target[] targets = m_client.getTargetManager().getGroupContents(targ);
                
                for (int idx=0; idx<targets.length; idx++)
                {
                  if (targets[idx].type.equals("oracle_sysman_database"))
                  {
                    isDatabase = true;
                    type="oracle_sysman_database";
                    tname = targets[idx].name;
                    break;
                  }
                }
              }
              catch(InitException e)
              {
                VxxtTRACE.out("Exception: VtonExportWizardDisplay.onViewDetails: init exception");
                VxxtTRACE.stackTrace(e);
              }
              catch(InternalException e)
              {
                VxxtTRACE.out("Exception: VtonExortWizardDisplay.onViewDetails: internal exception");
                VxxtTRACE.stackTrace(e);
              }
            }
          }


          // Reached when no entry, and no member of a listed group, had a database type. The user
          // gets alert 2002 and no session is opened.
          if (!isDatabase)
          {
            AppAlert alert = new AppAlert(m_frame, 0, 1);
            alert.setMessage(VtonExportWizardDisplay.msgFile.getMessage("2002",false));
            alert.runAlert();
            return;
          }
        }
        else
        {
          // single target
          type = m_currentDestination.type;
          tname = m_currentDestination.name;
        }

        // A single destination with a null type is treated as a database.
        if (type == null)
        {
          type = "oracle_sysman_database";
        }

        VxxtTRACE.out("VtonExportWizardDisplay.onViewDetails(): target name is :"+tname);
        VxxtTRACE.out("VtonExportWizardDisplay.onViewDetails(): target type is :"+type);

        //
        // if the backend database (used for all vbo calls) is an appliance
        //  database - then prevent further processing (including the check of
        //  finding preferred credentials)
        //
        if (dbServer != null && dbServer.isApplianceDatabase(tname))
        {
          showAlert(m_frame,
                    VtonExportWizardDisplay.msgFile.getMessage("3856",
                    false),
                    0,
                    1);
          return;
        }


        // The override is used only when the entry equals "true", ignoring case. Otherwise
        // userCredential stays null and createSessionFromPreferredCredential receives null.
        if(getOverrideEntry().equalsIgnoreCase("true"))
        {
               userCredential = new VxxTargetCredentials();
               userCredential.username = getUsernameEntry();
               userCredential.password = getPasswordEntry();
               userCredential.role = getRoleEntry();
               // The service is the resolved target name, and the locale is the JVM default.
               userCredential.service = tname;
               userCredential.strLocale = Locale.getDefault().toString();
        }

        session = createSessionFromPreferredCredential(m_client, m_frame, type, tname, userCredential);

        // A null session skips the wizard, and only refresh runs afterwards.
        if(session!=null)
        {

          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
          try
          {
            // invoke Dynamic Exp/Imp Wizard here

            VtonExportWizardObject vtonWizardObject = new VtonExportWizardObject(session, dbServer, m_client, m_attributes, !m_isEnabled);

            VtoDynamicWizard dynamicimpWizard = new VtoDynamicWizard(m_imageLoader, true, VtonExportWizardDisplay.msgFile.getMessage("3250", false));

            dynamicimpWizard.createWizard(vtonWizardObject,m_frame);
          }
          finally
          {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,m_frame);
            session.close();
          }
          }
      }
      catch( VtoCreationFailureException ex )
      {
        VxxtTRACE.out("VtonExportWizardDisplay.onViewDetail(): VtoCreationFailureException: " + ex.getMessage());
        showAlert(m_frame,
                  ex.getMessage(),
                  0,
                  1);
      }
      catch( VdbSQLException ex )
      {
        VxxtTRACE.out("VtonExportWizardDisplay.onViewDetail(): VdbSQLException: " + ex.reason);
        showAlert(m_frame,
                  ex.reason,
                  0,
                  1);
      }
      catch( VdbLostConnectionException ex )
      {
        VxxtTRACE.out("VtonExportWizardDisplay.onViewDetail(): VdbLostConnectionException: " + ex.reason);
        showAlert(m_frame,
                  ex.reason,
                  0,
                  1);
      }

      // Also runs after any of the three caught exceptions, but not after the early returns above.
      refresh();
    }
    else
      VxxtTRACE.out("VtonExportWizardDisplay.onViewDetails(): m_client or m_frame is null");
  }

  /**
   *  Used to refresh the current object. Presets the script text area with the formatted first entry
   *  of the inputFiles list.
   */
  public void refresh()
  {
    // Only the first input-file entry is shown, formatted by the display. A null or empty list
    // leaves the text area unchanged.
    String script = null;
   
    String[] list = getInputFiles();           // request input files

    if ( ( list != null ) && ( list.length != 0 ) )
    {
      script = getInputFiles()[0];

      setTCLTextEntry(myTaskDisplay.formatTextEntry(script));
    }
  }

 /**
  *  Returns the state of the current object. Since no information is need from the display the state is null
  */
  public Object getState ()
  {
    return null;
  }

 /**
  *  Sets the state of the current object. Since no information is need from the display it always returns true
  */
  public boolean setState (Object state)
  {
    return true;
  }

  /**
   *  Validates the current page. Checks to make sure the parameters or the script are provided.
   */

  public ValidationObject doValidation()
  {
    ValidationObject probVb = new ValidationObject();

    // A problem is raised when the parameters are empty and the script contains no "FILE_FORMAT".
    // Both checks run, so an empty script with empty parameters reports two problems.
    if ((m_parametersTF.getText().equals("")) && (m_TCLTextTA.getText().indexOf("FILE_FORMAT") == -1))
    {
       String desc = VtonExportWizardDisplay.msgFile.getMessage("2054",false);
       ValidationProblem probV = new ValidationProblem(myTaskDisplay, desc, m_parametersTF);
      probVb.addOneValidationProblem(probV);
    }

    if (m_TCLTextTA.getText().equals(""))
    {
      String desc = VtonExportWizardDisplay.msgFile.getMessage("2055",false);
      ValidationProblem probV = new ValidationProblem(myTaskDisplay, desc, m_TCLTextTA);
      probVb.addOneValidationProblem(probV);
    }

    return probVb;
  }

 /**
  *   handleValidationProblem is called to help handle generated errors
  *   @param component  the component to be focused on
  **/
  public void handleValidationProblem(Component component)
  {
    component.requestFocus();
  }

  /**
   *    returns the parameters provided
   */

  public String getParametersEntry()
  {
    return m_parametersTF.getText();
  }

  /**
   *    sets the text field text to s
   *    @param s  the new text
   */
  public void setParametersEntry(String s)
  {
    m_parametersTF.setText(s);
  }

  /**
   *    returns the TCL Script provided
   */
  public String getTCLTextEntry()
  {
    return m_TCLTextTA.getText();
  }

  /**
   *    sets the TCL text area to s
   *    @param s  the new text
   */
  public void setTCLTextEntry(String s)
  {
    m_TCLTextTA.setText(s);
  }



  /**
   *    sets the export attributes
   */
  public void setAttributes(byte[] vtontaskattributes ){
    m_attributes.setAttributes(vtontaskattributes);
  }


  public byte[] getAttributes( ){
    return m_attributes.getAttributes();
  }

/**
   * Sets the passed in TCL script
   *
   * @param   TCLScript       The TCL script to be used
   */

  public void setTCLScript ( String  TCLScript)
  {
    // This writes only to m_attributes. The public field m_TCLScript is not updated here.
    m_attributes.setScript(TCLScript);
  }

  /**
   * Gets the TCL script currently defined
   *
   */

  public String getTCLScript ()
  {
    return (m_attributes.getScript());
  }

   /**
   * Returns the referenced files
   *
   */
  public String[] getInputFiles()
   {
     return m_attributes.getInputFileData();
   }


  /**
   * Sets the referenced files
   *
   */
  public void setInputFiles( String[] inFiles)
   {
    // This writes only to m_attributes. The public field m_inputFileData is not updated here.
    m_attributes.setInputFileData(inFiles);
   }

   /**
    *  Sets the Client for the object so that it can create a dynamic wizard
    *  @param client - the client object
    */
  public void setClient(EMClient client)
  {
    m_client = client;
  }

  /**
    *  Sets the ImageLoader for the object so that it can create a dynamic wizard
    *  @param imageLoader - the imageLoader object
    */
  public void setImageLoader(ImageLoader imageLoader)
  {
    m_imageLoader = imageLoader;
  }

  /**
   *  Sets the frame so that the dynamic wizard will be displayed as a child of the frame.
   *  @param frame         The BufferedFrame that will be the parent for the dynamic wizard
   */
  public void setFrame(BufferedFrame frame)
  {
    m_frame = frame;
  }

  /**
   *  Sets the current destination so that it can be used for communicating diff info about
   *  object from dest
   *  @param target         The Target that will be the current destination.
   */
  public void setCurrentDestination(Target target)
  {
    m_currentDestination = target;
  }


  /**
   *  Sets the submitableDestination so that it can be used for communicating diff info about
   *  object from dest
   *  @param targets        The array of Target that will be the submtiable destinations.
   */
  public void setSubmitableDestinations(Target[] targets)
  {
    m_submitableDestinations = targets;
  }

}
