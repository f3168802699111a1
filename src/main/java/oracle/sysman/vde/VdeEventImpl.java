package oracle.sysman.vde;

import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * VdeEventImpl - an event of the management server: an agent object whose tasks are event tests,
 * kept in SMP_VDE_EVENT_LIST and registered on the targets of SMP_VDE_EVENT_TARGET (through the
 * agents of their nodes), with its fixit job, its SNMP trap and unsolicited event settings. Made by
 * the object server for the class oracle.sysman.vde.VdeEvent.
 */
public class VdeEventImpl extends VdeAgentObjectImpl implements VdeEventOperations
{
  /** The event system, as the events that keep thresholds use it. */
  protected VdeEventManagerImpl myManager = null;
  private MessageBundle m_msgBundle = null;

  public VdeEventImpl()
  {
  }

  void setup(VdeMasServerImpl server, VxxOEMKey key)
  {
    super.setup(server, key);
    Object events = server.getService("vde");
    myManager = (events instanceof VdeEventManagerImpl) ? (VdeEventManagerImpl)events : null;
  }

  protected String listTable()
  {
    return "smp_vde_event_list";
  }

  protected String targetTable()
  {
    return "smp_vde_event_target";
  }

  protected String idColumn()
  {
    return "event_id";
  }

  public String getObjType()
  {
    return "EVENT";
  }

  protected VboObject makeTie()
  {
    return new _tie_VdeEvent(this);
  }

  protected String[][] kindColumns()
  {
    return new String[][] {{"fixit_job_id", Integer.toString(current.fixitJob.id)},
                           {"snmp_trap", current.snmpTrap ? "1" : "0"},
                           {"unsolicited", current.unsolicited ? "1" : "0"},
                           {"notify_filter", Integer.toString(current.notificationFilter)}};
  }

  /** A target it is registered on waits for its agent to confirm the registration. */
  protected String[][] targetColumns()
  {
    return new String[][] {{"status", VdeEventManagerImpl.REGISTRATION_PENDING}};
  }

  protected void handOff(oracle.sysman.vdn.VdnTarget target, boolean submit)
  {
    if (myManager == null)
    {
      return;
    }
    if (submit)
    {
      myManager.register(myKey, this, target);
    }
    else
    {
      myManager.deregister(myKey, Integer.toString(getID()), getName(), target);
    }
  }

  /** The messages of the event system. */
  protected MessageBundle getMsgBundle()
  {
    if (m_msgBundle == null)
    {
      m_msgBundle = MessageBundle.getMessageBundle("Vd", Locale.getDefault());
    }
    return m_msgBundle;
  }

  // VdeEvent

  /**
   * The event's status on each target it is registered on.
   */
  public VdeTargetStatus[] getTargetStatus()
  {
    try
    {
      String[][] rows = VdeEventManagerImpl.rows(getSessionService(),
        "SELECT target_name, target_type, status FROM smp_vde_event_target WHERE event_id = ? ORDER BY target_name",
        new String[] {Integer.toString(getID())});
      VdeTargetStatus[] status = new VdeTargetStatus[rows.length];
      for (int i = 0; i < rows.length; i++)
      {
        status[i] = new VdeTargetStatus(rows[i][0], rows[i][1], Integer.parseInt(rows[i][2]));
      }
      return status;
    }
    catch (Exception e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      return new VdeTargetStatus[0];
    }
  }

  /**
   * The event's targets (of the type, or all for "%") with its status there: target, type,
   * status.
   */
  public VdbCachedResultSet getEventStatus(VxxOEMKey userID, String targetType)
    throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
  {
    return VdeEventManagerImpl.cached(getSessionService(),
      "SELECT target_name, target_type, status FROM smp_vde_event_target WHERE event_id = ? AND target_type LIKE ? " +
      "ORDER BY target_name", new String[] {Integer.toString(getID()), (targetType == null) ? "%" : targetType});
  }

  public void releaseEventStatus(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The fixit jobs of the event's type submitted on all its targets.
   */
  public VdeFixitJob[] getAvailFixitJobs()
  {
    Object jobs = myServer.getService("vdj");
    if (jobs == null)
    {
      return new VdeFixitJob[0];
    }
    try
    {
      return ((oracle.sysman.vdj.VdjJobManagerOperations)jobs).getFixitJobs(getEMKey(), getTargetType(), getTargetList());
    }
    catch (Exception e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      return new VdeFixitJob[0];
    }
  }

  public VdeFixitJob getFixitJob()
  {
    return current.fixitJob;
  }

  public void setFixitJob(VdeFixitJob fj) throws VxxSecurityException
  {
    checkChange();
    current.fixitJob = fj;
  }

  public void setSNMPTrapAttribute(boolean snmptrap)
  {
    current.snmpTrap = snmptrap;
  }

  public boolean getSNMPTrapAttribute()
  {
    return current.snmpTrap;
  }

  public void enableUnsolicitedEvents(boolean unsolEvtEnabled)
  {
    current.unsolicited = unsolEvtEnabled;
  }

  public boolean unsolicitedEventsEnabled()
  {
    return current.unsolicited;
  }

  public void setDiagChartOnlyThreshold(boolean dcthreshonly) throws VxxSecurityException
  {
    checkChange();
    current.m_bDiagChartOnlyThreshold = dcthreshonly;
  }
}
