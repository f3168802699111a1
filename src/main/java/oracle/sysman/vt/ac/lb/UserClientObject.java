/*
 * Client-side wrapper for one user, backed by an LbacUserObject server object. Each constructor
 * gets that server object from the factory under a colon-joined key and stores it with
 * setServerObj. Every other method casts getServerObj() back to LbacUserObject and forwards the
 * call unchanged, so all state lives in the server object. The accessors are grouped by levels,
 * compartments, groups, labels, privileges and audit settings.
 */
package oracle.sysman.vt.ac.lb;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacUserObject;
import oracle.sysman.vd.ac.lb.LbacUserObjectFactory;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class UserClientObject
    extends ClientObject
{

  /**
   * Builds the key from the connection's string form, the user name and an empty trailing field:
   * connection c and user U give "c:U:", which is passed to getServerObjectForCreateLike.
   */
  public
  UserClientObject(LbacUserObjectFactory fac, String userName)
      throws LbacException
  {
    super(fac);
    try
    {
      setServerObj(fac.getServerObjectForCreateLike("oracle.sysman.vd.ac.lb.LbacUserObject", fac.
                                                    getConnection() + ":" + userName + ":"));
    }
    catch (VxxInstantiationException vie)
    {
      // Each of the four failure types is rethrown as LbacException carrying only the original's
      // toString text, with 0 and null as the other arguments, so callers handle a single
      // exception type.
      throw new LbacException(vie.toString(), 0, null);
    }
    catch (VxxIllegalAccessException viae)
    {
      throw new LbacException(viae.toString(), 0, null);
    }
    catch (VxxClassNotFoundException vcnfe)
    {
      throw new LbacException(vcnfe.toString(), 0, null);
    }
    catch (InitFailureException ife)
    {
      throw new LbacException(ife.toString(), 0, null);
    }
  }

  /**
   * Looks up an existing server object under user:policy:owner, for example "U:P:O", and passes
   * status to the factory untouched.
   */
  public
  UserClientObject(LbacUserObjectFactory fac, String user, String policyName,
                     String owner, int status)
      throws LbacException
  {
    super(fac);
    try
    {

      setServerObj(fac.getExistingServerObject(
          "oracle.sysman.vd.ac.lb.LbacUserObject", user + ":" + policyName +
          ":" + owner, status));
    }
    catch (VxxInstantiationException vie)
    {
      // Same conversion as in the first constructor.
      throw new LbacException(vie.toString(), 0, null);
    }
    catch (VxxIllegalAccessException viae)
    {
      throw new LbacException(viae.toString(), 0, null);
    }
    catch (VxxClassNotFoundException vcnfe)
    {
      throw new LbacException(vcnfe.toString(), 0, null);
    }

    catch (InitFailureException ife)
    {
      throw new LbacException(ife.toString(), 0, null);
    }
  }

  /**
   * Every accessor casts the stored server object, so if setServerObj held anything other than an
   * LbacUserObject, the cast throws ClassCastException.
   */
  public String
  getPolicyName()
  {
    return ((LbacUserObject) getServerObj()).getPolicyName();
  }

  public void
  setPolicyName(String name)
  {
    ((LbacUserObject) getServerObj()).setPolicyName(name);
  }

  public String
  getUserName()
  {
    return ((LbacUserObject) getServerObj()).getUserName();
  }

  public void
  setUserName(String name)
  {
    ((LbacUserObject) getServerObj()).setUserName(name);
  }

  public String[]
  getLevels()
  {
    return ((LbacUserObject) getServerObj()).getLevels();
  }

  public String[]
  getAllLevels()
  {
    return ((LbacUserObject) getServerObj()).getAllLevels();
  }

  /**
   * Hands one name to the server object's conversion and returns its result as is.
   */
  public String
  convShortToLongLevel(String shortLevel)
  {
    return ( (LbacUserObject) getServerObj()).convShortToLongLevel(shortLevel);
  }

  public String[]
  getLongLevels()
  {
    return ((LbacUserObject) getServerObj()).getLongLevels();
  }

  public void
  setLevels(String[] levels)
  {
    ((LbacUserObject) getServerObj()).setLevels(levels);
  }

  public String[]
  getCompartments()
  {
    return ((LbacUserObject) getServerObj()).getCompartments();
  }

  public String[]
  getAllCompartments()
  {
    return ((LbacUserObject) getServerObj()).getAllCompartments();
  }

  public String
  convShortToLongComp(String shortName)
  {
    return ( (LbacUserObject) getServerObj()).convShortToLongComp(shortName);
  }

  public String[]
  getLongCompartments()
  {
    return ((LbacUserObject) getServerObj()).getLongCompartments();
  }

  public boolean[]
  getCompartmentsWrite()
  {
    return ( (LbacUserObject) getServerObj()).getCompartmentsWrite();
  }

  public boolean[]
  getCompartmentsDef()
  {
    return ( (LbacUserObject) getServerObj()).getCompartmentsDef();
  }

  public boolean[]
  getCompartmentsRow()
  {
    return ( (LbacUserObject) getServerObj()).getCompartmentsRow();
  }

  /**
   * The name array and the three boolean arrays travel together in one call, as in setGroups; this
   * class checks neither their lengths nor their contents.
   */
  public void
  setCompartments(String[] allCompArr, boolean[] writeArr, boolean[] defArr,
                  boolean[] rowArr)
  {
    ( (LbacUserObject) getServerObj()).setCompartments(allCompArr, writeArr,
        defArr, rowArr);
  }

  public String[]
  getGroups()
  {
    return ((LbacUserObject) getServerObj()).getGroups();
  }

  public String[]
  getAllGroups()
  {
    return ((LbacUserObject) getServerObj()).getAllGroups();
  }

  public String
  convShortToLongGroup(String shortName)
  {
    return ( (LbacUserObject) getServerObj()).convShortToLongGroup(shortName);
  }

  public String[]
  getLongGroups()
  {
    return ((LbacUserObject) getServerObj()).getLongGroups();
  }

  public void
  setGroups(String[] groups, boolean[] writeArr, boolean[] defArr,
            boolean[] rowArr)
  {
    ( (LbacUserObject) getServerObj()).setGroups(groups, writeArr, defArr,
                                                   rowArr);
  }

  public boolean[]
  getGroupsWrite()
  {
    return ( (LbacUserObject) getServerObj()).getGroupsWrite();
  }

  public boolean[]
  getGroupsDef()
  {
    return ( (LbacUserObject) getServerObj()).getGroupsDef();
  }

  public boolean[]
  getGroupsRow()
  {
    return ( (LbacUserObject) getServerObj()).getGroupsRow();
  }

  public String[]
  getGroupParents()
  {
    return ((LbacUserObject) getServerObj()).getGroupParents();
  }

  /**
   * Returns whatever the server object gives for that group; this class adds no lookup of its own.
   */
  public String
  getGroupParent(String group)
  {
    return ( (LbacUserObject) getServerObj()).getGroupParent(group);
  }

  /**
   * The six label getters are read-only here; this class has no setters for them.
   */
  public String
  getMaxReadLabel()
  {
    return ((LbacUserObject) getServerObj()).getMaxReadLabel();
  }

  public String
  getMaxWriteLabel()
  {
    return ((LbacUserObject) getServerObj()).getMaxWriteLabel();
  }

  public String
  getMinWriteLabel()
  {
    return ((LbacUserObject) getServerObj()).getMinWriteLabel();
  }

  public String
  getDefReadLabel()
  {
    return ((LbacUserObject) getServerObj()).getDefReadLabel();
  }

  public String
  getDefWriteLabel()
  {
    return ((LbacUserObject) getServerObj()).getDefWriteLabel();
  }

  public String
  getDefRowLabel()
  {
    return ((LbacUserObject) getServerObj()).getDefRowLabel();
  }

  public String
  getPrivileges()
  {
    return ((LbacUserObject) getServerObj()).getPrivileges();
  }

  public void
  setPrivileges(String privs)
  {
    ((LbacUserObject) getServerObj()).setPrivileges(privs);
  }

  public boolean
  isAuditEnabled()
  {
    return ((LbacUserObject) getServerObj()).isAuditEnabled();
  }

  /**
   * UserAuditPropertyPage calls this with "apy", "rem", "set_" or "prv" and treats a null result
   * like an unchecked row.
   */
  public String
  getAuditOptions(String action)
  {
    return ((LbacUserObject) getServerObj()).getAuditOptions(action);
  }

  /**
   * The page writes "-/-" or one of six two-part codes such as "S/S" here; in updateObject these
   * calls follow setAuditStatus(true).
   */
  public void
  setAuditOptions(String action, String options)
  {
    ((LbacUserObject) getServerObj()).setAuditOptions(action, options);
  }

  /**
   * Passed straight through; the page shown here only ever passes true.
   */
  public void
  setAuditStatus(boolean status)
  {
    ((LbacUserObject) getServerObj()).setAuditStatus(status);
  }

}
