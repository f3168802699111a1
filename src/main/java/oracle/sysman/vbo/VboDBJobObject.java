/*
 * Joins the job object operations and the database object interface into one CORBA object type.
 */
package oracle.sysman.vbo;

public interface VboDBJobObject extends oracle.sysman.vbo.VboDBJobObjectOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboDBJobObject
