package oracle.sysman.vdj;

/**
 * The CORBA object type of the job system of the management server.
 */
public interface VdjJobManager extends oracle.sysman.vdj.VdjJobManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdjJobManager
