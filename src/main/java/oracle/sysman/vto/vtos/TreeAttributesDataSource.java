/*
 * Presents a level's attributes as a one-dimensional list whose items are each attribute's column,
 * read from the level on every call. For a DynamicSMUILevel, this source subscribes to level
 * changes and relays each attribute add or removal as a one-item event at the level event's index.
 * It unsubscribes when the level is removed.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.AbstractOneDDataSource;

/**
 * DataSource for the attribute columns of a level
 */
class TreeAttributesDataSource extends AbstractOneDDataSource
                               implements LevelListener
{

  public TreeAttributesDataSource(
    SMUILevel level)
  {
    _level = level;
    if (level instanceof DynamicSMUILevel)
      ((DynamicSMUILevel) level).addLevelListener(this);
  }

  public int getItemCount()
  {
    return _level.getAttributeCount();
  }

  public Object getData(
    int index)
  {
    return _level.getAttribute(index).getColumn();
  }

  public void setData(
    int index,
    Object obj)
  {
    // do nothing.
  }

  // implement LevelListener

  public void levelRemoved()
  {
    // Unsubscribe before clearing the field, because removing the listener needs the level
    // reference.
    if (_level instanceof DynamicSMUILevel)
      ((DynamicSMUILevel) _level).removeLevelListener(this);
    _level = null;
  }

  public void attributeAdded(
    LevelEvent evt)
  {
    fireDataSourceEvent(2001,
                        evt.getIndex(),
                        1);
  }

  public void attributeRemoved(
    LevelEvent evt)
  {
    fireDataSourceEvent(2002,
                        evt.getIndex(),
                        1);
  }

  // private data

  private SMUILevel _level;
}
