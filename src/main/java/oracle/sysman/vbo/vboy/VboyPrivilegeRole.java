/*
 * The CORBA-facing role privilege type: VboyPrivilegeRoleOperations plus the base VboyPrivilege
 * interface.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeRole extends oracle.sysman.vbo.vboy.VboyPrivilegeRoleOperations, oracle.sysman.vbo.vboy.VboyPrivilege, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyPrivilegeRole
