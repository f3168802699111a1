package oracle.sysman.emSDK.client.omsClient;

/**
 * EMApplicationName - the name of an application of the management product itself.
 */
public class EMApplicationName extends ApplicationName
{
  /** The domain of the product's own applications. */
  private static final String DOMAIN = "oracle.com";

  /**
   * @exception BadParameterException the name is empty
   */
  public EMApplicationName(String name)
    throws BadParameterException
  {
    this(name, null);
  }

  /**
   * @param displayName the name the application is shown by
   */
  public EMApplicationName(String name, String displayName)
    throws BadParameterException
  {
    super(DOMAIN, checked(name));
    m_displayName = displayName;
  }

  private static String checked(String name)
    throws BadParameterException
  {
    if (name == null || name.trim().length() == 0)
      throw new BadParameterException("No application name");
    return name;
  }

  private String m_displayName;

  public String getDisplayName()
  {
    return (m_displayName != null) ? m_displayName : getName();
  }
}
