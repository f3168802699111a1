package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vxx.VxxTimeStamp;

/**
 *  ScopedObject access to cached resources.
 *
 *  <p>Scoped objects provide the general services to access cached resources under scope, 
 *  delegating every ScopedAccess call to the scope they were constructed with.  Actual
 *  services are provided by extending implementations.</p>
 */
public class ScopedObject implements ScopedAccess
{

	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE BODY
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**
     *  The scope this object draws its services from.
     */
    private Scope m_scope = null;


	/**
	 *  Disable access.
	 */
	private ScopedObject () {}

	
	/**
     *  Protected constructor for extending classes.
     *
     * 	@param scope Scope.
     */
    protected ScopedObject ( Scope scope )
    {
        // The scope given here is the scope that built this object. Every call answers from that
        // scope and climbs its parents through Scope's delegation.
        m_scope = scope;
    }


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPEDACCESS IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public final String getPlanTableSchema() throws InternalException
	{
		// For example, an object built by an ExplainPlanScope gets the statement id from that
		// scope, while the plan table name comes from the DatabaseScope at the top of the chain.
		return m_scope.getPlanTableSchema();
	}

	
	public final String getPlanTableName() throws InternalException
	{
		return m_scope.getPlanTableName();
	};
	
	
	public final String getUserName() throws InternalException
	{
		return m_scope.getUserName();
	}	


	/**
	 * Unlike the other accessors, this one is not final, so extending services may answer it
	 * themselves instead of asking the scope.
	 */
	public String getSqlText() throws InternalException
	{
		return m_scope.getSqlText();
	}


	public final String getStatementId() throws InternalException
	{
		return m_scope.getStatementId();
	}


	public final VxxTimeStamp getTimeStamp() throws InternalException
	{
		return m_scope.getTimeStamp();
	}
	

	public final String getSqlAddress() throws InternalException
	{
		return m_scope.getSqlAddress();	
	}
	

	public final String getSqlHashValue() throws InternalException
	{
		return m_scope.getSqlHashValue();	
	}


	public final int getChildNumber() throws InternalException
	{
		return m_scope.getChildNumber();	
	}


	public final ScopedObject getExplainPlanFactory() throws InternalException
	{
		// On the object stored as its own scope's plan factory, this call returns that same
		// object.
		return m_scope.getExplainPlanFactory();	
	}
	
	
	public final ScopedObject getSqlQualifier() throws InternalException
	{
		return m_scope.getSqlQualifier();	
	}
	

	public final ScopedObject getQualifiedUser() throws InternalException
	{
		return m_scope.getQualifiedUser();	
	}
	
	
	public final ScopedObject getDataDictionaryRegistry() throws InternalException
	{
		return m_scope.getDataDictionaryRegistry();	
	}


	public final ScopedObject getSqlTextAssembler() throws InternalException
	{
		return m_scope.getSqlTextAssembler();	
	}

}
