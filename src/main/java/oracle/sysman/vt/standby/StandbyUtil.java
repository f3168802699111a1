/*
 * Static registry shared by the standby console. It holds the client, resolver, application, web
 * app and tree set at startup, a bit mask of display options, the Perl home path and a list of
 * event listeners. checkFlags loads the boolean mode preferences, which keep their initial values
 * until it is called; the get methods then return the cached values. dispatchEvent forwards each
 * event to the listeners registered through addHSEventListener.
 */
package oracle.sysman.vt.standby;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vt.standby.events.HSEventListener;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyUtil
{
  private static Client     conClient;  // console client
  private static Client     client;
  private static StandbyResolver   resolver;
  private static StandbyApp webApp;
  private static StandbyComponent   app;
  private static StandbyTree  tree;
  private static VtaPrefRegistry m_prefReg = null;

  /**
   * These flags hold their initial values until checkFlags runs.
   */
  private static boolean       DemoMode = false;
  private static boolean       VobMode = false;
  private static boolean       VerifyCopy = false;
  private static boolean       ExpertMode = false;
  private static boolean       CopyChoice = false;
  private static boolean       NIDMode = true;
  private static boolean       HotLogicalMode = true;
  private static boolean       JobMode = true;
  private static Vector        HSeventListeners = new Vector();

  private static ClientRuntime rt;
  
  // options
  public static final int  DGO_SHOW_SITES       = 1; 
  public static final int  DGO_SHOW_RESOURCES   = 2;
  public static final int  DGO_DO_SCAN          = 4; 
  public static final String DG_PERL_HOME = "DG_Perl_Home";
    
  /**
   * Bit mask of the DGO_ values. It starts empty even though getDefaultOptions reports
   * DGO_SHOW_SITES, which takes effect only if a caller passes it to setAllOptions or setOption.
   */
  public  static int       options              = 0;
  
  public static String perlHome;
  
  public static boolean switchoverInProgress = false;
  public static int   getAllOptions () {
	  
	return options;
  }

  public static int   getDefaultOptions () {
	  	return DGO_SHOW_SITES;
  }
  
  public static void  setAllOptions (int optn) {
	  options = optn;
  }

  /**
   * True when any bit of optn is set. With options 5 (SHOW_SITES and DO_SCAN), isOptionSet(4) is
   * true, isOptionSet(2) is false, and isOptionSet(3) is true because bit 1 matches.
   */
  public static boolean  isOptionSet (int optn) {
	  
	return ( (options & optn ) != 0 );
  }
  
  public static void  setOption (int optn) {
	  
	options |= optn;
  }

  /**
   * Clears only the given bits; clearOption(1) on 5 leaves 4.
   */
  public static void  clearOption (int optn){
	  options &= ~optn;
  }  


  public static void setPerlHome(String home) {
    perlHome = home;
  }
  public static String getPerlHome() {
    return perlHome;
  }
  
  /**
   * Looked up by resource key from the default client runtime on each call; StandbyTreeNode uses
   * it to load its image bundle.
   */
  public static ImageLoader getImageLoader () {
	  
    return  (ImageLoader)ClientRuntime.getDefault ().getResource ("EMSDK_IMG_LDR_RSC");
  }
  static void setApp (StandbyComponent comp) {
    app  = comp;
  }
  
  public static StandbyComponent getApp () {
    return  app;
  }
  
  public static StandbyApp getWebApp () {
	    return  webApp;
  }   
  
  public static void setWebApp (StandbyApp comp) {
	    webApp  = comp;
  }  
  
  public static StandbyTree getStandbyTree () {
    return  tree;
  }
  
  public static void setStandbyTree (StandbyTree comp) {
	    tree  = comp;
  }  

  /**
   * Creates the registry under the StandbyManager key once and reuses it. A preference counts as
   * on only when its stored string is exactly "true", so "TRUE" or "yes" read as false. JobMode is
   * read from the DGJobMode key.
   */
  public static void checkFlags ()
  {
    try {
      if (m_prefReg == null)
        m_prefReg = new VtaLocalPrefRegistry (new String("StandbyManager"));

      VobMode  = m_prefReg.getPreference ( "VobMode" , "false").equals ( "true");
      DemoMode = m_prefReg.getPreference ("DemoMode", "false").equals ( "true");
      VerifyCopy = m_prefReg.getPreference ("VerifyCopy", "true").equals ( "true");
      ExpertMode = m_prefReg.getPreference ("ExpertMode", "false").equals ( "true");
      CopyChoice = m_prefReg.getPreference ("CopyChoice", "false").equals ( "true");
      NIDMode = m_prefReg.getPreference ("NIDMode", "true").equals ( "true");
      HotLogicalMode = m_prefReg.getPreference ("HotLogicalMode", "true").equals ( "true");
      JobMode = m_prefReg.getPreference ("DGJobMode", "true").equals ( "true");     
    } catch (OracleHomeMissingException ex) {

    }
 
    if (DemoMode)        
      VxxtTRACE.out ("****** Running in Demo Mode");
    
    if (VobMode)        
        VxxtTRACE.out ("****** VOB Mode " + VobMode);
    
    if (VerifyCopy)  
       VxxtTRACE.out ("****** Verify Datafile Copy *******");
    
    if (ExpertMode)  
        VxxtTRACE.out ("****** Expert Mode *******");
    
    if (CopyChoice)  
        VxxtTRACE.out ("****** Copy Type Choice *******");

    if (NIDMode)  
        VxxtTRACE.out ("****** NID Choice *******");
    
    if (HotLogicalMode)  
        VxxtTRACE.out ("****** Hot Logical Choice *******");
 
    // Job mode is traced only when it is off, the reverse of the other flags.
    if (!JobMode)  
        VxxtTRACE.out ("****** Job Mode mode off *******");
    
  }

  /**
   * Returns true regardless of DemoMode or any preference.
   */
  public static boolean  getOOWDemoMode () {
	  
	  return true;
  }
 
  public  static boolean getDemoMode () {
	    return  DemoMode;
  }
  
 public  static boolean getJobMode () {
	    return  JobMode;
 }
	  
  
  
  public  static boolean getVobMode () {
	    return  VobMode;
  }

  public  static boolean getVerifyCopy () {
	    return  VerifyCopy;
  }  
  
  public  static boolean getExpertMode () {
	    return  ExpertMode;
  }

  public  static boolean getCopyChoiceMode () {
	    return  CopyChoice;
  } 
  
  public  static boolean getNIDMode () {
	    return  NIDMode;
}  
  
  public  static boolean getHotLogicalMode () {
	    return  HotLogicalMode;
}   
  
 
  public static void setResolver (StandbyResolver comp){
	  resolver = comp;
  }

  public static void setClientComponent (Client comp){
	  client = comp;
  }
  
  public static void setConsoleClient (Client comp){
	  conClient = comp;
  }
  
  public static StandbyResolver getResolver ()
  {
    return  resolver;
  }

  public static Client getClientComponent ()
  {
    return  client;
  }
  
  /**
   * Notifies listeners in registration order on the caller's thread; a listener added twice is
   * notified twice.
   */
  public static void dispatchEvent (EventNotification event)
  {
	  HSEventListener listener;
	  
	  Enumeration en = HSeventListeners.elements();
	  while( en.hasMoreElements() )
	  {
		  listener = (HSEventListener)en.nextElement();
		  listener.notify(event);
	  }
  }

  public static void addHSEventListener(HSEventListener l)
  {
	  HSeventListeners.addElement(l);
  }
  public static void removeHSEventListener(HSEventListener l)
  {
	  // Removes only the first matching registration.
	  HSeventListeners.removeElement(l);
  }
  
  public static void addEventListener (EventNotificationListener l)
  {
  }
  public static void removeEventListener (EventNotificationListener l)
  {
  }
}
