package oracle.sysman.emSDKSamples.omsClient;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.InitException;

public class OmsClientApp extends WebApplication
{

   /**
    * Base init runs first, then name, frame size and command-line handling, and only then the
    * component is added.
    */
   public void init()
   {
      // call super to do the base init
      super.init();

      // set application name
      setApplicationName("OMS Client Sample Application");
      // set frame size
      setFrameSize(600, 530);

      // call any methods here to process command line arguments
      getCommandLineArgs();

      // create and add components
      try {
         addApplicationComponent(new OmsClientComponent(this));
      } catch (InitException ie) {
         // exit with a warning describing the reason
         System.out.println("Could not initialize: \n" + ie.getMessage());
         // If the component cannot be built, the reason is printed and the application exits with
         // a non-zero status.
         System.exit(1);
      }
   }

   /**
    * Always reports success; the application keeps no state of its own to save.
    */
   public boolean checkAndSave()
   {
      return true;
   }
}
