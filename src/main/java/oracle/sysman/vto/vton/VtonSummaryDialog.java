package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Summary dialog with an intro text, a read-only summary and OK/Cancel buttons.
 */
public class VtonSummaryDialog extends BufferedDialog implements ActionListener, ComponentListener, WindowListener
{

	/**
	 * One message bundle shared by all instances for button labels.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	// Parent frame
	private BufferedFrame m_frame = null;	
	//Text message to be displayed at the top of summary
	private String m_intro = "";

	//Summary text initialised
	private String m_summary = "";

	// OK Button
	private LWButton okButton = null;

	// Cancel Button
	private LWButton cancelButton = null;
	
	/**
	 * Starts false and is set only by onOK. Cancel, Escape and closing the window all leave it
	 * false.
	 */
	private  boolean m_isOKPressed = false;
	
	//Grid bag layout manager to align components on the dialog
	private GridBagLayout gridbag;
   
	// Nls label displaying introductory text
	private MultiLineLabel nlsLabel = null;

	//LW text area to display summary with scroll box which wraps the text area 
	private LWTextArea summaryTextArea = null;
	private ScrollBox summaryScroll = null;
	
	/**
	 *Constructor
	 * @param frame the parent frame
	 * @param introStr Text message to be displayed at the top of summary
	 * @param summaryStr  Summary text initialised
	 * @param title  dialog title
	 * @param helpTopic help topic name
	 */
	public VtonSummaryDialog(BufferedFrame frame, String introStr, String summaryStr, String title, String helpTopic)
	{

		// The dialog is modal, so the caller can read isOKPressed once it is closed.
		super(frame, title, true);
		
		// Must be created before createSummaryPanel runs, because that method sets it as the panel
		// layout and registers constraints on it.
		gridbag = new GridBagLayout();
		EwtContainer summaryPanel = null;
		m_frame = frame;
		m_intro = introStr;
		m_summary = summaryStr;
		setLayout(new BorderLayout());
		// windowOpened puts focus on the summary text, and windowClosing disposes the dialog
		// without setting the OK flag.
		addWindowListener(this);

		// Populate summary panel
		// Create the summary info panel
		summaryPanel = createSummaryPanel();
		if (summaryPanel != null)
		{
			add(summaryPanel, BorderLayout.CENTER);
		}

		//Create the button panel
		EwtContainer oBtnPanel = new VtxButtonPanel();

		// OK Button
		okButton = new LWButton(m_msgBundle.getMessage("3027", false));
		okButton.setLeftmost(true);
		okButton.addActionListener(this);
		okButton.setDefault(true);
		oBtnPanel.add(okButton);

		// Cancel Button
		cancelButton = new LWButton(m_msgBundle.getMessage("3028", false));
		cancelButton.setRightmost(true);
		cancelButton.addActionListener(this);
		oBtnPanel.add(cancelButton);

		// Escape pushes the Cancel button, so it takes the same path as clicking Cancel.
		addKeyListener(
			new KeyAdapter()
		{
			public
			void keyReleased(
				KeyEvent evt)
			{
				handleKeyRelease(evt.getKeyCode());
			}
		}
		);

		/* add the help button to whatever button panel we create */
		HelpButton helpButton = new HelpButton();

		setHelpBook("master");
		setHelpTopic(helpTopic);
		oBtnPanel.add(helpButton);

		//Add button panel at the bottom of dialog
		add (oBtnPanel, BorderLayout.SOUTH);

		// The size is set before centering, so the window is centered using its final size.
		setSize(450,450);
		WindowUtils.centerWindow(this, frame);
	}

	 /**
	 * Creates the summary panel of the dialog.
	 * @return the panel object
	 */
	 protected EwtContainer createSummaryPanel()
	 {
		 EwtContainer summaryPanel = new EwtContainer();
		 GridBagConstraints c = null;
		 summaryPanel.setLayout(gridbag);

		 // Intro text label
		 nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),m_intro);
		 nlsLabel.setAlignment(1);
		 // REMAINDER gives each component its own row. With weighty 0 the label keeps its height,
		 // and the scroll box below, with weighty 1, takes all extra vertical space.
		 c = new GridBagConstraints();
		 c.anchor = GridBagConstraints.NORTHWEST;
		 c.fill  = GridBagConstraints.HORIZONTAL;
		 c.gridheight = 1;
		 c.gridwidth = GridBagConstraints.REMAINDER;
		 c.gridx = GridBagConstraints.RELATIVE;
		 c.gridy = GridBagConstraints.RELATIVE;
		 c.insets = new Insets(10, 10, 0, 10);
		 c.ipadx = 0;
		 c.ipady = 0;
		 c.weightx = 1.0;
		 c.weighty = 0.0;
		 gridbag.setConstraints(nlsLabel, c);
		 summaryPanel.add(nlsLabel);

		 // LW text area 
		 summaryTextArea = new LWTextArea(m_summary);
		 summaryTextArea.setEditable(false);

		 // Scroll box
		 summaryScroll = new ScrollBox(summaryTextArea, 0,
					    0);
		 // The same constraints object is reused. GridBagLayout.setConstraints stores a copy, so
		 // changing it does not affect the label.
		 c.anchor = GridBagConstraints.NORTHWEST;
		 c.fill = GridBagConstraints.BOTH;
		 c.gridheight = 1;
		 c.gridwidth = GridBagConstraints.REMAINDER;
		 c.gridx = GridBagConstraints.RELATIVE;
		 c.gridy = GridBagConstraints.RELATIVE;
		 c.insets = new Insets(0,  10, 10, 10);
		 c.ipadx = 0;
		 c.ipady = 0;
		 c.weightx = 1.0;
		 c.weighty = 1.0;
		 gridbag.setConstraints(summaryScroll, c);
		 // To support Accessibility
		 summaryTextArea.getAccessibleContext().setAccessibleName(getTitle());
		 summaryPanel.add(summaryScroll);

		 
		 return summaryPanel;
	 }
	/**
	 * Initalises the summary text
	 */
	protected void initializeSummary()
	{
	}

	/**
	 * sets the text message displayed at the t op of summary
	 * @param intro the text message
	 */
	public void setIntroText(String intro)
	{
		m_intro = intro; 
		if (nlsLabel != null)
		{
			nlsLabel.setText(intro);
		}
	}

	/**
	 * sets the summary to be displayed
	 * @param summary the text to be displayed
	 */
	public void setSummaryText(String summary)
	{
		m_summary = summary; 
		if (summaryTextArea != null)
		{
			summaryTextArea.setText(summary);
		}
	}

	/**
	 * Sets editable flag
	 * @param flag true if summary is editable
	 */
	public void setEditable(boolean flag)
	{
		if (summaryScroll != null)
		{
			summaryScroll.setEnabled(flag);
		}
	}

	/**
	 * Handles the key release
	 * @param keyCode the key code
	 */
	final void handleKeyRelease(int keyCode)
	{
		if (keyCode == KeyEvent.VK_ESCAPE)
		{
			cancelButton.simulatePush();
		}	
	}

	/**
	 * Handles the button click
	 * @param evt the action event object
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// The flag is set before dispose, so isOKPressed is already true when the modal call
		// returns.
		if (evt.getSource() == okButton)
		{
			onOK();
			dispose();
		}
		else if (evt.getSource() == cancelButton)
		{
			dispose();
		}	
	}

	/**
	 * Handles OK Button event
	 */
	void onOK()
	{
		m_isOKPressed = true;
	}

	/**
	 * Returns true, if the user has pressed the OK button, false otherwise
	 * @return isOKPressed flag indicating whether OK button was pressed
	 */
	public boolean isOKPressed()
	{
		// Meaningful only after the dialog has closed.
		return m_isOKPressed;
	}
	
	// -----------------------------------------------------------
	// 			  Component Listener implementation
	// -----------------------------------------------------------

	public void componentResized(ComponentEvent evt)
	{

	}

	public void componentMoved(ComponentEvent evt)  
	{
	}

	public void componentShown(ComponentEvent evt) 
	{

	}

	public void componentHidden(ComponentEvent evt)
	{
   
	}

	// -----------------------------------------------------------
	//             Window Listener Implementation
	// -----------------------------------------------------------

	public void windowOpened(WindowEvent e) 
	{
		summaryTextArea.requestFocus();
	}

	// -----------------------------------------------------------
	public void windowClosing(WindowEvent e)
	{
		// Closing the window counts as cancel: the OK flag stays false.
		dispose();
	}
	// -----------------------------------------------------------
	public void windowClosed(WindowEvent e)
	{
	}
	// -----------------------------------------------------------
	public void windowIconified(WindowEvent e)  
	{
	}
	// -----------------------------------------------------------
	public void windowDeiconified(WindowEvent e)
	{
	}
	// -----------------------------------------------------------	
	public void windowActivated(WindowEvent e) 
	{
	}
	// -----------------------------------------------------------
	public void windowDeactivated(WindowEvent e)  
	{
	}

}
