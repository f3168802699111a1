package oracle.sysman.vto;

/**
 * An admin object event that heads a chain of further events, so that one notification can carry
 * the changes to several objects (for example every user a dialog changed).
 */
public class VtoAdminObjectEventList extends VtoAdminObjectEvent
{
  private VtoAdminObjectEventList m_next = null;

  public VtoAdminObjectEventList(Object source, int id, String objectType, String objectName,
                                 String objectNewName)
  {
    super(source, id, objectType, objectName, objectNewName);
  }

  public VtoAdminObjectEventList getNext()
  {
    return m_next;
  }

  public void setNext(VtoAdminObjectEventList next)
  {
    m_next = next;
  }
}
