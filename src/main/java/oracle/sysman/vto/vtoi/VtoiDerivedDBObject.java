package oracle.sysman.vto.vtoi;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * An object derived from a database's configuration (its initialization parameters, or a part of
 * them such as the XML DB settings) rather than an object of its dictionary: it is opened over the
 * backend class it names, from the credentials or a session of the database, or from the object
 * it derives from. Subclasses give its pages and apply it (preUpdateDataSource).
 */
public abstract class VtoiDerivedDBObject extends VtoDBObject
{
  /**
   * The existing object of the name, opened with the credentials.
   */
  public VtoiDerivedDBObject(String backendClass, String name, VxxTargetCredentials credentials,
                             int mode, VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, name, credentials, mode, server);
  }

  /**
   * A new object, opened with the credentials.
   */
  public VtoiDerivedDBObject(String backendClass, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(backendClass, credentials, server);
  }

  /**
   * An object derived from the parent, opened with the credentials.
   */
  public VtoiDerivedDBObject(String backendClass, VtoObject parent, VxxTargetCredentials credentials,
                             VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, parent, credentials, server);
  }

  /**
   * The existing object of the name, in the session.
   */
  public VtoiDerivedDBObject(String backendClass, String name, VdbIDLSession session, int mode,
                             VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, name, session, mode, server);
  }

  /**
   * A new object, in the session.
   */
  public VtoiDerivedDBObject(String backendClass, VdbIDLSession session, VboDBServer server)
    throws VtoCreationFailureException
  {
    super(backendClass, session, server);
  }

  /**
   * An object derived from the parent, in the session.
   */
  public VtoiDerivedDBObject(String backendClass, VtoObject parent, VdbIDLSession session,
                             VboDBServer server) throws VtoCreationFailureException
  {
    super(backendClass, parent, session, server);
  }

  /**
   * Reads the object again from the database; subclasses that keep state override it.
   */
  public void reinit() throws VboInitFailureException
  {
  }
}
