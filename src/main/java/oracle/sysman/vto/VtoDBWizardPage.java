package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBObjectHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;

/**
 * VtoDBWizardPage is a wizard page on a database object: it queries the database through the
 * back-end object of the page.
 */
public abstract class VtoDBWizardPage extends VtoWizardPage
{
  public VtoDBWizardPage(String title, VboObject object)
  {
    super(title, object);
  }

  private VboDBObject getDBObject()
  {
    return VboDBObjectHelper.narrow(getObject());
  }

  /**
   * Runs the query of the item through the back-end object of the page.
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

  /**
   * Compares the version of the database with the given one: negative, zero or positive.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return getDBObject().compareDBVersionTo(version);
  }
}
