package oracle.sysman.vdc;

import java.net.InetAddress;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxa.VxaServiceStatus;
import oracle.sysman.vxa.VxaServiceStatusSeqHolder;
import oracle.sysman.vxa.VxaStartupException;
import oracle.sysman.vxx.VxxPortComputer;
import oracle.sysman.vxx.vxxd.VxxdCryptoServer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the class that listens for incoming crypto load requests
 */
public class VdcCryptoService extends VxaMASServiceImpl implements VdcCryptoServiceInt
{
  /**
   * Static, so every instance shares one server; only the first successful initializeService
   * creates it, and a new one is built only after killService clears it.
   */
  private static VxxdCryptoServer m_server = null;
  private static final String CRYPTO_SECURE_MODE_PROP = "OMS.CRYPTO_SERVER.SECURE_ONLY";
  private static final boolean DEFAULT_CRYPTO_SECURE_MODE = false;
  private static final String CRYPTO_CONCURRENT_MODE_PROP = "OMS.CRYPTO_SERVER.CONCURRENT_MODE";
  private static final boolean DEFAULT_CRYPTO_CONCURRENT_MODE = false;

  /**
   * Initializes the service to enable it for running.  The service must be initialized prior to
   * running by calling the startService method.
   * @param appServer Application Server in which to run
   * @return A boolean value if the service was successfully initialized
   */
  public boolean initializeService(VxaAppServer appServer, String serviceName)
  {
  	super.initializeService(appServer,serviceName);
    if (m_server == null)
    {
      try
      {
        // Boolean.getBoolean reads a JVM system property and is true only for "true", ignoring
        // case. In that case the server is built from the port alone; otherwise it is bound to the
        // oem.BootHost address.
        if (Boolean.getBoolean("MULTI_NIC.ENABLED")){
          m_server = new VxxdCryptoServer(VxxPortComputer.getCryptoPort());
        }else{
          // If oem.BootHost is unset, getByName(null) yields the loopback address.
          InetAddress hostIP=InetAddress.getByName(System.getProperty("oem.BootHost"));
          m_server = new VxxdCryptoServer(VxxPortComputer.getCryptoPort(),hostIP );
        }
      }
      catch (Exception bindException)
      {
        bindException.printStackTrace();
        VxxtTRACE.out("CryptoServer can't bind to port " + VxxPortComputer.getCryptoPort() + ":" + bindException.getMessage(), 15);
        return false;
      }
      try
      {
        // A NumberFormatException from reading either mode property is only logged. Initialization
        // still returns true, and that mode is left unset by this call.
        boolean secureOnlyMode = VxaAppServer.getOMSproperty(CRYPTO_SECURE_MODE_PROP, DEFAULT_CRYPTO_SECURE_MODE);
        m_server.setSecureOnlyMode(secureOnlyMode);
        VxxtTRACE.out("VdcCryptoService: SecureOnly Mode = " + secureOnlyMode);
      }
      catch (NumberFormatException secureOnlyModeException)
      {
        VxxtTRACE.out("VdcCryptoService:SECURE_MODE property could not be read" + secureOnlyModeException);
      }
      try
      {
        boolean concurrentMode = VxaAppServer.getOMSproperty(CRYPTO_CONCURRENT_MODE_PROP, DEFAULT_CRYPTO_CONCURRENT_MODE);
        VxxtTRACE.out("VdcCryptoService: Concurrent Mode = " + concurrentMode);
        m_server.setIsConcurrent(concurrentMode);
      }
      catch (NumberFormatException concurrentModeException)
      {
        VxxtTRACE.out("VdcCryptoService:CONCURRENT_MODE property could not be read" + concurrentModeException);
      }
    }
    return true;
  }

  /**
   * Runs the service in its own thread.
   * @return A boolean value indicating if the service was successfully started
   */
  public boolean startService() throws VxaStartupException
  {
    try
    {
      Worker w = myAppServer.getWorker();
      w.setThreadName("VdcCryptoService");
      // Needs m_server from a successful initializeService. The method returns true once the work
      // is handed to the worker, without waiting for the server to run.
      w.setWork(m_server);
      VxxtTRACE.out("VDC: Crypto server started successfully", 3);
      return(true);
    }
    catch (Exception e)
    {
      VxxtTRACE.out("Unable to start crypto server - " + e.toString());
      VxxtTRACE.out(e);
      return(false);
    }
  }

  /**
   * Returns the crypto server object
   * @return VxxdCryptoServer instance
   */
  public VxxdCryptoServer getCryptoServer()
  {
    return(m_server);
  }

  /**
   * Stops the service
   */
  public void stopService()
  {
      m_server.stop();
  }

  /**
   * Kills the service.
   */
  public void killService()
  {
    // Only drops the shared reference; stopping is done by stopService.
    m_server = null;
  }

  /**
   * Gets the statuses of the service
   * @param locale Locale
   * @param statusSequence holder that receives the statuses
   * @return true
   */
  public boolean status(Locale locale, VxaServiceStatusSeqHolder statusSequence)
  {
    // No statuses are reported; callers always receive an empty array.
    statusSequence.value = new VxaServiceStatus[0];
    return(true);
  }

  /**
   * Gets the Diplayable Name for this service
   * @return String
   */
  public String displayableName(Locale locale)
  {
    return(MessageBundle.getMessageBundle("Vd",locale).getMessage("8250",false));
  }
}
