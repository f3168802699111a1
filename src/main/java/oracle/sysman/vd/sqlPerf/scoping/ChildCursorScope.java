package oracle.sysman.vd.sqlPerf.scoping;

import oracle.sysman.vc.sqlPerf.InternalException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.adapt.FeatureDeterminant;

/**
 *  Child Cursor scoping.
 *
 *  <p>{@link Scope Scope} implementation for Child Cursors.  A child cursor scope holds the
 *  cached explain plan factory.</p>
 */
public class ChildCursorScope extends Scope
{
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPE UNIQUE IDENTIFIER CONSTRUCTION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	/*
	 * Positions of elements within the UID array of the scope's object instance.  The presence and
	 * ordering of these elements is a convention used to construct similar Scope instances, with internal
	 * creation being performed in the
	 * #getChildCursorScope(FeatureDeterminant,String[],String[],String[],String[]) method of the Scope base class.
	 */
	static final int UID_CHILDNUMBER_POS = 0;
	
	static final int UID_COUNT = 1;
	

	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// INSTANCE BODY
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	
	/** 
	 *  The cached explain plan factory.
	 */
	ScopedObject m_planFactory = null;

	/**
	 *  Constructor.
	 *
	 *  <p>This CTOR is package-private since the manner in which parents are set and invoked has to occur
	 *  in a very specific sequence.  All creations are internally managed in the factory methods 
	 *  of the base class.</p>
	 *
	 *  @param parent Parent scope.
	 *	@param determinant Feature determinant for this construction.
	 * 	@param childNumber Cursor child number. 
	 *	
	 *  @exception InternalException if an error prevents further processing.
	 */
	ChildCursorScope ( Scope parent, FeatureDeterminant determinant, String childNumber ) throws InternalException
	{
		// The parent link is set first so inherited lookups can delegate upward as soon as the
		// constructor finishes.
		super ( parent );
		
		if ( parent != null )
		{
			// Registering with the parent is what lets the factory's next findMatchingScope call
			// find this scope, so the factory never adds it itself.
			parent.addChild ( this );
		}

		// Set uid element(s).
		m_uid = new String[UID_COUNT];
		// The child number is kept as text and matched by string equality, so "01" and "1" give
		// two different scopes.
		m_uid[UID_CHILDNUMBER_POS] = childNumber;

		// Construct core services provisionally.
		m_planFactory = buildScopedObject ( CLASSNAME_CACHEDEXPLAINPLANFACTORY, this );
		
		// View map of scope.
		TraceUtility.debug ( new StringBuffer ( "Created " ).append ( toString() ).toString() );
	}


	//////////////////////////////////////////////////////////////////////////////////////////////////////
	// SCOPEDACCESS IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	public int getChildNumber() throws InternalException
	{
		// Stays -1 when the stored text is not an integer. Integer.valueOf also throws
		// NumberFormatException for null, so a null child number gives -1 as well.
		int childNumber = -1;

		try
		{
			String cursorChild = m_uid[UID_CHILDNUMBER_POS];

			childNumber = Integer.valueOf( cursorChild ).intValue();
		}
		catch ( NumberFormatException unexpected )
		{
			// Not a number; report -1.
		}

		return childNumber;
	}

	
	public ScopedObject getExplainPlanFactory() throws InternalException
	{
		return m_planFactory;
	}

	
	//////////////////////////////////////////////////////////////////////////////////////////////////////
	//  OBJECT IMPLEMENTATION
	//////////////////////////////////////////////////////////////////////////////////////////////////////

	protected boolean isIdentifiedBy ( String[] compare ) throws InternalException
	{
		boolean result = false;

		// A null or wrong-length UID throws rather than counting as a non-match. findMatchingScope
		// passes the exception on to the factory caller.
		if ( compare != null && compare.length == UID_COUNT )
		{
			result = m_uid[UID_CHILDNUMBER_POS].equals ( compare[UID_CHILDNUMBER_POS] );
		}
		else
		{
			throw new InternalScopingException ( new StringBuffer ( "Invalid child cursor UID format: " ).append ( compare ).toString() );
		}

		return result;
	}

}
