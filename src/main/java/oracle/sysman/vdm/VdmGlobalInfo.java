package oracle.sysman.vdm;

/**
 * The CORBA object type of the global settings of the notification system.
 */
public interface VdmGlobalInfo extends oracle.sysman.vdm.VdmGlobalInfoOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface VdmGlobalInfo
