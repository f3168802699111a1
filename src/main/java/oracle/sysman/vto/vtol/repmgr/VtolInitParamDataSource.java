/*
 * Table data for rows of two strings, a name and a value, with both column headers taken from the
 * message bundle. Edits are passed to the owning configuration page: row 0 goes to
 * setGlobalNamesParameter and row 1 to setJobQueueProcesses, and the new text is stored in the
 * row's value element.
 */
package oracle.sysman.vto.vtol.repmgr;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtolInitParamDataSource extends VtolObjectDataSource 
{
  private VtolDatabaseConfigurationPage m_configPage;
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  public VtolInitParamDataSource(VtolDatabaseConfigurationPage cp)
  {
    m_configPage = cp;
    setColumnHeaderStrings(new String[] {msgBundle.getMessage("8555", false), msgBundle.getMessage("8556", false)});
  }

  public Object getData(int column, int row)
  {
    Object retVal = null;
    // Each row in the inherited items vector is a String[] holding name then value; any column
    // other than 0 or 1 reads as null.
    String[] rowData = (String[])items.elementAt(row);
    switch (column)
    {
    case 0 :
      retVal = rowData[0];
      break;
    case 1 :
      retVal = rowData[1];
      break;
    default :
      break;
    }
    return retVal;
  }

  public void setData(int column, int row, Object value)
  {
    String[] rowData = (String[])items.elementAt(row);
    // Only the first two rows are editable; edits to any other row are ignored.
    if ((row != 0) && (row != 1))
      return;
    if (row == 0)
      m_configPage.setGlobalNamesParameter((String)value);
    else
      m_configPage.setJobQueueProcesses((String)value);
    // The value always goes into element 1, whichever column was edited, and then the cell is
    // redrawn.
    rowData[1] = (String)value;
    invalidateCell(column, row);
  }
}
