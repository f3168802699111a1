package oracle.sysman.vtcConsole.vtcx;

/**
 * The data a job or event view hands on with a selected row: the object's id, name and owner,
 * the target and its type, and, for a run of the object, its execution number, status, output
 * id and the row it came from; for an event occurrence, its message.
 */
public class VtcxSelectionData
{
  public String id = null;
  public String name = null;
  public String owner = null;
  public String target = null;
  public String targetType = null;
  public int execNum = 0;
  public int status = 0;
  public int outputID = 0;
  public int rowIndex = 0;
  public String message = null;

  public VtcxSelectionData()
  {
  }
}
