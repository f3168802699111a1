package oracle.sysman.emSDK.client.omsClient;

import java.util.Date;

/**
 * SecurityNotification - a change of the access of an administrator to an object of a
 * subsystem, such as a job or event.
 */
public class SecurityNotification extends Notification
{
  private String m_subsystem;
  private String m_subtype;
  private String m_objectType;
  private String m_name;
  private String m_owner;
  private String m_principal;
  private Date m_timeStamp;

  public SecurityNotification(String subsystem, String subtype, String objectType, String name,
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

  public String getSubsystem()
  {
    return m_subsystem;
  }

  public String getSubtype()
  {
    return m_subtype;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOwner()
  {
    return m_owner;
  }

  /**
   * Returns the administrator whose access changed.
   */
  public String getPrincipal()
  {
    return m_principal;
  }

  public Date getTimeStamp()
  {
    return m_timeStamp;
  }
}
