package oracle.sysman.vbo.outline;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbPLSQLException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxBufferedReader;
import oracle.sysman.vxx.VxxSQLScriptReader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Manages the set of stored outlines as one object. It loads them, holds a pending changeType that
 * is applied to the selected outlines, and keeps original and current attribute copies so changes
 * can be detected.
 */
public class OutlinesVboImpl
  extends VboDBObjectImpl
  implements OutlinesVboOperations
{
                                        
  private static MessageBundle outlineVboMsgBundle = MessageBundle.getMessageBundle("OutlineVbo");

  private OutlinesSQLList           sqlList;

  private OutlinesAttributes   original;

  private OutlinesAttributes   current;

  private static final String SQL_EOL = ";\n";

  /** The init level of the outline list (OutlinesVbo.GENERAL_INIT). */
  private static final int INITIALIZED_GENERAL = OutlinesVbo.GENERAL_INIT;

  private PrintWriter m_output;

  private PrintWriter m_error;
  
  /**
   * Holds major.minor as a float, set by initFromDataSource and 0.0 until then; doSQL picks the
   * drop statement by it.
   */
  private float m_version = (float)0.0;

  /** Constructor
   */
  public OutlinesVboImpl()
  {
    sqlList  = new OutlinesSQLList();

    original = new OutlinesAttributes();
    current  = new OutlinesAttributes();

    outputTo(System.out,System.err);

  }

  /**
   * returns the tie object corresponding to the impl object
   *
   * @return the tie delegate
   */
  public VboObject getTieObject()
  {
    return (VboObject)new _tie_OutlinesVbo(this);
  }

  /**
   * get a pointer to the impl object for the tie object
   *
   * @return the impl object of the tie delegate
   */
  protected VboObjectImpl getImplObject(VboObject p_tieObject)
  {
    // p_tieObject must be a _tie_OutlinesVbo, such as the one built by getTieObject; anything else
    // throws ClassCastException.
    return (VboObjectImpl) ((_tie_OutlinesVbo) p_tieObject)._delegate();
  }

  /**
   * get pointer to current attribute object
   *
   * @return VboAttributesObject pointer to current attribute object
   */
  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  /**
   * get pointer to original attribute object
   *
   * @return VboAttributesObject pointer to original attribute object
   */
  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * set the current pointer to point to the new location
   *
   * sets the pointer to the current attribute to point to the
   * given attribute
   *
   * @param p_current The new location for the current object
   */
  protected void setCurrent(VboAttributesObject p_current)
  {
    // p_current must be an OutlinesAttributes; anything else throws ClassCastException.
    current = (OutlinesAttributes) p_current;
  }

  /**
   * set the original pointer to point to the new location
   *
   * sets the pointer to the original attribute to point to the
   * given attribute
   *
   * @param p_original The new location for the original object
   */
  protected void setOriginal(VboAttributesObject p_original)
  {
    // p_original must be an OutlinesAttributes; anything else throws ClassCastException.
    original = (OutlinesAttributes) p_original;
  }

  /**
   * perform a create-like initialization to use for an insert
   *
   * @exception oracle.sysman.vbo.VboInitFailureException there was a
   *    problem during the initialization
   */
  protected void createLikeInit()
    throws VboInitFailureException
  {
    super.createLikeInit();
  }

  /**
   * perform a reset initialization with only knowledge of the objectName
   * and assorted session details
   *
   * @param selMask the attributes to pre-read from the datasource
   *
   * @exception VboInitFailureException there was a problem during
   *    the initialization
   */
  protected void initFromDataSource(int selMask)
    throws VboInitFailureException
  {
   
    try
    {
      String dbVersion = getDBVersion();

      int startIndex = 0;
      int endIndex = dbVersion.indexOf('.');
      int endIndex2 = dbVersion.indexOf('.',endIndex + 1);
      String tempstr = dbVersion.substring(startIndex,endIndex2);

      try
      {
        m_version = new Float(tempstr).floatValue();
      }
      catch(NumberFormatException e)
      {
        m_version = 0.0F;
      }

      if(m_version < 8.1F)
      {
        VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): bad database version");
        throw new VboInitFailureException(0,"outline_mgmt_bad_db_version",new String[] {});
      }
      else if(m_version == 8.1F)
      {
        int minVer = 0;
        int minVerEnd = dbVersion.indexOf('.',endIndex2 + 1);

        if(minVerEnd != -1)
        {
          try
          {
            tempstr = dbVersion.substring(endIndex2 + 1, minVerEnd);
            minVer = Integer.parseInt(tempstr);
          }
          catch (NumberFormatException e)
          {
            minVer = 0;
          }
        }
 
        if(minVer < 5)
        {
          VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): bad database version");
          throw new VboInitFailureException(0,"outline_mgmt_bad_db_version",new String[] {});
        }
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): " 
                    + "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      // Connection and SQL errors become VboInitFailureException, with base message 1508 followed
      // by the reason.
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508",true) +
                                        e.reason, new String[]{});
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("OutlinesVboImpl.java: initFromDataSource(): " 
                    + "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508",true) +
                                        e.reason, new String[]{});
    }
    // The version check always runs, but the outline list is loaded only when selMask asks for
    // general attributes.
    if ((selMask & INITIALIZED_GENERAL) > 0)
    {
      // The bit is set before loading because initializeGeneral calls setViewAllOutlines and
      // removeOutlineList, which check INITIALIZED_GENERAL; without the bit the load would stop at
      // that check.
      setInit(INITIALIZED_GENERAL);
      // update initialized bit mask

      // get the attribute data from the database
      initializeGeneral();
    }
  }


  /**
   * perform a validation check of the data
   *
   * @exception VboValidateException the object is invalid
   */
  protected void validate()
    throws VboValidateException
  {
  }


  /**
   * saves the selected attributes from the current to the original
   *
   * @param saveMask describes the selected fields to be saved
   */
  protected void saveSelectiveState(int saveMask)
  {
    super.saveSelectiveState(saveMask);

    if ((saveMask & INITIALIZED_GENERAL) > 0)
    {
      original.changeString       = current.changeString;
      original.viewAllOutlines    = current.viewAllOutlines;

      // Each outline is copied field by field rather than shared, so later edits in current, such
      // as toggling selectedFlag, do not reach original.
      original.outlineList.removeAllElements();
      Enumeration outlineEnum = current.outlineList.elements();
      while (outlineEnum.hasMoreElements())
      {
        OutlineObject curElement = (OutlineObject)outlineEnum.nextElement();
        OutlineObject tmpOutline = new OutlineObject();
        tmpOutline.name        = curElement.name;
        tmpOutline.sqlText     = curElement.sqlText;
        tmpOutline.used        = curElement.used;
        tmpOutline.category    = curElement.category;
        tmpOutline.creator     = curElement.creator;
        tmpOutline.creationDate= curElement.creationDate;
        tmpOutline.version     = curElement.version;
        tmpOutline.selectedFlag= curElement.selectedFlag;
        original.outlineList.addElement(tmpOutline);
      }
    }
  }


  /**
   * returns true if the object has been modified since the
   * previous updateDataSource.  If the object has not yet been
   * committed, then isModified returns true.
   *
   * @return boolean true if the object has been modified
   */
  public boolean isModified()
  {
    if (isCreating())
    {
      return true;
    }

    // if any attribute has been modified, then we have been modified
    VbzuDiffCollection coll = getModifications();
    if (coll.isEmpty())
    {
      return false;
    }

    boolean modify = false;
    VbzuDiffEntryEnum ve = coll.elements();

    // put this in a loop so we can break easily
    VbzuDiffEntry entry = ve.nextEntry();
    // Only entries other than FORCE and REPLACE count as modifications, so a collection holding
    // just those reports unmodified. The loop stops at the first real change.
    while (entry != null &&
           !modify)
    {
      VbzuDiffAttribute attType = entry.getAttributeType();

      // check for actual changes, ignoring force & replace
      if (attType != VbzuDiffAttribute.FORCE &&
          attType != VbzuDiffAttribute.REPLACE)
      {
        modify = true;
      }
      entry = ve.nextEntry();
    }

    return modify;

  }


  /**
   * perform the SQL operations necessary to populate the data source with
   * this object
   *
   * @param type specify the type of the actualy DDL as DEFINITION,
   * ALTER, GRANT, or REVOKE
   *
   * @exception oracle.sysman.vdb.VdbSQLException SQL error occurs
   * @exception VdbLostConnectionException VBO has lost its database connection
   */
  protected void doSQL(short type)
    throws VdbSQLException,
           VdbLostConnectionException,
           VboInsufficientInitException
  {
    if (!isInitialized(INITIALIZED_GENERAL))
      throw new VboInsufficientInitException(INITIALIZED_GENERAL);

    // Nothing runs when changeType is NO_CHANGE. The type is reset to NO_CHANGE after any action,
    // so a repeated call does not run the same statements twice.
    if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.NO_CHANGE)
    {
      return;
    }

    boolean initialize = (isCreating() || type == VboObjectImpl.DEFINITION) 
      ? true : false;

    // variables bound at execution time to insert variables into SQL script

    VdbParamList pList = new VdbParamList();

    if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.IMPORT ||
       current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.EXPORT)
    {
      // Import and export are not implemented.
    }
    else if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.CLEAR_USED)
    {
      String sql;   // SQL Query to execute
      VdbAutoCommitSession sess;      // Session to execute query with
      VdbCallableStatement callStmt;  // Callable statement to execute

      OutlineObject outline;
      Enumeration outlineEnum = current.outlineList.elements();
      while (outlineEnum.hasMoreElements())
      {
        outline = (OutlineObject)outlineEnum.nextElement();
        // In every branch, only outlines whose selectedFlag is true are acted on.
        if (!outline.selectedFlag)
        {
          continue;
        }

        sql ="BEGIN\n" +
             "   DBMS_OUTLN.CLEAR_USED( ? );\nEND;";
        VxxtTRACE.out("DBMS_OUTLN.CLEAR_USED( ? )");
        sess     = getSession();
        callStmt = sess.createCallableStatement(sql);
        try
        {
          // One anonymous block is run per selected outline, with its name bound to the single
          // placeholder.
          callStmt.bindParameter(outline.name);

          VxxtTRACE.out("Calling session.executeQuery(callStmt)");
          sess.executeQuery(callStmt);
        }
        finally
        {
          callStmt.close();
        }
      }
    }
    else if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.DELETE)
    {
      OutlineObject outline;
      Enumeration outlineEnum = current.outlineList.elements();
      while (outlineEnum.hasMoreElements())
      {
        outline = (OutlineObject)outlineEnum.nextElement();
        if (!outline.selectedFlag)
        {
          continue;
        }

        pList.addItem(outline.name);

        // Versions 9.0 and later use "DropOutline"; versions from 8.1.5 up to 9.0 use
        // "DropOutlinePre9i".
        if(m_version >= 9.0F)
        {
          executeDDL( sqlList.getSQLItem( "DropOutline" ), pList );
        }
        else
          executeDDL( sqlList.getSQLItem( "DropOutlinePre9i" ), pList );

        // pList is shared across iterations; clearing it keeps each statement bound only to the
        // current outline's parameters.
        pList.clearParameters();
      }
    }
    else if(current.changeType == oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.CHANGE_CATEGORY)
    {
      OutlineObject outline;
      Enumeration outlineEnum = current.outlineList.elements();
      while (outlineEnum.hasMoreElements())
      {
        outline = (OutlineObject)outlineEnum.nextElement();
        if (!outline.selectedFlag)
        {
          continue;
        }

        pList.addItem(outline.name);

        // A null or empty changeString moves the outline to the category named DEFAULT.
        if (current.changeString != null && 
            !current.changeString.equals(""))
          pList.addItem(current.changeString);
        else
          pList.addItem("DEFAULT");

        executeDDL( sqlList.getSQLItem( "AlterOutlineCategory" ), pList );
        pList.clearParameters();
      }
    }

    // Set type to show that action was done.
    current.changeType = oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType.NO_CHANGE;
  }

  private void executeScript(String script,String errorMsg)
                                         throws VdbSQLException,
                                                VdbLostConnectionException
  {
    // A null script is a no-op.
    if(script == null)
      return;

    // Every failure kind is rethrown as VdbSQLException carrying errorMsg plus the cause's text,
    // with the script text attached.
    try
    {
      StringReader      stringReader = new StringReader(script);
      VxxBufferedReader vxxBuffRead  = new VxxBufferedReader(stringReader);
      VxxSQLScriptReader reader      = new VxxSQLScriptReader(vxxBuffRead);
      VdbSQLScriptExecutor executor = new VdbSQLScriptExecutor(reader, m_output, m_error );
      executor.connect(getSession());
      executor.executeScript(false,false);
    }
    catch( VdbSQLNotTerminatedException  e )
    {
      VxxtTRACE.out("OutlineVboImpl.java: executeScript(): " 
                    + "VdbSQLNotTerminatedException: " + e.toString());
      script = checkForNull( script );
      errorMsg = errorMsg + e.toString();
      throw new VdbSQLException( errorMsg, 0, 0, script );
    }
    catch( VdbPLSQLException  e )
    {
      VxxtTRACE.out("OutlineVboImpl.java: executeScript(): " 
                    + "VdbPLSQLException: " + e.toString());
      script = checkForNull( script );
      errorMsg = errorMsg + e.toString();
      throw new VdbSQLException( errorMsg, 0, 0, script );
    }
    catch( IOException e )
    {
      VxxtTRACE.out("OutlineVboImpl.java: executeScript(): " 
                    + "VdbSQLNotTerminatedException: " + e.toString());
      script = checkForNull( script );
      errorMsg = errorMsg + e.toString();
      throw new VdbSQLException( errorMsg, 0, 0, script );
    }
    catch( InterruptedException  e )
    {
      VxxtTRACE.out("OutlineVboImpl.java: executeScript(): " 
                    + "VdbSQLNotTerminatedException: " + e.toString());
      script = checkForNull( script );
      errorMsg = errorMsg + e.toString();
      throw new VdbSQLException( errorMsg, 0, 0, script );
    }
  }

  /**
   * Maps null to "" and returns any other string unchanged.
   */
  protected String checkForNull(String str)
  {
    // Convert any null string into blank space, otherwise returns actual string
    String lStr = "";
    if (str == null)
    {
      return lStr;
    }
    return str;
  }

  /**
   * Wraps the raw streams in auto-flushing writers so each println reaches the stream at once. The
   * constructor points them at System.out and System.err.
   */
  public void outputTo(PrintStream rawOutput, PrintStream rawError)
  {
    m_output = new PrintWriter(new OutputStreamWriter(rawOutput),true);
    m_error  = new PrintWriter(new OutputStreamWriter(rawError) ,true);
  }

  /**
   * The writers are used exactly as given, with no wrapping.
   */
  public void outputTo(PrintWriter output, PrintWriter errors)
  {
    m_output = output;
    m_error  = errors;
  }

  /**
   * Update in the Data Source.  If the object is already created (created is
   * true), then each of the changes is applied to the data source.  If the
   * object does not yet exist, then a create is performed.
   *
   * @param initialize indicate whether to do a re-initialize first
   *
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException can't update the Data Source
   * @exception oracle.sysman.vbo.VboValidateException object is invalid
   * @exception oracle.sysman.vbo.VboInsufficientInitException the object
   *    is not sufficiently initialized
   */
  public void updateDataSource(boolean initialize)
    throws VboValidateException,
           VboDataSourceUpdateException,
           VboInsufficientInitException
  {

    super.updateDataSource(initialize);

    // re-initialize all of the fields after this update
    try
    {
      // A reload failure after the update itself has succeeded is only traced, not thrown, so the
      // caller sees the update as complete.
      if (initialize)
      {
        initializeGeneral();
      }

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("OutlinesVboImpl.java: updateDataSource(): " 
                    + "VboInitFailureException: " + e.reason);
      VxxtTRACE.stackTrace();
    }
  }

  public String getRemoveWarning()
  {
    Object[] args = new Object[1];
    args[0] = getName();
    // Message "1000" of the outline bundle, with this object's name as its only argument.
    return outlineVboMsgBundle.getMessage("1000", false, args);
  }

  /**
   * remove the object from the Data Source
   *
   * @exception oracle.sysman.vbo.VboDataSourceUpdateException can't remove the Data Source
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    try
    {
      // This always uses the "DropOutline" statement, keyed by this object's name.
      VdbParamList pList = new VdbParamList();
      pList.addItem(getName());
      executeDDL(sqlList.getSQLItem( "DropOutline" ),pList);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("OutlinesVboImpl.java: removeFromDataSource(): " 
                    + "VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError,
                                             outlineVboMsgBundle.getMessage("1001", true) +
                                                                                    e.reason, new String[]{""});
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("OutlinesVboImpl.java: removeFromDataSource(): " 
                    + "VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboDataSourceUpdateException(e.oracleError,
                                             outlineVboMsgBundle.getMessage("1001", true) +
                                                                                    e.reason, new String[]{""});
    }
  }

  private void initializeGeneral()
    throws VboInitFailureException
  {
		try
    {
			Vector tmpVec = new Vector();
	
			VdbStatement sqlStmt  = null;
			VdbResultSet res      = null;
	
			boolean usingAllOutlines = false;
			try
			{
			try
			{
        // The all-outlines query is tried first. Any exception from it falls back to the second
        // query, whose rows carry no creator column, and viewAllOutlines records which query ran.
        sqlStmt = createStatement( sqlList.getSQLItem( "GetAllOutlineAttributes" ) );
				res     = executeQuery(sqlStmt);
				usingAllOutlines = true;
			}
			catch (Exception e)
			{
        if (sqlStmt != null)
        {
          sqlStmt.close();
          sqlStmt = null;
        }
        sqlStmt = createStatement( sqlList.getSQLItem( "GetOutlineAttributes" ) );
				res     = executeQuery(sqlStmt);
			}
			setViewAllOutlines(usingAllOutlines);
	
			OutlineObject outlineObj;
			while (res.next())
			{
				outlineObj = new OutlineObject();
				outlineObj.name         = res.getString(1);
	
        String sqlText = res.getString(2);
        if (sqlText != null)
        {
          sqlText = deleteTrailingNulls(sqlText);
        }
        outlineObj.sqlText = sqlText;
	
				// Column 3 holds the usage status; only the exact text "USED" counts as used.
				outlineObj.used         = res.getString(3).equals("USED");
	
				outlineObj.category     = res.getString(4);
				outlineObj.creationDate = res.getString(5);
				outlineObj.version      = res.getString(6);
	
				outlineObj.selectedFlag = false;
	
				// Column 7 exists only in the all-outlines query; otherwise the creator is taken
				// to be the session user.
				if(usingAllOutlines)
					outlineObj.creator = res.getString(7);
				else
					outlineObj.creator = getSession().getUsername();
	
				tmpVec.addElement(outlineObj);
			}
			}
			finally
			{
				if (sqlStmt != null)
					sqlStmt.close();
			}
			// Rows are gathered in tmpVec and the current list is replaced only after the whole
			// result set has been read, so an error while reading leaves the previous list in
			// place.
			removeOutlineList();
	
			Enumeration outlineEnum = tmpVec.elements();
			while (outlineEnum.hasMoreElements())
			{
				addOutlineObject((OutlineObject)outlineEnum.nextElement());
			}
      }
      catch (VboInsufficientInitException e)
      {
	e.printStackTrace();
      }
      catch (VdbLostConnectionException e)
      {
	VxxtTRACE.out("OutlinesVboImpl.java: initializeGeneral(): " 
                      + "VdbLostConnectionException: " + e.reason);
	VxxtTRACE.stackTrace();
	throw new VboInitFailureException(e.oracleError,
					  vboMsgBundle.getMessage("1508",true) +
					  e.reason, new String[]{});
      }
      catch(VdbSQLException e)
      {
	VxxtTRACE.out("OutlinesVboImpl.java: initializeGeneral(): " 
                      + "VdbSQLException: " + e.reason);
	VxxtTRACE.stackTrace();
	throw new VboInitFailureException(e.oracleError,
					  vboMsgBundle.getMessage("1508",true) +
					  e.reason, new String[]{});
      }
  }

  /**
   * Strips trailing NUL characters from column text, so "SELECT 1\0\0" gives "SELECT 1". An empty
   * string, or one made only of NULs, returns null rather than "".
   */
  private String deleteTrailingNulls(String str)
  {
    int index;
    char charAt;
    
    if (str == null)
    {
      return null;
    }

    index = str.length();
    if (index <= 0)
    {
      return null;
    }

    for (charAt = str.charAt(index -1); charAt == 0; charAt = str.charAt(index -1))
    {
      if (index == 1) 
      {
        str = null;
        break;
      }
      str = str.substring(0,index -1);
      index--;

    };
    return str;
  }

  /* -----------------------------------------------------------
   *                        Properties
   * ----------------------------------------------------------- */

  /**
   * returns the ChangeType attribute
   * 
   */
  public ChangeType getChangeType()
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    return current.changeType;
  }

  /**
   * sets the ChangeType attribute
   * 
   */
  public void setChangeType(ChangeType newInfo)
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    current.changeType = newInfo;
  }

  /**
   * returns the ChangeString attribute
   * 
   */
  public String getChangeString()
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    return current.changeString;
  }

  /**
   * sets the ChangeString attribute
   * 
   */
  public void setChangeString(String newInfo)
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    current.changeString = newInfo;
  }

  /**
   * returns the ViewAllOutlines attribute
   * 
   */
  public boolean getViewAllOutlines()
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    return current.viewAllOutlines;
  }

  /**
   * sets the ViewAllOutlines attribute
   * 
   */
  public void setViewAllOutlines(boolean newInfo)
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    current.viewAllOutlines = newInfo;
  }

  /**
   * returns the list of outline objects
   * 
   */
  public OutlineObject[] getOutlineList()
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    // The array is new, but its elements are the same objects held in current, so changing a
    // returned outline's fields changes current too.
    OutlineObject outlineArray[] = new OutlineObject[current.outlineList.size()];

    for(int i=0;i<outlineArray.length;i++)
      outlineArray[i] = (OutlineObject)current.outlineList.elementAt(i);

    return outlineArray;
  }

  /**
   * adds a given object to the list of outline objects
   * 
   */
  public void  addOutlineObject(OutlineObject newOutline)
    throws VboInsufficientInitException
  {
    // Unlike the other list methods, this performs no init check.
    current.outlineList.addElement(newOutline);
  }

  /**
   * removes the given object from the list of outline objects
   * 
   */
  public void  removeOutlineObject(OutlineObject delOutline)
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    current.outlineList.removeElement(delOutline);
  }

  /**
   * removes all the objects from the list of outline objects
   * 
   */
  public void  removeOutlineList()
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    current.outlineList.removeAllElements();
  }

  /**
   * returns the selected flag for give index
   * 
   */
  public boolean getSelectedFlag(short i)
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    // An out-of-range index, including a negative one, yields false rather than an exception.
    if (i >= 0 && current.outlineList.size() > i)
      return( ((OutlineObject)current.outlineList.elementAt(i)).selectedFlag);
    else
      return false;
  }

  /**
   * sets the selected flag for give index
   * 
   */
  public void  setSelectedFlag(short i,boolean newSelFlag)
    throws VboInsufficientInitException
  {
    checkInit(INITIALIZED_GENERAL);
    // An out-of-range index is ignored.
    if (i >= 0 && current.outlineList.size() > i)
      ((OutlineObject)current.outlineList.elementAt(i)).selectedFlag = newSelFlag;
    return;
  }

  /**
   * compare two instances of this object to find differences and then
   * update the diff object with any changes
   *
   * Derived classes should override this in order to add their own modifications
   * to the additions.
   *
   * @param orig the original version of the object
   * @param curr the current version of the object
   * @param modDiff the diff object to update with any differences in orig, curr
   */
   protected void internalCompare(VboAttributesObject orig,
                               VboAttributesObject curr,
                               VbzuDiffCollection modDiff)
   {
     // compare the attributes in the base
     super.internalCompare(orig,curr,modDiff);

     OutlinesAttributes origAttr = (OutlinesAttributes)orig;
     OutlinesAttributes currAttr = (OutlinesAttributes)curr;

    // need to check each property in the outline list for changes too...
    if (isInitialized(INITIALIZED_GENERAL))
    {
      // Only a change in changeType is recorded; differences in the outline list or in
      // changeString produce no diff entry.
      if (currAttr.changeType != origAttr.changeType)
      {
        modDiff.insertScalarEntry(
          VbzuDiffAttribute.HASH_COLUMN,
          new VbzuStringDiffValue("FixMe:OutlineAttrOrig"),
          new VbzuStringDiffValue("FixMe:OutlineAttrCurr"));
      }
    }
  }


  /**
   * apply the changes encoded in a diff
   *
   * Derived classes should override this in order to add their own modifications
   * to the additions.
   *
   * @param entry contains the difference to apply
   */
  public boolean applyDiff(VbzuDiffEntry entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // Only base-class attributes are applied from a diff; this class applies nothing of its own.
    boolean positively = super.applyDiff(entry);
    if (positively)
    {
      return true;
    }

    return false;

  }

}
