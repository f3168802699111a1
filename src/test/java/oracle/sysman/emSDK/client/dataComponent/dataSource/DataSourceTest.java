package oracle.sysman.emSDK.client.dataComponent.dataSource;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeDataSource;

import org.junit.jupiter.api.Test;

/**
 * The directory manager's tree sources keep their items as a data source of one column per item
 * (the item's label names the column, the rows hold its values, as EsmtContextsDataSource fills
 * one with the labels and {DNs, parent DNs}); their detail view reads each item's label and its
 * value of row 1.
 */
class DataSourceTest
{
  @Test
  void directoryItemsGiveTheirLabelsAndValues()
  {
    final DataSource items = new EsmcEdDataSource(new String[] {"hr", "sales"},
      new String[][] {{"", ""}, {"cn=Products,dc=acme", "cn=Markets,dc=acme"}});
    EsmoTreeDataSource tree = new EsmoTreeDataSource()
    {
      protected int getTreeDataSourceType()
      {
        return 0;
      }

      protected DataSource getMCWDataSource()
      {
        return items;
      }
    };

    String[][] rows = tree.getDataSource();
    assertArrayEquals(new String[] {"hr", "cn=Products,dc=acme"}, rows[0]);
    assertArrayEquals(new String[] {"sales", "cn=Markets,dc=acme"}, rows[1]);
  }
}
