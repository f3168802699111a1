package oracle.sysman.vd.euser.directory;

/**
 * Gives the text of directory errors.
 */
public interface ErrorMessageProvider
{
  /**
   * Returns the text of the error code, or null.
   */
  public String getErrorMessage(int errorCode);

  /**
   * Returns the text of the last error, or null.
   */
  public String getGeneralErrorMessage();
}
