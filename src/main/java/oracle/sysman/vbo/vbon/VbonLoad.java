/*
 * Load job object type combining load operations with job-object and IDLEntity contracts.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VbonLoad extends VbonLoadOperations, VboDBJobObject, IDLEntity
{
  public final static int GENERAL_INIT = 1;
}
