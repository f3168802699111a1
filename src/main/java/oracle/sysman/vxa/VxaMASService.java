package oracle.sysman.vxa;

import java.util.Locale;

/**
 * VxaMASService - a service run by the management server (VxaAppServer):
 * it is initialized with the server and its name, started, asked to export
 * its objects on the ORB once every service has started, and stopped then
 * killed when the server ends.
 */
public interface VxaMASService
{
  boolean initializeService(VxaAppServer server, String serviceName);

  boolean startService() throws VxaStartupException;

  boolean exportServices();

  void stopService();

  void killService();

  String displayableName(Locale locale);
}
