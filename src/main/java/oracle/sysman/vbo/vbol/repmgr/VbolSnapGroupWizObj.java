/*
 * Combines VbolSnapGroupWizObjOperations and VbolRMBaseObject into one IDL interface type, and
 * defines the OBJECTS_INIT operation code.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolSnapGroupWizObj
  extends VbolSnapGroupWizObjOperations, VbolRMBaseObject,
  IDLEntity
{
  // operation list
  public static final int OBJECTS_INIT = 1;
}
