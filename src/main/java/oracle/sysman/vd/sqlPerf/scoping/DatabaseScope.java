package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 *  Database scoping.
 *
 *  <p>{@link Scope Scope} implementation for Databases.  A database scope is a root scope and
 *  holds the data dictionary registry and the PLAN_TABLE location.</p>
 */
public class DatabaseScope extends Scope
{
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPE UNIQUE IDENTIFIER CONSTRUCTION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * Positions of elements within the UID array of the scope's object instance.  The presence and
	 * ordering of these elements is a convention used to construct similar Scope instances, with internal
	 * creation being performed in the
	 * #getDatabaseScope(FeatureDeterminant,String[]) method of the Scope base class.
	 */
	static final int UID_HOSTNAME_POS = 0;
	static final int UID_DATABASENAME_POS = 1;
	
	static final int UID_COUNT = 2;

	
	/**
	 * Utility method for determining a Database scope's unique identifier.
	 *
	 * @param cxn Connection on which to perform database queries.
	 *
	 * @exception InternalException if the uid cannot be computed.
	 * @exception SystemException if the connection to the database was lost.
	 */
	public static String[] computeDatabaseUid ( VdbTransactionSession cxn ) throws InternalException, SystemException
	{
		// A null host becomes "", so the host element is never null and isIdentifiedBy can call
		// equals on it.
		String uidHostName = cxn.getServerHostName();

		if ( uidHostName == null ) uidHostName = "";
		
		try
		{
			// The element order must follow UID_HOSTNAME_POS and UID_DATABASENAME_POS, because
			// getDatabaseScope reads the array by those positions.
			return new String[] {   
			
				uidHostName, 
				
				cxn.getDatabaseParameter ( "db_name" ) 
			};
		
		}
		catch ( VdbLostConnectionException e )
		{
			// A lost connection is not worked around. It is reported as SystemException 1501
			// carrying the driver's Oracle error.
			throw new SystemException ( 1501, e.oracleError, "" );
		}
		catch ( VdbSQLException e )
		{
			// Cannot gather DB name; use service name.
			TraceUtility.debug ( "FAILED to get DATABASE NAME, using service name" );
			
			// For any other SQL failure, the service name takes the database-name slot. The same
			// database can then map to a different scope than when db_name is readable.
			return new String[] { uidHostName, cxn.getService() };
		}	
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE BODY
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/** 
	 *  The cached managed data dictionary registry.
	 */
	private ScopedObject m_dataDictionaryRegistry = null;

	/** 
	 *  The managed PLAN_TABLE schema.
	 */
	private String m_planTableSchema = null;


	/** 
	 *  The managed PLAN_TABLE.
	 */
	private String m_planTableName = "PLAN_TABLE";


	/**
	 *  Constructor.
	 *
	 *  <p>This CTOR is package-private since the manner in which parents are set and invoked has to occur
	 *  in a very specific sequence.  All creations are internally managed in the factory methods 
	 *  of the base class.</p>
	 *
	 *  @param parent Parent scope.
	 *	@param determinant Feature determinant for this construction.
	 * 	@param hostName Managed host name. 
	 * 	@param databaseName Managed database name.
	 *	
	 *  @exception InternalException if an error prevents further processing.
	 */
	DatabaseScope ( Scope parent, FeatureDeterminant determinant, String hostName, String databaseName ) throws InternalException
	{
		// Database scopes are roots. getDatabaseScope passes a null parent and records the scope
		// in the root list instead of a parent's children.
		super ( parent );
		
		if ( parent != null )
		{
			parent.addChild ( this );
		}

		// Set uid element(s).
		m_uid = new String[UID_COUNT];
		m_uid[UID_HOSTNAME_POS] = hostName;
		m_uid[UID_DATABASENAME_POS] = databaseName;
		
		// Construct core services provisionally.
		m_dataDictionaryRegistry = buildScopedObject ( CLASSNAME_DATADICTIONARYREGISTRY, this );
		
		// View map of scope.
		TraceUtility.debug ( new StringBuffer ( "Created " ).append ( toString() ).toString() );	
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPEDACCESS IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public String getDatabaseName()
	{
		return m_uid[UID_DATABASENAME_POS];
	}


	public String getHostName()
	{
		return m_uid[UID_HOSTNAME_POS];
	}
	

	public String getPlanTableSchema() throws InternalException
	{
		return m_planTableSchema;
	}

	
	/**
	 * Not reassigned after its initializer, so this is always "PLAN_TABLE". Lower scopes reach it
	 * through the delegation chain in Scope.
	 */
	public String getPlanTableName() throws InternalException
	{
		return m_planTableName;
	};
	
	
	public String getUserName() throws InternalException
	{
		// This is the root, so m_parent is null. Lower-level accessors must throw here instead of
		// using the base-class delegation, which would dereference the null parent.
		throw new InternalScopingException ( "Out of scope for getUserName." );
	}	


	public String getSqlText() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getSqlText." );
	}
	
	
	public String getStatementId() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getStatementId." );
	}
	
	
	public VxxTimeStamp getTimeStamp() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getTimeStamp." );
	}
	

	public String getSqlAddress() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getSqlAddress." );	
	}
	

	public String getSqlHashValue() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getSqlHashValue." );	
	}


	public int getChildNumber() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getChildNumber." );	
	}
	
	
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getExplainPlanFactory." );	
	}
	
	
	public ScopedObject getSqlQualifier() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getSqlQualifier." );	
	}


	public ScopedObject getQualifiedUser() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getQualifiedUser." );	
	}


	/**
	 * This is where the delegation chain for the registry ends. Every scope beneath a database
	 * gets this same instance.
	 */
	public ScopedObject getDataDictionaryRegistry() throws InternalException
	{
		return m_dataDictionaryRegistry;
	}


	public ScopedObject getSqlTextAssembler() throws InternalException
	{
		throw new InternalScopingException ( "Out of scope for getSqlTextAssembler." );	
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//  OBJECT IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	protected boolean isIdentifiedBy ( String[] compare ) throws InternalException
	{
		boolean result = false;

		if ( compare != null && compare.length == UID_COUNT )
		{
			String uidHostName = m_uid[UID_HOSTNAME_POS];
			String uidDatabaseName = m_uid[UID_DATABASENAME_POS];

			// Both elements must match. Host name and database name are compared by exact,
			// case-sensitive string equality.
			result = uidHostName.equals ( compare[UID_HOSTNAME_POS] ) && uidDatabaseName.equals ( compare[UID_DATABASENAME_POS] );
		}
		else
		{
			throw new InternalScopingException ( new StringBuffer ( "Invalid Database UID format: " ).append ( compare ).toString() );
		}

		return result;
	}

}
