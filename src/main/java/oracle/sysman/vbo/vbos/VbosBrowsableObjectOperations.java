package oracle.sysman.vbo.vbos;

/**
 * An object whose rows can be browsed: a table or a view.
 */
public interface VbosBrowsableObjectOperations
{
  /**
   * The names of the columns a browser of the object shows, in order.
   */
  String[] getColumnNames () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * The datatypes of those columns, in the same order.
   */
  String[] getColumnDatatypes () throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbosBrowsableObjectOperations
