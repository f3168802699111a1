/*
 * Supplies a fixed set of four child entries for a tree node. On population it loads one shared
 * icon, builds a key prefix from the parent node's label, and adds four items of the configured
 * type. When the tree asks for an item widget, it wraps a new DirectoryTreeProxy on the same tree
 * in a TreeChildNode of that type. The icon is fetched through the client runtime's image loader
 * resource and kept in a field once a load succeeds.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.Image;
import java.net.URL;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Sample data source supplying mock subnodes for a directory tree node.
 */
public class DirectorySubtypeDataSource extends TreeDataSource
{

    // Variables
    private String m_type;
    /**
     * Image loader fetched from the client runtime; it is replaced on every _getImage call.
     */
    private ImageLoader m_imgLoader;
    /**
     * Icon shared by all four mock entries; it stays null until a load succeeds, so populateData
     * retries the load while it is null.
     */
    private Image m_iconImage;



    /**
     * The type string is stamped on every item this source adds and on each node createItem
     * builds.
     */
    public DirectorySubtypeDataSource(DataDrivenTree tree, String type)
    {
        super(tree);
         m_type = type;
    }



    public DirectorySubtypeDataSource()
    {
    }


    protected void populateData()
    {
        if(m_iconImage == null) {
                m_iconImage = _getImage("/oracle/sysman/emSDKSamples/integration/images/smile.gif");
        }

        // For a node labelled Beers the prefix is Beers_element, and all four items below share
        // that same key prefix.
        String keyPrefix= (new StringBuffer().append(getNode().getLabel()).append("_").append("element")).toString();
        String typePrefix = keyPrefix;

        // add mock subnodes
        addData( new TreeItemData (m_type, keyPrefix, "Sierra Pale Ale", m_iconImage));
        addData( new TreeItemData (m_type, keyPrefix, "Guinness", m_iconImage));
        addData( new TreeItemData (m_type, keyPrefix, "Gordon Biersh", m_iconImage));
        addData( new TreeItemData (m_type, keyPrefix, "Heineken", m_iconImage));
    }


    /**
     * Ignores the parent and the index: each call builds a fresh proxy on this source's tree and a
     * child node of the configured type.
     */
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        DirectoryTreeProxy proxy = new DirectoryTreeProxy(getTree());
        return new TreeChildNode(proxy, m_type);
    }


    /**
     * Returns null when the runtime has no image loader resource or the path is not found relative
     * to this class; otherwise the loader turns the URL into an Image.
     */
    private Image _getImage(String imageName)
    {
	m_imgLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

        if(m_imgLoader == null) {
                return null;
        }

        URL imageUrl =  (this.getClass().getResource(imageName));

        if(imageUrl == null) {
                return null;
        }

        Image image = m_imgLoader.getImage(imageUrl);
        return image;
    }// _getImage()


}
