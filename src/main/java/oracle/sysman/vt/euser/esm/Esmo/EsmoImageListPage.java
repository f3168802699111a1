package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridSelection;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminRowSelectCellInputHandler;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The page listens to its own add and remove buttons and popup menu items (ActionListener), to
 * resizing of both grids (ComponentListener) and to row selection in both grids
 * (GridRowSelectListener); createGrid and the button panel builders register it.
 */
public abstract class EsmoImageListPage
       extends                     EsmoPropertyPage
       implements                  ActionListener, ComponentListener, GridRowSelectListener
{
  /**
   * Pixel width given to column 0, the image column, of each grid, and to column 2 of four-column
   * grids; the width methods subtract it from the grid's inner width before sharing out the rest.
   */
  protected int                    IMAGE_COL_WIDTH = 22;
  /**
   * Found lazily by checkPS; stays null while the page has no EsmoPropertySheet ancestor, and then
   * getImageLoader returns null.
   */
  protected EsmoPropertySheet      _ps = null;

  /**
   * Both flags become true in initializePage when the matching fetched list is non-empty, and are
   * cleared only by initializePage(true); they decide which panels are shown.
   */
  protected boolean                m_availableDSPopulated = false;
  protected boolean                m_selectedDSPopulated = false;

  protected LWLabel                availableLabel;
  protected Grid                   availableGrid;

  protected EwtContainer           m_topPanel = null;
  protected EwtContainer           m_availablePanel = null;
  protected EwtContainer           m_selectedPanel = null;
  protected EwtContainer           m_middlePanel = null;
  protected EwtContainer           m_emptyPanel = null;


  protected LWLabel                selectedLabel;
  protected Grid                   m_selectedGrid;
  protected PushButton             removeButton;
  protected PushButton             addButton;
  protected ImageLoader            m_imgContainer;
  protected AdminGridAndColHeadDataSource selectedDS = null;
  protected AdminGridAndColHeadDataSource   availableDS = null;

  /**
   * Used to gate add and remove with testApply and to reach the app component that shows fetch
   * errors.
   */
  private EsmoPageControl          m_pageControl = null;
  private VtaMenuFactory           m_menuFactory = null;

  /**
   * Holds the items granted by the current add; it is emptied before the move and again right
   * after setClientApply, so it has content only while that hook runs.
   */
  protected EsmoEdObjectList       grantSelectionDS = new EsmoEdObjectList();
  /**
   * Holds the items revoked by the current remove; filled only after verifyLegalRevoke approves
   * and emptied after setClientRevoke.
   */
  protected EsmoEdObjectList       revokeSelectionDS = new EsmoEdObjectList();
  /**
   * Rows picked for removal are gathered here before verifyLegalRevoke runs, so an override can
   * inspect what is about to be revoked.
   */
  protected EsmoEdObjectList       testRevokeSelectionDS = new EsmoEdObjectList();

  /**
   * Raw lists fetched by setDataSourceItems; the available one is set to null when its fetch
   * reports an empty list.
   */
  private   DataSource             m_availableDataSourceItems = null;
  private   DataSource             m_selectedDataSourceItems = null;

  /**
   * This class only reads it: originalAvailableItem copies it into a String[] and treats a null
   * value as no match.
   */
  protected Vector                 m_originalAvailableList = null;
  /**
   * Rebuilt by get2dSelectedDataSourceItems as String[2] pairs, while onPressedAddButton appends
   * the plain objects it adds, so entries can be either type; originalSelectedItem handles both.
   */
  protected Vector                 m_originalSelectedList = null;

  /**
   * One instance lays out the page, the missing-data panel, the grid panels and the horizontal
   * button panel; GridBagLayout keeps constraints per component, so each added component carries
   * its own.
   */
  protected GridBagLayout          m_gbl;

  protected String                 m_sPackage = "oracle.sysman.resources";

  public static final int          VERT_BUTTON_PANEL = 0;
  public static final int          HORZ_BUTTON_PANEL = 1;

  /**
   * The layout is only created here; it is installed by onCreateHorizButtonsPage or
   * onCreateAvailableOnlyPage.
   */
  public EsmoImageListPage(EsmoPageControl pageControl, String title, boolean help)
  {
    super(pageControl, title, help);
    m_pageControl = pageControl;
    m_gbl = new GridBagLayout();
  }

  /**
   * Same as the three-argument form with help set to false.
   */
  public EsmoImageListPage(EsmoPageControl pageControl, String title)
  {
    this(pageControl, title, false);
  }

  /*
   * Connect to the enclosing EsmoPropertySheet if possible
   */
  private void checkPS() {
    // Connect to the PropertySheet
    if(_ps == null) {
      // Walks up the parent chain from this page and keeps the first EsmoPropertySheet ancestor;
      // when none is found _ps stays null and the walk is repeated on the next call.
      Component comp = this;
      while((comp = comp.getParent())!= null) {
        if(comp instanceof EsmoPropertySheet) {
          _ps = (EsmoPropertySheet) comp;
          break;
        }
      }
    }
  }

  /**
   * The loader comes from the enclosing property sheet, so a page not yet added to one gets null
   * here, and that null is what getDataSource receives.
   */
  protected ImageLoader getImageLoader() {
    checkPS();
    if(_ps != null) {
      return _ps.getLoaderForImage();
    } else {
      return null;
    }
  }

  // Override these methods for AdminDataList Hookup
  protected abstract DataSource getAvailableDataSourceItems(boolean reload)
                                throws EsmcEdClientException;

  /**
   * Subclasses signal an empty list by throwing EsmcEdClientException with hint ESMC_NODATA, which
   * setDataSourceItems and onPressedAddButton treat as no error.
   */
  protected abstract  DataSource getSelectedDataSourceItems()
                                throws EsmcEdClientException;

  protected DataSource get2dSelectedDataSourceItems()
            throws EsmcEdClientException
  {
    String[]    item;
    String      strData, strCustom;
    // The fetch runs before m_originalSelectedList is replaced, so an exception leaves the
    // previous list in place.
    DataSource  ds = getSelectedDataSourceItems();
    // A null result still resets the list to an empty Vector.
    m_originalSelectedList = new Vector();

    if(ds != null)
    {
      // The count is read once, so the loop covers the items present at the start.
      final int max_count = ds.getItemCount();
      for(int i=0; i < max_count; i++)
      {
        item = new String[2];
        strData = (String)ds.getData(i);
        // Second value of each pair is column 0 of the item, the same thing the default
        // getCustomDataItem returns; example: item "SCOTT" with column 0 "x" is stored as
        // {"SCOTT", "x"}.
        strCustom = (String)ds.getData(i, 0);
        item[0] = strData;
        item[1] = strCustom;
        m_originalSelectedList.addElement((Object)item);
      }
    }
    else
      debug("getSelectedDataSourceItems returned unassigned data..");

    // The pairs go only into m_originalSelectedList; the caller gets the source unchanged.
    return ds;
  }

/*
 * cleanup
 *
 * Ensures all Data Source elements from prior lists are zeroed
 */
  protected void cleanup()
  {
    debug("cleanup: enter..");
    // Null checks cover pages whose panels were never built; an available-only page never creates
    // selectedDS.
    if(selectedDS != null)
      removeAllDataSourceElements(selectedDS);
    if(availableDS != null)
      removeAllDataSourceElements(availableDS);
  }

/*
 * initializePage
 *
 * Initializes the ListBox contents for both available and selected
 * data item endpoints.
 */
  protected void initializePage(boolean clearSelected)
  {
    int                     i, k;
    String                  item, nxt;
    Vector                  vec;
    String[]                pickedList = null;
    String                  dataItem0 = null;

    debug("initializePage: enter..");

    // When false, neither grid is emptied and both flags keep their values, so the fetched rows
    // are passed to the display methods on top of what the grids already hold.
    if(clearSelected)
    {
      cleanup();
      m_selectedDSPopulated = false;
      m_availableDSPopulated = false;
    }

    // Assure Data Source is initialized to available content.
    setDataSourceItems();

    /*
     * Fill up the Selected List Data Source
     *
     * Set the First of the Multiple Image selectedList content elements
     * to the Selected List ImageListBox.
     */
    if( m_selectedDataSourceItems != null &&
      m_selectedDataSourceItems.getItemCount() > 0 )
    {
      // This flag and m_availableDSPopulated are set to true here and reset when the page is
      // cleared. dataVisible reads them.
      m_selectedDSPopulated = true;
      // Holds the first value of each selected item so the available loop can hide matches;
      // entries stay null when getNumSelectedColumns returns less than 1, and
      // equalsIgnoreCase(null) is false, so such entries never match.
      pickedList = new String[m_selectedDataSourceItems.getItemCount()];

      for(i=0; i < m_selectedDataSourceItems.getItemCount(); i++)
      {
        vec = new Vector();

        // The default column count is 1, giving one-entry vectors.
        if(getNumSelectedColumns() >= 1)
        {
          nxt = (String)m_selectedDataSourceItems.getData(i);
          vec.addElement(nxt);
          dataItem0 = nxt;
          debug("adding ["+nxt+"]..");
          pickedList[i] = dataItem0;
        }

        // With two columns the vector holds the data, the custom item and, when
        // getDNFromDataSourceItems is not null, a DN, so it can reach three entries.
        if(getNumSelectedColumns() == 2)
        {
          debug("filling 2 columns..");
          nxt = getCustomDataItem(m_selectedDataSourceItems, i);
          debug("adding ["+nxt+"]..");
          vec.addElement(nxt);

          // Optional DN string
          nxt = getDNFromDataSourceItems(m_selectedDataSourceItems, i);
          if(nxt != null)
            vec.addElement(nxt);
        }

        // The default handler adds only one- or two-entry vectors to selectedDS; an override
        // decides what a three-entry vector shows.
        displayCustomSelectedItems(vec);
      }
    }

    /*
     * Fill up the Available List Data Source
     *
     * Set the First of the Multiple Image availableList content elements
     * to the Available List ImageListBox.
     */
    if(m_availableDataSourceItems != null &&
      m_availableDataSourceItems.getItemCount() > 0 )
    {
      // Set before filtering, so it stays true even if every available item turns out to be
      // already selected and hidden.
      m_availableDSPopulated = true;
      for(i=0; i < m_availableDataSourceItems.getItemCount(); i++)
      {
        vec = new Vector();

        if(getNumAvailableColumns() >= 1)
        {
          debug("initializePage: one column to fill..");
          item = (String)m_availableDataSourceItems.getData(i);
          debug("adding ["+item+"]..");
          vec.addElement(item);
        }

        // 2nd data item is OPTIONAL.
        if(getNumAvailableColumns() == 2)
        {
          debug("initializePage: two columns to fill..");
          item = getCustomDataItem(m_availableDataSourceItems, i);
          debug("adding ["+item+"]..");
          vec.addElement(item);

          // Optional DN string
          item = getDNFromDataSourceItems(m_availableDataSourceItems, i);
          if(item != null)
            vec.addElement(item);
        }

        /*
         * Don't allow assigned items to show up in available list!
         * showIt is set when the item is already assigned.
         */
        boolean showIt;
        // Requires getNumAvailableColumns to return at least 1; otherwise the vector is empty and
        // elementAt throws.
        String dataItem = (String)vec.elementAt(0);
        if(pickedList != null)
        {
          showIt = false;
          for(k = 0; k < pickedList.length; k++)
          {
            // The match ignores case: with "ADMIN" selected, an available "admin" is left out of
            // the available grid.
            if(dataItem.equalsIgnoreCase(pickedList[k]))
            {
              debug("initializePage: Not including item ["+
                dataItem+"] in Availiable List");
              showIt = true;
              break;
            }
          }
        }
        else
          showIt = false;

        if(!showIt)
        {
          debug("initializePage: displayCustomAvailableItems..");
          displayCustomAvailableItems(vec);
        }
        else
        {
          debug("initializePage: item NOT to be diaplayed..");
        }
      }
    }

    // If we are allowing empty selected list, just display the panels
    if(!showMessageOnEmptyData()) {
      showDataSourcePanels();
    } else {
      // If either grid has some data in it
      if(dataVisible()) {
        showDataSourcePanels();
      }
      // If there is no data in either it is a general error place a message on all panels
      else if(emptyMessageOnAllPanels()) {
        // Reached when both lists were empty and emptyMessageOnAllPanels is true, its default.
        showMissingDataPanel();
      }
      // Show a missing data panel on the side missing the data
      else {
        // Hides both grids and the buttons and shows the missing-data panel instead.
        showMissingSelectedPanels();
      }
    }
    // Needed so the layout is recomputed after the visibility changes above.
    this.validate();
  }

  /**
   * Returns false on every path: the only assignment copies the result of a nested call made with
   * reload false, and that call cannot recurse further.
   */
  private boolean setDataSourceItems(boolean reload, int previousError)
  {
    boolean bResult = false;
    debug("setDataSourceItems: enter ["+previousError+"]..");

    try
    {
      // If this call throws anything but an empty-list error, the next line is skipped and
      // m_selectedDataSourceItems keeps whatever it held before (null the first time).
      try
      {
        m_availableDataSourceItems = getAvailableDataSourceItems(reload);
      }
      catch(EsmcEdClientException ece)
      {
        // Only an empty-list error is tolerated for the available fetch; the selected fetch below
        // still runs after it.
        if(ece.hint != EsmcEdClientException.ESMC_NODATA)
          throw ece;
        debug("setDataSourceItems: empty available list fetched..");
        m_availableDataSourceItems = null;
      }
      m_selectedDataSourceItems = get2dSelectedDataSourceItems();
    }
    catch(EsmcEdClientException ece)
    {
      // An empty selected list is not reported; m_selectedDataSourceItems keeps its earlier value.
      if(ece.hint == EsmcEdClientException.ESMC_NODATA)
      {
        debug("initializePage: empty list fetched..");
      }

      /*
       * Report operation failures, and avoid insane loops
       */
      else if(m_pageControl != null)
      {
        EsmoAppComponent acp = m_pageControl.getAppComponent();
        String strErr = ece.message;
        int prevError = ece.getAdditionalError();

        // previousError is 0 or more only in the retry call, so a retry that fails with the same
        // additional error code is logged instead of shown a second time; example: code 5 is
        // shown, the cached retry fails with 5 again and only a debug line follows.
        if(previousError >= 0 && prevError == previousError)
          debug("setDataSourceItems: error acknowledged..");
        else
        {
          debug("setDataSourceItems: "+strErr);
          acp.showOperationErrorMessage(strErr, prevError);
        }
        // One retry at most: it runs only when this call was a reload and caching is supported,
        // and it passes reload false, which stops further retries.
        boolean bCache = cachedReloadSupported();
        if(reload && bCache)
          bResult = setDataSourceItems(false, prevError);
      }
      else
        debug("onPressedAddButton: no page control!");
    }
    return bResult;
  }

  protected boolean cachedReloadSupported()
  {
    // Default means a failed reload is not retried from a cache.
    return false;
  }

  private boolean setDataSourceItems(boolean reload)
  {
    // -1 marks that no earlier error has been shown yet.
    return setDataSourceItems(reload, -1);
  }

  private boolean setDataSourceItems()
  {
    // The plain form used by initializePage always asks for a reload.
    return setDataSourceItems(true);
  }

  protected String getCustomDataItem(DataSource dataSource, int itemNumber)
  {
    // Default second value for two-column rows is column 0 of the item.
    return (String) dataSource.getData(itemNumber, 0);
  }

  protected String getDNFromDataSourceItems(DataSource dataSource, int itemNumber)
  {
    // Optional!
    return null;
  }

  public void initializePage()
  {
    // Public entry empties both grids and resets the populated flags before refilling.
    initializePage(true);
  }

  /*
   * dataVisible
   *
   */
  protected boolean dataVisible()
  {
    // Subclasses change the rule by overriding validDataAvailable, which receives both flags.
    return validDataAvailable( m_availableDSPopulated,
                               m_selectedDSPopulated);
  }

  protected void displayCustomSelectedItems(Vector vec)
  {
    String dataItem0, dataItem1;

    // Only one- and two-entry vectors reach selectedDS; vectors of any other size pass through
    // without being added.
    if(vec.size() == 1)
    {
      dataItem0 = (String)vec.elementAt(0);
      setSelectedListItem(dataItem0);
    }
    else if(vec.size() == 2)
    {
      dataItem0 = (String)vec.elementAt(0);
      dataItem1 = (String)vec.elementAt(1);
      setSelectedListItems(dataItem0, dataItem1);
    }
  }

  /**
   * Receives vectors built by initializePage or a one-entry vector from
   * displayCustomAvailableItem.
   */
  protected abstract void displayCustomAvailableItems(Vector vec);

  protected abstract int getNumAvailableColumns();

  /**
   * Compared with getNumAvailableColumns by columnSizesEquivalent to decide whether moved items
   * need converting.
   */
  protected int getNumSelectedColumns()
  {
    /*
     * options are 1 (legacy) or 2 columns
     */
    return 1;
  }

  /**
   * When equal, items move between grids unchanged; otherwise getSelectedItemFromAvailable or
   * getAvailableItemFromSelected converts them.
   */
  private boolean columnSizesEquivalent()
  {
    return (getNumAvailableColumns() == getNumSelectedColumns());
  }

  /**
   * Returning false shows the grids even when both lists are empty, skipping the missing-data
   * checks.
   */
  protected boolean showMessageOnEmptyData() {
    return true;
  }

  /*
   * emptyMessageOnAllPanels
   *
   * Should return true when want to override the empty
   * condition for Both panels with a message.
   */
  protected boolean emptyMessageOnAllPanels() {
    return true;
  }

  /*
   * validDataAvailable
   *
   * If Any is ok, the OR method is used.
   */
  protected boolean validDataAvailable(boolean bValAvail, boolean bValSel) {
    // Either list with data is enough; an override can return bValAvail && bValSel to require
    // both.
    return (bValAvail || bValSel);
  }

  /**
   * Wraps one value in a vector so it goes through the same display path as the fetched rows.
   */
  protected void displayCustomAvailableItem(String dataItem)
  {
    Vector vec = new Vector();
    vec.addElement(dataItem);
    displayCustomAvailableItems(vec);
  }

  protected void setAvailableListItem(String newItem)
  {
    addDataSourceListItem(availableDS, newItem);
  }

  protected void setAvailableListItem(String column0, String column1)
  {
    // Two-column rows are stored as a String[2], unlike single values, which are stored as plain
    // Strings.
    String strNew[] = {column0, column1};
    addDataSourceListItem(availableDS, strNew);
  }

  protected void setSelectedListItem(String newItem)
  {
    addDataSourceListItem(selectedDS, newItem);
  }

  protected void setAvailableListItems(String[] newItems)
  {
    // Each string becomes its own one-column row.
    for(int i=0; i < newItems.length; i++)
    {
      String item = newItems[i];
      addDataSourceListItem(availableDS, item);
    }
  }

  protected void setSelectedListItems(String column0, String column1)
  {
    String strNew[] = {column0, column1};
    addDataSourceListItem(selectedDS, strNew);
  }

  protected void setSelectedListItems(String[] newItems)
  {
    for(int i=0; i < newItems.length; i++)
    {
      String item = newItems[i];
      addDataSourceListItem(selectedDS, item);
    }
  }

/*
 * getListItems
 *
 * Description:
 *  This method creates a String[] from the Data Source Object
 *  of a Grid object so that this content can be more easily
 *  used by callers. Note for simplicity, one level of data
 *  depth is assumed.
 */
  protected String[] getListItems(AdminGridAndColHeadDataSource adg)
  {
    String[] list = null;
    Object itemObject;

    if(adg != null)
    {
      Vector vec = new Vector();

      int numItems = adg.getRowCount();
      for(int i=0; i < numItems; i++)
      {
        // Each row is cast to String, so this form expects one-column rows; null rows are skipped,
        // and the result is null rather than an empty array when adg is null or nothing is left.
        itemObject = getDataSourceListItem(adg, i);

        if(itemObject != null)
        {
          String strItem = (String)itemObject;
          vec.addElement(strItem);
        }
      }

      int max = vec.size();
      if(max > 0)
      {
        list = new String[max];
        vec.copyInto(list);
      }
    }
    return list;
  }

/*
 * Convert Version of Above:
 */
  protected String[] getListItems(EsmoEdObjectList edl, int iColumns)
  {
    // The result has one entry per list element; an empty list gives an empty array, not null.
    int max = edl.size();
    String[] strList = new String[max];
    int i;

    // With two columns each element is expected to be a String; with any other count each must be
    // a String[], of which only element 0 is kept, so {"A", "B"} becomes "A".
    if(iColumns == 2)
    {
      for(i=0; i < max; i++)
      {
        Object objCity = edl.elementAt(i);
        strList[i] = (String)objCity;
      }
    }
    else
    {
      for(i=0; i < max; i++)
      {
        Object objCity = edl.elementAt(i);
        String[] strSrc = (String[])objCity;
        strList[i] = strSrc[0];
      }
    }
    return strList;
  }

  /*
   * ====== EsmoEdObjectList Multi Obj Adjust ====
   */


  protected String[][] getMultiListItems(EsmoEdObjectList edl, int columns,
    boolean bAdjustMightBeReq)
  {
    String[][]  strArrOut = null;
    String[]    strArrIn = null;

    int     colsNow = 0;

    // Multiple can only be redefined as this
    int     cols = 2;

    // Only column counts above 2 are processed; anything else returns null.
    if(columns > 2)
    {
      int max = edl.size();
      strArrOut = new String[max][cols];

      int i, iColNow;
      for( i = 0; i < max; i++ )
      {
        Object objCity = edl.elementAt(i);

        String[] strItem = (String[])objCity;
        // Each element must be a String[]; one whose length is not 2 leaves its output row null.
        iColNow = strItem.length;

        //preprocess item
        if(iColNow != cols)
        {
          debug("getMultiListItems: urecognized multi-item type!");
        }
        else
        {
          // With the flag false, the adjusted pair is kept only when it passes
          // validMultiListItems; otherwise, or with the flag true, the original pair is used.
          if(!bAdjustMightBeReq)
          {
            strArrIn = adjustForDataSourceStore(strItem);
            if(validMultiListItems(strArrIn))
              strArrOut[i] = strArrIn;
            else
              strArrOut[i] = strItem;
          }
          else
            strArrOut[i] = strItem;
        }
      }
    }
    else
      debug("invalid colomn count!");

    return strArrOut;
  }

  private boolean validMultiListItems(String[] strArr)
  {
    boolean bRet = false;

    // A pair counts as valid only with exactly two entries, both non-null.
    if(strArr != null && strArr.length == 2)
      if(strArr[0] != null && strArr[1] != null)
        bRet = true;

    return bRet;
  }

  // Legacy safe
  protected String[][] getMultiListItems(EsmoEdObjectList edl, int columns)
  {
    // Passes false, so adjustForDataSourceStore is applied to each pair.
    return getMultiListItems(edl, columns, false);
  }

/*
 * adjustForDataSourceStore:
 *
 * Virtual method to allow transform of String[] items retrieved from an
 * EsmoEdObjectList, so that an alternately formatted set of strings
 * may be returned.
 */
  protected String[] adjustForDataSourceStore(String[] strArr)
  {
    // Default no change
    return strArr;
  }

/*
 * getSelectedListItems
 *
 * Gets all items which reside in the DataSource of the selectedList Grid.
 *
 */
  protected String[] getSelectedListItems()
  {
    String[] strList;

    // Uses the one-column form, so the result is null when the selected grid is empty.
    strList = getListItems(selectedDS);

    return strList;
  }

/*
 * getAvailableListItems
 *
 * Gets all items which reside in the DataSource of the availableList Grid.
 *
 */
  protected String[] getAvailableListItems()
  {
    String[] strList;
    // Requires the available panel to have been built, since both availableGrid and availableDS
    // are read without checks.
    int numCols = availableGrid.getColumnCount();

    // A two-column grid goes through getListItems, which drops null rows and returns null when
    // empty; other column counts give an array of exactly the row count that can hold nulls.
    if(numCols == 2)
      strList = getListItems(availableDS);
    else
    {
      int numItems = availableDS.getRowCount();
      strList = new String[numItems];

      for(int i=0; i < numItems; i++)
        strList[i] = (String)getDataSourceListItem(availableDS, i);
    }
    return strList;
  }

/*
 * getGrantSelectionListItems
 */
  protected String[] getGrantSelectionListItems()
  {
    debug("getGrantSelectionListItems");
    // Column count comes from selectedDS, which must exist; grantSelectionDS has entries only
    // while setClientApply runs, so this is meant for that hook.
    int numCols = selectedDS.getColumnCount();
    return getListItems(grantSelectionDS, numCols);
  }

/*
 * getRevokeSelectionListItems
 */
  protected String[] getRevokeSelectionListItems()
  {
    debug("getRevokeSelectionListItems");
    // revokeSelectionDS has entries only while setClientRevoke runs, so this is meant for that
    // hook.
    int numCols = selectedDS.getColumnCount();
    return getListItems(revokeSelectionDS, numCols);
  }

  /**
   * Used as the group box title of the available panel.
   */
  protected abstract String getAvailableGridName();

  /**
   * Used as the group box title of the selected panel.
   */
  protected abstract String getSelectedGridName();

  protected AdminGridAndColHeadDataSource  getAvailableDataSource(ImageLoader imgLdr)
  {
    debug("getAvailableDataSource: enter..");
    // With the default id of -1 and the default no-op setDataSourceFirstImage, no first image is
    // set.
    return getDataSource(imgLdr, getAvailableDataSourceImgID());
  }

  protected AdminGridAndColHeadDataSource  getSelectedDataSource(ImageLoader imgLdr)
  {
    return getDataSource(imgLdr, getSelectedDataSourceImgID());
  }

  private void addAvailableOnlyDataSourcePanel()
  {
    debug("addAvailableOnlyDataSourcePanel: enter..");
    // Also assigns availableDS and availableGrid as side effects of building the panel.
    m_availablePanel = createAvailableGridPanel();
    // Hidden until initializePage chooses which panels to show.
    m_availablePanel.setVisible(false);
    addComponent(this, m_availablePanel, 11, 1,
      2, 10, -1, -1,
        new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
  }

  private void addTopPanel()
  {
    debug("addTopPanel: enter..");
    // The default returns null, so most pages get no top panel.
    m_topPanel = getTopPanel();

    if (m_topPanel == null)
    {
      debug("addTopPanel: no extra top panel..");
    }
    else
    {
      debug("addTopPanel: found a panel to add..");
      GridBagConstraints c = new GridBagConstraints();
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.BOTH;
      // REMAINDER puts the top panel on its own row across the full width.
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.weightx = 1.0;
      // Zero vertical weight leaves extra height to the grid panels below.
      c.weighty = 0.0;
      c.insets = new Insets(0, 0, 0, 0);
      ((GridBagLayout)getLayout()).setConstraints(m_topPanel, c);
      // Hidden until showDataSourcePanels or showMissingSelectedPanels makes it visible.
      m_topPanel.setVisible(false);
      add(m_topPanel);
    }
  }

/*
 * getTopPanel()
 *
 * Default no -extra- top panel
 */
  protected EwtContainer getTopPanel()
  {
    return null;
  }

  private void addHorizDataSourcePanels()
  {
    debug("addHorizDataSourcePanels: enter..");
    // Creates both grids and their data sources, so this must run before initializePage fills
    // them.
    m_availablePanel = createAvailableGridPanel();
    m_availablePanel.setVisible(false);

    m_selectedPanel = createSelectedGridPanel();
    m_selectedPanel.setVisible(false);

    // Overwrites addButton and removeButton with the up and down arrow buttons.
    m_middlePanel = createHorizButtonGridPanel();
    m_middlePanel.setVisible(false);

    // Replaces the panel made by addMissingDataPanel just before; this instance is the one placed
    // on the page.
    m_emptyPanel = createMissingDataPanel();
    m_emptyPanel.setVisible(false);

    addComponent(this, m_emptyPanel, 10, 1,
      2, 0, -1, -1,
        new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

    addComponent(this, m_availablePanel, 10, 1,
      2, 0, -1, -1,
        new Insets(0,0,0,0), 0, 0, 1.0, 1.0);

    addComponent(this, m_middlePanel, 10, 0,
      2, 0, -1, -1,
        new Insets(0,0,0,0), 0, 0, 1.0, 0.1);
    addComponent(this, m_selectedPanel, 10, 1,
      1, 0, -1, -1,
        new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
  }

  /*
   * showDataSourcePanels
   */
  protected void showDataSourcePanels()
  {
    // Null checks let the same method serve the available-only layout, which has no selected,
    // middle or top panel.
    if(m_emptyPanel != null)
      m_emptyPanel.setVisible(false);

    if(m_topPanel != null)
      m_topPanel.setVisible(true);

    if(m_availablePanel != null)
      m_availablePanel.setVisible(true);

    if(m_selectedPanel != null)
      m_selectedPanel.setVisible(true);

    if(m_middlePanel != null)
      m_middlePanel.setVisible(true);
  }

/*
 * showMissingSelectedPanels
 */
  protected void showMissingSelectedPanels()
  {
    // The top panel stays visible even when the grids are replaced by the message.
    if(m_topPanel != null)
      m_topPanel.setVisible(true);

    if(m_emptyPanel != null)
      m_emptyPanel.setVisible(true);

    if(m_availablePanel != null)
      m_availablePanel.setVisible(false);

    if(m_selectedPanel != null)
      m_selectedPanel.setVisible(false);

    if(m_middlePanel != null)
      m_middlePanel.setVisible(false);
  }

/*
 * addMissingDataPanel
 *
 * Waits to be shown until empty data case
 */
  protected void addMissingDataPanel()
  {
    // Created hidden and not yet added to the page; showMissingDataPanel adds it when both lists
    // are empty.
    m_emptyPanel = createMissingDataPanel();
    m_emptyPanel.setVisible(false);
  }

  protected void showMissingDataPanel()
  {
    // Requires m_emptyPanel, which both build methods create; AWT removes a component from its
    // current parent before adding it, so repeated calls do not duplicate it, and the grid panels
    // are not hidden here.
    addComponent(this, m_emptyPanel, 10, 1,
      2, 0, -1, -1,
        new Insets(0,0,0,0), 0, 0, 1.0, 1.0);
    m_emptyPanel.setVisible(true);
  }

  /**
   * Must run before initializePage: it builds the top panel, the missing-data panel, both grids
   * and the buttons.
   */
  protected void onCreateHorizButtonsPage()
  {
    debug("onCreateHorizButtonsPage: enter..");
    // Assure the 'Gridbag' constraint layout is consistial
    setLayout(m_gbl);

    addTopPanel();
    addMissingDataPanel();
    addHorizDataSourcePanels();
  }

  /**
   * Builds no selected grid and no buttons, so selectedDS, m_selectedGrid, addButton and
   * removeButton stay null on this layout.
   */
  protected void onCreateAvailableOnlyPage()
  {
    // Assure the 'Gridbag' constraint layout is consistial
    setLayout(m_gbl);

    debug("onCreateHorizButtonsPage: enter..");
    addAvailableOnlyDataSourcePanel();
    addMissingDataPanel();
  }

  protected EwtContainer createMissingDataPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(m_gbl);
    debug("createMissingDataPanel: enter..");

    // Text comes from an overridable method, so subclasses set the message without rebuilding the
    // panel.
    String msg = getNoDataAvailableMessage();
    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), msg);

    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.gridwidth = GridBagConstraints.REMAINDER;
    // Horizontal fill lets the word-wrapped label use the panel's full width.
    c.fill = GridBagConstraints.HORIZONTAL;
    c.weightx = 1;
    c.weighty = 1;
    c.insets = new Insets(5, 5, 0, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(label, c);
    panel.add(label);

    return panel;
  }

/*
 * createAvailableGridPanel
 *
 * Creates a vertical selection panel, with available items to select.
 */
  protected EwtContainer createAvailableGridPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(m_gbl);
    // Assigns availableDS and availableGrid as side effects; the loader can be null when the page
    // is not yet inside a property sheet.
    availableDS = getAvailableDataSource(getImageLoader());
    panel.setBorderPainter(UIManager.createGroupBoxPainter(getAvailableGridName()));
    availableGrid = createGrid(availableDS);

    // Four column sources carry a second image column
    int numColumns = availableDS.getColumnCount();
    if (numColumns == 4)
    {
      availableGrid.setColumnPainter(2,
        new FixedAlignmentPainter(new ImagePainter(null, 0)));
    }

    // Header, when present, goes above the scroll box on its own full-width row.
    ScrollBox gridSb = new ScrollBox(availableGrid, 0, 0);
    Header availHeader = getAvailableHeader();
    if (availHeader != null)
    {
      GridBagConstraints c = new GridBagConstraints();
      c.weightx = 1;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.insets = new Insets(0, 0, 0, 0);
      ((GridBagLayout)panel.getLayout()).setConstraints(availHeader, c);
      panel.add(availHeader);
    }
    addComponent(panel, gridSb, 10, 1,
      1, 0, -1, -1,
        new Insets(2,2,2,2), 0, 0, 1.0, 1.0);

    return panel;
  }

  /*
   * getAvailableHeader
   */
  protected Header getAvailableHeader()
  {
    return null;
  }

  protected String getNoDataAvailableMessage() {
    // The label of the missing-data panel shows whatever this returns.
    return "TEST";
  }

/*
 * createSelectedGridPanel
 *
 * Creates a vertical selection panel, with the selected items.
 */
  protected EwtContainer createSelectedGridPanel()
  {
    // Assigns selectedDS and m_selectedGrid as side effects of building the panel.
    selectedDS = getSelectedDataSource(getImageLoader());
    EwtContainer panel = new EwtContainer();
    panel.setLayout(m_gbl);
    panel.setBorderPainter(UIManager.createGroupBoxPainter(getSelectedGridName()));
    m_selectedGrid = createGrid(selectedDS);
    // The grid is wrapped in a scroll box so long lists scroll inside the panel.
    ScrollBox selectedGridSb = new ScrollBox(m_selectedGrid, 0, 0);
    Header hdr = getSelectedHeader();
    if (hdr != null)
    {
      GridBagConstraints c = new GridBagConstraints();
      c.weightx = 1;
      c.anchor = GridBagConstraints.NORTHWEST;
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth = GridBagConstraints.REMAINDER;
      c.insets = new Insets(0, 0, 0, 0);
      ((GridBagLayout)panel.getLayout()).setConstraints(hdr, c);
      panel.add(hdr);
    }
    addComponent(panel, selectedGridSb, 10, 1,
      1, 0, -1, -1,
        new Insets(2,2,2,2), 0, 0, 1.0, 1.0);
    return panel;
  }

  /*
   * getSelectedHeader
   */
  protected Header getSelectedHeader()
  {
    return null;
  }

/*
 * createVertButtonGridPanel
 */
  protected EwtContainer createVertButtonGridPanel()
  {
    GridBagConstraints c = new GridBagConstraints();

    // Button Panel
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // Button Image Container
    EwtContainer icp = new EwtContainer();
    icp.setLayout(new GridBagLayout());

    // The inner container icp keeps both buttons together at their natural size inside the outer
    // panel.
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(0, 0, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(icp, c);
    panel.add(icp);

    Image img_left_arrow = getLeftImage();
    Image img_right_arrow = getRightImage();
    // Left arrow removes and right arrow adds; both start disabled until onChangedGridRowSelection
    // sees a row selected.
    removeButton = new PushButton(img_left_arrow);
    removeButton.addActionListener(this);
    removeButton.setEnabled(false);
    addButton = new PushButton(img_right_arrow);
    addButton.addActionListener(this);
    addButton.setEnabled(false);

    c = new GridBagConstraints();
    // REMAINDER ends the row after the add button, so remove sits below it.
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor = GridBagConstraints.NORTH;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)icp.getLayout()).setConstraints(addButton, c);
    icp.add(addButton);

    c = new GridBagConstraints();
    c.anchor = GridBagConstraints.SOUTH;
    c.fill = GridBagConstraints.NONE;
    c.insets = new Insets(5, 5, 5, 5);
    ((GridBagLayout)icp.getLayout()).setConstraints(removeButton, c);
    icp.add(removeButton);

    return panel;
  }

/*
 * createHorizButtonGridPanel
 */
  protected EwtContainer createHorizButtonGridPanel()
  {
    Image img_up_arrow = getUpImage();
    Image img_down_arrow = getDownImage();
    // Up arrow removes and down arrow adds; both start disabled, and this overwrites any buttons
    // made before.
    removeButton = new PushButton(img_up_arrow);
    removeButton.addActionListener(this);
    removeButton.setEnabled(false);
    addButton = new PushButton(img_down_arrow);
    addButton.addActionListener(this);
    addButton.setEnabled(false);

    // Button Panel
    EwtContainer panel = new EwtContainer();
    panel.setLayout(m_gbl);

    addComponent(panel, addButton, 10, 0,
      1, 1, -1, -1,
        new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

    addComponent(panel, removeButton, 10, 0,
      1, 1, -1, -1,
        new Insets(5,5,5,5), 0, 0, 1.0, 1.0);

    return panel;
  }

  protected AdminGridAndColHeadDataSource getDataSource(ImageLoader manager, int imgId)
  {
    // The abstract factory creates the source, then the first-image hook applies the given id.
    AdminGridAndColHeadDataSource adg = getDataSource(manager);
    setDataSourceFirstImage(adg, imgId);
    return adg;
  }

  /*
   * setDataSourceFirstImage
   */
  protected void setDataSourceFirstImage(AdminGridAndColHeadDataSource adg, int imgId)
  {
    // default is no-op
  }

  /*
   * getSelectedDataSourceImgID
   */
  protected int getSelectedDataSourceImgID()
  {
    return -1;
  }

  /*
   * getAvailableDataSourceImgID
   */
  protected int getAvailableDataSourceImgID()
  {
    return -1;
  }

/*
 * getDataSource
 */
  protected abstract AdminGridAndColHeadDataSource getDataSource(ImageLoader manager);

/*
 * createGrid
 */
  protected Grid createGrid(AdminGridAndColHeadDataSource adg )
  {
    Grid grid = new Grid(adg);
    // Fixed row height of 20 pixels for every row.
    grid.setDefaultRowHeight(20);
    // Registering here means a resize of either grid recomputes both grids' widths, and selection
    // in either grid updates the buttons.
    grid.addComponentListener(this);
    grid.addRowSelectListener(this);
    // Multiple row selection lets one add or remove move several rows.
    grid.setGridSelection(new MultipleRowSelection());
    grid.setColumnCellInputHandler(0, new AdminRowSelectCellInputHandler());
    //Remove focus highlight
    grid.setDrawFocusCellHighlite(false);

    grid.setHorizontalSeparatorsVisible(false);
    grid.setVerticalSeparatorsVisible(false);

    // Column 0 draws images through a fixed-alignment painter.
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
    ComplexAppearanceManager am = new ComplexAppearanceManager();
    grid.setAppearanceManager(am);
    am.getColumnAppearance(0).setHorizontalJustify(3);

    return grid;
  }

  protected void setAvailableGridWidth()
  {
    if (availableGrid != null)
    {
      // Column 0 always gets the image width; other columns are set only for grids of 2, 3 or 4
      // columns.
      int iColWidth = 0;
      availableGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
      if (availableGrid.getColumnCount() == 2)
      {
        // Example: inner width 200 gives column 1 a width of 178.
        iColWidth = availableGrid.getInnerSize().width - IMAGE_COL_WIDTH;
        availableGrid.setColumnWidth(1, iColWidth);
      }
      else if (availableGrid.getColumnCount() == 3)
      {
        // Example: inner width 200 gives columns 1 and 2 a width of (200 - 44) / 2 = 78 each.
        iColWidth = (availableGrid.getInnerSize().width - 2*IMAGE_COL_WIDTH)/2;
        availableGrid.setColumnWidth(1, iColWidth);
        availableGrid.setColumnWidth(2, iColWidth);
      }
      else if (availableGrid.getColumnCount() == 4)
      {
        // With an inner width of 222, column 1 gets 89, column 2 keeps the image width of 22 to
        // match the image painter set for four-column sources, and column 3 gets 89.
        iColWidth = (availableGrid.getInnerSize().width - 2*IMAGE_COL_WIDTH)/2;
        availableGrid.setColumnWidth(1, iColWidth);
        availableGrid.setColumnWidth(2, IMAGE_COL_WIDTH);
        availableGrid.setColumnWidth(3, iColWidth);
      }
    }
  }

  protected void setSelectedGridWidth()
  {
    if (m_selectedGrid != null)
    {
      int iColWidth = 0;
      // Same rules as the available grid; with two columns and an inner width of 200, column 1
      // gets 178.
      m_selectedGrid.setColumnWidth(0, IMAGE_COL_WIDTH);
      if (m_selectedGrid.getColumnCount() == 2)
      {

        iColWidth = m_selectedGrid.getInnerSize().width - IMAGE_COL_WIDTH;
        m_selectedGrid.setColumnWidth(1, iColWidth);
      }
      else if (m_selectedGrid.getColumnCount() == 3)
      {
        iColWidth = (m_selectedGrid.getInnerSize().width - 2*IMAGE_COL_WIDTH)/2;
        m_selectedGrid.setColumnWidth(1, iColWidth);
        m_selectedGrid.setColumnWidth(2, iColWidth);
      }
      else if (m_selectedGrid.getColumnCount() == 4)
      {
        iColWidth = (m_selectedGrid.getInnerSize().width - 2*IMAGE_COL_WIDTH)/2;
        m_selectedGrid.setColumnWidth(1, iColWidth);
        m_selectedGrid.setColumnWidth(2, IMAGE_COL_WIDTH);
        m_selectedGrid.setColumnWidth(3, iColWidth);
      }
    }
  }

  protected void setColumnsWidth()
  {
    // Called on every grid resize through componentResized.
    setAvailableGridWidth();
    setSelectedGridWidth();
  }

  public void actionPerformed(ActionEvent evt)
  {
    debug("actionPerformed: enter ["+evt.getActionCommand()+"]");

    // Sources are compared by identity; anything else, such as a popup menu item registered by
    // registerMenuItemListener, goes to onPopMenuAction.
    if(evt.getSource() == removeButton)
      onPressedRemoveButton();
    else if(evt.getSource() == addButton)
      onPressedAddButton();
    else
      onPopMenuAction(evt);
  }

  protected void onPopMenuAction(ActionEvent evt)
  {
    // Default only logs the command; subclasses handle menu actions by overriding it.
    debug("onPopMenuAction: enter ["+evt.getActionCommand()+"]");
  }

/*
 * onPressedAddButton
 */
  public void onPressedAddButton()
  {
    int rownums[];
    Object dataItem;

    // Requires the horizontal layout to have been built, since availableGrid, selectedDS and
    // addButton are used here.
    GridSelection availableGridSelection = availableGrid.getGridSelection();

    // Access Selected Objects from the Grid
    if(availableGridSelection != null)
    {
      rownums = availableGridSelection.getSelectedRows();
      if(rownums != null){
        // When testApply returns false, the selected list is not refetched and grantSelectionDS is
        // not emptied, yet the rows still move.
        boolean bOk = m_pageControl.testApply();

        if(bOk)
        {
          grantSelectionDS.removeAllElements();
          try
          {
            /*
             * Need to fetch latest set list since it accepted
             * below.
             */
            m_selectedDataSourceItems = get2dSelectedDataSourceItems();
          }
          catch(EsmcEdClientException ece)
          {
            if(ece.hint == EsmcEdClientException.ESMC_NODATA)
            {
              debug("initializePage: empty list fetched..");
            }
            else if(m_pageControl != null)
            {
              EsmoAppComponent acp = m_pageControl.getAppComponent();
              String strErr = ece.message;
              int prevError = ece.getAdditionalError();
              acp.showOperationErrorMessage(strErr, prevError);
            }
            else
              debug("onPressedAddButton: no page control!");
          }
        }

        // Each chosen row is read before any removal, so the indexes still match the grid.
        for(int i=0; i <rownums.length; i++){
          dataItem = getDataSourceListItem(availableDS, rownums[i]);

          Object selObj;
          // With equal column counts the row object moves unchanged; otherwise
          // getSelectedItemFromAvailable converts it, and its default returns null.
          if(columnSizesEquivalent())
            selObj = dataItem;
          else
            selObj = getSelectedItemFromAvailable(dataItem);

          addDataSourceListItem(selectedDS, selObj);

          // With the default uniqueAssignmentRequired of false, originalSelectedItem returns
          // false, so every moved item is recorded as a grant.
          if(!originalSelectedItem(selObj)) {
            grantSelectionDS.addElement(selObj);
            // Appending makes a later add of the same value in this session count as original.
            if(m_originalSelectedList != null)
              m_originalSelectedList.addElement(selObj);

            // Reset Revoke List until the corresponding
            // Availabe Desitnation Clear..
            testRevokeSelectionDS.removeElement(dataItem);
            revokeSelectionDS.removeElement(dataItem);
          }
        }
        // Example with rows 2 and 5 chosen and given in that order: row 2 is removed, then row 5
        // has moved up to 4, so 5 - 1 = 4 is removed.
        for(int i=0; i < rownums.length; i++)
        {
          // Each removal shifts the following rows up by one
          removeDataSourceListItem(availableDS, rownums[i] - i);
        }

        // client handle apply
        setClientApply();

        // Clear at completion of apply
        grantSelectionDS.removeAllElements();
      } else{
        debug("onPressedAddButton: null selection!");
      }
    }
    // Deselection and disabling add run after every press, so the button does not stay enabled
    // without a selection.
    availableGrid.getGridSelection().deselectAll();
    addButton.setEnabled(false);
  }

  /*
   * setClientApply
   */
  protected void setClientApply() {
    // Hook for applying the grant; grantSelectionDS holds the items of this add only during this
    // call.
    debug("setClientApply: enter. default no operation");
  }

/*
 * checkOnPressedRemoveButton
 *
 * Verifies the revoke first, then moves the selected items
 * back to the available list.
 */
  protected boolean checkOnPressedRemoveButton() {
    boolean bRetVal = true;
    int rownums[];

    debug("checkOnPressedRemoveButton: enter..");

    // Requires the selected grid, so this is meant for the horizontal layout.
    GridSelection removeGridSelection = m_selectedGrid.getGridSelection();

    // Access Selected Objects from the Grid
    if(removeGridSelection != null)
    {
      rownums = removeGridSelection.getSelectedRows();

      if(rownums != null)
      {
        // When testApply returns false, the lists are not emptied first, so new rows are added to
        // anything left in them.
        boolean bOk = m_pageControl.testApply();

        if(bOk) {
          testRevokeSelectionDS.removeAllElements();
          revokeSelectionDS.removeAllElements();
        }

        int max = rownums.length;
        for(int i=0; i < max; i++)
        {
          Object getDSItem = getDataSourceListItem(selectedDS, rownums[i]);

          // Rows are only collected here; nothing moves until verifyLegalRevoke approves.
          testRevokeSelectionDS.addElement(getDSItem);
        }

        // Do presiminary legalty test before updating rev/grnt lists
        bRetVal = verifyLegalRevoke();
        // On rejection both lists are emptied before handleIllegalRevoke, so the hook sees no
        // pending revokes, and the rows stay in the selected grid.
        if(bRetVal == false)
        {
          testRevokeSelectionDS.removeAllElements();
          revokeSelectionDS.removeAllElements();
          handleIllegalRevoke();
        }
        else
        {
          int iMax = testRevokeSelectionDS.size();
          for(int i=0; i < iMax; i++)
          {
            Object objUnassigned = testRevokeSelectionDS.elementAt(i);

            Object srcObj;
            // With unequal column counts getAvailableItemFromSelected converts the item, and its
            // default returns null.
            if(columnSizesEquivalent())
              srcObj = objUnassigned;
            else
              srcObj = getAvailableItemFromSelected(objUnassigned);

            addDataSourceListItem(availableDS, srcObj);

            // With the default uniqueAssignmentRequired of false every item counts as not
            // original, so each is recorded as a revoke and taken out of the grant list.
            if(!originalAvailableItem(srcObj)) {
                revokeSelectionDS.addElement(objUnassigned);
                grantSelectionDS.removeElement(objUnassigned);
            }
          }
        }
        if(bRetVal){
          // Same index shift as in add: each earlier removal moves the later rows up by one.
          for(int i=0; i < rownums.length; i++)
            removeDataSourceListItem(selectedDS, rownums[i] - i);

        }
        // The hook runs whether or not the revoke was approved; after a rejection it sees an empty
        // revoke list.
        setClientRevoke();
        // Clear at completion of revoke
        testRevokeSelectionDS.removeAllElements();
        revokeSelectionDS.removeAllElements();

      } else{
        debug("null selection!");
      }
    }
    else
      debug("null grid!");

    // Set grid back to unselected state
    m_selectedGrid.getGridSelection().deselectAll();
    removeButton.setEnabled(false);
    // True also when there was no selection, since the verification then never ran.
    return bRetVal;
  }

/*
 * setClientRevoke
 */
  protected void setClientRevoke(){
    // Hook for applying the revoke; revokeSelectionDS holds this revoke's items only during this
    // call.
    debug("setClientRevoke: enter. default no operation");
  }

/*
 * onPressedRemoveButton
 */
  public void onPressedRemoveButton(){
    // The approval result is not used here.
    checkOnPressedRemoveButton();
  }

/*
 * verifyLegalRevoke
 *
 * Called with the test revoke list filled in.
 */
  protected boolean verifyLegalRevoke() {
    // Default approves every revoke.
    return true; // bypass is ok
  }

  /**
   * Called after a rejected revoke, once the pending lists are emptied.
   */
  protected void handleIllegalRevoke() {
  }

  protected Object getAvailableItemFromSelected(Object selectedItem)
  {
    // Used only when the grids have different column counts; the default null is what would then
    // be added to the available grid.
    return null;
  }

  protected Object getSelectedItemFromAvailable(Object availableItem)
  {
    // Used only when the grids have different column counts; the default null is what would then
    // be added to the selected grid.
    return null;
  }

/*
 * uniqueAssignmentRequired
 */
  protected boolean uniqueAssignmentRequired()
  {
    // False makes both originalAvailableItem and originalSelectedItem return false without
    // comparing.
    return false; // default dups ok
  }

  protected boolean originalAvailableItem(Object compared)
  {
    // Default Comparison
    boolean bAssigned = false;

    // Short circuit may be wanted for no Orig Item Comp
    if(uniqueAssignmentRequired() == false)
      debug("originalAvailableItem: Unique Assignment declined..");
    else if( compared instanceof String )
    {
      // Only String items are compared; a String[] row counts as not original.
      String strComp = (String) compared;

      int i, iMax = 0;
      String strArr[] = null;

      if(m_originalAvailableList == null)
      {
        debug("originalAvailableItem: missing available set!");
      }
      else{
        iMax = m_originalAvailableList.size();
        strArr = new String[iMax];
        // Copying into a String[] requires every element of the list to be a String, or copyInto
        // throws ArrayStoreException.
        m_originalAvailableList.copyInto(strArr);
        for(i=0; i < iMax; i++)
        {
          // Matches ignore case, and the loop runs to the end even after a match.
          if(strArr[i].equalsIgnoreCase(strComp))
            bAssigned = true;
        }
      }
    }
    else
      debug("originalAvailableItem: wrong data type for compare!");

    return bAssigned;
  }

  protected boolean originalSelectedItem(Object compared )
  {
    // Default Comparison
    boolean bAssigned = false;

    // Short circuit may be wanted for no Orig Item Comp
    if(uniqueAssignmentRequired() == false)
      debug("originalAvailableItem: Unique Assignment declined..");
    else if(compared instanceof String)
    {
      String strComp = (String) compared;

      int i, iMax = 0;

      if(m_originalSelectedList == null)
        return false;

      iMax = m_originalSelectedList.size();
      for(i=0; i < iMax; i++)
      {
        // Entries can be String[] pairs from get2dSelectedDataSourceItems or plain objects
        // appended by add; for a pair only the first value is compared, so {"SCOTT", "x"} matches
        // "scott".
        Object entry = m_originalSelectedList.elementAt(i);
        if(entry instanceof String[])
          entry = ((String[])entry)[0];
        if(strComp.equalsIgnoreCase((String)entry))
          bAssigned = true;
      }
    }
    else
      debug("originalSelectedItem: wrong data type for compare!");

    return bAssigned;
  }

  /********************************************************************************************
   ************************* Abstract Methods to define Image Container *********************
   ********************************************************************************************/

/*
 * getLeftImage
 */
  protected abstract Image getLeftImage();

/*
 * getRightImage
 */
  protected abstract Image getRightImage();

/*
 * getUpImage
 */
  protected abstract Image getUpImage();

/*
 * getDownImage
 */
  protected abstract Image getDownImage();

/*
 * addDataSourceListItem
 */
  protected abstract void addDataSourceListItem(AdminGridAndColHeadDataSource adg, Object item);

/*
 * getDataSourceListItem
 */
  protected abstract Object getDataSourceListItem(AdminGridAndColHeadDataSource adg, int index);

/*
 * removeDataSourceListItem
 */
  protected abstract void removeDataSourceListItem(AdminGridAndColHeadDataSource adg, int index);

/*
 * removeAllDataSourceElements
 */
  protected abstract void removeAllDataSourceElements(AdminGridAndColHeadDataSource adg);

/*
 * Event Processing
 */
  public void componentResized(ComponentEvent evt){
    // Both grids register this page, so a resize of either recomputes the widths of both.
    setColumnsWidth();
  }

  /**
   * Moves need no action; the method exists to satisfy ComponentListener.
   */
  public void componentMoved(ComponentEvent event){
  }

  /**
   * No action is needed when the grid is shown.
   */
  public void componentShown(ComponentEvent event){
  }

  /**
   * No action is needed when the grid is hidden.
   */
  public void componentHidden(ComponentEvent event){
  }

/*
 * rowDeselected
 */
  public void  rowDeselected(GridEvent event){
    // Only the available grid's selection is updated from the event; the selected grid is left to
    // its own selection handling.
    if(event.getSource() == availableGrid)
      availableGrid.getGridSelection().setRowSelected(event.getRow(), false);

    // Runs for either grid so both buttons follow the current selection.
    onChangedGridRowSelection();
  }

  /**
   * Nothing is done before deselection; only the completed event is handled.
   */
  public void  rowDeselecting(GridEvent event) {
  }

/*
 * rowSelected
 */
  public void  rowSelected(GridEvent event) {
    // The subclass hook runs before the selection is recorded and the buttons are updated.
    additionalProcessRowSelected(event);
    if(event.getSource() == availableGrid)
      availableGrid.getGridSelection().setRowSelected(event.getRow(), true);
    onChangedGridRowSelection();
  }

  /**
   * Called on every row selection in either grid, before the page's own handling.
   */
  protected void additionalProcessRowSelected(GridEvent event){
    //does nothing
    //For subclasses
  }

  /**
   * Nothing is done before selection; only the completed event is handled.
   */
  public void  rowSelecting(GridEvent event){
  }

  /*
   * onChangedGridRowSelection
   */
  protected void onChangedGridRowSelection() {
    // The addButton check covers the available-only layout, which creates no buttons.
    if(availableGrid != null && addButton != null) {
      if(availableGrid.getGridSelection().isSomethingSelected()) {
        addButton.setEnabled(true);
      } else {
        addButton.setEnabled(false);
      }
    }

    if(m_selectedGrid != null) {
      if(m_selectedGrid.getGridSelection().isSomethingSelected()) {
        removeButton.setEnabled(true);
      } else {
        removeButton.setEnabled(false);
      }
    }
  }

  /********************************************************************************************
   ************************************** PopUp Menu Processing *****************************
   ********************************************************************************************/
  /**
   * sets menu factory
   */
  public void setMenuFactory(VtaMenuFactory factory)
  {
    this.m_menuFactory = factory;
  }

  /**
   * returns menu factory
   */
  public VtaMenuFactory getMenuFactory()
  {
    return m_menuFactory;
  }

  /*
   * showPopUpMenu
   */
  public void showPopUpMenu(int x, int y)
  {
    debug("showPopUpMenu: enter..");
    // Selections are taken before the factory is checked, so they are fetched even when no menu
    // can be built.
    Selection as[] = getSelectionsForMenu();

    if(m_menuFactory != null){
      // The factory turns the current selections into a vector of menu items; only MenuItem
      // entries are used.
      Vector vItems = m_menuFactory.getMenuCommandItems(as);

      if(vItems == null || vItems.size() == 0)
      {
        debug("showPopUpMenu: cannot create menu!");
      }
      else
      {
        int size = vItems.size();
        debug("showPopUpMenu: size is ["+size+"]");
        PopupCommandMenu cmdMenu = new PopupCommandMenu();
        for(int i = 0; i < size; i++)
        {
          Object item = vItems.elementAt( i );
          if(item instanceof MenuItem){
            MenuItem menuItem = (MenuItem)item;
            String itemName = menuItem.getName();

            // An item named "SEPARATOR" becomes a separator line, not a clickable entry.
            if (itemName.equals("SEPARATOR"))
            {
              cmdMenu.addSeparator();
            }
            else
            {
              // Registering this page means clicks on the item reach actionPerformed and then
              // onPopMenuAction.
              registerMenuItemListener(menuItem);
              cmdMenu.add(menuItem);
            }
          }
          else
            debug("showPopUpMenu: unrecognized MenuItem!");
        }

        /*
         * Pop Up Shown if populated menu
         */
        if(cmdMenu.getItemCount() > 0)
        {
          // The factory gets a chance to update the built menu for the selections before it is
          // shown.
          m_menuFactory.updateMenu(as, cmdMenu);
          showSelectedGridMenu(cmdMenu, x, y);
        }
        else
          debug("showPopUpMenu: no items in menu!");
      }
    }
    else
      debug("showPopUpMenu: no menu factory!");
  }

  /*
   * registerMenuItemListener
   */
  private void registerMenuItemListener(MenuItem item) {
    // A Menu is also a MenuItem, so it is checked first.
    if(item instanceof Menu) {
      Menu menu = (Menu) item;

      for (int i = 0; i < menu.getItemCount(); i++) {
        // Submenus are searched recursively, so nested items get the listener while the submenu
        // itself does not.
        registerMenuItemListener(menu.getItem(i));
      }
    } else if(item instanceof MenuItem) {
      MenuItem ci = item;

      // The same page instance serves as listener for every registered item.
      ci.addActionListener(this);
      debug("registering this Command ITem!");
    }
  }
/*
 * getSelectionsForMenu
 */
  protected abstract Selection[] getSelectionsForMenu();

/*
 * showSelectedGridMenu
 */
  protected abstract void showSelectedGridMenu(PopupCommandMenu popCmdMenu, int x, int y);

  /*
   * debug
   */
  protected void debug(String msg) {
    // The class name prefix marks these trace lines in the shared trace output.
    AdminTRACE.out("EsmoImageListPage: "+msg);
  }
}
