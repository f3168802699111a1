/*
 * CORBA-facing type for a template snapshot that combines its operations, the snapshot item
 * contract and IDLEntity, with init-level constants.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolOneSnapshotItem;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolTemplateSnapshot extends VbolTemplateSnapshotOperations,
 				       VbolOneSnapshotItem,
				       IDLEntity
{
	//Init levels
	public static final int    GENERAL_INIT			= 1;
	public static final short COLUMNS_INIT			= 2;
}
