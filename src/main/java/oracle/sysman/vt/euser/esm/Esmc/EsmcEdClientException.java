package oracle.sysman.vt.euser.esm.Esmc;

/**
 * A failure of an enterprise security operation: its message, a hint of its kind (refused, fatal,
 * configuration, server error, no data, unknown) and an additional error code (such as the
 * directory's severity).
 */
public class EsmcEdClientException extends Exception
{
  public static final int ESMC_UNKNOWN = 0;
  public static final int ESMC_REFUSED = 1;
  public static final int ESMC_FATAL = 2;
  public static final int ESMC_CONFIG = 3;
  public static final int ESMC_SERVER_ERROR = 4;
  public static final int ESMC_NODATA = 5;

  public String message;
  public int hint;
  public int m_additionalError;

  public EsmcEdClientException(String message)
  {
    this(message, ESMC_UNKNOWN, 0);
  }

  public EsmcEdClientException(String message, int hint)
  {
    this(message, hint, 0);
  }

  public EsmcEdClientException(String message, int hint, int additionalError)
  {
    super(message);
    this.message = message;
    this.hint = hint;
    m_additionalError = additionalError;
  }

  public int getAdditionalError()
  {
    return m_additionalError;
  }

  public String toString()
  {
    return "EsmcEdClientException: " + message + " (hint " + hint + ", " + m_additionalError + ")";
  }
}
