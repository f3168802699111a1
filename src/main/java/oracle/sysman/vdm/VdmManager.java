package oracle.sysman.vdm;

/**
 * The CORBA object type of the notification system of the management server.
 */
public interface VdmManager extends oracle.sysman.vdm.VdmManagerOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdmManager
