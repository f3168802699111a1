/*
 * Marks a program-group server object that joins its operations with ServerObject and IDLEntity.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 *  The interface for the Lbac PG Object.
 */ 
public interface LbacPgObject extends LbacPgObjectOperations,
                                          ServerObject,
                                          IDLEntity
{
  /**
   * Bit flag with value 1.
   */
  public static final int PRIVS_INIT = 1 << 0;
}
