/*
 * AWT event that reports a column added to or removed from a level, carrying the level as its
 * source and the column's position as its index.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

class LevelImplEvent extends AWTEvent
{
    public LevelImplEvent(SMUILevel source, int id, int index)
    {
        super(source, id);
        _index = index;
    }

    public LevelImplEvent(LevelImpl source, int id, int index)
    {
        super(source, id);
        _index = index;
    }
    
    public SMUILevel getLevel()
    {
        return (SMUILevel)getSource();
    }
    
    public int getIndex()
    {
        return _index;
    }

    /**
     * These IDs equal the 2000 and 2001 used for attribute LevelEvents, so the event class, not
     * the ID alone, tells the two kinds apart.
     */
    private static final int _START = 2000;
    public static final int COLUMN_ADDED = _START;
    public static final int COLUMN_REMOVED = _START + 1;

    private int _index;
}
