package oracle.sysman.vto.webServer;

import java.awt.Dimension;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
* The GUI object for a web server target.
*/
public class
WebServerGUIObject
extends GuiObject
{

	static MessageBundle resources =
		MessageBundle.getMessageBundle("WebServer");

  	public WebServerGUIObject(WebServerClientObject cObj)
	{
		super(cObj);
	}

	/**
	* Constructs a GUI object without a client object.
	* This is an Overloaded Method.
	*/
	public WebServerGUIObject()
	{
		super();
	}  

	/**
	*  Define the text that will be used in the Tree View
	*/
	public String
	getDisplayName()
	{
		// Get the display name of the Target.
		return resources.getMessage("3000", false);
	}

	public int
	getNumPages() { return 1; }

	/**
	 * Only index 0 yields a page. Any other index returns null, which agrees with getNumPages
	 * returning 1.
	 */
	public PropertyPage createPageAt(int iNUm)
	{
		// The client object must be a WebServerClientObject, or the cast throws
		// ClassCastException.
		WebServerClientObject cObj = (WebServerClientObject) getClientObject();
		cObj.isCreating();

		WebServerGeneralPage pg = null;

		switch (iNUm)
		{
			case 0:
				pg = new WebServerGeneralPage(cObj, this);
				break;
			// Add new pages here.
		}

		return pg;
	}

	protected boolean arePagesResizable ()
	{
		return true;
	}  

	/**
	 * Every page gets the same fixed 550 x 550 preferred size.
	 */
	public Dimension getPreferredPageSize() { return new Dimension(550, 550); }

	public PropertySheet getPropSheet()
	{
		return super.getPropSheet();
	}
}
