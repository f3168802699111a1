/*
 * Joins the tablespace operations with the database-object and IDL entity types.
 */
package oracle.sysman.vbo.vbog;

public interface VbogTablespace extends oracle.sysman.vbo.vbog.VbogTablespaceOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VbogTablespace
