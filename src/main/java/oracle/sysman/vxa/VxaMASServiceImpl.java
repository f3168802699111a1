package oracle.sysman.vxa;

import java.util.Locale;

/**
 * VxaMASServiceImpl - the base of the services of the management server: it
 * keeps the server (myAppServer) and the service's name, and reports an
 * empty status.
 */
public class VxaMASServiceImpl implements VxaMASService
{
  protected VxaAppServer myAppServer = null;
  protected String myServiceName = null;

  public VxaMASServiceImpl()
  {
  }

  public boolean initializeService(VxaAppServer server, String serviceName)
  {
    myAppServer = server;
    myServiceName = serviceName;
    return true;
  }

  public boolean startService() throws VxaStartupException
  {
    return myAppServer != null;
  }

  public boolean exportServices()
  {
    return true;
  }

  public void stopService()
  {
  }

  public void killService()
  {
  }

  /**
   * Gives the status lines of the service; returns whether it runs well.
   */
  public boolean status(Locale locale, VxaServiceStatusSeqHolder statuses)
  {
    statuses.value = new VxaServiceStatus[0];
    return true;
  }

  public String displayableName(Locale locale)
  {
    return myServiceName;
  }

  public String getServiceName()
  {
    return myServiceName;
  }
}
