/*
 * Models the multi-page wizard that builds an RMAN backup job for a database target. It wraps a
 * VborBackupObject backend, narrowed from getBackendObj, and hands that object to the sixteen page
 * classes built in getPageAt. On finish, preUpdateDataSource first runs job-name and
 * predefined-strategy checks by commit mode and shows the confirmation dialogs. updateDataSource
 * then either submits the job or, when task attributes were supplied (console launch), saves the
 * job definition back into those attributes. Object selection, strategy and archive selection
 * types are cached locally and mirrored into the backend by the setters, so reads and writes
 * should go through those accessors.
 */
package oracle.sysman.vto.vtor;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InstanceID;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class   VtorBackupWizardObject extends VtoDBWizardObject {
  /**
   * Shared bundle for this wizard's own texts, looked up by numeric keys such as "4030" for the
   * display name and the alert headers.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  /**
   * Second bundle used only to fetch the job-name prefix under key "1514" that marks
   * predefined-strategy jobs in checkForExistingPredefStrategy and removeExistingPredefStrategy.
   */
  private static MessageBundle vboMsgBundle = new MessageBundle("Vbor");
  /**
   * Stack of visited page indexes held as Integer objects; it stays null until the first
   * saveCurrentPageIndex, and its last element is the top read by getPreviousPageIndex and popped
   * by removePreviousPageIndex.
   */
  private Vector m_IDList = null;
  public String m_backupOpType = "";

  /**
   * Session, server and client are stored only by the constructors that take an EMClient; the
   * other constructors leave them null, so getSession, getServer and getClientComponent return
   * null for those instances.
   */
  private VdbIDLSession m_session = null;
  private VboDBServer m_server = null;
  /**
   * Backend backup object shared with every page; the EMClient constructors narrow it, and
   * getPageAt and setTargetType narrow it lazily when it is still null.
   */
  private VborBackupObject obj;
  private EMClient  m_client;

  /**
   * Both listeners are registered with m_client in CreateAndSubmitJob and unregistered in
   * finalize, which checks each for null because registration depends on the path taken.
   */
  private JobNotificationListener m_jobListener = null;
  private JobNotificationListener m_configureListener = null;
  /**
   * Non-null only when the attributes constructor was used; isLaunchedFromConsole treats that as a
   * console launch, and the console path of CreateAndSubmitJob writes the saved job data back into
   * it.
   */
  private VtoTaskAttributes m_attributes  = null;
  private String[] m_inputData;
  private String m_Script = "";
  /**
   * When true, setMustFinish always passes true, and isOverrideConfigPageShown answers true for
   * databases at version 9.0 or later.
   */
  private boolean m_readOnly = false;
  /**
   * Set by initObject: false when the backend was restored from saved job attributes, true when
   * there were none to restore.
   */
  private boolean m_fromCreateJob = false;
  
  /**
   * RMAN configuration read once from the backend by getRMANConfigProperties; other methods read
   * the field directly after calling that getter.
   */
  private VborRMANConfigProperties m_rmanProperties;
  
  /**
   * These three caches use null to mean not yet read; each getter fills its field from obj on
   * first use, and each setter writes both obj and the field.
   */
  private String m_objectType = null;
  private String m_strategyType = null;
  private String m_archiveSelType = null;
  

  public VtorBackupWizardObject(String name,
                                VxxTargetCredentials credentials,
        int index,
        VboDBServer server)
    throws VtoCreationFailureException {

    // Each constructor passes the VborBackupObject class name to the superclass; narrowing
    // getBackendObj to VborBackupObject elsewhere depends on the backend having that type.
    super("oracle.sysman.vbo.vbor.VborBackupObject", name, credentials, index, server);
 
   
  }

  public VtorBackupWizardObject(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException {

    super("oracle.sysman.vbo.vbor.VborBackupObject", credentials, server);
  }

  public VtorBackupWizardObject(VtoWizardObject obj,
      String  name,
      VdbIDLSession session,
      int index,
      VboDBServer server)
  throws VtoCreationFailureException  {

    super("oracle.sysman.vbo.vbor.VborBackupObject", name, session, index, server);
    
    
  }
  
  public VtorBackupWizardObject(VtoWizardObject obj,
                                VxxTargetCredentials credentials,
                                VboDBServer server)
    throws VtoCreationFailureException {

    super("oracle.sysman.vbo.vbor.VborBackupObject", obj, credentials, server);
    
    
  }

  public VtorBackupWizardObject(VdbIDLSession session,
                                VboDBServer server,
                                EMClient client,
                                String name,
                                String contType,
                                int typeId)
  throws VtoCreationFailureException   {
    super("oracle.sysman.vbo.vbor.VborBackupObject", session, server);
    m_session  = session;
    m_server = server;
    m_client = client;
    // Narrowing must follow the super call so that getBackendObj has an object to return;
    // initObjForType needs obj to be set first because it writes the selection into it.
    obj = VborBackupObjectHelper.narrow(getBackendObj());
    initObjForType(name,contType,typeId);
  
  }

  public VtorBackupWizardObject(VdbIDLSession session,
                                VboDBServer server,
                                EMClient client)
  throws VtoCreationFailureException   {
    super("oracle.sysman.vbo.vbor.VborBackupObject", session, server);
    m_session  = session;
    m_server = server;
    m_client = client;
    obj = VborBackupObjectHelper.narrow(getBackendObj());
  }

  /**
   * Preselects backup objects when the wizard is opened on a tablespace or datafile node, but only
   * for an archivelog database that is open or mounted; otherwise the backend keeps its defaults.
   * Example: typeId 14 with contType "oracle_sysman_tablespace" and name "USERS" gives selection
   * "tablespaces", strategy "custom" and the selected list {"USERS"}.
   */
  public void initObjForType(String name,String contType,int typeId)
  {
    try {
    	if (!isDatabaseArchivelog())
    	  return;
    	if (!(isDatabaseOpen() || isDatabaseMounted()))
    	  return;
    	
      // 14: tablespace container
      if (typeId == 14)
      {
      setObjectSelectionType("tablespaces");
      setBackupStrategyType("custom");
    	
    	// True only when contType names the tablespace type itself and not its container type,
    	// i.e. one tablespace was chosen; on the container node just the selection and strategy
    	// are set, and the list is left as it is.
    	if (!contType.equals(VxxTypes.getContainerType("oracle_sysman_tablespace"))
               && contType.equals("oracle_sysman_tablespace"))
    	{
        String[] tablespaces = new String[1];
        tablespaces[0] = name;
        obj.setSelectedTablespaces(tablespaces);	
    		
    	}   	
      }
      // 2: datafile container
      if (typeId == 2)
      {
      // Same pattern as the tablespace branch: "datafiles" plus "custom", and a one-element list
      // only when a single datafile rather than its container was chosen.
      setObjectSelectionType("datafiles"); 
      setBackupStrategyType("custom");  	
    	if (!contType.equals(VxxTypes.getContainerType("oracle_sysman_datafile"))
                && contType.equals("oracle_sysman_datafile"))
     	{
         String[] datafiles = new String[1];
         datafiles[0] = name;
         obj.setSelectedDatafiles(datafiles);
     	}
      }
    }
    catch(VboInsufficientInitException e)
    {
    	// A backend failure is logged and swallowed, so any setters that already ran stay applied
    	// and construction still completes.
    	VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.initObject: "+
    			e.getMessage());
   	    VxxtTRACE.stackTrace(e);
    }
  
  }

  /**
   * Constructor for the dialog and console flows; it chains to the three-argument constructor so
   * that obj exists, then stores attributes and readOnly before initObject, which dereferences
   * m_attributes, so attributes must be non-null here.
   */
  public VtorBackupWizardObject(VdbIDLSession session,
                                VboDBServer server,
                                EMClient client,
        VtoTaskAttributes attributes,
        boolean readOnly,
        BufferedFrame parentFrame)
    throws VtoCreationFailureException {

    this(session, server, client);
    m_attributes = attributes;
    m_readOnly = readOnly;
    
    initObject(parentFrame);
  }


  public VtorBackupWizardObject(VtoWizardObject obj,
                                VdbIDLSession session,
                                VboDBServer server)
    throws VtoCreationFailureException {

    super("oracle.sysman.vbo.vbor.VborBackupObject", obj, session, server);

  }

  /**
   * Restores backend state from saved job attributes when there are any, then asks the backend to
   * validate the selected tablespaces and datafiles and shows one alert per non-empty result.
   * Example: validateTablespaces returning {"USERS","TOOLS"} produces the key "5029" header
   * followed by "USERS\nTOOLS\n".
   */
  private void initObject(BufferedFrame parentFrame) {
    try {
      
      // A null or empty attribute array means a new job, so the backend keeps its fresh state and
      // no restore is attempted.
      if ((m_attributes.getAttributes() != null) &&
            m_attributes.getAttributes().length > 0) {
          obj.initObjectForJob(m_attributes.getAttributes());
          m_fromCreateJob = false;
      } else {
        m_fromCreateJob = true;
      }
      // Validation runs after the restore so it checks the restored selection; if the restore
      // throws, both validations are skipped because they share the same try block.
      String[] tsList = obj.validateTablespaces();
      String msg;
      if (tsList.length > 0) {
        msg = m_msgBundle.getMessage("5029", false);
        for (int i = 0; i < tsList.length; i++)
          msg += tsList[i] + "\n";
        AppAlert appAlert = null;
        appAlert = new AppAlert(parentFrame, 0, 1);
        appAlert.setMessage(msg);
        appAlert.runAlert();
      }
      
      tsList = obj.validateDatafiles();
      if (tsList.length > 0) {
        msg = m_msgBundle.getMessage("5028", false);
        for (int i = 0; i < tsList.length; i++)
          msg += tsList[i] + "\n";
        AppAlert appAlert = null;
        appAlert = new AppAlert(parentFrame, 0, 1);
        appAlert.setMessage(msg);
        appAlert.runAlert();
      }
      
    } catch(VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.initObject: "+
        e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  public VboDBServer getServer()
  {
  	return m_server;
  }
  
  public VdbIDLSession getSession()
  {
  	return m_session;
  }
  
  public EMClient getClientComponent()
  {
    return m_client;
  }
    
  public VborRMANConfigProperties getRMANConfigProperties()
  {
  	try {
	  	// Loads only once; if the backend throws, the field stays null, null is returned, and the
	  	// next call tries again.
	  	if (m_rmanProperties == null)
	  		m_rmanProperties = obj.getRMANConfigProperties();
  	} catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getRMANConfigProperties: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
  	}
  	return m_rmanProperties;
  }
  
  /**
   * Decides whether the override-configuration page appears. Before 9.0 it is false, and read-only
   * on 9.0+ is true. Otherwise it is true when a retention policy is set with no incremental level
   * (-1) and the selection is not archivelogs, when backup optimization is on and database,
   * archivelogs or some archive selection is involved, or when tablespaces are excluded from a
   * database backup. Example: policy "TO REDUNDANCY 1", level -1, type "database" gives true.
   */
  public boolean isOverrideConfigPageShown()
  {
    try {
      
      if (obj.compareDBVersionTo("9.0") < 0)
        return false;
    	    	
      if (m_readOnly)
    	  return true;
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardArchiveChoice.isOverrideConfigPageShown: "+
         e.reason);
       VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardArchiveChoice.isOverrideConfigPageShown: "+
         e.reason);
       VxxtTRACE.stackTrace(e);
    }
  	// Called for its side effect of filling m_rmanProperties, since the following lines read the
  	// field directly.
  	getRMANConfigProperties();

  	try {
    	
    	if (m_rmanProperties.retentionPolicy.indexOf("NONE") == -1 &&
        obj.getIncrementalLevel() == -1 && !getObjectSelectionType().equals("archivelogs"))
    	  return true;
  	} catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardOptionsPage.isOverrideConfigPageShown: "+
              e.getMessage());    	
      VxxtTRACE.stackTrace(e);
  	}
    	
    	// Reads m_objectType and m_archiveSelType directly rather than through their getters, so
    	// these checks depend on those caches having been filled by earlier getter or setter
    	// calls.
    	if (m_rmanProperties.optimizeBackup && 
    	  (m_objectType.equals("database") || 
    	  m_objectType.equals("archivelogs") || !m_archiveSelType.equals("none")))
    	  return true;
    	
    	if (m_rmanProperties.excludedTablespaces.length() > 0 && m_objectType.equals("database"))
    	  return true;
    	return false;
  }
  
  /**
   * True when the configured retention policy text does not contain "NONE"; databases below 9.0
   * always give false, and a failed version check falls through to the policy test.
   */
  public boolean isRetentionPolicySet()
  {
    try {
      
      if (obj.compareDBVersionTo("9.0") < 0)
        return false;
    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupWizardArchiveChoice.isRetentionPolicySet: "+
         e.reason);
       VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VtorBackupWizardArchiveChoice.isRetentionPolicySet: "+
         e.reason);
       VxxtTRACE.stackTrace(e);
    }
    getRMANConfigProperties();
  	return (m_rmanProperties.retentionPolicy.indexOf("NONE") == -1);

  }
  
  public int getNumPages() {
    // Must match the cases in getPageAt, which builds pages for indexes 0 through 15.
    return 16;
  }

  public String getDisplayName() {
    return m_msgBundle.getMessage("4030", false);
  }

  public boolean arePagesResizable() {
    return true;
  }

  public Dimension getPreferredPageSize() {
    return new Dimension(600, 400);
  }

  public Dimension getMinimumPageSize() {
    return new Dimension(380, 350);
  }

  public Dimension getMaximumPageSize() {
    return super.getMaximumPageSize();
  }

  /**
   * Builds a fresh page on every call, each sharing the same backend obj and this wizard object,
   * so page state lives in obj rather than in the page instances; an index outside 0 to 15 returns
   * null.
   */
  public VtoWizardPage getPageAt(int pageID) {
    
    if (obj == null)
    	obj = VborBackupObjectHelper.narrow(getBackendObj());
    
    switch (pageID) {
      case 0 :
        return new VtorBackupWizardIntroPage(obj,this);
      case 1:
        return new VtorBackupWizardStrategyChoice(obj,this);
      case 2:
        return new VtorBackupWizardObjectChoice(obj,this);
      case 3:
        return new VtorBackupWizardTablespacePage(obj,this);
      case 4:
        return new VtorBackupWizardDatafilePage(obj,this);
      case 5:
        return new VtorBackupWizardArchiveChoice(obj, this);
      case 6:
        return new VtorBackupWizardArchiveDeletion(obj, this);
      case 7 :
        return new VtorBackupWizardOptionsPage(obj, this);
      case 8 :
        return new VtorBackupWizardFrequencyPage(obj, this);
      case 9 :
        return new VtorBackupWizardDurationPage(obj, this);
      case 10 :
        return new VtorBackupWizardLocationPage(obj, this);
      case 11 :
        return new VtorBackupWizardConfigPage(obj, this);
      case 12:
          return new VtorBackupWizardOverrideConfigPage(obj,this);
      case 13 :
        // The schedule page is told whether the target is a database, the same test
        // isMultipleDBSupported uses.
        return new VtorBackupWizardSchedulePage(obj,this, getTargetType().equals("oracle_sysman_database"));
      case 14 :
    	return new VtorBackupWizardMultiDBPage(obj, this);
      case 15:
        return new VtorBackupWizardSaveSubmitPage(obj,this);
      default:
        return null;
    }
  }

  public String[] getHelpBookNTopic() {
    String[] bookNTopic = new String[2];
    bookNTopic[0] = "master";
    bookNTopic[1] = "VtosTableWizard";

    return bookNTopic;
  }

  /**
   * Pushes the index onto the visited stack; repeated indexes are kept, so revisiting a page adds
   * another entry.
   */
  public void saveCurrentPageIndex(int pageID) {
		Integer localPageID = new Integer(pageID);
		
		if (m_IDList == null)
			m_IDList = new Vector();
			
		m_IDList.addElement(localPageID);
  }

 /** getPreviousPageIndex: returns the last saved page index
  * 
  * @return int
  */
  public int getPreviousPageIndex() {
  	
		int oldIndex = 0;
		int lastIndex = 0;
		int pageToGo  = 0; 
		int pageIDsSize = m_IDList.size();
		oldIndex = ((Integer)m_IDList.elementAt(pageIDsSize-1)).intValue();
		
			lastIndex = oldIndex;
			pageToGo = lastIndex;
			return pageToGo;
  	
  }
  
  public void removePreviousPageIndex() {
	// Pops the top entry; it has the same precondition as getPreviousPageIndex of at least one
	// saved index.
	int pageIDsSize = m_IDList.size();
	m_IDList.removeElementAt(pageIDsSize-1);
  }  
  
  public void updateDataSource()
      throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException {
  	
  	// The job is created and submitted, or saved for the console, before the superclass update
  	// runs.
  	CreateAndSubmitJob();
  	super.updateDataSource();

  }

  /**
   * Works in two phases. First, for 9.0+ databases using the predefined strategy with
   * delete-obsolete on, it runs a separate TCL job that sets the retention policy, e.g. redundancy
   * 2 yields "configure retention policy to redundancy 2;\n". Failures there are logged, and the
   * second phase still runs: submit the backup job from the dialog, or save it for the console.
   */
  private void CreateAndSubmitJob() {
    BufferedFrame parentFrame = null;

    try {
      if (obj.compareDBVersionTo("9.0") >= 0 && getBackupStrategyType().
          equals("predefined") &&
          obj.getDeleteObsolete()) {
        
        String retcmd = "configure retention policy to redundancy "+obj.getPredefinedRedundancy()+";\n";
        LWTextArea text = new LWTextArea();
        // The listener is registered with the client before the job is submitted so that
        // notifications for this job are delivered; its text area is not added to any component
        // here.
        m_configureListener = new VtorJobNotificationListener(text);
        m_client.addNotificationListener(m_configureListener);
        obj.generateTclAndInputFiles(retcmd);
        VtorRunTCLJobObject job = new VtorRunTCLJobObject(obj, m_client);
        job.CreateAndSubmitJob();
        
      }

    } catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VtorBackupObject.CreateAndSubmitJob: "+
          e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VtorBackupObject.CreateAndSubmitJob: "+
          e.reason);
      VxxtTRACE.stackTrace(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupObject.CreateAndSubmitJob: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    // Dialog launch: the wait cursor covers the create-and-submit call on the parent frame and is
    // reset afterwards; if the call throws, that reset is skipped.
    if (!isLaunchedFromConsole()) {
      parentFrame = getWizard().getParentFrame();
      VtxWindowsUtil.setCursor(java.awt.Frame.WAIT_CURSOR, parentFrame);
      LWTextArea text = new LWTextArea();
      m_jobListener = new VtorJobNotificationListener(text);
      m_client.addNotificationListener(m_jobListener);
      VtorCreateJobObject createJob = new VtorCreateJobObject(obj, m_client, new VtorBackupWizardTask());
      createJob.setTargetType(getTargetType());
      createJob.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
      VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, parentFrame);

    } else {
      // Console launch: the job is saved rather than submitted, and its attributes, script, input
      // file data and parameters are copied into m_attributes so the console caller receives them
      // through the object it passed in.
      VtorCreateJobObject jobObject = new VtorCreateJobObject(obj, m_client, new VtorBackupWizardTask());
      VtoTaskAttributes attributes = jobObject.saveJobForConsole();
      m_attributes.setAttributes(attributes.getAttributes());
      m_attributes.setScript(attributes.getScript());
      m_attributes.setInputFileData(attributes.getInputFileData());
      m_attributes.setParameters(attributes.getParameters());
    }
  }
  
  /**
   * Unregisters only the listeners that CreateAndSubmitJob actually added, then lets the
   * superclass finalize.
   */
  protected void finalize() throws Throwable{
    if (m_jobListener != null)
    	m_client.removeNotificationListener(m_jobListener);
    if (m_configureListener != null)
      m_client.removeNotificationListener(m_configureListener);
    super.finalize();
  }  

  /**
   * Only the constructor taking VtoTaskAttributes sets m_attributes, so a non-null value
   * identifies a console launch.
   */
  public boolean isLaunchedFromConsole() {
    if (m_attributes == null) {
      return false;
    } else {
      return true;
    }
  }
  
  public boolean isWizardReadOnly() {
    return m_readOnly;
  }

  /**
   * Shows the intro page (index 0) when the backend's preference for this wizard's display name
   * and session user allows it; a console launch always hides it, overriding that preference, and
   * a backend failure leaves its visibility unchanged before the console check.
   */
  public void setVisiblePages() {
    try {
      if (obj.isShowIntroPage(m_msgBundle.getMessage("4030", false), m_client.getSessionUsername())) {
          getWizard().getPageAt(0).setVisible(true);
      } else {
          getWizard().getPageAt(0).setVisible(false);
      }
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setVisiblePages: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    
    if(isLaunchedFromConsole()) {
        getWizard().getPageAt(0).setVisible(false);
    }
  }

  public boolean onAllPagesAdded() {
    // setup the pages for the first time
    setVisiblePages();
    return false; 
  }
  
  /**
   * Resets the cursor and hides the dialog only when one exists; with no dialog the call does
   * nothing.
   */
  void hideWizardOnFinish() {
      WizardDialog wizardDialog = getWizard().getWizDialog();
      BufferedFrame parent      = getWizard().getParentFrame();

      //If the wizard dialog exists, reset the cursor on the parent frame and hide the dialog.
      if(wizardDialog != null) {
        VtxWindowsUtil.setCursor(java.awt.Frame.DEFAULT_CURSOR, parent);
        wizardDialog.setVisible(false);
      }
  }

  /**
   * For each target it rescans the whole active-job list and stops with an alert and false at the
   * first uncompleted job whose target name, target type and job name all match this job.
   * targetTypes is indexed in parallel with targets. Any exception is logged and true is returned,
   * so a failed lookup does not block finishing.
   */
  private boolean checkForActiveJobs() {
    try {
      JobManager jobMgr = getClientComponent().getJobManager();
      String[] targets = obj.getTargets();
      String[] targetTypes = obj.getTargetTypes();

      for (int i=0; i<targets.length; i++) {
        ActiveJobsResultEnumeration enm = jobMgr.getActiveJobs();
        while (enm.hasMoreElements()) {
          ActiveJobInfo jt = enm.nextElement();
          // status 14: completed
          if (targets[i].equals(jt.getID().getTarget().name) &&
              targetTypes[i].equals(jt.getID().getTarget().type) &&
              jt.getJobName().equals(obj.getJobName()) &&
              jt.getStatus() != 14) {
            AppAlert appAlert = null;
            appAlert = new AppAlert(new BufferedFrame(), 0, 1);
            appAlert.setMessage(m_msgBundle.getMessage("5063", false));
            appAlert.runAlert();
            // The enumeration is released before the early return as well as after a full scan.
            enm.release();
            return false;
          }
        }
        enm.release();
      }
    } catch(VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException in checkForActiveJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InitException e) {
      VxxtTRACE.out("InitException in checkForActiveJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(AuthorizationException e) {
      VxxtTRACE.out("AuthorizationException in checkForActiveJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InternalException e) {
      VxxtTRACE.out("InternalException in checkForActiveJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return true;
  }

  /**
   * Returns false with an alert when the job library already holds a job with this job's name;
   * lookup failures are logged and give true.
   */
  private boolean checkForLibraryJobs() {
    try {
      JobManager jobMgr = getClientComponent().getJobManager();
       
      LibraryResultEnumeration enm = jobMgr.getJobLibrary();
      while (enm.hasMoreElements()) {
        if (enm.nextElement().getName().equals(obj.getJobName())) {
          AppAlert appAlert = null;
          appAlert = new AppAlert(new BufferedFrame(), 0, 1);
          appAlert.setMessage(m_msgBundle.getMessage("5064", false));
          appAlert.runAlert();
          enm.release();
          return false;
        }
      }
      enm.release();
    } catch(VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException in checkForLibraryJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InitException e) {
      VxxtTRACE.out("InitException in checkForLibraryJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(AuthorizationException e) {
      VxxtTRACE.out("AuthorizationException in checkForLibraryJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InternalException e) {
      VxxtTRACE.out("InternalException in checkForLibraryJobs(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return true;
  }

  /**
   * Commit mode decides which name checks run: apply checks active jobs, save checks the library,
   * and both runs both. Next it looks for uncompleted predefined-strategy jobs on the targets.
   * With none found, the summary dialog decides alone. With some found, the error dialog listing
   * them must be confirmed before the summary dialog, and only then are those jobs cancelled.
   */
  public boolean preUpdateDataSource(boolean calledIn) {
    boolean proceed = false;
    try {
      // commit mode 0: apply, 1: save, 2: both
      int commitMode = obj.getCommitMode();
      if ( (commitMode == 0 ||
            commitMode == 2) && !checkForActiveJobs())
        return false;
      if ( (commitMode == 1 ||
            commitMode == 2) && !checkForLibraryJobs()) 
        return false;
    } catch(VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException in preUpdateDataSource(): "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    
    String[] targets = checkForExistingPredefStrategy();
    if(targets.length == 0) {
      proceed = showSummaryDialog();
      if(proceed == false) {
        return false;
      }
      else {
          hideWizardOnFinish();
          return true;
      }
    }

    BufferedFrame parent = getWizard().getParentFrame();
    // Modal, so control resumes only after the user closes the dialog listing the conflicting
    // targets.
    VtorStrategyErrorDialog veos = new VtorStrategyErrorDialog(parent, targets);
    veos.setModal(true);
    veos.show();
    
    if(veos.isOkPressed()) {
      proceed = true;
    } else {
      return false;
    }

    proceed = showSummaryDialog();
    if(proceed == false) {
      return false;
    }
    if (proceed) {
      // Cancellation happens only after the user has confirmed both dialogs, so declining either
      // one leaves the existing predefined jobs running.
      removeExistingPredefStrategy();
    }
      // The wizard is hidden only on paths that return true.
      hideWizardOnFinish();
    return true;
  }
  
  /**
   * checkForExistingPredefStrategy
   * @return the targets that already have an active predefined strategy job
   */
  private String[] checkForExistingPredefStrategy() {
    // Any exception leaves this empty array as the result, because the copy from the vector
    // happens only after every target has been scanned; a failure therefore reports no conflicts.
    String[] predefJobTargets = new String[0];

    Vector preDefTgtList = new Vector();
    try {

      // if custom strategy, nothing to do here
      if (getBackupStrategyType().equals("custom")) {
        return predefJobTargets;
      }

      JobManager jobManager = getClientComponent().getJobManager();
      if (jobManager == null) return predefJobTargets;

      String[] targets = obj.getTargets();

      // check for every target one by one
      for (int i = 0; i < targets.length; i++) {
        String inTgtName = targets[i];
        ActiveJobsResultEnumeration activeJobsEnum = jobManager.getActiveJobs();

        // check active jobs
        while (activeJobsEnum.hasMoreElements()) {
          ActiveJobInfo activeJobs = activeJobsEnum.nextElement();
          String OldJobName = activeJobs.getJobName();
          
          // Matches by target name only, not type, with a name prefix from key "1514" and status
          // not 14; a target with two matching jobs is listed twice.
          if ((inTgtName.equals(activeJobs.getID().getTarget().name)) &&
              (OldJobName.startsWith(vboMsgBundle.getMessage("1514", false))) &&
              (activeJobs.getStatus() != 14)) {
            preDefTgtList.addElement(inTgtName);
          }
        } //while (activeJobsEnum
        activeJobsEnum.release();
      }

      predefJobTargets = new String[preDefTgtList.size()];
      preDefTgtList.copyInto(predefJobTargets);        

    } catch(VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InitException e) {
      VxxtTRACE.out("InitException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(AuthorizationException e) {
      VxxtTRACE.out("AuthorizationException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InternalException e) {
      VxxtTRACE.out("InternalException: VtorBackupWizardObject.checkForExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return predefJobTargets;
  }
  
  /**
   * removeExistingPredefStrategy: cancels the active predefined strategy jobs
   * @return false if no job manager is available
   */
  private boolean removeExistingPredefStrategy() {
    boolean rc = true;
    try {

      // if custom strategy, nothing to do
      if (getBackupStrategyType().equals("custom")) {
        return rc;
      }

      JobManager jobManager = getClientComponent().getJobManager();
      if (jobManager == null) return false;

      String[] targets = obj.getTargets();

      // check for every target one by one

      for (int i = 0; i < targets.length; i++) {
        String inTgtName = targets[i];
        ActiveJobsResultEnumeration activeJobsEnum = jobManager.getActiveJobs();

        // check active jobs
        while (activeJobsEnum.hasMoreElements()) {
          ActiveJobInfo activeJobs = activeJobsEnum.nextElement();
          String OldJobName = activeJobs.getJobName();

          //Check if cancel is to be done
          if ((inTgtName.equals(activeJobs.getID().getTarget().name)) &&
              (OldJobName.startsWith(
            vboMsgBundle.getMessage("1514", false))) &&
              (activeJobs.getStatus() != 14)) {
            InstanceID[] idArray = new InstanceID[1];
            idArray[0] = activeJobs.getID();
            jobManager.cancelActiveJobs(idArray);
          }
        } // while (activeJobsEnum
        activeJobsEnum.release();
      } //for (int i = 0; i < targets.length; i++) {

    } catch(VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.removeExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InitException e) {
      VxxtTRACE.out("InitException: VtorBackupWizardObject.removeExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(AuthorizationException e) {
      VxxtTRACE.out("AuthorizationException: VtorBackupWizardObject.removeExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    } catch(InternalException e) {
      VxxtTRACE.out("InternalException: VtorBackupWizardObject.removeExistingPredefStrategy: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    return rc;
  }
  
  /**
   * These state queries delegate straight to the backend; initObjForType combines the archivelog,
   * open and mounted answers to decide whether to preselect objects.
   */
  public boolean isDatabaseMounted()
  {
  	return obj.isDatabaseMounted();	
  }
  public boolean isDatabaseNoMount()
  {
  	return obj.isDatabaseNoMount();
  }
  public boolean isDatabaseOpen()
  {
  	return obj.isDatabaseOpen();
  }
  
  public boolean isDatabaseArchivelog()
  {
  	return obj.isDatabaseArchivelog();
  }

  public boolean isDatabaseClosed()
  {
    return obj.isDatabaseClosed();
  }
  
  /**
   * Shows a modal summary built from the backend's summary text, with a title joined from keys
   * "4029" and "5017". It returns true only when OK is pressed; if the text cannot be built it
   * returns false, so finishing is refused.
   */
  public boolean showSummaryDialog()
  {
      BufferedFrame parent;
      try {
        parent = getWizard().getParentFrame();
        String title = m_msgBundle.getMessage("4029", false)+
              m_msgBundle.getMessage("5017",false);
        String txt = obj.getSummaryText(); 

        VtorSummaryDialog dialog = new VtorSummaryDialog(parent, txt, title);
        dialog.setModal(true);
        dialog.show();
        if (!dialog.isOkPressed()) {
          return false;
        }
        return true;
      } catch (VboInsufficientInitException e) {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.showSummaryDialog: "+
            e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
      return false;
  }
  
  public void setMustFinish(boolean value)
  {
  	
  	// A read-only wizard always forces must-finish to true, whatever value is passed.
  	if (m_readOnly)
  		getWizard().setMustFinish(true);
  	else
    	getWizard().setMustFinish(value);
  }
  
  /**
   * Prints the given text and then the current hours, minutes and seconds from a new VtaCalendar
   * to standard output.
   */
  public void profile(String s)
  {
  	System.out.println(s);
  	VtaCalendar cal = new VtaCalendar();
  	System.out.println("Time is : "	 + cal.getHours()+":"+cal.getMinutes()+":"+cal.getSeconds());
  }
  
  // initialize the vbo object with the new target type
  public void setTargetType(String targetType) {
    // The superclass is updated first so that getTargetType returns the new type to
    // isMultipleDBSupported and to the schedule page.
    super.setTargetType(targetType);

    // This can run before getPageAt on constructors that never narrowed obj, so the backend is
    // narrowed here when needed; the one-element array replaces the backend's target type list.
    if (obj == null)
      obj = VborBackupObjectHelper.narrow(getBackendObj());

    try {
      if (obj != null) {
        String[] targetTypes = new String[1];
        targetTypes[0] = targetType;
        obj.setTargetTypes(targetTypes);
      }
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VtonExportWizardObject.init() exception: " + e.getMessage());
      e.printStackTrace();
    }
  } 
  
  /*
   * whether multiple DB is supported
   */
  boolean isMultipleDBSupported() {
    boolean retVal = false;
    
    // multiple DB mode is supported only for database
    retVal = getTargetType().equals("oracle_sysman_database");
    
    return retVal;
  }
  
  /**
   * The value is read from the backend only while the cache is null; once cached, changes made
   * directly on obj are not seen here, so selection changes should go through
   * setObjectSelectionType. A backend failure returns null and is retried on the next call.
   */
  public String getObjectSelectionType() {

    try {
      if (m_objectType == null)
        m_objectType = obj.getObjectSelectionType();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getObjectSelectionType: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    return m_objectType;
  }

  /**
   * Writes the backend first, then the cache; the cache is updated even when the backend write
   * throws, so the two can differ after a failure.
   */
  public void setObjectSelectionType(String objectType) {
    try {
      obj.setObjectSelectionType(objectType);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setObjectSelectionType: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    m_objectType = objectType;
  }
  
  /**
   * Same caching rule as getObjectSelectionType; CreateAndSubmitJob and the predefined-strategy
   * checks compare this value with "predefined" and "custom".
   */
  public String getBackupStrategyType() {

    try {
      if (m_strategyType  == null)
        m_strategyType = obj.getBackupStrategyType();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getBackupStrategyType: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    return m_strategyType;
  }

  public void setBackupStrategyType(String strategyType) {
    try {
      obj.setBackupStrategyType(strategyType);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setBackupStrategyType: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    m_strategyType = strategyType;
  }
  
  /**
   * Same caching rule; isOverrideConfigPageShown compares the cached value with "none".
   */
  public String getArchiveSelType() {

    try {
      if (m_archiveSelType  == null)
        m_archiveSelType = obj.getArchiveSelType();
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.getArchiveSelType: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

    return m_archiveSelType;
  }

  /**
   * Like the other setters, it updates the cache even if the backend rejects the value.
   */
  public void setArchiveSelType(String archiveSelType) {
    try {
      obj.setArchiveSelType(archiveSelType);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardObject.setArchiveSelType: "+
          e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    m_archiveSelType = archiveSelType;
  }

}
