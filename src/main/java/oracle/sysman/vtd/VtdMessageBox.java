/*
 * Shows an alert whose icon, buttons and extra controls come from a bit mask of Vtd option flags,
 * and reports the button that closed it as one of the status constants. The last constructor does
 * the work: it maps the options to an Alert type and button set, adds abort, retry and ignore
 * buttons, can add a checkbox tied to a registry option, and then runs the alert. A press reaches
 * m_status either through actionPerformed, for buttons this class registered, or through
 * getStatus, which decodes the Alert's pressed button. Closing the window disposes the box and any
 * frame it created for itself.
 */
package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;

public class VtdMessageBox extends Alert implements ActionListener {
  /**
   * Values returned by getStatus; PENDING means no button has been decoded or handled yet.
   */
  public static final int PENDING = 0;
  public static final int OK = 1;
  public static final int CANCEL = 2;
  public static final int HELP = 3;
  public static final int CONTINUE = 4;
  public static final int ABORT = 5;
  public static final int RETRY = 6;
  public static final int IGNORE = 7;
  public static final int YES = 9;
  public static final int NO = 10;

  private boolean m_buttonAdded;
  private int m_status;
  /**
   * Global switch read by every constructor and by loadIcons: when false, a constructor only
   * traces the message and returns, and no icons are loaded.
   */
  public static boolean SHOW_DIALOG = true;
  PushButton abortButton, retryButton, ignoreButton;
  private int m_options;

  /**
   * Passes a null parent, so a frame of its own is created, and showDialog false, so runAlert is
   * never reached.
   */
  public VtdMessageBox(boolean modal, String message, int options) {
    this(
        (BufferedFrame) null,
        message,
        true,
        options,
        false);
    } // VtdMessageBox

  /**
   * The cast means a Frame that is not a BufferedFrame throws ClassCastException here.
   */
  public VtdMessageBox(Frame frame, String messageText,int options) {
    this((BufferedFrame) frame, messageText, options);
    }

  public VtdMessageBox(Frame frameArg, String messageText, boolean modal, int options) {
    this((BufferedFrame) frameArg, messageText, modal, options ,SHOW_DIALOG);
    }


  public VtdMessageBox(BufferedFrame frameArg, String message, int options) {
    this(frameArg,message,true,options);
    }

  public VtdMessageBox(BufferedFrame frameArg, String message,
                       boolean modal, int options,
                       String title) {
    this(frameArg,message,modal,options,SHOW_DIALOG,title);
    }

  public VtdMessageBox(BufferedFrame frameArg, String message,
                       boolean modal, int options,
                       boolean showDialog) {
    this(frameArg,message,modal,options,showDialog,null);
  }

  public VtdMessageBox(BufferedFrame frameArg, String message,
                       boolean modal, int options)
  {
    this(frameArg,message,modal,options,SHOW_DIALOG);
  }

  public VtdMessageBox(BufferedFrame frameArg, String message, boolean modal, int options,
                       boolean showDialog,String title) {
    this(frameArg,message,modal,options,showDialog,title,null);
  }

  public VtdMessageBox(BufferedFrame frameArg, String message, boolean modal,
                       int options, boolean showDialog, String title,
                       String persistentOption) {
    this(frameArg,message,modal,options,showDialog,title,persistentOption,
             MAX_WIDTH,MAX_HEIGHT);
  }

  public VtdMessageBox(BufferedFrame frameArg, String message, boolean modal,
                       int options, boolean showDialog, String title,
                       String persistentOption, int maxWidth, int maxHeight) {
    // With no parent a fresh BufferedFrame is made. Type and buttons are computed from the raw
    // options, before verifyOptions replaces a zero mask.
    super (frameArg == null ? new BufferedFrame() : frameArg,
      message,
      getAlertType(options),
      getAlertButtons(options));
    // Lets MsgWindowListener dispose the frame created above when the box closes.
    m_ownsFrame = (frameArg == null);
    m_buttonAdded = false;
    m_status = PENDING;
    m_options = 0;
    m_maxWidth = maxWidth;
    m_maxHeight = maxHeight;

    // use the question icon for questions
    loadIcons();
    // Type 3 is what getAlertType returns for QUESTIONICON, so the pane gets the question image.
    if (getAlertType(options) == 3)
      getAlertPane().setIcon(questionIcon);

    m_persistentOption = persistentOption;

    // With SHOW_DIALOG false the box is left bare: no title, user buttons or window listener are
    // set, and m_options stays 0.
    if (!SHOW_DIALOG) {
      Vtd.TRACE ("VtdMessageBox (SHOW_DIALOG = false): " + message);
      return;
      }

    // Title order is the explicit title, then the parent frame's title, then a single space.
    if (showDialog) {
      if (title != null)
        setTitle(title);
      else if (frameArg != null)
        setTitle(frameArg.getTitle());
      else
      setTitle (" ");
      }

    m_options = options;
    verifyOptions();
    addUserButtons();

    EwtComponent extra = new EwtComponent();
    extra.setLayout (new BorderLayout());

    // initPersistentOption returns false when the user opted out earlier, which stops runAlert
    // below; the extra panel is attached either way.
    if (showDialog && (m_persistentOption != null)) {
      showDialog = initPersistentOption (extra);

      // attach our panel to the bottom of the messagebox
      setExtraComponent(extra);
      }

    // add a listener so we can do some important cleanup
    // when the messagebox has been dismissed..
    addWindowListener (new MsgWindowListener(this));
    if (!modal)
      setModal(false);
    // runAlert is the last step, after buttons, extra panel and window listener are in place.
    if (showDialog)
      runAlert();
    } // VtdMessageBox


  /**
   * Returns whether the box should still be shown. new Boolean(String) is true only for "true" in
   * any case, so any other stored value, null included, shows the box with an unchecked checkbox
   * placed West in extra.
   */
  private boolean initPersistentOption(EwtComponent extra) {

    boolean bypassOptionWarning = new Boolean (
                                    VtdRegistry.getUserOption(m_persistentOption))
                                    .booleanValue();
    Vtd.TRACE ("  * bypassOptionWarning(" + m_persistentOption + ") = " +
               bypassOptionWarning);
    if (bypassOptionWarning)
      return (false);

    m_showAgainCB = new LWCheckbox (VtdMsgStr.getMessage ("5020"), false);
    extra.add ("West", m_showAgainCB);

    return (true);
  }

  /**
   * Decodes only while status is PENDING, so a status already set by actionPerformed or an earlier
   * call is returned unchanged. Keys are the Alert button bits from getAlertButtons; an unmatched
   * value leaves PENDING. Example: options MBYES | MBNO, button 1 pressed, gives YES.
   */
  public int getStatus () {
    if (m_status == PENDING) {
      switch (getAlertPane().whichButton(getPressed())) {
        case 1:
          m_status = OK;
          // Button 1 is labelled OK, YES (MBYES) or CONTINUE (MBCONTINUE); the options decide
          // which status it means.
          if (isOptionSet(Vtd.MBYES))
            m_status = YES;
          else if (isOptionSet(Vtd.MBCONTINUE))
            m_status = CONTINUE;
          break;
        case 2:
          m_status = NO;
          break;
        case 4:
          m_status = CANCEL;
          // With MBRETRY the cancel button was relabelled as retry in addUserButtons.
          if (isOptionSet(Vtd.MBRETRY))
            m_status = RETRY;
          break;
        case 8:
          m_status = HELP;
          break;
        } // switch
      } // if

    return (m_status);
    } // getStatus

  /**
   * Calls removeAllComponents on the alert pane, then places the pane in the center of a new
   * BorderLayout panel.
   */
  public EwtComponent getMessagePanel () {
    EwtComponent messagePanel = new EwtComponent();
    messagePanel.setLayout (new BorderLayout());
    getAlertPane().removeAllComponents();
    messagePanel.add ("Center", getAlertPane());
    return (messagePanel);
    } // getMessagePanel

  /**
   * True when any bit of option is set, so a combined mask matches if just one of its flags is
   * present.
   */
  private boolean isOptionSet (int option) {
    if ((m_options & option) == 0x0000)
      return (false);
    return (true);
    }

  public static boolean isOptionSet (int options, int option) {
    if ((options & option) == 0x0000)
      return (false);
    return (true);
  }

  /**
   * Only an all-zero mask is replaced; any non-zero mask is kept as given.
   */
  private void verifyOptions () {
    if (m_options == 0) {
      // the exclamation, cancel and OK option bits
      m_options = Vtd.EXCLAMATIONICON | Vtd.MBCANCEL | Vtd.MBOK;
      }
    }

  /**
   * Retry does not add a button: it takes over the Alert's cancel button (bit 4) and relabels it.
   * Abort and ignore are appended as extra buttons, in that order.
   */
  protected void addUserButtons () {
    try  {
      if (isOptionSet(Vtd.MBRETRY)) {
        retryButton = (PushButton)getCancelComponent();
        setButtonLabel (4, VtdMsgStr.getMessage ("5009"));
        retryButton.addActionListener(this);
        }
      if (isOptionSet(Vtd.MBABORT))
        abortButton = addButton(VtdMsgStr.getMessage ("5008"));
      if (isOptionSet(Vtd.MBIGNORE))
        ignoreButton = addButton(VtdMsgStr.getMessage ("5012"));
      }
    catch (MissingResourceException mre) {
      // Reached if a label lookup throws; buttons added before the failure stay, and a literal OK
      // button is appended.
      addButton("OK");
      }
    }

  /**
   * Registers this box as listener so actionPerformed sees the press, and notes in m_buttonAdded
   * that a user button exists.
   */
  private PushButton addButton (String buttonLabel) {
    Vtd.TRACE ("VtdMessageBox.addButton: " + buttonLabel);
    m_buttonAdded = true;
    PushButton button = new PushButton(buttonLabel);
    button.addActionListener(this);
    addUserButton(button);
    return (button);
    } // addButton

  /**
   * Only buttons this class registered arrive here: abort, ignore and the relabelled retry. Retry
   * sets RETRY but leaves the alert open; any other source counts as CANCEL and dismisses.
   */
  public void actionPerformed (ActionEvent event) {
    boolean dismiss = true;
    if (event.getSource() == abortButton)
      m_status = VtdMessageBox.ABORT;
    else if (event.getSource() == retryButton) {
      m_status = VtdMessageBox.RETRY;
      dismiss = false;
      }
    else if (event.getSource() == ignoreButton)
      m_status = VtdMessageBox.IGNORE;
    else m_status = VtdMessageBox.CANCEL;
    if (dismiss)
      dismissAlert((Component)event.getSource());
    } // actionPerformed


  // read in images
  private static void loadIcons() {
    // Loads the four images once for all boxes; with SHOW_DIALOG false nothing is loaded and the
    // icon fields stay null.
    if (iconsLoaded == false && SHOW_DIALOG) {
      questionIcon    = VtdImages.getImage ("1004");
      exclamationIcon = VtdImages.getImage ("1001");
      errorIcon       = VtdImages.getImage ("1002");
      informationIcon = VtdImages.getImage ("1003");
      iconsLoaded = true;
      }
    return;
    } // loadIcons

  /**
   * Precedence is ERRORICON, EXCLAMATIONICON, QUESTIONICON, INFORMATIONICON, with
   * exclamation as the default. This order differs from getAlertType.
   */
  public static ImageCanvas getIconPanel (int typeArg) {
    ImageCanvas iconPanel = null;
    loadIcons();
    if (isOptionSet (typeArg,Vtd.ERRORICON))
      iconPanel = new ImageCanvas(errorIcon);
    else if (isOptionSet(typeArg,Vtd.EXCLAMATIONICON))
      iconPanel = new ImageCanvas(exclamationIcon);
    else if (isOptionSet(typeArg,Vtd.QUESTIONICON))
      iconPanel = new ImageCanvas(questionIcon);
    else if (isOptionSet(typeArg,Vtd.INFORMATIONICON))
      iconPanel = new ImageCanvas(informationIcon);
    else iconPanel = new ImageCanvas(exclamationIcon);
    return iconPanel;
    } // getIconPanel

  /**
   * EXCLAMATIONICON wins over QUESTIONICON, which wins over INFORMATIONICON. For example
   * EXCLAMATIONICON | QUESTIONICON gives type 1.
   */
  private static int getAlertType (int options) {
    // Returns 0 when no icon bit is set.
    int type = 0;

    if (isOptionSet(options,Vtd.EXCLAMATIONICON))
      type = 1;
    else if (isOptionSet(options,Vtd.QUESTIONICON))
      type = 3;
    else if (isOptionSet(options,Vtd.INFORMATIONICON))
      type = 2;
    return type;
    } // getAlertType

  /**
   * Option bits map to Alert buttons: MBOK, MBYES or MBCONTINUE give 1; MBNO gives 2; MBCANCEL
   * or MBRETRY give 4; MBHELP gives 8.
   */
  private static int getAlertButtons (int options) {
    int buttons = 0;
    if (isOptionSet(options,Vtd.MBOK) || isOptionSet(options,Vtd.MBYES) || isOptionSet(options,Vtd.MBCONTINUE))
      buttons|= 1;

    if (isOptionSet(options, Vtd.MBNO))
      buttons|= 2;

    if (isOptionSet(options,Vtd.MBCANCEL))
      buttons|= 4;

    if (isOptionSet(options,Vtd.MBHELP))
      buttons|= 8;

    // MBRETRY asks for the cancel bit, the button addUserButtons relabels.
    if (isOptionSet(options,Vtd.MBRETRY))
      buttons|= 4;
    // With no button bits at all, for example MBABORT alone, OK and cancel are used, giving 1|4
    // = 5.
    if (buttons == 0)
      buttons |= 1 | 4;
    return buttons;
    } // getAlertButtons

  /**
   * Caps each dimension at its max, where 0 disables that cap, then raises it to the minimum, so
   * the minimum wins. Example: 800x100 with default limits becomes 600x150.
   */
  public Dimension getPreferredSize () {
    Dimension size = super.getPreferredSize();

    if (m_maxWidth != 0 && size.width > m_maxWidth)
      size.width = m_maxWidth;

    if (m_maxHeight != 0 && size.height > m_maxHeight)
      size.height = m_maxHeight;

    if (size.width < MIN_WIDTH)
      size.width = MIN_WIDTH;
    if (size.height < MIN_HEIGHT)
      size.height = MIN_HEIGHT;

    return (size);
    } // getPreferredSize

  /**
   * On hiding, a checked checkbox stores TRUE for the persistent option before the window is
   * hidden, so a later box with the same option is not shown by its constructor.
   */
  public void setVisible (boolean visible) {
    if (!visible && m_showAgainCB != null && m_persistentOption != null) {
      if (m_showAgainCB.getState() == true) {
        Vtd.TRACE (
          "  * setting option : " + m_persistentOption + " TRUE");
        VtdRegistry.setUserOption (m_persistentOption, "TRUE");
        }
      }
      super.setVisible (visible);
    } // setVisible

  /**
   * Disposes the box once it is closed and, when the box made its own frame, that frame too.
   */
  private static class MsgWindowListener extends WindowAdapter {
    private MsgWindowListener (VtdMessageBox owner) {
      this.owner = owner;
      m_disposed = false;
      }

    public void windowClosed (WindowEvent event) {
      // m_disposed keeps the cleanup to one pass if windowClosed arrives again.
      if (!m_disposed) {
        m_disposed = true;
        owner.dispose();
        if (owner.m_ownsFrame && owner.getOwner() != null)
          owner.getOwner().dispose();
        }
      }

    private boolean m_disposed;
    private final VtdMessageBox owner;
    }

  private boolean m_ownsFrame;
  private LWCheckbox m_showAgainCB = null;
  private String m_persistentOption = null;

  /**
   * Static, shared by all instances and filled by loadIcons.
   */
  static boolean iconsLoaded = false;
  static Image errorIcon=null, exclamationIcon=null, informationIcon=null, questionIcon=null;

  /**
   * Limits for getPreferredSize; the MAX values are the defaults for m_maxWidth and m_maxHeight,
   * which the longest constructor overrides.
   */
  private static final int MIN_WIDTH  = 375;
  private static final int MIN_HEIGHT = 150;
  private static final int MAX_WIDTH  = 600;
  private static final int MAX_HEIGHT = 400;

  private int m_maxWidth  = MAX_WIDTH;
  private int m_maxHeight = MAX_HEIGHT;

} // VtdMessageBox
