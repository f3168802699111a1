/*
 * Defines the warehouse category node of the navigator tree: its label, icon and type string, and
 * a factory that builds the node from a WarehouseSource for its children and a WarehouseProxy for
 * its detail page. The type string is the one OlapNMenuFactory owns and checks for its fixed
 * warehouse menu.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;

public class WarehouseCategory extends VthAbstractCategory
{
    static MessageBundle msgBundle = null;
    static ImageBundle imgBundle = null;
	public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session)
	{
        WarehouseSource source = new WarehouseSource(tree, session);
        WarehouseProxy proxy = new WarehouseProxy(tree);
        proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_warehouse.htm");
        
		// getType is the node type, which ties this node to the warehouse menu branch of
		// OlapNMenuFactory.
		return new VtaEmTreeSQLParentNode(source, proxy, getType(), session);
	}
    
	public String getLabel() {return msgBundle.getMessage("3210", false);}
    
	public Image getIcon() {return imgBundle.getImage("1010");}
    
	public String getType() {return "oracle.sysman.vt.olap.WarehouseCategory";}
    
    /**
     * Both bundles load with the class, so getLabel and getIcon can read them on the first call.
     */
    static
    {
        msgBundle = MessageBundle.getMessageBundle("VtOlap");
        imgBundle = ImageBundle.getImageBundle("VtOlap");
    }
}
