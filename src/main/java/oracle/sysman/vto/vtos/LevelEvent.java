/*
 * AWT event reporting that a level's attribute list changed. The source is the level, and the
 * index is the position that was added or removed.
 */
package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

public class LevelEvent extends AWTEvent
{
    //////////////////////////////////// public //////////////////////////////////////////

    public static final int ATTRIBUTE_ADDED = LevelEvent._START;
    public static final int ATTRIBUTE_REMOVED = LevelEvent._START + 1;

    public LevelEvent(SMUILevel source, int id, int indexModified)
    {
        super(source, id);
        _index = indexModified;
    }

    /**
     * The cast is sound because the constructor accepts only an SMUILevel as the source.
     */
    public SMUILevel getLevel()
    {
        return (SMUILevel)getSource();
    }

    public int getIndex()
    {
        return _index;
    }

    ///////////////////////////////////// private //////////////////////////////////////////////

    private int _index;

    /**
     * 2000 is just above AWTEvent.RESERVED_ID_MAX (1999), keeping these IDs clear of the ones AWT
     * reserves.
     */
    private static final int _START = 2000;
}
