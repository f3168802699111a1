package oracle.sysman.vde;

/**
 * The operations of one occurrence of an event on a target: the event it belongs to, its details,
 * its log entries and the notifications sent for it, as cached result sets the caller releases.
 */
public interface VdeEventOccurrenceOperations extends oracle.sysman.vbo.VboObjectOperations
{
  int getEventID ();
  String getEventOwner ();
  String getTargetName ();
  String getTargetType ();
  oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceDetails () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseEventOccurrenceDetails (oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getLogEntriesCRS () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseEventLogEntries (oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails (oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseNotificationDetails (oracle.sysman.vdb.VdbCachedResultSet rs);
} // interface VdeEventOccurrenceOperations
