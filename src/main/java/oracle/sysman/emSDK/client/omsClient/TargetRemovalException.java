package oracle.sysman.emSDK.client.omsClient;

/**
 * TargetRemovalException - targets could not be removed.
 */
public class TargetRemovalException extends OmsClientException
{
  public TargetRemovalException()
  {
    super();
  }

  public TargetRemovalException(String message)
  {
    super(message);
  }

  private String[] m_errors = new String[0];

  /**
   * @param errors why each target could not be removed
   */
  public TargetRemovalException(String message, String[] errors)
  {
    super(message);
    if (errors != null)
      m_errors = errors;
  }

  public String[] getErrorStrings()
  {
    return m_errors;
  }
}
