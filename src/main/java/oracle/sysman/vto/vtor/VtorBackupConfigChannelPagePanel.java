/*
 * Edits the channels of a backup configuration on a property page: a list of channel names, and
 * for the selected channel its name, disk or tape type, format, tape parameters and limits. A
 * local VborChannelItemList mirrors the configuration's channels, and each edit goes both to the
 * selected VborChannelItem and to obj through setChannel* calls indexed by currentChannelNum, so
 * both lists must keep the same order. Text fields commit when they lose focus, type and
 * backup-location choices commit when a checkbox changes, and limits commit when the limits dialog
 * closes with OK. For an appliance database an extra group chooses local or remote backup and a
 * server name, and channels are forced to tape.
 */
package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborChannelItemList;
import oracle.sysman.vto.VtoAddMultiObjectsPanel;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// Property page panel for editing the channels of a backup configuration.
public class VtorBackupConfigChannelPagePanel
  extends VtoAddMultiObjectsPanel 
  implements FocusListener, ItemListener, KeyListener, TextListener, ComponentListener, ActionListener
{
  private boolean             m_keydown = false;
  /**
   * One layout instance is set on every container built here; addComponent reads it back with
   * getLayout and casts it, so any container passed to addComponent must use a GridBagLayout.
   */
  private GridBagLayout       gbl       = new GridBagLayout();
  /**
   * Supplies the read-only mode, and the default server name used when remote backup has none
   * stored.
   */
  private VtorBackupConfig    clientObj;
  private ImageCanvas         _image;
  private VborBackupConfig    obj;
  private static MessageBundle m_msgBundle =
  new MessageBundle("Vtor");
  private ImageBundle         m_imgBundle;

  private LWCheckbox          tapeChkbox;
  private LWCheckbox          diskChkbox;

  private LWTextField         nameField;
  private LWTextField         formatField;
  private LWTextField         parameterField;
  /**
   * Created only by getBottomLHSPanel, which builds it just for appliance databases, so it can
   * stay null; enableControls checks for that.
   */
  private LWTextField         nsrServerField = null;

  private PushButton          limitButton;
  private LWLabel             textLabel1     = null;
  private LWLabel             textLabel2     = null;
  private LWLabel             textLabel3     = null;
  private LWLabel             textLabel4     = null;
  private boolean             m_isTapeChannel = false;

  private VborChannelItem     currentChannel = null;

  /**
   * Local copy of the configuration's channels, in the same order, so one index addresses the same
   * channel here and in obj.
   */
  private VborChannelItemList channels;

  /**
   * Index of the displayed channel, used in channels and in every obj.setChannel* call;
   * onSetActive treats -1 as nothing to restore.
   */
  private short               currentChannelNum = 0;

  private EwtContainer        m_pagePanel;
  private EwtContainer        m_mainPanel;
  private EwtContainer        m_dataPanel;
  private EwtContainer        dummyPanel;
  private LWCheckbox          localChkbox = null;
  private LWCheckbox          remoteChkbox = null;
  
  /**
   * Set while lostFocusParameterField commits, so a nested focus-loss call returns at once.
   */
  private boolean             m_bProcessingLostFocus = false;
  /**
   * Last format text used for disk and for tape channels; while empty, the default format for that
   * type is shown when the type is selected.
   */
  private String              oldDiskFormat = "";
  private String              oldTapeFormat = "";
  /**
   * Handed on to VtorChannelLimitsDialog.
   */
  private VtoDBPropertyPage   m_page;

  // Creates a VtorBackupConfigChannelPagePanel associated with a BP object.
  public VtorBackupConfigChannelPagePanel(VborBackupConfig obj)
  {
    super(true, false, true);

    this.obj = obj;
    // Starts empty; initializeChannels fills it from the configuration.
    channels = new VborChannelItemList();
  }

  public VtorBackupConfigChannelPagePanel(VborBackupConfig config,
                                          VtorBackupConfig clientObj,
                                          VtoDBPropertyPage m_page)
  {
    this(config);
    this.clientObj = clientObj;
    this.m_page = m_page;
  }

  // This method should be called by the caller when the object is instantiated.
  public void setObject(VboObject object)
  {
    // Narrows the generic object to a backup configuration and replaces the one given to the
    // constructor.
    obj = VborBackupConfigHelper.narrow(object);
  }

  // Returns the VBO object associated with the panel.
  protected VboObject getObject()
  {
    return obj;
  }

  // This method will listen to the notification that the page has
  // become active and initialize the controls.
  protected void onSetActive()
  {
    InitializeControls();
    
    if ( currentChannelNum != -1 && currentChannel != null )
    {
      // The list may have changed while the page was inactive, so the index is looked up again
      // from the channel object; if the channel is gone, indexOf gives -1 and the first channel is
      // shown instead.
      currentChannelNum = (short) channels.indexOf( currentChannel );
      
      if ( currentChannelNum == -1 )
      {
        currentChannelNum = 0;
      }
      
      displayObjectInList( currentChannelNum );
    }
  }

  // Layout the controls on the panel.
  protected EwtContainer LayoutRHSControls()
  {
    // Stacks four rows top to bottom: an empty rtfPanel, the disk/tape choice, the name, format
    // and parameter fields with the limits button, and dummyPanel, whose weighty of 1 collects the
    // spare height at the bottom.
    EwtContainer parent = new EwtContainer();
    parent.setLayout(gbl);
    EwtContainer rtfPanel = new EwtContainer();
    rtfPanel.setLayout(gbl);
    EwtContainer general = new EwtContainer();
    general.setLayout(gbl);
    
    LWCheckboxGroup checkboxgroup1 = new LWCheckboxGroup();
    diskChkbox = new LWCheckbox(m_msgBundle.getMessage("3012", false),
                                checkboxgroup1, true);
    diskChkbox.addItemListener(this);
    
    // addComponent takes gridheight before gridwidth, so disk gets width 1 and tape, with
    // REMAINDER, closes the row; the two boxes sit side by side in one exclusive group.
    addComponent(general, diskChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10),
                 0, 4, 0.0D, 0.0D);

    tapeChkbox = new LWCheckbox(m_msgBundle.getMessage("3013", false),
                                checkboxgroup1, true);
    tapeChkbox.addItemListener(this);
    addComponent(general, tapeChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 10),
                 0, 4, 0.0D, 0.0D);

    EwtContainer unitPanel = new EwtContainer();
    unitPanel.setLayout(gbl);

    textLabel2 = new LWLabel(m_msgBundle.getMessage("3015", false));
    // Each label takes one cell and its field takes REMAINDER, so each label and its field form
    // one row.
    addComponent(unitPanel, textLabel2, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 5, 0),
                 0, 4, 1.0D, 0.0D);

    nameField = new LWTextField();
    nameField.addKeyListener(this);
    nameField.addFocusListener(this);
    nameField.addTextListener(this);

    addComponent(unitPanel, nameField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10, 0, 5, 0),
                 0, 0, 1.0D, 0.0D);

    textLabel2.setLabelFor(nameField);

    textLabel3 = new LWLabel(m_msgBundle.getMessage("3016", false));
    addComponent(unitPanel, textLabel3, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0),
                 7, 0, 1.0D, 0.0D);

    formatField = new LWTextField();
    formatField.addKeyListener(this);
    formatField.addFocusListener(this);
    formatField.addTextListener(this);
    addComponent(unitPanel, formatField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 5, 0),
                 0, 0, 1.0D, 0.0D);
    
    textLabel3.setLabelFor(formatField);

    // The parameter row is hidden for disk channels by InitializeControls and onDiskChkbox and
    // shown for tape channels.
    textLabel4 = new LWLabel(m_msgBundle.getMessage("5056", false));
    addComponent(unitPanel, textLabel4,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                 1, 1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 10, 0),
                 7, 0, 1.0D, 0.0D);

    parameterField = new LWTextField();
    parameterField.addKeyListener(this);
    parameterField.addFocusListener(this);
    parameterField.addTextListener(this);
    addComponent(unitPanel, parameterField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 10, 0),
                 7, 0, 1.0D, 0.0D);
    
    textLabel4.setLabelFor(parameterField);

    // Opens VtorChannelLimitsDialog through actionPerformed.
    limitButton = new PushButton(m_msgBundle.getMessage("3018", false));
    limitButton.addActionListener(this);
    limitButton.setLeftmost(true);
    limitButton.setRightmost(true);
 
    addComponent(unitPanel, limitButton, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 0, 10, 0),
                 7, 0, 1.0D, 1.0D);
 
    addComponent(parent, rtfPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 10),
                 7, 0, 1.0D, 0.0D);

    
    addComponent(parent, general, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 10),
                 7, 0, 1.0D, 0.0D);

 
    addComponent(parent, unitPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 10),
                 7, 0, 1.0D, 0.0D);
    
    dummyPanel = new EwtContainer();
    parent.add(dummyPanel);
    addComponent(parent, dummyPanel,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 0, 10),
                 7, 7, 1.0D, 1.0D);
    
    // Kept so a type change can re-validate this panel after it shows or hides the parameter row.
    m_dataPanel = parent;

    return parent;
  }

  // Creates a container panel in the left side of the page
  protected EwtContainer getBottomLHSPanel()
  {
    try
    {
      // Only appliance databases get the local/remote group. If the check throws
      // VboInsufficientInitException, the trace is written and the group is still built.
      if ( !obj.isApplianceDatabase() )
        return null;
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE
              .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.getBottomLHSPanel: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    
    EwtContainer parent = new EwtContainer();
    parent.setLayout(gbl);

    EwtContainer tempPanel = new EwtContainer();
    tempPanel.setLayout( gbl );
    
    // Create label
    LWLabel label = new LWLabel(m_msgBundle.getMessage("5060", false ));
    // create group box
    GroupBoxContainer groupContainer = new GroupBoxContainer(label, tempPanel);
    
    // Makes local and remote mutually exclusive.
    LWCheckboxGroup ckbxgroup2 = new LWCheckboxGroup();
    
    localChkbox = new LWCheckbox(m_msgBundle.getMessage("5061", false ), ckbxgroup2, true );
    localChkbox.addItemListener(this);
    addComponent(tempPanel, localChkbox, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, 
        GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 
        0, 0, 0.0D, 0.0D);
    
    // Local above takes a whole row; remote has RELATIVE width, so the server field that follows
    // with REMAINDER shares its row.
    remoteChkbox = new LWCheckbox(m_msgBundle.getMessage("5062", false ), ckbxgroup2, true );
    remoteChkbox.addItemListener(this);
    
    addComponent(tempPanel, remoteChkbox, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE, 
        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10), 
        0, 0, 0.0D, 0.0D);
    
    
    // Enabled only while remote is chosen and committed to obj when it loses focus; it gets no key
    // or text listeners.
    nsrServerField = new LWTextField();
    nsrServerField.addFocusListener(this);
    
    addComponent(tempPanel, nsrServerField, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
        1, GridBagConstraints.REMAINDER, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
        new Insets(5, 10, 10, 5), 0, 0, 1.0D, 0.0D);


    
    addComponent(parent, groupContainer, GridBagConstraints.NORTHWEST, 
        GridBagConstraints.HORIZONTAL, 1, 1, GridBagConstraints.RELATIVE, 
        GridBagConstraints.RELATIVE, new Insets(20, 0, 10, 0), 
        0, 0, 1.0D, 0.0D);
    

    return parent;
  }

  // This will be called when/if the page is created. This will give the page
  // panel
  // and main panel references to the enclosing page panel and main panel.
  protected void onCreatePage(EwtContainer pagePanel, EwtContainer mainPanel)
  {
    super.onCreatePage(pagePanel, mainPanel);
    // The local or remote backup choice of an appliance database goes below the list and its
    // properties.
    EwtContainer bottomPanel = getBottomLHSPanel();
    if ( bottomPanel != null )
      mainPanel.add( bottomPanel, BorderLayout.SOUTH );
    // dispChannelErrMsg and onLimitButtonPressed find the owning frame from m_pagePanel, and type
    // changes re-validate both panels.
    m_pagePanel = pagePanel;
    m_mainPanel = mainPanel;
  }

  // helper method
  private void addComponent(Container container, Component component, int anchor,
                            int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
                            int ipadx, int ipady, double weightx, double weighty)
  {
    // Fresh constraints are built on each call, and GridBagLayout copies them in setConstraints,
    // so no constraint object is shared between components.
    GridBagLayout gridbaglayout = (GridBagLayout) container.getLayout();
    GridBagConstraints gridbagconstraints = new GridBagConstraints();
    gridbagconstraints.anchor = anchor;
    gridbagconstraints.fill = fill;
    gridbagconstraints.gridheight = gridheight;
    gridbagconstraints.gridwidth = gridwidth;
    gridbagconstraints.gridx = gridx;
    gridbagconstraints.gridy = gridy;
    gridbagconstraints.insets = insets;
    gridbagconstraints.ipadx = ipadx;
    gridbagconstraints.ipady = ipady;
    gridbagconstraints.weightx = weightx;
    gridbagconstraints.weighty = weighty;
    gridbaglayout.setConstraints(component, gridbagconstraints);
    container.add(component);
  }

  // Initializes the panel and the controls.
  protected void initializePage()
  {
    try
    {
      // Fills the local list before anything else, so getObjListSize and getAllObjectNames reflect
      // the configuration when super.initializePage runs.
      initializeChannels();
      // isCreating is read before obj.init(1) and then passed on, so the base class gets the state
      // from before init.
      boolean isnew = obj.isCreating();
      obj.init(1);
      super.initializePage(isnew);
      
      // For an appliance database, the stored remote flag sets the radio pair and the server
      // field, and the current channel is forced to tape with disk disabled; currentChannel must
      // already be set by this point.
      if ( obj.isApplianceDatabase() )
      {
        String nsrServer = obj.getNsrServer();
        
        // The stored choice: remote, unless the configuration is set to local backup.
        boolean b = obj.getRemoteBackup();
        
        remoteChkbox.setState( b );
        localChkbox.setState( !b );
        nsrServerField.setEnabled( b );
        
        remoteChkbox.setState( b );
        localChkbox.setState( !b );
        
        nsrServerField.setEnabled( b );
        // With remote backup and no stored server name, the target node name is shown and also
        // written to obj, so the default is saved even if the field never gains focus.
        if ( b )
        {
          if ( nsrServer.equals( "" ) )
          {
            nsrServerField.setText( clientObj.getTargetNodeName() );
            obj.setNsrServer( clientObj.getTargetNodeName() );
          }
          else
            nsrServerField.setText( nsrServer );
        }
        
        // Tape is forced in the panel, in the local item and in obj together, so all three agree.
        diskChkbox.setState( false );
        diskChkbox.setEnabled( false );
        tapeChkbox.setState( true );
        currentChannel.isTape = true;
        obj.setChannelType( currentChannelNum, true );
      }
      
      setHelpBook("master");
      setHelpTopic("VtoyUserGenPage");
    }
    catch ( VboInitFailureException e )
    {
      VxxtTRACE
              .out("VboInitFailureException: VtorBackupConfigChannelPagePanel.initializePage: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE
              .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.initializePage: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    
    // Read-only mode is applied after the try, so it still takes effect when initialization threw.
    if( clientObj.isModeReadOnly () )
    {
		enableControls( false );
    }
    setInitialFocus();
  }

  // This implements abstract method that retrieves the names of all objects
  protected String[] getAllObjectNames()
  {
    // Names come out in list order, so entry i matches channel index i.
    String objNames[] = new String[channels.size()];

    for (int i = 0; i < channels.size(); i++)
      objNames[i] = channels.channelAtIndex(i).name;

    return objNames;
  }

  protected void addObject()
  {
    try
    {
      // The new channel takes the type of the last existing channel. For example, with two
      // channels where the second is tape, it starts as tape; with no channels it keeps the type
      // createAChannel gave it.
      VborChannelItem achannel = channels.createAChannel();
     // set the new channel as the same type as the last existing channel
      int i = channels.size();
      if ( i > 0 )
      {
        VborChannelItem el = (VborChannelItem) channels.elementAt(i - 1);
        achannel.isTape = el.isTape;
        m_isTapeChannel = el.isTape;
      }
      
      // Appended to both lists, so index size-1 addresses the same channel in channels and in obj.
      channels.addChannel( achannel );
      obj.addChannel( achannel );      
      // add newly-created channel to the channel list
      // notify the listener to add a name into the list
      displayObjectInList( (short) (channels.size() - 1) );
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE
              .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.addObject: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  // This implements abstract method that displays properties for specified
  // object
  protected void displayObject(short anIndex)
  {
    // Index and channel are set before InitializeControls, which reads both.
    currentChannelNum = anIndex;
    currentChannel = channels.channelAtIndex(anIndex);

    nameField.setText(currentChannel.name);
    InitializeControls();
    setBaseControls(currentChannel.name);

    nameField.requestFocus();
  }

  private boolean initializeChannels()
  {
    try
    {
      // Appends every channel the configuration has allocated. Returns false only when it has
      // none, and true otherwise, also after a caught VboInsufficientInitException.
      VborChannelItem achannel[] = obj.getAllAlocatedChannels();
      
      if ( achannel.length == 0 )
        return false;
      
      for ( int i = 0; i < achannel.length; i++ )
      {
        channels.addChannel( achannel[i] );
      }
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE
              .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.initializeChannels: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    
    return true;
  }

  // Display an error message for channel properties
  private void dispChannelErrMsg(String s)
  {
    BufferedFrame frame;
    // Finds the frame that owns the page panel to parent the alert, and restores the default
    // cursor once the alert has run.
    frame = VtxWindowsUtil.getFrame(m_pagePanel);
    AppAlert myAlert = new AppAlert(frame, 0, 4);
    myAlert.setMessage(s);
    myAlert.runAlert();
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
  }

  public void focusGained(FocusEvent focusevent)
  {
  }

  public void focusLost(FocusEvent focusevent)
  {
    // Name, format and parameter fields each commit their own value; the server field is checked
    // separately.
    if ( focusevent.getComponent() == nameField )
      lostFocusNameField();
    else if ( focusevent.getComponent() == formatField )
      lostFocusFormatField();
    else if(focusevent.getComponent() == parameterField)
      lostFocusParameterField();
    
    if ( focusevent.getComponent() == nsrServerField )
    {
      lostFocusNsrServerField();
    }
    
  }
  
  private void lostFocusNsrServerField()
  {
    try
    {
      // The text is stored as typed, an empty string included.
      String nsrServerName = nsrServerField.getText();
    
      obj.setNsrServer( nsrServerName );
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE
              .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusFormatField: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  public void textValueChanged(TextEvent textevent)
  {
  }

  public void itemStateChanged(ItemEvent itemevent)
  {
    // The base class handles the event first; then each checkbox of this panel is matched by
    // source. The event is passed on whether a box was selected or deselected.
    super.itemStateChanged(itemevent);

    if (itemevent.getSource() == tapeChkbox)
    {
      onTapeChkbox(itemevent);
    }
    if (itemevent.getSource() == diskChkbox)
    {
      onDiskChkbox(itemevent);
    }
    
    if ( itemevent.getSource() == remoteChkbox )
    {
      onRemoteChkbox();
    }
    
    if ( itemevent.getSource() == localChkbox )
    {
      onLocalChkbox();
    }
  }

  private void onTapeChkbox(ItemEvent itemevent)
  {
    try
    {
      // Any state change other than ItemEvent.SELECTED is treated as deselection.
      if ( itemevent.getStateChange() == ItemEvent.SELECTED )
      {
         currentChannel.isTape = true;
        
        // Shows the format last used for tape or, while none is saved, a built-in tape pattern.
        if ( oldTapeFormat.length() == 0 )
          formatField.setText( "b_%u_%p_%c" );
        else
          formatField.setText( oldTapeFormat );
         
        // Only the type is written to obj here; the format text shown reaches obj through
        // lostFocusFormatField.
        obj.setChannelType( currentChannelNum, true );
        parameterField.setText( currentChannel.parameters );
        textLabel4.setVisible(true);
        parameterField.setVisible(true);
        
        // Showing the parameter row changes the layout, so the data, page and main panels are
        // validated again.
        m_dataPanel.validate();
        m_pagePanel.validate();
        m_mainPanel.validate();        
      }
      else
      {
      	// On deselection, the text the format field holds at that moment is saved as the tape
      	// format.
      	oldTapeFormat = formatField.getText(); 
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onTapeChkbox: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  private void onDiskChkbox(ItemEvent itemevent)
  {
    try
    {
      if ( itemevent.getStateChange() == ItemEvent.SELECTED )
      {
        // The type is written to obj before the format changes; message 3017 is the default disk
        // format while none is saved.
        currentChannel.isTape = false;
        obj.setChannelType(currentChannelNum,false);
        
        if ( oldDiskFormat.length() == 0 )
          formatField.setText( m_msgBundle.getMessage("3017", false) );
        else
          formatField.setText( oldDiskFormat );
        
        // Disk channels have no parameter row.
        textLabel4.setVisible(false);
        parameterField.setVisible(false);
        
        m_dataPanel.validate();
        m_pagePanel.validate();
        m_mainPanel.validate(); 
      }
      else
      {
      	oldDiskFormat = formatField.getText(); 
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onDiskChkbox: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  public void componentResized(ComponentEvent componentevent)
  {
  }

  public void componentMoved(ComponentEvent componentevent)
  {
  }

  public void componentShown(ComponentEvent componentevent)
  {
  	setInitialFocus();
  }

  public void componentHidden(ComponentEvent componentevent)
  {
  }

  public void setInitialFocus()
  {
    if (obj.isCreating() == true)
    {
    }
  }

  public void actionPerformed(ActionEvent actionevent)
  {
    super.actionPerformed(actionevent);

    if (actionevent.getSource() == limitButton)
    {
      onLimitButtonPressed();
    }

  }

  public void InitializeControls()
  {
    // An unnamed channel gets a generated name: message 3120 followed by its position counted from
    // 1, so the channel at index 2 gets the prefix plus 3. The name goes to the list entry and to
    // obj.
    if ( currentChannel.name.length() == 0 )
    {
      currentChannel.name = m_msgBundle.getMessage("3120", false) 
      + (currentChannelNum + 1);

      updateObjNameInList( currentChannel.name );

      try
      {
      	obj.setChannelName( currentChannelNum, currentChannel.name );	
      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE
            .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.InitializeControls: "
                + e.getMessage());
        VxxtTRACE.stackTrace(e);
      }

      // A tape channel shows its destination followed by its format. An unnamed disk channel is
      // reset to the default disk format with no destination, in the local item only.
      if ( currentChannel.isTape )
      { 
        formatField.setText( currentChannel.destination + currentChannel.format );
      }
      else
      {
        formatField.setText( m_msgBundle.getMessage("3017", false) );
        currentChannel.format = formatField.getText();
        currentChannel.destination = "";
      }
    }
    else
    {
      formatField.setText(currentChannel.destination + currentChannel.format);
    }

    // The checkbox states come from isTape, and the parameter row below follows the same flag.
    nameField.setText(currentChannel.name);
    tapeChkbox.setState(currentChannel.isTape);
    diskChkbox.setState(!currentChannel.isTape);

    if ( !currentChannel.isTape )
    {
      textLabel4.setVisible(false);
      parameterField.setVisible(false);
    }
    else
    {
      parameterField.setText( currentChannel.parameters );
      textLabel4.setVisible(true);
      parameterField.setVisible(true);
    }
  }

  private void onLimitButtonPressed()
  {
    BufferedFrame frame = VtxWindowsUtil.getFrame(m_pagePanel);

    // Falls back to a new frame when the page has none, so the dialog always has an owner.
    if ( frame == null )
      frame = new BufferedFrame();

    // A scratch item holds copies of the six limit fields, so the dialog edits them without
    // touching currentChannel until OK is pressed.
    VborChannelItem item = new VborChannelItem();

    // Copy the original values
    item.overrideCapacity = currentChannel.overrideCapacity;
    item.maxCapacity = currentChannel.maxCapacity;
    item.overrideReadRate = currentChannel.overrideReadRate;
    item.maxReadRate = currentChannel.maxReadRate;
    item.overrideOpenFiles = currentChannel.overrideOpenFiles;
    item.maxOpenFiles = currentChannel.maxOpenFiles;


    VtorChannelLimitsDialog dlg = new VtorChannelLimitsDialog(frame, obj, item 
      , clientObj.isModeReadOnly(),m_page );

    // Modal show blocks until the dialog closes, so isOkPressed is read after the user is done.
    dlg.setModal(true);
    dlg.show();
    
    if ( dlg.isOkPressed() == true)
    {
      // Set new values into the channel
      currentChannel.overrideCapacity = item.overrideCapacity;
      currentChannel.maxCapacity = item.maxCapacity;
      currentChannel.overrideReadRate = item.overrideReadRate;
      currentChannel.maxReadRate = item.maxReadRate;
      currentChannel.overrideOpenFiles = item.overrideOpenFiles;
      currentChannel.maxOpenFiles = item.maxOpenFiles;
      // Update the channel item in the list
       try
       {
         // Sends all limits of the current channel to obj in one call, by index.
         obj.setChannelLimits( currentChannelNum, currentChannel );
       }
       catch (VboInsufficientInitException e)
       {
         VxxtTRACE
             .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onLimitButtonPressed: "
                 + e.getMessage());
         VxxtTRACE.stackTrace(e);
       }
    }
  }

  private void lostFocusNameField()
  {
    try
    {
      // The name is written to the local item and to obj, so the list and the configuration agree.
      String name = nameField.getText();
      currentChannel.name = name;

      obj.setChannelName( currentChannelNum, name );
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusNameField: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  private void lostFocusFormatField()
  {
    try
    {
      // The field shows destination and format joined, so its whole text becomes the format and
      // the destination is cleared. For example, destination D and format F show as DF, and after
      // focus loss the format is DF and the destination is empty.
      String format = formatField.getText();
      currentChannel.format = format;
      currentChannel.destination = "";
      
      obj.setChannelFormat( currentChannelNum, format );
      obj.setChannelDestination( currentChannelNum, "" );      
      
      // Saved for the current type, so switching type and back shows it again.
      if( currentChannel.isTape )
      	oldTapeFormat = format;
      else
      	oldDiskFormat = format;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusFormatField: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  private void lostFocusParameterField()
  {
    // A nested focus-loss call while a commit is in progress does nothing.
    if ( m_bProcessingLostFocus )
      return;
    
    m_bProcessingLostFocus = true;
    
    try
    {
	      String parameter = parameterField.getText();
	      
	      // Parameters are kept only while tape is selected; with disk selected, the text is not
	      // stored.
	      if ( tapeChkbox.getState() )
	      {
	        currentChannel.parameters = parameter;
	        
	        obj.setChannelParameter( currentChannelNum, parameter );
	      }
	      
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.lostFocusDestinationField: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    
    m_bProcessingLostFocus = false;
  }

  public void keyTyped(KeyEvent keyevent)
  {
  }

  public void keyPressed(KeyEvent keyevent)
  {
    // Ctrl+Tab and Shift+Tab are consumed and move focus forward or back; a plain Tab is left to the
    // default handling.
    if ( keyevent.getKeyCode() == KeyEvent.VK_TAB ) // tab key
    {
      if ( (keyevent.getModifiers() & InputEvent.CTRL_MASK) > 0 )
      {
        keyevent.consume();
        keyevent.getComponent().transferFocus();
      }
      else if ( (keyevent.getModifiers() & InputEvent.SHIFT_MASK) > 0 )
      {
        keyevent.consume();
        keyevent.getComponent().transferFocusBackward();
      }
    }
  }

  public void keyReleased(KeyEvent keyevent)
  {
    if (keyevent.getSource() == nameField)
    {
      // keep the list entry in step with the typed name
      updateObjNameInList( nameField.getText() );
    }
  }
  
  // This implements abstract method to remove the specified object
  protected short removeObject()
  {
    try
    {
      // The same index is removed from both lists, so they stay aligned. The removed index is
      // returned unchanged.
      channels.removeChannel(currentChannelNum);
      obj.removeChannel(currentChannelNum);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE
          .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.removeObject: "
              + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }


    return currentChannelNum;
  }

  protected short getCurrentObjNum()
  {
    return currentChannelNum;
  }

  // This implements abstract method that returns the number of objects
  protected int getObjListSize()
  {
    return channels.size();
  }

  // This implements abstract method that returns the panel label
  protected String getPropertiesLabel(Object as[])
  {
    // Message 3021 formatted with the caller's arguments.
    return m_msgBundle.getMessage("3021", false, as);
  }

  // This implements abstract method that validate input data from user
  protected boolean ValidateOnSelectionChange()
  {
    // A blank name is rejected first with message 3023, before the configuration is asked.
    if ( nameField.getText().equals("") )
    {
      dispChannelErrMsg( m_msgBundle.getMessage("3023", false) );
      return false;
    }
    
    // A non-empty result is treated as the error message to show. The check reads
    // currentChannel.name, which lostFocusNameField copies from the field.
    String msg = obj.checkValidChannelName( currentChannel.name );
    if(msg.length() > 0)
    {
 		dispChannelErrMsg( msg );
      return false;
    }

    return true;
  }

  // This implements abstract method to enable/disable the display controls
  @Override
  public void enableControls(boolean enable)
  {
    tapeChkbox.setEnabled(enable);
    diskChkbox.setEnabled(enable);
    nameField.setEnabled(enable);
    formatField.setEnabled(enable);
    parameterField.setEnabled(enable);
    
    // Backup-location controls exist only for appliance databases, hence the null checks.
    if ( nsrServerField != null )
      nsrServerField.setEnabled( enable );
    
    if ( remoteChkbox != null )
      remoteChkbox.setEnabled( enable );
    
    if ( localChkbox != null )
      localChkbox.setEnabled( enable );
    
    try
    {
      // Disk stays disabled for appliance databases even when enabling, matching initializePage,
      // which forces tape.
      if ( obj.isApplianceDatabase() )
      {
      	diskChkbox.setEnabled( false );              
      }
    }
    catch ( VboInsufficientInitException e )
    {
      VxxtTRACE
              .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.initializePage: "
                      + e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    super.enableControls( enable );
  }

  // This implements abstract method to return the list object label
  protected String getObjectLabelText()
  {
    return m_msgBundle.getMessage("3022", false);
  }
  
  private void onRemoteChkbox()
  {
      try
      {
      	// Stores remote backup in obj and lets the server name be edited.
      	obj.setRemoteBackup( true );            	
      	
    	  nsrServerField.setEnabled( true );

      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE
        .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onTapeChkbox: "
                + e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
  }
  
  private void onLocalChkbox()
  {
      try
      {
      	// Stores local backup and disables the server field; the stored server name stays in obj
      	// unchanged.
      	obj.setRemoteBackup( false );            	
    	  nsrServerField.setEnabled( false );

      }
      catch (VboInsufficientInitException e)
      {
        VxxtTRACE
            .out("VboInsufficientInitException: VtorBackupConfigChannelPagePanel.onTapeChkbox: "
                + e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
  }
   
  private void _debug(String s)
  {
    System.out.println(s);
  }
}
