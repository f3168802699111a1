package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * This interface provides a handler for LevelImplEvents, signalling
 * columns added to or removed from a LevelImpl.
 *
 */
interface LevelImplListener extends EventListener
{
    /**
     * Receives the index at which a column was added or removed.
     */
    void columnAdded(LevelImplEvent levelEvent);
    void columnRemoved(LevelImplEvent levelEvent);
}
