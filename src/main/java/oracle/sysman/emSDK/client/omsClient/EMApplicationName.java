package oracle.sysman.emSDK.client.omsClient;

/**
 * EMApplicationName - the name of an application of the management product itself.
 */
public class EMApplicationName extends ApplicationName
{
  /** The domain of the product's own applications. */
  private static final String DOMAIN = "oracle.com";

  public EMApplicationName(String name)
  {
    super(DOMAIN, name);
  }

  /**
   * @param displayName the name the application is shown by
   */
  public EMApplicationName(String name, String displayName)
  {
    super(DOMAIN, name);
    m_displayName = displayName;
  }

  private String m_displayName;

  public String getDisplayName()
  {
    return (m_displayName != null) ? m_displayName : getName();
  }
}
