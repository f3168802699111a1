/*
 * Models one replication template: its name, owner, comment, a list of member entries (type 0 for
 * users, types 1 to 8 for schema objects) and the names of the sites it is instantiated on, all
 * read and written through named SQL items from VbolIasTemplateSQLList. Public mutators change
 * only the current attribute copy; doSQL later compares current with original and builds a single
 * PL/SQL block that either creates the template with every entry or adds and drops only the
 * entries that differ. saveSelectiveState then copies current into original, so the next
 * comparison starts from what was written. Instantiation methods check that the session user owns
 * the template and check the cleanup state before running the start or finish SQL. Most public
 * operations call checkInit first, rethrow their declared exceptions unchanged, and pass anything
 * else to throwMethodFailed.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolIasTemplateImpl extends VbolGenericIasTemplateImpl implements VbolIasTemplateOperations
	{
	/**
	 * Set in the constructor from the static VbolIasTemplateSQLList.m_sqlList, so it is the same
	 * list doSQL reads directly.
	 */
	private VbolIasTemplateSQLList	m_sqlList;
	
	/** Names of all sites that this template is instantiated on.
	 *  This vector will be zero-length if the template is not instantiated.
	 */
	private Vector					m_sites = new Vector();
	
	/**
	 * Maps the type strings in column 2 of the ObjectsInSchemas query to numeric type codes. Keys
	 * are matched exactly and case-sensitively, including the space in "TEMP TABLE"; code 2 has no
	 * string here.
	 */
	private static Hashtable s_cacheableObjectTypeStringToIDMap = new Hashtable();
	static{
		s_cacheableObjectTypeStringToIDMap.put("TABLE",		new Integer(1));
		s_cacheableObjectTypeStringToIDMap.put("PACKAGE",	new Integer(3));
		s_cacheableObjectTypeStringToIDMap.put("PROCEDURE",	new Integer(4));
		s_cacheableObjectTypeStringToIDMap.put("FUNCTION",	new Integer(5));
		s_cacheableObjectTypeStringToIDMap.put("SEQUENCE",	new Integer(6));
		s_cacheableObjectTypeStringToIDMap.put("VIEW",		new Integer(7));
		s_cacheableObjectTypeStringToIDMap.put("TEMP TABLE",new Integer(8));
		}
	
	/**
	 * Looks a type string up in the static map, e.g. "VIEW" gives 7. Any string not in the map,
	 * including "view" in lower case, throws an unchecked RuntimeException carrying message 2700.
	 */
	private int getCacheableObjectTypeID(String typeName){
		Integer typeID = (Integer) s_cacheableObjectTypeStringToIDMap.get(typeName);
		if(typeID == null)
			throw new RuntimeException(m_msgBundle.getMessage("2700", false));
		
		return typeID.intValue();
		}
	
	
	
		/**
		 * Constructor
		 */
	public VbolIasTemplateImpl()
		{
		// Both attribute copies start out empty, and the new instance is flagged as modified
		// through setModified(true).
		m_sqlList = VbolIasTemplateSQLList.m_sqlList;
		
		m_original = new VbolGenericIasTemplateAttributes();
		m_current  = new VbolGenericIasTemplateAttributes();
		
		setModified(true);
		}
	
		/**
		 * Return a TIE object for this implementation
		 */
	public VboObject getTieObject()
		{
		// Builds a new tie wrapper around this instance on every call.
		return new _tie_VbolIasTemplate(this);
		}
	
		/**
		 * Return the current copy of the attributes
		 * (updated with latest user changes)
		 */
	protected VboAttributesObject getCurrent()
		{
		return m_current;
		}
	
		/**
		 * Return the original copy of the attributes
		 * (read from DataSource)
		 */
	protected VboAttributesObject getOriginal()
		{
		return m_original;
		}
									
									
		/**
		 * Set the current copy of the attributes
		 * (updated with latest user changes)
		 */
	protected void setCurrent( VboAttributesObject current )
		{
		// The cast means any VboAttributesObject other than VbolGenericIasTemplateAttributes fails
		// with ClassCastException.
		m_current = (VbolGenericIasTemplateAttributes) current;
		}
	
		/**
		 * Set the original copy of the attributes
		 * (read from DataSource)
		 */
	protected void setOriginal( VboAttributesObject original )
		{
		m_original = (VbolGenericIasTemplateAttributes) original;
		}
									
									
		/**
		 * Verify that the attributes of this object are valid.
		 * This method is called before writing out the object to
		 * the Data Source.  If the attributes are not valid, it should
		 * throw the VboValidateException.
		 */
	protected void validate() throws VboValidateException
		{
		// Only the template name is checked; owner, comment and the entry list pass through
		// unchecked. Failure uses message 2001 with an empty data array.
		if( !VxxnStringUtil.isValidOracleID( getName() ))
			{
			String reason = m_msgBundle.getMessage("2001", false);
			throw new VboValidateException(0, reason, new String[0]);
			}
		}
	
		/**
		 * Copy the selected parts of the current state
		 * into the original state.
		 */
	protected void saveSelectiveState( int state )
		{
		super.saveSelectiveState(state);

		// The state argument is a bit mask: value 1 copies name, owner and comment, and value 2
		// copies the entry list. A state of 3 copies both.
		if( (state & 1) > 0 )
			{
			m_original.name		= m_current.name;
			m_original.owner	= m_current.owner;
			m_original.comment	= m_current.comment;
			}
		
		// The original receives the Vector returned by cloneObjects rather than sharing
		// m_current.objects, so later edits to the current list do not reach it.
		if( (state & 2) > 0)
			m_original.objects = m_current.cloneObjects();
		}


	/**
	 * The caller code picks the outcome. EXECUTE runs the built block, SHOW_SQL stores it as SQL
	 * text, and DEFINITION stores it as definition text. Any other value builds the SQL and then
	 * does nothing with it.
	 */
	protected void doSQL(short caller)
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	    {
	    checkInit(1);
	    
		// DEFINITION forces the create path even for an existing template, so the definition text
		// is always the full creation script rather than a list of changes.
		boolean creating = isCreating() || (caller == DEFINITION);
		Vector strings = new Vector();
		String sql     = "";
		int i;
	    
		if(creating)
	    	{
			// The substitution order for CreateTemplate is owner, the message 3700 text filled
			// with the name, the name itself, and then the comment.
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(m_current.owner);
			paramList.addItem(getMessageWithName("3700"));
			paramList.addItem(m_current.name);
			paramList.addItem(m_current.comment);

			strings.addElement(VbolIasTemplateSQLList.m_sqlList.getSQLItem("CreateTemplate").doSubs(paramList));
	    
			// On creation every current entry gets an add statement, whatever the original list
			// holds.
			addSQLtoAddObjects(m_current.objects, strings);
			}
		else
			{
			// For an existing template only the differences between the original and current entry
			// lists produce SQL.
			addSQLToChangeObjects(strings);
			}
		
		/*
		 * We've got all the SQL statements into a vector - now cat them together
		 */
		int imax = strings.size();

		// Pieces are joined with no separator, so each generated statement must carry its own
		// terminator for the block to parse.
		for(i=0; i<imax; i++)
			sql += (String) strings.elementAt(i);

		// The DECLARE/BEGIN/END wrapper is added only when at least one statement was built, so an
		// unchanged template leaves sql empty.
		if(sql.length() != 0)
			sql = "DECLARE n NUMBER;\nBEGIN\n" + sql + "END;";
		
		if(caller == EXECUTE)
	    	{
			// With nothing changed EXECUTE skips the database entirely, while SHOW_SQL and
			// DEFINITION still store the empty string.
			if(sql.length() != 0)
				executePLSQL(sql);
			}
		else if( caller == SHOW_SQL )
			{
			setSQLText(sql);
			}
		else if( caller == DEFINITION )
			{
			setDefinitionText(sql);
			}
		}



	private void addSQLtoAddObjects(Vector objects, Vector sqlStrings)
	    {
	    addSQLForObjects(objects, sqlStrings, "AddObjectToTemplate"); 
		}
	

	private void addSQLtoRemoveObjects(Vector objects, Vector sqlStrings)
	    {
	    addSQLForObjects(objects, sqlStrings, "DropObjectFromTemplate"); 
		}

	
	/**
	 * Each entry fills four substitutions: template name, entry name, the type name from
	 * getObjectTypeName, and a schema.
	 */
	private void addSQLForObjects(
		Vector objects,
		Vector sqlStrings,
		String sqlKey ) {
		
	    int imax = objects.size();
	
	    for(int i=0; i<imax; i++)
	    	{
	     	IasTemplateObjectInfo info = (IasTemplateObjectInfo) objects.elementAt(i);
	    
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(m_current.name);
			paramList.addItem(info.name);
			paramList.addItem(getObjectTypeName(info.objectType));

			// user entries are their own schema
			if( info.objectType == 0 )
				paramList.addItem( info.name );
			else
				paramList.addItem( info.schema );
	
	      	// One generated statement is appended per entry, in list order.
	      	sqlStrings.addElement(m_sqlList.getSQLItem(sqlKey).doSubs(paramList));
	      	}
		}
	
			
	/**
	 * Diffs the two entry lists on a scratch copy of the original. Each current entry removes the
	 * first equal entry it finds in the copy. Current entries with no match become additions, and
	 * whatever is left in the copy becomes drops. For example, original {A, B} and current {B, C}:
	 * B removes B from the copy, C finds no match and is added, and A remains and is dropped.
	 */
	private void addSQLToChangeObjects(Vector sqlStrings)
		{
		Vector originals = m_original.cloneObjects();
		Vector news      = new Vector();
		
		int i, imax;	
		boolean found;

		imax = m_current.objects.size();
		
		for(i=0; i<imax; i++)
			{
			IasTemplateObjectInfo	info = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
			
			found = false;
			
			int j, jmax;
			jmax = originals.size();

			// The scan runs from the end and stops at the first match, so removing element j never
			// disturbs indices still to be visited. Duplicates are therefore paired one to one:
			// two equal current entries need two equal originals.
			for( j = jmax-1; j >= 0; j--)
				{
				if( templateInfoIsEqual(info, (IasTemplateObjectInfo) originals.elementAt(j) ))
					{
					originals.removeElementAt(j);
					found = true;
					break;
					}
				}

			if( !found )
				news.addElement(info);
			}
		
		// Add statements are emitted before drop statements in the resulting block.
		addSQLtoAddObjects( news, sqlStrings );
		addSQLtoRemoveObjects( originals, sqlStrings );
		}
	

		/** Get a specialized warning message for when this object is being
		 * removed from the Data Source
		 */
	public String getRemoveWarning()
		{
		// The text is message 3701 filled with this template's name.
		return getMessageWithName("3701");        
		}

	/**
	 * Loads level 1 data if it is not already loaded, then refuses removal unless the session user
	 * owns the template and the template has no sites. Only then does it run RemoveTemplate. A
	 * null or empty name skips the SQL without raising an error.
	 */
	public void removeFromDataSource() throws
		VboDataSourceUpdateException
		{
		try
	    	{
			if( !isInitialized(1) )
	    		{
				try
		    		{
					// An init failure is rethrown as an update exception that keeps its error
					// code, reason and data.
					init(1);
		    		}
				catch( VboInitFailureException e )
		    		{
					throw new VboDataSourceUpdateException(e.errorCode, e.reason, e.data);
		    		}
	    		}
			
			VdbAutoCommitSession session = getSession();
			
			// The owner is compared with the session user name ignoring case, so "scott" and
			// "SCOTT" match.
			if( !m_current.owner.equalsIgnoreCase( session.getUsername() ))
				{
				String reason = getMessageWithName("1700");
				throw new VboDataSourceUpdateException( 0, reason, new String[0]);
				}
			
			// m_sites is filled by readSiteList during initializeGeneral; any site blocks removal
			// with message 1702.
			if( m_sites.size() != 0 )
				{
				String reason = getMessageWithName("1702");
				throw new VboDataSourceUpdateException( 0, reason, new String[0]);
				}
				
				
			String name = m_current.name;
			
			if((name != null) && (name.length() != 0))
				{
				VdbParamList paramList = new VdbParamList();
	
				// RemoveTemplate takes two parameters, and both are the template name.
				paramList.addItem(name);
				paramList.addItem(name);

				executePLSQL( m_sqlList.getSQLItem("RemoveTemplate").doSubs(paramList) );
	      		}
	    	}
	    catch( VdbLostConnectionException e)
	      	{
	      	// A lost connection reports message 2000 as the data, while an SQL failure reports the
	      	// failing statement text.
	      	throw new VboDataSourceUpdateException( e.oracleError, e.reason,
														new String[] {m_msgBundle.getMessage("2000", false)});
	    	}
		catch(VdbSQLException e )
	      	{
	      	throw new VboDataSourceUpdateException( e.oracleError, e.reason, new String[] {e.sqlStmt});
	    	}
		}

		
	/**
	 * Casts each element to String, so a non-String element throws ClassCastException; an empty
	 * Vector gives a zero-length array.
	 */
	private static String[] getArrayFromVector(Vector v)
	    {
	    int imax = v.size();
	    String array[] = new String[imax];
	    
	    for(int i=0; i<imax; i++)
	    	array[i] = (String) v.elementAt(i);
	      
		return array;
		}
	
	/***
	 * Protected methods inherited from the superclass
	 ***/


	
	/**
	 * Read the template's general attributes out of the
	 * Data Source
	 */
	protected void initializeGeneral() throws VboInitFailureException
		{
	    // Needs m_current.name to be set already. The general attributes are read first, and then
	    // the site list, so m_sites matches the same template.
	    VdbParamList paramList = new VdbParamList();
	    paramList.addItem(m_current.name);
			  
	    readGeneralAttributes(m_sqlList.getSQLItem("TemplateInfo"), paramList);
	    readSiteList();
		}

	/**
	 * Process the results of a template information query
	 */
	protected void processGeneralResults(VdbResultSet results) throws VdbLostConnectionException, VdbSQLException
		{
		// Column 1 of the TemplateInfo row is the owner and column 2 is the comment.
		m_current.owner   = results.getString(1);
		m_current.comment = results.getString(2); 
		}
		

	/**
	 * Read the list of sites the template is instantiated on
	 */
	private void readSiteList() throws VboInitFailureException
		{
	    VdbParamList paramList = new VdbParamList();
		paramList.addItem(m_current.name);
		
		try
			{
			// The site Vector is replaced wholesale rather than merged with the previous contents.
			m_sites = executeAndReadList(m_sqlList.getSQLItem("SiteList"), paramList );
			}
	    catch( VdbLostConnectionException e )
	    	{
	    	throw new VboInitFailureException(e.oracleError, e.reason, new String[] {m_msgBundle.getMessage("2000", false)});
	    	}
	    catch(VdbSQLException e)
	    	{
	    	throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
	    	}
		}

	
	/**
	 * Read the list of objects in the template.
	 */
	protected void initializeObjects() throws VboInitFailureException
		{
		// Fills the entry list through buildObjectList using the ObjectList item keyed by the
		// template name.
		VdbParamList paramList = new VdbParamList();
		paramList.addItem(m_current.name);

		buildObjectList( m_sqlList.getSQLItem("ObjectList"), paramList );
		}


/**
 * The following methods are the implementation of the
 * VbolIasTemplateOperations interface.
 **/

	/****
	 * (1) Attribute manipulation methods
	 ****/

	public void setTemplateName(String name)	throws VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
			{										 
			// Edits need level 1 data loaded. Only the current copy changes; the original keeps
			// the loaded name until saveSelectiveState copies it.
			checkInit(1);
			m_current.name = name;
			}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			// throwMethodFailed wraps any other failure. In the value-returning methods, the
			// return after it only satisfies the compiler.
			throwMethodFailed(e);
			}
		}

		
	public IasTemplateInfo getGeneralInfo()	throws VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
	    	{
			checkInit(1);
	   	
			// The sites are copied into a new array, so the caller never holds m_sites itself.
			String sites[] = getArrayFromVector(m_sites);
			return new IasTemplateInfo( m_current.comment, m_current.owner, sites );
			}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			return null;
			}
		}


	public void setComment(String comment) throws VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
			{
			checkInit(1);
			m_current.comment = comment;
			}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}

	public void setOwner(String owner) throws VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
			{
			checkInit(1);
			m_current.owner = owner;
			}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}

    public String getOwner() throws VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
			{
    		checkInit(1);
			return m_current.owner;
			}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			return null;
			}
		}
	


	/****
	 * (2) Template content manipulation methods
	 ****/

	/*
	 * Arguments of the following methods:
	 *	objectType	- the type code of the object to be manipulated
	 *					(0 for a user)
	 *	name		- full name of object for Table, Package, etc. objects.
	 *					User's name for a user
	 *	schema		- name of schema containing object for Table, Package, etc. objects.
	 */
	
	public void addObjectToList( int objectType, String name, String schema )
			throws VboInsufficientInitException,
					VbolObjectAlreadyInList,
					VbolUnknownObjectType,
					VbolTemplateMethodFailedException
    	{
    	try
         	{
         	// Entry edits require level 2 data, which is a higher level than the attribute setters
         	// check.
         	checkInit(2);

			IasTemplateObjectInfo info = new IasTemplateObjectInfo( objectType, name, schema );

			// The type is checked and the duplicate search runs before the append, so a rejected
			// entry leaves the list untouched.
			validateObjectDoesNotExist( info );

			m_current.objects.addElement(info);
         	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectAlreadyInList e)
			{
			throw e;
			}
		catch( VbolUnknownObjectType e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
    	}


	/**
	 * All entries are checked before any is added, so one bad entry leaves the list unchanged.
	 * Entries are checked only against the existing list, not against each other, so two equal
	 * entries in infos are both added. A null array ends in throwMethodFailed.
	 */
	public void addObjectsToList(IasTemplateObjectInfo[] infos )
			throws VboInsufficientInitException,
					VbolObjectAlreadyInList,
					VbolUnknownObjectType,
					VbolTemplateMethodFailedException
		{
    	try
         	{
         	checkInit(2);

			int imax = infos.length;

			for(int i=0; i<imax; i++)
				validateObjectDoesNotExist( infos[i] );

			for( int i=0; i<imax; i++)
				m_current.objects.addElement(infos[i] );
         	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectAlreadyInList e)
			{
			throw e;
			}
		catch( VbolUnknownObjectType e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}


		}
	

	public void addUserToList(
		String userName ) throws
            VboInsufficientInitException,
			VbolObjectAlreadyInList,
			VbolTemplateMethodFailedException		
		{
    	try
         	{
         	checkInit(2);

         	// A user entry has type 0, an empty name and the user name in the schema field, and it
         	// is appended only if no equal entry already exists.
         	m_current.objects.addElement( getObjectInfoForNewUser(userName) );
         	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectAlreadyInList e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}

		}


	/**
	 * Builds and checks every user entry first and appends them afterwards, so a duplicate
	 * anywhere leaves the list unchanged. Names repeated inside userNames are not caught, because
	 * each is compared only with the existing list.
	 */
	public void addUsersToList(
		String userNames[] ) throws
            VboInsufficientInitException,
			VbolObjectAlreadyInList,
			VbolTemplateMethodFailedException
		{
    	try
         	{
         	checkInit(2);

			Vector infos = new Vector();
			int imax = userNames.length;

			/*
			 * Check all for already in list before adding any.
			 */
			for( int i=0; i<imax; i++)
				infos.addElement(getObjectInfoForNewUser(userNames[i]));
         		
			for( int i = 0; i<imax; i++)
				{
				m_current.objects.addElement(infos.elementAt(i));
        		}
         	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectAlreadyInList e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}


	/**
	 * Adds every name returned by the CacheableUsersList query that is not in getUserList. For
	 * example, getUserList {A, B} and query {A, C} append only C. No checkInit call is made here.
	 */
	public void addAllUsersToList() throws
		        VboInsufficientInitException,
				VboInitFailureException,
				VbolTemplateMethodFailedException
	    {
	    try
	    	{
			String currentUsers[] = getUserList();
			// The Hashtable serves as a set keyed by user name, with each name stored as its own
			// value.
			Hashtable currentUserTable = new Hashtable();

			int i;
			int imax = currentUsers.length;

			for(i=0; i<imax; i++)
				currentUserTable.put(currentUsers[i], currentUsers[i]);

			addCacheableUsersToList(currentUserTable);
	    	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VboInitFailureException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}


	/**
	 * Matching is an exact, case-sensitive Hashtable lookup. Names that pass are appended
	 * directly, without the duplicate search against the current entry list.
	 */
	private void addCacheableUsersToList(Hashtable currentUserTable) throws VboInitFailureException
		{
		Vector cacheableUsers = getStringQueryResults("CacheableUsersList");

		int imax = cacheableUsers.size();
					
		String user;

		for(int i=0; i<imax; i++)
			{
			user = (String) cacheableUsers.elementAt(i);
			
			if(!currentUserTable.containsKey(user))
				m_current.objects.addElement( new IasTemplateObjectInfo( 0, "", user ));
			}
		}


	private IasTemplateObjectInfo getObjectInfoForNewUser(String userName) throws VbolObjectAlreadyInList
		{
  		IasTemplateObjectInfo info = new IasTemplateObjectInfo(0, "", userName);
		// findObjectOnList returns -1 when absent; any other position means the user is already
		// listed.
		if( findObjectOnList(info)!=-1 )
			throw new VbolObjectAlreadyInList(userName);
         		
		return info;
		}
	
	
	private void validateObjectDoesNotExist( IasTemplateObjectInfo info ) throws
		VbolObjectAlreadyInList, VbolUnknownObjectType
		{
		// The type check comes first, so an entry with an unknown type raises
		// VbolUnknownObjectType even if an equal entry exists.
		validateObjectType(info.objectType);

		if( findObjectOnList(info)!=-1 )
	      	throw new VbolObjectAlreadyInList( getObjectName(info));
		}
		

	public void removeObjectFromList(
		int objectType,
		String name,
		String				schema ) throws
            VboInsufficientInitException,
			VbolObjectNotFound,
			VbolUnknownObjectType,
			VbolTemplateMethodFailedException
		{
      	try
         	{
         	checkInit(2);

         	// getPositionOfObject throws when the entry is missing, so removeElementAt never
         	// receives -1.
         	m_current.objects.removeElementAt(
         		getPositionOfObject(
         			new IasTemplateObjectInfo( objectType, name, schema)));
         	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectNotFound e)
			{
			throw e;
			}
		catch( VbolUnknownObjectType e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}
    
	
	/**
	 * Marks every position to remove, then deletes from the highest index down so that earlier
	 * deletions do not shift indices still pending. For example, in a list of 4 with marks at 1
	 * and 3, index 3 is removed and then index 1. Any missing entry throws before anything is
	 * deleted, and an entry named twice marks the same slot once.
	 */
	public void removeObjectsFromList(
		IasTemplateObjectInfo removals[] ) throws
            VboInsufficientInitException,
			VbolObjectNotFound,
			VbolUnknownObjectType,
			VbolTemplateMethodFailedException
		{
    	try
         	{
    		checkInit(2);

			int imax = m_current.objects.size();
			boolean removeMe[] = new boolean[imax];
			int i;

			int jmax = removals.length;

			for(i=0; i<jmax; i++)
				removeMe[getPositionOfObject(removals[i])] = true;

			for(i = imax-1; i>=0; i--)
				{
				if(removeMe[i])
					m_current.objects.removeElementAt(i);
	      		}
	    	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectNotFound e)
			{
			throw e;
			}
		catch( VbolUnknownObjectType e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}
		

	public void removeUserFromList(
		String userName ) throws
            VboInsufficientInitException,
			VbolObjectNotFound,
			VbolTemplateMethodFailedException
		{
    	try
         	{
         	checkInit(2);

         	m_current.objects.removeElementAt( getPositionOfUser(userName) );
         	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectNotFound e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}
	
		
	/**
	 * Removes users with the same mark-then-delete pattern as removeObjectsFromList. An unknown
	 * name throws before any deletion.
	 */
	public void removeUsersFromList(
		String userNames[] ) throws
            VboInsufficientInitException,
			VbolObjectNotFound,
			VbolTemplateMethodFailedException
		{
    	try
         	{
         	checkInit(2);

			int imax = m_current.objects.size();
			boolean removeMe[] = new boolean[imax];
			int i;

			int jmax = userNames.length;

			for( i = 0; i<jmax; i++)
				removeMe[getPositionOfUser(userNames[i])] = true;

			for(i = imax-1; i>=0; i--)
				{
				if(removeMe[i])
					m_current.objects.removeElementAt(i);
	      		}
	    	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch( VbolObjectNotFound e)
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			}
		}

		
	private int getPositionOfUser( String userName ) throws VbolObjectNotFound
		{
		// A user is located by the same type 0, empty name, user-as-schema form that addUserToList
		// stores.
		int pos = findObjectOnList( new IasTemplateObjectInfo(0, "", userName) );
		if( pos == -1)
			throw new VbolObjectNotFound(userName);

		return pos;
		}
	
	
	/**
	 * Public lookup that checks the type, then returns the index of the first equal entry or
	 * throws VbolObjectNotFound.
	 */
	public int getPositionOfObject(
		IasTemplateObjectInfo infoObject ) throws VbolObjectNotFound, VbolUnknownObjectType
		{
		validateObjectType(infoObject.objectType);

		int pos = findObjectOnList(infoObject);

		if( pos == -1)
			throw new VbolObjectNotFound(getObjectName(infoObject));
		
		return pos;
		}

    
	/**
	 * NOTE: returns object's position in list, -1 if not on list.
	 */
	private int findObjectOnList( IasTemplateObjectInfo infoObject )
	    {
	    // A linear scan using templateInfoIsEqual that returns the first match, so with duplicate
	    // entries only the earliest index is ever returned.
	    int imax = m_current.objects.size();
	    
	    for(int i=0; i<imax; i++)
	    	{
	      	IasTemplateObjectInfo info = (IasTemplateObjectInfo) m_current.objects.elementAt(i);
	    
	      	if(templateInfoIsEqual(infoObject, info))
	      		return i;
	      	}
	    
	    return -1;
	  	}


	private static void validateObjectType(int objectType) throws VbolUnknownObjectType
		{
		// Type codes 0 through 8 inclusive are accepted; any other value throws with the offending
		// code.
		switch(objectType)
			{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
				return;

			default:
				throw new VbolUnknownObjectType(objectType);
			}
		}
	

		
	/****
	 * (3) Instantiation methods
	 ****/	
	public boolean isInstantiated()	throws VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
	    	{
			checkInit(1);
	   
			// Answers from the site list read at initialization, without querying again.
			return m_sites.size() != 0;
	    	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			return false;
			}
		}



		/** Return true if the template needs a cleanup,
		 *	which finishInstantiation() performs.
		 *
		 *	If this template is being created, return false.
		 */
	public boolean needsCleanup() throws VboInitFailureException, VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
	    	{
			checkInit(1);

			// A template still being created reports false without calling the database.
			if( isCreating() )
				return false;
		
			return getNeedsCleanup();
	    	}
		catch(VboInsufficientInitException e )
			{
			throw e;
			}
		catch(VboInitFailureException e )
			{
			throw e;
			}
		catch(Throwable e)
			{
			throwMethodFailed(e);
			return false;
			}
		}


	/**
	 * Runs the NeedsCleanup item as a callable statement with one INTEGER out parameter. Only the
	 * value 1 means true; any other value means false.
	 */
	private boolean getNeedsCleanup() throws VboInitFailureException
		{
      	VdbParamList paramList = new VdbParamList();
      	paramList.addItem(m_current.name);

		String sql = m_sqlList.getSQLItem("NeedsCleanup").doSubs(paramList);

		VdbCallableStatement stmt = null;

		try
         	{
    		VdbAutoCommitSession session = getSession();
    		
    		stmt = session.createCallableStatement(sql);
	 		stmt.registerOutParameter(java.sql.Types.INTEGER);
	 		session.executeQuery(stmt);

	 		return (stmt.getInt(1) == 1);
         	}
		catch(VdbSQLException e)
	      	{
	      	VxxtTRACE.out("executePLSQL(): VdbSQLException: " + e.reason);
	      	
	      	String reason = "";
	  
	      	// A missing or empty driver reason is replaced by message 2003, and the SQL text goes
	      	// into the exception data.
	      	if( (e.reason == null) || (e.reason.length() < 1))
	      		reason = m_msgBundle.getMessage("2003", false);  
	      	else
	      		reason = e.reason;
	      	
	      	throw new VboInitFailureException( e.oracleError, reason, new String[] {sql});
	    	}
		catch( VdbLostConnectionException e)
	    	{
	    	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {sql});
	    	}
		finally
	    	{
    		// The statement is closed whatever happens, and errors from close are ignored so they
    		// cannot hide the result or the original exception.
    		try
    			{
    		if(stmt != null)
    			stmt.close();
    			}
    		catch(VdbLostConnectionException e)
    			{}
    		catch(VdbSQLException e)
    			{}
    		}
	  	}


	/**
	 * Checks run in order: level 1 data, session user owns the template (message 1703), then no
	 * pending cleanup (message 1704). Only after that does StartInstantiation run, with the name,
	 * site name, description and the session connect descriptor. m_sites is not refreshed here.
	 */
	public void prepareForInstantiation(
		String siteName,
		String siteDescription ) throws
		        VboInitFailureException, VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
	    	{
			checkInit(1);
			
			if(!m_current.owner.equalsIgnoreCase( getSession().getUsername()))
				throw new VboInitFailureException( 0, getMessageWithName("1703"), new String[0]);

			// Because needsCleanup is called on this same object, a template still being created
			// passes this check.
			if(needsCleanup())
				throw new VboInitFailureException( 0, getMessageWithName("1704"), new String[0]);
		
			VdbParamList paramList = new VdbParamList();

			paramList.addItem( m_current.name );
			paramList.addItem( siteName );
			paramList.addItem( siteDescription );
			paramList.addItem( getSession().getConnectDescriptor());

			executePLSQL( m_sqlList.getSQLItem("StartInstantiation").doSubs(paramList) );
	    	}
	    catch( VdbLostConnectionException e)
	    	{
	    	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {m_msgBundle.getMessage("2000", false)});
	    	}
		catch(VdbSQLException e )
	      	{
	      	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {e.sqlStmt});
	    	}
	    catch(VboInsufficientInitException e)
	    	{
	    	throw e;
	    	}
		catch(VboInitFailureException e)
	    	{
	    	throw e;
    		}
		catch(Throwable e)
	    	{
	    	throwMethodFailed(e);
	    	}
		}

	
	/**
	 * Mirrors prepareForInstantiation. The owner must match (message 1701), and a cleanup must be
	 * pending (message 1705) before FinishInstantiation runs with the template name.
	 */
	public void finishInstantiation() throws
		        VboInitFailureException, VboInsufficientInitException, VbolTemplateMethodFailedException
		{
		try
	    	{
			checkInit(1);

			if(!m_current.owner.equalsIgnoreCase( getSession().getUsername()))
				throw new VboInitFailureException( 0, getMessageWithName("1701"), new String[0]);

			if(!needsCleanup())
				throw new VboInitFailureException( 0, getMessageWithName("1705"), new String[0]);
					
			VdbParamList paramList = new VdbParamList();
			paramList.addItem( m_current.name );
			
			executePLSQL( m_sqlList.getSQLItem("FinishInstantiation").doSubs(paramList) );
	    	}
	    catch( VdbLostConnectionException e)
	    	{
	    	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {m_msgBundle.getMessage("2000", false)});
	    	}
		catch(VdbSQLException e )
	      	{
	      	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {e.sqlStmt});
	    	}
		catch(VboInitFailureException e)
	    	{
	    	throw e;
    		}
		catch(VboInsufficientInitException e)
	    	{
	    	throw e;
	    	}
		catch(Throwable e)
	    	{
	    	throwMethodFailed(e);
	    	}
			  
		}	



	/****
	 * (4) Methods for determining objects in source and target schemas.
	 ****/	
	public String[] getPossibleUsersList() throws VbolTemplateMethodFailedException, VboInitFailureException	
		{
		// Runs the same CacheableUsersList query that addAllUsersToList uses and returns it as an
		// array. No checkInit call is made here.
		try
	    	{
	    	return getArrayFromVector( getStringQueryResults("CacheableUsersList"));
			}
		catch(VboInitFailureException e)
	    	{
	    	throw e;
	    	}
		catch(Throwable e)
	    	{
	    	throwMethodFailed(e);
	    	return null;
	    	}
		}



	/**
	 * Runs a parameterless SQL item and returns its rows as a Vector, mapping connection and SQL
	 * failures to VboInitFailureException.
	 */
	private Vector getStringQueryResults(String key) throws VboInitFailureException
		{
		VdbResultSet results = null;
		
		try
	    	{
			return executeAndReadList(m_sqlList.getSQLItem(key), new VdbParamList() );
			}
	    catch( VdbLostConnectionException e)
	    	{
	    	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {m_msgBundle.getMessage("2000", false)});
	    	}
		catch(VdbSQLException e )
	      	{
	      	throw new VboInitFailureException( e.oracleError, e.reason, new String[] {e.sqlStmt});
	    	}
		}
	

	public String[] getCacheableSchemas() throws VbolTemplateMethodFailedException, VboInitFailureException
		{
		try
	    	{
	    	// The SchemasWithObjects rows are returned as a String array in query order.
	    	return getArrayFromVector(getStringQueryResults("SchemasWithObjects"));
			}
		catch(VboInitFailureException e)
	    	{
	    	throw e;
	    	}
		catch(Throwable e)
	    	{
	    	throwMethodFailed(e);
	    	return null;
	    	}
		}


	public IasCacheableObjectInfo[]	getCacheableObjects( 
		String schema) throws VbolTemplateMethodFailedException, VboInitFailureException
		{
		try
	    	{
			// A type string missing from the map raises a RuntimeException that reaches
			// throwMethodFailed, so one unknown type fails the whole call.
			Vector v = getCacheableObjectList(schema);
	    
			int imax = v.size();

			IasCacheableObjectInfo objects[] = new IasCacheableObjectInfo[imax];

			for(int i=0; i<imax; i++)
				objects[i] = (IasCacheableObjectInfo) v.elementAt(i);
	  				
			return objects;
	    	}
		catch(VboInitFailureException e)
	    	{
	    	throw e;
	    	}
		catch(Throwable e)
	    	{
	    	throwMethodFailed(e);
	    	return null;
	    	}
		}



	/**
	 * Lists the objects of one schema, taking the name from column 1 and the type code, converted
	 * from column 2, for each row.
	 */
	private Vector getCacheableObjectList(String schema) throws VboInitFailureException
		{
		Vector v = new Vector();

		VdbParamList paramList = new VdbParamList();
		paramList.addItem(schema);

		VdbStatement stmt = null;
	    
		try
	    	{
			stmt = createStatement(m_sqlList.getSQLItem("ObjectsInSchemas"), paramList);
	    
			// Each row is read as exactly one object, so a query returning several rows per object
			// would produce repeated entries.
			VdbResultSet results = executeQuery(stmt);
	    
			/* 
	    	 * Read objects --
	    	 *  assumes one row per object!
	    	 */
    		while(results.next()) 
	      		v.addElement(new IasCacheableObjectInfo( getCacheableObjectTypeID(results.getString(2)), results.getString(1)));
	    	}
		catch(VdbLostConnectionException e)
	    	{
			throw new VboInitFailureException(e.oracleError, e.reason, new String[] {m_msgBundle.getMessage("2000", false)});
	    	}
		catch(VdbSQLException e)
	     	{
	     	throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
	    	}
		finally
	    	{
    		// The statement is closed in every case, and any exception from close is ignored.
    		if(stmt != null)
     				{
    			try
    				{
     				stmt.close();
    				}
    			catch(Exception e)
    				{}
    			}
    		}
	    
    	return v;      
  		}
	}
