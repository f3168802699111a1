/*
 * Holds one occurrence, which init loads from the occurrence and event tables using the id given
 * to the constructor. Details, log, notifications and tasks are read on demand through the
 * manager's query helpers. Assignee and comments are staged in memory: setAssignee and addComment
 * only change fields. updateDataSource writes those changes when the occurrence is editable, and
 * revert or init discards them. getTieObject exposes the object through the ORB.
 */
package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdu.VduPrincipalDetails;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * VdeEventOccurrenceImpl - one occurrence of an event on a target, read from the repository: the
 * event it belongs to, its details, its log and the notifications sent for it. The owner of its
 * event (or a super administrator) assigns an outstanding occurrence and comments on it; the rest
 * changes through the event system (acknowledge, move to the history, clear).
 */
public class VdeEventOccurrenceImpl extends VdeServerObjectImpl implements VdeEventOccurrenceOperations
{
  /**
   * Runs every query and update (rows, cached, dml, log) and supplies the security service.
   */
  private VdeEventManagerImpl m_manager;
  /**
   * The caller's username is compared with the event owner in init and becomes the author of
   * logged comments.
   */
  private VxxOEMKey m_key;
  private String m_id;
  private int m_severity = 0;
  private String m_occurDate = "";
  private String m_assignee = "";
  /**
   * The assignee as last loaded or stored; revert goes back to it.
   */
  private String m_savedAssignee = "";
  /**
   * Stays false until init sets it; no other method changes it.
   */
  private boolean m_editable = false;
  /**
   * Comments staged for updateDataSource, which writes them in order; init, revert and a
   * successful update empty it.
   */
  private java.util.Vector m_comments = new java.util.Vector();
  private int m_eventId = 0;
  private String m_eventName = "";
  private String m_eventOwner = "";
  private String m_targetName = "";
  private String m_targetType = "";
  private _tie_VdeEventOccurrence m_tie = null;

  /**
   * Reads nothing; every field keeps its default until init runs.
   */
  public VdeEventOccurrenceImpl(VdeEventManagerImpl manager, VxxOEMKey key, String occurrenceId)
  {
    m_manager = manager;
    m_key = key;
    m_id = occurrenceId;
  }

  public VdeEventOccurrence getTieObject()
  {
    // The tie is created and registered on the first call only; later calls return the same tie.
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

  public String getEventName()
  {
    return m_eventName;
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

  public int getSeverity()
  {
    return m_severity;
  }

  public String getOccurDateString()
  {
    return m_occurDate;
  }

  public boolean isEditable()
  {
    return m_editable;
  }

  public String getAssignee()
  {
    return m_assignee;
  }

  public void setAssignee(String assignee)
  {
    // A null assignee is stored as an empty string.
    m_assignee = (assignee == null) ? "" : assignee;
  }

  /**
   * The administrators of the management server.
   */
  public String[] getAvailableAssignees()
  {
    try
    {
      // Names are copied in principal order. Any failure is traced and yields an empty array, so
      // the caller sees the same thing as when there are no administrators.
      VduPrincipalDetails[] principals = m_manager.getSecurityService().listPrincipalsWithDetails(m_key);
      String[] names = new String[principals.length];
      for (int i = 0; i < names.length; i++)
      {
        names[i] = principals[i].name;
      }
      return names;
    }
    catch (Exception e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out(e);
      return new String[0];
    }
  }

  public void addComment(String comment)
  {
    // Only staged; it reaches the log when updateDataSource runs, and it is dropped by revert or
    // init.
    m_comments.addElement(comment);
  }

  public VniTaskInfo[] getTasks()
    throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdb.VdbTransactionException,
           VboInitFailureException, VdbLostConnectionException, VdbSQLException
  {
    // Looks up the event by m_eventId, which is 0 until init has run.
    String[][] rows = m_manager.rows("SELECT tasks FROM smp_vde_event_list WHERE id = ?",
                                     new String[] {Integer.toString(m_eventId)});
    // With no row or an empty text, an empty array is returned without parsing.
    if (rows.length == 0 || rows[0][0].length() == 0)
    {
      return new VniTaskInfo[0];
    }
    try
    {
      // Any parse or cast failure is rethrown as VboInitFailureException with code 0 and the
      // exception's text.
      return (VniTaskInfo[])VdeEventManagerImpl.fromText(rows[0][0]);
    }
    catch (Exception e)
    {
      throw new VboInitFailureException(0, e.toString(), new String[0]);
    }
  }

  /**
   * One row: event name, severity, date and the details the agent reported (the columns the
   * console's occurrence details show first, EVENT_NAME, SEVERITY, OCCUR_DATE and MESSAGE), owner,
   * target, target type, assignee, whether in the history, and acknowledged.
   */
  public VdbCachedResultSet getEventOccurrenceDetails() throws VdbSQLException, VdbLostConnectionException
  {
    // Bound by the occurrence id, not by fields loaded by init, so it also works before init.
    return m_manager.cached("SELECT e.name event_name, o.severity, o.occur_date, o.details message, e.owner, " +
                            "o.target_name, o.target_type, o.assignee, o.in_history, o.acknowledged " +
                            "FROM smp_vde_occurrence o, smp_vde_event_list e WHERE e.id = o.event_id AND o.id = ?",
                            new String[] {m_id});
  }

  public void releaseEventOccurrenceDetails(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The log of the occurrence: text, administrator, time (the columns ENTRY, AUTHOR and TIMESTAMP
   * that the console's VtceEventLog names).
   */
  public VdbCachedResultSet getLogEntriesCRS() throws VdbSQLException, VdbLostConnectionException
  {
    // Oldest entry first. TIMESTAMP is quoted so the alias keeps exactly that name.
    return m_manager.cached("SELECT log_text entry, log_user author, log_time \"TIMESTAMP\" FROM smp_vde_occurrence_log " +
                            "WHERE occurrence_id = ? ORDER BY log_time", new String[] {m_id});
  }

  public void releaseEventLogEntries(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  /**
   * The notifications sent for the occurrence's event (VdeEventManagerImpl.NOTIFICATION_DETAILS, type 2).
   */
  public VdbCachedResultSet getNotificationDetails(VdiObjectExecID execID) throws VdbSQLException, VdbLostConnectionException
  {
    // Binds the constant "2" and the event id loaded by init as the two query parameters.
    return m_manager.cached(VdeEventManagerImpl.NOTIFICATION_DETAILS, new String[] {"2", Integer.toString(m_eventId)});
  }

  public void releaseNotificationDetails(VdbCachedResultSet rs)
  {
    VdeEventManagerImpl.release(rs);
  }

  // VboObject

  public void init(int mode) throws VboInitFailureException
  {
    // A VdbSQLException keeps its oracleError code, while a lost connection is reported with code
    // 0.
    String[][] rows;
    try
    {
      rows = m_manager.rows("SELECT o.event_id, e.name, e.owner, o.target_name, o.target_type, o.severity, " +
                            "o.occur_date, o.assignee, o.in_history " +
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
    // An unknown id leaves every field as it was, and the exception carries the id.
    if (rows.length == 0)
    {
      throw new VboInitFailureException(0, "No event occurrence " + m_id, new String[] {m_id});
    }
    // Columns are read by position in the order selected. A non-numeric event id or severity
    // throws NumberFormatException instead of VboInitFailureException.
    m_eventId = Integer.parseInt(rows[0][0]);
    m_eventName = rows[0][1];
    m_eventOwner = rows[0][2];
    m_targetName = rows[0][3];
    m_targetType = rows[0][4];
    m_severity = Integer.parseInt(rows[0][5]);
    m_occurDate = rows[0][6];
    m_assignee = rows[0][7];
    // Snapshot of the loaded assignee, used by revert.
    m_savedAssignee = m_assignee;
    try
    {
      // Editable only when in_history is "0" and the caller is the owner (case ignored) or a super
      // user. For example, owner "SYSMAN", user "sysman" and in_history "0" give true. With
      // in_history "1" the result is false and the security service is not consulted. A failing
      // security check also gives false.
      m_editable = "0".equals(rows[0][8]) &&
                   (m_eventOwner.equalsIgnoreCase(m_key.username) || m_manager.getSecurityService().isSuperUser(m_key));
    }
    catch (Exception e)
    {
      m_editable = false;
    }
    // Staged comments belong to the state before the reload, so they are dropped.
    m_comments.removeAllElements();
  }

  public void reinit() throws VboInitFailureException
  {
    init(0);
  }

  /**
   * Keeps the assignee and adds the comments to the log.
   */
  public void updateDataSource(boolean force) throws VboDataSourceUpdateException
  {
    // Relies on the flag from the last init; it is not checked against the repository again.
    if (!m_editable)
    {
      throw new VboDataSourceUpdateException(0, "The occurrence " + m_id + " can't be changed", new String[] {m_id});
    }
    try
    {
      // The assignee is stored first, then each comment is logged. If a later call fails, the
      // assignee and the earlier comments are already stored while m_comments still holds every
      // comment.
      m_manager.dml("UPDATE smp_vde_occurrence SET assignee = ? WHERE id = ?", new String[] {m_assignee, m_id});
      m_savedAssignee = m_assignee;
      for (int i = 0; i < m_comments.size(); i++)
      {
        m_manager.log(m_id, m_key.username, (String)m_comments.elementAt(i));
      }
      m_comments.removeAllElements();
    }
    catch (VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
    }
    catch (VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(0, e.reason, new String[0]);
    }
  }

  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    // Always throws; occurrences leave the repository only through the event manager.
    throw new VboDataSourceUpdateException(0, "An occurrence is removed through the event system", new String[0]);
  }

  // ServerObject

  public void revert()
  {
    // Works only in memory; nothing in the repository is touched.
    m_assignee = m_savedAssignee;
    m_comments.removeAllElements();
  }

  public boolean isCreating()
  {
    return false;
  }

  public boolean isModified()
  {
    return false;
  }

  /**
   * Ignores the argument; getName always returns the event name.
   */
  public void setName(String name)
  {
  }

  public String getName()
  {
    // An empty string until init has loaded the event.
    return m_eventName;
  }
}
