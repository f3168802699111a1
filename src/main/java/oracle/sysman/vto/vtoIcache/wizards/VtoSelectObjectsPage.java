package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vto.vtoIcache.VtoConnectionLostException;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttle;
import oracle.sysman.vto.vtoIcache.VtoDbObjectsShuttleBackend;
import oracle.sysman.vto.vtoIcache.VtoFromDbObjectsTreePicker;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxMessage;
import oracle.sysman.vxx.vxxIcache.VxxNoSelectedCachesException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Select objects page (tables only, tables and PL/SQL objects, or PL/SQL
 * only).  A left side shuttle picker appears consisting of database objects.
 * A right side appears consisting of objects to be added to the cache group.
 */
class VtoSelectObjectsPage extends VtoIcacheWizardPage
                           implements VxxShuttleListener,
                                      ToolBarActionListener,
                                      DTreeSelectionListener, KeyListener
{
  /** title of this page as displayed in the window title */
  private static final String s_title = VtoMessage.getMessage("1606");

  /** label above left side database objects tree */
  private LWLabel m_fromLbl;

  /** label above right side where objects to be cached appear */
  private LWLabel m_toLbl;

  /** allows user to move database objects to cache group and back */
  protected VtoDbObjectsShuttle m_shuttle;

  /** parent panel that contains controls */
  protected LWComponent m_controlsPanel;

  /** button used to show dependencies; added to page on the first page reset */
  private ToolBarButton m_showDepButton = null;

  // extra references to make it easier for derived classes
  /** PL/SQL objects receive extra handling, save off references */
  protected VtoDbObjectsShuttleBackend m_shuttleBackend;

  // flag indicating whether shuttle ignores database object types
  private boolean m_shuttleIgnoresTypes;

  /**
   * Constructor.
   * @param wizardObject wizard object with which this page is associated
   * @param selectMsg string displayed at top of page telling user
   *  what to do
   * @param shuttleBackend shuttle backend that fills in the object tree
   * @param name name of the page
   * @param fromText text for label above left side tree
   * @param toText text for label above right side where objects appear
   * @param shuttleIgnoresTypes flag indicating whether shuttle ignores
   *  object type
   */
  VtoSelectObjectsPage(
    VtoIcacheWizardObject  wizardObject,
    String                 selectMsg,
    VtoDbObjectsShuttleBackend shuttleBackend,
    String                 name,
    String                 fromText,
    String                 toText,
    boolean                shuttleIgnoresTypes)
  {
    super( wizardObject, name );

    // shuttle component that fills in the objects
    m_shuttleBackend = shuttleBackend;

    m_controlsPanel = getControlsPanel();

    // add subcomponents to parent panel
    createControls( m_controlsPanel,
                    selectMsg,
                    fromText, toText,
                    shuttleBackend );

    // Stored after createControls. The shuttle that uses this flag is only built in pageReset().
    m_shuttleIgnoresTypes = shuttleIgnoresTypes;
  }

  /**
   * Constructor where shuttle does not ignore types.
   * @see #VtoSelectObjectsPage(VtoIcacheWizardObject,String,VtoDbObjectsShuttleBackend,String,String,String,boolean)
   */
  VtoSelectObjectsPage(
    VtoIcacheWizardObject  wizardObj,
    String                 selectMsg,
    VtoDbObjectsShuttleBackend shuttleBackend,
    String                 name,
    String                 fromText,
    String                 toText)
  {
    this( wizardObj, selectMsg, shuttleBackend, name, fromText, toText, false );
  }

  /**
   * Part of the constructor.  Creates the information label and the
   * header labels of the shuttle.
   * @param controlsPanel wizard page panel
   * @param selectMsg string telling user what to do on this page
   */
  private void createControls( LWComponent controlsPanel,
                               String selectMsg,
                               String fromText, String toText,
                               VtoDbObjectsShuttleBackend shuttleBackend )
  {
    // create multi-line label explaining what user should do at the top
    MultiLineLabel infoLabel =
      new MultiLineLabel(WordWrapper.getTextWrapper(), selectMsg);
    infoLabel.setFullJustification(false);
    infoLabel.setAlignment(1);
    infoLabel.setPreferredAspectRatio(12.0f);

    // set panel layout and add multi-line label to the top
    controlsPanel.setLayout(new BorderLayout());
    controlsPanel.add(infoLabel, BorderLayout.NORTH);

    // save off the labels to use as headers of "from" and "to" trees
    m_fromLbl = new LWLabel( fromText );
    m_toLbl = new LWLabel( toText );

    // look for mnemonics (& characters) in from and to text
    MnemonicUtils.processMnemonic( m_fromLbl );
    MnemonicUtils.processMnemonic( m_toLbl );
  }

  /**
   * Returns the title of this page as it is displayed in the
   * window title.
   * @return page's title
   */
  protected String getPageTitle()
  {
    return s_title;
  }

  /**
   * This method is called by the wizard when user presses Next button.
   * Gives wizard page a chance to validate what was entered.  Should
   * return false if anything on the page was invalid.
   * @return true if everything in page is valid; false if any problem
   *  found
   */
  protected boolean pageValidate()
  {
    boolean success = true;

    try {
      // how many objects do they want to add to the cache group?
      VxxObjectName[] objArray = m_shuttle.getSelectedObjects();

      // convert them into a vector
      Vector vector = new Vector();
      for ( int i=0; i < objArray.length; i++ ) {
        // Objects keep the shuttle's order. An empty selection sends an empty vector to the
        // backend.
        vector.addElement( objArray[i] );
      }

      // tell backend which objects to add to cache group
      getWizardBackend().selectObjects( vector );

    } catch ( Throwable exception ) {
      VxxUtil.displayExceptionBox( exception );
      success = false;
    }
    return success;
  }

  /**
   * Called by the wizard frontend to give page a chance to do anything the
   * page needs to do if user goes back to a page and then returns to a
   * previous page.
   * @return true if page was able to reset itself
   */
  protected boolean pageReset()
  {
    if ( m_shuttle != null ) {
      // remove any previously listening objects
      m_controlsPanel.remove( m_shuttle );
      m_shuttle.removeShuttleListener( this );
      // Cleared so that a failed rebuild below leaves m_shuttle null rather than pointing at the
      // removed shuttle.
      m_shuttle = null;
    }

    // create a shuttle component allowing user to select from the database
    // objects in the database
    try {
      // A new shuttle is built on every reset. Any earlier one was removed and detached above.
      m_shuttle = new VtoDbObjectsShuttle(
        m_shuttleBackend,
        m_shuttleIgnoresTypes,
        this,
        this );

      // display tree labels at top of left and right sides
      m_shuttle.setFromHeaderLabel( m_fromLbl );
      m_shuttle.setToHeaderLabel( m_toLbl );

    } catch ( VxxNoSelectedCachesException exception )
    {
      // no active cache names yet, cannot continue
      VxxUtil.reportError( VtoMessage.getMessage( "2501" ) );
      unrecoverableError( exception );
      return false;

    } catch ( VtoConnectionLostException exception )
    {
      // connection lost to db
      VxxUtil.reportError(
        VxxMessage.getMessage(
          "1001",  // connection lost
          VxxUtil.getThrowableMsg(exception) ) );
      return false;
    }

    // listen to what user does with the shuttle
    m_shuttle.addShuttleListener( this );

    // add shuttle to the wizard page
    m_controlsPanel.add( m_shuttle, BorderLayout.CENTER );


    // add toolbar the first time the page is reset
    if ( m_showDepButton == null ) {

      // The toolbar and its button are created only once. Later resets keep them in the SOUTH slot
      // and replace only the shuttle in CENTER.
      ToolBar toolBar = new ToolBar();
      toolBar.setBorderPainter( null );
      toolBar.addToolBarActionListener( this );
      toolBar.setHorizontal( true );

      // create show dependencies button
      Image buttonImg = VtoImage.getImage( "3005" );
      ImageStrip buttonStrip = new ImageStrip( buttonImg, 17 );
      m_showDepButton = new ToolBarButton( 0, buttonStrip );
      m_showDepButton.setHelpText( VtoMessage.getMessage( "0353" ) );

      // add show dependencies button to the shared toolbar
      toolBar.addItem( m_showDepButton );

      m_controlsPanel.add( toolBar, BorderLayout.SOUTH );
    } // create the toolbar button/toolbar first time only

    // Disabled on every reset. Only dTreeSelectionChanged enables the button again, for a single
    // item that cannot be expanded.
    m_showDepButton.setEnabled( false );


    // make sure shuttle component has latest layout, etc formatting
    m_shuttle.invalidate();
    // The invalidate above forces the panel to lay out the newly added shuttle.
    m_controlsPanel.validate();

    // set canAdvance based upon current number of items in shuttle
    setCanAdvance( ( m_shuttle.getSelectedObjects().length > 0 ) );

    // The toolbar button exists from here on, so the selection handler can use it.
    return true;
  }

  /**
   * This class is more for the derived classes than for this class.
   * @return true if page uses wizard art (derived classes can override)
   */
  protected boolean pageUsesWizardArt()
  {
    return false;
  }

  /**
   * Shows the dependencies of the object selected in the left side tree.
   */
  private void doShowDependencies()
  {
    // show hourglass cursor to indicate long running operation
    try {
      // The finally block restores the default cursor even when the lookup throws. The exception
      // still reaches the caller, which shows it.
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, getContent() );

      // ask catalog quick find dialog to display any dependencies on
      // the selected object
      VttCmdHandler.showDependencies(
         ( (VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker() ).getSelectedObject(),
          m_wizardObject.getSession(), m_wizardObject.getServer() );

    } finally {

      // switch cursor back to normal
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, getContent() );
    }
  }

  /**
   * Shuttle component calls this method when one or more cache group node
   * names have been moved.
   * @param event information about the cache group node names that moved
   */
  public void shuttleItemsMoved( ShuttleEvent event )
  {
    // allow next button to be pressed if there is at least one object
    // on the "to" side(right side)
    setCanAdvance( true );
  }

  /**
   * Shuttle component calls this method when one or more cache group node
   * names have been removed.
   * @param event event object containing information about nodes that
   *  have been removed
   */
  public void shuttleItemsRemoved( ShuttleEvent event )
  {
    // allow user to press "Next" as long as right side isn't empty
    setCanAdvance( (m_shuttle.getSelectedObjects().length > 0) );
  }

  /**
   * Shuttle component calls this method when one or more cache group node
   * names have been reordered.
   * @param event event information
   */
  public void shuttleItemsReordered( ShuttleEvent event )
  {
  }

  /**
   * Shuttle component calls this method when any exception is raised by
   * shuttle component.
   * @param exception Exception object
   */
  public void shuttleErrorOccurred(Throwable exception)
  {
    if ( exception instanceof VxxNoSelectedCachesException ) {
      // report error and don't let user continue
      VxxUtil.reportError( VtoMessage.getMessage( "2501" ) );
      unrecoverableError( exception );
    } else if ( exception instanceof VtoConnectionLostException ) {
      // connection to db lost, cannot continue
      VxxUtil.reportError(
        VxxMessage.getMessage(
          "1001",  // connection lost
          VxxUtil.getThrowableMsg(exception) ) );
    } else {
      VxxUtil.reportError( VtoMessage.getMessage( "2500",
        new Object[] { exception.toString() } ) );
    }
  }

  /**
   * Handle toolbar button press.  Shows dependencies for the
   * selected object.
   * @param toolBarEvent not used by this method
   */
  public void toolBarItemActionPerformed( ToolBarEvent toolBarEvent )
  {
    try {
      // Errors are shown in a dialog and not passed back to the toolbar that dispatched the event.
      doShowDependencies();

    } catch ( Throwable exception ) {
      VxxUtil.displayExceptionBox( exception );
    }
  }

  /**
   * Called when the selection of a panel changes.
   * @param selectionEvent information about what got selected
   */
  public void dTreeSelectionChanged(
    DTreeSelectionEvent selectionEvent )
  {
    // The button is enabled only for exactly one selected item that is not expandable. No
    // selection, several items, or an expandable item all disable it.
    try {
      // get selected item; there is at most one (single selection)
      DTreeItem[] items =
        selectionEvent.getNewSelectionRanges().getItems();

      // check if any items were selected
      // if item doesn't have children, allow user to press button
      m_showDepButton.setEnabled(
          items.length == 1 && !items[0].isExpandable() );

    } catch ( Throwable exception ) {
      VxxUtil.displayExceptionBox( exception );
    }
  }

  /**
   * Called when the selection of a panel is changing.
   * @param selectionEvent information about what got selected
   */
  public void dTreeSelectionChanging(
    DTreeSelectionEvent selectionEvent )
  {
  }

  /**
   * Key was typed, nothing for us to do here.
   * @param keyEvent key that was typed
   */
  public void keyTyped( KeyEvent keyEvent )
  {
  }

  /**
   * Key was released, nothing for us to do here.
   * @param keyEvent key that was released
   */
  public void keyReleased( KeyEvent keyEvent )
  {
  }

  /**
   * If user presses Ctrl-Shift-I, show selected object's dependencies.
   * @param keyEvent information about what key was pressed
   */
  public void keyPressed( KeyEvent keyEvent )
  {
    // Only the Shift and Ctrl bits are tested, so both must be held. Extra modifiers such as Alt
    // do not stop the action.
    try {
      // extract mask for checking for Shift and Control keys
      int mask = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK;

      // if user pressed Ctrl-Shift-I, show dependencies
      if ( keyEvent.getKeyCode() == KeyEvent.VK_I &&
           (keyEvent.getModifiers() & mask) == mask ) {
        doShowDependencies();
      }

    } catch ( Throwable exception ) {
      VxxUtil.displayExceptionBox( exception );
    }
  }
}
