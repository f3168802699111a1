/*
 * Wraps a native paging library. The library loads once, when the class is initialized, and
 * provides the trace-file setting and sendPageInternal, which does the sending; debugTAPI routes
 * messages into VnnTrace.
 */
package oracle.sysman.vnn;

/**
 * VnnPager is the internal class which handles the actual processing
 * of the paging interface to the Tapi api.
 *
 */
public class VnnPager {
  private boolean trace_          = false;
  private boolean m_trace         = false;

  static {
    // If the library cannot be found, UnsatisfiedLinkError stops the class from initializing, so
    // the first new VnnPager() fails.
    System.loadLibrary("VnnPager");
  }
  
  public native void setTraceFile( String name );
  
  public void setTraceEnable( boolean value) { 
    m_trace = value;
  }
  
  public boolean sendPage( String carrierName,
			   String areaCode,
			   String phoneNumber,
			   String pin) { 
    
    return false;
  }

  public native boolean sendPageInternal( String carrierName,
					  String areaCode,
					  String phoneNumber,
					  String pin,
					  int messageID,
					  String message,
					  String messageTypeString,
					  String protocolString,
					  String countryCodeString,
					  int connectDelay,
					  int retryCount,
					  boolean flag );

  /**
   * This is static, so it can be called without a pager instance. It always writes with flag true
   * at level 3.
   */
  public static void debugTAPI( String msg ) {
    VnnTrace.trace( msg, true, 3 ) ;
  }
}
