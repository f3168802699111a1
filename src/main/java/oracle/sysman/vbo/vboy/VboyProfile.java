/*
 * The CORBA-facing profile type: VboyProfileOperations on a database object.
 */
package oracle.sysman.vbo.vboy;

public interface VboyProfile extends oracle.sysman.vbo.vboy.VboyProfileOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboyProfile
