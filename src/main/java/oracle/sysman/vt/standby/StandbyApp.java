/*
 * Starts the standby web application. After the container's own init, it sets the localized
 * application name (also used as the alert title), sets the frame icon when image 7001 is found,
 * checks flags, registers itself with StandbyUtil and adds the main component.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyApp extends WebApplication
{
    private static MessageBundle msgBundle = new MessageBundle("Standby");
    
    public StandbyApp()
    {
        super();
    }

    public void init()
    {
        String name;
        VxxtTRACE.out ("Running super.init()");
        super.init();
        name = VxxUtil.stbyMsgBundle.getMessage("3012", false);
        VxxtTRACE.out("Setting Application name: "+name);
        setApplicationName(name);
        
        AppAlert.setAppAlertTitle(name);
        
        Image image = new VxxnImage("Standby").getImage("7001");
        if (image != null)
        {
            VxxtTRACE.out("StandbyApp:: found image 7001");
            getFrame().setIconImage(image);
        } else
        {
            VxxtTRACE.out("StandbyApp:: didn't find image");
        }
        
        StandbyUtil.checkFlags();
        // Registered before the StandbyComponent is constructed, so StandbyUtil already holds this
        // application when the component is built.
        StandbyUtil.setWebApp(this);
        addApplicationComponent(new StandbyComponent(this));
    }
}
