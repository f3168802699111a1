package oracle.sysman.vbo.vbol.repmgr;


// A Synonmym

public interface VbolSGrpSynonym extends oracle.sysman.vbo.vbol.repmgr.VbolSGrpSynonymOperations, oracle.sysman.vbo.vbol.repmgr.VbolSGrpObj, org.omg.CORBA.portable.IDLEntity
{
} // interface VbolSGrpSynonym
