/*
 * Turns a flat list of rows into a two-level tree before passing it to the base data source.
 */
package oracle.sysman.vtm.chart;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtm.table.VtmTreeDataSource;

public class VtmParentInstTreeDataSource extends VtmTreeDataSource
{
  public VtmParentInstTreeDataSource(int columnCount,int rowCount,Vector newDataSet)
  {
    super(columnCount,rowCount,newDataSet);
  }

  public void setData(Vector newDataSet)
  {
    // Vector.clone is shallow, so the appended parents do not reach the caller's vector, but the
    // caller's row objects still get new ids.
    Vector bigDataSet = (Vector)newDataSet.clone();
    // The size is read before parents are appended, so the added parent rows are never scanned
    // again.
    int size = bigDataSet.size();
    int maxRowId = 0;
    Hashtable h = new Hashtable();
    // add one parent row per distinct parent instance and renumber the child rows
    for(int n=0;n<size;n++)
    {
      VtdDataRow row = (VtdDataRow) bigDataSet.elementAt(n);
      String parentInst = row.getParentInstance();
      // Rows with no parent instance keep their own row id and get no nested id.
      if (parentInst != null)
      {
        VtdDataRow parent = (VtdDataRow) h.get(parentInst);
        if (parent == null)
        {
          // Parents and children take ids from one shared counter in scan order: for rows A and B
          // under P and row C under Q, P gets 0, A 1, B 2, Q 3 and C 4.
          parent = createParentDataRow(parentInst,maxRowId);
          h.put(parentInst,parent);
          maxRowId++;
          bigDataSet.addElement(parent);
        }
        row.setNestedRowId(parent.getRowId());
        row.setRowId(new Integer(maxRowId++));
      }
    }
    super.setData(bigDataSet);
  }

  private VtdDataRow createParentDataRow(String instance,int id)
  {
    // A parent row carries only an id and the instance name, with no resource values.
    VtdDataRow row = new VtdDataRow();
    row.setRowId(new Integer(id));
    row.setInstance(instance);
    return row;
  }
}
