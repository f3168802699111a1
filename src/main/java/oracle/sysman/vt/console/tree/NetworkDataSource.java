/*
 * Fills a data-driven tree and decides whether a static node has children by building that node's
 * own data source. For a target-backed data source it asks hasChildren with the service types that
 * have targets. That list is cached in m_types on first need and cleared on each populateData, so
 * a refresh fetches it again. Other data sources, or failed type lookups, fall back to loading the
 * data and counting items.
 */
package oracle.sysman.vt.console.tree;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * A DataSource for network records
 */
public class NetworkDataSource extends TreeDataSource
{
    public NetworkDataSource()
    {
    }

    public NetworkDataSource(DataDrivenTree tree)
    {
        super(tree);
    }

    protected void populateData()
    {
        // Cleared before the superclass repopulates, so the next hasChild call fetches the type
        // list again.
        m_types = null; // Target types are fetched again on demand
        super.populateData();
    }

    /**
     * Only a StaticNodeInfo can report children. Any other NodeInfo returns false.
     */
    protected boolean hasChild(NodeInfo nodeInfo)
    {
        /*
         * This method will determine whether 1 parent has 1 child
         * We will make this determination by instantiating a
         * datasource of the correct type with the correct parent node
         */
        Boolean hasChild = null;

        if (nodeInfo instanceof StaticNodeInfo)
        {
            if (nodeInfo.datasourceClassName == null)
            {
                hasChild = Boolean.FALSE;
            }
            else
            {
                // Create an empty parent node object for the data source to populate
                TreeDataSource dds =
                        (TreeDataSource) createInstance(nodeInfo.datasourceClassName);
                // A class that createInstance cannot build counts as having no children.
                if (dds != null)
                {
                    TreeParentNode parentNode = new TreeParentNode(dds, null,
                            nodeInfo.type);

                    if (dds instanceof TargetsDataSource)
                    {
                        try
                        {
                            // Filled once and then shared by every later hasChild call until
                            // populateData clears it.
                            if (m_types == null)
                            {
                                ClientRuntime rt = ClientRuntime.getDefault();
                                TargetManager tm = TargetManager.getInstance(rt);
                                Registration r = Registration.getInstance(rt);
                                String services[] = r.getServiceTypes();

                                // Find out which of the service types have targets
                                // and ask the data source which of these are
                                // represented on this node
                                try
                                {
                                    // On failure m_types stays null. This node then takes the
                                    // initData fallback, and the next call tries the lookup again.
                                    m_types = tm.getTargetTypesWithTarget(services);
                                }
                                catch (InternalException ex)
                                {
                                    m_types = null;
                                    VxxtTRACE.out(ex);
                                }
                            }

                            if (m_types != null)
                            {
                                hasChild = new Boolean(((TargetsDataSource) dds).
                                        hasChildren(m_types));
                            }
                        }
                        catch (SystemException ex)
                        {
                            // A CORBA failure is reported and returns false at once, skipping the
                            // initData fallback.
                            Client.corbaExceptionEncountered(ex);
                            return false;
                        }
                    }

                    // Reached for data sources that are not TargetsDataSource, or when the type
                    // list is null. The data is fully loaded just to see whether the count is
                    // above zero.
                    if (hasChild == null)
                    {
                        dds.initData();
                        hasChild = new Boolean(dds.getItemCount() > 0);
                    }

                }
                else
                    hasChild = Boolean.FALSE;
            }
        }
        if (hasChild == null)
            return false;
        else
            return hasChild.booleanValue();
    }

    /**
     * Returns the cached array itself, which is null before the first lookup, after populateData,
     * or after a failed lookup.
     */
    public String[] getTargetTypesWithTarget()
    {
        return m_types;
    }

    private String[] m_types = null;

}
