/*
 * Connects an HTMLElementPanel to an HTMLElementInfo: init creates the info, setStateFromInfo and
 * setStateToInfo copy the HTML text between the info and the panel's text area, and validate
 * checks the text typed into that area.
 */
package oracle.sysman.vt.reporting.element;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class HTMLElementDisplay
    extends BaseElementDisplay
{
    public HTMLElementDisplay()
    {
        m_display = new HTMLElementPanel(this);
    }


    public void init()
    {
        m_elementInfo = new HTMLElementInfo();
    }

    public boolean isExitAllowed()
    {
        // Leaving is always permitted.
        return true;
    }

    public void destroy()
    {
    }

    protected void setStateToInfo()
    {
        ((HTMLElementInfo)m_elementInfo).setHTML(((HTMLElementPanel)m_display).m_html.getText());
    }

    protected void setStateFromInfo()
    {
        ((HTMLElementPanel)m_display).m_html.setText(((HTMLElementInfo)m_elementInfo).getHTML());
    }

    public Vector validate()
    {
        // Create the vector
        Vector theVector = new Vector();

        // Perform validations
        HTMLElementPanel display = (HTMLElementPanel)m_display;

        // Text that trims to nothing counts as missing, so "  \n" is rejected just like null.
        if((display.m_html.getText() == null) ||
           (display.m_html.getText().trim().length() == 0))
        {
            theVector.addElement(m_messageBundle.getMessage("6002", false));
            VxxtTRACE.out("The HTML was null");
        }

        // An empty vector means the input passed; each entry is a message from the bundle.
        return theVector;
    }


    /**
     * Forwards to the panel, whose setEnabled has an empty body.
     */
    public void setEnabled(boolean isEnabled)
    {
        ((HTMLElementPanel)m_display).setEnabled(isEnabled);
    }
}
