/*
 * The calls a privilege object answers: listing its grantees and every user and role, and
 * granting, revoking or changing the option for a user or a role.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  /**
   * In VboyPrivilegeImpl, the granted lists need a prior initFromDataSource, else
   * VboInsufficientInitException.
   */
  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem[] getAllRolesGranted () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The InDB lists are queried afresh on each call, hence the init-failure exception.
   */
  String[] getAllRolesInDB () throws oracle.sysman.vbo.VboInitFailureException;
  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem[] getAllUsersGranted () throws oracle.sysman.vbo.VboInsufficientInitException;
  String[] getAllUsersInDB () throws oracle.sysman.vbo.VboInitFailureException;
  /**
   * Each change throws VboyUnnecessaryException when it would do nothing, such as granting twice
   * or revoking from a grantee without the privilege.
   */
  void grantToRole (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
  void grantToUser (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
  void revokeFromRole (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
  void revokeFromUser (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
  /**
   * In VboyPrivilegeImpl, only the item's admin flag is compared and applied.
   */
  void updateOptionsOfRole (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
  void updateOptionsOfUser (oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyGranteeItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyUnnecessaryException;
} // interface VboyPrivilegeOperations
