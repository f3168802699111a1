/*
 * Holds one shuttle entry: a name that is both the displayed text and the lookup key, a type
 * choosing which footer control edits it, and an info value whose class depends on the type. The
 * shuttle expects a Boolean for abbreviated items and a date pattern String for timestamp-format
 * items.
 */
package oracle.sysman.vtcv;

/**
* -----------------------------------------------------------------------------
* This class represents an item of the shuttle panel of the Vtcv encoding tab.
* -----------------------------------------------------------------------------
*/
class VtcvEncShuttleItem
{
  //---------------------------------------------------------------------------
  // Public constructor
  //---------------------------------------------------------------------------

  /**
  * Constructs a <code>VtcvEncShuttleItem</code> Object.
  */
  public VtcvEncShuttleItem(String name, int type, Object info)
  {
    _itemName = name;
    _itemType = type;
    _itemInfo = info;
  }

  //---------------------------------------------------------------------------
  // Public static variables
  //---------------------------------------------------------------------------

  public static final int SIMPLE_TYPE = 0;
  /**
   * Abbreviated items are edited with the checkbox.
   */
  public static final int ABBREVIATED_TYPE = 1;
  /**
   * Timestamp-format items are edited with the pattern choice.
   */
  public static final int TSFORMAT_TYPE = 2;

  //---------------------------------------------------------------------------
  // Public methods
  //---------------------------------------------------------------------------

  public String getName()
  {
    return _itemName;
  }

  /**
   * Renaming an item already in a list breaks lookups, since the list keeps showing the old name.
   */
  public void setName(String name)
  {
    _itemName = name;
  }

  public int getType()
  {
    return _itemType;
  }

  public void setType(int type)
  {
    _itemType = type;
  }

  public Object getInfo()
  {
    return _itemInfo;
  }

  public void setInfo(Object info)
  {
    _itemInfo = info;
  }

  //---------------------------------------------------------------------------
  // Private variables
  //---------------------------------------------------------------------------

  private String   _itemName  = null;
  /**
   * Items default to the simple type, which has no editable setting.
   */
  private int      _itemType  = SIMPLE_TYPE;
  private Object   _itemInfo  = null;
}
