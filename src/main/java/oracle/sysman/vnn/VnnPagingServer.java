/*
 * Runs a standalone CORBA paging server. main calls the constructor, initServer, startTracing and
 * start in that order. The constructor loads the paging configuration and uses JVM system
 * properties to set the boot host, ports and domain. initServer creates the ORB once and registers
 * a tie object named "PagingServer". start launches a thread that blocks until VnnStop sets the
 * exit flag, then deregisters and ends the JVM. page turns a VnnCarrierInfo into arguments for the
 * native sender, and a static busy flag allows only one page at a time across all instances.
 */
package oracle.sysman.vnn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Properties;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vni.VniAgentException;
import oracle.sysman.vxn.VxnBootstrapException;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.VxxConst;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.VxxPropertiesFile;
import oracle.sysman.vxx.vxxo.VxxoEMORB;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoNameServiceException;
import oracle.sysman.vxx.vxxo.VxxoNullParameterException;

/**
 * VnnPagingServer - This class implements the VnnPageManagerOperations
 * interface which is the IDL mapping to the VnnPageManager interface.
 */

public class VnnPagingServer implements VnnPageManagerOperations, Runnable
{
  /**
   * This is static, so every instance shares it. Only the first initServer call creates it, and
   * ORB() returns null until then.
   */
  private static VxxoEMORB     m_orb                           = null;
  
  private VxxoName             m_vxxoName                      = null;             //name of binding to lookup
  private VnnPageManager       m_tieObj;                                           //CORBA server object reference
  private VxxPropertiesFile    pagingProperties;
  /**
   * The thread is created at construction with this object as its Runnable. start must be called
   * at most once, because a second Thread.start throws IllegalThreadStateException.
   */
  private Thread               pagingServerThread              = new Thread(this);

  private String               m_domain;                                           //the domainName where server resides
  private String               m_bootHostName;                                     //the management server where we boot
  private int                  m_bootPort;                                         //the port on which we boot
  private VxnNamingService     m_namingService;                                    //reference to the naming service
  private VnnPager             m_pager;
  public  static VnnPagingServer    m_pagingServer                  = null;
  private boolean              m_trace                         = false;
  /**
   * This flag is read and written only under this object's monitor, which is also the monitor
   * waitUntilExit waits on.
   */
  private boolean              m_readyToExit                   = false;
  private boolean              m_testMode                   = false;
  /**
   * This lock guards serverInUse. Both are static, so the busy state covers every server instance
   * in the JVM.
   */
  private static Object        sSyncObj                        = new Object();
  private static boolean       serverInUse                     = false;

  public static String PAGING_SERVER_VERSION                   = "1.0";

  // maximum message lengths per protocol
  public static final int     MAX_TAP_PAGE_LENGTH              = 249;
  public static final int     MAX_FLEXTD_PAGE_LENGTH           = 249;
  /**
   * page applies these caps after trimming and collapsing whitespace, keeping the first N
   * characters; for example, a 300-character TAP message is cut to 249.
   */
  public static final int     MAX_GSM_PAGE_LENGTH              = 159;

  private VnnPagingServer(String bootHostName, String domain) throws VxxoNameServiceException
  {
  }

  /**
   *  Loads the paging properties and sets up the system properties
   *  (boot host, boot port, ORB listen port) used to start the server.
   */
  public VnnPagingServer()
  {
    // The configuration is loaded before any of the getPagingProperty reads below.
    loadPagingProperties();

    Properties sysProp = System.getProperties();

    String localHostName = null;
    
    try
    {
      // If the local address cannot be resolved, the JVM exits with status 1 and the constructor
      // never returns.
      localHostName = VxxHost.GetCanonicalHostName(InetAddress.getLocalHost().getHostAddress());
    }
    catch(UnknownHostException e)
    {
      e.printStackTrace();
      System.exit(1);
    }
    
    // Test mode is on only when the value equals TRUE, ignoring case. In test mode no VnnPager is
    // created, so the native library is not loaded and page reports success without sending.
    if( "TRUE".equalsIgnoreCase( getPagingProperty("OEM.PAGING.TESTMODE", "FALSE") ) == true)
        m_testMode = true;
    
    String bootHostName = getPagingProperty("OEM.MANAGEMENT_SERVER", localHostName).trim();

    // A literal "localhost" is replaced with the canonical local name, so the boot host property
    // always holds a real host name.
    if(bootHostName.equalsIgnoreCase("localhost"))
    {
      bootHostName = localHostName;
    }
    
    sysProp.put("oem.BootHost", bootHostName);
    
    // The base port must be set before the VxxPortComputer getters below, which derive the paging
    // server port and ORB listen port from it; the default is 7771. A non-numeric value makes the
    // int overload throw NumberFormatException out of the constructor.
    VxxPortComputer.setBasePort(getPagingProperty("OEM.MANAGEMENT_SERVER.BOOTPORT",
      Integer.valueOf("7771").intValue()));

    sysProp.put("oem.BootPort", Integer.toString(VxxPortComputer.getPagingServerPort()));
    
    // initServer later passes this domain to the ORB; it defaults to "OEM".
    m_domain = getPagingProperty("OEM.DOMAIN.NAME", "OEM");

    sysProp.put("OAport", Integer.toString(VxxPortComputer.getPagingORBListenPort()));

    // If the property is unset, it is set to "true". If it is set to anything other than "true"
    // (ignoring case), OAipAddr is set to the boot host. If it is already true, nothing changes.
    if(System.getProperty("MULTI_NIC.ENABLED") == null)
    {
      sysProp.put("MULTI_NIC.ENABLED", "true");
    }
    else if(! Boolean.getBoolean("MULTI_NIC.ENABLED") )
    {
      sysProp.put("OAipAddr", System.getProperty("oem.BootHost"));
    }

    // sysProp is the live system Properties object, so the puts above have already taken effect;
    // this call reinstalls the same object.
    System.setProperties(sysProp);
  }

  /**
   * Initialize this Paging Server by connecting to the local Name Service
   * and register this instance of an VnnPageManager
   * 
   * @throws VxxoNameServiceException if could not connect to Name Service
   * @throws VxnBootstrapException    if the local port is in use
   * @throws Exception  an undocumented exception
   */
  public void initServer() throws VxxoNameServiceException, VxnBootstrapException, Exception
  {
    // The naming service and ORB are created only on the first call in the JVM, and later calls
    // reuse them.
    if(m_orb == null)
    {
      m_namingService = VxnNamingService.getNamingService();
      try
      {
        m_orb = new VxxoEMORB(false, m_domain);
      }
      catch(VxxoNullParameterException e)
      {
        //that exception doesn't occur - we don't null it
      }
    }
    // The tie object forwards ORB calls to this instance. The name returned by register is kept so
    // run can deregister it.
    m_tieObj = new _tie_VnnPageManager(this);
    m_vxxoName = m_orb.register("PagingServer", m_tieObj);

    // The first VnnPager created loads the native library, so this is where a missing library
    // surfaces outside test mode.
    if(!m_testMode){
      m_pager   = new VnnPager();
    }
  }

  public void startTracing()
  {  
    // Tracing defaults to enabled and the level defaults to 5.
    m_trace  = getPagingProperty("TRACING.ENABLED", true); 
    int tlevel  = getPagingProperty("TRACING.LEVEL", 5);
    // This builds <ORACLE_HOME>/sysman/log/<TRACEFILENAME>, with VxxConst.FILE_SEPARATOR between
    // the parts and paging.log as the default file name. If ORACLE_HOME is unset, string
    // concatenation makes the path start with "null".
    String ohome  = (System.getProperties()).getProperty( "ORACLE_HOME" );
    String ohomeSlash = ohome + VxxConst.FILE_SEPARATOR;
    ohome  = ohomeSlash + "sysman";
    ohomeSlash = ohome + VxxConst.FILE_SEPARATOR;

    ohome = ohomeSlash + "log";
    
    ohomeSlash = ohome + VxxConst.FILE_SEPARATOR;    
    String tfname  = getPagingProperty("TRACEFILENAME", "paging.log");
    String tracefile = ohomeSlash + tfname;
    
    //set file, enable/disable tracing, and set the level
    VnnTrace.initTracing (m_trace, tlevel, tracefile);

    VnnTrace.trace("OEMCTRL for "+ System.getProperty("os.name") + ": Version " 
		   + PAGING_SERVER_VERSION);
    VnnTrace.trace("Copyright (c) 1998, 2000, 2001 Acme Systems Inc.  All rights reserved.");

    VnnTrace.trace("Starting the Paging Server...");
    
    // The test-mode check keeps this from touching m_pager, which is null in test mode. Outside
    // test mode, initServer must already have run so m_pager exists.
    if(!m_testMode && m_trace) {
      m_pager.setTraceEnable (m_trace);
      m_pager.setTraceFile(tracefile);
    }
  }

  /**
   * main returns right after this call, and the new thread then keeps the process alive until run
   * calls System.exit.
   */
  public void start() {
    pagingServerThread.start();
  }

  /**
   * Waits until the server is told to stop, then deregisters
   * from the ORB, shuts down the naming service and exits.
   */  
      
  public void run() { 
    // This blocks until VnnStop. If the name is already gone, deregistration is skipped silently.
    // System.exit(0) then ends the whole JVM, not just this thread.
    waitUntilExit();
    try {
      m_orb.deregister(m_vxxoName, m_tieObj);
    }
    catch(VxxoNameNotFoundException e) { }
    shutdownNameService();
    System.exit(0);
  }

  public synchronized void waitUntilExit () 
  {
    // The loop rechecks the flag after every wake-up, and interrupts are swallowed, so only
    // setExitable(true) followed by a notify on this object ends the wait.
    while (!getExitable()) {
      try {
	wait();
      }
      catch (InterruptedException e) {
      }                                                 
    }
  }

  /*
    ** Marks whether the server may exit.
    */
  private synchronized void setExitable(boolean state)
  { 
    m_readyToExit = state;
  
  }
  /*
    ** Tells whether the server may exit.
    */
  private synchronized boolean getExitable()
  { 
    return m_readyToExit;
  
  }

  /**
   * Closes the connection to the Name Service properly
   */
  public void shutdownNameService()
  {
    // The reference is cleared so that a second call does nothing.
    if(m_namingService != null)
    {
      m_namingService.exit();
      m_namingService = null;
    }
  }

  public static void loadPagingProperties() {
    // Constructing the properties object resolves the file path and turns on auto-copy before
    // loadProperties runs.
    new VnnPagingConfigProperties().loadProperties();
  }

  /**
   * The default is returned only when the property is absent; an empty string is returned as is.
   */
  static public String getPagingProperty(String name, String defaultValue) {
      String result = getPagingProperty(name);
      if(result == null)
          return defaultValue;
      else
          return result;
  }
  
  /**
   * Boolean.valueOf gives true only for "true", ignoring case, so "yes" or "1" read as false.
   */
  static public boolean getPagingProperty(String name, boolean defaultValue) {
      String result = getPagingProperty(name);
      if( result != null ) {
	return Boolean.valueOf(result).booleanValue();
      }
      else
          return defaultValue;
  }

  /**
   * A value such as "77a" throws NumberFormatException instead of falling back to the default.
   */
  static public int getPagingProperty(String name, int defaultValue) {
      String result = getPagingProperty(name);
      if( result != null ) {
	return Integer.valueOf(result).intValue();
      }
      else
          return defaultValue;
  }

  /**
   * Every overload reads JVM system properties, never paging.cfg directly.
   */
  static public String getPagingProperty(String name) {
    return System.getProperty(name);
  }

  public static VxxoEMORB ORB() { return m_orb; }

  /**
   * Paging Server Entry Point
   */
  public static void main(String[] args) {
    Object namingService = null;
    m_pagingServer = new VnnPagingServer();
    try
    {
      // Each startup failure prints a message and exits with status 1. The catch order matters,
      // because Exception would otherwise absorb the two specific types.
      m_pagingServer.initServer();
    }
    catch(VxxoNameServiceException e)
    {
      System.out.println("Could not start Paging Server. " + e.toString());
      System.exit(1);
    }
    catch(VxnBootstrapException e)
    {
      System.out.println("Could not start Paging Server. Paging Server port may be in use.");
      System.exit(1);
    }
    catch(Exception e)
    {
      System.out.println("Could not start Paging server. " + e.toString());
      System.exit(1);
    }

    // Tracing must start after initServer, because it configures the pager that initServer
    // creates.
    m_pagingServer.startTracing();
    m_pagingServer.start();
  }

  /** Remove whitespace chars from a message for protocols which
    * can't handle them properly, ie. TAP/FLEXTD/GSM03.40.
    *
    * Strips newlines, tabs, and multiple whitespace chars.
    */
   static String trimAndCollapseMessage(String msg) {

     //replace tab, newlines
     msg = msg.replace( '\t', ' ' );
     // Tabs become spaces and newlines become periods before trimming, so a trailing newline
     // survives as a period. For example, "  CPU\t\tHigh\nNow " becomes "  CPU  High.Now ", trims
     // to "CPU  High.Now" and collapses to "CPU High.Now".
     msg = msg.replace( '\n', '.' );
     msg = msg.trim( );
     // Collapse white space 
     msg= collapse ( msg );
     return msg;
   }

  /** Remove multiple whitespace chars from a string.
    */
   static String collapse(String message) {
    // Each run of ' ' characters becomes a single space, and other characters are copied
    // unchanged. For example, "a   b" gives "a b", and an empty string gives an empty string.
    StringBuffer buf = new StringBuffer();
    char c[] = message.toCharArray();
    boolean lastWasSpace = false;
    for (int i=0; i < c.length; i++) {
      if (c[i] != ' ') {
	buf.append(c[i]);
	lastWasSpace = false;
      } else {
	if (!lastWasSpace) {
	  buf.append(' ');
	  lastWasSpace = true;
	}
      }
    }
    return buf.toString();
  }
  
  /* Ping the paging server to see if its up*/
  public boolean pingPagingServer()
  {
    // This returns true unconditionally, so a reply from this method only shows that the server
    // answered the remote call.
    VnnTrace.trace("VnnPagingServer.pingPagingServer() : Entered");
    return true;
  }

  /* Sends a page; only one page can be in progress at a time. */
  public VnnCallReturn page(VnnCarrierInfo carrierInfo) throws VnnPhoneLineBusyException, VnnInvalidPinException {

    String carrierName       = "";
    String areaCode          = "";
    String phoneNumber       = "";
    String pin               = "";
    String message           = "";
    String messageTypeString = "";
    String protocolString    = "";
    String countryCodeString = "";
    String numberDialled = "";

    int retVal               = 0;
    int messageID            = 0;
    int connectDelay         = 0;
    int retryCount           = 0;
    int msglen               = 0;

    VnnTrace.trace("VnnPagingServer.page() : Entered");
    VnnTrace.trace("Info rcvd TYPE = " + carrierInfo.type.value() +
                   " TIMEOUT = " + carrierInfo.timeout + " CONN DLY = " +
                   carrierInfo.connectDelay + " PROT = " +
                   carrierInfo.protocol);

    VnnTrace.trace("\t COUNTRY CODE = " + carrierInfo.countryCode +
                   " AREA CODE = " + carrierInfo.areaCode + " PHONE # = " +
                   carrierInfo.phoneNumber + " SUFFIX = " +
                   carrierInfo.suffix + " PIN = " + carrierInfo.pin);

    VnnTrace.trace("\t MESSAGE = " + carrierInfo.message);

    // The carrier name passed to the native sender is always empty.
    carrierName = "";

    areaCode    = Integer.toString (carrierInfo.areaCode);

    phoneNumber = carrierInfo.phoneNumber;

    // For NUMERIC pagers, the suffix is appended to the phone number, the pin is cleared, the
    // message must be an integer ID, the protocol is empty and the connect delay is used. Other
    // types keep the pin, send ID 0, and use -1 for the connect delay.
    if (carrierInfo.type == VnnPagerEnum.NUMERIC &&
	carrierInfo.suffix != null)
    {
      phoneNumber += carrierInfo.suffix;
    }

    pin         = carrierInfo.pin;

    if (carrierInfo.type == VnnPagerEnum.NUMERIC) {
      pin = "";
    }

    message     = carrierInfo.message;

    messageID   = 0;
    // a numeric pager's message must be an integer message ID
    if (carrierInfo.type == VnnPagerEnum.NUMERIC) {
      try {
        // For example, "42" gives ID 42, while "Disk full" or null returns code 2 before the line
        // is acquired, so the busy flag is never touched.
        messageID = Integer.parseInt(message);
      }
      catch (NumberFormatException ex) {
        VnnTrace.trace("The Message ID:" + message +
                       " for this NUMERIC pager is not an Integer");
        retVal = 2;
        return new VnnCallReturn(retVal, numberDialled);
      }
    }

    // Protocol names are matched ignoring case. A protocol other than TAP, FLEXTD or GSM sends the
    // message without any trimming or length cap.
    if ("TAP".equalsIgnoreCase(carrierInfo.protocol)){
      message = trimAndCollapseMessage(message);
      msglen = message.length();
      message = message.substring( 0, Math.min(msglen, MAX_TAP_PAGE_LENGTH) );
    }
    else  if ("FLEXTD".equalsIgnoreCase(carrierInfo.protocol)) {
      message = trimAndCollapseMessage(message);
      msglen = message.length();
      message = message.substring (0, Math.min(msglen, MAX_FLEXTD_PAGE_LENGTH) );
    }
    else  if ("GSM".equalsIgnoreCase(carrierInfo.protocol)) {
      message = trimAndCollapseMessage(message);
      msglen = message.length();
      message = message.substring (0, Math.min(msglen, MAX_GSM_PAGE_LENGTH) );
    }

    messageTypeString = carrierInfo.type.toString ();
    // Only two type strings ever reach the native sender: NUMERIC, or ALPHANUMERIC for every other
    // type.
    if (carrierInfo.type == VnnPagerEnum.NUMERIC)
      messageTypeString = new String("NUMERIC");
    else
      messageTypeString = new String("ALPHANUMERIC");

    protocolString = carrierInfo.protocol;
    if (carrierInfo.type == VnnPagerEnum.NUMERIC)
      protocolString = "";

    countryCodeString = Integer.toString(carrierInfo.countryCode);

    connectDelay = -1;
    if (carrierInfo.type == VnnPagerEnum.NUMERIC)
      connectDelay = carrierInfo.connectDelay;

    // The retry count comes from the timeout field for NUMERIC pagers and for GSM; otherwise it is
    // -1.
    retryCount  = -1;
    if ((carrierInfo.type == VnnPagerEnum.NUMERIC) ||
        ("GSM".equalsIgnoreCase(carrierInfo.protocol)))
    {
      retryCount = carrierInfo.timeout;
    }
	
    boolean traceFlag = m_trace;
    // The check and the set happen in one synchronized block, so two concurrent callers cannot
    // both acquire the line. The loser gets code 1 at once instead of waiting.
    synchronized (sSyncObj) {
      if (serverInUse) {
	VnnTrace.trace("The Pager is busy: Currently used by");
	retVal = 1;
	return new VnnCallReturn(retVal, numberDialled);
      }
      VnnTrace.trace("The Phone Line Acquired For: " + carrierName);
      serverInUse = true;
    }

    VnnTrace.trace("------------------------------");
    VnnTrace.trace("Parms to sendPageInternal :");
    VnnTrace.trace("Carrier Name = " + carrierName);
    VnnTrace.trace("Area Code    = " + areaCode);
    VnnTrace.trace("Phone Number = " + phoneNumber);
    VnnTrace.trace("PIN          = " + pin);
    VnnTrace.trace("Msg ID       = " + messageID);
    VnnTrace.trace("message      = " + message);
    VnnTrace.trace("Type         = " + messageTypeString);
    VnnTrace.trace("Protocol     = " + protocolString);
    VnnTrace.trace("Country Code = " + countryCodeString);
    VnnTrace.trace("Conn Delay   = " + connectDelay);
    VnnTrace.trace("Retry Cnt    = " + retryCount);
    VnnTrace.trace("Trace        = " + traceFlag);
    VnnTrace.trace("------------------------------");

    boolean status;
    // The finally block frees the line even if the native call throws, so later pages are not
    // locked out.
    try {
      if(m_testMode) {
        status = true;
      } else {
        status = m_pager.sendPageInternal( carrierName,
                                         areaCode,
                                         phoneNumber,
                                         pin,
                                         messageID,
                                         message,
                                         messageTypeString,
                                         protocolString,
                                         countryCodeString,
                                         connectDelay,
                                         retryCount,
                                         traceFlag);
      }
    } finally {
      synchronized (sSyncObj) {
        serverInUse = false;
      }
    }
    
    // Return codes are 0 for sent, 1 for busy, and 2 for a bad numeric message ID or a false
    // result from the native sender. numberDialled is always returned empty.
    if (status)
    {
      retVal  = 0;
      VnnTrace.trace("PAGE SENT SUCCESSFULLY!!");
    }
    else
    {
      retVal  = 2;
      VnnTrace.trace("FAILED TO SEND PAGE...");
    }

    VnnTrace.trace("RETURNING retVal = " + retVal +
                   " numberDialled = " + numberDialled);
    return new VnnCallReturn(retVal, numberDialled);
    
  } //page
  
  public java.lang.String[] VnnGetProtocols(oracle.sysman.vdv.VdvLocale locale)
  {
    VnnTrace.trace( "*** method VnnNotificationImpl.VnnGetProtocols() called " );
    
    return null;
  } //VnnGetProtocols(VdvLocale)

  /* STOP the paging server */
  public boolean VnnStop()
  {
    // This returns true at once; the deregistration and JVM exit happen afterwards on the server
    // thread.
    prepareForExit();
    return true;
  }

  /*
    ** Called to stop thread.
    */
  private synchronized void prepareForExit()
  { 
    // This method must hold this object's monitor for notify, or an IllegalMonitorStateException
    // is thrown. notify wakes one waiter on that monitor, such as the server thread blocked in
    // waitUntilExit.
    VnnTrace.trace( "Praparing for Exit" );
    
    // Set thread modifieable members for exit.
    setExitable(true);
    notify();
  }
  
  /**
   * pingAgent, removeNodeFromDomain, VnnCarrierList, VnnGetCarrier and VnnCreateCarrier each write
   * a trace line and return a fixed value (true, null or nothing). Callers therefore get no agent
   * or carrier data from this server.
   */
  public boolean pingAgent(java.lang.String node, java.lang.String domain) throws oracle.sysman.vni.VniAgentException
  {
    VnnTrace.trace( "***OBSOLETE VnnNotificationImpl.pingAgent() called " );
    
    return true;
  } //pingAgent

  public void removeNodeFromDomain(java.lang.String node, java.lang.String domain) throws oracle.sysman.vni.VniAgentException
  {
    VnnTrace.trace( "***OBSOLETE method VnnNotificationImpl.removeNodeFromDomain() called " );
  } //removeNodeFromDomain(String,String)

  public String[] VnnCarrierList(oracle.sysman.vdv.VdvLocale locale)
  {
    VnnTrace.trace( "***OBSOLETE method VnnNotificationImpl.VnnCarrierList() called " );
    
    return null;
    
  } //VnnCarrierList(VdvLocale)

  public VnnCarrierService VnnGetCarrier(oracle.sysman.vdv.VdvLocale locale, java.lang.String carrierName) throws oracle.sysman.vnn.VnnInvalidCarrierException
  {
    VnnTrace.trace( "***OBSOLETE method VnnNotificationImpl.VnnCarrierList() called " );
    
    return null;
  
  } //VnnGetCarrier(VdvLocale,String)

  public boolean VnnCreateCarrier(oracle.sysman.vdv.VdvLocale locale, java.lang.String carrierName, oracle.sysman.vnn.VnnCarrierConfig carrierConfig) throws oracle.sysman.vnn.VnnCarrierExistsException
  {
    VnnTrace.trace( "***OBSOLETE method VnnNotificationImpl.VnnCreateCarrier() called " );

    return true;
  }  
} //VnnPagingServer class
