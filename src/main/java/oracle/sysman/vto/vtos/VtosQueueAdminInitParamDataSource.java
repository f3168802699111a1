package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The initialization parameters of advanced queuing the configuration page shows: one row per
 * parameter, its name and its value (the value the user may change).
 */
public class VtosQueueAdminInitParamDataSource extends ArrayTwoDDataSource
{
  /** The columns. */
  public static final int NAME = 0;
  public static final int VALUE = 1;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

  private VtosQueueAdminConfigurationPage m_page;

  /**
   * @param page the configuration page
   */
  public VtosQueueAdminInitParamDataSource(VtosQueueAdminConfigurationPage page)
  {
    super(2, 0);
    m_page = page;
  }

  /** @return the labels of the columns */
  public String[] getColumnHeaderStrings()
  {
    return new String[] { msgBundle.getMessage("9918", false), msgBundle.getMessage("9919", false) };
  }

  /**
   * Adds the row of a parameter.
   * @param parameter its name, then its value
   */
  public void addObject(String[] parameter)
  {
    int row = getRowCount();
    addRows(row, 1);
    setData(NAME, row, (parameter.length > 0) ? parameter[0] : "");
    setData(VALUE, row, (parameter.length > 1) ? parameter[1] : "");
  }

  /** Removes every row. */
  public void removeAllRows()
  {
    if (getRowCount() > 0)
    {
      removeRows(0, getRowCount());
    }
  }

  /**
   * @param name a parameter's name
   * @return its value, or null when the source does not list it
   */
  public String getValue(String name)
  {
    for (int row = 0; row < getRowCount(); row++)
    {
      if (name.equalsIgnoreCase(String.valueOf(getData(NAME, row))))
      {
        Object value = getData(VALUE, row);
        return (value == null) ? null : value.toString();
      }
    }
    return null;
  }

  /** @return the configuration page */
  public VtosQueueAdminConfigurationPage getPage()
  {
    return m_page;
  }
}
