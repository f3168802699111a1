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
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;

/**
 * The Merge Workspace dialog.
 */
public class MergeWkspcDialog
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
	 * A check box to indicate whether to merge all tables.
	 */
	private LWCheckbox mergeAll;
	/**
	 * A check box to indicate whether to remove this work-space.
	 */
	private LWCheckbox removeWorkspace;
	/**
	 * A check box to indicate whether to merge a table.
	 */
	private LWCheckbox mergeTable;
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

	/**
	 * The tree whose nodes are refreshed after the work-space is removed.
	 */
	private VtaEmTree m_tree;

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
     * Constructs a modal Merge Workspace dialog,
     * with the given title and
     * for the given Frame.
     */
    public MergeWkspcDialog(BufferedFrame frame, String title,
	                        VtoVerWkspcDialogs vto, VtaEmTree tree) {
        // The dialog caption always comes from message 1015; the title argument only appears in
        // the info label built by getMainComponent.
        super(frame, MessageHelper.getMessage("1015"), true);
		m_frame = frame;
        m_vtoObject = vto;
		m_tree = tree;

		addWindowListener(this);

		LWContainer container = new LWContainer(new BorderLayout(PAD, PAD));

		m_buttonPanel = new VerWkspcButtonPanel(this, this,"master","VerWkspcMergeWkspcDialog");

        container.add(m_buttonPanel, BorderLayout.SOUTH);
		container.add(getMainComponent(title), BorderLayout.NORTH);

		add(container, BorderLayout.CENTER);
		// pack() lays the dialog out while m_minSize is still unassigned, so the null guard in
		// doLayout skips clamping during this call.
		pack();
		// Escape triggers the Cancel button.
		addKeyListener(new KeyAdapter() { public void keyPressed(KeyEvent e) { handleKeyPress(e.getKeyCode()); } });
		// Captured after pack(), so the minimum is the packed layout's minimum; doLayout never
		// lets the dialog shrink below it.
		m_minSize = getMinimumSize();
		WindowUtils.centerWindow(MergeWkspcDialog.this, frame);
		// Must run after getMainComponent, since it fills tableChoice and may disable mergeTable.
		initDialogControlValues();
    }

	private LWComponent getMainComponent(String title)
	{
		LWComponent main = new LWComponent();
		main.setLayout(new GridBagLayout());
		LWLabel info = new LWLabel(MessageHelper.getMessage("1120") + title);

		LWCheckboxGroup cbg = new LWCheckboxGroup();
		// mergeAll and mergeTable share one group, so exactly one is selected; mergeAll starts
		// selected.
		mergeAll = new LWCheckbox(MessageHelper.getMessage("1017"), true, cbg);
		mergeAll.addItemListener(this);
		MnemonicUtils.processMnemonic(mergeAll);
		mergeTable = new LWCheckbox(MessageHelper.getMessage("1018"), false, cbg);
		mergeTable.addItemListener(this);
		MnemonicUtils.processMnemonic(mergeTable);
		tableLabel = new LWLabel(MessageHelper.getMessage("1013"));
		tableChoice = new LWChoice();
		MnemonicUtils.processMnemonic(tableLabel);
		tableLabel.setLabelFor(tableChoice);
		whereLabel = new LWLabel(MessageHelper.getMessage("1014"));
		whereText = new LWTextArea();
		MnemonicUtils.processMnemonic(whereLabel);
		whereLabel.setLabelFor(whereText);

		// Not in the group, so it toggles independently. It is placed indented under mergeAll
		// because it applies only to the whole-workspace merge.
		removeWorkspace = new LWCheckbox(MessageHelper.getMessage("1016"), false);
		MnemonicUtils.processMnemonic(removeWorkspace);

		VerWkspcUtilities.addComponent(main, info, 				GridBagConstraints.WEST, 0, 1, 2, 0, 0, new Insets(PAD,BORDER_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);

		VerWkspcUtilities.addComponent(main, mergeAll,			GridBagConstraints.WEST, 0, 1, 2, 0, 1, new Insets(CONTROLS_PAD,BORDER_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);
		// Left inset BORDER_PAD + INDENT_PAD = 20 + 20 = 40 indents the subordinate controls
		// against the 20 used for top-level rows.
		VerWkspcUtilities.addComponent(main, removeWorkspace,	GridBagConstraints.WEST, 0, 1, 2, 0, 2, new Insets(CONTROLS_PAD,BORDER_PAD+INDENT_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);
		VerWkspcUtilities.addComponent(main, mergeTable,		GridBagConstraints.WEST, 0, 1, 2, 0, 3, new Insets(CONTROLS_PAD,BORDER_PAD,CONTROLS_PAD,BORDER_PAD),   40, 0, 1.0, 0.0);
		VerWkspcUtilities.addComponent(main, tableLabel,		GridBagConstraints.WEST, 0, 1, 1, 0, 4, new Insets(CONTROLS_PAD,BORDER_PAD+INDENT_PAD,CONTROLS_PAD,CONTROLS_PAD),   0, 0, 0.0, 0.0);
		VerWkspcUtilities.addComponent(main, tableChoice,		GridBagConstraints.WEST, 2, 1, 1, 1, 4, new Insets(CONTROLS_PAD,CONTROLS_PAD,CONTROLS_PAD,BORDER_PAD),   0, 0, 1.0, 0.0);
		VerWkspcUtilities.addComponent(main, whereLabel,		GridBagConstraints.WEST, 0, 1, 1, 0, 5, new Insets(CONTROLS_PAD,BORDER_PAD+INDENT_PAD,0,CONTROLS_PAD),   0, 0, 0.0, 0.0);
		VerWkspcUtilities.addComponent(main, whereText,			GridBagConstraints.WEST, 1, 2, 1, 1, 5, new Insets(CONTROLS_PAD,CONTROLS_PAD,0,BORDER_PAD),   0, 25, 1.0, 0.0);

		// Table controls start disabled to match the initial mergeAll selection.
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
        // Closing the window only disposes it; no merge is requested.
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
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, MergeWkspcDialog.this);
			if ( mergeAll.getState() )
			{
				boolean deleteWkspc = removeWorkspace.getState();
				// Stays empty unless removal is requested. The parent name is read before
				// mergeWkspc runs, and is used only to refresh the tree afterwards.
				String parentWkspc = "";
				if ( deleteWkspc )
					parentWkspc = m_vtoObject.getParentWkspc();
				m_vtoObject.mergeWkspc(deleteWkspc);
				if ( deleteWkspc )
				{
					// Refresh the parent tree node.
					m_tree.refreshNodesOfTypeAndName("oracle_sysman_ver_wkspc", parentWkspc);
				}
			}
			else
			{
				String tname = tableChoice.getSelectedItem();
				String where = whereText.getText();
				// The where text is passed exactly as typed, including when empty.
				m_vtoObject.mergeTableInWkspc(tname, where);
			}
		}
		catch (VerWkspcConflictsDetectedException cde)
		{
			// The cursor is reset before the question box appears, so the box is not shown under a
			// wait cursor.
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, MergeWkspcDialog.this);
			String strcd = MessageHelper.getMessage("1111");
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
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, MergeWkspcDialog.this);
		}
    }

	public void itemStateChanged(ItemEvent e)
	{
		// Only selecting mergeTable enters table mode. Every other event, such as mergeAll
		// selected or mergeTable deselected, restores whole-workspace mode.
		if  ((e.getStateChange() == ItemEvent.SELECTED) && (e.getSource() == mergeTable))
		{
			setSensitivityOfTableComponents(true);
			// Removing the workspace is offered only while merging the whole workspace.
			removeWorkspace.setEnabled(false);
		}
		else
		{
			setSensitivityOfTableComponents(false);
			removeWorkspace.setEnabled(true);
		}
	}

	/**
	 * Sets the value of the Sensitivity of all the components
	 * related to table based Merge operation.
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
			// With no versioned tables, table mode cannot be chosen, so mergeAll is forced and
			// removal stays available.
			mergeTable.setEnabled(false);
			mergeAll.setState(true);
			removeWorkspace.setEnabled(true);
		}
		mergeAll.requestFocus();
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
