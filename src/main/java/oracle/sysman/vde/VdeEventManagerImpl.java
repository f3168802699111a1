package oracle.sysman.vde;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdg.VdgAgentGateway;
import oracle.sysman.vdg.VdgAgentGatewayHelper;
import oracle.sysman.vdg.VdgCallbackInfo;
import oracle.sysman.vdg.VdgCallbackInfoHelper;
import oracle.sysman.vdm.VdmManagerImpl;
import oracle.sysman.vdiBaseComps.VdiManager;
import oracle.sysman.vdiBaseComps.VdiManagerOperations;
import oracle.sysman.vdiBaseComps.VdiNameValuePair;
import oracle.sysman.vdiBaseComps.VdiNotification;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiMasServerHelper;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;
import oracle.sysman.vdiBaseComps._tie_VdiManager;
import oracle.sysman.vdn.VdnImpl;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vdu.VduImpl;
import oracle.sysman.vni.VniControllerInstruction;
import oracle.sysman.vni.VniEventTestResult;
import oracle.sysman.vni.VniTargetInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxo.VxxoLooseName;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VdeEventManagerImpl - the event system of the management server, registered on the ORB as "vde"
 * (VdeEventManager). Events, the targets they are registered on, their occurrences (outstanding
 * and in the history, with their logs) and the thresholds of diagnostic metrics are kept in the
 * repository tables of vderepository.sql, made when the service starts in a repository that has
 * none. An event registered on a target is handed to the agent of the target's node (its agent
 * gateway), which reports back to the service's callback (a VdiManager) its registration and the
 * occurrences of the event. An administrator removes, acknowledges and clears what is his; a super
 * administrator anything.
 */
public class VdeEventManagerImpl extends VxaMASServiceImpl implements VdeEventManagerOperations, VdiManagerOperations
{
  /** The name an agent registers its gateway under, on the host of its node. */
  private static final String GATEWAY = "VdgAgentGateway";
  /** An event's status on a target: its registration handed to the agent, not yet confirmed. */
  public static final String REGISTRATION_PENDING = "204";

  private static final String SCRIPT = "oracle/sysman/vde/vderepository.sql";
  private static final String OCCURRENCE_SERVER = "oracle.sysman.vde.VdeEventOccurrence";

  private VdsImpl m_vds = null;
  private VduImpl m_vdu = null;
  private _tie_VdeEventManager m_tie = null;
  private VxxoName m_name = null;
  private VdeEventOccurrenceServerImpl m_occurrenceServer = null;
  private _tie_VdiManager m_callback = null;

  public VdeEventManagerImpl()
  {
  }

  public boolean startService() throws VxaStartupException
  {
    m_vds = (VdsImpl)myAppServer.getReference("vds");
    m_vdu = (VduImpl)myAppServer.getReference("vdu");
    if (m_vds == null || m_vdu == null)
    {
      return false;
    }
    createTables(m_vds, SCRIPT, "SMP_VDE_EVENT_LIST");
    m_occurrenceServer = new VdeEventOccurrenceServerImpl(this);
    return true;
  }

  public boolean exportServices()
  {
    try
    {
      m_tie = new _tie_VdeEventManager(this);
      m_name = VxaAppServer.ORB().register("vde", m_tie);
      VxaAppServer.ORB().register(m_occurrenceServer.getTieObject());
      m_callback = new _tie_VdiManager(this);
      VxaAppServer.ORB().register(m_callback);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  public void killService()
  {
    try
    {
      if (m_name != null)
      {
        VxaAppServer.ORB().deregister(m_name, m_tie);
      }
    }
    catch (Exception e)
    {
    }
  }

  public String displayableName(Locale locale)
  {
    return "Events";
  }

  /**
   * Runs the script (shipped with the server) that makes the tables of a service, in a repository
   * that has not the table yet.
   */
  public static void createTables(VdsImpl vds, String scriptName, String table) throws VxaStartupException
  {
    VdbAutoCommitSession s = null;
    try
    {
      s = vds.getAutoCommitSession();
      if (s.executeQueryWithBinds("SELECT 1 FROM user_tables WHERE table_name = ?", new String[] {table}).length > 0)
      {
        return;
      }
      InputStream in = VdeEventManagerImpl.class.getClassLoader().getResourceAsStream(scriptName);
      if (in == null)
      {
        throw new VxaStartupException("The script " + scriptName + " is missing");
      }
      try
      {
        VdbSQLScriptExecutor script = new VdbSQLScriptExecutor(
          new VxxSQLScriptReader(new VxxBufferedReader(new InputStreamReader(in, "UTF-8")), scriptName),
          new PrintWriter(System.out), new PrintWriter(System.err));
        script.connect(s);
        script.executeScript(false, false);
      }
      finally
      {
        in.close();
      }
    }
    catch (VxaStartupException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new VxaStartupException("The repository tables of " + scriptName + " can't be made: " + e);
    }
    finally
    {
      if (s != null)
      {
        vds.releaseSession(s);
      }
    }
  }

  // VdeEventManager

  /**
   * The object server of the management server (MAS_SERVER_RSC of the console, registered as
   * "VdiMasServer") gives the events.
   */
  public VdiMasServer getMasObjectServer(String objectType)
  {
    try
    {
      return VdiMasServerHelper.narrow(VxaAppServer.ORB().bind(new VxxoLooseName("VdiMasServer")));
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return null;
    }
  }

  public VdeEventOccurrenceServer getEventOccurrenceServer()
  {
    return m_occurrenceServer.getTieObject();
  }

  public VdbCachedResultSet getRegisteredEventSummary(VxxOEMKey key)
    throws VdbSQLException, VdbLostConnectionException, VxxSecurityException, VdeInternalException
  {
    check(key);
    return cached("SELECT e.id, e.name, t.target_name, t.target_type, t.status agent_status, e.owner " +
                  "FROM smp_vde_event_list e, smp_vde_event_target t WHERE t.event_id = e.id " +
                  "ORDER BY e.name, t.target_name", new String[0]);
  }

  public void releaseRegisteredEventSummary(VxxOEMKey key, VdbCachedResultSet rs)
  {
    release(rs);
  }

  public VdbCachedResultSet getNormRegisteredEventSummary(VxxOEMKey key)
    throws VdbSQLException, VdbLostConnectionException, VxxSecurityException, VdeInternalException
  {
    check(key);
    return cached("SELECT e.id, e.name, e.target_type, e.owner FROM smp_vde_event_list e WHERE e.is_lib = 0 " +
                  "AND EXISTS (SELECT 1 FROM smp_vde_event_target t WHERE t.event_id = e.id) ORDER BY e.name", new String[0]);
  }

  public void releaseNormRegisteredEventSummary(VxxOEMKey key, VdbCachedResultSet rs)
  {
    release(rs);
  }

  public VdbCachedResultSet getEventOccurrenceSummaryForConsole(VxxOEMKey key)
    throws VdbSQLException, VdbLostConnectionException, VxxSecurityException, VdeInternalException
  {
    check(key);
    return cached("SELECT o.id, o.severity, e.name event_name, o.target_name, o.target_type, o.occur_date, o.assignee, " +
                  "e.owner, o.event_id FROM smp_vde_occurrence o, smp_vde_event_list e " +
                  "WHERE e.id = o.event_id AND o.in_history = 0 ORDER BY o.id DESC", new String[0]);
  }

  public void releaseEventOccurrenceSummaryForConsole(VxxOEMKey key, VdbCachedResultSet rs)
  {
    release(rs);
  }

  public VdbCachedResultSet getEventHistorySummary(VxxOEMKey key)
    throws VdbSQLException, VdbLostConnectionException, VxxSecurityException, VdeInternalException
  {
    check(key);
    return cached("SELECT o.id, e.name event_name, o.target_name, o.target_type, o.severity, o.occur_date, o.assignee, " +
                  "e.owner, o.acknowledged, o.event_id FROM smp_vde_occurrence o, smp_vde_event_list e " +
                  "WHERE e.id = o.event_id AND o.in_history = 1 ORDER BY o.id DESC", new String[0]);
  }

  public void releaseEventHistorySummary(VxxOEMKey key, VdbCachedResultSet rs)
  {
    release(rs);
  }

  public VdbCachedResultSet getEventLibraries(VxxOEMKey key)
    throws VdbSQLException, VdbLostConnectionException, VxxSecurityException
  {
    check(key);
    return cached("SELECT name, owner, description, id FROM smp_vde_event_list WHERE is_lib = 1 ORDER BY name",
                  new String[0]);
  }

  public void releaseEventLibraries(VxxOEMKey key, VdbCachedResultSet rs)
  {
    release(rs);
  }

  public void removeActiveEvents(VxxOEMKey key, VdiObjectInstID[] ids)
    throws VdeOccurrenceExistsException, VdeIncompleteRemovalException, VdbSQLException,
           VdbLostConnectionException, VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < ids.length; i++)
    {
      r.deregister(ids[i].name, ids[i].target.name, ids[i].target.type, false);
    }
    r.finish();
  }

  public void forceRemoveActiveEvents(VxxOEMKey key, VdiObjectInstID[] ids)
    throws VdeIncompleteRemovalException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < ids.length; i++)
    {
      r.deregister(ids[i].name, ids[i].target.name, ids[i].target.type, true);
    }
    r.finishForced();
  }

  public void removeActiveEventsAgainstAllTargets(VxxOEMKey key, String[] eventIds)
    throws VdeOccurrenceExistsException, VdeIncompleteRemovalException, VdbSQLException,
           VdbLostConnectionException, VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < eventIds.length; i++)
    {
      r.deregister(eventIds[i], null, null, false);
    }
    r.finish();
  }

  public void forceRemoveActiveEventsAgainstAllTargets(VxxOEMKey key, String[] eventIds)
    throws VdeIncompleteRemovalException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < eventIds.length; i++)
    {
      r.deregister(eventIds[i], null, null, true);
    }
    r.finishForced();
  }

  public void removeEventLibraries(VxxOEMKey key, VdiObjectID[] ids)
    throws VdeIncompleteRemovalException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < ids.length; i++)
    {
      String[] event = r.event(ids[i].name);
      if (event != null)
      {
        dml("DELETE FROM smp_vde_event_list WHERE id = ? AND is_lib = 1", new String[] {ids[i].name});
      }
    }
    r.finishForced();
  }

  public void acknowledgeEventOccurrences(VxxOEMKey key, VdiObjectExecID[] ids)
    throws VdeIncompleteAckException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    check(key);
    boolean superUser = new Removal(key).m_superUser;
    Vector failed = new Vector();
    for (int i = 0; i < ids.length; i++)
    {
      String occurrence = Integer.toString(ids[i].execNum);
      if (!owns(superUser, key, occurrence) ||
          dml("UPDATE smp_vde_occurrence SET acknowledged = 1 WHERE id = ? AND in_history = 0",
              new String[] {occurrence}) == 0)
      {
        failed.addElement(occurrence);
      }
      else
      {
        log(occurrence, key.username, "Acknowledged");
      }
    }
    if (failed.size() > 0)
    {
      throw new VdeIncompleteAckException("Occurrences not acknowledged: " + join(failed));
    }
  }

  public void moveEventOccurrencesToHistory(VxxOEMKey key, int[] occurrenceIds)
    throws VdeIncompleteMoveToHistoryException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    check(key);
    Vector failed = new Vector();
    for (int i = 0; i < occurrenceIds.length; i++)
    {
      String occurrence = Integer.toString(occurrenceIds[i]);
      if (moveToHistory(occurrence, key.username) == 0)
      {
        failed.addElement(occurrence);
      }
    }
    if (failed.size() > 0)
    {
      throw new VdeIncompleteMoveToHistoryException("Occurrences not moved to the history: " + join(failed));
    }
  }

  public void clearAllHistory(VxxOEMKey key)
    throws VdeIncompleteRemovalException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    String[][] rows = rows("SELECT o.id, o.event_id FROM smp_vde_occurrence o WHERE o.in_history = 1", new String[0]);
    for (int i = 0; i < rows.length; i++)
    {
      r.clearOccurrence(rows[i][0], rows[i][1]);
    }
    r.finishForced();
  }

  public void clearHistory(VxxOEMKey key, VdiObjectExecID[] ids)
    throws VdeIncompleteRemovalException, VdbSQLException, VdbLostConnectionException,
           VxxSecurityException, VdeInternalException
  {
    Removal r = new Removal(key);
    for (int i = 0; i < ids.length; i++)
    {
      r.clearOccurrence(Integer.toString(ids[i].execNum), ids[i].name);
    }
    r.finishForced();
  }

  public String[][] getEventInfo(VdeDiagThreshold[] thresholds)
    throws VdeInternalException, VxxSecurityException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    Vector info = new Vector();
    for (int i = 0; i < thresholds.length; i++)
    {
      String[][] rows = rows("SELECT name, owner, target_type, id FROM smp_vde_event_list WHERE id = ?",
                             new String[] {Integer.toString(thresholds[i].nEventID)});
      if (rows.length > 0)
      {
        info.addElement(rows[0]);
      }
    }
    String[][] result = new String[info.size()][];
    info.copyInto(result);
    return result;
  }

  /**
   * The metrics with the thresholds kept for their data source, or for all of them ("*", the
   * instance of a test that shows none), on their target; a metric with none kept comes back as
   * it was given.
   */
  public VdeDiagMetric[] getThresholds(VxxOEMKey key, VdeDiagMetric[] metrics)
    throws VdeInternalException, VxxSecurityException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    check(key);
    VdeDiagMetric[] result = new VdeDiagMetric[metrics.length];
    for (int i = 0; i < metrics.length; i++)
    {
      String[][] rows = rows("SELECT state, event_id, occurrences, event_owner, alert_value, warning_value, operator " +
                             "FROM smp_vde_threshold WHERE metric_id = ? AND NVL(data_source, ' ') IN (NVL(?, ' '), '*') " +
                             "AND target_name = ? AND target_type = ? ORDER BY event_id",
                             new String[] {metrics[i].strMetricID, metrics[i].strDataSource,
                                           metrics[i].strTarget, metrics[i].strTargetType});
      VdeDiagThreshold[] thresholds = metrics[i].thresholds;
      if (rows.length > 0)
      {
        thresholds = new VdeDiagThreshold[rows.length];
        for (int j = 0; j < rows.length; j++)
        {
          thresholds[j] = new VdeDiagThreshold(Integer.parseInt(rows[j][0]), Integer.parseInt(rows[j][1]),
                                               Integer.parseInt(rows[j][2]), rows[j][3], rows[j][4], rows[j][5],
                                               Integer.parseInt(rows[j][6]));
        }
      }
      result[i] = new VdeDiagMetric(metrics[i].strMetricID, metrics[i].strDataSource, metrics[i].strTarget,
                                    metrics[i].strTargetType, thresholds);
    }
    return result;
  }

  /**
   * Keeps the thresholds of the metric for its data source on its target, in place of those kept.
   */
  public void setThreshold(VxxOEMKey key, VdeDiagMetric metric)
    throws VdeInternalException, VxxSecurityException, VdbSQLException, VdbLostConnectionException,
           VdbTransactionException
  {
    check(key);
    String[] where = {metric.strMetricID, metric.strDataSource, metric.strTarget, metric.strTargetType};
    dml("DELETE FROM smp_vde_threshold WHERE metric_id = ? AND NVL(data_source, ' ') = NVL(?, ' ') " +
        "AND target_name = ? AND target_type = ?", where);
    for (int i = 0; metric.thresholds != null && i < metric.thresholds.length; i++)
    {
      VdeDiagThreshold t = metric.thresholds[i];
      dml("INSERT INTO smp_vde_threshold (metric_id, data_source, target_name, target_type, state, event_id, " +
          "occurrences, event_owner, alert_value, warning_value, operator) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
          new String[] {metric.strMetricID, metric.strDataSource, metric.strTarget, metric.strTargetType,
                        Integer.toString(t.nState), Integer.toString(t.nEventID), Integer.toString(t.nOccurrences),
                        t.strEventOwner, t.nAlert, t.nWarning, Integer.toString(t.nOperator)});
    }
  }

  /**
   * The state of a target as its events report it: the highest severity of their outstanding
   * occurrences there, 0 with none (or when it can't be read).
   */
  public int getTargetState(String targetName, String targetType)
  {
    try
    {
      String[][] rows = rows("SELECT NVL(MAX(severity), 0) FROM smp_vde_occurrence WHERE UPPER(target_name) = UPPER(?) " +
                             "AND target_type = ? AND in_history = 0", new String[] {targetName, targetType});
      return Integer.parseInt(rows[0][0]);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return 0;
    }
  }

  /**
   * The names of the events whose fixit job the job is (none when they can't be read).
   */
  public String[] getEventsUsingFixitJob(int jobId)
  {
    try
    {
      String[][] rows = rows("SELECT name FROM smp_vde_event_list WHERE fixit_job_id = ? ORDER BY name",
                             new String[] {Integer.toString(jobId)});
      String[] names = new String[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        names[i] = rows[i][0];
      }
      return names;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return new String[0];
    }
  }

  // VdiManager: the callback of the agents

  /**
   * An agent's report on the event (the identifier) on the target: its registration's status
   * (number 0), or an occurrence of the severity with the output of its tests, kept while the
   * event is registered there.
   */
  public synchronized void statusChanged(String identifier, VniTargetInfo ti, int execNum, int status, String output)
  {
    try
    {
      String[] target = {identifier, ti.targetName, ti.targetType};
      if (execNum == 0)
      {
        dml("UPDATE smp_vde_event_target SET status = ? WHERE event_id = ? AND target_name = ? AND target_type = ?",
            new String[] {Integer.toString(status), target[0], target[1], target[2]});
      }
      else if (rows("SELECT 1 FROM smp_vde_event_target WHERE event_id = ? AND target_name = ? AND target_type = ?",
                    target).length > 0)
      {
        dml("INSERT INTO smp_vde_occurrence (id, event_id, target_name, target_type, severity, occur_date, details) " +
            "SELECT NVL(MAX(id), 0) + 1, ?, ?, ?, ?, ?, ? FROM smp_vde_occurrence",
            new String[] {target[0], target[1], target[2], Integer.toString(status), now(), output});
        notifyAdministrators(myAppServer, 2, identifier, ti, status, output);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Hands the notification of the job (type 1) or event (type 2) of the id on the target, of the
   * job's status or the event's severity (with its test's output), to the notification system
   * (vdm), for the administrators the object's Access page notifies.
   */
  public static void notifyAdministrators(VxaAppServer server, int type, String id, VniTargetInfo ti, int subtype,
                                          String output)
  {
    Object vdm = server.getReference("vdm");
    if (!(vdm instanceof VdmManagerImpl))
    {
      return;
    }
    try
    {
      String[] row = rows((VdsImpl)server.getReference("vds"), "SELECT name, owner, attributes FROM " +
                          ((type == 1) ? "smp_vdj_job_list" : "smp_vde_event_list") + " WHERE id = ?", new String[] {id})[0];
      VdeAgentObjectImpl.Attributes a = (row[2].length() == 0) ? new VdeAgentObjectImpl.Attributes()
        : (VdeAgentObjectImpl.Attributes)fromText(row[2]);
      long time = System.currentTimeMillis();
      VdiNameValuePair[] attrs = {new VdiNameValuePair("name", row[0]), new VdiNameValuePair("owner", row[1]),
                                  (type == 1) ? new VdiNameValuePair("output", output)
                                  : new VdiNameValuePair("nls_output", toText(new VniEventTestResult[] {
                                    new VniEventTestResult(row[0], subtype, new Date(time), 0, new String[] {output})}))};
      String node = ((VdnImpl)server.getReference("vdn")).getNodeName(new VdnTarget(ti.targetName, ti.targetType));
      ((VdmManagerImpl)vdm).notifyAdministrators(new VdiNotification(Integer.parseInt(id), type, subtype, node,
                                                                     ti.targetName, ti.targetType, time, 0, false, attrs),
                                                 a.notificationPrefs);
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Hands the event's registration on the target to the agent of the target's node (none when
   * the node has no agent).
   */
  void register(VxxOEMKey key, VdeEventImpl event, VdnTarget target)
  {
    VdgAgentGateway agent = gateway(myAppServer.getReference("vdn"), key, target);
    try
    {
      if (agent != null)
      {
        agent.registerEvent(callbackInfo(Integer.toString(event.getID()), m_callback), event.getTargetType(), "",
                            event.getSchedule(), new VniTargetInfo(target.name, target.type), event.getOwner(),
                            instructions(myAppServer.getReference("vdn"), target), event.getCurrentTasks(), 0, 0);
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * Takes the event (its id and name) off the agent of the target's node.
   */
  void deregister(VxxOEMKey key, String eventId, String eventName, VdnTarget target)
  {
    VdgAgentGateway agent = gateway(myAppServer.getReference("vdn"), key, target);
    try
    {
      if (agent != null)
      {
        agent.unRegisterEvent(callbackInfo(eventId, m_callback), eventId, eventName,
                              new VniTargetInfo(target.name, target.type));
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * The gateway of the agent of the target's node: the one registered under its name on the
   * node's host, or null when there is none.
   */
  public static VdgAgentGateway gateway(Object vdn, VxxOEMKey key, VdnTarget target)
  {
    try
    {
      String node = ((VdnImpl)vdn).getNode(key, target).name;
      return VdgAgentGatewayHelper.narrow(VxaAppServer.ORB().bind(new VxxoName(GATEWAY, node)));
    }
    catch (Exception e)
    {
      VxxtTRACE.out("No agent gateway for " + target.name + ": " + e, 3);
      return null;
    }
  }

  /**
   * The callback information handed to an agent with a job or event: the VdgCallbackInfo of its
   * identifier and the callback, as a CDR encapsulation.
   */
  public static byte[] callbackInfo(String identifier, VdiManager callback) throws Exception
  {
    org.omg.CORBA.ORB orb = VxaAppServer.ORB().getORB();
    org.omg.CORBA.Any any = orb.create_any();
    VdgCallbackInfoHelper.insert(any, new VdgCallbackInfo(identifier, callback));
    return org.omg.IOP.CodecFactoryHelper.narrow(orb.resolve_initial_references("CodecFactory"))
      .create_codec(new org.omg.IOP.Encoding(org.omg.IOP.ENCODING_CDR_ENCAPS.value, (byte)1, (byte)2)).encode_value(any);
  }

  /**
   * The instructions an agent takes with a job or event on the target: the target's net address
   * (tnsaddr), where it has one.
   */
  public static VniControllerInstruction[] instructions(Object vdn, VdnTarget target) throws Exception
  {
    String address = ((VdnImpl)vdn).getTNSAddress(target);
    return (address.length() == 0) ? new VniControllerInstruction[0]
      : new VniControllerInstruction[] {new VniControllerInstruction("tnsaddr", address)};
  }

  // For the occurrences and the event objects

  /**
   * A value kept in a text column: serialized, two hex digits a byte.
   */
  public static String toText(java.io.Serializable value) throws java.io.IOException
  {
    java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
    java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes);
    out.writeObject(value);
    out.close();
    return VxxxString.byteArrayToAsciiString(bytes.toByteArray());
  }

  /**
   * The value of its text (toText).
   */
  public static Object fromText(String text) throws java.io.IOException, ClassNotFoundException
  {
    java.io.ObjectInputStream in = new java.io.ObjectInputStream(
      new java.io.ByteArrayInputStream(VxxxString.asciiStringToByteArray(text)));
    try
    {
      return in.readObject();
    }
    finally
    {
      in.close();
    }
  }

  VdsImpl getSessionService()
  {
    return m_vds;
  }

  VduImpl getSecurityService()
  {
    return m_vdu;
  }

  void check(VxxOEMKey key) throws VxxSecurityException
  {
    try
    {
      m_vdu.checkKey(key);
    }
    catch (VxxInvalidOEMKeyException e)
    {
      throw new VxxSecurityException(e.reason);
    }
  }

  String[][] rows(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return rows(m_vds, sql, binds);
  }

  int dml(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return dml(m_vds, sql, binds);
  }

  VdbCachedResultSet cached(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return cached(m_vds, sql, binds);
  }

  /**
   * The rows of a query on a repository session of the session service.
   */
  public static String[][] rows(VdsImpl vds, String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = vds.getAutoCommitSession();
    try
    {
      return s.executeQueryWithBinds(sql, binds);
    }
    finally
    {
      vds.releaseSession(s);
    }
  }

  /**
   * Runs (and commits) a statement on a repository session of the session service.
   */
  public static int dml(VdsImpl vds, String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = vds.getAutoCommitSession();
    try
    {
      return s.executeDMLWithBinds(sql, binds);
    }
    finally
    {
      vds.releaseSession(s);
    }
  }

  /**
   * The notifications sent for a job (type 1) or an event (type 2), by the id in its name, in the
   * columns of the console's notification view (recorded by the notification system, vdm).
   */
  public static final String NOTIFICATION_DETAILS =
    "SELECT operation_status, owner, time_stamp, method, status, message " +
    "FROM smp_vdm_notification_details WHERE type = ? AND name = ? ORDER BY time_stamp";

  /**
   * The rows of a query kept by the server for the caller (released by the caller).
   */
  public static VdbCachedResultSet cached(VdsImpl vds, String sql, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = vds.getAutoCommitSession();
    try
    {
      return s.executeCachedQueryWithBinds(sql, binds);
    }
    finally
    {
      vds.releaseSession(s);
    }
  }

  /**
   * Drops the rows kept for a caller.
   */
  public static void release(VdbCachedResultSet rs)
  {
    try
    {
      if (rs != null)
      {
        rs.release();
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
    }
  }

  /**
   * The time now as the repository keeps it.
   */
  public static String now()
  {
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
  }

  void log(String occurrence, String user, String text) throws VdbSQLException, VdbLostConnectionException
  {
    dml("INSERT INTO smp_vde_occurrence_log (occurrence_id, log_time, log_user, log_text) VALUES (?, ?, ?, ?)",
        new String[] {occurrence, now(), user, text});
  }

  private int moveToHistory(String occurrence, String user) throws VdbSQLException, VdbLostConnectionException
  {
    int moved = dml("UPDATE smp_vde_occurrence SET in_history = 1 WHERE id = ? AND in_history = 0",
                    new String[] {occurrence});
    if (moved > 0)
    {
      log(occurrence, user, "Moved to the history");
    }
    return moved;
  }

  /** Whether the occurrence is of an event of the user's (of anyone's for a super administrator). */
  private boolean owns(boolean superUser, VxxOEMKey key, String occurrence)
    throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = rows("SELECT e.owner FROM smp_vde_occurrence o, smp_vde_event_list e " +
                           "WHERE e.id = o.event_id AND o.id = ?", new String[] {occurrence});
    return rows.length > 0 && (superUser || rows[0][0].equalsIgnoreCase(key.username));
  }

  private static String join(Vector v)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < v.size(); i++)
    {
      sb.append(i == 0 ? "" : ", ").append(v.elementAt(i));
    }
    return sb.toString();
  }

  private static int[] ints(Vector v)
  {
    Vector numbers = new Vector();
    for (int i = 0; i < v.size(); i++)
    {
      try
      {
        numbers.addElement(Integer.valueOf((String)v.elementAt(i)));
      }
      catch (NumberFormatException e)
      {
        // Not an event id at all: nothing the caller can name.
      }
    }
    int[] a = new int[numbers.size()];
    for (int i = 0; i < a.length; i++)
    {
      a[i] = ((Integer)numbers.elementAt(i)).intValue();
    }
    return a;
  }

  /**
   * One removal request: what it could not remove, and the occurrences that keep events on their
   * targets.
   */
  private class Removal
  {
    private VxxOEMKey m_key;
    private boolean m_superUser;
    private Vector m_noPerm = new Vector();
    private Vector m_invalid = new Vector();
    private Vector m_occurrences = new Vector();

    Removal(VxxOEMKey key) throws VxxSecurityException, VdbLostConnectionException
    {
      m_key = key;
      try
      {
        m_superUser = m_vdu.isSuperUser(key);
      }
      catch (VxxInvalidOEMKeyException e)
      {
        throw new VxxSecurityException(e.reason);
      }
    }

    /** The event's name and owner, or null (and noted) when there is no such event or it is not the user's. */
    String[] event(String eventId) throws VdbSQLException, VdbLostConnectionException
    {
      String[][] rows;
      try
      {
        rows = rows("SELECT name, owner FROM smp_vde_event_list WHERE id = ?",
                    new String[] {Integer.toString(Integer.parseInt(eventId))});
      }
      catch (NumberFormatException e)
      {
        rows = new String[0][];
      }
      if (rows.length == 0)
      {
        m_invalid.addElement(eventId);
        return null;
      }
      if (!m_superUser && !rows[0][1].equalsIgnoreCase(m_key.username))
      {
        m_noPerm.addElement(eventId);
        return null;
      }
      return rows[0];
    }

    /**
     * Deregisters the event from the target (all its targets for a null target). Without force,
     * a target with outstanding occurrences of the event keeps it; with force, those occurrences
     * go to the history.
     */
    void deregister(String eventId, String targetName, String targetType, boolean force)
      throws VdbSQLException, VdbLostConnectionException
    {
      String[] event = event(eventId);
      if (event == null)
      {
        return;
      }
      String[][] targets = (targetName != null)
        ? new String[][] {{targetName, targetType}}
        : rows("SELECT target_name, target_type FROM smp_vde_event_target WHERE event_id = ?", new String[] {eventId});
      for (int i = 0; i < targets.length; i++)
      {
        String[] where = {eventId, targets[i][0], targets[i][1]};
        String[][] outstanding = rows("SELECT id FROM smp_vde_occurrence WHERE event_id = ? AND target_name = ? " +
                                      "AND (target_type = ? OR ? IS NULL) AND in_history = 0",
                                      new String[] {eventId, targets[i][0], targets[i][1], targets[i][1]});
        if (outstanding.length > 0 && !force)
        {
          m_occurrences.addElement(new VdeOccurrenceInfo(Integer.parseInt(eventId), event[0], event[1],
                                                         targets[i][0], targets[i][1]));
          continue;
        }
        for (int j = 0; j < outstanding.length; j++)
        {
          moveToHistory(outstanding[j][0], m_key.username);
        }
        VdeEventManagerImpl.this.deregister(m_key, eventId, event[0], new VdnTarget(targets[i][0], targets[i][1]));
        dml("DELETE FROM smp_vde_event_target WHERE event_id = ? AND target_name = ? " +
            "AND (target_type = ? OR ? IS NULL)", new String[] {where[0], where[1], where[2], where[2]});
      }
    }

    /** Removes the occurrence of the history, with its log. */
    void clearOccurrence(String occurrence, String eventId) throws VdbSQLException, VdbLostConnectionException
    {
      if (event(eventId) != null)
      {
        dml("DELETE FROM smp_vde_occurrence_log WHERE occurrence_id = ?", new String[] {occurrence});
        dml("DELETE FROM smp_vde_occurrence WHERE id = ? AND in_history = 1", new String[] {occurrence});
      }
    }

    void finish() throws VdeOccurrenceExistsException, VdeIncompleteRemovalException
    {
      if (m_occurrences.size() > 0)
      {
        VdeOccurrenceInfo[] occurrences = new VdeOccurrenceInfo[m_occurrences.size()];
        m_occurrences.copyInto(occurrences);
        throw new VdeOccurrenceExistsException("Events have outstanding occurrences", occurrences);
      }
      finishForced();
    }

    void finishForced() throws VdeIncompleteRemovalException
    {
      if (m_noPerm.size() > 0 || m_invalid.size() > 0)
      {
        throw new VdeIncompleteRemovalException("Some events were not removed", ints(m_noPerm), ints(m_invalid),
                                                new int[0], new String[0], new VdeOccurrenceInfo[0]);
      }
    }
  }
}
