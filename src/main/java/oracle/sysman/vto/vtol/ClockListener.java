package oracle.sysman.vto.vtol;

import java.util.EventListener;

/**
 * Custom listener for breaking 24 hour clock implemented as a canvas.
 */
public interface ClockListener extends EventListener
{
    /**
     * Called on each listener every time a dragged hand moves, once per mouse-drag step.
     */
    public void clockEventIssued(ClockEvent evt);
}
