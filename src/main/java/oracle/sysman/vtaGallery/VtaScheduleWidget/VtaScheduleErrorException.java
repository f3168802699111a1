package oracle.sysman.vtaGallery.VtaScheduleWidget;

/**
 * A schedule that cannot be read or shown; the code tells which error.
 */
public class VtaScheduleErrorException extends Exception
{
  private int m_code;

  public VtaScheduleErrorException(String msg, int code)
  {
    super(msg);
    m_code = code;
  }

  public int getCode()
  {
    return m_code;
  }

  public String toString()
  {
    return getClass().getName() + " (" + m_code + "): " + getMessage();
  }
}
