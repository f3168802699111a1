/*
 * A property page for an XDB resource that runs in one of two modes, chosen by the page object's
 * isCreating(). In edit mode it loads an existing resource with init(1) and shows its owner,
 * creator, dates, language and folder-or-file type as read-only labels. In creating mode it builds
 * a form for the name, the parent location, folder versus file, and the file's source, which can
 * be a local file, a URL or typed content. Every handler writes the current field values into the
 * shared backend object m_vboObj through its setters and then marks the page modified. When
 * connected to OMS (m_bOMS), the local-file choice is not laid out and the URL choice starts
 * selected.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosXDBResource;
import oracle.sysman.vbo.vbos.VbosXDBResourceHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page is its own focus, item, text, component and action listener, so each callback finds the
 * widget that fired by comparing the event source with the fields.
 */
class VtosXDBResourceGenPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener, ActionListener
{
  /**
   * Static message bundle shared by all instances; every caption is fetched from it by key with
   * getMessage(key, false).
   */
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtos");
  
  private ImageCanvas m_image;
  
  private LWLabel m_nameLabel;
  private LWTextField m_nameTF;
  
  private LWLabel m_ownerLabel;
  private LWLabel m_creatorLabel;
  private LWLabel m_modifierLabel;
  private LWLabel m_creationLabel, m_creationLabel2;
  private LWLabel m_modificationDateLabel, m_modificationDateLabel2;
  private LWLabel m_langLabel, m_langLabel2;
  private LWLabel m_resTypeLabel, m_resTypeLabel2;
  private LWLabel m_schemaTextLabel;

  private LWLabel m_locLabel;
  private LWLabel m_ownerLabel2;
  private LWLabel m_creatorLabel2;
  private LWLabel m_modifierLabel2;
  
  private LWCheckbox m_urlCB;
  private LWTextArea m_xmlTextArea;
  
  /**
   * The backend resource that receives all edits; setObject can replace it after construction.
   */
  private VbosXDBResource m_vboObj;
  /**
   * Page object used for the creating-mode check, the edit-mode properties and the IDL session
   * that the location browser needs.
   */
  private VtosXDBResource m_vtoObj;
  
  // for creating mode
  private LWCheckbox m_newFileCbx, m_newFolderCbx;
  
  private LWLabel m_urlLabel, m_localFileLabel;
  private LWTextField m_urlTF, m_localFileTF, m_locTF; // m_locTF is read only
  private LWCheckbox m_localFileCbx, m_urlFileCbx, m_contentCbx;
  private PushButton m_browseBtn;
  private String m_fileDir = null; // keeps last filedialog directory 
  private PushButton m_locBtn;
  private ImageBundle m_imgBundle = null;
  /**
   * Read once in the constructor and never changed. It decides which source controls are laid out
   * and which source radio starts selected.
   */
  private boolean m_bOMS=false;
 
  public VtosXDBResourceGenPage(VbosXDBResource _vboObj, VtosXDBResource _vtoObj)
  {
    // The page title comes from message 3016, and the page object is handed to the base page.
    super(m_msgBundle.getMessage("3016", false), _vtoObj);
    
    m_vboObj = _vboObj;
    m_vtoObj = _vtoObj;
    m_bOMS = ClientRuntime.getDefault().isConnectedToOMS();
   
    setReinitOnApply(true);
  }

  public void setObject(VboObject vo)
  {
    // Narrows the generic object through the helper, so every later setter call reaches the
    // replacement resource.
    m_vboObj = VbosXDBResourceHelper.narrow(vo);
  }
  
  protected VboObject getObject()
  {
    return m_vboObj;
  }
  
  protected void onCreatePage()
  {
    ImageBundle imgBundle = new ImageBundle(getImageLoader(), "VtXDB");
    
    // Starts with image 1008, the same image onSelectFileCbx shows, which matches the file radio
    // that is selected by default in creating mode.
    m_image = new ImageCanvas(getImgBundle().getImage("1008"));
    
    m_nameLabel = new LWLabel(m_msgBundle.getMessage("3017", false), 1);
    m_nameTF = new LWTextField();

    // Enabled here for creating mode; addEditComponents disables it again, so in edit mode the
    // name is display only.
    m_nameTF.setEnabled(true);
    m_nameLabel.setLabelFor(m_nameTF);
    
    
    m_ownerLabel = new LWLabel(m_msgBundle.getMessage("6303", false), 1);
    m_creatorLabel = new LWLabel(m_msgBundle.getMessage("6304", false), 1);
    m_modifierLabel = new LWLabel(m_msgBundle.getMessage("6305", false), 1);

    // The value labels start empty and are filled by initializePage, but only in edit mode.
    m_ownerLabel2 = new LWLabel("");
    m_creatorLabel2 = new LWLabel("");
    m_modifierLabel2 = new LWLabel("");
    
    m_creationLabel = new LWLabel(m_msgBundle.getMessage("6307", false));
    m_creationLabel2 = new LWLabel("");
    
    m_modificationDateLabel = new LWLabel(m_msgBundle.getMessage("6308", false));
    m_modificationDateLabel2 = new LWLabel();
    
    m_langLabel = new LWLabel(m_msgBundle.getMessage("6309", false));
    m_langLabel2 = new LWLabel();
    
    m_resTypeLabel = new LWLabel("Type:");
    m_resTypeLabel2 = new LWLabel();
   
    m_schemaTextLabel = new LWLabel(m_msgBundle.getMessage("6056", false) + ":");
   
    m_urlLabel = new LWLabel(m_msgBundle.getMessage("6058", false) + ":");
    
    // Created before layout because both modes need it: addCreatingComponents makes it editable
    // and wraps it in a scroll box, and the listeners and handlers read its text.
    m_xmlTextArea = new LWTextArea();
    m_xmlTextArea.setTextWrapper(WordWrapper.getTextWrapper());
    
    // Must run after the shared widgets above exist, since both layout paths add them; the
    // creating-mode widgets are built inside this call.
    layoutComponents();
    
    // With this registration, componentShown runs setInitialFocus each time the page becomes
    // visible.
    addComponentListener(this);
    
    // Relies on the creating-mode radios and fields built during layout; in edit mode it returns
    // at once.
    setInitControls();
  
  }

  
  private void layoutComponents()
  {
    EwtContainer c = new EwtContainer();
    c.setLayout(new GridBagLayout());
    
    // The mode is read again here and in several other methods; each read picks the same branch,
    // edit or creating.
    boolean creating = getVtoObject().isCreating(); 

    if (creating == false)
      addEditComponents(c);
    else
    {
      addCreatingComponents(c);
      // Listeners are attached only in creating mode, so in edit mode no field edit ever reaches
      // the backend. This call has to follow addCreatingComponents, because it uses the fields
      // that method creates.
      registerListeners();
    }
    
    EwtContainer c2 = new EwtContainer();
 
    
    if (creating)
    {
      setLayout(new GridBagLayout());
      // In creating mode the form container fills the page in both directions with weight 1.0, so
      // the content text area can grow. A width and height of -1 is GridBagConstraints.RELATIVE.
      addComponent(this, c, GridBagConstraints.WEST, GridBagConstraints.BOTH, -1, -1, 0, 0, new Insets(5, 0, 5, 0), 0, 0, 1.0, 1.0);
    }
    else
    {
      // In edit mode the rows are anchored at the top at their preferred height.
      setLayout(new BorderLayout());
      add(c, BorderLayout.NORTH);
    }
     
  }
   
  /**
   * Copies the starting folder and file radio states into the backend. With the file radio
   * selected, local-file input is enabled outside OMS and URL input is enabled under OMS. The text
   * area stays disabled because the content radio starts unselected.
   */
  private void setInitControls()
  {
      if (!getVtoObject().isCreating()) // only used in creating mode
          return;
      m_vboObj.setFolder(m_newFolderCbx.getState());
      m_vboObj.setFile(m_newFileCbx.getState());
      
      if (m_newFileCbx.getState()) 
      {
          m_localFileTF.setEnabled(!m_bOMS);
          m_browseBtn.setEnabled(!m_bOMS);
          m_urlLabel.setEnabled(m_bOMS);
          m_urlTF.setEnabled(m_bOMS);
          m_xmlTextArea.setEnabled(false);
      }
      else
      {
          // With the folder radio selected, every source control is disabled, matching
          // onSelectFolderCbx.
          m_urlTF.setEnabled(false);
          m_localFileTF.setEnabled(false);
          m_xmlTextArea.setEnabled(false);
          m_urlFileCbx.setEnabled(false);
          m_localFileCbx.setEnabled(false);
          m_contentCbx.setEnabled(false);
      }
  }
  /**
   * Fills the read-only labels in edit mode only. In both modes it then sets help and focus, and
   * it turns backend load failures into a VtoException that carries only their message.
   */
  protected void initializePage() throws VtoException
  {

    boolean creating = getVtoObject().isCreating();
    VtosXDBResource vtoObject = (VtosXDBResource)getVtoObject();
    
    String prop= null;
    
    try
    {
      if (creating == false )
      {
        // The resource must be loaded before any property is read. A failure here, or insufficient
        // loading during a read, is rethrown below.
        m_vboObj.init(1); 
      
        m_nameTF.setText(vtoObject.getFullPath());
        m_ownerLabel2.setText(vtoObject.getProperty("Owner"));
        m_creatorLabel2.setText(vtoObject.getProperty("Creator")); 
        m_modifierLabel2.setText(vtoObject.getProperty("LastModifier"));
        m_creationLabel2.setText(vtoObject.getProperty("CreationDate"));
        m_modificationDateLabel2.setText(vtoObject.getProperty("ModificationDate"));
        m_langLabel2.setText(vtoObject.getProperty("Language"));
      
        prop = m_vboObj.getProperty("Container");
        // The Container property picks the type caption: "true" gives message 6337, and any other
        // value, such as "false", gives 6336.
        prop = prop.equals("true")? m_msgBundle.getMessage("6337",false) : m_msgBundle.getMessage("6336",false);
        m_resTypeLabel2.setText(prop);
   
        prop = m_vboObj.getProperty("Container");
        // The same property picks the icon: "true" shows image 1009, the one onSelectFolderCbx
        // uses, and anything else shows 1008.
        prop = prop.equals("true") ?"1009" : "1008";  
        m_image.setImage(getImgBundle().getImage(prop));
      } 
    }
    catch(VboInitFailureException vife)
    {
      throw new VtoException(vife.getMessage());
    }
    catch(VboInsufficientInitException viie)
    {
      throw new VtoException(viie.getMessage());
    }
    // The help book and topic are set only when the page is not in ASM mode.
    if (!isASMMode())
    {
       setHelpBook("master");
       setHelpTopic("VtosXDBResourceGenPage");
    }
    setInitialFocus();
   
  }

  public void focusGained(FocusEvent e) {}
  /**
   * Each listed field pushes its text to the backend when it loses focus. The read-only location
   * field is not registered, so it is handled through the location button instead.
   */
  public void focusLost(FocusEvent e)
  {
    Component c = e.getComponent();
    
    if (c == m_nameTF)
      onLostFocusNameTF();
    else if (c == m_urlTF)
      onLostFocusUrlTF();
    else if (c == m_localFileTF)
      onLostFocusLocalFileTF();
    else if (c == m_xmlTextArea)
      onLostFocusXmlTextArea();

  }
  
  /**
   * The browse button fills the local-file field from a file dialog. The location button fills the
   * parent location from a resource dialog that needs the page object's IDL session.
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object obj = evt.getSource();
    if (obj == m_browseBtn)
    {
      String fname = getFileName(m_localFileTF.getText());
      if (fname != null)
      {
        m_localFileTF.setText(fname);
        m_localFileTF.repaint();     
        onLostFocusLocalFileTF(); // call this manually as setting text does not trigger lostFocus event
      }
    }
    if (obj == m_locBtn)
    {
       VdbIDLSession idlSess = m_vtoObj.getVdbIDLSession();
       // Without an IDL session the location button does nothing.
       if (idlSess == null)
         return;

	   VtosXDBResourceDialog fd = new VtosXDBResourceDialog(getFrame(), getImageLoader(), idlSess, true);
	   fd.show();

	   // A null resource name leaves both the location field and the backend name unchanged.
	   String dir = fd.getResourceName();
	   if  (dir != null)
	   {
	     m_locTF.setText(dir);
	     m_locTF.repaint();
    
	     // Rebuilds the backend name from the new parent and the name already typed.
	     onLostFocusLocTF();
	   }
    }
  }
  /**
   * Only SELECTED events are handled. Picking a radio also deselects its group partner, and that
   * DESELECTED event is ignored. The final else catches the only other registered item source, the
   * content radio.
   */
  public void itemStateChanged(ItemEvent e)
  {
    if ( e.getStateChange() == ItemEvent.SELECTED ) 
    {
      Object src = e.getSource();
      if (src == m_newFolderCbx)
        onSelectFolderCbx();
      else if (src == m_newFileCbx)
        onSelectFileCbx();
      else if (src == m_localFileCbx)
        onSelectLocalFileCbx();
      else if (src == m_urlFileCbx)
        onSelectUrlCbx();
      else
        onSelectContentCbx();
    }
  }
  
  /**
   * Disables every source input and shows the folder icon, then sets the folder flag on and the
   * file flag off in the backend.
   */
  private void onSelectFolderCbx()
  { 
    m_urlLabel.setEnabled(false);
    m_urlTF.setEnabled(false);
    
    m_localFileLabel.setEnabled(false);
    m_localFileLabel.setEnabled(false);
    m_localFileTF.setEnabled(false);
    m_browseBtn.setEnabled(false);
   
    m_xmlTextArea.setEnabled(false);
    
    m_urlFileCbx.setEnabled(false);
    m_localFileCbx.setEnabled(false);
    m_contentCbx.setEnabled(false);

    m_image.setImage(getImgBundle().getImage("1009")); 
    resetBackendAttributes(m_newFolderCbx);    
  }
  
  /**
   * Re-enables the three source radios and enables each input group to match its radio's state.
   * The file flag is set first, and then the URL or local-file value is reapplied.
   */
  private void onSelectFileCbx()
  {
     m_localFileCbx.setEnabled(true);
     m_urlFileCbx.setEnabled(true);
     m_contentCbx.setEnabled(true);
   
     m_localFileLabel.setEnabled(m_localFileCbx.getState());
     m_localFileTF.setEnabled(m_localFileCbx.getState());
     m_browseBtn.setEnabled(m_localFileCbx.getState());

     m_urlTF.setEnabled(m_urlFileCbx.getState());

     m_xmlTextArea.setEnabled(m_contentCbx.getState());
     m_image.setImage(getImgBundle().getImage("1008")); 
     resetBackendAttributes(m_newFileCbx);
     // When the content radio is the selected one, neither branch runs, so the backend source
     // values stay as earlier handlers left them.
     if (m_urlFileCbx.getState())
       resetBackendAttributes(m_urlFileCbx);
     else if (m_localFileCbx.getState())
       resetBackendAttributes(m_localFileCbx);
  }
  
  /**
   * Enables only the URL input. The reset clears the backend file name and schema text and copies
   * in the URL.
   */
  private void onSelectUrlCbx()
  {
     m_urlLabel.setEnabled(true);
     m_urlTF.setEnabled(true);

     m_localFileLabel.setEnabled(false);
     m_localFileTF.setEnabled(false);
     m_browseBtn.setEnabled(false);

     m_xmlTextArea.setEnabled(false);
     
     resetBackendAttributes(m_urlFileCbx);
  }
  /**
   * Enables only the local-file input and browse button. The reset clears the schema text and URL
   * and copies in the file name.
   */
  private void onSelectLocalFileCbx()
  {
     m_urlLabel.setEnabled(false);
     m_urlTF.setEnabled(false);

     m_localFileLabel.setEnabled(true);
     m_localFileTF.setEnabled(true);
     m_browseBtn.setEnabled(true);

     m_xmlTextArea.setEnabled(false);
     
     resetBackendAttributes(m_localFileCbx);
  }
  /**
   * Enables only the text area. The reset clears the file name and URL and copies in the typed
   * text.
   */
  private void onSelectContentCbx()
  {
     m_localFileLabel.setEnabled(false);
     m_localFileTF.setEnabled(false);
     m_browseBtn.setEnabled(false);

     m_urlLabel.setEnabled(false);
     m_urlTF.setEnabled(false);

     m_xmlTextArea.setEnabled(true);
     
     resetBackendAttributes(m_contentCbx);
  }
  /**
   * In show-SQL mode each text change is pushed to the backend at once rather than on focus loss.
   * In either mode the page is marked modified.
   */
  public void textValueChanged(TextEvent event)
  {
    Object src = event.getSource();
    if (src == m_localFileTF)
    {
       if (getIsShowSQLMode())
         onLostFocusLocalFileTF();
    }
    else if (src == m_nameTF)
    {
       if (getIsShowSQLMode())
         onLostFocusNameTF();
    }
    else if (src == m_urlTF)
    {
       if (getIsShowSQLMode())
         onLostFocusUrlTF();
    }
    else if (src == m_xmlTextArea)
    {
       if (getIsShowSQLMode())
         onLostFocusXmlTextArea();
    }

    setModified(true, true);
  }
  /**
   * Also called by the browse action, because setting the text programmatically raises no focus
   * event.
   */
  private void onLostFocusLocalFileTF()
  {
     m_vboObj.setFileName(m_localFileTF.getText());
     setModified(true, true); 

  }
  
  /**
   * Insufficient-load errors are only traced and printed, so the page is still marked modified
   * even when the text was not stored.
   */
  private void onLostFocusXmlTextArea()
  {
    try
    {
    
      m_vboObj.setSchemaText(m_xmlTextArea.getText());
    }
    catch(VboInsufficientInitException vie)
    {
      VxxtTRACE.out("VtosXDBResourceGenPage exception: " +  vie.getMessage());
      vie.printStackTrace();
    }
	
    setModified(true, true);
 
  }

  /**
   * Joins the parent location and the typed name. For example, parent "/" with "a.xml" gives
   * "/a.xml", while parent "/home/x" gives "/home/x/a.xml".
   */
  private void onLostFocusNameTF()
  {
    String parent = m_locTF.getText();
    String fname =""; // full name 
    if ( parent.equals("/"))
    {
      fname = parent + m_nameTF.getText();
    }
    else
      fname = parent + "/" + m_nameTF.getText();
  
    m_vboObj.setObjectName(fname);
    setModified(true, true); 
  }

  /**
   * Location changes affect only the full name, so this reuses the name handler.
   */
  private void onLostFocusLocTF()
  {
    onLostFocusNameTF(); 
    setModified(true, true);
  }

  /**
   * Stores the URL exactly as typed, including an empty value.
   */
  private void onLostFocusUrlTF()
  {      
     m_vboObj.setSchemaURL(m_urlTF.getText()); 
     setModified(true, true);
  }
  
  public void componentResized(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}
  /**
   * Showing the page again reloads the location and reapplies the selected source.
   */
  public void componentShown(ComponentEvent e)
  {
    setInitialFocus();   
  }
  public void componentHidden(ComponentEvent e) {}
  
  /**
   * In creating mode this also runs from componentShown, so every time the page is shown the
   * location field is reloaded from the backend path. The backend source is then reset to match
   * the selected source radio: typed content, URL or local file.
   */
  public void setInitialFocus()
  {
    if (getVtoObject().isCreating())
    {
      String fullpath = m_vboObj.getFullPath();
      // A backend with no full path starts at the root "/", so onLostFocusNameTF takes its root
      // branch and produces "/name".
      if (fullpath == null)
        fullpath = "/";
      m_locTF.setText(fullpath);
      if ( m_nameTF != null)
        m_nameTF.requestFocus();
     
      // set initial backend attributes
      if (m_contentCbx.getState())
        resetBackendAttributes(m_contentCbx);
      else if (m_urlFileCbx.getState())
    	resetBackendAttributes(m_urlFileCbx);
      else
    	  resetBackendAttributes(m_localFileCbx); 
    }
  }

  //
  // utilities
  // 

  private void registerListeners()
  {  
    // radio buttons
    m_newFolderCbx.addItemListener(this);
    m_newFileCbx.addItemListener(this);
    m_localFileCbx.addItemListener(this);
    m_urlFileCbx.addItemListener(this);
    m_contentCbx.addItemListener(this); 
    
    // text fields &  text area
    m_nameTF.addTextListener(this);
    m_localFileTF.addTextListener(this);
    m_urlTF.addTextListener(this);
    m_xmlTextArea.addTextListener(this);
    
    // focus listeners
    m_nameTF.addFocusListener(this);
    m_localFileTF.addFocusListener(this);
    m_urlTF.addFocusListener(this);
    m_xmlTextArea.addFocusListener(this);

    // action listeners
    m_browseBtn.addActionListener(this);
    // The location field gets no listener; it changes only through this button's dialog result in
    // actionPerformed.
    m_locBtn.addActionListener(this);
  }

  /**
   * Builds a fresh GridBagConstraints for each component from the arguments. The container must
   * already use GridBagLayout, or the cast fails.
   */
  private void addComponent(Container container, Component component,
                int anchor, int fill, int gridwidth, int gridheight,
                int gridx, int gridy, Insets insets, int ipadx, int ipady,
                double weightx, double weighty)
  {      
    GridBagLayout gbag = (GridBagLayout)container.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbag.setConstraints(component, gbc);
    container.add(component);
  }


  /**
   * Edit layout on three columns. The image sits at column 0 of row 0, beside the name label and
   * field. Rows 1 to 7 put a caption in column 0 and its value across columns 1 and 2, with
   * weightx 1.0 so the values take any extra width.
   */
  private void addEditComponents(EwtContainer zeroContainer)
  {
  
    addComponent(zeroContainer, m_image,                  GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1, 0, 0, new Insets(0, 0, 0, 7), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_nameLabel,              GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 1, 0, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_nameTF,                 GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 2, 0, new Insets(0, 0, 0, 5), 0, 0, 1.0, 0.0);
    // Overrides the enabling done in onCreatePage, so the name cannot be edited for an existing
    // resource.
    m_nameTF.setEnabled(false);
    addComponent(zeroContainer, m_ownerLabel,             GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_ownerLabel2,            GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 1, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_creatorLabel,           GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1, 0, 2, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_creatorLabel2,          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 2, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_modifierLabel,          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 3, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_modifierLabel2,         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 3, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_creationLabel,          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 4, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_creationLabel2,         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 4, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_modificationDateLabel,  GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 5, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_modificationDateLabel2, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 5, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_langLabel,              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 6, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_langLabel2,             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 6, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_resTypeLabel,           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1, 0, 7, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_resTypeLabel2,          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2, 1, 1, 7, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
   
   }



 /**
  * Radio group g1 makes folder and file exclusive, and g2 makes the three file sources exclusive.
  * The file radio starts selected, and exactly one of local file (outside OMS) or URL (under OMS)
  * starts selected in g2.
  */
 private void addCreatingComponents(EwtContainer zeroContainer)
  {
    LWCheckboxGroup g1 = new LWCheckboxGroup();
    LWCheckboxGroup g2 = new LWCheckboxGroup();
   
    EwtContainer fileCont = new EwtContainer();
    fileCont.setLayout(new GridBagLayout());
    m_newFolderCbx = new LWCheckbox(m_msgBundle.getMessage("6311", false), g1, false);
    
    m_locLabel = new LWLabel(m_msgBundle.getMessage("6306", false));
    m_locTF = new LWTextField("");
    // The location is disabled for typing and changes only through the location button's dialog.
    m_locTF.setEnabled(false);

    m_locBtn = new PushButton(m_msgBundle.getMessage("6327", false));
    m_locBtn.setRightmost(true);
   
    m_newFileCbx = new LWCheckbox(m_msgBundle.getMessage("6310", false), g1, true);
   
    m_localFileCbx = new LWCheckbox(m_msgBundle.getMessage("6313", false), g2, !m_bOMS);
    m_localFileLabel = new LWLabel(m_msgBundle.getMessage("6314", false));
    m_localFileTF = new LWTextField("");
    m_browseBtn = new PushButton(m_msgBundle.getMessage("6315", false));
    m_browseBtn.setRightmost(true);
    
    m_urlFileCbx = new LWCheckbox(m_msgBundle.getMessage("6312", false), g2, m_bOMS);
    m_urlLabel = new LWLabel(m_msgBundle.getMessage("6058", false) + ":");
    m_urlTF = new LWTextField("");
    m_contentCbx = new LWCheckbox(m_msgBundle.getMessage("6316", false), g2, false);
    m_xmlTextArea.setEditable(true);

    // The text area sits in a scroll box, and that scroll box, not the bare area, is placed in the
    // layout.
    ScrollBox scroll = new ScrollBox(m_xmlTextArea, 0, 0);
    // The file options are grouped in a box headed by the file radio itself.
    GroupBoxContainer gbContainer = new GroupBoxContainer(m_newFileCbx, fileCont);

    // The image spans two rows, beside both the name row and the location row.
    addComponent(zeroContainer, m_image,         GridBagConstraints.CENTER, GridBagConstraints.NONE,       1,2,0, 0, new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_nameLabel,     GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,1, 0, new Insets(0, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_nameTF,        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2,1,2, 0, new Insets(0, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_locLabel,      GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,1, 1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_locTF,         GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,2, 1, new Insets(5, 0, 0, 5), 0, 0, 1.0, 0.0);
    addComponent(zeroContainer, m_locBtn,        GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,3, 1, new Insets(5, 0, 0, 5), 0, 0, 0.0, 0.0);     
    addComponent(zeroContainer, m_newFolderCbx,  GridBagConstraints.WEST, GridBagConstraints.NONE,       3,1,0, 2, new Insets(5, 20, 5, 5), 0, 0, 1.0, 0.0);
    
    //
    // file location container
    if ( !m_bOMS )
    {
        // Outside OMS the group shows local file on rows 0–1, URL on rows 2–3 and content on rows
        // 4–5. Under OMS the local-file rows are left out and the rest move up by two.
        addComponent(fileCont, m_localFileCbx,   GridBagConstraints.WEST, GridBagConstraints.NONE,       3,1,0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
        addComponent(fileCont, m_localFileLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,0, 1, new Insets(5, 18, 5, 5), 0, 0, 0.0, 0.0);     
        addComponent(fileCont, m_localFileTF,    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1,1,1, 1, new Insets(5, 0, 5, 5), 0, 0, 1.0, 0.0);
        addComponent(fileCont, m_browseBtn,      GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,2, 1, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);     
        addComponent(fileCont, m_urlFileCbx,     GridBagConstraints.WEST, GridBagConstraints.NONE,       3,1,0, 2, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
        addComponent(fileCont, m_urlLabel,       GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,0, 3, new Insets(5, 18, 5, 5), 0, 0, 0.0, 0.0);      
        addComponent(fileCont, m_urlTF,          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2,1,1, 3, new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);
        addComponent(fileCont, m_contentCbx,     GridBagConstraints.WEST, GridBagConstraints.NONE,       3,1,0, 4, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
        // The scroll box is the only cell in the group with weighty 1.0 and BOTH fill, so it takes
        // all extra height.
        addComponent(fileCont, scroll,           GridBagConstraints.WEST, GridBagConstraints.BOTH,       3,1,0, 5, new Insets(5, 18, 5, 5), 0, 0, 1.0, 1.0);
    }
    else
    {
        addComponent(fileCont, m_urlFileCbx,     GridBagConstraints.WEST, GridBagConstraints.NONE,       3,1,0, 0, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
        addComponent(fileCont, m_urlLabel,       GridBagConstraints.WEST, GridBagConstraints.NONE,       1,1,0, 1, new Insets(5, 18, 5, 5), 0, 0, 0.0, 0.0);      
        addComponent(fileCont, m_urlTF,          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 2,1,1, 1, new Insets(5, 0, 5, 5), 0, 0, 0.0, 0.0);
        addComponent(fileCont, m_contentCbx,     GridBagConstraints.WEST, GridBagConstraints.NONE,       3,1,0, 2, new Insets(5, 5, 0, 5), 0, 0, 1.0, 0.0);
        addComponent(fileCont, scroll,           GridBagConstraints.WEST, GridBagConstraints.BOTH,       3,1,0, 3, new Insets(5, 18, 5, 5), 0, 0, 1.0, 1.0);
    }
    //
    // end of file location container
    //

    addComponent(zeroContainer, gbContainer, GridBagConstraints.WEST, GridBagConstraints.BOTH, 4, 1, 0, 3, new Insets(2, 5, 0, 5), 0, 0, 1.0, 1.0);
   
  }

  /**
   * The argument only preselects the file name in the dialog. The method returns the directory and
   * file joined with no separator added, or null when no file was chosen.
   */
  private String getFileName(String title)
  {
    FileDialog fd = new FileDialog(getFrame());
    fd.setFile(title);

    // A null or empty remembered directory leaves the dialog at its default directory.
    if (m_fileDir != null && !m_fileDir.equals(""))
      fd.setDirectory(m_fileDir);

    fd.show();

    String fname = fd.getFile();
    String dir = fd.getDirectory();
    // The directory and file are read before dispose, so the values are already captured.
    fd.dispose();
    if (fname == null)
      return null;

    // keep a file dir that user specified last time
    m_fileDir = dir;
    // Example: directory "/tmp/" and file "a.xsd" return "/tmp/a.xsd".
    return (dir + fname);
  }
  
  /**
   * The bundle is created on first use and cached, so every image lookup shares one instance.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "VtXDB");
    return m_imgBundle;
  }
  /**
   * The folder and file radios set both backend flags so that just one is on. Each source radio
   * clears the other two source values to "" and copies in its own field's text. Insufficient-load
   * errors are traced, and the page is marked modified either way.
   */
  private void resetBackendAttributes(Object cb)
  {
      try
	  {
          if (cb == m_newFolderCbx)
          {
            m_vboObj.setFolder(true);
            m_vboObj.setFile(false);
          }
          else if (cb == m_newFileCbx)
          {
            m_vboObj.setFolder(false);
            m_vboObj.setFile(true);
            }
            else if (cb == m_localFileCbx)
            {
                m_vboObj.setSchemaText("");
                m_vboObj.setSchemaURL("");
                if (m_localFileTF.getText() != null)
                {
                    m_vboObj.setFileName(m_localFileTF.getText());
                }
            }
            else if (cb == m_urlFileCbx)
            {
                m_vboObj.setFileName("");
                m_vboObj.setSchemaText("");
                if (m_urlTF.getText() != null)
                {
                    m_vboObj.setSchemaURL(m_urlTF.getText());
                }
            }       
            else if (cb == m_contentCbx)        
            {
                m_vboObj.setFileName("");
                m_vboObj.setSchemaURL("");
                if (m_xmlTextArea.getText() != null)
                {  
                    m_vboObj.setSchemaText(m_xmlTextArea.getText());
                }
            }
          
       }
       catch(VboInsufficientInitException vie)
       {
          VxxtTRACE.out("VtosXDBResourceGenPage exception: " +  vie.getMessage());
          vie.printStackTrace();
       }
		
       setModified(true, true);
   

    }

}
