package oracle.sysman.vtx.dbCache;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * BaseDialog - the modal dialog of the cache tools: its content (given by
 * the subclass with insertComponent) above OK, Cancel and Help. OK calls
 * doOK, which a subclass overrides to check and apply its values before it
 * calls super.doOK() to close the dialog; Cancel or closing the window leaves
 * userCancelled() true. The dialog is kept no smaller than m_minSize (the
 * content's minimum size, which a subclass may enlarge).
 */
public class BaseDialog extends BufferedDialog
{
  protected Dimension m_minSize = new Dimension(0, 0);

  private PushButton m_ok = new PushButton("OK");
  private PushButton m_cancel = new PushButton("Cancel");
  private boolean m_cancelled = true;
  private boolean m_sized = false;

  public BaseDialog(BufferedFrame parent, String title, String helpBook, String helpTopic)
  {
    super(parent, title, true);
    if (parent != null)
      setHelpProvider(parent.getHelpProvider());
    setHelpBook(helpBook);
    setHelpTopic(helpTopic);
    setLayout(new BorderLayout());
    VtxButtonPanel buttons = new VtxButtonPanel();
    buttons.setShowSeparator(true);
    buttons.add(m_ok);
    buttons.add(m_cancel);
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);
    m_ok.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          doOK();
        }
      });
    m_cancel.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          doCancel();
        }
      });
    addWindowListener(new WindowAdapter()
      {
        public void windowClosing(WindowEvent e)
        {
          doCancel();
        }
      });
  }

  /**
   * Puts the content of the dialog above its buttons; m_minSize becomes the
   * minimum size of the dialog with it.
   */
  protected void insertComponent(LWComponent content)
  {
    add(content, BorderLayout.CENTER);
    pack();
    m_minSize = new Dimension(getMinimumSize());
  }

  /**
   * Makes OK the button that Enter pushes.
   */
  protected void setOKbuttonDefault()
  {
    m_ok.setDefault(true);
  }

  /**
   * Closes the dialog as accepted.
   */
  protected void doOK()
  {
    m_cancelled = false;
    dispose();
  }

  /**
   * Closes the dialog as cancelled.
   */
  protected void doCancel()
  {
    m_cancelled = true;
    dispose();
  }

  /**
   * Whether the dialog was closed without OK.
   */
  public boolean userCancelled()
  {
    return m_cancelled;
  }

  /**
   * The first time it is shown, the dialog takes its minimum size, centred
   * on its frame.
   */
  public void setVisible(boolean visible)
  {
    if (visible && !m_sized)
    {
      m_sized = true;
      setSize(Math.max(m_minSize.width, getSize().width), Math.max(m_minSize.height, getSize().height));
      WindowUtils.centerWindow(this, getParent());
    }
    super.setVisible(visible);
  }

  public void doLayout()
  {
    Dimension size = getSize();
    if (size.width < m_minSize.width || size.height < m_minSize.height)
      setSize(Math.max(size.width, m_minSize.width), Math.max(size.height, m_minSize.height));
    super.doLayout();
  }
}
