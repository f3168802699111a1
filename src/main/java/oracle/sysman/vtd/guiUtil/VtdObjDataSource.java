/*
 * Table model that shows VtdObject rows with up to four columns: a Boolean check flag, the label,
 * the description and a threshold image looked up by label. Hidden columns are dropped and the
 * later indices shift down, so the index fields locate each column. setData fills the cells and
 * then initSelectArray checks rows from a selection list. The selection flag governs checking: 1
 * allows one checked row, and 2 and 3 allow select-all. getSelectedObjects reads the checks back
 * in list order.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtdObjDataSource
    extends SortableTwoDDataSource implements VtdFlagTableDataInterface
{
  //========
  // CONSTRUCTOR
  //========

  public VtdObjDataSource(
    Vector objects,
    Vector selObjects,
    int selectionFlag,
    boolean showDesc,
    boolean showFlagCol)
  {
    this(objects, null, selObjects, selectionFlag, showDesc, showFlagCol);
  }

  public VtdObjDataSource(
    Vector objects,
    Hashtable hashThresholds,
    Vector selObjects,
    int selectionFlag,
    boolean showDesc,
    boolean showFlagCol)
  {
    // Example: flags hidden, description shown and no thresholds give 4 - 0 - 1 - 1 = 2 columns.
    // The shifts below then move name to 0, description to 1 and threshold to 2, and m_colCount
    // falls from 4 to 2.
    super(TOTAL_COL_COUNT -
      (showDesc ? 0 : 1) -
      (showFlagCol ? 0 : 1) -
      ((hashThresholds == null || hashThresholds.size() == 0) ? 1 : 0)
      , objects.size());
  
    // m_flagCol stays 0 even when the flag column is hidden; isFlagColumn also checks m_showFlags,
    // so column 0 is not taken for it.
    if (!showFlagCol)
    {
      m_colCount--;
      m_nameCol--;
      m_descCol--;
      m_thresholdCol--;
    }
    
    if (!showDesc)
    {
      m_colCount--;
      m_thresholdCol--;
    }
    
    m_showDescription = showDesc;
    m_showFlags = showFlagCol;
    m_selectFlag = selectionFlag;
    // An empty threshold table counts as none, so no threshold column is shown.
    m_showThreshold = ((hashThresholds != null) && (hashThresholds.size() > 0));

    if (!m_showThreshold)
    	m_colCount--;
    setData(objects, selObjects, hashThresholds);
  }

  public VtdObjDataSource(
    Vector objects,
    Vector selObjects,
    int selectionFlag)
  {
    this(objects, selObjects, selectionFlag, true, true);
  }

  public VtdObjDataSource(
    Vector objects,
    Vector selObjects,
    int selectionFlag,
    boolean showDesc)
  {
    this(objects, selObjects, selectionFlag, showDesc, true);
  }

  //========
  // PUBLIC METHODS
  //========

  // Init selection array.
  public void initSelectArray(Vector selObjects)
  {
    if (!m_showFlags)
    {
      return;
    }

    // Every row is checked when the flag is 0, when selObjects is null outside single selection,
    // or, for flags 2 and 3, when selObjects is the list itself or is empty.
    if ((m_selectFlag == 0)
      || ((selObjects == null) && (m_selectFlag != 1))
      || (((m_selectFlag == 2)
        || (m_selectFlag == 3))
      && ((selObjects == m_objectList)
        || (selObjects.size() == 0))))
    {
      // A null selObjects under flag 2 or 3 is caught by the second test, so selObjects.size() is
      // never reached with null.
      setSelectAll(m_flagCol, true);
    }
    else
    {
      // Under flag 1 each TRUE passes through the overriding setData, so only the last listed
      // object stays checked. For rows A, B, C and selObjects {A, C}, row 0 is checked and then
      // cleared when row 2 is checked.
      int j = 0;
      for (int i = 0; i < m_objectList.size(); i++)
      {
        VtdObject obj = (VtdObject)m_objectList.elementAt(i);
        if ((selObjects != null) && selObjects.contains(obj))
        {
          setData(m_flagCol, j++, Boolean.TRUE);
        }
        else
        {
          setData(m_flagCol, j++, Boolean.FALSE);
        }
      }
    }
  }

  public Vector getSelectedObjects()
  {
    // Reads column m_flagCol, so the flag column must be shown; otherwise column 0 holds labels
    // and the Boolean cast fails.
    Vector selObjects = new Vector();
    Enumeration enumeration = m_objectList.elements();
    for (int i = 0; i < getRowCount(); i++)
    {
      VtdObject t = (VtdObject)enumeration.nextElement();
      Boolean selected = (Boolean)getData(m_flagCol, i);
      if (selected.booleanValue())
      {
        selObjects.addElement(t);
      }
    }
    // Nothing checked gives null rather than an empty vector, except under flag 0.
    if ((selObjects.size() == 0) && (m_selectFlag != 0))
    {
      selObjects = null;
    }
    return selObjects;
  }

  public ArrayOneDDataSource getColHeaders(String objLabel)
  {
    // The array length matches the visible column count, and headers sit at the shifted indices;
    // the flag header is blank.
    String headers[] = new String[m_colCount];
    if (m_showFlags)
    {
      headers[m_flagCol] = "";
    }
    headers[m_nameCol] = objLabel;
    if (m_showDescription)
    {
      headers[m_descCol] = VtmMessage.getMessage("5713");
    }
    if (m_showThreshold)
    {
      headers[m_thresholdCol] = VtmMessage.getMessage("6307");
    }
    return new ArrayOneDDataSource(headers);
  }

  public VtdObject getObjectAtRow(int row)
  {
      // Rows past the end give null; a negative row makes elementAt throw
      // ArrayIndexOutOfBoundsException.
      if (row >= m_objectList.size())
      {
          return null;
      }
      return (VtdObject)m_objectList.elementAt(row);
  }

  public boolean isFlagColumn(int col)
  {
    if (m_showFlags && col == m_flagCol)
    {
      return true;
    }
    return false;
  }

  public boolean supportsSelectAll(int col)
  {
    if (isFlagColumn(col)
        && ((m_selectFlag == 2)
        ||  (m_selectFlag == 3)))
    {
      return true;
    }
    return false;
  }

  public void setSelectAll(int col, boolean state)
  {
    // Flag 1 never checks or clears every row at once, and columns other than the flag column are
    // ignored.
    if (!isFlagColumn(col) || (m_selectFlag == 1))
    {
      return;
    }
    for (int i = 0; i < getRowCount(); i++)
    {
      if (state)
      {
        setData(col, i, Boolean.TRUE);
      }
      else
      {
        setData(col, i, Boolean.FALSE);
      }
    }
  }

  public void setData(int col, int row, Object data)
  {
    // Single selection: checking a row clears the previously checked one.
    if ((m_selectFlag == 1) && isFlagColumn(col))
    {
      // A write to the already checked row is ignored, so that row cannot be unchecked by setting
      // it FALSE; another row must be checked instead.
      if (row == m_selectedRow)
      {
        return;
      }
      else if (((Boolean)data).booleanValue())
      {
        if (m_selectedRow >= 0)
        {
          // The old row is cleared through super.setData, so this single-selection logic does not
          // run again for it.
          super.setData(col, m_selectedRow, Boolean.FALSE);
        }
        m_selectedRow = row;
      }
    }
    super.setData(col, row, data);
  }

  public void setData(Vector objects)
  {
    // The current checks are read before the rows are replaced, so they carry over to the new
    // list.
    setData(objects, (m_showFlags) ? getSelectedObjects() : null, null);
  }

  public void setData(Vector objects, Vector selObjects)
  {
    setData(objects, selObjects, null);
  }

  public void setData(Vector objects, Vector selObjects, Hashtable hashThresholds)
  {
    // Equal contents only refresh the checks; the cells, including the threshold images, stay as
    // they were.
    if (VtdUtil.vectorEquals(objects, m_objectList))
    {
      initSelectArray(selObjects);
      return;
    }

    m_objectList = objects;
    m_selectedRow = -1;
    int rowCount = getRowCount();
    int newCount = objects.size();
    // Rows are removed or added at index 0 only to match the count, and then every cell is
    // rewritten. Example: 5 rows and 3 new objects remove 2 rows.
    if (rowCount > newCount)
    {
      removeRows(0, rowCount - newCount);
    }
    else if (newCount > rowCount)
    {
      addRows(0, newCount - rowCount);
    }
    for (int i = 0; i < newCount; i++)
    {
      VtdObject obj = (VtdObject)objects.elementAt(i);
      setData(m_nameCol, i, obj.getLabel());
      if (m_showDescription)
      {
        setData(m_descCol, i, obj.getDesc());
      }
      if (m_showThreshold)
      {
        // Images are keyed by object label. A label with no entry, or no table at all, leaves the
        // cell null.
        Image image = (hashThresholds == null) ? null : (Image)hashThresholds.get(obj.getLabel());
        setData(m_thresholdCol, i, image);
      }
      
    }
    initSelectArray(selObjects);
  }

  public boolean supportsHelp()
  {
    // Help support is decided by the first row alone; an empty list reports none.
    if (getObjectAtRow(0) != null)
    {
      return getObjectAtRow(0).supportsExtendedHelp();
    }
    return false;
  }

  public String getHelp(int col, int row)
  {
    String s = null;
    try
    {
      VtdObject object = getObjectAtRow(row);
      // Objects reporting an SDK version above 8041 supply extended help text; others get a
      // generic message naming their label.
      if (object.getSDKVersion() > 8041)
      {
        s = VtdHelpManager.getHelpText(object.getExtendedHelp(), true);
      }
      else
      {
        s = VtdMsgStr.getMessage("0084", new Object[]
        {
          object.getLabel()
        });
      }
    }
    catch (VtdException v)
    {
      if (Vtd.DEBUG)
      {
        v.printStackTrace();
      }
      // A VtdException gives a fixed fallback message; the stack trace is printed only in debug
      // mode.
      s = VtdMsgStr.getMessage("0054");
    }
    return s;
  }

  public void removeKeyColumn()
  {
    // Only forgets the row checked under flag 1; the cell values stay.
    m_selectedRow = -1;
  }

  public VtdObject getVtdObject(int col, int row)
  {
    return getObjectAtRow(row);
  }

  public boolean isRowSelected(int row)
  {
    Boolean selected = (Boolean)getData(m_flagCol, row);

    return selected.booleanValue();
  }

  public int getThresholdCol()
  {
    return m_thresholdCol;
  }

  /**
   * Rows follow this list's order; setData replaces the reference rather than copying it.
   */
  Vector m_objectList = null;

  private static final int TOTAL_COL_COUNT = 4;
  /**
   * Column positions with every column shown; the constructor lowers them for hidden columns.
   */
  private int m_flagCol = 0;
  private int m_nameCol = 1;
  private int m_descCol = 2;
  private int m_thresholdCol = 3;
  private int m_colCount = TOTAL_COL_COUNT;

  //========
  // Instance Fields.
  //========

  protected int m_selectFlag = -1;
  protected boolean m_showDescription = true;
  protected boolean m_showFlags = true;
  protected boolean m_showThreshold = false;
  /**
   * The row checked under flag 1, or -1 when none is tracked.
   */
  protected int m_selectedRow = -1;
}
