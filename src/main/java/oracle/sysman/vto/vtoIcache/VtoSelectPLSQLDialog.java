package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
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
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * Dialog for choosing PL/SQL objects with a shuttle. OK is enabled only while the screened
 * selection differs from the objects passed to selectObjects. Confirmed changes are applied to
 * m_obj's cache when selectObjects returns.
 */
public class VtoSelectPLSQLDialog
  extends VtoBaseDialog
  implements ToolBarActionListener, DTreeSelectionListener,
             KeyListener
{

  private VtoDbObjectsShuttle m_shuttle;
  private VtoSurrogate m_obj;
  /**
   * Created only in selectObjects, so the getters, setOKButton and selectionChanged must not run
   * before that call.
   */
  private VtoObjectNameScreener m_screener;
  private ToolBarButton m_showDepButton;
  private VdbIDLSession m_session;
  private VboDBServer m_server;

  /**
   * Methods that return screened lists of added and removed objects
   */
  public VxxObjectName[] getRemovedObjects()
  {
    // Holds a result only after selectObjects has screened the shuttle's final selection.
    return m_screener.getRemovedObjects();
  }
  public VxxObjectName[] getAddedObjects()
  {
    return m_screener.getAddedObjects();
  }

  /**
   * Constructor constructs the base dialog and handles laying out all
   * of the dialog's components.
   */
  public VtoSelectPLSQLDialog(BufferedFrame parent, String DDLName,
                           VtoSurrogate obj,
                           VdbIDLSession session, VboDBServer server)
  {
    super( parent, VtoMessage.getMessage( "1150" ),
           "master", "VtoSelectPLSQLDialog" );

    // These must be set before generateComponent, which builds the shuttle backend from m_obj.
    m_obj = obj;
    m_session = session;
    m_server = server;

    // Create the contents of this dialog and add it to
    // the content area

    // Add MultiLineLabel to top and shuttle to the center of
    // this borderlayout component.
    insertComponent(generateComponent(DDLName));

    // Make a last minute call to set focus on appropriate field
    m_shuttle.setInitialFocus();
  }

  protected LWComponent generateComponent(String DDLName)
  {
    LWComponent comp = new LWComponent();
    comp.setLayout(new BorderLayout());

    String msg = VtoMessage.getMessage( "1151",
                                 new Object[] { DDLName });

    MultiLineLabel ml = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);
    ml.setPreferredAspectRatio( 12 ); // to look nice
    comp.add(ml, BorderLayout.NORTH);

    VtoPlsqlDialogShuttleBackend backend =
      new VtoPlsqlDialogShuttleBackend(m_obj);
    // m_shuttle must be created here, because the constructor calls setInitialFocus on it right
    // after generateComponent returns.
    m_shuttle = new VtoDbObjectsShuttle(backend, this, this);
    // shuttleHandler is set by its field initializer, which runs before the constructor body calls
    // generateComponent.
    m_shuttle.addShuttleListener( shuttleHandler );

    LWLabel fromLabel = new LWLabel( VtoMessage.getMessage( "1152" ) );
    m_shuttle.setFromHeaderLabel(fromLabel);

    LWLabel lblToList = new LWLabel( VtoMessage.getMessage( "1153" ) );
    m_shuttle.setToHeaderLabel(lblToList);

    // Process the mnemonics for the header labels.
    MnemonicUtils.processMnemonic( fromLabel );
    MnemonicUtils.processMnemonic( lblToList );

    comp.add(m_shuttle, BorderLayout.CENTER);

    ToolBar bar = new ToolBar();
    bar.setBorderPainter(null);
    bar.addToolBarActionListener(this);
    bar.setHorizontal(true);

    // Add the "Show Dependencies" button to the tool bar.
    Image im = VtoImage.getImage( "3005" );
    ImageStrip strip = new ImageStrip(im, 17);
    m_showDepButton =
      new ToolBarButton(0, strip);
    m_showDepButton.setHelpText(VtoMessage.getMessage( "0353" ));
    bar.addItem(m_showDepButton);

    comp.add(bar, BorderLayout.SOUTH);
    // Starts disabled. Only dTreeSelectionChanged enables it, for a single non-expandable tree
    // item.
    m_showDepButton.setEnabled(false);

    return comp;
  }


  /**
   * VxxShuttleListener watches for changes in the shuttle list.
   */
  private VxxShuttleListener shuttleHandler =
    new VxxShuttleListener() {
      public void shuttleItemsMoved(ShuttleEvent e) {
        setOKButton();
      }
      public void shuttleItemsReordered(ShuttleEvent e) {
      }
      public void shuttleItemsRemoved(ShuttleEvent e) {
        setOKButton();
      }
      public void shuttleErrorOccurred( Throwable error ){
          VxxUtil.displayExceptionBox(error);
      }
    };

  /**
   * Re-screens on every move or remove, so OK tracks whether the current selection differs from
   * the original list. Any screening error is shown rather than thrown back into the shuttle.
   */
  private void setOKButton()
  {
    try
    {
      m_screener.screenObjects(m_shuttle.getSelectedObjects());
      super.allowOK(m_screener.objectListChanged());
    }
    catch (Throwable th)
    {
      VxxUtil.displayExceptionBox( th );
    }
  }

  /**
   * Remove PL/SQL objects from the cache.
   * @param objects  names of PL/SQL objects that should be removed
   */
  private void removeObjectsFromList(VxxObjectName [] objects)
  {
    for (int i = 0; i < objects.length; i++)
    {
      m_obj.removeObjectFromCache(objects[i]);
    }
  }

  /**
   * Add PL/SQL objects to the cache.
   * @param objects  names of PL/SQL objects that should be added
   */
  private void addObjectsFromList(VxxObjectName [] objects)
  {
    for (int i = 0; i < objects.length; i++)
    {
      m_obj.addObjectToCache(new VtoCachedObjectInfo(objects[i]));
    }
  }

  // Tell this dialog what objects to present. Note that it is this
  // class's responsibility to assure that this call is effectively
  // modal.
  public void selectObjects(VxxObjectName[] objects)
  {
    m_screener = new VtoObjectNameScreener(objects);
    m_shuttle.setOriginalObjects(objects);

    // OK stays off until a shuttle change produces a real difference.
    super.allowOK(false);

    // The code below relies on this call not returning until the dialog is closed.
    setVisible( true );

    // By the time we come back here, the dialog has been cancelled or
    // okayed, and we have to respond compliantly by adding and removing
    // objects from the list
    if (!userCancelled())
    {
      // We take this response as okay by definition, so update the lists
      // accordingly. Note that it is the screener, however, that keeps the
      // screened lists.
      m_screener.screenObjects(m_shuttle.getSelectedObjects());
      // Removals are applied before additions, and both come from the same screening pass.
      removeObjectsFromList(m_screener.getRemovedObjects());
      addObjectsFromList(m_screener.getAddedObjects());
    }
  }

  /**
   * Short-circuits on cancel, so the screener is consulted only for an accepted dialog.
   */
  public boolean selectionChanged()
  {return !userCancelled() && m_screener.objectListChanged();}

  /**
   * The finally restores the default cursor even when showDependencies throws. The cast requires
   * the from picker to be a VtoFromDbObjectsTreePicker.
   */
  private void doShowDependencies()
  {
    try
    {
      // Set the wait cursor.
      VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR , this );

      // Perform get dependencies.
      VttCmdHandler.showDependencies(
        ((VtoFromDbObjectsTreePicker) m_shuttle.getFromPicker()).getSelectedObject(),
        m_session, m_server);
    }
    finally
    {
      VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR , this );
    }
  }

  // Handle button events
  public void toolBarItemActionPerformed(ToolBarEvent event)
  {
    try
    {
      // The tool bar holds only the dependencies button, so every tool bar event is treated as
      // that action.
      doShowDependencies();
    }
    catch (Throwable th)
    {
      VxxUtil.displayExceptionBox(th);
    }
  }

  /**
   * Handle DTreeSelectionListener events so we can determine if the
   * "Show Dependencies" button should be enabled.
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent evt)
  {
    try
    {
      // Get the currently selected tree item.
      DTreeItem items[] = evt.getNewSelectionRanges().getItems();

      // Enable the "Show Dependencies" button if only one item is selected
      // and that item is not expandable.
      m_showDepButton.setEnabled((items.length == 1 && !items[0].isExpandable()));
    }
    catch (Throwable th)
    {
      VxxUtil.displayExceptionBox( th );
    }
  }

  public void dTreeSelectionChanging(DTreeSelectionEvent evt)
  {
  }

  /**
   * The KeyListener methods are required to support using
   * CTRL+SHIFT+I to trigger the "show dependencies" feature.
   */
  public void keyTyped(KeyEvent e)
  {
  }

  public void keyReleased(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
    try
    {
      // Handle CTRL+SHIFT+I accelerator (Show Dependencies).
      int modifierMask = KeyEvent.SHIFT_MASK | KeyEvent.CTRL_MASK;
      // Both CTRL and SHIFT must be down. Extra modifiers such as ALT do not prevent the match.
      if(e.getKeyCode() == KeyEvent.VK_I &&
         (e.getModifiers() & modifierMask) == modifierMask)
      {
        doShowDependencies();
      }
    }
    catch ( Throwable th )
    {
      VxxUtil.displayExceptionBox( th );
    }
  }
}
