package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * The databases of an enterprise domain: their names, and a column of values per row.
 */
public class EsmcEdDbDataSource extends DataSource
{
  public EsmcEdDbDataSource()
  {
    super();
  }

  /**
   * @param items the items
   * @param columns the further columns, each with a value per item
   */
  public EsmcEdDbDataSource(String[] items, String[][] columns)
  {
    super(items, columns);
  }
}
