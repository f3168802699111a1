package oracle.sysman.vt.reporting;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * This class extends ArrayTwoDataSource class by adding functionality to show
 * the data in the datasource in an HTML table form.
 *
 */
public class TableTwoDDataSource extends ArrayTwoDDataSource {

  /**
   * Builds a data source of the given size with a border-less table helper.
   */
  public TableTwoDDataSource(int initRows, int initColumns)
  {
    super(initRows,initColumns);
	m_tableHelper = new TableHelper();
	m_tableHelper.setBorderWidth(0);
  }

  /**
   * Accessor
   */
  public TableHelper getTableHelper()
  {
    return m_tableHelper;
  }

  /**
   * Converts the contents of this data source into an HTML table string.
   * @return An HTML string representing the contents of TwoDDataSource.
   */
  public String toString()
  {
    return m_tableHelper.saveTable(this);

  }

  protected void finalize() throws Throwable
  {
	m_tableHelper = null;
	super.finalize();
  }


  /*
   * private variables
   */
  private TableHelper m_tableHelper = null;
}
