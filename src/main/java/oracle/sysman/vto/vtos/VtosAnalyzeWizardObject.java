/*
 * Runs a wizard that gathers statistics-collection options for database objects through pages that
 * share one VbosAnalyze backend object. The wizard then submits the work as a job, stores it in
 * task attributes when launched from a console, or runs the analyze statements directly under a
 * progress dialog. Constructors hand the backend class name to the superclass and then call init,
 * or initObject for task attributes, to read privilege and version data and seed the context
 * objects. Alternate-login mode and console launch decide the page count and layout. The direct
 * run is split between updateDataSource and the listener callbacks onExecute and onCancelExecute,
 * which share the cancel and in-progress flags.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosAnalyze;
import oracle.sysman.vbo.vbos.VbosAnalyzeHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoAdminObjectEventList;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vtol.VtolOneSnapshotItem;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosAnalyzeWizardObject extends VtoDBWizardObject implements VtxActivityDialogListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle(  "Vtos");
  /**
   * Loaded on first use in preUpdateDataSource; static, so all instances share it once loaded.
   */
  private static MessageBundle m_vtoMsgBundle = null;
  /**
   * Page count of the full job layout; getNumPages subtracts 4 for alternate-login and console
   * launches.
   */
  private final static int  PAGE_COUNT	 = 8;

  /**
   * Registered with m_client on the first job submission and removed in finalize, so one listener
   * serves all later submissions of this wizard.
   */
  private VtosAnalyzeJobNotificationListener      m_jobListener   = null;
  /**
   * Narrowed from getBackendObj on first need; every page built in getPageAt receives this same
   * instance, so option changes on one page are visible to the others.
   */
  private VbosAnalyze obj  = null;
  private VdbIDLSession                     m_session          = null;
  private VboDBServer                       m_server           = null;
  private VtoApp                            m_vtoApp           = null;
  private EMClient                          m_client           = null;
  private VtoDynamicWizard                  m_wizard           = null;
  private VtoJobObject                      m_jobObject        = null;
  private VtoTaskAttributes m_attributes   = null;
  /**
   * Stack of page indices pushed when the user tries to finish before the last page.
   */
  private Vector                            m_IDList        = null;
  private boolean            m_isPrivilegedUser=false;
  private boolean _bDBVersion80OrHigher=false;
  private boolean                  m_readOnly = false;
  /**
   * Parallel to m_objID: entry i of each describes the same object, type here and upper-cased name
   * there.
   */
  private String[]                                  m_expType   = null;
  private String[]                                  m_objID     = null;
  /**
   * True when the wizard was opened from task attributes carrying no serialized object, i.e. a new
   * job; preUpdateDataSource then still generates the script.
   */
  private boolean                                   m_fromCreateJob   = false;
  /**
   * One code per m_objID entry from getShortType; entries whose type or name is empty keep the
   * array default 0.
   */
  private short[] m_contextShortType = null;
  /**
   * Set in init when the client reports an alternate login; selects the four-page layout and
   * direct execution instead of a job.
   */
  private boolean m_bFatClientMode=false;
  private boolean m_bdirectExecuteMode = false;
  /**
   * Set by onCancelExecute and checked by onExecute before each object, so cancelling takes effect
   * between statements, not during one.
   */
  private boolean m_canceledExecute    = false;
  VtxActivityDialog m_progressDialog;
  static final int STATE_NOT_INITIALIZED        = -1;
  static final int STATE_ALL_UPTODATE           =  1;
  static final int STATE_OBJ_LIST_UPTODATE      =  2;
  static final int STATE_ROWS_MODIFIED          =  3;
  /**
   * Mirrors whichever of the two per-mode values below matches m_dbmsStats; all three start at
   * STATE_NOT_INITIALIZED.
   */
  private int       m_objectListStatus          = STATE_NOT_INITIALIZED;
  private int       m_objectListStatusAnalyze   = STATE_NOT_INITIALIZED;
  private int       m_objectListStatusDbmsStats = STATE_NOT_INITIALIZED;
  private boolean   m_dbmsStats                 = false;
  private VtolOneSnapshotItem m_materializedView = null; //material views
  private String                                    m_originalObjID ;
  /**
   * Captured in updateDataSource; the alerts in onExecute and onCancelExecute are skipped while it
   * is null.
   */
  private  BufferedFrame    m_frame;
  /**
   * True only while onExecute runs; onCancelExecute reads it to leave closing the dialog to the
   * running loop.
   */
  private boolean  m_bExecuteInProgress;
  /**
   * Most constructors pass the backend class name plus their arguments to the superclass and then
   * call init, which narrows the backend object it created.
   */
  public VtosAnalyzeWizardObject( String p_custom_definition,VxxTargetCredentials p_tcreds,
  		                           int p_role, VboDBServer p_server )
  		                             throws  VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze", p_custom_definition, p_tcreds,p_role,p_server);
    
    init();
  }

  public VtosAnalyzeWizardObject( VxxTargetCredentials p_tcreds, VboDBServer p_server )
                                            throws VtoCreationFailureException
  {
  super(  "oracle.sysman.vbo.vbos.VbosAnalyze", p_tcreds, p_server );

    init();
  }

  public VtosAnalyzeWizardObject( VtoWizardObject p_object, VxxTargetCredentials p_tcreds,
                                  VboDBServer p_server )
                                throws VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze", p_object, 
  		                                 p_tcreds, p_server);

    init();
  }

  public VtosAnalyzeWizardObject( String p_custom_definition,
                                  VdbIDLSession p_session, int p_role, VboDBServer p_server )
                                throws VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze", 
                p_custom_definition,p_session,
                p_role,p_server);

    init();
  }
  
  public VtosAnalyzeWizardObject( VdbIDLSession p_session, VboDBServer p_server)
                                            throws VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze", p_session, p_server );

    init();
  }
  
  public VtosAnalyzeWizardObject(VtoWizardObject p_object, VdbIDLSession p_session,
                                 VboDBServer p_server)
  		                           throws VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze",										
                               p_object, p_session, p_server );

    init();
  }

  
  public VtosAnalyzeWizardObject(VtoDynamicWizard p_wizard, VdbIDLSession p_session, VboDBServer p_server,
                                 VtoApp p_app, EMClient p_client) throws VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze",  p_session, p_server  );
    // These fields are set before init because init reads m_client to detect an alternate login.
    m_session = p_session;
    m_server  = p_server;
    m_vtoApp = p_app;
    m_wizard = p_wizard;
    m_client = p_client;
    init();
  }

  public VtosAnalyzeWizardObject(VtoDynamicWizard p_wizard, VdbIDLSession p_session,  VboDBServer p_server,
                                 VtoApp p_app, EMClient p_client, String contextType, String contextName) throws 
                                 VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze",   p_session, p_server  );
    m_session   = p_session;
    m_server    = p_server;
    m_vtoApp    = p_app;
    m_wizard    = p_wizard;
    m_client    = p_client;
    // The context is used only when both strings are non-empty; otherwise m_expType stays null and
    // init sends no object list to the backend.
    if (!contextType.equals("") && !contextName.equals("")) 
    {
      m_expType    = new String[1];
      m_objID      = new String[1]; 
      m_expType[0] = contextType;
      // Names are stored upper-cased, e.g. "emp" becomes "EMP"; the upper-cased value is also kept
      // as m_originalObjID.
      m_objID[0]   = contextName.toUpperCase();
      m_originalObjID = m_objID[0];
    }
    init();
  }


  public VtosAnalyzeWizardObject(VdbIDLSession p_session, VboDBServer p_server, EMClient p_client,
                                 VtoTaskAttributes p_attributes, 
                                 boolean isReadOnly) throws VtoCreationFailureException
  {
       // Task-attribute form: it calls initObject instead of init, so the dbms-stats flag and
       // context list are not set here, and the non-null m_attributes makes isLaunchedFromConsole
       // return true.
       super( "oracle.sysman.vbo.vbos.VbosAnalyze", p_session, p_server );
       m_session     = p_session;
       m_server      = p_server;
       m_client      = p_client;
       m_attributes  = p_attributes;
       m_readOnly    = isReadOnly;
       initObject();
  }
  public VtosAnalyzeWizardObject(VtosAnalyzeWizardObject p_wizard, VdbIDLSession p_session, VboDBServer p_server) throws VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze", p_wizard,p_session,p_server);
    
    init();
  }

  // multiple expTypes/objIDs
  public VtosAnalyzeWizardObject(VtoDynamicWizard p_wizard, VdbIDLSession p_session, VboDBServer p_server,
                                 VtoApp p_app, EMClient p_client, String[] contextTypes, String[] contextNames) throws 
                                 VtoCreationFailureException
  {
  super( "oracle.sysman.vbo.vbos.VbosAnalyze",  p_session, p_server  );
    m_session = p_session;
    m_server  = p_server;
    m_vtoApp = p_app;
    m_wizard = p_wizard;
    m_client = p_client;
    // The loop runs over contextNames, so contextTypes needs at least as many entries or indexing
    // it throws ArrayIndexOutOfBoundsException.
    m_expType = new String[contextTypes.length]; 
    m_objID   = new String[contextNames.length]; 
    for (int x =0; x < contextNames.length; x++) 
    { 
      m_expType[x] = contextTypes[x]; 
      m_objID[x]   = contextNames[x].toUpperCase();
    }
    init();
  }

  public void  setMaterializedView( VtolOneSnapshotItem materializedView) 
  {
      m_materializedView = materializedView;
  }

  public void init()
  {

    // Narrows only once; later init calls reuse the existing backend object.
    if(obj==null)
      obj=VbosAnalyzeHelper.narrow( getBackendObj());
    // Alternate login is detected only when m_client has been set.
    if(m_client!=null && m_client.wasAlternateLogin())
      m_bFatClientMode=true;

    try  
    { 
      if ( obj != null) 
      {
		    obj.init(1);
        m_isPrivilegedUser=obj.isPrivilegedUser();
        // A version comparison of zero or more counts as at least that version, e.g. an 8.1.7
        // server sets both this flag and the 8.1.6 check below.
        _bDBVersion80OrHigher=obj.compareDBVersionTo("8")>=0;
        boolean bDBmsStatsVersion=obj.compareDBVersionTo("8.1.6")>=0;
        // The dbms-stats mode is chosen only outside a console launch and from 8.1.6 on; an 8.1.5
        // server or any console launch clears the flag in both the backend and m_dbmsStats.
        if (!isLaunchedFromConsole() && bDBmsStatsVersion) 
        {
            obj.setUseDbmsStats(true);
            m_dbmsStats = true;
        } else 
        {
            obj.setUseDbmsStats(false);
            m_dbmsStats = false;
        }
        // The object list is pushed to the backend only for a writable, non-console wizard that
        // was given contexts.
        if (!isLaunchedFromConsole() && !m_readOnly) 
        {
          if ((m_expType != null) && (m_objID != null)) 
          {
            if (m_expType != null) 
            {
              // Sized from m_objID, so m_expType must be at least as long; pairs with an empty
              // type or name keep code 0.
              m_contextShortType = new short[m_objID.length];
              for (int i =0; i<m_objID.length; i++)
                if (!m_expType[i].equals("") && !m_objID[i].equals("") )
                  setContextShortType(getShortType(m_expType[i]), i);
              obj.setListOfAnalyzeElementNamesAndTypes( m_objID, m_contextShortType);
            } 
          }
        }
      }
      // Backend direct execution follows alternate-login mode, matching the direct path taken in
      // updateDataSource.
      obj.setDirectExecuteMode( m_bFatClientMode);
    }
    catch(VboInitFailureException e)  
    {
      VxxtTRACE.out("Exception: VtosAnalyzeWizardObject.init(): " + e.getMessage());
      e.printStackTrace();
    }
    catch(VboInsufficientInitException e)  
    {
      VxxtTRACE.out("VtosAnalyzeWizardObject.init() exception: " + e.getMessage());
      e.printStackTrace();
    }
    catch(VdbLostConnectionException e)  
    {
      e.printStackTrace();
    }
    catch(VdbSQLException e)  
    {
      e.printStackTrace();
    }

    VxxtTRACE.out("privUser="+ m_isPrivilegedUser);

  }

  private void initObject()
  {
      try
      {
        if(obj==null)
          obj=VbosAnalyzeHelper.narrow( getBackendObj());
        
         // A non-empty serialized object restores the backend from an existing job; an empty one
         // marks this as a new job, which makes preUpdateDataSource generate the script.
         if (   (m_attributes.getAttributes()!=null) && 
                (m_attributes.getAttributes().length >0))
         {
             obj.initObjectForJob( m_attributes.getAttributes());
              m_fromCreateJob=false;
         }else
             m_fromCreateJob=true;
      
        m_isPrivilegedUser=obj.isPrivilegedUser();
        _bDBVersion80OrHigher=obj.compareDBVersionTo("8")>=0;
        }
        catch(VboInsufficientInitException e)  {
          VxxtTRACE.out("VtosAnalyzeWizardObject.initObject() exception: " + e.getMessage());
          e.printStackTrace();
        }
        catch(VdbLostConnectionException e){
         
          e.printStackTrace();
        }
        catch(VdbSQLException e)
        {
          e.printStackTrace();
        }

      
  }
  public VboDBServer getServer()   
  {
     return m_server;
  }

  public VtoApp getVtoApp()        
  {
     return m_vtoApp;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  public EMClient getClientComponent()
  {
    return m_client;
  }


  public String getType()          
  {
     return "oracle_sysman_analyze";
  }
        public boolean isPrivilegedUser()
        {
          return m_isPrivilegedUser;
        }
      public boolean isDBVersion80OrHigher()
      {
          return _bDBVersion80OrHigher;
      }
  /**
   * Alternate login gives 4 pages (indices 0 to 3 of the first switch in getPageAt); a console
   * launch also gives 4, the intro, default-option, object-selection and specify-option pages;
   * otherwise all 8.
   */
  public int getNumPages()         
  {
          if(m_bFatClientMode)
                return PAGE_COUNT-4;
          else if(isLaunchedFromConsole())
                return PAGE_COUNT-4;
          else return PAGE_COUNT;
  }

  public String getDisplayName()   
  {
     return  m_msgBundle.getMessage("5402", false);
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(600, 400);
  }

  public Dimension getMinimumPageSize() 
  {
    return new Dimension(380, 450);
  }

  public Dimension getMaximumPageSize() 
  {
    return super.getMaximumPageSize();
  }

  /**
   * Console launch is inferred only from task attributes being present, which only the
   * task-attribute constructor supplies.
   */
  public boolean isLaunchedFromConsole() 
  {
    if (m_attributes == null) 
    {
      return false;
    }
    return true;
  }

  public boolean isWizardReadOnly() {
    return m_readOnly;
  }

  public void setVisiblePages()
  {
    try
    {
      // The backend decides page 0's visibility from the display name and session user; in
      // alternate-login mode page 0 is the default-option page, and the same rule applies to it.
      if ( obj.isShowIntroPage(getDisplayName(),m_client.getSessionUsername()))
        getWizard().getPageAt(0).setVisible(true);
      else
        getWizard().getPageAt(0).setVisible(false);
     
    } catch(VboInsufficientInitException e)  
    {
      VxxtTRACE.out("Exception: VtosAnalyzeWizardObject.initializePage: " + e.getMessage());
      e.printStackTrace();
    }    
    // Runs after the backend check, so a console launch hides page 0 whatever the backend
    // answered.
    if (isLaunchedFromConsole()) {  
      getWizard().getPageAt(0).setVisible(false);
    }
  } 

  public boolean  onAllPagesAdded() 
  {
    setVisiblePages();
    return false;
  }


  /**
   * Each call builds a new page instance; indices outside the active layout return null.
   */
  public VtoWizardPage getPageAt(int p_index)
  {
    if(obj==null)
        obj=VbosAnalyzeHelper.narrow( getBackendObj() );
    if(m_bFatClientMode)
      switch(p_index)
      {
                    case 0:
                      return new VtosAnalyzeDefaultOptionPage(obj,this);  
                    case 1:
                      return new VtosAnalyzeWizardObjectSelPage(obj,this,m_session,
                                                                                                m_client);
                    case 2:
                      return new VtosAnalyzeSpecifyOptionPage(obj,this);
                    case 3:
                      return new VtosAnalyzeWizardReviewPage(obj,this);
                    default:
                      return null;
       }
          else
          {
            switch(p_index) {
              case 0:
                return new VtosAnalyzeWizardIntroPage(obj,this);
              case 1:
                return new VtosAnalyzeDefaultOptionPage(obj,this);
              case 2:
                return new VtosAnalyzeWizardObjectSelPage(obj,this,m_session,
                                                                            m_client);
              case 3:
                return new VtosAnalyzeSpecifyOptionPage(obj,this);
              case 4:
                return new VtosAnalyzeWizardJobInfoPage(obj,this);
               case 5:
                // The schedule page is told whether the target type is a database.
                return new VtosAnalyzeWizardSchedulePage(obj,this,
                   getTargetType().equals("oracle_sysman_database"));

              case 6:
                return new VtosAnalyzeWizardDBSelPage(obj,this,m_client);
              case 7:
                return new VtosAnalyzeWizardReviewPage(obj,this);
              default:
                return null;
            }
          }
  }

  /**
   * Steps run in order: script generation, console short-circuit, summary size check, last-page
   * check, long-run confirmation, and finally the superclass.
   */
  public boolean preUpdateDataSource(boolean i_bClose)
  {
    try
    {
         // The script is generated for job submission, and for a console launch only when creating
         // a new job; direct execution skips it.
         if (!m_bFatClientMode && !m_bdirectExecuteMode && (!isLaunchedFromConsole() || (m_fromCreateJob)))
         {
             obj.generateTCLScript();   
         }         

        if (isLaunchedFromConsole())
        {  
          // Console launches return here, skipping the size check, the last-page rule and the
          // superclass.
          return true; 
        }
   
        BufferedFrame frame= getWizard().getParentFrame();
         
        try{ 
           if(m_vtoMsgBundle==null)
              m_vtoMsgBundle=MessageBundle.getMessageBundle("Vto");
          String commandText= obj.getSummary();
          // In job mode a summary longer than the inherited MAX_JOB_ATTRIBUTE_SIZE blocks
          // finishing and shows message "2202".
          if(!m_bFatClientMode && !m_bdirectExecuteMode && (commandText.length()) > MAX_JOB_ATTRIBUTE_SIZE) 
          {
              AppAlert wizAlert=null; 
              wizAlert=new AppAlert(frame,2,1);
               wizAlert.setMessage(m_vtoMsgBundle.getMessage("2202",false));  
               WindowUtils.centerWindow(wizAlert, frame);
               wizAlert.runAlert();
               return false;
           }
         } catch ( VboInsufficientInitException e)
         {
           e.printStackTrace();
         }
      // do not allow user to finish from any page other than the last one
      // (the one where they do schedule the job, if specified)
      VtoWizardPage currentPage = (VtoWizardPage)
      getWizard().getSelectedPage();
      // E.g. with 8 pages and the user on page 2, index 2 is pushed onto m_IDList, page 7 is
      // selected and false is returned, so finish must be pressed again there.
      if (currentPage.getIndex() != getNumPages() - 1)
      {
          saveCurrentPageIndex(currentPage.getIndex());
          getWizard().selectPage(getWizard().getPageAt(getNumPages() - 1));
          return false;
      }
    
      if (m_bFatClientMode || m_bdirectExecuteMode)
      {
        // As shown, continueWithLongRunningOps returns true, so this check does not stop the
        // finish.
        boolean bContinue = continueWithLongRunningOps(frame);
        if (!bContinue)
        {
          return false; // user canceled
        }
      }
      
    } catch(VboInsufficientInitException e)  
    {
      // Failures are traced and the call falls through to the superclass.
      VxxtTRACE.out("VtosAnalyzeWizardObject.preUpdateDataSource() exception: " + e.getMessage());
      e.printStackTrace();
    }

    return super.preUpdateDataSource(i_bClose);
  }

  public void   updateDataSource() 
                               throws VboValidateException,
                                    VboInsufficientInitException,
                                    VboDataSourceUpdateException
  {
   
    // Stored for the alerts raised later from onExecute and onCancelExecute.
    m_frame  = getWizard().getParentFrame();
    if(!m_bFatClientMode && !m_bdirectExecuteMode)
    {
      // Job mode submits first and then runs the superclass update; in direct mode that update
      // happens in onExecute instead.
      CreateAndSubmitJob();
      super.updateDataSource();
    }
    else
    {
      boolean bMultipleObs = false;
      try {
        // If the count cannot be read, the dialog opens in its single-object form.
        if (obj.getNumAnalyzeObjects() > 1)
        {
          bMultipleObs = true;
        }
      } catch (VboInsufficientInitException ie) {
      }
      // This object is the dialog's listener, so the work itself runs in onExecute and
      // onCancelExecute rather than here.
      m_progressDialog=new VtxActivityDialog(this,getWizard().getParentFrame() , "", getWizard().getImageLoader(), true, bMultipleObs);
      m_progressDialog.show();
    }
  
  }


  private void CreateAndSubmitJob()
  {
    VtosAnalyzeWizardTask task=null;
    if (obj==null)
    {
      VxxtTRACE.out("VtosAnalyzeWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
      return;
      
    }

    // Outside a console the job is built and submitted at once; from a console the backend is only
    // serialized into m_attributes for the caller.
    if( !isLaunchedFromConsole() )
    {
        try
        {
           
             obj.generateTCLScript();
             String generatedScript = obj.getTCLScript();
             obj.setParameters( "");
             task=new VtosAnalyzeWizardTask();
            if(m_jobListener==null) 
            {
              m_jobListener=new VtosAnalyzeJobNotificationListener();
              // Registered only on the first submission; finalize removes it.
              m_client.addNotificationListener(m_jobListener);
            }
            m_jobObject = new VtoJobObject(obj,m_client,task);
            m_jobObject.setTargetType(getTargetType());
            // The override flag is sent as "true" or "false"; credentials are copied to the task
            // only when it is true.
            task.setOverride(String.valueOf(getOverride()));
            if (getOverride())
            {
               task.setUsername(getUsername());
               task.setPassword(getPassword());
               task.setRole(getRole());
            }
            m_jobObject.CreateAndSubmitJob( VtxWindowsUtil.getFrame(getWizard().getWizDialog()), true );
        
  
        }
        catch(VboInsufficientInitException e)  
        {
          VxxtTRACE.out("VtosAnalyzeWizardObject.CreateAndSubmitJob() exception: " + e.getMessage());
          e.printStackTrace();
        }

    } else
    {
      // Read-only console wizards return without changing the task attributes.
      if (m_readOnly) {
        return;
      }
      try
      {
         task =new VtosAnalyzeWizardTask();
         new VtoJobObject(obj,m_client,task);

         String summary = obj.getSummary();
         obj.generateTCLScript();
         obj.setParameters("");
         
         byte[] serializedObject;
         // The serialized backend, script and input data together let initObject restore this job
         // later.
         serializedObject =obj.serializeObjectForJob(); 
         

         m_attributes.setAttributes(serializedObject); 
         m_attributes.setScript(obj.getScript());
         m_attributes.setInputFileData(obj.getInputFileData());
         task.setOverride(String.valueOf(getOverride()));
         if (getOverride())
         {
             task.setUsername(getUsername());
             task.setPassword(getPassword());
             task.setRole(getRole());
         }
      }
      catch(VboInsufficientInitException e)  
      {
        VxxtTRACE.out("VtosAnalyzeWizardObjectPage.CreateAndSubmitJob() exception: " + e.getMessage());
        e.printStackTrace();
      }
    }

  }

  public void saveCurrentPageIndex(int i_currentIndex) 
  {
    Integer traverseIndex = new Integer(i_currentIndex);
    if (m_IDList == null)
    {
        m_IDList = new Vector();
    }
    m_IDList.addElement(traverseIndex);
  }

  /**
   * Reads the top of the stack without removing it; m_IDList must hold an entry, which
   * saveCurrentPageIndex supplies.
   */
  public int  getPreviousPageIndex() 
  {
    int size = m_IDList.size();
    return ((Integer)m_IDList.elementAt(size-1)).intValue();
  }

  public void removePreviousPageIndex() 
  {
    int size = m_IDList.size();
    m_IDList.removeElementAt(size-1);
  }

  public  VtoDynamicWizard getExportWizard() 
  {
    return m_wizard;
  }

  public void setMustFinish(boolean p_bVal)
  {
    // Read-only wizards always force must-finish to true, ignoring the argument.
    if (m_readOnly) { //setting must finish to true, because the wizard goes in read only mode.
      getWizard().setMustFinish(true);
    } else {
      getWizard().setMustFinish(p_bVal);
    }
  }


  public String[] getHelpBookNTopic()
  {
    String [] helpBookNTopic=new String[2];
    helpBookNTopic[0]="master";
    helpBookNTopic[1]="VtosAnalyzeWizardObject";
    return helpBookNTopic;
  }
 
  /**
   * Unregisters the job listener from the client and drops the wizard reference before the
   * superclass finalizer.
   */
  protected void finalize() throws Throwable 
  {
    if(m_jobListener!=null) 
    {
      m_client.removeNotificationListener(m_jobListener);
      m_jobListener=null;
    }
    m_wizard=null;
    super.finalize();
  }
  
  /**
   * m_contextShortType must already be allocated by init and pos must be below its length.
   */
  public void setContextShortType(short cst, int pos) {
        m_contextShortType[pos] = cst;
  }

  public String[] getContextNames() { return m_objID; }
  public short[]  getContextShortTypes() { return m_contextShortType ; }

  public void setTargetType(String p_type)
  {
    // The target type is also sent to the backend as a one-element array, narrowing the backend
    // object first if needed.
    super.setTargetType(p_type);
    // we will also need to set target type on the backend 
    if (obj == null) 
    { 
      obj = VbosAnalyzeHelper.narrow( getBackendObj());
    }
    try  
    {
      if(obj !=  null) 
      {
        String[] type=new String[1];
        type[0]=p_type;
        obj.setTargetTypes(type);
      }
    }catch(VboInsufficientInitException e)  
    {
      VxxtTRACE.out("VbonAnalyzeWizardObject.init() exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  public short  getShortType(String strType)
  {
         // Codes: table 1, index 2, cluster 3, table partition 4, index partition 5, schema 6,
         // schema_main 7; any other string falls back to 1, as for a table.
         int shortType = 1;
         if ( strType.equals("oracle_sysman_table")) shortType = 1;
         else if ( strType.equals("oracle_sysman_index")) shortType = 2;
         else if ( strType.equals("oracle_sysman_cluster")) shortType = 3;
         else if   (strType.equals("oracle_sysman_tablePartition")) shortType = 4;
         else if   (strType.equals("oracle_sysman_indexPartition")) shortType = 5;
         else if   (strType.equals("oracle_sysman_schema")) shortType = 6;
         else if   (strType.equals("oracle_sysman_schema_main")) shortType = 7;
         return  (short) shortType ;
  }
  boolean isAlternateLogin() 
  {
    return m_bFatClientMode;
  }
  void setDirectExecuteMode(boolean bDirectExecute)
  {
     m_bdirectExecuteMode = bDirectExecute;
  }
  /**
   * Confirmation hook before direct execution; as written it always allows continuing.
   */
  boolean continueWithLongRunningOps(BufferedFrame frame)
  {
    return true;
  }

  public void onExecute()
  {
    AppAlert wizAlert  = null;
    String message     =""; 
    int iNumObjs = 0;
    m_bExecuteInProgress = true;
    try
    {
      iNumObjs = obj.getNumAnalyzeObjects();
      // Objects run one at a time by index, so a cancel stops between statements and keeps the
      // ones already run.
      for(int ii = 0; ii < iNumObjs; ii++) 
      {
        if (m_canceledExecute)
        {
          // On cancel the dialog is closed and the superclass update still runs before returning.
          m_progressDialog.closeWindow();
           super.updateDataSource();
          return;
        }
        // Integer percentage before each object, e.g. 3 objects give 0, 33 and 66.
        int percentDone = (ii*100)/iNumObjs;
        String str = "";
        if (percentDone != 100)
          str = obj.getDescriptionStringForIndex(ii);
        else
        {
          str =  m_msgBundle.getMessage("5453",false);
        }
        m_progressDialog.updateStatus(str);
        m_progressDialog.updateProgressBar(percentDone);
        obj.executeAnalyzeStatementForIndex(ii);
      }

      m_progressDialog.closeWindow();
        // A modification event is raised only for the first context, and only when its type is
        // non-empty.
        if (m_expType != null && m_expType[0] != null && m_expType[0].equals("") == false ){
      m_vtoApp.getVtoEventAdapter().objectModified( new VtoAdminObjectEventList( new Object(),
                                                                  1,
                                                                  m_expType[0],
                                                                  m_objID[0], null) );
        }
        super.updateDataSource();
        wizAlert = null;
        message  = m_msgBundle.getMessage("5457",false);
        // The success alert needs the frame captured in updateDataSource.
        if ( m_frame !=  null)
        {
            wizAlert=new AppAlert(m_frame,2,1);
             wizAlert.setMessage(message);
             wizAlert.runAlert();
            
        }
        
    } 
    catch(VboInsufficientInitException e) 
    {
       // Init and validation failures close the dialog before showing the exception; the
       // data-source failure path below comes from the superclass update after the dialog was
       // already closed.
       m_progressDialog.closeWindow();
       ExceptionAlert initAlert = new ExceptionAlert( getWizard().getParentFrame(), e);
       initAlert.runAlert();
       initAlert.dispose();
    }
    catch (VboValidateException e)
    {
       m_progressDialog.closeWindow();
       ExceptionAlert validateAlert = new ExceptionAlert( getWizard().getParentFrame(), e);
       validateAlert.runAlert();
       validateAlert.dispose();
    } 
    catch(VboDataSourceUpdateException e) 
    {
       ExceptionAlert dsAlert = null;
       dsAlert = new ExceptionAlert( getWizard().getParentFrame(), e);
       dsAlert.runAlert();
       dsAlert.dispose();
    }
    finally 
    {
      // Cleared on every exit so a later cancel closes the dialog itself.
      m_bExecuteInProgress = false;
    }
    
  }

  public void onCancelExecute() 
  {
    AppAlert wizAlert  = null;
    String message     = "";     
    message = m_msgBundle.getMessage("5456",false);
    if ( m_frame !=  null)
    {
      // Confirmation alert; a result of 2, the default button, keeps the run going and re-enables
      // the dialog's cancel button.
      wizAlert=new AppAlert(m_frame,2,3);
      wizAlert.setDefaultButton(2);
      wizAlert.setMessage(message);
      int ok = wizAlert.runAlert();
      if (ok == 2)
      {
        m_progressDialog.enableCancelButton();
        return;
      }
    }
    // Without a frame no prompt is shown and the cancel takes effect at once.
    m_canceledExecute = true;
    // While onExecute is running, its loop closes the dialog at the next object; otherwise it is
    // closed here.
    if (m_bExecuteInProgress || m_progressDialog == null) {}
    else
      m_progressDialog.closeWindow();
  }
  void setObjectListStatus(int version)
  {
    // The version goes into the slot for the current mode and is mirrored into m_objectListStatus,
    // e.g. with dbms stats on, 2 updates only the dbms-stats slot.
    if (m_dbmsStats )
    {

      m_objectListStatus = m_objectListStatusDbmsStats;
      m_objectListStatusDbmsStats = version;
    }
    else
    {

      m_objectListStatus = m_objectListStatusAnalyze;
      m_objectListStatusAnalyze = version;
    }
    m_objectListStatus = version;
  }
  int getObjectListStatus()
  {
    // Returns the slot for the current mode, so switching setUseDbmsStats changes which status is
    // seen without losing the other.
    if (m_dbmsStats )
    {
      m_objectListStatus = m_objectListStatusDbmsStats;
    }
    else
    {
      m_objectListStatus = m_objectListStatusAnalyze;
    }

    return m_objectListStatus;
  }  
  void setUseDbmsStats( boolean bUse)
  {
    // Only the local flag changes here; the backend's flag is set in init.
    m_dbmsStats = bUse;
  }
  boolean getUseDbmsStats()
  {
    return m_dbmsStats;
  }
  boolean launchFromClusterObjs()
  {
    // True only when the first context type is a cluster.
    if ( m_expType != null && m_expType.length > 0 &&  
    m_expType[0].equals("oracle_sysman_cluster")) return true;
    return false;
  }
}
