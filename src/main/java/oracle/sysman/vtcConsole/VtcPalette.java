/*
 * Builds one console palette from a registry Palette entry. The constructor fetches the launcher,
 * selection manager, client, image loader and frame from the client runtime, and init then
 * resolves the palette's label and icon and loads, filters and sorts its applications. init must
 * succeed before getMenu, getDrawer or getApplication, because they walk the applications vector
 * it fills. Menu items and toolbar buttons carry each application's internal name.
 * launchApplication dispatches on the application type: Java apps go through the shared launcher
 * with a context built from the first current selection, native executables run with substituted
 * credential and address parameters, and HTML apps open in a browser with the same substitutions
 * appended to the URL.
 */
package oracle.sysman.vtcConsole;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.io.IOException;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.util.BrowserLauncher;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.common.credentials.Credentials;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxUtility;

public class VtcPalette
{
  /**
   * Shared default launcher, pointed at this palette's container by the constructor;
   * getLaunchedApps and destroy simply delegate to it.
   */
  private LaunchComponent        launcher;
  private WebApplication         myContainer;
  /**
   * Class name of the PaletteDisplayDriver that supplies the label and icon; may be null, in which
   * case the label falls back to the internal name.
   */
  private String                 displayClass;
  private String                 myLabel;
  private Image                  myImage;
  /**
   * Sorted VtcApplication list that init sets; it stays null until then, so getMenu, getDrawer and
   * getApplication depend on a successful init.
   */
  private Vector                 applications;
  private String                 strInternalName;

  private EMSelectionManager m_selManager;
  private ConsoleComponent m_console;
  private ClientRuntime m_cltRT;

  private ImageLoader m_imgLoader;

  /**
   * Client used for registry queries, credentials, the session key, the domain and target address
   * lookups.
   */
  private EMClient m_client;

  /**
   * Application frame that shows the busy cursor and parents the messages and the browser launch.
   */
  private BufferedFrame m_frame;

  /**
   * Looks up every collaborator as a named client runtime resource up front; the registry is not
   * queried until init.
   */
  public VtcPalette( WebApplication container, Palette palette )
  {
    myContainer = container;
    launcher = LaunchComponent.getDefault();
    launcher.setContainer( container );
    displayClass = palette.getDisplayClass();
    strInternalName = palette.getInternalName();
    m_cltRT = ClientRuntime.getDefault();
    m_console = (ConsoleComponent)m_cltRT.getResource( "EMSDK_CNSL_CMPNT_RSC" );
    m_selManager = EMSelectionManager.getInstance( m_cltRT );
    m_client = (EMClient)m_cltRT.getResource( "EMSDK_CLIENT_RSC" );
    m_imgLoader = (ImageLoader)m_cltRT.getResource( "EMSDK_IMG_LDR_RSC" );

    m_frame = (BufferedFrame)m_cltRT.getResource( "EMSDK_APP_FRM_RSC" );
  }

  /**
   * Keeps only applications that are valid for the platform and can launch in the current mode:
   * connected launch when attached to the OMS, standalone launch otherwise. Null or empty input
   * returns null, while input where nothing passes returns an empty vector. Each kept entry is
   * wrapped in a VtcApplication that shares the image loader.
   */
  private Vector filterApps( PaletteApplication[] allApps )
  {
    if( allApps == null || allApps.length == 0 )
      return null;

    Vector filteredApps = null;

    // Read once, so every application is judged against the same connection state.
    boolean connectedToOMS = m_cltRT.isConnectedToOMS();

    filteredApps = new Vector();

    boolean isApplet = myContainer.isApplet();

    for ( int i = 0; i < allApps.length; i++)
    {
      if( EMClientRegistry.isValidPlatformApp( allApps[i] ) &&
         (( connectedToOMS && allApps[i].supportsConnectedLaunch()) ||
          (!connectedToOMS && allApps[i].supportsStandaloneLaunch())) )
      {
        filteredApps.addElement( new VtcApplication (allApps[i], m_imgLoader) );
      }
    }

    return filteredApps;
  }

  /**
   * Instantiates the driver reflectively and asks it for the label and icon, both keyed by the
   * internal name. Each listed reflection failure is traced and swallowed, leaving myImage unset
   * and the label to the fallback below.
   */
  private void getDisplayInfo()
  {
    if( displayClass != null)
    {
      try
      {
        // Instantiate class
        PaletteDisplayDriver des =
        ( PaletteDisplayDriver ) Class.forName( displayClass ).newInstance();

        // Set image loader
        des.setImageLoader( m_imgLoader );

        myLabel = des.getLabel( strInternalName );

        myImage = des.getIcon( strInternalName );
      }
      catch( IllegalArgumentException e )
      {
        VxxtTRACE.out( e );
      }
      catch( ClassNotFoundException e )
      {
        VxxtTRACE.out( e );
      }
      catch( IllegalAccessException e )
      {
        VxxtTRACE.out( e );
      }
      catch( InstantiationException e )
      {
        VxxtTRACE.out( e );
      }
    }

    // If displayClass is null or not found, use internal name
    if( myLabel == null)
    {
      myLabel = strInternalName;
    }
  }

  public String getDisplayName()
  {
    return myLabel;
  }

  public boolean isExitAllowed()
  {
    return true;
  }

  public String[] getLaunchedApps()
  {
    return launcher.getLaunchedApps();
  }

  public void destroy()
  {
    launcher.destroy();
  }

  public Component getDisplay()
  {
    return null;
  }

  /**
   * Label and icon are resolved first, then the applications. An InitException from the registry
   * is only traced, but applications then stays null and the final check throws
   * IllegalArgumentException. The same happens when filtering leaves no applications, so an init
   * that returns normally always leaves at least one application.
   */
  public void init()
  {
    String str = "Error in init of VtcPalette";

    getDisplayInfo();

    // get the list of application for this platform

    Vector apps = null;
    try
    {
      // Rebuilds a Palette from the display class and internal name to query the registry for its
      // applications.
      Palette p = new Palette( displayClass, strInternalName );
      PaletteApplication[] papps = null;

      papps = m_client.getEMClientRegistry().getApplicationsForPalette(p);

      apps = filterApps(papps);

      // A null vector from filterApps passes through the sort unchanged, and the size check below
      // turns it into the exception.
      applications = sortApplications (apps);
    }
    catch( InitException e )
    {
      VxxtTRACE.out( e );
    }

    if( applications == null || applications.size() == 0 )
    {
      throw new IllegalArgumentException( str );
    }
  }

  /**
   * One menu item per application in sorted order, labelled with its display name and keyed by its
   * internal name, which getApplication later matches.
   */
  public LWMenu getMenu()
  {
    LWMenu myMenu = new LWMenu( myLabel, new LWPopupMenu() );

    MenuCommandItem mci;
    VtcApplication app;
    Enumeration enm = applications.elements();
    while( enm.hasMoreElements() )
    {
      app = (VtcApplication)enm.nextElement();
      // 630 is the launch application command
      mci = new MenuCommandItem( app.getInternalName(),
      630, app.getDisplayName() );
      myMenu.getSubMenu().add( mci );
    }
    return myMenu;
  }

  /**
   * Builds a fresh toolbar of image buttons in the same order as the menu, with each display name
   * as help text. The toolbar is wrapped in a VtcDrawer that shows the palette icon and label.
   */
  public Drawer getDrawer()
  {
    // add items to tool bar
    ToolBar toolbar = new ToolBar();

    ToolBarCommandButton commandButton;
    VtcApplication app;
    Enumeration enm = applications.elements();

    while( enm.hasMoreElements() )
    {
      app = (VtcApplication)enm.nextElement();

      // 630 is the launch application command
      commandButton = new ToolBarCommandButton( app.getInternalName(),
                                                630, app.getImage() );
      commandButton.setHelpText( app.getDisplayName() );

      toolbar.addItem( commandButton );
    }

    // Add an action listener to the toolbar.
    SystemCommandAdapter sysCmdAdp =
      (SystemCommandAdapter)m_cltRT.getResource( "EMSDK_SYS_CMD_ADP_RSC" );
    toolbar.addToolBarActionListener( sysCmdAdp );

    VtcDrawer drawer = new VtcDrawer( toolbar );
    drawer.setImage( myImage );
    drawer.setToolTipValue( myLabel );
    return (Drawer)drawer;
  }

  /**
   * Linear search by exact, case-sensitive internal name; returns the first match, or null when
   * none matches.
   */
  public VtcApplication getApplication( String internalName )
  {
    Enumeration enm = applications.elements();
    while( enm.hasMoreElements() )
    {
      VtcApplication app = (VtcApplication)enm.nextElement();
      if( app.getInternalName().equals( internalName ) )
        return app;
    }
    return null;
  }

  /**
   * True only for the five entry points listed, compared ignoring case; launchApplication shows a
   * message for these instead of launching them.
   */
  private boolean isDiagnosticPack( VtcApplication app )
  {
    String ep = app.getEntryPoint();
    
    return ( ep.equalsIgnoreCase( "oracle.sysman.vtm.VtmLMLauncher" )       ||
             ep.equalsIgnoreCase( "oracle.sysman.vtm.VtmPm" )               ||
             ep.equalsIgnoreCase( "oracle.sysman.vtm.VtmPOLauncher" )       ||
             ep.equalsIgnoreCase( "oracle.sysman.vtm.VtmTSLauncher" )       ||
             ep.equalsIgnoreCase( "oracle.sysman.vtm.VtmTopSQLLauncher" ) ) ;
  }

  public void launchApplication( VtcApplication app )
  {
    // The wait cursor covers the whole dispatch, and the default cursor is restored after the last
    // branch.
    VtxWindowsUtil.setCursor( Frame.WAIT_CURSOR, m_frame );

    // 0 = Java application, 1 = native executable, 2 = HTML page
    if( app.getApplicationType() == 0 )
    {
      LaunchContext ctx = null;

      // Transient jobs management app takes special actions
      if( app.getEntryPoint().equalsIgnoreCase( "oracle.sysman.vdkt.tem.vdktTEMApp" ) )
      {
        try
        {
          ctx = constructTMLaunchContext();
        }
        catch( Exception ex )
        {
          showLaunchFailureAlert( ex, app.getDisplayName() );
          
          VxxtTRACE.out( "Failed to launch Application " + ex, 15 );
        }
      }
      else
      {
        ctx = constructLaunchContext();
      }

      // The context is set before the diagnostic-pack check, so the launcher holds it even when
      // nothing is launched.
      launcher.setLaunchContext( ctx );
      
      // Diagnostic pack applications are not launched; a message is shown instead
      if ( isDiagnosticPack( app ))
      {
          MessageBundle vtc_mb = MessageBundle.getMessageBundle( "Vtc" );
          String strMessage    = vtc_mb.getMessage( "9131", false );

          VtoDBObjectCommandHandler.display10iMsg( m_frame, strMessage );
      }
      else try
      {  
        launcher.launchApplication( app.getEntryPoint() );
      }
      catch( Exception ex )
      {
        showLaunchFailureAlert( ex, app.getDisplayName() );
        
        VxxtTRACE.out( "Failed to launch Application " + ex, 15 );
      }
    }
    else if( app.getApplicationType() == 1 )
    {
      try
      {
        String cmdLine = null;

        // Native launch: the application's launch parameters are filled with credentials,
        // selection context and TNS address using the session key, then appended after a space to
        // the entry point.
        LaunchContext ctx = constructLaunchContext();
        String str = getExecParamsArgs( app, m_client.getSessionKey(), ctx );

        cmdLine = new String( app.getEntryPoint() );
        cmdLine = cmdLine.concat( str );
        // Runtime.exec with a single string splits the line at whitespace into the command and its
        // arguments.
        Runtime.getRuntime().exec( app.getEntryPoint() + str );
      }
      catch( IOException e )
      {
        showLaunchFailureAlert( e, app.getDisplayName() );
        VxxtTRACE.out( "Failed to launch application: "+e );
        e.printStackTrace();
      }
      catch( VxxCryptoException e )
      {
        showLaunchFailureAlert( e, app.getDisplayName() );
        VxxtTRACE.out( "Failed to launch application: "+e );
        e.printStackTrace();
      }
    }
    else if( app.getApplicationType() == 2 )
    {
      // HTML launch: the substituted parameters are appended directly to the URL with no
      // separator. If substitution throws, the bare entry point is opened.
      String entryPoint = app.getEntryPoint();
      String strLaunchParameters = app.getLaunchParameters();

      if( strLaunchParameters != null )
      {
        LaunchContext ctx = constructLaunchContext();
        try
        {
          String launchParameterStr = VxxxUtility.substitutePropertyValues( strLaunchParameters,
                                                                            getSubstHashTable( app, m_client.getSessionKey(), ctx ));
          entryPoint += launchParameterStr;
        }
        catch( Exception ex )
        {
          VxxtTRACE.out( ex );
        }
      }

      BrowserLauncher.showURLInBrowser( m_frame, myContainer, entryPoint );
    }
    else
    {
      VxxtTRACE.out( "Unknown Application Type - must be one of MGMT_APPLICATION, HTML, WIN32", 15 );
    }

    VtxWindowsUtil.setCursor( Frame.DEFAULT_CURSOR, m_frame );
  }

  /**
   * Returns the session credential's domain credential as text, or an empty string when it cannot
   * be read. If fetching the credential fails, scc stays null and the next call throws, which the
   * outer catch turns into the empty result.
   */
  private String getBridgeCreds( VxxOEMKey pKey )
  {
    StringBuffer b = new StringBuffer();

    // Use the domain credential of the current session as bridge cred
    try
    {
      Credential scc = null;
      
      try
      {
        scc = m_client.getCredential();
      }
      catch( Exception ex )
      {
        VxxtTRACE.out( ex );
      }

      b.append( scc.getDomainCred() );
    }
    catch( Exception e )
    {
      VxxtTRACE.out( e ); // Use empty string
    }

    return b.toString();
  }

  /**
   * Produces the command-line credential fragment for the selected target. It returns an empty
   * string when no target type is selected, when the application does not list that type, or when
   * the connected lookup fails with anything but a crypto session error.
   */
  private String getTargetCreds( VtcApplication app, VxxOEMKey pKey,
                                 LaunchContext ctx ) throws VxxCryptoException
  {

    // If the target type isn't set, then skip the username and password credentials
    if( ctx.targetType == null || ctx.targetType.equals( "" ) )
    {
      return "";
    }

    // Check if application supports the current target type
    String[] supportsTypes = app.getSupportedTypes();
    boolean supportedType = false;

    for( int j = 0; j < supportsTypes.length; j++ )
    {
      if( ctx.targetType.equals( supportsTypes[j] ) )
      {
        supportedType = true;
        break;
      }
      else if(( ctx.targetType.equals( "oracle_sysman_ops" ) ||
                ctx.targetType.equals( "oracle_sysman_opsinst" ) ) &&
      supportsTypes[j].equals( "oracle_sysman_database" ) )
    {
      supportedType = true;
      break;
    }
  }

  if( supportedType == false )
  {
    VxxtTRACE.out( "invalid target type " + ctx.targetType + " for application" );
    return "";
  }

  String retStr = "";

  // Get username, password, and dbcred
  if( m_cltRT.isConnectedToOMS() )
  {
    // connected creds from repository
    VxxdClientCryptoContext clientCryptoContext = EMClient.getClientCryptoContext( pKey );

    try
    {
      VdvPreferredCredential pc =
        ( EMClient.getBackendUserManager().getPreferredCredential( pKey, ctx.targetIdentifier, ctx.targetType ) );
      pc.credential = clientCryptoContext.decrypt( pc.credential );

      Credentials credential = null;
      // The credentials class is looked up per target type in the registry and instantiated
      // reflectively, so each type formats its own command-line parameters.
      credential = (Credentials)Class.forName( m_client.getEMClientRegistry().getCredentialsClass( ctx.targetType )).newInstance();
     
      credential.setCredential( pc.credential );
      retStr = credential.getParamsForCommandLine( pc.serviceName );
    }
    catch( VxxdCryptoSessionException ex )
    {
      VxxtTRACE.out( ex );

      MessageBundle vtm_mb = MessageBundle.getMessageBundle( "Vtc" );
      String strMessage = vtm_mb.getMessage( "1355", true );

      throw new VxxCryptoException( ex.type, strMessage );
    }
    catch( Exception e )
    {
      VxxtTRACE.out( e );
    }
  }
  else
  {
    // Standalone mode reads database credentials from the local store keyed by target name,
    // without any decryption step here.
    retStr = m_client.getStandaloneStore().getDBCredential( ctx.targetIdentifier )
             .getParamsForCommandLine( ctx.targetIdentifier );
  }
  
  return retStr;
}

/**
 * Builds the name-to-value map that substitutePropertyValues uses to fill launch parameter
 * templates. Domain keys appear only when a domain name exists, and LOGIN_MODE only in standalone
 * mode with empty target credentials. For example, a standalone launch with no selection yields an
 * empty TARGET_CRED, so LOGIN_MODE is added.
 */
private Hashtable getSubstHashTable( VtcApplication app, VxxOEMKey pKey,
                                     LaunchContext ctx ) throws VxxCryptoException
  {
  Hashtable subst = new Hashtable();

  // If there is a domain, include Bridge cred
  if( m_client.getDomainName() != null )
  {
    subst.put( "DOMAIN_USER", m_client.getSessionUsername() );
    subst.put( "DOMAIN_NAME", m_client.getDomainName());

    subst.put( "DOMAIN_CRED", getBridgeCreds( pKey ));
  }

  subst.put( "TARGET_CRED", getTargetCreds( app, pKey, ctx ) );
  // The context values carry their own key= prefix so templates can insert them verbatim; a
  // missing selection value is concatenated as the text null.
  subst.put( "CONTEXT_SERVICE", new String( "context_service=" + ctx.selectionIdentifier ));
  subst.put( "CONTEXT_TYPE", new String( "context_type=" + ctx.selectionType ));

  if( !m_cltRT.isConnectedToOMS() )
  {
    if( ((String)subst.get( "TARGET_CRED" )).equals( "" ))
    {
      subst.put( "LOGIN_MODE", new String( "\"mode=STANDALONE\"" ));
    }
  }

  // Get a TNS Address
  String tnsAddr = "";

  // The address is looked up only when both the target type and name are known; otherwise
  // TNS_ADDRESS is just tns_address= with nothing after it.
  if( ctx.targetType != null && ctx.targetIdentifier != null )
  {
    try
    {
      tnsAddr = m_client.getTargetManager().getTNSAddress( new Target( ctx.targetIdentifier, ctx.targetType ) );

      // Get rid of white space
      StringTokenizer strTok = new StringTokenizer( tnsAddr, " \t\n\r" );
      StringBuffer    strBuf = new StringBuffer( tnsAddr.length() );
      while( strTok.hasMoreElements() )
      {
        strBuf.append( (String)strTok.nextElement() );
      }

      tnsAddr = strBuf.toString();
    }
    catch( InitException e )
    {
      VxxtTRACE.out( e );
    }
    catch( InternalException ie ) {}
  }

  subst.put( "TNS_ADDRESS", new String( "tns_address=" + tnsAddr ));

  return subst;
}

/**
 * Returns the substituted launch parameters with a leading space, so the result can be appended
 * straight to the executable path.
 */
private String getExecParamsArgs( VtcApplication app, VxxOEMKey pKey,
                                  LaunchContext ctx ) throws VxxCryptoException
{
  String ep = VxxxUtility.substitutePropertyValues( app.getLaunchParameters(),
                                                    getSubstHashTable( app, pKey, ctx ));
  return new StringBuffer().append( " " ).append( ep ).toString();
}

/**
 * Builds fixed username, password, service and role arguments from the decrypted preferred
 * credential, always read as database credentials. A crypto session error is rethrown with a
 * localized message. Any other failure returns whatever had been appended up to that point.
 */
private String getExecParamsArgsOld( VtcApplication app, VxxOEMKey pKey,
                                     LaunchContext ctx ) throws VxxCryptoException
{
  VxxdClientCryptoContext clientCryptoContext = EMClient.getClientCryptoContext( pKey );

  StringBuffer retStr = new StringBuffer();

  // Get username, password, and dbcred
  try
  {
    VdvPreferredCredential pc =
      ( EMClient.getBackendUserManager().getPreferredCredential( pKey, ctx.targetIdentifier, ctx.targetType ) );
    pc.credential = clientCryptoContext.decrypt( pc.credential );

    DatabaseCredentials credential = null;
    credential = (DatabaseCredentials)
      ( Class.forName( "oracle.sysman.emSDK.common.credentials.DatabaseCredentials" ).newInstance() );
    credential.setCredential( pc.credential );
    retStr.append( " username=" ).append( credential.getUsername() );
    retStr.append( " password=" ).append( credential.getPassword() );
    retStr.append( " service=" ).append( pc.serviceName );
    retStr.append( " role=" ).append( credential.getRole() );
  }
  catch( VxxdCryptoSessionException ex )
  {
    VxxtTRACE.out( ex );
      
    MessageBundle vtm_mb = MessageBundle.getMessageBundle( "Vtc" );
    String strMessage = vtm_mb.getMessage( "1355", true );
  
    throw new VxxCryptoException( ex.type, strMessage );
  }
  catch( Exception e ) {}

  return retStr.toString();
}

public LaunchContext constructLaunchContext()
{
  return constructLaunchContextHelper();
}

/**
 * Fills in the credentials, frame and client, and takes the target and selection fields from the
 * first selection only. With no selection those fields are left unset, which getTargetCreds then
 * treats as no target.
 */
private LaunchContext constructLaunchContextHelper()
{
  // create a launch context with OMS connection and
  // target, event type and context info, if any
  LaunchContext launchContext;

  EMSelection[] selections = m_selManager.getAllSelections();

  launchContext = new LaunchContext();

  try
  {
    // A failed credential lookup is traced and does not stop the context from being built.
    launchContext.credentials = m_client.getCredential();
  }
  catch( Exception e ) { VxxtTRACE.out( e ); }

  launchContext.frame = m_frame;

  launchContext.client = m_client;

  if( selections != null && selections.length > 0 )
  {
    launchContext.selectionType       = selections[0].getType();
    launchContext.selectionIdentifier = selections[0].getID();
    launchContext.targetType          = selections[0].getTargetType();
    launchContext.targetIdentifier    = selections[0].getTargetName();
    launchContext.data                = selections[0].getData();
  }

  return launchContext;
}

private LaunchContext constructTMLaunchContext()
{
  // Special context for the transient jobs management app:
  // the target session of the selection is passed as data
  LaunchContext launchContext = constructLaunchContext();
  EMSelection[] selections = m_selManager.getAllSelections();

  if( selections != null && selections.length > 0 )
  {
    launchContext.data = selections[0].getTargetSession();
  }

  return launchContext;
}

/**
 * Orders applications by their display names, using the default-locale Collator; null input
 * returns null. Keys are computed once per name rather than on each comparison. The result is read
 * back from strings, so the sort must reorder that array in step with the keys.
 */
private Vector sortApplications( Vector s )
{
  if( s == null )
  {
    return null;
  }

  VtcApplication[] strings = new VtcApplication[s.size()];
  s.copyInto( strings );
      
  Collator myCollator = Collator.getInstance();

  CollationKey[] collArray = new CollationKey[strings.length];
  // Collator returns a null key for a null name; such entries get this empty-string key and so
  // sort ahead of the others.
  CollationKey blankCollKey = myCollator.getCollationKey( "" );
  for( int i = 0; i < strings.length; i++ )
  {
    collArray[i] = myCollator.getCollationKey( strings[i].getDisplayName() );
    // trap null pointer exception
    // add to the head of the list
    if( collArray[i] == null )
    {
      collArray[i] = blankCollKey;
    }
  }

  VxxSortVector.quickSortItemsByCollKey( collArray, strings );

  Vector sorted = new Vector();
  for( int i = 0; i < s.size(); i++ )
  {
    sorted.addElement( strings[i] );
  }

  return sorted;
}

/**
 * Shows a localized launch-failure alert naming the application, with the exception message on a
 * second line when there is one. An exception whose message is exactly don't show alert suppresses
 * the popup entirely.
 */
private void showLaunchFailureAlert( Exception ex, String appName )
{
  MessageBundle vtk_mb = MessageBundle.getMessageBundle( "Vtk" );
  String[] substr = new String[1];
  substr[0] = appName;
  String strMessage = null;
  Frame  parentFrame = myContainer.getFrame(); // Maybe null, that's ok

  // Flag exception message that suppresses an alert popping up to the display
  if( ex.getMessage() != null && ex.getMessage().equals( "don't show alert" ))
  {
    return;
  }

  if( ex.getMessage() != null )
  {
    strMessage = vtk_mb.getMessage( "3027", false, substr ) + "\n" + ex.getMessage();
  }
  else
  {
    strMessage = vtk_mb.getMessage( "3027", false, substr );
  }

  ExceptionAlert alert = new ExceptionAlert( parentFrame,
                                             ex,
                                             strMessage,
                                             2,
                                             1);
  alert.runAlert();
}
}
