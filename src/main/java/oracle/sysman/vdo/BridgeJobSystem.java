/*
 * Pushes job progress from a JobManager to applications through a BridgeComponent, using a table
 * that maps generated numeric job IDs to job name, owner, service ID and a last-notified time.
 * Callers allocate an ID with getV1JobID(), register it with updateServiceId, and later call
 * getActiveJobs or getJobHistory. Those walk the manager's jobs, match each by name, owner and
 * service ID, and pass its progress entries to doUpdates. Each entry newer than the stored time is
 * sent through the component, and the stored time then moves forward. Two static date formats are
 * shared by all instances: _df1 for the table's DD-MM-YYYY HH24:MI:SS text and _df2 for the
 * timestamps in progress entries.
 */
package oracle.sysman.vdo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.client.omsClient.ActiveJobInfo;
import oracle.sysman.emSDK.client.omsClient.ActiveJobsResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobHistoryInfo;
import oracle.sysman.emSDK.client.omsClient.JobHistoryResultEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.JobProgressEnumeration;
import oracle.sysman.emSDK.client.omsClient.JobProgressInfo;
import oracle.sysman.emSDK.client.omsClient.NameID;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class BridgeJobSystem extends Object
{

  /**
   * Source of the active-job, history and progress enumerations walked below.
   */
  private JobManager                m_jobMgr    = null;

  /**
   * Runs every SQL statement, status mapping and notification for this object.
   */
  private BridgeComponent           m_comp      = null;

  /**
   * Default zone captured at class load; both formats use it so parsed times compare consistently.
   */
  static TimeZone                   _tz;
  static SimpleDateFormat           _df1        = null;
  /**
   * Built lazily by the first constructor call and then shared, so the timestamp format of the
   * first component wins for all later instances.
   */
  static DateFormat                 _df2        = null;
  /**
   * Used when the component reports no format; OracleDateFormat interprets this pattern, not
   * SimpleDateFormat.
   */
  static final String               DEFAULT_TIMESTAMP_FORMAT 
                                                = "dd-Mon-yyyy HH:MI:SS AM";

  // Message bundle so that messages can be fetched by number.
  static final MessageBundle m_vtcMsgBundle = MessageBundle.getMessageBundle("Vtc") ;

  static
  {
    // Matches the DD-MM-YYYY HH24:MI:SS text the SQL below writes and reads.
    _df1 = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
    _tz = TimeZone.getDefault();
    _df1.setTimeZone(_tz);
  }

  public  BridgeJobSystem(JobManager jobMgr, BridgeComponent comp)
  {
    m_jobMgr = jobMgr;
    m_comp   = comp;
    if (_df2 == null)
    {
      try
      {
        String fmt = m_comp.getTimeStampFormat();
        if (fmt == null) fmt = DEFAULT_TIMESTAMP_FORMAT;
        _df2 = new OracleDateFormat(fmt);
      }
      catch (oracle.sysman.dateFormat.BadOracleDateFormatException e)
      {
        // Reached when OracleDateFormat rejects the pattern, so progress timestamps are then read
        // as day, abbreviated month, year and 12-hour time with AM/PM.
        _df2 = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a");
      }
      _df2.setTimeZone(_tz);
    }
  }

  /**
   * Protected access point to the job manager, used by the enumeration walks below.
   */
  protected JobManager getManager()
  {
    return m_jobMgr;
  }

  /**
   * Each new BridgeJob gets a back-reference to this system.
   */
  protected BridgeJob createJob() 
  {
    return new BridgeJob( this );
  }

  /**
   * Draws the next value from a database sequence, so each call yields a new ID to pass to
   * updateServiceId.
   */
  protected int getV1JobID() throws Exception {
    return m_comp.doBridgeSingletonIntQuery(
                    "select smp_vdo_jobid_seq.nextval from dual");
  }

  /**
   * Inserts one mapping row and returns jobID unchanged; the last-notified column starts in year
   * 1, so later progress timestamps count as new on the first pass.
   */
  protected int updateServiceId(Job job, String serviceId, int jobID)
                        throws Exception 
  {
    String[]   binds = new String[4];
    // The job ID as text is both the first bind and the default job name.
    String     svcId = Integer.toString(jobID);
    String     name  = svcId;

    binds[0] = svcId;
    name     = job.getNameID().getName();
    if (name == null || name.length() == 0)
    {
      try
      {
        // An unnamed job is named after its ID, and the name is re-read so the stored row matches
        // what the job reports.
        job.setName(svcId);
        name = job.getNameID().getName();
      }
      catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException e)
      {
        String msgStr = e.getMessage();
        throw new Exception(msgStr);
      }
      catch (oracle.sysman.emSDK.client.omsClient.AttrNotModifyableException e)
      {
        String msgStr = e.getMessage();
        throw new Exception(msgStr);
      }
    }
    binds[1] = name;
    // Owners are stored upper-cased; both lookups below upper-case the owner too, so mixed-case
    // input still matches.
    binds[2] = job.getNameID().getOwner().toUpperCase();
    if (serviceId != null)
    {
      binds[3] = serviceId;
    }
    else
    {
      // A null service ID is stored as an empty string.
      binds[3] = "";
    }
    m_comp.doBridgeDMLWithBinds(
      "insert into smp_vdo_jobid_serviceid values "+
      "(?, ?, ?, ?, to_date('01-01-0001 00:00:00','DD-MM-YYYY HH24:MI:SS'))",
      binds);
    return jobID;
  }

  /**
   * lastNotified must be DD-MM-YYYY HH24:MI:SS text, which is what sendNotificationAndUpdateApp
   * produces with _df1.
   */
  protected void updateAppNotificationTime(String serviceId, int jobID, 
                                           String lastNotified)
                   throws Exception 
  {
    String[] binds = new String[3];
    binds[0] = lastNotified;
    binds[1] = serviceId;
    binds[2] = Integer.toString(jobID);
    m_comp.doBridgeDMLWithBinds(
      "update smp_vdo_jobid_serviceid set last_update = to_date(?, 'DD-MM-YYYY HH24:MI:SS') "+
      "where service_id = ? and v1_job_id = ?",
      binds);
  }

  /**
   * Returns the stored time in the same text form _df1 parses, or null when no row matches.
   */
  protected String getAppNotificationTime(String serviceId, int jobID) 
                   throws Exception 
  {
    String[] binds = new String[2];
    binds[0] = serviceId;
    binds[1] = Integer.toString(jobID);
    String[][] row = m_comp.doBridgeQueryWithBinds(
            "select to_char(last_update, 'DD-MM-YYYY HH24:MI:SS') "+
            "from smp_vdo_jobid_serviceid where service_id = ? and v1_job_id = ?",
            binds);
    if (row != null && row.length > 0)
    {
      return row[0][0];
    }
    return null;
  }  

  /**
   * Expects a matching row; with none, indexing the result throws instead of returning null.
   */
  protected NameID getJobNameID(int jobID)
                      throws Exception 
  {
    NameID     nameID = null;
    String[][] row    = null;
    String[]   binds  = new String[1];
    binds[0] = Integer.toString(jobID);
    row = m_comp.doBridgeQueryWithBinds(
            "select name, owner from smp_vdo_jobid_serviceid "+
            "where v1_job_id = ?",
            binds);
    nameID = new NameID(row[0][0],row[0][1]);
    return nameID;
  }

  /**
   * Returns -1 when no row matches, and the first row's ID when several do.
   */
  protected int getV1JobID(String jobName, String owner, String serviceId)
                      throws Exception 
  {
    int        jobID = -1;
    String[][] row   = null;
    String[]   binds = new String[3];

    binds[0] = jobName;
    binds[1] = owner.toUpperCase();
    binds[2] = serviceId;
    row = m_comp.doBridgeQueryWithBinds( 
            "select v1_job_id from smp_vdo_jobid_serviceid "+
            "where name = ? and owner  = ? and service_id = ?",
            binds);
    if (row != null && row.length  > 0)
    {
      jobID = Integer.parseInt(row[0][0]);
    }
    return jobID;
  }

  /**
   * Matches on name and owner only and returns the first service ID found, or null.
   */
  protected String getV1AppName(String jobName, String owner)
                      throws Exception 
  {
    String     svcId  = null;
    String[][] row    = null;
    String[]   binds  = new String[2];

    binds[0] = jobName;
    binds[1] = owner.toUpperCase();
    row = m_comp.doBridgeQueryWithBinds(
            "select service_id from smp_vdo_jobid_serviceid "+
            "where name = ? and owner  = ?",
             binds);
    if (row != null && row.length > 0)
    {
      svcId = row[0][0];
    }
    return svcId;
  }

  /**
   * The caller's owner, not each job's own owner, is used to find the mapping, so only jobs
   * registered under that owner and serviceId are processed.
   */
  protected void getActiveJobs(String serviceId, String owner)
                    throws Exception 
  {
    VxxtTRACE.out("BridgeJobSystem: getActiveJobs", 2);
    Target t            = null;
    ActiveJobsResultEnumeration jobs = null;
    JobProgressEnumeration      jobProgEnum = null;
    try
    {
    jobs = getManager().getActiveJobs();
    VxxtTRACE.out("BridgeJobSystem: processing active job enumeration", 2);
    while (jobs.hasMoreElements())
    {
      ActiveJobInfo jobInfo = jobs.nextElement();
      int jobID = getV1JobID(jobInfo.getJobName(), owner, serviceId);
      // With a null or empty serviceId every job is skipped, though the lookup above still runs
      // for each one.
      if (serviceId == null || serviceId.length() == 0 || jobID == -1)
      {
        continue;
      }    
      String lastNotified = getAppNotificationTime(serviceId, jobID);
      // Jobs whose row returns no time are skipped.
      if (lastNotified == null)
      {
        continue;
      }
      t = jobInfo.getID().getTarget();
      jobProgEnum = getManager().getJobProgress(jobInfo.getID());
      VxxtTRACE.out("BridgeJobSystem: got JobProgress for active job",2);
      doUpdates(jobProgEnum, lastNotified, serviceId, jobID, t);
      // Released per job; the finally block also covers an exception thrown from doUpdates.
      jobProgEnum.release();
    }
    VxxtTRACE.out("BridgeJobSystem: processing Active job enumeration *DONE*",2);
    }
    catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, 15);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    catch (oracle.sysman.emSDK.client.omsClient.InternalException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, 15);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    finally
    {
      if (jobs != null)
      {
        jobs.release();
        jobs = null;
      }
      if (jobProgEnum != null)
      {
        jobProgEnum.release();
        jobProgEnum = null;
      }
    }
  }

  /**
   * Same walk as getActiveJobs, but over completed jobs from the history enumeration.
   */
  protected void getJobHistory(String serviceId, String owner)
                    throws Exception 
  {
    JobHistoryResultEnumeration jobs = null;
    JobProgressEnumeration      jobProgEnum = null;
    try
    {
    jobs = getManager().getJobHistory();
    VxxtTRACE.out("BridgeJobSystem: processing job history enumeration", 2);
    while (jobs.hasMoreElements())
    {
      JobHistoryInfo jobInfo = jobs.nextElement();
      int jobID = getV1JobID(jobInfo.getJobName(), owner, serviceId);
      if (serviceId == null || serviceId.length() == 0 || jobID == -1)
      {
        continue;
      }
      String lastNotified = getAppNotificationTime(serviceId, jobID);
      if (lastNotified == null)
      {
        continue;
      }
      Target t = jobInfo.getID().getTarget();
      jobProgEnum = getManager().getJobProgress(jobInfo.getID());
      VxxtTRACE.out("BridgeJobSystem: got JobProgress for historical job", 2);
      doUpdates(jobProgEnum, lastNotified, serviceId, jobID, t);
      jobProgEnum.release();
    }
    VxxtTRACE.out("BridgeJobSystem: processing job history enumeration *DONE*",2);
    }
    catch (oracle.sysman.emSDK.client.omsClient.AuthorizationException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, 15);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    catch (oracle.sysman.emSDK.client.omsClient.InternalException e)
    {
      VxxtTRACE.out("BridgeJobSystem: getActiveJob: EXCEPTION " + e, 15);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    finally
    {
      if (jobs != null)
      {
        jobs.release();
        jobs = null;
      }
      if (jobProgEnum != null)
      {
        jobProgEnum.release();
        jobProgEnum = null;
      }
    }
  }

  /**
   * lastNotified moves forward after each notification, so later entries are compared against the
   * newest time sent. With a stored 10:00:00 and entries stamped 09:59, 10:05 and 10:03 on the
   * same day, 09:59 is skipped, 10:05 is sent and becomes current, and 10:03 is skipped.
   */
  private void doUpdates(JobProgressEnumeration jobProgEnum,
              String lastNotified, String serviceId, int jobID, Target target)
              throws Exception 
  {
    JobProgressInfo info   = null;
    int             status = 0;
    String          ts     = "";
    VxxtTRACE.out("BridgeJobSystem: processing job progress enumeration",2);
    while (jobProgEnum.hasMoreElements())
    {
      info   = jobProgEnum.nextElement();
      ts     = info.getTimeStamp();
      if (checkUpdate(ts, lastNotified))
      {
        status = m_comp.mapV1Status(info.getStatus());
        lastNotified = sendNotificationAndUpdateApp(serviceId, jobID, ts, 
                                               target, status, info.getOutput());
      }
    }
    VxxtTRACE.out("BridgeJobSystem: processing job progress enumeration *DONE*",2);
  }

  /**
   * ts1 is a progress timestamp read with _df2 and ts2 a stored time read with _df1; only a
   * strictly later ts1 returns true.
   */
  private boolean checkUpdate(String ts1, String ts2)
  {
    Date msgTime = null;
    Date lastAppNotificationTime  = null;
    try
    {
      // Both times are parsed in uppercase.
      lastAppNotificationTime  = _df1.parse(ts2.toUpperCase());
      msgTime  = _df2.parse(ts1.toUpperCase());
    }
    catch (java.text.ParseException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, 15);
      VxxtTRACE.out(e);
      // An unparsable time returns false, so that entry is never notified.
      return false;
    }
    return (msgTime.after(lastAppNotificationTime));
  } 

  /**
   * Converts the progress timestamp to table text, has the database reformat it into
   * BridgeApp.m_dateTimeFormat, notifies, then records the time. It returns the recorded text for
   * doUpdates to compare against.
   */
  private String sendNotificationAndUpdateApp(
                    String serviceId, int jobID, String ts, Target target, 
                    int status, String output) 
                 throws Exception 
  {
    Date      msgTime = null;
    String    nowStr  = "";
    String    stmt    = "";
    String[][] row    = null;
    try
    {
      msgTime = _df2.parse(ts.toUpperCase());
      nowStr  = _df1.format(msgTime);
      // nowStr comes from _df1 and holds only digits, dashes, spaces and colons.
      stmt    = "select to_char(to_date('" + nowStr +"', 'DD-MM-YYYY HH24:MI:SS'), '" + 
                      BridgeApp.m_dateTimeFormat + "') from dual";
      row     = m_comp.doBridgeQueryWithBinds(stmt, new String[0]);
      String tstamp = row[0][0];
      // The output text passes through the component's addCR before it is traced and sent.
      output = m_comp.addCR(output);
      VxxtTRACE.out("BridgeJobSystem: sending Notification\n "  +
          serviceId + "|" +
          jobID     + "|" +
          tstamp    + "|" +
          status    + "|" +
          output,   2);
      m_comp.nJobNotify( serviceId, 
                         jobID,
                         tstamp, 
                         m_comp.getDiscovery().getServiceNode( target.name, target.type ),
                         status, 
                         output);
      // Stored only after nJobNotify returns, so a failed notification leaves the old time and the
      // entry is tried again on the next pass.
      updateAppNotificationTime(serviceId, jobID, nowStr);
    }
    catch (org.omg.CORBA.SystemException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, 15);
      // CORBA failures are reported with a fixed message from the Vtc bundle instead of the
      // exception's own text.
      String msgStr = m_vtcMsgBundle.getMessage( "1345", true );
      throw new Exception( msgStr ) ;
    }
    catch (oracle.sysman.emSDK.client.omsClient.NotFoundException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, 15);
      throw new Exception(e.getMessage());
    }
    catch (oracle.sysman.emSDK.client.omsClient.InternalException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, 15);
      throw new Exception(e.getMessage());
    } 
    catch (java.text.ParseException e)
    {
      VxxtTRACE.out("BridgeJobSystem: EXCEPTION: " + e, 15);
      VxxtTRACE.out(e);
      throw new Exception(e.getMessage());
    }
    return nowStr;
  }
}
