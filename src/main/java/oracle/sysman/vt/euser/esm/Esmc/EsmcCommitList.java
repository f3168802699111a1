/*
 * Stores commit entries in a Vector and can narrow each entry to a set of allowed strings.
 * addListItems refuses null with an ESMC_REFUSED exception, so every stored element is non-null.
 * filter accepts only a String[] filter. It returns a Vector with one slot per stored String[]
 * entry, in order, and each slot holds the matching strings or null when none match. A filter of
 * any other type gives null.
 */
package oracle.sysman.vt.euser.esm.Esmc;

import java.util.Vector;

import oracle.sysman.vt.euser.util.AdminTRACE;

public class EsmcCommitList extends java.util.Vector
{

	public void addListItems(Object obj) throws EsmcEdClientException 
	{
		if (obj != null)
		{
		  debug("we are adding items to EsmcCommitList");
			addElement(obj); 
		}
		else
			throw new EsmcEdClientException("addListItems: null!",EsmcEdClientException.ESMC_REFUSED);
	}

	/**
	 * Returns null, not an empty Vector, when the filter is not a String[]. Callers must check for
	 * null.
	 */
	public Vector filter(Object filter)
	{
		Vector filtered = null;
		
			if (filter instanceof String[])
			{
				debug("filter: filter for string array..");
				filtered = filter1d((String[])filter);
			}
			else
				debug("unknown filter type");
				
		return filtered;
	}

	/**
	 * Linear scan that stops at the first equal filter string. The entry must be non-null, because
	 * equals is called on it.
	 */
	private boolean test1dFilter(String entry, String[] filter)
	{
		boolean pass = false;

		for (String filterEntry : filter)
		{	
			if (entry.equals(filterEntry))
			{
			  pass = true;
		    	break;
			}
		}	
	return pass;
	}

	private Vector filter1d(String[] filter)
	{
		String entries[] = null;
		String filtered[] = null;
		Vector results = new Vector();
		debug("filter1d: enter..");
		
		int actionCount = size();
		
		// Example: the list holds {"a","b","c"} and {"d"}, and the filter is {"b","c"}. The result
		// is [{"b","c"}, null].
		for (int i=0; i < actionCount; i++)
		{
			Object obj = elementAt(i);
			if (obj instanceof String[]) 
				entries = (String[])obj;
			else
			{
				debug("filter type does not match commit entry!");
				// Stops at the first element that is not a String[]. The result then covers only
				// the entries before it, and the later ones are not processed.
				break;	
			}
			
			int filteredCount = 0;
			filtered = null;
			Vector filteredEntries = new Vector();
			
			for (String entry : entries) 
			{
					// check if entry is in filter
				  if (test1dFilter(entry, filter))
					  filteredEntries.addElement(entry);
			}
		
			filteredCount = filteredEntries.size();
			
			if (filteredCount > 0)
			{
				filtered = new String[filteredCount];
				// Matches keep the order of the original entry, not the order of the filter.
				filteredEntries.copyInto(filtered);
			}
			else
				debug("entry is empty after filter!");
				
			// A null is still added when nothing matches, so results stays aligned index for index
			// with the stored entries.
			results.addElement(filtered);
		}
					
		return results;
	}

  private void debug(String msg)
  {
    AdminTRACE.out( "EsmcCommitList: " + msg);
  }

}
