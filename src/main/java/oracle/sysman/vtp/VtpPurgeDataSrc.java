/*
 * Feeds a four-column grid of data-retention settings from a VtdLoadInformation: one row per purge
 * aggregate, plus a last row for the perf data purge. Reads and edits go to the load information's
 * new aggregate settings or to its new perf data purge, and each edit notifies registered
 * listeners so the grid repaints the edited cell and the retention-time column of that row. The
 * row count is set in the constructor and lowered by setLoadInfo, which drops the extra last row.
 */
package oracle.sysman.vtp;

import java.util.Enumeration;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdAggregates;
import oracle.sysman.vtd.VtdLoadInformation;

/**
 * data retention data source
 */

class VtpPurgeDataSrc implements TwoDDataSource {
    /**
     * Purge aggregate count, plus one while the perf data purge row is included.
     */
    private int m_numrows;
    static final int NUM_COLUMNS = 0x04;
    /**
     * Source of all cell values; it must be non-null when the count is computed, though getData
     * tolerates null.
     */
    VtdLoadInformation ld     =      null;
    /**
     * Options page whose table grid supplies the column 2 choice handler.
     */
    VtpOptionsPage m_options  = null;
    /**
     * When true, the last row shows the perf data purge instead of an aggregate.
     */
    boolean        m_includePerfDataPurge   = false;

    /**
     * constructor
     */
    public VtpPurgeDataSrc(VtdLoadInformation loadInfo, VtpOptionsPage optPage) {
       // setNumRows reads ld, so ld is assigned first.
       ld = loadInfo;
       setNumRows();
       m_options = optPage;
    }

    public void setLoadInfo(VtdLoadInformation loadInfo) {
        ld = loadInfo;
        setNumRows();
        // Example: with 4 purge aggregates setNumRows gives 5 rows including the perf row; this
        // leaves 4 aggregate rows and tells listeners about 4 rows.
        m_includePerfDataPurge = false;
        m_numrows--;
        invalidateRows(m_numrows);
    }

    private void setNumRows() {

        // The count comes from Agg(), while the cells read NewAgg().
        m_numrows = ld.Agg().getPurgeAggCount();
        m_includePerfDataPurge = true;
        m_numrows++;
    }

    /**
     * Returns the number of columns in each row of the table.
     */
    public int getColumnCount() {
       return NUM_COLUMNS;
    }

    /**
     * Returns the number of rows in the table
     */
    public int getRowCount() {
       return m_numrows;
    }

    /**
     * Returns data from the cell located at the indicated column/row. May
     * return null if no data exists for the cell.
     */
    public Object getData(int column, int row) {
         Object data = null;

         // With no load information every cell shows the same message text.
         if (ld == null)
            return (new String(VtpStr.getMessage("5731")));

         // The perf row is matched by position, so it must stay last; its columns 0 to 3 are
         // label, count, higher level label and retain time.
         if (m_includePerfDataPurge && row==m_numrows-1) {
            if (column == 0) {
               data = VtpStr.getMessage("7100");
            }
            else
            if (column == 1) {
               data = new Integer(ld.getNewPerfDataPurge().getNumHigher());
            }
            else
            if (column == 2) {
               data = VtdAggregates.getLabel(ld.getNewPerfDataPurge().getHigherLevel());
            }
            else
            if (column == 3) {
               data = Vtd.getTimeString(ld.getNewPerfDataPurge().getRetainDate());
            }

         }
         else
         // return level, high or low, retention minutes, no purge
         if (column == 0) {
              // The result of NewAgg is discarded here; the label depends only on the row index,
              // so aggregate row r is labelled with level r.
              ld.NewAgg();
              data = VtdAggregates.getLabel(row);
         }
         else
         if (column == 1) {
              data = new Integer(ld.NewAgg().getNumHigher(row));
         }
         else
         if (column == 2) {
             data = ld.NewAgg().getHigherLabel(row);
         }
         else
         if (column == 3) {
             data = Vtd.getTimeString(ld.NewAgg().getRetainDate(row));
         }

         // Columns outside 0 to 3 return null.
         return data;
    }

    /**
     * Sets data for the cell located at the indicated column/row.
     */
    public void setData(int column, int row, Object data) {

         // Columns 0 and 3 write nothing, but the cell is still invalidated at the end.
         if (m_includePerfDataPurge && row==m_numrows-1) {
            if (column==1) {
               // Changing the count changes the shown retain time, so column 3 of the same row is
               // repainted.
               ld.getNewPerfDataPurge().setNumHigher((Integer)data);
               invalidateCell(3, row);
            }
            else
            if (column==2) {
                String higherStr = (String) data;
                // get all higher aggregates labels
                ((ChoiceInputHandler)(m_options.m_table.getGrid().getColumnCellInputHandler(2))).getItems();
                // find the actual aggregate for the label chosen
                int numHigher =-1;
                Enumeration enumAgg;
                VtdAggregateItem aggItem;
                // The chosen label is mapped back to a level by comparing it with each aggregate's
                // label; the first match is stored, and no match leaves the level unchanged.
                enumAgg = ld.NewAgg().getElements();
                while (enumAgg.hasMoreElements()) {
                    aggItem = (VtdAggregateItem) enumAgg.nextElement();
                    if (VtdAggregates.getLabel(aggItem.getLevel()).compareTo(higherStr) == 0) {
                          ld.getNewPerfDataPurge().setHigherLevel(aggItem.getLevel());
                          break;
                       }
                 }
                 invalidateCell(3, row);
            }
         }
         else
         // levu, numHigher, levhigher, retMin, noPurge
         if (column == 1) {
              // Aggregate rows write into NewAgg by row index.
              ld.NewAgg().setNumHigher(row, (Integer)data);
              invalidateCell(3, row);
         }
         else
         if (column == 2) {
              String higherStr = (String) data;
              // get all higher aggregates labels
              ((ChoiceInputHandler)(m_options.m_table.getGrid().getColumnCellInputHandler(2))).getItems();
              // find the actual aggregate for the label chosen
              int numHigher =-1;
              Enumeration enumAgg;
              VtdAggregateItem aggItem;
              enumAgg = ld.NewAgg().getElements();
              while (enumAgg.hasMoreElements()) {
                    aggItem = (VtdAggregateItem) enumAgg.nextElement();
                    if (VtdAggregates.getLabel(aggItem.getLevel()).compareTo(higherStr) == 0) {
                          ld.NewAgg().setLevHigher(row, aggItem.getLevel());
                          break;
                    }
              }

              invalidateCell(3, row);
          }

         // The edited cell itself is always invalidated, after any column 3 invalidation.
         invalidateCell(column, row);
    }


    private void invalidateCell(int column, int row) {

        // Nothing is sent until a listener has been added.
        Enumeration listeners = (_manager == null) ? null : _manager.getListeners();
        if (listeners == null) {
           return;
           }

        // Single-cell event: the given column and row, each with a span of 1.
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                2007,
                                                column,
                                                1,
                                                row,
                                                1);

        // order of firing doesn't matter here
        for (; listeners.hasMoreElements(); ) {
            TwoDDataSourceListener listener
                = (TwoDDataSourceListener) listeners.nextElement();
            listener.invalidateCells(event);
            }
    }

    private void invalidateRows(int rows) {

        Enumeration listeners = (_manager == null) ? null : _manager.getListeners();
        if (listeners == null) {
           return;
           }

        // Event covers rows starting at 0 for the given count.
        TwoDDataSourceEvent event = new TwoDDataSourceEvent(this,
                                                2006,
                                                0,
                                                rows);

        // order of firing doesn't matter here
        for (; listeners.hasMoreElements(); ) {
            TwoDDataSourceListener listener
                = (TwoDDataSourceListener) listeners.nextElement();
            listener.invalidateRows(event);
            }
    }


    /*
     * Adds a table data listener.
     */
    public void addDataSourceListener(TwoDDataSourceListener listener) {
        // The listener manager is created on the first add.
        if (_manager == null) {
            _manager = new ListenerManager();
            }
        _manager.addListener(listener);
    }

    /*
     * Removes a table data listener.
     */
    public void removeDataSourceListener(TwoDDataSourceListener listener) {
        if (_manager != null) {
            _manager.removeListener(listener);
            }
    }


    /**
     * Null until the first listener is added; both invalidate methods check for this.
     */
    private ListenerManager  _manager;
}
