package oracle.sysman.vbo.vbol.repmgr;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *******************************************************************************
 **  NAME
 **  VbolMGrpObj.java
 **
 **  DESCRIPTION
 **      This is the implementation of the VbolMasterGroupObject
 **
 **  NOTES
 **      This class is used to maintain the state of a Master Group Object
 **      and handle interactions with it.
 */
public abstract class VbolMGrpObjImpl extends VbolRepGrpObjImpl
  implements VbolMGrpObjOperations
{
  /**
   *  Special attributes for this class
   */
  private VbolMGrpObjectAttributes original, current;

  /**
   *  Booleans to keep track of the Master Definition site state
   */
  private boolean isMasterDef;

  /**
   *  SQL List object to hold Group/Object specific SQL text
   */
  private VbolRepGrpObjSQLList sqlList;

  /**
   *  This is the basic constructor
   */
  public VbolMGrpObjImpl()
  {
    // Stays true until initMasterDef reads a row, and stays true if the query finds none.
    isMasterDef = true;
    // setCurrent and setOriginal cast to this same class, so passing any other attributes type
    // there throws ClassCastException.
    original = new VbolMasterRepTableAttributes();
    current = new VbolMasterRepTableAttributes();
    sqlList = new VbolRepGrpObjSQLList();
  }
  
  public VboObject getTieObject (){
    // Each call wraps this object in a new tie.
    return new _tie_VbolMGrpObj(this);
  }

  /**
   *  Access methods for the original and current states
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject obj)
  {
	current = (VbolMasterRepTableAttributes)obj;
  }

  protected void setOriginal(VboAttributesObject obj)
  {
	original = (VbolMasterRepTableAttributes)obj;
  }

  /**
   * Populate the Master Group object from the Oracle data structures
   * Note: This method has to be run in the top level, after the
   *       general initialization of this object type is completed
   *       for this to initialize the MMasterGrpObj level attributes
   * 
   * @param type int initialization mask
   */
  protected void initFromDataSource(int type)
    throws VboInitFailureException
  {
    super.initFromDataSource(type);

    // Bit 1 selects this level's attributes. setInit(1) runs only after initMasterDef succeeds, so
    // a failed lookup leaves checkInit(1) failing.
    if ((type & 1) > 0)
    {
      // get the master def
      initMasterDef();

      setInit(1);
    }
  }
  
  /**
   * save the current selective state into the original state object
   * @param type the mask of selective attributes to be saved
   */
  protected void saveSelectiveState(int type)
  {
    // MUST call the superclass saveSelectiveState first for derivation chain
    super.saveSelectiveState(type);

    // Only alterDDLText belongs to bit 1 at this level. Sharing the String reference is enough
    // because strings are immutable.
    if ((type & 1) > 0)
    {
      ((VbolMGrpObjectAttributes)getOriginal()).alterDDLText =
          ((VbolMGrpObjectAttributes)getCurrent()).alterDDLText;
    }
  }

  /**
   * Generate and/or execute the SQL necessary to make a database reflect the
   * current state of the object
   *
   * @param doit short       the type of function to be performed
   * @exception VdbSQLException           any database SQL exceptions
   * @exception VdbLostConnectionException    any exceptions from the FrWkExcH
   * @exception VboInsufficientInitException  if the object is not sufficiently initialized
   */
  protected void doSQL( short doit )
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException
  {
    String result = "";

    // Both modes need bit 1 initialized. A doit value other than EXECUTE or SHOW_SQL does nothing.
    checkInit(1);

    if(doit == EXECUTE)
    {
      // The comment statement always comes before the ALTER, in both modes.
      doObjectComment(true);
      doAlterObject(true);
    }
    else if(doit == SHOW_SQL)
    {
      result += doObjectComment(false);
      result += doAlterObject(false);
      // Only SHOW_SQL stores the text. EXECUTE leaves the SQL text unchanged.
      setSQLText(result);
    }
  }

  /**
   * Get the Master Def Site
   */
  private void initMasterDef()
    throws VboInitFailureException
  {
    String gName, rs[][], sql;

    try
    {
      gName = getGlobalName();

      // Both names sit inside quoted literals, so quoteLiteral doubles embedded quotes, e.g. A'B
      // becomes A''B.
      sql = "select masterdef from sys.dba_repsites where gname = '" +
        quoteLiteral(getGroupName()) + "' " +
        "and dblink = '" + quoteLiteral(gName) + "' and master = 'Y'";

      rs = executeQuery(sql);

      // Only the first row's first column is read. When no row comes back, the current flag is
      // kept.
      if (rs != null && rs.length > 0)
        isMasterDef = rs[0][0].equals("Y");
    }
    catch (VdbLostConnectionException e)
    {
      // A lost connection carries message 2000 from the bundle, and an SQL error carries the
      // failing statement.
      throw new VboInitFailureException(e.oracleError, e.reason,
        new String[]{ msgBundle.getMessage("2000", false) });
    }
    catch (VdbSQLException e)
    {
      throw new VboInitFailureException(e.oracleError, e.reason,
                                        new String[]{ e.sqlStmt });
    }
  }

  /**
   * Doubles single quotes so the value can be placed inside an SQL string literal
   */
  private static String quoteLiteral(String value)
  {
    // Null is returned as null. Every single quote becomes two.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   *  Generate the proper SQL according to the <tt>forReal</tt>
   *  parameter and the state
   *
   * @param forReal boolean determines whether to execute SQL or just return it
   * @throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   * @return empty string or appropriate SQL text
   */
  protected String doAlterObject(boolean forReal)
      throws VdbSQLException,
  VdbLostConnectionException,
  VboInsufficientInitException
 {
    String result = "";
    VbolMGrpObjectAttributes cur, orig;
    VdbParamList req = new VdbParamList();

    cur = (VbolMGrpObjectAttributes)getCurrent();
    orig = (VbolMGrpObjectAttributes)getOriginal();

    /* If enough data, make the SQL.  If we are doing it, do it. */
	VxxtTRACE.out("doAlterObject calling getCurrent().alterDDLText");
    // Empty DDL text means nothing to alter, and the method returns an empty string.
    if (cur.alterDDLText.length() > 0)
    {
      // Items are added in the order they are passed to doSubs for the AlterRepObject template:
      // schema, object, upper-cased type, DDL.
      req.addItem(getSchemaName());
      req.addItem(getObjectName());
      req.addItem(getStringType().toUpperCase());
      req.addItem(cur.alterDDLText);
      result += sqlList.getSQLItem("AlterRepObject").doSubs(req);

      // The statement runs without the slash terminator. The terminator goes only into the
      // returned text.
      if (forReal)
        executePLSQL(result);

      result += "\n/\n";
    }

    return result;
  }

  /**
   * Determine whether this group's Master Definition is here or not
   *
   * @return boolean is this site the Master Def or not
   * @throws VboInsufficientInitException
   */
  public boolean getIsMasterDef()
      throws VboInsufficientInitException
 {
    // Returns the cached flag set by initMasterDef, or true if no row was ever read.
    return isMasterDef;
  }

 /**
  * Is this a master group object?
  *
  * @return boolean is this a master group
  */
 public boolean getIsMasterGroupObject() 
    {return true;}

 /**
  * Is this a snapshot group?
  *
  * @return boolean is this a snapshot group
  */
 public boolean getIsSnapshotGroupObject() 
    {return false;}

 /**
  * Set ddl text
  *
  * @param s new ddl
  */
 public void setAlterDDLText(String s) throws VboInsufficientInitException
   {
     // Changes only the current state. A non-empty value makes doSQL emit the ALTER.
     checkInit(1);
     ((VbolMGrpObjectAttributes)getCurrent()).alterDDLText = s;
   }

 /**
  * Clear ddl text
  *
  */
 public void clearAlterDDLText() throws VboInsufficientInitException
   {
     // Empty rather than null, so doAlterObject's length check finds nothing to do.
     checkInit(1);
     ((VbolMGrpObjectAttributes)getCurrent()).alterDDLText = "";
   }

/**
 * get the dblinks for this master group object
 */
public String [] getDblinks()
	throws VdbLostConnectionException, VdbSQLException {
	VdbStatement stmt = null;

	try {
		// bind in the group name
		VdbParamList req = new VdbParamList();
		// The group name is bound as a parameter here instead of being quoted into the text.
		req.addItem(getGroupName());

		stmt = createStatement(sqlList.getSQLItem("MasterGroupDBLinks"), req);

		VdbResultSet result = executeQuery(stmt);
		
		Vector v = new Vector();
		// Collects column 1 of each row in result order. No rows gives an empty array, not null.
		while (result.next()) 
			v.addElement(result.getString(1));
		
		String [] dblinks = new String [v.size()];
		
		v.copyInto(dblinks);
		
		return dblinks;		
	}
	finally {
		// Close errors are swallowed so they cannot replace the result or the exception already
		// thrown.
		if (stmt != null)
			try {stmt.close();} catch (Exception e){}
	}	
}
}
