/*
 * Role privilege operations: the base privilege ones plus getChangedGranteeList, returning
 * VboyChangedGranteeItem entries.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeRoleOperations extends oracle.sysman.vbo.vboy.VboyPrivilegeOperations
{
  oracle.sysman.vbo.vboy.VboyPrivilegePackage.VboyChangedGranteeItem[] getChangedGranteeList ();
} // interface VboyPrivilegeRoleOperations
