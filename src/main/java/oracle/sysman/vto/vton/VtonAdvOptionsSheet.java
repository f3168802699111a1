package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * Shows advanced options in a property sheet format; see
 * {@link oracle.sysman.vto.VtoPropertySheet} for details.
 */
public class VtonAdvOptionsSheet extends VtoPropertySheet {
	boolean m_cancel = false;

	/**
	 * constructor
	 * 
	 * @param iml
	 *            imageloader use to load image for this property sheet
	 */
	public VtonAdvOptionsSheet(ImageLoader iml) {
		super(iml);
	}

	/**
	 * display only ok, cancel and help button
	 */
	protected void addButtons() {
		addOKButton();
		addCancelButton();
		addHelpButton();
	}

	protected String getDefaultDialogTitle() {
		return this.getObject().getDisplayName();
	}
	
	public boolean isCancelled() {
		return m_cancel;
	}

	public void onCancel() {
		// Set before the superclass handles the cancel, so the flag is already true afterwards;
		// nothing resets it once it is set.
		m_cancel = true;
		super.onCancel();
	}

}
