/*
 * Modal dialog that lets the user pick an access method, and an optional index name, for one
 * OutlineLayoutObject. The constructor copies the object's accessType and index and lays the
 * controls out in a six-row grid. _initChoice then turns the numeric code into a selected choice
 * item, and itemStateChanged enables the index field, its label and the Find button only for
 * index-style choices. Find opens FindIndexesDialog to fill the index field, and OK maps the
 * selected item back to a numeric code before disposing. Callers read getAccessMethod, getIndex
 * and dialogWasCanceled after the dialog has closed.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * The dialog registers itself on its own window, keys, choice and buttons, so every event lands in
 * the handler methods below.
 */
class AccessMethodDialog 
         extends BufferedDialog 
         implements ActionListener,
	                ItemListener,
	                WindowListener,
		        	KeyListener {

    /**
     * Shared by all instances; every label and button caption comes from it by message key.
     */
    private static MessageBundle _msgBundle = new MessageBundle("OutlineEditor");

    private  PushButton _okButton;
    private  PushButton _cancelButton;
    private  HelpButton _helpButton;
    /**
     * Only the Cancel branch of actionPerformed sets this, and window closing and Escape both
     * reach that branch.
     */
    private boolean _cancelFlag = false;

    /**
     * Shows the object name, plus a suffix from the bundle when the starting code is 101 to 104;
     * itemStateChanged later drops the suffix.
     */
    private LWLabel _nameField = null;
    boolean dialogWasCanceled() {
        return(_cancelFlag);
    }
    /**
     * True when the starting code is 101 to 104; the first choice change clears it.
     */
    private boolean _indexOnly = false;

    private LWLabel _accessMethodLabel;
    private LWChoice _accessMethodChoice;
    private LWLabel _indexLabel;
    private LWTextField _indexTextField;
    private PushButton _findButton;

    /**
     * Built from the same layout object and disabled as soon as the user changes the access
     * method.
     */
    CostPanel _costPanel = null;


    /**
     * These strings are both displayed as choice items and compared with the selected item in
     * itemStateChanged, in the OK branch and in getAccessMethodString.
     */
    static String FULL = "Full";
    static String ROWID = "Rowid";
    static String CLUSTER = "Cluster";
    static String HASH = "Hash";
    static String INDEX = "Index";
    static String INDEX_ASC = "Index Ascending";
    static String INDEX_COMBINE = "Index Combine";
    static String INDEX_DESC = "Index Descending";
    static String INDEX_FFS = "Fast Full Index";
    static String AND_EQUAL = "And Equal";
    static String NO_INDEX = "No Index";
    static String NO_ACCESS = "No Access";

    /**
     * Starts as layoutObject.accessType and is overwritten on every OK press, including one that
     * fails the And Equal check and leaves the dialog open.
     */
    private short _accessMethod = -1;
    public short getAccessMethod() {
        return _accessMethod;
    }

    /**
     * Starts as layoutObject.index and is updated by Find and by OK; OK sets it to null when the
     * index field is disabled.
     */
    private String _index = null;
    public String getIndex() {
        return _index;
    }

    private OutlineLayoutObject _layoutObject = null;
    private OutlineVbo _outlineVbo = null;
    private BufferedFrame _parent = null;

    private ImageLoader _imageLoader = null;

    /**
     * Base padding in pixels; the outer edges of the grid use twice this value.
     */
    private final static int PAD = 5;

    /**
     * Only called from itemStateChanged, always with false.
     */
    private void _modificationEnable(final boolean enable) {
        _costPanel.setEnabled(enable);
    }


    public AccessMethodDialog(final BufferedFrame parent,
	                          final String title,
	                          final OutlineLayoutObject layoutObject,
	                          final OutlineVbo outlineVbo,
	                          final ImageLoader imageLoader) {
        // The true argument makes the dialog modal.
        super(parent, title, true);
	
        _layoutObject = layoutObject;
        _accessMethod = layoutObject.accessType;
        _index = layoutObject.index;
        _outlineVbo = outlineVbo;
        _parent = parent;
        _imageLoader = imageLoader;
	
        // These registrations route window closing and the Escape key to the Cancel path.
        this.addWindowListener(this);
        this.addKeyListener(this);

        // Create them for use on different panels
        String cannedString = null;

        GridBagLayout layout = new GridBagLayout();
        this.setLayout(layout);
		
        cannedString = _msgBundle.getMessage("4022", false);
        LWLabel nameLabel = new LWLabel(cannedString);
        GridBagConstraints nameLabelConstraints = new GridBagConstraints();
        nameLabelConstraints.gridx = 0;
        nameLabelConstraints.gridy = 0;
        nameLabelConstraints.weightx = 1.0;
        nameLabelConstraints.weighty = 1.0;
        nameLabelConstraints.insets = new Insets(PAD*2, PAD*2, 0, 0);
        nameLabelConstraints.anchor = GridBagConstraints.WEST;
        layout.setConstraints(nameLabel, nameLabelConstraints);
        this.add(nameLabel);
		
        String hintString = "";
        if (layoutObject.name != null ) {
            hintString = layoutObject.name;
        }
        // Codes 101 to 104 mark an index-only entry; _initChoice selects INDEX, INDEX_ASC,
        // INDEX_DESC and INDEX_FFS for them respectively.
        if (_accessMethod == 101 ||
	    _accessMethod == 102 ||
	    _accessMethod == 103 ||
	    _accessMethod == 104) {
            cannedString = _msgBundle.getMessage("4062", false);
            hintString= hintString+" " + cannedString;
            _indexOnly = true;
        }
		
        _nameField = new LWLabel(hintString);
        GridBagConstraints nameFieldConstraints = new GridBagConstraints();
        nameFieldConstraints.gridx = 1;
        nameFieldConstraints.gridy = 0;
        nameFieldConstraints.weightx = 4.0;
        nameFieldConstraints.anchor = GridBagConstraints.WEST;
        nameFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        nameFieldConstraints.insets = new Insets(PAD*2, 0, 0, 0);
        layout.setConstraints(_nameField, nameFieldConstraints);
        this.add(_nameField);
		
        cannedString = _msgBundle.getMessage("4024", false);
        LWLabel schemaLabel = new LWLabel(cannedString);
        GridBagConstraints schemaLabelConstraints = new GridBagConstraints();
        schemaLabelConstraints.gridx = 0;
        schemaLabelConstraints.gridy = 1;
        schemaLabelConstraints.anchor = GridBagConstraints.WEST;
        schemaLabelConstraints.insets = new Insets(PAD, PAD*2, 0, 0);
        layout.setConstraints(schemaLabel, schemaLabelConstraints);
        this.add(schemaLabel);
		
        hintString = "";
        if (layoutObject.schema != null ) {
            hintString = layoutObject.schema;
        }
        LWLabel schemaField = new LWLabel(hintString);
        // Reusing the schema label's constraints object works because GridBagLayout.setConstraints
        // stores a copy, so the label keeps the values set above.
        schemaLabelConstraints.gridx = 1;
        schemaLabelConstraints.gridy = 1;
        schemaLabelConstraints.weightx = 4.0;
        schemaLabelConstraints.anchor = GridBagConstraints.WEST;
        schemaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
        schemaLabelConstraints.insets = new Insets(PAD, 0, 0, 0);
        layout.setConstraints(schemaField, schemaLabelConstraints);
        this.add(schemaField);
		
        cannedString = _msgBundle.getMessage("4021", false);
        _accessMethodLabel = new LWLabel(cannedString);
        GridBagConstraints accessConstraints = new GridBagConstraints();
        accessConstraints.gridx = 0;
        accessConstraints.gridy = 2;
        accessConstraints.anchor = GridBagConstraints.WEST;
        accessConstraints.insets = new Insets(PAD, PAD*2, 0, 0);
        layout.setConstraints(_accessMethodLabel, accessConstraints);
        this.add(_accessMethodLabel );
		
        _accessMethodChoice = new LWChoice();
        _accessMethodLabel.setLabelFor(_accessMethodChoice);
        _accessMethodChoice.addItemListener(this);
		
        accessConstraints = new GridBagConstraints();
        accessConstraints.gridx = 1;
        accessConstraints.gridy = 2;
        accessConstraints.gridwidth = 1;
        accessConstraints.anchor = GridBagConstraints.WEST;
        accessConstraints.fill = GridBagConstraints.HORIZONTAL;
        accessConstraints.insets = new Insets(PAD, 0, 0, 0);
        layout.setConstraints(_accessMethodChoice, accessConstraints);
        this.add(_accessMethodChoice);
		
        cannedString = _msgBundle.getMessage("4026", false);
        _indexLabel = new LWLabel(cannedString);
        GridBagConstraints indexLabelConstraints = new GridBagConstraints();
        indexLabelConstraints.gridx = 0;
        indexLabelConstraints.gridy = 3;
        indexLabelConstraints.anchor = GridBagConstraints.WEST;
        indexLabelConstraints.insets = new Insets(PAD, PAD*2, 0, 0);
        layout.setConstraints(_indexLabel, indexLabelConstraints);
        this.add(_indexLabel);
		
        _indexTextField = new LWTextField();
        _indexLabel.setLabelFor(_indexTextField);
        // A null index leaves the field empty.
        if (_index != null) {
            _indexTextField.setText(_index);
        }
        GridBagConstraints indexFieldConstraints = new GridBagConstraints();
        indexFieldConstraints.gridx = 1;
        indexFieldConstraints.gridy = 3;
        indexFieldConstraints.weightx = 2.0;
        indexFieldConstraints.anchor = GridBagConstraints.WEST;
        indexFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        indexFieldConstraints.insets = new Insets(PAD, 0, 0, 0);
        layout.setConstraints(_indexTextField, indexFieldConstraints);
        this.add(_indexTextField);
		
        cannedString = _msgBundle.getMessage("4027", false);
        _findButton = new PushButton(cannedString);
        GridBagConstraints findButtonConstraints = new GridBagConstraints();
        findButtonConstraints.gridx = 2;
        findButtonConstraints.gridy = 3;
        findButtonConstraints.anchor = GridBagConstraints.WEST;
        findButtonConstraints.insets = new Insets(PAD, PAD, 0, PAD*2);
        layout.setConstraints(_findButton, findButtonConstraints);
        this.add(_findButton);
        _findButton.addActionListener(this);
		
        // This must run after the index field, its label and the Find button exist, because it
        // enables or disables them.
        _initChoice();
		
        _costPanel = new CostPanel(layoutObject);
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 4;
        // The cost panel and the button row below it span all three grid columns.
        constraints.gridwidth = 3; 
        constraints.weighty = 2.0;
        constraints.insets = new Insets(PAD, PAD*2, 0, PAD*2);
        constraints.fill = GridBagConstraints.HORIZONTAL;
        layout.setConstraints(_costPanel, constraints);
        this.add(_costPanel);

        cannedString = _msgBundle.getMessage("3420", false);
        _okButton = new PushButton(cannedString);
        _okButton.setDefault(true);
        _okButton.addActionListener(this);
        _okButton.setLeftmost(true);

        cannedString = _msgBundle.getMessage("3422", false);
        _cancelButton = new PushButton(cannedString);
        _cancelButton.addActionListener(this);
        _cancelButton.setRightmost(true);
		
	_helpButton = new HelpButton();
	this.setHelpBook("master");    
	this.setHelpTopic("outlineeditorAccess_Method");    

        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        buttonPanel.add(_okButton);
        buttonPanel.add(_cancelButton);
        buttonPanel.add(_helpButton);
        GridBagConstraints buttonPanelConstraints = new GridBagConstraints();
        buttonPanelConstraints.gridx = 0;
        buttonPanelConstraints.gridy = 5;
        buttonPanelConstraints.gridwidth = 3;
        buttonPanelConstraints.anchor = GridBagConstraints.CENTER;
        buttonPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
        buttonPanelConstraints.insets = new Insets(PAD, PAD*2, 0, PAD*2);
        layout.setConstraints(buttonPanel, buttonPanelConstraints);	
        this.add(buttonPanel);

        this.setBackground(
		   UIManager.getColor(LookAndFeel.DIALOG));
        // pack sets the dialog's size before centerWindow uses that size to position it over the
        // parent.
        this.pack();
        WindowUtils.centerWindow(this, parent);
	
        _accessMethodChoice.requestFocus();
    }
	
    /**
     * Adds the twelve fixed items, then selects the one for the starting code and enables the
     * index controls only for index-style codes. For example, code 104 selects INDEX_FFS with the
     * index field enabled, and code 0 selects NO_INDEX, also enabled. An unlisted code such as 50
     * adds a thirteenth item from the bundle, selects it and leaves the index controls disabled.
     */
    private void _initChoice() {
        _accessMethodChoice.add(FULL);
        _accessMethodChoice.add(ROWID);
        _accessMethodChoice.add(CLUSTER);
        _accessMethodChoice.add(HASH);
        _accessMethodChoice.add(INDEX);
        _accessMethodChoice.add(INDEX_ASC);
        _accessMethodChoice.add(INDEX_COMBINE);
        _accessMethodChoice.add(INDEX_DESC);
        _accessMethodChoice.add(INDEX_FFS);
        _accessMethodChoice.add(AND_EQUAL);
        _accessMethodChoice.add(NO_INDEX);
        _accessMethodChoice.add(NO_ACCESS);
		
        boolean iEnabled = false;  // indexField enabled
        if (_accessMethod == 2) {
            _accessMethodChoice.select(FULL);
        }
        else if (_accessMethod == 3) {
            _accessMethodChoice.select(ROWID);
        }
        else if (_accessMethod == 4) {
            _accessMethodChoice.select(CLUSTER);
        }
        else if (_accessMethod == 5) {
            _accessMethodChoice.select(HASH);
        }
        else if (_accessMethod == 6 ||
		         _accessMethod == 101) {
            _accessMethodChoice.select(INDEX);
            iEnabled = true;
        }
        else if (_accessMethod == 7 ||
		         _accessMethod == 102) {
            _accessMethodChoice.select(INDEX_ASC);
            iEnabled = true;
        }
        else if (_accessMethod == 8) {
            _accessMethodChoice.select(INDEX_COMBINE);
            iEnabled = true;
        }
        else if (_accessMethod == 9 ||
		         _accessMethod == 103){
            _accessMethodChoice.select(INDEX_DESC);
            iEnabled = true;
        }
        else if (_accessMethod == 10) {
            _accessMethodChoice.select(INDEX_FFS);
            iEnabled = true;
        }
        else if (_accessMethod == 0) {
            _accessMethodChoice.select(NO_INDEX);
            iEnabled = true;
        }
        else if (_accessMethod == 104){
            _accessMethodChoice.select(INDEX_FFS);
            iEnabled = true;
        }
        else if (_accessMethod == 11) {
            _accessMethodChoice.select(AND_EQUAL);
            iEnabled = true;
        }
        else if (_accessMethod == 1) {
            _accessMethodChoice.select(NO_ACCESS);
        }
        else {
            // If OK is pressed while this extra item is selected, the final else of the OK branch
            // stores code 1.
            String cannedString = _msgBundle.getMessage("4061", false);
            _accessMethodChoice.add(cannedString);
            _accessMethodChoice.select(cannedString);
        }
			
        // These calls set the starting enabled state of the three index controls; later changes
        // come from itemStateChanged.
        _indexTextField.setEnabled(iEnabled);
        _indexLabel.setEnabled(iEnabled);
        _findButton.setEnabled(iEnabled);
    }
		
    /**
     * Recomputes the enabled state from the selected item's text; NO_INDEX counts as index-style,
     * so the user can still name an index. Any change also disables the cost panel.
     */
    public void itemStateChanged(final ItemEvent event) {
        boolean iEnabled = false;
        String choice = _accessMethodChoice.getSelectedItem();

        if (choice.equals(INDEX) ||
	        choice.equals(INDEX_ASC) ||
	        choice.equals(INDEX_COMBINE) ||
	        choice.equals(INDEX_DESC) ||
	        choice.equals(INDEX_FFS) ||
	        choice.equals(NO_INDEX) ||
	        choice.equals(AND_EQUAL) ) {
            iEnabled = true;
        }
		
        _indexTextField.setEnabled(iEnabled); 
        _indexLabel.setEnabled(iEnabled);
        _findButton.setEnabled(iEnabled);
		
        _modificationEnable(false);
        // The suffix is removed only once, on the first change after the dialog opens.
        if (_indexOnly) {
            if (_layoutObject.name != null ) {
                _nameField.setText(_layoutObject.name);
            }
            else {
                _nameField.setText("");
            }
            _indexOnly = false;
        }
    }

    public void actionPerformed(final ActionEvent event) {
        // Each branch compares the event source by reference with one of the three buttons this
        // dialog registered itself on.
        if (_cancelButton == 
		   (PushButton)event.getSource()) {
	  _cancelFlag = true;
	  this.dispose();
	}
	else if (_findButton == 
		    (PushButton)event.getSource()) {
	  // Find Index experience
	  final String accessString = _accessMethodChoice.getSelectedItem();
	  final String title = _msgBundle.getMessage("4033", false);

	  // The finder is given the current choice and _index, not the text field's current contents.
	  FindIndexesDialog findIndexes = 
	    new FindIndexesDialog(_parent,
				  title,
				  accessString,
				  _index,
				  _layoutObject, 
				  _outlineVbo,
				  _imageLoader);

	  // Center over this dialog, clamped to the screen origin
	  final Rectangle r1 = this.getBounds();
	  final Rectangle r2 = findIndexes.getBounds();
	  // Example: with r1 = (100, 50, 400×300) and r2 = 500×200, x = 100 + (400−500)/2 = 50 and y =
	  // 50 + (300−200)/2 = 100; a negative result is raised to 0.
	  int x = r1.x + (r1.width-r2.width)/2;
	  if( x < 0 )
	    x = 0;
	  int y = r1.y+(r1.height-r2.height)/2;
	  if( y < 0 )
	    y = 0;
	  findIndexes.setLocation(x,y);

	  findIndexes.setVisible( true );

	  // A canceled search leaves both _index and the text field unchanged.
	  if (findIndexes.dialogWasCanceled() ) {
	    return;
	  }

	  // _index takes the result even when it is null, but then the field keeps its old text; OK
	  // re-reads the field anyway when it is enabled.
	  _index = findIndexes.getIndexString();
	  if (_index != null) {
	    _indexTextField.setText(_index);
	  }
	}
	else if (_okButton == 
		    (PushButton)event.getSource()) {
	  // Do all val here
	  final String choice = _accessMethodChoice.getSelectedItem();

	  // Maps the item back to a code. The index-only codes 101 to 104 never come back, so saving
	  // such an entry yields 6, 7, 9 or 10. The final else covers NO_ACCESS and the extra item
	  // from _initChoice.
	  if (choice.equals(FULL)) {
	    _accessMethod = 2;
	  }
	  else if ( choice.equals(ROWID) ) {
	    _accessMethod = 3;
	  }
	  else if ( choice.equals(CLUSTER) ) {
	    _accessMethod = 4;
	  }
	  else if ( choice.equals(HASH) ) {
	    _accessMethod = 5;
	  }
	  else if ( choice.equals(INDEX) ) {
	    _accessMethod = 6;
	  }
	  else if ( choice.equals(INDEX_ASC) ) {
	    _accessMethod = 7;
	  }
	  else if ( choice.equals(INDEX_COMBINE) ) {
	    _accessMethod = 8;
	  }
	  else if ( choice.equals(INDEX_DESC) ) {
	    _accessMethod = 9;
	  }
	  else if ( choice.equals(INDEX_FFS) ) {
	    _accessMethod = 10;
	  }
	  else if ( choice.equals(AND_EQUAL) ) {
	    _accessMethod = 11;
	  }
	  else if ( choice.equals(NO_INDEX) ) {
	    _accessMethod = 0;
	  }
	  else {
	    _accessMethod = 1;
	  }
			
	  // A disabled field yields a null index, so non-index methods drop any typed text.
	  if (_indexTextField.isEnabled()){
	    _index = _indexTextField.getText().trim();
	  }
	  else  {
	    _index = null;
	  }

	  // Only And Equal requires an index; when the index is empty, an alert is shown and the
	  // dialog stays open for correction.
	  if (_accessMethod == 11) {
	    if (_index == null || _index.length() < 1) {
	      final StringBuffer buffer = new StringBuffer();
	      String s = 
		OutlineEditorApp.s_msgBundle.getMessage("4066", false);
	      buffer.append(s);
				
	      OutlineEditorApp.showAlert(_parent,
			    buffer.toString(),
			    2,
			    1);
	      return;
	    }
	  }

	  this.dispose();
        }
    }

    public void windowOpened(final WindowEvent evt) {
    }
    /**
     * Closing the window is handled as a push of the Cancel button.
     */
    public void windowClosing(final WindowEvent evt) {
        _cancelButton.simulatePush();
    }
    public void windowClosed(final WindowEvent evt) {
    }
    public void windowIconified(final WindowEvent evt) {
    }
    public void windowDeiconified(final WindowEvent evt) {
    }
    public void windowActivated(final WindowEvent evt) {
    }
    public void windowDeactivated(final WindowEvent evt) {
    }
    public void keyTyped(final KeyEvent event) {
    }
    public void keyReleased(final KeyEvent event) {
    }
    public void keyPressed(final KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ESCAPE) {
            // Simulate a cancel operation
            _cancelButton.simulatePush();
        }
    }

    /**
     * Reverse of the OK mapping for codes 0 to 11; any other code, including 101 to 104, gives an
     * empty string.
     */
    static String getAccessMethodString(final short accessMethod) {
        if (accessMethod == 0) {
            return(NO_INDEX);
        }
        else if (accessMethod == 1) {
            return(NO_ACCESS);
        }
        else if (accessMethod == 2) {
            return(FULL);
        }
        else if (accessMethod == 3) {
            return(ROWID);
        }
        else if (accessMethod == 4) {
            return(CLUSTER);
        }
        else if (accessMethod == 5) {
            return(HASH);
        }
        else if (accessMethod == 6) {
            return(INDEX);
        }
        else if (accessMethod == 7) {
            return(INDEX_ASC);
        }
        else if (accessMethod == 8) {
            return(INDEX_COMBINE);
        }
        else if (accessMethod == 9) {
            return(INDEX_DESC);
        }
        else if (accessMethod == 10) {
            return(INDEX_FFS);
        }
        else if (accessMethod == 11) {
            return(AND_EQUAL);
        }
        else {
            return("");
        }
    }

}
