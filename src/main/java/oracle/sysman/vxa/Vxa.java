package oracle.sysman.vxa;

/**
 * The management server itself, registered as VXA: its state, its services and its end.
 */
public interface Vxa extends oracle.sysman.vxa.VxaOperations, 
                            org.omg.CORBA.Object,
                            org.omg.CORBA.portable.IDLEntity
{
} // interface Vxa
