/*
 * Holds one column known only by its owning table and its name, as built by VtoBUITable from a
 * column-list query. It stores no type data, so both type accessors return null.
 */
package oracle.sysman.vto.vtobui;

import oracle.sysman.vto.vtos.SMUIColumn;
import oracle.sysman.vto.vtos.SMUITable;

public class VtoBUIColumn extends SMUIColumn
{

  // Instance Variables
  //------------------------------------------------
  private SMUITable         _table;
  private String            _columnName;

  public VtoBUIColumn( SMUITable table
                     , String columnName
                     )
  {
    _table = table;
    _columnName = columnName;
  }

  public SMUITable getTable()
  {
    return _table;
  }

  public String getName()
  {
    return _columnName;
  }

  public java.lang.Class getDataType()
  {
    return null;
  }

  public String getDType()
  {
    return null;
  }
}
