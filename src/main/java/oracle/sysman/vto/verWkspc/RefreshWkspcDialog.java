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

import javax.swing.JOptionPane;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * The Refresh Workspace dialog.
 */
public class RefreshWkspcDialog
	extends BufferedDialog
	implements WindowListener, VerWkspcButtonListener, ItemListener
{
	/**
	 * The Frame from which the dialog was invoked.
	 */
	BufferedFrame	m_frame;
    /** The button panel of the dialog.
     */
    private VerWkspcButtonPanel m_buttonPanel;
	/**
	 * The minimum size of the dialog.
	 */
	private final Dimension m_minSize;
	/**
	 * A check box to indicate whether to refresh all tables.
	 */
	private LWCheckbox refreshAll;
	/**
	 * A check box to indicate whether to refresh a table.
	 */
	private LWCheckbox refreshTable;
	/**
	 * A label for the table name chooser.
	 */
	private LWLabel tableLabel;
	/**
	 * A choice for the user to pick the table name.
	 */
	private LWChoice tableChoice;
	/**
	 * A label for the where clause.
	 */
	private LWLabel whereLabel;
	/**
	 * A text area for the where clause.
	 */
	private LWTextArea whereText;

	/** The standard padding for all dialog fields.
	 */
	private static final int PAD=10;
	/** The standard padding for dialog borders.
	 */
	private static final int BORDER_PAD = 20;
	/** The standard padding for logically grouped controls.
	 */
	private static final int CONTROLS_PAD = 5;
	/** The indent padding for subordinate controls.
	 */
	private static final int INDENT_PAD = 20;

    private VtoVerWkspcDialogs m_vtoObject = null;

	/**
     * Constructs a modal Refresh Workspace dialog,
     * with the given title and
     * for the given Frame.
     */
    public RefreshWkspcDialog(BufferedFrame frame, String title,
	                          VtoVerWkspcDialogs vto) {
        // The dialog caption always comes from message 1010; the title argument only appears in
        // the info label.
        super(frame, MessageHelper.getMessage("1010"), true);
		m_frame = frame;
        m_vtoObject = vto;

		addWindowListener(this);

		LWContainer container = new LWContainer(new BorderLayout(PAD, PAD));

		m_buttonPanel = new VerWkspcButtonPanel(this, this,"master","VerWkspcRefreshWkspcDialog");

        container.add(m_buttonPanel, BorderLayout.SOUTH);
		container.add(getMainComponent(title), BorderLayout.NORTH);

		add(container, BorderLayout.CENTER);
		// pack() lays the dialog out before m_minSize is assigned, so the null guard in doLayout
		// skips clamping during this call.
		pack();
		// Escape triggers the Cancel button.
		addKeyListener(new KeyAdapter() { public void keyPressed(KeyEvent e) { handleKeyPress(e.getKeyCode()); } });
		// Captured after pack(); doLayout never lets the dialog shrink below this packed minimum.
		m_minSize = getMinimumSize();
		WindowUtils.centerWindow(RefreshWkspcDialog.this, frame);
		// Must run after getMainComponent, since it fills tableChoice and may disable
		// refreshTable.
		initDialogControlValues();
    }

	private LWComponent getMainComponent(String title)
	{
		LWComponent main = new LWComponent();
		main.setLayout(new GridBagLayout());
		LWLabel info = new LWLabel(MessageHelper.getMessage("1120") + title);

		LWCheckboxGroup cbg = new LWCheckboxGroup();
		// refreshAll and refreshTable share one group, so exactly one is selected. Both
		// register with itemStateChanged, as the group reports only the box just chosen.
		refreshAll = new LWCheckbox(MessageHelper.getMessage("1011"), true, cbg);
		refreshAll.addItemListener(this);
		MnemonicUtils.processMnemonic(refreshAll);
		refreshTable = new LWCheckbox(MessageHelper.getMessage("1012"), false, cbg);
		refreshTable.addItemListener(this);
		MnemonicUtils.processMnemonic(refreshTable);
		tableLabel = new LWLabel(MessageHelper.getMessage("1013"));
		tableChoice = new LWChoice();
		MnemonicUtils.processMnemonic(tableLabel);
		tableLabel.setLabelFor(tableChoice);
		whereLabel = new LWLabel(MessageHelper.getMessage("1014"));
		whereText = new LWTextArea();
		MnemonicUtils.processMnemonic(whereLabel);
		whereLabel.setLabelFor(whereText);

		VerWkspcUtilities.addComponent(main, info, 				GridBagConstraints.WEST, 0, 1, 2, 0, 0, new Insets(PAD,BORDER_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);

		VerWkspcUtilities.addComponent(main, refreshAll,		GridBagConstraints.WEST, 0, 1, 2, 0, 1, new Insets(CONTROLS_PAD,BORDER_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);
		VerWkspcUtilities.addComponent(main, refreshTable,		GridBagConstraints.WEST, 0, 1, 2, 0, 2, new Insets(CONTROLS_PAD,BORDER_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);
		// Left inset BORDER_PAD + INDENT_PAD = 20 + 20 = 40 indents the table controls under
		// refreshTable.
		VerWkspcUtilities.addComponent(main, tableLabel,		GridBagConstraints.WEST, 0, 1, 1, 0, 3, new Insets(CONTROLS_PAD,BORDER_PAD+INDENT_PAD,CONTROLS_PAD,CONTROLS_PAD),   0, 0, 0.0, 0.0);
		VerWkspcUtilities.addComponent(main, tableChoice,		GridBagConstraints.WEST, 2, 1, 1, 1, 3, new Insets(CONTROLS_PAD,CONTROLS_PAD,CONTROLS_PAD,BORDER_PAD),   20, 0, 1.0, 0.0);
		VerWkspcUtilities.addComponent(main, whereLabel,		GridBagConstraints.WEST, 0, 1, 1, 0, 4, new Insets(CONTROLS_PAD,BORDER_PAD+INDENT_PAD,0,CONTROLS_PAD),   0, 0, 0.0, 0.0);
		VerWkspcUtilities.addComponent(main, whereText,			GridBagConstraints.WEST, 1, 2, 1, 1, 4, new Insets(CONTROLS_PAD,CONTROLS_PAD,0,BORDER_PAD),   20, 25, 1.0, 0.0);

		// Table controls start disabled to match the initial refreshAll selection.
		setSensitivityOfTableComponents(false);
		return main;
	}

    /**
     * Overriden to enforce the minimum size.
     */
    public void doLayout()
    {
		if ( m_minSize != null )
		{
			Dimension	size = getSize();

			if ( size.width < m_minSize.width)
				size.width = m_minSize.width;

			if (size.height < m_minSize.height)
				size.height = m_minSize.height;

			setSize(size);
		}

        super.doLayout();
    }

    /**
     * Called when the window opens.
     */
    public void windowOpened(WindowEvent event)
    {
    }

    /**
     * Performs the same function as the Cancel button.
     */
    public void windowClosing(WindowEvent event)
    {
        // Closing the window only disposes it; no refresh is requested.
        dispose();
    }

    /**
     * Called when the window is activated.
     */
    public void windowActivated(WindowEvent event)
    {
    }

    /**
     * Called when the window is closed.
     */
    public void windowClosed(WindowEvent event)
    {
    }

    /**
     * Called when the window is deactivated.
     */
    public void windowDeactivated(WindowEvent event)
    {
    }

    /**
     * Called when the window is de-iconified.
     */
    public void windowDeiconified(WindowEvent event)
    {
    }

    /**
     * Called when the window is iconified.
     */
    public void windowIconified(WindowEvent event)
    {
    }

    // Implementation of VerWkspcButtonListener interface
    /** Implements VerWkspcButtonListener
     */
	public void cancelActivated()
	{
		dispose();
	}

    /** Implements VerWkspcButtonListener
     */
    public void OKActivated()
    {
		try
		{
			// The wait cursor is reset in the finally block on every path.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, RefreshWkspcDialog.this);
			if ( refreshAll.getState() )
			{
				m_vtoObject.refreshWkspc();
			}
			else
			{
				String tname = tableChoice.getSelectedItem();
				String where = whereText.getText();
				// The where text is passed exactly as typed, including when empty.
				m_vtoObject.refreshTableInWkspc(tname, where);
			}
		}
		catch (VerWkspcConflictsDetectedException cde)
		{
			// The cursor is reset before the question box appears, so the box is not shown under a
			// wait cursor.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, RefreshWkspcDialog.this);
			String strcd = MessageHelper.getMessage("1112");
			if ( VerWkspcUtilities.displayQuestionBox(MessageHelper.getMessage("1065", new Object [] { strcd}), JOptionPane.YES_NO_OPTION) == 1 )
			{
				// Disposed before doShowConflicts so this modal dialog is gone before the
				// conflicts view opens.
				dispose();
				m_vtoObject.doShowConflicts(m_frame,null);
			}
			// The finally block still runs after this return, so the dialog is disposed whatever
			// the user answers.
			return;
		}
		catch (Throwable t)
		{
			// Any other failure is reported here, and the dialog is then disposed by the finally
			// block.
			VerWkspcUtilities.displayExceptionBox(t);
		}
		finally
		{
			dispose();
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, RefreshWkspcDialog.this);
		}
    }

	public void itemStateChanged(ItemEvent e)
	{
		// Choosing refreshAll arrives as its own selection, not as refreshTable's deselection; it
		// falls into the else branch and disables the table controls.
		if  ((e.getStateChange() == ItemEvent.SELECTED) && (e.getSource() == refreshTable))
			setSensitivityOfTableComponents(true);
		else
			setSensitivityOfTableComponents(false);
	}

	/**
	 * Sets the value of the Sensitivity of all the components
	 * related to table based refresh operation.
	 */
	private void setSensitivityOfTableComponents(boolean e)
	{
		tableLabel.setEnabled(e);
		tableChoice.setEnabled(e);
		whereLabel.setEnabled(e);
		whereText.setEnabled(e);
	}

	private void initDialogControlValues()
	{
		// A null result is treated the same as an empty array.
		String [] vtabs = m_vtoObject.getVersionedTables();
		int size = 0;
		if ( vtabs != null )
			size = vtabs.length;

		if (size > 0 )
		{
			for (int i = 0; i < size; i++)
				tableChoice.addItem(vtabs[i]);
		}
		else
		{
			// There are no version enabled tables.
			setSensitivityOfTableComponents(false);
			// With no versioned tables, table mode cannot be chosen, so refreshAll is forced.
			refreshTable.setEnabled(false);
			refreshAll.setState(true);
		}
		refreshAll.requestFocus();
	}

    /**
     * Handles the Cancel accelerator.
     */
    final void handleKeyPress(int keyCode)
    {
        try
        {
            switch (keyCode)
            {
                // Cancel accelerator
                case KeyEvent.VK_ESCAPE:
                    // Escape goes through the Cancel button, so it takes the same path as clicking
                    // Cancel.
                    m_buttonPanel.getCancelButton().simulatePush();
                    break;

                default:
                    break;

            }


        }
        catch (Throwable t )
        {
            // Failures in key handling are shown in a box rather than propagated to the event
            // thread.
            VerWkspcUtilities.displayExceptionBox(t);
        }
    }
}
