/*
 * Client-side proxy for an application-context object that lives on the server side. Each
 * constructor asks the factory for a server object, either a fresh one or an existing one found by
 * a key built from name strings, and hands it to setServerObj. Every accessor and mutator then
 * casts getServerObj() to FgacAppcontextObject and forwards the call, so values are read from and
 * written to that object each time and nothing is cached here. Four checked lookup failures are
 * rewrapped as FgacException, and a failed lookup makes the constructor throw, so no instance is
 * returned without a server object having been set.
 */
package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacAppcontextObject;
import oracle.sysman.vd.ac.fg.FgacAppcontextObjectFactory;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * This class provides the client side access to the server side implementation of the
 * oracle.sysman.vd.ac.fg.FgacAppcontextObject class.
 *
 */
public class FgacAppcontextClientObject extends ClientObject {

  /**
   * Builds a proxy for a new context object that has no identifying key yet.
   */
  public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory) throws FgacException {
    super(factory);
    try
    {
        setServerObj(factory.getServerObjectForCreate(
        "oracle.sysman.vd.ac.fg.FgacAppcontextObject"));
    } catch(VxxInstantiationException e)
    {
        // Each of the four catch blocks wraps the failure the same way: the original exception's
        // toString() becomes the FgacException message, with 0 and null as the remaining
        // arguments, so the original exception object itself is not kept.
        throw new FgacException(e.toString(), 0, null);
    } catch(VxxIllegalAccessException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(VxxClassNotFoundException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(InitFailureException e)
    {
        throw new FgacException(e.toString(), 0, null);
    }
  }

  /**
   * Looks up an existing context object identified only by its object schema and object name, at
   * the given access level.
   */
  public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory,
                                  String objectSchemaName,
                                  String objectName,
                                  int accessLevel
                                 ) throws FgacException
  {
    super(factory);
    try
    {
        // The key joins schema and name with a comma, so schema "S1" and object "T1" give "S1,T1";
        // a comma inside either part would make the key ambiguous.
        setServerObj(factory.getExistingServerObject(
            "oracle.sysman.vd.ac.fg.FgacAppcontextObject", objectSchemaName + "," + objectName,
            accessLevel));
    } catch(VxxInstantiationException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(VxxIllegalAccessException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(VxxClassNotFoundException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(InitFailureException e)
    {
        throw new FgacException(e.toString(), 0, null);
    }
  }

  /**
   * Looks up an existing context object identified by object, package and context type, at the
   * given access level.
   */
  public FgacAppcontextClientObject(FgacAppcontextObjectFactory factory,
                                  String objectSchemaName,
                                  String objectName,
                                  String packageSchemaName,
                                  String packageName,
                                  String contextType,
                                  int accessLevel
                                 ) throws FgacException
  {
    super(factory);
    try
    {
        // Extends the comma key with colon-separated package schema, package name and context
        // type; for example "S1", "T1", "PS", "PKG", "LOCAL" give "S1,T1:PS:PKG:LOCAL".
        setServerObj(factory.getExistingServerObject(
            "oracle.sysman.vd.ac.fg.FgacAppcontextObject", objectSchemaName + "," + objectName+":"+
            packageSchemaName+":"+packageName+":"+contextType,
            accessLevel));
    } catch(VxxInstantiationException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(VxxIllegalAccessException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(VxxClassNotFoundException e)
    {
        throw new FgacException(e.toString(), 0, null);
    } catch(InitFailureException e)
    {
        throw new FgacException(e.toString(), 0, null);
    }
  }

  /**
   * Each getter reads straight from the server object, so it reflects any setter calls made
   * earlier on this proxy.
   */
  public String getPackageSchema() {
        return((FgacAppcontextObject)getServerObj()).getPackageSchema();
    }
    public String getPackageName() {
        return((FgacAppcontextObject)getServerObj()).getPackageName();
    }
    public String getContextType() {
        return((FgacAppcontextObject)getServerObj()).getContextType();
    }
    public void setPackageSchema(String schemaName) {
        ((FgacAppcontextObject)getServerObj()).setPackageSchema(schemaName);
    }
    public void setPackageName(String name) {
        ((FgacAppcontextObject)getServerObj()).setPackageName(name);
    }
   /**
    * Forwards to the server object's setType; the value read back by getContextType is whatever
    * the server object stores.
    */
   public void setType(String type) {
        ((FgacAppcontextObject)getServerObj()).setType(type);
    }
    public String getObjectName() {
        return((FgacAppcontextObject)getServerObj()).getObjectName();
    }

    public String getObjectSchemaName() {
        return((FgacAppcontextObject)getServerObj()).getObjectSchemaName();
    }

    public void setObjectName(String objectName) {
        ((FgacAppcontextObject)getServerObj()).setObjectName(objectName);
    }

    public void setObjectSchemaName(String schemaName) {
        ((FgacAppcontextObject)getServerObj()).setObjectSchemaName(schemaName);
    }

    public String getAttributeName() {
        return((FgacAppcontextObject)getServerObj()).getAttributeName();
    }

    public void setAttributeName(String attName) {
        ((FgacAppcontextObject)getServerObj()).setAttributeName(attName);
    }

    public String getNamespace() {
        return((FgacAppcontextObject)getServerObj()).getNamespace();
    }

    public void setNamespace(String namespace) {
        ((FgacAppcontextObject)getServerObj()).setNamespace(namespace);
    }

   /**
    * Delegates removal to the server object; any FgacException it raises reaches the caller
    * unchanged.
    */
   public void removeContext() throws FgacException
  {
  ((FgacAppcontextObject)getServerObj()).removeContext();
      }
}
