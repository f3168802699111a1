package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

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
    Process p = Runtime.getRuntime().exec(command, environment);
    p.getOutputStream().close();
    drain(p.getInputStream());
    drain(p.getErrorStream());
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

  private static void drain(final InputStream in)
  {
    Thread t = new Thread()
    {
      public void run()
      {
        byte[] buf = new byte[4096];
        try
        {
          while (in.read(buf) != -1)
          {
          }
        }
        catch (IOException e)
        {
        }
        finally
        {
          try
          {
            in.close();
          }
          catch (IOException e)
          {
          }
        }
      }
    };
    t.setDaemon(true);
    t.start();
  }

  public int getExitValue()
  {
    return m_exitValue;
  }
}
