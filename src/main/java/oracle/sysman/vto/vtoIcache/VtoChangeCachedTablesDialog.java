/*
 * Runs a dialog where the user chooses which tables are cached, using a two-list shuttle next to a
 * bar chart of space used against cache size. The constructor sets available space to cache size
 * minus space required and builds the layout. selectTables loads the original tables into the
 * shuttle and a screener, then shows the dialog. Each shuttle move adds or subtracts the moved
 * tables' sizes and refreshes the chart, the free-space field and the OK button. After the dialog
 * closes without cancel, callers read the added and removed tables from the screener.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.datatransfer.Transferable;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.NumberFormat;
import java.util.Hashtable;

import oracle.ewt.UIManager;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vttIcache.VttCmdHandler;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;
import oracle.sysman.vxx.vxxIcache.VxxShuttleListener;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoChangeCachedTablesDialog extends VtoBaseDialog implements ToolBarActionListener, DTreeSelectionListener, KeyListener {
  private static final int PAD = 10;
  private static final int LABEL_PAD = 10;
  private static final int MBYTES_PAD = 5;
  private static final int NUMBER_FIELD_WIDTH = 12;
  
  private VtoBarChart m_barChart;
  private LWTextField m_freeSpaceField;
  /**
   * m_availableSpace stays equal to m_cacheSize minus m_spaceRequired, because
   * adjustDialogComponents changes both by the same amount in opposite directions; sizes are in
   * the megabyte units the backend returns.
   */
  private double m_cacheSize;
  private double m_availableSpace;
  private String m_cacheName;
  private double m_spaceRequired;
  private VtoSurrogate m_object;
  private VtoDbObjectsShuttle m_shuttle;
  private ToolBarButton m_showDepButton;
  /**
   * Created only in selectTables, so that method must run before changesOccurred,
   * selectionChanged, getAddedObjects, getRemovedObjects or any shuttle move, or they dereference
   * null.
   */
  private VtoObjectNameScreener m_screener;
  private VdbIDLSession m_session;
  private VboDBServer m_server;
    
  private VtoChangeCachedTablesShuttleBackend m_shuttleBackend;
  
  /**
   * tables maps each table already in the cache to its size and is copied by the backend, so later
   * size lookups do not change the caller's map.
   */
  VtoChangeCachedTablesDialog(BufferedFrame frame, double cacheSize, double spaceRequired, String cacheName, Hashtable tables, VtoSurrogate obj, VdbIDLSession session, VboDBServer server) {
    super(frame, VtoMessage.getMessage("700"), "master", "VtoChangeCachedTablesDialog");
    m_cacheSize = cacheSize;
    m_spaceRequired = spaceRequired;
    m_cacheName = cacheName;
    m_object = obj;
    m_session = session;
    m_server = server;
    // Example: a cache size of 100 with 30 required gives 70 shown in the free-space field.
    m_availableSpace = m_cacheSize-m_spaceRequired;
    insertComponent(getMainComponent(tables));
    // Must follow insertComponent, because m_shuttle is only created inside getMainComponent.
    m_shuttle.setInitialFocus();
  }

  private LWComponent getMainComponent(Hashtable tables) {
    LWComponent p = new LWComponent();
    p.setLayout(new GridBagLayout());
        
    LWContainer shuttlePanel = new LWContainer();
    shuttlePanel.setBorderPainter(UIManager.createGroupBoxPainter(VtoMessage.getMessage("701", new Object[]{m_cacheName})));
    shuttlePanel.setLayout(new GridBagLayout());
    
    LWContainer barPanel = new LWContainer();
    barPanel.setBorderPainter(UIManager.createGroupBoxPainter(VtoMessage.getMessage("704")));
    barPanel.setLayout(new GridBagLayout());
    
    VxxUtil.addComponent(p, shuttlePanel,
                         GridBagConstraints.WEST, 1, 1,
                         GridBagConstraints.REMAINDER, -1,
                         -1,    new Insets(0, 0, 0, 0),
                         0, 0, 1.0, 1.0);
    VxxUtil.addComponent(p, barPanel,
                         GridBagConstraints.WEST, 2, 1,
                         GridBagConstraints.REMAINDER, -1,
                         -1,  new Insets(10, 0, 10, 0),
                         0, 0, 0.0, 0.0);
        
    // The backend is kept in a field so adjustDialogComponents and getTableSize can read table
    // sizes through the same map the shuttle uses for its annotations.
    m_shuttleBackend = new VtoChangeCachedTablesShuttleBackend(m_object, tables);
    m_shuttle =
      new VtoDbObjectsShuttle(m_shuttleBackend, true, this, this);
    LWLabel l = new LWLabel(VtoMessage.getMessage("702"));
    MnemonicUtils.processMnemonic(l);
    m_shuttle.setFromHeaderLabel(l);    
    l = new LWLabel(VtoMessage.getMessage("703"));
    MnemonicUtils.processMnemonic(l);
    m_shuttle.setToHeaderLabel(l);    
    VxxUtil.addComponent(shuttlePanel, m_shuttle,
                         GridBagConstraints.WEST, 1, 1,
                         GridBagConstraints.REMAINDER, -1,
                         -1, new Insets(0, 0, 0, 0),
                         0, 0, 1.0, 1.0);
    // shuttleHandler is a field initializer, which Java runs before the constructor body, so it is
    // already non-null when getMainComponent runs.
    m_shuttle.addShuttleListener(shuttleHandler);

    ToolBar toolbar = new ToolBar();
    toolbar.setBorderPainter(null);
    toolbar.addToolBarActionListener(this);
    toolbar.setHorizontal(true);
    Image im1 = VtoImage.getImage("3005");
    ImageStrip is1 = new ImageStrip(im1, 17);
    m_showDepButton = new ToolBarButton(0, is1);
    m_showDepButton.setHelpText(VtoMessage.getMessage("0353"));
    toolbar.addItem(m_showDepButton);
    VxxUtil.addComponent(shuttlePanel, toolbar,
                         GridBagConstraints.WEST, 0, 1,
                         GridBagConstraints.REMAINDER, -1,
                         -1,
                         new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
    // Starts disabled; dTreeSelectionChanged enables it only when a single non-expandable item is
    // selected.
    m_showDepButton.setEnabled(false);
        
    LWContainer g = new LWContainer();
    g.setLayout(new GridBagLayout());
    VxxUtil.addComponent(barPanel, g,
                         GridBagConstraints.WEST, 0, 1,
                         1, -1,
                         -1,
                         new Insets(0, 0, 0, 0), 0, 0, 1.0, 0.0);
        
    l= new LWLabel(VtoMessage.getMessage("705"));
    VxxUtil.addComponent(g, l,
                         GridBagConstraints.WEST, 0, 1,
                         1, -1,
                         -1,
                         new Insets(PAD, LABEL_PAD, 0, 0), 0, 0, 0, 
                         0.0);
        
    // The initial text uses the same size formatter as later updates in adjustDialogComponents, so
    // the field format never changes while the user moves tables.
    String s = VxxUtil.getSizeFormatter().format(m_availableSpace);
    m_freeSpaceField = new LWTextField(s, NUMBER_FIELD_WIDTH);
    m_freeSpaceField.setEditable(false);
    l.setLabelFor(m_freeSpaceField);
    VxxUtil.addComponent(g, m_freeSpaceField,
                         GridBagConstraints.WEST, 0, 1,
                         1, -1,
                         -1,
                         new Insets(PAD, LABEL_PAD, 0, 0), 0, 0, 0, 
                         0.0);
        
    VxxUtil.addComponent(g, new LWLabel(VtoMessage.getMessage("0303")),
                         GridBagConstraints.WEST, 0, 1,
                         GridBagConstraints.REMAINDER, -1,
                         -1,
                         new Insets(PAD, MBYTES_PAD, 0, LABEL_PAD), 
                         0, 0, 0, 0.0);
        
    VxxUtil.addComponent(g,new LWLabel(VtoMessage.getMessage("706")),
                         GridBagConstraints.WEST, 0, 1,
                         1, -1,
                         -1,
                         new Insets(PAD, LABEL_PAD, PAD, 0), 0, 0, 0, 
                         0.0);

    // The chart's numerator starts at the space already required, against the full cache size;
    // shuttle moves later replace only the numerator.
    m_barChart = new VtoBarChart(m_spaceRequired, m_cacheSize, "0307");
    VxxUtil.addComponent(g, m_barChart,
                         GridBagConstraints.WEST, 1, 1,
                         1, -1,
                         -1,
                         new Insets(PAD, LABEL_PAD, PAD, 0), 0, 0, 0,
                         0.0);

    VxxUtil.addComponent(g, new LWLabel(VtoMessage.getMessage("0303")),
                         GridBagConstraints.WEST, 0, 1,
                         GridBagConstraints.REMAINDER, -1,
                         -1,
                         new Insets(PAD, MBYTES_PAD, PAD, LABEL_PAD),
                         0, 0, 0, 0.0);
    // Has to come after m_barChart is built, since the description is taken from the chart's
    // tooltip value.
    updateFreeSpaceFieldAccessibleDescription();
              
    return p;        
  }
    
  /**
   * Copies the chart's tooltip text into the read-only field's accessible description, so
   * assistive tools report the same usage figure; it is called again after every shuttle move.
   */
  private void updateFreeSpaceFieldAccessibleDescription() {
    m_freeSpaceField.getAccessibleContext().setAccessibleDescription(m_barChart.getToolTipValue().toString());
  }
    
  /**
   * OK starts disabled and is enabled only once the selection differs from tables. setVisible
   * returns when the user closes the dialog. If the user did not cancel, the final selection is
   * screened again so that the added and removed lists match what was accepted.
   */
  void selectTables(VxxObjectName[] tables) {
    m_screener = new VtoObjectNameScreener(tables);
    m_shuttle.setOriginalObjects(tables);
    allowOK(false);
    setVisible(true);
    if (!userCancelled())
      m_screener.screenObjects(m_shuttle.getSelectedObjects());
    
  }
    
  public boolean changesOccurred() {
    return !userCancelled() && m_screener.objectListChanged();
  }
    
  /**
   * Enables OK only when the screened selection differs from the original list; moving a table out
   * and back again disables it.
   */
  private void setOKButton() {
    m_screener.screenObjects(m_shuttle.getSelectedObjects());
    allowOK(m_screener.objectListChanged());
  }
    
  /**
   * Events with any other ID are treated as moves back to the left, so their sizes are subtracted.
   */
  private boolean isMoveToRightOperation(ShuttleEvent evt) {
    return evt.getID() == 2000;
  }
    
  /**
   * Example: with 30 required and 70 available, moving tables of 20 and 60 to the right gives 110
   * required and -10 available, so an error reporting an overflow of 10 is shown. Moving one of
   * them back reverses the sums. The error is shown only for moves to the right, and the OK button
   * is recomputed either way.
   */
  private void adjustDialogComponents(ShuttleEvent evt) {
    try {
      int multiplier;
      if (isMoveToRightOperation(evt))
        multiplier = 1;
      else
        multiplier = -1;
            
      Transferable[] items = evt.getItems();
      for (int i = 0; i < items.length; i++) {
        VtoTreeObject treeObject = (VtoTreeObject)items[i];
        // The backend fetches and stores a table's size on its first lookup, so moving the same
        // table again reuses the stored value.
        double spaceToMove = m_shuttleBackend.getTableSize(treeObject.getObjectName()) * multiplier;
        m_spaceRequired += spaceToMove;
        m_availableSpace -= spaceToMove;
      }
      m_barChart.setNumerator(m_spaceRequired);
      m_barChart.repaint();
      m_freeSpaceField.setText(VxxUtil.getSizeFormatter().format(m_availableSpace));
      updateFreeSpaceFieldAccessibleDescription();
      if (isMoveToRightOperation(evt) && m_availableSpace < 0) {
        NumberFormat s = NumberFormat.getNumberInstance();
        s.setMaximumFractionDigits(0);
        // Formats the overflow with no fraction digits, so an available space of -10.4 is reported
        // as 10.
        String overflow = s.format(-m_availableSpace);
        VxxUtil.reportError(this, VtoMessage.getMessage("2701", new Object[]{overflow}), 1);
      }
      setOKButton();
    } catch (Throwable t) {
      VxxUtil.displayExceptionBox(t);
    }
        
  }
    
  /**
   * Moves and removals both change the space totals, so both go through adjustDialogComponents;
   * reordering leaves the totals unchanged and is ignored.
   */
  private VxxShuttleListener shuttleHandler = new VxxShuttleListener() {
      public void shuttleItemsMoved(ShuttleEvent evt) {
        adjustDialogComponents(evt);
      }
        
      public void shuttleItemsRemoved(ShuttleEvent evt) {
        adjustDialogComponents(evt);
      }
      
      // Internal exceptions are shown with their own message; any other error is wrapped in
      // message 2500 with its toString text.
      public void shuttleErrorOccurred(Throwable e) {
        if (e instanceof VxxInternalException)
          VxxUtil.reportError(e.getMessage());
        else
          VxxUtil.reportError(VtoMessage.getMessage("2500", new Object[]{e.toString()}));
      }
        
      public void shuttleItemsReordered(ShuttleEvent evt) {
      }
    };
    
  public boolean selectionChanged() {
    return !this.userCancelled() && m_screener.objectListChanged();
  }
    
  /**
   * Throws when the user cancelled, so callers should check changesOccurred or selectionChanged
   * first.
   */
  public VxxObjectName[] getRemovedObjects() {
    if (this.userCancelled())
      throw new VxxInternalException("1700");
    return m_screener.getRemovedObjects();
  }
    
  public VxxObjectName[] getAddedObjects() {
    if (this.userCancelled())
      throw new VxxInternalException("1700");
    return m_screener.getAddedObjects();
  }
    
  double getTableSize(VxxObjectName object) {
    return m_shuttleBackend.getTableSize(object);
  }
    
  /**
   * The wait cursor is restored in finally, even if showing dependencies throws. The cast assumes
   * the shuttle's source picker is a tree picker that can name a single selected object.
   */
  private void doShowDependencies() {
    try {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      VttCmdHandler.showDependencies(((VtoFromDbObjectsTreePicker)m_shuttle.getFromPicker()).getSelectedObject(), m_session, m_server);
    } finally {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }
    
  /* ********************* Event handling methods *********************** */
  public void toolBarItemActionPerformed(ToolBarEvent evt) {
    // The toolbar holds only the show-dependencies button, so every toolbar action goes to
    // doShowDependencies.
    try {
      doShowDependencies();
    } catch (Throwable t) {
      VxxUtil.displayExceptionBox(t);
    }
  }
    
  public void dTreeSelectionChanged(DTreeSelectionEvent evt) {
    try {
      DTreeItem[] oldSelect = evt.getNewSelectionRanges().getItems();
      // allow 'Show dependencies' only if exactly 1 item selected and that item is not expandable
      m_showDepButton.setEnabled(oldSelect.length == 1 && !oldSelect[0].isExpandable());
    } catch (Throwable t) {
      VxxUtil.displayExceptionBox(t);
    }
  }
    
  public void dTreeSelectionChanging(DTreeSelectionEvent evt) {
  }
    
  public void keyTyped(KeyEvent evt) {
  }
    
  public void keyReleased(KeyEvent evt) {        
  }
  
  public void keyPressed(KeyEvent evt) {
    try {
      int controlI = InputEvent.CTRL_MASK + InputEvent.SHIFT_MASK;
      if (evt.getKeyCode() == KeyEvent.VK_I &&
          (evt.getModifiers() & controlI) == controlI)
        doShowDependencies();
    } catch (Throwable t) {
      VxxUtil.displayExceptionBox(t);
    }
  }
}
