/*
 * Adds one PL/SQL object to the cache through the ME client: the constructor gives the base
 * operation the object's name and its start, success, failure and summary message keys, and
 * performOperation sends the add request, whose outcome reaches the given listener.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/**
 * Adds a PL/SQL object to the cache. Its messages name the object and the cache.
 */
public class VtoAddPLSQLOperation extends VtoPLSQLOperation
{
  /**
   * Each set repeats one key four times, so whichever entry is used yields the same message.
   */
  private static final String[] START = { "1412", "1412", "1412", "1412" };
  private static final String[] SUCCESS = { "1413", "1413", "1413", "1413" };
  private static final String[] FAILURE = { "1414", "1414", "1414", "1414" };
  private static final String[] SUMMARY = { "1509", "1509", "1509", "1509" };

  private VxxObjectName m_objectName;

  public VtoAddPLSQLOperation(VtoMEClient meClient, VtoCachedObjectInfo info)
  {
    super(meClient, info.getObjectName(), START, SUCCESS, FAILURE, SUMMARY);
    m_objectName = info.getObjectName();
  }

  public void performOperation(VboRequestCompleteListener listener)
  {
    m_meClient.addPLSQLToCache(m_objectName, listener);
  }
}
