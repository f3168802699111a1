/*
 * Single property page that edits three strings of a FgacAppcontextClientObject: object name,
 * owner schema name and attribute name. onCreatePage lays out the page and, through
 * createTextFields, builds the fields. initializePage then copies the object's values into those
 * fields and locks each one that already has a value, so it must run after onCreatePage. Every
 * text change or button action marks the page modified. updateObject writes the three field texts
 * back to the object, but only while the page is displayed. The browse button opens BrowseObject
 * and copies a non-empty table and schema into the name and owner fields.
 */
package oracle.sysman.vt.ac.fg;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class FgacDrvcontextGenPropertyPage extends PropertyPage implements ActionListener,TextListener{


    /**
     * Cast in the constructor, so passing any other ClientObject type throws ClassCastException.
     */
    private FgacAppcontextClientObject m_obj;
    private LWTextField m_nameField;
    private LWTextField m_objectOwnerNameField;
    private LWTextField m_attributeNameField;
    private LWButton m_browseObjectButton;
    /**
     * Page text comes from the Fgac bundle; m_saMsgBundle (Lbac) supplies only the browse button
     * label, key 1840.
     */
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Fgac");
    private static MessageBundle m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");

    public FgacDrvcontextGenPropertyPage( ClientObject p_obj ) {

        // Call superclass constructor
        super( "" );

        // Set client object
        m_obj = (FgacAppcontextClientObject)p_obj;
        
        // The bundles are static and shared by every page, so setPackage here affects all users.
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
        m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
        
        // Set the title:
        setTitle(m_msgBundle.getMessage("1070", false));

    }

    protected void onCreatePage() {

        // Two rows stacked in one column: with weighty 1 and 3, the field block gets a quarter of
        // any extra height and the empty filler gets three quarters.
        setLayout( new GridBagLayout() );
        
        GridBagConstraints gridBagConstraints;

        // Row 1: Labeled text fields
        EwtContainer gridContainer = createTextFields();
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        ( ( GridBagLayout )getLayout() ).setConstraints( gridContainer, gridBagConstraints );
        add( gridContainer );

        // Row 2: empty container
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 3;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        EwtContainer emptyContainter = new EwtContainer();
        ( (GridBagLayout)getLayout() ).setConstraints( emptyContainter, gridBagConstraints );
        add( emptyContainter );

	}

    /**
     * Builds a three-row grid: labels in column 0 with weightx 0, text fields in column 1 with
     * weightx 1 so they take all extra width, and the browse button only in column 2 of row 0.
     */
    private EwtContainer createTextFields() {

        // Create the container:
        EwtContainer tfContainer = new EwtContainer();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        
        tfContainer.setLayout(new GridBagLayout());

        // Name:
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        LWLabel label = new LWLabel(m_msgBundle.getMessage("1080", false));
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(label, gridBagConstraints);
        tfContainer.add(label);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        m_nameField = new LWTextField();
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(m_nameField, gridBagConstraints);
        tfContainer.add(m_nameField);
        m_nameField.addTextListener(this);
        label.setLabelFor(m_nameField);
        
    	// Browse button
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        m_browseObjectButton = new LWButton( m_saMsgBundle.getMessage("1840", false) );
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(m_browseObjectButton, gridBagConstraints);
        tfContainer.add(m_browseObjectButton);
        m_browseObjectButton.addActionListener(this);
        

        //Object owner name:
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        label = new LWLabel(m_msgBundle.getMessage("1130", false));
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(label, gridBagConstraints);
        tfContainer.add(label);
        
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        m_objectOwnerNameField = new LWTextField();
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(m_objectOwnerNameField, gridBagConstraints);
        tfContainer.add(m_objectOwnerNameField);
        // Starts read-only; initializePage makes it editable only when the object has no schema
        // name.
        m_objectOwnerNameField.setEditable(false);
        m_objectOwnerNameField.addTextListener(this);
        label.setLabelFor(m_objectOwnerNameField);

        
        //Attribute name:
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
        label = new LWLabel(m_msgBundle.getMessage("1450", false));
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(label, gridBagConstraints);
        tfContainer.add(label);
        
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets( 0, 0, 0, 0 );
		
        m_attributeNameField = new LWTextField();
        ((GridBagLayout)tfContainer.getLayout()).setConstraints(m_attributeNameField, gridBagConstraints);
        tfContainer.add(m_attributeNameField);
        // Starts read-only; initializePage makes it editable only when the object has no attribute
        // name.
        m_attributeNameField.setEditable(false);
        m_attributeNameField.addTextListener(this);
        label.setLabelFor(m_attributeNameField);
                

        //Return the container:
        return tfContainer;

    }

    protected void initializePage() {
        
    	 // getObjectName must not be null, since equals("") is called on it. An empty name makes
    	 // the name field and browse button usable; a set name locks both.
    	 m_nameField.setText( m_obj.getObjectName() );
         if (m_obj.getObjectName().equals("")){
        	m_nameField.setEditable(true);
        	m_browseObjectButton.setEnabled(true);
        }else{
        	m_nameField.setEditable(false);
        	m_browseObjectButton.setEnabled(false);
        }
         
         m_objectOwnerNameField.setText( m_obj.getObjectSchemaName() );
        // Same rule as the name: an empty schema unlocks the field, a set schema keeps it
        // read-only.
        if (m_obj.getObjectSchemaName().equals("")){
        	m_objectOwnerNameField.setEditable(true);
        }else{
        	m_objectOwnerNameField.setEditable(false);
        }
        
        m_attributeNameField.setText( m_obj.getAttributeName() );
        // The attribute field is editable only while the object's attribute name is empty.
        if (m_obj.getAttributeName().equals("")){
        	m_attributeNameField.setEditable(true);
        }else{
        	m_attributeNameField.setEditable(false);
        }
    }

    /**
     * Fired by any of the three fields, since all three register this page as their listener.
     */
    public void textValueChanged(TextEvent te) {
    	
        // Mark changes to page: used to enable/disable apply button
        setModified(true);
    }

    public void actionPerformed(ActionEvent actionEvent) {
    	
    	// Only the browse button is handled here, but setModified runs for every action event,
    	// even when the dialog returns nothing.
    	if (actionEvent.getSource() == m_browseObjectButton) {
    		// The temporary frame, titled with message 1460, owns the dialog and is disposed as
    		// soon as the BrowseObject constructor returns. The results are read from the dialog
    		// after that.
    		BufferedFrame f = new BufferedFrame(m_msgBundle.getMessage("1460", false));
    		String polctxt = "SYS_DEFAULT";
        	BrowseObject dialog = new BrowseObject(f, polctxt);
        	f.dispose();
        	// An empty table or schema from the dialog leaves the current text in place; both
        	// getters must return non-null.
        	if (!dialog.getTable().equals(""))
        		m_nameField.setText(dialog.getTable());
        	if (!dialog.getSchema().equals(""))
        		m_objectOwnerNameField.setText(dialog.getSchema());
    	}
    	// Mark changes to page: used to enable/disable apply button
        setModified(true);
    }

    

    public void updateObject() {
        // When the page is not displayed, the object keeps its values and the fields are not read.
        if (isDisplayed()) {
        	m_obj.setObjectName( m_nameField.getText() );
        	m_obj.setObjectSchemaName( m_objectOwnerNameField.getText() );
        	m_obj.setAttributeName(m_attributeNameField.getText() );
        }
    }
}
