/*
 * Lets the user edit the paging configuration. It gets the current User from the client registered
 * in the client runtime under EMSDK_CLIENT_RSC. A VtcvPEConfigSplitter built around that user sits
 * in a scroll box, with OK, Cancel and Help buttons below. OK asks the splitter to apply its
 * changes and closes only when updateInfo returns true. Cancel, Escape and the close box close at
 * once, and every close releases the User before disposing. A failure to get the user is shown in
 * an exception alert, and construction continues.
 */
package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtcvPEConfigurationDlg extends BufferedDialog implements ActionListener
{
	private LWComponent m_btnPanel = null;
	private VtcvPEConfigSplitter m_mainPanel = null;

	private LWButton m_okButton = null;
	private LWButton m_cancelButton = null;
	private LWButton m_helpButton = null;

	private User m_user = null;

	private UserManager m_userManager = null;

	/**
	 * Button labels come from the Vtc bundle, keys 3100 and 3101.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

	/*****************************************************************************
	 * Parent client window public constructor
	 * 
	 ******************************************************************************/
	public VtcvPEConfigurationDlg(Frame owner, String title)
	{
		super(owner, title);
		
		Client client					= null;
		// The client comes from the shared client runtime rather than a parameter. The cast
		// expects the resource under that key to be a Client.
		client = (Client)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");	
		try
		{
			m_userManager = client.getUserManager();
			// If either call throws InitException, m_user stays null.
			m_user = m_userManager.getCurrentUser();
		}
		catch(InitException exc)
		{
			VxxtTRACE.out("VTCV::init - InitException occured");
			// The alert is owned by the shared owner frame rather than this dialog, which is not
			// laid out yet at this point.
			handleException(exc);
		}
		
		// init runs even after a failure, so the splitter is built with whatever m_user holds,
		// possibly null.
		init();
	}
	
	public void init()
    {
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				closeDialog();
			}
		});
		// Layout comes first so that the Cancel button exists when the Escape binding is added.
		doDialogLayout();
        addEscapeListener(this, m_cancelButton);
        // The size comes from getPreferredSize, which always returns 600 by 400.
        setSize(getPreferredSize());
    }
	
	private void addEscapeListener(BufferedDialog dlg, PushButton b)
    {
        if(dlg != null && b != null)
        {
            ButtonKeyListener bk = new ButtonKeyListener(KeyEvent.VK_ESCAPE, b);
            dlg.addKeyListener(bk);
        }
    }
	
	private void doDialogLayout()
    {
        setBackground(UIManager.getColor(LookAndFeel.DIALOG));
        setLayout(new BorderLayout());
        
        // Add main config panel to scrollbox.
        m_mainPanel = new VtcvPEConfigSplitter(m_user, this);
                 
        if(m_mainPanel != null)
        {
        	// The splitter is initialized before it is placed in the scroll box.
        	m_mainPanel.initializeSplitter();
        }
		        
        ScrollBox creds_scr = new ScrollBox();
        creds_scr.setVDisplayPolicy(0);
        creds_scr.setHDisplayPolicy(0);
        creds_scr.setContent(m_mainPanel);
        
        m_btnPanel = new LWComponent();
        m_btnPanel.setLayout(new FlowLayout());
                        
        m_okButton = new LWButton(m_msgBundle.getMessage("3100", false));
        m_okButton.addActionListener(this);
        m_okButton.setLeftmost(true);                
       
        m_cancelButton = new LWButton(m_msgBundle.getMessage("3101", false));         
        m_cancelButton.addActionListener(this);
        m_cancelButton.setRightmost(true);
        
        HelpButton helpButton = new HelpButton();
        helpButton.addActionListener(this);
        helpButton.setLeftmost(true);
        helpButton.setRightmost(true);
                           
		m_btnPanel.add(m_okButton);
        m_btnPanel.add(m_cancelButton);
        m_btnPanel.add(helpButton);
                             
        add("Center", creds_scr);
        add("South", m_btnPanel);
        
    }
	
	public synchronized void closeDialog()
    {
        // This null check covers the case where the constructor could not get a user.
        if(m_user != null)
        {
        	// Release happens on every close path, including OK, Cancel, Escape and the window
        	// close box.
        	m_user.release();
        }
        
        dispose();
    }
	
	  /**
	   * Fixed size regardless of content. The scroll box lets the splitter's content go beyond it.
	   */
	  public Dimension getPreferredSize()
	  {
	        return new Dimension(600,400);
	  }
	
	  private void onOk()
	  {	  
		   // A false result keeps the dialog open with the User still held.
		   if(m_mainPanel.updateInfo())
		   {
			   closeDialog();
		   }
	  }
	  
	  private void onCancel()
      {
          closeDialog();
      }
	  
	/**
	 * Dispatches by source, comparing only against the OK and Cancel fields.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		Object source = ae.getSource();
		if(source == m_okButton)
		{
			onOk();			
		}
		else if(source == m_cancelButton)
		{
			onCancel();			
		}		
	}
	
	private void handleException(Exception exception) {
		String s = exception.getMessage();
		VxxtTRACE.out(exception.getMessage());
		// Uses the shared owner frame so the alert has a parent even while this dialog is being
		// constructed.
		Frame owner = WindowUtils.getSharedOwnerFrame();
		ExceptionAlert alert = new ExceptionAlert(owner, exception,
				0, 1);
		alert.setDefaultButton(1);
		alert.runAlert();
	}
}
