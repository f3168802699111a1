package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * This interface is for the GuiObject to access the controlling application.
 */
public abstract interface EsmoPageControl
{
	/**
	 * Implemented by the controlling application. EsmoListPage keeps one and uses
	 * getAppComponent().getFrame() as the parent window for its report extract.
	 */
	public abstract boolean showAlert(String str);

	public abstract boolean getRemoveOptions(BufferedFrame bf);

	public abstract void removeFromDataSource(Object obj);

	public abstract Dimension getPreferredPageSize();

	/**
	 * Test only apply called first. If this test is overridden, the testApply()
	 * return value can be used to enable the property page apply button.
	 */
	public abstract boolean testApply();

	/** Perform some basic data entry verification before departing this page */
	public abstract boolean verifyApplyData();

	/**
	 * A GuiObject may handle the unknown exception based on its
	 * interpretation of the handler
	 * 
	 * @param e
	 *            Exception which was cast
	 */
	public abstract void handleUnknownException(Exception e);

	/**
	 * A GuiObject may handle the apply exception based on its interpretation
	 * of the handler
	 * 
	 * @param e
	 *            Exception which was cast
	 */
	public abstract void handleApplyException(Exception e);

	/**
	 * Displays the warning message set with setApplyWarningText()
	 */
	public abstract void showApplyWarningAlert();

	/**
	 * Sets the apply warning message displayed to the user as the warning
	 * message
	 * 
	 * @param applyWarningText
	 *            text to be displayed
	 */
	public abstract void setApplyWarningText(String applyWarningText);

	public abstract MessageBundle getMessageBundle();

	/**
	 * Select a property page in the object's property sheet
	 * 
	 * @param newPageName
	 *            property page to be selected
	 */
	public abstract void setSelectedPropertyPage(PropertyPage newPageName);

	/**
	 * Get to the EsmoAppComponent so you can use its interfaces
	 */
	public abstract EsmoAppComponent getAppComponent();

	/**
	 * Get the Tree Proxy associated to this object (Used for Refresh)
	 */
	public abstract TreeProxy getTreeProxy();

	/**
	 * returns the client object for the Client layer.
	 */
	public abstract ClientObject getClientObject();

	public abstract GuiObject getGuiObject();
}
