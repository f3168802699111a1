/*
 * Gives the client side a handle on a server-side FgacPolicyObject: either a fresh one for
 * creating a policy, or an existing one looked up by key. Both constructors get the server object
 * from the FgacPolicyObjectFactory and store it with setServerObj. Every getter and setter then
 * casts that stored object and forwards the call, so the accessors work only after construction
 * has succeeded. Each of the four failures the factory can report while making the object is
 * rethrown as an FgacException that carries the original exception's text.
 */
package oracle.sysman.vt.ac.fg;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.fg.FgacException;
import oracle.sysman.vd.ac.fg.FgacPolicyObject;
import oracle.sysman.vd.ac.fg.FgacPolicyObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 *   DESCRIPTION
 *     This class is used for database's policy.
 */

public class FgacPolicyClientObject extends ClientObject
{
  public FgacPolicyClientObject(FgacPolicyObjectFactory factory) throws FgacException
  {
    super(factory);
    try
    {
      setServerObj(factory.getServerObjectForCreate("oracle.sysman.vd.ac.fg.FgacPolicyObject"));
    } 
    catch(VxxInstantiationException e)
    {
      // The original exception survives only as its toString text inside the new exception.
      throw new FgacException(e.toString(), 0, null);
    }
    catch(VxxIllegalAccessException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch(VxxClassNotFoundException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch(InitFailureException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
  }

  /**
   * Loads an existing policy instead of creating one; flags is passed to the factory unchanged.
   */
  public FgacPolicyClientObject(FgacPolicyObjectFactory factory,  String policyName, String policyGroupName, String objectSchemaName,
                                String objectName, String options, int flags) throws FgacException
  {
    super(factory);
    try
    {
      // The lookup key joins the policy name to the rest with a comma and the other parts with
      // colons. For example, policy P, group G, schema S, object T and options O give "P,G:S:T:O".
      // A null part appears as the text null.
      setServerObj(factory.getExistingServerObject("oracle.sysman.vd.ac.fg.FgacPolicyObject",
                                                policyName+","+policyGroupName+":"+objectSchemaName+":"+objectName+":"+options, flags));
    }
    catch(VxxInstantiationException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch(VxxIllegalAccessException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch(VxxClassNotFoundException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
    catch(InitFailureException e)
    {
      throw new FgacException(e.toString(), 0, null);
    }
  }

  /**
   * Reads come straight from the server object; this class keeps no copies of the values.
   */
  public String getPolicyName()
  {
    return ((FgacPolicyObject)getServerObj()).getPolicyName();
  }

  public String getPolicyGroupName()
  {
    return ((FgacPolicyObject)getServerObj()).getPolicyGroupName();
  }

  public String getObjectSchemaName()
  {
    return ((FgacPolicyObject)getServerObj()).getObjectSchemaName();
  }

  public String getObjectName()
  {
    return ((FgacPolicyObject)getServerObj()).getObjectName();
  }

  public boolean isEnabled()
  {
    return ((FgacPolicyObject)getServerObj()).isEnabled();
  }

  public String getFunctionSchemaName()
  {
    return ((FgacPolicyObject)getServerObj()).getFunctionSchemaName();
  }

  public String getFunctionPackageName()
  {
    return ((FgacPolicyObject)getServerObj()).getFunctionPackageName();
  }

  public String getFunctionName()
  {
    return ((FgacPolicyObject)getServerObj()).getFunctionName();
  }

  public String getOptions()
  {
    return ((FgacPolicyObject)getServerObj()).getOptions();
  }

  /**
   * Setters only forward to the server object; this class does not check the value given.
   */
  public void setPolicyName(String policyName)
  {
    ((FgacPolicyObject)getServerObj()).setPolicyName(policyName);
  }

  public void setPolicyGroupName(String policyGroupName)
  {
    ((FgacPolicyObject)getServerObj()).setPolicyGroupName(policyGroupName);
  }

  public void setObjectSchemaName(String objectSchemaName)
  {
    ((FgacPolicyObject)getServerObj()).setObjectSchemaName(objectSchemaName);
  }

  public void setObjectName(String objectName)
  {
    ((FgacPolicyObject)getServerObj()).setObjectName(objectName);
  }

  /**
   * Policy status is written through setPolicyStatus but read back through isEnabled.
   */
  public void setPolicyStatus(boolean policyStatus)
  {
    ((FgacPolicyObject)getServerObj()).setPolicyStatus(policyStatus);
  }

  public void setFunctionSchemaName(String functionSchemaName)
  {
    ((FgacPolicyObject)getServerObj()).setFunctionSchemaName(functionSchemaName);
  }

  public void setFunctionPackageName(String functionPackageName)
  {
    ((FgacPolicyObject)getServerObj()).setFunctionPackageName(functionPackageName);
  }

  public void setFunctionName(String functionName)
  {
    ((FgacPolicyObject)getServerObj()).setFunctionName(functionName);
  }

  public void setOptions(String options)
  {
    ((FgacPolicyObject)getServerObj()).setOptions(options);
  }

  public boolean isUpdateCheck()
  {
    return ((FgacPolicyObject)getServerObj()).isUpdateCheck();
  }

  public void setUpdateCheck(boolean updateCheck)
  {
    ((FgacPolicyObject)getServerObj()).setUpdateCheck(updateCheck);
  }
}
