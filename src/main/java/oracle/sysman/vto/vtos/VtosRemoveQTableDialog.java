package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * The dialog confirming the removal of a queue table and asking how: with its queues stopped and
 * dropped first (the force option, "TRUE"), or only when it holds no queue ("FALSE").
 */
public class VtosRemoveQTableDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");
  private static MessageBundle vtoMsgBundle = new MessageBundle("Vto");

  private boolean m_okPressed = false;
  private LWCheckbox m_forceCB;
  private LWCheckbox m_noForceCB;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param title its title (naming the queue table)
   */
  public VtosRemoveQTableDialog(BufferedFrame frame, String title)
  {
    super(frame, title, true);
    setLayout(new BorderLayout(0, 5));
    add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("9925", false)),
        BorderLayout.NORTH);
    LWCheckboxGroup group = new LWCheckboxGroup();
    m_forceCB = new LWCheckbox(msgBundle.getMessage("9926", false), group, true);
    m_noForceCB = new LWCheckbox(msgBundle.getMessage("9927", false), group, false);
    EwtContainer options = new EwtContainer(new GridLayout(0, 1, 0, 3));
    options.add(m_forceCB);
    options.add(m_noForceCB);
    add(options, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(vtoMsgBundle.getMessage("3003", false));
    m_cancelButton = buttons.add(vtoMsgBundle.getMessage("3004", false));
    m_okButton.addActionListener(this);
    m_cancelButton.addActionListener(this);
    setHelpBook("master");
    setHelpTopic("VtosRemoveQTableDialog");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);
    pack();
    WindowUtils.centerWindow(this, frame);
  }

  /** @return true when the dialog was closed with OK */
  public boolean isOkPressed()
  {
    return m_okPressed;
  }

  /** @return "TRUE" to drop the queues first, "FALSE" otherwise */
  public String getRemoveOption()
  {
    return m_forceCB.getState() ? "TRUE" : "FALSE";
  }

  public void actionPerformed(ActionEvent e)
  {
    m_okPressed = (e.getSource() == m_okButton);
    setVisible(false);
    dispose();
  }
}
