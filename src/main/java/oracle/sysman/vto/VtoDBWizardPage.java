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
   * Compares the version of the database with the given one: negative, zero or positive.
   */
  protected int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return getDBObject().compareDBVersionTo(version);
  }
}
