/*
 * Shows a multi-column table whose rows come from a cached result set supplied by a subclass, and
 * swaps in a one-column message table when no result set is available. init() builds the widget,
 * and most other members assume it has run, since the widget and data source are null before it.
 * refreshData() reloads rows under the refreshDone lock, and doCleanUp() tears everything down
 * under the same lock so init() can rebuild. redisplayData() reloads only after setDirty(), either
 * inline or on a background worker. Row selection events go to the console selection manager, and
 * printing and saving are handed to the widget.
 */
package oracle.sysman.vtcConsole.vtcx;

import java.awt.BorderLayout;
import java.io.File;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.ImmInsets;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public abstract class VtcxView extends EwtContainer implements SelectionComponent, Printable, Saveable, GridRowSelectListener {
   /**
    * Pixels added to both the left and right cell insets of the table.
    */
   private static final short insetMargin = 3;
   public static final int s_PREFFERED_NUM_ROWS= 7;
   

   /**
    * Source of the texts in the error table.
    */
   static MessageBundle msgBundle = new MessageBundle("Vtc");
  
   private EMDataSource 	 m_ds = null;
   private EMMultiColumnWidget  m_multColWidget = null;
   /**
    * Set by init() and cleared by doCleanUp(); refreshData() does nothing while it is false.
    */
   private boolean m_bInitialized = false;
   /**
    * Read and written only while holding DirtyDataLock.
    */
   private boolean m_Dirty = false;
   /**
    * Once set it stays set, because nothing in this class clears it, not even doCleanUp().
    */
   private boolean m_btableResized = false;
   /**
    * Chooses whether redisplayData() refreshes on the calling thread or through
    * VtcxViewDisplayHelper.
    */
   private boolean m_asyncRefresh = false;

   /**
    * Lock shared by refreshData() and doCleanUp() so a reload never runs during teardown.
    */
   private Object refreshDone = new Object();
   private Object DirtyDataLock = new Object();
   
   /**
   * Common Pane of Console
   */
   protected CommonPane  m_pane;

   public VtcxView(CommonPane pane) {
   	  setLayout(new BorderLayout());
   	  m_pane = pane;
	  }
   
   public boolean hasBeenInitialized() {
      return m_bInitialized;
  }

   public void setAsyncRefresh(boolean val) {
      m_asyncRefresh = val;
   }

   public boolean getAsyncRefresh() {
      return m_asyncRefresh;
   }
   
   /**
    * Needs init() to have run first. An empty table leaves the flag false, so the next call sizes
    * the columns again; for example, with 0 rows every call resizes, and the first call with 3
    * rows is the last one.
    */
   public void autoResizeColumns() {
   if (!m_btableResized) {
   	      SpreadTable table = m_multColWidget.getTable();
   	      VtxSTableUtil.autoResizeAllColumns (table);
   	      if (table.getGrid().getRowCount() > 0)
   	      m_btableResized = true;
   	    }
  }

  /**
   * Hook for wrapping the widget before it is added; the default adds it unchanged.
   */
  public LWComponent getMultiColumnPanel(LWComponent multiColumnWidget) {
    return multiColumnWidget;
  }

  public void clearRows() {
	// Keeps the subclass headers and supplies zero rows, so the columns stay while the rows go.
	String[] columnHeader = getColumnHeaders();
	String[][] data = new String[0][columnHeader.length];
	m_ds.replaceDataSet(columnHeader, data);
  }

  public void clearRows(int[] rowIdx) {
  	// The copy is sorted so the caller's array is left untouched. Removing from the highest index
  	// down keeps the earlier indexes valid: for [3, 1], row 3 goes first, then row 1.
  	int[] sortedIdx = rowIdx.clone();
  	Arrays.sort(sortedIdx);
  	for (int i = sortedIdx.length - 1; i >= 0; i --) 
  	  m_ds.removeDataAt(sortedIdx[i]);
  }

  /**
   * True while the error table is shown; it makes isDataAvailable() and isDataSelected() report
   * false.
   */
  private boolean m_isDataSourceError = false;
  /**
   * m_ds must already be set, because the loop reads its columns. In error mode columnVector and
   * columnHeaderSource are null and the hiding step is skipped. A widget from an earlier call is
   * removed before the new one is added.
   */
  private void setMCWProperties(EMMultiColumnWidget mcw, Vector columnVector, ArrayOneDDataSource columnHeaderSource) {
    if (m_multColWidget != null) remove(m_multColWidget);
    m_multColWidget = mcw;

    SpreadTable table = m_multColWidget.getTable();
    m_multColWidget.setHDisplayPolicy(0);
    m_multColWidget.setVDisplayPolicy(0);
    String emptyCell[] = {""};
    String item = null;
    // A column is hidden, and its header blanked, when the value m_ds returns for its index is not
    // in columnVector.
    for (int i = 0; i < m_ds.getColumnCount(); i++) {
         item = m_ds.getData(i).toString();
			   Grid grid = table.getGrid();
         if (!m_isDataSourceError) {
            // hide columns that are not in the requested column list
            if (!columnVector.contains(item)) {
               columnHeaderSource.addItems(i, emptyCell);
               m_multColWidget.getTable().setColumnVisible(i, false);
            }
         }
    }
	table.setRowHeaderVisible(false);
  	table.setDefaultColumnWidth(150);
		table.getGrid().addRowSelectListener(this);

    ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
    table.getGrid().setAppearanceManager(appearanceManager);
    Appearance appearance = appearanceManager.getAppearance();
    // Widens the current insets on both sides rather than replacing them.
    ImmInsets oldInsets = appearance.getInsets();
    appearance.setInsets(new ImmInsets(oldInsets.top,
                                    oldInsets.left + insetMargin,
                                    oldInsets.bottom,
                                    oldInsets.right + insetMargin));
    appearanceManager.setAppearance(appearance);
       // Normal tables get the subclass cell handlers; the error table gets only a multiple-row
       // selection model.
       if (!m_isDataSourceError)
          setColumnCellInputHandlers();
       else 
         table.getGrid().setGridSelection(new VtcxMultipleRowSelection());
  	LWComponent mcPanel = getMultiColumnPanel(mcw);
  	add("Center", mcPanel);
  	mcPanel.validate();
          validate();
  }

  private void setErrorMCW() {
	// The data source and flag are set before the widget is built, because setMCWProperties reads
	// both.
	m_ds = getDataSourceForError();
        m_isDataSourceError = true;
	EMMultiColumnWidget mcw = new EMMultiColumnWidget(m_ds, this);
	// The single message column is made as wide as the view's current size.
	mcw.getTable().setColumnWidth (0,getSize().width);
	setMCWProperties(mcw, null, null);
  }

  private void setNormalMCW(VdbCachedResultSet emDS) {
        m_isDataSourceError = false;
  	Vector columnVector =  getColumnVector();
  	String[] columnHeaders = getColumnHeaders();
  	// Callers have already checked for null; this assertion guards the wrapper built next.
  	VtxAssert.notNull(emDS); 
        m_ds = new EMDataSource(emDS);
  	ArrayOneDDataSource columnHeaderSource = new ArrayOneDDataSource(columnHeaders);
  	EMMultiColumnWidget mcw = new EMMultiColumnWidget(m_ds, columnHeaderSource, null, this);
	setMCWProperties(mcw, columnVector, columnHeaderSource);
  }

  /**
   * Reads a string preference that defaults to "true". new Boolean(String) is true only for "true"
   * in any letter case, so any other stored text reads as false.
   */
  protected boolean areTargetsShown(String key){
    ClientRuntime  clientRuntime = ClientRuntime.getDefault();
    VtaPrefRegistry shownTreePref = (VtaPrefRegistry)clientRuntime.getResource("EMSDK_PREF_RGSTRY_RSC");
    
    String booleanAsString = (shownTreePref.getPreference(key, "true"));
    return (new Boolean(booleanAsString)).booleanValue();
  }

  protected void setTargetsShown(String key, boolean shown){
    ClientRuntime  clientRuntime = ClientRuntime.getDefault();
    VtaPrefRegistry shownTreePref = (VtaPrefRegistry)clientRuntime.getResource("EMSDK_PREF_RGSTRY_RSC");
    shownTreePref.setPreference(key, new Boolean(shown).toString());
  }

  /**
   * Runs once; later calls return true without rebuilding. A missing result set still marks the
   * view initialized and returns false, so a later refreshData() can switch from the error table
   * to real data.
   */
  public boolean init() {
    if (m_bInitialized) return true;

    boolean ret = true;

    VdbCachedResultSet result = null;
   
    if ((result =getCachedResultSet()) == null) {
    	setErrorMCW();
    	ret = false;
    } else 
    setNormalMCW(result);
    
    m_bInitialized = true;
    setPreferredRowsOnScreen();
    return ret;
  }

  /**
   * The tooltip is installed either way; the column is hidden only when disableColumn is false.
   */
  protected void enableToolTips(int colIdx, boolean disableColumn) {
   SpreadTable spreadTable = m_multColWidget.getTable();
   Grid grid = spreadTable.getGrid();
   if (!disableColumn) {
   	  spreadTable.setColumnVisible(colIdx,false);
   }
   grid.setToolTipValue(new VtcxMCWToolTip(colIdx));
  }

  public void setDirty() {
       synchronized ( DirtyDataLock ) {
           m_Dirty = true;
      }
  }

   /**
    * The lock is held through the whole refresh, so a setDirty() made meanwhile waits and is not
    * lost. If refreshData throws, the flag-clearing line is skipped and the view stays dirty.
    */
   void redisplayDataInternal(int backTrackDays){
       synchronized( DirtyDataLock ) {
           if ( m_Dirty ) {
               VxxtTRACE.out(this.getClass().getName() + " refreshing data..." );
               refreshData(backTrackDays);
               VxxtTRACE.out(this.getClass().getName() + " data refreshed" );
           }
           m_Dirty = false;
       }
   }

  public void redisplayData(int backTrackDays) {
     if(!m_asyncRefresh)
        redisplayDataInternal(backTrackDays);
     else
        new VtcxViewDisplayHelper(this, backTrackDays).refresh();
  }

  protected void showCorbaExceptionAlert(SystemException exp) {
        CommonPane.showCorbaExceptionAlert(exp);
  }

  protected void showCriticalError(String message) {
        CommonPane.showCriticalError(message);
  }
  
  protected void showCaution(String message) {
        CommonPane.showCaution(message);
  }

  protected void showNote(String message) {
        CommonPane.showNote(message);
  }

  /**
   * CORBA system exceptions get the CORBA alert; anything else is shown as a critical error using
   * its message.
   */
  protected void setAsynchronousException(Exception exception) {
     if(exception instanceof SystemException) {
        showCorbaExceptionAlert((SystemException) exception);
     } else {
        showCriticalError(exception.getMessage());
     }
  }

  /**
   * Hook called at the end of init(); the default does nothing.
   */
  public void setPreferredRowsOnScreen() {
  }
  /**
   * Does nothing before init(). It holds refreshDone, so it never overlaps doCleanUp(). A null
   * result releases the old set and switches to the error table, only once. Coming back from
   * error rebuilds the whole widget. Otherwise the old set is released (which also clears rows)
   * before the new one is loaded. Repaints are frozen while the rows are released.
   */
  public void refreshData(int backTrackDays) {
    if ( !hasBeenInitialized() ) return;
    synchronized ( refreshDone ) {
	VdbCachedResultSet result = null;
 	if ((result = getCachedResultSet()) == null) {
		if (!m_isDataSourceError) {
		  // The rows are cleared by the release, so painting waits as for a reload.
		  m_multColWidget.freezeRepaints();
		  try {
		    releaseCachedResultSet();
		  } finally {
		    m_multColWidget.unfreezeRepaints();
		  }
		  setErrorMCW();
		}
		return;
	}
	// Leaving error mode builds a whole new widget, because the error widget has only one column
	// and a different selection model.
	if (m_isDataSourceError) {
	  setNormalMCW(result);
          autoResizeColumns();
	} else {
	   m_multColWidget.freezeRepaints();
           try {
	      releaseCachedResultSet();
	      // The new rows are loaded only after the release, because the release clears the rows.
	      m_ds.replaceDataSet(result);
	   } finally {
              // Repaints are unfrozen and columns resized even if the load throws.
              m_multColWidget.unfreezeRepaints();
              autoResizeColumns();
	      m_multColWidget.repaint();
	   }
	}
   }
  }
  /**
   * After this call, init() builds from scratch. The resize flag is not reset, so columns are not
   * auto-sized again.
   */
  public void doCleanUp() {
    synchronized (refreshDone ) {
        releaseCachedResultSet();
        if (m_multColWidget != null ) {
            m_multColWidget.doCleanup();
            m_multColWidget = null;
        }

        if (m_ds != null ) {
            m_ds.clearData();
            m_ds = null;
        }
        m_bInitialized = false;
    }
  }

  public EMMultiColumnWidget getMultColWidget() {
  	return m_multColWidget;
  }

  public EMDataSource getDataSource() {
  	return m_ds;
  }

  public abstract Selection[] getSelectedItems();
  
  /**
   * True only for a normal table holding at least one row.
   */
  public boolean isDataAvailable() {
  if (m_isDataSourceError)
      return false;
  if (m_ds != null) {
      if (m_ds.getRowCount() > 0)
          return true;
  }
  return false;
  }

  /**
   * Also asks the subclass for its selection, and counts a null or empty array as nothing
   * selected.
   */
  public boolean isDataSelected() {
  if (m_isDataSourceError)
      return false;
  if (m_ds != null) {
    if (m_ds.getRowCount() > 0) {
        Selection[] selItems = getSelectedItems();
        if ((selItems != null) && (selItems.length > 0)) {
            return true;
        }
        return false;
    }
  }
  return false;
  }

  public boolean doPrint(PrintGraphics graphics) throws PrintJobException {
        return m_multColWidget.doPrint(graphics);
  }

  /**
   * State 0 and any unknown state are shown as critical errors, 1 as a caution and 2 as a note.
   */
  public void setException(PrintJobException exception) {
        switch ( exception.getState() ) {
           case 0:
                showCriticalError(exception.getMessage());
                break;
           case 1:
                showCaution(exception.getMessage());
                break;
           case 2:
                showNote(exception.getMessage());
                break;
           default:
                showCriticalError(exception.getMessage());
        }
  }

  public boolean cancelPrint() {
        return m_multColWidget.cancelPrint();
  }

  public String getTitle() {
        // A single space is returned as both the print title and the save dialog title.
        return new String(" ");
  }

  public String getSaveDialogTitle() {
        return new String(" ");
  }

  public boolean doSaveToFile(File file) {
        return m_multColWidget.doSaveToFile(file);
  }

/**
 * method to get the data source shown when no result set is available
 */
  protected EMDataSource getDataSourceForError() {
	// One column and two rows, all read from the message bundle.
	String errorMessageColumn[] = new String[1];
	errorMessageColumn[0] = msgBundle.getMessage("5350", false);
	String errorMessageItems[][] = new String[2][1];
	errorMessageItems[0][0] = msgBundle.getMessage("5351", false);
	errorMessageItems[1][0] = msgBundle.getMessage("5352", false);
        return new EMDataSource(errorMessageColumn,errorMessageItems);
  }

/** 
* abstract methods to be implemented
*/

  protected abstract Vector getColumnVector();

  protected abstract VdbCachedResultSet getCachedResultSet();

  protected abstract void releaseCachedResultSet(VdbCachedResultSet result);

  /**
   * Does nothing when there is no data source. A SystemException from the subclass is traced at
   * level 4 and swallowed, and the rows are cleared in every case.
   */
  protected void releaseCachedResultSet() {
    if (m_ds != null) {
        try {
	    VdbCachedResultSet result = m_ds.getVdbCachedResultSet();
	    if (result != null) this.releaseCachedResultSet(result);
            // Skipped when the subclass release throws, though the rows are still cleared.
            m_ds.resultSetReleased();  
	} catch(SystemException exp) {
		VxxtTRACE.out("Exception:: releasing cached result set:" + exp.toString(),4);
	} finally {
	    this.clearRows(); 
	}
    }
  }

  protected abstract String[] getColumnHeaders();

  protected abstract void setColumnCellInputHandlers();

  public void setCurrentContext() {
  } 

        //used by GridRowSelectListener
  public void rowSelecting(GridEvent gridEvent) {
  }

  /**
   * This view is made the current selection component before listeners are told, so they read this
   * view's selection.
   */
  public void rowSelected(GridEvent gridEvent) {
        getSelectionManager().setCurrentSelectionComponent(this);
        getSelectionManager().selectionChanged();
  }

  public void rowDeselecting(GridEvent gridEvent) {
  }

  /**
   * Only notifies; the current selection component stays as it is.
   */
  public void rowDeselected(GridEvent gridEvent) {
        getSelectionManager().selectionChanged();
  }

    /**
     * Called by VtcxViewCIHandler for a single click, and before the popup menu is built; the
     * default does nothing.
     */
    protected void mouseClicked(int mouseClickedOnRow) {
    }

    protected void mouseDoubleClicked(int mouseClickedOnRow) {
    }

    /**
     * Returning null, as the default does, means no popup menu is shown.
     */
    protected PopupCommandMenu getRightMouseMenu(GridSelection gridSelection, int column, int row) {
		return null;
  }
  
  protected SelectionManager getSelectionManager() {
    return CommonPane.getSelectionManager();
  }

  protected SystemCommandAdapter getCommandAdapter() {
        return CommonPane.getCommandAdapter();
  }
  
  protected EMClientRegistry getEMClientRegistry() {
    return CommonPane.getEMClientRegistry();
  }

  protected VxxOEMKey getEMKey() {
    return CommonPane.getEMKey();
  }
    /**
     * Runs the dirty-checked refresh away from the caller's thread. Only SystemException is
     * reported through setAsynchronousException; any other exception leaves run() unreported.
     */
    class VtcxViewDisplayHelper implements Runnable {
        private VtcxView m_view;
        private int m_backTrackDays;
        
        VtcxViewDisplayHelper(VtcxView view, int backTrackDays) {
            m_view = view;
            m_backTrackDays = backTrackDays;
        }
        
        void refresh() {
            // fall back to a plain thread when the console worker is unavailable
            try {
                ConsoleComponent.getWorker().setWork(this);
            } catch (Exception e) {
                new Thread(this).start();
            }
        }
        
        public void run() {
            VxxtTRACE.out("Refreshing history in background thread...");
            try {
                m_view.redisplayDataInternal(m_backTrackDays);
            } catch(SystemException exp) {
                m_view.setAsynchronousException(exp);
            }
        }

    }

 
/**
    * @return MenuFactoryAdapter for the default client runtime
	*/
	public MenuFactoryAdapter getMenuFactoryAdapter(){ return MenuFactoryAdapter.getInstance(ClientRuntime.getDefault()); }

}
