/*
 * Feeds the trigger event grid. Each row is a VbosTriggerEvent from the vector the page hands in,
 * shown in three columns for event name, fire flag and event type. getData and setData take the
 * column first and the row second, and only the fire column can be edited. An edit updates the
 * event in place, redraws the cell and reports the event name and the new flag to the page. The
 * one-argument getData and setData serve the column headers.
 */
package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTrigger;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriggerEvent;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;

/*
**  Data source for the trigger event grid.
**  It gives/sets the data for the trigger events shown on the
**  event page: the event name, whether it fires the trigger,
**  and the event type.
*/
class VtosTriggerEventDataSource extends VtxGridAndColHeadDataSource
{
  private static MessageBundle m_msgBundle
    = new MessageBundle("Vtos");
  
  /*
  ** Private data members
  */
  private VbosTrigger         m_obj = null;
  /**
   * Holds the event rows, one VbosTriggerEvent per grid row; getRowCount is its size.
   */
  private Vector              m_columns = new Vector();
  private VtosTriggerEventPage m_page = null;
  private String[]             m_names;

  /*
  ** Constants
  */
  public static final int FIRE_TRIGGER = 1;
  public static final int EVENT_TYPE   = 2;
  public static final int EVENT_NAME   = 0;

  /*
  ** Numbers
  */
  private static final int numColumns = 3;

  /*
  ** Constructor
  */
  public VtosTriggerEventDataSource(VtosTriggerEventPage page,Vector columns,VbosTrigger obj)
  {
    super(null);
  
    // Save this info off
    m_page = page;
    m_columns = columns;
    m_obj = obj;
    createHeaderArray();
  }

  protected void createHeaderArray()
  {
    // Create the array of header names
    m_names = new String[numColumns];
    m_names[EVENT_NAME]    = m_msgBundle.getMessage("4023",false);
    m_names[FIRE_TRIGGER]  = m_msgBundle.getMessage("4021",false);
    m_names[EVENT_TYPE]    = m_msgBundle.getMessage("4024",false);
  }
/**************************************************************************************************/
  public void populate(VbosTrigger obj,Vector cls,boolean clear)    
  {
    // Old rows are removed while m_columns still holds the previous vector, so the count matches
    // what the grid shows. With clear set, the grid stays empty and the old vector is kept.
    removeRows(0,getRowCount());
    if(clear)  return;

    m_columns = cls;
    addRows(0,m_columns.size());
  }
/**************************************************************************************************/
  /*
  ** Get column Count
  */
  public int getColumnCount()
  {
    return numColumns;
  }

  /*
  ** Get Row Count
  */
  public int getRowCount()
  {
    return m_columns.size();
  }

  /*
  ** Get Data
  */
  public Object getData(int j,int i)
  {
    Object o = null;

    VbosTriggerEvent evt = (VbosTriggerEvent)m_columns.elementAt(i);

    if(j==EVENT_NAME)
      o = (Object)evt.eventName;
    else if(j==FIRE_TRIGGER)
      o = (Object)new Boolean(evt.fireTrigger);
    else 
      // event type 0 is a DDL event
      o = (evt.eventType==0) ?
          (Object)new String("DDL") : (Object)new String("Database");

    return o;
  }

  /*
  ** Set Data
  */
  public void setData(int j,int i,Object o)
  {   
    VbosTriggerEvent evt = (VbosTriggerEvent)m_columns.elementAt(i);

    try
    {
      // Edits to the name and type columns are ignored.
      if(j==FIRE_TRIGGER)
      {
        evt.fireTrigger = ((Boolean)o).booleanValue();
        invalidateCell(j,i);
        // The page is given the event by its name, read back through getData for column 0.
        m_page.setSelectedEvents(evt.fireTrigger,(String)getData(EVENT_NAME,i));
      }
    }
    catch(VboInsufficientInitException e)
    {
      e.printStackTrace();
    }
    catch(VboInitFailureException e)
    { 
      e.printStackTrace();
    }
  }

  public int getItemCount()
  {
    return getColumnCount();
  }

  public Object getData(int i)
  {
    String s = "";
    try
    {
      // An index outside 0 to 2 gives an empty header instead of an exception.
      s = m_names[i];
    }
    catch(ArrayIndexOutOfBoundsException e){s=new String("");}

    return s;
  }

  public void setData(int i,Object o) {}
 }
