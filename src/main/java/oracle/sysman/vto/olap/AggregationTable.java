/*
 * A three-column spreadsheet table whose grid and column headers share one AggregationDataSource,
 * with an empty, hidden row header source. Component events are enabled so that a resize or show
 * runs setColSize. setColSize splits the width left after the vertical separators evenly over the
 * columns, and it skips the work when the width has not changed.
 */
package oracle.sysman.vto.olap;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.event.ComponentEvent;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.table.SpreadTable;

class AggregationTable extends SpreadTable
{
   // Constructor
   public AggregationTable()
   {
      NullOneDDataSource rhdbm        = new NullOneDDataSource(0);
      AggregationDataSource ds        = new AggregationDataSource(rhdbm);

      // Set default data sources
      setDataSources(ds,ds,rhdbm);

      setRowHeaderVisible(false);
   
      // enable component events
      enableEvents(AWTEvent.COMPONENT_EVENT_MASK);
   }

   public void setColSize()
   {
      Dimension d = getSize();

      // no change
      if(d.width==m_width) return;

      // store the new width
      m_width = d.width;

      int sw = _getSeparatorWidth();
      // Division binds before the minus one, so a width of 300 with three separators one pixel
      // wide gives (300-3)/3-1 = 98 per column.
      int cw = (m_width-sw)/_COLUMN_COUNT-1;

      for (int i = 0; i<_COLUMN_COUNT; i++)
      {
         setColumnWidth(i, cw);
      }

      getGrid().setPreferredColumnsOnScreen(_COLUMN_COUNT);
   }

   protected void processComponentEvent(ComponentEvent e)
   {
      super.processComponentEvent(e);
      int id = e.getID();
      if(id==ComponentEvent.COMPONENT_RESIZED||id==ComponentEvent.COMPONENT_SHOWN)
         setColSize();
   }

   private int _getSeparatorWidth()
   {
      int w = getVerticalSeparatorPainter().getPreferredSize(getPaintContext()).width;
      int nsep = getGrid().getVisibleColumnCount();
      return w * nsep;
   }

   // Number of columns in the table
   static final int _COLUMN_COUNT = 3;

   private int m_width = 0;
}
