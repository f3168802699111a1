package oracle.sysman.vtm.dialog;

import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;

import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdImages;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * Modal save prompt. If the user has turned the prompt off, the constructor returns before
 * building or showing anything, and the dialog reports DONE with a save.
 */
public class VtmConfirmSaveDlg extends Alert implements ActionListener
{
  public static final int PENDING = 0;
  public static final int DONE = 1;
  public static final int CANCEL = 2;

  public VtmConfirmSaveDlg(BufferedFrame parentFrame)
  {
    // A null parent is replaced with a new frame, so the Alert always gets an owner.
    super((parentFrame != null) ? parentFrame : new BufferedFrame(),
                    VtmMessage.getMessage("6707"), 3, 11);

    // If the user has already de-selected the show again chart save prompt
    // then skip this dialog box and always save the chart first...
    if (!s_showAgain)
    {
      m_doSave = true;
      m_status = DONE;
      return;
    }

    loadIcons();

    getAlertPane().setIcon(questionIcon);
    setTitle(VtmMessage.getMessage("6709"));

    // Add the user defined buttons...
    addUserButtons();

    enableF1Help();

    setModal(true);
    // Closing the window sets the closing flag, and getStatus then reports CANCEL whatever button
    // state there is.
    addWindowListener(new MsgWindowListener(this, this));

    pack();
    setResizable(false);
    setVisible(true);
    if (parentFrame == null)
      getOwner().dispose();

  }

  protected void enableF1Help()
  {
    String helpBook = VtdHelpManager.getHelpBook();
    if (helpBook != null)
    {
      // Add onHelp code...
      setHelpBook(helpBook);
    }

    // Add generic F1 help to the dialog...
    String className = VtdHelpManager.getCompHelpTopic(this);
    if (className != null)
    {
      setHelpTopic(className);
    }
  }
  /**
   * Add the user defined button to the dialog, falling back to an OK
   * button if its label is missing...
   */
  protected void addUserButtons()
  {
    try
    {
      // The reference is kept so actionPerformed can recognise this button. The fallback OK button
      // is not kept, so it is handled only through getStatus.
      m_always = addButton(VtmMessage.getMessage("6708"));
    }

    catch (MissingResourceException e)
    {
      addButton("OK");
    }
  }

  protected PushButton addButton(String buttonName)
  {
    // Create the button, add it...
    PushButton b = new PushButton(buttonName);
    b.addActionListener(this);
    addUserButton(b);
    return b;
  }

  /**
   * Icons are loaded once per class and shared by every instance.
   */
  static boolean iconsLoaded = false;
  static Image questionIcon = null;

  private static void loadIcons()
  {
    if (iconsLoaded)
      return;

    questionIcon = VtdImages.getImage("1004");
    iconsLoaded = true;
  }

  public static boolean showAgain()
  {
    return s_showAgain;
  }

  private void saveAlways()
  {
    // The flag is cleared before the registry write, so the prompt stays off for this session even
    // if storing the option fails.
    s_showAgain = false;
    try
    {
      String option = "PromptChartSave";
      VtdRegistry.setUserOption(option, "false");
    }
    catch (Throwable e)
    {
      String msg = VtmMessage.formatMessage("0084",
                                 new Object[] { "PromptChartSave"});
      VtdUtil.displayErrorBox(this, e, msg);
    }
  }

  /**
   * Show or hide the dialog
   * Don't show the dialog again if the user has already
   * de-selected the "show me again".
   * Just destroy the dialog.
   */
  public void setVisible(boolean vis)
  {
    // Showing the dialog after the prompt was turned off just disposes it.
    if (vis && !s_showAgain)
    {
      dispose();
      return;
    }

    super.setVisible(vis);
  }

  static private boolean s_showAgain = true;
  /**
   * The stored option is read once, at class load. A missing value or a read failure leaves the
   * prompt on. Any stored text other than "true" (case-insensitive) turns it off.
   */
  static
  {
    try
    {
      // If not set then the chart save prompt is shown
      String showAgain = VtdRegistry.getUserOption("PromptChartSave");
      if (showAgain != null)
        s_showAgain = (new Boolean(showAgain)).booleanValue();
    }
    catch(Throwable e)
    {
      Vtd.TRACE("Can't read PromptChartSave option " + e.toString());
      e.printStackTrace();
    }
  }

  private PushButton  m_always          = null;
  private boolean m_doSave = false;
  private int     m_status = PENDING;

	public boolean doSave()
  {
    return m_doSave;
  }

  public void actionPerformed(ActionEvent ev)
  {
    if(ev.getSource() == m_always)
    {
	  m_doSave = true;
	  m_status = DONE;
	  s_showAgain = false;
	  // Dispose comes first, and saveAlways may still open an error box with this dialog as its
	  // parent.
	  dispose();
      saveAlways();
	  return;
    }
  }



  private boolean m_isWindowClosing = false;

  public void isClosingWindow(boolean isClose)
  {
    m_isWindowClosing = isClose;
  }

  /**
   * A window close always gives CANCEL. Otherwise a PENDING status is resolved from the pressed
   * button: button 1 saves, button 2 does not, and anything else stays PENDING. Once resolved, the
   * status is not read again.
   */
  public int getStatus()
  {
    if(m_isWindowClosing)
    {
      m_status = CANCEL;
    }
    else if(m_status == PENDING)
    {
      int button = getAlertPane().whichButton(getPressed());

      switch(button)
      {
        case 1:
          m_status = DONE;
          m_doSave = true;
          break;
        case 2:
          m_status = DONE;
          m_doSave = false;
          break;
        default:
          break;
      }
    }
    return m_status;
  }

  private static class MsgWindowListener extends WindowAdapter
  {
    private VtmConfirmSaveDlg m_parent;

    public MsgWindowListener(VtmConfirmSaveDlg dlg, VtmConfirmSaveDlg parent)
    {
      m_parent = null;
      m_parent = parent;
    }

    public void windowClosing(WindowEvent ev) {

      if(m_parent != null)
        m_parent.isClosingWindow(true);
      super.windowClosing(ev);
    }
  }
}
