/*
 * Joins the VboSlrAttrOperations methods and VboDBObject into one CORBA object type.
 */
package oracle.sysman.vbo.slr;

public interface VboSlrAttr extends oracle.sysman.vbo.slr.VboSlrAttrOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VboSlrAttr
