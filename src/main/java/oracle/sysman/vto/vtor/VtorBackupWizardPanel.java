/*
 * Shows the input file data of a backup task in a read-only text area, and opens a backup wizard
 * that edits that data. The panel keeps one VtoTaskAttributes object, and its getters and setters
 * pass straight through to it. When the details button is pressed, onViewDetails does four things
 * in order: it picks a database target, opens a backup session for it, and runs the wizard on that
 * same attributes object. Finally it copies the updated input file lines back into the text area.
 * setClient must be called before the button is used, because the target lookup and the session
 * both dereference the client.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.LoweredFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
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
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * GUI for the RMan backup object parameter dialog
 */
class VtorBackupWizardPanel extends VtxGBPanel implements ActionListener
{
  /**
   * Used for target manager queries, the session key and the backup session. Every path through
   * onViewDetails reaches isApplianceDatabase, which dereferences it.
   */
  private EMClient        m_client               = null;

  private LWLabel             m_scriptsLB        = null;
  private LWTextField         m_parametersTF     = null;
  private LWTextArea          m_TCLTextTA        = null;
  private LWLabel             m_scrollBoxLB      = null;
  private ScrollBox           m_scrollBox        = null;

  /**
   * This one instance is handed to VtorBackupWizardObject in onViewDetails. What the wizard writes
   * is therefore what getInputFiles, getAttributes and the other accessors return afterwards.
   */
  private VtoTaskAttributes  m_attributes = new VtoTaskAttributes();
  /**
   * TCLScript field, actual script text typically entered by the user.
   */
   public  String m_TCLScript = "";

  private TaskInputFile[] m_inputFiles =  null;

  public String[] m_inputFileData = new String[0];
  /**
   * Full TaskAttributes object includes input file information
   */
  public byte[] m_attributesattr = null;

  private PushButton detailsButton = null;

  /**
   * Owner passed into each ValidationProblem built by doValidation.
   */
  private VtorBackupWizardDisplay         myTaskDisplay       = null;

  private static final int extMargin = 10;
  private static final int intMargin = 5;

  private GridBagLayout gbl = new GridBagLayout();

  private ImageLoader m_imageLoader = null;

  /**
   * Stored by setEnabled; onViewDetails passes its inverse to the wizard object as the read-only
   * flag.
   */
  private boolean m_isEnabled = true;

  private BufferedFrame m_frame = null;

  /**
   * When set, this destination is used directly. When it is null, onViewDetails searches
   * m_submitableDestinations for a database.
   */
  private Target m_currentDestination = null;
  private Target[] m_submitableDestinations = null;

  /**
   * Construct the panel.
   */
  public VtorBackupWizardPanel(VtorBackupWizardDisplay taskDisplay)
  {
    super();

    m_inputFiles =  new TaskInputFile[0];

    setLayout(gbl);

    myTaskDisplay = taskDisplay;

    int  row = 0;

    // panel to hold the TCL script controls
    EwtContainer scriptsC = new EwtContainer();
    // The panel itself and both sub-containers all use the gbl instance as their layout, so the
    // GridBagLayout cast in _addComponent succeeds for each of them.
    scriptsC.setLayout(gbl);

    //  scripts controls start here
    m_scriptsLB = new LWLabel(VtorBackupWizardDisplay.msgFile.getMessage("3092",false));
    // The label spans the remaining width with weighty 0, so it keeps its natural height above the
    // script view.
    _addComponent(scriptsC, m_scriptsLB, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
	      GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);

    // TCL script view controls
    {
      m_TCLTextTA = new LWTextArea("");
      m_scrollBox = new ScrollBox(m_TCLTextTA);
      m_scrollBox.setVDisplayPolicy(0);
      m_scrollBox.setHDisplayPolicy(0);
      m_scrollBox.setBorder(new FrameBorder(2, LoweredFramePainter.getFramePainter()));
      // The area is never made editable; its text changes only through setTCLTextEntry, which
      // includes the refresh after the wizard closes.
      m_TCLTextTA.setEditable(false);

      // Weights of 1.0 in both directions let the scroll box take all spare space inside scriptsC.
      _addComponent(scriptsC, m_scrollBox,  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
	GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 0, 0, 1.0,1.0);
    }
    // panel for the view details button
    EwtContainer detailsButtonC = new EwtContainer();
    detailsButtonC.setLayout(gbl);

    detailsButton = new PushButton(VtorBackupWizardDisplay.msgFile.getMessage("3112", false));
    // The panel is its own listener; actionPerformed forwards clicks from this button to
    // onViewDetails.
    detailsButton.addActionListener(this);
    detailsButton.setRightmost(true);
    detailsButton.setLeftmost(true);
    _addComponent(detailsButtonC, detailsButton, GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 0, 0), 10, 5, 1.0, 1.0);

    // add all the sub Panels
    _addComponent(this, scriptsC,  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 20, 0), 0, 0, 1.0,1.0);
    // scriptsC was added with weighty 1.0 and a 20-pixel bottom inset. This button row has weighty
    // 0.0, so extra height goes to the script view and the button keeps its size.
    _addComponent(this, detailsButtonC, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER,
          GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 0, 5, 0), 0, 0, 1.0, 0.0);

    // The panel starts hidden, and its owner must make it visible.
    setVisible(false);
  }

   /**
   * Add a component to the target container
   */
  private void _addComponent(Container target, Component child, int anchor, int fill, int gridheight, int gridwidth,
        int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    // The target must already use a GridBagLayout, or this cast throws ClassCastException.
    GridBagLayout gridBagLayout = (GridBagLayout) target.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gridBagLayout.setConstraints(child, gbc);
    target.add(child);
  }

  /**
   * @param enabled false to open the wizard read-only
   */
  public  void setEnabled(boolean enabled)
  {
    // Only the flag changes; the text area stays read-only whether the panel is enabled or not.
    m_isEnabled = enabled;
    m_TCLTextTA.setEditable(false);
  }

  public void actionPerformed(ActionEvent event) {
    // Events from any other source are ignored.
    if(event.getSource() == detailsButton)
    {
      onViewDetails();
    }
  }

  public void onViewDetails(){

    VboDBServer backendService;
    VdbIDLSession backendSession;

    // A current destination with both type and name null is treated as absent whenever a list
    // exists, so the list search below decides the target instead.
    if(m_submitableDestinations != null && m_currentDestination != null &&
                  m_currentDestination.type == null && m_currentDestination.name == null)
      m_currentDestination = null;

    // Only the three exception types caught at the end are traced. Any other exception propagates
    // to the caller of onViewDetails.
    try {
      // Fetched before the target is chosen; it is used only by the wizard object built below.
      backendService = EMClient.getBackendVboDBServer();

      String targetType = "";
      String targetName = "";
      if(m_currentDestination == null)
      {
        boolean foundDatabase = false;
        // With neither a usable current destination nor a list, the method returns without a
        // message.
        if(m_submitableDestinations == null)
          return;
        // Entries are checked in list order. A direct database, ops or opsinst entry ends the
        // search. A group is expanded and its first database member taken, which also ends the
        // search. Example: [group containing db1, database db2] ends with db1.
        for(int i = 0; i < m_submitableDestinations.length; i++)
        {
           if(m_submitableDestinations[i].type.compareTo("oracle_sysman_database") == 0)
           {
             foundDatabase = true;
             targetType = "oracle_sysman_database";
             targetName = m_submitableDestinations[i].name;
             break;
           }
           if(m_submitableDestinations[i].type.compareTo("oracle_sysman_ops") == 0)
           {
             foundDatabase = true;
             targetType = "oracle_sysman_ops";
             targetName = m_submitableDestinations[i].name;
             break;
           }
           if(m_submitableDestinations[i].type.compareTo("oracle_sysman_opsinst") == 0)
           {
             foundDatabase = true;
             targetType = "oracle_sysman_opsinst";
             targetName = m_submitableDestinations[i].name;
             break;
           }
           if(m_submitableDestinations[i].type.compareTo("oracle_sysman_group") == 0)
           {
             try
             {

                // If the group lookup throws InitException or InternalException, the error is
                // traced and the search continues with the next list entry.
                Target groupTarget = new Target(m_submitableDestinations[i].name, "oracle_sysman_group");
                Target[] groupMembers= m_client.getTargetManager().getGroupContents(groupTarget);
                for(int j = 0; j < groupMembers.length; j++)
                {
           	 if(groupMembers[j].type.equals("oracle_sysman_database"))
           	 {
           	   foundDatabase = true;
           	   targetType = "oracle_sysman_database";
           	   targetName = groupMembers[j].name;
           	   break;
           	 }
                }
                if(foundDatabase)
                  break;
             }
             catch(InitException e)
             {
              VxxtTRACE.out("Exception: VtorBackupWizardDisplay.onViewDetails: init exception");
              VxxtTRACE.stackTrace(e);
             }
             catch(InternalException e)
             {
              VxxtTRACE.out("Exception: VtorBackupWizardDisplay.onViewDetails: internal exception");
              VxxtTRACE.stackTrace(e);
             }
           }
        }
        // Reached when no entry yielded a database, for example a list holding only groups without
        // database members. The user sees message 5005 and no session is opened.
        if(!foundDatabase)
        {
          AppAlert alert= new AppAlert(m_frame, 0, 1);
          alert.setMessage(VtorBackupWizardDisplay.msgFile.getMessage("5005", false));
          alert.runAlert();
          return;
        }
      }
      else
      {
        // The current destination is used as given, with no check of its type.
        targetType = m_currentDestination.type;
        targetName = m_currentDestination.name;
      }
      Target backendTarget = new Target(targetName, targetType);


      // The appliance flag comes from isApplianceDatabase, which looks the name up as a database
      // target whatever targetType holds.
      VtorBackupSession session = new VtorBackupSession(m_client, m_frame,isApplianceDatabase(targetName));
      backendSession = session.getSessionForBackup(targetName, targetType);
      // A null session ends the action silently: no wizard is shown and the text area keeps its
      // content.
      if (backendSession == null) return;
      BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
      VtoDynamicWizard wizard = new VtoDynamicWizard(m_imageLoader,true, VtorBackupWizardDisplay.msgFile.getMessage("4030", false));
      try
      {
      // Receiving m_attributes itself rather than a copy is what lets the wizard's edits reach
      // this panel's accessors.
      VtorBackupWizardObject wizardObj = new VtorBackupWizardObject(backendSession, backendService, m_client, m_attributes, !m_isEnabled,parentFrame);
      // A database in no-mount state gets message 4099. The cursor is reset here because this path
      // returns before the wizard is created; the finally block closes the session.
      if(wizardObj.isDatabaseNoMount())
      {
        AppAlert alert= new AppAlert(m_frame, 0, 1);
        alert.setMessage(VtorBackupWizardDisplay.msgFile.getMessage("4099", false));
        alert.runAlert();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
        return;
      }
      wizard.createWizard(wizardObj,m_frame);
      }
      finally
      {
      // The session is closed once createWizard returns or anything before it fails.
      backendSession.close();
      }
      // show the input file data of the updated attributes in the script view
      String scriptData = "";
      // Each input file entry becomes one line ending in a newline. For example, ["a", "b"] gives
      // "a\nb\n". An empty array gives "", which doValidation then reports as a problem.
      String[] tempInputFiles = getInputFiles();
      for (int ifile = 0; ifile < tempInputFiles.length; ifile++ )
      {
        scriptData = scriptData + tempInputFiles[ifile] + "\n";
      }
      // This replaces the whole text area content with the new lines.
      setTCLTextEntry(scriptData);
    } catch(VtoCreationFailureException e) { VxxtTRACE.out("VtoCreationFailureException: VtorBackupWizardPanel.onViewDetails: " + e.getMessage());   VxxtTRACE.stackTrace(e);
    } catch(VdbSQLException e) {VxxtTRACE.out("VdbSQLException: VtorBackupWizardPanel.onViewDetails: " + e.getMessage());     VxxtTRACE.stackTrace(e);
    } catch(VdbLostConnectionException e) {VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardPanel.onViewDetails: " + e.getMessage()); VxxtTRACE.stackTrace(e);
    }
  }


  /**
   * returns current panel state; no state is kept, so this is always null
   */
  public Object getState()
  {
    Object    stateObj = null;
    Object    vndObj = null;
    return null;
  }

  /**
   * The argument is ignored and success is always reported.
   */
  public boolean setState(Object state)
  {
    Object    stateObj = null;
    Object    vndObj = null;
    return true;
  }

  public ValidationObject doValidation(){

    ValidationObject vObj = new ValidationObject();
    // The only rule checked is that the text area is non-empty. Message 5058 is attached to the
    // text area so handleValidationProblem can focus it.
    if(m_TCLTextTA.getText().equals("")){
      final String errMsg = VtorBackupWizardDisplay.msgFile.getMessage("5058", false);
      vObj.addOneValidationProblem(new ValidationProblem(myTaskDisplay,errMsg,m_TCLTextTA));

    }
    return vObj;
  }
  public void handleValidationProblem(final Component vComponent){
   vComponent.requestFocus();
 }

  /**
   * Parameters are kept only in m_attributes; no widget of this panel shows them.
   */
  public String  getParameters() { return m_attributes.getParameters(); }
  public void setParameters(String parameters)
  {
      m_attributes.setParameters(parameters);
  }

  public String getTCLTextEntry()
	{
		return m_TCLTextTA.getText() ;
	}

	public void setTCLTextEntry(String script){
		m_TCLTextTA.setText(script);
	}

	/**
	 * The byte form replaces the attribute state that the wizard later reads and edits.
	 */
	public void setAttributes(byte[] attr){
		m_attributes.setAttributes(attr);
	}

	public byte[] getAttributes(){
		return m_attributes.getAttributes();
	}

	public void setTCLScript(String script){
		m_attributes.setScript(script);
	}

	public String getTCLScript(){
		return m_attributes.getScript();
	}

	/**
	 * Returns whatever input file data m_attributes holds now. onViewDetails reads it right after
	 * the wizard closes.
	 */
	public String[] getInputFiles(){
		return m_attributes.getInputFileData();
	}

	public void setInputFiles(String[] files){
		m_attributes.setInputFileData(files);
	}


  public void setClient(EMClient client){
    m_client = client;
  }

  public void setImageLoader(ImageLoader loader){
    m_imageLoader=loader;
  }

  public void setFrame(BufferedFrame frame){
    m_frame = frame;
  }

  public void setCurrentDestination(Target destination){
    m_currentDestination = destination;
  }

  public void setSubmitableDestinations(Target[] destinations){
    m_submitableDestinations = destinations;
  }

  /**
   * Returns true only when the node hosting the named database reports at least one target at the
   * given location type. Every failure path returns false.
   */
  public boolean isApplianceDatabase(final String targetName)
  {
      boolean isApplianceTarget = false;

      String strTargets = "";
      final Vdn vdnSrvc = EMClient.getBackendTargetService();

      // get the node name of the database target
      //
      final String nodeTypeName  = "oracle_sysman_node";
      final String nodeTargetName;

      try
      {
          // Without a session key the query cannot run, so the target is reported as not an
          // appliance.
          VxxOEMKey oemKey = m_client.getSessionKey();

          if (oemKey == null)
          {
              VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
              return isApplianceTarget;
          }

          // The node is found by treating targetName as a database target. If the lookup throws
          // InitException or InternalException, that is traced and false is returned.
          nodeTargetName = m_client.getTargetManager().getNode(new Target(targetName, "oracle_sysman_database")).name;

          // Vdn and security exceptions from the location query are traced and leave the result
          // false.
          try
          {
              // find out if there are any appliance targets on this node
              if(vdnSrvc.getTargetsAtLocation(oemKey, "ORACLE_OLYMPIA", new VdnTarget(nodeTargetName, nodeTypeName), true).length > 0)
              {
                  isApplianceTarget = true;
              }
          }
          catch(VdnException vdne)
          {
              VxxtTRACE.out(vdne);
          }
          catch(VxxSecurityException vxxse)
          {
              VxxtTRACE.out(vxxse);
          }
      }
      catch (InitException ie)
      {
          VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: " + ie.getMessage());
          ie.printStackTrace();
      }
      catch (InternalException iex)
      {
          VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: " + iex.getMessage());
          iex.printStackTrace();
      }
      return isApplianceTarget;
   }

}
