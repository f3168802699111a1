/*
 * Opens the current session user's property sheet when the console issues a preferences command.
 * commandIssued maps command 1400 to the sheet's default page and 1431 to the preferred
 * credentials page, and ignores all others. handlePreferences hands a UserPageLauncher to a
 * console worker thread. That launcher looks up the session user, wraps it in a VtcvUser and shows
 * a VtcvUserPropSheet.
 */
package oracle.sysman.vtcv;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserHelper;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vto.VtoCustomImageLoader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvUserPrefCmdListener implements CommandListener
{

    /*****************************************************************************
     *  Listens for System Commands and handles them
     *
     *  @param  cmdEvt  The event containing the commands details.
     *****************************************************************************/
    public void commandIssued(CommandEvent cmdEvt)
    {
        switch(cmdEvt.getCommandId())
        {
            case 1400:

                VxxtTRACE.out(getClass().getName() +
                              " Preferences command given");
                handlePreferences(false);
        	break;

            case 1431:

                VxxtTRACE.out(getClass().getName() +
                              " Preferences command given for Preferred Credentials.");
                handlePreferences(true);
                break;

            default:
        }
    }

    /*****************************************************************************
     *  Opens the user preferences on a worker thread
     *
     *  @param  bPreferredCredentials  true to open the preferred credentials page
     *****************************************************************************/
    private void handlePreferences(boolean bPreferredCredentials) {
        // If no worker is available or the worker is busy, the exception is swallowed and the
        // request is dropped without any message.
        oracle.sysman.vtaGallery.threadPoolManager.Worker worker = null;
        UserPageLauncher upl = new UserPageLauncher(bPreferredCredentials);
        try
        {
            worker =
                    oracle.sysman.vt.console.app.ConsoleComponent.getWorker();
        }
        catch(oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException nae)
        {
        }

        if (worker == null)
            return;

        try
        {
            worker.setWork(upl);
        }
        catch(oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException wbe)
        {
        }

    }

    /**
     * Runs on the worker thread; its field decides whether the sheet opens on the preferred
     * credentials page.
     */
    class UserPageLauncher implements oracle.sysman.vxx.VxxWorkInterface
    {

        boolean bPreferredCredentials;
        UserPageLauncher(boolean bPreferredCredentials)
        {
            this.bPreferredCredentials = bPreferredCredentials;
        }
        public void run() {

            try
            {
                // The user is found by the session key's own user ID, so the sheet shows the
                // logged-in user rather than a selected one.
                VdvUser vduser = VdvUserHelper.narrow(
                                    oracle.sysman.emSDK.client.omsClient.EMClient.getBackendUserService().getUser(
                                    EMClient.getEMClient().getSessionKey(),
                                    EMClient.getEMClient().getSessionKey().getUserID()));

                VtcvUser vtcuser = new VtcvUser(vduser.getUserManager(),
                                        vduser.getUserName());

                VtcvUserPropSheet propSheet = new VtcvUserPropSheet(new VtoCustomImageLoader());
                propSheet.setObject(vtcuser);
                // The progress meter is parented to the console's MDI frame, the same window the
                // sheet is shown on.
                propSheet.setAuxiliaryProgressMeter(
                                oracle.sysman.vto.VtoPropertySheet.createProgressMeter
                                        (ConsoleComponent.getMDIFrameWindow()));
                if (bPreferredCredentials)
                    propSheet.setSelectedPage(VtcvUser.m_iPrefCredPageIdx);
                // Shown at the position stored under VtcvUser's view-position name; if that name
                // is null, the getStringArray call throws and the catch below traces it.
                propSheet.show(ConsoleComponent.getMDIFrameWindow(),
                               VtcvUser.getInitialViewPosition().getStringArray());
            }
            catch (Exception e)
            {
              // Any failure in lookup, construction or display is only traced, and the user sees
              // no error.
              VxxtTRACE.out(e);
            }
        }
    }
}
