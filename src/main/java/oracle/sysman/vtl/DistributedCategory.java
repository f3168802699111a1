/*
 * Supplies the distributed category of the navigation tree: a label and an icon looked up in
 * resource bundles, a fixed type string, and a tree node built on request. createDTreeItem pairs a
 * DistributedSource, which lists the child folders, with a DistributedRMHtmlProxy that shows the
 * detail help page, and both are bound to the same tree and session.
 */
package oracle.sysman.vtl;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;

public class DistributedCategory extends VthAbstractCategory
{
    static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vttl");
    static ImageBundle imgBundle = ImageBundle.getImageBundle("Vtl");

    public DistributedCategory() 
    {
    }

    public String getLabel()
    {
        return msgBundle.getMessage("3014", false);
    }

    public Image getIcon()
    {
        return imgBundle.getImage("3120");
    }

    public String getType()
    {
        return "oracle.sysman.vtl.DistributedCategory";
    }

    public DTreeItem createDTreeItem(DataDrivenTree navTree, VdbIDLSession sess)
    {
        DistributedSource searchSource = new DistributedSource(navTree, sess);
        DistributedRMHtmlProxy proxy = new DistributedRMHtmlProxy(navTree);
        // The {0} placeholder is passed to setHtmlResource unchanged.
        String pathToHTMLFile = "detailpanels{0}/dv_distributed.htm";
        proxy.setHtmlResource("oracle.sysman.help.VtcHelpID",
                              pathToHTMLFile);
        // getType() is reused so the node's type matches the string this category reports.
        return new VtaEmTreeSQLParentNode(searchSource, proxy, getType(), sess);
    }
    
}
