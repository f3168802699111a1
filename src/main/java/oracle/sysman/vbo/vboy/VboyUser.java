/*
 * Joins the user operations, the grantee interface and IDLEntity into one type.
 */
package oracle.sysman.vbo.vboy;

public interface VboyUser extends oracle.sysman.vbo.vboy.VboyUserOperations, oracle.sysman.vbo.vboy.VboyGrantee, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyUser
