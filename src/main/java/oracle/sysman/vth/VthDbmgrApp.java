/*
 * Starts the database manager application. After the base initialization it takes the application
 * name and frame icon from the "Vth" bundles and registers a VthDbmgrComponent. Unless the client
 * component reports an alternate login, it appends the session user and domain to the frame title.
 * Last, it sets the help book and topic.
 */
package oracle.sysman.vth;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbClientComponent;

public class VthDbmgrApp extends VTADbApp
{
   /*------------------------------------------------------------------------
    * initialization. init the app.
   *------------------------------------------------------------------------*/
   /**Initializes the application when it is started as a frame window.*/
   public void init()
   {
      // Base initialization runs first, before anything below uses the frame or adds components.
      super.init();
      final MessageBundle mb = MessageBundle.getMessageBundle("Vth");
      setApplicationName(mb.getMessage("3000", false));

      String icon = "1000";
      {
         final Image image = new ImageBundle(
            "Vth").getImage(icon);
         // If the bundle has no such image, the frame keeps its default icon.
         if (image != null) getFrame().setIconImage(image);
      }

      final VthDbmgrComponent comp = new VthDbmgrComponent(this);
      addApplicationComponent(comp);

      final VTADbClientComponent clc = comp.getClientComponent();
      // The session user and domain are added to the title only for a normal login. The title is
      // read back from the frame and extended, so any text already there is kept.
      if (!clc.wasAlternateLogin())
      {
         final MessageBundle vtaMB = MessageBundle.getMessageBundle("Vtc");
         final String oldTitle = getFrame().getTitle();
         final String newTitle = oldTitle + " "
            + vtaMB.getMessage("6800", false)
            + clc.getSessionUsername()
            + " " + vtaMB.getMessage("3508", false)
            + clc.getDomainName();

         getFrame().setTitle(newTitle);
      }

      setHelpBook("master");
      setHelpTopic("VthDbmgrApp");
   }
}
