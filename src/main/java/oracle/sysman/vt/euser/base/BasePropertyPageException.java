package oracle.sysman.vt.euser.base;

/**
 * A property page operation that the page refuses.
 */
public class BasePropertyPageException extends Exception
{
  public static final int BASE_PROPERTY_PAGE_REFUSED = 1;

  private int m_code;

  public BasePropertyPageException(String message, int code)
  {
    super(message);
    m_code = code;
  }

  public int getCode()
  {
    return m_code;
  }
}
