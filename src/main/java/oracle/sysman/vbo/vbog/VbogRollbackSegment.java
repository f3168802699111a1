/*
 * Joins the rollback segment operations with the database-object and IDL entity types.
 */
package oracle.sysman.vbo.vbog;

public interface VbogRollbackSegment extends oracle.sysman.vbo.vbog.VbogRollbackSegmentOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VbogRollbackSegment
