/*
 * Decides, for tree nodes declared statically, whether expanding them would show any children. It
 * does this by creating the node's own data source and probing it. The probe runs in one of two
 * ways. A targets data source is asked about a list of target types found at the current node's
 * location. Any other data source is initialized and its items are counted. The type list is
 * fetched lazily, shared by every hasChild call on this instance, and dropped whenever the data is
 * repopulated.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class NodeDataSource
extends TreeDataSource
{
    /**
     * Target types found at the current node's location. hasChild fetches them on first need and
     * reuses them afterwards. Null or empty means not fetched yet, or the last fetch failed.
     */
    private String[] m_types = null;

    protected void populateData()
    {
        // Drops the cached types before repopulating, so the next hasChild call fetches them again
        // for the new data.
        m_types = null;

        super.populateData();
    }

    public NodeDataSource()
    {
    }

    public NodeDataSource(DataDrivenTree tree)
    {
        super(tree);
    }

    /**
     * Returns false for anything that is not a StaticNodeInfo, for a static node with no data
     * source class, and when that class can't be created. Otherwise the created data source
     * decides.
     */
    protected boolean hasChild(NodeInfo element)
    {
        Boolean result = null;

        if (element instanceof StaticNodeInfo)
        {
            String dsClass = element.datasourceClassName;
            if (dsClass == null)
            {
                result = Boolean.FALSE;
            }
            else
            {
                /* Creates the TreeDatasource */
                TreeDataSource ds = (TreeDataSource) createInstance(dsClass);
                if (ds != null)
                {
                    //create an dummy TreeParentNode.
                    TreeParentNode tpn =
                        new DummyParentNode(this, ds,
                            null,
                            element.type,
                            getNode());

                    if (ds instanceof TargetsDataSource)
                    {
                        // The server is queried only when nothing usable is cached. An empty array
                        // counts as uncached, so it is fetched again on every call.
                        if (m_types == null || m_types.length == 0 )
                        {
                            Target target = new Target(getNode().getID(), getNode().getType());
                            ClientRuntime runtime = ClientRuntime.getDefault();
                            TargetManager targetManager = TargetManager.getInstance(runtime);
                            Registration registration = Registration.getInstance(runtime);
                            try
                            {
                                String[] services = registration.getServiceTypes();
                                m_types = targetManager.getTargetTypesWithTargetAtLocation(services, target);
                            }
                            catch (InternalException loginException)
                            {
                                // After a failure the cache stays null. The targets check is then
                                // skipped, and the item count below decides instead.
                                m_types = null;
                                VxxtTRACE.out(loginException);
                            }
                        }
                        if (m_types != null)
                        {
                            result = new Boolean(((TargetsDataSource)ds).hasChildren(m_types));
                        }
                    }
                    // Reached for data sources that are not targets data sources, and when no type
                    // list is available. Initializing the data and checking for at least one item
                    // is the fallback test.
                    if (result == null)
                    {
                        ds.initData();
                        result = new Boolean(ds.getItemCount() > 0);
                    }
                }
                else
                {
                    result = Boolean.FALSE;
                }
            }
        }
        if (result == null) return false;
        else return result.booleanValue();
    }

    /**
     * Placeholder parent that reports a fixed tree item as its parent. In hasChild that item is
     * the node being expanded.
     */
    static class DummyParentNode
    extends TreeParentNode
    {
        TreeItem _parent;

        DummyParentNode(NodeDataSource owner,
                        TreeDataSource ds, TreeProxy proxy,
                        String type, TreeItem parent)
        {
            super(ds, proxy, type);
            _parent=null;
            _parent = parent;
        }

        public DTreeItem getParent()
        {
            return _parent;
        }
    }
}
