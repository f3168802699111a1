package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 *  Instance scoping.
 *
 *  <p>{@link Scope Scope} implementation for database Instances.  An instance scope is held
 *  by its database scope.</p>
 */
public class InstanceScope extends Scope
{
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPE UNIQUE IDENTIFIER CONSTRUCTION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * Positions of elements within the UID array of the scope's object instance.  The presence and
	 * ordering of these elements is a convention used to construct similar Scope instances, with internal
	 * creation being performed in the
	 * #getInstanceScope(FeatureDeterminant,String[],String[]) method of the Scope base class.
	 */
	static final int UID_INSTANCENAME_POS = 0;
	static final int UID_ORACLESID_POS = 1;

	static final int UID_COUNT = 2;


	/**
	 * Utility method for determining a instance scope's unique identifier.
	 *
	 * @param cxn Connection on which instance information is to be gathered.
	 */
	public static String[] computeInstanceUid ( VdbTransactionSession cxn ) 
	{
		// A null SID or instance name becomes "", so both uid elements are non-null for the equals
		// calls in isIdentifiedBy.
		String uidOracleSid = cxn.getServerSID();
		
		if ( uidOracleSid == null ) uidOracleSid = "";
		
		String uidInstanceName = cxn.getInstanceName();
		
		if ( uidInstanceName == null ) uidInstanceName = "";

		// Worst case.
		if ( uidOracleSid.length() == 0 && uidInstanceName.length() == 0 )
		{
			// Use a timestamp...
			uidInstanceName = VxxxDate.getDateString ( VxxxDate.getCurrentGMTTimeStamp() );
		}

		// The element order must follow UID_INSTANCENAME_POS and UID_ORACLESID_POS, which
		// getInstanceScope uses to unpack it.
		return new String[] { uidInstanceName, uidOracleSid };
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE BODY
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
	 *  Constructor.
	 *
	 *  <p>This CTOR is package-private since the manner in which parents are set and invoked has to occur
	 *  in a very specific sequence.  All creations are internally managed in the factory methods 
	 *  of the base class.</p>
	 *
	 *  @param parent Parent scope.
	 *	@param determinant Feature determinant for this construction.
	 * 	@param instanceName Instance name. 
	 * 	@param oracleSid Oracle sid.
	 */
	InstanceScope ( Scope parent, FeatureDeterminant determinant, String instanceName, String oracleSid ) 
	{
		// An instance scope builds no services of its own. Every ScopedAccess call falls through
		// to the parent database scope.
		super ( parent );
		
		if ( parent != null )
		{
			parent.addChild ( this );
		}

		// Set uid element(s).
		m_uid = new String[UID_COUNT];
		m_uid[UID_INSTANCENAME_POS] = instanceName;
		m_uid[UID_ORACLESID_POS] = oracleSid;
		
		// View map of scope.
		TraceUtility.debug ( new StringBuffer ( "Created " ).append ( toString() ).toString() );	
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE ACCESSORS
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public String getInstanceName()
	{
		return m_uid[UID_INSTANCENAME_POS];
	}

	
	public String getOracleSid()
	{
		return m_uid[UID_ORACLESID_POS];
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//  OBJECT IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	protected boolean isIdentifiedBy ( String[] compare ) throws InternalException
	{
		boolean result = false;

		if ( compare != null && compare.length == UID_COUNT )
		{
			String uidInstanceName = m_uid[UID_INSTANCENAME_POS];
			String uidOracleSid = m_uid[UID_ORACLESID_POS];
				
			result = uidInstanceName.equals ( compare[UID_INSTANCENAME_POS] ) && uidOracleSid.equals ( compare[UID_ORACLESID_POS] );
		}
		else
		{
			throw new InternalScopingException ( new StringBuffer ( "Invalid Instance UID format: " ).append ( compare ).toString() );
		}


		return result;
	}

}
