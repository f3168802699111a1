package oracle.sysman.emSDK.client.guiComponent.validation;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Vector;

/**
 * ValidationDialog - lists the problems of a validation; Go To has the handler of the chosen
 * problem show its field, OK closes the dialog. The callback, if any, is told how it closed.
 */
public class ValidationDialog extends Dialog implements ActionListener
{
  public static final int OK = 0;
  public static final int GOTO = 1;

  private ValidationDialogCallback m_callback;
  private Vector m_problems = new Vector();
  private List m_list = new List(6)
  {
    // as wide as its longest message, so that each shows whole
    public Dimension getPreferredSize()
    {
      Dimension size = super.getPreferredSize();
      FontMetrics fm = getFontMetrics(getFont());
      for (int i = 0; i < getItemCount(); i++)
        size.width = Math.max(size.width, fm.stringWidth(getItem(i)) + 40);
      return size;
    }
  };
  /** What had the focus before the dialog (in the sheet it checks), which gets it back at close. */
  private Component m_focusOwner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
  private Button m_ok = new Button("OK");
  private Button m_goto = new Button("Go To");

  public ValidationDialog(Frame parent, ValidationObject problems, boolean modal)
  {
    this(parent, null, problems, modal);
  }

  public ValidationDialog(Frame parent, ValidationDialogCallback callback,
                          ValidationObject problems, boolean modal)
  {
    super(parent, "Validation", modal);
    m_callback = callback;
    for (Enumeration e = problems.getValidationElements(); e.hasMoreElements(); )
    {
      ValidationProblem p = (ValidationProblem)e.nextElement();
      m_problems.addElement(p);
      m_list.add(p.getMessage());
    }
    if (!m_problems.isEmpty())
      m_list.select(0);
    setLayout(new BorderLayout());
    add(new Label("Correct the following:"), BorderLayout.NORTH);
    add(m_list, BorderLayout.CENTER);
    Panel buttons = new Panel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(m_goto);
    buttons.add(m_ok);
    add(buttons, BorderLayout.SOUTH);
    m_ok.addActionListener(this);
    m_goto.addActionListener(this);
    m_list.addActionListener(this);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        close(OK, null);
      }
    });
    pack();
    setLocationRelativeTo(parent);
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_ok)
    {
      close(OK, null);
      return;
    }
    int i = m_list.getSelectedIndex();
    ValidationProblem p = (i < 0) ? null : (ValidationProblem)m_problems.elementAt(i);
    close(GOTO, p);
    if (p != null)
      p.handle();
  }

  private void close(int buttonId, ValidationProblem problem)
  {
    dispose();
    // else the focus goes to the owner frame, and the first click on the sheet only takes it back
    if (m_focusOwner != null)
      m_focusOwner.requestFocus();
    if (m_callback != null)
      m_callback.validationDialogDismissed(buttonId, problem);
  }
}
