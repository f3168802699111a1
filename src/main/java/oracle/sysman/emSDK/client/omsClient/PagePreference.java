/*
 * Holds a user's page-notification settings: whether pages go to email, the carrier and its pin,
 * the email id, a prefix and a length. The values are set once in the constructor, and there are
 * only getters.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * PagePreference - where and how a user gets page notifications.
 */
public class PagePreference
{
  private boolean m_pageToEmail;
  private String m_carrierName;
  private String m_carrierPin;
  private String m_pageEmailID;
  private String m_pagePrefix;
  private int m_pageLength;

  /**
   * No argument is checked: null strings and any page length, zero or negative included, are
   * stored as given.
   */
  public PagePreference(boolean pageToEmail, String carrierName, String carrierPin, String pageEmailID, String pagePrefix, int pageLength)
  {
    m_pageToEmail = pageToEmail;
    m_carrierName = carrierName;
    m_carrierPin = carrierPin;
    m_pageEmailID = pageEmailID;
    m_pagePrefix = pagePrefix;
    m_pageLength = pageLength;
  }

  public boolean isPageToEmail()
  {
    return m_pageToEmail;
  }

  public String getCarrierName()
  {
    return m_carrierName;
  }

  public String getCarrierPin()
  {
    return m_carrierPin;
  }

  public String getPageEmailID()
  {
    return m_pageEmailID;
  }

  public String getPagePrefix()
  {
    return m_pagePrefix;
  }

  public int getPageLength()
  {
    return m_pageLength;
  }
}
