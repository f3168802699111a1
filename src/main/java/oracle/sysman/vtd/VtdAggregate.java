package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

/** **********************************************************************
 * <p>
 * This is the aggregate class.  This class defines a single aggregate in an
 * aggregate set.  It is only read from serialized data; its functions are
 * taken over by {@link VtdAggregates}.
 * </p>
 * 
 * <p>
 * The aggregate has the following attributes:
 * <ul>
 * <li><b><code>m_numHigher</code></b>: Number of higher aggregates that creates this one, 1 
 *          means one aggregate makes this one, and 2 means 2 of the renference aggregate 
 *          makes up this one, etc.</li>
 * <li><b><code>m_higherLevel</code></b>: higher level that makes up this level</li>
 * <li><b><code>m_retainSeconds</code></b>: seconds.</li>
 * <li><b><code>m_functions</code></b>: set of defined functions.</li>
 * </ul>
 * 
 * </p>
 * 
 * <p>
 * <b>Not-Clonable</b> This class does not implement the 
 * Cloneable interface and therefore does not offer the clone() method.
 * 
 * <p>
 * <b>Thread-Safe</b> This class is NOT synchronized and therefore not safe to use in 
 * a multi-thread environment.
 */
public class VtdAggregate implements Serializable
{
	static final long serialVersionUID = 4270714702121570794L;
				
	/****************************************************************
	// serialization methods
   	*/
	private int m_version = 155;

	// write method should never get called.
   	private void writeObject(ObjectOutputStream out) throws IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregate.writeObject: Should never get called!!!!!");
   	}

   	/**
   	 * Reads the older layout. Version, suffix, size and label are read only to advance the stream
   	 * and are then dropped; only the function table is kept. The read order is fixed by that data.
   	 */
   	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregate.readObject");
		
		int version = in.readInt();
		String suffix = (String)in.readObject();
		int vSize = in.readInt();
		String vLabel = (String)in.readObject();
		// read the functions
		m_functions = (Hashtable) in.readObject();
		if( Vtd.DEBUG ) Vtd.TRACE("  * m_functions = " + m_functions);
   	}
	/****************************************************************/

	private static Hashtable m_staticAggregates = new Hashtable(6, 1);

	protected VtdStaticAggregate m_staticAgg;
	
	/**
	 * This is the number of higher level aggregates that makes up this aggregate.
	 */
	private int m_numHigher;
	
	/**
	 * This is the higher level this aggregate suggests that created it.
	 */
	private int m_higherLevel;
	
	/**
	 * This is the reference to the VtdAggregates object that owns this 
	 * aggregate.
	 */
	private VtdAggregates m_aggs;

	/** 
	 * Store a list of VtdFunctions used by this aggregate.  Aggregate functions are maintained 
	 * PER aggregate and not for the whole group.
	 */
	private Hashtable m_functions;	
	
	/** 
	 * Retained seconds for this aggregate.
	 */
	private int m_retainSeconds;
	
	/**
	 * Returns the table itself, not a copy. VtdAggregates.readObject hands it to the matching
	 * VtdAggregateItem, so both then share it.
	 */
	protected Hashtable getFunctions()
	{
		return this.m_functions;
	}
	
}
