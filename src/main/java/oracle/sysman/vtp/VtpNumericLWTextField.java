/*
 * A text field that lets only digit input through, and a decimal point when the constructor was
 * given true; every other key event is consumed before the field sees it, and most key presses
 * among them also beep.
 */
package oracle.sysman.vtp;

import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
  * This class restricts input to digits, optionally allowing a decimal point
  */
class VtpNumericLWTextField extends LWTextField
{
    boolean allowsDecimal;

    public VtpNumericLWTextField(boolean allowDecimal)
    {
        allowsDecimal = false;
        allowsDecimal = allowDecimal;
    }

    public VtpNumericLWTextField()
    {
        allowsDecimal = false;
    }

    public VtpNumericLWTextField(int columns)
    {
        super(columns);
        allowsDecimal = false;
    }

    /**
     * Events are filtered here, before the field handles them; passing an event to super lets the
     * field act on it.
     */
    protected void processKeyEvent(KeyEvent keyevent)
    {
        char c = keyevent.getKeyChar();
        int keyCode = keyevent.getKeyCode();
        // Passes action keys, digits, backspace, delete, enter, newline, the decimal point when
        // allowed, and Ctrl combinations without Alt, so shortcuts such as copy and paste still
        // work.
        if(keyevent.isActionKey() || Character.isDigit(c) || c == '\b' || allowsDecimal && keyevent.getKeyChar() == '.' || keyCode == KeyEvent.VK_DELETE || c == '\u007F' || keyCode == KeyEvent.VK_ENTER || c == '\n' || keyevent.isControlDown() && !keyevent.isAltDown())
        {
            super.processKeyEvent(keyevent);
            return;
        }
        // Tab presses reach the field.
        if(keyevent.getID() == KeyEvent.KEY_PRESSED && keyCode == KeyEvent.VK_TAB)
        {
            super.processKeyEvent(keyevent);
            return;
        }
        // No beep for Shift, Ctrl, Alt or Meta.
        if(keyevent.getID() == KeyEvent.KEY_PRESSED && keyCode != KeyEvent.VK_SHIFT && keyCode != KeyEvent.VK_META && keyCode != KeyEvent.VK_ALT && keyCode != KeyEvent.VK_CONTROL)
            getToolkit().beep();
        // Every event that reaches this point is consumed, including key releases and rejected
        // characters.
        keyevent.consume();
    }
}
