/*
 * Holds a column's name, data type string, owning table and position for use in a LookupTable; the
 * name and type getters give an empty string in place of null.
 */
package oracle.sysman.vto.vtos;

public class LookupTabColumn extends DynamicColumn
{
  private String columnName;
  private String colDataType;
  private SMUITable _table;
  /**
   * -1 means no position has been assigned; LookupTable.removeColumnAt renumbers only columns
   * whose index is not -1.
   */
  private int _index = -1;

  public SMUITable getTable()
  {
    return _table;
  }
  
  public void setTable(SMUITable table)
  {
    _table = table;
  }

  public String getName() 
  {
    return (columnName == null?"":columnName);
  }

  public String getDType() 
  {
    return (colDataType == null?"":colDataType);
  }

  public void setName(String name)
  {
    columnName = name;
  }

  public void setDType(String type)
  {
    colDataType = type;
  }

  /**
   * Always null; the type is kept only as a string through getDType.
   */
  public Class getDataType()
  {
    return null;
  }

  public void setIndex(int index)
  {
    this._index = index;
  }

  public int getIndex()
  {
    return _index;
  }
}
