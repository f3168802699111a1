/*
 * Remote backend type that joins its operations with VboDBObject and marks it as an IDL entity.
 */
package oracle.sysman.vbo.lmviewer;

public interface ArchivedLogsBackend extends oracle.sysman.vbo.lmviewer.ArchivedLogsBackendOperations, oracle.sysman.vbo.VboDBObject, org.omg.CORBA.portable.IDLEntity
{
} // interface ArchivedLogsBackend
