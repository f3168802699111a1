package oracle.sysman.vt.outlineMgmt;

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
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.outline.OutlinesVbo;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.outlineEditor.OutlineEditorAppComponent;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxQuoteOrUpCaseFilter;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Modal dialog for entering or picking an outline category. Read getCategory() only when
 * dialogWasCanceled() is false.
 */
class ChangeCategoryDialog extends BufferedDialog
                         implements ActionListener,
                                    WindowListener,
                                    KeyListener
{
    private BufferedFrame _parent = null;
    private ComboBox    _categoryComboBox;
    private PushButton  _okButton;
    private PushButton  _cancelButton;
    private HelpButton  _helpButton;
    /**
     * Inset unit in pixels. The top rows use 3*PAD, which is a 30 pixel gap.
     */
    private int         PAD = 10;
    /**
     * Starts true, so every way of closing except OK counts as a cancel.
     */
    private boolean     _cancelFlag = true;

    private String      _category;
    private OutlineMgmtSQLList  _sqlList;


    /**
    * assessor, returns true if dialog was canceled, false otherwise
    */
    boolean dialogWasCanceled() {
        return( _cancelFlag );
    }

    /**
    * returns the category name
    */
    String getCategory() {
        return ( _category );
    }

    /**
     * create a dialog that allows the user to change the category of 
     * an outline.
     * 
     * @param parent The parent window
     * @param title  The dialog's title
     * @param theVbo The VBO interface to the backend database
     * @param category The initial category to display
     */
    public ChangeCategoryDialog(BufferedFrame parent, String title, OutlinesVbo theVbo, String category)
    {
        // The third argument makes the dialog modal.
        super( parent, title, true );
        // keep the parent reference for later use in an alert
        _parent = parent;

        setResizable(true);
        addWindowListener(this);
        addKeyListener(this);

        // create a combo box that can accept user-input
        LWLabel lbl = new LWLabel(OutlineMgmtApp.s_msgBundle.getMessage("3208", false));
        // Editable, so the user can type a category that is not in the list.
        _categoryComboBox = new ComboBox(true);
        
        // force the text field of the combo box to uppercase everything
        _categoryComboBox.getLWTextField().setDisplayStringFilter(new VtxQuoteOrUpCaseFilter());
        
        lbl.setLabelFor(_categoryComboBox);
        
        // set the initial category name
        _category = category;
        // A failed query only shows an alert. The dialog is still built, with whatever items were
        // added before the failure.
        initCombo(theVbo, category);

        // configure the ok button and the cancel button 
        _okButton = new PushButton(OutlineMgmtApp.s_msgBundle.getMessage("3201", false));
        _okButton.addActionListener(this);
        _okButton.setDefault(true);
        _cancelButton = new PushButton(OutlineMgmtApp.s_msgBundle.getMessage("3203", false));
        _cancelButton.addActionListener(this);
        
        // configure the help button
        _helpButton = new HelpButton();
        // Selects the help shown for this dialog. The help button placed in the panel has no topic
        // of its own.
        setHelpBook("master");
        setHelpTopic("outlinemanagementChange_Category");

        // put the three buttons in a convenient button panel
        VtxButtonPanel buttonPanel = new VtxButtonPanel();
        
        _okButton.setLeftmost(true);
        _cancelButton.setRightmost(true);
        
        buttonPanel.add(_okButton);
        buttonPanel.add(_cancelButton);
        buttonPanel.add(_helpButton);

        // use a grid bag layout to organize the widgets in the dialog
        java.awt.GridBagLayout gbl = new java.awt.GridBagLayout();
        setLayout(gbl);

        // create the label and add it to the first row, spanning two columns
        LWLabel dialogApplicationLabel = new LWLabel(OutlineMgmtApp.s_msgBundle.getMessage("3214", false));
        java.awt.GridBagConstraints gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 2;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.insets = new java.awt.Insets(3*PAD, PAD, 0, PAD);
        gbl.setConstraints(dialogApplicationLabel, gbc);
        add(dialogApplicationLabel);

        // add the "Category" label to the next row
        gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.fill = java.awt.GridBagConstraints.BOTH;
        gbc.insets = new java.awt.Insets(3*PAD, PAD, PAD, PAD);
        gbl.setConstraints(lbl, gbc);
        add(lbl);

        // add the Category text field
        gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 1;
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.insets = new java.awt.Insets(3*PAD, PAD, PAD, PAD);
        gbl.setConstraints(_categoryComboBox, gbc);
        add(_categoryComboBox);


        // now add the button panel in the third row spanning 2 columns
        gbc = new java.awt.GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 2;
        gbc.gridwidth = 2;
        gbc.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gbc.insets = new java.awt.Insets(PAD, PAD, PAD, PAD);
        gbl.setConstraints(buttonPanel, gbc);
        add(buttonPanel);

        // setup the Dialog and display it central to the parent
        this.setBackground(UIManager.getColor(LookAndFeel.DIALOG));
        this.pack();
        WindowUtils.centerWindow(this, parent);
        // Typing can start in the category field straight away.
        _categoryComboBox.requestFocus();
    }

    /**
     * method: initCombo( OutlinesVbo theVbo, String category ) 
     *
     * purpose: Query the DB for a list of outline categories, populate and
     *          initialize the combo box with the results.  
     *
     * arguments:
     *   OutlinesVbo - the Vbo DB interface.
     *   String      - the string to preselect as the "default" category
     * 
     **/
    private void initCombo( OutlinesVbo theVbo, String category ) {
        // Becomes true once the default category is in the combo, either from the query or by
        // insertion. This keeps it from being added twice.
        boolean	    _containsNone = false;
        
        try {
            // get the SQL statement. First try the DBA query, but if that 
            // doesn't work, try the user query.
			OutlineMgmtSQLList sql = new OutlineMgmtSQLList();
			VboDBObject objDB = (VboDBObject) theVbo;
            VdbSQLItem item = sql.getSQLItem("CategoryListDba");
            VdbStringResultSet data = null;

            // Any failure of the DBA query falls back to the user query. Exceptions from the
            // fallback go to the outer handlers.
            try {
                data = new VdbStringResultSet(objDB.executeQuery(item.getStatement()));
            } catch ( Exception e ) {
                data = new  VdbStringResultSet(objDB.executeQuery(sql.getSQLItem("CategoryListUser").getStatement()));
            }

            // populate the combo box with the results of the query
            //
            String  categoryText    = null;
            
            // Only column 0 of each row is read, as the category name.
            for   ( int row = 0; row < data.getNumRows(); row++ ) {
               categoryText = data.getItem( row, 0 );

               // If the default category is already in the list it need not be
               // added; otherwise it is inserted at its sorted position.
               if ( categoryText.equals(OutlineEditorAppComponent.defaultCategoryName) ) {
                   _containsNone = true;
               }
               // The default is inserted before the first row that sorts after it. This only gives
               // a sorted list if the rows arrive in ascending order.
               if (!_containsNone && ( categoryText.compareTo(OutlineEditorAppComponent.defaultCategoryName) > 0 )) {
                    _categoryComboBox.addItem( OutlineEditorAppComponent.defaultCategoryName );
                    _containsNone = true;
               }

               _categoryComboBox.addItem( categoryText );
            }
            // This covers an empty result, and results where every name sorts before the default.
            if (!_containsNone) // category never got sent, but still should be an option
            {
                _categoryComboBox.addItem( OutlineEditorAppComponent.defaultCategoryName );
            }

            // preselect the parameter passed in.
            // preselection is here so it happens after loading up the list
            _categoryComboBox.select(category);
        } catch (VdbLostConnectionException lcex) {
            // Both connection loss and SQL errors show the same alert. The dialog stays open.
            VxxtTRACE.out("VdbLostConnectionException: ChangeCategoryDialog.initCombo(): "+lcex.getMessage());
            OutlineMgmtApp.showAlert(_parent, OutlineMgmtApp.s_msgBundle.getMessage("1001", true), 0, 1);
        }
        catch (VdbSQLException sqlex) {
            VxxtTRACE.out("VdbSQLException: ChangeCategoryDialog.initCombo(): "+sqlex.getMessage());
            OutlineMgmtApp.showAlert(_parent, OutlineMgmtApp.s_msgBundle.getMessage("1001", true), 0, 1);
        }
    }
    
    public void actionPerformed(ActionEvent ae) {
        if ( ae.getSource() == _okButton ) {
            // The text is uppercased here as well as by the display filter, so the stored value is
            // always uppercase.
            _category = _categoryComboBox.getSelectedItem().toUpperCase();
            if (_category.length() == 0) // we've got a blank entry, so use the default category
                _category = OutlineEditorAppComponent.defaultCategoryName;
            // Only the OK path clears the flag. The cancel path leaves it true.
            _cancelFlag = false;
        } else if ( ae.getSource() == _cancelButton ) {
            // do nothing, we just dispose of the dialog without changing anything
        }
        // Both buttons end the modal dialog.
        dispose();
    }
    

    public void windowOpened(WindowEvent we)
    {
    }

    public void windowClosing(WindowEvent we)
    {
        // Closing the window follows the same path as Cancel, so the category is left unchanged.
        _cancelButton.simulatePush();
    }

    public void windowClosed(WindowEvent we)
    {
    }

    public void windowIconified(WindowEvent we)
    {
    }

    public void windowDeiconified(WindowEvent we)
    {
    }

    public void windowActivated(WindowEvent we)
    {
    }

    public void windowDeactivated(WindowEvent we)
    {
    }


    public void keyTyped(KeyEvent ke) {
        VxxtTRACE.out("In keyTyped, getKeyCode is " + ke.getKeyCode());
    }        
    public void keyReleased(KeyEvent ke) {
        VxxtTRACE.out("In keyReleased, getKeyCode is " + ke.getKeyCode());
    }

    public void keyPressed(KeyEvent ke) {
        VxxtTRACE.out("In keyPressed, getKeyCode is " + ke.getKeyCode() 
        // VKESCAPE is from KeyEvent.
        + "VKESCAPE is " + KeyEvent.VK_ESCAPE);
        ke.getKeyCode();
        // Escape acts as Cancel.
        if (ke.getKeyCode()==KeyEvent.VK_ESCAPE) { 
            _cancelButton.simulatePush();
        }
    }
}
