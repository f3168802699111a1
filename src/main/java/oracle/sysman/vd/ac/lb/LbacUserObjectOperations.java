package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObjectOperations;

/**
 * Compartment and group data is read by position: entry i of the write, def and row arrays belongs
 * to entry i of the name array. The setters take the names together with all three flag arrays, so
 * the four arrays should be built to the same length. Getters report the current user attributes,
 * not the database, until they are committed.
 */
public interface LbacUserObjectOperations
  extends ServerObjectOperations
{
  /**
   * Returns the current policy name.
   */
  public String getPolicyName();

  /**
   * Sets the current policy name.
   */
  public void setPolicyName(String policy);

  /**
   * Returns the current user name.
   */
  public String getUserName();

  /**
   * Sets the current user name.
   */
  public void setUserName(String userName);

  /**
   * Returns the restricted levels from the current user attributes.
   */
  public String[] getLevels();

  /**
   * Unlike getLevels, this is not described as limited to the user's restricted levels.
   */
  public String[] getAllLevels();

  /**
   * Maps one level name form to the other; the same pattern repeats for compartments and groups
   * below.
   */
  public String convShortToLongLevel(String shortLevel);

  public String[] getLongLevels();

  /**
   * Sets the restricted levels in the current user attributes.
   */
  public void setLevels(String[] levels);

  /**
   * Returns the restricted compartments from the current user attributes.
   */
  public String[] getCompartments();

  public String[] getAllCompartments();

  public String convShortToLongComp(String shortComp);

  public String[] getLongCompartments();

  /**
   * Returns write privileges for the corresponding compartment in the
   * current user attributes.
   */
  public boolean[] getCompartmentsWrite();

  /**
   * Returns the default designations for the corresponding compartment in
   * the current user attributes.
   **/
  public boolean[] getCompartmentsDef();

  /**
   * Returns the row label designations for the corresponding compartment in
   * the current user attributes.
   */
  public boolean[] getCompartmentsRow();

  /**
   * Sets the restricted compartments in the current user attributes.
   */
  public void setCompartments(String[] comps,
                              boolean[] write,
                              boolean[] def,
                              boolean[] row);

  /**
   * Returns the restricted groups from the current user attributes.
   */
  public String[] getGroups();

  public String[] getAllGroups();

  public String convShortToLongGroup(String shortGroup);

  public String[] getLongGroups();

  /**
   * Sets the restricted groups in the current user attributes.
   */
  public void setGroups(String[] groups,
                        boolean[] write,
                        boolean[] def,
                        boolean[] row);

  /**
   * Returns the write privileges for the corresponding
   * restricted groups in the current user attributes.
   */
  public boolean[] getGroupsWrite();

  /**
   * Returns the default group designations for the corresponding
   * restricted groups in the
   * current user attributes.
   */
  public boolean[] getGroupsDef();

  /**
   * Returns the row information label designations for the corresponding
   * restricted groups in the current user attributes.
   */
  public boolean[] getGroupsRow();
  /**
   * getGroupParent answers for a single group name; getGroupParents returns the whole set.
   */
  public String[] getGroupParents();

  public String getGroupParent(String group);

  /**
   * Returns the current maximum read label from the current user attributes.
   */
  public String getMaxReadLabel();

  /**
   * Returns the current maximum write label from the current user attributes.
   */
  public String getMaxWriteLabel();

  /**
   * Returns the current minimum write label from the current user attributes.
   */
  public String getMinWriteLabel();

  /**
   * Returns the current default read label from the current user attributes.
   */
  public String getDefReadLabel();

  /**
   * Returns the current default write label from the current user attributes.
   */
  public String getDefWriteLabel();

  /**
   * Returns the current default row label from the current user attributes.
   */
  public String getDefRowLabel();

  /**
   * Gets the string representation of the current LBAC privileges granted
   * to the user.
   */
  public String getPrivileges();

  /**
   * Sets the current LBAC privileges granted to the user
   * using the string representation.
   */
  public void setPrivileges(String privileges);

  /**
   * Determines whether labeled event auditing is enabled
   * in the current user attributes.
   */
  public boolean isAuditEnabled();

  /**
   * Sets whether auditing is enabled in the current user attributes.
   */
  public void setAuditStatus(boolean enabled);

  /**
   * Gets the audit option corresponding to the operation option.
   */
  public String getAuditOptions(String option);

  /**
   * Sets the audit option for the corresponding operation option.
   */
  public void setAuditOptions(String option, String value);

  /**
   * Selects the connection used by later reads and writes for this user object.
   */
  public void setConnection(String connection);
}
