package oracle.sysman.vnn;

/**
 * A paging carrier of the paging server.
 */
public interface VnnCarrierService extends oracle.sysman.vnn.VnnCarrierServiceOperations, 
                                          org.omg.CORBA.Object,
                                          org.omg.CORBA.portable.IDLEntity
{
} // interface VnnCarrierService
