package oracle.sysman.vd.sqlExplain;

/**
 * A client's explain plan session, whether the service runs in the client (fat) or in the
 * management server (remote): the operations of the service handle, and the release of the
 * session when it is closed.
 */
public interface SqlExplainSession extends SqlExplainServiceHandleOperations
{
  /**
   * Releases what the session holds; called when the session is closed.
   */
  public void finalize();
}
