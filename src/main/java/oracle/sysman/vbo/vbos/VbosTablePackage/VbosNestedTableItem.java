/*
 * Pairs a column name with a table name in a plain data struct that VbosNestedTableItemHelper
 * marshals as two wide strings, column first.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

/** Struct class for VbosNestedTableItem. */
public final class VbosNestedTableItem implements org.omg.CORBA.portable.IDLEntity {

    public
      String
    columnName = null;
    
    public
      String
    tableName = null;
    
public VbosNestedTableItem () {}

public VbosNestedTableItem (String initialcolumnName, String initialtableName)
{
    columnName = initialcolumnName;
    tableName = initialtableName;
}
}
