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
        // 401 is KEY_PRESSED and 9 is VK_TAB, so Tab presses reach the field.
        if(keyevent.getID() == 401 && i == 9)
        {
            super.processKeyEvent(keyevent);
            return;
        }
        // No beep for Shift (16), Ctrl (17), Alt (18) or Meta (157).
        if(keyevent.getID() == 401 && i != 16 && i != 157 && i != 18 && i != 17)
            getToolkit().beep();
        keyevent.consume();
    }
}
