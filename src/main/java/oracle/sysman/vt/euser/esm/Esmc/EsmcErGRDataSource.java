package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * The global roles of an enterprise role: their names, and a column of values per row.
 */
public class EsmcErGRDataSource extends DataSource
{
  public EsmcErGRDataSource()
  {
    super();
  }

  /**
   * @param items the items
   * @param columns the further columns, each with a value per item
   */
  public EsmcErGRDataSource(String[] items, String[][] columns)
  {
    super(items, columns);
  }
}
