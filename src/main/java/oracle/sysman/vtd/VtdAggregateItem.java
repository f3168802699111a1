package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/** **********************************************************************
 * <p>
 * This is the aggregate item class.  This class defines an aggregate
 * in an aggregate set.  This class should be used to deal with a
 * specific aggregate (i.e., DAY).
 * </p>
 * 
 * <p>
 * The aggregate item has the following attributes:
 * <ul>
 * <li><b><code>m_level</code></b>: The aggregate level (0 = BASE, 1 = 1st aggregate, etc.)</li>
 * <li><b><code>m_numHigher</code></b>: Number of higher aggregates that creates this one, 1 
 *          means one aggregate makes this one, and 2 means 2 of the renference aggregate 
 *          makes up this one, etc.</li>
 * <li><b><code>m_higherLevel</code></b>: higher level that makes this aggregate.  These are
 *			level of aggregates (i.e., 0 = BASE, 1 = 1st aggregate, etc.)</li>
 * <li><b><code>m_retainSeconds</code></b>: retained seconds.</li>
 * <li><b><code>m_functions</code></b>: set of defined functions.</li>
 * </ul>
 * 
 * </p>
 * 
 * <p><b>Thread-Safe</b> This class is NOT synchronized and therefore not safe to use in 
 * a multi-thread environment.
 */
public class VtdAggregateItem implements Serializable
{
	static final long serialVersionUID = -4393094941568245218L;
						
	/****************************************************************
	// serialization methods
   	*/
	private int m_version = 92000;


   	/**
   	 * Writes the version, level, count of higher units, higher level and then the function table.
   	 * m_retainSeconds is not written, because getRetainSeconds recomputes it.
   	 */
   	private void writeObject(ObjectOutputStream out) throws IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregateItem.writeObject");
		
		out.writeInt(m_version);

		// write level and higher level/num higher
		out.writeInt( m_level );
		out.writeInt( m_numHigher );
		out.writeInt( m_higherLevel );

		// write the functions
		out.writeObject( m_functions );
   	}

   	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregateItem.readObject");
		
   		// Must read in the same order that writeObject writes. The stored version replaces the
   		// field's initial value.
   		m_version = in.readInt();
		
		// read level and higher level/num higher
   		m_level = in.readInt();
   		m_numHigher = in.readInt();
   		m_higherLevel = in.readInt();
		
		// read the functions
		m_functions = (Hashtable)in.readObject();
   	}
	/****************************************************************/

	/**
	 * This is the number of higher level aggregates that makes up this aggregate.
	 */
	private int m_numHigher;
	
	/**
	 * This is the higher level this aggregate suggests that created it.
	 */
	private int m_higherLevel;

	/** 
	 * Store a list of VtdFunctions used by this aggregate.  Aggregate functions are maintained 
	 * PER aggregate and not for the whole group.
	 */
	private Hashtable m_functions;	
	
	/** 
	 * Retained seconds for this aggregate.  This aggregate is filled in by the 
	 * getRetainSeconds() method.
	 */
	private int m_retainSeconds;
	
	/**
	 * This is the specific aggregate this level represents (i.e., WEEK)
	 */
	private int m_level;


	/**
	 * Creates an aggregate with a higher level of BASE and no higher aggregates.
	 */
	public VtdAggregateItem( int level )
	{
		// Higher level 0 is BASE. With a count of 0, the retention is 0 seconds.
		this( level, 0, 0 );
	}

	public VtdAggregateItem( int level, int higherLevel, int numHigherLevel )
	{
		m_level = level;
		m_numHigher = numHigherLevel;
		m_higherLevel = higherLevel;
		m_functions = null;
	}

	
	/**
	 * Copies the primitive information from the source into this one.  The
	 * functions are not copied.
	 */
	public void copy( VtdAggregateItem rhs )
	{
		m_numHigher = rhs.getNumHigher();
		m_higherLevel = rhs.getHigherLevel();
		m_retainSeconds = rhs.getRetainSeconds();
		m_level = rhs.getLevel();
	}


	/**
	 * returns the current level for this aggregate (i.e., DAY)
	 */
	public int getLevel()
	{
		return m_level;
	}

	
	/**
	 * returns the higher level for this aggregate (i.e., WEEK)
	 */
	public int getHigherLevel()
	{
		return m_higherLevel;
	}
	
	
	/**
	 * returns the number of higher aggregate that makes this up
	 */
	public int getNumHigher()
	{
		return m_numHigher;
	}
	

	/** 
	 *  Returns the table of functions for this aggregate, or null if none were added.
	 */
	public java.util.Hashtable getFunctions()
	{
		return m_functions;
	}

	protected void setFunctions(Hashtable functions)
	{
		m_functions = functions;
	}

	
	/** 
	 * Returns an attribute function specific attribute.
	 */
	public VtdAggFunction getFunction( int type )
	{
		if( m_functions == null )
		{
			if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregateItem.getFunction : no functions! " + type);
			return null;
		}

		// Keys are boxed Integer types, matching addFunction.
		return (VtdAggFunction)m_functions.get( new Integer( type ) );
	}


    /** 
     * Add a func.  Default to not selected.
     */
    public void addFunction( int type, String rDesignName )
    {
    	// The table is created on the first add, so getFunctions returns null until then.
    	if( m_functions == null )
			m_functions = new Hashtable( 6, 1 );
			
		// A function already stored under the same type is replaced.
		m_functions.put( new Integer( type ), new VtdAggFunction( rDesignName ) );
    }


    /** 
     * Add a func.
     */
    public void addFunction( int type, VtdAggFunction func )
    {
    	if( m_functions == null )
			m_functions = new Hashtable( 6, 1 );

		m_functions.put( new Integer( type ), func );
    }

	
	/**
	 *  Updates the number of higher aggregates that makes this one.
	 */
	public void setNumHigher( int num )
	{
		m_numHigher = num;
	}
	
	
	/**
	 *  Updates the higher aggregate level for this one.
	 */
	public void setHigherLevel( int level )
	{
		m_higherLevel = level;
	}
	
	
	/**
	 *  Convenient method for setting the higher level and how many it is
	 */
	public void setHigher( int level, int num )
	{
		m_numHigher = num;
		m_higherLevel = level;
	}

		
	
	/**
	 * Return the retained seconds for this aggregate.  This would be based
	 * on the higher level aggregate.
	 */
	public int getRetainSeconds()
	{
		// The cast applies to the seconds per unit before multiplying. Example: a WEEK item with
		// higher level MONTH and 12 units gives 2628000 * 12 = 31536000. The product is an int and
		// overflows past about 68 years of seconds. The higher level must be a known level;
		// otherwise getStaticAggregate returns null and this throws NullPointerException.
		m_retainSeconds = (int)VtdAggregates.getStaticAggregate( getHigherLevel() ).m_secondsPerUnit * m_numHigher;

		return m_retainSeconds;
	}


	/**
	 * Returns the earliest date retained for this aggregate, based on now.
	 */
	public Date getRetainDate()
	{
		return getRetainDate( new Date() );
	}

	
	/**
	 * Returns the earliest date retained for this aggregate, based on the given date.
	 */
	public Date getRetainDate( Date basedate )
	{
		// get it in seconds to do the subtraction
		int seconds = (int)(basedate.getTime() / 1000) - getRetainSeconds();

		// limit the seconds to 1970
		if( seconds < 0 )
			seconds = 0;

		// The result holds whole seconds, because the milliseconds of basedate are dropped.
		// Example: the default BASE item (DAY, 2) gives basedate minus 172800 seconds.
		return new Date( (long)seconds * 1000 );
	}
	
}
