package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

//-----------------------------------------------------------------------
//-----------------------------------------------------------------------
/** 
 *   Labels object.
 */ 
public interface LbacLabelsObject extends LbacLabelsObjectOperations,
                                          ServerObject,
                                          IDLEntity
{
  /** Flag for COMPS list. */
  public static final int COMPS_INIT = 1 << 0;
}
