/*
 * The init flags are distinct bits, 1 and 2, so both can be combined in one flag value.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface VbolRepGroup
  extends VbolRepGroupOperations, VbolRMObject, IDLEntity
{
  public static final int REPGROUP_INIT = 1;
  public static final int OBJECTS_INIT = 2;
}
