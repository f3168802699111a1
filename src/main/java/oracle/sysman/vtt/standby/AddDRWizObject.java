/*
 * Wraps a standby image copy backend object for the add-standby wizard, passing database state
 * queries and operations on to it and turning the wizard's settings into a submitted job. The
 * constructor that takes an AddDRWiz and an EMClient also keeps the wizard, session, server and
 * client, and narrows the backend into obj. The state-changing methods narrow the backend lazily
 * when obj is still null, while the state queries use obj as it is. updateDataSource first builds
 * and submits a job through VtorCreateJobObject and then runs the superclass update. Two private
 * checks ask the job manager for conflicting active or library jobs.
 */
package oracle.sysman.vtt.standby;

import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobNotificationListener;
import oracle.sysman.emSDK.client.omsClient.LibraryResultEnumeration;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.standby.VboStandbyImageCopy;
import oracle.sysman.vbo.standby.VboStandbyImageCopyHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoTaskAttributes;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtor.VtorBackupWizardTask;
import oracle.sysman.vto.vtor.VtorCreateJobObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**

  * Wizard object for the DR wizard.

  */
public class AddDRWizObject
   extends           VtoDBWizardObject
{

    private               Vector                     m_IDList        =  null;
    public           String                     m_backupOpType  =  "";

    private   VdbIDLSession                     m_session       =  null;
    private   VboDBServer                       m_server        =  null;
    private                EMClient                   m_client;
    /**
     * Removed from m_client in finalize when it is non-null.
     */
    private           JobNotificationListener       m_jobListener   =  null;
    /**
     * Null means the object was not launched from the console, as isLaunchedFromConsole reports;
     * initObject reads it without a null check.
     */
    private   VtoTaskAttributes                 m_attributes    =  null;
    private   String                            m_inputData[];
    private   String                            m_Script        =  "";

    private   boolean                           m_readOnly      =  false;
    /**
     * True when initObject found no task attributes to load.
     */
    private           boolean                    m_fromCreateJob =  false;
    private   AddDRWiz                          m_wiz;
    /**
     * Narrowed view of the backend object; it can stay null when narrowing fails, so most of the
     * backend calls below first try narrowing again.
     */
    private VboStandbyImageCopy obj;


    public AddDRWizObject(String objectName, VxxTargetCredentials server, int saveToDBMode, VboDBServer theServer) throws VtoCreationFailureException {
        // Every constructor passes the same backend class name to the superclass.
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", objectName, server, saveToDBMode, theServer);
    }

    public AddDRWizObject(VxxTargetCredentials server, VboDBServer theServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", server, theServer);
    }


    public AddDRWizObject(VtoWizardObject obj, VxxTargetCredentials server, VboDBServer theServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", obj, server, theServer);
    }

    public AddDRWizObject(VtoWizardObject wizObj, String objectName, VdbIDLSession session, int saveToDBMode, VboDBServer theServer) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy",
                  objectName, session, saveToDBMode, theServer);
    }

    /*
       Constructor for DR
    */
    public AddDRWizObject(AddDRWiz wiz, VdbIDLSession sess,VboDBServer server, EMClient client) throws VtoCreationFailureException 
    {
        // Only this constructor sets m_wiz, m_session, m_server and m_client, which
        // CreateAndSubmitJob, getTarget and the job checks read.
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", sess, server);
        m_wiz           =  wiz;
        m_session       =  sess;
        m_server        =  server;
        m_client        =  client;

         // A failed narrow is only traced; obj stays null and later methods try again.
         obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
         if (obj == null)   {
              VxxtTRACE.out("**** AddDRWizObject: obj = null");       
         }
    }
    
    public AddDRWizObject(VtoWizardObject wizObj, VdbIDLSession sess,VboDBServer server) throws VtoCreationFailureException 
    {
        super("oracle.sysman.vbo.standby.VboStandbyImageCopy", wizObj, sess, server);

    }

     
    /**
     * Initializes the backend object from the task attributes when there
     * are any; otherwise marks the object as created from a new job.
     *
     * @param frame
     */
    private void initObject(BufferedFrame frame) 
    {
        // Non-empty attributes load the backend for an existing job; null or empty ones mark the
        // object as coming from job creation.
        if ( m_attributes.getAttributes() != null && m_attributes.getAttributes().length > 0  ){
            obj.initObjectForJob( m_attributes.getAttributes() );
            m_fromCreateJob  = false;
        }
        else {
            m_fromCreateJob  = true;
        }
    }

    public VboDBServer getServer() {
        return m_server;
    }


    public VdbIDLSession getSession(){
       return m_session;
    }

    /**
    * returns the EMClient component
    */
    public EMClient getClientComponent() {
        return m_client;
    }


    public String getDisplayName() {
      return null;
    }

    public void updateDataSource()
             throws VboValidateException,
             VboInsufficientInitException,
             VboDataSourceUpdateException
    {

        // The job is built and submitted before the superclass writes its update.
        CreateAndSubmitJob();
        super.updateDataSource();

    }

    private void CreateAndSubmitJob(){
        // The wizard's frame shows the wait cursor while the job is built and submitted, and shows
        // the default cursor again only after submission returns normally.
        BufferedFrame frame = m_wiz.getFrame();
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, frame);
        LWTextArea desc = new LWTextArea();
        oracle.sysman.vto.vtor.VtorBackupWizardTask task = new oracle.sysman.vto.vtor.VtorBackupWizardTask();
      String[] credDisplay = null;
      // Index 0 holds the user name and index 1 the password, so the array must be non-null with
      // at least two entries. The task is set to override with the SYSDBA role only when both
      // entries are non-null.
      credDisplay = m_wiz.getOverrideCreds();
     if(!(credDisplay[0] == null || credDisplay[1] == null))
     {
      task.setOverride("true");
      task.setRole("SYSDBA");
      task.setUsername(credDisplay[0]);
      task.setPassword(credDisplay[1]);
     }
        VtorCreateJobObject jobObject = new VtorCreateJobObject(obj ,  m_client, task);

        jobObject.setTargetType(getTargetType());
        jobObject.CreateAndSubmitJob();

       VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);
    }
    

    /**
     * Detaches the job notification listener, if one was set, before normal finalization.
     */
    protected void finalize() throws Throwable {
        if (m_jobListener != null) {
           m_client.removeNotificationListener(m_jobListener);
        }
        super.finalize();
    }

    /**
     * Answers whether task attributes were supplied; only their presence counts, not their
     * content.
     */
    public boolean isLaunchedFromConsole() {
        if (m_attributes == null) {
           return false;
        } else {
           return true;
        }
    }

    /**
     * Returns false after alerting the user when an active job matches a target's name and type
     * and this object's job name, with a status not equal to 14. Returns true when no job matches,
     * and also when the lookup throws one of the caught exceptions. targetTypes must have at least
     * as many entries as targetNames.
     */
    private boolean checkForActiveJobs(){
    
        try {
                 JobManager jobMgr = getClientComponent().getJobManager();
                 // Get active jobs for all associated target names/ types
                 String [] targetNames   = obj.getTargets();
                 String [] targetTypes   = obj.getTargetTypes();

                 for(int i = 0; i < targetNames.length; i++){
                     // A fresh enumeration is fetched for each target, because the previous one
                     // has been read to the end and released.
                     ActiveJobsResultEnumeration jobEnum = jobMgr.getActiveJobs();
                 
                     while(jobEnum.hasMoreElements()){
                         ActiveJobInfo info = jobEnum.nextElement();
                           
                         // If we're the same job type, on the same type of object..
                         if(targetNames[i].equals(info.getID().getTarget().name) &&
                            targetTypes[i].equals(info.getID().getTarget().type) &&
                            (info.getJobName().equals(obj.getJobName())) &&
                            (info.getStatus() != 14)  )
                         {
                             AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                             alert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3220", false));
                             alert.runAlert();

                             // The enumeration is released before the early return as well as
                             // after a full pass.
                             jobEnum.release();
                             return false;
                         }
                     }

                     jobEnum.release();
                 }
                     // If we get here, there are no jobs that conflict
                 return true;
            }
           catch(VboInsufficientInitException  e){
                VxxtTRACE.out("VboInsufficientInitException in checkForActiveJobs(): " +e.getMessage());
                VxxtTRACE.stackTrace(e);
           }
           catch(InitException e){
                VxxtTRACE.out("InitException in checkForActiveJobs(): " +e.getMessage());
                VxxtTRACE.stackTrace(e);
           }
           catch(AuthorizationException e){
                VxxtTRACE.out("AuthorizationException in checkForActiveJobs(): " +e.getMessage());
                VxxtTRACE.stackTrace(e);
           }
           catch(InternalException e){
                VxxtTRACE.out("InternalException in checkForActiveJobs(): " +e.getMessage());
                VxxtTRACE.stackTrace(e);
           }
           // Not certain if we can check or not!
        return true;
    }

    /**
     * Returns false after an alert when any job library entry has this object's job name; returns
     * true when none does, or when a caught exception ends the lookup.
     */
    private boolean checkForLibraryJobs(){
        try{
             JobManager jobMgr = getClientComponent().getJobManager();
             LibraryResultEnumeration libEnum = jobMgr.getJobLibrary();
    
             while(libEnum.hasMoreElements()){
                 if(libEnum.nextElement().getName().equals(obj.getJobName())) {
                     AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
                     alert.setMessage(VxxUtil.stbyMsgBundle.getMessage("3221", false));
                     alert.runAlert();
                     libEnum.release();
                     return false;
                 }
             }
             libEnum.release();
        }
        catch(VboInsufficientInitException  e){
            VxxtTRACE.out("VboInsufficientInitException in checkForLibraryJobs(): "+e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch(InitException e){
            VxxtTRACE.out("InitException in checkForLibraryJobs(): "+e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch(AuthorizationException e){
            VxxtTRACE.out("AuthorizationException in checkForLibraryJobs(): "+e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        catch(InternalException e){
            VxxtTRACE.out("InternalException in checkForLibraryJobs(): "+e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
       //Not certain if we can check or not!
        return true;
    }

    /**
     * The state queries use obj directly, without the lazy narrowing that the operations below
     * perform, so they need a backend that was narrowed earlier.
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
        // Always reported as archivelog
        return true;
    }
    
    public boolean isDatabaseClosed()
    {
        return obj.isDatabaseClosed();
    }

    /**
     * Prints the label and then the current hours, minutes and seconds from a new VtaCalendar to
     * standard output.
     */
    public void profile(String label )
    {
         System.out.println(label);
        VtaCalendar calendar = new VtaCalendar();
        System.out.println("Time is : " + calendar.getHours() + 
        ":" + calendar.getMinutes()+
        ":" + calendar.getSeconds());
    }
    

    /**
     * The superclass records the type first, and the backend then gets it as a one-element array.
     * If narrowing still gives null, only the superclass keeps the type. An insufficient-init
     * failure is printed, not thrown.
     */
    public void setTargetType( String targetType )
    {
       super.setTargetType(targetType);
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
       try{
           if(obj != null){
              String [] targetTypes = new String[1];
              targetTypes[0] = targetType;
              obj.setTargetTypes(targetTypes);
          } 
       }
       catch (VboInsufficientInitException ve) {
          ve.printStackTrace();
       }
    }

    boolean isMultipleDBSupported() 
    {
        // True only for the oracle_sysman_database target type; getTargetType must not return null
        // here.
        return getTargetType().equals("oracle_sysman_database");
    }

    /**
     * Narrows lazily, and can still return null when the backend cannot be narrowed.
     */
    public VboStandbyImageCopy getBackendObject()
    {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        return obj;
    }


    /**
     * Like the other database operations below, this narrows first when needed; if narrowing
     * returns null, the backend call throws NullPointerException.
     */
    void shutdownDB() throws VboDataSourceUpdateException
    {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.shutdownDB();
    }

   void startupMountDB(String sPfile, boolean bRestrict) throws VboDataSourceUpdateException {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.startupMountDB(sPfile, bRestrict);                                       
   }
   
   void startupOpenDB(String sPfile) throws VboDataSourceUpdateException 
   {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.startupOpenDB(sPfile);                                       
   }
   
   public void startupDB(String sPfile) throws VboDataSourceUpdateException 
   {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.startupDB(sPfile);                                       
   }

   void mountDB() throws VboDataSourceUpdateException 
   {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.mountDB();
   }

    void setArchiveLogMode() throws VboDataSourceUpdateException 
    {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.setArchiveLogMode();
    }

   void openDB(String options) throws  VboDataSourceUpdateException 
   {
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.openDB(options);
    }
    
   /**
    * Opens with an empty options string.
    */
   void openDB() throws  VboDataSourceUpdateException 
   {
        openDB("");
   }
    
   /**
    * Needs m_session, which only the AddDRWiz constructor sets.
    */
   public String getTarget()
   {
      return m_session.getService();
   }
    
    /**
     * Turns on credential override in the backend and stores the given user name and password
     * there; CreateAndSubmitJob reads its override credentials from the wizard instead.
     */
    void setOverrideCreds(String username, String password) throws VboInsufficientInitException
    {
       VxxtTRACE.out("AddDRWizObject.setOverrideCreds()");
        if (obj == null) 
        {
           obj = VboStandbyImageCopyHelper.narrow(getBackendObj());
        }
        obj.setOverrideCredentials(true);
        obj.setPrefUsername(username);
        obj.setPrefPassword(password);
      }
    
}
