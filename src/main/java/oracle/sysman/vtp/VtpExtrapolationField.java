/*
 * Text field for the extrapolation value that accepts only digits, backspace, Enter, action keys
 * and, when allowed, one decimal point, beeping at any other key. Enter runs the dialog's result
 * calculation and is not passed to the field; digit, backspace and point edits mark the dialog's
 * result stale.
 */
package oracle.sysman.vtp;

import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

class VtpExtrapolationField extends LWTextField
{

    boolean allowsDecimal;
    VtpExtrapolationDialog m_parent;

    public VtpExtrapolationField()
    {
    }

    public VtpExtrapolationField(boolean allowsDecimal, VtpExtrapolationDialog parent)
    {
        this.allowsDecimal = allowsDecimal;
        m_parent = parent;
    }

    protected void processKeyEvent(KeyEvent e)
    {
        // A minus sign or exponent is rejected, so only non-negative plain decimals can be typed.
        if(e.isActionKey() || Character.isDigit(e.getKeyChar()) || e.getKeyChar() == '\b' || e.getKeyChar() == '\n' || allowsDecimal && e.getKeyChar() == '.')
        {
            // Only one decimal point is accepted
            if(allowsDecimal && e.getKeyChar() == '.' && getText().indexOf('.') >= 0)
            {
                getToolkit().beep();
                return;
            }
            if(e.getKeyChar() == '\n')
            {
                m_parent.calculateResult(true);
                return;
            }
            if(Character.isDigit(e.getKeyChar()) || e.getKeyChar() == '\b' || allowsDecimal && e.getKeyChar() == '.')
            {
                m_parent.setGoalIsModified(true);
            }
            super.processKeyEvent(e);
        } else
        {
            getToolkit().beep();
        }
    }
}
