/*
 * Base class for OK/Cancel dialogs that can be modal or modeless; subclasses supply the content
 * and the end-of-dialog action. Constructors store the size bounds and a completion listener, then
 * take the title from an application context, and also the help provider when the application is
 * embedded. initialize builds the north and center panels and a button row. Button presses go to
 * actionPerformed and window closing goes to windowClosing; both lead into done. done records the
 * result, runs the subclass hook doEndDialog, tells the listener and decides whether to dispose.
 * Showing the dialog sizes it within its bounds, centers it and then focuses a component.
 */
package oracle.sysman.vtd.guiUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VtdOKDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
  //========
  // PUBLIC CONSTRUCTORS
  //========

  public VtdOKDialog(
    BufferedFrame frame,
    boolean isModal,
    VtdOKDialogListener doneListener,
    int maxWidth,
    int maxHeight)
  {
    this(frame, isModal, doneListener, maxWidth, maxHeight, false);
  }

  public VtdOKDialog(
    BufferedFrame frame,
    boolean isModal,
    VtdOKDialogListener doneListener,
    int minWidth,
    int minHeight,
    int maxWidth,
    int maxHeight,
    boolean needApply)
  {
    this(
      frame,
      isModal,
      doneListener,
      minWidth,
      minHeight,
      maxWidth,
      maxHeight,
      needApply,
      (VtdAppContext)null);
  }

  public VtdOKDialog(
    BufferedFrame frame,
    boolean isModal,
    VtdOKDialogListener doneListener,
    int minWidth,
    int minHeight,
    int maxWidth,
    int maxHeight,
    boolean needApply,
    VtdAppContext appContext)
  {
    super(frame, isModal);
    m_needApply = needApply;
    m_parentFrame = frame;
    m_maxWidth = maxWidth;
    m_maxHeight = maxHeight;
    m_minWidth = minWidth;
    m_minHeight = minHeight;
    m_appContext = appContext;
    // Without an explicit context the console's available context is used. Any failure while
    // reading the help provider or title is only traced, so construction still finishes, possibly
    // with no title set.
    try
    {
      VtdAppContext ctx = m_appContext;
      if (ctx == null)
      {
        ctx = VtdConsole.getAvailableAppContext();
      }
      if (ctx != null)
      {
        if (ctx.isEmbedded())
        {
          Vtd.TRACE("VtdOKDialog.initialize: app is embedded; setting help provider");
          setHelpProvider(ctx.getApp().getHelpProvider());
        }
      }
      String title = null;
      if (ctx != null)
      {
        title = ctx.getTitle();
      }
      if (title != null)
      {
        setTitle(title);
      }
      else
      {
        // A context with no title, or no context at all, gets this fixed default title.
        setTitle("Oracle");
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtdOKDialog: Couldn't find help provider");
      VxxtTRACE.out(e);
    }
    // The listener and F1 help are set outside the try, so they still apply when the context
    // lookup throws.
    setListener(doneListener);
    enableF1Help();
  }

  public VtdOKDialog(
    BufferedFrame frame,
    boolean isModal,
    VtdOKDialogListener doneListener,
    int maxWidth,
    int maxHeight,
    boolean needApply)
  {
    // A minimum width and height of 0 set no lower bound, because configureSize only raises sizes
    // smaller than the minimum.
    this(
      frame,
      isModal,
      doneListener,
      0,
      0,
      maxWidth,
      maxHeight,
      needApply);
  }
  public VtdOKDialog(BufferedFrame frame)
  {
    // Modal, with no listener, so OK as well as Cancel disposes the dialog, and with no size
    // bounds.
    this(frame, true, null, 0, 0, 0, 0, false);
  }
  public VtdOKDialog(BufferedFrame frame, VtdAppContext appContext)
  {
    this(frame, true, null, 0, 0, 0, 0, false, appContext);
  }

  public VtdOKDialog(
    BufferedFrame frame,
    boolean isModal,
    VtdOKDialogListener doneListener)
  {
    this(frame, isModal, doneListener, 0, 0);
  }

  public VtdOKDialog(BufferedFrame frame, int maxWidth, int maxHeight)
  {
    this(frame, true, null, maxWidth, maxHeight);
  }
 
  public VtdOKDialog(BufferedFrame frame, int maxWidth, int maxHeight, boolean needApply)
  {
    this(frame, true, null, maxWidth, maxHeight, needApply);
  }

  //========
  // PROTECTED METHODS
  //========

  protected void initialize()
  {
    // No constructor shown here calls this, so subclasses call it to get the panels and buttons.
    // m_ok stays null until it runs, and the fallback branch of actionPerformed dereferences m_ok.
    setLayout(new BorderLayout());
    m_northPanel = new EwtComponent();
    add(BorderLayout.NORTH, m_northPanel);
    m_centerPanel = new EwtComponent();
    add(BorderLayout.CENTER, m_centerPanel);
    add(BorderLayout.SOUTH, createButtonPanel());
  }

  /**
   * Subclass hook that done runs first, before the listener hears the result and before any
   * dispose.
   */
  abstract protected void doEndDialog(boolean isOk);

  public void done(boolean isOk)
  {
    // Set before the hook and listener run, so isOK() already reports the outcome to them.
    m_isOK = isOk;
    doEndDialog(isOk);
    if (m_doneListener != null)
    {
      m_doneListener.okDialogDone(isOk, this);
    }
    if (!m_isOK)
    {
      // Cancel always disposes the dialog rather than hiding it.
      dispose();
    }
    else
    {
      // On OK the dialog is disposed only when no listener handles the result.
      if (m_doneListener == null)
      {
        dispose();
      }
    }
  }

  public void actionPerformed(ActionEvent evt)
  {
    Cursor csr = null;

    try
    {
      // The previous cursor is restored in finally only when setBusy returned one.
      csr = Vtd.setBusy(this);

      Object source = evt.getSource();
      if (source == m_ok)
      {
        done(true);
      }
      else if (source == m_cancel)
      {
        done(false);
      }
      else if (source == m_help)
      {
        showHelp();
      }
      else if (source == m_apply)
      {
        doApply();
      }
      else if (m_ok.isEnabled())
      {
        // Any other event source that forwards its action to this listener counts as OK, but only
        // while the OK button is enabled.
        done(true);
      }
    }
    catch (Throwable e)
    {
      // Any Throwable from done, help or apply is shown in an error box over the parent frame
      // instead of propagating to the event thread.
      VtdUtil.displayErrorBox(m_parentFrame, e, VtdMsgStr.formatMessage("0092"));
    }
    finally
    {
      if (csr != null)
      {
        Vtd.resetBusy(this, csr);
      }
    }
  }

  public PushButton getOKButton()
  {
    return m_ok;
  }

  /**
   * Run by the Apply button, which exists only when needApply was true; it is empty here so
   * subclasses can override it.
   */
  public void doApply()
  {
  }

  public void setVisible(boolean visible)
  {
    if (visible)
    {
      // Sizing comes before centering because centerDialog reads getSize.
      configureSize();
      // When the parent frame is not visible, the dialog is centered on the screen instead of over
      // the frame.
      if (!m_parentFrame.isVisible())
      {
          centerDialog();
      }
      else
      {
        WindowUtils.centerWindow(this, m_parentFrame);
      }
      if (m_focusComponent != null)
      {
        m_focusComponent.requestFocus();
      }
      else
      {
        requestFocus();
      }
      // Removing before adding keeps repeated shows from registering this listener twice, which
      // would make windowClosing call done twice.
      removeWindowListener(this);
      addWindowListener(this);
    }
    super.setVisible(visible);
  }

  protected void configureSize()
  {
    pack();

    // pack runs first so the preferred size reflects the laid-out content. A maximum of 0 means no
    // limit, and the minima are applied last, so they win over a smaller maximum. Example:
    // preferred 600x300 with max 500x0 and min 0x400 gives 500x400.
    Dimension cd = getPreferredSize();
    if (m_maxWidth != 0 && cd.width > m_maxWidth)
    {
      cd.width = m_maxWidth;
    }
    if (m_maxHeight != 0 && cd.height > m_maxHeight)
    {
      cd.height = m_maxHeight;
    }
    if (cd.width < m_minWidth)
    {
      cd.width = m_minWidth;
    }
    if (cd.height < m_minHeight)
    {
      cd.height = m_minHeight;
    }
    setSize(cd);
  }

  public boolean isOK()
  {
    return m_isOK;
  }

  public void setListener(VtdOKDialogListener doneListener)
  {
    m_doneListener = doneListener;
  }

  public BufferedFrame getFrame()
  {
    return m_parentFrame;
  }

  public void windowClosing(WindowEvent event)
  {
    // Closing through the window frame acts as Cancel, so done always disposes the dialog in this
    // case.
    done(false);
  }

  public void setFocusComponent(Component component)
  {
    m_focusComponent = component;
  }

  /**
   * Only one button carries the default flag through this method, and the button passed must not
   * be null.
   */
  public void setDefaultButton(PushButton button)
  {
    if (m_defaultButton != null)
    {
      m_defaultButton.setDefault(false);
    }
    button.setDefault(true);
    m_defaultButton = button;
  }

  /**
   * The remaining WindowListener methods are empty; only windowClosing acts.
   */
  public void windowActivated(WindowEvent event)
  {
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowOpened(WindowEvent event)
  {
  }

  protected EwtComponent createButtonPanel()
  {
    // Buttons are added in the order OK, Cancel, optional Apply, then Help. m_needApply is read
    // here, so it has to be set first, as the constructor does.
    VtdButtonPanel buttonPanel = new VtdButtonPanel(true);

    m_ok = new PushButton(VtdMsgStr.getMessage("5003"));
    m_ok.addActionListener(this);
    // OK starts as the default button.
    m_ok.setDefault(true);

    m_cancel = new PushButton(VtdMsgStr.getMessage("5010"));
    m_cancel.addActionListener(this);

    if (m_needApply)
    {
      m_apply = new PushButton(VtdMsgStr.getMessage("5013"));
      m_apply.addActionListener(this);
    }

    buttonPanel.addButton(m_ok);
    buttonPanel.addButton(m_cancel);
    if (m_needApply)
    {
      buttonPanel.addButton(m_apply);
    }
    m_help = buttonPanel.addHelpButton();

    return buttonPanel;
  }

  //========
  // PUBLIC METHODS
  //========

  public void setMaxSize(int maxWidth, int maxHeight)
  {
    m_maxWidth = maxWidth;
    m_maxHeight = maxHeight;
  }

  public void setMinSize(int minWidth, int minHeight)
  {
    m_minWidth = minWidth;
    m_minHeight = minHeight;
  }
 
  protected void centerDialog()
 {
  // Example: a 1280x1024 screen and a 400x300 dialog give the location (440, 362).
  Dimension screenSize = getToolkit().getScreenSize();
  Dimension windowSize = getSize();

  setLocation(
    (screenSize.width / 2) - (windowSize.width / 2),
    (screenSize.height / 2) - (windowSize.height / 2));
  }



  protected void enableF1Help()
  {
    // The help book and topic are applied only when the help manager finds them.
    String helpBook = VtdHelpManager.getHelpBook();
    if (helpBook != null)
    {
      setHelpBook(helpBook);
    }
    String helpTopic = VtdHelpManager.getCompHelpTopic(this);
    if (helpTopic != null)
    {
      setHelpTopic(helpTopic);
    }
  }

  protected void showQuickTour()
  {
  }

  /**
   * Content areas created by initialize; they stay null until it runs.
   */
  protected EwtComponent m_centerPanel = null;
  protected EwtComponent m_northPanel = null;
  /**
   * May stay null; the constructor then falls back to the console's context for its own lookup
   * only and does not store it.
   */
  protected VtdAppContext m_appContext;

  //========
  // Instance Fields.
  //========

  private boolean m_needApply = false;
  protected PushButton m_ok = null;
  protected PushButton m_cancel = null;
  public HelpButton m_help = null;
  protected PushButton m_apply = null;
  protected PushButton m_buttonQuickTour;
  protected BufferedFrame m_parentFrame = null;
  /**
   * The outcome recorded by done; false until done runs.
   */
  protected boolean m_isOK = false;
  protected VtdOKDialogListener m_doneListener = null;
  /**
   * 0 means no maximum in configureSize.
   */
  protected int m_maxWidth = 0;
  protected int m_maxHeight = 0;
  /**
   * Lower bounds applied after the maxima; 0 imposes none.
   */
  protected int m_minWidth = 0;
  protected int m_minHeight = 0;
  /**
   * Receives focus when the dialog is shown; when null, the dialog itself is focused.
   */
  protected Component m_focusComponent = null;
  protected PushButton m_defaultButton = null;
}
