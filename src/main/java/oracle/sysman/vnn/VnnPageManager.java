package oracle.sysman.vnn;

/**
 * The paging server: sends pages through the modem of its host.
 */
public interface VnnPageManager extends oracle.sysman.vnn.VnnPageManagerOperations, 
                                       org.omg.CORBA.Object,
                                       org.omg.CORBA.portable.IDLEntity
{
} // interface VnnPageManager
