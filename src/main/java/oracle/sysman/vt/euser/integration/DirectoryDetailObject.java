/*
 * Builds a detail component for one tree item: a properties panel along the top and an image panel
 * in the centre, laid out with a BorderLayout.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class DirectoryDetailObject extends EwtComponent
{
    private TreeItem m_item;
    private DirectoryTreeProxy m_proxy;

    public DirectoryDetailObject(DirectoryTreeProxy proxy, TreeItem  item)
    {
        super();
        m_item = item;
        m_proxy = proxy;
        // init runs last in the constructor because the child panels read m_item, which must
        // already be set.
        init();
    }

    public void init()
    {
        DirectoryPropertiesPanel prop = new DirectoryPropertiesPanel(m_item);
        // The image panel gets a null path, so its loader returns no image.
        DirectoryImagePanel img = new DirectoryImagePanel(m_item,null);

        setLayout(new BorderLayout());
        add("North",prop);
        add("Center",img);


    }
}
