package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * The enterprise domains of the directory: their names, and a column of values per row.
 */
public class EsmcEdDataSource extends DataSource
{
  public EsmcEdDataSource()
  {
    super();
  }

  /**
   * @param items the items
   * @param columns the further columns, each with a value per item
   */
  public EsmcEdDataSource(String[] items, String[][] columns)
  {
    super(items, columns);
  }
}
