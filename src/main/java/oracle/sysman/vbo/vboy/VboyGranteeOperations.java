/*
 * Declares the operations on a grantee, covering six grant kinds: column, consumer group, object,
 * role, system and XDB resource privileges. Each kind has one getter that returns every granted
 * item as an array, one grant call and one revoke call, and all of them take or return the value
 * structs in VboyGranteePackage. Every getter, grant and revoke call, and objGranteePrivEnabled,
 * declares VboInsufficientInitException; the two boolean queries declare none.
 */
package oracle.sysman.vbo.vboy;

public interface VboyGranteeOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  /**
   * The six getters return arrays of the same struct types that the matching grant and revoke
   * calls take, so an element from a getter fits the revoke call's parameter type.
   */
  oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv[] getAllGrantedColumnPrivs () throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv[] getAllGrantedConsumerGroupPrivs () throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv[] getAllGrantedObjPrivs () throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem[] getAllGrantedRoles () throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv[] getAllGrantedSysPrivs () throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv[] getAllGrantedXDBResPrivs () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Each grant call takes a single struct, so granting several items means one call per item.
   */
  void grantColumnPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void grantConsumerGroupPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void grantObjPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void grantRoleItem (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void grantSysPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void grantXDBResPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean hasXDBWriteAclPriv (String arg0);
  boolean isVerWkspcInstalled ();
  /**
   * Takes an object privilege struct like grantObjPriv and revokeObjPriv, but returns nothing.
   */
  void objGranteePrivEnabled (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The revoke calls mirror the grant calls one for one, in the same order of kinds.
   */
  void revokeColumnPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyColumnPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeConsumerGroupPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyConsumerGroupPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeObjPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeRoleItem (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeSysPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
  void revokeXDBResPriv (oracle.sysman.vbo.vboy.VboyGranteePackage.VboyXDBResPriv arg0) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VboyGranteeOperations
