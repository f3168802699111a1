/*
 * The CORBA-facing role type: VboyRoleOperations on the VboyGrantee interface.
 */
package oracle.sysman.vbo.vboy;

public interface VboyRole extends oracle.sysman.vbo.vboy.VboyRoleOperations, oracle.sysman.vbo.vboy.VboyGrantee, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyRole
