/*
 * Scrolls the View Log text area: the box listens to both of its scrollbars and, after the base
 * handling, writes their values into the scroll position, horizontal values as pixels and vertical
 * values as rows of 15-point text.
 */
package oracle.sysman.vtt.standby;

import java.awt.Adjustable;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

/**
* Scroll box for the View Log text area.  It updates the scroll position from
* the scrollbar values; vertical values are counted in rows of a 15 point
* monospaced font.
*/
public class ViewLogScrollBox
    extends ScrollBox
    implements AdjustmentListener
{
    public ViewLogScrollBox(ViewLogColorTextArea theContainer,
                            int hPolicy, int vPolicy)
    {
        super(theContainer, hPolicy, vPolicy);

        addHAdjustmentListener(this);
        addVAdjustmentListener(this);
    }  // constructor

    //----------------------------------------------------------------------------------------
    public void adjustmentValueChanged(AdjustmentEvent theEvent)
    {
        // The base class handles the event first, and its scroll position is then overwritten
        // below.
        super.adjustmentValueChanged(theEvent);

        Adjustable eventScrollbar=theEvent.getAdjustable();
        int value;
        int units;

        theEvent.getAdjustmentType();

        if (eventScrollbar.getOrientation()==Adjustable.HORIZONTAL)
        {
            value=eventScrollbar.getValue();
            getScrollPosition().x=value;
        }
        else
        {
            if (eventScrollbar.getOrientation()==Adjustable.VERTICAL)
            {
                Font rowFont=new Font("monospaced", Font.PLAIN, 15);
                units=rowFont.getSize();
                value=eventScrollbar.getValue();
                // Each vertical unit is one row at the 15-point font size, so a scrollbar value of
                // 4 gives y = 60.
                getScrollPosition().y=units*value;
            }
        }
    } // adjustmentValueChanged


    //----------------------------------------------------------------------------------------
    public void adjustValue(Point newValue)
    {
        // Any exception from setScrollPosition is caught and dropped, so callers see no error.
        try
        {
            setScrollPosition(newValue);
        }
        catch (Exception e)
        {
        } // catch
    }
} //class ViewLogScrollBox
