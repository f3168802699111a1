package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * The enterprise roles: their names, and a column of values per row.
 */
public class EsmcErDataSource extends DataSource
{
  public EsmcErDataSource()
  {
    super();
  }

  /**
   * @param items the items
   * @param columns the further columns, each with a value per item
   */
  public EsmcErDataSource(String[] items, String[][] columns)
  {
    super(items, columns);
  }
}
