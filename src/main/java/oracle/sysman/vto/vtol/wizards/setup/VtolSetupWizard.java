/*
 * A setup wizard dialog titled from message "8051". It shows a wait cursor while moving to the
 * next page. On cancel it calls cleanup on a VtolSetupWizObj before the base cancel runs. Its page
 * validation callback does nothing.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.vtol.wizards.VtolRMWizard;

public class VtolSetupWizard extends VtolRMWizard implements WizardValidateListener
{
	public VtolSetupWizard(ImageLoader imgLoader)
	{
		super(imgLoader);
	}

	private static MessageBundle	msgBundle = null;

	//initialize static members
	static
	{
		msgBundle = MessageBundle.getMessageBundle("Vtol");
	}

	public String 
	getDialogTitle()
	{
		return msgBundle.getMessage("8051", false);
	}

	protected void 
	doNext() 
	{
		setWaitCursor();

		super.doNext();

		setDefaultCursor();
	}

	protected void 
	doCancel() 
	{
		VtoWizardObject wizObj = getWizObject();

		// The instanceof test also rules out null, so other wizard objects are cancelled without
		// cleanup.
		if ( (wizObj != null) && (wizObj instanceof VtolSetupWizObj) )
		{
			((VtolSetupWizObj) wizObj).cleanup();
		}
		super.doCancel();
	}

	public void wizardValidatePage(WizardEvent e) {}

}
