/*
 * Lets the user enter a new paging carrier in a VtcvPagingCarrierConfig panel, with OK, Cancel and
 * Help buttons along the bottom. OK validates the panel, stores the resulting PagingCarrierInfo
 * and hides the dialog with the okayed flag set. If validation fails, an alert appears and focus
 * moves to the field at fault. Cancel, Escape and the window close box dispose the dialog without
 * setting the flag. The caller then reads isOkayed and getData.
 */
package oracle.sysman.vtcv;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VtcvNewPagingCarrierDialog extends BufferedDialog  implements WindowListener, ActionListener
{
    LWContainer m_btnPanel = null;
    VtcvPagingCarrierConfig m_mainPanel = null;
        
    LWButton m_okButton = null;
    LWButton m_cancelButton = null;    
    LWButton m_helpButton = null;
    
    boolean m_isOkayed = false;
    PagingCarrierInfo m_carInfo = null;
    
    private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");
        
    public VtcvNewPagingCarrierDialog(Frame owner, String title)
    {
        super(owner, title);
        init();
    }
        
    private void init()
    {
        addWindowListener(this);
        // Layout must run before the Escape binding so that m_cancelButton already exists.
        // Otherwise addEscapeListener receives null and adds nothing.
        dialogLayout();
        addEscapeListener(this, m_cancelButton);
    }

    protected void addEscapeListener(BufferedDialog dlg, PushButton b)
    {
        if(dlg != null && b != null)
        {
            // Pressing Escape anywhere in the dialog is forwarded to the given button, so it acts
            // like clicking that button.
            ButtonKeyListener bk = new ButtonKeyListener(KeyEvent.VK_ESCAPE, b);
            dlg.addKeyListener(bk);
        }
    }

    private void dialogLayout()
    {
        setBackground(UIManager.getColor(LookAndFeel.DIALOG));
                
        m_btnPanel = new LWContainer();        
                        
        m_okButton = new LWButton(m_msgBundle.getMessage("3000", false));
        m_okButton.addActionListener(this);
        m_okButton.setLeftmost(true);                
       
        m_cancelButton = new LWButton(m_msgBundle.getMessage("3001", false));         
        m_cancelButton.addActionListener(this);
        m_cancelButton.setRightmost(true);    
        
        setHelpBook("master");
    	setHelpTopic("AddPagingCarrier");
        
        HelpButton helpButton = new HelpButton();
        helpButton.addActionListener(this);
        helpButton.setLeftmost(true);
        helpButton.setRightmost(true);
                           
		m_btnPanel.add(m_okButton);
        m_btnPanel.add(m_cancelButton);
        m_btnPanel.add(helpButton);                       
        
                
        // The config panel supplies validateData, getData and the carrier name field used by onOk
        // and windowOpened.
        m_mainPanel = new VtcvPagingCarrierConfig();
               
        add("South", m_btnPanel);
        add("Center", m_mainPanel);
        
    }

    public synchronized void closeDialog()
    {
        dispose();
    }

    private void onHelp()
    {
    }

    
    private void onOk()
    {
        try
        {
        	m_mainPanel.validateData();
        	// getData runs only after validateData returns without throwing, so m_carInfo is set
        	// only from checked input.
        	m_carInfo = m_mainPanel.getData();
        	
        	// The dialog is hidden rather than disposed, so the caller can still read getData and
        	// isOkayed afterwards. This is the only path that sets the flag.
        	setVisible(false);
        	m_isOkayed = true;
        	
        }
        
        catch (VtcvInvalidEncException ive)
        {
			String msg = ive.getMessage();

			// The validation message is shown in an alert owned by this dialog. Focus then moves
			// to the component that the exception names.
			AppAlert dialog = new AppAlert(this, msg, 0, 1);
			dialog.setDefaultButton(1);
			dialog.runAlert();

			ive.getInvalidComponent().requestFocus();
		}
    }
    
    
    /**
     * Returns null until OK has succeeded.
     */
    public PagingCarrierInfo getData()
    {
    	return m_carInfo;
    }
    
    public boolean isOkayed()
    {
    	return m_isOkayed;
    }
    
    private void onCancel()
    {
        closeDialog();
    }

    public void windowClosing(WindowEvent e)
    {
        // Casts the event's window back to this class. This listener is registered on the dialog
        // itself in init.
        VtcvNewPagingCarrierDialog dialog = (VtcvNewPagingCarrierDialog)e.getWindow();
        dialog.closeDialog();
    }

    public void windowOpened(WindowEvent e)
    {
      	// When the dialog first opens, the cursor is placed in the carrier name field of the
      	// config panel.
      	m_mainPanel.m_CarrierNameTF.requestFocus();
    }
    
    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    /**
     * Dispatches by comparing the event source with the stored button fields.
     */
    public void actionPerformed(ActionEvent ae)
    {
        Object source = ae.getSource();
        if(source == m_okButton)
        {
            onOk();
        }
        else
        if(source == m_cancelButton)
            onCancel();
        else
        if(source == m_helpButton)
            onHelp();
    }

}
