package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vdiBaseComps.VdiMasServer;

/**
 * Event - an event of the management server: its name, description, target type and targets,
 * its event tests and their order, and its schedule. commit() registers it on its targets
 * (commit mode true) or keeps it in the event library (false). An Event holds a server object:
 * release() it.
 */
public class Event extends MasAgentObject
{
  Event(Client client, VdiMasServer server, VdeEvent event)
  {
    super(client, server, event);
  }
}
