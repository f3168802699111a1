package oracle.sysman.vde;

/**
 * The CORBA object type of an occurrence of an event.
 */
public interface VdeEventOccurrence extends oracle.sysman.vde.VdeEventOccurrenceOperations, oracle.sysman.vbo.VboObject, org.omg.CORBA.portable.IDLEntity
{
} // interface VdeEventOccurrence
