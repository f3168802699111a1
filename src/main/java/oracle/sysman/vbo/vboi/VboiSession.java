/*
 * The CORBA type of a session: its operations plus VboDBObject's.
 */
package oracle.sysman.vbo.vboi;

public interface VboiSession extends oracle.sysman.vbo.vboi.VboiSessionOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboiSession
