package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vdb.VdbCORBASessionOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
*  Vector of VbosTabColumn that represent the specification of all columns for a table
 * @see oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn
*/

public class VbosTabColumnList extends Vector implements Cloneable
{
  static final long serialVersionUID = 182912132601579028L;
  public short columnOrdinal = 0;

  /**
   * initializes a VbosTabColumn with default values
   * @return newly created VbosTabColumn
  */
  public static VbosTabColumn createAColumn(short i)
  {
    VbosTabColumn thisColumn = new VbosTabColumn();

    thisColumn.ordinal = i;
    thisColumn.name = "";
    thisColumn.datatype = "VARCHAR2";
    thisColumn.length = 10;
    thisColumn.precision = 0;
    thisColumn.allowNull = false;
    thisColumn.unique = false;
    thisColumn.defaultValue = "";
    thisColumn.checkCondition = "";
    thisColumn.comment = "";
    thisColumn.isNew = true;
    thisColumn.datatypeSchema = "";
    thisColumn.datatypeRef = "";
    thisColumn.scopeSchema = "";
    thisColumn.scopeTable = "";
    // >= 8.2
    thisColumn.lengthUnit = "";
    // XMLTYPE
    thisColumn.bXMLSchemaBased      = false;
    thisColumn.xmlSchemaOwner       = "";
    thisColumn.xmlSchemaURL         = "";
    thisColumn.xmlSchemaElement     = "";
    thisColumn.bXMLStoredAsCLOB     = false;

    return thisColumn;
  }

  /**
   * after the changes are applied, marks all columns as no longer new
   */
  public void onApply()
  {
    for (int i = 0; i < size(); i++)
    {
      VbosTabColumn column = (VbosTabColumn) elementAt(i);
      if (column.isNew)
      {
        column.isNew = false;
      }
    }
  }

  /**
   * adds a column to the list
   * @param column VbosTabColumn to add to this list
   */
  public void addColumn(VbosTabColumn column)
  {
    // VbosTabColumn object must have its ordinal set
    addElement(column);
  }


  public void addColumnUsingOrdinal(VbosTabColumn column)
  {
    if (column.ordinal == -1)
    {
      column.ordinal = (short) size();
      addElement(column);
    }
    else
    {
      int i = size();
      while ( (i > 0) && (((VbosTabColumn) elementAt(i - 1)).ordinal >= column.ordinal))
      {
        i--;
      }
      insertElementAt(column, i);
    }
  }

  /**
   * removes a column from the list at a given row in the list
   * @param idx row
   */
  public void removeColumn(short idx)
  {
    removeElementAt(idx);
  }

  /**
   * gets the VbosTabColumn object at a given row in the list
   * @param idx row
   * @return VbosTabColumn object at the row number idx
   * @see oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn
   */
  public VbosTabColumn columnAtIndex(int idx)
  {
    return (VbosTabColumn) this.elementAt(idx);
  }

  public VbosTabColumn columnWithOrdinal(int idx)
  {
    for (int i = 0; i < size(); i++)
    {
      VbosTabColumn column = (VbosTabColumn) elementAt(i);
      if (column.ordinal == idx)
      {
        return column;
      }
    }
    return null;
  }

  public int indexOfColumnWithOrdinal(int idx)
  {
    for (int i = 0; i < size(); i++)
    {
      if ( ( (VbosTabColumn) elementAt(i)).ordinal == idx)
      {
        return i;
      }
    }
    return -1;
  }

  public VbosTabColumn columnWithName(String name)
  {
    for (short i = 0; i < size(); i++)
    {
      VbosTabColumn column = (VbosTabColumn) elementAt(i);
      if (column.name.equals(name))
      {
        return column;
      }
    }
    return null;
  }

  /**
   * finds the index number of a column in a table vector
   * @param columnName name of the information object to find
   * @return 0 or positive integer indicating instance number. -1 if not found
   */
  public short findColumnIndex(String columnName)
  {
    short retVal = -1;
    short i = 0;

    while (i < size())
    {
      if (columnAtIndex(i).name.equals(columnName))
      {
        retVal = i;
        break;
      }
      i++;
    }
    return retVal;
  }

  /**
   *  inserts a VbosTabColumn object into the vector
   * @param column VbosTabColumn object to insert
   * @param idx row where the column is to be added
  */
  public void insertColumnAt(VbosTabColumn column, int idx)
  {
    insertElementAt(column, idx);
  }

  public void setColumnAt(VbosTabColumn column, int idx)
  {
    setElementAt(column, idx);
  }

  public void removeAllColumns()
  {
    removeAllElements();
  }

  /**
   * moves a column up one row in the list
   * @param idx row that indicates the column to move
   */
  public void moveColumnUp(short idx)
  {
    VbosTabColumn column = columnAtIndex(idx);
    if (idx == 0)
    {
      return;
    }

    setColumnAt(columnAtIndex(idx - 1), idx);
    setColumnAt(column, idx - 1);
  }

  /**
   * moves a column down one row in the list
   * @param idx row that indicates the column to move
   */
  public void moveColumnDown(short idx)
  {
    VbosTabColumn column = columnAtIndex(idx);
    if (idx == size() - 1)
    {
      return;
    }

    setColumnAt(columnAtIndex(idx + 1), idx);
    setColumnAt(column, idx + 1);
  }


  /**
   * create a textdescription of the datatype plus lenght, precision etc.
   * @param column which to create the description
   */
  static public String datatypeDesc(VbosTabColumn column, VdbCORBASessionOperations session)
  {
    String datatypeSQL = "";

    if (VbosObjectTypeImpl.isPredefinedType(column.datatype, session))
    {
      datatypeSQL = column.datatype;

      if ( (column.datatype.equals("CHAR")) || (column.datatype.equals("NCHAR")) )           // CHAR(length)
      {
        if (column.length != 0)
        {
          /* FORMAT: CHAR ( size CHAR ) where: size: max character limit */
          datatypeSQL = datatypeSQL + "(" + column.length + _getLengthUnitSQL(column, session) + ")";
        }
      }
      else if ( (column.datatype.equals("VARCHAR2") || column.datatype.equals("NVARCHAR2")) || column.datatype.equals("RAW")) // VARCHAR2(length)
      {
        // FORMAT: VARCHAR2 ( size CHAR ) where: size: max character limit
        datatypeSQL = datatypeSQL + "(" + column.length + _getLengthUnitSQL(column, session) + ")";
      }
      else if ( (column.datatype.equals("NUMBER")) || (column.datatype.equals("FLOAT")))     // NUMBER(length,precision)
      {
        if (column.length > 0)
        {
          datatypeSQL = datatypeSQL + "(" + column.length;
          if ( (column.precision != 0) && (column.precision != -1))
          {
            datatypeSQL = datatypeSQL + ", " + column.precision;
          }
          datatypeSQL = datatypeSQL + ")";
        }
      }
    }
    else
    {
      // handle SCHEMA.some_object_type
      /* FORMAT:   ( SCOPE IS [ schema. ] scope_table
      * { [schema.]  object_type [ WITH ROWID ]
      *                 | REF data_type  } [ SCOPE IS [ schema. ] scope_table ] }
      */

      // The DATATYPEREF field comes before the DATATYPESCHEMA field.
      if (!column.datatypeRef.equals(""))
      {
        datatypeSQL = datatypeSQL + column.datatypeRef + " ";
      }

      if (!column.datatypeSchema.equals(""))
      {
        datatypeSQL = datatypeSQL + "\"" + column.datatypeSchema + "\"" + ".";
      }

      // XMLType without a schema is qualified with schema SYS.
      if ( ( (column.datatype.equals("XMLTYPE")) && (column.datatypeSchema.equals("")))
      )
      {
        datatypeSQL = datatypeSQL + "\"SYS\".";
      }

      // handle table_name, view name or object_type
      datatypeSQL = datatypeSQL + "\"" + column.datatype + "\"";
    } // end else user-defined type

    return datatypeSQL;
  } // datatypedesc

  /**
   * a deep object copy of this list
   * @return a deep copy of this column list
   */
  public Object clone()
  {
    VbosTabColumnList newColumnList = new VbosTabColumnList();

    newColumnList.columnOrdinal = this.columnOrdinal;
    for (int i = 0; i < size(); i++)
    {
      VbosTabColumn newColumn = new VbosTabColumn();
      VbosTabColumn oldColumn = this.columnAtIndex(i);
      newColumn.ordinal = oldColumn.ordinal;
      newColumn.name = oldColumn.name;
      newColumn.datatype = oldColumn.datatype;
      newColumn.length = oldColumn.length;
      newColumn.precision = oldColumn.precision;
      newColumn.allowNull = oldColumn.allowNull;
      newColumn.unique = oldColumn.unique;
      newColumn.defaultValue = oldColumn.defaultValue;
      newColumn.checkCondition = oldColumn.checkCondition;
      newColumn.comment = oldColumn.comment;
      newColumn.isNew = oldColumn.isNew;
      newColumn.datatypeSchema = oldColumn.datatypeSchema;
      newColumn.datatypeRef = oldColumn.datatypeRef;
      newColumn.scopeSchema = oldColumn.scopeSchema;
      newColumn.scopeTable = oldColumn.scopeTable;
      // >= 8.2
      newColumn.lengthUnit = oldColumn.lengthUnit;
      // XMLTYPE
      newColumn.bXMLSchemaBased      = oldColumn.bXMLSchemaBased;
      newColumn.xmlSchemaOwner       = oldColumn.xmlSchemaOwner;
      newColumn.xmlSchemaURL         = oldColumn.xmlSchemaURL;
      newColumn.xmlSchemaElement     = oldColumn.xmlSchemaElement;
      newColumn.bXMLStoredAsCLOB     = oldColumn.bXMLStoredAsCLOB;

      newColumnList.addColumn(newColumn);
    }
    return newColumnList;
  }

  /**
   * trace dump for debugging
   */
  public void dump()
  {
    VxxtTRACE.out("columnOrdinal = " + this.columnOrdinal);
    for (int i = 0; i < size(); i++)
    {
      VbosTabColumn column = this.columnAtIndex(i);
      VxxtTRACE.out("ordinal = " + column.ordinal);
      VxxtTRACE.out("name = " + column.name);
      VxxtTRACE.out("datatype = " + column.datatype);
      VxxtTRACE.out("length = " + column.length);
      VxxtTRACE.out("precision = " + column.precision);
      VxxtTRACE.out("allowNull = " + column.allowNull);
      VxxtTRACE.out("unique = " + column.unique);
      VxxtTRACE.out("defaultValue = " + column.defaultValue);
      VxxtTRACE.out("checkCondition = " + column.checkCondition);
      VxxtTRACE.out("comment = " + column.comment);
      VxxtTRACE.out("isNew = " + column.isNew);
      VxxtTRACE.out("datatypeSchema = " + column.datatypeSchema);
      VxxtTRACE.out("datatypeRef = " + column.datatypeRef);
      VxxtTRACE.out("scopeSchema = " + column.scopeSchema);
      VxxtTRACE.out("scopeTable = " + column.scopeTable);
      // >= 8.2
      VxxtTRACE.out("lengthUnit = " + column.lengthUnit);
      // XMLTYPE
      VxxtTRACE.out("bXMLSchemaBased = " + column.bXMLSchemaBased);
      VxxtTRACE.out("xmlSchemaOwner = " + column.xmlSchemaOwner);
      VxxtTRACE.out("xmlSchemaURL = " + column.xmlSchemaURL);
      VxxtTRACE.out("xmlSchemaElement = " + column.xmlSchemaElement);
      VxxtTRACE.out("bXMLStoredAsCLOB = " + column.bXMLStoredAsCLOB);
      VxxtTRACE.out("  ***  ");
    }
  } // dump

  private static String _getLengthUnitSQL(VbosTabColumn column, VdbCORBASessionOperations session)
  {
    String retVal = "";
    try
    {
      String sCurVersion = "8.2";
      if (session != null)
      {
        sCurVersion = session.getDatabaseCompatibleVersion();
      }
      // Append length unit (BYTE or CHAR) for string datatypes. Valid only for compatible version 8.2 and later
      if ((VdbUtil.compareVersion(sCurVersion, "8.2") >= 0) &&
         ((column.datatype.equals("CHAR")) ||
         (column.datatype.equals("VARCHAR2"))) &&
         (column.lengthUnit != null) &&
         (column.lengthUnit.trim().length() > 0))
      {
        retVal += " " + column.lengthUnit;
      }
    }
    catch(VdbLostConnectionException lcexc)
    {
      VxxtTRACE.out("VbosTabColumnList.java: _getLengthUnitSQL(): VdbLostConnectionException: " + lcexc.reason);
      VxxtTRACE.stackTrace();
    }
    catch(VdbSQLException sqlexc)
    {
      VxxtTRACE.out("VbosTabColumnList.java: _getLengthUnitSQL(): VdbSQLException: " + sqlexc.reason);
      VxxtTRACE.stackTrace();
    }
    return retVal;
  }

  /**
   * Returns the name and datatype of all the columns that are in this
   * VbosTabColumnList instance.
   * @returns Vector of name and datatype attributes for all columns of this table.
   * If a table contains 3 columns, there will be 6 values in this Vector. First,
   * the name of the first column, then its datatype, then the name of the second
   * column, then its datatype, etc.
   */
  public Vector getColumnNameType()
  {
    Vector v = new Vector();
    int n = this.size();
    for(int i=0;i<n;i++)
    {
      VbosTabColumn tc = this.columnAtIndex(i);
      v.addElement(tc.name);
      v.addElement(tc.datatype);
      }
    return v;
    }
  }
