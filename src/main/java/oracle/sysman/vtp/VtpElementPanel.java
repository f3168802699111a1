/*
 * Builds a panel that holds the given element display and fills its centre with an empty
 * stack-layout panel, spaced 6, under a border layout.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.guiUtil.VtdStackLayoutPanel;
import oracle.sysman.vtx.VtxGBPanel;

class VtpElementPanel extends VtxGBPanel
{
    private VtpElementDisplay m_elementDisplay;

    /**
     * Keeps the display reference and installs a BorderLayout so the stack panel added under
     * "Center" takes all the space.
     */
    public VtpElementPanel(VtpElementDisplay display)
    {
        m_elementDisplay = display;
        VtdStackLayoutPanel vtdStackLayoutPanel = new VtdStackLayoutPanel(true, 6);
        setLayout(new BorderLayout(0, 0));
        add("Center", vtdStackLayoutPanel);
    }

    public void setEnabled(boolean b)
    {
    }

    protected LWLabel startTimeLabel;
}
