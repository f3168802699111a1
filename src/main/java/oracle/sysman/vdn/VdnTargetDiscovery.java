package oracle.sysman.vdn;

/**
 * Discovery of targets through the agents of their nodes: the agent of a node pinged, targets removed.
 */
public interface VdnTargetDiscovery extends oracle.sysman.vdn.VdnTargetDiscoveryOperations, 
                                           org.omg.CORBA.Object,
                                           org.omg.CORBA.portable.IDLEntity
{
} // interface VdnTargetDiscovery
