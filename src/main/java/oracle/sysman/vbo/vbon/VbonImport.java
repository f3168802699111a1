/*
 * Remote-object type for import jobs, joining import operations with database-job behavior and
 * CORBA marshalling.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;

public interface VbonImport extends VbonImportOperations, VboDBJobObject, org.omg.CORBA.portable.IDLEntity
{
  int GENERAL_INIT = 1;
} // interface VbonImport
