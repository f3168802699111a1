/*
 * A tree chart whose table nests the incoming rows under one added parent row per distinct parent
 * instance.
 */
package oracle.sysman.vtm.chart;

import java.util.Vector;

import oracle.sysman.vtm.table.VtmTreeTable;

public class VtmParentInstTreeChart extends VtmTreeChart
{
  protected void createTable(Vector newDataSet)
  {
    String[] colHeader = getColHeader();
    // The column count comes from the header array and the row count is that of the incoming data
    // before any parent rows are added.
    m_dataSource = new VtmParentInstTreeDataSource(colHeader.length,newDataSet.size(),newDataSet);
    m_table = new VtmTreeTable(m_dataSource,colHeader);
  }
}
