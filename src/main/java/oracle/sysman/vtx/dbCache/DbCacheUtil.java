package oracle.sysman.vtx.dbCache;

import java.awt.EventQueue;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the database cache screens share: their parent frame, the tool messages, the alerts that
 * report errors and exceptions, and the dependency sheet of an object.
 */
public class DbCacheUtil
{
  /** The messages of the tools (facility Vto). */
  public static final MessageBundle s_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

  private static final int ERROR = 0;
  private static final int OK = 1;

  /** The frame of the running application. */
  public static BufferedFrame getParentFrame()
  {
    return (BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
  }

  /** Traces the failure and shows it to the user. */
  public static void handleException(Throwable t)
  {
    VxxtTRACE.out(t);
    displayExceptionBox(t);
  }

  /** handleException, run on the event thread once the current event is done. */
  public static void handleExceptionLater(final Throwable t)
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        handleException(t);
      }
    });
  }

  public static void displayExceptionBox(Throwable t)
  {
    Exception e = (t instanceof Exception) ? (Exception)t : new Exception(t.toString());
    new ExceptionAlert(getParentFrame(), e).runAlert();
  }

  public static void reportError(String message)
  {
    reportError(message, ERROR);
  }

  /** Shows the message in an alert of the type (0 error, 1 warning, 2 information). */
  public static void reportError(String message, int type)
  {
    new AppAlert(getParentFrame(), message, type, OK).runAlert();
  }

  /**
   * Shows the modal dependency sheet of the object (name, and its type index of
   * oracle.sysman.vxx.VxxTypeConstants).
   */
  public static void showDependencies(String name, int type, VdbIDLSession session, VboDBServer server)
  {
    try
    {
      ApplicationAdapter sysCmd = (ApplicationAdapter)ClientRuntime.getDefault().getResource("EMSDK_SYS_CMD_ADP_RSC");
      EMSelectionManager selMgr = (EMSelectionManager)ClientRuntime.getDefault().getResource("EMSDK_EM_SEL_MGR_RSC");
      VtoxDependency dependency = new VtoxDependency(type, name, session, server, sysCmd, null, selMgr, true);
      dependency.getPropertySheet((ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC"))
                .createModal(dependency, getParentFrame());
    }
    catch (VtoCreationFailureException e)
    {
      handleException(e);
    }
  }
}
