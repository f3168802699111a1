package oracle.sysman.vt.euser.esm.Esmo;

/**
 * A failure of a tree data source of the enterprise security tool to get its items.
 */
public class EsmoRootDataSourceException extends Exception
{
  public static final int ESMO_UNKNOWN = 0;

  public String message;
  public int code;

  public EsmoRootDataSourceException(String message, int code)
  {
    super(message);
    this.message = message;
    this.code = code;
  }

  public String toString()
  {
    return "EsmoRootDataSourceException: " + message + " (" + code + ")";
  }
}
