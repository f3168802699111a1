package oracle.sysman.vt.slr;

/**
 * A service level report element lacks the information element it needs.
 */
public class SlrNoElementException extends Exception
{
  private String m_missingClass;

  /**
   * @param missingClass the class of the information element that is missing
   */
  public SlrNoElementException(String missingClass)
  {
    super("missing " + missingClass);
    m_missingClass = missingClass;
  }

  public String getMissingClass()
  {
    return m_missingClass;
  }
}
