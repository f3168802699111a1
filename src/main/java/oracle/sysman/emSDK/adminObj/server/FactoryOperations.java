package oracle.sysman.emSDK.adminObj.server;

import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * Operations of a server object factory: it hands out server objects of a creation class, new
 * ones or existing ones of the data source, and releases them.
 */
public interface FactoryOperations
{
  /** Returns a new server object of the class, not yet in the data source. */
  ServerObject getServerObjectForCreate (String serverClass) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

  /** Returns a new server object of the class whose attributes are those of the existing one. */
  ServerObject getServerObjectForCreateLike (String serverClass, String templateObjDescr) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

  /**
   * Returns the existing server object of the class named by objDescr.
   *
   * @param timeout initialization mode: 0 none, -1 full, 1 distinguishing key
   */
  ServerObject getExistingServerObject (String serverClass, String objDescr, int timeout) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;

  /** Releases a server object that the client no longer needs. */
  void releaseObject (ServerObject obj);
}
