/*
 * Edits the recovery catalog settings of a VborBackupConfig. The user picks the control-file
 * option or the catalog option, gives the catalog's username and password, and picks either an
 * existing database target or a new host:port:sid address. onCreatePage builds the widgets, and
 * initializePage copies _obj's values into them and lists the client's oracle_sysman_database
 * targets. The listener methods write each change back into _obj: text fields when they lose
 * focus, checkboxes and the choice when an item is selected. The enable helpers keep only the
 * controls of the chosen option active, and clientObj, set only by the two-argument constructor,
 * must be present before initializePage runs.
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
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself as focus, item and text listener on its own widgets, so each handler
 * below dispatches by comparing the event source with the widget fields.
 */
public class VtorBackupConfigRCPage extends VtoDBPropertyPage implements FocusListener, ItemListener, TextListener, ComponentListener
{
  private boolean           m_keydown = false;  
  
  /**
   * One GridBagLayout instance is installed on this page, on panel and on tripletPanel;
   * _addComponent fetches it back through getLayout, so the constraints of every widget are stored
   * per component in this shared instance.
   */
  private GridBagLayout gbl                       = new GridBagLayout();

  private ImageCanvas              _image;

  /**
   * The configuration being edited; initializePage reads it, and every handler writes into it and
   * catches VboInsufficientInitException.
   */
  private VborBackupConfig         _obj;

  private LWCheckbox        rcChkbox;
  private LWCheckbox        controlfileChkbox;
  private LWTextField       nameField;
  private LWPasswordField   passwordField;
  private LWChoice          serviceChoice;
  private LWCheckbox        existChkbox;
  private LWCheckbox        newChkbox;
  private LWTextField       hostField;
  private VtorNumberTextField  portField;
  private LWTextField       sidField;
  /**
   * Host, port and SID as split by parseRCTriplet from _obj's new-catalog value; an entry stays
   * null when the stored value has fewer than three tokens.
   */
  private String[]          triplet;

  private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );
  private ImageBundle m_imgBundle;
  
  /**
   * Supplies the management client used to list database targets, check a service's TNS address
   * and fetch preferred credentials; it stays null when the one-argument constructor is used.
   */
  private VtorBackupConfig clientObj;

  public VtorBackupConfigRCPage(VborBackupConfig obj)
  {
    super ( m_msgBundle.getMessage("3024", false) );

    _obj = obj;
    setReinitOnApply( true );
    
  }

  public VtorBackupConfigRCPage(VborBackupConfig obj, VtorBackupConfig objClient)
  {
    // Delegates the title and _obj to the one-argument constructor, then adds clientObj, which
    // initializePage dereferences.
    this(obj);
    clientObj = objClient;

  }

  private ImageBundle getImgBundle()
  {
    // Built on the first call and reused on later calls.
    if ( m_imgBundle == null )
      m_imgBundle = new ImageBundle( getImageLoader(), "Vtor" );

    return m_imgBundle;
  }


  public void setObject(VboObject obj)
  {
    // Narrows the generic VboObject so that calls such as isUseRC and setRCService can be made on
    // _obj.
    _obj = VborBackupConfigHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return _obj;
  }

  public void onSetActive ()
  {
    super.onSetActive ();
  }


  protected void onCreatePage()
  {
    setLayout( gbl );

    // Information Label
    String msg = null;
    msg = m_msgBundle.getMessage( "3027", false );
    
    // After anchor and fill the arguments are gridheight and then gridwidth; a gridwidth of 0 is
    // GridBagConstraints.REMAINDER, so each widget placed with 1, 0 ends its row and the next
    // widget starts a new one.
    _addComponent(this, new LWLabel( msg ), GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10),
                  0, 0, 1.0, 0.0);


    // One group makes the control-file and catalog checkboxes exclusive choices.
    LWCheckboxGroup  chkboxGroup   = new LWCheckboxGroup();

    // Ctl ( use control file )
    msg = m_msgBundle.getMessage( "3025", false );
    controlfileChkbox = new LWCheckbox( msg, chkboxGroup, true );
    controlfileChkbox.addItemListener(this);

    _addComponent(this, controlfileChkbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(0, 25, 5, 20),
                  0, 0, 1.0, 0.0);

    // Rc ( use recovery catalog )
    msg = m_msgBundle.getMessage( "3026", false );
    // rcChkbox is not added to the page directly; it becomes the header of grpbox, which wraps all
    // catalog settings.
    rcChkbox = new LWCheckbox( msg, chkboxGroup, true );
    rcChkbox.addItemListener(this);

    Container panel = new EwtContainer();
    panel.setLayout( gbl );

    GroupBoxContainer grpbox = new GroupBoxContainer( rcChkbox, panel );

    msg = m_msgBundle.getMessage( "5018", false );
    
    _addComponent(panel, new LWLabel( msg ), GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0),
                  0, 0, 0.0, 0.0);

    // RC Username
    msg = m_msgBundle.getMessage( "3028", false );
    LWLabel lblUsername = new LWLabel( msg );
    
    // A gridwidth of RELATIVE makes the label next-to-last in its row, so the REMAINDER field
    // added after it takes the rest of that row.
    _addComponent(panel, lblUsername, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 30, 5, 0),
                  0, 0, 0.0, 0.0);


    nameField = new LWTextField();
    nameField.addFocusListener( this );
    nameField.addTextListener( this );

    _addComponent(panel, nameField, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 15),
                  0, 0, 1.0, 0.0);
    lblUsername.setLabelFor(nameField);

    // RC Password
    msg = m_msgBundle.getMessage( "3029", false );
    LWLabel lblPassword = new LWLabel( msg );
    
    _addComponent(panel, lblPassword, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 30, 5, 0),
                  0, 0, 0.0, 0.0);


    passwordField = new LWPasswordField();
    passwordField.addFocusListener( this );
    passwordField.addTextListener( this );

    _addComponent(panel, passwordField, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 15),
                  0, 0, 1.0, 0.0);
    lblPassword.setLabelFor(passwordField);

    // RC Service
    msg = m_msgBundle.getMessage( "3030", false );
    LWLabel lblService = new LWLabel( msg );
    
    _addComponent(panel, lblService, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 0),
                  0, 0, 0.0, 0.0);

    // A second group makes existing-service and new-service exclusive, independent of the group
    // above.
    LWCheckboxGroup rcExistNewGroup = new LWCheckboxGroup();

    // Service Exists
    msg = m_msgBundle.getMessage( "3124", false );
    existChkbox = new LWCheckbox( msg, rcExistNewGroup, true );
    existChkbox.addItemListener(this);

    _addComponent(panel, existChkbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(10, 40, 5, 0),
                  0, 0, 0.0, 0.0);

    serviceChoice = new LWChoice();
    serviceChoice.addItemListener(this);

    _addComponent(panel, serviceChoice, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 15),
                  0, 0, 1.0, 0.0);
    lblService.setLabelFor(serviceChoice);


    // Create New Service
    msg = m_msgBundle.getMessage( "3125", false );
    // It starts deselected while existChkbox starts selected; initializePage later sets both from
    // isUseNewRC.
    newChkbox = new LWCheckbox( msg, rcExistNewGroup, false );
    newChkbox.addItemListener(this);
    newChkbox.addItemListener(this);

    // Triplet Container 

    Container tripletPanel = new EwtContainer();
    tripletPanel.setLayout( gbl );

    msg = m_msgBundle.getMessage( "3126", false );
    LWLabel lblHost = new LWLabel( msg );

    hostField = new LWTextField();
    hostField.addFocusListener( this );
    hostField.addTextListener( this );
    lblHost.setLabelFor(hostField);

    // Labels get weight .2 and fields .8, so spare width in the triplet panel is split one to four
    // between them.
    _addComponent(tripletPanel, lblHost, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 20, 5, 10),
                  0, 0, .2, 0.0);
    _addComponent(tripletPanel, hostField, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
                  0, 0, .8, 0.0);

    // RC Port
    msg = m_msgBundle.getMessage( "3127", false );
    
    LWLabel lblPort = new LWLabel( msg );

    portField = new VtorNumberTextField( 0, Integer.MAX_VALUE );
    portField.addFocusListener( this );
    portField.addTextListener( this );
    lblPort.setLabelFor(portField);

    _addComponent(tripletPanel, lblPort, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 20, 5, 10),
                  0, 0, .2, 0.0);

    _addComponent(tripletPanel, portField, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
                  0, 0, .8, 0.0);


    msg = m_msgBundle.getMessage( "3128", false );
    LWLabel lblSid = new LWLabel( msg );
    
    sidField = new LWTextField();
    sidField.addFocusListener( this );
    sidField.addTextListener( this );
    lblSid.setLabelFor(sidField);

    _addComponent(tripletPanel, lblSid, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 1,
                  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                  new Insets(5, 20, 5, 10),
                  0, 0, .2, 0.0);

    _addComponent(tripletPanel, sidField, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0,
                  GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(5, 10, 5, 10),
                  0, 0, .8, 0.0);

    // newChkbox heads this group box, so the host, port and SID fields sit under the new-service
    // option inside the catalog panel.
    _addComponent(panel, new GroupBoxContainer(newChkbox, tripletPanel), GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(10, 30, 5, 10),
                  0, 0, 1.0, 0.0);

    // A weighty of 1.0 gives the catalog group box all spare vertical space, which keeps the info
    // label and the control-file option at the top.
    _addComponent(this, grpbox, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE,
                  GridBagConstraints.RELATIVE, new Insets(10, 10, 10, 10),
                  0, 0, 1.0, 1.0);


  }



  /**
   * Makes a new GridBagConstraints per call, registers it with the container's layout and then
   * adds the component. The container must already use a GridBagLayout or the cast throws
   * ClassCastException. Mind the order gridheight before gridwidth, which differs from the
   * GridBagConstraints constructor.
   */
  private void _addComponent(Container container, Component component,
                             int anchor, int fill,
                             int gridheight, int gridwidth, int gridx,
                             int gridy, Insets insets, int ipadx, int ipady,
                             double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout)container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
    container.add(component);
  }


  protected void initializePage()
  {

    try
    {
      _obj.isCreating();

      // If init throws VboInitFailureException or VboInsufficientInitException, the rest of this
      // block is skipped and the widgets keep the state onCreatePage gave them.
      _obj.init( 1 );

      // ---------------------------------------------
      // Retrieve the attributes from mid-tier object
      // & initialize the fields
      // ---------------------------------------------

      boolean useRC = _obj.isUseRC();
      
      // The two states are set as opposites to match the exclusive group.
      rcChkbox.setState( useRC );
      controlfileChkbox.setState( !useRC );
    
      boolean flag = _obj.isUseNewRC();

      existChkbox.setState( !flag );
      newChkbox.setState( flag );

      // This must come before the fields are filled, because the triplet array is only allocated
      // by parseRCTriplet.
      parseRCTriplet( _obj.getNewRCTriplet() );

      hostField.setText( triplet[0] );
      portField.setText( triplet[1] );
      sidField.setText( triplet[2] );

      // It runs after both checkbox pairs are set, because enableServiceChoice reads newChkbox's
      // state to choose between the service list and the triplet fields.
      enableControlsWithSelectionChanged( useRC );

      nameField.setText( _obj.getRCUsername() );
      passwordField.setText( _obj.getRCPassword() );

      // ---------------------------
      // Initiate RC Service
      // ---------------------------

      String svcName = _obj.getRCService();

      // Stays at the first target when no target name matches svcName.
      int   selidx = 0;

      try
      {
        Target[] targs;
    
        // Store targets

        targs = clientObj.getClient().getTargetManager().getTargets("oracle_sysman_database");

        
        int  tcnt = targs.length;

        String [] svc = new String[tcnt];

        // Names are added in the order the target manager returns them; with targets a, b, c and
        // svcName "b", selidx becomes 1, and if several names match, the last one wins. svcName
        // must be non-null for compareTo.
        for (int i = 0; i < tcnt; i++)
        {
          svc[i] = targs[i].name;
    
          serviceChoice.addItem( svc[i] );

          if ( (svcName.compareTo(svc[i])) == 0 )
            selidx = i;
        }   

        serviceChoice.select(selidx);
      }
      catch (InitException e)
      {
        // A failure while listing targets is only traced; the choice keeps whatever was added so
        // far and the rest of the page stays usable.
        VxxtTRACE.out("InitException: VtorBackupConfigRCPage.initializePage: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
      catch (InternalException e)
      {
        VxxtTRACE.out("InternalException: VtorBackupConfigRCPage.initializePage: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException: VtorBackupConfigRCPage.initializePage: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
    catch (VboInsufficientInitException e)
    {
        VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.initializePage: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
    }

    setHelpBook( "master" );
    setHelpTopic( "VtorBackupConfigRCPage" );

    // Check for read-only mode
        
    if (clientObj.isModeReadOnly())
    {
        // This runs after the option-based enabling above, so read-only mode disables every input,
        // both option checkboxes included.
        enableControls(false);
    }

    setInitialFocus();

  }


  /**
   * Splits a colon-separated value into at most three entries, e.g. "dbhost:1521:orcl" gives
   * dbhost, 1521 and orcl. Tokens past the third are ignored. StringTokenizer skips empty tokens,
   * so "dbhost::orcl" gives dbhost, orcl and null. An empty string leaves all three null. sval
   * must not be null.
   */
  private void parseRCTriplet(String sval)
  {
      // A new array on each call, so values from an earlier parse never carry over.
      triplet = new String[3];
      
      if ( sval.length() == 0 ) return;

      StringTokenizer st = new StringTokenizer( sval, ":" );

      int  i = 0;
      
      while ( st.hasMoreTokens() && i < triplet.length )
      {
          triplet[i] = st.nextToken();
          i++;
      }

  }

  public void focusGained(FocusEvent e)
  {

  }

  /**
   * Edits to the name, password and triplet fields reach _obj only here, when focus leaves the
   * field; typing itself only marks the page modified through textValueChanged.
   */
  public void focusLost(FocusEvent e)
  {

    // ---------------
    // Get The Source
    // ---------------
    Component comp = e.getComponent();

    if (comp == nameField)
    {
        onNameField();
    }
    else if (comp == passwordField)
    {
        onPasswordField();
    }
    else if ((comp == hostField) ||
             (comp == portField) ||
             (comp == sidField))
    {
        // Any of the three fields losing focus rebuilds the whole value, since _obj keeps host,
        // port and SID as one string.
        onTripletFields();
    }

  }
  
  private void onNameField()
  {
      String uname;
      
      try
      {
          uname = nameField.getText();
          
          _obj.setRCUsername( uname );
      }
      catch (VboInsufficientInitException e)
      {
          VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onNameField: "+e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }
  
  private void onPasswordField()
  {
      String passwd;
      
      try
      {
          passwd = passwordField.getText();
          
          _obj.setRCPassword( passwd );
      }
      catch (VboInsufficientInitException e)
      {
          VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onPasswordField: "+e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }
  
  private void onServiceChoice()
  {
      String svc;
      
      try
      {
          // Reads the text at the selected index, which holds a target name added by
          // initializePage.
          svc = serviceChoice.getItem( serviceChoice.getSelectedIndex() );
          
          // The TNS address lookup below serves as a check: if it throws InitException or
          // InternalException, setRCService is skipped and _obj keeps its previous service.
          Target target = new Target( svc, "oracle_sysman_database" );
          
          // Validate newly entered target
          
          clientObj.getClient().getTargetManager().getTNSAddress( target );
          

          _obj.setRCService( svc );
      }    
      catch (VboInsufficientInitException e)
      {
          VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onServiceChoice: "+e.getMessage());
          VxxtTRACE.stackTrace ( e );
      }
      catch (InitException e)
      {
        VxxtTRACE.out( "InitException: VtorBackupConfigRCPage.onServiceChoice: "+e.getMessage() );
        VxxtTRACE.stackTrace( e );
      }
      catch (InternalException e)
      {
        VxxtTRACE.out("InternalException: VtorBackupConfigRCPage.onServiceChoice: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
      }

  }
  
  
  /**
   * Writes host:port:sid only when all three fields are non-empty, e.g. dbhost, 1521 and orcl give
   * "dbhost:1521:orcl", the form parseRCTriplet reads back. If any field is empty, _obj keeps its
   * earlier value.
   */
  private void onTripletFields()
  {
      // This local shadows the triplet field, which is left unchanged here.
      String triplet;
      
      try
      {
          if ( (hostField.getText().length() > 0) &&
               (portField.getText().length() > 0) &&
               (sidField.getText().length() > 0) )
          {
              triplet = hostField.getText() + ":" +
                        portField.getText() + ":" +
                        sidField.getText();
              
              _obj.setNewRCTriplet( triplet );
          }
      }
      catch (VboInsufficientInitException e ) 
      { 
          VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onTripletFields: "+e.getMessage());
          VxxtTRACE.stackTrace(e);
      }
  }
  
  public void textValueChanged(TextEvent e)
  {
      setModified( true );
  }

  public void itemStateChanged(ItemEvent e)
  {
    // Only SELECTED events are handled, so a box being switched off triggers neither a handler nor
    // setModified.
    if (e.getStateChange() == ItemEvent.DESELECTED)
    {
      return;
    }

    Object src = e.getSource();

    if ( src == rcChkbox )
    {
      onRCChkbox();
    }
    else if ( src == controlfileChkbox )
    {
      onControlfileChkbox();
    }
    else if ( src == serviceChoice )
    {
      onServiceChoice();
    }
    else if ( src == existChkbox )
    {
      onExistChkbox();
    }
    else if ( src == newChkbox )
    {
      onNewChkbox();
    }

    setModified( true );
  }

  /**
   * Turns off catalog use in _obj and disables the catalog controls; the two option checkboxes
   * stay enabled so the user can switch back.
   */
  private void  onControlfileChkbox()
  {
    try
    {
      _obj.setUseRC( false );
      
      enableControlsWithSelectionChanged( false );
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onControlfileChkbox: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }

  
  private void onRCChkbox()
  {
    try
    {
      _obj.setUseRC( true );
      
      enableControlsWithSelectionChanged( true );

      // Copies the choice's current selection into _obj, so switching to the catalog also records
      // the service the choice shows; a negative index means nothing is selected and is skipped.
      int sel = serviceChoice.getSelectedIndex();

      if ( sel >= 0 )
        _obj.setRCService( serviceChoice.getItem( sel ) );
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onRCChkbox: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  
  /**
   * Both this handler and onNewChkbox pass true to enableServiceChoice, which reads newChkbox's
   * current state. Selecting existing enables the choice and disables host, port and SID;
   * selecting new does the reverse.
   */
  private void onExistChkbox()
  {
    try
    {
      _obj.setUseNewRC( false );

      enableServiceChoice( true );
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onExistChkbox: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }

  }
  
  private void onNewChkbox()
  {
    try
    {
      _obj.setUseNewRC( true );

      enableServiceChoice( true );
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onNewChkbox: "+e.getMessage());
      VxxtTRACE.stackTrace(e);
    }
  }
  
  /**
   * With flag false all four controls are disabled. With flag true exactly one side is enabled:
   * the choice when newChkbox is unselected, the three triplet fields when it is selected.
   */
  private void enableServiceChoice(boolean flag)
  {
    boolean state = newChkbox.getState();

    serviceChoice.setEnabled( flag && !state );
    hostField.setEnabled( flag && state );
    portField.setEnabled( flag && state );
    sidField.setEnabled( flag && state );
  }

  /**
   * Enables or disables only the catalog controls; controlfileChkbox and rcChkbox are left as they
   * are.
   */
  private void enableControlsWithSelectionChanged(boolean flag)
  {
    nameField.setEnabled( flag );
    passwordField.setEnabled( flag );
    existChkbox.setEnabled( flag );
    newChkbox.setEnabled( flag );
    enableServiceChoice(flag);
  }
  
  /**
   * Sets every input, both option checkboxes included, to the same state regardless of which
   * options are selected.
   */
  private void enableControls(boolean flag)
  {
      nameField.setEnabled(flag);
      passwordField.setEnabled(flag);
      serviceChoice.setEnabled(flag);
      controlfileChkbox.setEnabled(flag);
      rcChkbox.setEnabled(flag);
      existChkbox.setEnabled(flag);
      newChkbox.setEnabled(flag);
      
      hostField.setEnabled(flag);
      portField.setEnabled(flag);
      sidField.setEnabled(flag);
  }
  
  public void componentResized(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {} 

  public void componentShown(ComponentEvent e) 
  {
    setInitialFocus();
  }

  public void componentHidden(ComponentEvent e) {}

  public void setInitialFocus()
  {
  }
  
  /**
   * Looks up the current user's preferred credential for the database target named svc. The user
   * is released in the finally block even when getPreferredCredential throws. The method returns
   * null when it catches InitException, BadParameterException or SecureCommException, and other
   * exceptions reach the caller.
   */
  public PreferredCredential getPreferredCredentialsForRC( String svc )
  {
      PreferredCredential   credUser = null;

      try 
      {
          Target         target = new Target( svc, "oracle_sysman_database" );

          User           curUser = clientObj.getClient().getUserManager().getCurrentUser();

          try
          {
              credUser = curUser.getPreferredCredential( target );
          }
          finally
          {
              curUser.release();
          }
      }
      catch (InitException e)
      {
        VxxtTRACE.out("InitException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
      catch (BadParameterException e)
      {
        VxxtTRACE.out("BadParameterException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+e.getMessage());
        VxxtTRACE.stackTrace(e);
      }
      catch (SecureCommException e)
      {
        VxxtTRACE.out("SecureCommException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+e.getMessage());
        VxxtTRACE.out(e);
      }
        
      return credUser;
  }

  private void _debug(String str)
  {
  }
 
}
