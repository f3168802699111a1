package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import org.omg.CORBA.SystemException;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vde.VdeEventHelper;
import oracle.sysman.vde.VdeEventManager;
import oracle.sysman.vde.VdeEventOccurrenceHelper;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdiBaseComps.VdiObjectExecID;
import oracle.sysman.vdiBaseComps.VdiObjectID;
import oracle.sysman.vdiBaseComps.VdiObjectInstID;

/**
 * EventManager - the events of the management server, as the session of a client sees them:
 * new events are made by the server's object server and registered on their targets or saved to
 * the library by their commit; the registered events, their occurrences and their history are
 * read and removed through the server's event service.
 */
public class EventManager
{
  /** The class of the server's event objects. */
  static final String EVENT_CLASS = "oracle.sysman.vde.VdeEvent";

  /** The class of the server's event occurrences. */
  static final String OCCURRENCE_CLASS = "oracle.sysman.vde.VdeEventOccurrence";

  private static final int REGISTERED = 0;
  private static final int NORM_REGISTERED = 1;
  private static final int OCCURRENCES = 2;
  private static final int HISTORY = 3;
  private static final int LIBRARY = 4;

  private Client m_client;

  EventManager(Client client)
  {
    m_client = client;
  }

  /**
   * Makes a new event; set its values, then commit it.
   *
   * @exception AuthorizationException the session may not make events
   * @exception InternalException the server can't make the event
   */
  public Event createNewEvent()
    throws AuthorizationException, InternalException
  {
    VdiMasServer mas = JobManager.getObjectServer();
    return new Event(m_client, mas,
                     VdeEventHelper.narrow(JobManager.createObject(m_client, mas, EVENT_CLASS)));
  }

  /**
   * Opens the event of the id.
   *
   * @exception AuthorizationException the session may not open it
   * @exception InternalException there is no such event
   */
  public Event getExistingEvent(ObjectID id)
    throws AuthorizationException, InternalException
  {
    VdiMasServer mas = JobManager.getObjectServer();
    return new Event(m_client, mas,
                     VdeEventHelper.narrow(JobManager.existingObject(m_client, mas, EVENT_CLASS, id)));
  }

  /**
   * Returns the ids of the events of the name and owner, registered or in the library.
   *
   * @exception BadParameterException no name is given
   * @exception InternalException the events can't be read
   */
  public ObjectID[] getIDs(NameID nameID)
    throws InternalException, BadParameterException
  {
    if (nameID == null || nameID.getName() == null)
      throw new BadParameterException("No event name");
    Vector ids = new Vector();
    try
    {
      // registered events: id, name, target type, owner; library: name, owner, description, id
      JobManager.addIDs(ids, rows(NORM_REGISTERED), nameID, 1, 3, 0);
      JobManager.addIDs(ids, rows(LIBRARY), nameID, 0, 1, 3);
    }
    catch (AuthorizationException e)
    {
      throw new InternalException("The management server refused the session: " + e.getMessage());
    }
    ObjectID[] result = new ObjectID[ids.size()];
    ids.copyInto(result);
    return result;
  }

  /**
   * Returns the events registered on targets, one element (a NameID: the name the event was
   * registered with and its owner) an event on a target.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the events can't be read
   */
  public RegisteredEventResultEnumeration getRegisteredEvents()
    throws AuthorizationException, InternalException
  {
    // id, name, target, target type, status, owner
    String[][] rows = rows(REGISTERED);
    NameID[] events = new NameID[rows.length];
    for (int i = 0; i < rows.length; i++)
      events[i] = new NameID(rows[i][1], rows[i][5]);
    return new RegisteredEventResultEnumeration(events);
  }

  /**
   * Returns the outstanding occurrences of the events (EventOccurrenceInfo), the latest first.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the occurrences can't be read
   */
  public EventOccurrenceResultEnumeration getEventOccurrances()
    throws AuthorizationException, InternalException
  {
    // id, severity, name, target, target type, date, assignee, owner, event id
    return new EventOccurrenceResultEnumeration(occurrences(rows(OCCURRENCES), new int[] {0, 1, 2, 3, 5, 6, 8}));
  }

  /**
   * Returns the occurrences moved to the history (EventOccurrenceInfo), the latest first.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the history can't be read
   */
  public EventHistoryResultEnumeration getEventHistory()
    throws AuthorizationException, InternalException
  {
    // id, name, target, target type, severity, date, assignee, owner, acknowledged, event id
    return new EventHistoryResultEnumeration(occurrences(rows(HISTORY), new int[] {0, 4, 1, 2, 5, 6, 9}));
  }

  /**
   * The occurrences of the rows, whose columns are given in the order: occurrence id,
   * severity, event name, target (its type follows), date, assignee, event id.
   */
  private static EventOccurrenceInfo[] occurrences(String[][] rows, int[] c)
  {
    EventOccurrenceInfo[] occurrences = new EventOccurrenceInfo[rows.length];
    for (int i = 0; i < rows.length; i++)
    {
      String[] r = rows[i];
      occurrences[i] = new EventOccurrenceInfo(
        new ExecutionID(new ObjectID(r[c[6]]), new Target(r[c[3]], r[c[3] + 1]), Integer.parseInt(r[c[0]])),
        r[c[2]], Integer.parseInt(r[c[1]]), r[c[4]], r[c[5]]);
    }
    return occurrences;
  }

  /**
   * Returns the names and owners of the events of the library.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the library can't be read
   */
  public LibraryResultEnumeration getEventLibrary()
    throws AuthorizationException, InternalException
  {
    String[][] rows = rows(LIBRARY);
    NameID[] events = new NameID[rows.length];
    for (int i = 0; i < rows.length; i++)
      events[i] = new NameID(rows[i][0], rows[i][1]);   // name, owner, description, id
    return new LibraryResultEnumeration(events);
  }

  /**
   * Opens an occurrence of an event (its execution number is the occurrence's number).
   *
   * @exception AuthorizationException the session may not read it
   * @exception InternalException there is no such occurrence
   */
  public EventOccurrence getEventOccurrence(ExecutionID id)
    throws AuthorizationException, InternalException
  {
    VdeEventManager vde = service();
    try
    {
      return new EventOccurrence(m_client, VdeEventOccurrenceHelper.narrow(
        vde.getEventOccurrenceServer().getExistingObject(OCCURRENCE_CLASS, m_client.getSessionKey(),
                                                         Integer.toString(id.getExecutionNumber()), "")),
        id.getExecutionNumber());
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vbo.VboInitFailureException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vxx.VxxClassNotFoundException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  /**
   * Takes the event off all the targets it is registered on.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException the event can't be taken off (it has outstanding occurrences)
   */
  public void deleteEvent(ObjectID id)
    throws AuthorizationException, InternalException
  {
    change(new Change()
      {
        void run(VdeEventManager vde) throws Exception
        {
          vde.removeActiveEventsAgainstAllTargets(m_client.getSessionKey(), new String[] {id.getID()});
        }
      });
  }

  /**
   * Takes the events off the targets.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException some can't be taken off (they have outstanding occurrences)
   */
  public void cancelActiveEvents(InstanceID[] events)
    throws AuthorizationException, InternalException
  {
    VdiObjectInstID[] ids = new VdiObjectInstID[events.length];
    for (int i = 0; i < events.length; i++)
      ids[i] = new VdiObjectInstID(events[i].getID().getID(), m_client.getSessionUsername(),
                                   events[i].getTarget().toVdn());
    change(new Change()
      {
        void run(VdeEventManager vde) throws Exception
        {
          vde.removeActiveEvents(m_client.getSessionKey(), ids);
        }
      });
  }

  /**
   * Removes the events from the event library.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException some can't be removed
   */
  public void removeLibraryEvents(ObjectID[] events)
    throws AuthorizationException, InternalException
  {
    VdiObjectID[] ids = new VdiObjectID[events.length];
    for (int i = 0; i < events.length; i++)
      ids[i] = new VdiObjectID(events[i].getID(), m_client.getSessionUsername());
    change(new Change()
      {
        void run(VdeEventManager vde) throws Exception
        {
          vde.removeEventLibraries(m_client.getSessionKey(), ids);
        }
      });
  }

  /**
   * Moves the outstanding occurrences to the history.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException some can't be moved
   */
  public void moveOccurrencesToHistory(ExecutionID[] occurrences)
    throws AuthorizationException, InternalException
  {
    int[] ids = new int[occurrences.length];
    for (int i = 0; i < occurrences.length; i++)
      ids[i] = occurrences[i].getExecutionNumber();
    change(new Change()
      {
        void run(VdeEventManager vde) throws Exception
        {
          vde.moveEventOccurrencesToHistory(m_client.getSessionKey(), ids);
        }
      });
  }

  /**
   * Removes the occurrences of the history that the session may remove.
   *
   * @exception AuthorizationException the session may not
   * @exception InternalException the history can't be removed
   */
  public void clearHistory()
    throws AuthorizationException, InternalException
  {
    change(new Change()
      {
        void run(VdeEventManager vde) throws Exception
        {
          vde.clearAllHistory(m_client.getSessionKey());
        }
      });
  }

  /** The occurrences and the status of each event on its targets at the last newEventNotifications. */
  private java.util.Hashtable m_lastStates = null;

  /**
   * Returns the changes of the events since the last call (none at the first): each new
   * occurrence, and each event newly registered on a target or whose status there changed, as
   * EventNotifications.
   *
   * @exception AuthorizationException the server refused the session
   * @exception InternalException the events can't be read
   */
  synchronized Notification[] newEventNotifications()
    throws AuthorizationException, InternalException
  {
    java.util.Hashtable current = new java.util.Hashtable();
    Vector changes = new Vector();
    java.util.Date now = new java.util.Date();
    // id, name, target, target type, status, owner
    String[][] registered = rows(REGISTERED);
    for (int i = 0; i < registered.length; i++)
    {
      String[] r = registered[i];
      String key = r[0] + "\t" + r[2];
      current.put(key, r[4]);
      if (m_lastStates != null && !r[4].equals(m_lastStates.get(key)))
      {
        Target target = new Target(r[2], r[3]);
        changes.addElement(new EventNotification(new ObjectID(r[0]), r[1], r[5], JobManager.number(r[4]), 0,
                                                 JobManager.nodeOf(m_client, target), target, now, 0, true, false, null));
      }
    }
    // id, severity, name, target, target type, date, assignee, owner, event id
    String[][] occurrences = rows(OCCURRENCES);
    for (int i = 0; i < occurrences.length; i++)
    {
      String[] r = occurrences[i];
      String key = "occurrence\t" + r[0];
      current.put(key, r[1]);
      if (m_lastStates != null && !m_lastStates.containsKey(key))
      {
        Target target = new Target(r[3], r[4]);
        int severity = JobManager.number(r[1]);
        changes.addElement(new EventNotification(new ObjectID(r[8]), r[2], r[7], severity, severity,
                                                 JobManager.nodeOf(m_client, target), target,
                                                 EventOccurrence.time(r[5]).getTime(),
                                                 JobManager.number(r[0]), false, false, null));
      }
    }
    m_lastStates = current;
    Notification[] result = new Notification[changes.size()];
    changes.copyInto(result);
    return result;
  }

  /**
   * A change made through the event service.
   */
  private abstract static class Change
  {
    abstract void run(VdeEventManager vde) throws Exception;
  }

  private void change(Change change)
    throws AuthorizationException, InternalException
  {
    try
    {
      change.run(service());
    }
    catch (InternalException e)
    {
      throw e;
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vde.VdeOccurrenceExistsException e)
    {
      throw new InternalException("The event has outstanding occurrences: " + e.reason);
    }
    catch (oracle.sysman.vde.VdeIncompleteRemovalException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vde.VdeIncompleteMoveToHistoryException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vde.VdeInternalException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
    catch (Exception e)
    {
      throw new InternalException(e.toString());
    }
  }

  /**
   * Reads one of the event service's summaries.
   */
  private String[][] rows(int which)
    throws AuthorizationException, InternalException
  {
    VdeEventManager vde = service();
    try
    {
      VdbCachedResultSet rs;
      String[][] rows;
      switch (which)
      {
        case REGISTERED:
          rs = vde.getRegisteredEventSummary(m_client.getSessionKey());
          rows = rs.getRows(0, rs.getNumRows());
          vde.releaseRegisteredEventSummary(m_client.getSessionKey(), rs);
          return rows;
        case NORM_REGISTERED:
          rs = vde.getNormRegisteredEventSummary(m_client.getSessionKey());
          rows = rs.getRows(0, rs.getNumRows());
          vde.releaseNormRegisteredEventSummary(m_client.getSessionKey(), rs);
          return rows;
        case OCCURRENCES:
          rs = vde.getEventOccurrenceSummaryForConsole(m_client.getSessionKey());
          rows = rs.getRows(0, rs.getNumRows());
          vde.releaseEventOccurrenceSummaryForConsole(m_client.getSessionKey(), rs);
          return rows;
        case HISTORY:
          rs = vde.getEventHistorySummary(m_client.getSessionKey());
          rows = rs.getRows(0, rs.getNumRows());
          vde.releaseEventHistorySummary(m_client.getSessionKey(), rs);
          return rows;
        default:
          rs = vde.getEventLibraries(m_client.getSessionKey());
          rows = rs.getRows(0, rs.getNumRows());
          vde.releaseEventLibraries(m_client.getSessionKey(), rs);
          return rows;
      }
    }
    catch (oracle.sysman.vxx.VxxSecurityException e)
    {
      throw new AuthorizationException(e.reason);
    }
    catch (oracle.sysman.vde.VdeInternalException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbSQLException e)
    {
      throw new InternalException(e.reason);
    }
    catch (oracle.sysman.vdb.VdbLostConnectionException e)
    {
      throw new InternalException(e.reason);
    }
    catch (SystemException e)
    {
      EMClient.corbaExceptionEncountered(e);
      throw new InternalException("The management server can't be reached: " + e);
    }
  }

  private VdeEventManager service()
    throws InternalException
  {
    VdeEventManager vde = EMClient.getBackendEventManager();
    if (vde == null)
      throw new InternalException("The management server has no event service");
    return vde;
  }
}
