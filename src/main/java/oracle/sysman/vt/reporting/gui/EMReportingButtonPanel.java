/*
 * Builds the OK, Cancel and help button row for a reporting dialog and forwards clicks to an
 * EMReportingButtonListener. The constructor registers this panel as the ActionListener of both
 * buttons, and actionPerformed routes each event by its source to OKActivated or cancelActivated.
 * okConditionSatisfied lets the owning dialog toggle OK, and the getters expose both buttons. The
 * help book and topic are stored on the dialog passed in.
 */
package oracle.sysman.vt.reporting.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class EMReportingButtonPanel extends VtxButtonPanel
implements ActionListener
{
  // member variables 
  private LWButton                m_okButton;
  private LWButton                m_cancelButton;
  private EMReportingButtonListener m_buttonListener;
  /**
   * One static bundle supplies the OK and Cancel label text for every panel.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("VtReportingGui");
  
  /**
   * constructor
   * @param dialog BufferedDialog
   * @param   listener EMReportingButtonListener
   */
  public EMReportingButtonPanel(BufferedDialog dialog,
                              EMReportingButtonListener  listener,
                              String helpBook, String helpTopic)
  {
	  
	  String okStr      = m_msgBundle.getMessage("3059", false);
	  String cancelStr  = m_msgBundle.getMessage("3054", false);
	  
    // Every OK or Cancel click is passed on to this listener.
    m_buttonListener = listener;

    m_okButton = new LWButton(okStr);
    m_okButton.addActionListener(this);
    // OK sits leftmost and is the default button; Cancel is marked rightmost.
    m_okButton.setLeftmost(true);
    m_okButton.setDefault(true);

    m_cancelButton = new LWButton(cancelStr);
    m_cancelButton.addActionListener(this);
    m_cancelButton.setRightmost(true);

    add(m_okButton);
    add(m_cancelButton);
    
    MnemonicUtils.processMnemonic(m_okButton);
    MnemonicUtils.processMnemonic(m_cancelButton);
 
    HelpButton helpButton = new HelpButton();
    helpButton.setMnemonicIndex(0);
    // The help book and topic are set on the dialog, not on the help button, which is built with
    // no arguments.
    dialog.setHelpBook(helpBook);
    dialog.setHelpTopic(helpTopic);
    
    add(helpButton);

  }
  
  
  /**
     * enables or disables the OK button
     * @param state boolean
     */
    public void okConditionSatisfied(boolean state)
    {
        m_okButton.setEnabled(state);
    }
    
  
  /**
   * returns the OK button
   * @return LWButton
  */
  public LWButton getOKButton()
  {
    return m_okButton;
  }
  
  /**
   * returns the Cancel button
   * @return LWButton
   */
  public LWButton getCancelButton()
  {
    return m_cancelButton;
  }
  
    
  /** 
   * action handler
   * @param evt ActionEvent
   */
  public void actionPerformed(ActionEvent evt)
  {
    // Sources are compared by reference; events from any other source are ignored.
    if (evt.getSource() == m_okButton) 
    {
      m_buttonListener.OKActivated();
    }
    else if (evt.getSource() == m_cancelButton) 
    {
      m_buttonListener.cancelActivated();
    }
  } 


}
