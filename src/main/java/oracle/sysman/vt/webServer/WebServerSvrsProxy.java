package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

/**
 * Navigation tree proxy for web server targets. It supplies the detail panel and holds the status
 * manager shared by all instances.
 */
public class WebServerSvrsProxy extends TargetsProxy
{
	static MessageBundle resources = MessageBundle.getMessageBundle("WebServer");

	// Used by other classes to access common server side operations.  It is kept static so 
	// memory is not wasted on multiple instances of the identical same object
	private static WebServerStatusManager m_statusMgr = new WebServerStatusManager();


	public WebServerSvrsProxy()
	{
		super();
	}

	public WebServerSvrsProxy(DataDrivenTree dft)
	{
		super();
	}

	/**
	 * Returns the tree's HTML detail panel, set up for the web server target.
	 * Returns null on a CORBA system exception.
	 */
	protected Object getDetailObject(TreeItem item)
	{
		Object obj = null;

		try
		{
			ImageLoader imageLoader = (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

			//Layout data for the General Panel
			VtaHtmlPanel vhp = ((VtaEmTree)item.getTree()).getHtmlPanel();

			vhp.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_http.htm");
			vhp.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm ");

			vhp.setFeatureResource(null);


                        vhp.setHelpTopic("master", null);


			obj = vhp;
			return obj;
		}
		catch (SystemException exp)
		{
			// CORBA system exceptions go to the client's shared handler, and then null is
			// returned.
			Client.corbaExceptionEncountered(exp);
		}

		return null;
	}

	/**
	 * Every caller gets the same instance, which is created when the class loads.
	 */
	public static WebServerStatusManager  getStatusManager()
	{
		return m_statusMgr;
	}

}
