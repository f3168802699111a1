package oracle.sysman.vbo.vbol.repmgr;

import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.VbolSchemaObjectImpl;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * this class is to be the base abstract class to implement the abstract interface. The concrete
 * implementations are to be subclasses.
 */
public abstract class VbolRepGrpObjImpl extends VbolSchemaObjectImpl implements VbolRepGrpObjOperations
{

  /**
   * sql list object.
   */
  private VbolRepGrpObjSQLList            sqlList;

  /**
   * this is the one for original attributes.
   */
  private VbolRepGrpObjAttributes         original;

  /**
   * this is the one for current attributes.
   */
  private VbolRepGrpObjAttributes         current;

  /**
   * message bundle for internal use.
   */
  protected static MessageBundle          msgBundle;

  /**
   * M7 version.
   */
  public static final int VERSION_7 = 0;
  
  /**
   * M8.0 version.
   */
  public static final int VERSION_80 = 1;
  
  /**
   * M8.1+ version.
   */
  public static final int VERSION_81_OR_ABOVE = 2;
  
  /**
   * version information.
   */
  protected int m_dbVersion;
  
  /**
   * Replication Objects IN ReplicationGroup Sites Version Information
   */
  protected RGSiteVersions                 m_sitesVersion = null;
  

  /**
   * constructor.
   */
  public VbolRepGrpObjImpl()
  {
    // The object starts out marked modified.
    super();
    sqlList  = new VbolRepGrpObjSQLList();

    //initialize original and current attributes.
    original = new VbolRepGrpObjAttributes();
    current  = new VbolRepGrpObjAttributes();
    setModified(true);
  } // VbolRepGrpObjImpl



  /**
   * get the tie interface.
   */
  public VboObject getTieObject()
  {
    // A new tie wrapper is built on every call.
    return new _tie_VbolRepGrpObj(this);
  } // getTieObject



  ///////////////////////////////////////////////////////////////////////////////
  //protected overriding methods of super class.
  ///////////////////////////////////////////////////////////////////////////////
  /**
   * it returns current attributes.
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  } // getCurrent

  /**
   * it returns original attributes.
   */
  protected VboAttributesObject getOriginal()
  {
    return original;
  } // getOriginal

  /**
   * get the original attributes object.
   */
  private VbolRepGrpObjAttributes getOriginalAttr()
  {
    return (VbolRepGrpObjAttributes) getOriginal();
  } // getOriginalAttr



  /**
   * get the current attributes object.
   */
  private VbolRepGrpObjAttributes getCurrentAttr()
  {
    return (VbolRepGrpObjAttributes) getCurrent();
  } // getCurrentAttr




  /**
   * it set current attributes.
   */
  protected void setCurrent(VboAttributesObject newCurrent)
  {
    current = (VbolRepGrpObjAttributes) newCurrent;
  } // setCurrent

  /**
   * it sets original attributes.
   */
  protected void setOriginal(VboAttributesObject newOriginal)
  {
    original = (VbolRepGrpObjAttributes) newOriginal;
  } // setOriginal




  /**
   * initialize the object from the data source.
   */
  protected void initFromDataSource(int whatObject) throws VboInitFailureException
  {
    // GENERAL_INIT is a bit flag, so any mask containing bit 1 triggers the general load; other
    // bits are ignored here.
    if ((whatObject & VbolRepGrpObj.GENERAL_INIT) > 0)
      {
        //general init
        initializeObject();
      }
  } // initFromDataSource



  /**
   * Validate the values of an attributes object.
   */
  protected void validate() throws VboValidateException
  {
    if (isCreating())
      {
        // A name is only required while creating; existing objects skip this check.
        if (getName().equals(""))
          {
            String msgObjIsRequired = msgBundle.getMessage("2001",true);
            throw new VboValidateException((short) 0, msgObjIsRequired,new String[]{});
          }
      }
  } // validate




  /**
   * this method is heavily used during create/update processing.
   */
  protected void saveSelectiveState(int whatState)
  {
    // Base attributes are saved first. Then remark, group and type are copied into the original
    // only when the GENERAL_INIT bit is set, so that doObjectComment afterwards sees no pending
    // remark change.
    super.saveSelectiveState(whatState);
    VbolRepGrpObjAttributes orig = (VbolRepGrpObjAttributes) getOriginal();
    VbolRepGrpObjAttributes curr = (VbolRepGrpObjAttributes) getCurrent();
    if ((whatState & VbolRepGrpObj.GENERAL_INIT) > 0)
      {
        orig.remark     = curr.remark;
        orig.groupName  = curr.groupName;
        orig.type       = curr.type;
      }
  } // saveSelectiveState



  /**
   * performs the SQL for the given transaction; nothing to do here.
   */
  protected void doSQL(short tx) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {}




  /**
   * get the remove warning message. The default is to have a blank.
   */
  public String getRemoveWarning()
  {
    return " ";
  }






  /**
   * remove from the data source.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException 
  {}





  /**
   * override it from the root class.
   */
  public void initExisting(Locale locale,
			   VdbAutoCommitSession session, 
			   String name,
			   int whatObject) throws VboInitFailureException
  {
    // Must run before the super call, which receives the schema.object name built from the parsed
    // fields. Example: "SCOTT.EMP.GRP" gives "SCOTT.EMP", with group "GRP".
    parseObjectName(name);
    super.initExisting(locale,
		       session,
		       getCurrentAttr().schemaName+"."+getCurrentAttr().objectName,
		       whatObject);
  } // initExisting



  /**
   * parse the name into schema name, object name and group name.
   */
  protected void parseObjectName(
			   String name)
  {
    // Splits only at the first two periods: "S.O.G.X" yields group "G.X". With no period nothing
    // is set. With one period only the schema is set, and object and group keep their previous
    // values.
    int periodPos = name.indexOf('.');
    if (periodPos != -1)
      {
	((VbolRepGrpObjAttributes) getCurrent()).schemaName = name.substring(0,periodPos);
	String name2 = name.substring(periodPos + 1);
	int periodPos2 = name2.indexOf('.');
	if (periodPos2 != -1)
	  {
	    getCurrentAttr().objectName = name2.substring(0,periodPos2);
	    getCurrentAttr().groupName = name2.substring(periodPos2+1);
	  }
      } 
  } // parseObjectName
  





///////////////////////////////////////////////////////////////////////////////
//local methods
///////////////////////////////////////////////////////////////////////////////


  /**
   * get the general information for the replication object.
   */
  private void initializeObject() throws VboInitFailureException
  {
    VbolRepGrpObjAttributes curr = (VbolRepGrpObjAttributes)getCurrent();
    VdbStatement stmt = null;
    try {
        
        // Every branch below overwrites this. Example: "8.1.7" gives VERSION_81_OR_ABOVE, "8.0.5"
        // gives VERSION_80 and "7.3" gives VERSION_7.
        m_dbVersion = VERSION_80;
    		if(compareDBVersionTo("8.1") >= 0)
    		{
    			m_dbVersion = VERSION_81_OR_ABOVE; 
    		}
    		else if(compareDBVersionTo("8.0") >= 0)
    		{
    			m_dbVersion = VERSION_80; 
    		}
    		else 
    		{
    			m_dbVersion = VERSION_7; 
    		}
    	
        VdbParamList paramList = new VdbParamList();
        // The order group, object, schema must match the placeholders of RepObjectInfo.
        paramList.addItem(getGroupName());
        paramList.addItem(getObjectName());
        paramList.addItem(getSchemaName());
        stmt = createStatement(sqlList.getSQLItem("RepObjectInfo"),
                paramList);
      VdbResultSet rset = executeQuery(stmt);
      // With no row, the remark keeps its previous value; a null column becomes "".
      if (rset.next())
	{
	  curr.remark = rset.getString(1);// remark
          if(curr.remark == null)
              curr.remark = "";
	}
    } catch (VdbLostConnectionException le) 
      {
       	    VxxtTRACE.out("VbolRepGrpObjImpl.java: initializeObject(): VdbLostConnectionException: " + le.reason); 
            VxxtTRACE.stackTrace();
	// A lost connection carries message 2000 as its argument, whereas a SQL error carries the
	// failing statement text.
	throw new VboInitFailureException(le.oracleError, le.reason, new String[]{msgBundle.getMessage("2000",false)});
      } catch (VdbSQLException se) 
	{
	    VxxtTRACE.out("VbolRepGrpObjImpl.java: initializeObject(): VdbSQLException: " + se.reason); 
            VxxtTRACE.stackTrace();
	  throw new VboInitFailureException(se.oracleError, se.reason, new String[]{se.sqlStmt});
	} finally
	{
	    // A failing close is swallowed so it cannot replace the exception already being thrown.
	    if (stmt != null)
		try { stmt.close(); } catch (Exception e) { }
	}
  } // initializeObject




  /**
   * builds the SQL that sets the object comment when the remark changed, and runs it if asked.
   */
  protected String doObjectComment(
				   boolean doIt) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String result = "";
    VbolRepGrpObjAttributes curr = (VbolRepGrpObjAttributes)getCurrent();
    VbolRepGrpObjAttributes orig = (VbolRepGrpObjAttributes)getOriginal();

    
    // Nothing is built or run unless the remark differs from the original; the result then stays
    // "" and gets no terminator.
    if (!curr.remark.equals(orig.remark))
      {
	VdbParamList paramList = new VdbParamList();
	paramList.addItem(getSchemaName());
	paramList.addItem(getObjectName());
	// The display type is uppercased, e.g. "Package Body" becomes "PACKAGE BODY"; UNKNOWN becomes
	// " ".
	paramList.addItem(getStringType().toUpperCase());
	paramList.addItem(addQuote(curr.remark));// remark
	result = sqlList.getSQLItem("SetObjectComment").doSubs(paramList);
	if (doIt)
	  {
	    executePLSQL(result);
	  }
      }
    if (result.length() > 0)
      {
	// The terminator is appended only after execution, so the executed text never contains it; it
	// lets the returned pieces be concatenated into a script.
	result += "\n/\n";
      }
    return result;
} // doObjectComment



  /**
   * Resume or suspend master activity of the replication group
   */
  private boolean setRepActive(boolean bActive) 
    throws VdbSQLException, VdbLostConnectionException 
  {

    VbolRepGrpObjAttributes curr = (VbolRepGrpObjAttributes) getCurrent();
    String sql = "";
    // single quotes are doubled so the group name stays inside the PL/SQL literal
    String groupName = (curr.groupName == null) ? null : curr.groupName.replace("'", "''");

    // True resumes and false suspends master activity of the group.
    if (bActive) 
      {
	sql = "BEGIN\n" +
	  "       DBMS_REPCAT.RESUME_MASTER_ACTIVITY(\n" +
	  "       gname => '\""+groupName+"\"');\n"+
	  "END;";
      } else 
	{
	  sql = "BEGIN\n" +
	    "       DBMS_REPCAT.SUSPEND_MASTER_ACTIVITY(\n" +
	    "       gname => '\""+groupName+"\"');\n"+
	    "END;";
	}

    executePLSQL(sql);

    // Returns true whenever executePLSQL returns normally.
    return true;

  } // setRepActive



  /**
   * returns true if replication is active in master repository, false otherwise
   */
  private boolean isRepActive() 
    throws VdbSQLException, VdbLostConnectionException 
  {
    VdbStatement stmt = null;
    
    try
    {
    	VbolRepGrpObjAttributes curr = (VbolRepGrpObjAttributes) getCurrent();
    	String tableName = "";

    	// Oracle8 reads the status from sys.dba_repgroup and other versions from sys.dba_repcat.
    	if (isOracle8())
      		tableName = "sys.dba_repgroup";
        else  
      		tableName = "sys.dba_repcat";
    
    	VdbParamList paramList = new VdbParamList();
    	paramList.addItem(tableName); 
    	paramList.addItem(curr.groupName);

    stmt = createStatement(sqlList.getSQLItem("IsRepActive"),
			   paramList);
    VdbResultSet rset  = executeQuery(stmt);

    // No row for the group counts as inactive; otherwise only the exact status "NORMAL" counts as
    // active.
    if (!rset.next()) 
      {
	return false;
      } 
    else
      {
	return rset.getString(1).equals("NORMAL");
      }
    }
    finally
    {
    	if(stmt != null)
    		stmt.close();
    }
} // isRepActive



  /**
   * get the string of a type.
   */
  private String getObjectType()
  {
    VbolRepGrpObjAttributes curr = (VbolRepGrpObjAttributes)getCurrent();
    if (curr.type == ObjectType.TABLE)
      {
	return "Table";
      }
    else if (curr.type == ObjectType.VIEW)
      {
	return "View";
      }
    else if (curr.type == ObjectType.SYNONYM)
      {
	return "Synonym";
      }
    else if (curr.type == ObjectType.TRIGGER)
      {
	return "Trigger";
      }
    else if (curr.type == ObjectType.FUNCTION)
      {
	return "Function";
      }
    else if (curr.type == ObjectType.PROCEDURE)
      {
	return "Procedure";
      }
    else if (curr.type == ObjectType.PACKAGE)
      {
	return "Package";
      }
    else if (curr.type == ObjectType.PACKAGE_BODY)
      {
	return "Package Body";
      }
    else if (curr.type == ObjectType.INDEX)
      {
	return "Index";
      }
    else if (curr.type == ObjectType.SNAPSHOT)
      {
	return "Snapshot";
      }
    // UNKNOWN and any type not listed yield a single blank.
    return " ";
  } // getObjectType




///////////////////////////////////////////////////////////////////////////////
//Public Methods
///////////////////////////////////////////////////////////////////////////////


  /**
   * get the group name.
   */
  public String getGroupName()
  {
    return ((VbolRepGrpObjAttributes) getCurrent()).groupName;
  } // getGroupName


  /**
   * getGenerationStatus
   */
  public String getGenerationStatus() 
    throws VdbSQLException, VdbLostConnectionException 
  {	 

	String generationStatus = "";
	
	// Only Oracle8 sessions query the generation status; others get "" without a database round
	// trip.
	if (!isOracle8()) 
		return generationStatus;
	else 
	{
		VdbParamList paramList = new VdbParamList();
		paramList.addItem(getGroupName());
		paramList.addItem(getObjectName());
		paramList.addItem(getSchemaName());
		VdbStatement stmt = null;
		String tmpStr = "";
		try
		{
			stmt = createStatement(sqlList.getSQLItem("GenerationStatus8"), paramList); 
			VdbResultSet rset = executeQuery(stmt);
			if (rset.next())
				tmpStr = rset.getString(1);
		}
		finally
		{
			if (stmt != null)
				stmt.close();
		}
		// When no row is found, "" is passed to checkForNull.
		return checkForNull(tmpStr);
	}
  } // getGenerationStatus



  /**
   * get the status.
   */
  public String getStatus() throws VdbSQLException, VdbLostConnectionException 
  {
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getGroupName());
    paramList.addItem(getObjectName());
    paramList.addItem(getSchemaName());
    VdbStatement stmt = null;
    String tmpString = "";
    try
    {
    	stmt = createStatement(sqlList.getSQLItem("Status"),
			   paramList);

    	VdbResultSet rset = executeQuery(stmt);
    
    	if (rset.next())
      		tmpString = rset.getString(1);
    }
    finally
    {
    	if(stmt != null)
    		stmt.close();
    }
    // When no row is found, "" is passed to checkForNull.
    return checkForNull(tmpString);
  } // getStatus





  /**
   * attribute of the remark.
   */
  public String getRemark()throws VboInsufficientInitException
  {
    // Requires the general attributes to be loaded, as do the other accessors below.
    checkInit(VbolRepGrpObj.GENERAL_INIT);
    return checkForNull(((VbolRepGrpObjAttributes) getCurrent()).remark);
  } // getRemark

  public void setRemark(String remark)throws VboInsufficientInitException
  {
    // Only the current attributes change here; the data source is not touched.
    checkInit(VbolRepGrpObj.GENERAL_INIT);
    ((VbolRepGrpObjAttributes) getCurrent()).remark = remark;
  } // setRemark




  /**
   * checks if Active or Not
   */
  public boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {	 
    checkInit(VbolRepGrpObj.GENERAL_INIT);
    return isRepActive();
  } // getIsReplicationActive




  /**
   * sets active or not
   */
  public void setReplicationActive(boolean bActive) 
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {	 
    checkInit(VbolRepGrpObj.GENERAL_INIT);
    setRepActive(bActive);
  } // setReplicationActive






  /**
   *  get a string of type.
   */
  public String getStringType()throws VboInsufficientInitException
  {
    checkInit(VbolRepGrpObj.GENERAL_INIT);
    return getObjectType();
  } // getStringType




  /**
   * get object type.
   */
  public ObjectType getType()throws VboInsufficientInitException
  {
    checkInit(VbolRepGrpObj.GENERAL_INIT);
    return ((VbolRepGrpObjAttributes) getCurrent()).type;
  } // getType





	/** 
	 * Checks whether the sites of the replication group run Oracle 7 or Oracle 8.0.
	 * The current database counts as well; a version 7 database is reported as such
	 * without looking at the other sites.
	 * @return the versions found: first flag for version 7, second flag for version 8.0
	 */  
	public RGSiteVersions checkSitesVersion() throws VdbSQLException, VdbLostConnectionException
	{
		boolean master_version80 = false;
		boolean master_version7 = false;
		// A version 7 current database returns (true, false) at once, without reading the sites. A
		// version 8.0 current database presets the 8.0 flag.
		if ( m_dbVersion == VERSION_80 )
			master_version80 = true;
		else if  ( m_dbVersion == VERSION_7 )
		{
			return new RGSiteVersions(true, false);
		}

		String[] masterSites = getDblinks();
		
		VdbStatement stmt = null;
		VdbParamList paramList = new VdbParamList();
		paramList.addItem(getObjectName());
		String strTmp = null;			
		String version = null;			
		for (int i = 0; i < masterSites.length; ++i)
		{
			try
			{
				paramList.clearParameters();
				paramList.addItem(masterSites[i]);
				stmt = createStatement(sqlList.getSQLItem("GetDBProductVersion"), paramList);
				VdbResultSet rset = executeQuery(stmt);
				if (!rset.next())
					continue;
				strTmp = rset.getString(1);
			
				// The first token starting with a digit is taken as the version. Example: "Oracle8
				// Enterprise Edition Release 8.0.5.0.0" gives "8.0.5.0.0".
				StringTokenizer stok = new StringTokenizer(strTmp, " \t\n\r,");
				while (stok.hasMoreTokens())
				{
					version = stok.nextToken();
					if (Character.isDigit(version.charAt(0)))
						break;	
				}		
				// Sites at 8.1 or above set no flag.
				if (VdbSession.compareVersion(version, "8.1") >= 0)
				{
				} else if (VdbSession.compareVersion(version, "8.0") >= 0)
				{					
					master_version80 = true;							
				} else
				{					
					master_version7 = true;
				}
				
				// Once both flags are set, later sites cannot change the result.
				if (master_version80 && master_version7)
					break;				
			}
			catch (VdbLostConnectionException le)
			{
	    			// Errors are traced per site and the loop continues, so an unreachable site
	    			// contributes no flag.
	    			VxxtTRACE.out("VbolRepGrpObjImpl.java: checkSitesVersion(): VdbLostConnectionException: " + le.reason); 
            				VxxtTRACE.stackTrace();
			}
			catch (VdbSQLException se)
			{
					VxxtTRACE.out("VbolRepGrpObjImpl.java: checkSitesVersion(): VdbSQLException: " + se.reason); 
            				VxxtTRACE.stackTrace();
			}
			finally 
			{
				if (stmt != null)
					try { stmt.close(); } catch (Exception e) { }
			}			
		}
		
		return new RGSiteVersions(master_version7, master_version80);
	} // checkSitesVersion


  /**
   * Check if master to be suspended/resumed or not
   */
	public boolean isQuiesceRequired(boolean bResume) throws VdbSQLException, VdbLostConnectionException 
	{
		// Below 8.1.7 a suspend or resume is always required.
		if(compareDBVersionTo("8.1.7") < 0)
			return true;
		
		VdbStatement stmt = null;
	    VdbParamList paramList = new VdbParamList();
	    paramList.addItem(getGroupName());
	    VdbResultSet rs = null;
	    int masterSiteCount = 0;
	    int snapShotCount = 0;
	    try
	    {
		stmt = createStatement(sqlList.getSQLItem("GetMasterSitesCount"), paramList); 
		rs = executeQuery(stmt);
		// With no row, the master count stays 0 and the method returns true.
		if (rs.next())
	    		masterSiteCount = rs.getInt(1);
		// Closed here because stmt is reassigned below; the finally block only closes the last
		// statement.
		stmt.close();
		
		if(bResume)
		{
			paramList.clearParameters();
		    	paramList.addItem(getSchemaName());
		    	paramList.addItem(getObjectName());
		    	// From 9.0 on, the 9i variant of the updatable snapshot count is used.
		    	if(compareDBVersionTo("9.0")  >= 0)
		    	{
		    		stmt = createStatement(sqlList.getSQLItem("GetUpdatableSnapshotsCount9i"), paramList);
		    	}
		    	else
		    	{
		    		stmt = createStatement(sqlList.getSQLItem("GetUpdatableSnapshotsCount"), paramList);
		    	}
			rs = executeQuery(stmt);
			if (rs.next())
		    		snapShotCount = rs.getInt(1);
		
		}
	    }
	    finally
	    {
	    	if (stmt != null)
	    	try { stmt.close(); } catch (Exception e) { }
	    }
		
	    // single master case
	    if(!bResume && masterSiteCount == 1)
	    {
	    	// With a single master, suspending is never needed. Resuming is skipped only when no
	    	// updatable snapshots exist either.
	    	return false;			// no need to suspend
	    }
	    else if(bResume && masterSiteCount == 1 && snapShotCount == 0)
	    {
	        	return false;			// no need to resume
	    }
		
	    return true;
	}
	


  /**
   * return true if this replication object belongs to the master replication group in current session.
   */
  public abstract boolean getIsMasterGroupObject();




  /**
   * return true if this replication object belongs to the snapshot replication group in current session.
   */
  public abstract boolean getIsSnapshotGroupObject();


  public abstract String[] getDblinks() throws VdbLostConnectionException, VdbSQLException;
  
// Diff support.

  /**
   * Comparison of this object with another object.
   */
  protected void internalCompare(VboAttributesObject otherObj, VboAttributesObject thisObj, VbzuDiffCollection differences)
  { }   // internalCompare

  /**
   * Set the changes in the <CODE>VbzuDiffEntry</CODE> object onto this model object.
   */
  public boolean applyDiff(VbzuDiffEntry aDiffEntry) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // No diff is ever applied.
    return false;  
  }    // applyDiff

  //////////////////////////////////////////////////////////////////////////
  //End of Diff support.
  //////////////////////////////////////////////////////////////////////////


}  // VbolRepGrpObjImpl
