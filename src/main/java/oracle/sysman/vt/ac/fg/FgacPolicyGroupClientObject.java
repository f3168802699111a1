package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObject;
import oracle.sysman.vd.ac.fg.FgacPolicyGroupObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/** This class implements the ClientObject for the<br> PolicyGroup Object. */

public class FgacPolicyGroupClientObject extends ClientObject
{
  /** The constructor for creating a new PolicyGroup object. The parameters are:
   * @param clientObjectFactory The object factory for this object type.
   */
  public FgacPolicyGroupClientObject(FgacPolicyGroupObjectFactory clientObjectFactory) throws FgacException
  {
    super(clientObjectFactory);

    try
    {
      // The server object is created from its class name. Each reflective or init failure below is
      // rethrown as FgacException with only the original's toString text.
      setServerObj(clientObjectFactory.getServerObjectForCreate(
                  "oracle.sysman.vd.ac.fg.FgacPolicyGroupObject"));
    }
    catch (VxxInstantiationException e)
    {
      // The original exception is not attached, so its stack trace is not kept.
      throw new FgacException(e.toString(), 0, null);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch (VxxClassNotFoundException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch (InitFailureException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
  }


  /** The constructor for an existing PolicyGroup object. The parameters are:
   * @param clientObjectFactory The object factory for this object type.
   * @param schemaName The name of the schema in which this object resides.
   * @param objName The name of the object.
   * @param mode The mode for locking the object, either View or Edit.
   */
  public FgacPolicyGroupClientObject(FgacPolicyGroupObjectFactory clientObjectFactory, String schemaName, String objName, int mode) throws FgacException
  {
    super(clientObjectFactory);

    try
    {
      // The existing object is looked up by the key "schema,object". For example, schema APP and
      // object ORDERS give "APP,ORDERS".
      setServerObj(clientObjectFactory.getExistingServerObject(
                  "oracle.sysman.vd.ac.fg.FgacPolicyGroupObject",
                  schemaName+","+objName,
                  mode));
    }
    catch (VxxInstantiationException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch (VxxIllegalAccessException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch (VxxClassNotFoundException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch (InitFailureException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
  }

  /** The method to return the name of the PolicyGroup. */
  public String getName()
  {
    // Every accessor casts to FgacPolicyGroupObject, which matches the class name passed to the
    // factory in both constructors.
    return ((FgacPolicyGroupObject)getServerObj()).getName();
  }

  /** The method to return the table schema name for the PolicyGroup. */
  public String getObjectSchemaName()
  {
    return ((FgacPolicyGroupObject)getServerObj()).getObjectSchemaName();
  }

  /** The method to return the table name for the PolicyGroup. */
  public String getObjectName()
  {
    return ((FgacPolicyGroupObject)getServerObj()).getObjectName();
  }


  /** The method to set the table schema name for the PolicyGroup. */
  public void setObjectSchemaName(String schema)
  {
    ((FgacPolicyGroupObject)getServerObj()).setObjectSchemaName(schema);
  }

  /** The method to set the table name for the PolicyGroup. */
  public void setObjectName(String object)
  {
    ((FgacPolicyGroupObject)getServerObj()).setObjectName(object);
  }

  /** The method to return the PolicyGroup Name for the PolicyGroup. */
  public String getPolicyGroupName()
  {
    return ((FgacPolicyGroupObject)getServerObj()).getPolicyGroupName();
  }
  /** The method to set the PolicyGroup Name for the PolicyGroup. */
  public void setPolicyGroupName(String name)
  {
    ((FgacPolicyGroupObject)getServerObj()).setPolicyGroupName(name);
  }
}
