/*
 * Base for the charts on a standby-configuration performance page, with subclasses supplying
 * collectData. The constructor takes the page's configuration and its table of per-site session
 * records, and resolves the primary site's name once. The add methods register a chart instance
 * for each chosen site that has a session. Collection runs on a CPChartCollector thread or as one
 * direct call. The helpers run a query on a site session and read the first cell as an int, double
 * or string; query failures, other than an SQL error with code 235, go to endCollectionError,
 * which stops every chart on the page and reports.
 */
package oracle.sysman.vto.standby;

import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdExtendedHelp;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.vtdx.VtdxChart;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

abstract public class CPChart extends VtdxChart
{
  protected ConfigPerfPage m_page;
  CPChartCollector collector;
  /**
   * Shared by every chart and set to TRUE here; startCollection reads it to choose between a
   * collector thread and a single direct collectData call.
   */
  private static Boolean m_multipleSamples = Boolean.TRUE;
  protected ConfigInfo m_config;
  /**
   * Keyed by site name, with ConfigPerfPage.LogInfo values that hold the session and the last
   * applied log number and time; a site with no entry has no session.
   */
  protected Hashtable m_sessions;
  protected String m_primaryName;
  /**
   * Raised by each add method for each instance it registers; none of them checks whether a site
   * was already added, so calling more than one can count a site twice.
   */
  protected int m_numInstances = 0;
  protected VtdInstance m_instance;
  protected String m_label;
  protected VtdExtendedHelp m_extendedHelp;

  public static final String SQL_COMMENT = "/* OracleOEM */ ";

  /**
   * Both strings passed to getTimeDiff must match this pattern: month, day, four-digit year, then
   * 24-hour time with seconds.
   */
  private static final String SELECT_DATE_FORMAT = "MM/DD/YYYY HH24:MI:SS";

  /**
  * Constructor for charts
  */
  public CPChart(ConfigPerfPage page)
  {
    super(null, page.getConfigInfo().getName(), "oracle_sysman_database");
    m_page = page;
    m_config = page.getConfigInfo();
    m_sessions = page.getSessionList();
    // Must run after m_config is set, since getPrimaryName walks its site list; the name is
    // cached, so getPrimarySession, getPrimaryLogs and getPrimaryTime use it.
    m_primaryName = getPrimaryName();
      

    getInfo().addProperty("SHOW_STATE", "false");
   
  }

  abstract public boolean collectData();
  
  public boolean isPhysicalStandby()
  {
  	// Needs setInstance to have been called, since the lookup uses the current instance's label. A
  	// primary site, or any site that is neither primary nor physical standby, gives false.
  	SiteInfo site = findSiteInfo(getInstance().getLabel());
    if (site.isPrimary()) 
    	return false;
    else if (site.isPhysicalStandby()) 
    	return true;
    else 
    	return false;

  }
  
  public String getPrimaryName()
  {
    Enumeration sites = m_config.getSiteList();
    // The first primary in site-list order wins; with none, the miss is traced and an empty name
    // is returned.
    while (sites.hasMoreElements())
    {
      SiteInfo info = (SiteInfo) sites.nextElement();
      if (info.isPrimary())
        return info.getName();
    }
    VxxtTRACE.out("CPChart: no primary site found********");
    return "";
  }

  public void setChartLabel(String label)
  {
    setLabel(label);
    m_label = label;
  }

  public void addSingleStandbyInstance(String name)
  {
    // Only a site present in the session table is registered; otherwise the skip is traced and the
    // count is left unchanged.
    if (m_sessions.get(name) != null)
    {
      m_numInstances++;
      addInstance(name);
    }
    else
      VxxtTRACE.out("CPChart::addSingleStandbyInstance: skipping " + name + " : no session");
  }
  
  public void addStandbyInstances()
  {
    Enumeration sites = m_config.getSiteList();
    while (sites.hasMoreElements())
    {
      SiteInfo info = (SiteInfo) sites.nextElement();
      // The primary is skipped, so only standby sites with a session are registered.
      if (info.isPrimary())
        continue;
      String name = info.getName();
      if (m_sessions.get(name) != null)
      {
        m_numInstances++;
        addInstance(name);
      }
      else
        VxxtTRACE.out("CPChart::AddStandbyInstances: skipping " + name + " : no session");
    }
  }

  public SiteInfo findSiteInfo(String name)
  {
    Enumeration sites = m_config.getSiteList();
    while (sites.hasMoreElements())
    {
      SiteInfo info = (SiteInfo) sites.nextElement();
      // Exact, case-sensitive name match; returns null when no site matches.
      if (info.getName().equals(name))
        return info;
    }
    return null;
  }
  
  public void addAllInstances()
  {
    Enumeration sites = m_config.getSiteList();
    while (sites.hasMoreElements())
    {
      SiteInfo info = (SiteInfo) sites.nextElement();
      String name = info.getName();
      if (m_sessions.get(name) != null)
      {
        m_numInstances++;
        addInstance(name);
      }
      else
        VxxtTRACE.out("CPChart::AddAllInstances: skipping " + name + " : no session");
    }
  }

  public void addPrimaryInstance()
  {
    Enumeration sites = m_config.getSiteList();
    while (sites.hasMoreElements())
    {
      SiteInfo info = (SiteInfo) sites.nextElement();
      // Unlike the other add methods, this does not look for a session; it registers the first
      // primary found and stops, and adds nothing if there is no primary.
      if (info.isPrimary())
      {
        m_numInstances++;
        addInstance(info.getName());
        return;
      }
    }
  }

  public int getNumInstances()
  {
    return m_numInstances;
  }

  /**
  * Get the session for this site
  */
  public VdbIDLSession getSession(String site)
  {
    ConfigPerfPage.LogInfo info = (ConfigPerfPage.LogInfo) m_sessions.get(site);
    // Null when the site has no entry in the session table.
    if (info != null)
      return info.session;
    else
      return null;
  }

  /**
  * Get the primary session
  */
  public VdbIDLSession getPrimarySession()
  {
    ConfigPerfPage.LogInfo info = (ConfigPerfPage.LogInfo) m_sessions.get(m_primaryName);
    if (info != null)
      return info.session;
    else
      return null;
  }


  /**
  * Starts collecting data, through a collector thread when multiple samples are taken.
  */
  public int startCollection()
  {
    VxxtTRACE.out("CPChart.startCollection");
    // With a collector, data arrives on its thread until endCollection calls done; without one,
    // collectData runs once on the caller's thread.
    if (m_multipleSamples.equals(Boolean.TRUE))
    {
      collector = new CPChartCollector(this);
      collector.start();
    }
    else
    {
      collectData();
    }
    return Vtd.VP_STAT_SUCCESS;
  }

  /**
  * Stops the collector, if one is running.
  */
  public void endCollection()
  {
    VxxtTRACE.out("CPChart.endCollection");
    if (collector != null)
      collector.done();
  }

  public void endCollectionError(Exception e)
  {
    // The dialog text names this instance, so m_instance must be set before an error can reach
    // here.
    String instance = m_instance.getLabel();  // get them before you stop all
    VxxtTRACE.out("CPChart.endCollection");
    if (collector != null)
      collector.done();

    m_page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3933", false));
    m_page.stopAllCharts();
    m_page.addStatusText(VxxUtil.stbyVtoMsgBundle.getMessage("3932", false));

    String reason = e.getMessage();
    // When the exception has no message, the reason field of the database exception types is used
    // instead; other types keep the null or empty text.
    if( (reason == null) ||
           (reason.equals("")) )
    {
      if (e instanceof VdbSQLException)
        reason = ((VdbSQLException)e).reason;
      else if (e instanceof VdbLostConnectionException)
        reason = ((VdbLostConnectionException)e).reason;
    }
    String s = VxxUtil.stbyMsgBundle.getMessage("4177", false, new Object[]{ instance });
    // While the page is cleaning up, the error is only traced and no dialog is shown.
    if (!m_page.bCleanup)
      VxxUtil.reportError(m_page, s + "\n" + reason, 1, false);
    else
      VxxtTRACE.out(s + "\n" + reason);
  }

  /**
  * Sends a row to the chart client, if one is attached
  */
  public void sendData(VtdDataRow rowToSend)
  {
    // Rows are dropped when no chart client is attached.
    if (getRuntime().getChartClient()!=null)
    {
      getRuntime().sendData(rowToSend);
    }
  }

  public void sendEndData()
  {
    if (getRuntime().getChartClient()!=null)
    {
      getRuntime().sendEndData();
    }
  }
  public void setInstance(VtdInstance instance)
  {
    m_instance = instance;
  }
  public VtdInstance getInstance()
  {
    return m_instance;
  }

  public int getIntValue(VdbIDLSession session, String sqlQuery)
  {
    // Stays 0 when the session is null, the query returns no rows, the cell is empty, or the query
    // or parse fails. For example, a cell of " 42 " is trimmed and gives 42.
    int value = 0;
    if (session!=null)
    {
      try
      {
        VdbStringResultSet frs = new VdbStringResultSet(session.executeQuery(sqlQuery));
        if (frs.getNumRows() != 0)
        {
          String number = frs.getItem(0,0);
          number = number.trim();
          VxxtTRACE.out("CPChart: " + m_label + " " + m_instance.getLabel() + " : " + number + " : " + sqlQuery);
          if ( (number != null) && (number.length() > 0) )
          {
            try
            {
              value = Integer.parseInt(number);
            }
            catch(NumberFormatException e)
            {
              VxxtTRACE.out("CPChart:getIntValue: NumberFormatException");
              // A value that is not an integer stops all charts through endCollectionError, and 0
              // is returned.
              endCollectionError(e);
            }
          }
          else
            VxxtTRACE.out("CPChart: " + m_label + " " + sqlQuery + ": NO VALUE!!!");
        }
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("CPChart:getIntValue: Lost Connection " + sqlQuery + ": " + e);
        endCollectionError(e);
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.out("CPChart:getIntValue: SQL Exception " + sqlQuery + ": " + e);
        // An SQL error with code 235 is only traced; the default value is returned and collection
        // goes on.
        if (e.oracleError != 235)
          endCollectionError(e);
      }
    }
    return value;
  }
  
  public double getDValue(VdbIDLSession session, String sqlQuery)
  {
    // Returned unchanged when there is no session, no row, an empty cell or a failure, so callers
    // see -1 in those cases.
    double value = -1;
    if (session!=null)
    {
      try
      {
        VdbStringResultSet frs = new VdbStringResultSet(session.executeQuery(sqlQuery));
        if (frs.getNumRows() != 0)
        {
          String number = frs.getItem(0,0);
          VxxtTRACE.out("CPChart: " + m_label + " " + m_instance.getLabel() + " : " + number + " : " + sqlQuery);
          number.trim();
          if ( (number != null) && (number.length() > 0) )
          {
            try
            {
              // For example, a cell of "12.5" gives 12.5.
              value = Double.valueOf(number).doubleValue();
            }
            catch(NumberFormatException e)
            {
              VxxtTRACE.out("CPChart:getDValue: NumberFormatException");
              endCollectionError(e);
            }
          }
          else
            VxxtTRACE.out("CPChart: " + m_label + " " + sqlQuery + ": NO VALUE!!!");
        }
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("CPChart:getIntValue: Lost Connection " + sqlQuery + ": " + e);
        endCollectionError(e);
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.out("CPChart:getIntValue: SQL Exception " + sqlQuery + ": " + e);
        if (e.oracleError != 235)
          endCollectionError(e);
      }
    }
    return value;
  }

  /**
   * Returns the first cell as stored, not trimmed; every no-row or failure path returns an empty
   * string.
   */
  public String getStrValue(VdbIDLSession session, String sqlQuery)
  {
    if (session!=null)
    {
      try
      {
        VdbStringResultSet frs = new VdbStringResultSet(session.executeQuery(sqlQuery));
        if (frs.getNumRows() == 0)
          return "";
        else
        {
          VxxtTRACE.out("CPChart: " + m_label + " " + m_instance.getLabel() + " : " + frs.getItem(0,0) + " : " + sqlQuery);
          return frs.getItem(0,0);
        }
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("CPChart:getStrValue: Lost Connection " + sqlQuery + ": " + e);
        endCollectionError(e);
        return "";
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.out("CPChart:getStrValue: SQL Exception " + sqlQuery + ": " + e);
        if (e.oracleError != 235)
          endCollectionError(e);
        return "";
      }
    }
    else
      return "";
  }

  public String getStandbyTime(String label)
  {
    ConfigPerfPage.LogInfo info = (ConfigPerfPage.LogInfo) m_sessions.get(label);
    if (info == null)
      return "";
    else
      return info.timelastLogApplied;
  }
  
  /**
   * The last applied log number is kept as a string; an empty string or a missing site gives 0,
   * while a non-numeric value throws from parseInt to the caller.
   */
  public int getStandbyLogs(String label)
  {
    ConfigPerfPage.LogInfo info = (ConfigPerfPage.LogInfo) m_sessions.get(label);
    if (info == null)
      return 0;
    else if (!info.lastLogApplied.equals(""))
      return Integer.parseInt(info.lastLogApplied);
    else
      return 0;
  }
  
  public int getPrimaryLogs()
  {
    ConfigPerfPage.LogInfo info = (ConfigPerfPage.LogInfo) m_sessions.get(m_primaryName);
    if (info == null)
      return 0;
    else if (!info.lastLogApplied.equals(""))
      return Integer.parseInt(info.lastLogApplied);
    else
      return 0;
      
  }

  public String getPrimaryTime()
  {
    ConfigPerfPage.LogInfo info = (ConfigPerfPage.LogInfo) m_sessions.get(m_primaryName);
    if (info == null)
      return "";
    else
      return info.timelastLogApplied;
  }

  /**
   * The millisecond difference is divided by 1000 and then by 60 in long arithmetic, which drops
   * partial minutes. For example, 10:30:45 minus 10:00:00 on the same day is 1845000 ms, then 1845
   * s, then 30. The result is negative when time1 is earlier, and null, empty or unparsable input
   * gives 0.
   */
  public int getTimeDiff(VdbIDLSession roSession, String time1, String time2)
  {
    // calculates and returns the diff between time1-time2 in minutes
    try
    {
      java.util.Date time1Date;
      java.util.Date time2Date;
      OracleDateFormat dateFormat = new OracleDateFormat(SELECT_DATE_FORMAT);
      if (time1 == null || time1.equals("") || time2 == null || time2.equals(""))
        return 0;
 
      time1Date = dateFormat.parse(time1);
      time2Date = dateFormat.parse(time2);

      return (int) ((time1Date.getTime() - time2Date.getTime()) / 1000L / 60L);
    }
    catch (ParseException pe)
    {
      VxxtTRACE.out("StandbyGenPage:getUptime ParseException" + pe);
    }
    catch (BadOracleDateFormatException dfe)
    {
      VxxtTRACE.out("StandbyGenPage:getUptime BadOracleDateFormatException" + dfe);
    }
    return 0;
  }

  /**
   * Gives no extended help unless a subclass overrides it.
   */
  public VtdExtendedHelp getExtendedHelp() throws VtdException
  {
    return null;
  }
}
