/*
 * Combines the snapshot log operations with storage behavior and marks the type as an IDL entity.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbos.VbosStorage;

public interface VbolSnapshotLog extends VbolSnapshotLogOperations,
                                         VbosStorage,
                                         org.omg.CORBA.portable.IDLEntity
{
} // interface VbolSnapshotLog
