/*
 * Builds the first table-wizard page, where the user gives the table's name, schema and
 * tablespace, and copies each choice into the VbosTable. onCreatePage lays out the controls and
 * fills the tablespace list from a query. initializePage then selects the schema chosen earlier in
 * the wizard and that schema's default tablespace. Listeners keep the table object in step with
 * the controls: the name is stored when its field loses focus, and the schema and tablespace when
 * a choice changes. Once the user has picked a tablespace, the m_tablespaceChoiceSelected flag
 * stops later schema changes from replacing it with the schema default. Validation blocks Next
 * while the name is empty, and Next always leads to page index 1.
 */
package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTableWizardGenPage extends VtoDBDynamicWizardPage
    implements FocusListener,
               ItemListener,
               KeyListener
{

    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

    private    VbosTable obj;
    private    VtosSchemaSQLList sqlList;
    private	   VtxQuotedTextField	nameField;
    private    LWChoice				schemaChoice;
    private	   LWChoice				tablespaceChoice;
    /**
     * Stays false until the user's first tablespace selection and is never reset, so the default
     * tablespace is re-applied only before that point.
     */
    private	   boolean				m_tablespaceChoiceSelected = false;
    private VtosTableWizard _vtoObj;

    public VtosTableWizardGenPage(VbosTable obj)
    {
        super(m_msgBundle.getMessage("3709", false),obj);
        this.obj     = obj;
        this.sqlList = new VtosSchemaSQLList();
     }
     
     /**
      * onCreatePage reads the schema list from _vtoObj, so this page must be built with this
      * constructor before it is created.
      */
     public VtosTableWizardGenPage(VbosTable obj,VtosTableWizard wizObj)
     {
     	this(obj);
     	_vtoObj=wizObj;
     }

    public void
    setObject(VboObject object)
    {
        obj = VbosTableHelper.narrow(object);
    }

    protected VboObject
    getObject()
    {
        return obj;
    }

    protected void
    onCreatePage()
    {
    	EwtContainer	titledPanel = createTitledPanel();
    	
    	// The image is loaded from the "Vtos" image bundle under key "1100" and shown next to the
    	// titled panel.
    	Image image = new ImageBundle(getImageLoader(),"Vtos").getImage("1100");
    	createPagePanel(image,titledPanel);

        EwtContainer ew = new EwtContainer();
        titledPanel.add(ew,"Center");
		GridBagLayout		layout = new GridBagLayout();
		GridBagConstraints	constraints = new GridBagConstraints();
		constraints.insets = new Insets(1, 1, 1, 1);
		// GridBagLayout.setConstraints stores a copy of the constraints object. That is why this
		// one object is reused for every control and reset after each use.
		constraints.anchor = constraints.NORTHWEST;
		constraints.weightx = 0;
		constraints.weighty = 0;
		layout.setConstraints(ew, constraints);
	    ew.setLayout(layout);
	    

        LWLabel		nameLabel = new LWLabel(m_msgBundle.getMessage("3828", false),1);
        // Each label takes a whole row, with a 20-pixel top gap that separates it from the group
        // above.
        constraints.insets = new Insets(20,1,1,1);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(nameLabel,constraints);
        // Insets and gridwidth are set back to their defaults at once, so the next control does
        // not inherit the label's settings.
        constraints.insets = new Insets(1,1,1,1);
        constraints.gridwidth = 1;
        ew.add(nameLabel);
        
        nameField = new VtxQuotedTextField();
        // Each input sits 50 pixels in from the left under its label and stretches across the row,
        // because weightx is 1 and fill is HORIZONTAL.
        constraints.insets = new Insets(1, 50, 1, 1);
        constraints.weightx=1;
        constraints.fill=GridBagConstraints.HORIZONTAL;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        layout.setConstraints(nameField, constraints);
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.weightx=0;
        constraints.fill=GridBagConstraints.NONE;
        constraints.gridwidth=1;
        // The name is not stored as the user types. The focus listener stores it when the field
        // loses focus, and the key listener handles the Tab shortcuts.
        nameField.addFocusListener(this);
        nameField.addKeyListener(this);
        ew.add(nameField);
        nameLabel.setLabelFor(nameField);
        
		LWLabel		schemaLabel = new LWLabel(m_msgBundle.getMessage("3829", false),1);
        constraints.insets = new Insets(20,1,1,1);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(schemaLabel,constraints);
        constraints.insets = new Insets(1,1,1,1);
        constraints.gridwidth = 1;
        ew.add(schemaLabel);
        
        schemaChoice = new LWChoice();
        constraints.insets = new Insets(1, 50, 1, 1);
        constraints.weightx=1;
        constraints.fill=GridBagConstraints.HORIZONTAL;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        layout.setConstraints(schemaChoice, constraints);
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.weightx=0;
        constraints.fill=GridBagConstraints.NONE;
        constraints.gridwidth=1;
        // Item events go to itemStateChanged, which tells the schema choice apart from the
        // tablespace choice by their source.
        schemaChoice.addItemListener(this);
        ew.add(schemaChoice);
        schemaLabel.setLabelFor(schemaChoice);

		LWLabel		tablespaceLabel = new LWLabel(m_msgBundle.getMessage("3830", false),1);
        constraints.insets = new Insets(20,1,1,1);
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        layout.setConstraints(tablespaceLabel,constraints);
        constraints.insets = new Insets(1,1,1,1);
        constraints.gridwidth = 1;
        ew.add(tablespaceLabel);
        
        tablespaceChoice = new LWChoice();
        constraints.insets = new Insets(1, 50, 1, 1);
        constraints.weightx=1;
        constraints.fill=GridBagConstraints.HORIZONTAL;
        constraints.gridwidth=GridBagConstraints.REMAINDER;
        layout.setConstraints(tablespaceChoice, constraints);
        constraints.insets = new Insets(1, 1, 1, 1);
        constraints.weightx=0;
        constraints.fill=GridBagConstraints.NONE;
        constraints.gridwidth=1;
        tablespaceChoice.addItemListener(this);
        ew.add(tablespaceChoice);
        tablespaceLabel.setLabelFor(tablespaceChoice);   

		EwtContainer fillerPanel = new EwtContainer();
        // The empty filler is the only component with a vertical weight, so it takes all the spare
        // height and keeps the controls at the top.
        constraints.weighty=1;
        layout.setConstraints(fillerPanel,constraints);
        constraints.weighty = 0;
        ew.add(fillerPanel);
        
        // The schema entries come from the data source supplied by the wizard object, not from a
        // query made here.
        schemaChoice.setDataSource(_vtoObj.getSchemaSource());
                   
        try {

            //
            // Setup available tablespace choices
            //    
            VdbStringResultSet	tblspaceRS  = doSQLQuery(sqlList.getSQLItem("TablespaceListPermanent"));       
            // The entry for message "3139" is added first, so it is always index 0, followed by
            // one entry per row of the query. If the query throws, this line is never reached and
            // the choice stays empty.
            tablespaceChoice.addItem(m_msgBundle.getMessage("3139", false));

	        for (int i = 0, numRows = tblspaceRS.getNumRows(); i < numRows; i++)
			{
				// Only column 0 of each row is read.
				tablespaceChoice.addItem(tblspaceRS.getItem(i,0));
			}
        } catch(VdbLostConnectionException e) {
            // Failures are traced and printed but not shown to the user, and page creation still
            // completes.
            VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " + e.reason);
            e.printStackTrace();
        } catch(VdbSQLException sqlE) {
            VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " + sqlE.reason);
            sqlE.printStackTrace();
        }
    }

    protected void
    onSetActive()
    {
        super.onSetActive();
        nameField.requestFocus();        
    }
    
    protected void
    initializePage()
    {
        String selectedSchema = ((VtosTableWizard)(getWizard().getWizObject())).getSelectedSchema();
        if (selectedSchema != null) {
        	// Selecting a value that is not in the list may leave the selection unchanged. The
        	// next check compares the result to find out whether the selection worked.
        	schemaChoice.select(selectedSchema);
        	if (selectedSchema.equals(schemaChoice.getSelectedItem())) {
            	// The wizard's schema is stored only when the choice really shows it. Otherwise
            	// the choice is set back to the schema the table object already holds, so the
            	// control and the object agree.
            	obj.setSchemaName(selectedSchema);
        	} else {
            	schemaChoice.select(obj.getSchemaName());
        	}
        }
        
        try {
        	VdbParamList    schemaParamList  = new VdbParamList();
        	// The query's only parameter is the table object's schema, which the step above has
        	// just settled.
        	schemaParamList.addItem(obj.getSchemaName());
	        VdbStringResultSet	defaultRS  = doSQLQuery(sqlList.getSQLItem("DefaultTablespace"),schemaParamList);       
	        
	        // Each returned row overwrites the one before, so with several rows the last one wins,
	        // in both the choice and the object. With no rows, the tablespace stays as it was.
	        for (int i = 0, numRows = defaultRS.getNumRows(); i < numRows; i++)
			{
				String tblspace = defaultRS.getItem(i,0);
				tablespaceChoice.select(tblspace);
				obj.setTablespace(tblspace);
			}
			
        }
        catch(VdbLostConnectionException e) {
            VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " + e.reason);
            e.printStackTrace();
        }
        catch(VdbSQLException sqlE) {
            VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " + sqlE.reason);
            sqlE.printStackTrace();
        }
        catch(VboInsufficientInitException iiE) {
            VxxtTRACE.out("VtosTableGenPage exception: " + iiE.getMessage());
            iiE.printStackTrace();
        }
    }

    public void
    wizardValidatePage(WizardEvent e)
    {
        // getText is checked rather than the table object, because the name reaches the object
        // only when the field loses focus.
        if (nameField.getText().equals("")) {
            BufferedFrame	frame;
            AppAlert		alert;

            frame = VtxWindowsUtil.getFrame(getContent());
            // An AppAlert is shown over the frame that holds this page, with the text of message
            // "2007".
            alert = new AppAlert(frame,0,4);
            alert.setMessage(m_msgBundle.getMessage("2007", false));
            alert.runAlert();
            // The cursor is set back to the default pointer after the alert closes.
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);

            ((Cancelable)e).cancel();
        }
    }

    //
    // FocusListener
    //
    public void
    focusGained(FocusEvent e)
    {

    }

    public void
    focusLost(FocusEvent e)
    {
        // Focus events from other components are ignored. Only the name field is registered with
        // this listener.
        if (e.getComponent() == nameField) {
            lostFocusNameField();
        }
    }

    //
    // ItemListener
    //
    public void
    itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == schemaChoice) {
            selectedSchemaChoice();
        }
        else if (e.getSource() == tablespaceChoice) {
            selectedTablespaceChoice();
        }
    }

    //
    // KeyListener
    //
    public void
    keyPressed(KeyEvent e)
    {
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            // If both Ctrl and Shift are held, the Ctrl branch is taken and focus moves forward. A
            // plain Tab is not consumed and keeps its normal behaviour.
            if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocus();
                
            }
            else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0) {
                e.consume();
                e.getComponent().transferFocusBackward();
            }
        }

    }

    public void
    keyReleased(KeyEvent e)
    {

    }

    public void
    keyTyped(KeyEvent e)
    {

    }


    //
    // Private
    //

    private void
    lostFocusNameField()
    {
        // The mixed-case text is used, not getText. The object is written only when this value
        // differs from the stored name.
        String tableName = nameField.getMixedCaseText();
        if (!tableName.equals(obj.getObjectName())) {
            obj.setObjectName(tableName);
        }
    }

    private void
    selectedSchemaChoice()
    {
        String sName = schemaChoice.getSelectedItem();
        // The schema is written only when it changed, but the default-tablespace lookup below runs
        // on every schema event.
        if (!sName.equals(obj.getSchemaName())) {
            obj.setSchemaName(sName);
        }
        // If the user has not picked a tablespace yet, it follows the new schema's default. For
        // example, changing the schema from one user to another re-runs the "DefaultTablespace"
        // query for the new schema and selects whatever it returns.
        if (!m_tablespaceChoiceSelected) {
            try {
                VdbParamList    schemaParamList  = new VdbParamList();
                schemaParamList.addItem(obj.getSchemaName());
                VdbStringResultSet	defaultRS  = doSQLQuery(sqlList.getSQLItem("DefaultTablespace"),schemaParamList); 
                for (int i = 0, numRows = defaultRS.getNumRows(); i < numRows; i++)
                {
                	String tblspace = defaultRS.getItem(i,0);
                    tablespaceChoice.select(tblspace);
                    obj.setTablespace(tblspace);
                }
            }
            catch(VdbLostConnectionException e) {
                // The trace text names initializePage even though this error comes from a schema
                // change.
                VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " + e.reason);
                e.printStackTrace();
            }
            catch(VdbSQLException sqlE) {
                VxxtTRACE.out("Exception: VtosTableWizardGenPage.initializePage: " + sqlE.reason);
                sqlE.printStackTrace();
            }
            catch(VboInsufficientInitException iiE) {
                VxxtTRACE.out("VtosTableGenPage exception: " + iiE.getMessage());
                iiE.printStackTrace();
            }
        }
    }

    private void
    selectedTablespaceChoice()
    {
        try {
            // The flag is set before the object is updated, so it stays true even when
            // setTablespace throws.
            m_tablespaceChoiceSelected = true;
	        // The first list entry, message "3139", is stored as an empty string rather than as
	        // its display text. Any other entry is stored as it stands.
	        if(tablespaceChoice.getSelectedItem().equals(m_msgBundle.getMessage("3139", false))) {
	        	obj.setTablespace("");
	        }
	        else {
	        	obj.setTablespace(tablespaceChoice.getSelectedItem());
	        }
        }
        catch(VboInsufficientInitException iiE) {
            VxxtTRACE.out("VtosTableGenPage exception: " + iiE.getMessage());
            iiE.printStackTrace();
        }
    }

   //
    // Help
    //
    protected void
    setHelp()
    {
        setHelpBook("master");
        setHelpTopic("VtosTableWizardGenPage");
    }

    public int
	getNextPageIndex()
	{
		// Only this page's own index is recorded, and Next always goes to index 1.
		int index = getIndex();
		int nextPageIndex = 1;
		
		((VtosTableWizard)(getWizard().getWizObject())).saveCurrentPageIndex(index);

		return nextPageIndex;
	}
	
    public int
	getPreviousPageIndex()
	{
		// The previous index is read before its entry is removed from the wizard object. This
		// mirrors what getNextPageIndex saved.
		int previousPageIndex = ((VtosTableWizard)(getWizard().getWizObject())).getPreviousPageIndex();
		
		((VtosTableWizard)(getWizard().getWizObject())).removePreviousPageIndex();

		return previousPageIndex;
	}


}
