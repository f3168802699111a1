// Stand-in for the code editor library's standard edit actions of a text component.
package oracle.bali.kodiak;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

public class StandardActions
{
  private abstract static class TextAction extends AbstractAction
  {
    private LWTextComponent m_text;

    TextAction(String name, LWTextComponent text)
    {
      super(name);
      m_text = text;
    }

    /** The action's component, else the event's source. */
    LWTextComponent text(ActionEvent e)
    {
      if (m_text != null)
        return m_text;
      return (e != null && e.getSource() instanceof LWTextComponent) ? (LWTextComponent)e.getSource()
                                                                     : null;
    }

    public void actionPerformed(ActionEvent e)
    {
      LWTextComponent t = text(e);
      if (t != null)
        perform(t);
    }

    abstract void perform(LWTextComponent t);
  }

  public static Action getCopyAction(LWTextComponent text)
  {
    return new TextAction("copy", text)
      {
        void perform(LWTextComponent t)
        {
          t.copy();
        }
      };
  }

  public static Action getCutAction(LWTextComponent text)
  {
    return new TextAction("cut", text)
      {
        void perform(LWTextComponent t)
        {
          t.cut();
        }
      };
  }

  public static Action getPasteAction(LWTextComponent text)
  {
    return new TextAction("paste", text)
      {
        void perform(LWTextComponent t)
        {
          t.paste();
        }
      };
  }

  public static Action getSelectAllAction(LWTextComponent text)
  {
    return new TextAction("selectAll", text)
      {
        void perform(LWTextComponent t)
        {
          t.selectAll();
        }
      };
  }

  /**
   * Deletes the selection, or else the character after the caret, of the component that is the
   * event's source.
   */
  public static Action getForwardDeleteAction()
  {
    return new TextAction("forwardDelete", null)
      {
        void perform(LWTextComponent t)
        {
          if (!t.isEditable())
            return;
          JTextPane p = t.getTextPane();
          int start = p.getSelectionStart();
          int end = p.getSelectionEnd();
          if (start == end)
            end = Math.min(start + 1, p.getDocument().getLength());
          try
          {
            p.getDocument().remove(start, end - start);
          }
          catch (BadLocationException e)
          {
          }
        }
      };
  }
}
