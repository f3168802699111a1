package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The columns of the table of a trigger whose update fires it (UPDATE OF ...), as the event page
 * shows them: one row per column, its name and whether updating it fires the trigger (a Boolean
 * the user toggles). It is also the table's column header.
 */
public class VtosTriggerOnUpdColDataSource extends AbstractTwoDDataSource implements OneDDataSource
{
  /** The columns. */
  public static final int NAME = 0;
  public static final int FIRE_TRIGGER = 1;

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VtosTriggerEventPage m_page;
  private VbosTrigger m_obj;
  private VbosTriOnUpdColumn[] m_columns = new VbosTriOnUpdColumn[0];

  /**
   * @param page the trigger's event page
   * @param obj the trigger, or null until populate gives it
   */
  public VtosTriggerOnUpdColDataSource(VtosTriggerEventPage page, VbosTrigger obj)
  {
    m_page = page;
    m_obj = obj;
  }

  /**
   * Shows the update columns of the trigger, or none.
   * @param obj the trigger
   * @param clear true to show no column (the trigger does not fire on update)
   */
  public void populate(VbosTrigger obj, boolean clear)
  {
    m_obj = obj;
    populate(!clear);
  }

  /**
   * Reads the update columns of the trigger again, or shows none.
   * @param show true to show the columns
   */
  public void populate(boolean show)
  {
    int old = m_columns.length;
    VbosTriOnUpdColumn[] columns = new VbosTriOnUpdColumn[0];
    if (show && m_obj != null)
    {
      try
      {
        VbosTriOnUpdColumn[] read = m_obj.getOnUpdColumns();
        if (read != null)
        {
          columns = read;
        }
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE.out("VtosTriggerOnUpdColDataSource.populate: " + e.getMessage());
      }
    }
    if (old > 0)
    {
      m_columns = new VbosTriOnUpdColumn[0];
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_REMOVED, 0, old);
    }
    m_columns = columns;
    if (m_columns.length > 0)
    {
      fireDataSourceEvent(TwoDDataSourceEvent.ROWS_ADDED, 0, m_columns.length);
    }
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return m_columns.length;
  }

  public Object getData(int column, int row)
  {
    return (column == NAME) ? (Object) m_columns[row].name : Boolean.valueOf(m_columns[row].fireTrigger);
  }

  /**
   * Whether updating the column fires the trigger goes to the trigger.
   */
  public void setData(int column, int row, Object data)
  {
    if (column != FIRE_TRIGGER || m_obj == null)
    {
      return;
    }
    boolean fire = Boolean.TRUE.equals(data);
    m_columns[row].fireTrigger = fire;
    try
    {
      m_obj.setColumnFireTrigger((short) row, fire);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VtosTriggerOnUpdColDataSource.setData: " + e.getMessage());
    }
    fireDataSourceEvent(TwoDDataSourceEvent.INVALIDATE_CELLS, column, 1, row, 1);
  }

  // The column header.

  public int getItemCount()
  {
    return 2;
  }

  public Object getData(int index)
  {
    return m_msgBundle.getMessage((index == NAME) ? "9930" : "9931", false);
  }

  public void setData(int index, Object data)
  {
  }

  public void addDataSourceListener(OneDDataSourceListener listener)
  {
  }

  public void removeDataSourceListener(OneDDataSourceListener listener)
  {
  }
}
