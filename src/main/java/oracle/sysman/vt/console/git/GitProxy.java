/*
 * Chooses the detail view for a tree item. Container types get the tree's HTML panel, pointed at a
 * help page named after the instance type. Any other item gets a GitPropertySheet inside a scroll
 * box.
 */
package oracle.sysman.vt.console.git;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

public class GitProxy extends TreeProxy
{

    public GitProxy()
    {
    }

    protected Object getDetailObject(TreeItem item)
    {
        String s = item.getType();
        if(Registration.isContainerType(s))
        {
            // For instance type T the help resource becomes detailpanels{0}/git_T.htm, with {0}
            // left in place in the string.
            String s1 = Registration.getInstanceType(s);
            VtaHtmlPanel vtahtmlpanel = ((VtaEmTree)item.getTree()).getHtmlPanel();
            vtahtmlpanel.setHtmlResource("oracle.sysman.help.VtcHelpID", (new StringBuffer()).append("detailpanels{0}/git_").append(s1).append(".htm").toString());
            vtahtmlpanel.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
            // Each resource is set on every call, so a feature resource left by an earlier item is
            // cleared.
            vtahtmlpanel.setFeatureResource(null);
            vtahtmlpanel.setHelpTopic("master", null);
            return vtahtmlpanel;
        } else
        {
            // The image loader comes from the runtime resource EMSDK_IMG_LDR_RSC and is used by
            // the sheet and its general page.
            ImageLoader imgldr = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
            return new ScrollBox(new GitPropertySheet(imgldr, item), 0, 0);
        }
    }

}
