/*
 * Orders outline items for the management list by comparing fields picked through a bit mask. An
 * ascending flag reverses every field except id. compareWithMask tests the mask bits in a fixed
 * order (id, name, SQL text, used, category, creator, timestamp, version), and each later field
 * only breaks ties left by the earlier ones. setAscending must be called before a sort for the
 * direction to apply.
 */
package oracle.sysman.vt.outlineMgmt;

import oracle.sysman.vxx.VxxSortedList;

// Sorted list of outlines
public class OutlineMgmtSortedList extends VxxSortedList

{
    /**
     * Each mask is a distinct bit, so masks can be OR-ed together; for example, NAME_MASK |
     * CATEGORY_MASK (0x12) sorts by name and then by category for equal names.
     */
    public static final int ID_MASK             = 0x0001;
    public static final int NAME_MASK           = 0x0002;
    public static final int SQL_TEXT_MASK       = 0x0004;
    public static final int USED_MASK           = 0x0008;
    public static final int CATEGORY_MASK       = 0x0010;
    public static final int CREATOR_MASK        = 0x0020;   
    public static final int TIMESTAMP_MASK      = 0x0040;  
    public static final int VERSION_MASK        = 0x0080;

    /**
     * compareWithMask reads this flag on every comparison; changing it does not reorder anything
     * by itself.
     */
    private boolean m_ascending = true;

/**
 * Outline Management Sorted List constructor.
 */

public OutlineMgmtSortedList(int a_mask)
	{
	super(a_mask);
	}

/**
 * Set ascending (set before calling sort)
 * @param a_ascending		ascending/descending
 */

public void setAscending(boolean a_ascending)
	{
	m_ascending = a_ascending;
	}

/**
 * Get ascending/descending
 */

public boolean isAscending()
	{
	return m_ascending;
	}

/**
 * Compare with a specified mask.
 */

public int compareWithMask(Object a, Object b, int mask)
	{
	int result = 0;

	try
		{
		OutlineMgmtItem oa = (OutlineMgmtItem)a;
		OutlineMgmtItem ob = (OutlineMgmtItem)b;

		// The id difference is never negated, so id order ignores m_ascending; ids 3 and 5 give -2
		// in either direction.
		if ((result == 0) && ((mask & ID_MASK) > 0))
        		result = oa.m_id - ob.m_id;

        	if ((result == 0) && ((mask & NAME_MASK) > 0))
                	{
                	if (m_ascending)
				result = oa.m_name.compareTo(ob.m_name);
                	else
				result = -oa.m_name.compareTo(ob.m_name);
                	}
                	
		if ((result == 0) && ((mask & SQL_TEXT_MASK) > 0))
	               	{
	               	if (m_ascending)
				result = oa.m_sqlText.compareTo(ob.m_sqlText);
	               	else
				result = -oa.m_sqlText.compareTo(ob.m_sqlText);
	               	}
	               	
		// When ascending, unused items (false) sort before used ones; a used item compared with an
		// unused one gives 1.
		if ((result == 0) && ((mask & USED_MASK) > 0))
	               	{
			if (oa.m_used == ob.m_used)
				result = 0;
	               	else if (m_ascending)
				result = oa.m_used ? 1 : -1;
               	        else	
				result = oa.m_used ? -1 : 1;
             		}

		if ((result == 0) && ((mask & CATEGORY_MASK) > 0))
	               	{
	               	if (m_ascending)
				result = oa.m_category.compareTo(ob.m_category);
	               	else
				result = -oa.m_category.compareTo(ob.m_category);
	               	}

		if ((result == 0) && ((mask & CREATOR_MASK) > 0))
	               	{
	               	if (m_ascending)
				result = oa.m_creator.compareTo(ob.m_creator);
	               	else
				result = -oa.m_creator.compareTo(ob.m_creator);
	               	}

		if ((result == 0) && ((mask & TIMESTAMP_MASK) > 0))
	               	{
	               	if (m_ascending)
				result = oa.m_timestamp.compareTo(ob.m_timestamp);
	               	else
				result = -oa.m_timestamp.compareTo(ob.m_timestamp);
	               	}

		if ((result == 0) && ((mask & VERSION_MASK) > 0))
	               	{
	               	if (m_ascending)
				result = oa.m_version.compareTo(ob.m_version);
	               	else
				result = -oa.m_version.compareTo(ob.m_version);
	               	}

                }
        catch (ClassCastException vce)
                {
                // Objects of other types compare as equal
                }

       	// Zero when no mask bit is set, when all chosen fields are equal, or when either object is
       	// not an OutlineMgmtItem.
       	return result;
	}

/**
 * Check instance.
 */

public void checkInstanceOf(Object a)
	throws ClassCastException
	{
	// The cast alone throws ClassCastException when the object is not an OutlineMgmtItem.
	OutlineMgmtItem p = (OutlineMgmtItem)a;
	}
}
