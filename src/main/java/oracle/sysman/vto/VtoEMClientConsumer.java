package oracle.sysman.vto;

import oracle.sysman.emSDK.client.omsClient.EMClient;

/**
 * A tool object that works through the client of the management server, for example to submit
 * its work as a job.
 */
public interface VtoEMClientConsumer
{
  public EMClient getClient();
}
