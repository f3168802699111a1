package oracle.sysman.vdn;

/**
 * The CORBA object type of a group of targets.
 */
public interface VdnGroup extends oracle.sysman.vdn.VdnGroupOperations, oracle.sysman.vdiBaseComps.VdiMasObjectWithACL, org.omg.CORBA.portable.IDLEntity
{
} // interface VdnGroup
