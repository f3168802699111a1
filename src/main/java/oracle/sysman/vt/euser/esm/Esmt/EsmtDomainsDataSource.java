/*
 * Supplies an enterprise domain tree with item proxies and per-application tree data sources, and
 * passes the context DN given at construction to each of them. The same DN is returned as the
 * administration context.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

// This class is used to create data source for Enterprise domain related
public class EsmtDomainsDataSource extends EsmtBaseDomainsDataSource
{
    /**
     * The context DN handed to every item proxy and tree data source. It stays null when the page
     * is built through the tree-only or no-argument constructor.
     */
    protected String m_contextDN = null;

    public EsmtDomainsDataSource(TreeDataSource source, DataDrivenTree tree, String treeID, String contextDN)
    {
        super(source, tree, treeID);
        m_contextDN = contextDN;
    }

    public EsmtDomainsDataSource(TreeDataSource source, DataDrivenTree tree, String treeID)
    {
        this(source, tree, treeID, "");
    }

    public EsmtDomainsDataSource(DataDrivenTree tree)
    {
        super(tree);
    }

    public EsmtDomainsDataSource()
    {
    }

    protected String getOracleAdministrationContext()
    {
        return m_contextDN;
    }

    protected EsmoTreeProxy getItemProxy(int item, String targetName)
    {
        return new EsmtEdItemProxy(getTree(), item, targetName, m_contextDN);
    }

    public EsmoTreeDataSource getTreeDataSource(String applicationId)
    {
        return new EsmtEdTreeDataSource(getTree(), applicationId, m_contextDN);
    }
}
