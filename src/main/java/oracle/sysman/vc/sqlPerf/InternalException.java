package oracle.sysman.vc.sqlPerf;

/**
 * InternalException - an error inside the explain plan service that keeps it from going on;
 * the service logs it and reports the failure to the client as a SystemException.
 */
public class InternalException extends Exception
{
  public String reason = "";

  public InternalException()
  {
  }

  public InternalException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
