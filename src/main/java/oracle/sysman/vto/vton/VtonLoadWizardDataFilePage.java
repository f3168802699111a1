/*
 * Builds the wizard page where the user chooses whether a load uses a separate data file, and
 * stores that choice on the shared VbonLoad object. onCreatePage lays out two grouped checkboxes
 * that act as radio buttons, with No preselected, and a text field beneath them. Selecting Yes
 * enables the field and selecting No disables it. initializePage then fills the widgets from the
 * load object, deriving a name from the control file for a new load. wizardValidatePage writes the
 * result back, and cancels the move when Yes is chosen with no name. The widget fields stay null
 * until onCreatePage runs, so most methods check them first.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonLoad;
import oracle.sysman.vbo.vbon.VbonLoadHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtonLoadWizardDataFilePage extends VtoDBDynamicWizardPage
  implements ItemListener {
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");
  private VbonLoad _obj = null;
  /**
   * Holds the saved page indexes and the read-only flag; it may be null, so the paging methods
   * test it before use.
   */
  private VtonLoadWizardObject vtoObj = null;
  private VtonLoadSQLList sqlList = null;
  /**
   * One layout instance is shared by the content panel and the choice panel; this works because
   * GridBagLayout keeps its constraints per component.
   */
  private GridBagLayout gridbag = new GridBagLayout();
  /**
   * When false, initializePage disables the widgets through setEditable.
   */
  private boolean m_editable=true;
  private ImageBundle m_imgBundle=null;
  
  private LWLabel m_nlsLabel        = null;
  private LWCheckbox m_datafileNoCheckbox     = null;
  private LWCheckbox m_datafileYesCheckbox    = null;
  private LWTextField m_fileField            = null;
   
   

  /**
   * The title argument is not used; the page title always comes from message 3758. vtoObj stays
   * null, and the paging methods then skip the saved page indexes.
   */
  public VtonLoadWizardDataFilePage(String title, VbonLoad object) {
    
    super(m_msgBundle.getMessage
	  ("3758",false), object);
    _obj = object;

    sqlList = new VtonLoadSQLList();
  }
  
  /**
   * Constructs an instance using the specified <code>VbonLoad</code> object.
   * The page is editable unless the wizard is read only.
   * 
   * @param object
   *            a <code>VbonLoad</code> object
   */
  public VtonLoadWizardDataFilePage(VbonLoad object,VtonLoadWizardObject vto) {
    
    super(m_msgBundle.getMessage
	  ("3758",false), object);
    vtoObj = vto;
    _obj = object;
    
    sqlList = new VtonLoadSQLList();
    // vto must be non-null here because its read-only flag is read at once.
    m_editable = !vtoObj.isWizardReadOnly();
  }

  /**
   * Constructs an instance using the specified <code>VbonLoad</code> object.
   * 
   * @param object
   *            a <code>VbonLoad</code> object
   * @param editable
   *            flag indicating whether the page is editable
   */
  public VtonLoadWizardDataFilePage(VbonLoad object,VtonLoadWizardObject vto,boolean editable) {
    super(m_msgBundle.getMessage
	  ("3758",false), object);
    vtoObj = vto;
    _obj = object;

    sqlList = new VtonLoadSQLList();
    m_editable = editable;
  }

  protected ImageBundle getImgBundle(){
    // The bundle is built on the first request and reused by every later call.
    if (m_imgBundle == null){
      m_imgBundle = new ImageBundle(getImageLoader(), "Vton");
    }
    return m_imgBundle;
  }
  /**
   * Gets the image to be displayed on this wizard page.
   * 
   * @return the image
   */
  public Image getImage() {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if (imgBundle != null){
      image = imgBundle.getImage ("2082");
    }
    return image;
  }

  /**
   * Gets this wizard page's title label.
   * 
   * @return the page title
   */
  public String getTitle() {
    String title = "";
    if (m_msgBundle != null)
      title = m_msgBundle.getMessage("3759",false);
    return title;
  }

  /**
   * Gets this wizard page's introductory text.
   * 
   * @return the introductory text
   */
  public String getIntroText() {
    String introText = "";
    if( m_msgBundle != null ) 
      introText = m_msgBundle.getMessage("3760", false ) ;
          
    return introText;
  }

  public void setObject (VboObject obj) {
    // Narrows the generic object to VbonLoad so that later calls to init, getDataFile and
    // setDataFile reach the load type.
    _obj = VbonLoadHelper.narrow(obj);
  }

  protected VboObject getObject() {
    return _obj;
  }

  protected void onCreatePage () {

    // The titled panel is passed to createPagePanel along with the page image, and the gridbag
    // content panel goes in its center.
    EwtContainer mainPanel = createTitledPanel();
    
    createPagePanel (getImage(), mainPanel);
    EwtContainer contentPanel = new EwtContainer ();
    contentPanel.setLayout(gridbag);
    mainPanel.add (contentPanel, BorderLayout.CENTER);

    /* --- The Following section is for the intro text widget --- */
    m_nlsLabel = new LWLabel (getIntroText());
    GridBagConstraints cons = new GridBagConstraints();
    cons.anchor = GridBagConstraints.NORTHWEST;
    cons.fill = GridBagConstraints.HORIZONTAL;
    cons.gridheight = 1;
    cons.gridwidth = GridBagConstraints.REMAINDER;
    cons.gridx = GridBagConstraints.RELATIVE;
    cons.gridy = GridBagConstraints.RELATIVE;
    cons.insets = new Insets (20, 0, 0, 0);
    cons.ipadx = 0;
    cons.ipady = 0;
    cons.weightx = 1;
    cons.weighty = 0;
    // setConstraints stores a copy of cons, so the same object can be changed and reused for the
    // choice panel below.
    gridbag.setConstraints (m_nlsLabel, cons);
    contentPanel.add (m_nlsLabel);

    /* --- The Following section is for the choicegroup for the data file option --- */
    EwtContainer choiceGroupPanel = new EwtContainer ();
    choiceGroupPanel.setLayout (gridbag);
    
    cons.insets = new Insets (20, 0, 0, 0);
    // weighty 1 gives the choice panel the spare vertical space, which keeps the intro label at
    // the top.
    cons.weighty = 1;
    gridbag.setConstraints (choiceGroupPanel, cons);
    contentPanel.add (choiceGroupPanel);
    // Both checkboxes share one group, so selecting one deselects the other; the No box is created
    // selected.
    LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();

    m_datafileNoCheckbox = new LWCheckbox (m_msgBundle.getMessage("3762",false), checkboxGroup, true);
    m_datafileNoCheckbox.addItemListener (this);
    // gridwidth 0 equals GridBagConstraints.REMAINDER, so each checkbox and the field end their
    // own row and stack vertically.
    addComponent( choiceGroupPanel, m_datafileNoCheckbox, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        new Insets (0, 10, 5, 0), 0, 0, 1.0, 0.0);
    m_datafileYesCheckbox= new LWCheckbox (m_msgBundle.getMessage("3761",false), checkboxGroup, false);
    m_datafileYesCheckbox.addItemListener (this);
    addComponent( choiceGroupPanel, m_datafileYesCheckbox, 
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        new Insets (0, 10, 5, 0), 0, 0, 1.0, 0.0);

    m_fileField = new LWTextField ();
    // A left inset of 22, against 10 for the checkboxes, indents the field under the choices;
    // weighty 1 gives its row the spare height of the choice panel.
    addComponent( choiceGroupPanel, m_fileField,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        new Insets (0, 22, 0, 5), 0, 0, 1.0, 1);

  }

  /**
   * Builds a fresh GridBagConstraints from the arguments, then adds the component; the container
   * must already use a GridBagLayout, or the cast fails.
   */
  private void addComponent( Container container, 
            Component component, 
            int anchor, 
            int fill, 
            int gridheight, 
            int gridwidth, 
            int gridx, 
            int gridy, 
            Insets insets, 
            int ipadx, 
            int ipady, 
            double weightx, 
            double weighty ) { 

    GridBagLayout gridbag = (GridBagLayout) (container.getLayout());
    GridBagConstraints cons = new GridBagConstraints(); 
    cons.anchor = anchor;
    cons.fill = fill;
    cons.gridheight = gridheight;
    cons.gridwidth = gridwidth;
    cons.gridx = gridx;
    cons.gridy = gridy;
    cons.insets = insets;
    cons.ipadx = ipadx;
    cons.ipady = ipady;
    cons.weightx = weightx;
    cons.weighty = weighty;
    gridbag.setConstraints(component, cons); // Make GBC effective 
    container.add(component); // Add component to the container 
  }

  /**
   * A stored name selects Yes and fills the field. An empty name on a new load fills the field
   * with a derived name, disables it and selects No. An empty name on an existing load leaves the
   * widgets as they are.
   */
  protected void initializePage() {
    try {
      _obj.init(1);
      
      String datafile = _obj.getDataFile();
      if( datafile == null || datafile.equals("") ) {
        
	if ( _obj.isCreating() ) {
    
 	  String control = _obj.getControlFile();
	 
	  // Derive the data file name from the control file name without its extension
	  if (control.contains(".")){
              // For example, load.ctl gives load.DAT and a.b.ctl gives a.b.DAT, because only the
              // last extension is cut; a name with no dot is used whole.
              control = control.substring(0, control.lastIndexOf("."));
          }
	 
          if( m_fileField != null ) {
            m_fileField.setText( control + ".DAT");
            // The field is disabled to match the No selection made just below.
            m_fileField.setEnabled(false);
          }
          if( m_datafileNoCheckbox != null ) 
              m_datafileNoCheckbox.setState( true );
	}
      }
      else {
        if( m_fileField != null ) 
           m_fileField.setText( datafile );
        if (m_datafileYesCheckbox != null )
          m_datafileYesCheckbox.setState( true );
      }
    }
    catch (VboInsufficientInitException e) {
      VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.initializePage: " + e.getMessage());
      e.printStackTrace();
    }
    catch ( VboInitFailureException ife ) {
      VxxtTRACE.out("Exception: VtonLoadWizardDataFilePage.initializePage: " + ife.getMessage());
      ife.printStackTrace();
    }
    // This runs after the try block, so a read-only page is locked even when init fails.
    if ( !m_editable ) setEditable(m_editable);
    
  }
  /** 
   * Called to set the editability of this page.
   * @param editable  if false, the fields of this page will
   * be disabled.
   */
  public void setEditable ( boolean editable ) {
    // Both checkboxes are disabled, but the text field is only made read-only, so its text stays
    // visible.
    if( m_datafileNoCheckbox != null )  
      m_datafileNoCheckbox.setEnabled(editable);
    if( m_datafileYesCheckbox != null ) 
      m_datafileYesCheckbox.setEnabled(editable);
    if( m_fileField != null )  
      m_fileField.setEditable(editable);
    
  }
  public void onSetActive() {
    super.onSetActive();
    setInitialFocus();
  }
   
  /**
   * Sets initial focus on the selected radio button.
   */
  public void setInitialFocus(){
    // Focus goes to whichever checkbox is selected; when neither is selected, focus is left alone.
    if (m_datafileNoCheckbox != null && m_datafileNoCheckbox.getState()) 
	    m_datafileNoCheckbox.requestFocus();
    else if (m_datafileYesCheckbox != null && m_datafileYesCheckbox.getState())
    	    m_datafileYesCheckbox.requestFocus();
  }

  public void itemStateChanged (ItemEvent event) {
    // The event source is compared by identity to send the event to the handler of the checkbox
    // that changed.
    if ( m_datafileNoCheckbox != null && event.getSource() == m_datafileNoCheckbox) 
      onDataFileNoStateChanged (m_datafileNoCheckbox.getState());
    else if (m_datafileYesCheckbox != null && event.getSource() == m_datafileYesCheckbox) 
      onDataFileYesStateChanged (m_datafileYesCheckbox.getState());
  }

  private void onDataFileNoStateChanged( boolean selected ) {
    // Only a selection acts here; a deselect event leaves the field as it is.
    if( selected )
      if( m_fileField != null )
        m_fileField.setEnabled(false);
        
  }

  private void onDataFileYesStateChanged( boolean selected ) {
    if( selected )
      if( m_fileField != null )
        m_fileField.setEnabled(true);
  }

  public void wizardValidatePage(WizardEvent event) {
   if( _obj == null ) return;
 
   try {
    String datafile = m_fileField.getText();    
    // With Yes selected, an empty name shows an alert and cancels the wizard event, so the page
    // stays open and the load object keeps its old data file.
    if ( m_datafileYesCheckbox != null && m_datafileYesCheckbox.getState() ) {
      if( datafile == null || datafile.equals("") ) {
        BufferedFrame bf = VtxWindowsUtil.getFrame(getContent()) ;
        AppAlert alert = new AppAlert(bf,0,4);
        alert.setMessage (m_msgBundle.getMessage("2151",false));
        WindowUtils.centerWindow (alert, bf);
        alert.runAlert();
        VtxWindowsUtil.setCursor (Frame.DEFAULT_CURSOR, bf) ;
	    ((Cancelable)event).cancel();
	    return;
      }
    }
    // With No selected, any typed name is discarded and an empty string is stored instead.
    if ( m_datafileNoCheckbox != null && m_datafileNoCheckbox.getState() ) {
      datafile = "";
    }
    _obj.setDataFile( datafile );
  }
  catch (VboInsufficientInitException e) {
      // The exception is only traced: the event is not cancelled, so the wizard moves on without
      // storing the name.
      VxxtTRACE.out("VtonLoadWizardDataFilePage.InsufficientInitException: " + e.getMessage());
      e.printStackTrace();
  } 
  }
   /**
    * Always leads to page 3, and first records the current index on the wizard object when one
    * exists.
    */
   public int getNextPageIndex() {
  int index = getIndex();
  int nextPageIndex=3;
  if (vtoObj != null)
    vtoObj.saveCurrentPageIndex(index);
  return nextPageIndex;
}

   public int getPreviousPageIndex() { 
     
     // Always leads to page 1; when a wizard object exists, its last saved index is read and
     // removed, so the history shrinks by one entry.
     int previousPageIndex = 1;
     if (vtoObj != null) {
       vtoObj.getPreviousPageIndex();
       vtoObj.removePreviousPageIndex();
     }
    return previousPageIndex;
}
   protected void setHelp() {
    setHelpBook("master");
    setHelpTopic("VtonLoadWizardDataFilePage");
  }
  private void _debug( String msg ) {
    VxxtTRACE.out( msg );
  }
}
