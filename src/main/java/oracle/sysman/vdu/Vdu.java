package oracle.sysman.vdu;

/**
 * The administrators of the management server: logging in, and their accounts.
 */
public interface Vdu extends oracle.sysman.vdu.VduOperations, 
                            org.omg.CORBA.Object,
                            org.omg.CORBA.portable.IDLEntity
{
} // interface Vdu
