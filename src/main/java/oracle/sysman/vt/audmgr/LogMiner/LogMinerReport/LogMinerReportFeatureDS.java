/*
 * Tree data source that supplies a single child node labelled with a localized message and shown
 * with the datafile.gif icon. A refresh repopulates the one-entry label list, and clearing empties
 * it so the item count drops to zero. Every node it creates shares one LogMinerReportDetailProxy,
 * which handles the node's selection and menu.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.MyData;
import oracle.sysman.vt.audmgr.common.MyTreeChildNode;

public class LogMinerReportFeatureDS
    extends TreeDataSource
{
    private String list[] = null;

    private Conn conn;
    TreeProxy proxy;
    MyData myData;
    MyTreeChildNode treeChildNode;
	protected static MessageBundle m_msgBundle =  new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources"; 


    public LogMinerReportFeatureDS(DataDrivenTree userTree, Conn con) 
	{
		super(userTree);
		m_msgBundle.setPackage(m_sPackage);

        // Icons load before any data, so internal_getData can pair list[i] with images[i]; both
        // arrays hold one entry, so only index 0 is valid.
        setImageList(_loadIcons());
		conn = con;
    }

    private void populateList()
    {
		list = new String[1];
		list[0] = m_msgBundle.getMessage("1109",false);			
	}

    private Image[] _loadIcons()
    {
        Image images[] = new Image[1];
        images[0] = BaseAppComponent.getImage("images/datafile.gif", getTree());
        return images;
    }

    protected void internal_clearData()
    {
        list = null;
    }

    protected void internal_refreshData()
    {
        internal_clearData();
        populateList();
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int i)
    {
        // The proxy is created for the first node and reused for later ones, all sharing this
        // source's connection.
        if(!(proxy instanceof LogMinerReportDetailProxy)) 
		{
            proxy = new LogMinerReportDetailProxy(getTree(), conn);
        }

		return new MyTreeChildNode(proxy, "report_type", new MyData() );
    }

    protected Object internal_getData(int i)
    {
        Image images[] = getImageList();
        return new TreeItemData(list[i], images[i]);
    }

    protected int internal_getItemCount()
    {
        // Zero until the first refresh, so the tree shows no children before data is loaded.
        return list != null ? list.length : 0;
    }

    /**
     * Edits from the tree are ignored; the label list changes only on refresh.
     */
    protected void internal_setData(int i, Object obj)
    {
    }
}
