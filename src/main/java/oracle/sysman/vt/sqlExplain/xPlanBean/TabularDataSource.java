/*
 * Presents an explain-plan step tree as a five-column hierarchical grid in which only steps under
 * expanded ancestors occupy rows. Rows are numbered in depth-first pre-order over visible steps,
 * with row 0 as the root. Each row index is resolved by walking the tree again, so a lookup costs
 * time in proportion to the rows before it. Expanded flags live in each step's ClientExtData, and
 * m_numVisibleRows is adjusted alongside them; each change sends registered listeners an icon
 * invalidation followed by a rows-added or rows-removed event. Cell values are built on demand per
 * column, and -1 quantities come back as null.
 */
package oracle.sysman.vt.sqlExplain.xPlanBean;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSimpleChild;
import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.hGrid.HDataObject;
import oracle.ewt.grid.hGrid.HTwoDDataSource;
import oracle.sysman.vc.sqlPerf.xPlanData.ObjectDrivenRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.QuantifiedRowSource;
import oracle.sysman.vc.sqlPerf.xPlanData.RowSourceData;

/**
 * TabularDataSource is the data source for the tabular summary.
 */
public class TabularDataSource extends AbstractTwoDDataSource implements HTwoDDataSource
{

  /**
   * Carries one step's tree-cell state to the grid and is never changed after construction. A new
   * one is built on every getData call, so it reflects the expanded flag at that moment.
   */
  private final class TreeData implements HDataObject
  {
    private Object  m_data = null;
    private int     m_depth = 0;
    private boolean m_expanded = false;
    private boolean m_hasChildren = false;

    public TreeData(Object data, int depth, boolean expanded, boolean hasChildren)
    {
      m_data = data;
      m_depth = depth;
      m_expanded = expanded;
      m_hasChildren = hasChildren;
    }

    public Object getData()
    {
      return m_data;
    }

    public int getDepth()
    {
      return m_depth;
    }

    public boolean isExpanded()
    {
      return m_expanded;
    }

    public boolean hasChildren()
    {
      return m_hasChildren;
    }
  }


  /**
   * Column indexes dispatched by getData. MAX_COLS is the count returned by getColumnCount and is
   * one past the last index.
   */
  static final int MAX_COLS            = 5;
  static final int COL_STEP_NAME       = 0;
  static final int COL_STEP_NUM        = 1;
  static final int COL_COST            = 2;
  static final int COL_ESTIMATED_ROWS  = 3;
  static final int COL_ESTIMATED_BYTES = 4;

  private ClientDataStore m_clientDataStore = null;
  /**
   * Rows currently displayed, returned by getRowCount. It changes by a node's direct child count
   * on each expand or collapse.
   */
  private int             m_numVisibleRows = 0;
  /**
   * Created by the first addDataSourceListener call. While it is null, processTwoDDataSourceEvent
   * dispatches nothing.
   */
  private ListenerManager m_listeners = null;


  public TabularDataSource(ClientDataMgr clientDataMgr)
  {
    setClientDataStore(clientDataMgr.getClientDataStore());
  }

  //
  // support methods
  //
  ClientDataStore getClientDataStore()
  {
    return m_clientDataStore;
  }

  void setClientDataStore(ClientDataStore clientDataStore)
  {
    // we need to inform of changes in case we're being reused
    boolean needChangeNotification = false;
    if (m_clientDataStore != null)
    {
      needChangeNotification = true;
      // 2005: rows removed
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                                                         2005,
                                                         0,
                                                         m_numVisibleRows));
    }

    // The rows-removed event above uses the old row count, so it has to be fired before the store
    // and count are replaced.
    m_clientDataStore = clientDataStore;
    m_numVisibleRows = m_clientDataStore.getNumSteps();

    if (needChangeNotification)
    {
      // 2004: rows added
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                                                         2004,
                                                         0,
                                                         m_clientDataStore.getNumSteps()));
    }
  }

  /**
   * Find the step indicated by the row index.
   */
  public RowSourceData findData(int rowIdx)
  {
    RowSourceData step = null;
    // Row 0 is the root. Other rows come from a pre-order walk whose counter starts at 0 for the
    // root. Example: a root with children A (expanded, with children A1 and A2) and B puts A at
    // row 1, A1 at 2, A2 at 3 and B at 4. A row past the last visible one returns null.
    if (rowIdx == 0)
    {
      step = m_clientDataStore.getRoot();
    }
    else
    {
      step = findData(rowIdx, new int[] {0}, m_clientDataStore.getRoot());
    }

    return step;
  }

  /**
   * Find the step indicated by the row index and index counter.
   *
   * @param  rowIdx   the row index to locate
   * @param  currIdx  a single-element array holding the running row index
   * @param  parent   the step to start the search from
   * @return  the step or null if no step found
   */
  private RowSourceData findData(int   rowIdx,
                                 int[] currIdx,
                                 RowSourceData parent)
  {
    // currIdx is a one-element array so that every recursion level advances the same counter, one
    // step per visited child.
    RowSourceData step = null;

    RowSourceData child = null;
    Vector children = parent.getChildren();
    int numChildren = children.size();
    for (int i = 0; i < numChildren; i++)
    {
      child = (RowSourceData)children.elementAt(i);

      currIdx[0]++;

      if (rowIdx == currIdx[0])
      {
        step = child;
        break;
      }

      // only expanded steps have visible child rows to search
      ClientExtData clientExtData = (ClientExtData)child.getExtensionData();
      if (clientExtData.isExpanded())
      {
        step = findData(rowIdx, currIdx, child);
        if (step != null)
          break;
      }
    }
    return step;
  }

  /**
   * Get an HDataObject for the step name.
   */
  private Object getStepNameData(RowSourceData data)
  {
    StringBuffer buf = new StringBuffer(""); //$NON-NLS-1$

    // the name needs to be derived from the step's data
    if (data instanceof ObjectDrivenRowSource)
    {
      // Owner and name must be non-null strings, and an empty one counts as absent. A space
      // separates them from the operation only if either was added. Example: owner APP, name
      // ORDERS, operation TABLE ACCESS and options FULL give APP.ORDERS TABLE ACCESS (FULL); with
      // both empty the result is TABLE ACCESS (FULL).
      boolean showSpace = false;
      ObjectDrivenRowSource objDrivenStep = (ObjectDrivenRowSource)data;
      if (objDrivenStep.getObjectOwner().length() > 0)
      {
        buf.append(objDrivenStep.getObjectOwner());
        buf.append('.');
        showSpace = true;
      }
      if (objDrivenStep.getObjectName().length() > 0)
      {
        buf.append(objDrivenStep.getObjectName());
        showSpace = true;
      }
      if (showSpace)
      {
        buf.append(' ');
      }
    }
    buf.append(data.getOperation());

    String options = data.getOptions();
    if (options != null && options.length() > 0)
    {
      buf.append(' ');
      buf.append('(');
      buf.append(options);
      buf.append(')');
    }

    // A null or empty child list makes the step report no children to the grid.
    boolean leaf = false;
    Vector children = data.getChildren();
    if (children == null || children.size() <= 0)
    {
      leaf = true;
    }

    // create the tree data object
    ClientExtData clientExtData = (ClientExtData)data.getExtensionData();
    // The label and the extension data's node image become the cell value. Depth comes from the
    // step, and the expanded state is read at call time.
    TreeData stepData = new TreeData(new DTreeSimpleChild(buf.toString(), clientExtData.getNode16Image()),
                                     data.getDepth(),
                                     clientExtData.isExpanded(),
                                     leaf == false);
    return stepData;
  }

  /**
   * Get the displayed step number.
   */
  private Object getStepNumData(RowSourceData data)
  {
    Object theData = null;
    // A result of -1 from the store leaves the cell null.
    int stepNum = m_clientDataStore.nodeToStepNumber(data);
    if (stepNum != ((long)-1))
      theData = String.valueOf(stepNum + 1); // displayed step numbers start at 1
    return theData;
  }

  private Object getCostData(RowSourceData data)
  {
    Object theData = null;

    // Only quantified steps carry cost, rows and bytes. Other steps, and the -1 marker, give a
    // null cell. The two methods below follow the same pattern.
    if (data instanceof QuantifiedRowSource)
    {
      long cost = ((QuantifiedRowSource)data).getCost();
      if (cost != ((long)-1))
      {
        theData = m_clientDataStore.toFormatted(cost);
      }
    }

    return theData;
  }

  private Object getEstRowsData(RowSourceData data)
  {
    Object theData = null;

    if (data instanceof QuantifiedRowSource)
    {
      long card = ((QuantifiedRowSource)data).getCardinality();
      if (card != ((long)-1))
      {
        theData = m_clientDataStore.toFormatted(card);
      }
    }

    return theData;
  }

  private Object getEstBytesData(RowSourceData data)
  {
    Object theData = null;

    if (data instanceof QuantifiedRowSource)
    {
      long bytesInBytesUnit = ((QuantifiedRowSource)data).getBytes();
      if (bytesInBytesUnit != ((long)-1))
      {
        // Bytes are converted to kilobytes by the store before formatting, while cost and row
        // estimates are formatted as raw counts.
        double bytesInK = m_clientDataStore.bytesToKBytes(bytesInBytesUnit);

        theData = m_clientDataStore.toFormatted(bytesInK);
      }
    }
    return theData;
  }

  //
  // process events
  //
  protected void processTwoDDataSourceEvent(TwoDDataSourceEvent tdde)
  {
    // Events reach listeners only after one has been added. Ids other than the three handled below
    // are ignored.
    if (m_listeners != null)
    {
      Enumeration listeners = m_listeners.getListeners();
      if (listeners != null)
      {
        TwoDDataSourceListener datasourceListener = null;
        while (listeners.hasMoreElements())
        {
          datasourceListener = (TwoDDataSourceListener)listeners.nextElement();

          switch (tdde.getID())
          {
            case 2007 : // invalidate cells
              datasourceListener.invalidateCells(tdde);
              break;
            case 2004 : // rows added
              datasourceListener.rowsAdded(tdde);
              break;
            case 2005 : // rows removed
              datasourceListener.rowsRemoved(tdde);
              break;
          }
        }
      }
    }
  }

  /**
   * Recursively collapse nodes.
   */
  public void collapseChildRows(RowSourceData data, int col, int row)
  {
    ClientExtData clientExtData = (ClientExtData)data.getExtensionData();

    Vector children = data.getChildren();
    // The step's child list must be non-null here.
    int numChild = children.size();
    // already collapsed
    if (numChild == 0 ||
        clientExtData == null ||
        clientExtData.isExpanded() == false)
      return;

    // earlier siblings are collapsed first, so each child sits
    // directly below the previous one
    int childRow = row;
    RowSourceData child = null;
    for (int i = 0; i < numChild; i++)
    {
      child = (RowSourceData)children.elementAt(i);
      childRow++;

      collapseChildRows(child, col, childRow);
    }

    // Descendants were collapsed first, so only the direct children remain visible below this
    // node, and the count drops by exactly those numChild rows.
    clientExtData.setExpanded(false);

    m_numVisibleRows -= numChild;

    // Events go out after the state change, so a listener that reads getRowCount sees the new
    // count. Example: collapsing row 3 with 2 children removes 2 rows starting at row 4.
    if (m_listeners != null)
    {
      // invalidate the old icon
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                                                         2007,
                                                         0,
                                                         1,
                                                         row,
                                                         1));

      // remove the old children rows
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                                                         2005,
                                                         row + 1,
                                                         numChild));
    }
  }

  /**
   * Recursively keep expanding nodes until all parent nodes are expanded.
   * @returns the current row with parent rows expanded
   */
  public int expandParentRows(RowSourceData data)
  {
    // get the parent
    RowSourceData parent = data.getParent();
    // Reaching a node without a parent returns 0, which makes the root row 0.
    if (parent == null)
      return 0;
    ClientExtData parentClientExtData = (ClientExtData)parent.getExtensionData();
    if (parentClientExtData == null)
      return 0;

    // expand the parent if needed
    int parentRow = expandParentRows(parent);

    // get the number of children on the parent
    Vector children = parent.getChildren();
    int numChild = children.size();

    // Expands the parent at parentRow before its children are scanned. This does nothing if the
    // parent is already expanded.
    expandCurrRow(parentClientExtData, numChild, parentRow);
    int currRow = parentRow;
    int childNum = 0;
    // Adds one row per earlier sibling plus that sibling's expanded descendants, then one for the
    // target. Example: with the parent at row 2 and a first child with 3 expanded descendants, a
    // target that is the second child lands at 2 + 3 + 1 + 1 = 7.
    while (childNum < numChild)
    {
      RowSourceData child = (RowSourceData)children.elementAt(childNum);
      childNum++;

      // found it
      if (m_clientDataStore.nodeToId(child) == m_clientDataStore.nodeToId(data))
      {
        currRow++;
        break;
      }

      ClientExtData childClientExtData = (ClientExtData)child.getExtensionData();
      // Every earlier sibling must have extension data, because its visible descendant rows come
      // from countExpChildren.
      currRow += childClientExtData.countExpChildren();
      currRow++; // the sibling's own row
    }

    return currRow;
  }

  public void expandCurrRow(ClientExtData clientExtData, int numChild, int row)
  {
    // Leaves, steps without extension data and already expanded steps are skipped, so repeated
    // calls are harmless. Only the direct child count is added, and those rows are inserted
    // starting right below row.
    if (numChild == 0 ||
        clientExtData == null ||
        clientExtData.isExpanded())
      return;

    clientExtData.setExpanded(true);

    m_numVisibleRows += numChild;

    if (m_listeners != null)
    {
      // invalidate the old icon
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                                                         2007,
                                                         0,
                                                         1,
                                                         row,
                                                         1));

      // insert the new children rows
      processTwoDDataSourceEvent(new TwoDDataSourceEvent(this,
                                                         2004,
                                                         row + 1,
                                                         numChild));
    }
  }

  //
  // TwoDDataSourceInterface methods
  //
  public int getColumnCount()
  {
    return MAX_COLS;
  }

  public int getRowCount()
  {
    return m_numVisibleRows;
  }

  public Object getData(int col, int row)
  {
    // Each call resolves the row to a step by walking the tree. Unknown columns, and rows with no
    // step, give null.
    Object theData = null;

    Object tweenObj = null;

    RowSourceData step = findData(row);
    if (step != null)
    {
      switch (col)
      {
        case COL_STEP_NAME :
        {
          theData = getStepNameData(step);
        }
        break;
        case COL_STEP_NUM :
        {
          theData = getStepNumData(step);
        }
        break;
        case COL_COST :
        {
          theData = getCostData(step);
        }
        break;
        case COL_ESTIMATED_ROWS :
        {
          theData = getEstRowsData(step);
        }
        break;
        case COL_ESTIMATED_BYTES :
        {
          theData = getEstBytesData(step);
        }
        break;
      }
    }

    return theData;
  }

  /**
   * Cells cannot be edited, and values passed here are discarded.
   */
  public void setData(int col, int row, Object data)
  {
  }

  //
  // implementation methods for the AbstractTwoDDataSource to manage listeners
  //
  public void addDataSourceListener(TwoDDataSourceListener listener)
  {
    if (m_listeners == null)
      m_listeners = new ListenerManager();

    m_listeners.addListener(listener);
  }

  public void removeDataSourceListener(TwoDDataSourceListener listener)
  {
    m_listeners.removeListener(listener);
  }

  //
  // HTwoDDataSourceInterface methods
  //
  public void expandRow(int col, int row)
  {
    // A row with no step is ignored. Otherwise the step is expanded in place, with its children
    // inserted from row + 1.
    RowSourceData parent = findData(row);
    if (parent == null)
      return;

    ClientExtData clientExtData = (ClientExtData)parent.getExtensionData();

    Vector children = parent.getChildren();
    int numChild = children.size();

    expandCurrRow(clientExtData, numChild, row);
  }

  public void collapseRow(int col, int row)
  {
    RowSourceData parent = findData(row);
    if (parent == null)
      return;
    ClientExtData clientExtData = (ClientExtData)parent.getExtensionData();

    Vector children = parent.getChildren();
    int numChild = children.size();
    // already collapsed
    if (numChild == 0 ||
        clientExtData == null ||
        clientExtData.isExpanded() == false)
      return;

    collapseChildRows(parent, col, row);
  }
}
