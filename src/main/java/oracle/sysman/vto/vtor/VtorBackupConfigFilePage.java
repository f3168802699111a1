/*
 * Builds a property page for the parameter-file part of a backup configuration. The page shows a
 * descriptive label, then a group box headed by an "Include parameter files" checkbox. That group
 * box holds instructions, an "Override default location" group box with an original-location
 * field, and a backup-location field. onCreatePage assembles the widgets through _addComponent,
 * and initializePage runs init(1) on the VborBackupConfig in _obj and sets the help topic. Each
 * checkbox toggle or text edit only calls setModified(true). The one GridBagLayout in gbl is given
 * to the root and to every nested panel.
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
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupConfigFilePage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener {

    private boolean m_keydown              = false;
    private GridBagLayout gbl              = new GridBagLayout();
    private ImageCanvas _image;
    private VborBackupConfig _obj;
    /**
     * Static so the constructor can read its title inside the super(...) call, where instance
     * fields are not yet usable; one bundle serves every instance of the page.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    /**
     * Constructs a new <CODE>VtorBackupConfigFilePage<\CODE> instance.
     **/
    public VtorBackupConfigFilePage(VborBackupConfig obj) {
        // The page title is message 3031 from the Vtor bundle, and reinit-on-apply is switched on
        // in the base page before any widget exists.
        super(m_msgBundle.getMessage("3031", false));
        _obj = obj;
        setReinitOnApply(true);
    }

    private ImageBundle getImgBundle() {
        // Created on the first call from the base page's image loader and cached in m_imgBundle
        // for later calls.
        if (m_imgBundle == null) {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }

    public void setObject(VboObject obj) {
        // narrow turns the generic VboObject into a VborBackupConfig, and the new object is what
        // initializePage and setInitialFocus use from then on.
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
        // Each container gets a GridBagLayout before any _addComponent call on it, because
        // _addComponent casts the container's layout to GridBagLayout.
        c.setLayout(gbl);

        // Panel - begin
        Container pnl = new EwtContainer();
        pnl.setLayout(gbl);

        //
        // data entry fields
        //
        
        String desc =  "Parameter file i.e. initsid.ora file will be backed up\n";
        // The explanatory text is kept inline in English rather than taken from m_msgBundle, with
        // explicit newlines between its lines; the doubled backslash yields a single one in
        // ORACLE_HOME\database.
        desc           += "from the location specified to the backup location.\n";
        desc           += "Default location of the parameter file will depend\n";
        desc           += "on the Operating system.\n";
        desc           += "For example on NT it will be ORACLE_HOME\\database\n";
        desc           += "and on UNIX it will be ORACLE_HOME/dbs.";
        
        LWLabel descLabel = new LWLabel(desc);
        // Arguments 1,0,-1,-1 mean gridheight 1, gridwidth 0 (REMAINDER) and gridx and gridy -1
        // (RELATIVE), so the label ends its row after whatever precedes it, and weightx 1.0 lets
        // it stretch.
        _addComponent(pnl,descLabel,
                      GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                      1,0,-1,-1,
                      new Insets(0,10,10,10),0,0,1.0,1.0);
        
           EwtContainer backupPnl1 = new EwtContainer();
           backupPnl1.setLayout(gbl);
        
           // Toggling this checkbox marks the page modified through itemStateChanged; the checkbox
           // and backupPnl1 are then passed together to GroupBoxContainer.
           LWCheckbox ovChk = new LWCheckbox("Include parameter files",false);
           ovChk.addItemListener(this);
        
           GroupBoxContainer backupGrB = new GroupBoxContainer(ovChk,backupPnl1);
        
        
           descLabel = new LWLabel("Enter the source and the destinations for the backup parameter files.\n");
           _addComponent(backupPnl1,descLabel,
                         GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                         1,0,-1,-1,
                         new Insets(0,10,0,10),0,0,1.0,0.0);
        
             EwtContainer ovrPnl = new EwtContainer();
             ovrPnl.setLayout(gbl);

             LWCheckbox ovChk2 = new LWCheckbox("Override default location",false);
             ovChk2.addItemListener(this);

             // The override checkbox and ovrPnl form a second group box, which is later placed
             // inside backupPnl1.
             GroupBoxContainer ovrGrB = new GroupBoxContainer(ovChk2,ovrPnl);


                     LWLabel origLabel = new LWLabel("Original location:");
                    // With gridwidth 1 and RELATIVE placement the label takes one cell, and the
                    // field added next with gridwidth REMAINDER completes the same row; weightx 0
                    // keeps the label narrow while the field takes the spare width.
                    _addComponent(ovrPnl, origLabel,
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                             1,1,-1,-1,
                             new Insets(5,20,5,20),
                             0, 0,
                             0,0);

                   LWTextField origField = new LWTextField();
                   // Every edit in this field fires textValueChanged, which marks the page
                   // modified.
                   origField.addTextListener(this);
                   _addComponent(ovrPnl, origField,
                             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                             1,0,-1,-1,
                             new Insets(5,20,5,20),
                             0, 0,
                             1.0,0.0);

             // The backup-location row gets its own panel and is added to backupPnl1 beside the
             // override group box, not inside it.
             EwtContainer bckupPnl = new EwtContainer();
             bckupPnl.setLayout(gbl);

                    LWLabel bckLabel = new LWLabel("Backup location:");
                    _addComponent(bckupPnl, bckLabel,
                             GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                             1,1,-1,-1,
                             new Insets(5,20,5,20),
                             0, 0,
                             0,0);

                   LWTextField bckField = new LWTextField();
                   bckField.addTextListener(this);
                   _addComponent(bckupPnl, bckField,
                             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                             1,0,-1,-1,
                             new Insets(5,20,5,20),
                             0, 0,
                             1.0,0.0);


      // backupPnl1 receives, in order, the instruction label, the override group box and the
      // backup-location panel, each on its own row because all use gridwidth REMAINDER.
      _addComponent(backupPnl1,ovrGrB,
                    GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                    1,0,-1,-1,
                    new Insets(0,10,0,10),0,0,1.0,0.0);  

      _addComponent(backupPnl1,bckupPnl,
                    GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                    1,0,-1,-1,
                    new Insets(10,10,10,10),0,0,1.0,0.0);  
 
    // pnl goes into the root first and backupGrB below it; backupGrB has weighty 1.0 with fill
    // NONE, so its cell takes the leftover height without the box being stretched.
    _addComponent(c,pnl,
                  GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
                  1,0,-1,-1,
                  new Insets(10,10,10,10),0,0,1.0,0.0);
    // Panel - end

    _addComponent(c,backupGrB,
                  GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
                  1,0,-1,-1,
                  new Insets(0,10,10,10),0,0,1.0,1.0);
    }

    /**
     * The parameter order puts gridheight before gridwidth. Fresh constraints are built for each
     * call and registered with the container's layout before the add, and a container without a
     * GridBagLayout makes the cast throw ClassCastException.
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

        // init(1) runs before the help settings in one try, so a VboInitFailureException leaves
        // the help book and topic unset and is only traced, while setInitialFocus still runs
        // afterwards.
        try {
            _obj.isCreating();

            // initialize
            _obj.init( 1 );

         //
         // help panel
         //
          setHelpBook("master");
          setHelpTopic("VtorBackupConfigFilePage");
        } catch (VboInitFailureException e) {
            VxxtTRACE.out("VboInitFailureException: VtorBackupConfigFilePage.initializePage: " + e.getMessage());
            VxxtTRACE.stackTrace(e);
        }
        setInitialFocus();
    }

    //
    // Event Handling
    //
    public void focusGained(FocusEvent evt) {

    }

    public void focusLost(FocusEvent evt){

    }

       public void textValueChanged(TextEvent evt) {
        // Any edit sets the flag without comparing values; this page only ever sets it to true.
        setModified(true);
    }

    public void itemStateChanged(ItemEvent evt) {
       // Serves both checkboxes, since each registers this page as its item listener.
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
        // Reads _obj, so a VborBackupConfig must be set whenever focus is set, whether from
        // initializePage or componentShown.
        if ( _obj.isCreating() ) {
         
        }
    }
    private void _debug(String msg) {
    }

}
