/*
 * Exposes the event manager through the _VdeEventManagerImplBase type, while a
 * VdeEventManagerOperations delegate kept in one field handles every request. Most methods take a
 * VxxOEMKey first and pass it on with their other arguments unchanged. The result-set queries come
 * in get/release pairs, whose release methods take the same key plus the result set. The wrapper
 * stores nothing between calls, so the caller must pick the key and match each get with its
 * release.
 */
package oracle.sysman.vde;

public class _tie_VdeEventManager extends oracle.sysman.vde._VdeEventManagerImplBase
{

  // Constructors

  public _tie_VdeEventManager ( oracle.sysman.vde.VdeEventManagerOperations delegate )
  {
      // The constructor does not check for null. A null delegate makes the first forwarded call
      // throw NullPointerException.
      this._impl = delegate;
  }
  public oracle.sysman.vde.VdeEventManagerOperations _delegate()
  {
      return this._impl;
  }

  /**
   * If the delegate is swapped between a get and its release, the release goes to the new delegate
   * rather than the one that produced the result set. Nothing here ties the two calls together.
   */
  public void _delegate (oracle.sysman.vde.VdeEventManagerOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * The objectType string is forwarded as given, so the delegate alone deals with an unknown or
   * null type.
   */
  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String objectType)
  {
    return _impl.getMasObjectServer(objectType);
  } // getMasObjectServer

  public oracle.sysman.vde.VdeEventOccurrenceServer getEventOccurrenceServer ()
  {
    return _impl.getEventOccurrenceServer();
  } // getEventOccurrenceServer

  /**
   * VdeInternalException, SQL failures and lost connections all reach the caller unchanged. The
   * throws clause must cover every checked exception the delegate method declares, or the call
   * will not compile.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    return _impl.getRegisteredEventSummary(key);
  } // getRegisteredEventSummary

  /**
   * This method declares no checked exception, so a failure during release can only surface as an
   * unchecked one. The key is passed again, separately from the result set.
   */
  public void releaseRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseRegisteredEventSummary(key, rs);
  } // releaseRegisteredEventSummary

  public oracle.sysman.vdb.VdbCachedResultSet getNormRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    return _impl.getNormRegisteredEventSummary(key);
  } // getNormRegisteredEventSummary

  public void releaseNormRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseNormRegisteredEventSummary(key, rs);
  } // releaseNormRegisteredEventSummary

  public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummaryForConsole (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    return _impl.getEventOccurrenceSummaryForConsole(key);
  } // getEventOccurrenceSummaryForConsole

  public void releaseEventOccurrenceSummaryForConsole (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseEventOccurrenceSummaryForConsole(key, rs);
  } // releaseEventOccurrenceSummaryForConsole

  public oracle.sysman.vdb.VdbCachedResultSet getEventHistorySummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    return _impl.getEventHistorySummary(key);
  } // getEventHistorySummary

  public void releaseEventHistorySummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseEventHistorySummary(key, rs);
  } // releaseEventHistorySummary

  public oracle.sysman.vdb.VdbCachedResultSet getEventLibraries (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException
  {
    return _impl.getEventLibraries(key);
  } // getEventLibraries

  public void releaseEventLibraries (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseEventLibraries(key, rs);
  } // releaseEventLibraries

  /**
   * The plain removal may throw VdeOccurrenceExistsException, which the force variant below does
   * not declare. The wrapper chooses neither path; the caller picks one by which method it calls.
   */
  public void removeActiveEvents (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids) throws oracle.sysman.vde.VdeOccurrenceExistsException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.removeActiveEvents(key, ids);
  } // removeActiveEvents

  public void forceRemoveActiveEvents (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.forceRemoveActiveEvents(key, ids);
  } // forceRemoveActiveEvents

  /**
   * This method names events by String ids across all targets, unlike the per-instance
   * VdiObjectInstID array above. The array is forwarded without any check for empty or duplicate
   * entries.
   */
  public void removeActiveEventsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] eventIds) throws oracle.sysman.vde.VdeOccurrenceExistsException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.removeActiveEventsAgainstAllTargets(key, eventIds);
  } // removeActiveEventsAgainstAllTargets

  public void forceRemoveActiveEventsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] eventIds) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.forceRemoveActiveEventsAgainstAllTargets(key, eventIds);
  } // forceRemoveActiveEventsAgainstAllTargets

  public void removeEventLibraries (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.removeEventLibraries(key, ids);
  } // removeEventLibraries

  /**
   * The ids array is forwarded whole. The delegate decides whether a partial acknowledgement ends
   * in VdeIncompleteAckException, and the wrapper does not retry.
   */
  public void acknowledgeEventOccurrences (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids) throws oracle.sysman.vde.VdeIncompleteAckException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.acknowledgeEventOccurrences(key, ids);
  } // acknowledgeEventOccurrences

  /**
   * Here occurrences are plain int ids, unlike the VdiObjectExecID values that
   * acknowledgeEventOccurrences and clearHistory take.
   */
  public void moveEventOccurrencesToHistory (oracle.sysman.vxx.VxxOEMKey key, int[] occurrenceIds) throws oracle.sysman.vde.VdeIncompleteMoveToHistoryException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.moveEventOccurrencesToHistory(key, occurrenceIds);
  } // moveEventOccurrencesToHistory

  /**
   * Takes only the key and no id list, so the delegate alone decides how far the clearing reaches.
   */
  public void clearAllHistory (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.clearAllHistory(key);
  } // clearAllHistory

  public void clearHistory (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    _impl.clearHistory(key, ids);
  } // clearHistory

  /**
   * Unlike the other queries, this takes no key; only the thresholds array is forwarded. It also
   * declares VdbTransactionException, which passes through unchanged.
   */
  public String[][] getEventInfo (oracle.sysman.vde.VdeDiagThreshold[] thresholds) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
  {
    return _impl.getEventInfo(thresholds);
  } // getEventInfo

  /**
   * Returns whatever array the delegate builds from the key and metrics. The input array is not
   * copied before it is handed over.
   */
  public oracle.sysman.vde.VdeDiagMetric[] getThresholds (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeDiagMetric[] metrics) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
  {
    return _impl.getThresholds(key, metrics);
  } // getThresholds

  public void setThreshold (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeDiagMetric metric) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
  {
    _impl.setThreshold(key, metric);
  } // setThreshold

  /**
   * The only state this class holds: the delegate that every request goes to. The constructor and
   * the _delegate setter write it.
   */
  private oracle.sysman.vde.VdeEventManagerOperations _impl;

} // class _tie_VdeEventManager
