/*
 * Edits one outline through a single OutlineVbo, which carries every read and write to the
 * database, shown as a top row (name, category, used state), an SQL text editor and a graph of the
 * outline's steps. initClient obtains that object, parses the database version and builds the
 * panels, menus and toolbar; from version 9.0 on, graph, validate, execute and bind-variable
 * features are added. Menu and toolbar commands arrive in commandIssued, while listener callbacks
 * set change flags that saveOutline, REVERT and isExitAllowed read. Execution runs on a separate
 * thread in run, which polls the outline object until it finishes.
 */
package oracle.sysman.vt.outlineEditor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.EwtComponent;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchComponent;
import oracle.sysman.emSDK.client.appContainer.LaunchContext;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlineVbo;
import oracle.sysman.vbo.outline.OutlineVboHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vt.graphicalLayout.EPLayout;
import oracle.sysman.vt.graphicalLayout.GItem;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxQuoteOrUpCaseFilter;
import oracle.sysman.vtx.VtxQuotedTextField;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Component behind the outline editor window, acting as its own command, key, focus, text and item
 * listener so that every UI event lands in the methods below. defaultCategoryName is the fallback
 * category: doSave uses it for an empty selection, initClient selects it in create mode and merges
 * it into the category list when the database omits it. Being public, static and non-final, a
 * change to it affects every instance.
 */
public class OutlineEditorAppComponent extends BaseAppComponent implements CommandListener, Runnable,
                 KeyListener, FocusListener, TextListener, ItemListener
{

  // default category name
  public static String defaultCategoryName = "DEFAULT";

  // localization's
  private static MessageBundle m_vtoMsgBundle = MessageBundle.getMessageBundle(
    "Vto");
  /**
   * The image bundle and the check-mark image load once when the class initializes; m_checkImg
   * marks the chosen zoom and orientation entries, and updMenuItemStates moves it.
   */
  private static ImageBundle   m_vtxImgBundle = ImageBundle.getImageBundle(
    "Vtx");
  private static Image
  m_checkImg = OutlineEditorAppComponent.m_vtxImgBundle.getImage("1000");

  // outline dialog
  private OutlineVbo                 m_outlineVbo         = null;
  /**
   * Database version as major.minor, parsed in initClient; it stays 0 until then, and every 9.0
   * test (menus, toolbar, setModified, toggleItems, saveOutline) relies on initClient having set
   * it first.
   */
  private float                      m_version            = 0f;
  private VxxTargetCredentials       m_credentials        = null;
  /**
   * Server that hands out the outline object in initClient and takes it back in destroy.
   */
  private VboDBServer                m_vboDbServer        = null;
  private String                     m_outlineName        = null;
  /**
   * Name of the outline a new one is created like; the first createPrivateOutline call uses it and
   * then sets it to null, so later creates pass null.
   */
  private String                     m_createLikeOutlineName = null;
  /**
   * Starts at 1 and is only widened by setInit, which ORs in bits; no shown code clears a bit.
   */
  private int                        m_initLevel          = 1;
  /**
   * Built in initClient after the menus and toolbar exist; it routes their commands to
   * commandIssued.
   */
  private CommandAdapter     m_commandAdapter = null;
  /**
   * Created in initClient before generateMenus and generateToolBar, both of which register it as a
   * mouse listener on menus and the toolbar.
   */
  private AppComponentMouseHandler   m_mouseHandler       = null;
  private EMClient                   m_client             = null;
  /**
   * SQL passed in at construction; used only by initClient to seed a new outline object.
   */
  private String                     m_sqlText            = null;
  private String                     m_category           = null;
  /**
   * True while a new outline is being built rather than an existing one edited. initClient also
   * sets it for pre-9.0 databases when the loaded object has no name, and menus, the view toggle,
   * save, execute and key handling all branch on it.
   */
  private boolean                    m_createFlag         = false;
  /**
   * Current bind variables as BindVariable entries, rebuilt by getBindVariables; null until first
   * requested.
   */
  private Vector                     m_bindVariables      = null;
  /**
   * Previous list from getBindVariables, handed to the bind dialog together with the current list.
   */
  private Vector                     m_bindVariablesOld      = null;
  /**
   * Field counts for the ';'-separated statistics string: formatStats labels all 18 fields when
   * exactly 18 arrive, labels three otherwise, and ignores strings with fewer than three.
   */
  private static final int           STATISTICS_COUNT_ALL = 18;
  private static final int           STATISTICS_COUNT_PARTIAL = 3;
  private static final String        EXECUTION_TOKEN      = ";";
  /**
   * Labels are built once by formatStats and reused; values are overwritten on each execution.
   */
  private String[]                   m_executionLabels    = null;
  private String[]                   m_executionStats     = null;
  /**
   * Graph panel parts; toggleItems shows them while the outline is on view and hides them in edit
   * mode.
   */
  private OutlineScrollBox           m_editScrollBox      = null;
  private LWLabel                    m_editLabel          = null;
  private EwtComponent               m_editPanel          = null;
  private Splitter                   m_splitter           = null;
  /**
   * True between doViewOutline entering the graph view and leaving it; run and saveOutline skip
   * their own createPrivateOutline while it is set, because doViewOutline has already created the
   * private outline.
   */
  private boolean                    m_outlineOnView      = false;

  // layout
  private EPLayout m_layout = null;

  // the OutlineEditorApp
  private OutlineEditorApp m_app = null;

  // launch handling
  private LaunchComponent m_launcher = null;

  // top panel link fields
  private VtxQuotedTextField m_outlineNameField;
  /**
   * Accepts typed text as well as list choices; focusLost upper-cases a typed category and appends
   * it if it is not yet listed.
   */
  private ComboBox           m_categoryComboBox;
  /**
   * Filled by initClient with exactly two entries, the first meaning used and the second not used;
   * code reads the state by comparing the selection with the first entry's text.
   */
  private LWChoice           m_usedChoice;

  // top panel scroll box and editor pane
  private ScrollBox   m_textSB    = null;
  /**
   * SQL editor; toggleItems makes it read-only with a grey background while the outline is on
   * view.
   */
  private CodeEditor    m_queryText = null;
  /**
   * One-shot flag set before a modal prompt; the next time the name field gains focus, focusGained
   * forwards focus to the SQL editor and clears it.
   */
  private boolean m_giveFocusToSQL = false;

  // lazily created frame
  BufferedFrame m_frame = null;

  // used to make the REVERT command work when appropriate
  private boolean m_isModified = false;
  /**
   * Set when VALIDATE has pushed graph edits to the database without a save; cleared by a
   * completed save or by REVERT. isExitAllowed treats it as unsaved work.
   */
  private boolean m_validatedNotSaved = false;
  /**
   * Field-level change flags set by textValueChanged and itemStateChanged. doSave clears all four
   * only after a complete save, isExitAllowed prompts while any is set, and saveOutline reads the
   * name and category flags to choose its uniqueness checks.
   */
  private boolean m_isSQLModified = false;
  private boolean m_isCategoryModified = false;
  private boolean m_isUsedModified = false;
  private boolean m_isNameModified = false;
  /**
   * True once the database holds a version to revert to: set by the constructor for an existing
   * outline and after the first complete save. Change listeners enable REVERT only while it is
   * true.
   */
  private boolean m_haveSavedVersion = false;
  /**
   * Set by saveOutline only when it reaches the end of a complete save.
   */
  private boolean m_lastSaveDone = false;

  // spacing and formatting
  private final int                m_PAD  = 5;
  /**
   * Shared formatter for the two time statistics; the static block limits it to two fraction
   * digits, so 1.234 seconds prints as 1.23 in an English locale.
   */
  private static final NumberFormat m_numberFormatter = NumberFormat.getNumberInstance();
  static
  {
    m_numberFormatter.setMaximumFractionDigits(2);
  }
  /**
   * Positions of the two millisecond fields in the statistics string, set while formatStats builds
   * its labels. At -1 they match no index, so nothing is converted before then; being static, they
   * are shared by all instances.
   */
  private static int  ELAPSED_TIME_OFFSET = -1;
  private static int  FIRST_ROW_TIME_OFFSET = -1;
  /**
   * Records the graph's modified state. Below 9.0 there is no REVERT item, so it stops after
   * storing the flag; a true value enables REVERT only when a saved version exists, and a false
   * value leaves REVERT as it was.
   */
  public void setModified(boolean modified_)
  {
    m_isModified = modified_;
    // update the REVERT menu item
    if (m_version < 9.0f)
      return;
    if (modified_)
    {
      if (m_revertMI != null)
        m_revertMI.setEnabled(m_haveSavedVersion);
    }
  }
  /**
   * Reports only the graph flag, not the field-level flags; VALIDATE, run, doViewOutline and
   * isExitAllowed use it to decide whether graph edits are pending.
   */
  public boolean isModified()
  {
    return m_isModified;
  }

  /**
   * Contructor for OutlineEditorAppComponent; in charge of passing in the
   * application class so that credentials and other general information can
   * be passed in.
   * @param app_  the OutlineEditorApp
   */
  public OutlineEditorAppComponent(OutlineEditorApp app_,
                                   VxxTargetCredentials credentials_,
                                   VboDBServer vboDBServer_,
                                   EMClient client_,
                                   String outlineName_,
                                   String sqlText_,
                                   String category_,
                                   boolean createFlag_)
  {
    super(app_);
    m_app = app_;
    m_outlineName = outlineName_;
    m_credentials = credentials_;
    m_vboDbServer  = vboDBServer_;
    m_client = client_;
    m_sqlText = sqlText_;
    m_category = category_;
    m_createFlag = createFlag_;
    // An existing outline already has a database version to revert to; a new one gets it only
    // after its first complete save.
    m_haveSavedVersion = !m_createFlag;
    // The shared launcher is bound to this application so launchOutlineMgmt can start another
    // application through it.
    m_launcher = LaunchComponent.getDefault();
    m_launcher.setContainer(app_);
  }
  
  /**
   * ORs the given bits into m_initLevel; bits already set stay set, so calling twice with 2 and 4
   * leaves 7.
   */
  public void setInit(int initLevel_)
  {
    m_initLevel |= initLevel_;
  }

  /**
   * Builds a command item whose command string is itemLabel_ and whose visible text comes from the
   * message ID; commandIssued and updMenuItemStates match on the command string, so it must stay
   * identical to the branch that handles it.
   */
  private MenuCommandItem generateMenuItem(String itemLabel_,
                                           String messageID_)
  {
    String label = OutlineEditorApp.s_msgBundle.getMessage(messageID_, false);
    return new MenuCommandItem(itemLabel_, label);
  }
  /**
   * Wraps a popup menu in a top-level menu titled by the message ID.
   */
  private LWMenu generateMenu(String messageID_,
                                   LWPopupMenu menu_)
  {
    String label = OutlineEditorApp.s_msgBundle.getMessage(messageID_, false);
    return new LWMenu(label, menu_);
  }

  /**
   * Items kept as fields so toggleItems, itemClicked and commandIssued can enable them later.
   * Names ending in 2 are separate copies placed in the right-click popups; the expand and
   * collapse copies are switched together with their menu-bar twins. Below 9.0 only
   * m_manageOutlinesMI and m_sessionPropertiesMI are created, and the view/hide items exist only
   * in create mode.
   */
  private LWMenuItem m_layoutExpandAllMI = null;
  private LWMenuItem m_layoutCollapseAllMI = null;
  private LWMenuItem m_layoutExpandStepMI = null;
  private LWMenuItem m_layoutCollapseStepMI = null;
  private LWMenuItem m_layoutExpandAllMI2 = null;
  private LWMenuItem m_layoutCollapseAllMI2 = null;
  private LWMenuItem m_layoutExpandStepMI2 = null;
  private LWMenuItem m_layoutCollapseStepMI2 = null;
  private LWMenu m_orientMenu = null;
  private LWMenu m_orientMenu2 = null;
  private LWMenu m_zoomMenu = null;
  private LWMenu m_zoomMenu2 = null;
  private LWPopupMenu m_graphBackgroundPopupMenu = null;
  private LWPopupMenu m_graphNodePopupMenu = null;
  private LWMenuItem m_findMI = null;
  private LWMenuItem m_validateMI = null;
  private LWMenuItem m_revertMI = null;
  private LWMenuItem m_executeMI = null;
  private LWMenuItem m_bindVariablesMI = null;
  private LWMenuItem m_manageOutlinesMI = null;
  private LWMenuItem m_outlinePropertiesMI = null;
  private LWMenuItem m_stepPropertiesMI = null;
  private LWMenuItem m_stepSQLMI = null;
  private LWMenuItem m_changeJoinOrderMI = null;
  private LWMenuItem m_stepPropertiesMI2 = null;
  private LWMenuItem m_stepSQLMI2 = null;
  private LWMenuItem m_changeJoinOrderMI2 = null;
  private LWMenuItem m_sessionPropertiesMI = null;
  private LWMenuItem m_viewOutlineMI = null;
  private LWMenuItem m_hideOutlineMI = null;
  private LWMenuItem m_printGraphMI = null;
  /**
   * Created only from 9.0 on, in generateToolBar.
   */
  private ToolBarCommandButton m_validateButton = null;

  /**
   * Switches between SQL editing (true: name and SQL editable, graph hidden, splitter ratio 1.0)
   * and outline viewing (false: fields read-only, graph shown, splitter ratio 0.5). The menu part
   * runs only from 9.0 on because those items exist only then. Step expand/collapse items are
   * disabled in both states; itemClicked enables them once an expandable node is selected.
   */
  private void toggleItems(boolean setActive)
  {
    m_outlineNameField.setEditable(setActive);
    m_queryText.setEditable(setActive);
    m_queryText.setBackground((setActive) ? Color.white : Color.lightGray);
    m_editPanel.setVisible(!setActive);
    m_editLabel.setVisible(!setActive);
    m_editScrollBox.setVisible(!setActive); 
    m_splitter.setSizeRatio((setActive) ? 1.0 : 0.5);
    if (m_version < 9.0f)
      return;
    m_printGraphMI.setEnabled(!setActive);
    m_zoomMenu.setEnabled(!setActive);
    m_zoomMenu2.setEnabled(!setActive);
    m_orientMenu.setEnabled(!setActive);
    m_orientMenu2.setEnabled(!setActive);
    m_layoutExpandAllMI.setEnabled(!setActive);
    m_layoutExpandAllMI2.setEnabled(!setActive);
    m_layoutCollapseAllMI.setEnabled(!setActive);
    m_layoutCollapseAllMI2.setEnabled(!setActive);
    m_layoutExpandStepMI.setEnabled(false);
    m_layoutCollapseStepMI.setEnabled(false);
    m_layoutExpandStepMI2.setEnabled(false);
    m_layoutCollapseStepMI2.setEnabled(false);
    m_findMI.setEnabled(!setActive);
    m_outlinePropertiesMI.setEnabled(!setActive);
    m_stepPropertiesMI.setEnabled(!setActive);
    m_stepSQLMI.setEnabled(!setActive);
    m_changeJoinOrderMI.setEnabled(!setActive);
    // View and hide exist only in create mode, hence the null checks; they are enabled opposite to
    // each other so only the applicable toggle is active.
    if (m_viewOutlineMI != null)
      m_viewOutlineMI.setEnabled(setActive);
    if (m_hideOutlineMI != null)
      m_hideOutlineMI.setEnabled(!setActive);
    // set revert to false in either state (the vbo will update if validated)
    if (m_revertMI != null)
      m_revertMI.setEnabled(false);
  }

  /**
   * Listens for right mouse button press on graph background
   * @param p_  the point (in EditScrollBox coordinates) for the background
   *            click in the GEdit
   */
  public void menuPopup(Point p_)
  {
    // the window position of the scroll box is needed
    Point SBP = m_editScrollBox.getLocation();
    // The point is shifted by the scroll box's location before the popup is shown on the box; the
    // caller's Point object is changed in place.
    p_.x += SBP.x;
    p_.y += SBP.y;
    m_graphBackgroundPopupMenu.popup( m_editScrollBox, p_.x, p_.y);
  }
  /**
   * Right mouse button on GItem in EPLayout
   * @param item_
   * @param p_
   */
  public void itemOppositeButtonClicked(GItem item_, Point p_)
  {
    // Refreshes the expand/collapse items for the clicked node first so the node popup offers the
    // right choices.
    itemClicked(item_);
    // the window position of the scroll box is needed
    Point SBP = m_editScrollBox.getLocation();
    p_.x += SBP.x;
    p_.y += SBP.y;
    m_graphNodePopupMenu.popup(m_editScrollBox, p_.x, p_.y);
  }

  /**
   * Builds the application menus and returns them for the command adapter. It clears and refills
   * the container's File menu, then returns one Edit menu below 9.0, or four menus from 9.0 on. It
   * reads m_layout's settings to place the orientation check mark, so the layout must be
   * configured first, and m_mouseHandler must already exist because every menu registers it.
   */
  protected LWMenu[] generateMenus()
  {
    LWMenu[] menus;
    LWMenu fileMenu = getContainer().getFileMenu();
    fileMenu.addMouseListener(m_mouseHandler);

    LWPopupMenu subMenu = fileMenu.getSubMenu();

    /* FILE MENU *
     *           *
     **************/

    subMenu.removeAll();

    // SAVE is offered at every version; items added here replace whatever the File menu held,
    // since removeAll ran first.
    subMenu.add(generateMenuItem("SAVE", "3102"));

    // REVERT and printing exist only from 9.0 on, which is why later code null-checks m_revertMI.
    if (m_version >= 9.0f)
    {
      m_revertMI = generateMenuItem("REVERT", "3312");
      subMenu.add(m_revertMI);
      subMenu.add(new LWMenuSeparator());
      subMenu.add(generateMenuItem("PRINT_SQL", "3106"));
      m_printGraphMI = generateMenuItem("PRINT_GRAPH", "3108");
      subMenu.add(m_printGraphMI);
    }
    subMenu.add(new LWMenuSeparator());

    subMenu.add(new MenuCommandItem("CLOSE",
                                    OutlineEditorApp.s_msgBundle.getMessage("3105", false)));

    // return here for databases before 9.0
    if (m_version < 9.0f)
    {
      // Pre-9.0 databases get no graph menu and no validate or execute actions, only outline
      // management and session properties.
      menus = new LWMenu[1];

      LWPopupMenu editMenu = new LWPopupMenu();
      menus[0] = generateMenu("3300", editMenu);
      editMenu.addMouseListener(m_mouseHandler);

      m_manageOutlinesMI = generateMenuItem("MANAGE_OUTLINES", "3304");
      editMenu.add(m_manageOutlinesMI);
      editMenu.add(new LWMenuSeparator());
      m_sessionPropertiesMI = generateMenuItem("SESSION_PROPERTIES", "3308");
      editMenu.add(m_sessionPropertiesMI);

      return menus;
    }
    menus = new LWMenu[4];
    LWMenu editActionsMenu = null;
    LWMenu graphMenu = null;

    /* SOLE HELP MENU *
     *                *
     ******************/
    getContainer().getHelpMenu().addMouseListener(m_mouseHandler);


    /* 9.0 GRAPH MENU *
     *                *
     ******************/
    LWPopupMenu arrangementGraphMenu = new LWPopupMenu();
    m_orientMenu =
        new LWMenu(OutlineEditorApp.s_msgBundle.getMessage("3206", false),
                   new LWPopupMenu());
    m_orientMenu2 =
        new LWMenu(OutlineEditorApp.s_msgBundle.getMessage("3206", false),
                   new LWPopupMenu());
    m_zoomMenu = new LWMenu(OutlineEditorApp.s_msgBundle.getMessage("3213",
        false), new LWPopupMenu());
    m_zoomMenu2 = new LWMenu(OutlineEditorApp.s_msgBundle.getMessage("3213",
        false), new LWPopupMenu());
    LWPopupMenu editActionsMenu2 = new LWPopupMenu();
    m_graphBackgroundPopupMenu = new LWPopupMenu();
    m_graphNodePopupMenu = new LWPopupMenu();
    // Every menu gets the shared mouse handler, including the popup copies.
    arrangementGraphMenu.addMouseListener(m_mouseHandler);
    m_orientMenu.addMouseListener(m_mouseHandler);
    m_orientMenu2.addMouseListener(m_mouseHandler);
    m_zoomMenu.addMouseListener(m_mouseHandler);
    m_zoomMenu2.addMouseListener(m_mouseHandler);
    editActionsMenu2.addMouseListener(m_mouseHandler);
    // Indexes 0 and 1 are the visible Graph and Edit menus; 2 and 3 reuse those titles but stay
    // hidden and carry the popups that menuPopup and itemOppositeButtonClicked show on
    // right-click.
    menus[0] = generateMenu("3200", arrangementGraphMenu);
    menus[1] = generateMenu("3300", editActionsMenu2);
    menus[2] = generateMenu("3200", m_graphBackgroundPopupMenu);
    menus[3] = generateMenu("3300", m_graphNodePopupMenu);
    menus[2].setVisible(false);
    menus[3].setVisible(false);

    // The view/hide toggle is offered only in create mode; an existing outline already opens in
    // the graph view because initClient calls toggleItems with false for it.
    if (m_createFlag)
    {
      m_viewOutlineMI = generateMenuItem("VIEW_OUTLINE", "3204");
      arrangementGraphMenu.add(m_viewOutlineMI);
      m_hideOutlineMI = generateMenuItem("HIDE_OUTLINE", "3205");
      arrangementGraphMenu.add(m_hideOutlineMI);
      arrangementGraphMenu.add(new LWMenuSeparator());
    }

    // EXPAND ALL
    m_layoutExpandAllMI = generateMenuItem("EXPAND_ALL", "4054");
    // COLLAPSE ALL
    m_layoutCollapseAllMI = generateMenuItem("COLLAPSE_ALL", "4053");
    // EXPAND STEP
    m_layoutExpandStepMI = generateMenuItem("EXPAND_STEP", "3202");
    // COLLAPSE STEP
    m_layoutCollapseStepMI = generateMenuItem("COLLAPSE_STEP", "3203");
    arrangementGraphMenu.add(m_layoutExpandAllMI);
    arrangementGraphMenu.add(m_layoutCollapseAllMI);
    arrangementGraphMenu.add(m_layoutExpandStepMI);
    arrangementGraphMenu.add(m_layoutCollapseStepMI);
    arrangementGraphMenu.add(new LWMenuSeparator());
    MenuCommandItem zoomBestFitMI =
        generateMenuItem("ZOOM_BEST_FIT", "3221");
    // The menu-bar zoom submenu and its popup copy get identical entries with 100% checked
    // initially; each zoom command moves the mark in both via updMenuItemStates.
    m_zoomMenu.getSubMenu().add(zoomBestFitMI);
    m_zoomMenu.getSubMenu().add(new LWMenuSeparator());
    MenuCommandItem zoom40MI = generateMenuItem("ZOOM_40", "3214");
    m_zoomMenu.getSubMenu().add(zoom40MI);
    MenuCommandItem zoom60MI = generateMenuItem("ZOOM_60", "3215");
    m_zoomMenu.getSubMenu().add(zoom60MI);
    MenuCommandItem zoom80MI = generateMenuItem("ZOOM_80", "3216");
    m_zoomMenu.getSubMenu().add(zoom80MI);
    LWMenuItem zoom100MI = generateMenuItem("ZOOM_100", "3217");
    m_zoomMenu.getSubMenu().add(zoom100MI);
    zoom100MI.setImage(m_checkImg);
    MenuCommandItem zoom120MI = generateMenuItem("ZOOM_120", "3218");
    m_zoomMenu.getSubMenu().add(zoom120MI);
    MenuCommandItem zoom140MI = generateMenuItem("ZOOM_140", "3219");
    m_zoomMenu.getSubMenu().add(zoom140MI);
    MenuCommandItem zoom160MI = generateMenuItem("ZOOM_160", "3220");
    m_zoomMenu.getSubMenu().add(zoom160MI);
    arrangementGraphMenu.add(m_zoomMenu);
    MenuCommandItem zoomBestFitMI2 =
        generateMenuItem("ZOOM_BEST_FIT", "3221");
    m_zoomMenu2.getSubMenu().add(zoomBestFitMI2);
    m_zoomMenu2.getSubMenu().add(new LWMenuSeparator());
    MenuCommandItem zoom40MI2 = generateMenuItem("ZOOM_40", "3214");
    m_zoomMenu2.getSubMenu().add(zoom40MI2);
    MenuCommandItem zoom60MI2 = generateMenuItem("ZOOM_60", "3215");
    m_zoomMenu2.getSubMenu().add(zoom60MI2);
    MenuCommandItem zoom80MI2 = generateMenuItem("ZOOM_80", "3216");
    m_zoomMenu2.getSubMenu().add(zoom80MI2);
    LWMenuItem zoom100MI2 = generateMenuItem("ZOOM_100", "3217");
    m_zoomMenu2.getSubMenu().add(zoom100MI2);
    zoom100MI2.setImage(m_checkImg);
    MenuCommandItem zoom120MI2 = generateMenuItem("ZOOM_120", "3218");
    m_zoomMenu2.getSubMenu().add(zoom120MI2);
    MenuCommandItem zoom140MI2 = generateMenuItem("ZOOM_140", "3219");
    m_zoomMenu2.getSubMenu().add(zoom140MI2);
    MenuCommandItem zoom160MI2 = generateMenuItem("ZOOM_160", "3220");
    m_zoomMenu2.getSubMenu().add(zoom160MI2);

    // The orientation check marks mirror the settings that the LAYOUT_ commands in commandIssued
    // apply: direction 2, orientation 1 and a type other than 3 match LAYOUT_ROOT_ON_TOP, which is
    // the state initClient configures, so that entry starts checked.
    int layoutType = m_layout.getLayoutType();
    int layoutDirection = m_layout.getLayoutDirection();
    int layoutOrientation = m_layout.getLayoutOrientation();

    // layout type 3 is the join order layout
    LWMenuItem orientRolMI =
        generateMenuItem("LAYOUT_JOIN_ORDER_ROL", "3207");
    m_orientMenu.getSubMenu().add(orientRolMI);
    if (layoutType == 3 &&
        layoutOrientation == 1)
      orientRolMI.setImage(m_checkImg);
    LWMenuItem orientRorMI =
        generateMenuItem("LAYOUT_JOIN_ORDER_ROR", "3208");
    if (layoutType == 3 &&
        layoutOrientation == 2)
      orientRorMI.setImage(m_checkImg);
    m_orientMenu.getSubMenu().add(orientRorMI);
    m_orientMenu.getSubMenu().add(new LWMenuSeparator());
    LWMenuItem orientRootTopMI =
        generateMenuItem("LAYOUT_ROOT_ON_TOP", "3209");
    m_orientMenu.getSubMenu().add(orientRootTopMI);
    if (layoutType != 3 &&
        layoutDirection == 2 &&
        layoutOrientation == 1)
      orientRootTopMI.setImage(m_checkImg);
    LWMenuItem orientRootBottomMI =
        generateMenuItem("LAYOUT_ROOT_ON_BOTTOM", "3210");
    m_orientMenu.getSubMenu().add(orientRootBottomMI);
    if (layoutType != 3 &&
        layoutDirection == 2 &&
        layoutOrientation == 2)
      orientRootBottomMI.setImage(m_checkImg);
    LWMenuItem orientRootLeftMI =
        generateMenuItem("LAYOUT_ROOT_ON_LEFT", "3211");
    m_orientMenu.getSubMenu().add(orientRootLeftMI);
    if (layoutType != 3 &&
        layoutDirection == 1 &&
        layoutOrientation == 1)
      orientRootLeftMI.setImage(m_checkImg);
    LWMenuItem orientRootRightMI =
        generateMenuItem("LAYOUT_ROOT_ON_RIGHT", "3212");
    m_orientMenu.getSubMenu().add(orientRootRightMI);
    if (layoutType != 3 &&
        layoutDirection == 1 &&
        layoutOrientation == 2)
      orientRootRightMI.setImage(m_checkImg);
    arrangementGraphMenu.add(m_orientMenu);

    // Popup copy of the orientation submenu, using the same check conditions.
    LWMenuItem orientRolMI2 =
        generateMenuItem("LAYOUT_JOIN_ORDER_ROL", "3207");
    m_orientMenu2.getSubMenu().add(orientRolMI2);
    if (layoutType == 3 &&
        layoutOrientation == 1)
      orientRolMI2.setImage(m_checkImg);
    LWMenuItem orientRorMI2 =
        generateMenuItem("LAYOUT_JOIN_ORDER_ROR", "3208");
    if (layoutType == 3 &&
        layoutOrientation == 2)
      orientRorMI2.setImage(m_checkImg);
    m_orientMenu2.getSubMenu().add(orientRorMI2);
    m_orientMenu2.getSubMenu().add(new LWMenuSeparator());
    LWMenuItem orientRootTopMI2 =
        generateMenuItem("LAYOUT_ROOT_ON_TOP", "3209");
    m_orientMenu2.getSubMenu().add(orientRootTopMI2);
    if (layoutType != 3 &&
        layoutDirection == 2 &&
        layoutOrientation == 1)
      orientRootTopMI2.setImage(m_checkImg);
    LWMenuItem orientRootBottomMI2 =
        generateMenuItem("LAYOUT_ROOT_ON_BOTTOM", "3210");
    m_orientMenu2.getSubMenu().add(orientRootBottomMI2);
    if (layoutType != 3 &&
        layoutDirection == 2 &&
        layoutOrientation == 2)
      orientRootBottomMI2.setImage(m_checkImg);
    LWMenuItem orientRootLeftMI2 =
        generateMenuItem("LAYOUT_ROOT_ON_LEFT", "3211");
    m_orientMenu2.getSubMenu().add(orientRootLeftMI2);
    if (layoutType != 3 &&
        layoutDirection == 1 &&
        layoutOrientation == 1)
      orientRootLeftMI2.setImage(m_checkImg);
    LWMenuItem orientRootRightMI2 =
        generateMenuItem("LAYOUT_ROOT_ON_RIGHT", "3212");
    m_orientMenu2.getSubMenu().add(orientRootRightMI2);
    if (layoutType != 3 &&
        layoutDirection == 1 &&
        layoutOrientation == 2)
      orientRootRightMI2.setImage(m_checkImg);


    /* 9.0 EDIT MENU *
     *               *
     *****************/

    // VALIDATE
    m_validateMI = generateMenuItem("VALIDATE", "3301");
    // Edit menu for 9.0 and later; the step entries act on the graph's selected node.
    editActionsMenu2.add(m_validateMI);
    // BIND VARIABLES
    m_bindVariablesMI = generateMenuItem("BIND_VARIABLES", "3430");
    editActionsMenu2.add(m_bindVariablesMI);
    // EXECUTE
    m_executeMI = generateMenuItem("EXECUTE", "3303");
    editActionsMenu2.add(m_executeMI);
    editActionsMenu2.add(new LWMenuSeparator());
    // MANAGE OUTLINES
    m_manageOutlinesMI = generateMenuItem("MANAGE_OUTLINES", "3304");
    editActionsMenu2.add(m_manageOutlinesMI);
    // OUTLINE PROPERTIES
    m_outlinePropertiesMI = generateMenuItem("OUTLINE_PROPERTIES", "3305");
    editActionsMenu2.add(m_outlinePropertiesMI);
    editActionsMenu2.add(new LWMenuSeparator());
    // FIND
    m_findMI = generateMenuItem("FIND", "3306");
    editActionsMenu2.add(m_findMI);
    // STEP PROPERTIES
    m_stepPropertiesMI = generateMenuItem("STEP_PROPERTIES", "3307");
    editActionsMenu2.add(m_stepPropertiesMI);
    // STEP SQL
    m_stepSQLMI = generateMenuItem("STEP_SQL","3311");
    editActionsMenu2.add(m_stepSQLMI);
    // JOIN ORDER
    m_changeJoinOrderMI = generateMenuItem("JOIN_ORDER", "3310");
    editActionsMenu2.add(m_changeJoinOrderMI);
    editActionsMenu2.add(new LWMenuSeparator());
    // SESSION PROPERTIES
    m_sessionPropertiesMI = generateMenuItem("SESSION_PROPERTIES", "3308");
    editActionsMenu2.add(m_sessionPropertiesMI);

    // dynamics for expand/collapse/step menu items
    m_layoutExpandAllMI2 = generateMenuItem("EXPAND_ALL", "4054");
    m_layoutCollapseAllMI2 = generateMenuItem("COLLAPSE_ALL", "4053");
    // EXPAND STEP
    m_layoutExpandStepMI2 = generateMenuItem("EXPAND_STEP", "3202");
    // COLLAPSE STEP
    m_layoutCollapseStepMI2 = generateMenuItem("COLLAPSE_STEP", "3203");
    // dynsmics for properties/ view SQL / set join order menu items
    m_stepPropertiesMI2 = generateMenuItem("STEP_PROPERTIES", "3307");
    m_stepSQLMI2 = generateMenuItem("STEP_SQL","3311");
    m_changeJoinOrderMI2 = generateMenuItem("JOIN_ORDER", "3310");

    // push them into the popup menus
    m_graphBackgroundPopupMenu.add(m_layoutExpandAllMI2);
    m_graphBackgroundPopupMenu.add(m_layoutCollapseAllMI2);
    // ZOOM
    m_graphBackgroundPopupMenu.add(m_zoomMenu2);
    // ORIENTATION
    m_graphBackgroundPopupMenu.add(m_orientMenu2);

    // EXPAND STEP
    m_graphNodePopupMenu.add(m_layoutExpandStepMI2);
    // COLLAPSE STEP
    m_graphNodePopupMenu.add(m_layoutCollapseStepMI2);
    m_graphNodePopupMenu.add(new LWMenuSeparator());
    // step SQL properties
    m_graphNodePopupMenu.add(m_stepPropertiesMI2);
    m_graphNodePopupMenu.add(m_stepSQLMI2);
    m_graphNodePopupMenu.add(m_changeJoinOrderMI2);

    return menus;
  }

  /**
   * Substitutes the editor's name as the single argument into a shared title pattern.
   */
  protected String getAboutMenuText()
  {
    MessageBundle msgBundle = MessageBundle.getMessageBundle("Vta");
    String title = msgBundle.getMessage("3022", false);
    String name = OutlineEditorApp.s_msgBundle.getMessage("3101", false);
    Object[] args = { name };
    return MessageFormat.format(title, args);
  }

  /**
   * Toolbar with validate (9.0 and later only), save and print-SQL buttons; each button's command
   * string reaches the same commandIssued branch as the matching menu item.
   */
  protected ToolBar generateToolBar()
  {
    ToolBar toolBar = new ToolBar();

    ImageBundle imgBundle = new ImageBundle("OutlineEditor");
    Image oglImage;
    ImageStrip is;
    ToolBarCommandButton editBtn;

    // validate just for 9i and greater
    if (m_version >= 9.0f)
    {
      oglImage = imgBundle.getImage("1003");
      is = new ImageStrip(oglImage, 17);
      // Kept in a field, unlike the other buttons, so the validate button can be reached after
      // construction.
      m_validateButton = new ToolBarCommandButton("VALIDATE", is);
      m_validateButton.setHelpText(OutlineEditorApp.s_msgBundle.getMessage("3309", false));
      toolBar.addItem(m_validateButton);
    }

    oglImage = imgBundle.getImage("1004");
    is = new ImageStrip(oglImage, 17);
    editBtn = new ToolBarCommandButton("SAVE", is);
    editBtn.setHelpText(OutlineEditorApp.s_msgBundle.getMessage("3102", false));
    toolBar.addItem(editBtn);

    oglImage = imgBundle.getImage("1002");
    is = new ImageStrip(oglImage, 16);
    editBtn = new ToolBarCommandButton("PRINT_SQL", is);
    editBtn.setHelpText(OutlineEditorApp.s_msgBundle.getMessage("3107", false));
    toolBar.addItem(editBtn);

    return toolBar;
  }

  /**
   * Implements initClient from BaseAppComponent
   */
  public void initClient()
  {
    // The whole body sits in one try block; every catch shows an alert, marks the application's
    // initialization as failed and returns.
    super.initClient();
    LWLabel label;
    try
    {
      // Three ways to obtain the outline object: create mode asks for a new one, SQL plus category
      // initializes a new one from those values, and otherwise the named outline is loaded.
      if (m_createFlag)
      {
        VboDBObject vboDBObject = m_vboDbServer.getObjectForCreate(
                "oracle.sysman.vbo.outline.OutlineVbo",
                m_credentials);
        if (vboDBObject != null)
        {
          m_outlineVbo = OutlineVboHelper.narrow(vboDBObject);
          if (m_outlineName != null)
          {
            // In create mode the passed name identifies the outline to copy, not the new outline,
            // so it moves to m_createLikeOutlineName and the new name starts empty.
            m_createLikeOutlineName = m_outlineName;
            m_outlineName = null;
          }
          if (m_sqlText != null)
            m_outlineVbo.setQueryText(m_sqlText);
        }
      }
      else if (m_sqlText != null && m_category != null)
      {
        VboDBObject vboDBObject = m_vboDbServer.getObjectForCreate(
                "oracle.sysman.vbo.outline.OutlineVbo",
                m_credentials);
        if (vboDBObject != null)
        {
          m_outlineVbo = OutlineVboHelper.narrow(vboDBObject);
          // The object is built from the SQL and category directly, and m_createFlag stays false,
          // so this path is edited like an existing outline.
          m_outlineVbo.initUsingQueryAndCategory(m_sqlText, m_category);
        }
      }
      else
      {
        VboDBObject vboDBObject = m_vboDbServer.getExistingObject(
                "oracle.sysman.vbo.outline.OutlineVbo",
                m_credentials,
                m_outlineName,
                1);
      
        if (vboDBObject != null)
            m_outlineVbo = OutlineVboHelper.narrow(vboDBObject);
      }

      // Each branch leaves the object null if the server returns none; no later step works without
      // it.
      if (m_outlineVbo == null)
      {
        // there must be an outline vbo for connection
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                OutlineEditorApp.s_msgBundle.getMessage
                ("1000", true),
                0,
                1);
        m_app.setInitFailed(true);
        return;
      }

      String version = m_outlineVbo.getDBVersion();
      // Keeps major.minor by cutting at the second '.': "9.2.0.1.0" gives "9.2" and 9.2f, and
      // "10.1.0" gives 10.1f. A prefix that is not a number is reported through a RuntimeException
      // carrying message 1019.
      final String preReleaseVersion = version.substring(0, version.indexOf('.', version.indexOf('.')+1));
      
      try
      {
        m_version = new Float(preReleaseVersion).floatValue();
      }
      catch (NumberFormatException e)
      {
        throw new RuntimeException(OutlineEditorApp.s_msgBundle.getMessage("1019", false));
      }
      
      // Below 9.0 an outline object that already has a name is refused with an alert and
      // initialization fails; an unnamed one is handled as a new outline by switching to create
      // mode.
      if (m_version < 9.0f)
      {
        if (!m_createFlag)
        {
          String name = m_outlineVbo.getName();
          if (name != null && !name.equals(""))
          {
              Object[] args = new Object[] { name };
              String text = OutlineEditorApp.s_msgBundle.getMessage("1030", false, args);          
              OutlineEditorApp.showAlert(getContainer().getFrame(), text, 2, 1);
              m_app.setInitFailed(true);
              return;
          }
          else
              m_createFlag = true;
        }
      }




      //
      // Top panel
      //

      // Top panel subcomponent
      EwtComponent topPanel = new EwtComponent();
      // Must run after the outline object exists, because it copies the outline name into the name
      // field.
      layoutTopPanel(topPanel);

      // set the category combo-box

	    // Initialize the category list from the passed in data.
	    OutlineEditorSQLList sqlList = new OutlineEditorSQLList();
	    VdbStringResultSet categoryList = null;
	    VboDBObject vbo = m_outlineVbo;
	    // The DBA-level category query is tried first; any exception falls back to the user-level
	    // query, whose own failure propagates to the catch blocks below.
	    VdbSQLItem categoryListDba = sqlList.getSQLItem("CategoryListDba");	    
	    try
	    {
	        categoryList = new VdbStringResultSet(vbo.executeQuery(categoryListDba.getStatement()));
	    }
	    catch (Exception vse)
	    {
	        VdbSQLItem categoryListUser = sqlList.getSQLItem("CategoryListUser");	    
	        categoryList = new VdbStringResultSet(vbo.executeQuery(categoryListUser.getStatement()));
	    }
	    	    
	    // DEFAULT is merged in before the first category that sorts after it, unless the query
	    // returned it. Rows ALPHA, ZETA give ALPHA, DEFAULT, ZETA; rows ALPHA, BETA give ALPHA,
	    // BETA with DEFAULT appended by the check after the loop.
	    boolean defaultCategoryNotInList = true;
	    for (int i = 0; i < categoryList.getNumRows(); i++)
        {
            String cat = categoryList.getItem(i, 0);
            if (cat.equals(defaultCategoryName))
                defaultCategoryNotInList = false;
            
            // DEFAULT is inserted at its sorted position in the list
            if (defaultCategoryNotInList && cat.compareTo(defaultCategoryName) > 0)
            {   
                m_categoryComboBox.addItem(defaultCategoryName);
                defaultCategoryNotInList = false;
            }

            m_categoryComboBox.addItem(cat);
        }   
        
        if (defaultCategoryNotInList)
            m_categoryComboBox.addItem(defaultCategoryName);
	    
        // A new outline starts in DEFAULT; an existing one shows its stored category.
        if (m_createFlag)
            m_category = defaultCategoryName;
        else
            m_category = m_outlineVbo.getCategoryName();   
        
	    // select the current category
	    m_categoryComboBox.select(m_category);

        // set the used LWchoice
        m_usedChoice.addItem(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
        m_usedChoice.addItem(OutlineEditorApp.s_msgBundle.getMessage("3807", false));
        // A not-used outline is shown with the choice disabled, and below 9.0 the choice is always
        // disabled, so only a used outline on 9.0 or later can change this value.
        if (m_outlineVbo.getUsed())
            m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
        else
        {
            m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3807", false));
            // cannot be used
            m_usedChoice.setEnabled(false);
        }
        if (m_version < 9.0f)
            m_usedChoice.setEnabled(false);          

       // query text panel
       EwtComponent queryPanel = new EwtComponent();
       queryPanel.setLayout(new BorderLayout());
       FixedBorderPainter fbp = new FixedBorderPainter(0, m_PAD, (m_PAD - 2), m_PAD);
       queryPanel.setBorderPainter(fbp);
       String queryLabel = OutlineEditorApp.s_msgBundle.getMessage("3600", false);
       label = new LWLabel(queryLabel, 1);
       queryPanel.add(BorderLayout.NORTH, label);
       // The SQL editor reports keys and text changes here; keyPressed and textValueChanged rely
       // on these registrations, and focus events are added near the end of initClient.
       m_queryText = new CodeEditor();
       label.setLabelFor(m_queryText);
        m_queryText.setTextStyleMap(TextStyleMap.getDefault());
        m_queryText.setLanguage(SQL.getLanguage());
       m_queryText.addKeyListener(this);
       m_queryText.addTextListener(this);
       m_textSB = new ScrollBox(m_queryText, 0, 0);
       queryPanel.add(BorderLayout.CENTER, m_textSB);

       // editor pane
       // editor panel
       m_editPanel = new EwtComponent();
       m_editPanel.setLayout(new BorderLayout());
       fbp = new FixedBorderPainter(0, m_PAD, (m_PAD - 2), m_PAD);
       m_editPanel.setBorderPainter(fbp);
       String graphicalLabel =
           OutlineEditorApp.s_msgBundle.getMessage("3603", false);
       m_editLabel = new LWLabel(graphicalLabel, 1);
       m_editPanel.add(BorderLayout.NORTH, m_editLabel);
       // create the editor sb
       BufferedFrame bf =
           (BufferedFrame)getContainer().getFrame();
       // The graph scroll box works on the same outline object as this component and receives this
       // component as its app component.
       m_editScrollBox = new OutlineScrollBox(bf,
                                          getContainer(),
                                          m_outlineVbo);
       m_editLabel.setLabelFor(m_editScrollBox);
       m_editScrollBox.setAppComponent(this);
       // Initial layout: direction 2, orientation 1, type 1, justification 2, the combination
       // LAYOUT_ROOT_ON_TOP applies; generateMenus reads it back to check that entry.
       m_layout = new EPLayout(m_editScrollBox);
       m_layout.setBackgroundColor(Color.white);
       m_layout.setLayoutDirection(2);
       m_layout.setLayoutOrientation(1);
       m_layout.setLayoutType(1);
       m_layout.setLayoutJustification(2);
       m_layout.setPrimaryLinkActive(false);
       m_layout.setKeyboardNavigation(true);
       m_layout.setPolylineLinks(false);
       m_layout.setDragAndDrop(false);
       m_layout.setOppositeButtonSelect(true);
       m_editPanel.add(BorderLayout.CENTER, m_editScrollBox);

       // wrap the parts together (separating query and editor panels)
       m_splitter = new Splitter(queryPanel, m_editPanel, true);
       // The splitter fills the centre, with the top panel above it.
       setLayout(new BorderLayout());
       add(BorderLayout.NORTH, topPanel);
       add(BorderLayout.CENTER, m_splitter);

        m_queryText.setText(m_outlineVbo.getQueryText());

       // set up the menus/toolbar
       m_mouseHandler = new AppComponentMouseHandler(this);
       // Menus and toolbar are built only now because they need m_mouseHandler, m_version and the
       // configured m_layout; the adapter then wires both to commandIssued.
       LWMenu[] menus = generateMenus();
       ToolBar tb = generateToolBar();
       tb.addMouseListener(m_mouseHandler);
       m_commandAdapter = new CommandAdapter(getContainer());
       m_commandAdapter.checkStandardMenus();
       m_commandAdapter.addMenus(menus);
       m_commandAdapter.addToolBar(tb);
       m_commandAdapter.addCommandListener(this);
       attachHelpBook();

       // finalize the look of the screen
       // need to do this to structure layout again
       toggleItems(m_createFlag);

       // see if we need to retrieve the layout list
       if (!m_createFlag)
       {
           // An existing outline has steps to draw at once; a new one gets its graph only when
           // doViewOutline creates the private outline.
           OutlineLayoutObject[] ol = m_outlineVbo.getLayoutList();
           // add layoutList to EPLayout
           m_editScrollBox.layoutObjects(ol);
           // scroll to root
           m_editScrollBox.scrollToRoot();
       }

       // add focus and key listeners and set focus tabs
       m_queryText.addFocusListener(this);
       // Tab order between graph, name field and SQL editor is set explicitly.
       m_editScrollBox.setFocusNext(m_outlineNameField);
       m_editScrollBox.setFocusPrevious(m_queryText);
       // we want the graph to maintain it's scroll position
       m_layout.setMaintainScrollPosition(true);
       // enable keyboard navigation
       m_layout.setKeyboardNavigation(true);
        
    }
    catch (VboInsufficientInitException exc)
    {
      // Each catch below alerts with the exception's details and marks initialization failed; only
      // VboInitFailureException picks its message by error code and reason.
      VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                    exc.getMessage());
      OutlineEditorApp.showAlert(getContainer().getFrame(),
              m_vtoMsgBundle.getMessage("2013",
              true),
              exc.getMessage(),
              null,
              0,
              0,
              1);
      m_app.setInitFailed(true);
      return;
    } 
    catch (VboInitFailureException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboInitFailureException: "+
          exc.getMessage());

      // With error code 0 the reason string selects the message; code 18005 has a message of its
      // own, and any other code shows the generic error with full details.
      if (exc.errorCode == 0)
      {
          if (exc.reason.equals("outline_editor_bad_db_version"))
          {
              OutlineEditorApp.showAlert(getContainer().getFrame(),
                  OutlineEditorApp.s_msgBundle.getMessage(
                      "1019", false),
                  2,
                  1);
          }
          else if (exc.reason.equals("outline_editor_bad_edit_db_version"))
          {
              OutlineEditorApp.showAlert(getContainer().getFrame(),
                  OutlineEditorApp.s_msgBundle.getMessage(
                      "1020", false),
                  2,
                  1);
          }
          else if (exc.reason.equals("outline_editor_no_such_outline"))
          {
            Object[] args = new Object[] { m_outlineName };
            String text = OutlineEditorApp.s_msgBundle.getMessage("1029", false, args);
              OutlineEditorApp.showAlert(getContainer().getFrame(),
                  text,
                  2,
                  1);
            
          }
          else
          {
              // deal with the DB error
              OutlineEditorApp.showAlert(getContainer().getFrame(),
                  OutlineEditorApp.s_msgBundle.getMessage(
                      "1000", true),
                  exc.getMessage(),
                  exc.reason,
                  exc.errorCode,
                  2,
                  1);
          }
      }
      else if (exc.errorCode == 18005)
      {

        OutlineEditorApp.showAlert(getContainer().getFrame(),
            OutlineEditorApp.s_msgBundle.getMessage(
               "1001", true),
               0,
               1);
      }
      else
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
               OutlineEditorApp.s_msgBundle.getMessage(
                  "1000", true),
                  exc.getMessage(),
                  exc.reason,
                  exc.errorCode,
                  0,
                  1);
      }
      m_app.setInitFailed(true);
      return;
    } 
    catch (VdbLostConnectionException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VdbLostConnectionException: "+
                      exc.getMessage());
       OutlineEditorApp.showAlert(getContainer().getFrame(),
                 OutlineEditorApp.s_msgBundle.getMessage(
                 "1000", true),
                 exc.getMessage(),
                 exc.reason,
                 0,
                 0,
                 1);
      m_app.setInitFailed(true);
      return;
    }
    catch (VdbSQLException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VdbSQLException: " +
                exc.getMessage());
       OutlineEditorApp.showAlert(getContainer().getFrame(),
           OutlineEditorApp.s_msgBundle.getMessage(
              "1000", true),
              exc.getMessage(),
              exc.reason,
              exc.errorCode,
              0,
              1);
        m_app.setInitFailed(true);
        return;

    }
    catch (VxxIllegalAccessException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VxxIllegalAccessException: "+
                      exc.getMessage());
       OutlineEditorApp.showAlert(getContainer().getFrame(),
                 OutlineEditorApp.s_msgBundle.getMessage(
                 "1000", true),
                 exc.getMessage(),
                 exc.reason,
                 0,
                 0,
                 1);
      m_app.setInitFailed(true);
      return;
    }
    catch (VxxInstantiationException  exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VxxInstantiationException: "+
                      exc.getMessage());
       OutlineEditorApp.showAlert(getContainer().getFrame(),
                 OutlineEditorApp.s_msgBundle.getMessage(
                 "1000", true),
                 exc.getMessage(),
                 exc.reason,
                 0,
                 0,
                 1);
      m_app.setInitFailed(true);
      return;
    }
    catch (VxxClassNotFoundException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VxxClassNotFoundException: "+
                      exc.getMessage());
       OutlineEditorApp.showAlert(getContainer().getFrame(),
                 OutlineEditorApp.s_msgBundle.getMessage(
                 "1000", true),
                 exc.getMessage(),
                 exc.reason,
                 0,
                 0,
                 1);
      m_app.setInitFailed(true);
      return;
    }       
  }

  /**
   * Lays out a two-row grid: row 0 holds the name label, name field, category label and category
   * combo in columns 0 to 3, row 1 the used label and choice in columns 2 and 3. The name field's
   * weightx of 2 against column 3's 1 gives it two thirds of the spare width. It reads
   * m_outlineVbo, so it must run after the outline object exists.
   */
  private void layoutTopPanel(EwtComponent topPanel_)
  {
    LWLabel label;
    GridBagLayout topLayout = new GridBagLayout();
    topPanel_.setLayout(topLayout);
    GridBagConstraints gbc;

    // outline name label
    label = new LWLabel(
      OutlineEditorApp.s_msgBundle.getMessage("3601", false));
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridx = 0;
    gbc.gridy = 0;
    gbc.insets = new Insets(m_PAD * 2, m_PAD, 0, m_PAD);
    topLayout.setConstraints(label, gbc);
    topPanel_.add(label);

    // outline name field
    m_outlineNameField = new VtxQuotedTextField();
    m_outlineNameField.addTextListener(this);
    label.setLabelFor(m_outlineNameField);
    m_outlineNameField.addFocusListener(this);
    String outlineName = m_outlineVbo.getName();
    if (outlineName != null)
      m_outlineNameField.setText(outlineName);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 1;
    gbc.gridy = 0;
    // needs to be more weight
    gbc.weightx = 2d;
    gbc.insets = new Insets(m_PAD*2, 0, 0, 0);
    topLayout.setConstraints(m_outlineNameField, gbc);
    topPanel_.add(m_outlineNameField);

    // category name label
    label = new LWLabel(
      OutlineEditorApp.s_msgBundle.getMessage("3602", false));
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.gridx = 2;
    gbc.gridy = 0;
    gbc.insets = new Insets(m_PAD*2, 5*m_PAD, 0, m_PAD);
    topLayout.setConstraints(label, gbc);
    topPanel_.add(label);

    // category name combo
    m_categoryComboBox = new ComboBox();
    // need to disallow non upper case names
    m_categoryComboBox.getLWTextField().setDisplayStringFilter(new VtxQuoteOrUpCaseFilter());
    m_categoryComboBox.addTextListener(this);
    m_categoryComboBox.addItemListener(this);
    m_categoryComboBox.addFocusListener(this);
    label.setLabelFor(m_categoryComboBox);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 3;
    gbc.gridy = 0;
    // needs to be more weight
    gbc.weightx = 1d;
    gbc.insets = new Insets(m_PAD*2, 0, 0, m_PAD);
    topLayout.setConstraints(m_categoryComboBox, gbc);
    topPanel_.add(m_categoryComboBox);

    // used label
    label = new LWLabel(OutlineEditorApp.s_msgBundle.getMessage("3801", false));
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.EAST;
    gbc.gridx = 2;
    gbc.gridy = 1;
    gbc.insets = new Insets(m_PAD, 5*m_PAD, m_PAD, m_PAD);
    topLayout.setConstraints(label, gbc);
    topPanel_.add(label);

    // used combo box
    m_usedChoice = new LWChoice();
    m_usedChoice.addItemListener(this);
    label.setLabelFor(m_usedChoice);
    gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.WEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridx = 3;
    gbc.gridy = 1;
    // needs to be more weight
    gbc.weightx = 1d;
    gbc.insets = new Insets(m_PAD, 0, m_PAD, m_PAD);
    topLayout.setConstraints(m_usedChoice, gbc);
    topPanel_.add(m_usedChoice);
  }

  /**
   * Implements destroy from BaseAppComponent
   */
  public void destroy()
  {
    // Returns the outline object to the server that issued it; nothing is released when initClient
    // never obtained one.
    if (m_outlineVbo != null)
      m_vboDbServer.release(m_outlineVbo);
  }

  /**
   * Dispatches menu and toolbar commands.
   *
   * @param evt_
   */
  public void commandIssued(CommandEvent evt_)
  {
    // Dispatches by command string; each string must match the one given to the menu item or
    // button that issues it. Long-running branches set a wait cursor around their work, and
    // EXECUTE hands off to a background thread.
    String cmd = evt_.getCommand();
    if (cmd == null)
    {
      return;
    }
    else if (cmd.equals("SAVE"))
    {
      doSave();
    }
    else if (cmd.equals("SAVE_AS"))
    {
      // Save-as runs saveOutline with isSaveAs_ true, which turns on the name check and the
      // private-outline creation before publishing.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());
      saveOutline(null, "DEFAULT", false, true);
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());
    }
    else if (cmd.equals("VIEW_OUTLINE"))
    {
      // Both view commands call the same toggle; doViewOutline picks the direction from
      // m_outlineOnView.
      doViewOutline();
    }
    else if (cmd.equals("HIDE_OUTLINE"))
    {
      doViewOutline();
    }
    else if (cmd.equals("ZOOM_40"))
    {
      // Each zoom command sets the factor on the layout (100% through unzoom) and moves the check
      // mark in both zoom submenus.
      m_layout.setZoom(0.4f);
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_60"))
    {
      m_layout.setZoom(0.6f);
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_80"))
    {
      m_layout.setZoom(0.8f);
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_100"))
    {
      m_layout.unzoom();
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_120"))
    {
      m_layout.setZoom(1.2f);
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_140"))
    {
      m_layout.setZoom(1.4f);
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_160"))
    {
      m_layout.setZoom(1.6f);
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("ZOOM_BEST_FIT"))
    {
      // Best fit is computed by the scroll box; its entry then carries the check mark instead of a
      // fixed percentage.
      m_editScrollBox.zoomToFit();
      updMenuItemStates(m_zoomMenu.getSubMenu(), cmd);
      updMenuItemStates(m_zoomMenu2.getSubMenu(), cmd);
    }
    else if (cmd.equals("EXPAND_ALL"))
    {
      // -1 is passed for EXPAND_ALL and 0 for COLLAPSE_ALL, then relayout redraws the graph.
      m_layout.setLevelsToExpand(-1);
      m_layout.relayout();
    }
    else if (cmd.equals("COLLAPSE_ALL"))
    {
      m_layout.setLevelsToExpand(0);
      m_layout.relayout();
    }
    else if (cmd.equals("EXPAND_STEP"))
    {
      // Acts only on a selected expandable node; afterwards only collapse is enabled, in the menu
      // bar and the popup alike.
      GItem item = m_layout.getSelectedItem();
      if (item != null && item.getIsExpandable())
      {
        m_layoutExpandStepMI.setEnabled(false);
        m_layoutCollapseStepMI.setEnabled(true);
        m_layoutExpandStepMI2.setEnabled(false);
        m_layoutCollapseStepMI2.setEnabled(true);
        item.setExpandChildren(true);
        m_layout.relayout();
      }
    }
    else if (cmd.equals("COLLAPSE_STEP"))
    {
      // Mirror of EXPAND_STEP: afterwards only expand is enabled.
      GItem item = m_layout.getSelectedItem();
      if (item != null && item.getIsExpandable())
      {
        m_layoutExpandStepMI.setEnabled(true);
        m_layoutCollapseStepMI.setEnabled(false);
        m_layoutExpandStepMI2.setEnabled(true);
        m_layoutCollapseStepMI2.setEnabled(false);
        item.setExpandChildren(false);
        m_layout.relayout();
      }
    }
    else if (cmd.equals("LAYOUT_JOIN_ORDER_ROL"))
    {
      // Join-order layouts (type 3) differ only in orientation, 1 for LAYOUT_JOIN_ORDER_ROL and 2
      // for ROR, and are the only layouts with polyline links and drag-and-drop enabled. Each
      // layout command updates both orientation check marks, relays out and scrolls back to the
      // root.
      m_layout.setLayoutDirection(1);
      m_layout.setLayoutOrientation(1);
      m_layout.setLayoutType(3);
      m_layout.setLayoutJustification(1);
      m_layout.setPrimaryLinkActive(false);
      m_layout.setPolylineLinks(true);
      m_layout.setDragAndDrop(true);
      m_layout.setDragAndDropType(2);
      updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
      updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
      m_layout.relayout();
      m_editScrollBox.scrollToRoot();
    }
    else if (cmd.equals("LAYOUT_JOIN_ORDER_ROR"))
    {
      m_layout.setLayoutDirection(1);
      m_layout.setLayoutOrientation(2);
      m_layout.setLayoutType(3);
      m_layout.setLayoutJustification(1);
      m_layout.setPrimaryLinkActive(false);
      m_layout.setPolylineLinks(true);
      m_layout.setDragAndDrop(true);
      m_layout.setDragAndDropType(2);
      updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
      updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
      m_layout.relayout();
      m_editScrollBox.scrollToRoot();
    }
    else if (cmd.equals("LAYOUT_ROOT_ON_TOP"))
    {
      // Tree layouts use type 1 with drag-and-drop and polylines off; direction and orientation
      // together select the root's side, as generateMenus also assumes for its check marks.
      m_layout.setLayoutDirection(2);
      m_layout.setLayoutOrientation(1);
      m_layout.setLayoutType(1);
      m_layout.setLayoutJustification(2);
      m_layout.setPrimaryLinkActive(false);
      m_layout.setPolylineLinks(false);
      m_layout.setDragAndDrop(false);
      updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
      updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
      m_layout.relayout();
      m_editScrollBox.scrollToRoot();
    }
    else if (cmd.equals("LAYOUT_ROOT_ON_BOTTOM"))
    {
      m_layout.setLayoutDirection(2);
      m_layout.setLayoutOrientation(2);
      m_layout.setLayoutType(1);
      m_layout.setLayoutJustification(2);
      m_layout.setPrimaryLinkActive(false);
      m_layout.setPolylineLinks(false);
      m_layout.setDragAndDrop(false);
      updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
      updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
      m_layout.relayout();
      m_editScrollBox.scrollToRoot();
    }
    else if (cmd.equals("LAYOUT_ROOT_ON_LEFT"))
    {
      m_layout.setLayoutDirection(1);
      m_layout.setLayoutOrientation(1);
      m_layout.setLayoutType(1);
      m_layout.setLayoutJustification(2);
      m_layout.setPrimaryLinkActive(false);
      m_layout.setPolylineLinks(false);
      m_layout.setDragAndDrop(false);
      updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
      updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
      m_layout.relayout();
      m_editScrollBox.scrollToRoot();
    }
    else if (cmd.equals("LAYOUT_ROOT_ON_RIGHT"))
    {
      m_layout.setLayoutDirection(1);
      m_layout.setLayoutOrientation(2);
      m_layout.setLayoutType(1);
      m_layout.setLayoutJustification(2);
      m_layout.setPrimaryLinkActive(false);
      m_layout.setPolylineLinks(false);
      m_layout.setDragAndDrop(false);
      updMenuItemStates(m_orientMenu.getSubMenu(), cmd);
      updMenuItemStates(m_orientMenu2.getSubMenu(), cmd);
      m_layout.relayout();
      m_editScrollBox.scrollToRoot();
    }
    else if (cmd.equals("VALIDATE"))
    {

      // The notice is always shown first; when the graph is unmodified an extra message is
      // prepended and nothing is sent to the database.
      String title = OutlineEditorApp.s_msgBundle.getMessage("3819", false);

      if (!isModified())
          title = OutlineEditorApp.s_msgBundle.getMessage("3820", false)+
            "\n\n" + title;

      OutlineEditorApp.showAlert(getContainer().getFrame(),
                                 title,
                                 2,
                                 1);

      if (!isModified())
          return;

      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());

      try
      {
        // Pushes the graph edits, redraws from the list the database returns and records
        // validated-but-unsaved changes for isExitAllowed.
        m_outlineVbo.updateDataSource(true);
        OutlineLayoutObject[] ol = m_outlineVbo.getLayoutList();
        // add layoutList to EPLayout
        m_editScrollBox.layoutObjects(ol, true);
        m_editScrollBox.setModified(false);
        m_validatedNotSaved = true;
      }
      catch (VboInsufficientInitException exc)
      {
        VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                      exc.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                m_vtoMsgBundle.getMessage("2013",
                true),
                exc.getMessage(),
                null,
                0,
                0,
                1);
      }
      catch (VboDataSourceUpdateException exc)
      {
        VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: "+
                      exc.getMessage());
        // Error code 18007 has its own message; other codes show the generic update failure with
        // details.
        if (exc.errorCode == 18007)
        {
              OutlineEditorApp.showAlert(getContainer().getFrame(),
                      OutlineEditorApp.s_msgBundle.getMessage(
                      "1001", false),
                      2,
                      1);
        }
        else
        {
            OutlineEditorApp.showAlert(getContainer().getFrame(),
                OutlineEditorApp.s_msgBundle.getMessage(
                "1007", false),
                exc.getMessage(),
                exc.reason,
                exc.errorCode,
                0,
                1);
        }
      }
      catch (VboValidateException exc)
      {
        VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: "+
                      exc.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
               m_vtoMsgBundle.getMessage(
               "2015",
               true),
               exc.getMessage(),
               exc.reason,
               exc.errorCode,
               0,
               1);
      }
      // Also reached after each caught failure, so the cursor is restored on those paths too.
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());
    }
      else if (cmd.equals("REVERT"))
    {
      // Asks for confirmation first; only answer 1 reverts, and the wait cursor is reset either
      // way.
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());
      AppAlert dialog =
            new AppAlert(getContainer().getFrame(),
                         "OutlineEditor",
                         "3809",
                         false,
                         1,
                         3);
        dialog.setDefaultButton(2);
        String title = OutlineEditorApp.s_msgBundle.getMessage("3816", false);
        dialog.setTitle(title);
        int ret = dialog.runAlert();
        if (ret == 1)
        {
          try
          {
            // Reverts the object and then reloads every view of it: graph, category, used state
            // and SQL text. REVERT is disabled again since nothing now differs from the saved
            // version.
            m_outlineVbo.revert();
            OutlineLayoutObject[] ol = m_outlineVbo.getLayoutList();
            // add layoutList to EPLayout
            m_editScrollBox.layoutObjects(ol, true);
            m_editScrollBox.setModified(false);
            m_validatedNotSaved = false;
            if (m_revertMI != null)
            m_revertMI.setEnabled(false);

            m_category = m_outlineVbo.getCategoryName();
            m_categoryComboBox.select(m_category);

            if (m_outlineVbo.getUsed())
                m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
            else
            {
                m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3807", false));
                // cannot be used
                m_usedChoice.setEnabled(false);
            }

            m_queryText.setText(m_outlineVbo.getQueryText());
          }
          catch (VboInsufficientInitException exc)
          {
            VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                          exc.getMessage());
            OutlineEditorApp.showAlert(getContainer().getFrame(),
                    m_vtoMsgBundle.getMessage("2013",
                    true),
                    exc.getMessage(),
                    null,
                    0,
                    0,
                    1);
          }
        }
        VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());
    }
    else if (cmd.equals("EXECUTE"))
    {
      doExecute();
    }
    else if (cmd.equals("BIND_VARIABLES"))
    {
      doBindVariables(false);
    }
    else if (cmd.equals("OUTLINE_PROPERTIES"))
    {
      try
      {
        // The properties dialog works directly on the shared outline object.
        String title = OutlineEditorApp.s_msgBundle.getMessage("3800", false);
        new OutlinePropertiesDialog((BufferedFrame)getContainer().getFrame(),
                                    title,
                                    m_outlineVbo).setVisible(true);
      }
      catch (VboInsufficientInitException v)
      {
        VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                      v.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                m_vtoMsgBundle.getMessage("2013",
                true),
                v.getMessage(),
                null,
                0,
                0,
                1);
      }
    }
    else if (cmd.equals("FIND"))
    {
      // The find dialog searches the graph through the scroll box and layout.
      String title = OutlineEditorApp.s_msgBundle.getMessage("4034", false);
      new FindItemDialog((BufferedFrame)getContainer().getFrame(),
                         m_editScrollBox,
                         m_layout,
                         title).setVisible(true);
    }
    else if (cmd.equals("STEP_PROPERTIES"))
    {
      m_editScrollBox.displayItemProperties(m_layout);
    }
    else if (cmd.equals("STEP_SQL"))
    {
      // Highlighting needs a selected node; the SQL editor gets focus only when a snippet was
      // found and selected.
      GItem item = m_layout.getSelectedItem();

      if (item == null)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   OutlineEditorApp.s_msgBundle.getMessage(
                                   "1010", false),
                                   2,
                                   1);
        return;
      }

      if (_highLightItem(item))
        m_queryText.requestFocus();
    }
    else if (cmd.equals("JOIN_ORDER"))
    {
      m_editScrollBox.joinOrder(m_layout);
    }
    else if (cmd.equals("SESSION_PROPERTIES"))
    {
      // Session properties edit settings through the shared outline object.
      String title = OutlineEditorApp.s_msgBundle.getMessage("3700", false);
      new SessionPropertiesDialog((BufferedFrame)getContainer().getFrame(),
                                  m_vtoMsgBundle,
                                  m_outlineVbo,
                                  title).setVisible(true);
    }
    else if (cmd.equals("PRINT_SQL"))
      new OutlineEditorPrintJob(getContainer().getFrame(),
                              m_outlineName,
                              m_category,
                              m_queryText,
                              null).start();
    else if (cmd.equals("PRINT_GRAPH"))
      new OutlineEditorPrintJob(getContainer().getFrame(),
                              m_outlineName,
                              m_category,
                              null,
                              m_layout).start();

    else if (cmd.equals("MANAGE_OUTLINES"))
      launchOutlineMgmt();
    else if (cmd.equals("CLOSE"))
      doClose();
  }

  /**
   * Execution polls the database until it completes, so it runs on a new thread whose body is run;
   * the caller returns at once.
   */
  private void doExecute()
  {
    // start the extra thread which completes the task
    new Thread(this).start();
  }
  /**
   * Collects bind values through a dialog and hands them to the outline object. runAfter_ is
   * passed to the dialog; when the dialog reports that execution was requested, a new execution
   * thread starts.
   */
  private void doBindVariables(boolean runAfter_)
  {
    try
    {
      // get/amend the variables
      if (m_createFlag)
        m_outlineVbo.setQueryText(getSQLWithoutSemicolon());
      // In create mode the current SQL is pushed first so bind names come from the text on screen;
      // a failed lookup has already been reported, so it just returns.
      if (!getBindVariables())
        return;
      // No bind variables: only an informative alert, no dialog.
      if (m_bindVariables == null || m_bindVariables.size() == 0)
      {
        // just be informative
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   OutlineEditorApp.s_msgBundle.getMessage("3433", false),
                                   2,
                                   1);
        return;
      }
      BindVariablesDialog bindDialog =
          new BindVariablesDialog((BufferedFrame)getContainer().getFrame(),
                                          OutlineEditorApp.s_msgBundle.getMessage("3431", false),
                                          m_bindVariablesOld,
                                          m_bindVariables,
                                          runAfter_);
      bindDialog.setVisible(true);
      // don't update unless OK was pressed
      if (bindDialog.getCanceled())
        return;
      // update the vector to set the variables then reset the binds
      String[] values;
      // Values are sent in m_bindVariables order only when the dialog reports all bound, otherwise
      // an empty array is sent. Binds A and B holding 1 and 2 give {"1", "2"}.
      if (bindDialog.getAllVariablesBound())
      {
          values = new String[m_bindVariables.size()];
          for (int i=0; i<m_bindVariables.size(); i++)
              values[i] = ((BindVariable)(m_bindVariables.elementAt(i))).value;
      }
      else
          values = new String[0];
      m_outlineVbo.setBindValues(values);
      if (bindDialog.getDoExecute())
        doExecute();
    }
    catch (VboInsufficientInitException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                      exc.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                m_vtoMsgBundle.getMessage("2013",
                true),
                exc.getMessage(),
                null,
                0,
                0,
                1);
    }
  }

  /**
   * Refetches bind names from the outline object when none were fetched yet or the SQL was edited,
   * moving the previous list to m_bindVariablesOld; returns false after reporting an error.
   * m_isSQLModified is cleared only by a complete save, so while it is set each call refetches.
   */
  private boolean getBindVariables()
  {
      if (m_bindVariables == null || m_isSQLModified)
      {
          // check to make sure the remote query knows of the modification
          String[] bindNames = null;
          try
          {
              bindNames = m_outlineVbo.getBindNames();
          }
          catch (VboInsufficientInitException exc)
          {
              // get the text and report error
              VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                            exc.getMessage());
              try
              {
                  // When the outline object holds an execution error text, that text is shown
                  // instead of the generic message.
                  String error = m_outlineVbo.getExecutionError();
                  if (error != null && !error.equals(""))
                      OutlineEditorApp.showAlert(getContainer().getFrame(),
                        error,
                        2,
                        1);
                  else
                      OutlineEditorApp.showAlert(getContainer().getFrame(),
                            m_vtoMsgBundle.getMessage("2013",
                            true),
                            exc.getMessage(),
                            null,
                            0,
                            0,
                            1);
              }
              catch (VboInsufficientInitException v)
              {
                  OutlineEditorApp.showAlert(getContainer().getFrame(),
                              m_vtoMsgBundle.getMessage("2013",
                              true),
                              v.getMessage(),
                              null,
                              0,
                              0,
                              1);                  
              }
              return false;
          }
          // save off the old variables
          m_bindVariablesOld = m_bindVariables;
          // A null or empty name array gives an empty list, which doBindVariables answers with its
          // informative alert.
          m_bindVariables = new Vector();
          if (bindNames != null && bindNames.length > 0)
            for (int i=0; i<bindNames.length; i++)
               m_bindVariables.addElement(new BindVariable(bindNames[i]));
      }
      return true;
  }

  /**
   * Reads the three top-row fields and saves; an empty category becomes DEFAULT, and used is true
   * only when the first choice entry is selected. m_lastSaveDone is cleared before the call so the
   * flags below are reset only when saveOutline reached its end.
   */
  private void doSave()
  {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());

    String name = m_outlineNameField.getText();
    String category = m_categoryComboBox.getSelectedItem();
    if (category.length() == 0)
      category = defaultCategoryName;
    boolean used = false;
    if (OutlineEditorApp.s_msgBundle.getMessage("3806", false).equals(m_usedChoice.getSelectedItem()))
        used = true;

    m_lastSaveDone = false;
    saveOutline(name, category, used, false);
    // The change flags and REVERT are reset only when saveOutline completed the save.
    if (m_lastSaveDone)
    {
      m_isSQLModified = false;
      m_isCategoryModified = false;
      m_isUsedModified = false;
      m_isNameModified = false;
      if (m_revertMI != null)
          m_revertMI.setEnabled(false);

      m_haveSavedVersion = true;
    }
    
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getContainer().getFrame());
  }
  private void doClose()
  {
    getContainer().exit();
  }
  /**
   * Toggles between SQL editing and the outline graph. Leaving the view asks for confirmation if
   * the graph was modified. Entering it requires a name, pushes the upper-cased name and category
   * and the SQL to the outline object, creates a private outline, refreshes it from the database
   * and draws it.
   */
  private void doViewOutline()
  {
    // implement toggle view outline/stop viewing outline
    // first shutdown functionality
    if (m_outlineOnView)
    {
        if (isModified())
        {
            AppAlert dialog =
                new AppAlert(getContainer().getFrame(),
                         "OutlineEditor",
                         "3818",
                         false,
                         1,
                         3);
            dialog.setDefaultButton(2);
            String title = OutlineEditorApp.s_msgBundle.getMessage("3205",
                                                                   false);
            dialog.setTitle(title);
            int ret = dialog.runAlert();
            // Any answer other than 1 keeps the outline on view.
            if (ret != 1)
                return;
        }
        m_outlineOnView = false;
        toggleItems(true);
        return;
    }
    // start up functionality
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getContainer().getFrame());
    try
    {
      // get the appropriate information holders and edit box
      String strTemp = m_outlineNameField.getText();
      // This return still runs the finally block, so the wait cursor is reset.
      if (strTemp == null || strTemp.equals(""))
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   OutlineEditorApp.s_msgBundle.getMessage(
                                   "1004", false),
                                   2,
                                   1);
        return;
      }
      // compatibility uprocases name
      strTemp = strTemp.toUpperCase();
      m_outlineVbo.setName(strTemp);
      // remember to make category upper case
	  strTemp = m_categoryComboBox.getSelectedItem();
      // compatibility uprocases category
      strTemp = strTemp.toUpperCase();
      m_outlineVbo.setCategoryName(strTemp);
      m_outlineVbo.setQueryText(getSQLWithoutSemicolon());
      // use the new create private feature
      m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
      // null out the field
      m_createLikeOutlineName = null;
      // do a refresh & get the appropriate list
      m_outlineVbo.updateDataSource(true);
      OutlineLayoutObject[] ol = m_outlineVbo.getLayoutList();
      // add layoutList to EPLayout
      m_editScrollBox.layoutObjects(ol);
      // scroll to root (this handles the removal of selectedBorder)
      m_editScrollBox.scrollToRoot();

      // The view state is set only after the graph was built; any caught failure leaves the editor
      // in SQL editing.
      m_outlineOnView = true;
      // turn off functionality
      toggleItems(false);
    }
    catch (VboInsufficientInitException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                      exc.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                m_vtoMsgBundle.getMessage("2013",
                true),
                exc.getMessage(),
                null,
                0,
                0,
                1);        
    }
    catch (VboDataSourceUpdateException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: "+
                    exc.getMessage());
      // Codes 969 and 911 have dedicated messages; other failures use a create-specific message in
      // create mode and the generic update message otherwise. run and saveOutline follow the same
      // pattern with their own messages.
      if (exc.errorCode == 969)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   OutlineEditorApp.s_msgBundle.getMessage(
                                   "1015", false),
                                   2,
                                   1);
      }
      else if (exc.errorCode == 911)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
             OutlineEditorApp.s_msgBundle.getMessage(
             "1018", false),
             2,
             1);
      }
      else
      {
        if (m_createFlag)
          OutlineEditorApp.showAlert(getContainer().getFrame(),
            OutlineEditorApp.s_msgBundle.getMessage(
                "1006", false),
                exc.getMessage(),
                exc.reason,
                exc.errorCode,
                0,
                1);
        else
          OutlineEditorApp.showAlert(getContainer().getFrame(),
                                     m_vtoMsgBundle.getMessage(
                                     "2015", true),
                                     exc.getMessage(),
                                     exc.reason,
                                     exc.errorCode,
                                     0,
                                     1);
      }
    }
    catch (VboValidateException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: "+
                    exc.getMessage());
      OutlineEditorApp.showAlert(getContainer().getFrame(),
             m_vtoMsgBundle.getMessage(
             "2015",
             true),
             exc.getMessage(),
             exc.reason,
             exc.errorCode,
             0,
             1);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR,
                               getContainer().getFrame());
    }
  }

  /**
   * Body of the thread started by doExecute. The execute item stays disabled until the finally
   * block re-enables it, which also covers the cancel and missing-name returns. The cancel dialog
   * gets its own thread, started only once the outline is ready to execute.
   */
  public void run()
  {
    // disable the execute menu item
    m_executeMI.setEnabled(false);

    // may want to consider popping up another thread to display the
    // cancel dialog
    ExecutingDialog executingDialog =
        new ExecutingDialog(
        (BufferedFrame)getContainer().getFrame(),
        OutlineEditorApp.s_msgBundle.getMessage("3426", false),
        m_outlineNameField.getText().toUpperCase(),
        m_outlineVbo,
        getContainer());

    // external thread option
    Thread dialogThread = new Thread(executingDialog);

    try
    {
      // A new outline that was never viewed has no private outline yet, so one is created here
      // from name, category and SQL, as doViewOutline would.
      if (m_createFlag && !m_outlineOnView)
      {
          // remember to make category upper case
          String name = m_outlineNameField.getText();
          if (name == null || name.equals(""))
          {
              OutlineEditorApp.showAlert(getContainer().getFrame(),
                 OutlineEditorApp.s_msgBundle.getMessage(
                 "1004", false),
                 2,
                 1);
              return;
          }

          // compatibility uprocases name
          name = name.toUpperCase();
          m_outlineVbo.setName(name);
          String category = m_categoryComboBox.getSelectedItem();
          // compatibility uprocases category
          category = category.toUpperCase();
          m_outlineVbo.setCategoryName(category);
          m_outlineVbo.setQueryText(getSQLWithoutSemicolon());
          // use the new create private feature
          m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
          // null out the field
          m_createLikeOutlineName = null;
      }
      // Graph edits that were not yet sent are pushed and redrawn first so execution uses them.
      if (isModified())
      {
        // do a refresh & get the appropriate list
        m_outlineVbo.updateDataSource(true);
        // add layoutList to EPLayout
        OutlineLayoutObject[] ol = m_outlineVbo.getLayoutList();
        m_editScrollBox.layoutObjects(ol, true);
        m_editScrollBox.setModified(false);
      }
      // start the thread
      dialogThread.start();
      // start the execution process
      m_outlineVbo.executeSql();
      // Polls every 100 ms until the outline object reports completion; an interrupt is ignored
      // and the loop checks again.
      while (!m_outlineVbo.getExecutionComplete())
      {
        try
        {
          Thread.sleep(100); 
        }
        catch (InterruptedException exc)
        {
          // ignore
        }
      }
      // test for user cancel
      if (executingDialog.getCanceled())
      {
        m_executeMI.setEnabled(true);
          return;
      }
      // otherwise just harmlessly remove the dialog
      executingDialog.remove();
      // result set is built
      String error = m_outlineVbo.getExecutionError();
      // A null or empty error means success: the statistics string is parsed and shown only if
      // present.
      if (error == null || error.equals(""))
      {
        // parse the statistics
        String stats = m_outlineVbo.getExecutionStats();
        if (stats != null && !stats.equals(""))
        {
            formatStats(stats);
            String title =
          OutlineEditorApp.s_msgBundle.getMessage("3401", false) + " " +
          m_outlineNameField.getText().toUpperCase();
            // display execution stats message box
            ExecutionStatsDialog statsDialog =
            new ExecutionStatsDialog(
            (BufferedFrame)getContainer().getFrame(),
            title, m_executionLabels, m_executionStats);
            statsDialog.setVisible(true);
        }
      }
      // "1008" is reported when bind variables are missing
      else if (error.equals("1008"))
      {
          // If every variable already has a value, the error is reported with an alert; otherwise
          // the bind dialog opens with runAfter_ true so execution can follow binding.
          if (BindVariablesDialog.getAllVariablesBound(m_bindVariables))
          {
            // bind variable issue has been resolved
              String alert = MessageBundle.getMessageBundle("OutlineVbo").getMessage("1006", false);
            OutlineEditorApp.showAlert(getContainer().getFrame(),alert,
                                   2,
                1);
              return;
          }
          else
            doBindVariables(true);
      }
      else
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   error,
                                   2,
          1);
    }
    catch (VboInsufficientInitException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                      exc.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                m_vtoMsgBundle.getMessage("2013",
                true),
                exc.getMessage(),
                null,
                0,
                0,
                1);      
    }
    catch (VboDataSourceUpdateException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: "+
                    exc.getMessage());
      if (exc.errorCode == 969)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   OutlineEditorApp.s_msgBundle.getMessage(
                                   "1014", false),
                                   2,
                                   1);
      }
      else if (exc.errorCode == 911)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
               OutlineEditorApp.s_msgBundle.getMessage(
               "1017", false),
               2,
               1);
      }
      else
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
               OutlineEditorApp.s_msgBundle.getMessage(
               "1008", false),
               exc.getMessage(),
               exc.reason,
               exc.errorCode,
               0,
               1);
      }
    }
    catch (VboValidateException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: "+
                    exc.getMessage());
      OutlineEditorApp.showAlert(getContainer().getFrame(),
             m_vtoMsgBundle.getMessage(
             "2015",
             true),
             exc.getMessage(),
             exc.reason,
             exc.errorCode,
             0,
             1);
    }
    finally
    {
        // Runs on every exit from the try, including the cancel and missing-name returns.
        m_executeMI.setEnabled(true);
    }
  }

  /**
   * Creates the frame on first call and reuses it afterwards; it copies the icon and help provider
   * from the frame holding this component.
   */
  public BufferedFrame getBufferedFrame()
  {
    if (m_frame == null)
    {
          m_frame = new BufferedFrame();
          m_frame.setIconImage(VtxWindowsUtil.getFrame(this).getIconImage());
          m_frame.setHelpProvider(VtxWindowsUtil.getFrame(this).getHelpProvider());
    }

    return m_frame;
   }

  /**
   * Validates and publishes the outline: require a name, upper-case name and category, run
   * uniqueness checks with optional overwrite prompts, copy the values to the fields and the
   * outline object, create or refresh the private outline from 9.0 on, then publish. Any early
   * return or caught exception leaves m_lastSaveDone false, which doSave reads.
   */
  private void saveOutline(String strName_, String strCategory_, boolean used_,
    boolean isSaveAs_)
  {
    try {

    if (strName_ == null || strName_.equals(""))
    {
      OutlineEditorApp.showAlert(getContainer().getFrame(),
        OutlineEditorApp.s_msgBundle.getMessage(
            "1004", false),
            2,
            1);
      return;
    }

    // compatibility uprocases name
    String name = strName_.toUpperCase();
    // Names and categories are stored upper-case: "my_ol" in category "x" is saved as MY_OL in X.
    String category = strCategory_.toUpperCase();

    // test name/category
    try
    {
        VdbParamList params;
        VdbStringResultSet rs;
        int nameExists = 0;
        // Name uniqueness is checked only when a new name comes in: in create mode or for save-as.
        if (m_createFlag || isSaveAs_)
        {
            // now test name uniqueness
            // OutlineEditorSQLList.CheckNames/CheckAllNames
          OutlineEditorSQLList sqlList = new OutlineEditorSQLList();
          VboDBObject vbo = m_outlineVbo;
          // CheckAllNames is tried first with the name substituted; on any exception CheckNames is
          // used instead, and a failure there falls to the catch blocks below.
          VdbSQLItem checkAllNames = sqlList.getSQLItem("CheckAllNames");
          
          params = new VdbParamList();
          params.addItem(name);
            
          // try CheckAllNames first, falling back to CheckNames
          String allNamesSQL = checkAllNames.doSubs(params);
          String[][] stringRS = (String[][])null;
   
          try {
            stringRS = vbo.executeQuery(allNamesSQL);
            rs = new VdbStringResultSet(stringRS);
          }
          catch (Exception exc_)
          {
            VdbSQLItem  checkNames = sqlList.getSQLItem("CheckNames");
            String      namesSQL = checkNames.doSubs(params);
            stringRS = vbo.executeQuery(namesSQL);
            rs = new VdbStringResultSet(stringRS);
          }

          // test
          if (m_isNameModified && rs.getNumRows() > 0)
          {
            // A clash is raised only when the user edited the name; any answer other than 1
            // abandons the save, otherwise nameExists records that overwriting was accepted.
            Object[] args = new Object[] {name};
            String text =
               OutlineEditorApp.s_msgBundle.getMessage("1026", false, args);

            AppAlert dialog =
            new AppAlert(getContainer().getFrame(),
                         text,
                         1,
                         3);

            dialog.setDefaultButton(2);
            String title = OutlineEditorApp.s_msgBundle.getMessage("3703",
              false);
            dialog.setTitle(title);
            int ret = dialog.runAlert();
            if (ret != 1)
              return;
            nameExists = 1;
          }

        }

        // SQL/category uniqueness
        if (m_createFlag || m_isCategoryModified)
        {
          // Looks up which outline already holds this SQL and category; if that is the name the
          // user already agreed to overwrite, the second prompt is skipped. Name OL1, onname OL1
          // and nameExists 1 set onname to null.
          String onname = m_outlineVbo.getNameUsingQueryAndCategory(
               getSQLWithoutSemicolon(),
               category);
          if (name.equals(onname) && nameExists != 0)
            onname = null;
          if (onname != null && !onname.equals(""))
          {
            // A different outline holding the same SQL and category prompts, and so does the same
            // name when the name field was edited.
            if (m_isNameModified || !name.equals(onname))
            {
              Object[] args = new Object[] {onname};
              String text =
                 OutlineEditorApp.s_msgBundle.getMessage("1027", false, args);

              AppAlert dialog =
              new AppAlert(getContainer().getFrame(),
                           text,
                           1,
                           3);
              dialog.setDefaultButton(2);
              String title = OutlineEditorApp.s_msgBundle.getMessage("3703",
                false);
              dialog.setTitle(title);
              int ret = dialog.runAlert();
              if (ret != 1)
                return;
            }
          }
        }  
    }
    catch (VboInitFailureException exc)
    {
      // Failures of these lookups are traced only; the save continues past the uniqueness checks.
      VxxtTRACE.out(
      "VboInitFailureException: OutlineEditorAppComponent.saveOutline: " +
       exc.getMessage());
      exc.printStackTrace();
    }
    catch (VdbLostConnectionException exc)
    {
      VxxtTRACE.out(
      "VdbLostConnectionException: OutlineEditorAppComponent.saveOutline: " +
         exc.getMessage());
      exc.printStackTrace();
    }
    catch (VdbSQLException exc)
    {
      VxxtTRACE.out(
                    "VdbSQLException: OutlineEditorAppComponent.saveOutline: " +
                    exc.getMessage());
      exc.printStackTrace();
    }

    // we have a name so lets get busy
    m_outlineNameField.setText(name);
    m_categoryComboBox.select(category);
    // Selecting not used also disables the choice, as initClient does.
    if (used_)
        m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
    else
    {
        m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3807", false));
        // cannot be used
        m_usedChoice.setEnabled(false);
    }
    // The outline object receives the upper-cased values and the SQL without a trailing semicolon.
    m_outlineVbo.setName(name);
    m_outlineVbo.setCategoryName(category);
    m_outlineVbo.setUsed(used_);
    m_outlineVbo.setQueryText(getSQLWithoutSemicolon());

    // reset the title
    m_app.setTitle(m_credentials, name);

    // From 9.0 on a new, never-viewed outline gets its private outline created here; otherwise
    // save-as creates one, and then the data source is pushed and the graph redrawn from the
    // returned list.
    if (m_version >= 9.0f)
    {
        if (m_createFlag && !m_outlineOnView)
        {
          m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
          m_createLikeOutlineName = null;
        }
        else
        {
          // use the new create private feature
          if (isSaveAs_)
          {
            m_outlineVbo.createPrivateOutline(m_createLikeOutlineName, false);
            m_createLikeOutlineName = null;
          }

          m_outlineVbo.updateDataSource(true);
          // add layoutList to EPLayout
          OutlineLayoutObject[] ol = m_outlineVbo.getLayoutList();
          m_editScrollBox.layoutObjects(ol, true);
        }
    }

    // Publishing runs at every version; only after it returns are the modified flags cleared and
    // m_lastSaveDone set.
    m_outlineVbo.publishOutline();

    // set modified to false
    m_editScrollBox.setModified(false);
    m_validatedNotSaved = false;
    m_lastSaveDone = true;
    }
    catch (VboInsufficientInitException exc)
    {
        VxxtTRACE.out("OutlineEditorAppComponent: VboInsufficientInitException: "+
                      exc.getMessage());
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                m_vtoMsgBundle.getMessage("2013",
                true),
                exc.getMessage(),
                null,
                0,
                0,
                1);      
    }
    catch (VboDataSourceUpdateException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboDataSourceUpdateException: "+
                    exc.getMessage());
      if (exc.errorCode == 969)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
                                   OutlineEditorApp.s_msgBundle.getMessage(
                                   "1013", false),
                                   2,
                                   1);
      }
      else if (exc.errorCode == 911)
      {
        OutlineEditorApp.showAlert(getContainer().getFrame(),
               OutlineEditorApp.s_msgBundle.getMessage(
               "1016", false),
               2,
               1);
      }
     else if (exc.errorCode == 6550)
     {
        // the used flag could not be changed
        m_usedChoice.select(OutlineEditorApp.s_msgBundle.getMessage("3806", false));
          // For error code 6550 the used choice is set back to its first entry before the alert.
          String alert = MessageBundle.getMessageBundle("OutlineMgmt").getMessage(
            "1010", false);
        OutlineEditorApp.showAlert(getContainer().getFrame(),alert,
            2,
            1);
     }
      else
      {
        if (m_createFlag)
          OutlineEditorApp.showAlert(getContainer().getFrame(),
            OutlineEditorApp.s_msgBundle.getMessage(
                "1005", false),
                exc.getMessage(),
                exc.reason,
                exc.errorCode,
                0,
                1);
        else
          OutlineEditorApp.showAlert(getContainer().getFrame(),
                                     m_vtoMsgBundle.getMessage(
                                     "2015", true),
                                     exc.getMessage(),
                                     exc.reason,
                                     exc.errorCode,
                                     0,
                                     1);
      }
    }
    catch (VboValidateException exc)
    {
      VxxtTRACE.out("OutlineEditorAppComponent: VboValidateException: "+
                    exc.getMessage());
      OutlineEditorApp.showAlert(getContainer().getFrame(),
             m_vtoMsgBundle.getMessage(
             "2015",
             true),
             exc.getMessage(),
             exc.reason,
             exc.errorCode,
             0,
             1);
      }
   }

  /**
   * Removes one trailing semicolon. When one is removed the result is also trimmed at both ends:
   * "select 1 from t ; " becomes "select 1 from t ". Text without a final semicolon is returned
   * unchanged and untrimmed, and null or empty text is returned as is.
   */
  private String getSQLWithoutSemicolon()
  {
    String statement = m_queryText.getText();
    if (statement == null ||
      statement.length() == 0)
      return statement;
    String trimmed = statement.trim();
    if (trimmed.endsWith(";"))
       return trimmed.substring(0, (trimmed.length() -1));
    return statement;
  }

  /**
   * Decides whether the window may close, in two stages: first unsent graph edits, then changes
   * pending in fields or in the database.
   */
  public boolean isExitAllowed()
  {
      // first check that the outline is saved
      if (isModified())
      {
          // Closing past this prompt requires answer 1; any other answer keeps the window open.
          AppAlert dialog =
              new AppAlert(getContainer().getFrame(),
                       "OutlineEditor",
                       "3817",
                       false,
                       1,
                       3);
          dialog.setDefaultButton(2);
          String title = OutlineEditorApp.s_msgBundle.getMessage("3810",
                                                                 false);
          dialog.setTitle(title);
          int ret = dialog.runAlert();
          if (ret != 1)
              return false;
      }

      // verify in the db if any changes need to be saved
      if (m_validatedNotSaved || m_isNameModified || m_isSQLModified ||
          m_isCategoryModified || m_isUsedModified)
      {
          // Any pending change offers three answers: 1 saves and closes, 2 closes without saving,
          // anything else cancels. m_giveFocusToSQL returns focus to the SQL editor after the
          // prompt.
          AppAlert dialog =
              new AppAlert(getContainer().getFrame(),
                       "OutlineEditor",
                       "3813",
                       false,
                       1,
                       7);
          dialog.setDefaultButton(1);
          String title = OutlineEditorApp.s_msgBundle.getMessage("3810",
                                                                 false);
          dialog.setTitle(title);
          m_giveFocusToSQL = true;
          int ret = dialog.runAlert();
          if (ret == 1) // issue save
          {
              doSave();
              return true;
          }
          else if (ret == 2)
              return true;
          else
              return false;
      }
      else
          return true;
  }

  /**
   * Registers the help book by loading its class reflectively; a missing class is only traced, and
   * the book name and topic are set either way.
   */
  public void attachHelpBook()
  {
    try
    {
      MessageBundle msgBundle = MessageBundle.getMessageBundle("VtaDB");
      Class helpClass = Class.forName("oracle.sysman.help.vtc.VtcDoc");
      addHelpBook(helpClass,
                   "/oracle/sysman/help/master{0}",
                   "master",
                   msgBundle.getMessage("3005", false));
    }
    catch (java.lang.ClassNotFoundException cnfe_)
    {
      VxxtTRACE.out(
      "OutlineEditorAppComponent.attachHelpBook: ClassNotFoundException" +
      cnfe_.getMessage());
    }
    setHelpBook("master");
    setHelpTopic("outlineeditorOutline_General");
  }


   private boolean _verifyOMSConnection()
    {
      Frame frame = getContainer().getFrame();
      // Returns false after an alert when the client session used an alternate login, and true
      // otherwise.
      if (m_client.wasAlternateLogin())
      {
        OutlineEditorApp.showAlert(frame, m_vtoMsgBundle.getMessage(
           "2007", false),
           0,
           1);
        return false;
      }

      return true;
    }

     protected String getApplicationName()
    {
      return getContainer().getDisplayName();
    }

    protected void showAboutBox()
    {
       // About box built from getMessageList, with the editor's icon.
       VtxAboutDialog alert = new VtxAboutDialog((BufferedFrame)
           getContainer().getFrame(),
    		   getMessageList());
       ImageBundle imgBundle = new ImageBundle("OutlineEditor");

       Image img = imgBundle.getImage("1000");
       alert.setIcon(img);

       alert.runAlert();
    }

    private static String[] getMessageList()
    {
      MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtx");

      // Four lines: the editor name, a version line from VtxAboutDialog, and two shared texts.
      String[] messages =
      {
        OutlineEditorApp.s_msgBundle.getMessage("3101", false),
        msgBundle.getMessage("3002", false) + " " +
        VtxAboutDialog.getVersion(),
        msgBundle.getMessage("3004", false),
        msgBundle.getMessage("3005", false)
      };

      return messages;
    }

  /**
   * Opens outline management. When this editor was launched from a sibling whose frame still has
   * components, that frame is shown instead of launching again. Otherwise a launch context carries
   * frame, client, credentials and this outline's name as the selection, and the application is
   * started by class name; launch failures raise an alert. The wait cursor covers only the launch
   * path.
   */
  private void launchOutlineMgmt()
  {
    BufferedFrame frame = (BufferedFrame)getContainer().getFrame();
    if (m_app.getLaunchedBySibling())
    {
      // retrieve the sibling frame
      BufferedFrame siblingFrame = m_app.getSiblingFrame();

      if (siblingFrame != null && siblingFrame.getComponentCount() > 0)
      {
        siblingFrame.show();
        return;
      }
    }

    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, frame);

    try
    {
      // create a launch context
      LaunchContext context = new LaunchContext();
      context.frame = frame;
      context.client = m_client;
      context.credentials = m_credentials;
      // The current outline name becomes the selection, with its type string, so the launched
      // application can start on this outline.
      context.selectionIdentifier = m_outlineName;
      context.selectionType = "oracle_sysman_outline";
      context.targetIdentifier = null;
      context.targetType  = null;
      context.data = null;
      m_launcher.setLaunchContext(context);
      String app = "oracle.sysman.vt.outlineMgmt.OutlineMgmtApp";
      m_launcher.launchApplication(app);
    }
    catch (ClassNotFoundException exc)
    {
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineMgmt(): " +
                    "ClassNotFoundException: " + exc.getMessage());
      OutlineEditorApp.showAlert(frame,
              OutlineEditorApp.s_msgBundle.getMessage("1002", true),
                                     exc.getMessage(),
                                     null,
                                     0,
                                     0,
                                     1);

    }
    catch (java.lang.IllegalAccessException exc)
    {
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineMgmt(): " +
                    "IllegalAccessException: " + exc.getMessage());
      OutlineEditorApp.showAlert(frame,
              OutlineEditorApp.s_msgBundle.getMessage("1002", true),
                                     exc.getMessage(),
                                     null,
                                     0,
                                     0,
                                     1);
    }
    catch (java.lang.InstantiationException exc)
    {
      VxxtTRACE.out("OutlineCommandHandler.launchOutlineMgmt(): " +
                    "InstantiationException: " + exc.getMessage());
      OutlineEditorApp.showAlert(frame,
              OutlineEditorApp.s_msgBundle.getMessage("1002", true),
                                     exc.getMessage(),
                                     null,
                                     0,
                                     0,
                                     1);
    }
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, frame);
  }
  /**
   * Splits the ';'-separated statistics into m_executionStats and builds m_executionLabels on the
   * first call. With 18 fields the labels sit at: ELAPSED_TIME_OFFSET 0, 3403 at 1,
   * FIRST_ROW_TIME_OFFSET 2, 3405-3409 at 3-7, 3410 at 8, 3411-3419 at 9-17. With any other count
   * of three or more only 0, 1 and 2 are labelled, and fewer than three fields leave both arrays
   * untouched.
   */
  private void formatStats(String stats_)
  {
      int elapsedCount = 0;
      int firstRowCount = 0;
      int index = 0;
      StringTokenizer tokenizer = new StringTokenizer(stats_, EXECUTION_TOKEN);
      int                 tokens = tokenizer.countTokens();
      // the full statistics set carries extra labels
      boolean statsCountAll = (tokens == STATISTICS_COUNT_ALL);
      if (tokens < STATISTICS_COUNT_PARTIAL)
          return;
      // allocate the labels
      if (m_executionLabels == null)
      {
          // essentially this is the length
          m_executionLabels = new String[tokens];
          String lbl = OutlineEditorApp.s_msgBundle.getMessage("3402", false);
          ELAPSED_TIME_OFFSET = index;
          m_executionLabels[index++] = lbl;
          if (statsCountAll)
          {
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3403", false);
              m_executionLabels[index++] = lbl;
          }
          lbl = OutlineEditorApp.s_msgBundle.getMessage("3404", false);
          FIRST_ROW_TIME_OFFSET = index;
          m_executionLabels[index++] = lbl;
          if (statsCountAll)
          {
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3405", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3406", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3407", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3408", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3409", false);
              m_executionLabels[index++] = lbl;
          }
          lbl = OutlineEditorApp.s_msgBundle.getMessage("3410", false);
          m_executionLabels[index++] = lbl;
          if (statsCountAll)
          {
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3411", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3412", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3413", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3414", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3415", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3416", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3417", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3418", false);
              m_executionLabels[index++] = lbl;
              lbl = OutlineEditorApp.s_msgBundle.getMessage("3419", false);
              m_executionLabels[index++] = lbl;
          }
      }
      // allocate the stats
      if (m_executionStats == null)
          m_executionStats = new String[tokens];
      // Values are copied in order up to the array's length; the two time fields are converted, so
      // "1500" at the ELAPSED_TIME_OFFSET index becomes 1.5.
      index = 0;
      while (tokenizer.hasMoreTokens())
      {
          m_executionStats[index] = tokenizer.nextToken();
          // format
          if (index == ELAPSED_TIME_OFFSET ||
              index == FIRST_ROW_TIME_OFFSET)
          {
              // time stats are returned in milliseconds
              double stat = Double.valueOf(m_executionStats[index]).doubleValue();
              // display in seconds to two decimal places
              stat = stat / 1000.0d;
              m_executionStats[index] = m_numberFormatter.format(stat);
          }
          index++;
          if (index >= m_executionStats.length)
              break;
      }

  }
  /**
   * use this to be informed of items clicked... edit component
   * responsibility is to ensure that we are already in edit state
   */
  public void itemClicked(GItem item_)
  {
    // just a left button itemClicked(null) will mean no node selected
    // this will be because the focus has left the layout item
    if (item_ == null)
    {
      // disable expand and collapse step menu items
      m_layoutExpandStepMI.setEnabled(false);
      // A null item means no node is selected, so every step item is disabled.
      m_layoutCollapseStepMI.setEnabled(false);
      m_layoutExpandStepMI2.setEnabled(false);
      m_layoutCollapseStepMI2.setEnabled(false);
      // clear the selection
      CodeEditor.Position pos = m_queryText.getPosition(0,0);
      // Selecting from position (0,0) to itself clears any snippet highlighted by STEP_SQL.
      m_queryText.select(pos,pos);
    }
    else if (item_.getIsExpandable())
    {
      // enable expand or collapse step depending on the current state
      boolean expanded = item_.getExpandChildren();
      // Only the action that changes the node's state is enabled: an expanded node offers
      // collapse, a collapsed one expand. A node that cannot expand leaves the items as they were.
      m_layoutExpandStepMI.setEnabled(!expanded);
      m_layoutExpandStepMI2.setEnabled(!expanded);
      m_layoutCollapseStepMI.setEnabled(expanded);
      m_layoutCollapseStepMI2.setEnabled(expanded);
      }
  }

  /**
   * Selects the SQL text belonging to a graph node. The scroll box gives a character offset and
   * length within the SQL, which _getColRow turns into column/row positions for the editor.
   * Returns false after an alert when the node has no snippet (offset and length both 0) or its
   * offset lies past the end of the text.
   */
  private boolean _highLightItem(GItem item_)
  {
    // point procedure:
    // get a position associated with the SQL snippet
    // translate that position to the col/row values of
    // the carriage return delimited text of the code
    // editor
    // get the offset in the master sql text
    int start = m_editScrollBox.getTextOffset(item_);
    int length = m_editScrollBox.getTextLength(item_);
    // check for a valid sql snippet point 0,0
    if (start == 0 && length == 0)
    {
      OutlineEditorApp.showAlert(getContainer().getFrame(),
               OutlineEditorApp.s_msgBundle.getMessage(
              "1012", false),
              2,
              1);

      return false;
    }
    // get the text and check for wrong access
    int textLength = m_queryText.getText().length();
    if (start > textLength)
    {
      OutlineEditorApp.showAlert(getContainer().getFrame(),
          OutlineEditorApp.s_msgBundle.getMessage(
          "1012", false),
          2,
          1);

      return false;
    }
    // shorten the snippet so it does not run past the end of the text
    while (start + length > textLength)
      length--;

    // The length was first clipped so the snippet ends at the text's end: start 10, length 8 in 15
    // characters gives length 5. The end is then found by counting that length from the start
    // column and row.
    Point startColRow = _getColRow(start, 0, 0);
    Point endColRow = _getColRow(length, startColRow.x, startColRow.y);

    // highlight if we've got the third piece
    CodeEditor.Position startp =
           m_queryText.getPosition(startColRow.x,startColRow.y);
    CodeEditor.Position endp =
           m_queryText.getPosition(endColRow.x,endColRow.y);
    m_queryText.select(startp,endp);
    return true;
  }

  // break in to more than one string topic
  // and maintain starting row/col for end
  // column calculations
  private Point _getColRow(int pointRemaining_,
                           int firstRow_,
                           int startVal_)
  {
    // Walks the rows from row startVal_, counting each row's length plus one for its line break,
    // until it finds the row holding the offset; firstRow_ is the starting column and is
    // subtracted only on that first row. For "ab\ncde", offset 4 from (0,0) skips row 0 (count
    // becomes 3) and returns column 1, row 1; length 2 from there returns column 3, row 1. Returns
    // null when the offset lies past the last row.
    Point retVal = null;
    int count = 0;
    for (int i=startVal_; i<m_queryText.getRowCount(); i++)
    {
      int rowLen = m_queryText.getRowLength(i) - firstRow_;
      if ((count <= pointRemaining_) &&
          (pointRemaining_ <= (count + rowLen))
         )
      {
        // the column is relative to the start column on the first row
        retVal =
            new Point(pointRemaining_+firstRow_-count, i);
        break;
      }
      // adjust remaining and count
      firstRow_ = 0;
      count += (rowLen + 1); // do this for CR
     }
     return retVal;
  }

  public void keyPressed(KeyEvent e_)
  {

      // Keys with Alt, Meta or Ctrl held are ignored; in the shown code only the SQL editor
      // registers this listener.
      if ((e_.getModifiers() & KeyEvent.ALT_MASK) != 0 ||
         (e_.getModifiers() & KeyEvent.META_MASK) != 0 ||
         (e_.getModifiers() & KeyEvent.CTRL_MASK) != 0)
      {
        return;
      }

      // we know for sure that we are pressing keys in the sql query text
      // area
      if (e_.getSource() == m_queryText)
      {
          // ensure editable
          if (m_queryText.isEditable())
            return;
          // move the focus when the user presses tab
          if (e_.getKeyCode() == KeyEvent.VK_TAB)
          {
              // Reached only while the SQL is read-only, because the editable case returned above;
              // Tab then moves focus to the graph.
              m_editScrollBox.setFocus();
          }
      }
      // prompt the user to ask if they want to view
      // the outline
      if (m_createFlag && !m_queryText.isEditable())
      {
          // In create mode the SQL is read-only only while the outline is on view, so a key there
          // raises prompt 4063; answer 1 calls doViewOutline, which leaves the view and may first
          // ask about discarding graph changes.
          AppAlert dialog =
              new AppAlert(getContainer().getFrame(),
                       "OutlineEditor",
                       "4063",
                       false,
                       1,
                       3);
          dialog.setDefaultButton(1);
          String title = OutlineEditorApp.s_msgBundle.getMessage("4064",
                                                                 false);
          dialog.setTitle(title);
          m_giveFocusToSQL = true;
          int ret = dialog.runAlert();
          if (ret == 1)
              doViewOutline();
      }
  }
  public void keyTyped(KeyEvent e_)
  {
  }
  public void keyReleased(KeyEvent e_)
  {
  }

  /**
   * When the category combo loses focus, its text is upper-cased and compared with every entry;
   * notFound is set true on a match, and without one the text is appended and selected. Typing
   * "mycat" adds and selects MYCAT.
   */
  public void focusLost(FocusEvent e_)
  {
    // check if it is an add by user
    if (e_.getSource() == m_categoryComboBox)
    {
        boolean notFound = false;
        String enteredItem = m_categoryComboBox.getSelectedItem().toUpperCase();
        for (int x=0; x < m_categoryComboBox.getItemCount(); x++)
        {
            if (enteredItem.equals(m_categoryComboBox.getItem(x)))
                notFound = true;
        }
        if (notFound == false)
        {
            m_categoryComboBox.addItem(enteredItem);
            m_categoryComboBox.select(enteredItem);
        }
    }
  }

  public void focusGained(FocusEvent e_)
  {
    // when the outline name regains focus after a prompt,
    // hand the focus back to the SQL text
     if (e_.getSource() == m_outlineNameField)
     {
         if (m_giveFocusToSQL)
         {
            m_queryText.requestFocus();
         }
         // Cleared on every focus gain of the name field, so the redirect happens at most once per
         // prompt.
         m_giveFocusToSQL = false;
     }
  }

  // check the item matching the command and clear the others
  private void updMenuItemStates(LWPopupMenu menu_,
                                 String command_)
  {
    // Puts the check image on the command item whose command equals command_ and clears it from
    // every other command item; separators are skipped. Callers pass both a menu-bar submenu and
    // its popup copy so the two stay in step.
    Enumeration items = menu_.getEnumeration();
    while (items.hasMoreElements())
    {
      Object object = items.nextElement();
      if (object instanceof MenuCommandItem)
      {
        MenuCommandItem mci = (MenuCommandItem)object;
        if (mci.getCommand().equals(command_))
          mci.setImage(m_checkImg);
        else
          mci.setImage(null);
      }
    }
  }

  /**
    *Listens for changes in the combobox text values
    */
  public void textValueChanged(TextEvent te_)
  {
      if (te_.getSource() == m_categoryComboBox)
      {
          // Category and SQL edits enable REVERT only once a saved version exists; name edits set
          // their flag but do not enable REVERT.
          m_isCategoryModified = true;
          if (m_revertMI != null)
                m_revertMI.setEnabled(m_haveSavedVersion);
      }
      else if (te_.getSource() == m_outlineNameField)
      {
          m_isNameModified = true;
      }
      else if (te_.getSource() == m_queryText)
      {
          m_isSQLModified = true;
          if (m_revertMI != null)
                m_revertMI.setEnabled(m_haveSavedVersion);
      }
  }

  /**
   *Listens for changes in the Used choice
   */
  public void itemStateChanged(ItemEvent ie_)
  {
       if (ie_.getSource() == m_categoryComboBox)
      {
          // Choosing a category from the list counts as a change, as typing does; a used-state
          // change is recorded the same way, and both enable REVERT only when a saved version
          // exists.
          m_isCategoryModified = true;
          if (m_revertMI != null)
                m_revertMI.setEnabled(m_haveSavedVersion);
      }
      else if (ie_.getSource() == m_usedChoice)
    {
          m_isUsedModified = true;
          if (m_revertMI != null)
                m_revertMI.setEnabled(m_haveSavedVersion);
    }
  }
}
