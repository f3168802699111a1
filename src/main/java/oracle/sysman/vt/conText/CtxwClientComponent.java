/*
 * Database client component whose session manager is a VthSessionManager. The manager is built
 * from the component's object server, frame and image loader, plus the credential registry
 * supplied through setCredentialRegistry. System privilege checks are switched off on the new
 * manager before it is returned.
 */
package oracle.sysman.vt.conText;

import java.applet.Applet;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.omsClient.ApplicationName;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionListener;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vth.VthSessionManager;

public class CtxwClientComponent extends VTADbClientComponent implements VtaDbSessionListener
{ 
  private CredentialRegistry         m_credReg;
  private VtaDbSessionManager        m_dbSessManager;  
  private ImageLoader                m_imageLoader;
  private boolean                    m_allowDirectLogon = false;  
  private static MessageBundle 	     m_ctxMsgBundle;
    
  public CtxwClientComponent(BufferedFrame frame, ImageLoader imageLoader,
          Object usrd, ApplicationName appName, boolean isEmbedded,
          Applet applet, boolean sessionPersistence, String persHome) 
  {   
        super(frame, imageLoader, usrd, appName, isEmbedded, 
              applet, sessionPersistence, persHome);
  }
        
  public void setCredentialRegistry(CredentialRegistry credReg)
  {
    // The registry is read only when createDbSessionManager runs. It must be set before then to
    // reach the session manager, or null is passed instead.
    m_credReg = credReg;
  }  
            
  protected VtaDbSessionManager createDbSessionManager()
  {            
    VthSessionManager session = null;
	
    session = new VthSessionManager(getObjectServer(),
                                    null,
                                    null,
                                    getFrame(),
                                    getImageLoader(),
                                    m_credReg);

    // Turns off the system privilege check on the new session manager before it is handed back.
    session.setCheckSysPrivs(false);
    
    return session;
  }     
}
