package oracle.sysman.emSDK.client.omsClient;

import oracle.sysman.vde.VdeEvent;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * Event - an event of the management server: its name, description, target type and targets,
 * its event tests and their order, and its schedule. commit() registers it on its targets
 * (commit mode true) or keeps it in the event library (false). An Event holds a server object:
 * release() it.
 */
public class Event extends MasAgentObject
{
  private VdeEvent m_event;

  Event(Client client, VdiMasServer server, VdeEvent event)
  {
    super(client, server, event);
    m_event = event;
  }

  /**
   * Returns the fixit jobs the event may run when it triggers (those of its target type
   * submitted on its targets), or null when there are none.
   */
  public NameID[] getAvailableFixitJobs()
  {
    VdeFixitJob[] jobs = m_event.getAvailFixitJobs();
    if (jobs == null || jobs.length == 0)
      return null;
    NameID[] names = new NameID[jobs.length];
    for (int i = 0; i < jobs.length; i++)
      names[i] = new NameID(jobs[i].name, jobs[i].owner);
    return names;
  }

  /**
   * Returns the fixit job the event runs when it triggers, or null.
   */
  public NameID getFixitJob()
  {
    VdeFixitJob job = m_event.getFixitJob();
    if (job == null || job.name == null || job.name.length() == 0)
      return null;
    return new NameID(job.name, job.owner);
  }

  /**
   * Has the event run the fixit job (one of getAvailableFixitJobs()) when it triggers.
   *
   * @exception BadParameterException the job is not one the event may run
   * @exception AuthorizationException the session may not change the event
   */
  public void setFixitJob(NameID job)
    throws BadParameterException, AuthorizationException
  {
    VdeFixitJob[] jobs = m_event.getAvailFixitJobs();
    for (int i = 0; job != null && jobs != null && i < jobs.length; i++)
    {
      if (jobs[i].name.equals(job.getName())
          && (job.getOwner() == null || job.getOwner().equalsIgnoreCase(jobs[i].owner)))
      {
        try
        {
          m_event.setFixitJob(jobs[i]);
          return;
        }
        catch (VxxSecurityException e)
        {
          throw new AuthorizationException(e.reason);
        }
      }
    }
    throw new BadParameterException("No fixit job "
                                    + ((job == null) ? null : job.getName()) + " is available to the event");
  }
}
