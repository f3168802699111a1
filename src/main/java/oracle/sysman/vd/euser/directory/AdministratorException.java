package oracle.sysman.vd.euser.directory;

/**
 * A failure of a directory administration operation. Made with the administrator that failed,
 * its text is the administrator's general error message followed by the given text.
 */
public class AdministratorException extends ClientException
{
  public AdministratorException(String message)
  {
    super(message);
  }

  public AdministratorException(String message, int error)
  {
    super(message, error);
  }

  /**
   * @param message      what the operation was about, such as a name
   * @param errorSource  the administrator whose last error is reported
   */
  public AdministratorException(String message, ErrorMessageProvider errorSource)
  {
    super(describe(message, errorSource));
  }

  private static String describe(String message, ErrorMessageProvider errorSource)
  {
    String general = (errorSource == null) ? null : errorSource.getGeneralErrorMessage();
    if (general == null || general.length() == 0)
      return message;
    return general + ": " + message;
  }
}
