package oracle.sysman.vbo.vbos;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vbz.vbzu.VbzuBfrOrAftrDiffValue;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuColumnListDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffEntryEnum;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxString;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is the implementation for a Trigger.  It should not be 
 * constructed directly.  Instead use the factory for the VbosTrigger object 
 * and call getTieObject() to obtain a DBA Tools Interface driven instance of 
 * this object. 
 */

public class VbosTriggerImpl extends VbosSchemaObjectImpl
                       implements VbosTriggerOperations
{
	// List of SQL statements for the Trigger part of the object model
	private VbosTriggerSQLList sqlList = new VbosTriggerSQLList();

	private VbosTriggerAttributes original = new VbosTriggerAttributes(),
		current = new VbosTriggerAttributes();

	/**
	 * Default constructor
	 */
	public VbosTriggerImpl()
	{
	}

	/**
	 * Callers get the tie wrapper, and getImplObject unwraps it.
	 */
	public VboObject getTieObject()
	{
		_tie_VbosTrigger tie_VboTrigger = new _tie_VbosTrigger(this);

		return(tie_VboTrigger);
	}

	protected VboObjectImpl getImplObject(VboObject obj)
	{
		// obj must be a _tie_VbosTrigger, or the cast throws ClassCastException.
		_tie_VbosTrigger tie_VboTrigger = (_tie_VbosTrigger)obj;

		return((VboObjectImpl)tie_VboTrigger._delegate());
	}

	protected VboAttributesObject getCurrent()
	{
		return(current);
	}

	protected VboAttributesObject getOriginal()
	{
		return(original);
	}

	protected void setCurrent(VboAttributesObject newCurrent)
	{
		current = (VbosTriggerAttributes)newCurrent;
	}

	protected void setOriginal(VboAttributesObject newOriginal)
	{
		original = (VbosTriggerAttributes)newOriginal;
	}

	protected void initFromDataSource(int initLevel) throws VboInitFailureException
	{
		// Bit 1 of initLevel selects the general attributes. Status is read first, then the
		// general data. The update columns come last because they need the events, timing,
		// onSchema and onTable filled in by initializeGeneralAndTiming.
		if ((initLevel & VbosTrigger.GENERAL_INIT) > 0)
		{
			initializeStatusAndErrors();
			initializeGeneralAndTiming();
			initializeOnUpdateColumns(true);		

			setInit(VbosTrigger.GENERAL_INIT);
		}
	}

	protected void validate() throws VboValidateException
	{
		if (!VxxnStringUtil.isValidOracleID(getObjectName()))
		{
			// The object name must be a valid Oracle identifier.
			String msgText = vboMsgBundle.getMessage("1506",true);	

			String[] args = {};

			throw new VboValidateException(0,msgText,args);
		}
	}

	protected void saveSelectiveState(int initLevel)
	{
		super.saveSelectiveState(initLevel);

		// Events and the update column list are cloned, so later edits to current do not also
		// change original. The other fields are primitives or Strings.
		if ((initLevel & VbosTrigger.GENERAL_INIT) > 0)
		{
			original.status = current.status;
			original.onSchema = current.onSchema;
			original.onTable = current.onTable;
			original.replace = current.replace;
			original.enable = current.enable;
			original.triggerBody = current.triggerBody;
			original.beforeAfterInsteadof = current.beforeAfterInsteadof;

			original.onUpdateColsNeedReferesh = current.onUpdateColsNeedReferesh;
			original.onUpdColumns = (VbosTriOnUpdColumnList)current.onUpdColumns.clone();
	
			original.forEachRow = current.forEachRow;
			original.oldRef = current.oldRef;
			original.newRef = current.newRef;
			original.condition = current.condition;
			original.objectType = current.objectType;

			original.events = (Vector)current.events.clone();
		}
	}

	/**
	 * Check if only the enable clause was modified and nothing else.  Used to 
	 * determine whether or not there is anything to create first and then enable later.
	 */
	private boolean isOnlyEnableModified()
	{
		// A new trigger always needs its create statement.
		if (isCreating()) return false;

		VbzuDiffCollection	diffColl = getModifications();
	
		// With no modifications there is no enable-only change.
		if (diffColl.isEmpty()) return false;
	
		boolean onlyEnable = true;	

		// Check the modifications for something other than ENABLED to see whether only the 
		// enable clause was modified.
		VbzuDiffEntryEnum	vdee = diffColl.elements();

		// Any entry other than ENABLED means the full create statement must be built.
		for (VbzuDiffEntry vde = vdee.nextEntry(); vde != null; vde = vdee.nextEntry())
		{
			if (vde.getAttributeType() != VbzuDiffAttribute.ENABLED)
			{
				onlyEnable = false;
				break;
			}
		}

		return onlyEnable;
	}
		
	protected void doSQL(short op) throws VdbSQLException, VboInsufficientInitException,VdbLostConnectionException
	{
		checkInit(VbosTrigger.GENERAL_INIT);
		
		int enableOptionHasChanged = 0;
		boolean createOnlyEnableStatement = false;

		if (!isCreating())
		{
			// Only an existing trigger can show an ENABLE/DISABLE change. While creating,
			// enableOptionHasChanged is set only when the new trigger is to be disabled.
			enableOptionHasChanged = (original.enable != current.enable)?1:0;

			// If the enable clause has changed, check whether only the enable clause has changed.
			if (enableOptionHasChanged != 0)
			{
				// If ENABLED is the only difference, the CREATE statement is skipped and only the
				// ALTER TRIGGER statement is built.
				createOnlyEnableStatement = isOnlyEnableModified();
			}
		}
		else
			enableOptionHasChanged = current.enable?0:1;

		// SQL arguments for a basic creation statement:
		//   0 = replace or empty string
		//   1 = schema name
		//   2 = trigger name
		//   3 = before/after/instead of
		//   4 = on events
		//   5 = on update columns (if update event is included)
		//   6 = on table, schema or database clause
		//   7 = referencing clause (may be empty string)
		//   8 = for each row clause: FOR EACH ROW or  an empty string
		//   9 = when clause
		//   10 = trigger body
		//
		VdbParamList reqParams = new VdbParamList();


		// If necessary, add parameters for tha main trigger creation statement
		if (!createOnlyEnableStatement)
		{	
			// Items must be added in the order of the numbered list above, because the
			// TriggerCreate template takes them by position.
			reqParams.addItem(replaceClause());
			reqParams.addItem(getSchemaName());
			reqParams.addItem(getObjectName());
			reqParams.addItem(beforeAfterInsteadofClause());
			reqParams.addItem(onEventClause());
			reqParams.addItem(onUpdateColumnsClause());

			String currentUser = "";

			if (getSession() != null)
				currentUser = getSession().getUsername();

			// A session logged in as INTERNAL is compared as SYS. This means a trigger on an
			// object owned by SYS is written without a schema prefix.
			if (currentUser.equalsIgnoreCase("internal"))
				currentUser = "SYS";
			
			// Parameter 6 comes from whichever of the next three branches matches the object type.
			// A table or view owned by the session user is quoted alone, e.g. "EMP". Otherwise it
			// is qualified, e.g. "HR"."EMP".
			if (current.objectType.equalsIgnoreCase("TABLE") ||  current.objectType.equalsIgnoreCase("VIEW"))
			{
				if (currentUser.equalsIgnoreCase(current.onSchema))
					reqParams.addItem("\"" + current.onTable + "\"");
				else
					reqParams.addItem("\"" + current.onSchema + "\"" + ".\"" + current.onTable + "\"");
			}	
			// For a SCHEMA trigger, the owner is dropped in the same way when it is the session
			// user, giving SCHEMA instead of "HR".SCHEMA.
			if (current.objectType.equalsIgnoreCase("SCHEMA"))
				reqParams.addItem(onSchemaClause(currentUser.equalsIgnoreCase(current.onSchema)));
			if (current.objectType.equalsIgnoreCase("DATABASE"))
				reqParams.addItem(onDatabaseClause());
			reqParams.addItem(referencingClause());
			reqParams.addItem(forEachRowClause());
			reqParams.addItem(whenClause());
			reqParams.addItem(current.triggerBody);
		}

		// Parameter list for the Alter Trigger statement
		VdbParamList alterParams = new VdbParamList();

		// Used by alter trigger to enable/disable the Trigger
		if (enableOptionHasChanged != 0)
		{
			alterParams.addItem(getSchemaName());
			alterParams.addItem(getObjectName());

			if (current.enable)
				alterParams.addItem("ENABLE");
			else
				alterParams.addItem("DISABLE");		
		}

		if (op == EXECUTE)
		{
			// The create runs before the alter, so the enable state is applied to the trigger just
			// created or replaced.
			if (!createOnlyEnableStatement) executeDDL(sqlList.getSQLItem("TriggerCreate"),reqParams);

			if (enableOptionHasChanged != 0) executeDDL(sqlList.getSQLItem("TriggerAlter"),alterParams);
		}
		else if (op == SHOW_SQL)
		{
			String strSQLText = "";

			if (!createOnlyEnableStatement)
				strSQLText = doShowSQLText(sqlList.getSQLItem("TriggerCreate"),reqParams);

			// In SHOW_SQL the two statements are joined with no separator. The DEFINITION branch
			// below puts a newline between them.
			if (enableOptionHasChanged != 0)
				if (strSQLText.equals(""))
					strSQLText = doShowSQLText(sqlList.getSQLItem("TriggerAlter"),alterParams);
				else
					strSQLText += doShowSQLText(sqlList.getSQLItem("TriggerAlter"),alterParams);

			// Any '\0' characters in the generated text become newlines before the text is stored.
			setSQLText(strSQLText.replace('\0','\n'));
		}
		else if (op == DEFINITION)
		{
			String strDefText = "";

			if (!createOnlyEnableStatement)
				strDefText = doShowSQLText(sqlList.getSQLItem("TriggerCreate"),reqParams);

			if (enableOptionHasChanged != 0)
				if (strDefText.equals(""))
					strDefText = doShowSQLText(sqlList.getSQLItem("TriggerAlter"),alterParams);
				else
					strDefText += "\n" + doShowSQLText(sqlList.getSQLItem("TriggerAlter"),alterParams);

			setDefinitionText(strDefText.replace('\0','\n'));
		}
	}	
	
	/**
	 * Write the object to the data source.
	 *
	 * @param cascade	Passed on to the superclass; when true the status
	 *			and errors are read again afterwards
	 */
	public void updateDataSource(boolean cascade) throws VboValidateException,
							VboDataSourceUpdateException,
							VboInsufficientInitException
	{
		// After the superclass writes the object, status and errors are read again only when
		// cascade is true. A failure here is traced and not rethrown.
		super.updateDataSource(cascade);

		try
		{
			if (cascade)
				initializeStatusAndErrors();
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: updateDataSource(): VboInitFailureException: " + e.reason);
			VxxtTRACE.stackTrace();
		}
	}

	/**
	 * Get the warning message for removing this object.
	 *
	 * @return		Warning message string for this object
	 */
	public String getRemoveWarning()
	{
		Object[] args = {getObjectName()};

		return vboMsgBundle.getMessage("4508",false,args);
	}

	/**
	 * Remove the object from the data source
	 *
	 * @exception	VboDataSourceUpdateException
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		try
		{
			// Connection and SQL failures are both rethrown as VboDataSourceUpdateException. Only
			// the SQL failure passes on the failing statement.
			VdbParamList reqParams = new VdbParamList();

			reqParams.addItem(getSchemaName());
			reqParams.addItem(getObjectName());

			executeDDL(sqlList.getSQLItem("TriggerDrop"),reqParams);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: removeFromDataSource(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();

			String msgText = vboMsgBundle.getMessage("4566",true) + e.reason;
	
			String[] args = {""};
	
			throw new VboDataSourceUpdateException(e.oracleError,msgText,args);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: removeFromDataSource(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();

			String msgText = vboMsgBundle.getMessage("4566",true) + e.reason;

			String[] args = {e.sqlStmt};

			throw new VboDataSourceUpdateException(e.oracleError,msgText,args);
		}

		return;
	}

	private String onDatabaseClause()
	{
		return("DATABASE");
	}

	private String onSchemaClause(boolean currentUser)
	{	
		if (currentUser)
			return("SCHEMA");
		else
			return("\"" + current.onSchema + "\".SCHEMA");
	}

	private String onEventClause()
	{
		// Each event goes on its own line. INSERT and UPDATE give a newline, INSERT, a newline,
		// then OR UPDATE. With no events, only the leading newline remains.
		String eventsClause = "\n";

		for (int i = 0; i < current.events.size(); i++)
		{
			// add the OR separator
			if (i != 0) eventsClause += "\nOR ";

			// Add the next event
			eventsClause += (String) current.events.elementAt(i);
		}

		return(eventsClause);
	}

	private String replaceClause()
	{
		if (current.replace)
			return("OR REPLACE ");
		else
			return("");
	}

	private String beforeAfterInsteadofClause()
	{
		String beforeClause = "";

		// 0 is BEFORE, 1 is AFTER, and any other value is INSTEAD OF.
		if (current.beforeAfterInsteadof == 0)
			beforeClause = "BEFORE";
		else if (current.beforeAfterInsteadof == 1)
			beforeClause = "AFTER";
		else
			beforeClause = "INSTEAD OF";

		return(beforeClause);
	}

	private String onUpdateColumnsClause()
	{
		// The result is empty unless UPDATE is an event and the column list is not empty. Only
		// columns marked to fire are listed, e.g. OF "A", "B". If none is marked, the result is
		// also empty.
		if (!isUpdateMode() || (current.onUpdColumns.size() == 0)) return("");

		String updColsClause = "";

		boolean firstColumn = true; 

		for (short i = 0; i < current.onUpdColumns.size(); i++)
		{
			VbosTriOnUpdColumn triOnUpdColumn = current.onUpdColumns.columnAt(i);

			if (triOnUpdColumn.fireTrigger)
			{
				if (firstColumn)
				{
					updColsClause = " OF \"" + triOnUpdColumn.name + "\"";
					firstColumn = false;
				}
				else
					updColsClause += ", \"" + triOnUpdColumn.name + "\"";
			}
		}

		return(updColsClause);
	}

	private String referencingClause()
	{
		// Only row triggers get a REFERENCING clause, and only when at least one name is set. An
		// empty name is written as its default: an empty oldRef with newRef N gives REFERENCING
		// OLD AS OLD NEW AS N.
		if (!current.forEachRow) return("");

		if (current.oldRef.equals("")&& current.newRef.equals("")) return("");

		String referencingClause = " REFERENCING OLD AS ";

		if (current.oldRef.equals(""))
			referencingClause += "OLD"; 
		else	
			referencingClause += current.oldRef; 

		referencingClause += " NEW AS ";

		if (current.newRef.equals(""))
			referencingClause += "NEW"; 
		else	
			referencingClause += current.newRef; 

		return(referencingClause);
	}

	private String forEachRowClause()
	{
		if (!current.forEachRow)
			return("");

		return(" FOR EACH ROW");
	}

	private String whenClause()
	{
		// Only row triggers get a WHEN clause. The condition x > 0 gives WHEN (x > 0), and an
		// empty condition gives nothing.
		if (!current.forEachRow )
			return("");

		if (current.condition.equals(""))
			return("");

		String  whenClause = " WHEN (" + current.condition + ")";
		return(whenClause);
	}

	private String enableClause()
	{
		if (current.enable)
			return("ENABLE");
		else
			return("DISABLE");
	}

	private void initializeGeneralAndTiming() throws VboInitFailureException
	{
		VdbParamList reqParams = new VdbParamList();

		try
		{
			reqParams.addItem(getSchemaName());
			reqParams.addItem(getObjectName());

			// Servers at 8.1 or later use the query that also returns the object type.
			boolean is81 = (compareDBVersionTo("8.1") >= 0)?true:false;

			VdbStatement vdbStmt;

			if ((is81))
				vdbStmt= createStatement(sqlList.getSQLItem("TriggerGeneralAndTimingInfo81"),reqParams);
			else
				vdbStmt = createStatement(sqlList.getSQLItem("TriggerGeneralAndTimingInfo"),reqParams);

			VdbResultSet vdbRS = executeQuery(vdbStmt);

			if (vdbRS.next())
			{
				// Columns read: owner of the triggering object, its name, status,
				// trigger body, trigger type, triggering events, referencing names,
				// when clause and (8.1 and above) the object type.
				int columnIndex = 1;

				// Columns are read in order through columnIndex. Referencing names and the when
				// clause are read only for row triggers.
				current.onSchema = vdbRS.getString(columnIndex++);
				current.onTable = vdbRS.getString(columnIndex++);

				// A null object name is stored as an empty string.
				if (current.onTable == null)
					current.onTable = "";	

				// A trigger read from the data source is marked OR REPLACE, so its regenerated
				// create statement replaces it.
				current.replace = true;
			
				String enabledText = vdbRS.getString(columnIndex++);

				// Any status text containing ENABLED counts as enabled.
				if (enabledText.indexOf("ENABLED") != -1)
					current.enable = true;
				else
					current.enable = false;
			
				current.triggerBody = vdbRS.getString(columnIndex++).trim();
				// Timing is taken from the trigger type text: BEFORE gives 0, AFTER gives 1, and
				// anything else gives 2.
				String trigType = vdbRS.getString(columnIndex++);
				String triggEvents = vdbRS.getString(columnIndex++);

				triggEvents = triggEvents.trim();

				//Parse the timing setting
				if (trigType.indexOf("BEFORE") != -1)
					current.beforeAfterInsteadof = 0;
				else if (trigType.indexOf("AFTER") != -1)
					current.beforeAfterInsteadof = 1;
				else
					current.beforeAfterInsteadof = 2;

				// Parse the events string
				current.events = new Vector();
				current.events.removeAllElements();						

				// Example: "INSERT OR UPDATE OR DELETE " gives INSERT, UPDATE and DELETE. The step
				// of 4 skips the length of " OR ", and one trailing space is dropped from the last
				// event.
				int startIndex = 0;
				int endIndex = -1;
				String currentEvent = "";

				// While there is another " OR "
				while (triggEvents.indexOf(" OR ",startIndex) != -1)
				{
					endIndex = triggEvents.indexOf(" OR ",startIndex);
					currentEvent = triggEvents.substring(startIndex,endIndex);

					current.events.addElement(currentEvent);

					startIndex = endIndex + 4;
				}	
				// Add the last event 
				currentEvent = triggEvents.substring(startIndex);

				// Check for a space at the end
				if (currentEvent.endsWith(" "))
					currentEvent = currentEvent.substring(0,currentEvent.length() - 1);

				current.events.addElement(currentEvent);

				// The trigger is row-level when the trigger type text contains EACH ROW.
				current.forEachRow = (trigType.indexOf("EACH ROW") != -1)?true:false;

				if (current.forEachRow)
				{
					String referencingNames = vdbRS.getString(columnIndex++);

					if (!vdbRS.wasNull())
					{
						// Example: "REFERENCING NEW AS N OLD AS O" gives newRef N and oldRef O.
						// Without " OLD AS ", the whole remainder becomes newRef and oldRef is
						// empty.
						String referencingConstant = "REFERENCING NEW AS ";
						if (referencingNames.indexOf(referencingConstant) != -1)
						{
							String names = referencingNames.substring(referencingConstant.length());
							String oldAsStr = " OLD AS ";

							int endNewRef = names.indexOf(oldAsStr);
	
							if (endNewRef != -1)
							{
								current.newRef = names.substring(0,endNewRef);
								current.oldRef = names.substring(endNewRef + oldAsStr.length());
							}
							else
							{
								current.newRef = names;
								current.oldRef = "";
							}
						}

						// The default names OLD and NEW, in any case, are stored as empty strings,
						// which referencingClause treats as the defaults.
						if (current.oldRef.toUpperCase().equals("OLD"))
							current.oldRef = "";

						if (current.newRef.toUpperCase().equals("NEW"))
							current.newRef = "";
					}
				
					String whenClause = vdbRS.getString(columnIndex++);

					if (!vdbRS.wasNull())
						current.condition = whenClause;
				}

				if (is81)
				{
					// The object type is read from column 9 by position, not through columnIndex.
					current.objectType = vdbRS.getString(9);
					current.objectType = current.objectType.trim();		
				}
			}
			else
			{
				// No row means the trigger was not found. The statement is closed before the
				// failure is thrown.
				vdbStmt.close();
				
				String msgText = vboMsgBundle.getMessage("1500",true);
	
				String[] args = {};
	
				throw new VboInitFailureException(0,msgText,args);
			}
	
			vdbStmt.close();
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: initializeGeneralAndTiming(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
	
			String msgText = vboMsgBundle.getMessage("1508",true) + e.reason;
	
			String[] args = {};
	
			throw new VboInitFailureException(e.oracleError,msgText,args);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: initializeGeneralAndTiming(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
	
			String msgText = vboMsgBundle.getMessage("1508",true) + e.reason;
	
			String[] args = {};
	
			throw new VboInitFailureException(e.oracleError,msgText,args);
		}

		return;
	}

	private void initializeOnUpdateColumns(boolean enableTriggerCols) throws VboInitFailureException
	{
		// The list is always cleared first. A trigger without an UPDATE event, or an INSTEAD OF
		// trigger, therefore ends with no columns.
		current.onUpdColumns.removeAllColumns();

		if (!isUpdateMode()) return;

		if (current.beforeAfterInsteadof == 2) return;

		try
		{
			// Initialize the list of columns
			VdbParamList reqParams = new VdbParamList();

			// The candidate columns come from the triggering object, not from the trigger.
			reqParams.addItem(current.onSchema);
			reqParams.addItem(current.onTable);

			VdbStatement vdbStmt = createStatement(sqlList.getSQLItem("ColumnList"),reqParams);

			VdbResultSet vdbRS = executeQuery(vdbStmt);

			while (vdbRS.next())
				current.onUpdColumns.addColumn(vdbRS.getString(1));

			vdbStmt.close();

			// initialize whether the trigger will fire when each individual column is updated
			if (enableTriggerCols)
			{
				// When enableTriggerCols is true, the columns named by the stored trigger are
				// marked to fire. When it is false, no column is marked here.
				VdbParamList params = new VdbParamList();
			
				params.addItem(getSchemaName());
				params.addItem(getObjectName());

				vdbStmt = createStatement(sqlList.getSQLItem("OnUpdColumnsList"),params);

				vdbRS = executeQuery(vdbStmt);

				while (vdbRS.next())
					current.onUpdColumns.setColumnFireTrigger(vdbRS.getString(1),true);
			
				
				vdbStmt.close();
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: initializeOnUpdateColumns(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();
	
			String msgText = vboMsgBundle.getMessage("1508",true) + e.reason;
	
			String[] args = {};
	
			throw new VboInitFailureException(e.oracleError,msgText,args);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: initializeOnUpdateColumns(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();
	
			String msgText = vboMsgBundle.getMessage("1508",true) + e.reason;
	
			String[] args = {};
	
			throw new VboInitFailureException(e.oracleError,msgText,args);
		}

		return;
	}

	/**
	 * Get the name of the schema that owns the object on whtch the trigger is defined
	 *
	 * @return	Schema name
	 * @exception	VboInsufficientInitException
	 */
	public String getOnSchema() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.onSchema;
	}

	/**
	 * Set the name of the schema that owns the object on whtch the trigger is defined
	 * 
	 * @param onSchema	Name to be set for the schema
	 * @exception	VboInsufficientInitException
	 */
	public void setOnSchema(String onSchema) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.onSchema = onSchema;
	}	

	/**
	 * Get the name of the object in the on column
	 *
	 * @return	Object name
	 * @exception	VboInsufficientInitException
	 */
	public String getOnTable() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.onTable;
	}
    
	/**
	 * Set the name of the object in the on column
	 * 
	 * @param onTable	Name to be set for the object
	 * @exception	VboInsufficientInitException
	 */
	public void setOnTable(String onTable) throws VboInsufficientInitException,VboInitFailureException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.onTable = onTable;

		// Changing the object only flags the column list for refresh. The columns are not reloaded
		// here.
		if (isUpdateMode())
			current.onUpdateColsNeedReferesh = true;
	}	
    	
	/**
	 * Check if the PL/SQL objects is replaced or not
	 *
	 * @return	true if replace option is on or vice versa.
	 * @exception	VboInsufficientInitException
	 */
    	public boolean isReplaced() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.replace;
	}

	/**
	 * Turn on or off the replace option
	 *
	 * @param on	Boolean indicating whether the replace option should be on
	 *              or off
	 * @exception	VboInsufficientInitException
	 */
	public void setReplace(boolean on) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.replace = on;
	}

	/**
	 * Get whether the trigger object is enabled or not
	 *
	 * @return	true if the object is enabled
	 * @exception	VboInsufficientInitException
	 */
	public boolean isEnabled() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.enable;
	}	
    
	/**
	 * Set whether the trigger should be enabled or disabled
	 * 
	 * @param on	Boolean indicating whether the object should be
	 *		enabled or not
	 * @exception	VboInsufficientInitException
	 */
	public void setEnable(boolean on) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.enable = on;
	}	
    
	/**
	 * Get the PL/SQL body for the trigger object
	 *
	 * @return	PL/SQL body
	 * @exception	VboInsufficientInitException
	 */
	public String getTriggerBody() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.triggerBody;
	}	
    
	/**
	 * Set the PL/SQL body for the trigger object
	 * 
	 * @param body	PL/SQL body to be set
	 * @exception	VboInsufficientInitException
	 */
	public void setTriggerBody(String body) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.triggerBody = body;
	}			
    
	/**
	 * Get the trigger object type that the trigger is placed on
	 *
	 * @return	Trigger Object type
	 * @exception	VboInsufficientInitException
	 */
	public String getObjectType() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.objectType;
	}	
    
	/**
	 * Set the type of object in which the trigger is placed
	 * 
	 * @param type	Trigger object type to be set
	 * @exception	VboInsufficientInitException
	 */
	public void setObjectType(String type) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.objectType = type;
	}			
    
	/**
	 * Get the list of events in which the trigger is to be fired upon
	 *
	 * @return	String array of the events
	 * @exception	VboInsufficientInitException
	 */
	public String[] getEvents() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		// A new array is returned, so changing it does not change the events.
		String[] eventsList = new String[current.events.size()];

		for (int i = 0; i < current.events.size(); i++)
			eventsList[i] = (String) current.events.elementAt(i);

		return eventsList;
	}	
    
	/**
	 * Set the list of events in which the trigger is to be fired upon
	 * 
	 * @param eventsStr	List of the Strings of the events
	 * @exception	VboInsufficientInitException
	 */
	public void  setEvents(String[] eventsStr) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		// The events are replaced in the order given.
		current.events = new Vector();
		current.events.removeAllElements();

		for (int i = 0; i < eventsStr.length; i++)
			current.events.addElement(eventsStr[i]);
	}			
   	 
	/**
	 * Get whether the trigger fires before, after or instead of the DML statement
	 *
	 * @return	Integer indicating the timing
	 * @exception	VboInsufficientInitException
	 */
    	public short getBeforeAfterInsteadof() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.beforeAfterInsteadof;
	}	

	/**
	 * Set whether the trigger fires before, after or instead of the DML statement
	 *
	 * @param when	0 for before, 1 for after, 2 for instead of; other values are ignored
	 * @exception	VboInsufficientInitException
	 */
	public void setBeforeAfterInsteadof(short when) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		if ( (when == 0) ||
		     (when == 1) ||
		     (when == 2)) 
			current.beforeAfterInsteadof = when;
	}
    
    	/**
	 * Check whether it will fire on DML statement - insert
	 *
	 * @return	true if the trigger will fire on DML - insert
	 * @exception	VboInsufficientInitException
	 */
	public boolean isInsert() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		for (int i = 0; i < current.events.size(); i++)
			if (((String)current.events.elementAt(i)).equals("INSERT"))
				return true;

		return false;
	}	
    
	/**
	 * Set whether it will fire on DML statement - insert
	 * 
	 * @param insert	Boolean indicating whether the it should fire on DML
	 *		insert
	 * @exception	VboInsufficientInitException
	 */
	public void setInsert(boolean insert) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		if (insert)
		{
			if (!isInsert())
				current.events.addElement("INSERT");
		}
		else
			for (int i = 0; i < current.events.size(); i++)
				if (((String)current.events.elementAt(i)).equals("INSERT"))
					current.events.removeElementAt(i);
	}
	
    	/**
	 * Check whether it will fire on DML statement - delete
	 *
	 * @return	true if the trigger will fire on DML - delete
	 * @exception	VboInsufficientInitException
	 */
	public boolean isDelete() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		for (int i = 0; i < current.events.size(); i++)
			if (((String)current.events.elementAt(i)).equals("DELETE"))
				return true;

		return false;
	}	
    
	/**
	 * Set whether it will fire on DML statement - Delete
	 * 
	 * @param delete	Boolean indicating whether the it should fire on DML
	 *		Delete
	 * @exception	VboInsufficientInitException
	 */
	public void setDelete(boolean delete) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		if (delete)
		{
			if (!isDelete())
				current.events.addElement("DELETE");
		}
		else
			for (int i = 0; i < current.events.size(); i++)
				if (((String)current.events.elementAt(i)).equals("DELETE"))
					current.events.removeElementAt(i);
	}
    
    	/**
	 * Check whether it will fire on DML statement - update
	 *
	 * @return	true if the trigger will fire on DML - update
	 * @exception	VboInsufficientInitException
	 */
	public boolean isUpdate() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		for (int i = 0; i < current.events.size(); i++)
			if (((String)current.events.elementAt(i)).equals("UPDATE"))
				return true;

		return false;
	}	


	/**
	 * This is the same test as isUpdate but without the initialization check, so it can run while
	 * loading.
	 */
	private boolean isUpdateMode()
	{
		for (int i = 0; i < current.events.size(); i++)
			if (((String)current.events.elementAt(i)).equals("UPDATE"))
				return true;
		return false;
	}
    
	/**
	 * Set whether it will fire on DML statement - Update
	 * 
	 * @param update	Boolean indicating whether the it should fire on DML
	 *		update
	 * @exception	VboInsufficientInitException
	 */
	public void setUpdate(boolean update) throws VboInsufficientInitException,VboInitFailureException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		if (update)
		{
			if (!isUpdate())
				current.events.addElement("UPDATE");
		}
		else
			for (int i = 0; i < current.events.size(); i++)
				if (((String)current.events.elementAt(i)).equals("UPDATE"))
					current.events.removeElementAt(i);

		// The column list is rebuilt for the new events without reading firing flags from the
		// stored trigger, so no column is marked afterwards.
		initializeOnUpdateColumns(false);
	}		

	/**
	 * Check whether the Update on columns set needs to be re-set
	 *
	 * @return	true or false whether it needs to be re-set
	 * @exception	VboInsufficientInitException
	 */
	public boolean doesOnUpdateColsNeedReferesh() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.onUpdateColsNeedReferesh;
	}

	/**
	 * Set whether the Update on columns set needs to be re-set
	 * 
	 * @param onUpdColsRefresh	Boolean indicating whether the Update
	 *		on columns set needs to be re-set
	 * @exception	VboInsufficientInitException
	 */
	public void setOnUpdateColsNeedReferesh(boolean onUpdColsRefresh) throws VboInsufficientInitException,VboInitFailureException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.onUpdateColsNeedReferesh = onUpdColsRefresh;
	}

	/**
	 * Get a current array of columns on which the trigger can be fired when they are updated
	 *
	 * @return	Array of elements of type VbosTriOnUpdColumn
	 * @exception	VboInsufficientInitException
	 */
	public VbosTriOnUpdColumn[] getOnUpdColumns() throws VboInsufficientInitException
	{
		// A new array is returned each call.
		checkInit(VbosTrigger.GENERAL_INIT);

		VbosTriOnUpdColumn[] elem = new VbosTriOnUpdColumn[current.onUpdColumns.size()];

		current.onUpdColumns.copyInto(elem);

		return elem;
	}

	/**
	 * Set whether the trigger should be called for a specific column change
	 *
	 * @param colNumber	Index of the column to be set
	 * @param on		Boolean state of the trigger
	 * @exception	VboInsufficientInitException
	 */
	public void setColumnFireTrigger(short colNumber, boolean on) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		 current.onUpdColumns.setColumnFireTrigger(colNumber,on);
	}		

	/**
	 * Set whether the trigger should be called for a specific column change
	 *
	 * @param colName	Name of the column to be set
	 * @param on		Boolean state of the trigger
	 * @exception	VboInsufficientInitException
	 */
	public void setColumnFireTrigger(String colName, boolean on) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		 current.onUpdColumns.setColumnFireTrigger(colName,on);
	}	

	/**
	 * Check if it then fires for each row
	 *
	 * @return	true or false whether it fires for each row
	 * @exception	VboInsufficientInitException
	 */
    	public boolean isForEachRow() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.forEachRow;
	}
    
	/**
	 * Set whether it fires for each row
	 * 
	 * @param on	Boolean indicating whether it should fire for each row
	 * @exception	VboInsufficientInitException
	 */
	public void setForEachRow(boolean on) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		// Setting row level, even to its current value, clears the referencing names and the when
		// condition.
		current.forEachRow = on;
		current.oldRef = "";
		current.newRef = "";
		current.condition = "";

	}

	/**
	 * Get the old reference text
	 *
	 * @return	OLD reference text
	 * @exception	VboInsufficientInitException
	 */
	public String getOldRef() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.oldRef;
	}

	/**
	 * Set the old reference text
	 * 
	 * @param ref	Name to use for the old reference
	 * @exception	VboInsufficientInitException
	 */
	public void setOldRef(String ref) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.oldRef = ref;
	}	

	/**
	 * Get the new reference text
	 *
	 * @return	NEW reference text
	 * @exception	VboInsufficientInitException
	 */
	public String getNewRef() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.newRef;
	}

	/**
	 * Set the new reference text
	 * 
	 * @param ref	Name to use for the new reference
	 * @exception	VboInsufficientInitException
	 */
	public void setNewRef(String ref) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.newRef = ref;
	}	

	/**
	 * Get the "When Condition"
	 *
	 * @return	"When Condition" as a String
	 * @exception	VboInsufficientInitException
	 */
	public String getCondition() throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.condition;
	}

	/**
	 * Set the "When Condition"
	 * 
	 * @param condition	To use as "When Condition"
	 * @exception	VboInsufficientInitException
	 */
	public void setCondition(String condition) throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		current.condition = condition;
	}	

	protected void internalCompare(VboAttributesObject left,
				       VboAttributesObject right,
				       VbzuDiffCollection diffs)
	{
		super.internalCompare(left,right,diffs);

		VbosTriggerAttributes leftAttr = (VbosTriggerAttributes)left;
		VbosTriggerAttributes rightAttr = (VbosTriggerAttributes)right;

		// Trigger attributes are compared only once level 1 is loaded. Each difference records the
		// left value as old and the right value as new.
		if (isInitialized(VbosTrigger.GENERAL_INIT))
		{
			if (!leftAttr.status.equals(rightAttr.status))
			{	
				diffs.insertScalarEntry(
					VbzuDiffAttribute.STATUS,
					new VbzuStringDiffValue(leftAttr.status),
					new VbzuStringDiffValue(rightAttr.status));
			}

			if (!leftAttr.onSchema.equals(rightAttr.onSchema))
			{
				diffs.insertScalarEntry(
					VbzuDiffAttribute.ON_SCHEMA,
					new VbzuStringDiffValue(leftAttr.onSchema),
					new VbzuStringDiffValue(rightAttr.onSchema));
			}

			if (!leftAttr.onTable.equals(rightAttr.onTable))
			{
				diffs.insertScalarEntry(
					VbzuDiffAttribute.ON_OBJECT,
					new VbzuStringDiffValue(leftAttr.onTable),
					new VbzuStringDiffValue(rightAttr.onTable));
			}


			if (leftAttr.enable != rightAttr.enable)
			{
				diffs.insertScalarEntry(
					VbzuDiffAttribute.ENABLED,
					new VbzuBoolDiffValue(leftAttr.enable),
					new VbzuBoolDiffValue(rightAttr.enable));
			}

			if (!leftAttr.objectType.equals(rightAttr.objectType))
			{
				diffs.insertScalarEntry(
					VbzuDiffAttribute.OBJECT_TYPE,
					new VbzuStringDiffValue(leftAttr.objectType),
					new VbzuStringDiffValue(rightAttr.objectType));
			}

			boolean equal;
         
			// With logical SQL compare on, bodies that logicalSQLStringsEqual treats as equal
			// produce no BODY entry.
			if (getDoLogicalSQLCompare())
				equal = VxxString.logicalSQLStringsEqual(leftAttr.triggerBody,rightAttr.triggerBody);
			else
				equal = leftAttr.triggerBody.equals(rightAttr.triggerBody);

			if (!equal)
			{
				diffs.insertScalarEntry(
					VbzuDiffAttribute.BODY,
					new VbzuStringDiffValue(leftAttr.triggerBody),
					new VbzuStringDiffValue(rightAttr.triggerBody));
			}

			if (leftAttr.beforeAfterInsteadof != rightAttr.beforeAfterInsteadof)
			{
				// beforeAfter2 holds the left value and beforeAfter the right one. The TIME entry
				// is passed left first, like the other entries.
				VbzuBfrOrAftrDiffValue beforeAfter = null;
				VbzuBfrOrAftrDiffValue beforeAfter2 = null;

				if (rightAttr.beforeAfterInsteadof == 0)
					beforeAfter = VbzuBfrOrAftrDiffValue.BEFORE;
				else if (rightAttr.beforeAfterInsteadof == 1)
					beforeAfter = VbzuBfrOrAftrDiffValue.AFTER;
				else 
					beforeAfter = VbzuBfrOrAftrDiffValue.INSTEAD_OF;

				if (leftAttr.beforeAfterInsteadof == 0)
					beforeAfter2 = VbzuBfrOrAftrDiffValue.BEFORE;
				else if (leftAttr.beforeAfterInsteadof == 1)
					beforeAfter2 = VbzuBfrOrAftrDiffValue.AFTER;
				else 
					beforeAfter2 = VbzuBfrOrAftrDiffValue.INSTEAD_OF;

				diffs.insertScalarEntry(
					VbzuDiffAttribute.TIME,
					beforeAfter2,
					beforeAfter);
			}

			boolean notEqual = false;

	/*UPD TAB COLS*/
		// only check update cols if update event is checked
		if (rightAttr.hasEvent("UPDATE"))
		{
			// Update columns are compared only when the right side has an UPDATE event. They are
			// compared position by position on name and firing flag, and a different size counts
			// as a difference. The diff values list only the columns marked to fire.
			if (leftAttr.onUpdColumns.size() == rightAttr.onUpdColumns.size())
			{
				// Check if there are any differences
				for (int i = 0; i < rightAttr.onUpdColumns.size(); i++)
				{
					VbosTriOnUpdColumn leftCol = leftAttr.onUpdColumns.columnAt(i);
					VbosTriOnUpdColumn rightCol = rightAttr.onUpdColumns.columnAt(i);
					
					if (!leftCol.name.equals(rightCol.name) || (leftCol.fireTrigger != rightCol.fireTrigger))
					{
						notEqual = true;
						break; // no need to compare further
					}
				}
			}
			else
				notEqual = true;

			// only check update cols if update event is checked
			if (notEqual && rightAttr.hasEvent("UPDATE"))
			{
				VbzuColumnListDiffValue leftValue = new VbzuColumnListDiffValue();
				VbzuColumnListDiffValue rightValue = new VbzuColumnListDiffValue();

				for (int i = 0; i < leftAttr.onUpdColumns.size(); i++)
				{
					VbosTriOnUpdColumn col = leftAttr.onUpdColumns.columnAt(i);

					if (col.fireTrigger)
						leftValue.addEntry(col.name);
				}
	
				for (int i = 0; i < rightAttr.onUpdColumns.size(); i++)
				{
					VbosTriOnUpdColumn col = rightAttr.onUpdColumns.columnAt(i);

					if (col.fireTrigger)
						rightValue.addEntry(col.name);
				}

				diffs.insertScalarEntry(
					VbzuDiffAttribute.UPD_COL_LIST,				
					leftValue,
					rightValue);
			}
		}


	/*EVENTS*/

			notEqual = false;

			// Events are compared ignoring order: the sizes must match and every left event must
			// be found on the right. For example, INSERT, UPDATE equals UPDATE, INSERT.
			if (leftAttr.events.size() == rightAttr.events.size())
			{
				// Check if there are any differences
				for (int i = 0; i < leftAttr.events.size(); i++)
				{
					String leftEvent = (String) leftAttr.events.elementAt(i);
					notEqual = true;
	
					for (int j = 0; j < rightAttr.events.size(); j++)
						if (leftEvent.equals((String) rightAttr.events.elementAt(j)))
						{
							notEqual = false;
							break;
						}

					if (notEqual == true)
						break;
				}
			}
			else
				notEqual = true;

			if (notEqual)
			{
				VbzuColumnListDiffValue leftValue = new VbzuColumnListDiffValue();
				VbzuColumnListDiffValue rightValue = new VbzuColumnListDiffValue();

				for (int i = 0; i < leftAttr.events.size(); i++)
					leftValue.addEntry((String)leftAttr.events.elementAt(i));
	
				for (int i = 0; i < rightAttr.events.size(); i++)
					rightValue.addEntry((String)rightAttr.events.elementAt(i));

				diffs.insertScalarEntry(
					VbzuDiffAttribute.TRIGGER_EVENT,
					leftValue,
					rightValue);
			}		

			if (leftAttr.forEachRow != rightAttr.forEachRow)
			{
				diffs.insertScalarEntry(
					VbzuDiffAttribute.FOR_EACH_ROW,
					new VbzuBoolDiffValue(leftAttr.forEachRow),
					new VbzuBoolDiffValue(rightAttr.forEachRow));
			}

			// Referencing names and the condition are compared only if either side is a row
			// trigger.
			if (leftAttr.forEachRow || rightAttr.forEachRow)
			{
				if (!leftAttr.oldRef.equals(rightAttr.oldRef))
				{
					diffs.insertScalarEntry(
						VbzuDiffAttribute.OLD_REF,
						new VbzuStringDiffValue(leftAttr.oldRef),
						new VbzuStringDiffValue(rightAttr.oldRef));
				}

				if (!leftAttr.newRef.equals(rightAttr.newRef))
				{
					diffs.insertScalarEntry(
						VbzuDiffAttribute.NEW_REF,
						new VbzuStringDiffValue(leftAttr.newRef),
						new VbzuStringDiffValue(rightAttr.newRef));
				}

				if (getDoLogicalSQLCompare())
					equal = VxxString.logicalSQLStringsEqual(leftAttr.condition,rightAttr.condition);
				else
					equal = leftAttr.condition.equals(rightAttr.condition);

				if (!equal)
				{
					diffs.insertScalarEntry(
						VbzuDiffAttribute.WHEN_CONDITION,
						new VbzuStringDiffValue(leftAttr.condition),
						new VbzuStringDiffValue(rightAttr.condition));
				}
			}
		}
	}

	public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException,
							     VboInsufficientInitException
	{
		// Entries the superclass handles are applied there. Each branch below throws
		// VboDiffNotAppliedException when the value is already current. Unknown attributes return
		// false.
		if (super.applyDiff(entry))
			return true;

		boolean result = true;
		VbzuDiffValue newValue = entry.getNewValue();

		if (entry.getAttributeType().equals(VbzuDiffAttribute.ON_SCHEMA))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();

			if (!v.equals(getOnSchema()))
				setOnSchema(v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.OBJECT_TYPE))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();

			if (!v.equals(getObjectType()))
				setObjectType(v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.ON_OBJECT))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();

			if (!v.equals(getOnTable()))
			{
				try 
				{
					// A failure from setOnTable is only traced, and the entry still counts as
					// applied.
					setOnTable(v);
				}
				catch (VboInitFailureException e)
				{
					VxxtTRACE.out("VbosTriggerImpl.java: applyDiff(): VboInitFailureException: " + e.reason);				
					VxxtTRACE.stackTrace();
				}
			}
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.ENABLED))
		{
			boolean v = ((VbzuBoolDiffValue)newValue).booleanValue();
			
			if (v != isEnabled())
				setEnable(v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.BODY))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();
			
			if (!v.equals(getTriggerBody()))
				setTriggerBody(v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.TIME))
		{
			int v;

			// The diff value's when code 1 maps to 0 and 2 maps to 1. Anything else becomes 2.
			if (((VbzuBfrOrAftrDiffValue)newValue).getWhen() == 1)
				v = 0;
			else if (((VbzuBfrOrAftrDiffValue)newValue).getWhen() == 2)
				v = 1;
			else	
				v = 2;
			
			if (getBeforeAfterInsteadof() != v)
				setBeforeAfterInsteadof((short)v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.UPD_COL_LIST))
		{
			String[] vs = ((VbzuColumnListDiffValue)newValue).getEntries();	

			// If the loaded trigger had no UPDATE event and the diff names columns, UPDATE is
			// added and the column list is reloaded before the columns are marked. A load failure
			// is reported as insufficient initialization.
			if (!original.hasEvent("UPDATE") && (vs.length > 0))
			{
				try 
				{
					setUpdate(true);
					initializeOnUpdateColumns(true);
				}
				catch (VboInitFailureException e)
				{
					VxxtTRACE.out("VbosTriggerImpl.java: applyDiff(): VboInitFailureException: " + e.reason);				
					VxxtTRACE.stackTrace();

					throw new VboInsufficientInitException(VbosTrigger.GENERAL_INIT);
				}
			}
			
			// All flags are cleared first, so only the columns named in the diff end up firing.
			short i;

			// Set all columns not to fire trigger
			for (i = 0; i < current.onUpdColumns.size(); i++)
				current.onUpdColumns.setColumnFireTrigger(i,false);

			// Set column to fire trigger for each column add
			for (i = 0; i < vs.length; i++)
				current.onUpdColumns.setColumnFireTrigger(vs[i],true);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.TRIGGER_EVENT))
		{
			String[] vs = ((VbzuColumnListDiffValue)newValue).getEntries();	
			// Events are replaced without an equality check, so this entry never throws
			// VboDiffNotAppliedException.
			setEvents(vs);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.FOR_EACH_ROW))
		{
			boolean v = ((VbzuBoolDiffValue)newValue).booleanValue();
	
			if (v != isForEachRow())
				setForEachRow(v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.OLD_REF))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();
	
			if (!v.equals(getOldRef()))
				setOldRef(v);
			else
				throw new VboDiffNotAppliedException(0);
		}	
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.NEW_REF))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();
	
			if (!v.equals(getNewRef()))
				setNewRef(v);
			else
				throw new VboDiffNotAppliedException(0);		
		}
		else if (entry.getAttributeType().equals(VbzuDiffAttribute.WHEN_CONDITION))
		{
			String v = ((VbzuStringDiffValue)newValue).stringValue();
	
			if (!v.equals(getCondition()))
				setCondition(v);
			else
				throw new VboDiffNotAppliedException(0);
		}
		else
			result = false;

		return result;
	}

	public void mapSchemaNames(VbzuSchemaMap schemaMap)
	{
		super.mapSchemaNames(schemaMap);

		// The schema of the triggering object is remapped as well as the trigger's own schema.
		current.onSchema = schemaMap.applyMap(current.onSchema);
	}

	/**
	 * Read the status of the trigger and, if it is invalid, its
	 * compilation errors from the data source.
	 */
	private void initializeStatusAndErrors() throws VboInitFailureException
	{
		try 
		{
			VdbParamList params = new VdbParamList();

			params.addItem(getSchemaName());
			params.addItem(getObjectName());
			params.addItem("TRIGGER");

			VdbStatement vdbStmt = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectStatus"),params);

			VdbResultSet vdbRS = executeQuery(vdbStmt);

			if (vdbRS.next())
			{
				current.status = vdbRS.getString(1);
				// A trigger that has a status row is marked OR REPLACE.
				current.replace = true;
			}
			else
			{
				vdbStmt.close();
		
				String msgText = vboMsgBundle.getMessage("1500",true);
	
				String[] args = {};
	
				throw new VboInitFailureException(0,msgText,args);
			}

			vdbStmt.close();

			// Old errors are cleared before reading. Errors are read only when the status is
			// INVALID, in any case.
			current.errors.removeAllElements();

			if (current.status.equalsIgnoreCase("invalid"))
			{
				// Getthe list of errors
				VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectErrors").doSubs(params);
				VdbStatement vdbStmt2 = createStatement(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectErrors"),params);
				VdbResultSet vdbRS2 = executeQuery(vdbStmt2);
				while (vdbRS2.next())
				{
					VbosTrigError error = new VbosTrigError(vdbRS2.getShort(1),vdbRS2.getShort(2), vdbRS2.getString(3));
					current.errors.addElement(error);
				}
				vdbStmt2.close();
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: initializeStatusAndErrors(): VdbLostConnectionException: " + e.reason);	
			VxxtTRACE.stackTrace();

			String msgText = vboMsgBundle.getMessage("1508",true) + e.reason;
	
			String[] args = {""};
	
			throw new VboInitFailureException(e.oracleError,msgText,args);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: initializeStatusAndErrors(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();

			String msgText = vboMsgBundle.getMessage("1508",true) + e.reason;
	
			String[] args = {e.sqlStmt};
	
			throw new VboInitFailureException(e.oracleError,msgText,args);
		}
	}

	/**
	 * Compile this object on the data source
	 *
	 * @exception	VboInsufficientInitException
	 * @exception	VboDataSourceUpdateException
	 */
	public void compile() throws VboInsufficientInitException, 
			VboDataSourceUpdateException,
			VboInitFailureException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		VdbParamList addlParams = new VdbParamList();

		// Params: object type, owner, name and an extra empty parameter.
		addlParams.addItem("TRIGGER");
		addlParams.addItem(getSchemaName());
		addlParams.addItem(getObjectName());
		addlParams.addItem("");

		try
		{
			// After a successful compile the status and errors are read again. On failure they are
			// left as they were.
			executeDDL(VbosPLSqlObjectSQLList.sqlList.getSQLItem("PLSqlObjectCompile"),addlParams);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: compile(): VdbLostConnectionException: " + e.reason);
			VxxtTRACE.stackTrace();

			String msgText = vboMsgBundle.getMessage("4553",true) + e.reason;
	
			String[] args = {""};
	
			throw new VboDataSourceUpdateException(e.oracleError,msgText,args);
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VbosTriggerImpl.java: compile(): VdbSQLException: " + e.reason);
			VxxtTRACE.stackTrace();

			String msgText = vboMsgBundle.getMessage("4553",true) + e.reason;
	
			String[] args = {e.sqlStmt};
	
			throw new VboDataSourceUpdateException(e.oracleError,msgText,args);
		}

		// Re-initialize from the data source
		initializeStatusAndErrors();
	}

	/**
	 * Get the status of this object
	 *
	 * @return string containing the status
	 * @exception	VboInsufficientInitException
	 */
	public String getStatus()  throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		return current.status;
	}

	/**
	 * Get an array of the compilation errors found for this object
	 *
	 * @return	Array of the compilation errors found for this object
	 * @exception	VboInsufficientInitException
	 */
	public VbosTrigError[] getErrors()  throws VboInsufficientInitException
	{
		checkInit(VbosTrigger.GENERAL_INIT);

		VbosTrigError[] errors = new VbosTrigError[current.errors.size()];

		for (int i = 0; i < errors.length; i++)
			errors[i] = (VbosTrigError) current.errors.elementAt(i);

		return errors;
	}
}
