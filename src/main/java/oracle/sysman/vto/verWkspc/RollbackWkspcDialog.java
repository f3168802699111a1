/*
 * Shows a modal dialog that rolls a workspace back, either to one chosen savepoint or by
 * discarding all its changes. The constructor lays out the name label, the two grouped option
 * boxes and the savepoint list, packs the window and records its packed minimum size. It then
 * fills the list from the calling VtoVerWkspcDialogs object. Switching option boxes enables or
 * disables the list through itemStateChanged. The button panel calls back OKActivated or
 * cancelActivated, and OK hands the chosen action to the same calling object. The dialog is
 * disposed whether the rollback succeeds or fails.
 */
package oracle.sysman.vto.verWkspc;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

public class RollbackWkspcDialog extends BufferedDialog implements WindowListener, VerWkspcButtonListener, ItemListener
/*
 * This dialog will be displayed as a modal dialog
 */
{
	// Member variables
	BufferedFrame m_frame = null;

	/**
	 * The button panel for this dialog
	 * @see VerWkspcButtonPanel
	 */
	private VerWkspcButtonPanel m_buttonPanel;

	/**
	 * Captured right after pack(); doLayout never lets the dialog shrink below this size.
	 */
	private final Dimension m_minSize;

	private LWCheckboxGroup rollbackGroup;

	private LWCheckbox rollbackSP;

	private LWCheckbox rollbackAll;

	private LWLabel spLabel;

	private LWChoice spChoice;

	private static final int PAD = 10;

	private static final int BORDER_PAD = 20;

	private static final int CONTROLS_PAD = 5;

	private static final int INDENT_PAD = 15;

	/**
	 * Reference to the calling class
	 * @see VtoVerWkspcDialogs
	 */
	private VtoVerWkspcDialogs m_vtoObject = null;

	public RollbackWkspcDialog(BufferedFrame frame, String wsName, VtoVerWkspcDialogs vtoObj)
	{
		super(frame, MessageHelper.getMessage("1003"), true);
		this.m_frame = frame;
		this.m_vtoObject = vtoObj;

		addWindowListener(this);

		LWContainer contentPane = new LWContainer(new BorderLayout(PAD, PAD));
		// The dialog is passed twice, as the owner and as the VerWkspcButtonListener whose
		// OKActivated and cancelActivated handle the panel's buttons.
		m_buttonPanel = new VerWkspcButtonPanel(this, this, "master", "VerWkspcRollbackWkspcDialog");
		contentPane.add(m_buttonPanel, BorderLayout.SOUTH);
		contentPane.add(getMainComponent(wsName), BorderLayout.NORTH);

		add(contentPane, BorderLayout.CENTER);
		pack();

		this.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				handleKeyPress(e.getKeyCode());
			}
		});

		// Must follow pack(); until this assignment m_minSize is null and doLayout skips its
		// clamping.
		m_minSize = getMinimumSize();
		WindowUtils.centerWindow(this, m_frame);
		// Runs last because it fills spChoice and sets the enabled state and focus of controls
		// that getMainComponent has already created.
		initDialogValues();
	}

	private LWComponent getMainComponent(String wsName)
	{
		LWComponent panelToReturn = new LWComponent();
		panelToReturn.setLayout(new GridBagLayout());

		// The workspace name is appended directly after the localized prefix text.
		LWLabel nameLabel = new LWLabel(MessageHelper.getMessage("1120") + wsName);

		rollbackGroup = new LWCheckboxGroup();
		// Created selected, so per-savepoint rollback is the default option until initDialogValues
		// finds no savepoints.
		rollbackSP = new LWCheckbox(MessageHelper.getMessage("1004"), true, rollbackGroup);
		rollbackSP.addItemListener(this);
		MnemonicUtils.processMnemonic(rollbackSP);

		rollbackAll = new LWCheckbox(MessageHelper.getMessage("1005"), false, rollbackGroup);
		rollbackAll.addItemListener(this);
		MnemonicUtils.processMnemonic(rollbackAll);

		spLabel = new LWLabel(MessageHelper.getMessage("1006"));
		spChoice = new LWChoice();
		MnemonicUtils.processMnemonic(spLabel);
		spLabel.setLabelFor(spChoice);

		VerWkspcUtilities.addComponent(panelToReturn, nameLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 2, 0, 0, new Insets(PAD, BORDER_PAD, CONTROLS_PAD, BORDER_PAD),
				40, 0, 1.0, 0);

		VerWkspcUtilities.addComponent(panelToReturn, rollbackSP, GridBagConstraints.WEST, GridBagConstraints.NONE,
				1, 2, 0, 1, new Insets(CONTROLS_PAD, BORDER_PAD, CONTROLS_PAD,
						BORDER_PAD), 40, 0, 1.0, 0);

		// The left inset is 2 * BORDER_PAD - 5 = 35 pixels, against 20 for the option boxes, so
		// the savepoint label sits indented beneath its option.
		VerWkspcUtilities.addComponent(panelToReturn, spLabel, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(
				CONTROLS_PAD, 2 * BORDER_PAD - 5, CONTROLS_PAD, CONTROLS_PAD), 0, 0, 0.0, 0.0);

		VerWkspcUtilities.addComponent(panelToReturn, spChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 1, 2, new Insets(CONTROLS_PAD, CONTROLS_PAD, CONTROLS_PAD, BORDER_PAD), 0, 0,
				1.0, 0.0);

		VerWkspcUtilities.addComponent(panelToReturn, rollbackAll, GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 2, 0, 3, new Insets(CONTROLS_PAD, BORDER_PAD, 0, BORDER_PAD),
				40, 0, 1.0, 0);

		return panelToReturn;
	}

	/**
	 * Clamps the current size up to m_minSize in each dimension before laying out; e.g. a 200x300
	 * size against a 350x250 minimum becomes 350x300.
	 */
	public void doLayout()
	{
		if (m_minSize != null)
		{
			Dimension currentSize = getSize();
			if (currentSize.width < m_minSize.width)
			{
				currentSize.width = m_minSize.width;
			}
			if (currentSize.height < m_minSize.height)
			{
				currentSize.height = m_minSize.height;
			}
			setSize(currentSize);
		}
		super.doLayout();
	}

	private void initDialogValues()
	{
		String[] spList = m_vtoObject.getRollbackSavepointsForWkspc();
		int spNum = 0;
		// A null list is handled the same as an empty one.
		if (spList != null)
		{
			spNum = spList.length;
		}
		if (spNum > 0)
		{
			// First populate the Choice component
			for (int i = 0; i < spNum; i++)
			{
				spChoice.addItem(spList[i]);
			}
			// rollbackSP keeps its selected default and takes focus when there is at least one
			// savepoint.
			rollbackSP.requestFocus();
		}
		else
		{
			// There are no savepoints for this workspace
			rollbackSP.setEnabled(false);
			// With no savepoints the per-savepoint option is unusable, so its controls are
			// disabled and rollbackAll is selected; this is why OKActivated reads spChoice only
			// when the list has items.
			spChoice.setEnabled(false);
			spLabel.setEnabled(false);
			rollbackAll.setState(true);
			rollbackAll.requestFocus();
		}
	}

	public void windowOpened(WindowEvent e)
	{}

	public void windowClosing(WindowEvent e)
	{
		dispose();
	}

	public void windowActivated(WindowEvent e)
	{}

	public void windowClosed(WindowEvent e)
	{}

	public void windowDeactivated(WindowEvent e)
	{}

	public void windowDeiconified(WindowEvent e)
	{}

	public void windowIconified(WindowEvent e)
	{}

	public void cancelActivated()
	{
		dispose();
	}

	public void OKActivated()
	/*
	 * Perform the rollback operation
	 */
	{
		String selectedSP = null;
		try
		{
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
			// The group's selected box decides the path; rollbackSP can only be the selection here
			// if the list was filled.
			if (rollbackGroup.getSelectedCheckbox() == rollbackSP)
			{
				selectedSP = spChoice.getSelectedItem();
				m_vtoObject.rollbackToSavepoint(selectedSP);
			}
			else
			{
				m_vtoObject.rollbackAllChangesInWkspc();
			}
		}
		catch (Throwable t)
		{
			// Any failure, runtime errors included, is shown in a message box instead of escaping
			// the button callback.
			VerWkspcUtilities.displayExceptionBox(t);
		}
		finally
		{
			dispose();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
		}
	}

	// Handle state change of rollbackSP and rollbackAll checkboxes
	public void itemStateChanged(ItemEvent event)
	{
		// The group reports only the box just chosen, not the one it deselects, so choosing
		// rollbackAll arrives here as its own selection and disables the savepoint label and list.
		if (event.getStateChange() == ItemEvent.SELECTED && event.getSource() == rollbackSP)
		{
			spLabel.setEnabled(true);
			spChoice.setEnabled(true);
		}
		else
		{
			spLabel.setEnabled(false);
			spChoice.setEnabled(false);
		}
	}

	/**
	 * Handle key pressed event
	 */
	final void handleKeyPress(int keyCode)
	{
		// Escape is forwarded by pushing the panel's Cancel button, so it takes the same path as a
		// click; other keys are ignored.
		try
		{
			if (keyCode == KeyEvent.VK_ESCAPE)
			{
				m_buttonPanel.getCancelButton().simulatePush();
			}
		}
		catch (Throwable t)
		{
			VerWkspcUtilities.displayExceptionBox(t);
		}
	}
}
