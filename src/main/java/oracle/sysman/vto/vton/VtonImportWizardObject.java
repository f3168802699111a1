/*
 * Runs an import wizard over a backend VbonImport object (obj), which every page built by
 * getPageAt shares. Output from an import-file job is parsed into the export user, mode and type
 * and into schema, table and partition maps, and the progress page is moved forward. On finish,
 * one of two paths runs. When m_attributes is null, a job is created and submitted through
 * VtoJobObject. When m_attributes is set (console launch), the backend object is serialized into
 * those task attributes. m_fileProcessed gates parsing: once a string is accepted, later strings
 * are ignored until setProcessingComplete(false) clears it.
 */
package oracle.sysman.vto.vton;

import java.awt.Dimension;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ExecutionID;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.ObjectID;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoJobObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonImportWizardObject extends VtoDBWizardObject
{
    /**
     * One bundle is shared by all instances; every alert and title text here is read from it by
     * key.
     */
    private static MessageBundle  m_msgBundle         = MessageBundle.getMessageBundle("Vton");
    /**
     * Page indexes that getPageAt switches on; an index with no case there gets null.
     */
    private static final int      IMPORT_INTRO_PAGE         = 0;
    private static final int      IMPORT_IMPORTFILE_PAGE    = 1;
    private static final int      IMPORT_PROGRESS_PAGE      = 2;
    private static final int      IMPORT_IMPORTMODE_PAGE         = 3;
    private static final int      IMPORT_USERSELECTION_PAGE      = 4;
    private static final int      IMPORT_USERMAPPING_PAGE    = 5;
    private static final int      IMPORT_TABLESELECTION_PAGE = 6;
    private static final int      IMPORT_IMPORTMODEMANUAL_PAGE    = 7;
    private static final int      IMPORT_ASSOCIATEDOBJ_PAGE  = 8;
    private static final int      IMPORT_SCHEDULE_PAGE       = 9;
    private static final int      IMPORT_CHOOSEDATABASES_PAGE   = 10;
    private static final int      IMPORT_JOBINFO_PAGE        = 11;
    private static final int      IMPORT_SUMMARY_PAGE        = 12;
    
    
    /**
     * getNumPages reports this count, or three fewer when launched from the console.
     */
    private static final int      PAGE_COUNT = 12;
    
    /**
     * Backend import object, narrowed lazily from getBackendObj() in init, initObject, getPageAt
     * and setTargetType; it is null until one of them runs.
     */
    private VbonImport        obj                   = null;
    private VdbIDLSession  m_session = null;
    private VboDBServer m_server = null;
    private VtoApp    m_vtoApp = null;
    private EMClient m_client = null;
    private VtoDynamicWizard  m_wizard = null;
    /**
     * Stack of page indexes for going back; it is created on the first saveCurrentPageIndex call.
     */
    private Vector m_IDList = null;
    
    private boolean                m_isPrivilegedUser    = false;
    /**
     * Set true once an importable-objects string is parsed; while true, setImportableObjects
     * ignores new input.
     */
    private boolean                m_fileProcessed       = false;
    /**
     * Copied from the backend in init and left false if the backend object is null or init fails.
     */
    private boolean                _bDBVersion813OrHigher  = false;
    /**
     * Read-only mode stops setImportType, stops the backend update in setImportableObjects, skips
     * job serialization and forces setMustFinish(true).
     */
    private boolean m_readOnly = false;
    
    // job attributes
    private VtoJobObject     m_jobObject           = null;
    /**
     * Non-null only through the task-attributes constructor; isLaunchedFromConsole tests nothing
     * but this field.
     */
    private VtoTaskAttributes  m_attributes          = null;

    
    // information extracted from the import file
    private String               m_impObjects            = "";
    private String               m_expUserRole             = "";
    private String               m_expUserName             = "";
    private String               m_expMode              = "";
    private String               m_expType             = "";
    
    /**
     * Owner name to role flag: "1" when the owner has tables in the file, "0" when it was only
     * seen as the connect user.
     */
    private Hashtable        m_schemaList            = new Hashtable();         
    /**
     * Key "OWNER.TABLE", value the owner.
     */
    private Hashtable        m_tableList             = new Hashtable();
    /**
     * Key "TABLE:PARTITION", value "OWNER.TABLE".
     */
    private Hashtable        m_partitionList         = new Hashtable();

    
    /**
     * Registered with m_client in init or CreateAndSubmitJob and removed in finalize.
     */
    private VtonImportJobNotificationListener     m_jobListener   = null;
    /**
     * The import-file and progress pages are remembered when getPageAt builds them; calls routed
     * to them do nothing while they are null.
     */
    private VtonImportWizardImportFilePage        m_pageImportFile = null;
    private VtonImportWizardProgressPage          m_pageProgress = null;
    /**
     * Set from outside through setJobID and read by getJobOuput and cancelJob; cancelJob clears it
     * once a delete succeeds.
     */
    private ObjectID              m_jobID = null;
    private JobManager            m_jobMgr = null;
    private String                m_errorList = "";
    /**
     * True when the console attributes carry no serialized object, that is, a new job is being
     * created rather than an existing one edited.
     */
    private boolean               m_fromCreateJob = false;
    private boolean               m_specifyObjectsManually = true;
    /**
     * Each constructor passes the backend class name to the superclass and then calls init.
     * Constructors that take no EMClient leave m_client null, so init registers no job listener.
     */
    public VtonImportWizardObject(String sName, VxxTargetCredentials vxxtc, int iIndex, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", sName, vxxtc, iIndex, vbodbs);
        init();
    }

    public VtonImportWizardObject( VxxTargetCredentials vxxtc, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", vxxtc, vbodbs);
        init();
    }

    public VtonImportWizardObject(VtoWizardObject dbWizObj, VxxTargetCredentials vxxtc, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", dbWizObj, vxxtc, vbodbs);
        init();
    }

    public VtonImportWizardObject(String sName, VdbIDLSession vdbCon, int iIndex, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", sName, vdbCon, iIndex, vbodbs);
        init();
    }

    public VtonImportWizardObject( VdbIDLSession vdbCon, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport",  vdbCon, vbodbs);
        init();
    }

    public VtonImportWizardObject(VtoWizardObject dbWizObj, VdbIDLSession vdbCon, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", dbWizObj, vdbCon, vbodbs);
        init();
    }

    /**
     * Wizard-launched constructor: the client is stored before init, so init registers the job
     * notification listener.
     */
    public VtonImportWizardObject(VtoDynamicWizard wizard, VdbIDLSession session, VboDBServer server,
                                  VtoApp app, EMClient clientComp) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", session, server);
        m_session = session;
        m_server = server;
        m_vtoApp = app;
        m_wizard = wizard;
        m_client = clientComp;
        init();
    }
    /**
     * Console constructor: m_attributes must be set before initObject, which dereferences it.
     * initObject runs before init so that init sees the restored backend state and can reload its
     * importable objects.
     */
    public VtonImportWizardObject(VdbIDLSession session, VboDBServer server,
                                  EMClient clientComp,
                                  VtoTaskAttributes ta, boolean bReadOnly) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", session, server);
        m_session = session;
        m_server = server;
        m_client = clientComp;
        m_attributes = ta;
        m_readOnly = bReadOnly;
        initObject(); 
        init();
    }
    
    public VtonImportWizardObject(VtonImportWizardObject x, VdbIDLSession vdbCon, VboDBServer vbodbs )
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbon.VbonImport", x, vdbCon, vbodbs);
        init();
    }
    
    /**
     * Backend init failures are only traced, so the notification listener is still registered
     * afterward, when m_client is set.
     */
    public void init()
    {
        // If narrowing yields null, every backend step below is skipped, and the privilege and
        // version flags stay false.
        if( obj == null )
           obj = VbonImportHelper.narrow(getBackendObj());
        try
        {
            if( obj != null )
            {
                obj.init(1);
                m_isPrivilegedUser = obj.isPrivilegedUser();
                _bDBVersion813OrHigher = obj.getIs813orHigher();
                
                // reload the importable objects already known to the backend object
                if( isLaunchedFromConsole() )
                {
                    // m_fileProcessed is still false at this point, so setImportableObjects
                    // accepts the string and parses it into the maps; an empty or null backend
                    // string leaves processing marked incomplete.
                    String s = obj.getImportableObjects();
                    if( s != null && s.equals("") == false )
                        setImportableObjects(s);
                    else
                        m_fileProcessed = false;
                        
                }
                
             }
        }
        catch( VboInitFailureException ie )
        {
                VxxtTRACE.out("Exception: VtonImportWizardObject.init(): " + ie.getMessage());
                ie.printStackTrace();
        }
        catch( VboInsufficientInitException ie )
        {
                VxxtTRACE.out("VtonImportWizardImportFilePage.lostFocusFileField() exception: " + ie.getMessage());
                ie.printStackTrace();
        }  
        VxxtTRACE.out("privUser=" + m_isPrivilegedUser);
        
        // Only the two constructors that take an EMClient get past this check.
        if( m_client != null )
        {
            m_jobListener = new VtonImportJobNotificationListener(this);
            m_client.addNotificationListener(m_jobListener);
        }
    }
    
    /**
     * Non-empty attributes restore the backend object via initObjectForJob and mark this as an
     * edit of an existing job. Null or zero-length attributes mark a new job created from the
     * console.
     */
    private void initObject()
    {
        if (m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0)
        {
            if (obj == null)
                obj = VbonImportHelper.narrow(getBackendObj());
            obj.initObjectForJob(m_attributes.getAttributes());
            m_fromCreateJob = false;
        }
        else
            m_fromCreateJob = true;
    }
    /**
     * Maps the export type read from the file onto the backend import type: "ENTIRE" becomes
     * "DATABASE", "TABLES" becomes "TABLE", and any other value becomes "USER". It returns without
     * touching the backend when the wizard is read-only, or when it is console-launched on an
     * existing job, so a type restored from the attributes stays in place.
     */
    public void setImportType(String s)
    {
        if( (isLaunchedFromConsole() && m_fromCreateJob != true)
                || m_readOnly )
            return;

        try
        {
            String sExportType = "";
            if( s.equals("ENTIRE") )
                sExportType = "DATABASE";
            else if( s.equals("TABLES") )
                sExportType = "TABLE";
            else 
                sExportType = "USER";
            if( obj != null )     
                obj.setImportType(sExportType);
        }
        catch( VboInsufficientInitException ie )
        {
               VxxtTRACE.out("VtonImportWizardObject.setImportType exception: " + ie.getMessage() );
               ie.printStackTrace();
        }

        catch( VboValidateException ve )
        {
               VxxtTRACE.out("VboValidateException: VtonImportWizardObject.setImportType: " + ve.getMessage());
               ve.printStackTrace();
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
        return 	"oracle_sysman_import";
    }
    public boolean isPrivilegedUser()
    {
        return m_isPrivilegedUser;
    }
    public String getExportUserRole()
    {
        return m_expUserRole;
    }
    public String getExportUserName()
    {
        return m_expUserName;
    }
    public String getExportMode()
    {
        return m_expMode;
    }
    public String getExportType()
    {
        return m_expType;
    }
    public void setSpecifyObjectsManually(boolean bSpecifyObjectsManually)
    {
        m_specifyObjectsManually = bSpecifyObjectsManually;
    }
    public boolean isSpecifyObjectsManually()
    {
        return m_specifyObjectsManually;
    }
    public boolean isDBVersion813OrHigher()
    {
        return _bDBVersion813OrHigher;
    }
    public ObjectID getJobID()
    {
        return m_jobID;
    }
    public void setJobID(ObjectID oID)
    {
        m_jobID = oID;
    }
    public Hashtable getSchemaList()
    {
        return m_schemaList;
    }
    public Hashtable getTableList()
    {
        return m_tableList;
    }
    public Hashtable getPartitionList()
    {
        return m_partitionList;
    }
    public String getImportableObjects()
    {
        return m_impObjects;
        
    }
    /**
     * Ignored when console-launched. Passing false clears the parsed export fields, the three maps
     * and the error text, so a new file can be parsed; m_impObjects keeps the last raw string.
     * Passing true blocks further parsing.
     */
    public void setProcessingComplete(boolean bComplete)
    {
        if( isLaunchedFromConsole() != true )
        {
            m_fileProcessed = bComplete;
            if( m_fileProcessed != true )
            {
                m_expUserRole = "";
                m_expUserName = "";
                m_expMode = "";
                m_expType = "";
                m_schemaList.clear();
                m_tableList.clear();
                m_partitionList.clear();
                m_errorList = "";
            }
        }
    }
    public boolean isProcessingComplete()
    {
        return m_fileProcessed;
    }
    
    /**
     * Updates that arrive before the progress page has been built are dropped.
     */
    public void updateJobProgress(int iStepID, String sStatus)
    {
        if( m_pageProgress != null )
        {
            m_pageProgress.updateJobProgress(iStepID,sStatus);
        }
    }
    /**
     * Looks up output for the job in m_jobID on the given target and step through the client's job
     * manager, so m_client must be set. A null target, a null job manager or any of the three
     * client exceptions yields "", which callers treat as no output.
     */
    public String getJobOuput(Target tgt, int iStep )
    {
        String esResults = "";
        
        try
        {
            if( tgt == null )
            {
                VxxtTRACE.out("Invalid target in VtonImportWizardObject.getJobOutput().");
                return esResults;
            }
            m_jobMgr = m_client.getJobManager();
            if( m_jobMgr == null )
            {
                VxxtTRACE.out("Invalid Job Manager in VtonImportWizardObject.getJobOutput().");
                return esResults;
            }
            ExecutionID eID = new ExecutionID(m_jobID, tgt,iStep);
            esResults = m_jobMgr.getJobOutput(eID);
        
        }
        catch( InitException ii )
        {
            VxxtTRACE.out("InitException in VtonImportWizardObject.getJobOuput()");
            return esResults;
        }
        catch( AuthorizationException ai )
        {
            VxxtTRACE.out("AuthorizationException in VtonImportWizardObject.getJobOuput()");
            return esResults;
        }
        catch( InternalException ii )
        {
            VxxtTRACE.out("InternalException in VtonImportWizardObject.getJobOuput()");
            return esResults;
        }     
        
        return esResults;
    }
    public void submitImportFileJob()
    {
        if( m_pageImportFile != null )
        {
            m_pageImportFile.submitImportFileJob();
        }
    }
    
    /**
     * Synchronized so two cancel attempts do not race on m_jobID. It returns false when no job is
     * recorded. m_jobID is cleared only after a successful delete, so a failed delete can be tried
     * again. Client exceptions are traced and give false.
     */
    public synchronized boolean cancelJob()
    {
        boolean bResult = false;
        try
        {
            if( m_jobID == null )
            {
                return false;
            }
            m_jobMgr = m_client.getJobManager();
            if( m_jobMgr == null )
            {
                VxxtTRACE.out("Invalid Job Manager in VtonImportWizardObject.cancelJob().");
                return false;
            }
            bResult = m_jobMgr.deleteJob(m_jobID);
            if( bResult == true )
                m_jobID = null;
        
        }
        catch( InitException ii )
        {
            VxxtTRACE.out("InitException in VtonImportWizardObject.cancelJob()");
        }
        catch( AuthorizationException ai )
        {
            VxxtTRACE.out("AuthorizationException in VtonImportWizardObject.cancelJob()");
        }
        catch( InternalException ii )
        {
            VxxtTRACE.out("InternalException in VtonImportWizardObject.cancelJob()");
        }     
        
        return bResult;
    }

    public void processJobError(Target tgt, int iExecID)
    {
        int iOption = 0;
        // The job's output for this execution becomes the alert text.
        String sJobError = getJobOuput(tgt,iExecID);
        BufferedFrame tempFrame = VtxWindowsUtil.getFrame(getWizard().getParentFrame());
        AppAlert alert = new AppAlert(tempFrame, 0, 5);
        alert.setMessage(sJobError);
        WindowUtils.centerWindow(alert, tempFrame);
        iOption = alert.runAlert();
        // Option 4 from the alert tears down the wizard; any other option resets the progress
        // steps and marks processing cancelled so the user can retry.
        if( iOption == 4 )
        {
            getWizard().doCleanup();
        }
        else if( m_pageProgress != null )
        {
            m_pageProgress.resetSteps();
            m_pageProgress.setProcessingCancelled(true);
        }
    }
    /**
     * Non-empty output first resets m_errorList, so the error text shown afterwards comes only
     * from this output. Empty output raises message 2105 and leaves the parsed state unchanged.
     */
    public void processImportableObjects(Target tgt, int iExecID )
    {
        String sData = getJobOuput(tgt,iExecID);
        if (sData != null && !sData.equals(""))
        {   
            m_errorList = "";
            setImportableObjects(sData);
        }
        else
        {
             showAlert(m_msgBundle.getMessage("2105", false));
             VxxtTRACE.out("No job output in VtonImportWizardObject.processImportableObjects().");
        }
    }
    /**
     * Steps run in order: store the raw string, parse it into the maps (which may raise an alert),
     * mark processing complete, then, unless read-only, push the string to the backend and advance
     * the progress page. If parsing throws, m_fileProcessed stays false, and alert 2104 is shown;
     * option 4 cleans up the wizard.
     */
    public void setImportableObjects(String s)
    {
        if( m_fileProcessed )
            return;
        try
        {
            if (s == null || s.equals(""))
                return;
            m_impObjects = s;
            parseObjects(s);
            m_fileProcessed = true;
            if( isWizardReadOnly() != true )
            {
                try
                {
                    obj.setImportableObjects(s);
                }
                catch( VboInsufficientInitException ie )
                {
                    VxxtTRACE.out("VtonImportWizardObjects.setImportableObjects() exception: " + ie.getMessage());
                    ie.printStackTrace();
                }
                // Only when the progress page exists does the wizard move on; during init it is
                // still null, so no page change happens then.
                if( m_pageProgress != null )
                {
                    m_pageProgress.setPageCanAdvance(true);
                    getWizard().nextPage();
                }
            }
                
        }
        catch( Exception e )
        {
            VxxtTRACE.out("VtonImportWizardObject.setImportableObjects: " + e );
            int iOption = 0;
            iOption = showAlert(m_msgBundle.getMessage("2104", false));
            if( iOption == 4 )
            {
                getWizard().doCleanup();
            }
        }
    }
    /**
     * Modal alert over the wizard's parent frame; the returned option is what callers compare
     * against 4.
     */
    public int showAlert(String sMsg)
    {
        int iOption = 0;
        BufferedFrame tempFrame = VtxWindowsUtil.getFrame(getWizard().getParentFrame());
        AppAlert alert = new AppAlert(tempFrame, 0, 4);
        alert.setMessage(sMsg);
        WindowUtils.centerWindow(alert, tempFrame);
        iOption = alert.runAlert();
        return iOption;
    }
    private void addError(String sError)
    {
        String         sKey    = "";
        String         sValue  = "";
        StringTokenizer  objTokenizer = new StringTokenizer(sError, ".\"\t\n\r");
        int            iTokenCount  = objTokenizer.countTokens();
        if( iTokenCount != 2 )
        {
            VxxtTRACE.out("-->tokenCount=" + iTokenCount);
            return;
        }
        while( objTokenizer.hasMoreTokens())
        {
            sKey   = objTokenizer.nextToken();
            sValue = objTokenizer.nextToken();
            if( sKey.equals("@IMP_ERROR@"))
                m_errorList = m_errorList + sValue + "\n";
        }
        
    }
    private void addSchema(String sOwner, String sRole)
    {
        if( m_schemaList != null )
        {
            if( m_schemaList.containsKey(sOwner) != true )
                m_schemaList.put(sOwner, sRole);
            else
            {
                if( sRole.equals("1") )
                    m_schemaList.put(sOwner,sRole);
            }
        }
    }
    /**
     * Repeated owner and table pairs collapse into one entry.
     */
    private void addTable(String sTable, String sOwner)
    {
        if( m_tableList != null )
        {
            m_tableList.put(sOwner + "." + sTable, sOwner);
        }
    }
    private void addPartition(String sPartition, String sTable, String sOwner)
    {
        if( m_partitionList != null )
        {
            // Example: owner SCOTT, table EMP, partition P1 gives the entry EMP:P1 -> SCOTT.EMP.
            m_partitionList.put(sTable + ":" + sPartition, sOwner + "." + sTable );
        }
    }
    private void parseObjects(String s)
    {
        if (s == null || s.equals(""))
            return;
        String         sKey    = "";
        String         sValue  = "";
        String sError   = "\"@IMP_ERROR@\"";
        String sData  = s;

        // Rows are split on tab as well as line breaks, so a tab inside a row starts a new row.
        StringTokenizer  objTokenizer = new StringTokenizer(sData, "\t\n\r");
        while( objTokenizer.hasMoreTokens())
        {
            String sRow = objTokenizer.nextToken();
            if( sRow != null && sRow.equals("") == false)
            {
                // Only rows beginning with the quoted marker "@IMP_ERROR@" go to addError; an
                // unquoted marker would be parsed as an owner name.
                if( sRow.startsWith(sError) )
                    addError(sRow);
                else
                {
                    // each row is "key value" or "owner.table[:partition]"
                    StringTokenizer  objTokenizer2 = new StringTokenizer(sRow, " .:\"\t\n\r");
                    // The row's token count is taken before the loop so a three-token row can be
                    // recognised as table plus partition. Tokens are consumed in pairs, so a row
                    // with one token, or any odd count other than 3, throws from nextToken and
                    // ends up in setImportableObjects' catch.
                    int            iTokenCount  = objTokenizer2.countTokens();
                    while( objTokenizer2.hasMoreTokens())
                    {
                        sKey   = objTokenizer2.nextToken();
                        sValue = objTokenizer2.nextToken();
                        if( sKey.equals("@EXP_USERROLE@"))
                            m_expUserRole = sValue;
                        else if( sKey.equals("@EXP_USERNAME@"))
                            m_expUserName = sValue;
                        else if( sKey.equals("@EXP_MODE@"))
                            m_expMode = sValue;
                        else if( sKey.equals("@EXP_TYPE@"))
                        {
                            m_expType = sValue;
                            // Keeps the backend import type in step with the export type as soon
                            // as it is read.
                            setImportType(m_expType);
                        }
                        else if( sKey.equals("@EXP_CONNECT@"))
                            addSchema(sValue,"0");
                        else
                        {
                            // Any key that is not a marker is an owner and its value a table.
                            // Example: "SCOTT"."EMP" gives schema SCOTT with role "1" and table
                            // SCOTT.EMP.
                            addSchema(sKey,"1");
                            addTable(sValue,sKey);
                    
                        }
                        if( iTokenCount == 3 )
                        {
                            // Example: "SCOTT"."EMP":"P1" has three tokens, so after the SCOTT/EMP
                            // pair the third token P1 is recorded as a partition of SCOTT.EMP.
                            addPartition(objTokenizer2.nextToken(),sValue,sKey);
                        }
                    }
                }
            }//end if
        }//end while
        // When no schema was found, an alert is shown: message 2107 if no import errors were
        // recorded, otherwise 2104 followed by the error lines. The caller still marks processing
        // complete afterwards.
        if( m_schemaList.isEmpty() || m_schemaList.size() == 0 )
        {
            String sMsg = m_msgBundle.getMessage("2104", false);
            if( m_errorList == null || m_errorList.equals("") )
                sMsg = m_msgBundle.getMessage("2107", false);
            else if( m_errorList != null && m_errorList.equals("") != true )
            {
                sMsg = sMsg + "\n\n" + m_errorList;
            }
            int iOption = showAlert(sMsg);
            if( iOption == 4 )
            {
                getWizard().doCleanup();
            }
        }
    }
    public boolean isLaunchedFromConsole()
    {
        if( m_attributes == null )
            return false;
        return true;
    }
    public boolean isWizardReadOnly()
    {
        return m_readOnly;
    }
    /**
     * The backend decides whether the intro page shows for this wizard name and session user. A
     * console launch always hides it. m_client must be set, since its session user name is read.
     */
    public void setVisiblePages()
    {
        try
        {
             if( obj.isShowIntroPage(getDisplayName(), m_client.getSessionUsername()))
                getWizard().getPageAt(IMPORT_INTRO_PAGE).setVisible(true);
             else
                getWizard().getPageAt(IMPORT_INTRO_PAGE).setVisible(false);
        
             if( isLaunchedFromConsole() )
                getWizard().getPageAt(IMPORT_INTRO_PAGE).setVisible(false);
        }
        catch( VboInsufficientInitException ie )
        {
            VxxtTRACE.out("Exception: VtonImportWizardObject.setVisiblePages: " + ie.getMessage());
            ie.printStackTrace();
        }
    }
    /**
     * Only adjusts page visibility; it always returns false.
     */
    public boolean onAllPagesAdded()
    {
        setVisiblePages();
        return false;
    }
    /**
     * Example: a wizard launch reports 12 pages and a console launch reports 9.
     */
    public int getNumPages()
    {
        if( (isLaunchedFromConsole() != true) )
            return PAGE_COUNT;
        else
            return PAGE_COUNT - 3;
    }
    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3500", false);
    }
    public boolean arePagesResizable()
    {
        return true;
    }
    public Dimension getPreferredPageSize()
    {  
        return new Dimension (600, 400);
    }
    public Dimension getMinimumPageSize()
    {
        return new Dimension (380, 450);
    } 
    public Dimension getMaximumPageSize()
    {     
        return super.getMaximumPageSize();
    }
    /**
     * Builds a fresh page on every call, all sharing the same backend object. The import-file and
     * progress pages are kept so that job callbacks reach the most recently built instance. The
     * schedule page is told whether the target type is "oracle_sysman_database".
     */
    public VtoWizardPage getPageAt(int iIndex) 
    {
        if( obj == null )
        {
           obj = VbonImportHelper.narrow(getBackendObj());
        }
        switch( iIndex )
        {
            case IMPORT_INTRO_PAGE:
                return new VtonImportWizardIntroPage(obj, this);
            case IMPORT_IMPORTFILE_PAGE:
                m_pageImportFile =  new VtonImportWizardImportFilePage(obj,this, m_client);
                return m_pageImportFile;
            case IMPORT_PROGRESS_PAGE:
                m_pageProgress = new VtonImportWizardProgressPage(obj, this);
                return m_pageProgress;
            case IMPORT_IMPORTMODE_PAGE:
                return new VtonImportWizardImportTypePage(obj,this);
            case IMPORT_USERSELECTION_PAGE:
                return new VtonImportWizardUserSelPage(obj,this);
            case IMPORT_USERMAPPING_PAGE:
                return new VtonImportWizardUserMappingPage(obj,this);
            case IMPORT_TABLESELECTION_PAGE:
                return new VtonImportWizardTableSelPage(obj,this,m_session, m_client);
            case IMPORT_IMPORTMODEMANUAL_PAGE:
                return new VtonImportWizardImportTypeManualPage(obj,this);
            case IMPORT_ASSOCIATEDOBJ_PAGE:
                return new VtonImportWizardAssociatedObjPage(obj,this);
            case IMPORT_SCHEDULE_PAGE:
                return new VtonImportWizardSchedulePage(obj, this, getTargetType().equals("oracle_sysman_database"));
            case IMPORT_CHOOSEDATABASES_PAGE:
                return new VtonImportWizardDBSelPage(obj,this, m_client);
            case IMPORT_JOBINFO_PAGE:
                return new VtonImportWizardJobInfoPage(obj, this);
        }
        return null;
    }
    /**
     * A console launch returns true at once, so the summary step below runs only for wizard
     * launches. There the TCL script and parameter file are generated before the summary is
     * requested, and the summary dialog is shown. Cancelling returns false and keeps the wizard
     * open; OK restores the default cursor, hides the wizard dialog and returns true. Backend
     * exceptions also return false.
     */
    public boolean preUpdateDataSource(boolean bIsBack)
    {
       try
       {
            if( isLaunchedFromConsole() )
                return true;
            if( (isLaunchedFromConsole() != true) || m_fromCreateJob == true )
            {
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
            }

            BufferedFrame parentFrame = getWizard().getParentFrame();
            VtonSummaryDialog sumDlg = new VtonSummaryDialog(parentFrame,  m_msgBundle.getMessage("3587", false), 
                                     obj.getSummary(), m_msgBundle.getMessage("3029", false),"VtonImportWizardSummaryPage");
                          
            if( sumDlg != null )
            {
                sumDlg.show();
                 
                if( sumDlg.isOKPressed() != true )
                {
                    return false;
                }
                WizardDialog wizDialog = getWizard().getWizDialog();
                if( wizDialog != null )
                {
                    VtxWindowsUtil.setCursor(java.awt.Cursor.DEFAULT_CURSOR,parentFrame);
                    wizDialog.setVisible(false);
                }
                return true;
            }
       }
       catch( VboInsufficientInitException ie )
       {
            VxxtTRACE.out("VtonImportWizardObject.preUpdateDataSource() exception: " + ie.getMessage());
            ie.printStackTrace();
            return false;
       }
       catch( VboValidateException ve )
       {
            VxxtTRACE.out("VboValidateException: VtonImportWizardObject.preUpdateDataSource(): " + ve.getMessage());
            ve.printStackTrace();
            return false;
       }  
       return super.preUpdateDataSource(bIsBack);
    }
    
    public void updateDataSource() throws VboValidateException, VboInsufficientInitException, VboDataSourceUpdateException 
    {
        
        // The job is created or serialized before the superclass updates the data source, so a
        // thrown insufficient-init exception stops that update.
        CreateAndSubmitJob();
        super.updateDataSource();
    }
    /**
     * Wizard launch: clears parameters, makes sure the job listener is registered, and builds a
     * job object with the target type. Username, password and role are copied only when the
     * override flag is set, and the job is submitted from the wizard dialog's frame.
     * Insufficient-init errors are rethrown. Console launch that is not read-only: the scripts and
     * parameter file are generated and the backend is serialized into m_attributes with its script
     * and input file data; errors there are only traced. A read-only console launch does nothing.
     */
    private void CreateAndSubmitJob() throws VboInsufficientInitException
    {
        if( obj == null )
        {
            VxxtTRACE.out("VtonImportWizardObjectPage.CreateAndSubmitJob()(): invalid backend object");
            return;
        }
        if( (isLaunchedFromConsole() != true)   )
        {
            try
            {
                obj.setParameters("");
                if( m_jobListener == null )
                {
                    m_jobListener = new VtonImportJobNotificationListener(this);
                    // Needed because constructors without a client never registered one in init;
                    // m_client must be non-null here.
                    m_client.addNotificationListener(m_jobListener);
                }
                VtonImportWizardTask taskobj = new VtonImportWizardTask();
                m_jobObject = new VtoJobObject(obj, m_client, taskobj);
                m_jobObject.setTargetType(getTargetType());
                taskobj.setOverride(String.valueOf(getOverride()));
                if (getOverride())
                {
                    taskobj.setUsername(getUsername());
                    taskobj.setPassword(getPassword());
                    taskobj.setRole(getRole());
                }

                m_jobObject.CreateAndSubmitJob(VtxWindowsUtil.getFrame(getWizard().getWizDialog()),true);
            }
            catch( VboInsufficientInitException ie )
            {
               VxxtTRACE.out("VtonImportWizardObjectPage.CreateAndSubmitJob() exception: " + ie.getMessage());
               ie.printStackTrace();
               throw ie;
            }
        }
        else if( m_readOnly != true )
        {
            try
            {
                VtonImportWizardTask taskobj = new VtonImportWizardTask();
                new VtoJobObject(obj, m_client, taskobj);
                obj.generateTCLScript();
                obj.generateParameterCmdFile();
                obj.setParameters("");
                // The serialized bytes are what initObject later passes to initObjectForJob when
                // this job is reopened.
                byte[] vals = obj.serializeObjectForJob();
                m_attributes.setAttributes(vals);
                m_attributes.setScript(obj.getScript());
                m_attributes.setInputFileData(obj.getInputFileData());
           
                taskobj.setOverride(String.valueOf(getOverride()));
                if (getOverride())
                {
                    taskobj.setUsername(getUsername());
                    taskobj.setPassword(getPassword());
                    taskobj.setRole(getRole());
                }
            } catch( VboInsufficientInitException ie )
            {
               VxxtTRACE.out("VtonImportWizardObjectPage.CreateAndSubmitJob() exception: " + ie.getMessage());
               ie.printStackTrace();
            }
            catch( VboValidateException ve )
            {
                VxxtTRACE.out("VboValidateException VtonImportWizardObjectPage.CreateAndSubmitJob(): " + ve.getMessage());
               ve.printStackTrace();
            }
        }//end if 
        
        
    }//end CreateAndSubmitJob
                            
    
    /**
     * Pushes the page index; getPreviousPageIndex reads the top entry and removePreviousPageIndex
     * pops it.
     */
    public void saveCurrentPageIndex( int iIndex )
    {
        Integer iObject = new Integer(iIndex);
        if( m_IDList == null )
            m_IDList = new Vector();
        m_IDList.addElement(iObject);
    }
    /**
     * Must follow at least one saveCurrentPageIndex without a matching pop; otherwise the list is
     * null or empty and the access fails.
     */
    public int getPreviousPageIndex()
    {
        int iSize = m_IDList.size();
        return ((Integer)m_IDList.elementAt(iSize-1)).intValue();
    }
    
    public void removePreviousPageIndex()
    {
        int iSize = m_IDList.size();
        m_IDList.removeElementAt(iSize-1);
    }
    
    public VtoDynamicWizard getImportWizard()
    {
        return m_wizard;
    }
    /**
     * In read-only mode the wizard is always allowed to finish, whatever the caller asks.
     */
    public void setMustFinish( boolean bMustFinish )
    {
        if( m_readOnly )
            getWizard().setMustFinish(true);
        else
            getWizard().setMustFinish(bMustFinish);
    }
    /**
     * The first element is the help book, the second the topic.
     */
    public String[] getHelpBookNTopic()
    {
        String sTemps[] = new String[2];
        sTemps[0] = "master";
        sTemps[1] = "VtonImportWizard";        
        return sTemps;
    }
    /**
     * Unregisters the job listener from the client when one was added, then drops the wizard and
     * listener references.
     */
    protected void finalize() throws Throwable
    {
        if( m_jobListener != null )
            m_client.removeNotificationListener(m_jobListener);
        m_wizard = null;
        m_jobListener = null;
        super.finalize();
    }

    // Override of the method in the parent class.
    public void setTargetType(String s)
    {
        super.setTargetType(s);
        if (obj == null)
            obj = VbonImportHelper.narrow(getBackendObj());
        try
        {
            if( obj != null )
            {
                String[] types = new String[1];
                types[0] = s;
                obj.setTargetTypes(types);
            }
        }
        catch( VboInsufficientInitException ie )
        {
               VxxtTRACE.out("VbonImportWizardObject.init() exception: " + ie.getMessage());
               ie.printStackTrace();
        }
    }
}
