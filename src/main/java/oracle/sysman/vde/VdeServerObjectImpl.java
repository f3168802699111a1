package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectOperations;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxa.VxaAppServer;

/**
 * VdeServerObjectImpl - the server object side shared by the objects the event system and the
 * object server hand out (occurrences, jobs, events, groups): the emSDK server object operations
 * in terms of the object's own (initialize is init, commit is updateDataSource, remove is
 * removeFromDataSource), kept whole rather than by differences.
 */
public abstract class VdeServerObjectImpl implements VboObjectOperations
{
  /** The CORBA object of the object, registered on the server's ORB. */
  public abstract VboObject getTieObject();

  public boolean sameBaseObject(VboObject other)
  {
    return other != null && other._is_equivalent(getTieObject());
  }

  public void useSimpleDiff(boolean setting)
  {
  }

  public byte[] getObjectMods()
  {
    return new byte[0];
  }

  public byte[] applyDiffs(byte[] objDiff)
  {
    return new byte[0];
  }

  public void initialize(int mode) throws InitFailureException
  {
    try
    {
      init(mode);
    }
    catch (VboInitFailureException e)
    {
      throw new InitFailureException(e.errorCode, e.reason, e.data);
    }
  }

  public void reinitialize() throws InitFailureException
  {
    initialize(0);
  }

  public void commit(boolean force) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    try
    {
      updateDataSource(force);
    }
    catch (VboValidateException e)
    {
      throw new ValidateException(e.reason);
    }
    catch (VboDataSourceUpdateException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, e.data);
    }
    catch (VboInsufficientInitException e)
    {
      throw new InsufficientInitException("Insufficient initialization " + e.necessaryInit);
    }
  }

  public void remove() throws DataSourceUpdateException
  {
    try
    {
      removeFromDataSource();
    }
    catch (VboDataSourceUpdateException e)
    {
      throw new DataSourceUpdateException(e.errorCode, e.reason, e.data);
    }
  }

  public String getRemoveWarning()
  {
    return "";
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    return other != null && other._is_equivalent(getTieObject());
  }

  public void cleanUp()
  {
    VxaAppServer.ORB().deregister(getTieObject());
  }
}
