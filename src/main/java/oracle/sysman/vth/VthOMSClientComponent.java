package oracle.sysman.vth;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.LoginInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADBLoginInfo;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;

/**
 * Client component whose database sessions come from a VthSessionManager that shares the registry
 * given here. When direct logon is allowed, launch() registers an alternate login first.
 */
public class VthOMSClientComponent extends VTADbClientComponent implements VtaDbSessionListener
{
  private CredentialRegistry _credReg;

  private boolean m_allowDirectLogon = false;

  /**
   * Creates a VthOMSClientComponent instance.
   *
   * @param frame    The BufferedFrame associated with the client component.
   * @param loader   ImageLoader object used to load all images associated with the client component.
   * @param oServer  Object server passed on to the base client component.
   * @param appName  The Application Name.
   * @param useCF    Flag passed on to the base client component.
   * @param applet   Applet instance used to launch the client component.
   * @param allowDirectLogon  allow the GUI use to only login to Dbs
   * @param  registry        Credential Registry
   */
  public VthOMSClientComponent(BufferedFrame frame,
                               ImageLoader loader,
                               Object oServer,
                               ApplicationName appName,
                               boolean useCF,
                               Applet applet ,
                               boolean allowDirectLogon, CredentialRegistry registry
                              )
    {
      super(frame, loader, oServer, appName, useCF, applet, allowDirectLogon);
      _credReg = registry;
      this.m_allowDirectLogon=allowDirectLogon;
    }

    /**
     * The credential store of the application: the registry its sessions and targets are read
     * from.
     */
    public CredentialRegistry getStandaloneStore()
    {
      return _credReg;
    }

    protected VtaDbSessionManager createDbSessionManager()
    {
      // The user and default credential source are passed as null. The registry is the same one
      // this component holds, so saved credentials are read and written in one place.
      return new VthSessionManager(getObjectServer(), null, null, getFrame(), getImageLoader(), _credReg);
    }

    public void launch() throws BadParameterException, InitException
    {
      // The alternate login is registered before super.launch() runs, and only when direct logon
      // was allowed at construction.
      if ( m_allowDirectLogon )
        useAlternateLogin(MessageBundle.getMessageBundle("Vth").getMessage("3150",false),
                        new VthNullLoginInfoPanel(),
                        new VTADBLoginInfo("","Normal")
                        );
      super.launch();
    }

    protected boolean doAlternateLogin(String username,
                                       String password,
                                       LoginInfo loginInfo
                                      ) throws InitException
    {
       // loginInfo must be a VTADBLoginInfo, as launch() passes to useAlternateLogin; any other
       // type throws ClassCastException. The username and password are not used here.
       VTADBLoginInfo dbli = (VTADBLoginInfo)loginInfo;
       this.dbLoginInfo = dbli;
       createFatClientRegistry();
       // This always reports success. A failure can show up only as an exception from
       // createFatClientRegistry().
       return true; // Assuming no exception has been thrown
    }
}
