/*
 * CORBA interface type for a snapshot group, adding one init-mask bit.
 */
package oracle.sysman.vbo.vbol.repmgr;

public interface VbolSnapshotGroup extends VbolSnapshotGroupOperations, VbolRepGroup, org.omg.CORBA.portable.IDLEntity
{
static final int GENERAL_INIT	= 0x00000004;
}
