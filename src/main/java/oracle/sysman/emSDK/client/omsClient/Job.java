package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdj.VdjJob;

/**
 * Job - a job of the management server: its name, description, target type and targets, its
 * tasks and their order, and its schedule. commit() submits it on its targets (commit mode
 * true) or keeps it in the job library (false). A Job holds a server object: release() it.
 */
public class Job extends MasAgentObject
{
  Job(Client client, VdiMasServer server, VdjJob job)
  {
    super(client, server, job);
  }
}
