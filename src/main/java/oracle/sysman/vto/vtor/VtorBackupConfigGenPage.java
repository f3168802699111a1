/*
 * Builds the general property page of a backup configuration and keeps its fields in step with the
 * VborBackupConfig in _obj. An icon and a localized message sit on top, with name and description
 * fields below. onCreatePage builds the widgets and must run before initializePage, which runs
 * init(1), copies the object's name and description into the fields, and leaves the name editable
 * only while the object is being created. Edits flow back when a field loses focus, as focusLost
 * routes to onNameChanged or onDescriptionChanged. An optional VtorBackupConfig client can put the
 * page in read-only mode, which disables both fields.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupConfigGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, ComponentListener {

    private boolean m_keydown              = false;
    private GridBagLayout gbl              = new GridBagLayout();

    /**
     * Widgets
     */
    private LWLabel       _nameLabel;                 // label for _nameField
    private LWTextField   _nameField;                 // TextField for user to enter name of backup config

    private LWLabel       _descriptionLabel;          // label for _descriptionField
    private LWTextField   _descriptionField;          // TextField for description

    /**
     * Stays null when the one-argument constructor is used, which skips the read-only check in
     * initializePage.
     */
    private VtorBackupConfig clientObj;

      /**
     * data model
     */
    private String _configName              = ""; // name of this config set (unique)
    private String _configDescription       = ""; // description
    private MultiLineLabel nlsLabel = null;

    private ImageCanvas _image;
    private VborBackupConfig _obj;
    /**
     * Static so the constructor's super(...) call can read message 3002 for the page title before
     * instance fields exist.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    /**
     * Constructs a new <CODE>VtorBackupConfigGenPage<\CODE> instance.
     **/
    public VtorBackupConfigGenPage(VborBackupConfig obj) {
        super(m_msgBundle.getMessage("3002", false));
        _obj = obj;
        setReinitOnApply(true);
    }

    public VtorBackupConfigGenPage(VborBackupConfig obj,VtorBackupConfig client) {
        // Delegates to the one-argument constructor so that the title and reinit-on-apply setup
        // happen first, then records the client for the read-only check.
        this(obj);
        clientObj = client;
    }


    private ImageBundle getImgBundle() {
        // Created on first use from the base page's image loader and cached; onCreatePage fetches
        // image 1024 through it.
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }

    public void setObject(VboObject obj) {
        // narrow turns the generic VboObject into a VborBackupConfig; initialization, focus
        // handling and the field setters all use the new object afterwards.
        _obj = VborBackupConfigHelper.narrow(obj);
    }

    protected VboObject getObject() {
        return _obj;
    }

    public void onSetActive() {
        super.onSetActive();

    }

    protected void onCreatePage() {

        //
        // ROOT CONTAINER
        //
        Container c = this;
        // The root holds welcomePnl at row 0 and the entry panel at row 1; only the entry panel
        // has weighty 1.0, so it absorbs any extra height.
        c.setLayout(gbl);

        //
        // icon image and message
        //
        // build container to hold these two components
        //
        ImageCanvas image = new ImageCanvas(getImgBundle().getImage("1024"));
        Container welcomePnl = new EwtContainer();
        welcomePnl.setLayout(gbl);

        // The image sits at gridx 0 and the message label at gridx 1 on row 0; only the label has
        // weightx 1.0, so the label widens and the icon keeps its size.
        _addComponent(welcomePnl,image,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                      1,1,0,0,
                      new Insets(10,5,10,5),0,0,
                      0.0,0.0);

 
        String nlsMsg = m_msgBundle.getMessage("3005", false);
        nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(),nlsMsg);
        nlsLabel.setFullJustification(false);
        nlsLabel.setAlignment(1);

        _addComponent(welcomePnl,nlsLabel,
                      GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,
                      1,1,1,0,
                      new Insets(0,0,0,0),0,0,
                      1.0,0.0);

        _addComponent(c,welcomePnl,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                      1,1,0,0,
                      new Insets(10,0,10,0),0,0,
                      1.0,0.0);

        //
        // configuration name & description data entry fields
        //
        Container pnl = new EwtContainer();
        pnl.setLayout(gbl);

        // backup config name
        
        String nameStr = m_msgBundle.getMessage("3003", false);
        _nameLabel = new LWLabel(nameStr);
        // The label uses gridwidth -1 (RELATIVE) and its field gridwidth 0 (REMAINDER), so each
        // label and field pair forms one row, with the field ending it and taking the spare width.
        _addComponent(pnl,_nameLabel,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                      1,-1,-1,-1,
                      new Insets(0,5,10,5),0,0,
                      0.0,0.0);

        _nameField = new LWTextField();
        // Focus listeners drive updates here, so the name reaches _obj only when this field loses
        // focus, not on each keystroke.
        _nameField.addFocusListener(this);

        _addComponent(pnl,_nameField,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                      1,0,-1,-1,
                      new Insets(0,0,10,10),0,0,
                      1.0,0.0);

        _nameLabel.setLabelFor(_nameField);

        // description
        
        String desc = m_msgBundle.getMessage("3004", false);
        _descriptionLabel = new LWLabel(desc);
        _addComponent(pnl,_descriptionLabel,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                      1,-1,-1,-1,
                      new Insets(0,5,10,5),0,0,
                      0.0,0.0);

        _descriptionField = new LWTextField();
        _descriptionField.addFocusListener(this);

        _addComponent(pnl,_descriptionField,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                      1,0,-1,-1,
                      new Insets(0,0,10,10),0,0,
                      1.0,0.0);

        _descriptionLabel.setLabelFor(_descriptionField);

        _addComponent(c,pnl,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                      1,1,0,1,
                      new Insets(0,0,0,0),0,0,
                      1.0,1.0);

       // Disables the name when an existing configuration is being edited; initializePage applies
       // the same rule again through setEnabled(creating).
       if ( !_obj.isCreating() ) {
            _nameField.setEnabled(false);
        }
    }

    /**
     * Same helper as the file page: fresh constraints per call, registered with the container's
     * GridBagLayout before the add, with gridheight passed ahead of gridwidth.
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {
        GridBagLayout c_gbl = (GridBagLayout)container.getLayout();
        GridBagConstraints c_gbc = new GridBagConstraints();

        c_gbc.anchor      = anchor;
        c_gbc.fill        = fill;
        c_gbc.gridheight  = gridheight;
        c_gbc.gridwidth   = gridwidth;
        c_gbc.gridx       = gridx;
        c_gbc.gridy       = gridy;
        c_gbc.insets      = insets;
        c_gbc.ipadx       = ipadx;
        c_gbc.ipady       = ipady;
        c_gbc.weightx     = weightx;
        c_gbc.weighty     = weighty;

        c_gbl.setConstraints(component,c_gbc);
        container.add(component);
    }

    /**
     * Initializes the content of GUI components
     */
    protected void initializePage() {

        try {
            // creating is read before init(1), and the fields are filled only if init and the
            // getters succeed.
            boolean creating=_obj.isCreating();

            // initialize
            _obj.init( 1 );

            // update GUI with component data
            // 
            _nameField.setText(_obj.getName());
            _nameField.setEnabled(creating);
            _descriptionField.setText(_obj.getDescription());
         //
         // help panel
         //
          setHelpBook("master");
          setHelpTopic("VtorBackupConfigGenPage");
        } catch (VboInitFailureException e) {
            // On either exception the fields keep their earlier text and the help topic stays
            // unset; the error is traced and the method carries on.
            VxxtTRACE.out("VboInitFailureException: VtorBackupConfigGenPage.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigGenPage.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        // Runs whatever the try's outcome; read-only mode from the client disables both fields and
        // overrides the name enabling done above.
        if (clientObj != null && clientObj.isModeReadOnly()) 
            enableControls(false);
        setInitialFocus();
    }

    //
    // Event Handling
    //
    public void focusGained(FocusEvent evt) {

    }

    public void focusLost(FocusEvent evt){
       // Compares component identity to pick the setter, so focus loss on any other component
       // changes nothing.
       if (evt.getComponent() == _nameField) {
            onNameChanged();
        }
        else if (evt.getComponent() == _descriptionField){
            onDescriptionChanged();
       }
    }

    public void itemStateChanged(ItemEvent evt) {
       setModified(true);  
    }

    public void componentResized(ComponentEvent e) {
    }

    public void componentMoved(ComponentEvent e) {
    }

    public void componentShown(ComponentEvent e) {
        // set initial focus when we become visible
        setInitialFocus();
    }

    public void componentHidden(ComponentEvent e){
    }

    public void setInitialFocus() {
        // Focus moves to the name field only for a new configuration, and only once onCreatePage
        // has built it.
        if ( _obj.isCreating() ) {
            if ( _nameField != null ) {
                 _nameField.requestFocus();
            }
        }
    }

    /**
     * Event processing methods
     */
    private void onNameChanged() {
        // Copies the field text straight into the object's name, without the null check used for
        // the description.
        _obj.setName(_nameField.getText());
    }

    private void onDescriptionChanged()  {
        try {
            String desc=_descriptionField.getText();
            // A null text is stored as an empty string.
            if (desc == null) 
                desc = "";

            // setDescription can throw VboInsufficientInitException, which is traced and
            // swallowed, so focusLost sees no failure.
            _obj.setDescription(desc);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigGenPage.onDescriptionChanged: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
    }

   public void enableControls(boolean mode) {
    // Both fields are set alike, so enabling here also re-enables the name field that
    // initializePage keeps disabled for existing configurations.
    _nameField.setEnabled(mode);
    _descriptionField.setEnabled(mode);
   }


    private void _debug(String msg) {
    }
}
