package oracle.sysman.vde;

/**
 * The CORBA object type of the event system of the management server.
 */
public interface VdeEventManager extends oracle.sysman.vde.VdeEventManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdeEventManager
