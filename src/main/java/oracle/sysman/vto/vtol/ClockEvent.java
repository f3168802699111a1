package oracle.sysman.vto.vtol;

import java.awt.event.ActionEvent;

/**
 * Custom Event for breaking 24 hour clock implemented as a canvas.
 */
public class ClockEvent extends ActionEvent
{
    //Custom event implementation
    public ClockEvent(Object source, String strAction)
    {
        // Every clock event carries ACTION_PERFORMED as its id; the action string is passed
        // through as the command.
        super(source, ActionEvent.ACTION_PERFORMED, strAction);
    }
}
