package oracle.sysman.vxa;

public interface VxaOperations
{
  /**
   * Returns the state of the server: 1 starting, 2 running, 3 stopping.
   */
  int ping();
  /**
   * Returns the state of the server and its instance id.
   */
  int pingWithId(org.omg.CORBA.IntHolder id);
  /**
   * Returns whether every service runs, with the status lines of the services.
   */
  boolean status(oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vxa.VxaServiceStatusSeqHolder statuses) throws oracle.sysman.vxx.VxxInvalidOEMKeyException;
  /**
   * Stops the server; only a super administrator may.
   */
  void exit(oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdu.VduUnAuthorizedAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbLostConnectionException;
  /**
   * Writes the stacks of the threads of the server to its log.
   */
  void dumpState() throws oracle.sysman.vxa.VxaInvalidStateException;
} // interface VxaOperations
