/*
 * Registers ten target types with the console. Each type gets a static container node and a
 * service node, and both point to GitDisplayDriver and GitProxy by class name. initialize reads
 * two bits of member: bit 1 adds the twenty node infos, and bit 2 adds the tree edges
 * network→container, node→container and container→service for each type. cleanUp has an empty
 * body.
 */
package oracle.sysman.vt.console.git;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;

public class GitIntegration extends IntegrationComponent
{
    /**
     * The node type and id are both the container type that Registration derives from the given
     * type. Nodes are listed through TargetsDataSource with display policy 4.
     */
    private StaticNodeInfo getBasicContainerInfo(String containerType)
    {
        StaticNodeInfo info = new StaticNodeInfo();
        info.type               = Registration.getContainerType(containerType);
        // Classes are named as strings, so renaming or moving GitDisplayDriver or GitProxy
        // requires updating these strings, with no compile-time check.
        info.displayDriverClassName  = "oracle.sysman.vt.console.git.GitDisplayDriver";
        info.proxyClassName          = "oracle.sysman.vt.console.git.GitProxy";
        info.datasourceClassName     = "oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource";
        info.id                 = info.type;
        info.displayPolicy      = 4;
        return info;
    }

    /**
     * Uses the raw type with display policy 0, and leaves the datasource, credential display and
     * credential classes null.
     */
    private ServiceNodeInfo getBasicServiceInfo(String serviceType)
    {
        ServiceNodeInfo info = new ServiceNodeInfo();
        info.type               = serviceType;
        info.displayDriverClassName  = "oracle.sysman.vt.console.git.GitDisplayDriver";
        info.displayPolicy      = 0;
        info.proxyClassName          = "oracle.sysman.vt.console.git.GitProxy";
        info.datasourceClassName     = null;
        info.credDisplayClassName    = null;
        info.credClassName           = null;
        return info;
    }

    public void initialize(ClientRuntime rt, int member)
    {
        // Base initialization runs before any registration.
        super.initialize(rt, member);
        Registration registration = Registration.getInstance(rt);
	// All twenty infos are built whatever the bits are, because the edge block reads their type
	// fields.
	StaticNodeInfo contExchange = getBasicContainerInfo("oracle_exchange");
	ServiceNodeInfo sExchange = getBasicServiceInfo("oracle_exchange");
	StaticNodeInfo contForms = getBasicContainerInfo("oracle_bol_forms");
	ServiceNodeInfo sForms = getBasicServiceInfo("oracle_bol_forms");
	StaticNodeInfo contContext = getBasicContainerInfo("oracle_bol_contextserv");
	ServiceNodeInfo sContext = getBasicServiceInfo("oracle_bol_contextserv");
	StaticNodeInfo contTCF = getBasicContainerInfo("oracle_bol_tcf");
	ServiceNodeInfo sTCF = getBasicServiceInfo("oracle_bol_tcf");
	StaticNodeInfo contRPC = getBasicContainerInfo("oracle_bol_rpc");
	ServiceNodeInfo sRPC = getBasicServiceInfo("oracle_bol_rpc");
	StaticNodeInfo contNet = getBasicContainerInfo("oracle_bol_net");
	ServiceNodeInfo sNet = getBasicServiceInfo("oracle_bol_net");
	StaticNodeInfo contWebListener = getBasicContainerInfo("oracle_bol_weblistener");
	ServiceNodeInfo sWebListener = getBasicServiceInfo("oracle_bol_weblistener");
	StaticNodeInfo contOAS = getBasicContainerInfo("oracle_bol_oas");
	ServiceNodeInfo sOAS = getBasicServiceInfo("oracle_bol_oas");
	StaticNodeInfo contXpres = getBasicContainerInfo("oracle_bol_xpres");
	ServiceNodeInfo sXpres = getBasicServiceInfo("oracle_bol_xpres");
	StaticNodeInfo contDiscover = getBasicContainerInfo("oracle_bol_discover");
	ServiceNodeInfo sDiscover = getBasicServiceInfo("oracle_bol_discover");

        // bit 1: register node infos
        if ((member & 1) != 0)
        {
	  // A member value of 1 adds only these node infos, 2 only the edges, 3 both, and 0 does
	  // nothing beyond super.initialize.
	  registration.addNodeInfo(contExchange);
	  registration.addNodeInfo(sExchange);
	  registration.addNodeInfo(contForms);
	  registration.addNodeInfo(sForms);
	  registration.addNodeInfo(contContext);
	  registration.addNodeInfo(sContext);
	  registration.addNodeInfo(contTCF);
	  registration.addNodeInfo(sTCF);
	  registration.addNodeInfo(contRPC);
	  registration.addNodeInfo(sRPC);
	  registration.addNodeInfo(contNet);
	  registration.addNodeInfo(sNet);
	  registration.addNodeInfo(contWebListener);
	  registration.addNodeInfo(sWebListener);
	  registration.addNodeInfo(contOAS);
	  registration.addNodeInfo(sOAS);
	  registration.addNodeInfo(contXpres);
	  registration.addNodeInfo(sXpres);
	  registration.addNodeInfo(contDiscover);
	  registration.addNodeInfo(sDiscover);
        }

        // bit 2: register node-to-node edges
        if ((member & 2) != 0)
        {
            // Each type gets three edges in the same pattern; for example, contRPC.type links to
            // sRPC.type, which is "oracle_bol_rpc" itself.
            registration.addNodeToNode("oracle_sysman_network", contExchange.type);
            registration.addNodeToNode("oracle_sysman_node", contExchange.type);
	    registration.addNodeToNode(contExchange.type, sExchange.type);
            registration.addNodeToNode("oracle_sysman_network", contForms.type);
            registration.addNodeToNode("oracle_sysman_node", contForms.type);
	    registration.addNodeToNode(contForms.type, sForms.type);
            registration.addNodeToNode("oracle_sysman_network", contContext.type);
            registration.addNodeToNode("oracle_sysman_node", contContext.type);
	    registration.addNodeToNode(contContext.type, sContext.type);
            registration.addNodeToNode("oracle_sysman_network", contTCF.type);
            registration.addNodeToNode("oracle_sysman_node", contTCF.type);
	    registration.addNodeToNode(contTCF.type, sTCF.type);
	    registration.addNodeToNode("oracle_sysman_network", contRPC.type);
            registration.addNodeToNode("oracle_sysman_node", contRPC.type);
	    registration.addNodeToNode(contRPC.type, sRPC.type);
            registration.addNodeToNode("oracle_sysman_network", contNet.type);
            registration.addNodeToNode("oracle_sysman_node", contNet.type);
	    registration.addNodeToNode(contNet.type, sNet.type);
            registration.addNodeToNode("oracle_sysman_network", contWebListener.type);
            registration.addNodeToNode("oracle_sysman_node", contWebListener.type);
	    registration.addNodeToNode(contWebListener.type, sWebListener.type);
            registration.addNodeToNode("oracle_sysman_network", contOAS.type);
            registration.addNodeToNode("oracle_sysman_node", contOAS.type);
	    registration.addNodeToNode(contOAS.type, sOAS.type);
            registration.addNodeToNode("oracle_sysman_network", contXpres.type);
            registration.addNodeToNode("oracle_sysman_node", contXpres.type);
	    registration.addNodeToNode(contXpres.type, sXpres.type);
            registration.addNodeToNode("oracle_sysman_network", contDiscover.type);
            registration.addNodeToNode("oracle_sysman_node", contDiscover.type);
	    registration.addNodeToNode(contDiscover.type, sDiscover.type);

        }
    }

    /**
     * Removes nothing that initialize registered.
     */
    public void cleanUp()
    {
    }

}
