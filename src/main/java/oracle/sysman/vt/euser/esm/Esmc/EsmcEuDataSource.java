package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * The enterprise users: their names, and a column of values per row.
 */
public class EsmcEuDataSource extends DataSource
{
  public EsmcEuDataSource()
  {
    super();
  }

  /**
   * @param items the items
   * @param columns the further columns, each with a value per item
   */
  public EsmcEuDataSource(String[] items, String[][] columns)
  {
    super(items, columns);
  }
}
