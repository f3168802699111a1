/*
 * Runs one synchronization of a cached PL/SQL object. The constructor passes the object and four
 * message-key arrays to the superclass, and performOperation asks the client to synchronize that
 * object, which reports back to the listener.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Synchronizes a cached PL/SQL object with its origin object. Its messages name the object and the cache.
 */
public class VtoSyncPLSQLOperation extends VtoPLSQLOperation
{
  /**
   * Each array repeats one message key four times.
   */
  private static final String[] START = { "1418", "1418", "1418", "1418" };
  private static final String[] SUCCESS = { "1419", "1419", "1419", "1419" };
  private static final String[] FAILURE = { "1420", "1420", "1420", "1420" };
  private static final String[] SUMMARY = { "1511", "1511", "1511", "1511" };

  private VxxObjectName m_objectName;

  public VtoSyncPLSQLOperation(VtoMEClient meClient, VxxObjectName objectName)
  {
    super(meClient, objectName, START, SUCCESS, FAILURE, SUMMARY);
    m_objectName = objectName;
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.synchronizePLSQLInCache(m_objectName, listener);
  }
}
