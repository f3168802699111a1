/*
 * Collects, for each standby instance, how far redo apply lags the primary, and sends one chart
 * row per instance. collectData reads the primary's log sequence and time once. It then loops over
 * getInstances, making each instance current and fetching that standby's sequence and time. Each
 * row gets two values clamped at zero: a log-count lag and a time difference computed through the
 * primary session. runSQL keeps a single query result in the shared fields m_numLogs and
 * m_logTime, resetting them first. Logical standbys that are behind get their progress SCNs traced
 * when trace level 2 is on.
 */
package oracle.sysman.vto.standby;

import java.util.Vector;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CPChartLogBehind extends CPChart
{
  private static Boolean m_multipleSamples = Boolean.TRUE;

  private int     	m_numLogs;
  private String  	m_logTime;

  /**
   * Set after the first failed tracing query and never cleared, so showLogicalTracing stops
   * querying for the rest of this object's life.
   */
  private boolean tracingError = false;

  /**
   * Selects the highest applied archived sequence and its next_time as text, the two-column layout
   * runSQL reads: column 0 parsed as an integer, column 1 kept as a time string.
   */
  static private String  applyBehind_sql =
			 "/* OracleOEM */ select max(sequence#), " +
			 "to_char(max(next_time),'MM/DD/YYYY HH24:MI:SS') " +
			 "from v$archived_log where applied='YES'";

  /**
   * Same two-column layout for the current online log, using its first_time instead of next_time.
   */
  static private String  current_sql =
			 "/* OracleOEM */ select max(sequence#), " +
			 "to_char(max(first_time),'MM/DD/YYYY HH24:MI:SS')  "+
			 "from v$Log where status='CURRENT'";

  /**
   * For a logical standby a log counts as applied when its last SCN (next_change# minus one) is at
   * or below the applied SCN in dba_logstdby_progress.
   */
  static private String  logical_sql =
			 "/* OracleOEM */ select max(sequence#)," +
			 "to_char(max(next_time),'MM/DD/YYYY HH24:MI:SS') " +
			 "from DBA_LOGSTDBY_LOG " +
			 "where (next_change#-1) <= " +
			 	  "(select applied_scn " +
				   "from dba_logstdby_progress)";
  static private String logical_tracing_sql =
                         "/* OracleOEM */ select applied_scn,newest_scn "+
                         "from dba_logstdby_progress";

  /**
   * collectData sets two resource values per row, the log lag first and then the time difference,
   * in the same order as the two addResource calls here.
   */
  public CPChartLogBehind(ConfigPerfPage page)
  {
    super(page);
    setChartLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3913", false));
    setClassLabel(VxxUtil.stbyVtoMsgBundle.getMessage("4089", false));
    setInstanceLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3723", false));
    setNonDGDataSource(true);
    addProperty("CHART_TYPE", "BAR,PIE,TABLE,STRIP");
    addProperty("CHART_TYPE_DEFAULT", "BAR");
    addProperty("CHART_ORIENT_DEFAULT", "VERTICAL");
    addStandbyInstances();
    addResource(VxxUtil.stbyVtoMsgBundle.getMessage("3919", false));
    addResource(VxxUtil.stbyVtoMsgBundle.getMessage("3713", false));
  }

  /**
   * Returns true once every instance has been sent a row. Any Throwable, including one from the
   * primary queries before the loop, shows an error box and returns false, and later instances get
   * no row in that pass.
   */
  public boolean   collectData()
  {
    try {
      int    primaryLogs = getPrimaryLogs();
      String primaryTime = getPrimaryTime();
      Vector instances = getInstances();

      // get log behind or last apply time for each standby
      for (int i = 0; i < instances.size(); i++)
      {
        setInstance((VtdInstance)instances.elementAt(i));
        VtdDataRow row = new VtdDataRow(getInstance());
        m_numLogs = getStandbyLogs(getInstance().getLabel());
        m_logTime = getStandbyTime(getInstance().getLabel());
        int standbyLogs = m_numLogs;
        String standbyTime = m_logTime;

        // A non-positive sequence on either side means no comparison, and the lag is reported as
        // 0; runSQL uses -1 when it finds no value.
        if (standbyLogs > 0 && primaryLogs > 0)
        {
          // Subtracting one counts only the logs between the two sequences: primary 120 and
          // standby 117 give 2, while a standby also at 120 gives -1, which is stored as 0 below.
          Integer logBehind = new Integer(primaryLogs - standbyLogs -1);
          if(logBehind.intValue() >= 0)
          {
            row.setResource(logBehind);
          }
          else
	  {
            row.setResource(new Integer(0));
          }

          // In the case of Logical Standby check if we have some logs being applied
          if (!isPhysicalStandby() && (logBehind.intValue() > 0))
          {
             showLogicalTracing(getSession(getInstance().getLabel()));
          }
        }
        else
        {
          row.setResource(new Integer(0));
        }
        // Both times must be non-empty, since an empty string is runSQL's no-result value.
        if (standbyTime != null && standbyTime.length() > 0
            && primaryTime != null && primaryTime.length() > 0)
        {
          // The difference is always computed with the primary's session, whichever standby is
          // current, and a zero or negative result is stored as 0.
          int lastApply = getTimeDiff(getPrimarySession(), primaryTime, standbyTime);
          if(lastApply > 0)
          {
            row.setResource(new Integer(lastApply));
          }
          else
	  {
            row.setResource(new Integer(0));
          }
        }
        else
        {
          row.setResource(new Integer(0));
        }
        // Rows are sent inside the loop, so rows for earlier instances are already delivered if a
        // later instance throws.
        sendData(row);
      }
      return true;
    }
    catch (Throwable t)
    {
      VtdUtil.displayErrorBox(t, VxxUtil.stbyVtoMsgBundle.getMessage("4088", false));
      return false;
    }
  }

  /**
   * Both fields are reset before the query, so a null session, a result without exactly one row,
   * or an error leaves -1 and an empty string rather than the previous instance's values.
   */
  public void runSQL(VdbIDLSession  session, String sql)
  {
    VdbStringResultSet  rs = null;

    m_numLogs = -1;
    m_logTime = "";

    if(session != null)
    {
      try
      {
        rs = new VdbStringResultSet(session.executeQuery(sql));
        if (rs.getNumRows() == 1)
        {
          String value = rs.getItem(0, 0);
          VxxtTRACE.out("CPChartLogBehind:runSQL: " + sql + ": value: " + value);

          if (value != null) value = value.trim();
          if (value != null && value.length() > 0)
          { 
            try
            {
              // If parsing fails, m_numLogs stays -1 but the time column is still read below.
              m_numLogs = Integer.parseInt(value);
            }
            catch (NumberFormatException nfe)
            { 
              VxxtTRACE.out("CPChart:getValue: NumberFormatException");
              endCollectionError(nfe);
            }
            m_logTime = rs.getItem(0, 1);   // same row as numlogs
          }
          else
          {
            VxxtTRACE.out("CPChartLogBehind:runSQL: " + sql + ": NO VALUE!!!");
          }
        }
      } catch (VdbLostConnectionException e) 
        {
          VxxtTRACE.out("CPChartLogBehind:runSQL: Lost Connection " + sql + ": " + e);
          endCollectionError(e); 
        }
        catch (VdbSQLException se) 
        { 
         VxxtTRACE.out("CPChartLogBehind:runSQL: SQL Exception " + sql + ": " + se);
         // Oracle error 235 does not end the collection; every other SQL error, and a lost
         // connection, calls endCollectionError.
         if (se.oracleError == 235)
         {
           // error 235 is ignored
         }
         else
         {
           endCollectionError(se);
         }
        }
      }
   }

   // Traces the applied and newest SCN of a logical standby.
   private void showLogicalTracing(VdbIDLSession  session)
   {
      VdbStringResultSet  rs = null;

      String sql=logical_tracing_sql;
      //Only trace if enabled.
      boolean trace_enabled = VxxtTRACE.isLevelEnabled(2);

      // The query is skipped when there is no session, an earlier tracing query failed, or trace
      // level 2 is off, so tracing costs nothing when disabled.
      if (session != null && tracingError == false && trace_enabled == true)
	{
        try
        {
          rs = new VdbStringResultSet(session.executeQuery(sql));
          if (rs.getNumRows() == 1)
          {
            	String applied_scn = rs.getItem(0, 0);
            	String newest_scn  = rs.getItem(0, 1);
		VxxtTRACE.out("\n\nLSP: Applied SCN: "+applied_scn+
				 " Newest SCN: "+newest_scn+"\n");
          }
        } catch (VdbLostConnectionException e)
          {
             VxxtTRACE.out("Logical Standby progress: Lost Connection " + sql + ": " + e);
             tracingError=true;
          }
          catch (VdbSQLException se)
          {
             VxxtTRACE.out("Logical Standby progress: SQL Exception " + sql + ": " + se);
             tracingError=true;
          }

	}
   }
}
