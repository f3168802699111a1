package oracle.sysman.vto.vtor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *    VtorCatalogWizardObject is responsible for showing 
 *    Catalog wizard related
 *    pages. This object holds data source for Catalog operation wizard.
 *    Interacts with pages to accept data entered by the user.
 */
   
public class VtorCatalogWizardObject extends VtoDBWizardObject
{
  /**
   * The message bundle is static and shared by every wizard instance.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private Vector           m_IDList      = null;
  private VdbIDLSession    m_session     = null;
  private VboDBServer      m_server      = null;
  private VborCatalogObject obj ; 
  private EMClient m_client;
  private JobNotificationListener m_jobListener = null;
  private VtoTaskAttributes m_attributes = null;

  private String[] m_inputData ;
  private String m_Script = "";

  // Flag indicating if wizard is to be launched in the read only mode from the view job
  private boolean m_readOnly = false;
  private VborRMANConfigProperties m_rmanProperties;
  private VborRMANConfigProperties m_modRMANProperties;
  

  public VtorCatalogWizardObject(String targetType, VxxTargetCredentials tc, int mode, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbor.VborCatalogObject", targetType, tc, mode, dbServer);
  }

  public VtorCatalogWizardObject(VxxTargetCredentials tc, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbor.VborCatalogObject", tc, dbServer);
  }

  public VtorCatalogWizardObject(VtoWizardObject wizObj, VxxTargetCredentials tc, VboDBServer dbServer) throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbor.VborCatalogObject", wizObj, tc, dbServer);
  }

  public VtorCatalogWizardObject(VtoWizardObject wizObj, String targetType,
    VdbIDLSession sess, int attr, VboDBServer dbServer) throws VtoCreationFailureException  {
    super("oracle.sysman.vbo.vbor.VborCatalogObject", targetType, sess, attr, dbServer);

  }


public VtorCatalogWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client)
    throws VtoCreationFailureException
  {
     super("oracle.sysman.vbo.vbor.VborCatalogObject", session, dbServer);

    m_session = session;
    m_server = dbServer;
    m_client = client;
    obj =  VborCatalogObjectHelper.narrow(getBackendObj());
  }

public VtorCatalogWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client, VtoTaskAttributes attributes, boolean bRO)
    throws VtoCreationFailureException
  {
     // The chained constructor sets obj from the backend. m_attributes must be assigned before
     // initObject(), which reads it.
     this(session, dbServer, client);
     m_attributes = attributes;
     m_readOnly = bRO;

     initObject();
  }


  public VtorCatalogWizardObject(VtoWizardObject wizObj, VdbIDLSession sess, VboDBServer dbServer) throws VtoCreationFailureException
  {
     super("oracle.sysman.vbo.vbor.VborCatalogObject", wizObj, sess, dbServer);
  }

  /***
   * Calls the VborCatalogObject initialization of the Job parameters
   * from the task attributes.
   * */
  private void initObject()
  {
    // Requires both obj and m_attributes to be non-null.
    obj.initObjectForJob ( m_attributes.getAttributes());
  }


  public VboDBServer getServer() {
    return m_server;
  }

  public VdbIDLSession getSession()  {
    return m_session;
  }

  public EMClient getClientComponent()
  {
     return m_client;
  }

  /**
   *   Override and return the number of pages for the wizard.
   *   @return The total number of pages.
   */
  public int getNumPages() {
    return 7;
  }


  /**
   *   Override and return the display name for the wizard.
   *   @return The name of the wizard to be displayed on the
   *   title bar.
   */
  public String getDisplayName() {
    return m_msgBundle.getMessage("4034",false);
  }


  /**
   *   Override and return true here to allow pages to be resized
   *   by the user.
   *   @return true so user can resize pages.
   */
  public boolean arePagesResizable() {
    return true;
  }

  public Dimension getPreferredPageSize() {
    return new Dimension(600, 400);
  }

  public Dimension getMinimumPageSize() {
    return new Dimension(400, 350);
  }

  public Dimension getMaximumPageSize() {
    return super.getMaximumPageSize();
  }


  /**
   *   After the user clicks 'Next', this method creates the next
   *   page the user will see.
   *   @return object for the corresponding page on a given step
   */
  public VtoWizardPage getPageAt(int iStep)
  {
    // Constructors without a session leave obj null, so it is narrowed from the backend object on
    // first use.
    if( obj == null)
	obj = VborCatalogObjectHelper.narrow(getBackendObj());
    // Steps 0 to 6 match getNumPages() returning 7. Any other step yields null.
    switch (iStep)
    {
    case 0:
      return new VtorCatalogWizardIntroPage(obj, this);
    case 1:
      return new VtorCatalogWizardOperationChoice(obj, this);
    case 2:
      return new VtorCatalogWizardBackupPolicy(obj, this);
    case 3:
      return new VtorCatalogWizardRetentionPolicy(obj, this);
    case 4:
      return new VtorCatalogWizardConfigPage(obj, this);
    case 5:
      return new VtorCatalogWizardSchedulePage(obj, this);
    case 6:
      return new VtorCatalogWizardMultiDBPage(obj, this);

    }
    return null;
  }


  /**
   *   After the wizard finishes and backend objects exist, the
   *   frame will try to load help book and topic for the wizard.
   *   Returns array of book name and topic name.
   */
  public String[] getHelpBookNTopic()
  {
    String[] results = new String[2];
    results[0] = "master";
    results[1] = "VtosTableWizard";
    return results;
  }

  /**
   * Save the specified page index to a vector.
   * This method is used for back() function of wizard pages.
   */
  public void saveCurrentPageIndex(int iIndex)
  {
    Integer curIndex = new Integer(iIndex);

    // The list is created lazily on the first save and is used as a stack of visited page indexes.
    if (m_IDList == null)
    {
      m_IDList = new Vector();
    }
    m_IDList.addElement(curIndex);
  }


  /**
   *   Method to retrieve the previous page index from the
   *   vector which stores the page index value.
   *   @return the page index of the previous page.
   */
  public int getPreviousPageIndex()
  {
    // The list must hold at least one index. On an empty or null list this throws instead of
    // returning a default.
    int iSize = m_IDList.size();
    return ((Integer)(m_IDList.elementAt(iSize-1))).intValue();
  }


  /**
   *   Method to remove the previous page index from the
   *   vector which stores the page index value.
   */
  public void removePreviousPageIndex()
  {
    // Pops the index returned by getPreviousPageIndex(), with the same non-empty precondition.
    int iSize = m_IDList.size();
    m_IDList.removeElementAt(iSize-1);
  }

 /**
   * Override updateDataSource
   */
  public void updateDataSource()
          throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException
  {
    // The job is created and submitted before the base class update runs.
    CreateAndSubmitJob();
    super.updateDataSource();
  }


  /**
   *  Method to create and submit the RMAN script job
   *
   */
 private void CreateAndSubmitJob()
  {

    LWTextArea job = new LWTextArea();
    m_jobListener =  new VtorJobNotificationListener(job);

    m_client.addNotificationListener(m_jobListener);

    VtorRunTCLJobObject jobObject = new VtorRunTCLJobObject(obj, m_client );


    // set the target type for which the queries needs to be run
    jobObject.setTargetType( getTargetType());

    // A console launch (task attributes present) submits without a parent frame. Otherwise the
    // frame of the wizard dialog is passed to the job object.
    if(!isLaunchedFromConsole())
    {
       jobObject.CreateAndSubmitJob( VtxWindowsUtil.getFrame( getWizard().getWizDialog()), true);
    }
    else{
      jobObject.CreateAndSubmitJob ();
    }

  }

  protected void finalize() throws Throwable
  {
    if( m_jobListener !=  null)
    {
      m_client.removeNotificationListener(m_jobListener);
    }

    super.finalize();

  }

 /**
  * Returns whether the wizard was launched from the console or not
  * @return true if launched from console
  */

  public boolean isLaunchedFromConsole()
  {
      // True exactly when task attributes were supplied, which only the five-argument session
      // constructor does.
      if( m_attributes == null)
         return false;
      else
         return true;
  }


     /**
   * Returns if wizard needs to be launched in the read only mode for view job
   * @return true of the wizard needs to be launched in  read only mode
   */

  public boolean isWizardReadOnly()
  {
   return  m_readOnly ;
  }


  /**
   *  Method to determine whether the intro page needs to be shown.
   */
   public void setVisiblePages()
  {
     try
     {
       // The backend decides intro page visibility from the wizard display name (message 4034, the
       // same text as getDisplayName()) and the session user.
       if ( obj.isShowIntroPage( m_msgBundle.getMessage("4034",false),m_client.getSessionUsername() ))
       {
          getWizard().getPageAt(0).setVisible(true);
       }
       else
       {
         getWizard().getPageAt(0).setVisible(false);
       }
     }
     catch (VboInsufficientInitException insufficientInitException)
     {
        VxxtTRACE.out( "VboInsufficientInitException: VtorCatalogWizardObject.setVisiblePages: " +
                                insufficientInitException.getMessage());
        VxxtTRACE.stackTrace(insufficientInitException);
     }


    //If wizard launched from the console then make the showintro page to be non
    //visible

    if(isLaunchedFromConsole())
    {
       getWizard().getPageAt(0).setVisible(false);
    }
  }


   /**
   *  Sets the visible pages once all pages are added.
   *
   */
  public boolean onAllPagesAdded()
  {
     setVisiblePages();
     return true;
  } 

  /**
   * The cursor is reset before the dialog is hidden. Nothing happens if the wizard has no dialog.
   */
  void hideWizardOnFinish()
  {
      WizardDialog dlg = getWizard().getWizDialog();
      BufferedFrame frame   = getWizard() .getParentFrame();
      if (dlg != null)
      {
         VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
         dlg.setVisible(false);
      }
  
  }

  /**
   *  Override since summary dailog after finish
   *  should prompt for confirmation. We also
   *  override updateDataSource() which does not
   *  require any params. 
   */
  public boolean preUpdateDataSource(boolean b)
  {



    // The wizard is hidden only after the summary is confirmed. A false return keeps the wizard
    // open for editing.
    if ( !showSummaryDialog() )
    {
      return false;
    }

    hideWizardOnFinish(); 
   
    return true;
  }


	  /**
	   *  Method to show the summary dialog box
	   */
	  public boolean showSummaryDialog()
	  {
		String curPageTCL="";
		String retentionPageTCL="";

		try
		{
		   String choice =  obj.getCatalogOperationType();

		   if (choice.equals("register"))
			   curPageTCL ="register database;";
		   else if(choice.equals("resync"))
			   curPageTCL ="resync catalog;";
		   else if(choice.equals("reset"))
			   curPageTCL ="reset database;";
		   else if(choice.equals("configure"))
			curPageTCL = getRMANConfigureCommand();

		   // An empty script means the operation type matched none of the four choices, or
		   // "configure" had no changes. Nothing is generated or shown, and the wizard does not
		   // finish.
		   if(curPageTCL.length() == 0)
		   return false;

		   obj.generateTclAndInputFiles(curPageTCL);

		   BufferedFrame frame   = getWizard() .getParentFrame();
		   String title = m_msgBundle.getMessage("4033",false);
		   title = title + m_msgBundle.getMessage("5017",false);
		   VtorSummaryDialog sumDialog = new VtorSummaryDialog(frame,obj.getSummaryText(), title);


		   sumDialog.setModal( true);
		   sumDialog.show();
		   if (sumDialog != null && sumDialog.isOkPressed())
		   {
			   // The new autobackup disk format is pushed to the backend only after the user
			   // confirms, and only for the "configure" operation.
			   if(choice.equals("configure"))
				  obj.setAutoBackupDiskFormat(m_modRMANProperties.autoBackupDiskFormat);
			   
			   return true;     // return true only if the summary dialog is shown and user presses OK
		   }
		   else
		   {
			   return false;  // if Cancel button is pressed.
		   }
		}
		catch (VboInsufficientInitException vife)
		{
		  VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardObject.showSummaryDialog: " +
						vife.getMessage());
		  VxxtTRACE.stackTrace(vife);
		}
		return false;
	  }


   /**
   * Method called from every page of the Wizard to check whether database is in mounted state
   * @return true if the database is in mounted state
   */
   public boolean isDatabaseMounted()
  {

    // A console launch answers from the saved database state rather than querying the live
    // instance.
    if ( isLaunchedFromConsole())
    {
      String sDBState = obj.getSavedDatabaseState();
      return(sDBState.equals("MOUNTED"));
    }
    else
    {

     return obj.isDatabaseMounted();

    }

    }


   /**
   * Method called from every page of the Wizard to check whether database is in nomount state
   * @return true if the database is in nomount state
   */
   public boolean isDatabaseNoMount()
  {

    if ( isLaunchedFromConsole())
    {
      String sDBState = obj.getSavedDatabaseState();
      // "STARTED" is the saved state that stands for nomount.
      return(sDBState.equals("STARTED"));
    }
    else
    {

       return obj.isDatabaseNoMount();

    }

  }

     /**
   * Method called from every page of the Wizard to check whether database is in open state
   * @return true if the database is in open state
   */
  public boolean isDatabaseOpen(){

    if ( isLaunchedFromConsole())
    {
      String sDBState = obj.getSavedDatabaseState();
      return(sDBState.equals("OPEN"));
    }
    else
    {
       return  obj.isDatabaseOpen ();
     }
  }

 /**
   * Method called from every page of the Wizard to check whether database instance is ArchiveLog mode
   * @return true if the database instance is AthriveLog mode
   */
   public boolean isDatabaseArchivelog()
  {

    // A console launch reads the saved archivelog mode rather than the live one.
    if ( isLaunchedFromConsole())
    {
      return obj.isSavedDatabaseModeArchivelog();
    }
    else
    {

      return obj.isDatabaseArchivelog();
    }


  }

    
   /**
   * Method called from every page of the Wizard to check whether database is in closed state
   * @return true if the database is in closed state
   */
   public boolean isDatabaseClosed()
  {

    if ( isLaunchedFromConsole())
    {
        String sDBState = obj.getSavedDatabaseState();
        return(sDBState.equals("CLOSED"));

    }
    else
    {
        return obj.isDatabaseClosed();

    }

  }


     /**
   * Gets the names of all the RMAN configurations in the target DB
   * @return List of all RMAN configurations
   */
 public String[] getAllConfigurationNames()
 {
    return obj.getAllConfigurationNames();
  }

  public void setTargetType(String targetType)
  {
      super.setTargetType(targetType);

      // setTargetType may run before obj is set, so it is narrowed here. It can still be null,
      // which the check below guards.
      if( obj == null)
        obj = VborCatalogObjectHelper.narrow(getBackendObj());

     
      try{
          if( obj != null){
              // The backend takes an array of target types, so the single type is wrapped in a
              // one-element array.
              String[] targetTypes = new String[1];
              targetTypes[0] = targetType;
              obj.setTargetTypes( targetTypes);
          }
       }
       catch( VboInsufficientInitException InsIn){
              VxxtTRACE.out( "VtonExportWizardObject.init() exception: " + InsIn.getMessage());
              InsIn.printStackTrace();
      }

  }
  
  
  /**
   * Returns whether this wizard supports multiple database accross multiple hosts
   * @return true of wizard supports multiple databases in different hosts
   */
  boolean isMultipleDBSupported()
  {
    // Multiple databases are supported only for this exact target type string.
    return getTargetType().equals("oracle_sysman_database");
  }


//Methods for Backup Policy and Retention Policy

  public VborRMANConfigProperties getRMANConfigProperties(){
    try{
      // Fetched once and then cached, so later calls return the same object. If the first fetch
      // throws, this returns null.
      if(m_rmanProperties == null){
        m_rmanProperties = obj.getRMANConfigProperties();
      }
    }
    catch(VboInsufficientInitException vifie){
      VxxtTRACE.out("VboInsufficientInitException: VtorCatalogWizardObject.getRMANConfigProperties: "+vifie.getMessage());
      VxxtTRACE.stackTrace(vifie);
    }
    return m_rmanProperties;
  }
  public void setModRMANConfigProperties(VborRMANConfigProperties modRMANProperties)
  {
    m_modRMANProperties = modRMANProperties;
  }
  public String getRetentionPolicy(){
    // Reads the cached properties, so getRMANConfigProperties() must have been called first.
    return m_rmanProperties.retentionPolicy;
  }
  public void setModRetentionPolicy(String retPolicy){
    // Writes into the modified properties, which must have been set through
    // setModRMANConfigProperties().
    m_modRMANProperties.retentionPolicy = retPolicy;
  }
  /**
   * Compares the same five fields that getRMANConfigureCommand() diffs. Keep the two methods in
   * step, or this may report a change that produces no command.
   */
  public boolean isRMANConfigModified(){
    if(m_modRMANProperties.autoBackup != m_rmanProperties.autoBackup)
      return true;
    if( ! m_modRMANProperties.autoBackupDiskFormat.equals(m_rmanProperties.autoBackupDiskFormat) )
      return true;
    if( m_modRMANProperties.optimizeBackup != m_rmanProperties.optimizeBackup )
      return true;
    if( ! m_modRMANProperties.excludedTablespaces.equals(m_rmanProperties.excludedTablespaces) )
      return true;
    if(!m_modRMANProperties.retentionPolicy.equals(m_rmanProperties.retentionPolicy))
      return true;
      
    return false;
  }
  /**
   * Builds the RMAN "configure" script from only the fields that differ between the loaded and the
   * modified properties. Both property objects must be set first: m_rmanProperties by
   * getRMANConfigProperties() and m_modRMANProperties by setModRMANConfigProperties(). If nothing
   * changed, the result is "", and showSummaryDialog() then returns false.
   */
  private String getRMANConfigureCommand()
  {
    StringBuffer sb = new StringBuffer();
    
    if( m_modRMANProperties.autoBackup != m_rmanProperties.autoBackup )
    {
      if(m_modRMANProperties.autoBackup)
        sb.append("configure controlfile autobackup on;\n");
      else
        sb.append("configure controlfile autobackup off;\n");
    }
    
    // If autobackup to disk format is cleared then issue 
    // "configure controlfile autobackup format for device type disk clear" command
    if( ! m_modRMANProperties.autoBackupDiskFormat.equals(m_rmanProperties.autoBackupDiskFormat) )
    {
        // An emptied format is sent as the "clear" form rather than as an empty quoted format.
        if(m_modRMANProperties.autoBackupDiskFormat.length() == 0 )
          sb.append("configure controlfile autobackup format for device type disk clear;\n");
        else
          sb.append("configure controlfile autobackup format for device type disk to '"+m_modRMANProperties.autoBackupDiskFormat+"';\n");
    }
    if( m_modRMANProperties.optimizeBackup != m_rmanProperties.optimizeBackup )
    {
      if(m_modRMANProperties.optimizeBackup)
        sb.append("configure backup optimization on;\n");
      else
        sb.append("configure backup optimization off;\n");
    }
    // Only the differences between the two tablespace lists become commands. For example, old
    // "USERS,TOOLS" and new "TOOLS, DATA" give "configure exclude for tablespace 'USERS' clear;"
    // and "configure exclude for tablespace 'DATA';". TOOLS produces no command.
    if( ! m_modRMANProperties.excludedTablespaces.equals(m_rmanProperties.excludedTablespaces))
    {
      Vector oldVector = getTSFromString(m_rmanProperties.excludedTablespaces);
      Vector newVector = getTSFromString(m_modRMANProperties.excludedTablespaces);
      for(int i=0;i<oldVector.size();i++)
      {
        if(!newVector.contains(oldVector.elementAt(i)))
          sb.append("configure exclude for tablespace '"+oldVector.elementAt(i)+"' clear;\n");
      }
      for(int i=0;i<newVector.size();i++)
      {
        if(!oldVector.contains(newVector.elementAt(i)))
          sb.append("configure exclude for tablespace '"+newVector.elementAt(i)+"';\n");
      }
    }
    if(!m_modRMANProperties.retentionPolicy.equals(m_rmanProperties.retentionPolicy))
    {
      // The retention policy text is passed through lowercased, so it must already be valid RMAN
      // syntax, such as "TO REDUNDANCY 2".
      sb.append("configure retention policy "+m_modRMANProperties.retentionPolicy.toLowerCase()+";\n");
    }
    return sb.toString();

  }
  /**
   * Splits on both comma and space, so "USERS, TOOLS" and "USERS TOOLS" both yield [USERS, TOOLS].
   * An empty or all-delimiter string yields an empty Vector, and duplicate names are kept.
   */
  private Vector getTSFromString(String tsString)
  {
    StringTokenizer st = new StringTokenizer(tsString, ", ");
    Vector v = new Vector();
    while(st.hasMoreTokens())
    {
      v.addElement(st.nextToken());
    }
    return v;
  }

}
