/*
 * Wraps a server-side LbacPolicyObject for the client. Each constructor gets that object from the
 * factory, either a fresh one for a new policy or an existing one found by an "owner:name" key,
 * and stores it with setServerObj. Every getter and setter then casts getServerObj() to
 * LbacPolicyObject and forwards the call, so the object is usable only after a constructor has
 * succeeded. Four kinds of factory failure are rethrown as LbacException.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacPolicyObject;
import oracle.sysman.vd.ac.lb.LbacPolicyObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class PolicyClientObject extends ClientObject
{

  /**
   * Builds a client object for a policy that does not exist yet, asking the factory to create a
   * server object of the named class.
   */
  public PolicyClientObject(LbacPolicyObjectFactory   assocFactory) throws LbacException
  {
    super(assocFactory);    
    try
    {
      setServerObj(assocFactory.getServerObjectForCreate(
       "oracle.sysman.vd.ac.lb.LbacPolicyObject"));
    }      
    catch (VxxInstantiationException oie)
    {
      // Only the caught exception's toString text goes into the LbacException, with code 0 and a
      // null third argument.
      throw new LbacException(oie.toString(), 0, null);
    }
    catch (VxxIllegalAccessException iae)
    {
      throw new LbacException(iae.toString(), 0, null);
    }
    catch (VxxClassNotFoundException cnfe)
    {
      throw new LbacException(cnfe.toString(), 0, null);
    }
    catch(InitFailureException ife)
    {
      throw new LbacException(ife.toString(), 0, null);
    }
  }
  
  /**
   * Attaches to an existing policy. The lookup key joins owner and name with a colon, so owner
   * "SYS" and name "P1" give "SYS:P1", and nFlag is passed to the factory unchanged.
   */
  public PolicyClientObject(LbacPolicyObjectFactory factory,
				String strOwner,String strName,int nFlag) throws LbacException
  {
    super(factory);    
    try
    {
      // The owner and name are appended as they are, so a null owner becomes the text "null" in
      // the key.
      setServerObj(factory.getExistingServerObject(
      "oracle.sysman.vd.ac.lb.LbacPolicyObject",
      new StringBuffer().append(strOwner).append(":").append(strName).toString(),nFlag));
    }      
    catch (VxxInstantiationException oie)
    {
      throw new LbacException(oie.toString(), 0, null);
    }
    catch (VxxIllegalAccessException iae)
    {
      throw new LbacException(iae.toString(), 0, null);
    }
    catch (VxxClassNotFoundException cnfe)
    {
      throw new LbacException(cnfe.toString(), 0, null);
    }
    catch(InitFailureException ife)
    {
      throw new LbacException(ife.toString(), 0, null);
    }
  }
 
  /* get policy name */
  public String getPolicyName()
  {
    // Each accessor from here on casts the stored server object, relying on both constructors
    // having asked the factory for LbacPolicyObject by name.
    return ((LbacPolicyObject) getServerObj()).getPolicyName();
  }
 
  /* set policy name */
  public void setPolicyName(String name)
  {
    ((LbacPolicyObject) getServerObj()).setPolicyName(name);
  }
 
  /* get column name */
  public String getColumnName()
  {
    return ((LbacPolicyObject) getServerObj()).getColumnName();
  }
 
  /* set column name */
  public void setColumnName(String col)
  {
    ((LbacPolicyObject) getServerObj()).setColumnName(col);
  }
 
  /* check if column is hidden */
  public boolean isColumnHidden()
  {
    return ((LbacPolicyObject) getServerObj()).isColumnHidden();
  }
 
  /* hide column */
  public void hideColumn(boolean bHide)
  {
   ((LbacPolicyObject) getServerObj()).hideColumn(bHide);
  }

  /* check if policy is enabled */
  public boolean isPolicyEnabled()
  {
    return ((LbacPolicyObject) getServerObj()).isPolicyEnabled();
  }
 
  /* set policy status */
  public void setPolicyStatus(boolean bStatus)
  {
    ((LbacPolicyObject) getServerObj()).setPolicyStatus(bStatus);
  }
 
  /* get options */
  public String getOptions()
  {
    return ((LbacPolicyObject) getServerObj()).getOptions();
  }
 
  /* set options */
  public void setOptions(String strOption)
  {
    ((LbacPolicyObject) getServerObj()).setOptions(strOption);
  }
 
  /* check if auditing is enabled */
  public boolean isAuditEnabled()
  {
    return ((LbacPolicyObject) getServerObj()).isAuditEnabled();
  }
 
  /* check if label auditing is enabled */
  public boolean isAuditLabelEnabled()
  {
    return ((LbacPolicyObject) getServerObj()).isAuditLabelEnabled();
  }
  
  /* get audit options */
  public String getAuditOptions(String name)
  {
    // The name is handed straight to the server object, which decides which audit options to
    // return for it.
    return ((LbacPolicyObject) getServerObj()).getAuditOptions(name);
  }

  /* set audit options */
  public void setAuditOptions(String strAudit,String strOption)
  {
    ((LbacPolicyObject) getServerObj()).setAuditOptions(strAudit,strOption);
  }

  /* set label auditing status */
  public void setAuditLabelStatus(boolean bStatus)
  {
    ((LbacPolicyObject) getServerObj()).setAuditLabelStatus(bStatus);
  }  
}
