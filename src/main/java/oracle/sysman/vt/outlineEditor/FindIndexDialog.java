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
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * <B>Summary:</B><br>
 * Dialog used to select an index.
 * 
 */
class FindIndexDialog extends BufferedDialog 
                implements ActionListener, WindowListener, KeyListener
{
    private static MessageBundle   _msgBundle  =     new MessageBundle("OutlineEditor");
    // Parent frame for the dialog.
	private BufferedFrame          _parent = null;

	// Labels and label text fields for the Find Index dialog.
	private LWLabel                _accessLabel;
	private LWLabel                _tableLabel;
	private LWLabel                _schemaLabel;
	private LWLabel                _indexLabel;
	private LWLabel                _accessText;
	private LWLabel                _tableText;
	private LWLabel                _schemaText;
	private LWChoice               _indexChoice;

	// Button panel to contain the OK, Cancel and Help buttons.
	private VtxButtonPanel         _buttonPanel = new VtxButtonPanel();

	// The OK PushButton for the Find Index dialog.
	private PushButton             _okButton;

	// The Cancel PushButton for the Find Index dialog.
	private PushButton             _cancelButton;

	// The Help button for the Find Index dialog.
	private HelpButton             _helpButton;

	// Cancel flag indicating whether or not the end user canceled
	// the Find Index dialog.
	private boolean                _cancelFlag = true;
	/**
	 * Starts true, so every way out except OK (Cancel, Escape, window close) reports the dialog as
	 * canceled.
	 */
	boolean dialogWasCanceled()
	{
		return _cancelFlag;
	}

	/**
	 * Holds the index passed in until OK replaces it with the selection. After a cancel, getIndex
	 * returns the original value.
	 */
	private String                 _index = null;
    private OutlineEditorSQLList   _sqlList;

	String getIndex()
	{
		return _index;
	}

	private final static int PAD = 10;

	// Constructor
	public FindIndexDialog(BufferedFrame frame, String title,
                           String accessName, String index, 
                           OutlineLayoutObject layoutObject, OutlineVbo vbo)
	{
		// Modal, so the caller is blocked until dispose and can then read dialogWasCanceled and
		// getIndex.
		super(frame, title, true);

		// Save the parent frame for later use.
		_parent = frame;

		// Save the index value.
		_index = index;

		// We want the dialog resizeable.
		setResizable(true);

		// Register as the listener of interest.
		addWindowListener(this);
		addKeyListener(this);

		// Construct the label components for the dialog.
		String msg = _msgBundle.getMessage("4021", false);
		_accessLabel = new LWLabel(msg);
		_accessText = new LWLabel();
		if(accessName != null)
		    _accessText.setText(accessName);

        msg = _msgBundle.getMessage("4022", false);			
		_tableLabel = new LWLabel(msg);
		_tableText = new LWLabel();
		// layoutObject must not be null. A null name or schema only leaves the label empty here,
		// but initList still calls toUpperCase on schema.
		if(layoutObject.name != null)
		    _tableText.setText(layoutObject.name);

        msg = _msgBundle.getMessage("4024", false);
		_schemaLabel = new LWLabel(msg);
		_schemaText = new LWLabel();
		if(layoutObject.schema != null)
		    _schemaText.setText(layoutObject.schema);

        msg = _msgBundle.getMessage("4016", false);
		_indexLabel = new LWLabel(msg);
		_indexChoice = new LWChoice();
		// Runs a database query while the dialog is being built, so construction waits on the
		// query.
		initList(vbo, layoutObject.name, layoutObject.schema);
		_indexLabel.setLabelFor(_indexChoice);

        // Add buttons to the dialog.
		// Add the OK button
		_okButton = new PushButton(_msgBundle.getMessage("3420", false));
		_okButton.addActionListener(this);

		// Add the cancel button
		_cancelButton = new PushButton(_msgBundle.getMessage("3422", false));
		_cancelButton.addActionListener(this);
			
		// Add a help button
		_helpButton = new HelpButton();
		this.setHelpBook("master");
		this.setHelpTopic("outlineeditorFind_Index");

		// OK is the default button, so Enter accepts the current selection.
		_okButton.setLeftmost(true);
		_okButton.setDefault(true);
		_cancelButton.setRightmost(true);

		// Add the OK, Cancel and Help buttons to the button panel.
		_buttonPanel.add(_okButton);
		_buttonPanel.add(_cancelButton);
		_buttonPanel.add(_helpButton);

		// Layout the dialog components.
		layoutDialog();
		setBackground(UIManager.getColor(LookAndFeel.DIALOG));
		pack();
		WindowUtils.centerWindow(this, frame);
		// Focus request comes after pack and centering, so the index list gets keyboard focus
		// first.
		_indexChoice.requestFocus();
	}

	private void layoutDialog()
	{
		// Layout the components.
		GridBagLayout gridBag = new GridBagLayout();
		setLayout(gridBag);

		GridBagConstraints constraint;
		// Rows get top padding only. The outer left and right padding come from the label and text
		// insets respectively.
		Insets               labelInsets = new Insets(PAD, PAD, 0, 0);
		Insets               textInsets  = new Insets(PAD, 0, 0, PAD);
		int                  row = 0;

		// First position the label and text for the access name
		// parameter.
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = row;
		constraint.insets = labelInsets;
		constraint.anchor = GridBagConstraints.WEST;

		gridBag.setConstraints(_accessLabel, constraint);
		add(_accessLabel);

		constraint = new GridBagConstraints();
		constraint.gridx = 1;
		// Post-increment: the label and its text share a row, then the row advances. Rows 0 to 3
		// hold the fields and row 4 the buttons.
		constraint.gridy = row++;
		constraint.insets = textInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_accessText, constraint);
		add(_accessText);

		// Add the table name parameter.
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = row;
		constraint.insets = labelInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_tableLabel, constraint);
		add(_tableLabel);

		constraint = new GridBagConstraints();
		constraint.gridx = 1;
		constraint.gridy = row++;
		constraint.insets = textInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_tableText, constraint);
		add(_tableText);

		// Add the schema parameter.
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = row;
		constraint.insets = labelInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_schemaLabel, constraint);
		add(_schemaLabel);

		constraint = new GridBagConstraints();
		constraint.gridx = 1;
		constraint.gridy = row++;
		constraint.insets = textInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_schemaText, constraint);
		add(_schemaText);

		// Add the index to find.
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = row;
		constraint.insets = labelInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_indexLabel, constraint);
		add(_indexLabel);

		constraint = new GridBagConstraints();
		constraint.gridx = 1;
		constraint.gridy = row++;
		constraint.insets = textInsets;
		constraint.anchor = GridBagConstraints.WEST;
		gridBag.setConstraints(_indexChoice, constraint);
		add(_indexChoice);

		// Finally add button panel with the OK, Cancel and Help buttons.
		constraint = new GridBagConstraints();
		constraint.gridx = 0;
		constraint.gridy = row;
		constraint.gridwidth = 2;
		constraint.fill = GridBagConstraints.HORIZONTAL;
		// Top inset of 20 (twice PAD) separates the buttons from the last field.
		constraint.insets = new Insets(20, 10, 10, 10);
		gridBag.setConstraints(_buttonPanel, constraint);
		add(_buttonPanel);
	}

	// Initialize the choice list with the index for the 
	// specified table.
	private void initList(OutlineVbo vbo, String name, String schema)
	{
		VdbStringResultSet   result;			 
  		try 
  		{
			 OutlineEditorSQLList sqlList = new OutlineEditorSQLList();
             VboDBObject dbObj = vbo;
             VdbSQLItem sqlStmt = sqlList.getSQLItem("IndexList");
             // Only the schema is upper-cased; the table name is substituted as given.
             if( schema != null )
                schema = schema.toUpperCase();
             VdbParamList paramList = new VdbParamList();
             // Parameters are added in the order table name, then schema. That order must match
             // the placeholders in the "IndexList" statement.
             paramList.addItem(name);
             paramList.addItem(schema);
             String query = sqlStmt.doSubs(paramList);
	         result = new VdbStringResultSet(dbObj.executeQuery(query));

			 int numRows = result.getNumRows();
             
			 // Only the first column of each result row is used as an index name.
			 for(int i = 0; i < numRows; i++) 
				 _indexChoice.addItem(result.getItem(i,0));

			 // If an index was passed in select it, otherwise
			 // select the empty entry.
			 if( _index != null && !_index.equals(""))
					 _indexChoice.select(_index);
				else
                    _indexChoice.select("");
		}
		catch(VdbLostConnectionException e) 
		{
			// On a lost connection or SQL error the exception is only traced. The dialog still
			// opens with whatever rows were added, possibly none.
			VxxtTRACE.out("VdbLostConnectionException: FindIndexDialog.initList: " + e.getMessage());
			e.printStackTrace();
		}
		catch(VdbSQLException e) 
		{
			VxxtTRACE.out("VdbSQLException: FindIndexDialog.initList: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/** 
	 * Implementation of the Action Listener interface.
	 */
	public void actionPerformed(ActionEvent event)
	{
		if (event.getSource() == _okButton)
		{
			// OK button: Grab the index value and set the cancel
			// flag.
			_index = _indexChoice.getSelectedItem();
			_cancelFlag = false;
		}
		else if (event.getSource() == _cancelButton)
		{
			// Cancel button: No need to set anything, default
			// values are ok.
		}

		// Both OK and Cancel close the dialog. Only OK clears the cancel flag.
		dispose();
	}

	/** 
	 * Implementation of WindowListener interface.
	 */
	public void windowOpened(WindowEvent event)
	{
	}

	public void windowClosing(WindowEvent event)
	{
	    // Window close acts as Cancel, leaving _cancelFlag true and _index unchanged.
	    _cancelButton.simulatePush();		
	}

	public void windowClosed(WindowEvent event)
	{
	}

	public void windowIconified(WindowEvent event)
	{
	}

	public void windowDeiconified(WindowEvent event)
	{
	}
	public void windowActivated(WindowEvent event)
	{
	}
	public void windowDeactivated(WindowEvent event)
	{
	}

	/** 
	 * Implementation of KeyListener interface
	 */
	public void keyTyped(KeyEvent event)
	{
	}

	public void keyReleased(KeyEvent event)
	{
	}
	public void keyPressed(KeyEvent event)
	{
		if (event.getKeyCode() == KeyEvent.VK_ESCAPE)
		{
			// Escape acts as Cancel, so the original index is kept.
			_cancelButton.simulatePush();
		}
	}
}
