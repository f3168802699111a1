/*
 * GUI object for a selected context entry: it shows a single general page, an
 * EsmtContextPropertyPage built around the context DN the object holds, and turns off the
 * directory and enrollment pages.
 */
package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;

public class EsmaEntryGuiObject extends EsmtUserGuiObject
{
	private String	m_contextDN 		= null;

	public EsmaEntryGuiObject(ClientObject client, EsmoAppComponent app, TreeItem item, String contextDN)
	{
		// The cast throws ClassCastException if the client is not an EsmcEdClient.
		super((EsmcEdClient)client, app, item, "", false);
		m_contextDN = contextDN;
	}

	public EsmaEntryGuiObject(ClientObject client, EsmoAppComponent app, TreeItem item)
	{
		// Without a DN the context defaults to the empty string, not null.
		this(client, app, item, "");
	}

	protected int getMaximumPageCount()
	{
		return 1;
	}

	protected boolean generalPageRequired()
	{
		return true;
	}

	protected boolean directoryPageRequired()
	{
		return false;
	}

	public PropertyPage getDirectoryPropertyPage(String name, boolean isCreate)
	{
		return null;
	}

	protected boolean userEnrollmentRequired()
	{
		return false;
	}

	protected PropertyPage getGeneralPage(String title)
	{
		PropertyPage ret = null;
		ret = new EsmtContextPropertyPage(this, title, m_contextDN);
		return ret;
	}

	/**
	 * Returns the same stored DN that the general page is built with, so both views report one
	 * context.
	 */
	protected String getOracleAdministrationContext()
	{
		return m_contextDN;
	}
}
