package oracle.sysman.vtd;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.vtd.guiUtil.VtdMsgStr;

/** Aggregates Class
 * 
 * Usage: This class is used to define a collection of aggregates for a resource.
 *		The following aggregates are supported:
 *		<p>
 *		<ul>
 *		<li>SECOND</li>
 *		<li>MINUTE</li>
 *		<li>BASE</li>
 *		<li>HOUR</li>
 *		<li>DAY</li>
 *		<li>WEEK</li>
 *		<li>MONTH</li>
 *		<li>YEAR</li>
 *		</ul>
 *		
 *		</p>
 *
 * <p>
 * <b>Serializable</b>
 * </p>
 *
 * <p>
 * <b>Cloneable</b>
 * </p>
 */
public class VtdAggregates extends Hashtable implements Serializable, Cloneable
{
	/**
	 * Although this class extends Hashtable, current data lives in m_aggregateTable. The inherited
	 * entries are only read from older data. elements() and keys() return null, so use
	 * getElements() and getKeys().
	 */
	static final long serialVersionUID = -5777591945240425001L;
	
	/****************************************************************
	// serialization methods
   	*/
	private int m_version = 92000;


   	/**
   	 * Writes only m_aggregateTable. The inherited Hashtable entries are written by Hashtable's own
   	 * serialization.
   	 */
   	private void writeObject(ObjectOutputStream out) throws IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregates.writeObject");

		out.writeObject( m_aggregateTable );
   	}

   	private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
   	{
       	if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregates.readObject");
		
		// The stream must be a VtdObjectInputStream, or this cast throws ClassCastException.
		if( ((VtdObjectInputStream)in).isUseDefaultRead() )
		{
			// Older data keeps a VtdAggregate per level in the inherited Hashtable, keyed by
			// level. If m_aggregateTable is absent from that data, it stays null here, and
			// getAggregate below then builds the defaults.
			in.defaultReadObject();

			// take over the functions of the old VtdAggregate entries
			for( int ii = 0; ii < 6; ii++ )
			{
				Integer ij = new Integer( ii );
				VtdAggregate oldagg = (VtdAggregate)get( ij );
				
				if( oldagg != null )
				{

					VtdAggregateItem item = getAggregate( ii );
					if( Vtd.DEBUG ) Vtd.TRACE("  * item = " + item );
					// The item then shares the old entry's function table rather than a copy.
					item.setFunctions( oldagg.getFunctions() );
				}
			}
		}
		else
		{
			m_aggregateTable = (Hashtable)in.readObject();
		}
   	}
	/****************************************************************/

	// constants for valid units
	public static final int SECOND = -2;
	public static final int MINUTE = -1;
	public static final int BASE = 0;
	public static final int HOUR = 1;
	public static final int DAY = 2;
	public static final int WEEK = 3;
	public static final int MONTH = 4;
	public static final int YEAR = 5;

	// the same levels as the date aggregates of the stored data: the base collection holds the
	// totals of each collection interval
	public static final int DATE_TOTAL = BASE;
	public static final int DATE_HOUR = HOUR;
	public static final int DATE_DAY = DAY;
	public static final int DATE_WEEK = WEEK;
	public static final int DATE_MONTH = MONTH;
	public static final int DATE_YEAR = YEAR;

	/**
	 * This is the aggregate table keeps the collection of aggregates.  The key is 
	 * the level (i.e., -1 = MINUTE) and the value is the aggregate
	 */
	public Hashtable m_aggregateTable = null;

	/**
		This is the static aggregate table that holds the defaults.
	*/
	public static Hashtable m_staticAggregates = new Hashtable( 8, 1 );
	
	static
	{
		// Seconds per unit for each level. MONTH is 2628000 seconds (about 30.4 days) and YEAR is
		// 31536000 (365 days). SECOND and MINUTE get null as the last argument.
		m_staticAggregates.put( new Integer( SECOND ),
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5206" ), SECOND, 1, "SECOND", null ) );
		m_staticAggregates.put( new Integer( MINUTE ),
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5207" ), MINUTE, 60, "MINUTE", null ) );
		m_staticAggregates.put( new Integer( BASE ), 
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5205" ), BASE, 300.0, "BASE", VtdMsgStr.getMessage( "5101" ) ) );
		m_staticAggregates.put( new Integer( HOUR ), 
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5200" ), HOUR, 3600.0, "HOUR", VtdMsgStr.getMessage( "5102" ) ) );
		m_staticAggregates.put( new Integer( DAY ), 
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5201" ), DAY, 86400.0, "DAY", VtdMsgStr.getMessage( "5103" ) ) );
		m_staticAggregates.put( new Integer( WEEK ), 
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5202" ), WEEK, 604800.0, "WEEK", VtdMsgStr.getMessage( "5104" ) ) );
		m_staticAggregates.put( new Integer( MONTH ), 
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5203" ), MONTH, 2.628E06, "MONTH", VtdMsgStr.getMessage( "5105" ) ) );
		m_staticAggregates.put( new Integer( YEAR ), 
			new VtdStaticAggregate( VtdMsgStr.getMessage( "5204" ), YEAR, 3.1536E07, "YEAR", VtdMsgStr.getMessage( "5106" ) ) );

	}

	//-----------------------------------------------------------------------
	// CONSTRUCTORS
	//-----------------------------------------------------------------------

	/**
	 * Zero argument constructor.
	 */
	public VtdAggregates()
	{
		initAggregateTable();
	}


	private void initAggregateTable()
	{
		// Safe to call repeatedly. Deserialization does not run the constructor, so getAggregate
		// calls this to fill a null table.
		if(m_aggregateTable != null) return;
		m_aggregateTable = new Hashtable( 8, 1 );		
		m_aggregateTable.put( new Integer( SECOND ),
			new VtdAggregateItem( SECOND ));
		m_aggregateTable.put( new Integer( MINUTE ),
			new VtdAggregateItem( MINUTE ));
		// Default retention is the higher level's seconds times the count. BASE keeps 2 days
		// (172800 s), HOUR 1 week, DAY 3 months (7884000 s), WEEK 12 months, MONTH 2 years and
		// YEAR 5 years. SECOND and MINUTE default to higher level BASE with count 0, so their
		// retention is 0 seconds.
		m_aggregateTable.put( new Integer( BASE ),
			new VtdAggregateItem( BASE, VtdAggregates.DAY, 2 ));
		m_aggregateTable.put( new Integer( HOUR ), 
			new VtdAggregateItem( HOUR, VtdAggregates.WEEK, 1 ));
		m_aggregateTable.put( new Integer( DAY ),  
			new VtdAggregateItem( DAY, VtdAggregates.MONTH, 3 ));
		m_aggregateTable.put( new Integer( WEEK ), 
			new VtdAggregateItem( WEEK, VtdAggregates.MONTH, 12 ));
		m_aggregateTable.put( new Integer( MONTH ),
			new VtdAggregateItem( MONTH, VtdAggregates.YEAR, 2 ));
		m_aggregateTable.put( new Integer( YEAR ), 
			new VtdAggregateItem( YEAR, VtdAggregates.YEAR, 5 ));
		
	}

	/**
	 * Builds a fresh default table and copies only the functions of levels 0 to 5, each as a new
	 * VtdAggFunction with the name and selected flag. Higher levels, counts, previous-selection
	 * flags and SECOND/MINUTE functions are not carried over.
	 */
	public Object clone()
	{
		VtdAggregates clone = new VtdAggregates();

		// now the functions
		for( int ii = 0; ii < 6; ii++ )
		{
			VtdAggregateItem lhs = getAggregate( ii );
			VtdAggregateItem rhs = clone.getAggregate( ii);
			
			if( lhs.getFunctions() != null )
			{
				// Keys and elements are advanced together, so the table must not change while
				// copying.
				Enumeration keys = lhs.getFunctions().keys();
				Enumeration elems = lhs.getFunctions().elements();
	
				// for the remaining, we will simply clone it
				while( elems.hasMoreElements() )
				{
					Integer key = (Integer)keys.nextElement();
					VtdAggFunction func = (VtdAggFunction)elems.nextElement();
			
					// A function with a null name makes new String throw NullPointerException.
					rhs.addFunction( key.intValue(), new VtdAggFunction( new String( func.getFunction() ),
						func.isSelected() ) );
				}
			}
		}

		return clone;
	}


    public Enumeration elements()
    {
    	return null;
    }

	public Enumeration keys()
	{
		return null;
	}

	public Enumeration getElements()
	{
		return m_aggregateTable.elements();
	}

	public Enumeration getKeys()
	{
		return m_aggregateTable.keys();
	}

	
	/**
	 * Returns null for a level not in the table. The accessors below turn that into null or 0.
	 */
	public VtdAggregateItem getAggregate( int item )
	{
		initAggregateTable();
		return (VtdAggregateItem)m_aggregateTable.get( new Integer( item ) );
	}
	
	
	
	/**
	 * returns the number of aggregates filled out in this object
	 */
	public int getPurgeAggCount()
	{
		// Fixed at 6, for the levels BASE through YEAR.
		return 6;
	}
	
	
	/** 
	 * Returns a set of functions for the given aggregate level.
	 */
	public Hashtable getAggregateFunctions( int level )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item != null )
			return item.getFunctions();
		else
			return null;
	}
	

	/** 
	 * Returns a specific function for the given aggregate level.
	 */
	public VtdAggFunction getAggregateFunction( int level, int type )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item != null )
			return item.getFunction( type );
		else
		{
			if( Vtd.DEBUG ) Vtd.TRACE("VtdAggregates.getAggregateFunction : no aggregate! " + level + " " + type);
			return null;
		}
	}


	/** 
	 * Returns the earliest retained date for the given aggregate level.
	 */
	public Date getRetainDate( int level )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item != null )
			return item.getRetainDate();
		else
			return null;
	}
	
	
	/**
	 * Returns the retention seconds of the given aggregate level.
	 */
	public int getRetainSeconds( int level )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item != null )
			return item.getRetainSeconds();
		else
			return 0;
	}
	
	
	public int getNumHigher( int level )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item != null )
			return item.getNumHigher();
		else
			return 0;
	}
	
	
	/**
	 * Returns the higher level for the given aggregate level.
	 */
	public int getHigherLevel( int level )
	{
		VtdAggregateItem item = getAggregate( level );
		
		// The 0 returned for an unknown level is also the value of BASE.
		if( item != null )
			return item.getHigherLevel();
		else
			return 0;
	}
	
	
	/** 
	 * Add a func.  Default to not selected.
	 */
	public void addAggregateFunction( int level, int type, String rDesignName )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item == null ) return;
		
		item.addFunction( type, rDesignName );
	}


	
	public void setNumHigher( int level, int num )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item == null ) return;
		
		item.setNumHigher( num );
	}

	
	/**
	 * The second argument is stored as the higher level, not as a count.
	 */
	public void setLevHigher( int level, int num )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item == null ) return;
		
		item.setHigherLevel( num );
	}

	
	public String getHigherLabel( int level )
	{
		VtdAggregateItem item = getAggregate( level );
		
		if( item != null )
			return getLabel( item.getHigherLevel() );
		else
			return null;
	}
	

	
	/**
	 * Get the requested default aggregate (<b>read-only</b>).  This should be 
	 * one of the aggregate types.
	 */
	protected static VtdStaticAggregate getStaticAggregate( int type )
	{
		// Returns the shared default instance, or null for an unknown level.
		return (VtdStaticAggregate)m_staticAggregates.get( new Integer( type ) );
	}

	
	/**
	 * Returns a date formatter for the given aggregate level, or null if the
	 * level is unknown.
	 */
	public static DateFormat getDateFormatter( int level )	
	{
		if( getStaticAggregate( level ) == null )
			return null;
		else
			return getStaticAggregate( level ).getDateFormatter();
	}


	/**
	 * Formats the given date based on a date formatter.  It assumes the base aggregate
	 *
	 * @param timestamp timestamp to format
	 * @return formatted timestamp based on timestamp formatter (see formatDate(int, Date) )
	 */
	public static String formatDate( Date timestamp )	
	{
		return formatDate( BASE, timestamp );
	}
	

	/**
	 * Formats the given date based on a given aggregate level.
	 * @param timestamp timestamp to format
	 * @param level is the aggregate level requested (i.e., BASE, HOUR, etc.)
	 * @return formatted timestamp based on timestamp formatter for a specific level.
	 *			Can return null if the formatter does not exists for that level (error).
	 */
	public static String formatDate( int level, Date timestamp )	
	{
		if( getStaticAggregate( level ) == null )
			return null;
		else
			return getStaticAggregate( level ).getDateFormatter().format( timestamp );
	}

	
	/**
	 * Gets the suffix for the requested aggregate.
	 *
	 * @param level aggregate level
	 * @return suffix of the given requested level.
	 */
	public static String getSuffix( int level )
	{
		if( getStaticAggregate( level ) == null )
			return null;
		else
			return getStaticAggregate( level ).getSuffix();
	}	

	
	/**
	 * Returns the number of seconds this aggregate level corresponds to.
	 *
	 * @param level requested level
	 * @return number of seconds the given aggregate represents
	 */
	public static double getSecondsPerUnit( int level )
	{
		if( getStaticAggregate( level ) == null )
			return 0;
		else
			return getStaticAggregate( level ).getSecondsPerUnit();
	}		

	
	/**
	 * Returns the aggregate label string for this aggregate level
	 *
	 * @param level requested level
	 * @return firendly name of the given aggregate
	 */
	public static String getLabel( int level )
	{
		if( getStaticAggregate( level ) == null )
			return null;
		else
			return getStaticAggregate( level ).getLabel();
	}
	
}
