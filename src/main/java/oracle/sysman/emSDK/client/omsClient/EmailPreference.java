/*
 * Holds a user's mail notification settings: three values set once by the constructor and only
 * read back afterwards.
 */
package oracle.sysman.emSDK.client.omsClient;

/**
 * EmailPreference - where and how a user gets mail notifications.
 */
public class EmailPreference
{
  private String m_recipientAddress;
  private String m_subjectPrefix;
  private int m_emailBodyLength;

  /**
   * Stores each argument as given; nulls and any length pass unchecked.
   */
  public EmailPreference(String recipientAddress, String subjectPrefix, int emailBodyLength)
  {
    m_recipientAddress = recipientAddress;
    m_subjectPrefix = subjectPrefix;
    m_emailBodyLength = emailBodyLength;
  }

  public String getRecipientAddress()
  {
    return m_recipientAddress;
  }

  public String getSubjectPrefix()
  {
    return m_subjectPrefix;
  }

  public int getEmailBodyLength()
  {
    return m_emailBodyLength;
  }
}
