/*
 * Button row for reporting dialogs. It holds an OK button (leftmost and the default) and a Cancel
 * button, both of which report clicks to this panel, which forwards them to a
 * ReportingButtonListener. A help button is added as well, and its book and topic are set on the
 * owning dialog. Callers enable or disable OK through okConditionSatisfied.
 */
package oracle.sysman.vxx.reporting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class ReportingButtonPanel extends VtxButtonPanel
    implements ActionListener
{
    private LWButton                  m_okButton;
    private LWButton                  m_cancelButton;
    private ReportingButtonListener   m_buttonListener;
    /**
     * Shared by all instances and loaded once in the static initialiser.
     */
    private static MessageBundle m_msgBundle;

        static
        {
            m_msgBundle = new MessageBundle("VtReportingGui");
        }

    public ReportingButtonPanel(BufferedDialog df, ReportingButtonListener bl,
                                String helpBook, String helpTopic ) 
    {
        String labels[] = new String [2];
        // The first label goes on the OK button and the second on Cancel.
        labels[0] = m_msgBundle.getMessage("3059", false);
        labels[1] = m_msgBundle.getMessage("3054", false);

        m_buttonListener = bl;        
        m_okButton = new LWButton( labels[0] );
        m_okButton.addActionListener( this );
        m_okButton.setLeftmost( true );
        m_okButton.setDefault( true );

        m_cancelButton = new LWButton( labels[1] );
        m_cancelButton.addActionListener( this );
        m_cancelButton.setRightmost( true );
        
        add( m_okButton );
        add( m_cancelButton );
        MnemonicUtils.processMnemonic( m_okButton );
        MnemonicUtils.processMnemonic( m_cancelButton );

        HelpButton helpButton = new HelpButton();
        helpButton.setMnemonicIndex(0);        
        // The help button itself gets no book or topic; they are set on the dialog df passed in.
        df.setHelpBook(helpBook);
        df.setHelpTopic(helpTopic);
        add(helpButton);
    }

   public void okConditionSatisfied(boolean enableOk) 
   {
     // Only changes whether OK can be clicked; the listener still decides what OK does.
     m_okButton.setEnabled(enableOk);
   }


  public LWButton getOKButton()         { return m_okButton; }
  public LWButton getCancelButton()     { return m_cancelButton; }

  /**
   * ActionListener interface
   *
   */
  public void actionPerformed(ActionEvent evt)
  {
      Object src = evt.getSource();
      
           // Sources are compared by identity with the two buttons, and events from any other
           // source are ignored; bl must be non-null or a click throws NullPointerException.
           if( src == m_okButton )     m_buttonListener.OKActivated();
      else if( src == m_cancelButton)  m_buttonListener.cancelActivated();

  }

}
