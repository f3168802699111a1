package oracle.sysman.vt.reporting;

/**
 * A report that could not be generated; the error code is that of the failure it comes from
 * (1: the report definition does not exist).
 */
public class ReportGenerationException extends Exception
{
  private int m_errorCode = 0;

  public ReportGenerationException()
  {
    super();
  }

  public ReportGenerationException(String message)
  {
    super(message);
  }

  public ReportGenerationException(String message, int errorCode)
  {
    super(message);
    m_errorCode = errorCode;
  }

  public int getErrorCode()
  {
    return m_errorCode;
  }
}
