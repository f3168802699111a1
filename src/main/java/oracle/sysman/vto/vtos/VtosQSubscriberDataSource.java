/*
 * Supplies the cells and column headers of a grid listing a queue's subscribers. populate clears
 * the given list, refills it from the queue, appends one new subscriber with the queue's next
 * ordinal, and adds one grid row per entry. Cell edits go through setData, which updates the
 * listed subscriber and pushes the change to the queue by row index. The visible column count
 * comes from version flags and is recomputed by populate, so trailing columns such as
 * transformations can be hidden.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQSubscriberList;
import oracle.sysman.vbo.vbos.VbosQueue;
import oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VtosQSubscriberDataSource extends VtxGridAndColHeadDataSource
 {
  private VbosQueue           _vboobj     = null;
  private VbosQSubscriberList subscribers = null;
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle ("Vtos");
  
  private String                names[];

  /**
   * Column indices in display order; numColumns hides columns from the end, e.g. 3 columns show
   * NAME, ADDRESS and DBLINK.
   */
  public static final int NAME    = 0;
  public static final int ADDRESS = 1;
  public static final int DBLINK  = 2;
  public static final int RULE    = 3;
  public static final int TRANSFORMATIONS  = 4;
  public static final int COLUMN_COUNT  = 5;
  
  /**
   * Set by the constructor from the flags and overwritten in populate from the queue's
   * compatibility; getColumnCount and getItemCount both return it.
   */
  private int numColumns = 0;
  private boolean _is804 = false;
  private boolean _is81 = false;
  private boolean _is82 = false;

  public VtosQSubscriberDataSource (NullOneDDataSource tds)
   {
    // Same as passing flags (true, false, false), which gives 3 columns.
    this (tds, true, false, false);
   }

  public VtosQSubscriberDataSource (NullOneDDataSource tds, boolean is804, boolean is81, boolean is82)
   {
    super (tds);

    createHeaderArray ();
    
    _is804 = is804;
    _is81 = is81;
    _is82 = is82;
    
    // When _is81 is false the count is 3 if _is804 is set, else 1; otherwise it is 5 with _is82
    // and 4 without.
    if(_is81 == false)
    {
      if(_is804 == false)
	numColumns = 1;
      else
	numColumns = 3;
    }
    else if(_is82 == true) 
    {
	numColumns = COLUMN_COUNT;
    }
    else
	numColumns = COLUMN_COUNT - 1; // all columns except the transformation
  }

  void populate (VbosQueue queue, VbosQSubscriberList obj)
   {
    _vboobj = queue;
    // Stored before removeRows, so getRowCount there counts the passed list before it is cleared.
    subscribers = obj;

    removeRows (0, getRowCount ());
    obj.removeAllSubscribers ();

    try
     {                                                                                                      
      // Replaces the constructor's count: 4 columns for a compatible queue table, 5 if _is82 is
      // also set, else 3.
      if(_vboobj.isQueueTable81Compatible())
      {
        numColumns = 4;
        if(_is82 == true)
	     {  
          numColumns = 5;
         }
       }
     else
     {
       numColumns = 3;
     }
      VbosQSubscriber [] subs = _vboobj.getSubscribers ();

      int count = subs.length;

      for (short i = 0; i < count; i++)
       {
        obj.addSubscriber (subs [i]);
       }

      // A blank subscriber is appended after the existing ones, e.g. 2 existing subscribers yield
      // 3 rows, the last one empty.
      VbosQSubscriber newSubscriber =
                 VbosQSubscriberList.createASubscriber (_vboobj.getNextSubscriberOrdinal());
      obj.addSubscriber (newSubscriber);
      count++;
      addRows (0, count);
     }
    catch (VboInsufficientInitException e)
     {
      // If a lookup fails, the list keeps any subscribers added so far and no rows are added.
      VxxtTRACE.out  ("Exception: VtosQSubscriberDataSource.populate(): " + e.getMessage ());
      e.printStackTrace ();
     }
   }
   
  /**
   * Headers for all five columns are built once; getData(int) hides those beyond numColumns.
   */
  protected void createHeaderArray ()
   {
    names    = new String[COLUMN_COUNT];
    names[0] = _getMessage("3608"); // Name
    names[1] = _getMessage("4500");
    names[2] = _getMessage("4501");
    names[3] = _getMessage("4516");
    names[4] = _getMessage("4517");
   }

  public int getColumnCount ()
   {
    return numColumns;
   }

  public int getRowCount ()
   {
    if (subscribers == null)
     return 0;
    return subscribers.size ();
   }

  /**
   * Reads the subscriber field for the column; any column outside the five constants yields an
   * empty string.
   */
  public Object getData (int col, int row)
   {
    Object value = null;
    VbosQSubscriber sub = subscribers.subscriberAtIndex (row);

    switch (col)
     {
      case NAME:     value = sub.name;    break;
      case ADDRESS:  value = sub.address; break;
      case DBLINK:   value = sub.dbLink;  break;
      case RULE:     value = sub.rule;    break;
      case TRANSFORMATIONS : value = sub.transformation;  break;
      default:       value = ""; break;
     }
    return value;
   }

  /**
   * Writes only when the value differs from the current one, updating the cached subscriber first
   * and then the queue entry at the same row index.
   */
  public void setData (int col, int row, Object value)
   {
    String valuestr = null;
    VbosQSubscriber sub = subscribers.subscriberAtIndex (row);

    try
     {
      if (col == NAME)
       {
        valuestr = (String) value;
        if (valuestr.equals (sub.name))
         return;
        sub.name = valuestr;
        _vboobj.setSubscriberName ((short) row, sub.name);
       }
      else if (col == ADDRESS)
       {
        valuestr = (String) value;
        if (valuestr.equals (sub.address))
         return;
        sub.address = valuestr;
        _vboobj.setSubscriberAddress ((short) row, sub.address);
       }
      else if (col == DBLINK)
       {
        valuestr = (String) value;
        if (valuestr.equals (sub.dbLink))
         return;
        sub.dbLink = valuestr;
        _vboobj.setSubscriberDBLink ((short) row, sub.dbLink);
       }
      else if (col == RULE)
       {
        valuestr = (String) value;
        if (valuestr.equals (sub.rule))
         return;
        sub.rule = valuestr;
        _vboobj.setSubscriberRule ((short) row, sub.rule);
       }
      else if (col == TRANSFORMATIONS)
       {
        valuestr = (String) value;
        if (valuestr == null)
         return;
        if (valuestr.equals (sub.transformation))
         return;

        // a value equal to message 3140 is stored as an empty transformation
        if(valuestr.equals(m_msgBundle.getMessage("3140")))
          sub.transformation = "";
        else
          sub.transformation = valuestr;
          
        _vboobj.setSubscriberTransformation ((short) row, sub.transformation);
       }
      else
       return;
     }
    catch (VboInsufficientInitException e)
     {
      VxxtTRACE.out  ("Exception: VtosQSubscriberDataSource.setData(): " + e.getMessage ());
      e.printStackTrace ();
     }                                     
   }

  public int getItemCount ()
   {
    return numColumns;
   }

  /**
   * Header text for visible columns only; indices at or beyond numColumns return null.
   */
  public Object getData (int indx)
   {
    if(indx >= numColumns)
      return null;
    return names[ indx ];
   }

  /**
   * Headers are fixed, so edits to them are ignored.
   */
  public void setData (int indx,Object value)
   {
   }

  private static final String _getMessage(String rscName)
   {
    return VtosUtil.getMessage(rscName);
   }    
 }
