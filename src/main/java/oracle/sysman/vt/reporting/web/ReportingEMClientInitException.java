package oracle.sysman.vt.reporting.web;

/**
 * The web reporting client could not connect to the management server or log in.
 */
public class ReportingEMClientInitException extends Exception
{
  public String reason;

  public ReportingEMClientInitException(String reason)
  {
    super(reason);
    this.reason = reason;
  }
}
