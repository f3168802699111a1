/*
 * Remote type joining the restore operations with the recover-object and IDL entity interfaces.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.vbor.VborRecoverObject;

import org.omg.CORBA.portable.IDLEntity;

public interface ArchivedLogsRestoreBackend extends ArchivedLogsRestoreBackendOperations, VborRecoverObject, IDLEntity
{
}
