/*
 * Vector of DisplayColumnEntry objects offering a factory with default field values, add,
 * bounds-checked lookup, clear and an entry-by-entry copy.
 */
package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;

public class DisplayColumnsList extends Vector implements Cloneable
{
	public static DisplayColumnEntry createAnEntry()
	{
		DisplayColumnEntry displayColumnEntry = new DisplayColumnEntry();
		displayColumnEntry.name		 = "";
		displayColumnEntry.roworder		 = 0;
		displayColumnEntry.isvisible	 = 0;
		displayColumnEntry.displayname	 = "";
		return displayColumnEntry;
	}

	public void addEntry(DisplayColumnEntry displayColumnEntry)
	{
		addElement(displayColumnEntry);
	}

	public DisplayColumnEntry entryAtIndex(int index)
	{
		// Returns null for an index at or past the end; a negative index still throws from
		// elementAt.
		if(index < this.size())
		{
			return (DisplayColumnEntry) elementAt(index);
		}
		else
		{
			return null;
		}
	}

	public void removeAllEntries()
	{
		removeAllElements();
	}

	/**
	 * Copies each entry's four fields into a new entry, so edits to entries in the copy do not
	 * reach the original entries.
	 */
	public Object clone()
	{
		DisplayColumnsList	  newDisplayColumnsList	  = new DisplayColumnsList();
		DisplayColumnEntry   newDisplayColumnEntry;
		DisplayColumnEntry   oldDisplayColumnEntry;

		for(int iIndex = 0; iIndex < this.size(); iIndex++)
		{
			newDisplayColumnEntry = new DisplayColumnEntry();

			oldDisplayColumnEntry = entryAtIndex(iIndex);

			newDisplayColumnEntry.name	         = oldDisplayColumnEntry.name;
			newDisplayColumnEntry.roworder	     = oldDisplayColumnEntry.roworder;
			newDisplayColumnEntry.isvisible		   = oldDisplayColumnEntry.isvisible;	
			newDisplayColumnEntry.displayname	     = oldDisplayColumnEntry.displayname;

			newDisplayColumnsList.addEntry(newDisplayColumnEntry);
		}
		return newDisplayColumnsList;
	}
}
