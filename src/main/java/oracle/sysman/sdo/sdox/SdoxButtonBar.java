package oracle.sysman.sdo.sdox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

/**
 * Button bar for use in all wizard dialogs. Contains OK and Cancel buttons,
 * provides listener for these buttons, and will display an exception if one
 * occurs.
 */
public class SdoxButtonBar extends EwtContainer implements ActionListener
{
  /**
   * Creates a new SdoxButtonBar; sets up the OK btn, cancel btn,
   * and attaches listeners.
   *
   * @param frame dialog which button bar will go in
   * @param buttonListener listener notified when a button is pressed
   * @param helpFrame frame used to display exceptions
   * @param okLabel string that OK button should show
   * @param cancelLabel string that cancel button should show
   * @param helpBook name of help book that the help button should trigger
   * @param helpTopic name of help topic that the help button should trigger
   */
  public SdoxButtonBar(BufferedDialog frame, SdoxButtonListener buttonListener,
                       BufferedFrame helpFrame, String okLabel, String cancelLabel,
                       String helpBook, String helpTopic)
  {
    // The 5 pixel gaps also apply to the inner panel built below.
    super(new BorderLayout(5,5));

    ButtonBar btns;
    EwtContainer buttonPanel;
    HelpButton helpBtn;

    m_buttonListener = buttonListener;
    // Exception boxes are owned by helpFrame, not by the dialog that holds the bar.
    m_frame = helpFrame;

    btns = new ButtonBar();
    m_okButton = new LWButton(okLabel);
    m_okButton.addActionListener(this);
    m_cancelButton = new LWButton(cancelLabel);
    m_cancelButton.addActionListener(this);
    btns.add(m_okButton);
    btns.add(m_cancelButton);

    helpBtn = new HelpButton();

    // The help book and topic are set on the dialog passed in, not on helpBtn, so frame must be
    // non-null even though exceptions go to helpFrame.
    frame.setHelpBook(helpBook);
    frame.setHelpTopic(helpTopic);

    buttonPanel = new EwtContainer(new BorderLayout(5,5));
    // OK and Cancel sit to the left of Help, and the whole group sits on the east edge of the bar.
    buttonPanel.add(btns, BorderLayout.WEST);
    buttonPanel.add(helpBtn, BorderLayout.EAST);

    this.add(buttonPanel, BorderLayout.EAST);
  }

  /**
   * Creates a new SdoxButtonBar; sets up the OK btn, cancel btn,
   * and attaches listeners. The cancel button gets the default
   * cancel label.
   *
   * @param frame dialog which button bar will go in
   * @param buttonListener listener notified when a button is pressed
   * @param okLabel string that the OK button should show
   */
  public SdoxButtonBar(BufferedDialog frame, SdoxButtonListener buttonListener,
                       BufferedFrame helpFrame, String okLabel, String helpBook, String helpTopic)
  {
    // Message 7001 is the default Cancel label.
    this(frame, buttonListener, helpFrame, okLabel, SdoxMessageBundle.getMessage("7001"), helpBook, helpTopic);
  }

  /**
   * Creates a new SdoxButtonBar; sets up the OK btn, cancel btn,
   * and attaches listeners. Both buttons get their default labels.
   *
   * @param frame dialog which button bar will go in
   * @param buttonListener listener notified when a button is pressed
   */
  public SdoxButtonBar(BufferedDialog frame, SdoxButtonListener buttonListener, BufferedFrame helpFrame,
                                 String helpBook, String helpTopic)
  {
    // Messages 7000 and 7001 are the default OK and Cancel labels.
    this(frame, buttonListener, helpFrame, SdoxMessageBundle.getMessage("7000"), SdoxMessageBundle.getMessage("7001"),
         helpBook, helpTopic);
  }

  /**
   * Returns the okButton of this button bar.
   *
   * @return OK button
   */
  public LWButton getOKButton()
  {
    return m_okButton;
  }

  /**
   * Returns the cancel button of this button bar.
   *
   * @return cancel button
   */
  public LWButton getCancelButton()
  {
    return m_cancelButton;
  }

  /**
   * ActionPerformed method called by system when button is pressed.
   * Controller is notified and if an exception is thrown it is displayed.
   */
  public void actionPerformed(ActionEvent evt)
  {
    // The source is matched by identity against the two buttons, and events from any other source
    // do nothing. Catching Throwable means any failure in the listener, runtime errors included,
    // is shown in a box and does not reach the event thread.
    try {
      if (evt.getSource() == m_okButton)
        m_buttonListener.OKActivated();
      else if (evt.getSource() == m_cancelButton)
        m_buttonListener.cancelActivated();
    }
    catch (Throwable t) {
      SdoxUtil.displayExceptionBox(m_frame, t);
    }
  }

  private LWButton m_okButton;
  private LWButton m_cancelButton;

  private SdoxButtonListener m_buttonListener;
  private BufferedFrame m_frame;
}
