package oracle.sysman.vdb;

/**
 * The rows of a query with the labels and the java.sql.Types of its columns.
 */
public final class VdbStringResultSetEx implements org.omg.CORBA.portable.IDLEntity
{
  public java.lang.String[][] rows = null;
  public java.lang.String[] columnLabels = null;
  public int[] columnTypes = null;

  public VdbStringResultSetEx ()
  {
  }

  public VdbStringResultSetEx (java.lang.String[][] _rows, java.lang.String[] _columnLabels, int[] _columnTypes)
  {
    rows = _rows;
    columnLabels = _columnLabels;
    columnTypes = _columnTypes;
  }
} // class VdbStringResultSetEx
