package oracle.sysman.vto.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * This class represents the schema-level items in the versioned-table tree.
 *
 */
class VerWkspcSchemaItem extends DTreeDeferredParent
{
	/**
	 * The icon and its bundle are static, so all schema items share them. They are loaded on the
	 * first getIcon call.
	 */
	private static Image       m_ItemIcon = null;
	private static ImageBundle imgBundle  = null;
    private String               m_name = null;
	private VerWkspcTablesDataSource m_ds   = null;

	/**
	 * Creates a new VerWkspcSchemaItem objet.
	 * 
	 * @param    n    the name of the schema that the items refers to.
	 * @param    ds   the datasource that provides the tables of the schema.
	 */
	public VerWkspcSchemaItem(String n, VerWkspcTablesDataSource ds)
	{
		// The same data source is the deferred parent's data and also its item factory, so the
		// child table items come from ds.
		super(ds);
		m_name = n;
		m_ds   = ds;
	}

	/**
	 * Returns the item factory that helps create children elements for this elements
	 * when they expand.
	 */
	public DTreeItemFactory getItemFactory()
	{
		return m_ds;
	}

	/**
	 * Returns whether the element is expandable or not.
	 */
	public boolean isExpandable()
	{
		// Always expandable, even for a schema with no tables, because children are created only
		// when the item expands.
		return true;
	}

	/**
	 * Returns the icon associated with this item.
	 */	
	protected Image getIcon()
	{
		// Get the icon to be displayed for the current defferring parent.
		if(imgBundle == null)
		{
			// The guard tests the bundle, not the icon, so if getImage yields null it is not
			// retried.
			imgBundle = new ImageBundle("VtoVerWkspc");
			m_ItemIcon = imgBundle.getImage("1013");
		}
		return m_ItemIcon;
	}

	/**
	 * Gets the label to be displayed on the item.
	 */
	protected String getLabel()
	{
		return m_name;
	}
}
