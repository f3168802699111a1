/*
 * Modal dialog that gathers the options for a push: a delay in seconds, a stop-on-error flag, and
 * either a parallel process count (Oracle 8 layout) or a batch size and execute-as-user flag
 * (other layout). The constructor builds the controls once through layoutComponents and
 * initControls. doModal then shows the dialog and returns _retVal. OK copies the control values
 * into the m_ fields and Cancel only sets CANCEL; both dispose the dialog, so callers read the
 * getters after doModal returns. The parallel checkbox drives onParallel, which enables the
 * process count field or disables and clears it.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.painter.BorderPainter;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.vtol.VtolRMBaseDialog;
import oracle.sysman.vto.vtol.VtolWindowsUtil;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Dialog that presents the advanced options that are used by the RM Push utility
 */
public class VtolPushOptionsDialog extends VtolRMBaseDialog
								   implements ActionListener,
											  ItemListener {

	/**
	 * These are the values doModal can return; PUSH means the getters hold the values copied by
	 * OK.
	 */
	final static public int PUSH = 0;
	final static public int CANCEL = 1;

	private LWButton _okBtn;
	private LWButton _cancelBtn;
	private LWButton _helpBtn;
	private EwtContainer _buttonPanel;


	private LWCheckbox _parallelCB;
	private LWCheckbox _stopOnErrorCB;
	private LWCheckbox _executeAsUserCB;

	private EwtContainer _parallelPanel = null;
	private EwtContainer _controlPanel = null;

	private LWLabel _processesLabel;
	private NumberTextField _processesField;
	private NumberTextField _delaySecField;
	private NumberTextField _batchSizeField;
	private boolean _isOracle8;

	/**
	 * Starts at PUSH, so a close that goes through neither OK nor Cancel also reports PUSH, with
	 * the m_ fields still at their declared defaults.
	 */
	private int _retVal = PUSH;

	/**
	 * onOK publishes these results; until OK is pressed they keep these defaults, which match what
	 * initControls puts in the controls. The numeric ones hold the raw field text, not parsed
	 * numbers.
	 */
	private boolean m_executeAsUser = true;
	private boolean m_stopOnError = true;
	private String m_delaySeconds = "0";
	private String m_batchSize = "0";
	private String m_parallelism = "0";

	static private MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolPushOptionsDialog(BufferedFrame frame, boolean isOracle8) {
		super(frame, msgBundle.getMessage("5000", false), true);
		// Must be stored before layoutComponents, which chooses the layout from it.
		_isOracle8 = isOracle8;
		layoutComponents();
		// Set the help book and help topic.
		setHelpBook("master");
		setHelpTopic("VtolPushOptionsDialog");
	}

	/**
	 * Returns the code set by whichever button closed the dialog; for a modal dialog
	 * setVisible(true) blocks until dispose hides it.
	 */
	public int doModal() {
		setVisible(true);
		return _retVal;
	}

	public String getDelaySeconds() {
		return m_delaySeconds;
	}

	public String getBatchSize() {
		return m_batchSize;
	}

	public String getParallelism() {
		return m_parallelism;
	}

	public boolean getStopOnError() {
		return m_stopOnError;
	}

	public boolean getExecuteAsUser() {
		return m_executeAsUser;
	}

	private void layoutComponents() {
		// Generate controls
		_buttonPanel = new VtxButtonPanel();
		_controlPanel = new EwtContainer();
		_okBtn = new LWButton(msgBundle.getMessage("4064", false));
		_cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
		_helpBtn = new HelpButton();

		_parallelPanel = new EwtContainer();
		_controlPanel = new EwtContainer();

		_parallelCB = new LWCheckbox(msgBundle.getMessage("5001", false));
		_stopOnErrorCB = new LWCheckbox(msgBundle.getMessage("3891", false));
		_executeAsUserCB = new LWCheckbox(msgBundle.getMessage("3841", false));

		_processesLabel = new LWLabel(msgBundle.getMessage("3894", false) + ":");

		_processesField = new NumberTextField();
		_delaySecField = new NumberTextField();
		_batchSizeField = new NumberTextField();

		// Only OK, Cancel and the parallel checkbox get listeners here; the help button is not
		// routed through actionPerformed.
		_okBtn.addActionListener(this);
		_cancelBtn.addActionListener(this);
		_parallelCB.addItemListener(this);

		// Set the layout manager for the panels and dialog
		setLayout(new BorderLayout());
		_controlPanel.setLayout(new GridBagLayout());
		_parallelPanel.setLayout(new GridBagLayout());

		// Add the buttons to the button panel
		_buttonPanel.add(_okBtn);
		_buttonPanel.add(_cancelBtn);
		_buttonPanel.add(_helpBtn);

		add(_buttonPanel, BorderLayout.SOUTH);

		LWLabel label = new LWLabel(msgBundle.getMessage("3892", false) + ":");
		label.setLabelFor(_delaySecField);
		_addComponent(_controlPanel, label,
					  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					  0, 0,
					   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

		_addComponent(_controlPanel, _delaySecField,
					  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
					  1, 0,
					   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

		_addComponent(_controlPanel, _stopOnErrorCB,
					  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
					  2, 0,
					   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

		// Oracle 8 shows the parallel group; otherwise batch size and execute-as-user are shown
		// instead. Controls left out still exist and keep their initControls values, so onOK
		// copies batch size "0" and execute-as-user true on Oracle 8, and parallelism "0"
		// elsewhere because the parallel checkbox stays unchecked.
		if (_isOracle8) {
			_addComponent(_parallelPanel, _parallelCB,
						  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
						  0, 0,
						  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
			_processesLabel.setLabelFor(_processesField);
			_addComponent(_parallelPanel, _processesLabel,
						  GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
						  1, 0,
						  new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
			_addComponent(_parallelPanel, _processesField,
						  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
						  2, 0,
						  new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

			// The group box around the parallel controls takes the same message as the parallel
			// checkbox for its title.
			BorderPainter parallelBorderPainter = UIManager.createGroupBoxPainter(
					msgBundle.getMessage("5001", false));
			_parallelPanel.setBorderPainter(parallelBorderPainter);

			_addComponent(_controlPanel, _parallelPanel,
						  GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, 1, 3,
						  0, 1,
						  new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		}
		else {

			LWLabel label2 = new LWLabel(msgBundle.getMessage("3840", false) + ":");
			label2.setLabelFor(_batchSizeField);
			_addComponent(_controlPanel, label2,
						  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1,
						  0, 1,
						   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);

			_addComponent(_controlPanel, _batchSizeField,
						  GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 1,
						  1, 1,
						   new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
			_addComponent(_controlPanel, _executeAsUserCB,
						  GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 1, 1,
						  2, 1,
						   new Insets(5, 5, 5, 5), 0, 0, 1.0, 0);

		}

		// Initialize controls to their default values
		initControls();
		// Add the control panel
		add(_controlPanel, BorderLayout.CENTER);

		// The fixed 350 by 150 size is set before centering so centerOverParent works from the
		// final dimensions.
		setSize(350, 150);

		// Center dialog
		VtolWindowsUtil.centerOverParent(this);
	}

	/*
	 * Initialize all controls
	 */
	private void initControls() {

		// Initialize checkboxes
		_parallelCB.setState(false);
		// These defaults mirror the m_ field initializers: parallel off, stop on error and execute
		// as user on.
		_stopOnErrorCB.setState(true);
		_executeAsUserCB.setState(true);

		// Processes stay disabled until parallel push is checked
		_processesField.setText("0");
		// Disabled as in onParallel's unchecked branch, so the start state matches the parallel
		// checkbox being off.
		_processesField.setEnabled(false);
		_processesLabel.setEnabled(false);

		_delaySecField.setText("0");

		_batchSizeField.setText("0");
	}

	/*
	 * Called when the OK button has been pressed
	 */
	private void onOK() {

		_retVal = PUSH;

		m_executeAsUser = _executeAsUserCB.getState();
		m_stopOnError = _stopOnErrorCB.getState();
		m_delaySeconds = _delaySecField.getText();
		m_batchSize = _batchSizeField.getText();
		// The process count is taken only while parallel is checked; for example, checked with "4"
		// gives "4", and unchecked gives "0" whatever the field shows.
		if (_parallelCB.getState()) {
			m_parallelism = _processesField.getText();
		}
		else {
			m_parallelism = "0";
		}

		// The values are copied before dispose so they are already set when doModal returns.
		dispose();
	}

	/*
	 * Called when the cancel button has been pressed
	 */
	private void onCancel() {
		// Leaves the m_ fields untouched, so the getters still return earlier values or the
		// defaults.
		_retVal = CANCEL;
		dispose();
	}

	/**
	 * Unchecking resets the count to "0", so re-enabling starts from zero rather than from the
	 * last value typed.
	 */
	private void onParallel() {
		if (_parallelCB.getState()) {
			_processesField.setEnabled(true);
			_processesLabel.setEnabled(true);
		}
		else {
			_processesField.setText("0");
			_processesField.setEnabled(false);
			_processesLabel.setEnabled(false);
		}

		// Repaints both controls at once so the changed enabled state shows immediately.
		_processesLabel.paintImmediate();
		_processesField.paintImmediate();

	}

	/**
	 * Called by the AWT Event mechanism when an Item event is
	 * received on one of the controls.
	 */
	public void itemStateChanged(ItemEvent event) {

		// Only the parallel checkbox is registered with this item listener.
		if (event.getSource() == _parallelCB)
			onParallel();

	}

	/**
	 * Called by the AWT Event mechanism when an Action event is
	 * received on one of the controls.
	 */
	public void actionPerformed(ActionEvent event) {

		// Events are matched by source identity against the two buttons.
		if (event.getSource() == _okBtn) {
			onOK();
		}

		else if (event.getSource() == _cancelBtn) {
			onCancel();
		}
	}


}
