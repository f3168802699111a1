/*
 * Property sheet for a console user with OK, Cancel and Help buttons, whose OK action runs on a
 * worker thread. onOK wraps the sheet in a VtcvExecutor and gives it to a worker from one of two
 * console classes, picked by whether the runtime holds the EMSDK_CLIENT_RSC resource. _onOK
 * exposes the superclass OK handling to package code.
 */
package oracle.sysman.vtcv;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvUserPropSheet extends VtoPropertySheet
{

    public VtcvUserPropSheet(oracle.sysman.emSDK.client.appContainer.ImageLoader loader)
    {
        super(loader);
    }

    /*****************************************************************************
     *Adds buttons that are specific to this propertysheet
     *****************************************************************************/
    protected void addButtons()
    {
        addOKButton();
        addCancelButton();
        addHelpButton();
    }


    private boolean isConsole82()
    {
        if (ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC") != null)
        {
           return true;
        }
        return false;
    }

	public void onOK() {
		try {
			if (!isConsole82()) {
				oracle.sysman.vtcConsole.VTCConsoleBaseComponent.getWorker()
						.setWork(new VtcvExecutor(this));
			} else {
				oracle.sysman.vt.console.app.ConsoleComponent.getWorker()
						.setWork(new VtcvExecutor(this));
			}
		} catch (oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException e) {
			// A missing or busy worker is only traced, so the OK press has no effect.
			VxxtTRACE.out("" + e, 2);
		} catch (oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException e) {
			VxxtTRACE.out("" + e, 2);

		}
	}

    void _onOK()
    {
        super.onOK();
    }
}
