/*
 * Lists the schemas that belong to one policy under a tree node, each expanding into a
 * PolicyTablesDataSource for that policy and schema. The table object factory comes from the
 * tree's app component in the constructor. On populateData, _populate sets the factory's
 * connection from the node's type value, stores the schema names in m_items and builds a parallel
 * m_icons list. Those become one TreeItemData per name, and createItem resolves an index against
 * the same m_items array to build the child node.
 */
package oracle.sysman.vt.ac.lb;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.LbacException;
import oracle.sysman.vd.ac.lb.LbacTableObjectFactory;

/**
 * Data Source to display the children of a Schema node
 */
public class SchemasToTablesDataSource extends TreeDataSource
{
    /**
     * Names from the most recent successful fetch, index-aligned with m_icons; null before the
     * first successful fetch.
     */
    private String []m_items = null;
    private Vector m_icons = new Vector();
    private String m_policy;
    /**
     * Static and shared, so the package set in the constructor applies to every instance.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private LbacTableObjectFactory m_factory;

    public SchemasToTablesDataSource(DataDrivenTree tree, String policy)
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");

        // m_factory stays null unless the app component is an LbacClientComponent.
        Object obj =  tree.getAppComponent();
        if(obj instanceof LbacClientComponent)
            m_factory = ((LbacClientComponent)obj).getLbacTableObjectFactory();
    }

    /**
     * Creates an item for the given parent and index.
     * @param parent Parent to add item to.
     * @param index Index to add item at.
     * @returns The new item.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        // The index follows the order in which populateData added the names, so it selects the
        // same schema here.
        String schemaName = m_items[index];
        TreeParentNode node = new TreeParentNode(new PolicyTablesDataSource(getTree(), m_policy, schemaName),null,
                                        new TreeItemData(getNode().getType(), m_items[index], m_items[index], null));
        return(node);
    }

    /**
     * Does a query to the database to retrieve the current data for
     * building the item's data list
     */
    protected void populateData()
    {
        _populate();
        if(m_items != null)
        {
            Image []images = new Image[m_items.length];
            // Sizes match because _loadIcons adds one image per item, and a thrown LbacException
            // skips both the new list and the new icons.
            m_icons.copyInto(images);

            for(int i = 0; i<m_items.length; i++)
            {
                TreeItemData newItem = new TreeItemData(getNode().getType(), m_items[i], m_items[i], images[i]);
                addData(newItem);
            }
        }
    }

    private void _populate()
    {
        m_factory.setConnection(getNode().getType());
        try
        {
            m_items = m_factory.getSchemaList(m_policy);
            _loadIcons();
        }
        catch(LbacException e)
        {
            // The error reason is shown to the user instead of being rethrown; m_items keeps its
            // earlier value.
            Alert alert = new Alert(new BufferedFrame(), e.reason, 0, 1);
            alert.setTitle(m_msgBundle.getMessage("2050", false));
            alert.setVisible(true);
        }
    }

    /**
     * Fills the icon list with icons correlating w/ the data
     */
    private void _loadIcons()
    {
        // Emptied before refilling so the icon count tracks the current m_items length.
        m_icons.removeAllElements();
        if(m_items != null)
        {
            ImageLoader il = (ImageLoader)getTree().getClientRuntime().getResource("EMSDK_IMG_LDR_RSC");
            ImageBundle imgBundle = new ImageBundle(il, "Lbac");
            imgBundle.setPackage("oracle.sysman.vt.ac.resources");

            // One image is shared by all schema entries.
            Image table = imgBundle.getImage("1040");

            for(int i = 0; i<m_items.length; i++)
            {
                m_icons.addElement(table);
            }
        }
    }
}
