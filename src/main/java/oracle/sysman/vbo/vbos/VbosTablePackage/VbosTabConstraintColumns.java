/*
 * Holds two string arrays, the referenced columns and the table's own columns, which
 * VbosTabConstraintColumnsHelper writes as two length-prefixed sequences.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

public final class VbosTabConstraintColumns implements org.omg.CORBA.portable.IDLEntity
{
  public String[] refdColumns = null;
  public String[] tableColumns = null;

  public VbosTabConstraintColumns ()
  {
  } // ctor

  public VbosTabConstraintColumns (String[] _refdColumns, String[] _tableColumns)
  {
    refdColumns = _refdColumns;
    tableColumns = _tableColumns;
  } // ctor

} // class VbosTabConstraintColumns
