/*
 * Button used only as a blank separator bar: it reports zero preferred height and a width set from
 * outside, and it swallows mouse presses.
 */
package oracle.sysman.vtcv;

import java.awt.Dimension;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWButton;

// Blank bar used as a separator
class LWBlankBar extends LWButton
{
      /**
       * Stays -1 until setPreferredWidth is called, and is reported as the preferred width as it
       * stands.
       */
      private int m_prefWidth = -1;
        
    public LWBlankBar()
    {
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(m_prefWidth, 0);
    }
    public void setPreferredWidth(int preferredWidth)
    {
        m_prefWidth = preferredWidth;
    }
    
    /** Consumes mouse presses without handling them. */
    protected boolean processMousePressed(MouseEvent me, int x, int y)
    {
        me.consume();
        return false;
    }

}
