package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;

/**
 * Elements are stored untyped, but every accessor casts to LogMinerColumnEntry, so adding any
 * other type fails later with ClassCastException when that element is read back.
 */
public class LogMinerColumnsList extends Vector implements Cloneable
{
    /**
     * Create a single Column entry
     */
    static public LogMinerColumnEntry createAnEntry()
    {
        LogMinerColumnEntry colEntry = new LogMinerColumnEntry();
        // Fields start as empty strings rather than null, and clone copies them as they are.
        colEntry.name                = "";
        colEntry.type                = "";
        
        return colEntry;
    }

    /**
     *  Method for adding a column entry to the list
     */
    public void addEntry(LogMinerColumnEntry logMinerCol)
    {
        this.addElement(logMinerCol);
    }

    /**
     *  Method for getting the Column entry at a given position
     */
    public LogMinerColumnEntry entryAtIndex(int i)
    {
        // Only the upper bound is checked. An index at or past size() returns null, while a
        // negative index reaches elementAt and throws ArrayIndexOutOfBoundsException.
        if (i < this.size())   
        {    
            return (LogMinerColumnEntry)this.elementAt(i);
        }    
        else 
        {    
            return null;
        }    
    }

    /**
     *  Method for removing all the elements from the vector
     */
    public void removeAllEntries()
    {
        this.removeAllElements();
    }

    /**
     *  Provides appropriate cloning of the vector.
     */
    public Object clone()
    {
        // Builds a fresh entry for each element, so changing a field on a cloned entry leaves the
        // original list untouched. super.clone() is not called, so the result is always a plain
        // LogMinerColumnsList. A null element throws NullPointerException when its name is read.
        LogMinerColumnsList entries = new LogMinerColumnsList();
        for ( int i = 0; i < this.size(); i++ )
        {
            LogMinerColumnEntry colEntry = new LogMinerColumnEntry();
            LogMinerColumnEntry anEntry = this.entryAtIndex(i);
            colEntry.name = anEntry.name;
            colEntry.type = anEntry.type;

            entries.addEntry(colEntry);
        }    
        return entries;
    }
}   // end of class
