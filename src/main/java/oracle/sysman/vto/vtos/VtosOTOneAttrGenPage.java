/*
 * A property page that edits one attribute of an object type: its name and its datatype, given as
 * a type schema, type name, length, precision and a REF flag. onCreatePage builds the controls on
 * one GridBagLayout and fills the schema list, and initializePage must run after it to load m_attr
 * into those controls and decide which are enabled. Typed text is marked dirty only while a key is
 * down and is written into m_attr when its field loses focus, while list and checkbox selections
 * write into m_attr at once. Choosing a schema or type name refills the type list, clears the
 * stored length, precision and REF values and reruns enableTypeControls.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosObjectType;
import oracle.sysman.vbo.vbos.VbosObjectTypePackage.VbosOTAttr;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.propertySheet.VtaPropertySheet;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxValidatedNumberField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDatatypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//=============================================================
// NAME
//    VtosOTOneAttrGenPage.java - Manipulates general properties for selected AttributePhysicalAttribute in ObjectType.
//
// NOTES
//    VtosOTOneAttrGenPage accepts the general properties for selected AttributePhysicalAttribute in ObjectType 
//=============================================================

class VtosOTOneAttrGenPage extends EwtContainer 
                                  implements FocusListener, 
                                             ItemListener, 
                                             KeyListener,
                                             TextListener
{
    //Title for new Page....
    private String     m_title = "";
    /**
     * Enclosing property sheet, found lazily by checkPS through the parent chain and then kept.
     */
    private VtaPropertySheet m_ps = null;
    /**
     * The attribute being edited; the handlers write the user's choices straight into its public
     * fields, so the caller's object sees every change.
     */
    private VbosOTAttr m_attr = null;    
    /**
     * Owning object type; it supplies the schema and name shown in the two display-only lists, the
     * database version checks and the query execution for user-defined types.
     */
    private VbosObjectType m_objectTypeObj;
    
    //GUI components
    private ImageCanvas image;
    private LWLabel nameLabel;
    private VtxQuotedTextField nameField;
    /**
     * Set by textValueChanged when the user types in nameField and cleared once focusLost commits
     * the text; bLengthChanged and bPrecisionChanged follow the same cycle for their fields.
     */
    private boolean bNameChanged = false;
    private LWLabel objectTypeSchemaLabel;
    private LWChoice objectTypeSchemaChoice;
    private LWLabel objectTypeNameLabel;
    private LWChoice objectTypeNameChoice;
    private LWLabel typeSchemaLabel;
    private LWChoice typeSchemaChoice;
    private LWLabel typeNameLabel;
    private LWChoice typeNameChoice;  
    private LWLabel lengthLabel;
    private VtxValidatedNumberField lengthField;
    private boolean bLengthChanged = false;
    private LWLabel precisionLabel;
    private VtxValidatedNumberField precisionField;
    private boolean bPrecisionChanged = false;
    private LWCheckbox refChkbox;
    private EwtContainer datatypeEwtPanel;
    /**
     * One layout instance is set on both this page and the grouping panel built in onCreatePage,
     * and addComponent registers every component's constraints on it.
     */
    private GridBagLayout gridbag;
    /**
     * Scratch constraints reused by addComponent, which overwrites every field before each use.
     */
    private GridBagConstraints c;
    /**
     * Source of named SQL statements; fillTypeChoice looks up its user-defined type query here.
     */
    private VtosSchemaSQLList sqlList;
    
    /**
     * True between keyPressed and keyReleased on one of the three text fields; textValueChanged
     * uses it to tell typing apart from setText calls made by this class.
     */
    private boolean m_keydown = false;    

    /**
     * Static, so one bundle of message texts is shared by every instance of the page.
     */
    static private MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Built on first use by getImgBundle.
     */
    private ImageBundle m_imgBundle = null;
    /**
     * When true, initializePage leaves the help book and topic unset, so it must be set before
     * that call to take effect.
     */
    private boolean m_asmMode = false;
    
    /**
     * Provides the source of all schema names read in onCreatePage.
     */
    private VtosObjectType _vtoObj;
    /**
     * Item recorded by itemStateChanged on a deselect of typeSchemaChoice; it starts null, so the
     * first schema selection never matches it.
     */
    private String m_prevSchema;
    
    /**
     * Only stores its arguments and creates the SQL list; no controls exist until onCreatePage
     * runs.
     */
    public VtosOTOneAttrGenPage(String title, 
                                VbosOTAttr attr,
                                VbosObjectType objectTypeObj,
                                VtosObjectType vtoObj)
    {
        m_title = title;
        m_attr = attr;
        m_objectTypeObj = objectTypeObj;
        sqlList = new VtosSchemaSQLList();

        _vtoObj = vtoObj;
    }
    
    /**
     * Builds the bundle once and reuses it afterwards, even if it was built while getImageLoader
     * still returned null because no property sheet was among the parents.
     */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle==null)
            m_imgBundle = new ImageBundle(getImageLoader(),"Vtos");
        return m_imgBundle;
    }
    
    /**
     * Lays out the page: an image on the left spanning three rows, then label and control pairs in
     * which each control's REMAINDER gridwidth ends its row. The datatype controls sit in a
     * grouped panel added as its own full-width row with weighty 1.0, so that panel takes the
     * spare height. Each editable control registers this page as listener, and the REF checkbox
     * starts unchecked and disabled until enableTypeControls decides.
     */
    protected void onCreatePage() 
    {
        gridbag = new GridBagLayout();
        c=new GridBagConstraints();
        
        setLayout(gridbag);
        // getImgBundle asks the enclosing property sheet for its image loader, so whether a loader
        // is found depends on the sheet already being among this page's parents.
        image=new ImageCanvas(getImgBundle().getImage("1019"));
        addComponent(this, image,
                     GridBagConstraints.NORTHWEST,
                     GridBagConstraints.BOTH, //fill
                     3, //gridheight
                     1, //gridwidth
                     GridBagConstraints.RELATIVE, // gridx
                     GridBagConstraints.RELATIVE, //gridy
                     new Insets(0,0,0,7), //inset
                     15, //ipadx
                     0, //ipady
                     0.0, //weightx
                     0.0);//weighty

        String nameString = m_msgBundle.getMessage("4615", false);
        nameLabel = new LWLabel(nameString);
        addComponent(this, nameLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        nameField = new VtxQuotedTextField();
        // Focus, key and text listeners together drive the edit cycle: keys set m_keydown, text
        // changes set bNameChanged, and focus loss commits the name.
        nameField.addFocusListener(this);
        nameField.addKeyListener(this);
        nameField.addTextListener(this);
        addComponent(this, nameField, 
                     GridBagConstraints.CENTER,
                     GridBagConstraints.HORIZONTAL, //fill
                     1, //gridheight
                     GridBagConstraints.REMAINDER, //gridwidth
                     GridBagConstraints.RELATIVE, //gridx
                     GridBagConstraints.RELATIVE,//gridy
                     new Insets(0,0,0,0), //inset
                     0, //ipadx
                     0, //ipady
                     1.0, //weightx
                     0.0);//weighty
        String objectTypeSchemaString = m_msgBundle.getMessage("4616", false);
        objectTypeSchemaLabel = new LWLabel(objectTypeSchemaString);
        addComponent(this, objectTypeSchemaLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        objectTypeSchemaChoice = new LWChoice();
        // itemStateChanged acts only on the type schema, type name and REF sources, so selections
        // in this list and the next one run no handler.
        objectTypeSchemaChoice.addItemListener(this);
        addComponent(this, objectTypeSchemaChoice, 
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(7,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         1.0, //weightx
                         0.0);//weighty
        String objectTypeNameString = m_msgBundle.getMessage("4617", false);
        objectTypeNameLabel = new LWLabel(objectTypeNameString);
        addComponent(this, objectTypeNameLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        objectTypeNameChoice = new LWChoice();
        objectTypeNameChoice.addItemListener(this);
        addComponent(this, objectTypeNameChoice, 
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(7,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         1.0, //weightx
                         0.0);//weighty

        // Group box holding the datatype controls, laid out by the same gridbag instance as the
        // page itself.
        EwtContainer sourEwtPanel = new EwtContainer();
        sourEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(m_msgBundle.getMessage("4601", false)));
        sourEwtPanel.setLayout(gridbag);

        addComponent(this, sourEwtPanel, 
                     GridBagConstraints.NORTH,
                     GridBagConstraints.HORIZONTAL, //fill
                     1, //gridheight
                     GridBagConstraints.REMAINDER, //gridwidth
                     GridBagConstraints.RELATIVE, //gridx
                     GridBagConstraints.RELATIVE,//gridy
                     new Insets(7,0,0,0), //inset
                     0, //ipadx
                     0, //ipady
                     1.0, //weightx
                     1.0);//weighty
        
        String typeSchemaString = m_msgBundle.getMessage("4602", false);
        typeSchemaLabel = new LWLabel(typeSchemaString);
        addComponent(sourEwtPanel, typeSchemaLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        typeSchemaChoice = new LWChoice();
        typeSchemaChoice.addItemListener(this);
        addComponent(sourEwtPanel, typeSchemaChoice, 
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(7,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         1.0, //weightx
                         0.0);//weighty
        String typeNameString = m_msgBundle.getMessage("4603", false);
        typeNameLabel = new LWLabel(typeNameString);
        addComponent(sourEwtPanel, typeNameLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        typeNameChoice = new LWChoice();
        typeNameChoice.addItemListener(this);
        addComponent(sourEwtPanel, typeNameChoice, 
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(7,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         1.0, //weightx
                         0.0);//weighty
        String lengthString = m_msgBundle.getMessage("4604", false);
        lengthLabel = new LWLabel(lengthString);
        addComponent(sourEwtPanel, lengthLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        // Given the bounds 0 and Integer.MAX_VALUE and set unsigned by setSigned(false);
        // precisionField is set up the same way.
        lengthField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        lengthField.addFocusListener(this);
        lengthField.addKeyListener(this);
        lengthField.addTextListener(this);
        lengthField.setSigned(false);
        addComponent(sourEwtPanel, lengthField, 
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(7,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         1.0, //weightx
                         0.0);//weighty
        String precisionString = m_msgBundle.getMessage("4605", false);
        precisionLabel = new LWLabel(precisionString);
        addComponent(sourEwtPanel, precisionLabel, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         1, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
        precisionField = new VtxValidatedNumberField(0, Integer.MAX_VALUE);
        precisionField.addFocusListener(this);
        precisionField.addKeyListener(this);
        precisionField.addTextListener(this);
        precisionField.setSigned(false);
        addComponent(sourEwtPanel, precisionField, 
                         GridBagConstraints.CENTER,
                         GridBagConstraints.HORIZONTAL, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(7,0,0,0), //inset
                         0, //ipadx
                         0, //ipady
                         1.0, //weightx
                         0.0);//weighty
        String refString = m_msgBundle.getMessage("4606", false);
        refChkbox = new LWCheckbox(refString);
        // State and enabled are both set again from m_attr by enableTypeControls once
        // initializePage runs.
        refChkbox.setState(false);
        refChkbox.setEnabled(false);
        refChkbox.addItemListener(this);
        addComponent(sourEwtPanel, refChkbox, 
                         GridBagConstraints.WEST,
                         GridBagConstraints.NONE, //fill
                         1, //gridheight
                         GridBagConstraints.REMAINDER, //gridwidth
                         GridBagConstraints.RELATIVE, //gridx
                         GridBagConstraints.RELATIVE,//gridy
                         new Insets(0,0,7,0), //inset
                         0, //ipadx
                         0, //ipady
                         0.0, //weightx
                         0.0);//weighty
 
        //Present a list containing all schema names
        typeSchemaChoice.addItem(m_msgBundle.getMessage("3140", false) );

        // The list begins with the message-bundle entry added just above, which stands for an
        // empty type schema, followed by every schema in this source in its order.
        OneDDataSource allSchemaSource = _vtoObj.getAllSchemaSource();

        for (int i = 0; i < allSchemaSource.getItemCount(); i++)
        {
            String schema = (String)allSchemaSource.getData(i);
            typeSchemaChoice.addItem(schema);
        }
        
        // Each of these lists gets one item, the owning type's schema and name; initializePage
        // selects them and disables both lists so they only display.
        objectTypeSchemaChoice.addItem(m_objectTypeObj.getSchemaName());
        objectTypeNameChoice.addItem(m_objectTypeObj.getObjectName());
    }

    public void setASMMode(boolean val)
    {
        m_asmMode=val;
    }
    /**
     * Copies the given values into the shared constraints c, registers them for the component on
     * gridbag and adds the component to the container. GridBagLayout.setConstraints stores a copy
     * of c, so overwriting c for the next component leaves earlier components unchanged. The
     * container should be one laid out by gridbag for the constraints to take effect.
     */
    private void addComponent(Container container,
                              Component component, 
                              int anchor, 
                              int fill, 
                              int gridheight, 
                              int gridwidth, 
                              int gridx, 
                              int gridy, 
                              Insets ins, 
                              int ipadx, 
                              int ipady, double weightx, double weighty)
    {
        c.anchor     = anchor;
        c.fill       = fill;
        c.gridheight = gridheight;
        c.gridwidth  = gridwidth;
        c.gridx      = gridx;
        c.gridy      = gridy;
        c.insets     = ins;
        c.ipadx      = ipadx;
        c.ipady      = ipady;
        c.weightx    = weightx;
        c.weighty    = weighty;
        gridbag.setConstraints(component, c);
        container.add(component);
    }

    /**
     * Loads m_attr into the controls and needs onCreatePage to have built them first. The name
     * field stays editable while the owning type's schema and name lists are fixed, and the type
     * list is rebuilt for the attribute's schema before the type controls are enabled.
     */
    protected void initializePage() 
    {
        //Initialize all of the controls
        nameField.setText(m_attr.name);
        nameField.setEnabled(true);
        objectTypeSchemaChoice.select(m_objectTypeObj.getSchemaName());
        objectTypeNameChoice.select(m_objectTypeObj.getObjectName());
        objectTypeSchemaChoice.setEnabled(false);
        objectTypeNameChoice.setEnabled(false);

        // An empty typeSchema is shown as the placeholder item, which onSelectTypeSchema maps back
        // to "".
        if (m_attr.typeSchema.equals("")) 
            typeSchemaChoice.select(m_msgBundle.getMessage("3140", false) );
        else
            typeSchemaChoice.select(m_attr.typeSchema);
        typeSchemaChoice.setEnabled(true);
        fillTypeChoice();

        // m_attr.typeName is overwritten with what the refilled list actually shows, or "" when
        // nothing is selected, so the stored name and the list agree before enableTypeControls
        // runs.
        String typeName = typeNameChoice.getSelectedItem();
        if (typeName == null) typeName = "";
        m_attr.typeName = typeName;

        enableTypeControls(m_attr.typeName);
        
        if (!m_asmMode)
        {
            setHelpBook("master");
            setHelpTopic("VtosAttributeGenPage");
        }
    }
    
    public String getTitle() {
        return m_title;
    }

    public void setTitle(String title) {
        m_title = title;
    }
    
    /**
     * Walks up the parent chain and keeps the first VtaPropertySheet found; when none is found
     * m_ps stays null and the next call walks again.
     */
    private void checkPS() {
        if (m_ps==null) {
            Component p=this;
            while ((p=p.getParent())!=null) {
                if (p instanceof VtaPropertySheet){
                    m_ps=(VtaPropertySheet)p;
                    break;
                }
            }
            
        }
    }
    
    public BufferedFrame getFrame() {
        return VtxWindowsUtil.getFrame(this);
    }
    
    /**
     * Runs an AppAlert on the enclosing frame and returns its result; with no frame it shows
     * nothing and returns 4.
     */
    public int showAlert(String message, int iconType, int alertType) {
        BufferedFrame frame = getFrame();
        if (frame!=null){
            AppAlert alert = new AppAlert( frame, message, iconType, alertType );
            return alert.runAlert();
        }
        else
            return 4;
    }
    
    /**
     * Both are empty: the page never reports itself as modified, since its edits go straight into
     * m_attr.
     */
    protected void setModified(boolean modified) {
    }

    protected boolean isModified() {
        return false;
    }
    
    /**
     * Returns null when the page has no property sheet among its parents.
     */
    public ImageLoader getImageLoader() {
        checkPS();
        return m_ps!=null?m_ps.getImageLoader():null;
    }

    public VtaPropertySheet getPS() {
        checkPS();
        return m_ps;
    }

    /**
     * Rebuilds typeNameChoice: first the predefined types for the database version, then, when
     * m_attr.typeSchema is not empty, the user-defined types returned by the
     * AllUserDefinedTypesList query with that schema as its parameter. For example typeSchema ""
     * gives only predefined types, while "S1" also adds the first column of each row the query
     * returns for S1. A database exception is traced and printed, leaving the list as far as it
     * was filled and skipping the select and setEnabled calls.
     */
    private void fillTypeChoice(){
        try {
            Vector types;

            // Clearing first makes each call replace the list rather than append to it.
            typeNameChoice.removeAll();

            Object db;
            // Check the database version
            if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
                if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
                    types = VxxDatatypeConstants.getPredefinedObjectTypes( 815 );
                else
                    types = VxxDatatypeConstants.getPredefinedObjectTypes( 80 );
            else
                types = VxxDatatypeConstants.getPredefinedObjectTypes( 70 );
            
            for (int i=0; i<types.size(); i++){
                String type=(String)types.elementAt(i);
                typeNameChoice.addItem(type);
            }

            if (!m_attr.typeSchema.equals("")) {
                VdbParamList params=new VdbParamList();
                params.addItem(m_attr.typeSchema);
                
                VdbSQLItem sqlItem=sqlList.getSQLItem("AllUserDefinedTypesList");
                // If the named statement is not found, only the predefined types are listed.
                if (sqlItem!=null){
                    // doSubs puts the schema into the statement; only column 0 of each row is used
                    // as a type name.
                    VdbStringResultSet typeResult=new VdbStringResultSet(m_objectTypeObj.executeQuery(sqlItem.doSubs(params)));
                    for (int i=0; i<typeResult.getNumRows(); i++)
                        typeNameChoice.addItem(typeResult.getItem(i, 0));
                }    
            }

            typeNameChoice.select(m_attr.typeName);
            typeNameChoice.setEnabled(true);
        } catch (VdbLostConnectionException e) { 
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason);
	    e.printStackTrace();
        }
    }

    /**
     * Sets the REF checkbox and the length and precision controls for a type name. A predefined
     * type shows the stored REF state read-only, enables length only for a length type, and
     * enables precision only for a precision type that also has a non-empty length. Any other type
     * enables the REF checkbox when the name is not empty and disables and clears length and
     * precision. A database exception during the version check leaves predefined false, so the
     * type is handled as user-defined.
     */
    private void enableTypeControls(String typeName) {
        
        boolean predefined=false;
        // Check the database version
        try {
            if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
                if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
                    predefined = VxxDatatypeConstants.isPredefinedType( typeName , 815);
                else
                    predefined = VxxDatatypeConstants.isPredefinedType( typeName , 80);
            else
                predefined = VxxDatatypeConstants.isPredefinedType( typeName , 70);
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        }

        if (predefined){
            refChkbox.setState(m_attr.typeRef.equals("REF"));
            refChkbox.setEnabled(false);

            if ( VtosObjectType.isLengthType(typeName) ){
                lengthLabel.setEnabled(true);
                lengthField.setEnabled(true);
                lengthField.setText(m_attr.typeLength);

                // Precision depends on the length text just set: a stored typeLength of "" keeps
                // precision disabled and cleared even for a precision type, while typeLength "10"
                // with typePrecision "2" enables both fields showing 10 and 2.
                if ( VtosObjectType.isPrecisionType(typeName) == true && 
                     lengthField.getText() != null && !lengthField.getText().equals("")){
                    precisionLabel.setEnabled(true);
                    precisionField.setEnabled(true);
                    precisionField.setText(m_attr.typePrecision);
                }else{
                    precisionLabel.setEnabled(false);
                    precisionField.setEnabled(false);
                    precisionField.setText("");
                }
            }else{
                lengthLabel.setEnabled(false);
                lengthField.setEnabled(false);
                // setText here runs with no key down, so textValueChanged does not mark these
                // fields as changed.
                lengthField.setText("");
                precisionLabel.setEnabled(false);
                precisionField.setEnabled(false);
                precisionField.setText("");
            }
        }else{
            refChkbox.setState(m_attr.typeRef.equals("REF"));
            refChkbox.setEnabled(!typeName.equals(""));
            lengthLabel.setEnabled(false);
            lengthField.setEnabled(false);
            lengthField.setText("");
            precisionLabel.setEnabled(false);
            precisionField.setEnabled(false);
            precisionField.setText("");
        }
    }

    /**
     * Commits the name and clears its dirty flag, so a later focus loss does not commit it again
     * until the user types.
     */
    private void onChangedAttrName() {
        // get the name value
        // use getMixedCaseText to retrieve the original data
        m_attr.name = nameField.getMixedCaseText();
        bNameChanged = false;
    }

    /**
     * Commits the trimmed length text to m_attr and clears bLengthChanged; onChangedPrecision does
     * the same for precision.
     */
    private void onChangedLength() {
        String str = lengthField.getText().trim();
        if (str==null) str="";
        m_attr.typeLength = str;
        bLengthChanged = false;
    }

    private void onChangedPrecision() {
        String str = precisionField.getText().trim();
        if (str==null) str="";
        m_attr.typePrecision = str;
        bPrecisionChanged = false;
    }

    /**
     * Handles a new type schema selection. The placeholder item maps to an empty typeSchema and
     * any other item is stored as it is. The type list is then refilled for that schema, its
     * selection is stored, and length, precision and REF are reset because they belonged to the
     * old type.
     */
    private void onSelectTypeSchema() {
        String schemaName = typeSchemaChoice.getSelectedItem();
        if (schemaName==null) schemaName="";

        // nothing to do if the schema did not change
        if (schemaName.equals(m_prevSchema))
            return;
        
        if (schemaName.equals(m_msgBundle.getMessage("3140", false)) )
            m_attr.typeSchema ="";
        else
            m_attr.typeSchema = schemaName;

        fillTypeChoice();

        // The stored name is taken from the refilled list, so m_attr matches what is shown.
        String typeName = typeNameChoice.getSelectedItem();
        if (typeName == null) typeName = "";
        m_attr.typeName = typeName;
        m_attr.typeLength = "";
        m_attr.typePrecision = "";
        m_attr.typeRef = "";
        enableTypeControls(m_attr.typeName);
    }

    /**
     * Stores the selected type name and, when it is predefined, resets the type schema to the
     * placeholder and refills the list; fillTypeChoice then reselects m_attr.typeName, the name
     * just stored. Length, precision and REF are then cleared and the controls reset for the new
     * type.
     */
    private void onSelectTypeName() {
        String typeName = typeNameChoice.getSelectedItem();
        if (typeName==null) typeName="";
        m_attr.typeName=typeName;

        boolean predefined= false;
        try 
        {
            // Check the database version
            if (m_objectTypeObj.compareDBVersionTo("8.0") >= 0)
                if (m_objectTypeObj.compareDBVersionTo("8.1") >= 0)
                    predefined = VxxDatatypeConstants.isPredefinedType( typeName , 815 );
                else
                    predefined = VxxDatatypeConstants.isPredefinedType( typeName, 80 );
            else
                predefined = VxxDatatypeConstants.isPredefinedType( typeName, 70 );
        } catch (VdbLostConnectionException e) {
            VxxtTRACE.out(e.reason);
            e.printStackTrace();
        } catch (VdbSQLException e) {
            VxxtTRACE.out(e.reason);    
            e.printStackTrace();
        }

        // A predefined type carries no schema, so the schema list goes back to the placeholder
        // item.
        if (predefined) 
        {
            m_attr.typeSchema ="";
            typeSchemaChoice.select(m_msgBundle.getMessage("3140", false));
            fillTypeChoice();
        }

        m_attr.typeLength = "";
        m_attr.typePrecision = "";
        m_attr.typeRef = "";
        enableTypeControls(typeName);
    }
    
    /**
     * The checkbox maps to typeRef "REF" when checked and "" otherwise, the values
     * enableTypeControls compares against.
     */
    private void onSelectRefChkbox() {
        if (refChkbox.getState())
            m_attr.typeRef = "REF";
        else
            m_attr.typeRef = "";
    }
    
    public void focusGained(FocusEvent event)
    {
    }

    /**
     * Commits a field only when it is the one losing focus and its dirty flag is set, so values
     * set by code are never written back here.
     */
    public void focusLost(FocusEvent event)
    { 
        if (event.getComponent() == nameField) {
            if (bNameChanged)
                onChangedAttrName();
        }
        if (event.getComponent() == lengthField) {
            if (bLengthChanged)
                onChangedLength();
        }
        if (event.getComponent() == precisionField) {
            if (bPrecisionChanged)
                onChangedPrecision();
        }
    }
    
    /**
     * Only SELECTED events run handlers. A deselect on typeSchemaChoice records the item
     * getSelectedItem returns at that moment in m_prevSchema, which onSelectTypeSchema compares
     * against to skip an unchanged schema.
     */
    public void itemStateChanged(ItemEvent event) 
    {
        if (event.getStateChange() == ItemEvent.SELECTED) 
        {
            if (event.getSource() == typeSchemaChoice) {
                onSelectTypeSchema();
            }else if (event.getSource() == typeNameChoice) {
                onSelectTypeName();
            }else if (event.getSource() == refChkbox){
                onSelectRefChkbox();
            }
        }else{
            if (event.getSource() == typeSchemaChoice) {
                m_prevSchema=typeSchemaChoice.getSelectedItem();
            }
        }
    }
    
    public void keyPressed(KeyEvent evnt)
    {
        if ( evnt.getKeyCode() == KeyEvent.VK_TAB )
        {
            // a tab with a modifier moves the focus on to the next component, or back with Shift
            if ( (evnt.getModifiers() & KeyEvent.SHIFT_MASK ) > 0)
            {
                // Shift+Tab moves focus back and Ctrl+Tab forward. Consuming the event keeps the
                // field from handling the key itself. Plain Tab is not handled here.
                evnt.consume();
                evnt.getComponent().transferFocusBackward();
            }
             else
            if ( (evnt.getModifiers() & KeyEvent.CTRL_MASK ) > 0)
            {
                evnt.consume();
                evnt.getComponent().transferFocus();
            }
        }

        // Set for every key, Tab included, and cleared again in keyReleased.
        m_keydown = true;
    }
    
    public void keyReleased(KeyEvent e)
    {
        m_keydown = false;
    }

    public void keyTyped(KeyEvent e)
    {
    }

    /**
     * Marks the source field dirty only while a key is down, so text set by code is ignored. For
     * lengthField it also recomputes precision on each keystroke: precision is enabled only when
     * the length text is non-empty and the selected type is a precision type, so erasing the
     * length disables precision at once, though its text is kept.
     */
    public void textValueChanged(TextEvent evnt) 
    {
        if ( m_keydown ) {
            if (evnt.getSource() == nameField) {
                bNameChanged = true; 
            }else if (evnt.getSource() == lengthField) {
                bLengthChanged = true; 
                String typeName = typeNameChoice.getSelectedItem();
                boolean prec = (lengthField.getText() != null && !lengthField.getText().equals("")) &&
                               VtosObjectType.isPrecisionType(typeName);
                precisionLabel.setEnabled(prec);
                precisionField.setEnabled(prec);
            }else if (evnt.getSource() == precisionField) {
                bPrecisionChanged = true; 
            }
        }
    }

}
