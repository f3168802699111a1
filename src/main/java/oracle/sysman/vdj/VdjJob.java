package oracle.sysman.vdj;

/**
 * The CORBA object type of a job of the management server.
 */
public interface VdjJob extends oracle.sysman.vdj.VdjJobOperations, oracle.sysman.vdiBaseComps.VdiMasAgentObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VdjJob
