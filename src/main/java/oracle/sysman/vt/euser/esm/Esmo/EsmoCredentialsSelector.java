package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

/**
 * This interface defines the method which allow the cached selection data
 * to be transferred back to the caller.
 */
public interface EsmoCredentialsSelector
{

	/**
	 * This method provides an Image loader object for the dialog
	 */
	 ImageLoader getImageLoaderForDialog();

	/**
	 * This method provides the client object for the dialog
	 *
	 * @return <code>EsmcEdClient</code> object.
	 */
	EsmcEdClient getClientObjectForDialog();

	/**
	 * This method passes the entered credentials to the caller.
	 */
	void setSelection(EsmoCredential cred);

	/**
	 * This method is used to set the activation state of
	 * the OK button from the credentials dialog 
	 * on the caller (after the user makes a selection)
	 * @param bState <code>boolean</code> variable which tells if the state
	 *               should be set to true or false
	 */
	void setSelectionAccepted(boolean bState);

}
