package oracle.sysman.vde;

/**
 * The CORBA object type of the server of event occurrences.
 */
public interface VdeEventOccurrenceServer extends oracle.sysman.vde.VdeEventOccurrenceServerOperations, oracle.sysman.vbo.VboServer, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdeEventOccurrenceServer
