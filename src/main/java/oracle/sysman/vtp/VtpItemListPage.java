package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdObject;

//
// Class to display a list of sysman items with their icon, name and
// description.
//
class VtpItemListPage extends EwtComponent 
{
     /**
      * Scroll box that wraps m_table. The table reads rows from m_tableDS and headers from
      * m_colDS.
      */
     TableScrollBox m_itemList;  //table of item names and descriptions
     SpreadTable m_table;
     ArrayTwoDDataSource m_tableDS;
     OneDDataSource m_colDS;


   public VtpItemListPage()
   {
      super();
      setupPage();
   }

   //
   // Lays out the page with the item table in the center.
   //
   void setupPage()
   {
      setLayout(new BorderLayout());
      createTable();
      m_itemList = new TableScrollBox(m_table);
      add("Center", m_itemList);
   }

   // fills the table with the given items
   void setContents(Vector items)
   {
      Vtd.TRACE("VtpItemListPage.setContents");

      // clean out first
      m_tableDS.removeRows(0, m_tableDS.getRowCount());

      if (items.size() == 0) 
         return;

      int row = 0;
      // create the blank rows
      m_tableDS.addRows(0, items.size());

      Enumeration enumeration = items.elements();

      while (enumeration.hasMoreElements())
      {
         VtdObject obj = (VtdObject)enumeration.nextElement();

         // Columns are icon, label and description, matching the headers built in createTable.
         m_tableDS.setData(0, row, obj.getIcon());
         m_tableDS.setData(1, row, obj.getLabel());
         m_tableDS.setData(2, row, obj.getDesc());

         row++;
      }

      Vtd.TRACE("  * m_tableDS.getColumnCount() = "+m_tableDS.getColumnCount());
      // Widths, selection and the icon painter are applied only when there is at least one item.
      m_table.setColumnWidth(0, 25);
      m_table.setColumnWidth(1, 130);
      m_table.setColumnWidth(2, 300);

      // set the cell painters, the 0 columns get the icons

      Grid grid = m_table.getGrid();
      grid.setGridSelection(new SingleRowSelection());
      // Column 0 holds icons, so it gets an image painter instead of the default text painter.
      grid.setColumnPainter(0, new ImagePainter(0));

   }

   //
   void createTable()
   {
      Vtd.TRACE("VtpItemListPage.createTable");
      // create the table
      // Three columns:
      // - icon
      // - Name
      // - Description
      m_tableDS = new ArrayTwoDDataSource(3, 1);
      String headers[] = new String[3];
      // The icon column has a blank header.
      headers[0] = " ";
      headers[1] = VtpStr.getMessage("5004");
      headers[2] = VtpStr.getMessage("6169");
      
      m_colDS    = new ArrayOneDDataSource(headers);
      // add one row
      String   msg = VtpStr.getMessage("5005");
      
      // The placeholder text goes into all three columns, including the icon column, before any
      // painter is set.
      m_tableDS.setData(0, 0, msg);
      m_tableDS.setData(1, 0, msg);
      m_tableDS.setData(2, 0, msg);

      m_table = new SpreadTable(m_tableDS, m_colDS, null);
      m_table.setRowHeaderVisible(false);

      // let this table highlite when it gets focus
      m_table.getGrid().setDrawFocusCellHighlite(true);
      setSeparators(m_table);
   }
   

   /**
    * Set the separator painters for the table.
    *
    */
   private void setSeparators(SpreadTable table)
   {
      ThreeDSeparatorPainter rsp;
      ThreeDSeparatorPainter csp;
   
      csp = new ThreeDSeparatorPainter(true, false, false);
      rsp = new ThreeDSeparatorPainter(true, true, false);
   
      table.setVerticalSeparatorPainter(csp);
      table.setHorizontalSeparatorPainter(rsp);
   }
   
}
