/*
 * Starts the text manager application, either standalone or from a launch context. The constructor
 * merges ORBProps.txt into the system properties. init then names the frame, sets its icon, adds a
 * help book and creates the client component. It logs in through the context or by a direct logon,
 * registers each database target as login info and finally adds the manager component sharing the
 * client's credential registry. m_client is static so that the static getServices can reach it
 * after init has created it.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.NoDomainException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtaDbApp.VTADbApp;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwMgrApp extends VTADbApp {
  /**
   * Opened as a path relative to the working directory; if it is absent, the existing system
   * properties are used unchanged.
   */
  static final String appProps = "ORBProps.txt";

  private static VTADbClientComponent m_client = null;
  private static MessageBundle m_ctxMsgBundle;
  static
  {
    m_ctxMsgBundle = new MessageBundle("Ctxw");
    m_ctxMsgBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * Holds the launch context; null means the application was started directly and must run its own
   * logon.
   */
  private Object m_context;

  public void init() {
    super.init();
    setApplicationName( m_ctxMsgBundle.getMessage( "1001", false ) );

    // set the icon to that of the client
	VxxnImage image = new  VxxnImage("Ctxw");
	image.setPackage("oracle.sysman.resources");
    Image appImage = image.getImage("1002");
    // The frame icon is set only when the image resource resolves.
    if (appImage != null) {
      getFrame().setIconImage(appImage);
    }

    try {
      //Add the help book
	  MessageBundle mb = MessageBundle.getMessageBundle("VtaDB");
      addHelpBook(Class.forName("oracle.sysman.help.vtc.VtcDoc"),
                  "/oracle/sysman/help/master{0}",
                  "master", mb.getMessage("3005", false));

      m_client = new CtxwClientComponent((BufferedFrame)getFrame(), this, getLaunchContext(), new EMApplicationName("ConTextManager",
                        getDisplayName()), false, null, true, getDisplayName());
      m_context = getLaunchContext();

      if (m_context != null) {
        // With a context, an alternate login already in place means only the targets need loading;
        // otherwise the client performs its own launch.
        if (m_client.wasAlternateLogin()) {
           loadServices();
        }
        else {
          m_client.launch();
        }
      }
      else {
         //run directly
        int rc = 0;

        // A direct start logs on through LogonUtility first, so loadServices has a connected
        // client to query.
        LogonUtility.directLaunchStandAlone(this.getDisplayName(), m_client);

        //Load the database services
        loadServices();
      }
    }
    catch (MalformedPropertyException mpe){
        // Each failure is only traced; control then reaches the null check below rather than
        // leaving init.
        VxxtTRACE.stackTrace(mpe);
    }
    catch (MissingPropertyException mpe) {
        VxxtTRACE.stackTrace(mpe);
    }
    catch (LaunchPropertyException lpe) {
        VxxtTRACE.stackTrace(lpe);
    }
    catch (InitException ex) {
        VxxtTRACE.stackTrace(ex);
    }
    catch (BadParameterException be) {
        VxxtTRACE.stackTrace(be);
    }
    catch (ClassNotFoundException ce) {
        VxxtTRACE.stackTrace(ce);
    }

    // Nothing more to do when the block above threw before the client was created.
    if (m_client == null) {
      return;
    }
    try {
        //Add component to the application and pass it the client context
        CtxwMgrComponent mgrc = new CtxwMgrComponent(this, m_client);
        // The client is given the component's credential registry so both use the same
        // credentials.
        CredentialRegistry creds = mgrc.getCredentialRegistry();
        ((CtxwClientComponent)m_client).setCredentialRegistry(creds);
        addApplicationComponent(mgrc);
    }
    catch (ExceptionInInitializerError ex) {
        // An initializer failure is reported on standard output and the component is not added.
        java.lang.System.out.println("Internal Error: Can't run class CtxwMgrComponent");
        java.lang.System.out.println(ex.getException().getMessage());
    }
  }//End init()



  /**
   * Every database target gets login info with role "Normal", unless the launch context is a
   * DBContext that supplies its own role; a null target list adds nothing.
   */
  protected void loadServices() {
    Target[] targets = getServices("oracle_sysman_database");
    if (targets != null) {
      for (int i=0; i < targets.length; i++) {
        String name = targets[i].name;
        String role = "Normal";

        if (m_context != null && m_context instanceof DBContext) {
          role = ((DBContext)m_context).getRole();
        }

        m_client.setLoginInfo(name, role);
      }
    }
  }

  /**
   * Any exception, including one from an uninitialised client, is traced and turned into a null
   * result.
   */
  public static Target[] getServices(String serviceType) {
    try {
      return m_client.getTargetManager().getTargets(serviceType);
    }
    catch (NoDomainException nd) {
      VxxtTRACE.stackTrace(nd);
    }
    catch (InitException ie) {
      VxxtTRACE.stackTrace(ie);
    }
    catch (InternalException ins) {
      VxxtTRACE.stackTrace(ins);
    }
    catch (Exception e) {
      VxxtTRACE.stackTrace(e);
    }

    return null;
  }

  /**
   * Constructor
   */
  public CtxwMgrApp() {
    super();

    setupProps(appProps);
  }

  private void setupProps(String fileName){
    // The current system properties act as defaults, so file entries override them and everything
    // else is kept.
    Properties appProps = new Properties(System.getProperties());
    try {
       FileInputStream iStream = new FileInputStream(fileName);
       appProps.load(iStream);
       iStream.close();
       System.setProperties(appProps);
    }
    catch (FileNotFoundException e) {
      /* Go with the defaults */
    }
    catch ( IOException e) {
       System.out.println
           ("Failed to load application properties from "+CtxwMgrApp.appProps);
       // A read error other than a missing file ends the process with status -1.
       System.exit(-1);
    }
  }
}
