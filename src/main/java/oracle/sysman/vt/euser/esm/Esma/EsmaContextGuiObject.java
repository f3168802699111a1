package oracle.sysman.vt.euser.esm.Esma;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtContextPropertyPage;
import oracle.sysman.vt.euser.esm.Esmt.EsmtUserGuiObject;

/**
 * GUI object for an Oracle context node. It reuses the user GUI object with an empty user name and
 * no user details.
 */
public class EsmaContextGuiObject extends EsmtUserGuiObject {

	private String m_contextDN = null;

	//-----------------------------------------------------------------------------

	public EsmaContextGuiObject(
		final ClientObject clientObject,
		final EsmoAppComponent app,
		final TreeItem clickedItem, String contextDN) {

		// Note - userName should not be used from here!

		super(	(EsmcEdClient)clientObject,
				app,
				clickedItem,
				"", false);		// keep no user details
		// This distinguished name drives the page count, the general page, and the administration
		// context returned by this object.
		m_contextDN = contextDN;
	}

	//-----------------------------------------------------------------------------

	public EsmaContextGuiObject(
		final ClientObject clientObject,
		final EsmoAppComponent app,
		final TreeItem clickedItem) {
			
		// Without a context, an empty string is passed as the distinguished name.
		this (clientObject,
			 app, clickedItem,
			 "");
	}

	//----------------------------------------------------------------
	/**
	 * Return the max page count for this context dependent on its version
	 */
 	protected int getMaximumPageCount () {
 		
 		// Any exception, including a failed cast, a failed lookup, or a non-numeric version, falls
 		// back to two pages.
 		try {
 			EsmcEdClient c = (EsmcEdClient) getClientObject();
 			
 			String version = c.getOracleContext(m_contextDN).getVersion();
 			
 			// a non-numeric version falls back to the default page count
 			new Integer(version);
 			
 			// Contexts that pass the version check get three pages; all others get two.
 			if (c.isContextVersion9Plus(version) == true) {
 				return 3;
 			}
 			return 2;
 			
 		} catch (Exception e) {
 			debug("getMaximumPageCount error:");
 			return 2;
 		}
	}

	/**
	 * Indicates if general page must be displayed.
	 */
	protected boolean generalPageRequired() {
		return true;
	}
	/**
	 * Indicates if the directory page must be displayed.
	 */
	protected boolean directoryPageRequired() {
		// No directory page is shown, which matches getDirectoryPropertyPage returning null.
		return false;
	}

	/**
	 * Get the PropertyPage object for the directory page.
	 * @param pageName title of the page
	 * @return PropertyPage object
	 */
	public PropertyPage getDirectoryPropertyPage(
		String pageName, boolean supportsHeterogeneousServices) {

		return null;
	}

	/**
	 * Identifies on the need to create a user enrollment for the given user.
	 * @return boolean indicating if the selected enrollment method requires user enrollment data.
	 */
	protected boolean userEnrollmentRequired() {
		// Basic authentication.
		return false;
	}

	/**
	 * Gets the PropertyPage object for the general page.
	 *
	 * @param pageName title of the page
	 * @return PropertyPage object
	 */
	protected PropertyPage getGeneralPage(String pageName) {

		Object parentDM = null;

		EsmtContextPropertyPage page =
			new EsmtContextPropertyPage(this, pageName, m_contextDN);

		return page;
	}

	/**
	 * Returns the administration context of this object.
	 * @return string to be used for logon
	 */
	protected String getOracleAdministrationContext() {
		return m_contextDN;
	}
};
