/*
 * A push button that shows a brush image and carries an Integer ID. Action listeners read the ID
 * back through getID, and toString puts the ID first.
 */
package oracle.sysman.vtcv;

import java.awt.Image;

import oracle.ewt.button.PushButton;

/**
 * Brush button
 */

class VtcvScheduleButton extends PushButton
{
    Integer m_buttonID = null;

    public VtcvScheduleButton(Integer buttonID, Image image, String toolTip)
    {
        super(image);
        setLabel(toolTip);
        m_buttonID = buttonID;
    }
    public Integer getID()
    {
        return m_buttonID;
    }

    public String toString()
    {
        return "" + m_buttonID + " " + super.toString();
    }
}
