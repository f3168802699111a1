/*
 * CORBA interface for a table in a master group, joining its operations with the group-object
 * interface.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolMasterRepTable extends VbolMasterRepTableOperations, VbolMGrpObj, IDLEntity
{
  public static final int CONFLICT_INIT = 2;
}
