/*
 * The CORBA interface of a database object, with VboObject's operations added.
 */
package oracle.sysman.vbo;

public interface VboDBObject extends oracle.sysman.vbo.VboDBObjectOperations, oracle.sysman.vbo.VboObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboDBObject
