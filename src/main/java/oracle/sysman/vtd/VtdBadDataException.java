package oracle.sysman.vtd;

/**
 * A value of a row of collected data that could not be set into its row: the row and the
 * number of the resource of the value.
 */
public class VtdBadDataException extends VtdException
{
  private VtdDataRow m_row;
  private int m_resourceNumber;

  /**
   * @param message what went wrong
   * @param row the row the value was for
   * @param resourceNumber the number of the resource of the value in the row
   */
  public VtdBadDataException(String message, VtdDataRow row, int resourceNumber)
  {
    super(message);
    m_row = row;
    m_resourceNumber = resourceNumber;
  }

  public VtdDataRow getRow()
  {
    return m_row;
  }

  public int getResourceNumber()
  {
    return m_resourceNumber;
  }
}
