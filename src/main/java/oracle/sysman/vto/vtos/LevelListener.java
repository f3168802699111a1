package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * This interface provides a handler for LevelEvents, occurring 
 * as part of a SMUILevel.
 *
 */
public interface LevelListener extends EventListener
{
    /**
     * The event's ID tells which of the two was called: 2000 for added, 2001 for removed.
     */
    void attributeAdded(LevelEvent levelEvent);
    void attributeRemoved(LevelEvent levelEvent);
}
