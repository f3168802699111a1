package oracle.sysman.vtd;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log of the diagnostics tools where they run inside the web server (the performance charts
 * of the reporting web site), which has no console: the server's log, through java.util.logging.
 */
public class VtdLog
{
  private static final Logger s_logger = Logger.getLogger("oracle.sysman.vtd");

  public static void log(String message)
  {
    s_logger.info(message);
  }

  public static void logException(Exception e)
  {
    s_logger.log(Level.WARNING, e.toString(), e);
  }
}
