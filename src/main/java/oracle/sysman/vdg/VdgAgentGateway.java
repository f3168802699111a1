package oracle.sysman.vdg;

/**
 * The CORBA object type of an agent's gateway: the management server's way
 * to the agent of a node (discovery, jobs, events).
 */
public interface VdgAgentGateway extends oracle.sysman.vdg.VdgAgentGatewayOperations,
                                         org.omg.CORBA.Object,
                                         org.omg.CORBA.portable.IDLEntity
{
} // interface VdgAgentGateway
