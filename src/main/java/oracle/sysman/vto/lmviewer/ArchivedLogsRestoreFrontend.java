/*
 * Configures and submits a job that restores archived logs, driving an ArchivedLogsRestoreBackend
 * built by the base class. Callers first fill the backend with either a time range or an SCN
 * range, plus a destination and a backup configuration. Each initializer then caches the backend's
 * summary text and job name, which getSummaryText and getJobName return until the next
 * initialization. createAndSubmitJob builds the job from that same backend. getConfigurationInfo
 * also changes the backend's configuration name as a side effect.
 */
package oracle.sysman.vto.lmviewer;

import java.util.Calendar;
import java.util.Date;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend;
import oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackendHelper;
import oracle.sysman.vbo.vbor.VborDate;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.vtor.VtorCreateJobObject;
import oracle.sysman.vto.vtor.VtorRecoverWizardTask;

public class ArchivedLogsRestoreFrontend extends VtoDBObject
{
  private EMClient m_client;
  /**
   * Hold the converted bounds of the last time range and stay null until getVborDates succeeds.
   */
  private VborDate m_vborDateStart = null;
  private VborDate m_vborDateEnd = null;
  private ArchivedLogsRestoreBackend m_obj;
  /**
   * Both stay null until an initializer completes, so their getters return null before then.
   */
  private String m_summaryText = null;
  private String m_jobName = null;
  
  public ArchivedLogsRestoreFrontend( VdbIDLSession session, 
                                                  VboDBServer server,
                                                  EMClient emclient )
    throws VtoCreationFailureException
  {
    super( "oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend", session, server );
    m_client = emclient;
    m_obj = ArchivedLogsRestoreBackendHelper.narrow( getBackendObj() );
  }

  public void initializeJobTimeRange(Date startDate, Date endDate, String destDir, String configName, boolean isFirstTrial) throws VboInsufficientInitException
  {
      String objectSelectionType = "archivelogs";
      String fromType            = "TIME";
      String untilType           = "TIME";

      // If the start or end date is null, the backend is left untouched, and the cached summary
      // and job name keep their earlier values.
      if( !getVborDates( startDate, endDate ) )
        return;
        
      m_obj.setObjectSelectionType(objectSelectionType);
      m_obj.setArchivelogDest(destDir);       
      m_obj.setBackupConfigName(configName); 
      m_obj.setRestoreALFromType(fromType);
      m_obj.setRestoreALUntilType(untilType);
      m_obj.setRestoreALFromTime(m_vborDateStart);
      m_obj.setRestoreALUntilTime(m_vborDateEnd);
      // A new job name is generated only on the first trial; later calls keep the name the backend
      // already has.
      if( isFirstTrial )
          m_obj.updateJobName();
      // Read after all the setters so that the summary reflects the range just set.
      m_summaryText = m_obj.getSummaryText();
      m_jobName = m_obj.getJobName();      
  }

  public void initializeJobSCNRange(long startSCN, long endSCN, String destDir, String configName, boolean isFirstTrial) throws VboInsufficientInitException
  {
      String objectSelectionType  = "archivelogs";
      String fromType                     = "SCN";
      String untilType                    = "SCN";

      m_obj.setObjectSelectionType(objectSelectionType);
      m_obj.setArchivelogDest(destDir);       
      m_obj.setBackupConfigName(configName); 
      m_obj.setRestoreALFromType(fromType);
      m_obj.setRestoreALUntilType(untilType);
      // The backend keeps SCNs as ints: an SCN beyond them throws ArithmeticException, and the job
      // is not set up for another range.
      m_obj.setRestoreALFromSCN(Math.toIntExact(startSCN));
      m_obj.setRestoreALUntilSCN(Math.toIntExact(endSCN));
      if( isFirstTrial )
          m_obj.updateJobName();
      m_summaryText = m_obj.getSummaryText();
      m_jobName = m_obj.getJobName();      
  }
  
  /**
   * Converts each date with Calendar.getInstance, which uses the default time zone. It returns
   * false, changing nothing, if either date is null.
   */
  private boolean getVborDates(Date startDate, Date endDate)
  {
      if( startDate == null || endDate == null )
      {
        return false;
      }
      Calendar c = Calendar.getInstance();
      c.setTime(startDate);
      m_vborDateStart = new VborDate();
      m_vborDateStart.year   = c.get(Calendar.YEAR) ;
      // Calendar.MONTH is zero-based and HOUR_OF_DAY runs 0 to 23, so a March date stores month 2
      // and 2:05 PM stores hour 14, minute 5.
      m_vborDateStart.month  = c.get(Calendar.MONTH);
      m_vborDateStart.date   = c.get(Calendar.DATE);
      m_vborDateStart.hour   = c.get(Calendar.HOUR_OF_DAY);
      m_vborDateStart.minute = c.get(Calendar.MINUTE);
      m_vborDateStart.second = c.get(Calendar.SECOND);
      
      c.setTime(endDate);
      m_vborDateEnd = new VborDate();
      m_vborDateEnd.year   = c.get(Calendar.YEAR) ;
      m_vborDateEnd.month  = c.get(Calendar.MONTH);
      m_vborDateEnd.date   = c.get(Calendar.DATE);
      m_vborDateEnd.hour   = c.get(Calendar.HOUR_OF_DAY);
      m_vborDateEnd.minute = c.get(Calendar.MINUTE);
      m_vborDateEnd.second = c.get(Calendar.SECOND);
      
      return true;
  }

  public String[] getConfigurationNames()
  {
    return m_obj.getAllConfigurationNames();
  }

  public String getLastUsedConfiguration()
  {
    // The last used configuration is looked up for the service of this object's session.
    return m_obj.getLastUsedConfiguration(this.getVdbIDLSession().getService());
  }

  public String getJobName()
  {
      return m_jobName;
  }

  public String getSummaryText()
  {
      return m_summaryText;
  }

  public String[] getConfigurationInfo(String name) throws VboInsufficientInitException
  {
    m_obj.setBackupConfigName(name);
    // Slot 0 gets the description and slot 1 the summary. Setting the name first leaves the
    // backend pointed at this configuration afterwards.
    String[] results   =   new String[2];
    results[0]    =   m_obj.getBackupConfigProperties().description;
    results[1]    =   m_obj.getConfiguratonSummary();
          return results;
  }

  public void createAndSubmitJob() throws VboInsufficientInitException
  {
      // The job wraps the same backend that the initializers filled, so the range and job name it
      // carries are whatever was last set there.
      VtorCreateJobObject m_createJobObject = new VtorCreateJobObject(m_obj,m_client, new VtorRecoverWizardTask());
      m_createJobObject.setTargetType("oracle_sysman_database");
      m_createJobObject.CreateAndSubmitJob();
      // Runs only if job creation and submission return without throwing.
      m_obj.updateConfiguration();
  }
  
  public String getDisplayName() {
    return "";
  }
  
}
