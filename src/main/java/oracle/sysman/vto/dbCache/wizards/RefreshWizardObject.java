package oracle.sysman.vto.dbCache.wizards;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.SingleTaskDependency;
import oracle.sysman.emSDK.client.omsClient.TaskDependencies;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.taskLibrary.host.RunTCL;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vbo.dbCache.RefreshWizardHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vto.vton.VtonSummaryDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class represents a java object which handles all the operations that will be needed by the
 *  Wizard  in question
 */

public class RefreshWizardObject extends WizardObject
{
   /**
    * Index of the job page in getPageAt. The select-DB page always jumps here, and the group page
    * uses JOB_PAGE - 1 to reach the select-DB page, so reordering pages must keep both in step.
    */
   public static final int JOB_PAGE = 4;

   /**
    * Must match the cases in getPageAt (0 through 4); any index outside that range returns null.
    */
   private static final int NUM_PAGES = 5;

   // Indicates whether or not DB Page needs to re-initialize Possible Destination Databases
   private boolean m_mustInitDbPageShuttle = false;
   /**
    * Set by the group page when a different group is selected, and cleared by the select-DB page
    * once it has rebuilt its shuttle.
    */
   protected boolean mustInitDbPageShuttle()
   { return m_mustInitDbPageShuttle; }
   protected void setMustInitDbPageShuttle(boolean boolVal)
   { m_mustInitDbPageShuttle = boolVal; }

   /**
    * Constructor for RefreshWizardObject.  Note that the ancestor constructor or any binding VBO
    * objects are not created until the object is initialized.
    */
   public RefreshWizardObject(VtoDynamicWizard wiz, VdbIDLSession session,
                             VboDBServer server, EMClient emClient, String group)
         throws VtoCreationFailureException
   {
      // initVboObject narrows the backend object to RefreshWizard, so this class name and that
      // cast must agree.
      super("oracle.sysman.vbo.dbCache.RefreshWizard", wiz, session, server, emClient, group);
   }

   /**
    * Initializes the VBO Backend object from the current Backend object.
    * For example, when the backend object is String, initVboObject converts
    * string into the required VBO object.
    *
    * @return VboDBJobObject - a handle to the Backend object.
    */
   protected VboDBJobObject initVboObject()
   {
      return RefreshWizardHelper.narrow(getBackendObj());
   }

   /**
    * Returns the number of pages for this wizard.
    *
    * @return int - number of pages for this wizard.
    */
   public int getNumPages()
   {
      return NUM_PAGES;
   }

   /**
    * Returns the dialog box display name of this wizard.
    *
    * @return String - the dialog box display name of this wizard.
    */
   public String getDisplayName()
   {
      return  DbCacheMisc.getMessage("0400");
   }

   /**
    * Returns the VBO object associated with this wizard class in a narrowed state.
    *
    * @return RefreshWizard - the VBO object
    */
   public RefreshWizard getRefreshWizardVboObject()
   {
      // Created lazily; getPageAt does the same, so whichever is called first creates the object.
      if (m_obj == null)
      { m_obj = initVboObject(); }

      return (RefreshWizard) m_obj;
   }

   /**
    * Returns the page with the specified index.
    *
    * @param i - the page index
    * @return VtoWizardPage - the selected page to be added to the wizard.
    */
   public VtoWizardPage getPageAt(int i)
   {
      RefreshWizard obj;

      if (m_obj == null)
      { m_obj = initVboObject(); }
      obj = (RefreshWizard) m_obj;

      // Page order is welcome, select group, owner credentials, select database, job.
      switch (i) {
      case 0:
        return new RefreshWizardWelcomePage(obj, this);

      case 1:
        // Title message 0404 is filled with the service name of the current session.
        return new RefreshWizardSelectGroupPage(DbCacheMisc.getMessage("0404",
                new Object[]{getSession().getService()}), obj, this, getGroup());

      case 2:
        return new RefreshWizardOwnerCredentialsPage(obj, this);

      case 3:
        return new RefreshWizardSelectDbPage(obj, this, getClientComponent());

      case 4:
        return new RefreshWizardJobPage(obj, this);

      default:
        return null;
      }  // END switch (i)
   }  // END getPageAt(int)


   // ************************************************************************
   // ******************************* Page 4 *********************************
   // ************************************************************************
   /**
    * This method is called before the data source is updated.  It displays
    * and waits for a modal summary dialog box; if the user confirms, the
    * wizard dialog is hidden.
    *
    * @param    showSummary
    * @return   boolean - true if the summary dialog was confirmed, false if it was cancelled
    */
   public boolean preUpdateDataSource(boolean showSummary)
   {
      // The showSummary argument is not read; the summary dialog is always shown.
      BufferedFrame wizParentFrame = getWizard().getParentFrame();

      VtonSummaryDialog summaryDialog = new VtonSummaryDialog(wizParentFrame,
            DbCacheMisc.getMessage("0411"), getSummary(null), DbCacheMisc.getMessage("0412"), "RefreshWizardSummaryDialog");
      summaryDialog.setHelpBook("master");
      // show() blocks until the modal dialog closes, so isOKPressed reflects the user's choice.
      summaryDialog.show();    // A modal summaryDialog.
      if (summaryDialog.isOKPressed())
      {
         // The wizard is hidden only on OK; on cancel it stays visible with its pages intact.
         WizardDialog wizDialog = getWizard().getWizDialog();
         if (wizDialog != null)
         { wizDialog.setVisible(false); }
      }
      else // then the summary dialog was cancelled.  just return without processing
      { return false; }

      return true;

   }  // END preUpdateDataSource(boolean)
   // *************************************************************************

   // returns a summary of the entire wizard.
   private String getSummary(String[] destDBSites)
   {
      String tab = "\t";

      // A null destDBSites builds the backend summary, with the group and every middle tier.
      // Otherwise each destination is listed and only the first middle tier is shown. Each list
      // line is tab-prefixed and newline-terminated, e.g. "\tdb1\n".
      String summary = "";
      try
      {
         if (destDBSites == null)
         {
            summary += DbCacheMisc.getMessage("0413");
            String ttlSiteGroup = DbCacheMisc.getMessage("0343", new Object[] {getGroup()});
            summary += ttlSiteGroup;
         
            String ttlMidTierList = DbCacheMisc.getMessage("0415");
            summary += ttlMidTierList;
            String middleTiers[] = m_obj.getTargets();
            String midtierList = "";
            if (middleTiers != null && middleTiers.length > 0)
            {
               for (int i = 0; i < middleTiers.length; i++)
               { summary += tab + middleTiers[i] + "\n"; }
            }  // END if (middleTiers != null && middleTiers.length > 0)
         }
         else
         {
            summary += DbCacheMisc.getMessage("0420");
            summary += DbCacheMisc.getMessage("0419");
            for (int i = 0; i < destDBSites.length; i++)
            {
               summary += tab + destDBSites[i] + "\n";
            }
            summary += DbCacheMisc.getMessage("0415");
            String middleTiers[] = m_obj.getTargets();
            summary += tab + middleTiers[0] + "\n";
         }  // END if (destDBSites == null ) ... else  

         String ttlJobName = DbCacheMisc.getMessage("0348", new Object[]{m_obj.getJobName()});
         summary += ttlJobName;
         String ttlScheduleTitle;
         // A later schedule uses message 0349 with time then date; an immediate one uses 0350.
         if (getScheduleLater())
         { ttlScheduleTitle = DbCacheMisc.getMessage("0349", new Object[] {getScheduleTime(), getScheduleDate() }); }
         else
         { ttlScheduleTitle = DbCacheMisc.getMessage("0350"); }
         summary += ttlScheduleTitle;
      }
      catch (VboInsufficientInitException e)
      {
         // On this exception the summary built so far is returned, not an empty string.
         VxxtTRACE.out("Exception: RefreshWizardObject.getSummary: " + e.getMessage());
         e.printStackTrace();
      }

      return summary;
   }  // END getSummary (String[])

   // ************************************************************************
   // ******************************* Page 5 *********************************
   // ************************************************************************
   /**
    * This method is called, after the preUpdateDataSource()
    * method, to update the data source from the subclass data members that are
    * managed by the wizard pages.
    *
    * @exception   VboValidateException Thrown when some condition occurred and
    *              the data members could not be pushed to the data source.
    * @exception   VboInsufficientInitException Thrown when some condition
    *              occurred and the data source could not be updated -- this
    *              mainly has to do with a generic error of some type.
    * @exception   VboDataSourceUpdateException Thrown when some condition
    *              occurred and the data source could not be updated because
    *              of what is in the data members -- this mainly has to do
    *              with item or item values that occurred in the data members.
    */
   public void updateDataSource()
         throws VboValidateException, VboInsufficientInitException,
         VboDataSourceUpdateException
   {
      BufferedFrame wizParentFrame = getWizard().getParentFrame();
      final AppAlert alert;
      String alertMsg;
      // A null argument selects the backend refresh path.
      if (submitRefreshJob(null))
      {
         // The alert uses type 2 on success and type 0 on failure. The failure text appends
         // m_jobErrorMsg, which submitRefreshJob sets.
         alert = new AppAlert(wizParentFrame, 2, 1);
         alertMsg = DbCacheUtil.s_vtoMsgBundle.getMessage("3604", false);
      }
      else
      {
         alert = new AppAlert(wizParentFrame, 0, 1);
         alertMsg = DbCacheUtil.s_vtoMsgBundle.getMessage("3609", false) + "\n" + m_jobErrorMsg;
      }  // END if-else
      alert.setMessage(alertMsg);
      WindowUtils.centerWindow(alert, wizParentFrame);
      // The alert runs later on the event thread, so updateDataSource returns first; alert is
      // final because the Runnable captures it.
      SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                { alert.runAlert(); }
            }
      );  // END SwingUtilities.invokeLater(new Runnable() ...
   } // END updateDataSource()

   /**
    * A null destDBSites runs the backend script with the group owner's credentials for each middle
    * tier. Otherwise the middle-tier script runs with the session's credentials plus owner and
    * group for each destination. Any Throwable makes this return false and sets m_jobErrorMsg; the
    * job is always released.
    */
   public boolean submitRefreshJob(String[] destDBSites)
   {
      boolean jobSubmitOK = true;
      boolean useBackend =
            (destDBSites == null) ? true : false;

      // Cleared so a message from an earlier failed submission does not carry over.
      m_jobErrorMsg = "";
      JobManager jobMgr =
         (JobManager) ClientRuntime.getDefault().getResource("EMSDK_JOB_MGR_RSC");

      Job job = null;

      String group = getGroup();
      // may be problem here.  session.getUserName may not be refresh group owner...
      // may need to prompt for this info in page 2.
      VdbIDLSession session = getSession();

      try
      {

         job = jobMgr.createNewJob();
         job.setName(m_obj.getJobName());
         String jobDescription = m_obj.getJobDescription();
         job.setDescription(jobDescription);

         String scheduleToken = getScheduleToken();
         EMSchedule schedule = null;
         // A null or empty schedule token means run immediately.
         if (scheduleToken == null || scheduleToken.length() == 0)
         {  schedule = new EMSchedule(new ImmediateScheduleDetails()); }
         else
         {  schedule = new EMSchedule(scheduleToken); }
         job.setSchedule(schedule);
         job.setCommitMode(true);
         job.setTargetType("oracle_sysman_database");
         job.setTaskDependencies(new TaskDependencies(new SingleTaskDependency()));
         // The job has exactly one target: the database of the current session.
         Target[] jobTargets = new Target[1];

         // The job runs against the database of the current session.
         Target t = new Target(session.getService(), "oracle_sysman_database");
         jobTargets[0] = t;
         job.setTargets(jobTargets);

         Task[] tasks = new Task[1];

         // RunTCL will be used to execute the tcl scripts that will do the actual
         // work done by vce.
         RunTCL tasklib = new RunTCL();


         // Pass in the tcl script template to use.
         if (useBackend)
         {  tasklib.setTCLScript(RefreshBackendTcl.getTclScript()); }
         else
         {
            // This is a refresh of all Middle Tier Sites
            tasklib.setTCLScript(RefreshMiddleTierTcl.getTclScript());
         }

         String paramList = "";
         if (useBackend)
         {
            // Parameters: summary, owner of the cache group being refreshed,
            // refresh group name, then 4 credential params per middle tier.
            IasTemplate vboTemplate = DbCacheMisc.createVboIasTemplate(group,
                    session, getServer());
            String refreshGroupName = vboTemplate.getRefreshGroupName();
            String ownerName = vboTemplate.getOwner();
            // Parameters are positional for the TCL script: owner, group and summary come first,
            // then four per middle tier. Two middle tiers give 3 + 2*4 = 11 quoted parameters.
            paramList = quoteParam(getSummary(null)) + " " + quoteParam(ownerName)
                    + " " + quoteParam(refreshGroupName);

            String middleTiers[] = m_obj.getTargets();
            // With no targets, only the three leading parameters are passed.
            if (middleTiers != null)
            {
               String password = getGroupOwnerPassword();
               String role = "NORMAL";
               // Every middle tier gets the same owner name, password and role; only the connect
               // string varies.
               String username = ownerName;  // this is cache group owner
               for (int i = 0; i < middleTiers.length; i++)
               {
                  String connectString =
                        DbCacheMisc.getMiddleTierConnectString(session, middleTiers[i]);
                  paramList += " " + quoteParam(username) + " " + quoteParam(password) +
                        " " + quoteParam(role) + " " + quoteParam(stripSpaces(connectString));
               }
            }
         } // END if (useBackend)
         else
         {
            // paramList = summary + 4 params for creds + 2 params * # of instantiated cache group items.
            paramList = quoteParam(getSummary(destDBSites)) + " " + quoteParam(session.getUsername())
                + " " + quoteParam(session.getPassword()) + " " + quoteParam(session.getRole());

            String connectDescriptor = session.getConnectDescriptor();
            paramList += " " + quoteParam(stripSpaces(connectDescriptor));

            // Each destination's template is looked up; a failure for any one aborts the whole
            // submission through the catch below.
            for (int i = 0; i < destDBSites.length; i++)
            {
               String db = destDBSites[i];
               InstantiatedIasTemplateInfo insTemplate =
                  DbCacheMisc.createVboInstantiatedIasTemplate(db, session, getServer()).getGeneralInfo();
               String username = insTemplate.owner;
               String cacheGroup = insTemplate.refreshGroup;
               paramList += " " + quoteParam(username) +
                   " " + quoteParam(cacheGroup);
            } // END for (int i = 0; i < destDBSites.length; i++)
         }  // END if (useBackend) ... else

         tasklib.setParameters(paramList);
         tasklib.setShowScript(false);
         tasks[0] = tasklib;
         job.setTasks(tasks);
         // Nothing is submitted until commit; an exception at any earlier step leaves the job
         // uncommitted.
         job.commit();

      }
      catch (Throwable e)
      {
         // Throwable is caught so errors as well as exceptions become a false result rather than
         // escaping to the wizard.
         jobSubmitOK = false;
         e.printStackTrace();
         m_jobErrorMsg = e.getMessage();
         // getMessage can be null; toString still gives at least the class name.
         if (m_jobErrorMsg == null)
         { m_jobErrorMsg = e.toString(); }
      }
      finally
      {
         // job is null only if createNewJob failed; otherwise it is released whether or not commit
         // succeeded.
         if (job != null)
         { job.release(); }
      }
      return jobSubmitOK;
   }  // END submitRefreshJob(String[])

} // END class RefreshWizardObject
