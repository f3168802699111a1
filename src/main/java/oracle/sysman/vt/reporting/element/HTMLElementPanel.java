/*
 * Lays out a hidden form with two labels and a scrollable text area where the element's HTML is
 * typed; HTMLElementDisplay reads and writes that area directly through the protected m_html
 * field.
 */
package oracle.sysman.vt.reporting.element;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vtx.VtxGBPanel;

class HTMLElementPanel
    extends VtxGBPanel
{
    public HTMLElementPanel(HTMLElementDisplay elementDisplay)
    {
        m_elementDisplay = elementDisplay;

        LWLabel text1L = new LWLabel(
            m_elementDisplay.getMessageBundle().
            getMessage("4114", false));

        LWLabel htmlL = new LWLabel(
            m_elementDisplay.getMessageBundle().getMessage("4092", false));

        m_html = new LWTextArea();

        // The text area reaches the layout only through this scroll box, so the box, not m_html,
        // is the component added to the grid.
        m_scrollBox = new ScrollBox(m_html, 0, 0);

        htmlL.setLabelFor(m_html);

        add(text1L, 0,0, 1,1, 0, 17,
            0.0, 0.0, 10,10,5,10);

        add(htmlL, 0,1, 1,1, 0, 17,
            0.0, 0.0, 10,10,10,10);

        add(m_scrollBox, 0,2, 4,1, 1, 18,
            1.0, 1.0, 10,10,10,10);

        setVisible(false);
    }

    /**
     * Empty body, so enabling or disabling this panel has no effect.
     */
    public void setEnabled(boolean isEnabled) {
    }

    // Data
    private HTMLElementDisplay m_elementDisplay;

    protected LWTextArea      m_html;
    protected ScrollBox       m_scrollBox;
}
