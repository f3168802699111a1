package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import oracle.ewt.EwtComponent;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;

// Base class to help child classes with the use of dialogs
class VtdServiceTypeDialog extends VtdOKDialog implements VtdOKDialogListener
{
	// The service type that is using this dialog
	private VtdServiceType m_serviceType;

	// The service for which these credentials apply
	private VtdService m_service;

	// The nextField to recieve focus
	protected Component	m_focusField;

	// Hold refs to the various components for access by child dialogs
	protected EwtComponent m_rightPanel = null;
	protected EwtComponent m_rightCenterPanel = null;

	// Minimum width of the dialog
	private final int DIALOG_WIDTH = 485;

	// Shared owner frame used when the service has no session frame
	private static BufferedFrame s_fallbackFrame = null;

	// Static method that is used to set the session frame
	protected static BufferedFrame getSessionFrame(VtdService service)
	{
		// Static because it runs inside the super call, before any field of this dialog is set.
		Vtd.TRACE("VtdServiceTypeDialog.getSessionFrame");

		BufferedFrame frame = null; 

		// service must be non-null. A missing session or application falls through to one shared frame.
		if (service.getSession() != null && service.getSession().getApp() != null)
		{
			frame = (BufferedFrame) service.getSession().getApp().getFrame();
		}
		else
			Vtd.TRACE("  * no session or session.getApp()");

		if (frame == null)
		{
			Vtd.TRACE("  * frame is null, need to crate one...");
			// Fallback so the dialog always has an owner frame.
			if (s_fallbackFrame == null)
				s_fallbackFrame = new BufferedFrame();
			frame = s_fallbackFrame;
		}
		
		return frame;
	}

	// Return the parent service of the dialog
	public VtdService getService()
	{
		return m_service;
	}

	VtdServiceTypeDialog(VtdServiceType typ, VtdService service)
	{
 		super(getSessionFrame(service));

		// Now set the size
		setMinSize(DIALOG_WIDTH,0);
		// Width is held at DIALOG_WIDTH or more; the height minimum of 0 leaves height to the
		// layout.
		setResizable(false);

		// Set the parent class as the listener for this dialog
		setListener(this);

		m_serviceType = typ;
 		m_service = service;
		initialize();

		// m_serviceType must be non-null here; the help topic is optional.
		String topic = m_serviceType.getHelpTopic();
		if (topic != null)
			setHelpTopic(topic);
	}

	// (re)initialize the subclasses fields
	protected void initialize()
	{
		super.initialize();

		setLayout(new BorderLayout());

		// All work happens in the center panel, so define this...
		m_centerPanel = new EwtComponent();
		// All content sits in the inherited center panel.
		this.add ("Center", m_centerPanel);

		EwtComponent leftPanel = new EwtComponent();
		leftPanel.setBackground(Color.black);
		leftPanel.setBorderPainter (new SeparatorBorderPainter(new FixedBorderPainter(0, 0, 0, 0), 1, true, 3));
		
		// Now add a FixedBorderPainter which is simply a blank border
		leftPanel.setBorderPainter (new FixedBorderPainter(0, 0, 0, 0));

		// The button panel, created below
		EwtComponent buttonPanel = null;

		// Only show the image when not launched externally
		if( System.getProperty("EXTLAUNCH") == null )
		{
			// Determine what image bundle to load
			ImageBundle imgBundle = new ImageBundle(Vtd.getAvailableApplication(), "Vtk");

    		// Create an image canvas and return the image to my Vtk bundle
    		ImageCanvas ic = new ImageCanvas(imgBundle.getImage("1000"));

			// Set the center image
			leftPanel.setLayout (new BorderLayout());
			// The image is shown only when the EXTLAUNCH system property is unset; otherwise the
			// left panel stays empty.
			leftPanel.add ("Center", ic);
		}

		// Now define the center region
		m_rightPanel = new EwtComponent();
		m_rightPanel.setLayout (new BorderLayout());
		m_rightPanel.setBorderPainter (new FixedBorderPainter(10, 10, 0, 10));
		
		// This is the content that really should be sorted out...
		m_rightCenterPanel = new EwtComponent();
		m_rightCenterPanel.setLayout (new BorderLayout());
		// Child dialogs put their fields here, at the top of the right panel and above the
		// buttons.
		m_rightPanel.add ("North", m_rightCenterPanel);
		
		// Now add a button panel to the south
		buttonPanel = this.createButtonPanel();
		buttonPanel.setBorderPainter (new FixedBorderPainter(10, 10, 10, 0));
		m_rightPanel.add ("South", buttonPanel);
		
		// Now add the left and right panel
		m_centerPanel.setLayout (new BorderLayout(5, 0));
		m_centerPanel.add ("West", leftPanel);
		m_centerPanel.add ("Center", m_rightPanel);
	}
	
	// Sets the component that receives focus when the dialog is shown
	public void setFocusComponent(Component c)
	{
		super.setFocusComponent(c);
		// Kept so setVisible can request focus on this component each time the dialog is shown.
		m_focusField = c;
	}

	// Finish the dialog, recording whether credentials were obtained
	public void doEndDialog(boolean okPressed)
	{
		if (Vtd.DEBUG)
			Vtd.TRACE("VtdServiceType.doEndDialog");

		// Don't need to save credentials unless on OK
		m_serviceType.setSavePrefCredNeeded(false);

		// The save flag was cleared first, so a cancel or a failed read never leaves it set.
		if(okPressed)
		{
			// Reset the credentials before reading them from the dialog
			getService().getConnectInfo().initCredentials();
			// Credentials are reset before reading, so values from an earlier attempt cannot
			// survive.
			if( !m_serviceType.getCredentialsValues(getService()) )
			{
				m_serviceType.setHaveCredentials(false);
				if (Vtd.DEBUG)
					Vtd.TRACE("  * getCredentialsValues returns false");
				// Returning here skips hiding and disposing, so the dialog stays open for
				// correction.
				return;
			}
			else if(m_serviceType.m_maySavePrefCred)
			{
				// Now save the credentials to the pref store if requested
				if(m_serviceType.m_addPCCheckBox.getState())
					m_serviceType.setSavePrefCredNeeded(true);
			}

			m_serviceType.setHaveCredentials(true);
		}
		else
			m_serviceType.setHaveCredentials(false);

		setVisible(false);
		dispose();
	}

	// Implements the VtdOKDialogListener's interface okDialogDone
	public void okDialogDone(boolean ok, VtdOKDialog busyDialog)
	{
	}


	// When shown, give focus to the focus field and update the save credentials state
	public void setVisible(boolean show)
	{
		if (show)
		{
			boolean enterOn = false;

			if ( m_serviceType.allRequiredFieldsEntered() )
				enterOn = true;
			else
				enterOn = false;

			if ( m_focusField != null)
				m_focusField.requestFocus();
			// Refresh the save-credentials state for this service before the dialog appears.
			m_serviceType.setSavePrefCredState(getService());
		}
		super.setVisible(show);
	}

	public EwtComponent getCenterPanel()
	{
		// Returns the right center panel, not the inherited m_centerPanel.
		return m_rightCenterPanel;
	}
}
