package oracle.sysman.vto.vtol.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.GraphicsEnvironment;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.ewt.lwAWT.BufferedFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Streams setup wizard's save dialog: a scripts directory whose parent folders do not exist
 * yet gets the setup script written into it. It needs a display.
 */
class VtolFilePathDialogTest
{
  @Test
  void setupScriptIsWrittenIntoANewNestedDirectory(@TempDir Path dir) throws Exception
  {
    assumeFalse(GraphicsEnvironment.isHeadless(), "a display");
    VtolStreamsSetupWizSummaryPage summary = new VtolStreamsSetupWizSummaryPage(null, null, null)
    {
      protected String getSetupSQLs()
      {
        return "-- setup";
      }
    };
    BufferedFrame frame = new BufferedFrame("Streams");
    VtolFilePathDialog dialog = new VtolFilePathDialog(frame, summary);
    try
    {
      Path scripts = dir.resolve("out").resolve("streams");
      dialog.setPaths(scripts.toString(), "orcl");

      assertTrue(dialog.saveSetupScript());
      assertEquals("-- setup", Files.readString(scripts.resolve("orcl_setup.sql")).trim());
    }
    finally
    {
      dialog.dispose();
      frame.dispose();
    }
  }
}
