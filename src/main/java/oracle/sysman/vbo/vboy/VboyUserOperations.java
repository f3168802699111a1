package oracle.sysman.vbo.vboy;

/**
 * Operations a database user object offers beyond those of a grantee: identification, default and
 * temporary tablespace, profile, lock and expiry state, tablespace quotas and proxy links in both
 * directions. In VboyUserImpl, the getters and setters work on values held in memory. Its quota
 * and proxy methods also queue statements that are appended after the user's own CREATE or ALTER.
 */
public interface VboyUserOperations extends oracle.sysman.vbo.vboy.VboyGranteeOperations
{
  /**
   * The given user becomes a proxy of this user and may connect through to it.
   */
  void addProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * This user becomes a proxy of the given client.
   */
  void addUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * In VboyUserImpl this replaces any quota on the same tablespace; size 0 removes it, and a
   * negative size means unlimited.
   */
  void changeUserQuota (oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Each entry holds a tablespace, a size and a unit code: 1 for bytes, 2 for K, 4 for M.
   */
  oracle.sysman.vbo.vboy.VboyUserPackage.VboyUserQuota[] getAllUserQuota () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Returns a VboyUserPackage.AuthenticationType int code.
   */
  int getAuthenticationType () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getDefaultTS () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;
  String getGlobalIdentifier () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getPassword () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getProfile () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * getProxyUsers lists the users that may connect through to this one; getUsersProxiedFor lists
   * the clients this user may connect through to.
   */
  oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getProxyUsers () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException;
  String getTempTS () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;
  oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem[] getUsersProxiedFor () throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException;
  boolean isLocked () throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean isPasswordExpired () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * In VboyUserImpl this is true only when the system privileges include UNLIMITED TABLESPACE.
   */
  boolean isUnlimitedTablespace () throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeProxyUser (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeUserProxiedFor (oracle.sysman.vbo.vboy.VboyUserPackage.VboyProxyUsersItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAuthenticationType (int arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setDefaultTS (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setExpirePassword (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setGlobalIdentifier (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setLocked (boolean arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The boolean tells whether the password's confirmation matched; validation refuses a password
   * user while it is false.
   */
  void setPassword (String arg0, boolean arg1) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * In VboyUserImpl, null or empty means DEFAULT.
   */
  void setProfile (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTempTS (String arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VboyUserOperations
