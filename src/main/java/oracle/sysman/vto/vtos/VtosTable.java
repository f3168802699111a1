/*
 * Adapts a backend table object to a tabbed property sheet: it reports how many advanced pages
 * exist, builds the page for each index, and shows or hides tab pages to match the table's current
 * state. getPageAt chooses the page layout and records each page's index in fields.
 * setVisiblePages then reads those indices to toggle tabs on the sheet returned by getPS, so a
 * layout must be built before visibility is applied. The layout depends on batch-update mode,
 * database option checks and the version result stored by setDBVersion, which every constructor
 * except the one taking a VbosTable calls. Tri-state flags cache each tab's visibility within a
 * pass, so later steps skip re-toggling a tab already set, and resetCachedPageStates clears them
 * at the start of every pass.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTableHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoEMClientConsumer;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosTable extends VtosSchemaObject implements VtosBrowsableObject, VtoEMClientConsumer
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  /**
   * Page indices for the layout last built by getPageAt; -1 means the page is absent from the
   * current layout, and setVisiblePages skips several tabs on -1.
   */
  int m_generalPageIndex = 0;
  int m_constraintPageIndex = -1;
  int m_clusterPageIndex = -1;
  int m_storagePageIndex = -1;
  int m_optionsPageIndex = -1;
  int m_lobPageIndex = -1;
  int m_overflowPageIndex = -1;
  int m_partitionPageIndex = -1;
  /**
   * Visibility cache flags: -1 is unknown since the last reset, 0 hidden, 1 shown; m_bObjectMode
   * uses the same values for whether the object-table hiding (1) or the non-object restore (0) was
   * last applied.
   */
  int m_bLobPageShown = -1;
  int m_bOverflowPageShown = -1;
  int m_bPartitionsPageShown = -1;
  int m_bObjectMode = -1;
  Boolean m_bIOT = null;
  /**
   * Holds the result of comparing the database version with "8.0"; -2 means setDBVersion has
   * stored no result yet, which getNumAdvancedPages uses to retry, and any value >= 0 selects the
   * larger page layouts.
   */
  private int m_b8OrUp = -2;
  int m_bSpatialPageShown = -1;
  int m_spatialPageIndex = -1;
  int m_statisticsPageIndex = -1;
  int m_bConsStoragePageShown = -1;
  int m_constraintsStoragePageIndex = -1;
  int m_xmlOptionsPageIndex = -1;
  int m_bXMLOptionsPageShown = -1;
  VbosTable obj;
  VbosIndex m_indexSegment = null;
  VtosTabStorageGenPage tableStoragePage = null;
  VtosAdvancedPartitionsPage tablePartitionsPage = null;
  VtosAdvancedPartitionsPage indexPartitionsPage = null;
  /**
   * Set only by the session-taking constructors, so getSession returns null for instances built
   * any other way.
   */
  private VdbIDLSession sess;
  public boolean m_bConsStorageInitialized = false;
  public boolean m_launchFromDim = false;
  private PropertyChangeSupport _changeSupport;
  public static final String PROPERTY_DISABLE_IOT_OPTION = "_disableIotOption";

  /**
   * Used as the display name in batch-update mode; only the batch constructor sets it.
   */
  private String m_objListName = "";
  private String m_onXMLSchemaOwner = "";
  private String m_onXMLSchemaURL = "";
  private String m_onElement = "";
  /**
   * When true, every non-batch getPageAt call pushes the stored XML schema owner, URL and element
   * into the backend table.
   */
  private boolean m_fillXMLDetails = false;
  /**
   * Result of the option check with code 22 made in setDBVersion; when true it adds one advanced
   * page and enables XML options handling in setVisiblePages.
   */
  private boolean m_bXDBOption = false;

  public VtosTable(String objName, VxxTargetCredentials credentials, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", objName, credentials, flags, server);
    setDBVersion();
  }

  public VtosTable(VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", credentials, server);
    setDBVersion();
  }

  public VtosTable(VtoObject object, VxxTargetCredentials credentials, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", object, credentials, server);
    setDBVersion();
  }

  public VtosTable(String objName, VdbIDLSession sess, int flags, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", objName, sess, flags, server);
    setDBVersion();
    // Only this constructor applies page visibility during construction, and it does so before
    // sess is assigned, so getSession returns null during that call.
    setVisiblePages();
    this.sess = sess;
  }

  public VtosTable(String m_objListName, VdbIDLSession sess, int flags, VboDBServer server, boolean batchUpdateMode)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", m_objListName, sess, flags, server);
    setDBVersion();
    this.sess = sess;
    this.m_objListName = m_objListName;
    setBatchUpdateMode(batchUpdateMode);
  }

  public VtosTable(VdbIDLSession sess, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", sess, server);
    setDBVersion();    
    this.sess = sess;
  }

  public VtosTable(VtoObject object, VdbIDLSession sess, VboDBServer server)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.vbos.VbosTable", object, sess, server);
    setDBVersion();
    this.sess = sess;
  }

  public VtosTable(VboDBServer server) throws VtoCreationFailureException {
    super(server);
    setDBVersion();
  }

  /**
   * Takes an existing backend table and skips setDBVersion, so m_b8OrUp stays -2 until
   * getNumAdvancedPages retries the lookup.
   */
  public VtosTable(VbosTable table, boolean m_launchFromDim) {
    setBackendObj(table);
    this.m_launchFromDim = m_launchFromDim;
  }
  
  public VtosTable(VdbIDLSession sess, VboDBServer server, String m_onXMLSchemaOwner, String m_onXMLSchemaURL, String m_onElement)
    throws VtoCreationFailureException {
    super("oracle.sysman.vbo.vbos.VbosTable", sess, server);
    setDBVersion();
    this.sess = sess;
    this.m_onXMLSchemaOwner = m_onXMLSchemaOwner;
    this.m_onXMLSchemaURL = m_onXMLSchemaURL;
    this.m_onElement = m_onElement;
    // Makes getPageAt copy the three XML values above into the backend table on every page
    // request.
    m_fillXMLDetails = true;
  }
  
  public void setXMLTable(){
    try {
      // Relies on obj having been narrowed earlier, by setDBVersion or a page call; this method
      // does not narrow it itself.
      obj.setIsXMLSchemaTable(true);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException from getPageAt");
      e.printStackTrace();
    }
  }

  public void revert()
  {
    super.revert();
    // Reapplies tab visibility because reverting can change the backend state that the visibility
    // rules read.
    setVisiblePages();
  }

  public boolean isLaunchFromDim() {
    return m_launchFromDim;
  }

  public String getType()
  {
    return "oracle_sysman_table";
  }

  public int getNumBasicPages()
  {
    return 1;
  }

  public int getNumAdvancedPages()
  {
    // Re-narrows on each call so the count reflects the current backend object.
    obj = VbosTableHelper.narrow(getBackendObj());
    // Retries the version lookup when no result was stored yet, for example for an instance built
    // from a VbosTable.
    if (m_b8OrUp == -2) {
      setDBVersion();
    }
    // Batch mode offers exactly the two storage pages that getPageAt returns for indices 0 and 1.
    if (isBatchUpdateMode()) {
      return 2;
    }
    // This fallback of 1 is returned if an option check throws before the total is computed.
    int iAdvPageCount = 1;
    boolean asmDirectiveMode = isASMDirectiveMode();
    try {
      int b8Supported = 0;
      int overflowGlobInitialized = 0;
      int partitionGlobSupported = 0;
      // The version test or ASM directive mode adds one page here, and the same condition adds
      // another just below, so these two flags are always equal.
      if ((m_b8OrUp >= 0) || (asmDirectiveMode)) {
        b8Supported = 1;    		
      }
      if ((m_b8OrUp >= 0) || (asmDirectiveMode)) {
        overflowGlobInitialized = 1;
      }
      if ((isOptionSupported((short)0)) || (asmDirectiveMode)) {
        partitionGlobSupported = 1;
      }
      int spatialGlobSupported = 0;
      if ((isOptionSupported((short)18)) && 
        (!isASMMode()) && (!isReorgWizMode())) {
        spatialGlobSupported = 1;
      }
      int iotGlobInitialized = 0;
      // obj.isInitialized with code 18 is a separate check from the option test with the same code
      // above, and adds its own page.
      if ((obj.isInitialized((short)18)) || (asmDirectiveMode)) {
        iotGlobInitialized = 1;
      }
      int xdbGlobInitialized = 0;
      if (m_bXDBOption) {
        xdbGlobInitialized = 1;
      }
      // Six base pages plus one per flag: with every flag set, 6 + 6 = 12, matching indices 0 to
      // 11 of the largest getPageAt layout; with no flag set the result is 6.
      iAdvPageCount = 6 + b8Supported + 
        overflowGlobInitialized + partitionGlobSupported + 
        spatialGlobSupported + iotGlobInitialized + xdbGlobInitialized;
    }
    catch (VdbLostConnectionException vlce)
    {
      VxxtTRACE.out("VdbLostConnectionException from getNumAdvancedPages");
      vlce.printStackTrace();
    }
    catch (VdbSQLException vsqle) {
      VxxtTRACE.out("VdbLostConnectionException from getNumAdvancedPages");
      vsqle.printStackTrace();
    }
    return iAdvPageCount;
  }

  public String getDisplayName()
  {
    if (isBatchUpdateMode()) { return m_objListName; }
    return m_msgBundle.getMessage("3013", false);
  }

  public VdbIDLSession getSession()
  {
    return this.sess;
  }

  public boolean arePagesResizable()
  {
    return true;
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(525, 515);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(420, 400);
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    // Re-narrows before building any page so each page receives the current backend table.
    obj = VbosTableHelper.narrow(getBackendObj());
    // In batch mode index 0 is general storage, 1 is storage options, and any other index yields
    // null.
    if (isBatchUpdateMode()) {
      switch (pageIndex) {
        case 0:
          return new VtosTabStorageGenPage(obj, this);
        case 1:
          return new VtosStorageOptsPage(obj, this);
      }
      return null;
    }
    
    try {
    	// Runs on every non-batch page request, so the XML settings are reapplied each time a page
    	// is built.
    	if(m_fillXMLDetails){
    	  obj.setIsXMLSchemaTable(true);
    	  obj.setSchemaName(m_onXMLSchemaOwner);
    	  obj.setXMLTypeSchemaOwner(m_onXMLSchemaOwner);
          obj.setXMLTableSchemaURL(m_onXMLSchemaURL);
          obj.setXMLTypeSchemaElement(m_onElement);
    	}
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException from getPageAt");
      e.printStackTrace();
    }

    int partitionGpSupported = 0;
    int spatialGpSupported = 0;
    try
    {
      // If an option check throws, the flags stay 0 and the method falls through to a smaller
      // layout instead of failing.
      if ((isOptionSupported((short)0)) || (isASMDirectiveMode())) {
        partitionGpSupported = 1;
      }
      if ((isOptionSupported((short)18)) && 
        (!isASMMode()) && (!isReorgWizMode())) {
        spatialGpSupported = 1;
      }
    } catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out("VdbLostConnectionException from getPageAt");
      vlce.printStackTrace();
    }
    catch (VdbSQLException vlce) {
      VxxtTRACE.out("VdbLostConnectionException from getPageAt");
      vlce.printStackTrace();
    }
    // Each VtosTable keeps its own page indices, and each call overwrites them with this
    // instance's layout. setVisiblePages reads them, so a layout must have been built
    // here before visibility is applied.
    m_generalPageIndex = 0;
    m_constraintPageIndex = 1;
    m_clusterPageIndex = 2;
    // The partition layout is chosen whenever partitioning is supported, whatever the version
    // result. Partitions take index 3 and push storage through overflow to 4..7. With spatial,
    // spatial is 8 and statistics, constraint storage and XML options follow at 9..11; otherwise
    // those three shift down to 8..10.
    if (partitionGpSupported != 0) {
      m_partitionPageIndex = 3;
      m_storagePageIndex = 4;
      m_optionsPageIndex = 5;
      m_lobPageIndex = 6;
      m_overflowPageIndex = 7;
      if (spatialGpSupported != 0) {
        m_spatialPageIndex = 8;
        m_statisticsPageIndex = 9;
        m_constraintsStoragePageIndex = 10;
        m_xmlOptionsPageIndex = 11;
      } else {
        m_statisticsPageIndex = 8;
        m_constraintsStoragePageIndex = 9;
        m_xmlOptionsPageIndex = 10;
      }
      switch (pageIndex) {
        case 0:
          return new VtosTableGenPage(obj, this);
        case 1:
          return new VtosTableConsPage(obj, this);
        case 2:
          return new VtosTableClusPage(obj, this);
        case 3:
          // The partitions page is created once and cached, so repeated requests for index 3
          // return the same instance and keep its state.
          if (tablePartitionsPage == null) {
            tablePartitionsPage = new VtosAdvancedPartitionsPage(obj, this);
          }

          return tablePartitionsPage;
        case 4:
          return new VtosTabStorageGenPage(obj, this);
        case 5:
          return new VtosStorageOptsPage(obj, this);
        case 6:
          return new VtosTableLobStoragePage(obj, this);
        case 7:
          // The partition layout passes true as the overflow page's third argument; the
          // version-only layout below passes false.
          return new VtosTableIOTOverflowPage(obj, this, true);
        case 8:
          // Pages from index 8 on depend on spatial support: with spatial off, index 8 is
          // statistics and 9 is constraint storage.
          if (spatialGpSupported != 0) {
            return new VtosSdoTableSpatialPage(obj, this);
          }
          return new VtosTableStatisticsPage(obj, this);
        case 9:
          if (spatialGpSupported != 0) {
            return new VtosTableStatisticsPage(obj, this);
          }
          return new VtosConstraintStoragePage(obj, this);
        case 10:
          if (spatialGpSupported != 0) {
            return new VtosConstraintStoragePage(obj, this);
          }
          return new VtosTableXMLOptionsPage(obj, this);
        case 11:
    	  return new VtosTableXMLOptionsPage(obj, this);
      }
      return null;
    }

    // Version-only layout without partitions: indices 3..6 are storage, options, LOB and overflow,
    // and the partition index becomes -1 so setVisiblePages skips the partition tab.
    if ((m_b8OrUp >= 0) || (isASMDirectiveMode())) {
      m_storagePageIndex = 3;
      m_optionsPageIndex = 4;
      m_lobPageIndex = 5;
      m_overflowPageIndex = 6;
      m_partitionPageIndex = -1;
      if (spatialGpSupported != 0) {
        m_spatialPageIndex = 7;
        m_statisticsPageIndex = 8;
        m_constraintsStoragePageIndex = 9;
        m_xmlOptionsPageIndex = 10;
      } else {
        m_statisticsPageIndex = 7;
        m_constraintsStoragePageIndex = 8;
        m_xmlOptionsPageIndex = 9;
      }
      switch (pageIndex) {
        case 0:
          return new VtosTableGenPage(obj, this);
        case 1:
          return new VtosTableConsPage(obj, this);
        case 2:
          return new VtosTableClusPage(obj, this);
        case 3:
          return new VtosTabStorageGenPage(obj, this);
        case 4:
          return new VtosStorageOptsPage(obj, this);
        case 5:
          return new VtosTableLobStoragePage(obj, this);
        case 6:
          return new VtosTableIOTOverflowPage(obj, this, false);
        case 7:
          if (spatialGpSupported != 0) {
            return new VtosSdoTableSpatialPage(obj, this);
          }
          return new VtosTableStatisticsPage(obj, this);
        case 8:
        	if (spatialGpSupported != 0) {
        		return new VtosTableStatisticsPage(obj, this);
        	}
        	return new VtosConstraintStoragePage(obj, this);
        case 9:
        	if (spatialGpSupported != 0) {
        		return new VtosConstraintStoragePage(obj, this);
        	}
        	return new VtosTableXMLOptionsPage(obj, this);
        case 10:
        	return new VtosTableXMLOptionsPage(obj, this);
      }
      return null;
    }

    // Legacy layout of seven pages, 0..6, with no LOB, overflow, spatial or XML pages;
    // setVisiblePages returns before reaching those tabs when the version result is negative.
    m_storagePageIndex = 3;
    m_optionsPageIndex = 4;
    m_partitionPageIndex = -1;
    m_statisticsPageIndex = 5;
    m_constraintsStoragePageIndex = 6;
    switch (pageIndex) {
      case 0:
        return new VtosTableGenPage(obj, this);
      case 1:
        return new VtosTableConsPage(obj, this);
      case 2:
        return new VtosTableClusPage(obj, this);
      case 3:
        return new VtosTabStorageGenPage(obj, this);
      case 4:
        return new VtosStorageOptsPage(obj, this);
      case 5:
        return new VtosTableStatisticsPage(obj, this);
      case 6:
        return new VtosConstraintStoragePage(obj, this);
    }
    // An index past the chosen layout, or a negative one, yields null.
    return null;
  }

  public VbosIndex getIndexSegment()
  {
    return this.m_indexSegment;
  }

  public void setIndexSegment(VbosIndex index)
  {
    this.m_indexSegment = index;
  }

  public void setVisiblePages()
  {
    // Batch mode has fixed pages, so no visibility rules apply.
    if (isBatchUpdateMode()) return;

    // Clearing the cache first forces every cached tab below to be set explicitly in this pass.
    resetCachedPageStates();
    try {
      this.obj = VbosTableHelper.narrow(getBackendObj());
      // In creation mode all properties are offered, so the cluster tab stays visible and the
      // statistics tab is hidden.
      boolean forceAllProps = isCreating();
      // Loads backend state before any of the is/has queries below.
      this.obj.init(1);
      // Without a property sheet, or outside advanced mode, there is nothing to toggle and the
      // cache stays reset.
      if (getPS() == null) {
        return;
      }
      if (!isAdvMode()) {
        return;
      }
      if (isReorgWizMode()) {
        getPS().getTabPanel().getPage(m_constraintPageIndex).setVisible(false);
      }

      boolean asmDirectiveMode = isASMDirectiveMode();
      // The cluster tab is hidden for an existing table that uses no cluster, unless ASM directive
      // mode is on.
      if ((!forceAllProps) && (!this.obj.isClusterUsed()) && (!asmDirectiveMode)) {
        getPS().getTabPanel().getPage(m_clusterPageIndex).setVisible(false);
      }

      if (forceAllProps) {
        getPS().getTabPanel().getPage(m_statisticsPageIndex).setVisible(false);
      }

      if ((isReorgWizMode()) || (isASMMode()))
      {
        getPS().getTabPanel().getPage(m_constraintsStoragePageIndex).setVisible(false);
      }
      else {
        VbosTabConstraint[] constraints = this.obj.getConstraints();

        int consstorage_needed = 0;
        // Stops at the first UNIQUE or PRIMARY constraint: types CHECK then PRIMARY show the page,
        // while an empty constraint array hides it.
        for (int constrCount = 0; constrCount < constraints.length; constrCount++) {
          if ((constraints[constrCount].type.equals("UNIQUE")) || 
            (constraints[constrCount].type.equals("PRIMARY")))
          {
            consstorage_needed = 1;
            break;
          }
        }
        if (consstorage_needed == 0) {
          if (m_constraintsStoragePageIndex != -1) {
            getPS().getTabPanel().getPage(m_constraintsStoragePageIndex).setVisible(false);
            m_bConsStoragePageShown = 0;
          }
        }
        else if (m_constraintsStoragePageIndex != -1) {
          getPS().getTabPanel().getPage(m_constraintsStoragePageIndex).setVisible(true);
          m_bConsStoragePageShown = 1;
        }
      }

	  // A negative version result, including -2, stops the pass before the overflow, LOB,
	  // object-table, partition, spatial and XML handling; the legacy layout has none of those
	  // tabs.
	  if (m_b8OrUp < 0) {
        return;
      }

      // The overflow tab shows only when isIOT and hasOverflowSeg are both true.
      boolean hasOverFlowCol = (this.obj.isIOT()) && (this.obj.hasOverflowSeg());

      if (!hasOverFlowCol) {
        getPS().getTabPanel().getPage(m_overflowPageIndex).setVisible(false);
        m_bOverflowPageShown = 0;
      } else {
        getPS().getTabPanel().getPage(m_overflowPageIndex).setVisible(true);
        m_bOverflowPageShown = 1;
      }

      boolean hasLobCol = (this.obj.areLobColumns()) || (this.obj.hasXMLTypeClobColumn()) || (this.obj.isXMLSchemaTable() && this.obj.isXMLTableStoredAsCLOB());

      if (!hasLobCol) {
        getPS().getTabPanel().getPage(m_lobPageIndex).setVisible(false);
        m_bLobPageShown = 0;
      } else {
        TabPanelPage lobPage = getPS().getTabPanel().getPage(m_lobPageIndex);
        // In read-only mode, when isADTorXMLType is true, the LOB tab stays hidden, yet the cache
        // still records 1 because LOB columns exist.
        if (isReadOnlyMode() && this.obj.isADTorXMLType())
          lobPage.setVisible(false);
        else {
          lobPage.setVisible(true);
        }
        m_bLobPageShown = 1;
      }

      boolean isObjectTable = this.obj.isObjectTable();
      if (isObjectTable) {
        // The m_bObjectMode guard applies the object-table hiding at most once per pass; after the
        // reset it is -1, so the first check always acts.
        if (m_bObjectMode != 1) {
          getPS().getTabPanel().getPage(m_clusterPageIndex).setVisible(false);
          getPS().getTabPanel().getPage(m_optionsPageIndex).setVisible(false);

          if ((m_partitionPageIndex != -1) && 
            (m_bPartitionsPageShown != 0)) {
            getPS().getTabPanel().getPage(m_partitionPageIndex).setVisible(false);
            m_bPartitionsPageShown = 0;
          }

          m_bObjectMode = 1;
        }
      } else if (m_bObjectMode != 0) {
        // Restores the tabs hidden for object tables; the cluster tab returns only under the same
        // creating-or-used rule as above.
        if ((forceAllProps) || (this.obj.isClusterUsed())) {
          getPS().getTabPanel().getPage(m_clusterPageIndex).setVisible(true);
        }
        getPS().getTabPanel().getPage(m_optionsPageIndex).setVisible(true);
        m_bObjectMode = 0;
      }

      if (m_partitionPageIndex != -1) {
        boolean isPartitioned = false;
        // For an existing table the backend decides; if it lacks the data, the exception leaves
        // isPartitioned false and the tab is hidden.
        if (!isCreating()) {
          try {
            isPartitioned = asmDirectiveMode || this.obj.isPartitioned();
          }
          catch (VboInsufficientInitException vboIIe)
          {
          }
        }
        else if (!isObjectTable)
        {
          // A new non-object table shows the partitions tab whenever partitioning is supported or
          // ASM directive mode is on; a new object table keeps it hidden.
          isPartitioned = asmDirectiveMode || isOptionSupported((short)0);
        }
        if (!isPartitioned) {
          if (m_bPartitionsPageShown != 0) {
            getPS().getTabPanel().getPage(m_partitionPageIndex).setVisible(false);
            m_bPartitionsPageShown = 0;
          }
        }
        else if (m_bPartitionsPageShown != 1) {
          getPS().getTabPanel().getPage(m_partitionPageIndex).setVisible(true);
          m_bPartitionsPageShown = 1;
        }
      }

      boolean hasSpatialColumn = this.obj.hasSpatialColumns();

      boolean spatialOptionRet = (isOptionSupported((short)18)) && (!isASMMode()) && (!isReorgWizMode());
      // Spatial handling runs only under the same option test that getPageAt uses, and the -1
      // guard covers layouts built without a spatial page.
      if (spatialOptionRet)
      {
        if (!hasSpatialColumn) {
          if ((m_bSpatialPageShown != 0) && (m_spatialPageIndex != -1)) {
            getPS().getTabPanel().getPage(m_spatialPageIndex).setVisible(false);
            m_bSpatialPageShown = 0;
          }
        }
        else if ((m_bSpatialPageShown != 1) && (m_spatialPageIndex != -1)) {
          getPS().getTabPanel().getPage(m_spatialPageIndex).setVisible(true);
          m_bSpatialPageShown = 1;
        }

      }

      if(m_bXDBOption)
      {
        if (!this.obj.hasXMLTypeColumn()) {
          if ((m_bXMLOptionsPageShown != 0) && (m_xmlOptionsPageIndex != -1)) {
            getPS().getTabPanel().getPage(m_xmlOptionsPageIndex).setVisible(false);
            m_bXMLOptionsPageShown = 0;
          }
        }
        else if ((m_bXMLOptionsPageShown != 1) && (m_xmlOptionsPageIndex != -1)) {
          TabPanelPage xmlOptionspage = getPS().getTabPanel().getPage(m_xmlOptionsPageIndex);
          // Read-only mode keeps the XML options tab hidden but still records it as shown.
          if (isReadOnlyMode()) {
            xmlOptionspage.setVisible(false);
          } else {
            xmlOptionspage.setVisible(true);
          }
          m_bXMLOptionsPageShown = 1;
        }
        // XML schema tables hide cluster, options and partitions, overriding the earlier
        // object-table and partition decisions.
        if(this.obj.isXMLSchemaTable())
      	{
        	getPS().getTabPanel().getPage(m_clusterPageIndex).setVisible(false);
	        getPS().getTabPanel().getPage(m_optionsPageIndex).setVisible(false);
	
	        if ((m_partitionPageIndex != -1) && 
	            (m_bPartitionsPageShown != 0)) {
	          getPS().getTabPanel().getPage(m_partitionPageIndex).setVisible(false);
	          m_bPartitionsPageShown = 0;
	        }
      	}
      }
    }
    catch (IllegalArgumentException localIllegalArgumentException) {
      // Any failure ends the pass early; tabs toggled before it keep their new state and later
      // tabs keep their old one.
      VxxtTRACE.out("IllegalArgumentException from setVisiblePages");
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out("VboInsufficientInitException from setVisiblePages");
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException from setVisiblePages");
    } catch (VdbLostConnectionException vlce) {
      VxxtTRACE.out("VdbLostConnectionException from setVisiblePages");
      vlce.printStackTrace();
    } catch (VdbSQLException vsqle) {
      VxxtTRACE.out("VdbSQLException from setVisiblePages");
      vsqle.printStackTrace();
    }
  }

  /**
   * Sets every visibility cache flag back to -1 so the next setVisiblePages pass reapplies each
   * tab instead of trusting stale values.
   */
  void resetCachedPageStates()
  {
    this.m_bLobPageShown = -1;
    this.m_bOverflowPageShown = -1;
    this.m_bPartitionsPageShown = -1;
    this.m_bObjectMode = -1;
    this.m_bSpatialPageShown = -1;
    this.m_bConsStoragePageShown = -1;
    this.m_bXMLOptionsPageShown = -1;
  }

  void setConsStorageInitialized(boolean newval)
  {
    this.m_bConsStorageInitialized = newval;
  }

  void setDBVersion()
  {
	// Narrows and stores obj as a side effect, which later methods such as setXMLTable rely on.
	obj = VbosTableHelper.narrow(getBackendObj());
	// With no backend object nothing changes; if a lookup throws, its field and any later one keep
	// their prior values, so m_b8OrUp can stay -2.
	if(obj != null) {
      try {
        m_b8OrUp = compareDatabaseProductVersionTo("8.0");
	    m_bXDBOption = isOptionSupported((short)22);
      }
      catch (VdbLostConnectionException localVdbLostConnectionException)
      {
      }
      catch (VdbSQLException localVdbSQLException)
      {
      }
	}
  }

  public String getPropertySheetClassName()
  {
    // Precedence is ASM mode, then reorg mode, then batch mode with a client that has job access,
    // and otherwise the inherited sheet.
    if (isASMMode())
    {
      return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
    }
    if (isReorgWizMode())
    {
      return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
    }
    if ((isBatchUpdateMode()) && (_client != null) && (_client.hasAccessToJobs())) {
      return "oracle.sysman.vto.vtos.VtosDBSubmitJobPropertySheet";
    }
    return super.getPropertySheetClassName();
  }

  public boolean mustReplacePages(VtoObject newObj)
  {
    boolean res;
    // newObj must be a VtosTable, or the cast throws ClassCastException.
    VbosTable table = VbosTableHelper.narrow(((VtosTable)newObj).getBackendObj());
    // If either backend object is missing, the pages are always replaced.
    if ((table != null) && (obj != null)) {
      res = obj.mustReplacePages(table);
    }
    else
    {
      res = true;
    }
    return res;
  }

  public String[] getColumnNames()
  {
    try {
      // Returns null when the backend lacks initialized column data.
      obj = VbosTableHelper.narrow(getBackendObj());
      return obj.getColumnNames();
    }
    catch (VboInsufficientInitException ve)
    {
    }
    return null;
  }

  public String[] getColumnDatatypes()
  {
    try {
      obj = VbosTableHelper.narrow(getBackendObj());
      return obj.getColumnDatatypes();
    }
    catch (VboInsufficientInitException ve)
    {
    }
    return null;
  }

  public String[] getDisplayNames()
  {
    return null;
  }

  public boolean isTable()
  {
    return true;
  }

  protected void disableOrEnableIOTOption(boolean disable)
  {
    // The old value is always the opposite of the new one, so PropertyChangeSupport never drops
    // the event as unchanged; the literal matches PROPERTY_DISABLE_IOT_OPTION.
    firePropertyChange("_disableIotOption", disable ? Boolean.FALSE : Boolean.TRUE, disable ? Boolean.TRUE : Boolean.FALSE);
  }

  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    // The support object is created on first registration, so firing before any listener is added
    // does nothing.
    if (this._changeSupport == null) {
      this._changeSupport = new PropertyChangeSupport(this);
    }
    this._changeSupport.addPropertyChangeListener(listener);
  }

  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    if (this._changeSupport != null)
      this._changeSupport.removePropertyChangeListener(listener);
  }

  protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    if (this._changeSupport != null)
      this._changeSupport.firePropertyChange(propertyName, oldValue, newValue);
  }

  public void setClient(EMClient client)
  {
    this._client = client;
  }

  public EMClient getClient()
  {
    return this._client;
  }
  /**
   * Stays null until setClient is called, which keeps getPropertySheetClassName from choosing the
   * job-submission sheet.
   */
  private EMClient _client = null;
}
