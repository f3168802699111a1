/*
 * A dialog that collects an audit alias and a user name in text fields, and a service name picked
 * from a choice list filled by TNSUtil.getNNTNSAlias. Pressing OK runs actionPerformed, then
 * attemptToSave. That copies the trimmed inputs with getPeerStrings and rejects blank fields or an
 * alias SystemUtil already knows, each with an alert. Otherwise it calls SystemUtil.addAuditScheme
 * and disposes the dialog. Cancel and closing the window dispose it without saving, and every
 * setVisible(true) recentres it on the screen first.
 */
package oracle.sysman.vt.audmgr;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.LinePainter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.common.PreferencesUtil;
import oracle.sysman.vt.audmgr.common.SystemUtil;
import oracle.sysman.vt.audmgr.common.TNSUtil;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class AddAuditNodeDialog extends BufferedDialog implements ActionListener, WindowListener,ItemListener 
{
	/**
	 * m_alias, m_userName and m_serviceName stay null until getPeerStrings copies the widget
	 * values into them on OK.
	 */
	private String  m_alias = null;
	private LWTextField m_aliasTF ;
	private String  m_serviceName = null;
	private LWChoice m_serviceNameTF;
	private String  m_userName = null;
	private LWTextField m_userNameTF;
	/**
	 * The bundle is static and so shared by every dialog; each constructor sets the same resource
	 * package on it before reading messages.
	 */
	protected static MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage = "oracle.sysman.resources";
	private PushButton m_okButton;
	private PushButton m_cancelButton;
	private WebApplication m_w;
	private Frame m_frame;

	private final int DIALOG_WIDTH  = 400;
	private final int DIALOG_HEIGHT = 300;

	/**
	 * Initialised before the constructor body runs; it is only used in the trace output there.
	 */
	String filename =  PreferencesUtil.getFileName();

	public AddAuditNodeDialog(WebApplication w, Frame p,boolean modal)
	{

        super( p, modal);
        m_w =  w;
        m_frame = p;

		// The package must be set before the title and label messages below are fetched from the
		// bundle.
		m_msgBundle.setPackage(m_sPackage);
		// Registering itself lets windowClosing dispose the dialog and windowActivated return
		// focus to the alias field.
		addWindowListener( this );
		debug("getFileName:[" + filename + "]");

	    setTitle(m_msgBundle.getMessage("1003",false));
		VtxGBPanel panel = new VtxGBPanel(new GridBagLayout());
		panel.setBorderPainter(new FixedBorderPainter(0,0,0,0));
		add(panel);

		final int INSET_AMT = 32;
		final int INSET_AMT5 = 5;

		VtxGBPanel panel2 =  new VtxGBPanel(new GridBagLayout());
		panel2.setBorderPainter(new FixedBorderPainter(INSET_AMT5,INSET_AMT5,INSET_AMT5,INSET_AMT5));

		final int DEF_I = 0;

		// panel2 fills row 1 of the outer panel with both weights at 1, so it takes any extra
		// space when the dialog is resized.
		panel.add(panel2,DEF_I,(DEF_I+1),GridBagConstraints.REMAINDER,1,1,GridBagConstraints.CENTER,(double)1,(double)1,DEF_I,DEF_I,DEF_I,DEF_I);
		LWLabel loginInstructionsLabel = new LWLabel( getLoginInstructionsMessage() );
		panel.add(loginInstructionsLabel);
		// panel2 rows run from the instructions label (0) and the separator line (1), through
		// alias, user name and service (2 to 4), down to the button row (7).
		panel2.add(loginInstructionsLabel,DEF_I,DEF_I,DEF_I,1,2,GridBagConstraints.NORTHWEST,(double)1,(double)0,30,INSET_AMT5,DEF_I,DEF_I);

		EwtComponent horizontalLine = new EwtComponent();
		horizontalLine.setForeground( new Color(0.4f, 0.6f, 0.6f) );
		horizontalLine.setFill( new LinePainter(true, false) );
		panel2.add(horizontalLine,DEF_I,1,DEF_I,1,2,15,(double)1,(double)0,INSET_AMT5,DEF_I,DEF_I,DEF_I);

		panel2.add( new LWLabel(m_msgBundle.getMessage("1004",false)),DEF_I,2,1,1,DEF_I,18,0.0,0.0,30,15,DEF_I,INSET_AMT);
		m_aliasTF = new LWTextField();
		m_aliasTF.setText("");

		panel2.add(m_aliasTF,1,2,DEF_I,1,2,13,1.0,0.0,30,DEF_I,DEF_I,DEF_I);

		// The dialog is not yet showing at this point, so windowActivated repeats this request on
		// every activation.
		m_aliasTF.requestFocus();

		panel2.add( new LWLabel(m_msgBundle.getMessage("1005",false)),DEF_I,3,1,1,DEF_I,18,0.0,0.0,30,15,DEF_I,INSET_AMT);

		m_userNameTF = new LWTextField();
		m_userNameTF.setText("");
		panel2.add(m_userNameTF,1,3,DEF_I,1,2,13,1.0,0.0,30,DEF_I,DEF_I,DEF_I);

		panel2.add( new LWLabel(m_msgBundle.getMessage("1006",false)),DEF_I,4,1,1,DEF_I,18,0.0,1.0,INSET_AMT5,15,DEF_I,INSET_AMT);

		m_serviceNameTF = new LWChoice();
		// Entries appear in the order TNSUtil returns them; an empty array leaves the choice with
		// no items.
		String[] aliases = TNSUtil.getNNTNSAlias();
		for( int i=0; i < aliases.length ; i++  )
		{
			m_serviceNameTF.addItem(aliases[i]);
			debug("We also got alias " + aliases[i]);
		}
		panel2.add(m_serviceNameTF,1,4,DEF_I,1,2,11,(double)1,(double)1,INSET_AMT5,DEF_I,DEF_I,DEF_I);


		VtxGBPanel panel3 =  new VtxGBPanel();
		panel3.add(createButtonPanel(),DEF_I,DEF_I,1,1,2,15,1.0,0.0,INSET_AMT5,DEF_I,DEF_I,DEF_I);
		ButtonBar buttonBar = new ButtonBar();
		panel3.add(buttonBar,2,0,1,1,2,15,0.3,0.0,INSET_AMT5,DEF_I,DEF_I,DEF_I);
		panel2.add(panel3,DEF_I,7,DEF_I,1,2,15,1.0,0.0,DEF_I+5,DEF_I,DEF_I,DEF_I);


		pack();
		setResizable(true);

		// The initial position is derived from the owner frame. A frame of 800x600 gives x =
		// max(400-120, 100) = 280 and y = max(300-60, 100) = 240, while a 300x200 frame gives
		// 100,100. setVisible(true) later replaces this with a screen-centred position.
		Dimension ssize = m_frame.getSize();

		int location_x = Math.max(ssize.width /2 - 120 , 100 );
		int location_y = Math.max(ssize.height /2 - 60 , 100 );
		setLocation(location_x,location_y);
	}


    /**
     * The constructor calls this method, so an override runs before any fields of a subclass are
     * initialised.
     */
    protected String getLoginInstructionsMessage() {
	debug("called the method for getting Instructions..");
	return m_msgBundle.getMessage("1007",false);
    }

	 public void setVisible(boolean visibility)
	 {
		 // Each time the dialog is shown it is centred and brought forward before the superclass
		 // makes it visible; hiding skips both steps.
		 if (visibility)
		 {
				 centerDialog();
				 toFront();
		 }
		 super.setVisible(visibility);
	 }

	 protected void centerDialog( )
     {
	         Dimension screenSize = getToolkit().getScreenSize();
	         Dimension size =  getSize();
	         // For a 1280x1024 screen and a 400x300 dialog, the location is (640-200, 512-150) =
	         // (440, 362).
	         setLocation(screenSize.width / 2 - size.width / 2, screenSize.height / 2 - size.height / 2);
     }

	 /**
	  * OK is the default button, and both buttons report to this dialog's actionPerformed.
	  */
	 private ButtonBar createButtonPanel()
     {
		 ButtonBar buttonBar = new ButtonBar();

		 String okButtonLabel = m_msgBundle.getMessage("1001",false);
		 m_okButton = new PushButton(okButtonLabel);
		 m_okButton.setDefault( true );
 		 m_okButton.setDefault( true );
		 m_okButton.addActionListener(this);

		 String cancelButtonLabel = m_msgBundle.getMessage("1002",false );
		 m_cancelButton = new PushButton(cancelButtonLabel);
		 m_cancelButton.addActionListener(this);

         buttonBar.add(m_okButton);
		 buttonBar.add(m_cancelButton);

	     return buttonBar;
     }

	 /**
	  * This must run before emptyFields, which tests only the copied strings. Trimming turns input
	  * made only of whitespace into "".
	  */
	 void getPeerStrings()
	 {
		 m_alias = m_aliasTF.getText().trim();
		 debug("alias is["+m_alias+"]");
		 m_userName = m_userNameTF.getText().trim();
		 debug("user is["+m_userName+"]");
		 m_serviceName = m_serviceNameTF.getSelectedItem().trim();
		 debug("service is["+m_serviceName+"]");
	 }

	 /**
	  * Only the alias and the user name are checked; the service name comes from the choice list.
	  */
	 private boolean emptyFields()
	 {
		 if(m_alias == null || m_alias.equals(""))
			return true;
		 if(m_userName == null || m_userName.equals(""))
			return true;
	 return false;
	 }

	 /**
	  * The dialog stays open after either alert, so the user can correct the input. It is disposed
	  * only after addAuditScheme returns.
	  */
	 private void attemptToSave()
	 {
		getPeerStrings();
		if(emptyFields())
		{
			Alert alert = null;
			alert = new Alert(m_msgBundle.getMessage("1008",false),3,1);
			alert.setTitle("");
			alert.runAlert();
			return;
		}
		else if(SystemUtil.doesAuditSchemeExist(m_alias))
		{
			Alert alert = null;
			alert = new Alert(m_msgBundle.getMessage("1009",false),3,1);
			alert.setTitle("");
			alert.runAlert();
			return;
		}

		else
		{
			debug("Calling SystemUtil to addAuditScheme");
			SystemUtil.addAuditScheme(m_alias, m_userName,m_serviceName);
			this.dispose();
		}
	}

	 public void actionPerformed(ActionEvent aevent)
	 {
	         // The event source is compared by identity with the two buttons; any other source
	         // does nothing.
	         if(aevent.getSource() == m_okButton)
			{
				// The cursor is changed around the save and set back only after attemptToSave
				// returns, including after an alert.
				VtxWindowsUtil.setCursor(3,this);
				attemptToSave();
				VtxWindowsUtil.setCursor(0,this);
			}
			else if(aevent.getSource() == m_cancelButton )
				dispose();
     }

    /**
     * Builds an event whose source is m_okButton, so it takes exactly the same save path as a real
     * click.
     */
    public void simulateOKPressedEvent()
    { actionPerformed(new ActionEvent(m_okButton,0,null));
    }

	public void windowOpened(WindowEvent windowevent){
    }
    public void windowClosing(WindowEvent windowevent)
	{
		// Disposes the window named by the event, which is this dialog, so closing it saves
		// nothing.
		windowevent.getWindow().dispose();
    }

	public void windowActivated(WindowEvent windowevent)
	{
		m_aliasTF.requestFocus();
    }
    public void windowDeactivated(WindowEvent windowevent) {
    }
    public void windowClosed(WindowEvent windowevent) {
    }
    public void windowIconified(WindowEvent windowevent){
    }
    public void windowDeiconified(WindowEvent windowevent) {
    }

    public void itemStateChanged(ItemEvent e)
	{
    }

	protected void finalize() throws Throwable
	{
		m_aliasTF           = null;
		m_okButton          = null;
		m_cancelButton      = null;
		m_frame        = null;

		super.finalize();
	}

    /**
     * Every trace line is prefixed with the class name.
     */
    public void debug(String s) { AdminTRACE.out("AddAuditNodeDialog: " + s); }
}
