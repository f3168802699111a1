package oracle.sysman.vbo.vbol.repmgr;


// A Snapshot

public interface VbolSGrpSnapshot extends oracle.sysman.vbo.vbol.repmgr.VbolSGrpSnapshotOperations, oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj, org.omg.CORBA.portable.IDLEntity
{
} // interface VbolSGrpSnapshot
