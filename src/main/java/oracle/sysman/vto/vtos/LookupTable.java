/*
 * Keeps a named table's columns in insertion order in a Vector created on first add. It reports no
 * primary, unique or foreign keys. For any locale it uses the plain table and column names as
 * display names. Removing a column shifts the later ones down and renumbers those that carry an
 * index.
 */
package oracle.sysman.vto.vtos;

import java.util.Locale;
import java.util.Vector;

public class LookupTable extends DynamicTable
{
  String tableName;
  /**
   * Null until the first addColumn; getColumnCount treats null as zero.
   */
  Vector columns; 
  SMUISchema _schema;

  public String getName() 
  {
    return tableName;
  }

  public String getDisplayName(Locale loc) 
  {
    return tableName;
  }

  public SMUISchema getSchema()
  {
    return _schema;
  } 

  public void setSchema(SMUISchema schema)
  {
    _schema = schema;
  }

  public int getColumnCount() 
  {
    return (columns == null?0:columns.size());
  }

  public SMUIColumn getColumn(int index) 
  {
    // Fails when no column has been added yet, since columns is still null then.
    return (SMUIColumn) (columns.elementAt(index));
  }

  public String getColumnName(int index)
  {
    return getColumn(index).getName();
  }

  public String getColumnDisplayName(int index, Locale loc) 
  {
    return getColumn(index).getName();
  }

  public int getPrimaryKeyCount()
  {
    return 0;
  }

  public SMUIColumn getPrimaryKey(int index)
  {
    return null;
  }

  public int getUniqueKeyCount() 
  {
    return 0;
  }

  public SMUIColumn getUniqueKey(int index)
  {
    return null;
  }

  public int getForeignKeyCount()
  {
    return 0;
  }

  public SMUIRelationship getForeignKey(int index)
  {
    return null;
  }

  public void setName(String str)
  {
    tableName = str;
  }

  public void addColumn(SMUIColumn newCol)
  {
    if(columns == null)
    {
      columns = new Vector();
    } 

    columns.addElement(newCol);
  }

  public void removeColumn(SMUIColumn col)
  {
    int count = getColumnCount();

    for(int i=0; i<count; i++)
    {
      SMUIColumn smuimeas = getColumn(i);

      // Matching is by name; only the first match is removed, and nothing happens if none matches.
      if(smuimeas.getName().equals(col.getName()))
      {
        removeColumnAt(i);
        return;
      } 

    } //end for

  } //end removeColumn.
  
  public void removeColumnAt(int index)
  {
    columns.removeElementAt(index);
    int size = columns.size();
    
    // Each column from the removed position onward with an index other than -1 gets its new
    // position. For example, removing index 1 from A, B, C sets C's index to 1. Every element must
    // be a LookupTabColumn for this cast to succeed.
    for(int i=index; i<size; i++)
    {
      LookupTabColumn col = (LookupTabColumn)columns.elementAt(i);

      if(col.getIndex() != -1)
      {
        col.setIndex(i);
      }
    }

  }
  public void removeAllColumns()
  {
    if(columns != null)
    {
      // Empties the list but keeps it allocated.
      columns.removeAllElements();
    }
  }
}
