package oracle.sysman.vtp;

import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggFunction;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdFlagTableDataInterface;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 *   This class represents a table view of resources.
 *      m_aggidx is the aggidx for the column containing selection flags
 *
 */

class VtpAnalysisResourceDataSource implements VtdFlagTableDataInterface
{
  /**
   * Starts at 1 so that, before any resources are set, the table shows one placeholder row, which
   * getData fills while m_data is empty. The first setResources therefore removes that one row.
   */
  private int m_numrows = 1;
  private int m_numcolumns;
  private Vector m_data = new Vector();

  /**
   * Aggregate index whose function is selected along with a resource. It stays 0 until setAggLevel
   * is called.
   */
  private int m_aggidx;
  private VtpClassDetailsPageInterface m_owner;
  /**
   * Created by the first addDataSourceListener. Every notify method below dereferences it, so
   * setResources, revert, setSelectAll and setData need a listener added first.
   */
  private ListenerManager _manager;

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //   VtpAnalysisResourceDataSource
  //
  // DESCRIPTOIN
  //   Constructs the table (cntr) with 'numcolumns' and a
  //   a owner pointer
  //
  // PARAMETERS:
  //  numcolumns-
  //  owner     -
  //
  //////////////////////////////////////////////////////////////

  /**
   * Creates a VtpAnalysisResourceDataSource
   * @param numcolumns the number of columns in this data source
   * @param owner the tab with which this data source is associated
   */
  public VtpAnalysisResourceDataSource(int numcolumns, VtpClassDetailsPageInterface owner)
  {
    m_numcolumns = numcolumns;
    m_owner = owner;
  }

  /**
   * Sets the column to be aggregated when getData or setData are
   * are called in analysis mode
   * @param aggidx the column to be aggregated
   */
  public void setAggLevel(int aggidx)
  {
    m_aggidx = aggidx;
  }


  /**
  * Updates the list of resources being displayed in this table
  * @param list the new list of resources to display
  */
  public void setResources(Vector list, Vector originalFunctions)
  {
    setResources(list, originalFunctions, true);
  }

  /**
   * Order matters here. The remove event carries the old row count, so m_numrows changes only
   * after it is sent, and reconciling runs before the new list is shown. list must not be null.
   */
  public void setResources(Vector list, Vector originalFunctions, boolean reconcile)
  {
    Vtd.TRACE("VtpAnalysisResourceDataSource.setResources : "+list.size());

    // Remove old rows from view
    rowsRemoved(m_numrows);

    // Reconcile old list with new list
    if(reconcile)
      reconcileAnalysisList(list, originalFunctions);

    // Display list
    m_data = list;
    m_numrows = list.size();

    rowsAdded(m_numrows);
    // Invalidates every new row so the cells are redrawn from the new list.
    invalidateRows(m_numrows);
  }

  /**
   * Reconcile the incoming analysis list with the one being displayed
   * @param current - list of resources to keep
   * @param list - list of resources being used for comparison
   */
  private void reconcileAnalysisList(Vector current, Vector list)
  {
    // current is the incoming list. Each resource in list hands its agg to the resource in current
    // with the same label. Nothing happens when list is null.
    if(list == null)
      return;

    Enumeration cur_ele = current.elements();
    Enumeration list_ele = list.elements();
    int found = 0;

    while(list_ele.hasMoreElements())
    {
      VtdResource r  = (VtdResource) list_ele.nextElement();
      found = 0;

      // The search resumes after the previous match instead of restarting. Both lists are expected
      // in the same label order, and a label found only earlier in current gets no agg.
      while((cur_ele.hasMoreElements() && found == 0))
      {
        VtdResource cur = (VtdResource) cur_ele.nextElement();

        if(cur.getLabel().compareTo(r.getLabel()) == 0)
        {
          found = 1;
          cur.setAgg(r.getAgg());
        }
      }

      if(found == 0)
      {
        Vtd.TRACE("VtpAnalysisResourceDataSource.reconcileAnalysisList : ERROR lists out of synch");
        // After a miss, the next resource is searched from the start of current again.
        cur_ele = current.elements();
      }
    }
  }

  /**
   * Restores the previous selection state of the function of each
   * resource, if the class SDK version is above 8041.
   */
  public void revert()
  {
    // If the SDK version cannot be read, an error is shown and nothing is restored. Versions up to
    // 8041 are left unchanged.
    int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;

    try
    {
      sdkVersion = m_owner.getClassV().getSDKVersion();
    }
    catch(VtdException e)
    {
      VtdUtil.displayErrorBox(e, VtpStr.formatMessage("0115"));
      return;
    }

    if(sdkVersion <= 8041)
      return;

    for(int i=0;i<m_data.size();i++)
    {
      VtdResource r = (VtdResource) m_data.elementAt(i);

      VtdAggFunction f = null;

      // This is always the function at aggregate index 0, whatever m_aggidx is. It must exist for
      // every resource, or this throws NullPointerException.
      f = r.getAggregateFunction(0, 1);
      f.setSelected(f.isPrevSelected());
    }

    invalidateRows(m_numrows);
  }

  /**
   * Method from interface
   * @return number of columns in this data source
   */
  public int getColumnCount()
  {
    return m_numcolumns;
  }

  //////////////////////////////////////////////////////////////
  // NAME
  //   getRowCount
  //
  // DESCRIPTION
  //   Returns the number of rows in the table
  //
  //////////////////////////////////////////////////////////////

  /**
   * Method from interface
   * @return number of rows
   */
  public int getRowCount()
  {
    return m_numrows;
  }

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //   supportsSelectAll
  //
  // DESCRIPTOIN
  //   returns:
  //      false if in analysis mode && 'col' > 0
  //      true otherwise
  //
  // PARAMETERS:
  //    col -
  //
  //////////////////////////////////////////////////////////////

  /**
   * Method from interface
   * @return false if in analysis mode and column is not 0, true otherwise
   */
  public boolean supportsSelectAll(int col)
  {
    // Column 0 is always a flag column. Outside analysis mode, every column is.
    if (m_owner.isAnalysisMode() && col > 0)
        return false;
    return true;
  }

  public boolean isFlagColumn(int col)
  {
      return supportsSelectAll(col);
  }

  //////////////////////////////////////////////////////////////
  // NAME
  //    setSelectAll
  //
  // DESCRIPTION
  //    Set all items in the table (if they can be selected)
  //    to true or false
  //
  // Parameter:
  //    which-
  //    when-
  //
  ///////////////////////////////////////////////////////////////

  /**
   * Method from interface, invalidates the flag cell of each row
   * @param which the column; column 1 is ignored
   * @param when true if all resources should be selected, false if they should be deselected
   */
  public void setSelectAll(int which, boolean when)
  {
    // Column 1 holds the label (see getData), so it has no flag to set.
    if (which == 1)
    {
      return;
    }

    for(int i=0;i<m_data.size(); i++)
    {
      VtdResource r = (VtdResource) m_data.elementAt(i);

      // Selecting also selects the resource's function at m_aggidx. Deselecting leaves that
      // function selected. Rows already in the requested state are not changed but are still
      // invalidated.
      if(!r.isResourceSelected() && when == true)
      {
        if (!r.isResourceSelected(m_aggidx))
        {
            VtdAggFunction f = r.getAggregateFunction(m_aggidx, 1);
            if(f == null)
            {
              if(Vtd.DEBUG)
                Vtd.TRACE("INTERNAL ERROR: VtpAnalysisResourceDataSource.setSelectAll: ** FUNC = null for aggidx = "+m_aggidx+" colidx = "+which+" "+r.getLabel());
              // With no function, the resource is still marked selected below.
              Toolkit.getDefaultToolkit().beep();
            }
            else
              f.setSelected(true);
          }
        r.setResourceSelected(true);
      }
      else if(when == false && r.isResourceSelected())
      {
        r.setResourceSelected(false);
      }
      invalidateCell(0,i);
    }
    // Marked changed even when no row changed state.
    m_owner.setChanged(true);
  }

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //   getData
  //
  // DESCRIPTOIN
  //   Returns the label of the resource at 'forRow' for column 1,
  //   otherwise a Boolean reflecting whether the resource is
  //   selected.
  //
  // PARAMETERS:
  //   selCol - select column
  //   forRow - for row
  //
  //////////////////////////////////////////////////////////////

  /**
   * Method from interface
   * @return the label or the selection flag of the cell
   */
  public Object getData(int selCol, int forRow)
  {
    Object returnval = null;
    int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;

    try
    {
      // Outside analysis mode the SDK version is read. A failure shows an error box and this cell
      // gets null.
      if(!m_owner.isAnalysisMode())
        sdkVersion = m_owner.getClassV().getSDKVersion();
    }
    catch(VtdException e)
    {
      VtdUtil.displayErrorBox(e, VtpStr.formatMessage("0115"));
      return null;
    }

    // With no resources, any row is the placeholder row: a checked flag in column 0 and message
    // text elsewhere.
    if(m_data.size() == 0)
    {
      if(selCol == 0)
      {
        return Boolean.TRUE;
      }
      else
      {
        return new String(VtpStr.getMessage("6402"));
      }
    }
    // forRow must be below m_data.size(), or Vector throws.
    VtdResource r = (VtdResource) m_data.elementAt(forRow);

    if(selCol == 1)
     returnval = r.getLabel();
    else
    {
      if(r.isResourceSelected())
      {
        returnval = Boolean.TRUE;

        // Reading a selected row also selects its function at m_aggidx, so repainting keeps
        // resource and function selection in step.
        if(!r.isResourceSelected(m_aggidx))
        {
          VtdAggFunction f = r.getAggregateFunction(m_aggidx, 1);

          if(f == null)
          {
            if(Vtd.DEBUG)
              Vtd.TRACE("INTERNAL ERROR: VtpAnalysisResourceDataSource.getData: ** FUNC = null for aggidx = "+m_aggidx+" colidx = 1 "+r.getLabel());
            Toolkit.getDefaultToolkit().beep();
          }
          else
            f.setSelected(true);
        }
      }
      else
        returnval = Boolean.FALSE;
    }
    return returnval;
  }

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //   setData
  //
  // DESCRIPTOIN
  //   Toggles the selection of the resource at 'forRow'.
  //
  // PARAMETERS:
  //  selCol -
  //  forRow -
  //  packaged -
  //
  //////////////////////////////////////////////////////////////

  /**
   * Method from interface
   */
  public void setData(int selCol, int forRow, Object packaged)
  {
    int sdkVersion = Vtd.VP_UNKNOWN_SDK_VERSION;

    // packaged is ignored: each call toggles the row. selCol only appears in the trace.
    VtdResource r = (VtdResource) m_data.elementAt(forRow);

    if(!r.isResourceSelected()) // selecting
    {
      if(!r.isResourceSelected(m_aggidx))  // agg column is NOT selected
      {
        VtdAggFunction f = r.getAggregateFunction(m_aggidx, 1);

        if(f == null)
        {
          if(Vtd.DEBUG)
            Vtd.TRACE("INTERNAL ERROR: VtpAnalysisResourceDataSource.setData: ** FUNC = null for aggidx = "+m_aggidx+" colidx = "+selCol+" "+r.getLabel());
          Toolkit.getDefaultToolkit().beep();
        }
        else
          f.setSelected(true);
      }

      r.setResourceSelected(true);
    }
    else
    {
      // Deselecting leaves the function at m_aggidx selected.
      r.setResourceSelected(false);
    }

    m_owner.setChanged(true);
    // Only the flag cell of this row is repainted.
    invalidateCell(0,forRow);
  }

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //   invalidateCell
  //
  // DESCRIPTOIN
  //   Creates and dispatches an invalidateCells TwoDDataSourceEvent
  //   for the first column of the supplied row
  //
  // PARAMETERS:
  //   col -
  //   row -
  //
  //////////////////////////////////////////////////////////////

  /**
   * Invalidates the first-column cell of the given row
   * @param col
   * @param row
   */
  private void invalidateCell(int col, int row)
  {
     // Listeners get nothing when the manager returns no enumeration.
     Enumeration e = _manager.getListeners();

     if (e == null)
       return;

     // Covers one cell, in column 0 of row, whatever col is. The event id matches
     // invalidateAllCells.
     TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2007, 0, 1, row, 1);

     while (e.hasMoreElements())
     {
        TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();

        l.invalidateCells(evt);
     }
  }

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //    rowsRemoved
  //
  // DESCRIPTION
  //    Creates and dispatches an rowRemoved TwoDDataSourceEvent
  //    for the rows specified by supplied parameters
  //
  //  PARAMETERS:
  //     rows -
  //
  // NOTES
  //   broadcast
  //
  //////////////////////////////////////////////////////////////

  /**
   * Notifies listeners that rows starting at row 0 were removed.
   * @param rows
   */
  private void rowsRemoved(int rows)
  {
     Enumeration e = _manager.getListeners();

     if (e == null)
     return;

     // The removed range always starts at row 0.
     TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2005, 0, rows);

     while (e.hasMoreElements())
     {
        TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
        l.rowsRemoved(evt);
     }
  }

//////////////////////////////////////////////////////////////
//
// NAME
//    rowsAdded
//
// DESCRIPTOIN
//   Creates and dispatches an rowAdded TwoDDataSourceEvent
//   for the row specified by supplied parameters
//
// PARAMETERS:
//    rows -
//
// NOTES
//   broadcast
//
//////////////////////////////////////////////////////////////

  /**
   * Notifies listeners that rows were added.
   * @param rows
   */
  private void rowsAdded(int rows)
  {
     Enumeration e = _manager.getListeners();

     if (e == null)
     return;

     TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2004, 0, rows);

     while (e.hasMoreElements())
     {
        TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
        l.rowsAdded(evt);
     }
  }

//////////////////////////////////////////////////////////////
//
// NAME
//   columnsAdded
//
// DESCRIPTOIN
//   Creates a columns-added TwoDDataSourceEvent and dispatches
//   it through the listeners' rowsAdded
//
// PARAMETERS:
//   cols -
//
// NOTES
//   broadcast
//
//////////////////////////////////////////////////////////////

  /**
   * Notifies listeners of the specified number of added columns
   * @param cols
   */
  private void columnsAdded(int cols)
  {
     Enumeration e = _manager.getListeners();

     if (e == null)
     return;

     TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2001, 0, cols);

     while (e.hasMoreElements())
     {
        TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
        l.rowsAdded(evt);
     }
  }

  //////////////////////////////////////////////////////////////
  //
  // NAME
  //   columnsRemoved
  //
  // DESCRIPTOIN
  //
  //
  // PARAMETERS:
  //   cols -
  //
  //////////////////////////////////////////////////////////////

  /**
   * Notifies listeners of the specified number of removed columns
   * @param cols
   */
  private void columnsRemoved(int cols)
  {
     Enumeration e = _manager.getListeners();

     if (e == null)
     return;

     TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2002, 0, cols);

     while (e.hasMoreElements())
     {
        TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
        // Delivered through each listener's rowsRemoved, with the column count as the range.
        l.rowsRemoved(evt);
     }
  }

//////////////////////////////////////////////////////////////
// NAME
//    invalidateRows
//
// DESCRIPTOIN
//   Creates and dispatches an invalidateRows TwoDDataSourceEvent
//   for the rows specified by supplied parameters
//
// PARAMETERS:
//   rows -
//
// NOTES
//   broadcast
//
//////////////////////////////////////////////////////////////

  /**
   * Invalidates the specified number of rows
   * @param rows
   */
  private void invalidateRows(int rows)
  {
     Vtd.TRACE("VtpAnalysisResourceDataSource.invalidateRows");
     Enumeration e = _manager.getListeners();

     if (e == null)
     return;

     TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this, 2006, 0, rows);

     while (e.hasMoreElements())
     {
        TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
        Vtd.TRACE("  * listener.invalidateRows");
        l.invalidateRows(evt);
     }
  }

//////////////////////////////////////////////////////////////
// NAME
//    invalidateColumns
//
// DESCRIPTOIN
//   Creates and dispatches an invalidateColumns TwoDDataSourceEvent
//   for the columns specified by supplied parameters
//
// PARAMETERS:
//    cols -
//
// NOTES
// broadcast
//
//////////////////////////////////////////////////////////////

    /**
     * Invalidates the specified number of columns
     * @param cols
     */
    private void invalidateColumns(int cols)
    {

        Vtd.TRACE("VtpAnalysisResourceDataSource.invalidateColumns");
        Enumeration e = _manager.getListeners();

        if (e == null)
            return;

        TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
                                    2003, 0, cols);

        while (e.hasMoreElements())
        {
            TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();
            Vtd.TRACE("  * listener.invalidateColumns");
            l.invalidateColumns(evt);
        }
    }

    //////////////////////////////////////////////////////////////
    // NAME
    //   invalidateAllCells()
    // DESCRIPTOIN
    //   Creates and dispatches an invalidateCells to the
    //   entire view.
    //
    //////////////////////////////////////////////////////////////

    /**
    * Invalidates all cells in this data source
    */
    private void invalidateAllCells()
    {
        Enumeration e = _manager.getListeners();

        if (e == null)
            return;

        TwoDDataSourceEvent evt = new TwoDDataSourceEvent(this,
            2007, 0, m_numcolumns, 0, m_numrows);

        while (e.hasMoreElements())
        {
            TwoDDataSourceListener l = (TwoDDataSourceListener)e.nextElement();

            l.invalidateCells(evt);
        }
    }

    /**
    * Adds an TwoDDataSourceListener listener
    * Listener is passed data source events if certain conditions are met.
    * (basically whenever the data is changed such that refreshing it is required)
    * @param dsl
    */
    public void addDataSourceListener(TwoDDataSourceListener dsl)
    {
        // Created lazily, so _manager is null until the first listener arrives.
        if (_manager == null)
            _manager = new ListenerManager();

        _manager.addListener(dsl);
    }

    //////////////////////////////////////////////////////////////
    //
    // NAME
    //   removeDataSourceListener
    //
    // DESCRIPTOIN
    //   Removes 'dsl' from _manager
    //
    //  PARAMETERS:
    //    dsl
    //
    //////////////////////////////////////////////////////////////

    /**
    * Removes the specified listener from the manager if the manager exists
    * @param dsl
    */
    public void removeDataSourceListener(TwoDDataSourceListener dsl)
    {
        // There is nothing to remove before any listener was added.
        if (_manager != null)
            _manager.removeListener(dsl);
    }

    public void setData(Vector valueList, Vector flagsList)
    {
    }

    public boolean supportsHelp()
    {
        return true;
    }

    public String getHelp(int column, int row)
    {
        try
        {
            // column is ignored. If the help text cannot be fetched, a general message is returned
            // instead.
            return VtdHelpManager.getHelpText(((VtdResource)m_data.elementAt(row)).getExtendedHelp(), true);
        }
        catch(VtdException ex)
        {
            return VtdMsgStr.getMessage("0054");
        }
    }

    public VtdObject getVtdObject(int column, int row)
    {
        return ((VtdObject)m_data.elementAt(row));
    }

    public Vector getSelectedObjects()
    {
        Vector selected = new Vector();
        for (int i =0; i < m_data.size(); i++)
        {
            VtdResource res = (VtdResource)m_data.elementAt(i);
            // Selection is read from each resource's function at index 0, the one revert restores,
            // and not from isResourceSelected. That function must exist.
            if (res.getAggregateFunction(0, 1).isSelected())
                selected.addElement(res);
        }
        return selected;
    }
}
