package oracle.sysman.vt.euser.esm.Esmc;

import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

/**
 * The enterprise roles of an enterprise domain: their names, and a column of values per row.
 */
public class EsmcDomainErDataSource extends DataSource
{
  public EsmcDomainErDataSource()
  {
    super();
  }

  /**
   * @param items the items
   * @param columns the further columns, each with a value per item
   */
  public EsmcDomainErDataSource(String[] items, String[][] columns)
  {
    super(items, columns);
  }
}
