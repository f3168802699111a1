package oracle.sysman.vto.vtos;

/**
 * A level attribute of a dimension being edited: a column of the level's table under a name.
 * Until a name is set the attribute goes by its column's name (so an attribute made from a column
 * alone finds its like in a level), and the display name by the name; the description is empty.
 */
class AttributeImpl extends DynamicSMUIAttribute implements Cloneable
{
  private SMUIColumn _column = null;
  private String _name = null;
  private String _displayName = null;
  private String _description = "";

  public AttributeImpl()
  {
  }

  public SMUIColumn getColumn()
  {
    return _column;
  }

  public void setColumn(SMUIColumn column)
  {
    _column = column;
  }

  public String getName()
  {
    if (_name != null)
    {
      return _name;
    }
    return (_column == null || _column.getName() == null) ? "" : _column.getName();
  }

  public void setName(String name)
  {
    _name = name;
  }

  public String getDisplayName()
  {
    return (_displayName != null) ? _displayName : getName();
  }

  public void setDisplayName(String name)
  {
    _displayName = name;
  }

  public String getDescription()
  {
    return _description;
  }

  public void setDescription(String desc)
  {
    _description = (desc == null) ? "" : desc;
  }

  /**
   * A copy sharing the column.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // cannot happen: the class is Cloneable
      return null;
    }
  }

  public String toString()
  {
    return getName();
  }
}
