/*
 * Adds getChangedGranteeList, the grantees a change touched, to the shared privilege operations.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeObjPrivOperations extends oracle.sysman.vbo.vboy.VboyPrivilegeOperations
{
  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] getChangedGranteeList ();
} // interface VboyPrivilegeObjPrivOperations
