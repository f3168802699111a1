package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ButtonKeyListener;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * <b>WebServerBaseDlg provides most useful/important common/base features for any dialogs in Web Server management plug-in 
 * </b>
 * <p>
 * <pre>
 *
 * WebServerBaseDlg extends BufferedDialog and allows the implementation of any dialogs
 * for Web Server management plug-in.
 * 
 * The design of the base dialog includes a number of useful methods that the
 * users can use. Most protected methods have only a default implementation
 * that can be/should be overriden by the subclasses. The default implementation
 * of 'init()' calls the methods in the following order:
 *   - setDlgSize() ---> Subclasses need to implement this to set the desired dialog size.
 *   - addComponents()
 *   - addListeners()
 * </pre>
 */
public abstract class WebServerBaseDlg extends BufferedDialog implements ActionListener, KeyListener, WindowListener
{
   protected static MessageBundle m_msgBundle = new MessageBundle("WebServer");
   protected PushButton   m_okBtn;
   protected PushButton   m_cancelBtn;
   protected GridBagLayout m_gbLayout = null;

   /**
    * Creates a modal dialog.
    *
    * @param frame The parent Frame window.
    * @param label The dialog window title
    **/
   	public WebServerBaseDlg(BufferedFrame frame, String label)
	{        
		// Always modal.
		super(frame, label, true);
	}

	public WebServerBaseDlg(BufferedFrame frame, boolean isModal)
	{        
		super(frame, "", isModal);
	}
   
	/**
	 * Order matters. addListeners uses m_okBtn without a null check, so addComponents must create
	 * it, e.g. through createButtonPanel. The ESC binding comes last so that m_cancelBtn exists;
	 * if it is still null, no ESC key is bound.
	 */
	protected void init()
	{      
    		this.setResizable(false);
	        // The add helper at the end of this class uses m_gbLayout, so it may only be called
	        // after init has set it.
	        m_gbLayout = new GridBagLayout();
		this.setLayout(m_gbLayout);
		Dimension pSize = this.getParent().getSize();

		// Places the dialog at the parent's centre minus 120/60, but never closer than 100 to the
		// corner. Parent 800x600 gives (280, 240); parent 300x200 gives (100, 100).
		this.setLocation(java.lang.Math.max(pSize.width / 2 - 120, 100),
		                 java.lang.Math.max((pSize.height / 2) - 60, 100));
		setDlgSize();	
		addComponents();
		addListeners();
		addEscapeListener(this, m_cancelBtn);
	}

    	protected void addEscapeListener(BufferedDialog dlg, PushButton cancelBtn)
    	{
		if (dlg != null && cancelBtn != null)
		{
		    // Enable ESC key for dialog, to execute the cancel button
		    dlg.addKeyListener(new ButtonKeyListener(KeyEvent.VK_ESCAPE,
		                                             cancelBtn));
		}
    }
    
    protected abstract void setDlgSize();  
    /**
     * Closing the window disposes it directly, without going through onCancel.
     */
    public void windowClosing(WindowEvent e) {e.getWindow().dispose();}
    public void windowOpened(WindowEvent e) {}
    public void windowClosed(WindowEvent e) {}
    public void windowIconified(WindowEvent e) {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowDeactivated(WindowEvent e) {}
    public void windowActivated(WindowEvent e) {}        
    protected abstract void addComponents();
  

    /**
     * Assigns m_okBtn and m_cancelBtn, so it must run before addListeners. OK is the default
     * button, and help is placed last as the rightmost button.
     */
    protected ButtonBar createButtonPanel()
	{
		ButtonBar btnPanel = new ButtonBar();
		m_okBtn = new PushButton("OK");
		m_okBtn.setDefault(true);  
		
   		m_cancelBtn = new PushButton("Cancel");
		HelpButton helpBtn  = new HelpButton();
		helpBtn.setLeftmost(false);
		helpBtn.setRightmost(true);   		
	
		btnPanel.add(m_okBtn);
		btnPanel.add(m_cancelBtn);
		btnPanel.add(helpBtn);

		return btnPanel;
	}    
    	
	public void actionPerformed(ActionEvent e) 
	{
		// Dispatch is by source identity, so events from any other source are ignored.
		if (e.getSource() == m_cancelBtn)
		{
			onCancel();
		}
		else if (e.getSource() == m_okBtn)
		{
			onOK();
		}
	}

	protected abstract void onOK();

	/**
	 * The default cancel only disposes. Subclasses override it to add more.
	 */
	protected void onCancel()
	{
		dispose();
	}

	protected void addListeners()
	{
		this.addWindowListener(this);

		m_okBtn.addActionListener(this);
		// Registering this as a key listener lets Enter on a button reach keyPressed.
		m_okBtn.addKeyListener(this);
		if (m_cancelBtn != null)
        	{
			m_cancelBtn.addActionListener(this);
			m_cancelBtn.addKeyListener(this);
        	}
    	}
    
    	protected int exceptionAlert(Exception e1)
	{
		// The trace is printed before the modal alert blocks. The alert's result is returned to
		// the caller.
		e1.printStackTrace();

		// Create an ExceptionAlert instance with a nested error message.
		ExceptionAlert error = new ExceptionAlert(this, e1);
		return error.runAlert();
    	}

    	protected int appAlert(String msg)
	{
		AppAlert alert = new AppAlert(this, msg, 0, 5);
		return alert.runAlert();
    	}
    
    	public void keyTyped(KeyEvent ke)
    	{
        	// Do nothing when key is typed
    	}
   	public void keyPressed(KeyEvent ke)
	{
		if (ke.getKeyCode() != KeyEvent.VK_ENTER)
			return;

		if (ke.getComponent() instanceof PushButton)
		{
			// Enter on a push button is replayed as an ActionEvent with that button as source.
			// Only the source is read by actionPerformed, so the id 0 and the null command do not
			// matter.
			ActionEvent e = new ActionEvent(ke.getComponent(), 0, null);
			actionPerformed(e);
		}
    	}

    	public void keyReleased(KeyEvent ke)
    	{
        	// Do nothing when key is released
    	}    
    	
    	/**
    	 * Add the component constrained by 'gridX' column number,
    	 * 'gridY' row number, 'gridwidth' number of columns,
     	 * 'gridheight' number of rows etc, 'fill' to fill the cell,
    	 * 'anchor' to anchor the object when not filled the cell,
    	 * 'weightX' weight for X direction resize, 'weightY'
    	 * weight for Y direction resize, 'ipadX' padding for
    	 * X direction, 'ipadY' padding for Y direction around cell,
    	 * 'top', 'left', 'bottom', 'right' margin around cell.
    	 * 
     	 * @param comp The component to add.
     	 * @param gridX The column number.
     	 * @param gridY The row number.
     	 * @param gridwidth The number of columns to be spanned.
     	 * @param gridheight The number of rows to be spanned.
     	 * @param fill The component is filled into the cell.
     	 * @param anchor The component is anchored into the cell.
     	 * @param weightX The weight for X direction resize.
     	 * @param weightY The weight for Y direction resize.
     	 * @param top Top inset; insets are set only if their sum is positive.
     	 * @param left Left inset.
     	 * @param bottom Bottom inset.
     	 * @param right Right inset.
     	 * @param ipadX Padding for X direction.
     	 * @param ipadY Padding for Y direction.
     	 */
    	protected void add(Component comp, int gridX, int gridY, int gridwidth, int gridheight,
                     int fill, int anchor, double weightX, double weightY,
                     int top, int left, int bottom, int right,
                     int ipadX, int ipadY)
    	{
        	GridBagConstraints gbc = new GridBagConstraints();
        	gbc.gridx      = gridX;
        	gbc.gridy      = gridY;
        	gbc.gridwidth  = gridwidth;
        	gbc.gridheight = gridheight;
        	gbc.fill       = fill;
        	gbc.anchor     = anchor;
        	gbc.weightx    = weightX;
        	gbc.weighty    = weightY;
        	// Insets are set only when their sum is positive, otherwise the default insets stay.
        	// Mixed signs can cancel out: top 5 and left -5 sum to 0, so both are dropped.
        	if (top + bottom + left + right > 0)
		{
            		gbc.insets = new Insets(top, left, bottom, right);
        	}
        	gbc.ipadx = ipadX;
        	gbc.ipady = ipadY;
        	m_gbLayout.setConstraints(comp, gbc);
        	// This is the one-argument container add. It picks up the constraints registered just
        	// above.
        	add(comp);
    	}
}
