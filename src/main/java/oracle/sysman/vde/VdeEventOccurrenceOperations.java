package oracle.sysman.vde;

/**
 * The operations of one occurrence of an event on a target: the event it belongs to, its details,
 * its log entries and the notifications sent for it, as cached result sets the caller releases.
 */
public interface VdeEventOccurrenceOperations extends oracle.sysman.vbo.VboObjectOperations
{
  int getEventID ();
  String getEventName ();
  String getEventOwner ();
  String getTargetName ();
  String getTargetType ();
  int getSeverity ();
  String getOccurDateString ();

  /**
   * Whether the administrator may change the occurrence (assign it, comment on it): it is
   * outstanding and of one of his events, or he is a super administrator.
   */
  boolean isEditable ();
  String getAssignee ();
  void setAssignee (String assignee);
  String[] getAvailableAssignees ();

  /**
   * Adds a comment to the log of the occurrence when it is updated.
   */
  void addComment (String comment);

  /**
   * The event tests of the event of the occurrence.
   */
  oracle.sysman.vni.VniTaskInfo[] getTasks () throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdb.VdbTransactionException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;
  oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseEventOccurrenceDetails (oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseEventLogEntries (oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails (oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseNotificationDetails (oracle.sysman.vdb.VdbCachedResultSet rs);
} // interface VdeEventOccurrenceOperations
