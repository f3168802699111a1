/*
 * Loads every replication refresh template, with its users and parameters, into the attributes
 * object `current`. A client picks one template, chooses users and edits per-user parameter
 * values, then runs offline instantiation for those users. The expected order is
 * forceTheInitialization or getAllTemplates, then setTemplateName, then user and parameter edits,
 * then doTheOffLineInstant, then repeated getScriptFromDB calls to read out the generated script.
 * The class also produces master-site setup, refresh-group change and refresh scripts as text, and
 * can run master-site setup through its own SYSTEM session. Settings such as SSL, URL, proxy
 * names, schemas, dates and paths are plain fields on `current` that those generators read.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.net.common.NetGetEnv;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVFactory;
import oracle.net.nl.NVNavigator;
import oracle.net.nl.NVPair;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolUserValues;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 * Statement creation, query execution, sessions and init-level bookkeeping come from
 * VbolRMObjectImpl. All editable state lives in one attributes object, and no separate original
 * copy is ever kept.
 */
public class VbolTemplateScriptImpl
	extends VbolRMObjectImpl
	implements VbolTemplateScriptOperations
{

	/**
	 * Holds the list of loaded template nodes, the node picked by setTemplateName, and every
	 * instantiation setting; setCurrent swaps the whole object.
	 */
	private VbolTemplateScriptAttributes current;
	/**
	 * Built during construction with whatever getLocale() returns at that moment, so messages
	 * follow the locale in effect when the object was created.
	 */
	private MessageBundle msgBundle  = MessageBundle.getMessageBundle("Vbol",getLocale());

	/**
	 * Source of every named SQL item used here; the constructor points it at the shared static
	 * list.
	 */
	private VbolTemplateScriptSQLList sqlList;

	/**
	 * Cursor kept open between getScriptFromDB calls so a later call can go on reading where the
	 * previous batch stopped; paired with m_scriptResultStmt.
	 */
	private VdbResultSet m_scriptResultSet = null;

	private VdbStatement m_scriptResultStmt = null;

	/**
	 * Cached global database name; an empty or blank value means "not fetched yet", so the summary
	 * and script generators fetch it lazily and retry if an earlier lookup produced nothing.
	 */
	private String m_globalName = "";

	/**
	 * Upper bound on script rows read by one getScriptFromDB call.
	 */
	public static final int MAX_NUM_ROWS = 50;

	/**
	 * Non-null only while setupMasterSite runs; that method opens it with SYSTEM credentials and
	 * closes and clears it in its finally block.
	 */
	private VdbAutoCommitSession m_systemSession = null;
	/**
	 * Date mask passed to to_date in getChangeRefreshGroupSQL; current.startDate must be written
	 * as day-month-year followed by 24-hour time for that conversion to succeed.
	 */
	public static final String ORCL_STD_FORMAT = "DD-MM-YYYY HH24:MI:SS";

	public VbolTemplateScriptImpl()
	{
		super();
		current = new VbolTemplateScriptAttributes();
		sqlList = VbolTemplateScriptSQLList.sqlList;
		// The object starts out flagged as modified, before anything is loaded.
		setModified(true);
	}


	//returns the tie object, not the impl object
	public VboObject getTieObject()
	{
		// Each call wraps this implementation in a new tie object; callers receive the wrapper,
		// not this instance.
		return new _tie_VbolTemplateScript(this);
	}


	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		// No original snapshot is kept: getOriginal returns null and setOriginal ignores its
		// argument, so comparisons have only the current attributes to work with.
		return null;
	}

	protected void setCurrent(VboAttributesObject curr)
	{
		// The cast requires a VbolTemplateScriptAttributes; any other attributes type fails here
		// with a ClassCastException.
		current = (VbolTemplateScriptAttributes)curr;
	}

	protected void setOriginal(VboAttributesObject orig)
	{
		//no original
	}

	public void initExisting (Locale loc, VdbAutoCommitSession sess, String vboKey, int initLevel)
   		throws VboInitFailureException
	{
		super.initExisting(loc, sess,vboKey,initLevel);
	}

	/**
     	* This method initializes the vbo from the datasource.
     	*/
   	protected void initFromDataSource(int initLevel) throws VboInitFailureException
   	{
		// Only the lowest bit of initLevel triggers loading, so for example a level of 3 loads the
		// templates while 2 does nothing.
		if ((initLevel & 1) > 0)
		{
			forceTheInitialization();
		}
   	}


    	/**
    	 * Rebuilds the whole template list from the database: one node per template row, each
    	 * filled with its users and parameters before being appended. SQL failures are rethrown as
    	 * VboInitFailureException, and the statement is closed on every path.
    	 */
    	public void forceTheInitialization() throws VboInitFailureException
    	{
		VdbStatement stmt = null;
		try
		{
	    		VdbParamList params = new VdbParamList();
	    		stmt = createStatement(sqlList.getSQLItem("GetAllTemplates"), params);

	    		VdbResultSet rs = executeQuery(stmt);
	    		// Clearing first makes repeated calls replace the list instead of appending
	    		// duplicates. A node stored earlier in current_template_node is not in the new
	    		// list, so setTemplateName has to be called again after a reload.
	    		current.all_templates.removeAllElements();
	    		while (rs.next())
			{
				VbolInstantiatedTemplateNode node = new VbolInstantiatedTemplateNode();

				node.name = checkForNull(rs.getString(1));
				// Only the exact value "Y" in the second column marks a template as public; any
				// other value gives false.
				node.public_template  =(checkForNull(rs.getString(2))).equals("Y");

				// Both helpers run their own queries while this result set is still being
				// iterated, each on a separate statement.
				fillInTheAuthorizedUserData(node);
				loadUpAllTheParameters(node);

				current.all_templates.addElement(node);
	    		}

			// Records init level 1, which the accessors guarded by checkInit(1) depend on.
			setInit(1);
		}
		catch (VdbLostConnectionException e)
		{
	   	 	// A lost connection is reported with a localized message in place of the statement,
	   	 	// while SQL errors below carry the failing statement text.
	   	 	throw new VboInitFailureException(e.oracleError, e.reason, new String[] {msgBundle.getMessage("2000", false)});
		}
		catch (VdbSQLException e)
		{
	    		throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
		}
		finally
		{
	    		// Errors from closing are swallowed so they cannot replace an exception already
	    		// propagating from the try block.
	    		try
	    		{
				if (stmt != null)
		    			stmt.close();
	    		}
	    		catch (Exception ee)
	    		{
				//do nothing it's already closed
	    		}
		}
	}

	/**
	 * Adds one VbolTemplateParam per parameter row of the named template: column 1 is the name,
	 * column 3 the override flag and column 4 the default value as a CLOB. Exceptions propagate to
	 * forceTheInitialization, which wraps them.
	 */
	private void loadUpAllTheParameters(VbolInstantiatedTemplateNode node) throws VdbLostConnectionException, VdbSQLException
	{
		VdbResultSet rs = null;
		VdbParamList params = new VdbParamList();
		params.addItem(node.name);

		VdbStatement stmt = createStatement(sqlList.getSQLItem("TemplateParameters"), params);
		try
		{
			rs = executeQuery(stmt);

			String param = "";

	    		while (rs.next())
	    		{
				param = "";
				VbolTemplateParam templateParam = new VbolTemplateParam();
				templateParam.name = checkForNull(rs.getString(1));
				templateParam.default_value = checkForNull(clobToString(rs.getCLOB(4)));
				// Column 3 is compared with "Y" directly, so the query is expected to return a
				// non-null flag here.
				templateParam.user_override = (rs.getString(3)).equals("Y");
				// Values for the selected users start empty and grow only through
				// addUserToParameters as users are selected.
				templateParam.selectd_user_values = new VbolUserValues[0];
				// Values already stored for this template and parameter are kept apart in
				// user_values; addUserToParameters consults them when a user is selected.
				getTheUserValues(templateParam, node.name);

				node.parameters.addElement(templateParam);
	    		}
		}
		finally
		{
			if (stmt != null)
				stmt.close();
		}
	}

	/**
	 * Reads the per-user values already stored for one parameter of one template into
	 * templateParam.user_values, keeping the query's row order.
	 */
	private void getTheUserValues(VbolTemplateParam templateParam,String node_name)
		throws VdbLostConnectionException, VdbSQLException
	{
	    VdbStatement stmt = null;
	    VdbParamList params = new VdbParamList();
	    params.addItem(node_name);
	    params.addItem(templateParam.name);
	    try
	    {
		stmt = createStatement(sqlList.getSQLItem("GetSpecificUserParameter"), params);
		VdbResultSet rs = executeQuery(stmt);
		Vector user_values = new Vector();

		while (rs.next())
		{
		    VbolUserValues uv = new VbolUserValues();
		    uv.user_name = rs.getString(1);
		    uv.param_value = clobToString(rs.getCLOB(2));
		    // These rows already exist in the database, so create is false; doTheOffLineInstant
		    // will alter them rather than insert them if they become selected.
		    uv.create = false;
		    user_values.addElement(uv);
		}

		int size = user_values.size();

		// Zero rows yields an empty array, never null, so later loops over user_values need no
		// null check on this path.
		if (size == 0)
		{
		    templateParam.user_values = new VbolUserValues[0];
		    return;
		}
		else
		{
		    templateParam.user_values = new VbolUserValues[size];
		}

		for (int i = 0; i < size; i++)
		{
		    VbolUserValues uservalues = (VbolUserValues) user_values.elementAt(i);
		    templateParam.user_values[i] = uservalues;
		}
	    }
	    finally
	    {
		if (stmt != null)
		    stmt.close();
	    }
	}

	/**
	 * Fills parent_node.users: a public template lists the result of the all-public-users query,
	 * any other template lists only its authorized users. Failures are wrapped as
	 * VboInitFailureException, matching forceTheInitialization.
	 */
	private void fillInTheAuthorizedUserData(VbolInstantiatedTemplateNode parent_node)
			throws VboInitFailureException
    	{
		VdbStatement stmt = null;
		try
		{
	    		VdbParamList params = new VdbParamList();
	    		params.addItem(parent_node.name);

	    		if (!parent_node.public_template)
	    		{
				stmt = createStatement(sqlList.getSQLItem("AuthorizedUsers"), params);
	    		}
	    		else
	    		{
				stmt = createStatement(sqlList.getSQLItem("GetAllPublicUsers"), params);
	    		}

	    		VdbResultSet rs = executeQuery(stmt);
	    		while (rs.next())
	    		{
				VbolInstantiatedUsers user_struct = new VbolInstantiatedUsers();
				user_struct.name = checkForNull(rs.getString(1));
				// Users loaded here get an empty site id, which is what offLineInstantiate and the
				// summary's file names receive for them.
				user_struct.site_id = "";

				parent_node.users.addElement(user_struct);
	    		}
		}
		catch (VdbLostConnectionException e)
		{
	    		throw new VboInitFailureException(e.oracleError, e.reason, new String[] {msgBundle.getMessage("2000", false)});
		}
		catch (VdbSQLException e)
		{
	    		throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
		}
		finally
		{
	    		try
	    		{
				if (stmt != null)
		    			stmt.close();
	    		}
	    		catch (Exception ee)
	    		{
				//do nothing it's already closed
	    		}
		}
    	}

    	/**
    	 * Every call reloads all templates from the database before collecting their names, so the
    	 * result reflects the current data but also replaces every node object.
    	 */
    	public String[] getAllTemplates()
    		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
    	{
		forceTheInitialization();
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();

		int size = local_current.all_templates.size();

		String[] str_arr = new String[size];
		for (int i = 0; i < size; i++)
		{
			VbolInstantiatedTemplateNode node = (VbolInstantiatedTemplateNode)local_current.all_templates.elementAt(i);
			str_arr[i] = node.name;
		}

		return str_arr;
	}

    	public boolean getIsPublic()
    		throws VboInsufficientInitException
    	{
		checkInit(1);
		// Needs a template chosen with setTemplateName; checkInit only guards the loading step.
		return current.current_template_node.public_template;
    	}

	public VbolInstantiatedUsers[] getAllUsers()
		throws VboInsufficientInitException
	{
		checkInit(1);
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode node = local_current.current_template_node;

		// The returned array is new, so callers resizing it leave the vector untouched, but the
		// user objects inside are shared.
		if (node.users == null || node.users.size() == 0)
		{
			return new VbolInstantiatedUsers[0];
		}
		else
		{
			VbolInstantiatedUsers str[] = new VbolInstantiatedUsers[node.users.size()];
      node.users.copyInto(str);
      return str;
		}
	}


	public VbolInstantiatedUsers[] getAllSelectedUsers()
		throws VboInsufficientInitException
	{
		checkInit(1);
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode node = local_current.current_template_node;

		if (node.users == null || node.users.size() == 0)
		{
			return new VbolInstantiatedUsers[0];
		}
		else
		{
			// The array is sized from selected_users, the list actually copied, after the
			// emptiness check on users.
			VbolInstantiatedUsers str[] = new VbolInstantiatedUsers[node.selected_users.size()];
      node.selected_users.copyInto(str);
      return str;
		}
	}

	/**
	 * Adds a user to the current template's selection unless one with the same name is already
	 * there, and in that case also appends a value entry for the user to every parameter. Nothing
	 * happens when the node has no selection vector.
	 */
	public void addToTheSelectedUsers(VbolInstantiatedUsers the_user)
		throws VboInsufficientInitException
	{
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode node = local_current.current_template_node;

		if (node.selected_users == null)
			return;

		boolean found = false;
		Enumeration e = node.selected_users.elements();
		while (e.hasMoreElements())
		{
			VbolInstantiatedUsers users = (VbolInstantiatedUsers) e.nextElement();
			// Matching is by name, so a different object carrying the same name counts as already
			// selected.
			if (users.name.equals(the_user.name))
			{
				found = true;
				break;
			}
		}
		if (!found)
		{
			node.selected_users.addElement(the_user);
			addUserToParameters(the_user);
		}
	}

	/**
	 * Drops the user from the selection and drops that user's value entries from every parameter.
	 * The vector removal uses the object's equals, while the parameter cleanup matches by name.
	 */
	public void removeFromTheSelectedUsers(VbolInstantiatedUsers the_user)
		throws VboInsufficientInitException
	{
		VbolTemplateScriptAttributes local_current=(VbolTemplateScriptAttributes)getCurrent();
    	VbolInstantiatedTemplateNode node = local_current.current_template_node;

        	if (node.selected_users == null || node.selected_users.size() == 0)
        		return;

       		node.selected_users.removeElement(the_user);
        	removeUserFromParameters(the_user);
	}

	/**
	 * Appends one value entry for new_user to each parameter's selectd_user_values. The entry
	 * starts from the parameter's default with create set to true, unless a stored value for that
	 * user exists. Example: a parameter with two selected entries and default "X", adding user B
	 * whose stored value is "Y", ends with three entries, the last being B, "Y", create false.
	 */
	private void addUserToParameters(VbolInstantiatedUsers new_user)
		throws VboInsufficientInitException
	{
		checkInit(1);

		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode template_node = local_current.current_template_node;
		if (template_node.parameters == null || template_node.parameters.size() == 0)
			return ;

		VbolTemplateParam[] str_arr = new VbolTemplateParam[template_node.parameters.size()];

		//append a value for the new user to every parameter
		for (int i = 0; i < template_node.parameters.size(); i++)
		{
	    		VbolTemplateParam temp = (VbolTemplateParam)template_node.parameters.elementAt(i);
	    		int current_param_count = 0;
	    		if (temp.selectd_user_values != null)
	    		{
	    			current_param_count = temp.selectd_user_values.length;
	    		}

	    		// Arrays are copied into one slot larger than before, since Java arrays cannot
	    		// grow in place.
	    		VbolUserValues[] new_values = new VbolUserValues[current_param_count+1];
	    		for (int j = 0; j < current_param_count; j++)
	    		{
				new_values[j] = temp.selectd_user_values[j];
	    		}
	    		VbolUserValues new_value = new VbolUserValues();
	    		new_value.user_name = new_user.name;
	    		new_value.param_value = temp.default_value;
	    		new_value.create = true;

	    		new_values[current_param_count] = new_value;
	    		temp.selectd_user_values = new_values;

	    		// A value already stored for this user overrides the default, and clearing create
	    		// makes doTheOffLineInstant alter the existing row instead of creating one.
	    		if (temp.user_values != null)
	    		{
				for (int k = 0; k < temp.user_values.length; k++)
				{
		   	 		VbolUserValues up_value = temp.user_values[k];
		    			if (up_value.user_name.equals(new_user.name))
		    			{
						new_value.param_value = up_value.param_value;
						new_value.create = false;
						break;
		    			}
				}
	    		}
		}
	}



	/**
	 * Rebuilds each parameter's selectd_user_values without the entries whose user_name equals
	 * old_user.name. Example: entries A, B, C with B removed fill new_values as A, C, null with k
	 * at 2, and the final array keeps just A and C.
	 */
	private void removeUserFromParameters(VbolInstantiatedUsers old_user)
		throws VboInsufficientInitException
	{
		checkInit(1);

		VbolTemplateScriptAttributes local_current=(VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode template_node= local_current.current_template_node;
		if (template_node.parameters == null || template_node.parameters.size() == 0)
			return ;

		VbolTemplateParam []str_arr= new VbolTemplateParam[template_node.parameters.size()];

		for (int i = 0; i < template_node.parameters.size(); i++)
		{
			VbolTemplateParam temp = (VbolTemplateParam)template_node.parameters.elementAt(i);

			if (temp.selectd_user_values != null && temp.selectd_user_values.length != 0)
			{
				int s = temp.selectd_user_values.length;
				VbolUserValues[] new_values = new VbolUserValues[s];

				int k=0;
				for (int j = 0; j < s; j++)
				{
					VbolUserValues new_value = temp.selectd_user_values[j];
					if (!old_user.name.equals(new_value.user_name))
					{
						new_values[k] = temp.selectd_user_values[j];
						k++;
					}
				}
				// The result is trimmed to the k entries kept, so no null slots remain where
				// removed entries were.
				temp.selectd_user_values = new VbolUserValues[k];
				System.arraycopy(new_values, 0, temp.selectd_user_values, 0, k);
			}
		}
	}

	/**
	 * Sets the working template by name. If no loaded template has that name the node becomes
	 * null, while the accessors that read current_template_node expect a node.
	 */
	public void setTemplateName(java.lang.String template_name)
		throws VboInsufficientInitException
	{
		checkInit(1);
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		local_current.template_name = template_name;
		local_current.current_template_node = getTheTemplateNode(template_name);
	}

	/**
	 * Returns the first template whose name matches exactly, case included, or null when none
	 * does.
	 */
	private VbolInstantiatedTemplateNode getTheTemplateNode(String name)
	{
		for (int i = 0; i < current.all_templates.size(); i++)
		{
	   		VbolInstantiatedTemplateNode node = (VbolInstantiatedTemplateNode)current.all_templates.elementAt(i);
	   		if (node.name.equals(name))
				return node;
		}
		return null;
	}



	public void setInstantiationType(oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType inst_type)
	{
		current.instantiation_type = inst_type;
	}

	public oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType getInstantiationType()
	{
		return current.instantiation_type;
	}

	/**
	 * Replaces the selection with the caller's objects by reference. Unlike addToTheSelectedUsers,
	 * it leaves every parameter's selectd_user_values as it was.
	 */
	public void setAllSelectedUsers(VbolInstantiatedUsers[] users)
		throws VboInsufficientInitException
	{
		checkInit(1);
		VbolTemplateScriptAttributes local_current=(VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode template_node= local_current.current_template_node;

		//empty out the old list
		template_node.selected_users.removeAllElements();

		//reference copy from user passed in array
		for (int i = 0; i < users.length; i++)
         	{
            		template_node.selected_users.addElement(users[i]);
         	}
	}

	/**
	 * Replaces the parameter list with the caller's objects, so later edits through
	 * setParamUserValue change those same objects.
	 */
	public void setAllParameters(VbolTemplateParam[] params)
		throws VboInsufficientInitException
	{
		checkInit(1);

		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode template_node = local_current.current_template_node;

        	//take out the old list
        	template_node.parameters.removeAllElements();

        	for (int i = 0; i < params.length; i++)
        	{
            		template_node.parameters.addElement(params[i]);
            		VbolTemplateParam param = params[i];
            		for (int j = 0; j < param.selectd_user_values.length; j++)
            		{
               			VbolUserValues value = param.selectd_user_values[j];
            		}
         	}
	}

	/**
	 * Returns a new array holding the node's parameter objects themselves, or an empty array when
	 * the node has no parameter vector.
	 */
	public VbolTemplateParam[] getAllParams()
		throws VboInsufficientInitException
	{
		checkInit(1);

		VbolTemplateParam[] new_params = new VbolTemplateParam[0];
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode template_node = local_current.current_template_node;

		int size = 0;
		if (template_node.parameters != null)
         		size = template_node.parameters.size();
		new_params = new VbolTemplateParam[size];

		for (int i = 0; i < size; i++)
         	{
			new_params[i] = (VbolTemplateParam)template_node.parameters.elementAt(i);
		}

		return new_params;
	}


	/**
	 * Changes the value of the first selected-user entry that matches user_name, within a
	 * parameter whose name is param_name. When no entry matches, nothing changes and no error is
	 * raised.
	 */
	public void setParamUserValue(String param_name, String user_name, String param_value)
		throws VboInsufficientInitException
	{
		checkInit(1);
		VbolTemplateScriptAttributes local_current = (VbolTemplateScriptAttributes)getCurrent();
		VbolInstantiatedTemplateNode template_node = local_current.current_template_node;
		if (template_node.parameters == null)
         		return;

		int size = template_node.parameters.size();
		for (int i = 0; i < size; i++)
		{
            		VbolTemplateParam temp_param = (VbolTemplateParam)template_node.parameters.elementAt(i);
			if (param_name.equals(temp_param.name))
			{
				if (temp_param.selectd_user_values == null)
					return;

				int s = temp_param.selectd_user_values.length;
				for (int k = 0; k < s; k++)
				{
			 		VbolUserValues user_values = temp_param.selectd_user_values[k];
			 		if (user_name.equals(user_values.user_name))
			 		{
			    			user_values.param_value = param_value;
			    			return;
			 		}
			    	}
			}
		}
	}


	protected void doSQL(short operation)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Only verifies initialization; this object's database writes happen in
		// doTheOffLineInstant and the master-site setup methods.
		checkInit(1);
	}

	/**
	 * No-op, so removing this object from the data source has no effect.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
	}


	protected void validate()
		throws VboValidateException
	{
	}


	protected void internalCompare(VboAttributesObject original, VboAttributesObject participant, VbzuDiffCollection collection)
	{
	}


	public boolean applyDiff(VbzuDiffEntry entry)
		throws VboDiffNotAppliedException, VboInsufficientInitException
	{

		// Every diff entry is reported as not applied.
		return false;
	}


	/**
	 * Works in two phases. First it writes every selected user's value for each parameter of the
	 * current template, then it instantiates the template offline once per selected user. The
	 * returned array has one status per selected user, in selection order.
	 */
	public VbolOffLineInstStatus[] doTheOffLineInstant()
		throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException
	{

		VbolInstantiatedTemplateNode template_node = current.current_template_node;
		String[] args = new String[2];//param name and user name
		// Start and end dates get the same timestamp string, taken before any database work.
		current.startOffLineDate = VxxxDate.getDateString(new Date());
		current.endOffLineDate = current.startOffLineDate;

  		for (int k = 0; k < template_node.parameters.size(); k++)
  		{
     			VbolTemplateParam template_param = (VbolTemplateParam)template_node.parameters.elementAt(k);
    			if (template_param.selectd_user_values == null)
     				continue;

    			for (int l = 0; l < template_param.selectd_user_values.length; l++)
    			{
    				VbolUserValues user_values = template_param.selectd_user_values[l];
       				args[0] = template_param.name;
       				args[1] = user_values.user_name;

       				// The create flag set by addUserToParameters picks between inserting a new
       				// user value and altering a stored one.
       				if (user_values.create)
       				{
	       				createTheParamUserValue(template_node.name, template_param.name, user_values.user_name, user_values.param_value);
				}
				else
				{
					updateTheParamUserValue(template_node.name, template_param.name, user_values.user_name, user_values.param_value);
				}
    			}
		}


		VbolOffLineInstStatus[] status = new VbolOffLineInstStatus[template_node.selected_users.size()];
		for (int i = 0; i < template_node.selected_users.size(); i++)
		{
			VbolInstantiatedUsers user = (VbolInstantiatedUsers)template_node.selected_users.elementAt(i);
			// Each status starts as a server-type entry with ID 0 and status false, then the
			// branch below fills in its outcome.
			status[i] = new VbolOffLineInstStatus(
					TemplateInstType.ORACLE_SERVER,template_node.name,user.name, user.site_id,0,false);

			// The ORACLE_LITE path reports only a boolean; the server path also records the
			// instantiation ID returned by the database.
			if (getInstantiationType() == TemplateInstType.ORACLE_LITE)
			{
				boolean offline_status =offLineInstantiateRepAPI(user.name);
  				status[i].status = offline_status;
  				status[i].type = TemplateInstType.ORACLE_LITE;
			}
			else
			{
    				int statusid = offLineInstantiate(template_node.name,user.name,user.site_id);
    				status[i].ID = statusid;
				// A non-negative ID counts as success; a negative one marks the user's
				// instantiation as failed.
				status[i].status = (statusid >= 0);
				status[i].type = TemplateInstType.ORACLE_SERVER;
  			}
  		}
  		return status;


	}


	/**
	 * Builds one batch of the offline script for the given instantiation ID, one text line per
	 * result row, and reports whether the batch held fewer rows than MAX_NUM_ROWS.
	 */
	public VbolFetchScriptResult getScriptFromDB(int offlineInstId, boolean initialFetch)
		throws VdbSQLException, VdbLostConnectionException
	{
  		StringBuffer script = new StringBuffer("");

  		//unless continuing the previous fetch, run a new query
  		if (!initialFetch)
  		{
			VdbParamList parms = new VdbParamList();
      		parms.addItem("" + offlineInstId);

      		if (m_scriptResultStmt != null)
			m_scriptResultStmt.close();

      		m_scriptResultStmt = createStatement( sqlList.getSQLItem("GetTheOffLineInstantStuff"), parms);
      		m_scriptResultSet = executeQuery(m_scriptResultStmt);
  		}

  		int numrows = 0;

  		// The row limit is tested before next(), so once 50 rows are read the 51st is left unread
  		// in the result set for the following call.
  		while (numrows < MAX_NUM_ROWS && m_scriptResultSet.next())
  		{
      			// The integer in column 1 selects the text row, and each row costs a separate
      			// query through getOfflineText.
      			script.append(getOfflineText(offlineInstId,m_scriptResultSet.getInt(1)));
      			script.append("\n");
			numrows++;
  		}

  		// Example: a batch of 50 rows gives false and keeps the statement open, while a batch of
  		// 12 gives true and closes and clears the statement.
  		boolean moreToRetrieve = (numrows < MAX_NUM_ROWS);

  		if (moreToRetrieve && m_scriptResultStmt != null)
  		{

	   		m_scriptResultStmt.close();
	   		m_scriptResultStmt = null;
  		}

  		return (new VbolFetchScriptResult(script.toString(), moreToRetrieve));
	}


	/**
	 * A null or empty value takes the plain substituted statement without a value, while a real
	 * value goes through a callable statement with the value bound, so it is never placed in the
	 * SQL text.
	 */
	private void createTheParamUserValue(String templateName, String paramName, String userName, String paramValue)
		throws VdbSQLException, VdbLostConnectionException
	{
		if (paramValue == null || paramValue.equals(""))
		{
   			VdbParamList parms = new VdbParamList();
   			parms.addItem(templateName);
   			parms.addItem(paramName);
   			parms.addItem(userName);
   			executePLSQL(sqlList.getSQLItem("CreateUserParameter").doSubs(parms));
		}
		else
		{              //if we get here, we have a paramValue
   			CreateUserParameterWithValue(templateName,paramName,userName,paramValue);
		}
	}

	private void CreateUserParameterWithValue(String templateName, String paramName, String userName, String paramValue)
		throws VdbSQLException, VdbLostConnectionException
	{
		//the value is bound as a parameter of a callable statement
		VdbAutoCommitSession sess = getSession();
		VdbCallableStatement callableStmt = null;
		String plsql = sqlList.getSQLItem("CreateUserParameterWithValue").getStatement();

		try
		{

   			callableStmt = sess.createCallableStatement(plsql);
				// Template and user names are bound wrapped in double quotes, in the same order as
				// the placeholders of the stored statement.
				callableStmt.bindParameter("\""+templateName+"\"");
				callableStmt.bindParameter(paramName);
				callableStmt.bindParameter("\""+userName+"\"");
   			callableStmt.bindParameter(paramValue);

   			sess.executeQuery(callableStmt);
		}
		catch (VdbSQLException vex)
		{
   			// An error that carries no statement text is given the PL/SQL text before being
   			// rethrown, so the report shows what failed.
   			if ( vex.sqlStmt.equals(""))
   			{
      				vex.sqlStmt=plsql ;
   			}
   			throw vex;
        	}
        	finally
		{
    		if (callableStmt !=null)
    		{
		    callableStmt.close();
			callableStmt = null;
    		}
		}
	}

	/**
	 * Builds a PL/SQL block that alters one user's stored parameter value. With a value, e.g.
	 * "abc", the block declares a temporary CLOB, binds four parameters, writes the value into the
	 * CLOB and frees it after the call. With null or empty it binds three and passes empty_clob().
	 */
	private void updateTheParamUserValue(String templateName, String paramName, String userName, String paramValue)
		throws VdbSQLException, VdbLostConnectionException
	{
   		VdbAutoCommitSession sess = getSession();
   		VdbCallableStatement callableStmt = null;
    		String plsql = "";
    		// The local paramValue can hold up to 32767 characters, which caps what this block can
    		// write.
    		plsql = "DECLARE\n    templateName varchar2(30);\n    parameterName varchar2(30);\n    userName varchar2(30);\n    paramValue varchar2(32767);\n";
    		if (paramValue != null && !paramValue.equals(""))
    		{
     			plsql+= "    templob clob;\n";
    		}
    		// These three placeholders line up with the first three bindParameter calls below.
    		plsql+= "BEGIN\n   templateName := ?;\n   parameterName := ?;\n   userName := ?;\n";

    		if (paramValue!= null && !paramValue.equals(""))
    		{
     			plsql+= "   paramValue := ?;\n";
     			// The value is copied into a session-duration temporary CLOB because the alter
     			// call takes its new value as a CLOB.
     			plsql+= "   dbms_lob.createtemporary(templob, TRUE, dbms_lob.session);\n   dbms_lob.write(templob, length(paramValue), 1, paramValue);\n";
    		}

    		plsql+= "   dbms_repcat_rgt.ALTER_USER_PARM_VALUE (\n               refresh_template_name => templateName,\n               parameter_name => parameterName,\n               user_name => userName,\n";
   		if (paramValue!= null && !paramValue.equals(""))
   		{
     			plsql+= "               NEW_PARM_VALUE => templob);\n   dbms_lob.freetemporary(templob);\n";
    		}
   		else
    		{
     			plsql+= "NEW_PARM_VALUE => empty_clob());\n";
    		}

   		plsql+= "END;";

   		try
   		{
	      		callableStmt = sess.createCallableStatement(plsql);
	      		// The bind order must match the placeholder order in the block; the template name
	      		// is quoted, the user name is bound as given.
	      		callableStmt.bindParameter("\""+templateName+"\"");
	      		callableStmt.bindParameter(paramName);
	      		callableStmt.bindParameter(userName);

   			// The fourth bind exists only when the block was built with the fourth placeholder,
   			// under the same condition.
   			if (paramValue!= null && !paramValue.equals(""))
   			{
				callableStmt.bindParameter(paramValue);
			}

		      	sess.executeQuery(callableStmt);
	   	}
	   	catch (VdbSQLException vex)
	   	{
     			if ( vex.sqlStmt.equals(""))
	     		{
        			vex.sqlStmt=plsql ;
		     	}
     			throw vex;
    		}
		finally
	    	{
      			if ( callableStmt != null )
      			{
				callableStmt.close() ;
      				callableStmt =	null ;
			}
		}
	}


	/**
	 * Runs offline instantiation for one user through a substituted statement chosen by whether a
	 * URL is set. It returns true whenever no exception escapes.
	 */
	private boolean offLineInstantiateRepAPI(String userName)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbAutoCommitSession sess = getSession();
		VdbCallableStatement callableStmt = null;

		int SSL = 0;
		if ( current.ssl )
			SSL = 1;
		String url = current.url ;
		// An empty URL counts as no URL, which picks the statement variant without one.
		if (url == null || url.equals(""))
			url = null;

		VdbParamList parms = new VdbParamList();
		parms.addItem(current.template_name);

		parms.addItem(userName);
		parms.addItem(Integer.toString(SSL));

		// The URL sits between the SSL flag and the directory, so the two statement variants
		// expect the directory in different positions.
		if (url!=null)
		{

	 		parms.addItem(url);
	 	}

	 	// The directory goes in as a single-quoted literal, or as the keyword NULL when it is
	 	// empty.
	 	if (current.templateDirectory.equals(""))
    		{
     			parms.addItem("NULL");
    		}
    		else
    		{
			parms.addItem("'"+current.templateDirectory+"'");
    		}

     		String plsql = "";

       		if ( url == null )
       		{
	      		plsql = sqlList.getSQLItem("InstantiateOfflineRepAPI").doSubs(parms);
	  	}
	  	else
	  	{
       			plsql = sqlList.getSQLItem("InstantiateOfflineRepAPIWithURL").doSubs(parms);
	  	}

		try
		{
			callableStmt = sess.createCallableStatement(plsql);
		      	sess.executeQuery(callableStmt);
		}
		finally
		{
			if (callableStmt !=null)
				callableStmt.close();
		}

		return true;
	}


	/**
	 * Calls the stored instantiation block with three inputs and one integer output, and returns
	 * that output as the status ID.
	 */
	private int offLineInstantiate (String templateName,String userName,String siteID)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbAutoCommitSession sess = getSession();
		VdbCallableStatement callableStmt = null;
		int statusID = 0;

		String plsql = sqlList.getSQLItem("InstantiateOffLinePLSQL").getStatement();
		try
		{
			callableStmt = sess.createCallableStatement(plsql);
			callableStmt.bindParameter("\""+templateName+"\"");
			callableStmt.bindParameter("\""+userName+"\"");
			callableStmt.bindParameter(siteID);
			callableStmt.registerOutParameter(java.sql.Types.INTEGER);

			sess.executeQuery(callableStmt);
			// Index 4 is the out parameter, registered after the three bound inputs.
			statusID = callableStmt.getInt(4);
		}
		finally
		{
			if (callableStmt != null)
				callableStmt.close();
		}

		return(statusID);
	}


    	public void setSSL(boolean ssl)
   	{
		current.ssl = ssl;
    	}

    	public boolean getSSL()
    	{
		return current.ssl;
    	}

    	public void setURL(String URL)
    	{
		current.url = URL;
    	}

    	public String getURL()
    	{
		return current.url;
    	}

    	public void setCreateProxy(boolean create)
    	{
		current.createProxy = create;
    	}

    	public boolean getCreateProxy()
    	{
		return current.createProxy;
    	}

    	public void setSystemPassword(String password)
    	{
		current.systemPassword = password;
    	}

    	/**
    	 * Tests credentials by opening a private session with the given user and password on the
    	 * current session's service, then closing it at once. It returns false without a current
    	 * session or when no session opens.
    	 */
    	public boolean canConnect(String user,String password)
    		throws VdbSQLException, VdbLostConnectionException
    	{
		VdbAutoCommitSession sess = getSession();
		if (sess == null)
			return false;

		VxxTargetCredentials creds = sess.getCredentials();

		// The new credentials take the service from the current session, the NORMAL role and the
		// default locale's name.
		creds = new VxxTargetCredentials(user,password,creds.service,"NORMAL",Locale.getDefault().toString());
		VdbAutoCommitSession pvtSess = getPrivateSession(creds);

		if (pvtSess != null)
		{
			pvtSess.close();
			return true;
		}

		return false;
   	}

   	public void setProxy(String proxy_snapadmin)
   	{
		current.snapadminProxy = proxy_snapadmin;
   	}

   	public void setProxyPassword(String proxy_password)
   	{
		current.snapadminProxyPassword = proxy_password;
   	}

   	/**
   	 * True when the schema query returns at least one row; SQL errors propagate to the caller.
   	 */
   	public boolean doesSchemaExist(String schema)
		throws VdbSQLException, VdbLostConnectionException
   	{
		VdbAutoCommitSession sess = getSession();
		VdbParamList parms = new VdbParamList();
		parms.addItem(schema);
		String[][] data = executeQuery( sqlList.getSQLItem("CheckSchema").doSubs(parms)) ;
		if ( data == null || data.length == 0 )
			return (false);
		return (true);
   	}

    	/**
    	 * Returns the first column of each schema row, or an empty array when the query gives back
    	 * null.
    	 */
    	public String[] loadSchemas()
		throws VdbSQLException, VdbLostConnectionException
    	{
		String[][] schemas = executeQuery(sqlList.getSQLItem("LoadSchema").getStatement());
		if ( schemas != null )
		{
			String[] result = new String[schemas.length] ;
			for ( int i=0; i<schemas.length; i++)
			{
				result[i] = schemas[i][0] ;
			}
			return (result);
		}
		return (new String[0]);

    	}

    	/**
    	 * Replaces the schema list that getSummaryText lists and generateSnapshotSetupScript
    	 * creates users for.
    	 */
    	public void setSchemas(String[] schemas)
    	{
		current.schemas.removeAllElements();
		for ( int i = 0 ; i < schemas.length ; i++ )
		{
			current.schemas.addElement(schemas[i]);
		}
    	}

    	public void setStartDate(String startDate)
    	{
		current.startDate = startDate;
    	}


    	public void setInterval(String interval)
    	{
		current.interval = interval ;
    	}

    	public String getNLSTimestampFormat()
    	{

		return getSession().getNLSTimestampFormat();
    	}

    	/**
    	 * The setup script name, template directory and refresh script name are used by
    	 * getSummaryText; offLineInstantiateRepAPI also reads the directory.
    	 */
    	public void setPath(String setupScriptName, String templateDirectory, String refreshScriptName)
    	{
		current.setupScriptName = setupScriptName ;
		current.templateDirectory = templateDirectory ;
		current.refreshScriptName = refreshScriptName ;
    	}

    	/**
    	 * Creates a database user through the CreateUser item and returns true once the DDL runs,
    	 * or false when the session is null.
    	 */
    	private boolean createUser(VdbAutoCommitSession sess, String newUser, String password)
		throws VdbSQLException, VdbLostConnectionException
    	{
		if (sess == null)
			return false;

		VdbParamList parms = new VdbParamList();
		parms.addItem(newUser);
		parms.addItem(password);

		String createStmt =  sqlList.getSQLItem("CreateUser").doSubs(parms);

		//same statement with the password masked
		parms = new VdbParamList();
		parms.addItem(newUser);
		parms.addItem("***");

		// The same statement is built a second time with the password replaced by *** and passed
		// alongside the real one, so that second string carries no password.
		String safeOutputStmt = sqlList.getSQLItem("CreateUser").doSubs(parms);
		sess.executeDDL(createStmt,safeOutputStmt);

		return (true);
    	}


	/**
	 * Registers the user under the RECEIVER role through the RegisterUserRepgroup item and closes
	 * the statement even when execution fails.
	 */
	public void grantSnapshotReceiverPrivileges(VdbAutoCommitSession sess, String user)
	    throws VdbSQLException, VdbLostConnectionException
	{
		VdbParamList parms = new VdbParamList();
		parms.addItem(user);
		parms.addItem("RECEIVER");

		VdbCallableStatement statement = sess.createCallableStatement(sqlList.getSQLItem("RegisterUserRepgroup").doSubs(parms));
		try
		{
			sess.executeQuery(statement);
		}
		finally
		{
			if (statement != null)
				statement.close();
		}
	}


 	/**
 	 * Registers the user under PROXY_SNAPADMIN and then grants SELECT_CATALOG_ROLE with a separate
 	 * DDL statement.
 	 */
 	private void grantSnapAdminProxy(VdbAutoCommitSession sess, String newUser)
		throws VdbSQLException, VdbLostConnectionException
   	{
    		VdbParamList parms = new VdbParamList();
    		parms.addItem(newUser);
    		parms.addItem("PROXY_SNAPADMIN");
    		VdbCallableStatement statement = sess.createCallableStatement(sqlList.getSQLItem("RegisterUserRepgroup").doSubs(parms));
    		try
    		{
			sess.executeQuery(statement);
			// The name is checked before it is concatenated between double quotes into the GRANT
			// text.
			checkQuotedIdentifier(newUser);
			sess.executeDDL("GRANT SELECT_CATALOG_ROLE TO \"" + newUser + "\"");
    		}
    		finally
    		{
			if (statement != null)
			{
				statement.close();
				statement = null;
			}
    		}
   	}

	/**
	 * Rejects a name containing a double quote or a NUL character by throwing VdbSQLException; a
	 * null name passes.
	 */
	private static void checkQuotedIdentifier(String name)
		throws VdbSQLException
	{
		if (name != null && (name.indexOf('"') >= 0 || name.indexOf('\0') >= 0))
			throw new VdbSQLException("Invalid identifier", -1, 0, "");
	}

    	/**
    	 * Optionally creates the proxy user, then registers it as proxy and as receiver, all on
    	 * the SYSTEM session.
    	 */
    	private void createSnapshotProxy(boolean create)
		throws VdbSQLException, VdbLostConnectionException
    	{
		// The check runs before any DDL, so an invalid name stops the sequence before the user is
		// created.
		checkQuotedIdentifier(current.snapadminProxy);
		if (create)
       		{
	    		createUser(m_systemSession, current.snapadminProxy,current.snapadminProxyPassword);
		}
		grantSnapAdminProxy(m_systemSession,current.snapadminProxy);
		grantSnapshotReceiverPrivileges(m_systemSession,current.snapadminProxy);
    	}
   	/**
   	 * Builds the localized summary text shown before instantiation. Server instantiations get the
   	 * master-site block, the setup script details and the schemas, the selection gets per-user
   	 * script names, and templates with snapshots get the refresh block. Building it queries the
   	 * database for the global name and the snapshot check.
   	 */
   	public String getSummaryText()
	{
		StringBuffer formatted = new StringBuffer();

		if (current.instantiation_type == TemplateInstType.ORACLE_SERVER)
		{
      			formatted.append( getMasterSiteDesc()+"\n");
		}
	    	if (current.instantiation_type == TemplateInstType.ORACLE_SERVER)
		{
			formatted.append(msgBundle.getMessage("3065",false)+"\n");

			formatted.append("\t"+msgBundle.getMessage("3066",false)+": "+this.current.setupScriptName+"\n");
			formatted.append("\t"+msgBundle.getMessage("3067",false)+"\n");
			formatted.append("\t\t"+msgBundle.getMessage("3068",false)+"\n");
			formatted.append("\t\t"+msgBundle.getMessage("3069",false)+"\n");
			formatted.append("\t\t"+msgBundle.getMessage("3070",false)+"\n");
			formatted.append("\t\t"+msgBundle.getMessage("3063",false)+"\n");

			if (current.schemas.size() > 0)
			{
				formatted.append("\t"+msgBundle.getMessage("3071",false)+":\n");
				StringBuffer schemas = new StringBuffer();

				Enumeration e = current.schemas.elements();
				while (e.hasMoreElements())
				{
					String schemaName = (String)e.nextElement();
					schemas.append("\t\t"+schemaName+"\n");
				}
				formatted.append(schemas.toString());
			}

	 		// The global name is fetched once and cached in m_globalName for the other generators.
	 		if (m_globalName == null || m_globalName.trim().length() == 0)
	 		{
				m_globalName = getGlobalDBName();
	 		}

			formatted.append("\t"+msgBundle.getMessage("3073",false)+": "+m_globalName+"\n");
			formatted.append("\n");
		}

		VbolInstantiatedTemplateNode node = current.current_template_node;

		// Reads current_template_node, so a template has to be chosen before the summary is built.
		int size = node.selected_users.size();
		if (size > 0)
		{
        		formatted.append(msgBundle.getMessage("3074",false)+"\n");
        		formatted.append("\t"+msgBundle.getMessage("3066",false)+": "+this.current.templateDirectory+"\n");
        		formatted.append("\t"+msgBundle.getMessage("3075",false)+"\n");

        		String separator = System.getProperty("file.separator");

        		for(int i = 0; i < size; i++)
        		{
            			VbolInstantiatedUsers user = (VbolInstantiatedUsers)node.selected_users.elementAt(i);
				// Example: user SCOTT, template T1 and an empty site id give SCOTT/T1_.sql where
				// the separator is a slash.
				formatted.append("\t\t"+user.name+separator+this.current.template_name+"_"+user.site_id + ".sql\n");
            		}
		}


	    	// hasSnapshot runs a query, so the refresh section depends on live database state and
	    	// drops out silently if that query fails.
	    	if (current.instantiation_type == TemplateInstType.ORACLE_SERVER && hasSnapshot(current.template_name))
		{
			formatted.append("\t"+msgBundle.getMessage("3076",false)+": "+current.startDate+"\n");
			formatted.append("\t"+msgBundle.getMessage("3077",false)+": "+current.interval+"\n");

			formatted.append("\n");
			formatted.append(msgBundle.getMessage("3078",false)+"\n");
			formatted.append("\t"+msgBundle.getMessage("3066",false)+": "+current.refreshScriptName+"\n");
			formatted.append("\t"+msgBundle.getMessage("3079",false)+"\n");
		}

    		return formatted.toString();
	}


	/**
	 * Returns the master-site part of the summary: the global name, the proxy name when a proxy is
	 * to be created, and the registration line.
	 */
	public String getMasterSiteDesc()
	{
		StringBuffer formatted = new StringBuffer();
    		formatted.append(msgBundle.getMessage("3060",false)+"\n");

		if (m_globalName == null || m_globalName.trim().length() == 0)
		{
	    		m_globalName = getGlobalDBName();
		}

		formatted.append("\t"+msgBundle.getMessage("3061",false)+": "+  m_globalName + "\n");
		if (current.createProxy)
		{
			formatted.append("\t"+msgBundle.getMessage("3062",false)+": "+current.snapadminProxy + "\n");
		}

		formatted.append("\t"+msgBundle.getMessage("3064",false)+": REGISTER_USER_REPGROUP -- proxy_snapadmin, receiver\n");

		return formatted.toString();
	}

	/**
	 * Opens a SYSTEM session with the stored SYSTEM password when none is open, and creates or
	 * registers the proxy if createProxy is set. The session is closed and cleared at the end, so
	 * each call opens a fresh one.
	 */
	public void setupMasterSite()
		throws VdbSQLException, VdbLostConnectionException
	{
		if (m_systemSession == null )
		{
	    		VdbAutoCommitSession sess = getSession();
	    		if (sess == null)
				return;

	    		VxxTargetCredentials sessCreds = sess.getCredentials();
	    		// Only the password comes from current; the service is taken from the current
	    		// session.
	    		VxxTargetCredentials creds = new VxxTargetCredentials("SYSTEM", current.systemPassword,sessCreds.service,"NORMAL",Locale.getDefault().toString());
	    		m_systemSession = getPrivateSession(creds);
		}

		try
		{
			if (current.createProxy)
			{
		    		createSnapshotProxy(current.createProxy);
			}
		}
		finally
		{
			// Runs even when proxy setup throws, so the SYSTEM session is not left open between
			// calls.
			if (m_systemSession != null)
			{
				m_systemSession.close();
				m_systemSession = null;
			}
		}
    	}

    	/**
    	 * Produces a command-line SQL script whose passwords and admin name are read at run time
    	 * through ACCEPT prompts and & substitution variables. It creates and grants the admin
    	 * user, registers the propagator, links to the master, schedules a purge, creates a link
    	 * for the proxy, then creates each schema user and its link. It returns an empty string
    	 * without a session.
    	 */
    	public String generateSnapshotSetupScript()
    	{
		if (m_globalName == null || m_globalName.trim().length() == 0)
		{
			m_globalName = getGlobalDBName();
		}

		VdbAutoCommitSession pvtSess = null;

		VdbAutoCommitSession sess = getSession();
		if (sess == null)
			return "";

		VxxTargetCredentials creds = sess.getCredentials();
		// The descriptor comes from the session when available, otherwise from the network
		// configuration file; the public link created below uses it.
		String tnsString = sess.getTnsDescriptor(creds.service);
		if (tnsString == null || tnsString.trim().equals(""))
		{
   			tnsString = getTNSDescriptor(creds);
		}

		StringBuffer setupScript = new StringBuffer();
		String[] arr = new String[1];
		setupScript.append("SET VERIFY OFF\n\n");


		// These are substitution variables, not values; the script's ACCEPT lines fill them in
		// when it runs.
		String mvadmin = "&mvadmin";
		String mvadmin_password = "&mvadmin_password";
		String system_password = "&system_password";
		String connect_info = "&connect_info";

		setupScript.append("ACCEPT connect_info DEFAULT '' PROMPT 'Enter connection information (e.g. @oracle.world, default ''''): '\n\n");


		setupScript.append("ACCEPT system_password DEFAULT 'manager' PROMPT 'Enter SYSTEM password (default manager): '\n\n");

		setupScript.append("connect \"SYSTEM\"/"+system_password+connect_info+"\n\n");
		setupScript.append("SET SERVEROUTPUT ON\n\n");


		VdbParamList parms = new VdbParamList();

		setupScript.append("ACCEPT mvadmin DEFAULT 'MVADMIN' PROMPT 'Enter Replication Administrator Username (default MVADMIN): '\n" );
		setupScript.append("ACCEPT mvadmin_password DEFAULT 'MVADMIN' PROMPT 'Enter Replication Administrator Password (default MVADMIN): '\n\n");

		setupScript.append("-- " + msgBundle.getMessage("3083",false) + "\n");

		String debug = "";

		// Parameter order for CreateUserSQL is user, password and a localized message built with
		// the user name.
		parms.addItem(mvadmin);
		parms.addItem(mvadmin_password);
		arr[0] = mvadmin;

		parms.addItem(msgBundle.getMessage("3080",false, arr));

		String raw = sqlList.getSQLItem("CreateUserSQL").doSubs(parms);

		setupScript.append(raw+"/\n");

		setupScript.append("-- " + msgBundle.getMessage("3084",false) + "\n");

		// The list is cleared before each item is filled, because the items are substituted by
		// parameter position.
		parms.clearParameters();
		parms.addItem(mvadmin);

		setupScript.append(sqlList.getSQLItem("GrantAdmin8").doSubs(parms)+"\n/\n");

		debug="grant comment any table to \"" + mvadmin + "\"";
		setupScript.append(debug);
		setupScript.append(";\n");

		debug="grant lock any table to \"" + mvadmin + "\"";
		setupScript.append(debug);
		setupScript.append(";\n");

		debug="grant select_catalog_role to \"" + mvadmin + "\"";
		setupScript.append(debug);
		setupScript.append(";\n");

		parms.clearParameters();
		parms.addItem(mvadmin);
		setupScript.append(sqlList.getSQLItem("SelectAnyDictionarySQL").doSubs(parms)+"/\n");

		setupScript.append("-- " + msgBundle.getMessage("3085",false) + "\n");

		parms.clearParameters();
		parms.addItem(mvadmin);
		parms.addItem(msgBundle.getMessage("3081",false));
		setupScript.append(sqlList.getSQLItem("RegisterPropagatorSQL").doSubs(parms)+"/\n");


		setupScript.append("-- " + msgBundle.getMessage("3086",false) + "\n");

		// The public link is named after the master's global name and points at the TNS descriptor
		// found above.
		parms.clearParameters();
		parms.addItem(m_globalName);
		parms.addItem(tnsString);
		arr[0] = m_globalName;
		parms.addItem(msgBundle.getMessage("3082",false, arr));

		String masters = sqlList.getSQLItem("CreatePublicLinkSQL").doSubs(parms);
		setupScript.append(masters+"/\n");

		// The purge schedule and the proxy link are created as the admin user, so the script
		// reconnects before them.
		setupScript.append("connect \"" + mvadmin + "\"/"+mvadmin_password+connect_info + "\n");
		setupScript.append("SET SERVEROUTPUT ON\n\n");


		//set up the master
		setupScript.append("-- " + msgBundle.getMessage("3088",false) + "\n");
		setupScript.append("-- " + msgBundle.getMessage("3089",false) + "\n");

		parms.clearParameters();
		// The purge is scheduled from sysdate with a one-day interval, passed as SQL expressions
		// rather than Java dates.
		parms.addItem("sysdate");
		parms.addItem("sysdate + 1");
		parms.addItem(Integer.toString(0));
		parms.addItem("");

		setupScript.append(sqlList.getSQLItem("SchedulePurge").doSubs(parms));
		setupScript.append("\n/\n");

		// The proxy password prompt defaults to the proxy's user name.
		setupScript.append("\nACCEPT mvproxy_password DEFAULT '" + current.snapadminProxy + "' PROMPT 'Enter materialized view proxy password at master site (default " + current.snapadminProxy + "): '\n\n");
		arr = new String[2];
		arr[0] = m_globalName;
		arr[1] = current.snapadminProxy;
		setupScript.append("-- " + msgBundle.getMessage("3087",false, arr) + "\n");


		parms.clearParameters();
		parms.addItem(m_globalName);
		parms.addItem(current.snapadminProxy);
		parms.addItem("&mvproxy_password");
		arr = new String[1];
		arr[0] = m_globalName;
		parms.addItem(msgBundle.getMessage("3082",false, arr));
		setupScript.append(sqlList.getSQLItem("CreatePrivateLinkSQL").doSubs(parms));
		setupScript.append("/\n");

		setupScript.append("connect \"SYSTEM\"/"+system_password+connect_info+"\n\n");

		arr = new String[1];

		setupScript.append("SET SERVEROUTPUT ON\n\n");
		// The first loop runs as SYSTEM and creates each schema user with its grants. It must come
		// before the second loop, which connects as those users.
		Enumeration e = current.schemas.elements();
		while (e.hasMoreElements())
		{
			String schemaName = (String)e.nextElement();
			setupScript.append("ACCEPT "+schemaName+" DEFAULT '"+schemaName+"' PROMPT 'Enter password for "+schemaName+" (default "+schemaName+"): '\n");
			arr[0] = schemaName;
			setupScript.append( "-- " + msgBundle.getMessage("3090",false, arr)+ "\n" );
			parms.clearParameters();
			parms.addItem(schemaName);
			parms.addItem("&"+schemaName);
			arr[0] = schemaName;
			parms.addItem(msgBundle.getMessage("3080",false, arr));
			setupScript.append(sqlList.getSQLItem("CreateUserSQL").doSubs(parms)+"/\n");
			setupScript.append( "-- " + msgBundle.getMessage("3091",false, arr)+ "\n" );
			setupScript.append("grant alter session to \"" + schemaName + "\";\n");
			setupScript.append("grant create cluster to \"" + schemaName + "\";\n");
			setupScript.append("grant create database link to \"" + schemaName + "\";\n");
			setupScript.append("grant create sequence to \"" + schemaName + "\";\n");
			setupScript.append("grant create session to \"" + schemaName + "\";\n");
			setupScript.append("grant create synonym to \"" + schemaName + "\";\n");
			setupScript.append("grant create table to \"" + schemaName + "\";\n");
			setupScript.append("grant create view to \"" + schemaName + "\";\n");
			setupScript.append("grant create procedure to \"" + schemaName + "\";\n");
			setupScript.append("grant create trigger to \"" + schemaName + "\";\n");
			setupScript.append("grant unlimited tablespace to \"" + schemaName + "\";\n");
			setupScript.append("grant create type to \"" + schemaName + "\";\n");
			setupScript.append("grant create any snapshot to \"" + schemaName + "\";\n");
			setupScript.append("grant alter any snapshot to \"" + schemaName + "\";\n\n");
		}

		// The second loop connects as each schema user and creates its private link to the master,
		// prompting for that user's master-site password.
		e =  current.schemas.elements();
		while (e.hasMoreElements())
		{
			String schemaName = (String)e.nextElement();
			setupScript.append("connect \""+schemaName+"\"/&"+schemaName+connect_info+"\n");
			setupScript.append("SET SERVEROUTPUT ON\n\n");
			setupScript.append("ACCEPT "+schemaName+"_1 DEFAULT '"+schemaName+"' PROMPT 'Enter password for "+schemaName+" at master site (default "+schemaName+"): '\n");

			arr = new String[1];
			arr[0] = schemaName;
			setupScript.append("-- " + msgBundle.getMessage("3092",false, arr)+ "\n");
			parms.clearParameters();
			parms.addItem(m_globalName);
			parms.addItem(schemaName);
			parms.addItem("&" + schemaName+"_1");
			arr[0] = m_globalName;
			parms.addItem(msgBundle.getMessage("3082",false, arr));

			setupScript.append(sqlList.getSQLItem("CreatePrivateLinkSQL").doSubs(parms)+"/\n");
		}

		setupScript.append("disconnect\n");

		return setupScript.toString();
    	}

    	/**
    	 * True when the snapshot check finds at least one row for the name; database errors also
    	 * give false rather than propagating.
    	 */
    	public boolean hasSnapshot(String refreshName)
    	{
		VdbStatement stmt = null;
		VdbParamList parms = new VdbParamList();
		parms.addItem(refreshName);
		try
		{
	    		stmt = createStatement(sqlList.getSQLItem("CheckSnapshot"), parms);
	    		VdbResultSet rs = executeQuery(stmt);
	    		if (rs.next())
	    		{
				return true;
	    		}
	    		else
	    		{
				return false;
	    		}
		}
		catch (VdbLostConnectionException e)
		{
	    		return false;
		}
		catch (VdbSQLException e)
		{
	    		return false;
		}
		finally
		{
	    		try
	    		{
				if (stmt != null)
		    			stmt.close();
	    		}
	    		catch (Exception e)
	    		{
				//do nothing it's already closed
	    		}
		}
    	}

	/**
	 * Returns the owner from the last row read, or an empty string when there is no row or a query
	 * error occurs.
	 */
	private String getTemplateOwner(String template_name)
	{
	    	VdbStatement stmt = null;
	    	VdbParamList parms = new VdbParamList();
	    	parms.addItem(template_name);

	    	String template_owner = "";

	    	try
	    	{
			stmt = createStatement(sqlList.getSQLItem("TemplateOwner"), parms);

			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
		    		template_owner = rs.getString(1);
			}
	    	}
	    	catch (VdbLostConnectionException e)
	    	{
			return "";
	    	}
	    	catch (VdbSQLException e)
	    	{
			return "";
	    	}
	    	finally
	    	{
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (Exception e)
			{
				//do nothing it's closed
			}
	    	}
		return template_owner;
	}


	/**
	 * Returns an empty string when the template has no snapshot or the refresh-group query fails.
	 * Otherwise it returns the ChangeRefreshGroup statement for the owner and the group, using the
	 * stored start date and interval.
	 */
	public String getChangeRefreshGroupSQL()
	{
	    	if (!hasSnapshot(current.template_name))
			return "";

	    	String template_owner = getTemplateOwner(current.template_name);

	    	VdbStatement stmt = null;
	    	VdbParamList parms = new VdbParamList();
	    	parms.addItem(current.template_name);

	    	String refresh_group_name = "";

	    	try
	    	{
			stmt = createStatement(sqlList.getSQLItem("GetRefreshGroupName"), parms);

			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
		    		// When several rows come back, the last one read wins.
		    		refresh_group_name = rs.getString(1);
			}
	    	}
	    	catch (VdbLostConnectionException e)
	    	{
			return "";
	    	}
	    	catch (VdbSQLException e)
	    	{
			return "";
	    	}
	    	finally
	    	{
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (Exception e)
			{
				//do nothing it's closed
			}
	    	}

    		parms.clearParameters();
		parms.addItem(template_owner);
		parms.addItem(refresh_group_name);

		// The start date is embedded as a to_date call using ORCL_STD_FORMAT, so current.startDate
		// must follow that mask.
		String startDate = "to_date('"+ current.startDate +"', '" + ORCL_STD_FORMAT + "')" ;

		parms.addItem(startDate);

		parms.addItem(current.interval);

		String change_refresh_group = sqlList.getSQLItem("ChangeRefreshGroup").doSubs(parms);
		// The block terminator and a commit are added so the text can run as a script step.
		change_refresh_group += "\n/\nCommit;";

    		return change_refresh_group;
	}


	/**
	 * Builds the RefreshSnapshots statement for the template owner and its refresh group. Unlike
	 * getChangeRefreshGroupSQL, query errors here propagate to the caller.
	 */
	public String generateRefreshSnapshotScript() throws VdbSQLException, VdbLostConnectionException
	{
	    	String refresh_user = getTemplateOwner(current.template_name);

	    	String stored_script = "";
	    	VdbStatement stmt = null;
	    	VdbParamList parms = new VdbParamList();
	    	parms.addItem(current.template_name);

	    	String refresh_group_name = "";

	    	try
	    	{
			stmt = createStatement(sqlList.getSQLItem("GetRefreshGroupName"), parms);

			VdbResultSet rs = executeQuery(stmt);
			while (rs.next())
			{
		    		refresh_group_name = rs.getString(1);
			}
	    	}
	    	finally
	    	{
			if (stmt != null)
		    		stmt.close();
	    	}

	    	parms.clearParameters();
	    	parms.addItem(refresh_user);
	    	parms.addItem(refresh_group_name);
	    	stored_script = sqlList.getSQLItem("RefreshSnapshots").doSubs(parms);
	    	stored_script += "\n/\n";

	    	return stored_script;
	}


	/**
	 * Asks the database server for a private session and unwraps the returned tie to reach its
	 * delegate session, or returns null when no session is given.
	 */
	private VdbAutoCommitSession getPrivateSession(VxxTargetCredentials creds)
		throws VdbSQLException, VdbLostConnectionException
	{
		VdbCORBASession corbaSess = getDBServer().getPrivateSession(creds);

		if (corbaSess == null)
			return null;

		_tie_VdbCORBASession tie = (_tie_VdbCORBASession) corbaSess;

		return (VdbAutoCommitSession)tie._delegate();
	}


	/**
	 * Returns the global database name, or an empty string after tracing the error when the lookup
	 * fails.
	 */
	private String getGlobalDBName()
	{
		String result = "";

		try
		{
			result = getGlobalName();
		}
		catch(VdbLostConnectionException e)
		{
			VxxtTRACE.out("VbolTemplateScriptImpl.java: generateSnapshotSetupScript(): VdbLostConnectionException: "+e.reason);
			VxxtTRACE.stackTrace();
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("VbolTemplateScriptImpl.java: generateSnapshotSetupScript(): VdbSQLException: "+e.reason);
			VxxtTRACE.stackTrace();
		}

		return result;
	}


	/**
	 * Returns the text of one script row as a string, or an empty string when that row does not
	 * exist.
	 */
	private String getOfflineText(int scriptId, int rowNum)
		throws VdbLostConnectionException, VdbSQLException
	{
    		VdbStatement stmt = null;
    		try
    		{
			VdbParamList parms = new VdbParamList();
			parms.addItem(Integer.toString(scriptId));
			parms.addItem(Integer.toString(rowNum));
			stmt = createStatement( sqlList.getSQLItem("GetTheOffLineInstantText"), parms);
			VdbResultSet rs = executeQuery(stmt);
			if (rs.next())
			{
		    		return checkForNull(clobToString(rs.getCLOB(1)));
			}
			else
			{
		    		return "";
			}
    		}
    		finally
    		{
			if (stmt != null)
		    		stmt.close();
    		}

	}


	/**
	 * Looks up the credentials' service name in the tnsnames.ora file of the network directory and
	 * returns its descriptor, or an empty string when the file is absent or the entry is not
	 * found.
	 */
	public String getTNSDescriptor(VxxTargetCredentials creds)
	{
		String TNS_ENTRY = creds.service;

		String tnsNamesFile = "";
		String tnsDir = NetGetEnv.getNetworkDir();
		String tnsString = "";

		String fileName = "tnsnames.ora";
		// The file name is appended directly to the directory string, with no separator added.
		tnsNamesFile = tnsDir + fileName;
		File tnsFile = new File(tnsNamesFile);

		if (tnsFile.exists())
		{
			tnsString = findInTNSFile(TNS_ENTRY,tnsNamesFile);
		}

		return tnsString;
	}


  	/**
  	 * Parses the file, finds the named entry and turns it into a descriptor string. Parse and
  	 * syntax errors are traced, not thrown, and leave an empty result.
  	 */
  	private static String findInTNSFile(String entryName, String nfFilePath)
	{
	  	String tnsDescr = "";

  		boolean connectDataExists = false;
  		boolean addressExists = false;
  		NVPair nvPair = null;
  		NLParamParser pP= null;

      		// first attempt with load level 2; on a parse error retry with load level 1
      		try
		{
			// A parse error at load level 2 triggers one retry at load level 1, while an I/O error
			// leaves the parser null.
			pP = new NLParamParser(nfFilePath, (byte) 2);
		}
	    	catch(IOException ioe)
	    	{
     		VxxtTRACE.out("Exception! " + ioe) ;
	    	}
   		catch(NLException nlException)
	    	{
     		VxxtTRACE.out("Exception! " + nlException.getMessage()) ;
     		try
	     		{
				pP = new NLParamParser(nfFilePath, (byte) 1);
			}
			catch(IOException ioe)
			{
			    	VxxtTRACE.out("Exception! " + ioe) ;
			}
			catch(NLException nle)
			{
			    	VxxtTRACE.out("Exception! " + nle) ;
			}
	    	}

  		// A file that could not be parsed leaves nvPair null, and the empty result is returned.
  		if ( pP != null )
  		{
    			nvPair = pP.getNLPListElement(entryName);
  		}

    	if ( nvPair != null)
    	{
    		if ( Vdb.VERBOSE_DEBUG )
    		{
       			VxxtTRACE.out("VdbSession.findInTNSNAMES: found " + entryName + " in " + nfFilePath, 2);
      			VxxtTRACE.out("VdbSession.findInTNSNAMES: nvPair is " + nvPair.toString(),2);
    		}
      		try
      		{
	  		tnsDescr = buildAddressDescriptor(nvPair.toString());
      		}
       		catch (InvalidSyntaxException is)
      		{
	  		VxxtTRACE.out("Exception! " + is) ;
	  	}
	  	catch (NLException nle)
	  	{
	  		VxxtTRACE.out("Exception! " + nle) ;
      		}
    	}
  	return tnsDescr;
  	}


	/**
 	 * return the description given a connect string
 	 */
	private static String buildAddressDescriptor(String returnStr)
		        throws InvalidSyntaxException, NLException
	{
	    	// Builds the result as "(DESCRIPTION=" followed by one address that has a port, then
	    	// CONNECT_DATA if present, then ")". Example: an address_list whose first address has
	    	// no port and whose second has one contributes only the second.
	    	NVFactory fact = new NVFactory();
	    	NVNavigator nav = new NVNavigator();
	    	NVPair pair = fact.createNVPair(returnStr);
	    	String description = "(DESCRIPTION=";

	    	// The list is searched recursively, and the loop stops at the first address that has a
	    	// port.
	    	NVPair addressList = nav.findNVPairRecurse (pair, "address_list");
	    	if(addressList != null)
        	{
			for (int i = 0; i < addressList.getListSize(); i++)
			{
				NVPair porta = nav.findNVPair (addressList.getListElement(i), "port");
				if(porta != null)   	{
					description += addressList.getListElement(i).toString();
					break;
				}
			}
       		}
	    	else
	    	{
			// With no address list, the lone address is used only when it names a port.
			NVPair addressList2 = nav.findNVPairRecurse (pair, "address");
			NVPair porta = nav.findNVPair (addressList2, "port");
			if(porta != null)      	{
				description += addressList2.toString();
			}
   	 	}

	    	NVPair temp2 = nav.findNVPairRecurse (pair, "CONNECT_DATA");
	    	if (temp2 != null)
	    	{
			description += temp2.toString();
	    	}
	    	description += ")";
	    	return description;
	}

	/**
	 * Returns the full CLOB content as a string, or null for a null or zero-length CLOB; the
	 * content is read from position 1, the first character.
	 */
	private String clobToString(CLOB clob) throws VdbSQLException
	{
		try{
			if (clob != null && clob.length() > 0)
				return(clob.getSubString((long)1,(int)clob.length()));
			else
				return(null);
		}catch(SQLException sqe)
		{
			// SQL errors from reading the CLOB come back as VdbSQLException with the original
			// error code, so callers handle a single exception type.
			throw new VdbSQLException("Failed to get clob length", -1, sqe.getErrorCode(), "");
		}
	}

}
