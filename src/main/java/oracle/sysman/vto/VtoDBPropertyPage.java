package oracle.sysman.vto;

import oracle.ewt.table.SpreadTable;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * VtoDBPropertyPage is a property page of a database object. It queries the database through
 * the back-end object of the page and answers the questions the pages ask of the database: its
 * version, its options, the mode of the object.
 */
public abstract class VtoDBPropertyPage extends VtoPropertyPage
{
  public VtoDBPropertyPage(String title)
  {
    super(title);
  }

  public VtoDBPropertyPage(String title, VtoObject object)
  {
    super(title, object);
  }

  public VtoDBPropertyPage(String title, VboObject object)
  {
    super(title, object);
  }

  // The back-end object of the page as a database object.
  private VboDBObject getDBObject()
  {
    return VboDBObjectHelper.narrow(getObject());
  }

  // ---------------------------------------------------------------------
  // Queries
  // ---------------------------------------------------------------------

  /**
   * Runs the query of the item through the back-end object.
   */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem item)
    throws VdbSQLException, VdbLostConnectionException
  {
    return new VdbStringResultSet(getDBObject().executeQuery(item.getStatement()));
  }

  /**
   * Runs the query of the item, with the parameters put in, through the back-end object.
   */
  protected VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList params)
    throws VdbSQLException, VdbLostConnectionException
  {
    return new VdbStringResultSet(getDBObject().executeQuery(item.doSubs(params)));
  }

  /**
   * Runs the query of the item with the substitution parameters put in and the bind parameters
   * bound, through the back-end object (the object trees of the privilege pages run their
   * queries through their page).
   *
   * @param subsParams the values put in the statement's substitution places, or null
   * @param bindParams the values bound to the statement's bind variables, or null
   */
  public VdbStringResultSet doSQLQuery(VdbSQLItem item, VdbParamList subsParams, VdbParamList bindParams)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = (subsParams == null || subsParams.numParams() == 0) ? item.getStatement()
                                                                     : item.doSubs(subsParams);
    if (bindParams == null || bindParams.numParams() == 0)
    {
      return new VdbStringResultSet(getDBObject().executeQuery(sql));
    }
    return new VdbStringResultSet(getDBObject().executeQueryWithBinds(sql, bindParams.getIDLRepresentation()));
  }

  // ---------------------------------------------------------------------
  // The database and the object
  // ---------------------------------------------------------------------

  /**
   * Compares the version of the database with the given one: negative, zero or positive.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return getDBObject().compareDBVersionTo(version);
  }

  /**
   * Compares the compatible setting of the database with the given version: negative, zero or
   * positive.
   */
  public int compareDBCompatibleVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    String[][] rows = getDBObject().executeQuery(
      "SELECT value FROM v$parameter WHERE name = 'compatible'");
    String compatible = (rows != null && rows.length > 0 && rows[0].length > 0) ? rows[0][0] : "";
    return compareVersions(compatible, version);
  }

  // Compares two dotted versions number by number; a missing number counts as 0.
  private static int compareVersions(String left, String right)
  {
    String[] l = left.trim().split("\\.");
    String[] r = right.trim().split("\\.");
    for (int i = 0; i < Math.max(l.length, r.length); i++)
    {
      int a = (i < l.length) ? versionNumber(l[i]) : 0;
      int b = (i < r.length) ? versionNumber(r[i]) : 0;
      if (a != b)
      {
        return (a < b) ? -1 : 1;
      }
    }
    return 0;
  }

  private static int versionNumber(String part)
  {
    try
    {
      return Integer.parseInt(part.trim());
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return getDBObject().isOptionSupported(option);
  }

  /**
   * True while the object of the page is being created.
   */
  protected boolean isCreating()
  {
    VtoObject object = (getVtoObject() != null) ? getVtoObject()
      : (getPS() != null) ? getPS().getObject() : null;
    return (object != null) && object.isCreating();
  }

  protected boolean isBatchUpdateMode()
  {
    VtoObject object = (getVtoObject() != null) ? getVtoObject()
      : (getPS() != null) ? getPS().getObject() : null;
    return (object instanceof VtoDBObject) && ((VtoDBObject) object).isBatchUpdateMode();
  }

  // ---------------------------------------------------------------------
  // Tables
  // ---------------------------------------------------------------------

  /**
   * Widens the given column so that the columns fill the table, keeping it at least minWidth
   * wide.
   */
  public static void resizeColumnToFitTable(SpreadTable table, int column, int minWidth)
  {
    int columns = table.getGrid().getVisibleColumnCount();
    if (column < 0 || column >= columns)
    {
      return;
    }
    int others = 0;
    for (int i = 0; i < columns; i++)
    {
      if (i != column)
      {
        others += table.getColumnWidth(i);
      }
    }
    int available = table.getGrid().getSize().width - others - 4;
    table.setColumnWidth(column, Math.max(minWidth, available));
  }

  /**
   * Shares the width of the table out among its columns, each at least minWidth wide.
   */
  public static void resizeSpreadTable(SpreadTable table, int minWidth)
  {
    int columns = table.getGrid().getVisibleColumnCount();
    if (columns <= 0)
    {
      return;
    }
    int available = table.getGrid().getSize().width - 4;
    int width = Math.max(minWidth, available / columns);
    for (int i = 0; i < columns; i++)
    {
      table.setColumnWidth(i, width);
    }
  }
}
