/*
 * Shows five lines of text about one tree item, stacked in a single-column grid: a heading, then
 * its label, type, ID and context. All values are read once in init, so later changes to the item
 * do not show.
 */
package oracle.sysman.vt.euser.integration;

import java.awt.GridLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/*
Panel listing the properties of a tree item.
*/
public class DirectoryPropertiesPanel extends EwtComponent
{

    private TreeItem m_item;

    /*Constructor which gets the context item for the tree node.
    */
    public DirectoryPropertiesPanel(TreeItem item)
    {
        super();
        m_item = item;
        init();
    }

	public void init()
	{
		// Five rows and one column with 5-pixel gaps both ways, one row for each label added
		// below.
		setLayout(new GridLayout(5,1,5,5));
        LWLabel propLbl = new LWLabel("Properties for "+m_item.getLabel());
        LWLabel propLabel = new LWLabel("Label: "+m_item.getLabel());
        LWLabel propType = new LWLabel("Type: "+m_item.getType());
        LWLabel propId = new LWLabel("ID: "+m_item.getID());
        // The context is turned into text by string concatenation, so a null context shows as
        // "null".
        LWLabel propContext = new LWLabel("Context: "+m_item.getContext());

        this.add(propLbl);
        this.add(propLabel);
        this.add(propType);
        this.add(propId);
        this.add(propContext);
    }
}
