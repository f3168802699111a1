package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * <B>Summary:</B><br>
 * Displays the execution statistics in a spread table format.
 *
 */
class ExecutionStatsDialog extends BufferedDialog 
                implements ActionListener, WindowListener, KeyListener
{

	// Spread table used to display the execution stats.
	SpreadTable _table;

	// Button panel to contain the Close and Help buttons.
	VtxButtonPanel _buttonPanel = new VtxButtonPanel();

	// The Close PushButton for the ExecutionStatsDialog.
	PushButton _closeButton;

	// The Help button for the ExecutionStatsDialog.
	HelpButton _helpButton;
	
	// A String array to contain the stats.
	String [] _stats = null;

	/**
	 * Column indexes into the data source. COLUMN_COUNT must stay one more than the highest index.
	 */
	final static int NAME_COLUMN = 0;
	final static int VALUE_COLUMN = 1;
	/**
	 * The third column never receives data; it only takes up INVISIBLE_WIDTH pixels.
	 */
	final static int INVISIBLE_COLUMN = 2;
	final static int COLUMN_COUNT = 3;

	/**
	 * Fixed pixel widths: 160 + 50 + 10 = 220 px across the three columns.
	 */
	final static int NAME_WIDTH = 160;
	final static int VALUE_WIDTH = 50;
	final static int INVISIBLE_WIDTH = 10;

	private final static int PAD = 10;

	// Constructor
	public ExecutionStatsDialog(BufferedFrame frame, String title, String[] names, String[] values)
	{
		super(frame, title, false);

		// We want the dialog resizeable.
		setResizable(true);

		// Register as the listener of interest.
		addKeyListener(this);
		addWindowListener(this);

		// Must run before layoutDialog, which wraps _table in a ScrollBox and would otherwise get
		// null.
		_setupTable(names, values);
		
		// Add a push button to close the dialog.
		_closeButton = new PushButton(OutlineEditorApp.s_msgBundle.getMessage("3424", false));
		_closeButton.setLeftmost(true);
		_closeButton.setRightmost(true);
		_closeButton.setDefault(true);
		_closeButton.addActionListener(this);

		// Add a help button
		_helpButton = new HelpButton();
		// Help book and topic are set on the dialog itself. The HelpButton is only added to the
		// panel.
		this.setHelpBook("master");
		this.setHelpTopic("outlineeditorExecution_Stats");

		// Add the two buttons to the button panel.
		_buttonPanel.add(_closeButton);
		_buttonPanel.add(_helpButton);

		// Layout and background come before pack, so pack measures the final components.
		layoutDialog();
		setBackground(UIManager.getColor(LookAndFeel.DIALOG));
		pack();
		WindowUtils.centerWindow(this, frame);

		return;
	}

	// Initializes the table with the given names and values and
	// constrains the column widths to fixed pixel values.
	private void _setupTable(String[] names, String[] values)
	{
		_table = new SpreadTable();

		Grid grid = _table.getGrid();

		// Turn off grid selection.
		grid.setGridSelection(null);

		// Allow the Grid to draw focus cell highlight when it gains keyboard focus
		grid.setDrawFocusCellHighlite(true);

		// Tool tips are OFF by default, enable them
		grid.setToolTipValue(GridToolTipClient.getToolTipClient());

		// Set the table to display 10 rows in the viewing area.
		grid.setPreferredRowsOnScreen(10);

		// Set up an Array Two-D data source to populate the table.
		ArrayTwoDDataSource dataSource = new ArrayTwoDDataSource(COLUMN_COUNT, names.length);
		_table.setDataSources(dataSource, null, null);
		
		// Set the accessible name so that screen reader tells the
		// name of the table when this table gets focus
		String accMsg = OutlineEditorApp.s_msgBundle.getMessage(
									"3400", false);
		_table.getAccessibleContext().setAccessibleName(accMsg);

		// Set the appearance manager.
		ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
		grid.setAppearanceManager(appearanceManager);
						
		// We're going to right-justify the VALUE column
		Appearance columnAppearance = appearanceManager.getColumnAppearance(VALUE_COLUMN);
		columnAppearance.setHorizontalJustify(2);
		appearanceManager.setColumnAppearance(VALUE_COLUMN, columnAppearance);
					
		// Turn off column separators so that it looks like it has no headers
		// (readonly anyway).
		grid.setHorizontalSeparatorsVisible(false);
		grid.setVerticalSeparatorsVisible(false);

		// Set the column widths.
		_table.setColumnWidth(NAME_COLUMN, NAME_WIDTH);
		_table.setColumnWidth(VALUE_COLUMN, VALUE_WIDTH);
		// Widths are set after the data source is attached, so the three columns already exist.
		_table.setColumnWidth(INVISIBLE_COLUMN, INVISIBLE_WIDTH);

		// Set the data into the table.
		for (int loop = 0; loop < names.length; loop++)
		{
			dataSource.setData(NAME_COLUMN, loop, names[loop]);
			dataSource.setData(VALUE_COLUMN, loop, values[loop]);
		}

		return;
	}

	// Layout the components of the dialog.
	private void layoutDialog()
	{
		// Layout the components.
		GridBagLayout gridBag = new GridBagLayout();
		setLayout(gridBag);

		// Now we can start laying out the components.
		GridBagConstraints constraint = new GridBagConstraints();

		// First place the table component.
		constraint.gridx = 0;
		constraint.gridy = 0;
		constraint.fill = GridBagConstraints.BOTH;
		// Only the table has weight, so it absorbs all extra space on resize while the button
		// panel keeps its height.
		constraint.weightx = 2;
		constraint.weighty = 2;
		constraint.insets = new Insets(PAD, PAD, PAD, PAD);

		// Now place the table into a scroll box and add a the scroll
		// box to the dialog.
		ScrollBox tableScrollBox = new ScrollBox(_table,
			0, 0);
		gridBag.setConstraints(tableScrollBox, constraint);
		add(tableScrollBox);

		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = 1;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		// Top inset is 0 because the table's bottom inset already leaves PAD pixels above the
		// buttons.
		constraint.insets = new Insets(0, PAD, PAD, PAD);
		gridBag.setConstraints(_buttonPanel, constraint);
		add(_buttonPanel);

		return;
	}

	/** 
	 * Implementation of the Action Listener interface.
	 */
	public void actionPerformed(ActionEvent event)
	{
		// Only the Close button is wired to this listener. Events from any other source are
		// ignored.
		if (event.getSource() == _closeButton)
		{
			dispose();
		}
	
		return;
	}

	/** 
	 * Implementation of WindowListener interface.
	 */
	public void windowOpened(WindowEvent event)
	{
		return;
	}

	public void windowClosing(WindowEvent event)
	{
		// Window close is routed through the Close button so both paths dispose the same way.
		_closeButton.simulatePush();
	}

	public void windowClosed(WindowEvent event)
	{
		return;
	}

	public void windowIconified(WindowEvent event)
	{
		return;
	}

	public void windowDeiconified(WindowEvent event)
	{
		return;
	}
	public void windowActivated(WindowEvent event)
	{
		return;
	}
	public void windowDeactivated(WindowEvent event)
	{
		return;
	}

	/** 
	 * Implementation of KeyListener interface
	 */
	public void keyTyped(KeyEvent event)
	{
		return;
	}

	public void keyReleased(KeyEvent event)
	{
		return;
	}
	public void keyPressed(KeyEvent event)
	{
		int eventValue = event.getKeyCode();

		// Escape is handled only when the dialog itself has key focus, since the listener is
		// registered on the dialog.
		if (eventValue == KeyEvent.VK_ESCAPE)
		{
			// Escape is equivalent to Close
			_closeButton.simulatePush();
		}

		return;
	}
}
