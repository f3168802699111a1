package oracle.sysman.vd.reporting;

/**
 * The reports web server configuration the repository keeps: the management server host,
 * the web server and its ports, the location of published historical reports, and whether
 * publishing is configured. The texts start empty: the ORB carries no null string, and the
 * service answers "nothing configured" with a new configuration.
 */
public final class PublishingConfig implements org.omg.CORBA.portable.IDLEntity
{
  public String omsHost = "";
  public String webServerName = "";
  public int webServerPort = 0;
  public int sslPort = 0;
  public String historicalLocation = "";
  public boolean isConfigured = false;

  public PublishingConfig ()
  {
  } // ctor

  public PublishingConfig (String _omsHost, String _webServerName, int _webServerPort, int _sslPort, String _historicalLocation, boolean _isConfigured)
  {
    omsHost = _omsHost;
    webServerName = _webServerName;
    webServerPort = _webServerPort;
    sslPort = _sslPort;
    historicalLocation = _historicalLocation;
    isConfigured = _isConfigured;
  } // ctor

} // class PublishingConfig
