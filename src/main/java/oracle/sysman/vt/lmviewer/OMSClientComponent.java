/*
 * Extends the database client component so that the session manager it creates carries the
 * credential registry. When direct logon is allowed, launch installs an alternate login built on
 * NullLoginInfoPanel before the inherited launch runs. doAlternateLogin uses neither the user nor
 * the password: it stores the login info and builds a fat-client registry.
 */
package oracle.sysman.vt.lmviewer;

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
import oracle.sysman.vth.VthSessionManager;

public class OMSClientComponent extends VTADbClientComponent
  implements VtaDbSessionListener
{
  private CredentialRegistry _credReg;
  private boolean m_allowDirectLogon = false;

  public OMSClientComponent(BufferedFrame frame, ImageLoader imageLoader, Object objectServer, ApplicationName appName, boolean flag, Applet applet, boolean allowDirectLogon, CredentialRegistry credReg)
  {
    super(frame, imageLoader, objectServer, appName, flag, applet, allowDirectLogon);
    this._credReg = credReg;
    this.m_allowDirectLogon = allowDirectLogon;
  }

  protected VtaDbSessionManager createDbSessionManager() {
    return new VthSessionManager(getObjectServer(), null, null, getFrame(), getImageLoader(), this._credReg);
  }

  public void launch()
    throws BadParameterException, InitException
  {
    if (this.m_allowDirectLogon) {
      // Registered before super.launch() so the alternate login is already in place when the
      // inherited launch runs; its login info starts with an empty string and "Normal".
      useAlternateLogin(MessageBundle.getMessageBundle("Vth").getMessage("3150", false), new NullLoginInfoPanel(), new VTADBLoginInfo("", "Normal"));
    }

    super.launch();
  }
  protected boolean doAlternateLogin(String user, String password, LoginInfo loginInfo) throws InitException {
    // The login info must be a VTADBLoginInfo or the cast fails, and the method returns true
    // unless createFatClientRegistry throws.
    this.dbLoginInfo = ((VTADBLoginInfo)loginInfo);
    createFatClientRegistry();
    return true;
  }
}
