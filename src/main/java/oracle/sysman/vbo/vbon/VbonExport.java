/*
 * Remote-object type for export jobs, joining export operations with database-job behavior and
 * CORBA marshalling.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;

public interface VbonExport extends VbonExportOperations, VboDBJobObject, org.omg.CORBA.portable.IDLEntity
{
  int GENERAL_INIT = 1;
} // interface VbonExport
