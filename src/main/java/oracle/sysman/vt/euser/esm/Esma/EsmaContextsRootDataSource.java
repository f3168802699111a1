/*
 * Supplies the single contexts folder node of a data-driven tree and builds the parent node that
 * sits beneath it. populateData adds one TreeItemData whose label comes from looking up message
 * "2125" through the app component captured by the tree constructor. createItem later reads that
 * data back by index and maps its container type to an instance type. When that type matches the
 * contexts subtype, it wraps a new EsmaContextsDataSource and an EsmaRootContextProxy in an
 * EsmoTreeParentNode.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeParentNode;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTypeConstants;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmaContextsRootDataSource extends EsmoTreeDataSource
{
	/**
	 * The same subtype is registered as the container type in populateData and compared against
	 * the instance type in createItem, so the two stay in step.
	 */
	private static String SUBTYPE_CONTEXTS = "oracle_sysman_directory_contexts";

	private EsmoTreeParentNode m_usersParentNode = null;
	private String m_enterpriseUsersNode = null;
	private Object m_app = null;

	public EsmaContextsRootDataSource(DataDrivenTree tree)
	{
		super(tree);

		// Only this constructor sets m_app; after the no-argument constructor getMessage finds no
		// app and returns null, so the item label is null.
		m_app = tree.getAppComponent();
	}

	public EsmaContextsRootDataSource()
	{
	}

	protected void populateData()
	{
		// The one string serves as both the item's name and its second label argument.
		String name	= getMessage("2125", false);

		getMessage("2125", false);

		Image icon = getFolderIcon();

		// Without a folder icon no item is added at all, so the tree shows no contexts node.
		if (icon != null)
		{
			TreeItemData o = new TreeItemData(Registration.getContainerType(SUBTYPE_CONTEXTS),
				name, name, icon);

			addData(o);
		}
		else
			debug("populateData: no icon!");
	}

	public DTreeItem createItem(DTreeDeferringParent parent, int index)
	{
		EsmoTreeParentNode node = null;
		EsmoTreeDataSource dataSource = null;
		
		TreeItemData itemData = (TreeItemData)getData(index);
		String type = itemData.type;
		String instanceType = Registration.getInstanceType(type);
		
		debug("createItem for index " + index + " type " + instanceType);
		
		// The comparison ignores case; for any other type dataSource stays null and the method
		// returns null.
		if (instanceType.equalsIgnoreCase(SUBTYPE_CONTEXTS))
			dataSource = getContextsDataSource(EsmoTypeConstants.indexToSelectionTypeName(9));
		else
			debug("createItem: no tree for type " + instanceType);

		// The proxy is built before the null check, even when no data source was found.
		TreeProxy proxy = getItemProxy(getTree(), dataSource);

		if (dataSource != null)
			node = new EsmoTreeParentNode(dataSource, proxy,type);

		return node;
	}

	protected TreeProxy getItemProxy(DataDrivenTree tree,
		EsmoTreeDataSource dataSource)
	{
		return new EsmaRootContextProxy(tree, dataSource);
	}

	protected EsmoTreeDataSource getContextsDataSource(String typeName)
	{
		return new EsmaContextsDataSource(null, getTree(), typeName);
	}

	protected String getID()
	{
		return null;
	}

	protected int getTreeDataSourceType()
	{
		 return 0;
	}

	protected DataSource getMCWDataSource()
	{
		return null;
	}

	/**
	 * Returns null unless the app component is an EsmaSecurityComponent, which also covers the
	 * case where m_app was never set.
	 */
	protected String getMessage(String key, boolean commonSatelliteKey)
	{
		String retString = null;

		if (m_app instanceof EsmaSecurityComponent)
		{
			EsmaSecurityComponent app = (EsmaSecurityComponent)m_app;

			retString = app.getMessage(key, commonSatelliteKey);
		}

		return retString;
	}

	protected Image getFolderIcon()
	{
		return super.getFolderIcon();
	}

	protected String getUserBaseForDisplay()
	{
		return "";
	}

	protected void debug(String s)
	{
		AdminTRACE.out("EsmaContextsRootDataSource: " + s);
	}
}
