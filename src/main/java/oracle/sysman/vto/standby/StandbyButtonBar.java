/*
 * Builds a right-aligned row with localized OK and Cancel buttons and a help button, and forwards
 * OK and Cancel clicks to a StandbyButtonListener. The constructor also sets the help book and
 * topic on the parent dialog that holds the bar. Once the bar is built, callers switch OK on or
 * off through okConditionSatisfied as the dialog's input becomes valid or invalid.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;

public class StandbyButtonBar extends LWContainer implements ActionListener
{
  static private MessageBundle m_msgBundle = new MessageBundle("StandbyVto");
  /**
   * Horizontal gap in pixels between the OK/Cancel group and the help button inside the inner
   * panel.
   */
  static final private int BUTTON_GAP = 5;

  private LWButton m_okButton;
  private LWButton m_cancelButton;

  private StandbyButtonListener m_buttonListener;
  private BufferedFrame m_frame;

  public StandbyButtonBar(BufferedDialog parent, StandbyButtonListener listener, BufferedFrame frame, String helpBook, String helpTopic)
  {
    super(new BorderLayout());
    String okString = 
        m_msgBundle.getMessage("3710", false),
        cancelString = 
            m_msgBundle.getMessage("3711", false);
    this.m_buttonListener = listener;
    this.m_frame = frame;
    ButtonBar buttons = new ButtonBar();
    m_okButton = new LWButton(okString);
    m_okButton.addActionListener(this);
    m_cancelButton = new LWButton(cancelString);
    m_cancelButton.addActionListener(this);
    buttons.add(m_okButton);
    buttons.add(m_cancelButton);
    HelpButton helpButton = new HelpButton();
    // Makes the first character of the help button's label its mnemonic.
    helpButton.setMnemonicIndex(0);

    parent.setHelpBook(helpBook);
    parent.setHelpTopic(helpTopic);
    // The inner panel keeps OK and Cancel on its west side and help on its east side, BUTTON_GAP
    // apart.
    LWContainer buttonPanel = new LWContainer(new BorderLayout(BUTTON_GAP, 0));
    buttonPanel.add(buttons, BorderLayout.WEST);
    buttonPanel.add(helpButton, BorderLayout.EAST);
    // Placing the inner panel in EAST of this bar's BorderLayout pushes all three buttons to the
    // right edge whatever the bar's width.
    this.add(buttonPanel, BorderLayout.EAST);
  }
  /**
   * Changes only the OK button; Cancel and help stay usable so the dialog can always be dismissed
   * or get help.
   */
  public void okConditionSatisfied(boolean state)
  {
    m_okButton.setEnabled(state);
  }
  public LWButton getOKButton()
  {
	  return m_okButton;
  }
  public LWButton getCancelButton()
  {
	  return m_cancelButton;
  }
  public void actionPerformed( ActionEvent e) 
  {
    // Anything the listener throws, errors included, is caught here and shown to the user, and
    // events from any other source are ignored.
    try
    {
      if( e.getSource() == m_okButton)
      {
        m_buttonListener.OKActivated();
      }
      else if( e.getSource() == m_cancelButton)
      {
        m_buttonListener.cancelActivated();
      }
    }
    catch( Throwable ex)
    {
      VxxUtil.displayExceptionBox(ex);
    }
  }
}
