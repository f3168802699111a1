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

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * Lists error strings in a scrolling list with OK, Cancel and Help buttons. A caller reads
 * isOkPressed() after the dialog is disposed to learn which button closed it.
 */
public class VtorStrategyErrorDialog extends BufferedDialog
                                                    implements WindowListener,
                                                     ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
  private LWList errorList;
  private PushButton cancelButton, okButton;
  private boolean okPressed = false;
  private BufferedFrame m_frame;

  private GridBagLayout gbl = new GridBagLayout();

  /**
   * errList must be non-null, because its length is read directly. An empty array gives an empty
   * list, and the dialog still opens.
   */
  public VtorStrategyErrorDialog(BufferedFrame parent, String[] errList)
  {
    super(parent, m_msgBundle.getMessage("4035", false), true);

    m_frame = parent;
    addWindowListener(this);

    VtxGBPanel p1 = new VtxGBPanel();

    String msg = m_msgBundle.getMessage("2005", false);
    MultiLineLabel errorMessageTextArea = new MultiLineLabel(WordWrapper.getTextWrapper(),msg);
    errorMessageTextArea.setAlignment(1);
    p1.add(errorMessageTextArea, -1, -1, 1, GridBagConstraints.RELATIVE,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST,
         1.0, 0.0, 5, 0, 10, 0);

    VtxGBPanel p2 = new VtxGBPanel();

    errorList = new LWList();
    ScrollBox scrollBox = new ScrollBox( errorList );

    scrollBox.setVDisplayPolicy(0);
    scrollBox.setHDisplayPolicy(0);

    p2.add( scrollBox, -1, -1,
            GridBagConstraints.RELATIVE, 0,
            GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 2.0, 2.0,
            5, 0, 5, 0);

    VtxButtonPanel buttonPanel = new VtxButtonPanel();

    okButton = new PushButton(m_msgBundle.getMessage("4036", false));
    okButton.addActionListener(this);
    okButton.setLeftmost(true);
    buttonPanel.add(okButton);

    cancelButton = new PushButton(m_msgBundle.getMessage("4037", false));
    cancelButton.addActionListener(this);
    cancelButton.setRightmost(true);
    buttonPanel.add(cancelButton);

    HelpButton helpButton = new HelpButton();
    setHelpBook("master");
    setHelpTopic("VtorStrategyErrorDialog");
    buttonPanel.add(helpButton);

    setLayout(new BorderLayout());

    setResizable(false);

    // The size is set before centerWindow at the end, so centering uses these dimensions rather
    // than the default size.
    setSize (350, 350);

    add("North", p1);
    add("Center", p2);
    add("South", buttonPanel);

    WindowUtils.centerWindow(this, m_frame);

    // Items are added after layout and centering. Adding them does not change the fixed 350x350
    // size, because the dialog is not resizable.
    for(int i=0;i<errList.length;i++)
    {
      errorList.addItem(errList[i]);
    }
  }


  /**
   *   The method centers a window on a screen.
   */
  void center()
  {
    // Centers on the whole screen, not on the parent. For example, a 350x350 dialog on a 1024x768
    // screen lands at (337, 209). If the dialog is larger than the screen, the coordinates go
    // negative.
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
    // The title-bar close does not touch okPressed, so isOkPressed() reports false unless OK was
    // clicked.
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
      // The flag is set before onOk() disposes the dialog, so it is already current when the
      // caller reads it.
      okPressed = true;
      onOk();
    }
    else if( e.getSource() == cancelButton )
    {
      // This is set explicitly, so Cancel always reports false even if the flag was set earlier.
      okPressed = false;
      onCancel();
    }
  }

}
