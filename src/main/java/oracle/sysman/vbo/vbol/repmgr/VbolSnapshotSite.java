/*
 * CORBA interface for a snapshot site, joining its operations with the base replication object.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.VbolRMBaseObject;

import org.omg.CORBA.portable.IDLEntity;

public interface VbolSnapshotSite extends VbolSnapshotSiteOperations, VbolRMBaseObject, IDLEntity {
public static final short GENERAL_INIT = 1;
}
