package oracle.sysman.vt.conText;

import oracle.sysman.vbo.vbox.VboxDependQuery;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class CtxwDependQuery extends VboxDependQuery
{
  /**
   * Constructor for this CtxwDependQuery class.
   * @param conn VdbIDLSession, db session
   * @param type int CtxwDependQuery object type (0 policy, 1 preference)
   */
  public CtxwDependQuery(VdbIDLSession conn, int type) throws VdbSQLException
  {
    super(conn);
    m_type = type;
    // User Type
    m_SQLList = new CtxwDependSQLList(CtxwSession.lookupUserType(conn));

    // Type 0 (policy) has no dependents. Type 1 (preference) has no dependencies. Any other type
    // has neither.
    switch (m_type)
    {
    case 0:
      setNoDependents();
      break;
    case 1:
      setNoDependencies();
      break;
    default:
      setNoDependents();
      setNoDependencies();
      break;
    }
  }

  public String getQuerySourceType()
  {
    return "XXX";
  }

  /**
   * Method to compute the object dependencies.
   * @param objName String for the object name
   * @param objSchema String for the object schema name
   */
  public void getDependencies(String objName, String objSchema)
      throws VdbSQLException, VdbLostConnectionException
  {
    // Only type 0 builds a dependencies query. For other types, qName stays null and nothing is
    // executed.
    super.getDependencies(objName, objSchema);
    // Generate the Query String that will get executed, either SharedSQL or the logic to construct the query.
    String qName = null;
    // Get the Dependencies
    VdbParamList params = new VdbParamList();
    switch (m_type)
    {
    case 1:
      break;
    case 0:
      // policy
      params.addItem(objSchema);
      params.addItem(objSchema);
      params.addItem(objName);
      params.addItem(objSchema);
      params.addItem(objName);
      params.addItem(objSchema);
      params.addItem(objName);
      params.addItem(objSchema);
      params.addItem(objName);
      qName = getSQLforDepend("PolicyDependencies", params);
      break;
    default:
    }
    if (qName != null)
      execute(qName);
  }

  /**
   * Method to compute the object dependents.
   * @param objName String for the object name
   * @param objSchema String for the object schema name
   */
  public void getDependents(String objName, String objSchema)
      throws VdbSQLException, VdbLostConnectionException
  {
    super.getDependents(objName, objSchema);
    // Generate the Query String that will get executed, either SharedSQL or the logic to construct the query.
    String qName = null;
    // Get the Dependents
    VdbParamList params = new VdbParamList();
    switch (m_type)
    {
    case 1:
      // preference
      params.addItem(objName);
      params.addItem(objSchema);
      qName = getSQLforDepend("PreferenceDependents", params);
      break;
    case 0:
      break;
    default:
    }
    // Nothing runs for policies or other types, or when the SQL item is not found.
    if (qName != null)
      execute(qName);
  }

  /** Method that looks up the VdbSQLItem and realizes it through
   * the doSubs() method of VdbSQLItem and returns the realized SQL as a string.
   * @param qName String for the queryName
   * @param params VdbParamList, substitution parameters
   */
  // Find the proper SQLItem within the SQLList and realize it with the proper list of items
  protected String getSQLforDepend(String qName, VdbParamList params)
  {
    VdbSQLItem sqlRoot = null;
    // Lookup SQLItem = qName (getSQLItem realizes the query, if list item contains a list we have to additionally realize it)
    if ((sqlRoot = m_SQLList.getSQLItem(qName)) != null)
      return sqlRoot.doSubs(params);
    return null;
  }

  private int              m_type;

  private CtxwDependSQLList m_SQLList;

}
