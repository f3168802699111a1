/*
 * Builds and runs the general property page for a synonym. The page shows the synonym name and
 * owning schema, a local/remote radio pair, and two card panels. For a local target the cards show
 * object-type, target-schema and target-object choices; for a remote one, a database-link choice
 * and free-text target schema and object fields. onCreatePage builds every widget once.
 * initializePage then loads the bound VbosSynonym and fills the choices in a fixed order: object
 * type, then target schema, then target object. The listener callbacks write edits back into the
 * synonym, keep the m_syn* mirror fields in step, and mark the page modified.
 */
package oracle.sysman.vto.vtos;

import java.awt.CardLayout;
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
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosSynonym;
import oracle.sysman.vbo.vbos.VbosSynonymHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Registers itself as focus, item and text listener on its own widgets and as component listener
 * on itself, so every UI reaction goes through the listener methods near the end of the class.
 */
class VtosSynGenPage extends VtoDBPropertyPage
  implements FocusListener, ItemListener, TextListener, ComponentListener
{
  // Dependencies
  private static MessageBundle      m_msgBundle   = new MessageBundle("Vtos");
  /**
   * Stays null until getImgBundle first needs it, then holds the bundle for later calls.
   */
  private ImageBundle               m_imgBundle;

  /**
   * Object types offered when the page is editable; fillSynObjTypeChoice copies them in this order
   * and may append JAVA CLASS after the last one.
   */
  private static String[]           OBJECT_TYPES  = {"FUNCTION", "PACKAGE", 
						     "PROCEDURE", "SEQUENCE", 
						     "SNAPSHOT", "SYNONYM", 
						     "TABLE", "VIEW"};

  // UI elements
  private ImageCanvas               image;
  private LWLabel                   nameLabel;
  /**
   * Synonym name; its text reaches obj on focus loss, and on every change while getIsShowSQLMode
   * is true.
   */
  private VtxQuotedTextField        nameField;
  private LWLabel                   schemaLabel;
  private LWChoice                  schemaChoice;
  /**
   * This and remoteDBChkBox share one LWCheckboxGroup in onCreatePage, so they behave as a radio
   * pair.
   */
  private LWCheckbox                localDBChkBox;
  private LWCheckbox                remoteDBChkBox;
  private LWLabel                   objecttypeLabel;
  private LWChoice                  objectTypeChoice;
  private LWLabel                   dblinkLabel;
  /**
   * Lists the owner's database links unchanged, followed by PUBLIC links carrying a " (PUBLIC)"
   * suffix.
   */
  private LWChoice                  dblinkChoice;
  private LWLabel                   synSchemaLabel;
  /**
   * Remote-card text field for the target schema; synSchemaChoice below is its counterpart on the
   * local card.
   */
  private VtxQuotedTextField        synSchemaField;
  private LWChoice                  synSchemaChoice;
  private LWLabel                   synObjectLabel;
  private VtxQuotedTextField        synObjectField; 
  private LWChoice                  synObjectChoice;
  /**
   * Group-boxed panel holding the radio row, the type/link card and the target schema/object card.
   */
  private EwtContainer              aliasEwtPanel;
  private EwtContainer              localremotePanel;
  /**
   * CardLayout container: its local card is objecttypePanel and its remote card is dblinkPanel.
   */
  private EwtContainer              objectdbPanel;
  private EwtContainer              objecttypePanel;
  private EwtContainer              dblinkPanel;
  /**
   * CardLayout container: its local card holds the two target choices and its remote card the two
   * target text fields.
   */
  private EwtContainer              synObjectPanel;
  private EwtContainer              localSynObjPanel;
  private EwtContainer              remoteSynObjPanel;
  
  /**
   * One GridBagLayout instance serves as the layout of this page and of every nested grid panel,
   * which addComponent relies on.
   */
  private GridBagLayout             gridbag;
  /**
   * Scratch constraints reused and overwritten by each addComponent call.
   */
  private GridBagConstraints        c;

  /**
   * Synonym being edited; every widget change is pushed into it, and setObject replaces it.
   */
  private VbosSynonym               obj;
  /**
   * Supplies the SQL text, looked up by name, for every query this page runs.
   */
  private VtosSchemaSQLList         sqlList;

  /**
   * Card names shared by objectdbPanel and synObjectPanel, so one name flips both panels.
   */
  private static final String       LOCAL_LAYOUT  = "local";
  private static final String       REMOTE_LAYOUT = "remote";

  /**
   * Saved target schema and object shown as the single disabled entry when the object type is
   * empty or unknown; only fillSynObjTypeChoice's unknown branch sets them.
   */
  private String     synSchema                    = "";
  private String     synObject                    = "";
  /**
   * Text compared against the selected object type to detect an unrecognised type.
   */
  private final String UNKNOWN_STR                = new MessageBundle("Vbo").getMessage("4536", false);

  /**
   * Mirrors of the synonym's target schema, object and type, normalised to "" in initializePage;
   * itemStateChanged compares against them to skip events that re-select the current value.
   */
  private String m_synSchemaName = "";
  private String m_synObjectName = "";
  private String m_synObjectType = "";
  /**
   * Cached link list for the current owner; null means the next fillDBLinks call queries again.
   */
  private OneDDataSource m_dbLinksSource = null;

  // ---------------------------------------------------------------------
  //
  // PUBLIC METHODS
  //
  // ---------------------------------------------------------------------
  public VtosSynGenPage(VbosSynonym p_obj, VtosSynonym p_syn)
  {
    // Passes the page title from the message bundle and the owning VtosSynonym up; widgets are
    // created later in onCreatePage, not here.
    super(m_msgBundle.getMessage("3016", false), p_syn);
    obj     = p_obj;
    sqlList = new VtosSchemaSQLList();
  }

  /**
   * Creates the image bundle on the first call and returns the same one afterwards.
   */
  private ImageBundle getImgBundle() 
  {
    if (m_imgBundle == null)
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    return m_imgBundle;
  }

  /**
   * Narrows the generic object to a synonym; the widgets keep showing old values until
   * initializePage runs again.
   */
  public void setObject(VboObject p_obj)
  {
    obj = VbosSynonymHelper.narrow(p_obj);
  }  

  /**
   * In ASM mode, points the property sheet's help at the synonym topic before the superclass
   * activates the page.
   */
  protected void onSetActive()
  {
    if (isASMMode())
    {
      getPS().setHelpBook("master");
      getPS().setHelpTopic("vtzSynonym_General_Page");
    }      
    super.onSetActive();
  }

  protected VboObject  getObject() { return obj; }

  /**
   * Creates and lays out all widgets; initializePage writes into these widgets, so it depends on
   * this method having run first.
   */
  protected void onCreatePage()
  {
    gridbag = new GridBagLayout();
    c       = new GridBagConstraints();
    
    setLayout(gridbag);
    // Listening to itself lets componentShown move focus to the name field each time the page is
    // shown.
    addComponentListener(this);

    image = new ImageCanvas(getImgBundle().getImage("1002"));

    String message = m_msgBundle.getMessage("3017", false);
    nameLabel  = new LWLabel(message); 
    nameField = new VtxQuotedTextField();
    nameField.addFocusListener(this);
    nameField.addTextListener(this);
    nameLabel.setLabelFor(nameField);
    
    String message1 = m_msgBundle.getMessage("3018", false);
    schemaLabel  = new LWLabel(message1);
    schemaChoice = new LWChoice();
    schemaChoice.addItemListener(this);
    schemaLabel.setLabelFor(schemaChoice);

    // Shared group makes the local and remote boxes mutually exclusive, with local selected at
    // start.
    LWCheckboxGroup group = new LWCheckboxGroup();

    String localdb = m_msgBundle.getMessage("3071", false);
    localDBChkBox  = new LWCheckbox(localdb, group, true);
    localDBChkBox.addItemListener(this);

    String remotedb = m_msgBundle.getMessage("3072", false);
    remoteDBChkBox = new LWCheckbox(remotedb, group, false);
    remoteDBChkBox.addItemListener(this);

    String message2 = m_msgBundle.getMessage("3073", false);
    objecttypeLabel  = new LWLabel(message2);
    objectTypeChoice = new LWChoice();
    objectTypeChoice.addItemListener(this);
    objecttypeLabel.setLabelFor(objectTypeChoice);

    // Local card of objectdbPanel: type label and type choice on one row.
    objecttypePanel = new EwtContainer();
    objecttypePanel.setLayout(gridbag);
    // Argument order is gridheight, gridwidth: the label takes one cell, and the choice's width 0
    // (REMAINDER) ends the row and lets it stretch.
    addComponent(objecttypePanel, objecttypeLabel,  GridBagConstraints.CENTER, GridBagConstraints.NONE, 1, 1,      
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 0, 0),    0, 0, 0.0, 0.0);
    addComponent(objecttypePanel, objectTypeChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,   1, 0,      
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
		 new Insets(0, 0, 0, 0),    0, 0, 1.0, 0.0); 

    String message3 = m_msgBundle.getMessage("3074", false);
    dblinkLabel  = new LWLabel(message3);
    dblinkChoice = new LWChoice();
    dblinkChoice.addItemListener(this);
    dblinkLabel.setLabelFor(dblinkChoice);
    
    dblinkPanel = new EwtContainer();
    dblinkPanel.setLayout(gridbag);
    // The 20-pixel right inset keeps the link label apart from its choice.
    addComponent(dblinkPanel, dblinkLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, 
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 20),    0, 0, 0.0, 0.0);
    addComponent(dblinkPanel, dblinkChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, 
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  
		 new Insets(0, 0, 0, 0),    0, 0, 1.0, 0.0); 

    // Both cards are added here; switchLayoutLocalRemote decides which one is visible.
    objectdbPanel = new EwtContainer();
    objectdbPanel.setLayout(new CardLayout());
    objectdbPanel.add(LOCAL_LAYOUT, objecttypePanel);
    objectdbPanel.add(REMOTE_LAYOUT, dblinkPanel);


    // Both radio boxes sit on one row with weightx 1.0 each, so extra width is split between them.
    localremotePanel = new EwtContainer();
    localremotePanel.setLayout(gridbag);
    addComponent(localremotePanel, localDBChkBox,   GridBagConstraints.NORTH, 
		 GridBagConstraints.NONE, 1, 1, GridBagConstraints.RELATIVE, 
		 GridBagConstraints.RELATIVE, new Insets(0, 10, 0, 0),  0, 0, 1.0, 0.0);
    addComponent(localremotePanel, remoteDBChkBox,  GridBagConstraints.NORTH, 
		 GridBagConstraints.NONE, 1, 0, GridBagConstraints.RELATIVE, 
		 GridBagConstraints.RELATIVE, new Insets(0, 5, 0, 10),  0, 0, 1.0, 0.0);

    // Reuses the same message key as the synonym's own schema label for the target schema label.
    String message4 = m_msgBundle.getMessage("3018", false);
    synSchemaLabel   = new LWLabel(message4);
    synSchemaField  = new VtxQuotedTextField();
    synSchemaField.addFocusListener(this);
    synSchemaField.addTextListener(this);

    synSchemaChoice = new LWChoice();
    synSchemaChoice.addItemListener(this);

    String message5 = m_msgBundle.getMessage("3075", false);
    synObjectLabel  = new LWLabel(message5);
    synObjectField = new VtxQuotedTextField();
    synObjectField.addFocusListener(this);
    synObjectField.addTextListener(this);
    synObjectChoice = new LWChoice();
    synObjectChoice.addItemListener(this);

    // Manage the Synonym Name and Schema Panel
    localSynObjPanel = new EwtContainer();
    localSynObjPanel.setLayout(gridbag);
    
    // Each choice uses width REMAINDER, so schema and object stack on two rows, with a 7-pixel gap
    // below the schema.
    addComponent(localSynObjPanel, synSchemaChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  
		 new Insets(0, 0, 7, 0),     0, 0, 1.0, 0.0);
    synSchemaLabel.setLabelFor(synSchemaChoice);

    addComponent(localSynObjPanel, synObjectChoice, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0),     0, 0, 1.0, 0.0);
    synObjectLabel.setLabelFor(synObjectChoice);
 
    // Remote card mirrors the local card's layout with text fields instead of choices.
    remoteSynObjPanel = new EwtContainer();
    remoteSynObjPanel.setLayout(gridbag);
    
    addComponent(remoteSynObjPanel, synSchemaField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0,
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  
		 new Insets(0, 0, 7, 0),     0, 0, 1.0, 0.0);
    // Re-targets the schema label to the remote text field, replacing the link to the choice set
    // above; the object label stays linked to synObjectChoice.
    synSchemaLabel.setLabelFor(synSchemaField);

    addComponent(remoteSynObjPanel, synObjectField, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 
		 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0),     0, 0, 1.0, 0.0);

    synObjectPanel = new EwtContainer();
    synObjectPanel.setLayout(new CardLayout());
    synObjectPanel.add(LOCAL_LAYOUT, localSynObjPanel);
    synObjectPanel.add(REMOTE_LAYOUT, remoteSynObjPanel);

    aliasEwtPanel = new EwtContainer();
    aliasEwtPanel.setLayout(gridbag);

    //Manage the layout and Border of the Entire panel
    aliasEwtPanel.setBorderPainter(UIManager.createGroupBoxPainter(
                              m_msgBundle.getMessage("3076", false)));
    
    // Wraps the radio row and the type/link card in one group box, spanning the full width of
    // aliasEwtPanel.
    addComponent(aliasEwtPanel, new GroupBoxContainer(localremotePanel, objectdbPanel), GridBagConstraints.CENTER, 
		  GridBagConstraints.HORIZONTAL, 1, 0, 
		  GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  
		  new Insets(5, 5, 7, 5), 0, 0, 1.0, 0.0);

    // Labels use explicit cells (column 0, rows 1 and 2), and the card panel sits at column 1, row
    // 1 with height 2, so either card's two rows line up beside them.
    addComponent(aliasEwtPanel, synSchemaLabel, GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, 
		 0, 1, new Insets(0, 7, 7, 18), 0, 0, 0.0, 0.0);
    addComponent(aliasEwtPanel, synObjectLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE,       1, 1, 
		 0, 2, new Insets(0, 7, 0, 18),  0, 0, 0.0, 0.0);
    addComponent(aliasEwtPanel, synObjectPanel,  GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 2, 0, 
		 1, 1, new Insets(0, 0, 0, 7),     0, 0, 1.0, 0.0);


    //Manage the Entire Panel
    if (image != null)
      addComponent(this, image, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, 2, 1, 
		   GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		   new Insets(0, 0, 0, 10), 0, 0, 0.0, 0.0);

    addComponent(this, nameLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE,   1, 1, 
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    addComponent(this, nameField, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, 
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
    addComponent(this, schemaLabel,  GridBagConstraints.WEST, GridBagConstraints.NONE,   1, 1, 
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    addComponent(this, schemaChoice, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 1, 0, 
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,  
		 new Insets(7, 0, 7, 0), 0, 0, 1.0, 0.0); 
    addComponent(this, aliasEwtPanel, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 0, 
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0),     0, 0, 1.0, 0.0);
    // Empty filler with both weights 1.0 and BOTH fill absorbs the spare space, keeping the real
    // rows packed at the top.
    addComponent(this, new LWLabel(""), GridBagConstraints.CENTER, GridBagConstraints.BOTH,   1, 0, 
                 GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 
		 new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

    // Schema source must be in place before initializePage tries to select the synonym's schema in
    // schemaChoice.
    _setSchemaSource();

    // When editing an existing synonym, every input is enabled only in ASM mode on a writable
    // object; when creating, their enabled state is left as constructed.
    boolean isCreating = getVtoObject().isCreating();
    boolean canSetFocus = (isASMMode() && (!getPS().getObject().isReadOnlyMode()));
    if (!isCreating)
    {
      nameField.setEnabled(canSetFocus);
      schemaChoice.setEnabled(canSetFocus);
      localDBChkBox.setEnabled(canSetFocus);
      remoteDBChkBox.setEnabled(canSetFocus);
      objectTypeChoice.setEnabled(canSetFocus);
      synSchemaChoice.setEnabled(canSetFocus);
      synObjectChoice.setEnabled(canSetFocus);
      dblinkChoice.setEnabled(canSetFocus);
      synSchemaField.setEnabled(canSetFocus);
      synObjectField.setEnabled(canSetFocus);
    }

    repaint();
  }

  /**
   * Copies the arguments into the shared constraints and registers them for the component with the
   * shared gridbag. Reusing c across calls works because GridBagLayout.setConstraints stores a
   * copy. The container must use gridbag as its layout, which holds for every caller here.
   */
  private void addComponent(Container container, Component component, 
			    int anchor, int fill, int gridheight, int gridwidth, 
			    int gridx, int gridy, Insets insets, 
			    int ipadx, int ipady, double weightx, double weighty)
  {
    c.anchor        = anchor;
    c.fill          = fill;
    c.gridheight    = gridheight;
    c.gridwidth     = gridwidth;
    c.gridx         = gridx;
    c.gridy         = gridy;
    c.insets        = insets;
    c.ipadx         = ipadx;
    c.ipady         = ipady;
    c.weightx       = weightx;
    c.weighty       = weighty;

    gridbag.setConstraints(component, c);
    container.add(component);
  }

  /**
   * Loads the synonym and pushes its values into the widgets. Radio state and card come first,
   * then type, schema and object choices for a local target, or link choice and text fields for a
   * remote one. Init failures are traced and leave the widgets partly filled.
   */
  protected void initializePage()
  {
  // ----------------------------------------------------------------------
  // If creation  mode -> set default values of generic Object
  // else          mode -> init data fields of generic Object 
  // ----------------------------------------------------------------------
    boolean isCreating = getVtoObject().isCreating();
    boolean isASMMode = isASMMode();

    try
    {
      // --- Initialize reference object
      obj.init(1);

      // Nulls from the synonym become "" so the equals checks in the listeners and update methods
      // never see null mirrors.
      m_synSchemaName = obj.getSynSchemaName();
      if (m_synSchemaName == null) m_synSchemaName = "";
      m_synObjectName = obj.getSynObjectName();
      if (m_synObjectName == null) m_synObjectName = "";
      m_synObjectType = obj.getSynObjectType();
      if (m_synObjectType == null) m_synObjectType = "";

      // --- Set synonym name
      nameField.setText(obj.getObjectName());

	  // Synonym schema name
	  //
      String schemaName = obj.getSchemaName();
	  if (schemaName == null) schemaName = "";
      // When the stored schema differs from the current selection: while creating, the value is
      // written back into obj and the page marked modified; otherwise the schema source is
      // rebuilt. In both cases the stored schema is then selected.
      if (!schemaName.equals(schemaChoice.getSelectedItem()))
	  {
		// (if creating) -> apply current selector combo
		if (isCreating)
		{
          obj.setSchemaName(schemaName);
		  setModified(true, true);
		}
		else // (else)       -> synonym constructed by DRM code
		  _setSchemaSource();
	  }
      schemaChoice.select(schemaName);
 
      // The remote branch fills the link list before checking the remote box and showing the
      // remote card.
      boolean local_db = obj.isLocalDatabase();
      if (local_db)
      {
        localDBChkBox.setState(true);
        switchLayoutLocalRemote(true);
      }
      else
      {
        fillDBLinks();
        remoteDBChkBox.setState(true);
        switchLayoutLocalRemote(false);
      }

      // Type is filled before the target lists because fillSynSchemaChoice reads objectTypeChoice
      // and fillSynObjectChoice reads synSchemaChoice.
      fillSynObjTypeChoice();
	
      if (local_db)
      {
        fillSynSchemaChoice();
        updateSynSchemaChoice();
        // Fill in the synObjectChoice
        fillSynObjectChoice();
        updateSynObjectChoice();
      }
      else
      {
        // A remote target has no lists to reconcile; the link is matched in dblinkChoice and the
        // text fields take the mirrored names.
        updateDBLinkChoice();
	    // Fill in the remote synonym Schema Name
	    synSchemaField.setText(m_synSchemaName);
        // Fill in the remote synonym Object Name
        synObjectField.setText(m_synObjectName);
      }

    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }

    // Outside ASM mode the page sets its own help topic, mirroring what onSetActive does for ASM
    // mode.
    if (!isASMMode()) 
    {
      setHelpBook("master");
      setHelpTopic("VtosSynGenPage");
    }
    setInitialFocus();
  }

  /**
   * Selects the synonym's link, first by exact name, then with the " (PUBLIC)" suffix. For
   * example, a stored "LNK" that only exists as a public link matches on the second try, "LNK
   * (PUBLIC)". If neither matches, creating or ASM mode adopts whatever the choice now shows into
   * obj and marks the page modified. Otherwise the stored link is appended as a new item and
   * selected.
   */
  private void updateDBLinkChoice()
  {
    String dblink = ""; 
    try
    {
      dblink = obj.getSynDBLink();
      dblink = dblink.trim();
	    
      // If the Db link does not appear in the list then
      //add it to the Db Links Choice
      dblinkChoice.select(dblink);

      if (!dblink.equals(dblinkChoice.getSelectedItem()))
      {

        //try with appending PUBLIC and see if this appears
        dblinkChoice.select(dblink+" (PUBLIC)");

        if (!(dblink+" (PUBLIC)").equals(dblinkChoice.getSelectedItem()))
        {
          if (getVtoObject().isCreating() || isASMMode())
          {
            //Selection made either when creating and from the Navigator
            //else can be from the DRM
            onSelectSynDBLink();
            setModified(true, true);
          }
          else
          {
            dblinkChoice.addItem(dblink);
            dblinkChoice.select(dblink);
          }
        }
      }

    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
  }



  /**
   * Reconciles synSchemaChoice with m_synSchemaName. If the saved name is missing, creating or ASM
   * mode adopts the current selection ("" if none) into obj and the mirror and marks the page
   * modified. Otherwise the saved name is appended and selected.
   */
  private void updateSynSchemaChoice()
  {
    String synSchemaName = ""; 
    try
    {
      synSchemaName = m_synSchemaName;
	    VxxtTRACE.out("Selected synSchemaName is :");
	    VxxtTRACE.out(synSchemaName);
      synSchemaChoice.select(synSchemaName);

      if (!synSchemaName.equals(synSchemaChoice.getSelectedItem()))
      {
        if (getVtoObject().isCreating() || isASMMode())
        {
          String str = synSchemaChoice.getSelectedItem();
          if (str == null) str = "";

          obj.setSynSchemaName(str);
          m_synSchemaName = str;
          setModified(true, true);
        }
        else
        {
          synSchemaChoice.addItem(synSchemaName);
          synSchemaChoice.select(synSchemaName);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Same reconciliation as updateSynSchemaChoice, applied to synObjectChoice and m_synObjectName.
   */
  private void updateSynObjectChoice()
  {
  
    String synObjectName = ""; 
    try
    {
      synObjectName = m_synObjectName;
      synObjectChoice.select(synObjectName);
  
      if (!synObjectName.equals(synObjectChoice.getSelectedItem()))
      {
        if (getVtoObject().isCreating() || isASMMode())
        {
          String str = synObjectChoice.getSelectedItem();
          if (str == null) str = "";

          obj.setSynObjectName(str);
          m_synObjectName = str;
          setModified(true, true);
        }
        else
        {
          synObjectChoice.addItem(synObjectName);
          synObjectChoice.select(synObjectName);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Stores the name with its case as typed, taken through getMixedCaseText.
   */
  private void onChangedObjectName()
  {
    obj.setObjectName(nameField.getMixedCaseText());
  }

  /**
   * Copies the remote schema text into the mirror and the synonym together, keeping both in step.
   */
  private void onChangedSynSchemaName()
  {
    try
    {
      m_synSchemaName = synSchemaField.getMixedCaseText();
      obj.setSynSchemaName(m_synSchemaName);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  private void onChangedSynObjectName()
  {
    try
    {
      m_synObjectName = synObjectField.getMixedCaseText();
      obj.setSynObjectName(m_synObjectName);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * The link list depends on the owning schema, so the cache is dropped, reloaded for the new
   * owner and the stored link re-matched.
   */
  private void onSelectSchemaName()
  {
    obj.setSchemaName(schemaChoice.getSelectedItem());
    m_dbLinksSource = null; // Force a reload since schema has changed
    fillDBLinks();
    updateDBLinkChoice();
  }

  /**
   * Flips both card panels together so the type/link card and the target card always match the
   * local/remote radio.
   */
  private void switchLayoutLocalRemote(boolean p_state)
  {
    CardLayout cl = (CardLayout)(objectdbPanel.getLayout());
    if (p_state)
      cl.show(objectdbPanel, LOCAL_LAYOUT);
    else
      cl.show(objectdbPanel, REMOTE_LAYOUT);

    cl = (CardLayout)(synObjectPanel.getLayout());
    if (p_state)
      cl.show(synObjectPanel, LOCAL_LAYOUT);
    else
      cl.show(synObjectPanel, REMOTE_LAYOUT);

  }

  /**
   * Shows the local cards, then adopts the current local schema and object selections into obj.
   */
  private void onSelectLocalDB()
  {
    switchLayoutLocalRemote(true);
    try
    {
      obj.setLocalDatabase(true);
      setLocalSchemaAndName();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Fills links before showing the remote card. It then copies the remote text fields and the
   * selected link into obj, because switching back to remote would otherwise keep the local
   * values.
   */
  private void onSelectRemoteDB()
  {
    // Fill in the db link choice
    fillDBLinks();
    switchLayoutLocalRemote(false);
    
    try
    {
      obj.setLocalDatabase(false);
      // Explicitly take over the remote schema and object names and the selected db link
      onChangedSynSchemaName();
      onChangedSynObjectName();
      onSelectSynDBLink();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Rebuilds dblinkChoice. A read-only object gets just its stored link. Otherwise the list comes
   * from the cache or from two queries: the owner's links as plain names, then PUBLIC links with a
   * suffix. For example, owner SCOTT with link A and public link B gives ["A", "B (PUBLIC)"]. A
   * failed query leaves the choice empty and the cache null.
   */
  private void fillDBLinks()
  {
    try 
    {
      VdbParamList params   = new VdbParamList();
      String       obj_own  = "";

      obj_own  = obj.getSchemaName();
      dblinkChoice.removeAll();

      if (getPS().getObject().isReadOnlyMode())
      {
        String tmp;
        try
        {
          tmp     = obj.getSynDBLink();
          tmp     = tmp.trim();
          dblinkChoice.addItem(tmp);
        }
        catch (VboInsufficientInitException e)
        {
          VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
          e.printStackTrace();
        }
      }
      else 
      {
        if (m_dbLinksSource == null) // Not loaded yet
        {
            Vector items = new Vector();
       
          // First, get items list for schema user
            if (!obj_own.trim().equals("PUBLIC"))
        { 
                params.addItem(obj_own);
              VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem("DBLinkList"), params);
                int numItems = rset.getNumRows();
                for (int i = 0; i < numItems; i++) {
                    items.addElement(rset.getItem(i, 0).trim());
            }
        }

        // append the PUBLIC db links, so that we can
        // distinguish the PUBLIC DB links
        params.clearParameters();

        params.addItem("PUBLIC");
            VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem("DBLinkList"), params);  
            int numItems = rset.getNumRows();
            for (int i = 0; i < numItems; i++) {
                items.addElement(rset.getItem(i, 0).trim()+" (PUBLIC)");
        }

            // Vector contents are copied into an array because ArrayOneDDataSource is built from
            // one here.
            String[] data = new String[items.size()];
            for (int i = 0; i < items.size(); i++)
            {
                data[i] = (String )items.elementAt(i);
            } 
            m_dbLinksSource = new ArrayOneDDataSource(data);
        }
        // The data source is reattached on every call, because removeAll above emptied the choice
        // even on a cache hit.
        dblinkChoice.setDataSource(m_dbLinksSource);
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
  }

  /**
   * Strips the " (PUBLIC)" suffix before storing, so "B (PUBLIC)" is stored as "B", and no
   * selection is stored as "".
   */
  private void onSelectSynDBLink()
  {
    try
    {
      String dblink = dblinkChoice.getSelectedItem();
      if (dblink == null) dblink = "";
      int index = dblink.indexOf(" (PUBLIC)");
      if (index != -1) dblink = dblink.substring(0, index);
      obj.setSynDBLink(dblink);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Fills target schemas for the selected type. An empty or unknown type shows the saved schema
   * alone and disables the choice. Read-only, or editing outside ASM mode, lists only the mirrored
   * schema. Otherwise a query is chosen by type and privileges. A null result set disables both
   * target choices.
   */
  private void fillSynSchemaChoice()
  {
    synSchemaChoice.removeAll(); 
    String objectType = objectTypeChoice.getSelectedItem();
    if (objectType.equals("") || objectType.equals(UNKNOWN_STR))
    {
      synSchemaChoice.add(synSchema);
      synSchemaChoice.select(synSchema);
      synSchemaChoice.setEnabled(false);
    }
    else
    {
      if (isASMMode())
      {
        synSchemaChoice.setEnabled(true);
      }
      try 
      {
        if (getPS().getObject().isReadOnlyMode() ||
            (!getVtoObject().isCreating() && !isASMMode()))
        {  
          synSchemaChoice.addItem(m_synSchemaName);
        }
        else
        {
         VdbParamList params   = new VdbParamList();
         String       sql_name = "";
         // SNAPSHOT has its own query, bound with an empty parameter.
         if (objectType.equals("SNAPSHOT"))
         {
           params.addItem("");
           sql_name = "SchemaListForSnapshot";
         }
         else if (obj.hasAdditionalDbappsPrivs())
         {
           // The privileged queries take the numeric type ID, and compareDBVersionTo picks which
           // of two query names is used.
           params.addItem(getSchemaObjectTypeID(objectType));
           if (compareDBVersionTo("8.0") >= 0)
             sql_name = "SchemaListByType_O8";
           else
             sql_name = "SchemaListByType_O7";
         }
         else
         {
           // The unprivileged query takes the type name as text.
           params.addItem(objectType);
           sql_name = "SchemaListByType_NonDBA"; 
         }
         VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem(sql_name), params);

         if (rset != null)
         {
           synSchemaChoice.setEnabled(true);
           synObjectChoice.setEnabled(true);
           int numItems = rset.getNumRows();
           String[] data = new String[numItems];
           ArrayOneDDataSource dataSource = null;
           for (int i = 0; i < numItems; i++) 
           {
             data[i] = rset.getItem(i,0); 
           }
           dataSource = new ArrayOneDDataSource(data);
           synSchemaChoice.setDataSource(dataSource);
         }
         else
         {
           synSchemaChoice.setEnabled(false);
           synObjectChoice.setEnabled(false);
         }
       }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }
    }
  }

  /**
   * Refills schemas for the new type and records the type. It then reconciles the schema selection
   * and cascades into the object list through onSelectSynSchema.
   */
  private void onSelectObjType()
  {
      fillSynSchemaChoice();
    try
    {
    m_synObjectType = objectTypeChoice.getSelectedItem();
      obj.setSynObjectType(m_synObjectType);
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
    updateSynSchemaChoice();
    onSelectSynSchema();
  }

  /**
   * Fills target objects for the selected type and schema. The list stays empty when
   * getSynonymAction has no query for the type or no schema is selected. Empty/unknown type and
   * read-only handling match fillSynSchemaChoice.
   */
  private void fillSynObjectChoice()
  {
    synObjectChoice.removeAll(); 
    String objectType = objectTypeChoice.getSelectedItem();
    if (objectType.equals("") || objectType.equals(UNKNOWN_STR))
    {
      synObjectChoice.add(synObject);
      synObjectChoice.select(synObject);
      synObjectChoice.setEnabled(false);
    }
    else
    {
      if (isASMMode())
      {
        synObjectChoice.setEnabled(true);
      }
      String sql_name = getSynonymAction(objectType);
      if (sql_name.equals("")) return;
      String synSchema = synSchemaChoice.getSelectedItem();
      if (synSchema == null || synSchema.equals("")) return;
      try 
      {
        if (getPS().getObject().isReadOnlyMode() ||
            (!getVtoObject().isCreating() && !isASMMode()))
        {  
          synObjectChoice.addItem(m_synObjectName);
        }
        else
        {
         VdbParamList params   = new VdbParamList();

         params.addItem(synSchema);
         VdbStringResultSet rset = doSQLQuery(sqlList.getSQLItem(sql_name), params);

         if (rset != null)
         {
           int numItems = rset.getNumRows();
           String[] data = new String[numItems];
           ArrayOneDDataSource dataSource = null;
           for (int i = 0; i < numItems; i++) 
           {
             data[i] = rset.getItem(i,0); 
           }
           dataSource = new ArrayOneDDataSource(data);
           synObjectChoice.setDataSource(dataSource);
         }
       }
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out(e.reason);
        e.printStackTrace();
      }
    }
  }

  /**
   * Refills objects for the newly selected schema and records the schema. The previous object name
   * is kept if it appears in the new list. Otherwise creating or ASM mode adopts the current
   * selection, and an existing synonym gets the old name appended. Finally onSelectSynObject
   * records the result.
   */
  private void onSelectSynSchema()
  {
    fillSynObjectChoice();
    try
    {
      String str = synSchemaChoice.getSelectedItem();
      if (str == null) str = "";

      obj.setSynSchemaName(str);
      m_synSchemaName = str;

      String synObjectName = m_synObjectName;
      synObjectChoice.select(synObjectName);
  
      if (!synObjectName.equals(synObjectChoice.getSelectedItem()))
      {
        if (getVtoObject().isCreating() || isASMMode())
        {
          m_synObjectName = synObjectChoice.getSelectedItem();
          obj.setSynObjectName(m_synObjectName);
          setModified(true, true);
        }
        else
        {
          synObjectChoice.addItem(synObjectName);
          synObjectChoice.select(synObjectName);
        }
      }
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e.getMessage());
      e.printStackTrace();
    }
    onSelectSynObject();
  }

  /**
   * Records the selected target object in obj and the mirror, using "" when nothing is selected.
   */
  private void onSelectSynObject()
  {
    try
    {
      String str = synObjectChoice.getSelectedItem();
      if (str == null) str = "";
      obj.setSynObjectName(str);
      m_synObjectName = str;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  /**
   * Maps an object type to the query name that lists objects of that type. SYNONYM picks an
   * alternate name when option 19 is unsupported, and any exception from that check counts as
   * unsupported. MATERIALIZED VIEW and UNDEFINED map to the snapshot query only in ASM mode.
   * Unmapped types give "", which fillSynObjectChoice treats as having no list.
   */
  private String getSynonymAction(String p_objtype)
  {
    boolean is8i = false;
    try{is8i = isOptionSupported((short)19);}catch (Exception e){}
    
    if (p_objtype.equals("INDEX"))
      return "NavSchemaIndexes";
    else if (p_objtype.equals("TABLE"))
      return "NavSchemaTables";
    else if (p_objtype.equals("CLUSTER"))
      return "NavSchemaClusters";
    else if (p_objtype.equals("VIEW"))
      return "NavSchemaViews";
    else if (p_objtype.equals("SYNONYM"))
    {
      String action = "NavSchemaSynonyms";
      if (!is8i)
        action = "NavSchemaSynonyms80";
      return action;
    }
    else if (p_objtype.equals("SEQUENCE"))
      return "NavSchemaSequences";
    else if (p_objtype.equals("PROCEDURE"))
      return "NavSchemaProcedures";
    else if (p_objtype.equals("FUNCTION"))
      return "NavSchemaFunctions";
    else if (p_objtype.equals("PACKAGE"))
      return "NavSchemaPackages";
    else if (p_objtype.equals("PACKAGE BODY"))
      return "NavSchemaPackageBodies";
    else if (p_objtype.equals("TRIGGER"))
      return "NavSchemaTriggers";
    else if (p_objtype.equals("SNAPSHOT"))
      return "NavSchemaSnapshots";
    else if (isASMMode() && (p_objtype.equals("MATERIALIZED VIEW") || p_objtype.equals("UNDEFINED")))
      return "NavSchemaSnapshots";
    else if (p_objtype.equals("JAVA CLASS"))
      return "NavSchemaJavaClasses";
    else return "";
  }

  /**
   * Maps a type name to the numeric string bound into the privileged schema queries; for example
   * "TABLE" gives "2", while an unmapped name such as "FOO" is returned unchanged.
   */
  private String getSchemaObjectTypeID(String p_objtype)
  {
    String tmp = p_objtype;
    if (p_objtype.equals("NEXT OBJECT"))
       tmp = "0";
    else if (p_objtype.equals("INDEX"))
       tmp = "1";
    else if (p_objtype.equals("TABLE"))
       tmp = "2";
    else if (p_objtype.equals("CLUSTER"))
       tmp = "3";
    else if (p_objtype.equals("VIEW"))
       tmp = "4";
    else if (p_objtype.equals("SYNONYM"))
       tmp = "5";
    else if (p_objtype.equals("SEQUENCE"))
       tmp = "6";
    else if (p_objtype.equals("PROCEDURE"))
       tmp = "7";
    else if (p_objtype.equals("FUNCTION"))
       tmp = "8";
    else if (p_objtype.equals("PACKAGE"))
       tmp = "9";
    else if (p_objtype.equals("PACKAGE BODY"))
       tmp = "11";
    else if (p_objtype.equals("TRIGGER"))
       tmp = "12";
    else if (p_objtype.equals("TYPE"))
       tmp = "13";
    else if (p_objtype.equals("TYPE BODY"))
       tmp = "14";
    else if (p_objtype.equals("TABLE PARTITION"))
       tmp = "19";
    else if (p_objtype.equals("INDEX PARTITION"))
       tmp = "20";
    else if (p_objtype.equals("LIBRARY"))
       tmp = "22";
    else if (p_objtype.equals("DIRECTORY"))
       tmp = "23";
    else if (p_objtype.equals("SNAPSHOT"))
       tmp = "42";
    else if (p_objtype.equals("JAVA CLASS"))
       tmp = "30";
    return tmp;
  }


  /*------------------------------------------------------------------
   FocusListener
  -------------------------------------------------------------------*/
  public void focusGained(FocusEvent e) {}
  /**
   * Text fields commit to obj when they lose focus, covering edits made while getIsShowSQLMode is
   * false.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getComponent() == nameField)
    {
      onChangedObjectName();
    }
    else if (e.getComponent() == synSchemaField)
        {
      onChangedSynSchemaName();
        }
    else if (e.getComponent() == synObjectField)
        {
      onChangedSynObjectName();
        }
   }
  
  /*------------------------------------------------------------------
   ItemListener
  -------------------------------------------------------------------*/
  public void itemStateChanged(ItemEvent e)
  {
    // Each branch returns early, without marking the page modified, when the new selection equals
    // the stored value. For example, re-selecting the current schema does nothing.
    if (e.getSource() == schemaChoice)
    {
      if (obj.getSchemaName().equals(schemaChoice.getSelectedItem()))
        return;

      onSelectSchemaName();
    }
    else if (e.getSource() == localDBChkBox)
    {
        // Both radio boxes raise events on a switch; only the box being turned on acts.
        if (localDBChkBox.getState() == true)
        onSelectLocalDB();
    }
    else if (e.getSource() == remoteDBChkBox)
    {
      if (remoteDBChkBox.getState() == true)
      onSelectRemoteDB();
    }
    else if (e.getSource() == objectTypeChoice)
    {
      // After the type cascade, the first object in the new list is forced as the selection and
      // recorded.
      if (m_synObjectType.equals(objectTypeChoice.getSelectedItem()))
        return;
      onSelectObjType();
      if (synObjectChoice.getItemCount() > 0)
      {
        synObjectChoice.select(0);
      }
      onSelectSynObject();
    }
    else if (e.getSource() == dblinkChoice)
    {
      onSelectSynDBLink();
    }
    else if (e.getSource() == synSchemaChoice)
    {
      if (m_synSchemaName.equals(synSchemaChoice.getSelectedItem()))
        return;

      // A new target schema likewise resets the object to the first entry of the refreshed list.
      onSelectSynSchema();
      if (synObjectChoice.getItemCount() > 0)
      {
        synObjectChoice.select(0);
      }
      onSelectSynObject();
    }
    else if (e.getSource() == synObjectChoice)
    {
      if (m_synObjectName.equals(synObjectChoice.getSelectedItem()))
        return;

      onSelectSynObject();
    }

    // Reached for every event not skipped above, including the deselection event of a radio box.
    setModified(true, true);
  }

  /*------------------------------------------------------------------
   TextListener
  -------------------------------------------------------------------*/
  public void textValueChanged(TextEvent e) 
  {
    // In show-SQL mode each change is pushed into obj at once so generated SQL stays current;
    // otherwise focusLost commits it. The page is marked modified either way.
    if (e.getSource() == nameField)
    {
    if (getIsShowSQLMode())
      onChangedObjectName();
    }
    else if (e.getSource() == synSchemaField)
    {
      if (getIsShowSQLMode())
        onChangedSynSchemaName();
    }
    else if (e.getSource() == synObjectField)
    {
      if (getIsShowSQLMode())
        onChangedSynObjectName();
    }

    setModified(true, true);

  }

  /*------------------------------------------------------------------
   ComponentListener
  -------------------------------------------------------------------*/
  public void componentResized(ComponentEvent e) {}
  public void componentMoved(ComponentEvent e) {}
  /**
   * Re-applies the initial focus whenever the page becomes visible.
   */
  public void componentShown(ComponentEvent e) { setInitialFocus(); }
  public void componentHidden(ComponentEvent e) {}
  
  /**
   * Gives the name field focus only while creating; nameField is null until onCreatePage runs,
   * hence the check.
   */
  public void setInitialFocus() 
  {
    if (getVtoObject().isCreating())
    {
      if (nameField != null)
        nameField.requestFocus();
    }
  }

  /**
   * Copies the current local schema and object selections into obj and the mirrors, turning an
   * empty selection into "".
   */
  void setLocalSchemaAndName()
  {
    try
    {
      String str = synSchemaChoice.getSelectedItem();
      if (str == null) str = "";
      obj.setSynSchemaName(str);
      m_synSchemaName = str;

      str = synObjectChoice.getSelectedItem();
      if (str == null) str = "";
      obj.setSynObjectName(str);
      m_synObjectName = str;
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out(e.getMessage());
      e.printStackTrace();
    }
  }

  // ---------------------------------------------------------------------
  //
  // PRIVATE METHODS
  //
  // ---------------------------------------------------------------------
  /** Sets schema data source - Holds reference to aggregate source/control */
  private void _setSchemaSource()
  {
  // ------------------------------------------------------------ 
  // Allow user to view Public Synonym as well as Schemas ...
  // ------------------------------------------------------------ 
    VtosSchemaObject vtoObject = (VtosSchemaObject)getVtoObject();
  // ds : Allocates new private data source for PUBLIC
    ArrayOneDDataSource public_ds = new ArrayOneDDataSource(1);
    // PUBLIC is a one-element source placed second, so it appears after the user schemas in
    // schemaChoice.
    public_ds.setData(0, "PUBLIC");
  // ds : Consolidates [PUBLIC + <user_schemas>] as a new data source 
    OneDDataSource[] components = new OneDDataSource[2];

    components[0] = vtoObject.getSchemaSource();
    components[1] = public_ds;

    // Composite source presents the schema list and PUBLIC as one list without copying them.
    VtxComposite1DDataSource schemaList = new VtxComposite1DDataSource(components);
    schemaChoice.setDataSource(schemaList);
  }

  /**
   * Fills the type choice. Read-only, or editing outside ASM mode, lists only the saved type.
   * Otherwise the fixed list is used, plus JAVA CLASS when option 19 is supported. For a local
   * target an empty type defaults to VIEW, an unknown type is shown as itself, and a known type is
   * selected.
   */
  private void fillSynObjTypeChoice()
  {
    try
    {
     String objectType = m_synObjectType;

     if (getPS().getObject().isReadOnlyMode() ||
         (!getVtoObject().isCreating() && !isASMMode()))
     {
       objectTypeChoice.addItem(objectType);
     }
     else
     {
       // With 8 base types and option 19 supported, the array is reallocated to 9 slots with JAVA
       // CLASS at index 8, and the loop fills slots 0 to 7.
       String[] items = new String[OBJECT_TYPES.length];
       if (isOptionSupported((short)19))
       {
         items = new String[OBJECT_TYPES.length+1];
         items[OBJECT_TYPES.length] = "JAVA CLASS";
       }
       for (int i = 0; i < OBJECT_TYPES.length; i++)
       {
         items[i] = OBJECT_TYPES[i];
       }
       ArrayOneDDataSource dataSource = new ArrayOneDDataSource(items);
       objectTypeChoice.setDataSource(dataSource);
     }
     // For a remote target the selection is left untouched, since no type-based lists are needed.
     if ( obj.isLocalDatabase() == true )
     // No need to retrieve data on Object Types when access is remote
     {
       if (objectType.equals(""))
       {
         objectTypeChoice.select("VIEW");
           // If VIEW is missing from the list, the first entry is used; the chosen type is then
           // written to the mirror and to obj.
           if (objectTypeChoice.getSelectedIndex() == -1)
               objectTypeChoice.select(0);
           m_synObjectType = objectTypeChoice.getSelectedItem();
         obj.setSynObjectType(m_synObjectType);
       }
       else if (objectType.equals(UNKNOWN_STR))
       {
         objectTypeChoice.add(UNKNOWN_STR);
         objectTypeChoice.select(UNKNOWN_STR);
         // Saves the target names so the schema and object fillers can show them as single
         // disabled entries for the unknown type.
         synSchema = m_synSchemaName;
         synObject = m_synObjectName;
       }
       else
       {
         objectTypeChoice.select(objectType);
       }
     }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out(e.reason);
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e1)
    {
      VxxtTRACE.out("Exception: VtosSynGenPage.initializePage: "+e1.getMessage());
      e1.printStackTrace();
    }
  }

}
