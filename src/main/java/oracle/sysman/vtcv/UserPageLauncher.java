/*
 * Runnable that opens the user property sheet for the session user. run binds to the backend user
 * manager, wraps it with the session user name in a VtcvUser and shows a modeless
 * VtcvUserPropSheet over the application frame. The client, frame and image loader are looked up
 * by name from the default ClientRuntime on every call. If building the user throws
 * VtoCreationFailureException, an exception alert is shown over the frame instead.
 */
package oracle.sysman.vtcv;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class UserPageLauncher implements Runnable
{
    public UserPageLauncher(boolean showPrefCredPageByDefault)
    {
        this.showPrefCredPageByDefault=showPrefCredPageByDefault;
    }
    /**
     * The false initializer runs before the constructor body, so the constructor's value is the
     * one kept; when true, run selects tab page 4 once the sheet has been created.
     */
    boolean showPrefCredPageByDefault=false;
    public void run()
    {
      try
        {
            VxxtTRACE.out("Binding to User Manager ");
            VdvUserManager client = EMClient.getBackendUserManager();
            VxxtTRACE.out("Bound to User Manager " + client);
            
            // wrap the session user in a VtcvUser for the property sheet
            VtcvUser user = new VtcvUser(client, getClient().getSessionUsername());

            VtcvUserPropSheet dialog = new VtcvUserPropSheet(getImageLoader());
            dialog.createModeless(user, getBufferedFrame());
            if (showPrefCredPageByDefault)
             dialog.getTabPanel().getPage(4).setSelected(true);
        }
        catch (VtoCreationFailureException e)
        {
            AppAlert alert = new ExceptionAlert(
                    getBufferedFrame(), e
                    );
            alert.runAlert();
        }
    }
    public final EMClient getClient()
    {
        return (EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
    }
       
    public final BufferedFrame getBufferedFrame()
    {
        /** the frame for the app */
        return (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
    }

    public final ImageLoader getImageLoader()
    {
        /** the image loader for the app */
        return (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    }
}
