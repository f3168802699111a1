/*
 * Base for property pages that keep a client and a page configuration, forward lookups such as the
 * server object, registry, session key and tree to that client, and gate validation on the
 * configuration's operation plus the inherited init-needed flag. cleanup nulls both references
 * before chaining up, so no forwarding getter or isValidateable call may follow it.
 */
package oracle.sysman.vtcConsole.vtcx;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxOEMKey;

public abstract class VtcxBasePropertyPage extends VtoPropertyPage {
	protected VtcxClient m_client;
	/**
	 * Starts at operation 0, so a fresh page stays validateable even while isInitNeeded reports
	 * true.
	 */
	protected VtcxPageConfiguration myConfiguration = new VtcxPageConfiguration(
			0, -1);

	public VtcxBasePropertyPage(String strTitle, VtcxClient client) {
		super(strTitle);

		m_client = client;
	}

	public void setPageConfiguration(
			VtcxPageConfiguration thisPageConfiguration) {
		// Stores the caller's object itself, so later changes to it by the caller affect
		// validation.
		myConfiguration = thisPageConfiguration;
	}

	public VtcxPageConfiguration getPageConfiguration() {
		return myConfiguration;
	}

	protected boolean isValidateable() {
		boolean result = true;

		// A page that still needs initialization is only validated for
		// operation 0
		if (isInitNeeded()
				&& myConfiguration.operation != 0) {
			result = false;
		}
		return result;
	}

	protected VdiMasAgentObject getServerObj() {
		return m_client.getServerObj();
	}

	protected EMClientRegistry getEMClientRegistry() {
		return m_client.getEMClientRegistry();
	}

	protected VxxOEMKey getSessionKey() {
		return m_client.getSessionKey();
	}

	protected VtcxCommonHTree getTree() {
		return m_client.getTree();
	}

	protected ScrollBox getTreePanel() {
		return m_client.getTreePanel();
	}

	protected VtcxHTreeWithControls getTreeWithControls() {
		return m_client.getTreeWithControls();
	}

	protected void cleanup() {
		// "de-allocate" objects
		m_client = null;
		myConfiguration = null;

		super.cleanup();
	}

	public boolean isInitNeeded() {
		boolean retVal = super.isInitNeeded();
		return (retVal);
	}

}
