package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

/**
 * SecurityNotification - a change of the access of an administrator to an object of a
 * subsystem, such as a job or event.
 */
public class SecurityNotification extends Notification
{
  private String m_subsystem;
  private int m_subtype;
  private String m_objectType;
  private String m_name;
  private String m_owner;
  private String m_principal;
  private Date m_timeStamp;

  public SecurityNotification(String subsystem, int subtype, String objectType, String name,
                              String owner, String principal, Date timeStamp)
  {
    m_subsystem = subsystem;
    m_subtype = subtype;
    m_objectType = objectType;
    m_name = name;
    m_owner = owner;
    m_principal = principal;
    m_timeStamp = timeStamp;
  }

  public int getNotificationType()
  {
    return SECURITY;
  }

  /**
   * Returns the subsystems of the notification, as a packed list.
   *
   * @exception InternalException the notification carries none
   */
  public String getSubsystem()
    throws InternalException
  {
    if (m_subsystem == null)
      throw new InternalException("The notification names no subsystem");
    return m_subsystem;
  }

  public int getSubtype()
  {
    return m_subtype;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public String getName()
    throws InternalException
  {
    return m_name;
  }

  public String getOwner()
    throws InternalException
  {
    return m_owner;
  }

  /**
   * Returns the administrator whose access changed.
   */
  public String getPrincipal()
    throws InternalException
  {
    if (m_principal == null)
      throw new InternalException("The notification names no administrator");
    return m_principal;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }
}
