package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Shows a read-only summary under a wrapped task description, with OK, Cancel and Help buttons.
 * The caller checks isOkPressed() after the dialog closes.
 */
public class VtorSummaryDialog extends BufferedDialog
                                                    implements WindowListener,
                                                     ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private LWTextArea summaryTextArea;
  private PushButton cancelButton, okButton;
  private boolean okPressed = false;
  private BufferedFrame m_frame;

  private GridBagLayout gbl = new GridBagLayout();

  /**
   * taskDescription becomes the wrapped label above the text area. summary fills the read-only
   * text area.
   */
  public VtorSummaryDialog(BufferedFrame parent, String summary,
                           String taskDescription)
  {
    super(parent, m_msgBundle.getMessage("4028", false), true);

    m_frame = parent;
    addWindowListener(this);

    VtxGBPanel p1 = new VtxGBPanel();


    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(),taskDescription);
    label.setAlignment(1);
    p1.add(label, -1, -1, 1,1,
           GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
           1.0, 0.0, 10, 10, 0, 10);

    VtxGBPanel p2 = new VtxGBPanel();

    summaryTextArea = new LWTextArea();
    ScrollBox scrollBox = new ScrollBox( summaryTextArea );

    scrollBox.setVDisplayPolicy(0);
    scrollBox.setHDisplayPolicy(0);
    // The summary is display-only. The user can scroll and select the text but cannot edit it.
    summaryTextArea.setEditable(false);

    p2.add( scrollBox, -1, -1,1, 1,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 3.0, 3.0,
            0, 10, 10, 10);

    // Ties the scroll box to the description label as its accessible label.
    AccessibleUtils.setLabeledBy(scrollBox,label);
    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    okButton = new PushButton(m_msgBundle.getMessage("3019", false));
    okButton.addActionListener(this);
    okButton.setLeftmost(true);
    buttonPanel.add(okButton);

    cancelButton = new PushButton(m_msgBundle.getMessage("3020", false));
    cancelButton.addActionListener(this);
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);

    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtorSummaryDialog");
    buttonPanel.add(helpButton);

    setLayout(new BorderLayout());

    // Unlike the strategy error dialog, this one can be resized. Its text area takes the extra
    // space because it sits in the center region.
    setResizable(true);

    setSize (450, 450);

    add("North", p1);
    add("Center", p2);
    add("South", buttonPanel);

    // Centering uses the 450x450 size set above, so setSize must stay before this call.
    WindowUtils.centerWindow(this, m_frame);
    // The text is set last, once the text area is already inside its scroll box and laid out.
    summaryTextArea.setText(summary);
  }


  /**
   *   The method centers a window on a screen.
   */
  void center()
  {
    // Centers on the whole screen, not on the parent. For example, a 450x450 dialog on a 1024x768
    // screen lands at (287, 159).
    Dimension dlgSize = getSize();
    Dimension screenSize = getToolkit().getScreenSize();

    int xPos = screenSize.width  / 2 - dlgSize.width  / 2;
    int yPos = screenSize.height / 2 - dlgSize.height / 2;

    setLocation(new Point(xPos,yPos));
  }

  /**
   *  Performs finalization on the ok button being pressed.
   */
  void onOk()
  {
    dispose();
  }

  /**
   *   Performs cleanup on the cancel button being pressed.
   */
  private void onCancel()
  {
    dispose();
  }

  /**
   *   Determine if the ok button was pressed on the dialog as apposed to
   *   the cancel button.
   *
   *   @return true if the ok button was pressed.
   */
  public boolean isOkPressed()
  {
    return okPressed;
  }


  /*=======================================================================
   *       Window Listener Implementation
   *=======================================================================*/

  /**
   *  Not Implemented.
   *
   *  @param evt  A reference to the window event.
   */
  public void windowOpened(WindowEvent evt)
  {
  }

  /**
   *  Informs the window that the user has initiated the close window
   *  command.
   *
   *  @param evt A reference to the window event.
   */
  public void windowClosing(WindowEvent evt)
  {
    // A title-bar close leaves okPressed unchanged, so it reads false unless OK was clicked.
    dispose();
  }

  /**
   *  Not Implemented.
   *
   *  @param evt A reference to the window event.
   */
  public void windowClosed(WindowEvent evt)
  {
  }

  /**
   *   Not Implemented.
   *
   *   @param evt A reference to the window event.
   */
  public void windowIconified(WindowEvent evt)
  {
  }

  /**
   *   Not Implemented.
   *
   *   @param evt A reference to the window event.
   */
  public void windowDeiconified(WindowEvent evt)
  {
  }

  /**
   *   Not Implemented.
   *
   *   @param evt A reference to the window event.
   */
  public void windowActivated(WindowEvent evt)
  {
  }

  /**
   *   Not Implemented.
   *
   *   @param evt A reference to the window event.
   */
  public void windowDeactivated(WindowEvent evt)
  {
  }

  /*************************************************/
  /* ActionListener Impelementation                */
  /*************************************************/

  public void actionPerformed( ActionEvent e )
  {
    if( e.getSource() == okButton )
    {
      // The flag is set before onOk() disposes the dialog, so the caller sees it as soon as the
      // dialog is gone.
      okPressed = true;
      onOk();
    }
    else if( e.getSource() == cancelButton )
    {
      okPressed = false;
      onCancel();
    }
  }

}
