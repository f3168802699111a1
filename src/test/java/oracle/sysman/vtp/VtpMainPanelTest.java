package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Path;

import oracle.sysman.vtd.VtdRepositorySession;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The capacity planner's main panel. It needs a display (its application is an applet).
 */
class VtpMainPanelTest
{
  @Test
  void startsWithoutARepositorySession(@TempDir Path home)
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    String oracleHome = System.setProperty("ORACLE_HOME", home.toString());
    try
    {
      VtpCp app = new VtpCp();
      app.setAppContext(new VtpCpAppContext(app));
      app.getAppContext().createSession();
      // no repository session: the forced selection at its start updates the menus
      VtdRepositorySession.clearRepositorySession();
      new VtpMainPanel(app, app.getAppContext().getSession(), app.getAppContext()).initClient();
    }
    finally
    {
      if (oracleHome == null)
        System.clearProperty("ORACLE_HOME");
      else
        System.setProperty("ORACLE_HOME", oracleHome);
    }
  }
}
