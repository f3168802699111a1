package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vxa.VxaAppServer;

/**
 * VdeEventOccurrenceImpl - one occurrence of an event on a target, read from the repository: the
 * event it belongs to, its details, its log and the notifications sent for it. It is only viewed:
 * occurrences change through the event system (acknowledge, move to the history, clear).
 */
public class VdeEventOccurrenceImpl implements VdeEventOccurrenceOperations
{
  private VdeEventManagerImpl m_manager;
  private String m_id;
  private int m_eventId = 0;
  private String m_eventName = "";
  private String m_eventOwner = "";
  private String m_targetName = "";
  private String m_targetType = "";
  private _tie_VdeEventOccurrence m_tie = null;

  public VdeEventOccurrenceImpl(VdeEventManagerImpl manager, String occurrenceId)
  {
    m_manager = manager;
    m_id = occurrenceId;
  }

  public VdeEventOccurrence getTieObject()
  {
    if (m_tie == null)
    {
      m_tie = new _tie_VdeEventOccurrence(this);
      VxaAppServer.ORB().register(m_tie);
    }
    return m_tie;
  }

  // VdeEventOccurrence

  public int getEventID()
  {
    return m_eventId;
  }

  public String getEventOwner()
  {
    return m_eventOwner;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  /**
   * One row: event name, owner, target, target type, severity, date, assignee, acknowledged,
   * whether in the history, and the details the agent reported.
   */
  public VdbCachedResultSet getEventOccurrenceDetails() throws VdbSQLException, VdbLostConnectionException
  {
    return m_manager.cached("SELECT e.name, e.owner, o.target_name, o.target_type, o.severity, o.occur_date, " +
                            "o.assignee, o.acknowledged, o.in_history, o.details FROM smp_vde_occurrence o, " +
                            "smp_vde_event_list e WHERE e.id = o.event_id AND o.id = ?", new String[] {m_id});
  }

  public void releaseEventOccurrenceDetails(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The log of the occurrence: time, administrator, text.
   */
  public VdbCachedResultSet getLogEntriesCRS() throws VdbSQLException, VdbLostConnectionException
  {
    return m_manager.cached("SELECT log_time, log_user, log_text FROM smp_vde_occurrence_log " +
                            "WHERE occurrence_id = ? ORDER BY log_time", new String[] {m_id});
  }

  public void releaseEventLogEntries(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The notifications sent for the occurrence: those of its log that name an administrator
   * notified.
   */
  public VdbCachedResultSet getNotificationDetails(VdiObjectExecID execID) throws VdbSQLException, VdbLostConnectionException
  {
    return m_manager.cached("SELECT log_time, log_user, log_text FROM smp_vde_occurrence_log " +
                            "WHERE occurrence_id = ? AND log_text LIKE 'Notified%' ORDER BY log_time",
                            new String[] {Integer.toString(execID.execNum)});
  }

  public void releaseNotificationDetails(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  // VboObject

  public void init(int mode) throws VboInitFailureException
  {
    String[][] rows;
    try
    {
      rows = m_manager.rows("SELECT o.event_id, e.name, e.owner, o.target_name, o.target_type " +
                            "FROM smp_vde_occurrence o, smp_vde_event_list e WHERE e.id = o.event_id AND o.id = ?",
                            new String[] {m_id});
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboInitFailureException(0, e.reason, new String[0]);
    }
    if (rows.length == 0)
    {
      throw new VboInitFailureException(0, "No event occurrence " + m_id, new String[] {m_id});
    }
    m_eventId = Integer.parseInt(rows[0][0]);
    m_eventName = rows[0][1];
    m_eventOwner = rows[0][2];
    m_targetName = rows[0][3];
    m_targetType = rows[0][4];
  }

  public void reinit() throws VboInitFailureException
  {
    init(0);
  }

  public void updateDataSource(boolean force)
  {
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    throw new VboDataSourceUpdateException(0, "An occurrence is removed through the event system", new String[0]);
  }

  public boolean sameBaseObject(VboObject other)
  {
    return other != null && other._is_equivalent(getTieObject());
  }

  public void useSimpleDiff(boolean setting)
  {
  }

  public byte[] getObjectMods()
  {
    return new byte[0];
  }

  public byte[] applyDiffs(byte[] objDiff)
  {
    return new byte[0];
  }

  // ServerObject

  public void initialize(int mode) throws InitFailureException
  {
    try
    {
      init(mode);
    }
    catch (VboInitFailureException e)
    {
      throw new InitFailureException(e.errorCode, e.reason, e.data);
    }
  }

  public void reinitialize() throws InitFailureException
  {
    initialize(0);
  }

  public void revert()
  {
  }

  public void commit(boolean force)
  {
  }

  public void remove() throws DataSourceUpdateException
  {
    throw new DataSourceUpdateException(0, "An occurrence is removed through the event system", new String[0]);
  }

  public String getRemoveWarning()
  {
    return "";
  }

  public boolean isCreating()
  {
    return false;
  }

  public boolean isModified()
  {
    return false;
  }

  public void setName(String name)
  {
  }

  public String getName()
  {
    return m_eventName;
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    return other != null && other._is_equivalent(getTieObject());
  }

  public void cleanUp()
  {
    VxaAppServer.ORB().deregister(getTieObject());
  }
}
