/*
 * Builds a dialog button bar holding a default Close button and a standard Help button. The
 * constructor sets the help book and topic on the dialog it is given. A click on Close is passed
 * to the CloseButtonPanelListener.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class CloseButtonPanel extends VtxButtonPanel implements ActionListener
{
    private LWButton                m_closeButton;
    private CloseButtonPanelListener  m_buttonListener;
    
    public CloseButtonPanel (BufferedDialog comp, CloseButtonPanelListener listener,
                             String helpBookName, String helpTopicName)
    {
        final String closeStr = MessageHelper.getMessage("1072");
        
        m_buttonListener = listener;
        
        // Close button
        m_closeButton = new LWButton (closeStr);
        m_closeButton.addActionListener (this);
        // The Close button is both leftmost and rightmost because it is the only button in its
        // group, and it is the default button.
        m_closeButton.setLeftmost (true);
        m_closeButton.setRightmost (true);
        m_closeButton.setDefault (true);
        add (m_closeButton);
        MnemonicUtils.processMnemonic(m_closeButton);
      
      // standard HelpButton
        HelpButton helpButton = new HelpButton ();
        helpButton.setMnemonicIndex (0);
        
        // Help book and topic are set on the owning dialog, not on this panel.
        comp.setHelpBook (helpBookName);
        comp.setHelpTopic (helpTopicName);
        add (helpButton);
    }

    public LWButton getCloseButton()
    {
        return m_closeButton;
    }
    
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            if (e.getSource() == m_closeButton)
            {
                // Anything the listener throws, errors included, is caught and shown in an
                // exception box instead of reaching the event thread.
                m_buttonListener.closeActivated();
            }
        }
        catch (Throwable ex)
        {
            VerWkspcUtilities.displayExceptionBox(ex);
        }
    }
}
