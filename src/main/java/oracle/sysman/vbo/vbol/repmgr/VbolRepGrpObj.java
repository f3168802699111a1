package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolSchemaObject;

import org.omg.CORBA.portable.IDLEntity;

/**
 * This public interface acts as the abstract interface to the implementation.
 */

public interface VbolRepGrpObj extends VbolRepGrpObjOperations, VbolSchemaObject, IDLEntity
{

  /**
   * Init flag for the general attributes of the object.
   */
  int GENERAL_INIT          =   1;

} // VbolRepGrpObj
