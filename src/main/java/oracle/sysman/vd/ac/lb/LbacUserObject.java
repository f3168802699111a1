/*
 * Combines the user operations with the server-object and CORBA IDL entity interfaces, and defines
 * six distinct integer codes for user initialization types.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.ServerObject;

import org.omg.CORBA.portable.IDLEntity;

public interface LbacUserObject
  extends LbacUserObjectOperations,
          ServerObject,
          IDLEntity
{
  static final int LEVELS_INIT = 1;
  static final int COMPS_INIT  = 2;
  static final int GROUPS_INIT = 3;
  static final int LABELS_INIT = 4;
  static final int PRIVS_INIT  = 5;
  static final int AUDIT_INIT  = 6;
}
