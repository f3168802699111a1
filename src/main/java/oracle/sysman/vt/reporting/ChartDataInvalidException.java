package oracle.sysman.vt.reporting;

/**
 * Thrown when result-set data cannot be charted. Every message begins with the fixed text
 * ChartDataInvalid.
 */
public class ChartDataInvalidException extends Exception {


  /**
   * Default Constructor
   **/
  public ChartDataInvalidException() {
    super("ChartDataInvalid");
  }

  /**
   * Constructor which takes error message
   **/
  public ChartDataInvalidException(String a_errMsg) {
    super("ChartDataInvalid " + a_errMsg);
  }
}
