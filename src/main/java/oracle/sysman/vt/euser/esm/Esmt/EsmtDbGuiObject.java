/*
 * Container for a database's property pages: it decides how many pages exist, builds them by
 * index, and relays data source changes and deletions. With a general page there are three pages
 * (general, administrators, schema-user map); without one there are two (administrators,
 * schema-user map). The schema-user map page is kept in m_pageForUpdate so that
 * notifyDataSourceChange can pass changes on to it after the superclass runs. Removing a database
 * first asks the client to delete the last selected database and, unless that call fails, sends an
 * EsmoDataSourceEvent to the application.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;


/**
 *
 * Generic external model Database Management Gui Object class is the  GUI-container for all database property pages,
 * data source change notification, and  contains the local data DN base
 *
 * @see EsmoGuiObject
 *
 */


public class EsmtDbGuiObject extends EsmoGuiObject
{

	private String m_strDisplayName = "";

	// database DN pattern for limiting searching local data base. Derived from node DN
	private String m_baseDN = null;

	private TreeItem m_node = null;
	private TreeProxy m_proxy = null;

	private String m_applyWarning = null;

	// page notified on data source changes
	private PropertyPage m_pageForUpdate = null;

	/**
	 * Filled by createPageAt and returned by getMultiColumnWidgetPages; calling createPageAt twice
	 * for one index adds two entries.
	 */
	private Vector m_mcwPages = null;
	private MessageBundle m_msgBundle = new MessageBundle("Esmt");

	private String m_sPackage = "oracle.sysman.resources";

	

	public EsmtDbGuiObject(ClientObject clnt, EsmoAppComponent app, TreeItem node)
	{
		super(clnt, app, node);

		this.m_node = node;

		// Without a node the proxy stays null, and getProxy then returns null.
		if (node != null)
		this.m_proxy = node.getProxy();
		

		m_msgBundle.setPackage(m_sPackage);

		m_mcwPages = new Vector();
	}

	public EsmtDbGuiObject(ClientObject clnt, EsmoAppComponent app, TreeItem node, String baseDN)
	{
		this(clnt, app, node);

		debug("EsmtDbGuiObject: constructed..");
		if (clnt == null)
			debug("EsmtDbGuiObject: null Client Object");

		// Assigned after the delegated constructor, and must be in place before createPageAt
		// builds the general page, which receives it.
		this.m_baseDN = baseDN;
	}

	public String getDisplayName()
	{
		return m_strDisplayName;
	}

	public int getMaxPageCount()
	{
		// Example: with a general page the count is 2 + 1 = 3, matching indices 0 to 2 in
		// createPageAtWithGeneral; without one it is 2.
		return  2 + (generalPage()? 1 :

		0);
	}

	public PropertyPage createPageAt(int i)
	{
		PropertyPage propertypage = null;

		Object title = null;

		// Page order differs by mode: administrators are page 0 without a general page and page 1
		// with one, and the schema-user map is last in both.
		if (generalPage())
		{
			propertypage = createPageAtWithGeneral(i);
			m_mcwPages.addElement(propertypage);

		}
		else
		{
			// Indices other than 0 and 1 return null and add nothing to m_mcwPages.
			if (i==1)
			{
				title = m_msgBundle.getMessage("2118", false);

				// Only the schema-user map page is remembered for change notification.
				m_pageForUpdate = new EsmtDbSchemaUserMapPage(this, (String)title);


				propertypage = m_pageForUpdate;

				m_mcwPages.addElement(propertypage);
	
			}
			else if (i==0)
			{
				title = m_msgBundle.getMessage("2012", false);
				propertypage = new EsmtDbAdministratorsPage(this, (String)title);

				m_mcwPages.addElement(propertypage);

			}
		}

		return propertypage;
	}

	protected Vector    getMultiColumnWidgetPages()
	{
		 if (m_mcwPages==null)
		       debug("getMultiColumnWidgetPage: not assigned!");

		return m_mcwPages;
	}

	private PropertyPage createPageAtWithGeneral(int i)
	{
		PropertyPage propertypage = null;
		Object title = null;

		// Index 0 gets the general page built with m_baseDN; an index above 2 returns null.
		if (i == 0)
		{
			title = m_msgBundle.getMessage("2105", false);
			propertypage = new EsmtGeneralPropertyPage(this, (String)title, false, m_baseDN);
		}
		else if (i == 2) //Schema users
		{
			title = m_msgBundle.getMessage("2118", false); //schema-enterprise map
			m_pageForUpdate = new EsmtDbSchemaUserMapPage(this, (String)title);
			propertypage = m_pageForUpdate;


		}
		else if (i == 1)
		{
			title = m_msgBundle.getMessage("2012", false);
			propertypage = new EsmtDbAdministratorsPage(this, (String)title);


		}
		return propertypage;
	}

	private String getUnknownWarning (Exception ex)
	{
		// add additional details for this error
		String details = m_msgBundle.getMessage("2500", false);
		String exp = m_msgBundle.getMessage("2501", false);

		// The exception text follows the two bundle texts with no separator added.
		return  (details + exp + ex.toString());
	}

	public void showApplyWarningAlert()
	{
		// Nothing is shown until setApplyWarningText has supplied the text.
		if (m_applyWarning != null)
		{
			showAlert(m_applyWarning);   //this is inherited from EsmoGuiObject
		}
		else
		{
			debug("showApplyWarningAlert: no warning to show");
		}
	}

	public void onRevert(){
		// The cast requires the client to be an EsmcEdClient.
		if (m_client != null)
		{
			((EsmcEdClient)m_client).revert();
		}
	}

	public void setApplyWarningText(String strg)
	{
		this.m_applyWarning = strg;

	}

	public ClientObject getObj()
	{
		return m_client;

	}

	public TreeProxy getProxy()
	{
		return m_proxy;

	}


	public void removeFromDataSource(Object deletedItem)
	{
		// removed the selected databases under the selected node
		String lastSelectedDBDN = ((EsmcEdClient)m_client).getLastSelectedDatabase();

		// With no selected database the client is not called, but the item is still removed from
		// the panel below.
		if (lastSelectedDBDN == null)
		{
			debug("removeFromDataSource: null DN");
		}
		else
		{
			try
			{

				// The client takes an array, so the single DN is wrapped in a one-element array.
				String [] sDBDN = new String[1];

				sDBDN[0]=lastSelectedDBDN;

				((EsmcEdClient)m_client).removeEnterpriseDatabase((sDBDN));
			}
			catch (EsmcEdClientException esmcEdClient)
			{

				if (m_app instanceof EsmoAppComponent)
				{
					String strg = null;
					// A refused request gets its own message, and any other failure shows the
					// generic text together with the exception details.
					if (esmcEdClient.hint == EsmcEdClientException.ESMC_REFUSED)
					{
						strg = m_msgBundle.getMessage("2502", false);
					} else
					{
						strg = getUnknownWarning(esmcEdClient);
					}

					m_app.showAlert((strg),1,4);

				}
				else
				{
					debug("removeFromDataSource: no EsmoAppComponent app");
				}
				// Returning here keeps the item in the panel and grid when the client removal has
				// failed.
				return;
			}

		}
		// remove the selected items from panel and the grid
		removeData((String)deletedItem);

	}

	public boolean getRemoveOptions(BufferedFrame parent)
	{
		String msg = m_msgBundle.getMessage("2539", false);
		// Without confirmation text, the removal is declined without asking the user.
		if (msg == null || msg.equals(""))
		{
			return false;
		}
		if (parent != null)
		{
			Alert alert = new Alert(parent, 0, 3);
			alert.setMessage(msg);
			alert.setDefaultButton(4);
			int choice = alert.runAlert();
			// Only choice 1 confirms. Choice 4, which is also the default button, and any other
			// result return false.
			switch (choice)
			{
				case 1:
				return true;
				case 4:
				return false;
			}
		}
		return false;
	}

	//Apply methods.

	/** Exception handling */

	private void handleDataSourceUpdateException(DataSourceUpdateException e)  //handled as an unknown exception
	{
		handleUnknownException(e);
	}

	//@override
	public void handleApplyException(Exception e)
	{
		debug("handleApplyException: enter..");

		// Both branches end in handleUnknownException; the type test only changes the route taken
		// and the trace line.
		e.printStackTrace();

		if (e instanceof DataSourceUpdateException)
		{
			this.handleDataSourceUpdateException((DataSourceUpdateException) e);

		}
		else
		{
			debug("Exception ["+e.toString()+"] unrecognized..");
			this.handleUnknownException(e);
		}
	}


	//OVERRIDES

	public void notifyDataSourceChange()
	{
		// Superclass handling runs first, and only then is the schema-user map page told to
		// refresh.
		super.notifyDataSourceChange();

		if (m_pageForUpdate != null && m_pageForUpdate instanceof EsmoPropertyPage)
		{
			((EsmoPropertyPage)m_pageForUpdate).notifyDataSourceChange();        //update the schema-user map page
		}
		else
		debug("notifyDataSourceChange: failed.");
	}

	public void removeData(String dn)
	{
		debug("removeData: enter: manually signal app for data removal..");

		// The DN is carried in an EsmoDataSourceEvent whose source is this object.
		EsmoDataSourceEvent e = new EsmoDataSourceEvent(this, dn);

		m_app.removeData(e);
	}

	public MessageBundle getMessageBundle()
	{
		return m_msgBundle;
	}

} // the class
