package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * ClientData - what a trusted task display is handed: the client and its session, the frame
 * and image loader of the application, and the targets the task may be submitted to.
 */
public class ClientData
{
  public EMClient client;
  public VxxOEMKey sessionKey;
  public BufferedFrame frame;
  public ImageLoader imageLoader;
  /** The targets the task may run on. */
  public Target[] submitableDestinations;
  /** The target the task is set up for now. */
  public Target currentDestination;

  public ClientData()
  {
  }

  public void setSubmitableDestinations(Target[] targets)
  {
    submitableDestinations = targets;
  }
}
