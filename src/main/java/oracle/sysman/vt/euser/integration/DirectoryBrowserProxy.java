/*
 * Supplies the detail view for a directory tree item by reusing the tree's own HTML panel.
 * getDetailObject points that panel at a help page and a quick-tour page, clears the feature
 * resource, sets the help topic, and then returns the panel itself. A CORBA system exception
 * raised on the way is reported to the client and makes the result null.
 */
package oracle.sysman.vt.euser.integration;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class DirectoryBrowserProxy extends TargetsProxy
{

    protected Object getDetailObject(TreeItem item)
    {
        debug("getDetailObject: enter..");

        Object result = null;
        try
        {

            ImageLoader img_loader = (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

            // The item's tree must be a VtaEmTree. Any other tree makes this cast throw a
            // ClassCastException, which the catch below does not handle.
            VtaEmTree em_tree = (VtaEmTree) item.getTree();
            VtaHtmlPanel html_panel = em_tree.getHtmlPanel();

            // The "{0}" placeholder in each path is passed to the panel unchanged; the panel
            // receives the pattern, not a finished path.
            html_panel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dirsv.htm");
            html_panel.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            html_panel.setFeatureResource(null);
            html_panel.setHelpTopic("master", null);

            result = html_panel;

        }
        catch (SystemException ex)
        {
            // Only CORBA SystemException is caught here, so other runtime exceptions reach the
            // caller.
            Client.corbaExceptionEncountered(ex);
            result = null;
        }

        return result;
    }

    // tracing is disabled for this class
    private void debug(String msg)
    {
    }

}
