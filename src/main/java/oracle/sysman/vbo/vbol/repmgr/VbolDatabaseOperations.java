/*
 * Declares the operations a replication manager client invokes on one database: identity and
 * version, sites and database links, the push queue with its transactions, calls and errors, purge
 * scheduling, per-site push schedules, propagator and instance parameters, and jobs. Most
 * accessors declare VboInsufficientInitException, so they can fail when the attributes they need
 * were not initialized beforehand. Methods declaring VdbSQLException and
 * VdbLostConnectionException can fail on the database session itself. Push-schedule settings are
 * addressed by an integer target site, while jobs are addressed either by integer index or by
 * job-number string.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepDBLink;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepSite;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolAdminRequestSummary;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolError;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolJob;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/** 
 *   Interface for a running Replication Object.
 */

public interface VbolDatabaseOperations extends VbolRMObjectOperations
{
   /*-----------------------------------------------------------------------
   //                     Public Methods
   //-----------------------------------------------------------------------*/
   public String getDatabaseGlobalName()
      throws VboInsufficientInitException;

   /**
    * Unlike getDatabaseGlobalName, this and getNLSTimestampFormat declare no checked exception, so
    * callers need not handle an initialization failure.
    */
   public String getServiceName();

   public String getNLSTimestampFormat();

   /**
    * Declares the database exceptions rather than the initialization one, so the comparison can
    * fail on the session; the release is passed as a string and the result comes back as an int.
    */
   public int compareDatabaseProductVersionTo(String release)
      throws VdbSQLException, VdbLostConnectionException;

   // Sites and Links
   public RepSite[] getSites()
      throws VboInsufficientInitException;

   /**
    * Both collection getters return arrays; single entries are fetched by getSiteStatus and
    * getDBLinkStatus, which add VbolObjectNotFound for a key with no match.
    */
   public RepDBLink[] getDBLinks()
      throws VboInsufficientInitException;

   public RepSite getSiteStatus(String siteName)
      throws VboInsufficientInitException, VbolObjectNotFound;

   /**
    * A link is keyed by the destination and schema pair, not by destination alone.
    */
   public RepDBLink getDBLinkStatus(String dest, String schema)
      throws VboInsufficientInitException, VbolObjectNotFound;

   /**
    * Counts come back as plain ints and, like the other getters here, declare only
    * VboInsufficientInitException.
    */
   public int getNumRegisteredSnapshots()
      throws VboInsufficientInitException;

   public int getNumRegisteredSnapshotGrps()
      throws VboInsufficientInitException;

   // Database Statistics
   public void clearPropStatistics(String[] DBLinks)
      throws VdbSQLException, VdbLostConnectionException;

   /**
    * Returns the statistics as a string array; like clearPropStatistics, it declares the database
    * exceptions rather than the initialization one.
    */
   public String[] getQueueStats()
      throws VdbSQLException, VdbLostConnectionException;

   // Push Queue
   public VbolTransaction[] getTransactions()
      throws VboInsufficientInitException;

   public VbolError[] getErrors()
      throws VboInsufficientInitException;

   /**
    * A transaction is identified by destination and destID together; loadCalls7 takes the same
    * pair and returns the same element type.
    */
   public VbolCall[] loadCalls(String destination, String destID)
      throws VdbSQLException, VdbLostConnectionException;

   public VbolCall[] loadCalls7(String destination, String destID)
      throws VdbSQLException, VdbLostConnectionException;

   /**
    * Unlike pushTransactions7, this returns an int and takes errSuspend as a String, and it has no
    * source or execAsUser argument.
    */
   public int pushTransactions8(String destination, String destID, String errSuspend, boolean isDeferred)
      throws VdbSQLException, VdbLostConnectionException;

   public void pushTransactions7(String destination, String destID, String source, boolean isDeferred, boolean execAsUser)
      throws VdbSQLException, VdbLostConnectionException;

   /**
    * deleteTransaction and deleteError declare no checked exception, while retryError declares the
    * database exceptions.
    */
   public void deleteTransaction(String destination, String destID);

   public void retryError(String destination, String destID)
      throws VdbSQLException, VdbLostConnectionException;

   /**
    * Takes only destID, whereas retryError also needs the destination.
    */
   public void deleteError(String destID);

   // Purge Queue
   public boolean isScheduled()
      throws VboInsufficientInitException;

   /**
    * Purge settings come as getter and setter pairs that declare only
    * VboInsufficientInitException; purge itself declares the database exceptions.
    */
   public void setScheduled(boolean schedule)
      throws VboInsufficientInitException;

   public boolean isUsingDefaultRollbackSegment()
      throws VboInsufficientInitException;

   public void setUsingDefaultRollbackSegment(boolean defaultRS)
      throws VboInsufficientInitException;

   public String getPurgeStartDate()
      throws VboInsufficientInitException;

   public void setPurgeStartDate(String startDate)
      throws VboInsufficientInitException;

   public String getPurgeInterval()
      throws VboInsufficientInitException;

   public void setPurgeInterval(String interval)
      throws VboInsufficientInitException;

   public String getPurgeRollbackSegment()
      throws VboInsufficientInitException;

   public void setPurgeRollbackSegment(String rs)
      throws VboInsufficientInitException;

   /**
    * The delay is an int count of seconds, while the start date and interval are passed as
    * strings.
    */
   public int getPurgeDelaySeconds()
      throws VboInsufficientInitException;

   public void setPurgeDelaySeconds(int delaySeconds)
      throws VboInsufficientInitException;

   /**
    * Unlike getPurgeRollbackSegment, declares the database exceptions instead of
    * VboInsufficientInitException.
    */
   public String[] getRollbackSegments()
      throws VdbSQLException, VdbLostConnectionException;

   public void purge()
      throws VdbSQLException, VdbLostConnectionException;

   // Topology
   public void cancelRefreshTopology();

   // Push Schedule
   public RepPushSchedule[] getPushSchedules()
      throws VboInsufficientInitException;

   /**
    * Every push-schedule accessor from here through setPushExecuteAsUser takes the target site as
    * an int key.
    */
   public String getDbLinkofPushSchedule(int targetSite)
      throws VboInsufficientInitException;

   public PushScheduleOption getPushScheduleOption(int targetSite)
      throws VboInsufficientInitException;

   public void setPushScheduleOption(int targetSite, PushScheduleOption option)
      throws VboInsufficientInitException;

   public String getPushStartDate(int targetSite)
      throws VboInsufficientInitException;

   public void setPushStartDate(int targetSite, String startDate)
      throws VboInsufficientInitException;

   public String getPushInterval(int targetSite)
      throws VboInsufficientInitException;

   public void setPushInterval(int targetSite, String interval)
      throws VboInsufficientInitException;

   public int getPushDelaySeconds(int targetSite)
      throws VboInsufficientInitException;

   public void setPushDelaySeconds(int targetSite, int delaySeconds)
      throws VboInsufficientInitException;

   public int getPushParallelism(int targetSite)
      throws VboInsufficientInitException;

   public void setPushParallelism(int targetSite, int parallelism)
      throws VboInsufficientInitException;

   public boolean getPushStopOnError(int targetSite)
      throws VboInsufficientInitException;

   public void setPushStopOnError(int targetSite, boolean errSuspend)
      throws VboInsufficientInitException;

   public boolean getPushScheduleEnabled(int targetSite)
      throws VboInsufficientInitException;

   public void setPushScheduleEnabled(int targetSite, boolean enabled)
      throws VboInsufficientInitException;

   /**
    * The job number comes back as a String, matching the string keys taken by removeJob, runJob
    * and getJob.
    */
   public String getPushJobNo(int targetSite)
      throws VboInsufficientInitException;

   public int getPushBatchSize(int targetSite)
      throws VboInsufficientInitException;

   public void setPushBatchSize(int targetSite, int batchSize)
      throws VboInsufficientInitException;

   public boolean isPushExecuteAsUser(int targetSite)
      throws VboInsufficientInitException;

   public void setPushExecuteAsUser(int targetSite, boolean execUser)
      throws VboInsufficientInitException;

   /**
    * Whole schedules are addressed by index rather than target site; executePush uses the same
    * index, returns an int, and declares both the database and the initialization exceptions.
    */
   public RepPushSchedule getPushSchedule(int index)
      throws VboInsufficientInitException;

   public void setPushSchedule(int index, RepPushSchedule thePushSchedule)
      throws VboInsufficientInitException;

   public int executePush(int index)
      throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

   // Propagator
   public String getPropagator()
      throws VboInsufficientInitException;

   public void setPropagator (String propagator)
      throws VboInsufficientInitException;

   public String getGlobalNamesParameter()
      throws VboInsufficientInitException;

   public void setGlobalNamesParameter (String globalNamesValue)
      throws VboInsufficientInitException;

   public String getJobQueueProcesses ()
      throws VboInsufficientInitException;

   public void setJobQueueProcesses (String queueProcesses)
      throws VboInsufficientInitException;
   
   /**
    * Returned as an int, whereas getJobQueueProcesses returns a String, and no setter is declared
    * for it.
    */
   public int getJobQueueInterval ()
      throws VboInsufficientInitException;

   // Jobs
   public VbolAdminRequestSummary[] getAdminRequestSummary()
      throws VboInsufficientInitException;

   public VbolJob[] getJobs()
      throws VboInsufficientInitException;

   /**
    * Per-job accessors take an int index into the jobs, while removeJob, runJob and getJob take a
    * job-number String.
    */
   public String getJobNextDate(int jobIndex)
      throws VboInsufficientInitException;

   public void setJobNextDate(int jobIndex, String nextDate)
      throws VboInsufficientInitException;

   public String getJobInterval(int jobIndex)
      throws VboInsufficientInitException;

   public void setJobInterval(int jobIndex, String interval)
      throws VboInsufficientInitException;

   public String getPrivilegeUser(int jobIndex)
      throws VboInsufficientInitException;

   public String getJobDef(int jobIndex)
      throws VboInsufficientInitException;

   public void setJobDef(int jobIndex, String jobDef)
      throws VboInsufficientInitException;

   public int getNumFailures(int jobIndex)
      throws VboInsufficientInitException;

   public boolean getJobStatus(int jobIndex)
      throws VboInsufficientInitException;

   public void setJobStatus(int jobIndex, boolean doIt)
      throws VboInsufficientInitException;

   public void removeJob(String existingJobNo)
      throws VboInsufficientInitException;

   /**
    * Takes a VbolJob object rather than a job number, like addNewJob and updateNewJob.
    */
   public void removeNewJob(VbolJob vbolJob)
      throws VboInsufficientInitException;

   /**
    * Among the job operations, only runJob declares the database exceptions.
    */
   public void runJob(String existingJobNo)
      throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
      
   /**
    * Declares VbolObjectNotFound for a job number with no match.
    */
   public VbolJob getJob(String vbolJobNo)
      throws VboInsufficientInitException, VbolObjectNotFound;
       
   // The vbolJob must be an element of the existing jobs
   public boolean updateJob(VbolJob vbolJob)
      throws VboInsufficientInitException;
      
   /**
    * Takes both the existing job and its replacement, and returns a boolean like updateJob.
    */
   public boolean updateNewJob(VbolJob existingJob,VbolJob vbolJob)
      throws VboInsufficientInitException;
      
   // The vbolJob must not be an element of the existing jobs
   public void addNewJob(VbolJob vbolJob)
      throws VboInsufficientInitException;
     
   /**
    * Converts the given string between an Oracle format and a vbol format, and declares the
    * database exceptions.
    */
   public String getDataFromString(String oracleFormat, String vbolFormat, String vbolDataString)
   throws VdbSQLException, VdbLostConnectionException;

   /**
    * Takes the two formats but no value to convert.
    */
   public String getStringFromDate(String oracleFormat, String vbolFormat)
   throws VdbSQLException, VdbLostConnectionException;

}
