package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;

/**
 * VxxProcess - runs a command as a process of its own, ending it when it
 * runs longer than allowed.
 */
public class VxxProcess
{
  private int m_exitValue = -1;

  public VxxProcess()
  {
  }

  /**
   * Runs the command (with the environment, when given) and waits for it,
   * checking every pollInterval milliseconds; after timeout milliseconds it
   * is ended. Returns whether it ended by itself.
   */
  public boolean execute(String[] command, String[] environment, long timeout, long pollInterval)
    throws IOException, InterruptedException
  {
    ProcessBuilder builder = new ProcessBuilder(command);
    if (environment != null)
    {
      builder.environment().clear();
      for (int i = 0; i < environment.length; i++)
      {
        int eq = environment[i].indexOf('=');
        if (eq != -1)
          builder.environment().put(environment[i].substring(0, eq), environment[i].substring(eq + 1));
      }
    }
    // Nothing reads the output, so it is discarded: a pipe that fills would stop the command.
    builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
    builder.redirectError(ProcessBuilder.Redirect.DISCARD);
    Process p = builder.start();
    p.getOutputStream().close();
    long waited = 0;
    long step = Math.max(1, pollInterval);
    while (true)
    {
      try
      {
        m_exitValue = p.exitValue();
        return true;
      }
      catch (IllegalThreadStateException e)
      {
      }
      if (waited >= timeout)
      {
        p.destroy();
        return false;
      }
      Thread.sleep(step);
      waited += step;
    }
  }

  public int getExitValue()
  {
    return m_exitValue;
  }
}
