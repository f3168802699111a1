/*
 * Shows a dialog in which the user picks enqueue, dequeue and, in stop mode only, no-wait options,
 * and keeps the choices for the caller to read after it closes. The constructors record the start
 * and enqueue-disabled flags before createDialogPanels builds the controls, because that builder
 * branches on them. Pressing OK copies the checkbox states into the option fields and disposes the
 * dialog. Cancel and closing the window dispose it without copying, so isOkPressed returns false
 * and the option getters keep their initial values.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtosQStartStopDialog extends  BufferedDialog
                                  implements ActionListener, WindowListener
 {
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Set true only by the OK button; Cancel sets it false and closing the window leaves it at its
   * false default.
   */
  private boolean                okPressed          = false;

  private BufferedFrame         m_frame             = null;
  private ImageLoader           m_imgContainer      = null;
  private LWCheckbox            enqueueChkbox       = null;
  private LWCheckbox            dequeueChkbox       = null;
  private LWCheckbox            noWaitChkbox        = null;

  private VtxGBPanel            m_mainPanel         = null;
  private LWLabel               optionsLabel        = null;

  private VtxButtonPanel        m_buttonPanel       = null;
  private PushButton            m_okButton          = null;
  private PushButton            m_cancelButton      = null;
  private HelpButton            m_helpButton        = null;

  /**
   * Values returned by the getters; they also seed the checkbox states in createDialogPanels and
   * change only when OK is pressed.
   */
  private boolean               m_enqueueOption     = true;
  private boolean               m_dequeueOption     = true;
  private boolean               m_noWaitOption      = true;
  /**
   * Start mode leaves out the no-wait checkbox and labels the options with message 4457 instead of
   * 4458.
   */
  private boolean 		m_bStart	    = false;
  /**
   * When set, the enqueue checkbox starts unchecked and disabled, so OK always reports isEnqueue
   * as false.
   */
  private boolean 		m_bDisableEnqueue   = false;

  /**
   * Builds the dialog in start or stop mode with the given title; disableEnqueue also clears the
   * enqueue default so the disabled checkbox starts unchecked.
   */
  public VtosQStartStopDialog (BufferedFrame frame, boolean doStart, boolean disableEnqueue, String title)
   {
    super (frame, title, true);

    if (doStart) {
      m_bStart = true;
    }
    if (disableEnqueue) {
      m_bDisableEnqueue = true;
      m_enqueueOption = false;
    }
    m_frame = frame;

    // Must run after the flags above are set, because the builder decides from them which
    // checkboxes to create and how to label them.
    createDialogPanels ();

    // Registers for window events so the close box disposes the dialog through windowClosing.
    addWindowListener (this);

    WindowUtils.centerWindow (this, frame);
  }

  /**
   * Builds a stop-mode dialog titled with message 4447, with all three options initially checked
   * and enqueue enabled.
   */
  public VtosQStartStopDialog (BufferedFrame frame)
   {
    super (frame,
           m_msgBundle.getMessage ("4447", false),
           true);

    m_frame = frame;

    createDialogPanels ();

    addWindowListener (this);

    WindowUtils.centerWindow (this, frame);
  }

  /**
   * Only OK and Cancel register this listener; the help button is not routed here.
   */
  public void actionPerformed (ActionEvent evt)
   {
    if (evt.getSource() == m_okButton)
     {
      okPressed = true;
      onOk ();
     }
    else if (evt.getSource() == m_cancelButton)
     {
      okPressed = false;
      onCancel ();
     }
  }

  public boolean isOkPressed ()
   {
    return okPressed;
   }

  /**
   * Copies each checkbox state into its option field before disposing, so the getters return the
   * user's choices.
   */
  private void onOk ()
   {
    if (enqueueChkbox.getState () == true)
     m_enqueueOption = true;
    else
     m_enqueueOption = false;

    if (dequeueChkbox.getState () == true)
     m_dequeueOption = true;
    else
     m_dequeueOption = false;

     // In start mode noWaitChkbox was never created, so it is skipped and m_noWaitOption keeps its
     // default of true.
     if(!m_bStart){
      if (noWaitChkbox.getState () == true)
       m_noWaitOption = true;
      else
       m_noWaitOption = false;
    }
    
    dispose ();
   }

  private void onCancel ()
   {
    dispose ();
   }

  public void windowOpened     (WindowEvent e) {}

  /**
   * Closing the window acts like Cancel: the options are not copied and okPressed is not set.
   */
  public void windowClosing    (WindowEvent e)
   {
    dispose ();
   }

  public void windowClosed     (WindowEvent e) {}
  public void windowIconified  (WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated  (WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}

  public boolean isEnqueue ()
   {
    return m_enqueueOption;
   }

  public boolean isDequeue ()
   {
    return m_dequeueOption;
   }

  /**
   * In start mode this always returns true, since no checkbox exists to change it.
   */
  public boolean isNoWait ()
   {
    return m_noWaitOption;
   }

  /**
   * Builds the option label, the checkboxes and the button row, then sizes the dialog; which
   * controls appear depends on m_bStart and m_bDisableEnqueue.
   */
  private void createDialogPanels ()
   {
    m_mainPanel = new VtxGBPanel(new GridBagLayout());

    LWCheckboxGroup opGroup = null;
    opGroup = new LWCheckboxGroup ();

    String theMsg = null;
    if (m_bStart) {
      theMsg = m_msgBundle.getMessage("4457", false);
    }
    else {
      theMsg = m_msgBundle.getMessage("4458", false);
    }

    optionsLabel = new LWLabel (theMsg, 1);
    m_mainPanel.add (optionsLabel,
                     -1, -1, GridBagConstraints.REMAINDER,
                     1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                     10, 10, 0, 10);

    theMsg = m_msgBundle.getMessage ("4421", false);
    enqueueChkbox = new LWCheckbox (theMsg);
    m_mainPanel.add (enqueueChkbox,
                     -1, -1, GridBagConstraints.REMAINDER,
                     1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                     10, 10, 0, 10);
    if (m_bDisableEnqueue)
      enqueueChkbox.setEnabled(false);
 
    theMsg = m_msgBundle.getMessage ("4424", false);
    dequeueChkbox = new LWCheckbox (theMsg);
    m_mainPanel.add (dequeueChkbox,
                     -1, -1, GridBagConstraints.REMAINDER,
                     1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                     10, 10, 0, 10);

    if(!m_bStart) {
      theMsg = m_msgBundle.getMessage ("4448", false);
      noWaitChkbox = new LWCheckbox (theMsg);
      m_mainPanel.add (noWaitChkbox,
                     -1, -1, GridBagConstraints.REMAINDER,
                     1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0, 0.0,
                     10, 10, 0, 10);
      noWaitChkbox.setState(m_noWaitOption);
    }


    // Initial states come from the option fields, so with disableEnqueue the enqueue box shows
    // unchecked.
    enqueueChkbox.setState (m_enqueueOption);
    dequeueChkbox.setState (m_dequeueOption);


    m_buttonPanel       = new VtxButtonPanel ();
    theMsg = m_msgBundle.getMessage ("3095", false);
    m_okButton          = m_buttonPanel.add (theMsg);
    m_okButton.addActionListener (this);
    m_okButton.setLeftmost (true);
    theMsg = m_msgBundle.getMessage ("3096", false);
    m_cancelButton      = m_buttonPanel.add (theMsg);
    m_cancelButton.addActionListener (this);
    m_cancelButton.setRightmost (true);
    m_helpButton        = new HelpButton();
    m_buttonPanel.add   (m_helpButton);

    setLayout (new BorderLayout ());
    add ("Center", m_mainPanel);
    add ("South",  m_buttonPanel);

    // pack computes the preferred size first; the checks below only enlarge it to at least 320 by
    // 200, e.g. a packed 280x150 becomes 320x200 while 400x180 becomes 400x200.
    pack ();

    Dimension size = getSize ();

    if(size.width<320)
      size.width = 320;
    if(size.height<200)
      size.height = 200;

    setSize (size.width, size.height);
    setHelpBook("master");
    setHelpTopic("VtosQStartStopDialog");
   }
 }
