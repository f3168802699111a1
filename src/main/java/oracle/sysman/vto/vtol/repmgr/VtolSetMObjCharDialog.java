package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vtl.VtlRepMgrApp;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Modal dialog asking whether to use existing views and code and whether to copy rows for a master
 * object. doModal returns OK or OKALL, and the choices are read through the getters afterwards.
 */
public class VtolSetMObjCharDialog extends VtolRMBaseDialog implements
		ActionListener
{
	// public constants

	public static final int OK = 0; // user selects OK to masterobject dialog
									// parameters

	public static final int OKALL = 1; // user selects OK to all

	// private data members

	private LWButton _okBtn; // OK button

	private LWButton _okAllBtn; // OKALL button

	private LWButton _helpBtn; // Help button

	private EwtContainer _buttonPanel = null; // button panel

	private EwtContainer _controlPanel = null; // control panel

	private LWCheckbox _useExistingCB; // use existing views / code

	private LWCheckbox _copyRowsCB; // copy rows

	// message strings

	private String _okText; // OK button text

	private String _helpText; // Help button text

	private String _useExistingText; // Use existing text

	private String _copyRowsText; // Copy checkbox text

	private BufferedFrame m_frame;

	private boolean m_useExisting = VtlRepMgrApp.MGRP_ADDOBJ_USE_EXISTING;

	private boolean m_copyRows = VtlRepMgrApp.MGRP_ADDOBJ_COPY_ROWS;

	private RepObjType m_type;

	private int m_retVal = OK;

	/**
	 * msgBundle
	 */
	private static MessageBundle msgBundle = new MessageBundle("Vtol");

	/**
	 * VtolSetMObjCharDialog -> VtolSetMObjCharDialog
	 * 
	 * @param frame
	 *            BufferedFrame
	 * @param label
	 *            String
	 * @param type
	 *            RepObjType
	 */
	public VtolSetMObjCharDialog(BufferedFrame frame, String label,
			RepObjType type)
	{
		// doModal relies on setVisible blocking until a button disposes the dialog, so the third
		// argument is passed as true.
		super(frame, label, true);
		m_frame = frame;
		m_type = type;

		layoutComponents();
		// Must follow layoutComponents, which creates the checkboxes; this sets them from the
		// stored defaults.
		initializeControls();

		// Set help locations
		setHelpBook("master"); // master help book
		setHelpTopic("VtolSetMObjCharDialog");

	}

	// accessors

	/**
	 * doModal -> int
	 * 
	 * @return int
	 */
	public int doModal()
	{
		setVisible(true); // forces synchronous wait for dialog

		// Closing the window without pressing a button leaves this at OK and the choices at their
		// defaults.
		return m_retVal;
	}

	/**
	 * getUseExisting -> boolean
	 * 
	 * @return boolean
	 */
	public boolean getUseExisting()
	{
		return m_useExisting;
	}

	/**
	 * getCopyRows -> boolean
	 * 
	 * @return boolean
	 */
	public boolean getCopyRows()
	{
		return m_copyRows;
	}

	private void layoutComponents()
	{
		// load translated strings

		LoadTranslatedStrings();

		// instantiate controls

		_buttonPanel = new VtxButtonPanel();
		_controlPanel = new EwtContainer();
		_okBtn = new LWButton(_okText);
		_okAllBtn = new LWButton(
				msgBundle.getMessage("9070", false));
		_helpBtn = new HelpButton();
		_useExistingCB = new LWCheckbox(_useExistingText);
		_copyRowsCB = new LWCheckbox(_copyRowsText);

		if (m_type != RepObjType.TABLE)
		{
			_copyRowsCB.setState(false);
		}

		// event handler registration

		_okBtn.addActionListener(this);
		_okAllBtn.addActionListener(this);

		// layout management

		setLayout(new BorderLayout());

		// set up controls panel

		_controlPanel.setLayout(new GridBagLayout());

		// set up buttons panel
        _buttonPanel.add(_okBtn);
        _buttonPanel.add(_okAllBtn);
        _buttonPanel.add(_helpBtn);
		add(_buttonPanel, BorderLayout.SOUTH);

		// dialog controls layout

		_addComponent(_controlPanel, _useExistingCB, GridBagConstraints.WEST, 0,
				1, 1, 0, 0, new Insets(5, 5, 5, 5), 0,
				0, 1.0d, 0.0);

		_addComponent(_controlPanel, _copyRowsCB, GridBagConstraints.WEST, 0, 1,
				1, 1, 0, new Insets(5, 5, 5, 5), 0,
				0, 1.0d, 0.0);

		// layout

		add(_controlPanel, BorderLayout.CENTER);

		// show

		this.setSize(320, 125);
		// Called after setSize so that centering uses the final dialog size.
		VtolWindowsUtil.centerOverParent(this);
	}

	private void initializeControls()
	{
		_useExistingCB.setState(m_useExisting);
		_copyRowsCB.setState(m_copyRows && m_type == RepObjType.TABLE);
	}

	private void LoadTranslatedStrings()
	{
		_okText = msgBundle.getMessage("9021", false);

		_helpText = msgBundle.getMessage("9022", false);

		_useExistingText = msgBundle.getMessage("3101", false);

		_copyRowsText = msgBundle.getMessage("3102", false);
	}

	/**
	 * Copies the checkbox states into the fields that the getters return once the dialog has
	 * closed.
	 */
	private void saveUserChoices()
	{
		m_useExisting = _useExistingCB.getState();

		m_copyRows = _copyRowsCB.getState();
	}

	private void onOK()
	{
		// save components

		saveUserChoices();

		// get out of dialog

		m_retVal = OK;

		// m_retVal and the choices are set before dispose, because disposing releases the waiting
		// doModal.
		this.dispose();
	}

	private void onOKAll()
	{
		// save components

		saveUserChoices();

		// get out of dialog

		m_retVal = OKALL;

		this.dispose();
	}

	/**
	 * Only OK and OK All register this listener; any other source is ignored.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		if(evt.getSource() == _okBtn) // OK button
		{
			onOK();
		}
		else if (evt.getSource() == _okAllBtn)
		{
			onOKAll();
		}
	}
}
