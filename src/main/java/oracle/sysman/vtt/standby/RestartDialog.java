/*
 * Shows a dialog asking whether the standby setup wizard should restart, and records the answer
 * for the wizard to read through isRestart and isSkipCopy. OK sets the restart flag and copies the
 * checkbox state, while Cancel and closing the window leave both flags false. Two further buttons
 * call the wizard's redoInitOra and redoListenerOra without closing the dialog. The copyDone and
 * isLogical flags from the constructor decide whether an extra note appears, whether the checkbox
 * starts checked and whether it can be changed.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;

/**
*  RestartDialog
*  This is a dialog window which is used to query the user whether the
*  DR setup wizard should be restarted.
*/
public class RestartDialog extends BufferedDialog implements ActionListener, WindowListener
{
  // Class data
  private static String title = VxxUtil.stbyMsgBundle.getMessage("13210", false);
  /**
   * Both strings are fetched once, when the class loads, and shared by every dialog.
   */
  private static String mLabel = VxxUtil.stbyMsgBundle.getMessage("13211", false);

  // background panel
  private VtxGBPanel mainPanel;
  private VtxButtonPanel buttonPanel;
  // checkbox
  private LWCheckbox copyBox;
  // buttons
  private LWButton okButton;
  private LWButton cancelButton;
  private LWButton m_iButton;
  private LWButton m_lButton;

  // return values
  private boolean reStart = false;
  private boolean skipCopy = false;
  /**
   * Set in the constructor before addWidgets runs, because the layout reads them.
   */
  private boolean copyDone, isLogical;
  private AddDRWiz mWiz;

  /**
  *  Constr. called by AddDRWiz dialog window
  */
  public RestartDialog( BufferedFrame parent, AddDRWiz wiz, boolean instCopy, boolean logicalStdby)
  {

    // The third argument asks for a modal dialog; the fields must be assigned before addWidgets,
    // which depends on copyDone and isLogical.
    super( parent, title, true);
    mWiz = wiz;
    copyDone = instCopy;
    isLogical = logicalStdby;
    addWidgets();
    addWindowListener(this);
    WindowUtils.centerWindow(this, parent);
  }

  /**
  *  Creates UI elements
  */
  public void addWidgets()
  {
    // Height starts at 280 and gains 40 when the copy note is added, so the dialog is 400 by 320
    // when no copy was done and 400 by 280 otherwise.
    int height = 280;
    mainPanel = new VtxGBPanel(new GridBagLayout());

    // word wrapper for the multi-line labels
    WordWrapper wr = WordWrapper.getTextWrapper();

    // add label
    VtxConstrainedMLLabel mLabelText = new VtxConstrainedMLLabel( wr, mLabel);
    mainPanel.add(mLabelText, -1, -1, 0, 1, 1, 18,
                    1.0, 1.0, 10, 10, 0, 10, 0, 0);

    m_iButton = new LWButton( VxxUtil.stbyMsgBundle.getMessage("3234",false));
    // Attach the action listener
    m_iButton.addActionListener( this );
    mainPanel.add(m_iButton, -1, -1, 1, 1, 1, 18,
                  1.0, 0.0, 10, 10, 0, 0, 0, 0);

    m_lButton = new LWButton( VxxUtil.stbyMsgBundle.getMessage("3235",false));
    // Attach the action listener
    m_lButton.addActionListener( this );
    mainPanel.add(m_lButton, -1, -1, 0, 1, 1, 18,
                  1.0, 0.0, 10, 10, 0, 10, 0, 0);

    // The italic note is only added when the instance copy has not been done.
    if( !copyDone)
    {
      // add another description line for pfile copying
      VtxConstrainedMLLabel mLabelText2 = new VtxConstrainedMLLabel( wr,
       VxxUtil.stbyMsgBundle.getMessage( "13215", false));
      mLabelText2.setFont( new Font( "sansserif", Font.ITALIC, 12));
      mainPanel.add(mLabelText2, -1, -1, 0, 1, 1, 18,
          1.0, 0.2, 10, 10, 0, 10, 0, 0);
      height += 40;
    }

    // add checkbox
    copyBox = new LWCheckbox( VxxUtil.stbyMsgBundle.getMessage("13212", false));
    // For a logical standby the checkbox is disabled and never pre-checked; otherwise it starts
    // checked only when the copy was already done, so pressing OK right away would request
    // skipping the copy.
    if( isLogical)
     copyBox.setEnabled( false);
    else
     if( copyDone)
       copyBox.setState( true);
    mainPanel.add( copyBox, -1, -1, 0, 0, 2, 18,
  2.0, 0.0, 10, 10, 10, 10, 0, 0);

    // buttonpanel etc
    buttonPanel = new VtxButtonPanel();
    okButton = new LWButton( VxxUtil.stbyMsgBundle.getMessage("13213",false));
    okButton.setLeftmost( true);
    buttonPanel.add(okButton);
    // Attach the OK Button listener
    okButton.addActionListener( this );
    okButton.setDefault( true);

    cancelButton = new LWButton( VxxUtil.stbyMsgBundle.getMessage("13214",false));
    cancelButton.setRightmost( true);
    buttonPanel.add(cancelButton);
    // Attach the Cancel Button listener
    cancelButton.addActionListener(this);

    HelpButton help = new HelpButton();
    // Help book and topic are set on the dialog, and the HelpButton added below uses them.
    setHelpBook("master");
    setHelpTopic("standby_restartDlg");
    buttonPanel.add(help);

    setLayout(new BorderLayout());

    add("Center", mainPanel);
    add("South", buttonPanel);

    setSize( 400, height);
  }

  /**
  *  Called by the action listener, sets up return value
  */
  void okButton_Clicked()
  {
    // Both results are set before the pause and dispose, so the values are in place once the
    // dialog closes.
    reStart = true;
    skipCopy = copyBox.getState();
    // manage custom cursor
    VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this);
    // Blocks the calling thread for 6000 ms while the wait cursor shows; an interrupt just ends
    // the pause early, and the cursor is then reset.
    try
    {
      Thread.sleep(6000);
    }
    catch (InterruptedException iexp){}
    VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this);

    dispose();
  }

  /**
  *  Called by the main DR wiz box
  */
  public boolean isRestart() { return reStart; }
  /**
   * Both flags start false and only okButton_Clicked changes them.
   */
  public boolean isSkipCopy() { return skipCopy; }

  /**
  *  Called by the action listener
  */
  void cancelButton_Clicked()
  {
    // Leaves reStart and skipCopy at false, so the wizard sees no restart request.
    dispose();
  }

  public void actionPerformed( ActionEvent evt )
  {
    Object src = evt.getSource();
    // Sources are matched by identity; the two extra buttons call into the wizard and keep the
    // dialog open.
    if (src == okButton) okButton_Clicked();
    else if (src == cancelButton) cancelButton_Clicked();
    else if(src == m_lButton)
            mWiz.redoListenerOra();
    else if(src == m_iButton)
            mWiz.redoInitOra();
  }

  /**
  * Listeners for the frame closing event
  */

  public void windowOpened( WindowEvent event)
  {
  }
  public void windowClosing( WindowEvent event)
  {
    // Closing the window acts like Cancel, leaving both result flags false.
    dispose();
  }
  public void windowClosed( WindowEvent event)
  {
  }
  public void windowIconified( WindowEvent event)
  {
  }
  public void windowDeiconified( WindowEvent event)
  {
  }
  public void windowActivated( WindowEvent event)
  {
  }
  public void windowDeactivated( WindowEvent event)
  {
  }
}
