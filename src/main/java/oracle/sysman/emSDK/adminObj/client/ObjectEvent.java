package oracle.sysman.emSDK.adminObj.client;

import java.util.EventObject;

/**
 * ObjectEvent - a client object was created, changed or removed.
 */
public class ObjectEvent extends EventObject
{
  /** The object was created. */
  public static final int CREATED = 1;

  /** The object was changed. */
  public static final int MODIFIED = 2;

  /** The object was removed. */
  public static final int REMOVED = 3;

  private int m_id;

  public ObjectEvent(ClientObject source, int id)
  {
    super(source);
    m_id = id;
  }

  /**
   * Returns what happened: CREATED, MODIFIED or REMOVED.
   */
  public int getID()
  {
    return m_id;
  }

  public ClientObject getClientObject()
  {
    return (ClientObject)getSource();
  }
}
