// Stand-in for the bridge's native gateway library VDOGW (native, not available): its Java half.
package vdogw;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.vdo.BridgeApp;
import oracle.sysman.vdo.BridgeComponent;

/**
 * Stand-in for the bridge's native gateway library VDOGW: the Java half of it. The native library
 * of this folder (vdogw.c, built into libVDOGW.so) calls start when the bridge loads it, and hands
 * each notification of the bridge's native methods to the static method of the same name here.
 *
 * The gateway stands between the bridge and the applications of the earlier release, which are
 * not part of this run: on start it does what such an application does first, logging the bridge
 * on (BridgeComponent.doLogin) with -Dvdogw.logon=user/password@server (the server as named in
 * ORACLE_HOME/sysman/config/ClientConfig.properties); and it passes each notification on as a line
 * on the standard output.
 */
public final class VdogwGateway
{
  private VdogwGateway()
  {
  }

  /**
   * Starts the gateway's thread, which logs the bridge on when a logon is given and then serves
   * the bridge (keeps its process running) until the process is ended.
   */
  public static void start()
  {
    final String logon = System.getProperty("vdogw.logon");
    final BridgeComponent bridge = BridgeApp.getBridgeComponent();
    new Thread("vdogw")
    {
      public synchronized void run()
      {
        if (logon != null && bridge != null)
        {
          int slash = logon.indexOf('/');
          int at = logon.lastIndexOf('@');
          try
          {
            bridge.doLogin(logon.substring(0, slash), logon.substring(slash + 1, at),
                           logon.substring(at + 1));
            System.out.println("VDOGW logon " + logon.substring(0, slash) + "@" + logon.substring(at + 1));
          }
          catch (Exception e)
          {
            System.out.println("VDOGW logon failed: " + e.getMessage());
          }
        }
        try
        {
          wait();
        }
        catch (InterruptedException e)
        {
        }
      }
    }.start();
  }

  public static void nTargetNotify(TargetNotification n)
  {
    System.out.println("VDOGW target " + n.getType() + " " + n.getTarget() + " node " + n.getNode()
                       + " state " + n.getState() + " " + n.getTimeStamp());
  }

  public static void nJobNotify(String app, int jobId, String time, String node, int status,
                                String output)
  {
    System.out.println("VDOGW job " + app + " " + jobId + " " + time + " node " + node + " status "
                       + status + (output.length() == 0 ? "" : "\n" + output));
  }

  public static void nEventNotify(EventNotification n)
  {
    String name;
    try
    {
      name = n.getName() + " owner " + n.getOwner();
    }
    catch (InternalException e)
    {
      name = e.getMessage();
    }
    System.out.println("VDOGW event " + name + " target " + n.getTarget() + " node " + n.getNode()
                       + " status " + n.getStatus() + " severity " + n.getSeverity() + " "
                       + n.getTimeStamp());
  }
}
