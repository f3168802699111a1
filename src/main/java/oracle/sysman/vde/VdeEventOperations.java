package oracle.sysman.vde;

/**
 * The operations of an event of the management server: a job-like object of the event system whose
 * tasks are event tests run on its targets, with its fixit job, its status on each target and its
 * unsolicited and SNMP trap settings.
 */
public interface VdeEventOperations extends oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations
{
  oracle.sysman.vde.VdeTargetStatus[] getTargetStatus ();
  oracle.sysman.vdb.VdbCachedResultSet getEventStatus (oracle.sysman.vxx.VxxOEMKey userID, String targetType) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseEventStatus (oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vde.VdeFixitJob[] getAvailFixitJobs ();
  oracle.sysman.vde.VdeFixitJob getFixitJob ();
  void setFixitJob (oracle.sysman.vde.VdeFixitJob fj) throws oracle.sysman.vxx.VxxSecurityException;
  void setSNMPTrapAttribute (boolean snmptrap);
  boolean getSNMPTrapAttribute ();
  void enableUnsolicitedEvents (boolean unsolEvtEnabled);
  boolean unsolicitedEventsEnabled ();
  void setDiagChartOnlyThreshold (boolean dcthreshonly) throws oracle.sysman.vxx.VxxSecurityException;
} // interface VdeEventOperations
