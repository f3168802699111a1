/*
 * Removes one PL/SQL object from the cache through the ME client: the constructor gives the base
 * operation the object's name and its start, success, failure and summary message keys, and
 * performOperation sends the remove request, whose outcome reaches the given listener.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Removes a PL/SQL object from the cache. Its messages name the object and the cache.
 */
public class VtoRemovePLSQLOperation extends VtoPLSQLOperation
{
  /**
   * Each set repeats one key four times, so whichever entry is used yields the same message.
   */
  private static final String[] START = { "1415", "1415", "1415", "1415" };
  private static final String[] SUCCESS = { "1416", "1416", "1416", "1416" };
  private static final String[] FAILURE = { "1417", "1417", "1417", "1417" };
  private static final String[] SUMMARY = { "1510", "1510", "1510", "1510" };

  private VxxObjectName m_objectName;

  public VtoRemovePLSQLOperation(VtoMEClient meClient, VxxObjectName objectName)
  {
    super(meClient, objectName, START, SUCCESS, FAILURE, SUMMARY);
    m_objectName = objectName;
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.removePLSQLFromCache(m_objectName, listener);
  }
}
