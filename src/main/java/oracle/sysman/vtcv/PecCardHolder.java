package oracle.sysman.vtcv;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;

// Fixed-size holder; the minimum size equals the preferred size.
class PecCardHolder extends LWComponent
{
    /**
     * Fixed at 250 by 200, whatever the children need.
     */
    public Dimension getPreferredSize()
    { 
        return new Dimension(250,200);
    }

    public Dimension getMinimumSize()
    {
        return getPreferredSize();
    }


}
