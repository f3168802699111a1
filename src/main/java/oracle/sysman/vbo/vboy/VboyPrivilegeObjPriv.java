/*
 * Joins the object-privilege operations with VboyPrivilege into one CORBA interface type.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilegeObjPriv extends oracle.sysman.vbo.vboy.VboyPrivilegeObjPrivOperations, oracle.sysman.vbo.vboy.VboyPrivilege, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyPrivilegeObjPriv
