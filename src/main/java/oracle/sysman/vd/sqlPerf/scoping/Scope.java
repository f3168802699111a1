package oracle.sysman.vd.sqlPerf.scoping;

import java.lang.reflect.Constructor;
import java.util.Vector;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 *  Scope contract for composite objects.
 *
 *  <p>Composite of {@link ScopedObject ScopedObject} instances for access to cached resources.</p>
 *
 *	<p>This base-class provides services common to all scoped objects; specialized objects are
 * 	expected to provide only behavior specific to a particular life-cycle scope.  These are available
 *  to objects using static factory methods along with the expected scoped services as follows:</p>
 *
 *  <pre>
 *  getXScope ( determinant, ... ).getXRelatedScopedObject
 *  </pre>
 */
public abstract class Scope implements ScopedAccess
{
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// STRINGS
	//////////////////////////////////////////////////////////////////////////////////////////////////////

    // A few helpers with package.
    private static final String SCOPING_PKG = "oracle.sysman.vd.sqlPerf.scoping";
    
    /* Basic scope class name formatter. */
    private static final String CLASSNAME_SCOPE = new StringBuffer ( SCOPING_PKG )
                    .append ( "." )
                    .append ( "Scope" )
                    .toString();

    /* Class names of the scoped objects built by the extending scopes. */
    protected static final String CLASSNAME_CACHEDEXPLAINPLANFACTORY = "oracle.sysman.vd.sqlPerf.CachedExplainPlanFactory";
    protected static final String CLASSNAME_DATADICTIONARYREGISTRY = "oracle.sysman.vd.sqlPerf.DataDictionaryRegistry";
    protected static final String CLASSNAME_EXPLAINPLANFACTORY = "oracle.sysman.vd.sqlPerf.ExplainPlanFactory";
    protected static final String CLASSNAME_QUALIFIEDUSER = "oracle.sysman.vd.sqlPerf.QualifiedUser";
    protected static final String CLASSNAME_SQLQUALIFIER = "oracle.sysman.vd.sqlPerf.SqlQualifier";
    protected static final String CLASSNAME_SQLTEXTASSEMBLER = "oracle.sysman.vd.sqlPerf.SqlTextAssembler";


    //////////////////////////////////////////////////////////////////////////////////////////////////////
    // SCOPE LIFECYCLE MANAGEMENT
    //////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 *  <p>Scoping factory method for databases.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param uid The unique ID of the database to obtain.
	 *
	 *	@return The database scope for the matching database ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static DatabaseScope getDatabaseScope ( FeatureDeterminant determinant, String[] uid ) throws InternalException
	{
		Object result = null;

		// The uid shape is checked before the root list is searched. A misshapen uid therefore
		// throws and never reaches isIdentifiedBy.
		if ( uid != null && uid.length == DatabaseScope.UID_COUNT )
		{
			Vector roots = ResourceHold.getInstance().getRootScopes();

			result = findMatchingScope ( roots, DatabaseScope.class.getName(), uid );

			if ( result == null )
			{
				// Only database scopes are created with a null parent. This is the only place
				// scopes are added to the shared root list.
				result = new DatabaseScope ( null, determinant, uid[DatabaseScope.UID_HOSTNAME_POS], uid[DatabaseScope.UID_DATABASENAME_POS] );

				// The scope is added only after its constructor succeeds. A failed service build
				// therefore leaves the root list unchanged.
				roots.addElement ( result );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen database uid." );
		}

		return ( DatabaseScope ) result;
	}



	/**
	 *  <p>Scoping factory method for database instances.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param databaseUid The unique ID of the parent database to obtain.
	 *	@param instanceUid The unique ID of the instance to obtain.
	 *
	 *	@return The scope for the matching instance ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static InstanceScope getInstanceScope ( FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid ) throws InternalException
	{
		Object result = null;

		if ( instanceUid != null && instanceUid.length == InstanceScope.UID_COUNT )
		{
			// Each factory resolves its whole ancestor chain first and creates any missing
			// ancestors. A misshapen ancestor uid throws from that ancestor's factory.
			DatabaseScope parent = getDatabaseScope ( determinant, databaseUid );

			result = findMatchingScope ( parent.getChildren(), InstanceScope.class.getName(), instanceUid );

			if ( result == null )
			{
				// No explicit add is needed here, because the constructor registers the new scope
				// with the parent through addChild.
				result = new InstanceScope ( parent, determinant, instanceUid[InstanceScope.UID_INSTANCENAME_POS], instanceUid[InstanceScope.UID_ORACLESID_POS] );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen instance uid." );
		}

		return ( InstanceScope ) result;
	}



	/**
	 *  <p>Scoping factory method for database users.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param databaseUid The unique ID of the parent database to obtain.
	 * 	@param instanceUid The unique ID of the parent instance to obtain.
	 *	@param userUid The unique ID of the user to obtain.
	 *
	 *	@return The scope for the matching user ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static UserScope getUserScope ( FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] userUid ) throws InternalException
	{
		Object result = null;

		// User uids have exactly one element, and only element 0 is passed to the constructor.
		if ( userUid != null && userUid.length == 1 )
		{
			InstanceScope parent = getInstanceScope ( determinant, databaseUid, instanceUid );

			result = findMatchingScope ( parent.getChildren(), UserScope.class.getName(), userUid );

			if ( result == null )
			{
				result = new UserScope ( parent, determinant, userUid[0] );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen user uid." );
		}

		return ( UserScope ) result;
	}


	/**
	 *  <p>Scoping factory method for sql commands.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param databaseUid The unique ID of the parent database to obtain.
	 * 	@param instanceUid The unique ID of the parent instance to obtain.
	 *	@param userUid The unique ID of the parent user to obtain.
	 *	@param commandUid The unique ID of the sql command to obtain.
	 *
	 *	@return The scope for the matching command ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static SqlCommandScope getSqlCommandScope (  FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] userUid, String[] commandUid ) throws InternalException
	{
		Object result = null;

		if ( commandUid != null && commandUid.length == 1 )
		{
			UserScope parent = getUserScope ( determinant, databaseUid, instanceUid, userUid );

			result = findMatchingScope ( parent.getChildren(), SqlCommandScope.class.getName(), commandUid );

			if ( result == null )
			{
				result = new SqlCommandScope ( parent, determinant, commandUid[0] );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen sql command uid." );
		}

		return ( SqlCommandScope ) result;
	}

	

	/**
	 *  <p>Scoping factory method for explain plans.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param databaseUid The unique ID of the parent database to obtain.
	 * 	@param instanceUid The unique ID of the parent instance to obtain.
	 *	@param userUid The unique ID of the parent user to obtain.
     *  @param commandUid The unique ID of the parent sql command to obtain.
	 *	@param planUid The unique ID of the explain plan to obtain.
	 *
	 *	@return The scope for the matching explain plan ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static ExplainPlanScope getExplainPlanScope (  FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] userUid, String[] commandUid, String[] planUid ) throws InternalException
	{
		Object result = null;

		if ( planUid != null && planUid.length == ExplainPlanScope.UID_COUNT )
		{
			SqlCommandScope parent = getSqlCommandScope ( determinant, databaseUid, instanceUid, userUid, commandUid );

			result = findMatchingScope ( parent.getChildren(), ExplainPlanScope.class.getName(), planUid );

			if ( result == null )
			{
				result = new ExplainPlanScope ( parent, determinant, planUid[ExplainPlanScope.UID_STATEMENTID_POS], planUid[ExplainPlanScope.UID_TIMESTAMP_POS] );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen explain plan uid." );
		}

		return ( ExplainPlanScope ) result;
	}


	/**
	 *  <p>Scoping factory method for shared Sql command scopes.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param databaseUid The unique ID of the parent database to obtain.
	 * 	@param instanceUid The unique ID of the parent instance to obtain.
	 *	@param sharedSqlCommandUid The unique ID of the shared sql command.
	 *
	 *	@return The scope for the matching shared sql command ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static SharedSqlCommandScope getSharedSqlCommandScope (  FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] sharedSqlCommandUid ) throws InternalException
	{
		Object result = null;

		// Shared sql command uids have exactly two elements, passed to the constructor
		// positionally as element 0 then element 1.
		if ( sharedSqlCommandUid != null && sharedSqlCommandUid.length == 2 )
		{
			InstanceScope parent = getInstanceScope ( determinant, databaseUid, instanceUid );

			result = findMatchingScope ( parent.getChildren(), SharedSqlCommandScope.class.getName(), sharedSqlCommandUid );

			if ( result == null )
			{
				result = new SharedSqlCommandScope ( parent, determinant, sharedSqlCommandUid[0], sharedSqlCommandUid[1] );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen shared Sql command uid." );
		}

		return ( SharedSqlCommandScope ) result;
	}


	/**
	 *  <p>Scoping factory method for child cursor scopes.</p>
	 *
	 *	@param determinant Feature determinant held in scope.
	 *	@param databaseUid The unique ID of the parent database to obtain.
	 * 	@param instanceUid The unique ID of the parent instance to obtain.
	 *	@param sharedSqlCommandUid The unique ID of the parent shared sql command.
	 *	@param childCursorUid The unique ID of the child cursor.
	 *
	 *	@return The scope for the matching child cursor ID.
	 *
	 *	@exception InternalException if an error prevents further processing.
	 */
	public static ChildCursorScope getChildCursorScope (  FeatureDeterminant determinant, String[] databaseUid, String[] instanceUid, String[] sharedSqlCommandUid, String[] childCursorUid ) throws InternalException
	{
		Object result = null;

		if ( childCursorUid != null && childCursorUid.length == ChildCursorScope.UID_COUNT  )
		{
			SharedSqlCommandScope parent = getSharedSqlCommandScope ( determinant, databaseUid, instanceUid, sharedSqlCommandUid );

			result = findMatchingScope ( parent.getChildren(), ChildCursorScope.class.getName(), childCursorUid );

			if ( result == null )
			{
				result = new ChildCursorScope ( parent, determinant, childCursorUid[ChildCursorScope.UID_CHILDNUMBER_POS] );
			}
		}
		else
		{
			throw new InternalScopingException ( "Misshapen child cursor uid." );
		}

		return ( ChildCursorScope ) result;
	}


	/**
	 * 	Utility routine - searches a vector for a particular scope.
	 *
	 *	@param roots Vector to search.
	 *	@param className Name of class to match.
	 *	@param uid Unique identifying elements.
	 */
	private static Scope findMatchingScope ( Vector roots, String className, String[] uid ) throws InternalException 
	{
		Scope result = null;

		// The whole vector is scanned without stopping at a hit. If several scopes match, the last
		// one wins.
		for ( int x = 0; x < roots.size() ; ++x )
		{
			Scope scope = ( Scope ) roots.elementAt ( x );

			// The exact class name is checked before isIdentifiedBy runs. Without that check, a
			// uid of another scope type would reach isIdentifiedBy and throw on the length
			// mismatch.
			if ( scope.getClass().getName().equals ( className ) && scope.isIdentifiedBy ( uid ) )
			{
				result = scope;
			}
		}

		return result;
	}



    //////////////////////////////////////////////////////////////////////////////////////////////////////
    // INSTANCE BODY
    //////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
	 *  The array that comprises a scope's unique ID.  This element is available to all 
	 *  extended scopes to enable init and matching of static factory methods in this class.
	 */
	protected String[] m_uid = null;

	/**
     *  The object's containing scope.  A null value in the parent scope means
     *  that it is at the top of the topological hierarchy; otherwise, it should
	 *  correspond to a complete path through the hierarchy.
     */
    protected Scope m_parent = null;

    /**
     *  The vector of children.
     */
    protected Vector m_children = new Vector ( 4 );

    /**
     *  Flag that indicates that this scope has been initialized (i.e. wired completely
     *  and constructed into a valid path).
     */
    protected boolean m_initialized = false;

	/**
	 * 	Hidden no-argument constructor.
	 */
	private Scope () {}


	/**
     *  Protected constructor for extending classes.
     *
     * 	@param parent Parent scope.
     */
    protected Scope ( Scope parent )
    {
        // A null parent marks a root. Every inherited ScopedAccess call dereferences this field,
        // so a root must override them all.
        m_parent = parent;
    }


	/**
     *  Returns the vector of children.
     */
    Vector getChildren()
    {
        return m_children;
    }


	/**
     *  Adds the Scope as a child to this one.
     *
     * 	@param child Child scope to include.
     */
    void addChild ( Scope child )
    {
        m_children.addElement ( child );
    }

	
	/**
	 * 	Removes a child scope.  This is primarily intended as a cleanup method by the base scope releaser.
	 *
	 *	@param child Scope to remove.
	 */	
    void removeChild ( Scope child )
    {
        m_children.removeElement ( child );
    }
	

	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPEDACCESS IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public String getPlanTableSchema() throws InternalException
	{
		// Default behaviour is to ask the parent. The call climbs the chain until a subclass
		// answers or throws.
		return m_parent.getPlanTableSchema();
	}

	
	public String getPlanTableName() throws InternalException
	{
		return m_parent.getPlanTableName();
	};
	
	
	public String getUserName() throws InternalException
	{
		return m_parent.getUserName();
	}	


	public String getSqlText() throws InternalException
	{
		return m_parent.getSqlText();
	}


	public String getStatementId() throws InternalException
	{
		return m_parent.getStatementId();
	}


	public VxxTimeStamp getTimeStamp() throws InternalException
	{
		return m_parent.getTimeStamp();
	}
	

	public String getSqlAddress() throws InternalException
	{
		return m_parent.getSqlAddress();	
	}
	

	public String getSqlHashValue() throws InternalException
	{
		return m_parent.getSqlHashValue();	
	}


	public int getChildNumber() throws InternalException
	{
		return m_parent.getChildNumber();	
	}


	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_parent.getExplainPlanFactory();	
	}
	
	
	public ScopedObject getSqlQualifier() throws InternalException
	{
		return m_parent.getSqlQualifier();	
	}
	

	public ScopedObject getQualifiedUser() throws InternalException
	{
		return m_parent.getQualifiedUser();	
	}
	
	
	public ScopedObject getDataDictionaryRegistry() throws InternalException
	{
		return m_parent.getDataDictionaryRegistry();	
	}


	public ScopedObject getSqlTextAssembler() throws InternalException
	{
		return m_parent.getSqlTextAssembler();	
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//  OBJECT IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	/**
 	*  Cleans up the object's link to its parent and the parent's link to this child.
 	*/
	public void release()
	{
		// A second call does nothing. This scope's own children keep their links, and a root scope
		// stays in the root list.
		if ( m_parent != null )
		{
				m_parent.removeChild ( this );
				m_parent = null;
		}
	}


	/**
 	*  Utility construction routine that reflectively builds a scoped object of the named class,
 	*  passing the given scope to its constructor.
 	*/
	protected final ScopedObject buildScopedObject ( String className, Scope parent ) throws InternalException
	{
		Object result = null;
		
		try
		{
			// The target class needs a public constructor whose single parameter is declared
			// exactly as Scope. Any failure, including one thrown by that constructor, becomes
			// InternalScopingException without the original exception attached.
			Constructor cons = Class
									.forName ( className )
									.getConstructor ( new Class[] { Class.forName ( CLASSNAME_SCOPE ) } );
	
			result = cons.newInstance ( new Object[] { parent } );
		}
		catch ( Exception unexpected )
		{
			throw new InternalScopingException ( "Could not initialize scope using reflection." );
		}

		return ( ScopedObject ) result;	
	}


	/**
 	*  Utility construction routine that reflectively builds a scoped object of the named class,
 	*  passing the given scope and feature determinant to its constructor.
 	*/
	protected final ScopedObject buildScopedObject ( String className, Scope parent, FeatureDeterminant determinant ) throws InternalException
	{
		Object result = null;
		
		try
		{
			Constructor cons = Class
									.forName( className )
									.getConstructor ( new Class[] { Class.forName ( CLASSNAME_SCOPE ), determinant.getClass() } );
	
			result = cons.newInstance ( new Object[] { parent, determinant } );
		}
		catch ( Exception unexpected )
		{
			throw new InternalScopingException ( "Could not initialize scope using reflection." );
		}

		return ( ScopedObject ) result;	
	}


	/**
	 *  Equality comparison by class and unique ID.
	 *
	 * 	@param scope External object instance.
	 */
	public boolean equals ( Scope scope ) throws InternalException
	{
		// This overloads equals rather than overriding equals(Object), so collections still
		// compare scopes by identity. A null argument throws NullPointerException.
		return this.getClass().equals ( scope.getClass() ) && isIdentifiedBy ( scope.m_uid );
	}


	/**
 	*  Core identification algorithm which is provided by the leaf extending classes; this
 	*  code acts as the interface to the static factory methods and uses the known positional
 	*  attributes available internal to those objects.
 	*
 	*  @param compare The unique ID to compare with.
 	*/
	protected abstract boolean isIdentifiedBy ( String[] compare ) throws InternalException;


	/**
	 *  String representation of scope.
	 */
	public String toString()
    {
        String compound = new StringBuffer ( getClass().getName() )
                            .append ( ": [" )
                            .toString();

		// m_uid must already be set, which is why subclass constructors trace only after filling
		// it. Example: a DatabaseScope with uid {"h1","orcl"} prints
		// "oracle.sysman.vd.sqlPerf.scoping.DatabaseScope: [h1], [orcl]".
		for ( int x = 0; x < m_uid.length ; ++x )
		{
			if ( x > 0 ) compound = new StringBuffer ( compound )
										.append ( "], [" )
										.toString();

			compound = new StringBuffer ( compound )
							.append ( m_uid[x] )
							.toString();
		}

		compound = new StringBuffer ( compound )
			.append ( "]" )
			.toString();

		return compound;
    }

}
