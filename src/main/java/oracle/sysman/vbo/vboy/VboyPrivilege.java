/*
 * Joins the privilege operations and VboDBObject into one CORBA interface type.
 */
package oracle.sysman.vbo.vboy;

public interface VboyPrivilege extends oracle.sysman.vbo.vboy.VboyPrivilegeOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyPrivilege
