package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;

/**
 * Holds only RedoLogFileEntry elements, since every accessor casts to that type. Any other element
 * throws ClassCastException when read.
 */
public class RedoLogFilesList extends Vector implements Cloneable
{
    /**
     * Create a single RedoLogFile entry
     */
    static public RedoLogFileEntry createRedoLogFile()
    {
        RedoLogFileEntry redoFile = new RedoLogFileEntry();
        redoFile.name             = "";
        redoFile.starttime        = "";
        redoFile.endtime          = "";
	// SCNs are kept as strings here, not numbers, and start empty.
	redoFile.startscn         = "";
	redoFile.endscn           = "";
        redoFile.dictionary       = false;

        return redoFile;
    }

    /**
     *  Method for adding a RedoLogFile entry to the list
     */
    public void addRedoLogFile(RedoLogFileEntry logFile)
    {
        this.addElement(logFile);
    }

    /**
     *  Method for getting the RedoLogFile entry at a given position
     */
    public RedoLogFileEntry getRedoLogFileAt(int i)
    {
        // An index at or past size() yields null. A negative index still throws from elementAt.
        if (i < this.size())   
        {    
            return (RedoLogFileEntry)this.elementAt(i);
        }    
        else 
        {    
            return null;
        }    
    }

    /**
     *  Method for removing all the elements from the vector
     */
    public void removeAllRedoLogFiles()
    {
        this.removeAllElements();
    }

    /**
     *  Provides appropriate cloning of the vector.
     */
    public Object clone()
    {
        // Each entry is copied field by field, including the SCN strings and the dictionary flag.
        // Entries in the copy can then be edited without affecting this list. A null element
        // throws NullPointerException.
        RedoLogFilesList redoFiles = new RedoLogFilesList();
        for ( int i = 0; i < this.size(); i++ )
        {
            RedoLogFileEntry redoFile = new RedoLogFileEntry();
            RedoLogFileEntry anEntry = this.getRedoLogFileAt(i);
            redoFile.name       = anEntry.name;
            redoFile.starttime  = anEntry.starttime;
            redoFile.endtime    = anEntry.endtime;
	    redoFile.startscn   = anEntry.startscn;
	    redoFile.endscn     = anEntry.endscn;
            redoFile.dictionary = anEntry.dictionary;

            redoFiles.addRedoLogFile(redoFile);
        }    
        return redoFiles;
    }
}   // end of class
