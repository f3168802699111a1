/*
 * Sorted list of VersionSQLElement entries that compares them by version with the arguments
 * swapped, and looks up the SQL text for a requested version.
 */
package oracle.sysman.vt.reporting.element.database;

import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxSortedList;

public class VersionSQLElementSortedList extends VxxSortedList
{
	public final static int VERSION_MASK = 0x00000001;
	
	public VersionSQLElementSortedList(int size)
	{
		super(size);
	}
		

	/**
	 * With VERSION_MASK set, compares the second element's version against the first's, which
	 * reverses the plain version order; without the bit, or for arguments that are not
	 * VersionSQLElement, it returns 0.
	 */
	public int compareWithMask (Object object1, Object object2, int criteria) 
	{
		int result = 0;
		
		VersionSQLElement sqlElement1 = null;
		VersionSQLElement sqlElement2 = null;

		try
		{
			sqlElement1 = (VersionSQLElement) object1;
			sqlElement2 = (VersionSQLElement) object2;

			if ((criteria & VERSION_MASK) > 0) 
				result = VdbUtil.compareExactVersion(sqlElement2.m_version,
				sqlElement1.m_version );  
		}
		catch (ClassCastException cce) {}

		return result;		
	}

	public void checkInstanceOf(Object anObject) throws ClassCastException 
	{
		// the cast throws ClassCastException for anything but a VersionSQLElement
		VersionSQLElement sqlElement = (VersionSQLElement)anObject;
	}

	/**
	 * Returns null when the list is empty. Otherwise it takes the first element in list order
	 * whose version the requested one equals or exceeds, and returns "" if none does.
	 */
	public String getSQLText(String version)
	{
		if (elementCount <=0) return null;
		String result = "";
		int len = size();
		VersionSQLElement sqlElement = null;
		int verResult;
		for (int i=0; i<len; ++i)
		{
			sqlElement = (VersionSQLElement)elementData[i];
			verResult = VdbUtil.compareExactVersion (version, sqlElement.m_version);
			if (verResult >= 0)
			{
				result = sqlElement.m_sqlText;
				break;
			}
		}
		return result;	
		
	}

}
