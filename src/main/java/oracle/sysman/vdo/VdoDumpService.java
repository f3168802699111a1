/*
 * Exports itself through a tie object registered with the application server's ORB, and keeps the
 * returned name so killService can deregister it. On stackTrace it collects every live thread's
 * name and stack frames into one text, which goes to the trace and to standard output.
 */
package oracle.sysman.vdo;

import java.util.Locale;
import java.util.Map;

import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASServiceImpl;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VdoDumpService - the dump server of the management server: registered as
 * "VdoDumpServer" on its host, it writes the stacks of the server's threads
 * to the server's trace when VdoStackTrace asks.
 */
public class VdoDumpService extends VxaMASServiceImpl implements VdoDumpServerOperations
{
  private _tie_VdoDumpServer m_tie = null;
  private VxxoName m_name = null;

  public VdoDumpService()
  {
  }

  public boolean exportServices()
  {
    try
    {
      m_tie = new _tie_VdoDumpServer(this);
      // If registration throws, m_name is not assigned, and while it stays null killService skips
      // deregistering.
      m_name = VxaAppServer.ORB().register("VdoDumpServer", m_tie);
      return true;
    }
    catch (Exception e)
    {
      VxxtTRACE.out(e);
      return false;
    }
  }

  public void killService()
  {
    try
    {
      if (m_name != null)
        VxaAppServer.ORB().deregister(m_name, m_tie);
    }
    catch (Exception e)
    {
    }
  }

  public void stackTrace()
  {
    StringBuffer sb = new StringBuffer();
    // getAllStackTraces gives a snapshot; threads started later are not included.
    for (Map.Entry e : Thread.getAllStackTraces().entrySet())
    {
      sb.append("Thread ").append(((Thread)e.getKey()).getName()).append('\n');
      StackTraceElement[] st = (StackTraceElement[])e.getValue();
      for (int i = 0; i < st.length; i++)
        sb.append("    at ").append(st[i]).append('\n');
    }
    VxxtTRACE.out(sb.toString(), 15);
    System.out.println(sb);
  }

  public String displayableName(Locale locale)
  {
    return "Dump server";
  }
}
