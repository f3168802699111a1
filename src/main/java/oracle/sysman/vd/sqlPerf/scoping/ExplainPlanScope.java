package oracle.sysman.vd.sqlPerf.scoping;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Random;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;
import oracle.sysman.vxx.VxxTimeStamp;
import oracle.sysman.vxx.vxxx.VxxxDate;

/**
 *  ExplainPlan scoping.
 *
 *  <p>{@link Scope Scope} implementation for Explain Plans.  An explain plan scope holds the
 *  explain plan factory and the qualified user services.</p>
 */
public class ExplainPlanScope extends Scope
{
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPE UNIQUE IDENTIFIER CONSTRUCTION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * Positions of elements within the UID array of the scope's object instance.  The presence and
	 * ordering of these elements is a convention used to construct similar Scope instances, with internal
	 * creation being performed in the
	 * #getExplainPlanScope(FeatureDeterminant,String[],String[],String[],String[],String[]) method of the Scope base class.
	 */
	static final int UID_STATEMENTID_POS = 0;
	static final int UID_TIMESTAMP_POS = 1;

	static final int UID_COUNT = 2;

	/**  
	 *  Cached random number generator.  
	 */
	private static Random s_unique = new Random();

	
	/**
	 * Utility method for determining a Explain Plan scope's unique identifier.
	 */
	public static String[] computeExplainPlanUid()
	{
		// The statement id is "vd.sqlExplain[n]" and is paired with the current GMT date string.
		// For example, nextInt() -123456789 gives abs 123456789, and % 100000 gives
		// "vd.sqlExplain[56789]". Integer.MIN_VALUE is the one exception: Math.abs leaves it
		// negative, which yields "vd.sqlExplain[-83648]".
		return new String[] { 
				
			new StringBuffer()
					.append ( "vd.sqlExplain[" )
					.append ( Math.abs ( s_unique.nextInt() ) % 100000 )
					.append ( "]" )
					.toString(),
					
			VxxxDate.getDateString ( VxxxDate.getCurrentGMTTimeStamp() )
		};
	}

	
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE BODY
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/**  
	 *  Explain plan factory services.
	 */
	private ScopedObject m_planFactory = null;

	/**  
	 *  Qualified user services.
	 */
	private ScopedObject m_qualifiedUser = null;



	/**
	 *  Constructor.
	 *
	 *  <p>This CTOR is package-private since the manner in which parents are set and invoked has to occur
	 *  in a very specific sequence.  All creations are internally managed in the factory methods 
	 *  of the base class.</p>
	 *
	 *  @param parent Parent scope.
	 *	@param determinant Feature determinant for this construction.
	 * 	@param statementId Explain Plan statement id. 
	 * 	@param timeStamp Explain Plan timestamp.
	 *	
	 *  @exception InternalException if an error prevents further processing.
	 */
	ExplainPlanScope ( Scope parent, FeatureDeterminant determinant, String statementId, String timeStamp ) throws InternalException
	{
		super ( parent );
		
		if ( parent != null )
		{
			parent.addChild ( this );
		}

		// Set uid element(s).
		m_uid = new String[UID_COUNT];
		// The statement id and timestamp are stored as given. getTimeStamp parses the timestamp
		// text again on every call.
		m_uid[UID_STATEMENTID_POS] = statementId;
		m_uid[UID_TIMESTAMP_POS] = timeStamp;

		// Construct core services provisionally.
		m_planFactory = buildScopedObject ( CLASSNAME_EXPLAINPLANFACTORY, this );
		// Both services receive this fully identified scope. Their inherited queries resolve here
		// first, then through the parent sql command scope.
		m_qualifiedUser = buildScopedObject ( CLASSNAME_QUALIFIEDUSER, this );

		// View map of scope.
		TraceUtility.debug ( new StringBuffer ( "Created " ).append ( toString() ).toString() );
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPEDACCESS IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	
	public String getStatementId() throws InternalException
	{
		return m_uid[UID_STATEMENTID_POS];
	}

	
	public VxxTimeStamp getTimeStamp() throws InternalException
	{
		VxxTimeStamp stamp = null;
		
		try
		{
			// Parsing uses the default-locale date-time format. If the text does not parse in that
			// format, a zero timestamp is returned instead of an exception.
			stamp = VxxxDate.getTimeStamp ( DateFormat.getDateTimeInstance().parse ( m_uid[UID_TIMESTAMP_POS] ) );
		}
		catch ( ParseException unexpected )
		{
			stamp = new VxxTimeStamp ( 0L, 0 );
		}

		return stamp;	
	}

	
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_planFactory;
	}

	public ScopedObject getQualifiedUser() throws InternalException
	{
		return m_qualifiedUser;
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//  OBJECT IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	protected boolean isIdentifiedBy ( String[] compare ) throws InternalException
	{
		boolean result = false;

		if ( compare != null && compare.length == UID_COUNT )
		{
			String uidStatementId = m_uid[UID_STATEMENTID_POS];
			String uidTimeStamp = m_uid[UID_TIMESTAMP_POS];

			// Both elements must match exactly. Two plans with the same statement id but different
			// timestamp strings are separate scopes.
			result = uidStatementId.equals ( compare[UID_STATEMENTID_POS] ) && uidTimeStamp.equals ( compare[UID_TIMESTAMP_POS] );
		}
		else
		{
			throw new InternalScopingException ( new StringBuffer ( "Invalid Explain Plan UID format: " ).append ( compare ).toString() );
		}


		return result;
	}

}
