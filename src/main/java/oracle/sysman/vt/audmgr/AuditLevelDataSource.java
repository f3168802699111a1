/*
 * Supplies the top-level nodes of a data-driven tree, one per audit alias returned by
 * SystemUtil.getAuditAliases. Each node is built lazily with its own Conn, which is passed to a
 * FeaturesDataSource that provides that node's children. Refreshing clears the old items, reloads
 * the aliases, and then either fires an insert event or shows a message when there are none.
 */
package oracle.sysman.vt.audmgr;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.SystemUtil;

public class AuditLevelDataSource extends TreeDataSource
{


	/**
	 * m_items and connArr are parallel: connArr[i] belongs to alias m_items[i] and stays null
	 * until that node is created.
	 */
	private String[] m_items;
	private Conn[]	connArr;

	/**
	 * A single proxy is shared by all the parent nodes this source creates.
	 */
	private TreeProxy proxy = null;

	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";

	/**
	 * Creates the data source for the audit alias nodes of the given tree.
	 */
	public AuditLevelDataSource(DataDrivenTree datadrivenTree)
   	{
		super(datadrivenTree);
		// Turning sorting off keeps items in SystemUtil order, so tree indexes match connArr
		// indexes.
		setSorted(false);
		setImageList(_loadIcons());
		proxy =  new AuditProxy(getTree());
		m_msgBundle.setPackage(m_sPackage);
	}

	private void _populate()
	{
		m_items = SystemUtil.getAuditAliases();
		// A fresh array on each reload drops every Conn made for earlier items.
		connArr = new Conn[m_items.length];
	}

	private Image[] _loadIcons()
	{
		Image aimage[] = new Image[1];
		aimage[0] = BaseAppComponent.getImage("images/dbcapturewiz.gif", getTree());
		return aimage;
	}

	protected int internal_getItemCount()
	{
        // m_items is null before the first refresh and after a clear, so the tree then sees no
        // items.
        if(m_items == null)
            return 0;
        else
            return m_items.length;
	}

	protected Object internal_getData(int i)
	{
		Image aimage[] = getImageList();
       	// Every alias is shown with the single icon loaded by _loadIcons.
       	return new TreeItemData(m_items[i], aimage[0]);
	}

	protected void internal_setData(int i, Object obj)
	{
	}

	protected DTreeItem internal_createItem(DTreeDeferringParent deferringparent, int i)
	{
		// The Conn is created when the tree builds the node for index i and replaces any earlier
		// one at that index.
		connArr[i] = new Conn();
		FeaturesDataSource deptdatasource = new FeaturesDataSource(getTree(),connArr[i]);
		return new TreeParentNode(deptdatasource,proxy, "");
	}

	protected void internal_clearData()
	{
		if(m_items != null)
		{
			// The event is built while m_items still holds the old length, but it is processed
			// after m_items is nulled, so listeners already see a count of 0.
			OneDDataSourceEvent removeEvent = new OneDDataSourceEvent(this, 2002, 0, m_items.length);
			m_items = null;
			processEvent(removeEvent);
        }
	}

	protected void internal_refreshData()
	{
		internal_clearData();
		_populate();
		// With no aliases, only the message is shown and no insert event is fired.
		if ( m_items==null || m_items.length <= 0)
		{
              AlertUtil.msgBox(m_msgBundle.getMessage("1010",false));
		}
		else
		{ processEvent(new OneDDataSourceEvent(this, 2001, 0, m_items.length));
		}

    }

	/**
	 * Returns the array itself, so callers see entries that are filled in later as nodes are
	 * created.
	 */
	public Conn[] getConnArray()
	{
		return connArr;
	}
}
