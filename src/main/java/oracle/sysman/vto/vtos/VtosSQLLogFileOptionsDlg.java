package oracle.sysman.vto.vtos;

import java.io.File;
import java.io.IOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vto.VtoSQLLoggerFileOptionsDlg;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The console's dialog of SQL logging to a local file: it reads the settings from the local SQL
 * log preferences when it is built and, on OK, stores them back and turns the database server
 * logger on or off.
 */
public class VtosSQLLogFileOptionsDlg extends VtoSQLLoggerFileOptionsDlg
{
  private static VtaPrefRegistry s_registry = null;

  private ClientRuntime m_cltRT;

  public VtosSQLLogFileOptionsDlg(BufferedFrame frame, ClientRuntime cltRT)
  {
    super(frame,
          getRegistry().getPreference("SQLLOGGING.FILENAME", defaultLogFile()),
          Integer.parseInt(getRegistry().getPreference("SQLLOGGING.MAX_SIZE", "50")),
          Boolean.valueOf(getRegistry().getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", "true"))
            .booleanValue(),
          Boolean.valueOf(getRegistry().getPreference("SQLLOGGING.ENABLED", "false")).booleanValue(),
          Integer.parseInt(getRegistry().getPreference("SQLLOGGING.SQLTYPE", "3")));
    m_cltRT = cltRT;
  }

  private static synchronized VtaPrefRegistry getRegistry()
  {
    if (s_registry == null)
    {
      s_registry = new VtaLocalPrefRegistry("SQLLOG");
    }
    return s_registry;
  }

  // oemsql.log in ORACLE_HOME/sysman/log, or in the working directory without ORACLE_HOME.
  private static String defaultLogFile()
  {
    String oraHome = System.getProperty("ORACLE_HOME");
    File dir = (oraHome != null) ? new File(new File(oraHome, "sysman"), "log")
      : new File(System.getProperty("user.dir"));
    File file = new File(dir, "oemsql.log");
    try
    {
      return file.getCanonicalPath();
    }
    catch (IOException e)
    {
      return file.getPath();
    }
  }

  /**
   * Stores the settings in the local preferences and applies them to the database server.
   */
  protected void onOK()
  {
    super.onOK();
    VtaPrefRegistry registry = getRegistry();
    registry.setPreference("SQLLOGGING.ENABLED", String.valueOf(getSqlLogEnabled()));
    registry.setPreference("SQLLOGGING.FILENAME", getLogFile());
    registry.setPreference("SQLLOGGING.MAX_SIZE", String.valueOf(getMaxFileSize()));
    registry.setPreference("SQLLOGGING.SQLTYPE", String.valueOf(getSqlType()));
    registry.setPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", String.valueOf(getIsSavePrev()));
    registry.flush();
    if (m_cltRT == null)
    {
      return;
    }
    VboDBServer server = (VboDBServer) m_cltRT.getResource("DB_OBJECT_FACTORY_RSC");
    if (getSqlLogEnabled())
    {
      try
      {
        server.enableVdbSQLLogger(0, 0);
      }
      catch (VxxSQLLogException e)
      {
        VxxtTRACE.out(e.reason);
        registry.setPreference("SQLLOGGING.ENABLED", "false");
        registry.flush();
        new ExceptionAlert(this, e).runAlert();
      }
    }
    else
    {
      server.disableVdbSQLLogger();
    }
  }
}
