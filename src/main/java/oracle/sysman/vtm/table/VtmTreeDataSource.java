/*
 * Feeds a hierarchical grid from a vector of data rows, with the tree structure built by
 * VtmTreeDataRows: each row's instance name and icon go into column 0 and its resource values into
 * the columns after it. setData and sort rebuild the rows while holding two locks, always taking
 * the object's own monitor before m_treeLock, and getDataForRow maps a visible row back to its
 * data row under m_treeLock alone. Collapsed parents are remembered by label so that closeRows can
 * restore them after a rebuild; the constructor passes null to open every tree.
 */
package oracle.sysman.vtm.table;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdDataItem;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdImages;

public class VtmTreeDataSource
extends HArrayTwoDDataSource
implements Sortable
{
 /**
  * Constructs a VtmTreeDataSource
  *@param cols The number of columns
  *@param rows The number of rows
  *@param data The data for the source
  */
 public VtmTreeDataSource(int cols, int rows, Vector data)
 {
   super(cols,rows);
   // A separate String object for each instance, so this lock is never the same object as another
   // data source's lock or an interned string.
   m_treeLock=new String(this+"TreeRowLock");
   setData(data);
   closeRows(null); // all trees open
 }

 public void setData(Vector data)
 {
  synchronized (this){
    int rows=0;
    synchronized (m_treeLock) {
      /* remove all rows */    
      rows = getDescendantCount(-1);
      if(rows > 0){
        removeRows(0,getDescendantCount(-1));
      }
      rows = data.size();
      // An empty vector leaves m_treeRows null, which sort treats as nothing to sort;
      // updateData(0) then writes nothing.
      if(rows == 0){
        m_treeRows=null;
      } else {
        /* add the nodes for the current data */
        m_treeRows = new VtmTreeDataRows(data);
        m_treeRows.createRows(this);
      }
      updateData(rows);
    } 
  }
 }

 private void updateData(int rows)
 {
   /* update the actual data content */
   for(int row=0;row<rows;row++)
   {
     final VtdDataRow dataRow = m_treeRows.getDataAtRow(row);
     final Vector resources = dataRow.getResources();
     int cols = resources.size();
     /* Put the root node (instance) in the first column */
     setExpandedData(INSTNAME_COL,row,new DTreeSimpleChild(dataRow.getInstance(),
       getInstanceIcon(dataRow.getInstanceIcon())));

     /* write resource names */
     for(int col=0;col<cols;col++) {
       // Resource index col lands one column right of the tree column, so the first resource goes
       // to column 1, the second to column 2.
       setExpandedData(col+CHART_COL_START,row,
		      ((VtdDataItem)resources.elementAt(col)).toString());
     }
   }
 }
 
 public int getDescendantCount(int row){
   // Rows whose parent is -1 are roots, so -1 yields the number of top-level trees rather than the
   // number of all rows.
   if(row == -1){
     // if row is -1, count the direct top descendants
     int count = 0;
     for(int i=0;i<getExpandedRowCount();i++){
       if(getParentRow(i)==-1){
         count++;
       }
     }
     return count;
   } else {
     return super.getDescendantCount(row);
   }   
 }
 public VtdDataRow getDataForRow(int row)
 {
   VtdDataRow data;
   synchronized(m_treeLock) {
     int actual=-1;
     int current=0;
     // Counts visible rows until the requested one is reached, leaving current one past it. With
     // rows 0 and 2 visible and row 1 hidden, row=1 ends with current=3, which the decrement turns
     // into 2.
     while(current<getExpandedRowCount() && actual < row){
       if(isRowVisible(current)){
         actual++;
       }
       current++;
     }
     current--;
     data = m_treeRows.getDataAtRow(current);
   }
   return data;
 }

 private Image getInstanceIcon(String iconName)
 {
   if (iconName == null)
   {
     return null;
   }
   Image icon = null;
   if (m_iconTable == null)
   {
     m_iconTable = new Hashtable();
   } 
   
   icon = (Image) m_iconTable.get(iconName);
   /* if no instance icon, add it as it is found */
   if (icon == null)
   {
     icon = VtdImages.getImageFromStr(iconName);
     /* VtdImages.getImageFromStr couldn't find icon so try finding icon using canonical path */
     if (icon == s_notLoaded) {
       icon = VtdImages.getImageFromStr(s_imgDir+iconName);
     }
     // Cached under the name as given, so later rows using the same icon skip both lookups.
     m_iconTable.put(iconName, icon);
     if(Vtd.CHTDEBUG){
       Vtd.CHTTRACE("Adding icon "+iconName);
     }
   }
   return icon;
 }
 /**
  *
  * @param columnIndex the column index to sort by
  * @param ascending true if ascending, false if decending
  */
 public void sort(int columnIndex, boolean ascending )
 {
   synchronized (this){
     if(m_treeRows == null){
       return;   // if it's null, then there is nothing to do.
     }
     // Collapse state is captured by label before the rows are rebuilt, since row indices change
     // with the new order.
     Hashtable closedRows = getClosedRows();
     int rows=0;
     synchronized (m_treeLock) {
       m_treeRows.sort(columnIndex,ascending,this);
       m_treeRows.createRows(this);
       rows = m_treeRows.getRowCount();
       updateData(rows);
     }
     closeRows(closedRows);
   }
 }

 public Hashtable getClosedRows()
 {
  Hashtable table = null;
  synchronized (this){
    table = new Hashtable();
    int rows = getExpandedRowCount();
    for(int row=0;row<rows;row++) {
      if(getDescendantCount(row)>0){
        final HDataObject hParentNode=(HDataObject)getExpandedData(INSTNAME_COL,row);
        if(!hParentNode.isExpanded()){
          Object parentNode=hParentNode.getData();
          String label=((DTreeSimpleChild)parentNode).getLabel();
          // closeRows only checks that a key is present, so the value itself is never used; rows
          // sharing a label share one entry.
          table.put(label,Boolean.FALSE);
        }
      }
    }    
  }
  return table;
 }
 public void closeRows(Hashtable closedRowTable)
 {
  int rows = getExpandedRowCount();
  for(int row=0;row<rows;row++){
    if(getDescendantCount(row)>0){
      // A parent row is collapsed when its label is in the table and expanded otherwise; with no
      // table, every parent row is expanded.
      if (closedRowTable != null){
        final HDataObject hParentNode=(HDataObject)getExpandedData(INSTNAME_COL,row);
        Object parentNode=hParentNode.getData();
        String label=((DTreeSimpleChild)parentNode).getLabel();
        Object value = closedRowTable.get(label);
        if(value != null){
          collapseExpandedRow(row);
        } else {
          expandExpandedRow(row);
        }
      } else {
        expandExpandedRow(row);
      }
    }
  }
 }
 public void dump(String s)
 {
   System.out.println(s);
   for(int row=0;row<getExpandedRowCount();row++){
     System.out.println("row "+row+" parent= "+getParentRow(row));
   }
   System.out.println("--------------------");
 }

 public StringBuffer generateReportTableData()
 {
   StringBuffer sybuf = new StringBuffer();
   Object value=null;

   for(int row=0;row<getExpandedRowCount();row++){
     sybuf.append("<TR>").append("\n");
     // Column 0 holds the tree node, and its depth sets how many horizontal spacers indent the
     // label.
     HDataObject hParentNode=(HDataObject)getExpandedData(0,row);
     sybuf.append("<TD><font size=2>");
     if(hParentNode !=null){
       int depth=hParentNode.getDepth();
     
       for (int i=0; i<depth; i++){
         sybuf.append("<spacer type=horizontal size=15)>");       
       }
       sybuf.append(
	 ((DTreeSimpleChild)hParentNode.getData()).getLabel());
     }
     sybuf.append("</TD>").append("\n");
         
     for(int dataCol=1;dataCol<getColumnCount();dataCol++){
       value=getExpandedData(dataCol,row);
       if(value!=null){
         sybuf.append("<TD><font size=2>").append(value);
       } else {
         // A missing value prints a centered dash so every row keeps the same number of cells.
         sybuf.append("<TD align=\"center\">-");
       }
       sybuf.append("</TD>").append("\n");
     }    
     sybuf.append("</TR>").append("\n");
   }  
   return sybuf;
 }

 private VtmTreeDataRows m_treeRows=null;
 private Object m_treeLock=null;

 private Hashtable m_iconTable = null;

 private static final String s_imgDir = "/oracle/sysman/vtd/images/";
 private static final Image s_notLoaded = ImageUtils.getNotLoadedImage();

 /**
  * Tree column index; resource columns start right after it at CHART_COL_START.
  */
 public static final int INSTNAME_COL = 0;
 public static final int CHART_COL_START = INSTNAME_COL+1;
}
