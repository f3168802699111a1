package oracle.sysman.vde;

/**
 * The CORBA object type of an event of the management server.
 */
public interface VdeEvent extends oracle.sysman.vde.VdeEventOperations, oracle.sysman.vdiBaseComps.VdiMasAgentObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VdeEvent
