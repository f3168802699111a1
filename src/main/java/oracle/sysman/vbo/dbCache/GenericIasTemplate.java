/*
 * Joins the GenericIasTemplate operations with VboDBObject and IDLEntity into one remote type.
 */
package oracle.sysman.vbo.dbCache;

public interface GenericIasTemplate extends oracle.sysman.vbo.dbCache.GenericIasTemplateOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface GenericIasTemplate
