/*
 * Declares the server calls of the event system; all of them take the caller's VxxOEMKey except
 * getMasObjectServer, getEventOccurrenceServer and getEventInfo. Each summary getter returns a
 * VdbCachedResultSet and has its own release method taking the same key and that result set, so
 * each get should be paired with its matching release. Event removal comes in a plain form that
 * declares VdeOccurrenceExistsException and a force form that does not. Each form works either on
 * target instance ids or on event ids across all targets. Every bulk change declares an Incomplete
 * exception of its own kind next to the database failures VdbSQLException and
 * VdbLostConnectionException.
 */
package oracle.sysman.vde;

/**
 * The event system of the management server: the summaries of registered events, of event
 * occurrences, of the history and of the event library (cached result sets the caller releases),
 * removal of events and libraries, acknowledgement and history of occurrences, and the thresholds
 * of diagnostic metrics. Its event objects come from the object server of getMasObjectServer.
 */
public interface VdeEventManagerOperations
{
  /**
   * Looks up the object server for a type name; it declares no checked exceptions, so callers get
   * no checked failure from this lookup.
   */
  oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String objectType);
  /**
   * Takes no key, so any authorization has to happen on the returned server's own calls.
   */
  oracle.sysman.vde.VdeEventOccurrenceServer getEventOccurrenceServer ();
  /**
   * Declares VxxSecurityException, so the key can be refused; the result goes back through
   * releaseRegisteredEventSummary.
   */
  oracle.sysman.vdb.VdbCachedResultSet getRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  void releaseRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  /**
   * Has its own release method below; a result from here should go to
   * releaseNormRegisteredEventSummary, not the plain one.
   */
  oracle.sysman.vdb.VdbCachedResultSet getNormRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  void releaseNormRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  /**
   * Paired with releaseEventOccurrenceSummaryForConsole.
   */
  oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummaryForConsole (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  void releaseEventOccurrenceSummaryForConsole (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  /**
   * Paired with releaseEventHistorySummary.
   */
  oracle.sysman.vdb.VdbCachedResultSet getEventHistorySummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  void releaseEventHistorySummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  /**
   * Unlike the other summaries, it does not declare VdeInternalException; it is paired with
   * releaseEventLibraries.
   */
  oracle.sysman.vdb.VdbCachedResultSet getEventLibraries (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException;
  void releaseEventLibraries (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);

  /**
   * Deregisters the events from the targets that the ids name. Events with outstanding occurrences
   * are left and reported by VdeOccurrenceExistsException.
   */
  void removeActiveEvents (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids) throws oracle.sysman.vde.VdeOccurrenceExistsException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Same ids as removeActiveEvents, but VdeOccurrenceExistsException is not declared; only
   * incomplete removal and the general failures can be thrown.
   */
  void forceRemoveActiveEvents (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Names events by string id rather than by target instance, and applies to every target the
   * event is registered on; it has the same checked exceptions as removeActiveEvents.
   */
  void removeActiveEventsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] eventIds) throws oracle.sysman.vde.VdeOccurrenceExistsException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Force form of the all-targets removal; again VdeOccurrenceExistsException is not declared.
   */
  void forceRemoveActiveEventsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] eventIds) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Libraries are named by VdiObjectID, not by the instance ids used for active events.
   */
  void removeEventLibraries (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Occurrences are named by execution ids; a partial acknowledgement is signalled by
   * VdeIncompleteAckException.
   */
  void acknowledgeEventOccurrences (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids) throws oracle.sysman.vde.VdeIncompleteAckException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Takes plain int occurrence ids, unlike clearHistory and acknowledgeEventOccurrences, which
   * take VdiObjectExecID.
   */
  void moveEventOccurrencesToHistory (oracle.sysman.vxx.VxxOEMKey key, int[] occurrenceIds) throws oracle.sysman.vde.VdeIncompleteMoveToHistoryException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Takes only the key; there is no selection of entries.
   */
  void clearAllHistory (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;
  /**
   * Clears only the history entries named by the execution ids; compare clearAllHistory.
   */
  void clearHistory (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException;

  /**
   * The name and owner (and more) of the event of each threshold: rows of name, owner, target
   * type and event id.
   */
  String[][] getEventInfo (oracle.sysman.vde.VdeDiagThreshold[] thresholds) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException;
  /**
   * Takes metrics and returns metrics; it shares the VdbTransactionException declaration with
   * getEventInfo and setThreshold.
   */
  oracle.sysman.vde.VdeDiagMetric[] getThresholds (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeDiagMetric[] metrics) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException;
  /**
   * Stores the threshold of a single metric; a transaction failure can be raised as
   * VdbTransactionException.
   */
  void setThreshold (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeDiagMetric metric) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException;
} // interface VdeEventManagerOperations
