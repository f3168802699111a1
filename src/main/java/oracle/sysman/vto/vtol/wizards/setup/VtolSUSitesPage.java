/*
 * Wizard page where the user builds the list of replication sites in a spread table. The same page
 * serves master setup and snapshot setup, and the backend object's operation type picks the icon
 * card, title, label text and help topic. Add opens a modal dialog that offers only targets not
 * already listed, and this page is given to the dialog as the object sites are added to. Remove
 * deletes the selected rows from both the table and the backend object. When moving forward, every
 * listed site is connected in table order, and database links are created only if all of them
 * connect. The page can advance only while the table has at least one row.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Listens for column resizes to keep the icon column fixed, for Add/Remove button clicks, and for
 * grid row selection to enable or disable Remove.
 */
public class VtolSUSitesPage
    extends VtolSUBasePage
    implements TableResizeListener, ActionListener, SiteAddable, GridRowSelectListener
{

  private ImageBundle m_imgBundle;

  /*
   * Class variables
   */
  private EwtContainer _iconPanel;
  /**
   * Cards in the CardLayout of _iconPanel, registered under "MASTERS" and "SNAPSHOTS"; onSetActive
   * picks one by operation type.
   */
  private EwtContainer _masterImagePanel;
  private EwtContainer _snapshotImagePanel;
  private EwtContainer _controlPanel;
  private VtxButtonPanel _buttonPanel;
  private MultiLineLabel _label;
  private LWButton _addBtn, _removeBtn;
  private LWLabel _statusLabel;
  private ScrollBox _scrollBox;

  /*
   * Site (Master or Snapshot) spread table
   */
  protected SpreadTable _siteList;
  /**
   * Row-header selection; onRemove reads the rows to delete from here.
   */
  protected MultipleItemSelection _siteMultiRowHeaderSelection;
  /**
   * Grid row selection; rowDeselected checks it to decide whether Remove stays enabled.
   */
  protected MultipleRowSelection _siteRowSelection;
  /**
   * Holds one VxxTargetCredentials per row and serves as both the grid data and the row-header
   * data of the spread table.
   */
  protected MasterSiteDataSource _siteDataSource;
  protected ArrayOneDDataSource _siteColumnHeaderDS;

  private VtolSetupWizObj m_vtoObj;
  private VbolSetupWizObj m_obj;

  /*
   * Vector containing the targets that can be used as a Site (Master or Snapshot)
   */
  private Vector m_targetList = null;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
   * paramVector is the full list of candidate targets; it is kept as given, and onAdd works on a
   * clone so the list itself is never reduced.
   */
  public VtolSUSitesPage(VtolSetupWizObj vtolObj, Vector paramVector)
  {
    super(msgBundle.getMessage("9251",false), null);
    m_vtoObj = vtolObj;
    // The backend object receives every site change, connect request and link creation from this
    // page.
    m_obj = m_vtoObj.getBackendObject();
    m_targetList = paramVector;    
  }

  protected void setHelp()
  {
    // set the help book and topic based on the operation type
    OperationType operType = this.m_obj.getOperationType();

    if (operType == OperationType.SETUP_MASTERS)
    {
      setHelpBook("master");
      setHelpTopic("VtolSUSitesPage");     
    }
    else if (operType == OperationType.SETUP_SNAPSHOTS)
    {
      setHelpBook("master");
      setHelpTopic("VtolSUSitesPage_mv");
    }
  }

  /**
   * Runs each time the page is shown, so the page always reflects the current operation type even
   * if it changed after creation.
   */
  protected void onSetActive()
  {
    super.onSetActive();

    // Relies on layoutComponents having installed a CardLayout, so onCreatePage must have run
    // first.
    CardLayout cl = (CardLayout) _iconPanel.getLayout();
    
    // No row is treated as selected when the page is entered, so Remove starts disabled until a
    // rowSelected event.
    _removeBtn.setEnabled(false);

    OperationType operType = this.m_obj.getOperationType();

    if (operType == OperationType.SETUP_MASTERS)
    {
      cl.show(_iconPanel, "MASTERS");
      setTitle(msgBundle.getMessage("9251",false));
      _label.setText(msgBundle.getMessage("7026",false));
      setHelpTopic("VtolSUSitesPage");
    }
    else if (operType == OperationType.SETUP_SNAPSHOTS)
    {
      cl.show(_iconPanel, "SNAPSHOTS");
      setTitle(msgBundle.getMessage("7028",false));
      _label.setText(msgBundle.getMessage("7027",false));

      setHelpTopic("VtolSUSitesPage_mv");
    }

    // Advancing is allowed only when at least one site is listed; an empty table blocks the Next
    // step.
    setCanAdvance(_siteDataSource.getRowCount() > 0);
  }

  /**
   * validation
   */
  public void wizardValidatePage(WizardEvent e)
  {

    // Validate the page forward

    if (e.getID() == 2000)
    {

      // Only acts on the event for this page; a failed backend update cancels the event so the
      // wizard stays here.
      if (e.getPage() == this)
      {
        if (!updateBackend())
          ((Cancelable) e).cancel();

      } //if (e.getPage() == this)

    } //if

  } //wizardValidatePage



  /**
   * Stops at the first site that fails to connect and returns false without creating any links;
   * doConnect has already cleared the status and shown the error by then.
   */
  private boolean updateBackend()
  {

    // check that each site is connected
    setWaitCursor();
    showStatus(msgBundle.getMessage("7029",false) + "...");

    int rows = _siteDataSource.getRowCount();

    for (int i = 0; i < rows; i++)
    {
      VxxTargetCredentials site =
      (VxxTargetCredentials) _siteDataSource.getObjectAtRow(i);
      if (!doConnect(site))
      {
        setDefaultCursor();
        return false;
      } //if (!doConnect(site))

    } //for (int i = 0; i < rows; i++)

    // Reached only after every row connected, so links are never created for a partly connected
    // set.
    m_obj.createDBLinks();

    setDefaultCursor();
    showStatus(" ");
    return true;
  } //updateBackend

  private boolean doConnect(VxxTargetCredentials site)
  {
    // The single parameter is the site's service, inserted into the progress and error messages.
    Object[] params = new Object[1];
    params[0] = site.service;

    try
    {
      showStatus(msgBundle.getMessage("7030",false,params));
      m_obj.connectSite(site.service);

      return true;
    } //try

    catch (VdbSQLException sqlEx)
    {

      // Clears the "connecting" text before the modal alert so it does not stay on screen after
      // the failure.
      showStatus(" ");

      // Display the site name together with the SQL error reason

      StringBuffer text = new StringBuffer(msgBundle.getMessage("7031",false,params)
                                           + "\n\n");
      // Appends the SQL reason below the site-specific message, separated by a blank line.
      text.append(sqlEx.reason);

      AppAlert alert =
        new ExceptionAlert(getAFrame(), sqlEx, text.toString(),
                           0, 1);
      alert.setTitle(msgBundle.getMessage("7032",false));
      alert.runAlert();
      return false;
    }

    catch (VdbLostConnectionException lostException)
    {
      // Lost-connection failures get a plain error display instead of the exception alert, but
      // still make the page refuse to advance.
      showStatus(" ");      
	  String problem = lostException.reason;
      VtolUtility.displayError(getAFrame(), problem);
      return false;
    }

  } //doConnect

  /**
   * Create method
   */
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _iconPanel = new EwtContainer();

    _masterImagePanel =
    createImagePanel(getImgBundle().getImage("2042"));
    _snapshotImagePanel =
    createImagePanel(getImgBundle().getImage("2045"));

    // Must come before layoutComponents, which needs _siteList for its accessibility label and the
    // scroll box.
    _siteList = createMastersTable();
    _scrollBox = new ScrollBox(_siteList, 0, 0);

    String currentTopLabel = msgBundle.getMessage("7026",false);
    _label = new MultiLineLabel(currentTopLabel);

    // Word wrapping lets the long instruction text fit the panel width.
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    _addBtn = new LWButton(msgBundle.getMessage("9003",false) + "...");
    _removeBtn =
        new LWButton(msgBundle.getMessage("9019",false));

    _statusLabel = new LWLabel(" ");

    _buttonPanel = new VtxButtonPanel();
    _buttonPanel.setShowSeparator(false);

    _addBtn.addActionListener(this);
    _removeBtn.addActionListener(this);

    layoutComponents();
  }

  /**
   * Control panel rows: label at row 0, table at row 1 spanning two columns with the only vertical
   * weight so it takes the extra height, buttons right-aligned at row 3, status line at row 4.
   */
  private void layoutComponents()
  {

    _controlPanel.setLayout(new GridBagLayout());
    _iconPanel.setLayout(new CardLayout());
    _iconPanel.add("MASTERS", _masterImagePanel);
    _iconPanel.add("SNAPSHOTS", _snapshotImagePanel);

    ((CardLayout) _iconPanel.getLayout()).show(_iconPanel, "MASTERS");

    _buttonPanel.add(_addBtn);
    _buttonPanel.add(_removeBtn);

    // Screen readers announce the instruction label as the name of the site grid.
    AccessibleUtils.setLabeledBy(_siteList.getGrid(), _label);

    _addComponent(_controlPanel, _label, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH, 1, 1, 0, 0,
                  new Insets(0, 5, 0, 5), 0, 0, 1.0, 0.0);

    _addComponent(_controlPanel, _scrollBox, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH, 2, 1, 0, 1, new Insets(0, 5, 0, 5),
                  0, 0, 1.0, 1.0);

    _addComponent(_controlPanel, _buttonPanel, GridBagConstraints.EAST,
                  GridBagConstraints.NONE, 1, 1, 0, 3, new Insets(0, 0, 5, 0),
                  0, 0, 1.0, 0.0);

    _addComponent(_controlPanel, _statusLabel, GridBagConstraints.NORTHWEST,
                  GridBagConstraints.HORIZONTAL, 1, 1, 0, 4,
                  new Insets(0, 0, 5, 5), 0, 0, 1.0, 0.0);

    setStandardLayout(_iconPanel,
                      msgBundle.getMessage("9251",false),
                      _controlPanel);

  }

  /**
   * Same rule as onSetActive: Next is enabled only when the table is not empty.
   */
  protected void initializePage()
  {
    setCanAdvance(_siteDataSource.getRowCount() > 0);
  }

  /**
   * Builds the dialog's choice list by removing each listed service from a copy of the target
   * list; e.g. targets [A, B, C] with B already listed gives [A, C]. removeElement drops only the
   * first equal entry, matched by equals.
   */
  private void onAdd()
  {
    int count = _siteDataSource.getItemCount();
    Vector availableTargets = (Vector) m_targetList.clone();

    for (int index = 0; index < count; index++)
    {
      VxxTargetCredentials site =
      (VxxTargetCredentials) _siteDataSource.getObjectAtRow(index);
      availableTargets.removeElement(site.service);
    }

    // we need to discover the new site selected, then add to the spread table

    VtolAddSiteDialog dlg;
    if (m_obj.getOperationType() == OperationType.SETUP_MASTERS)

    {
      dlg = new VtolAddSiteDialog(getAFrame(),
                                  msgBundle.getMessage("7033",false),
                                  this, getImageLoader(), null, availableTargets);
    }
    else
    {
      // For snapshot setup the dialog also receives the snapshot master's service, while master
      // setup passes null there.
      SiteAttributes snapshotCapableMaster = m_obj.getSnapshotMaster();
      dlg = new VtolAddSiteDialog(getAFrame(),
                                  msgBundle.getMessage("7033",false), this,
                                  getImageLoader(),
                                  snapshotCapableMaster.credentials.service,
                                  availableTargets);
    } //else

    // Blocks until the dialog closes; any chosen sites arrive through addSites.
    dlg.doModal();
  } //onAdd()

  /**
   * Each removal is done in the backend object first, then in the table, because the row must
   * still exist to read its service.
   */
  private void onRemove()
  {
    // Walking backward keeps the lower indices valid; with selections [1, 3], row 3 goes first and
    // then row 1, whereas a forward pass would shift old row 3 to index 2 after row 1 was removed.
    int[] sels = _siteMultiRowHeaderSelection.getSelectedItems(); 

    if (sels != null && sels.length > 0)
    {
    	// The remove should start from the last sites and move up if the selections are
    	// done from lower site number to higher
      for (int i = sels.length - 1; i >= 0; --i) 
      { 
        VxxTargetCredentials site =
        (VxxTargetCredentials) _siteDataSource.getObjectAtRow(sels[i]);
        m_obj.removeSite(site.service);
        _siteDataSource.removeRowAt(sels[i]); 
      }
    } //if
    
    // The selection is empty after removal, so Remove is turned off and advancing is checked again
    // against the new row count.
    _removeBtn.setEnabled(false);
    setCanAdvance(_siteDataSource.getRowCount()>0);

  } //onRemove

  /**
   * paintImmediate makes the text show while updateBackend is still running its connect loop,
   * before control returns to the event loop.
   */
  private void showStatus(String text)
  {
    _statusLabel.setText(text);
    _statusLabel.paintImmediate();
  } //showStatus

  /**
   * Create the targets (sites) table 
   */
  protected SpreadTable createMastersTable()
  {
    // getImageLoader supplies the images that the data source shows in the first column.
    _siteDataSource = new MasterSiteDataSource(getImageLoader());

    String[] columnHeaders = _siteDataSource.getColumnHeaderStrings();

    _siteColumnHeaderDS = new ArrayOneDDataSource(columnHeaders);

    SpreadTable spread =
      new SpreadTable(_siteDataSource, _siteColumnHeaderDS, _siteDataSource);

    setRMSpreadTableProperties(spread);

    // allow noncontiguous selections

    Header headerRow = spread.getRowHeader();
    Grid aGrid = spread.getGrid();

    // MultipleItemSelection on the row header allows selections that are not next to each other,
    // which onRemove then processes.
    _siteMultiRowHeaderSelection = new MultipleItemSelection();
    headerRow.setHeaderSelection(_siteMultiRowHeaderSelection);

    _siteRowSelection = new MultipleRowSelection();
    aGrid.setGridSelection(_siteRowSelection);
    // This page receives row select and deselect events to keep the Remove button in sync.
    aGrid.addRowSelectListener(this);

    // draw the first column using an image painter. Also set the justification
    // for the column

    aGrid.setColumnPainter(0, new FixedAlignmentPainter(
      new ImagePainter(null,0)));

    ComplexAppearanceManager mgr = new ComplexAppearanceManager();
    aGrid.setAppearanceManager(mgr);

    mgr.getColumnAppearance(0).setHorizontalJustify(3);

    // The icon column is 25 wide and held there by columnResizing; the site column starts at 295.
    spread.setColumnWidth(0, 25);
    spread.setColumnWidth(1, 295);
    
    // add column resize listener
    
    spread.addResizeListener(this);
    return spread;
  } //createMastersTable

  /**
   * Respond to column resize events in the sites spread table
   */
  public void columnResizing(TableEvent e)
  {
    // Checks the source so resize events from any other table are ignored.
    if (e.getSource() == _siteList)
    {
      // Only column 0 is locked; other columns resize freely, and the event is cancelled only when
      // it is Cancelable.
      if (e.getColumn() == 0)
      {  
      	// prevent the selection column from getting resized
      	
        if (e instanceof Cancelable)
          ((Cancelable)e).cancel();
      }
    } //if (e.getSour...
  } //columnResizing

  /**
   * Empty because TableResizeListener requires it; only columnResizing acts.
   */
  public void columnResized(TableEvent e) 
  {
  	// no implementation needed for this method
  } //columnResized

  public void rowResizing(TableEvent e)
  {
  	// no implementation needed for this method
  } //rowResizing

  public void rowResized(TableEvent e)
  {
  	// no implementation needed for this method
  } //rowResized

  /**
   * One listener serves both buttons, dispatched by event source.
   */
  public void actionPerformed(ActionEvent ev)
  {
    if (ev.getSource() == _addBtn)
      onAdd();
    else if (ev.getSource() == _removeBtn)
      onRemove();
  }

  /**
   * Adds the given sites to the sites table and to the backend object
   */
  public void addSites(Vector sites)
  {
    // Each site is added to the table and to the backend object in the same step, so the two lists
    // stay matched row by row.
    Enumeration e = sites.elements();

    while (e.hasMoreElements())
    {
      VxxTargetCredentials site = (VxxTargetCredentials)e.nextElement();
      _siteDataSource.addObject(site);
      m_obj.addSite(site);
    }
    // An empty input vector leaves the table unchanged, and this call just re-applies the current
    // row count rule.
    setCanAdvance(_siteDataSource.getRowCount() > 0);
  }

  /**
   * Empty by design; only the completed select and deselect events matter here.
   */
  public void rowSelecting(GridEvent e) 
  {
  	// no implementation needed for this method
  }

  public void rowDeselecting(GridEvent e) 
  {
  	// no implementation needed for this method
  }
 
  /**
   * Any completed row selection in the site grid enables Remove.
   */
  public void rowSelected(GridEvent e) 
  {
    if (e.getSource() == _siteList.getGrid())
    {
      _removeBtn.setEnabled(true);
    } //if (e.getSource() == _siteList.getGrid())
  } 

  /**
   * Remove is disabled only when no grid row is selected anymore; if other rows are still selected
   * it stays enabled.
   */
  public void rowDeselected(GridEvent e) 
  {
	int selRows[];

    if (e.getSource() == _siteList.getGrid())
    {
      selRows = _siteRowSelection.getSelectedRows();
      
      if (selRows == null || selRows.length == 0)
      {
        _removeBtn.setEnabled(false);
        return;
      } //if (selRows == null || selRows.length == 0)
    } //if (e.getSource() == _siteList.getGrid())
  } 

}

//class VtolSUSitesPage
