/*
 * Supplies tree data for SQL Server service nodes: populateData resets a cached type array before
 * delegating to the base class, and isNodeExpandable always returns false, so every node is
 * reported as a leaf.
 */
package oracle.sysman.vtd.integration;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;

public class VtdSqlSrvDataSource extends TreeDataSource
{
   private String[] m_types = null;

   public VtdSqlSrvDataSource()
   {
   }

   public VtdSqlSrvDataSource( DataDrivenTree tree )
   {
      super( tree );
   }

   protected void populateData()
   {
      m_types = null;

      super.populateData();
   }

   /**
    * @return false
    */
   public boolean isNodeExpandable()
   {
      return false;
   }
}
