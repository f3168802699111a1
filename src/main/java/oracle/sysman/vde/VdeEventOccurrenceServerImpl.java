package oracle.sysman.vde;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * VdeEventOccurrenceServerImpl - the server of the event occurrences of the event system: it gives
 * the occurrence (VdeEventOccurrence) of an occurrence id, as the console's event viewer asks for
 * it.
 */
public class VdeEventOccurrenceServerImpl implements VdeEventOccurrenceServerOperations
{
  private VdeEventManagerImpl m_manager;
  private _tie_VdeEventOccurrenceServer m_tie = null;

  public VdeEventOccurrenceServerImpl(VdeEventManagerImpl manager)
  {
    m_manager = manager;
  }

  public VdeEventOccurrenceServer getTieObject()
  {
    if (m_tie == null)
    {
      m_tie = new _tie_VdeEventOccurrenceServer(this);
    }
    return m_tie;
  }

  /**
   * Returns the occurrence of the id (sviFile); identKey is the owner of its event.
   */
  public VboObject getExistingObject(String className, VxxOEMKey key, String sviFile, String identKey)
    throws VxxSecurityException, VboInitFailureException, VxxClassNotFoundException, VdbSQLException
  {
    if (!VdeEventOccurrence.class.getName().equals(className))
    {
      throw new VxxClassNotFoundException(className);
    }
    m_manager.check(key);
    VdeEventOccurrenceImpl occurrence = new VdeEventOccurrenceImpl(m_manager, key, sviFile);
    try
    {
      occurrence.init(0);
    }
    catch (VboInitFailureException e)
    {
      throw e;
    }
    return occurrence.getTieObject();
  }

  /**
   * Disconnects the occurrence from the ORB.
   */
  public void release(VboObject obj)
  {
    VxaAppServer.ORB().deregister(obj);
  }
}
