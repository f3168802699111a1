/*
 * Joins the VbolRMBaseObject operations with VboDBObject as one CORBA IDL type.
 */
package oracle.sysman.vbo.vbol;

public interface VbolRMBaseObject extends oracle.sysman.vbo.vbol.VbolRMBaseObjectOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VbolRMBaseObject
