package oracle.sysman.vtp;

import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
  * This class restricts input to digits, optionally allowing a decimal point
  */
class VtpNumericLWTextField extends LWTextField
{
    boolean allowsDecimal;

    public VtpNumericLWTextField(boolean flag)
    {
        allowsDecimal = false;
        allowsDecimal = flag;
    }

    public VtpNumericLWTextField()
    {
        allowsDecimal = false;
    }

    public VtpNumericLWTextField(int i)
    {
        super(i);
        allowsDecimal = false;
    }

    protected void processKeyEvent(KeyEvent keyevent)
    {
        char c = keyevent.getKeyChar();
        int i = keyevent.getKeyCode();
        // Checked on every key event type, so a rejected character is dropped on press, typed and
        // release alike.
        if(keyevent.isActionKey() || Character.isDigit(c) || c == '\b' || allowsDecimal && keyevent.getKeyChar() == '.' || i == KeyEvent.VK_DELETE || c == '\u007F' || i == KeyEvent.VK_ENTER || c == '\n' || keyevent.isControlDown() && !keyevent.isAltDown())
        {
            super.processKeyEvent(keyevent);
            return;
        }
        // Tab presses reach the field.
        if(keyevent.getID() == KeyEvent.KEY_PRESSED && i == KeyEvent.VK_TAB)
        {
            super.processKeyEvent(keyevent);
            return;
        }
        // No beep for Shift, Ctrl, Alt or Meta.
        if(keyevent.getID() == KeyEvent.KEY_PRESSED && i != KeyEvent.VK_SHIFT && i != KeyEvent.VK_META && i != KeyEvent.VK_ALT && i != KeyEvent.VK_CONTROL)
            getToolkit().beep();
        keyevent.consume();
    }
}
