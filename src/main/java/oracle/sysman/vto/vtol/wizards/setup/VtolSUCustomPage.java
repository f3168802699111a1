/*
 * Wizard page that lists the sites held by the setup backend object in a table and lets the user
 * open a modal property sheet to customize one site. onCreatePage builds the table, an icon panel
 * with master and snapshot cards, a label and a Customize button. onSetActive reads the operation
 * type from the backend, switches the title, icon card and label to match, and reloads the rows.
 * Selecting a row enables the button, and clicking it runs onCustomize. onCustomize builds the
 * sheet pages for the current type, shows the sheet, then re-reads the site's attributes and
 * replaces its table row.
 */
package oracle.sysman.vto.vtol.wizards.setup;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.repmgr.VtolPropertySheet;
import oracle.sysman.vxx.vxxl.VxxlSiteAttributeList;

/**
 * Page for creating masters and snapshots
 */
public class VtolSUCustomPage extends VtolSUBasePage
	implements TableResizeListener, ActionListener, GridRowSelectListener
{

  // ImageBundle is used to get access to the Images.
  private ImageBundle m_imgBundle;

  /**
   * The icon panel uses a CardLayout holding the master and snapshot image panels, keyed "MASTERS"
   * and "SNAPSHOTS"; onSetActive switches between them.
   */
  private EwtContainer _iconPanel;
  private EwtContainer _masterImagePanel;
  private EwtContainer _snapshotImagePanel;
  private EwtContainer _controlPanel;
  private MultiLineLabel _label;

  private LWButton _customBtn;
  private ScrollBox _scrollBox;

  /**
   * The table, its two selection models and its data sources are all created together in
   * createMastersTable, which must run before onSetActive because that method clears
   * _siteDataSource.
   */
  protected SpreadTable _siteList;
  protected SingleItemSelection _siteSingleRowHeaderSelection;
  protected SingleRowSelection _siteRowSelection;
  protected SiteDataSource _siteDataSource;
  protected ArrayOneDDataSource _siteColumnHeaderDS;

  /**
   * Cached on each activation and read by onCustomize to decide which property pages go into the
   * sheet.
   */
  private OperationType m_type;
  private VbolSetupWizObj m_obj;
  private VtolSetupWizObj m_vtoObj;
  private VdbIDLSession m_session;

  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

  /**
  *  Constructor
  */
  public VtolSUCustomPage(VtolSetupWizObj vtoObj, VdbIDLSession session)
  {
    // Message 7007 is only the initial title; onSetActive replaces it with a title specific to the
    // operation type.
    super(msgBundle.getMessage("7007", false), null);
    m_vtoObj = vtoObj;
    m_obj = m_vtoObj.getBackendObject();
    m_session = session;
  }

  /**
  *  Handle wizard page events.
  */
  public void wizardValidatePage(WizardEvent evt)
  {
    if(evt.getID() == 2000 && evt.getPage() == this) {}
  }

  /**
  * This method is called just before the page is created.
  */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtolSUCustomPage");
  }

  /**
  * onCreate is called to do page specific creation operations.
  * The creation of this page will require image panels, a site table, a label,
  * a button and a GridBagLayout
  */
  protected void onCreatePage()
  {
    _controlPanel = new EwtContainer();
    _iconPanel = new EwtContainer();
    _masterImagePanel = createImagePanel(getImgBundle().getImage("2050"));
    _snapshotImagePanel = createImagePanel(getImgBundle().getImage("2051"));
    _siteList = createMastersTable();
    _scrollBox = new ScrollBox(_siteList, 0, 0);
    _label = new MultiLineLabel(msgBundle.getMessage("7013", false));
    _label.setAlignment(1);
    _label.setTextWrapper(WordWrapper.getTextWrapper());

    // The button is created enabled, but onSetActive disables it until rowSelected reports a
    // selection.
    _customBtn = new LWButton(msgBundle.getMessage("7012", false) + "...");
    _customBtn.addActionListener(this);

    // layout all of the components.
    layoutComponents();
  }

  /**
  * This method defines the layout for this page
  */
  private void layoutComponents()
  {
    _controlPanel.setLayout(new GridBagLayout());
    _iconPanel.setLayout(new CardLayout());

    _iconPanel.add("MASTERS", _masterImagePanel);
    _iconPanel.add("SNAPSHOTS", _snapshotImagePanel);

    // The master card is shown by default; onSetActive re-selects the card from the operation type
    // each time the page becomes active.
    CardLayout cl = (CardLayout)(_iconPanel.getLayout());
    cl.show(_iconPanel, "MASTERS");

    // Links the grid to the label for accessibility, so the label's text serves as the table's
    // name.
    AccessibleUtils.setLabeledBy(_siteList.getGrid(), _label);
    _addComponent(_controlPanel, _label, 17, 1, 1, 5,
      0, 0, new Insets(5,5,0,5) , 0, 0, 1.0, 0.0);
    _addComponent(_controlPanel, _scrollBox, 17, 1, 5,
      5, 0, 1, new Insets(0,5,5,5) , 0, 0, 1.0, 1.0);
    _addComponent(_controlPanel, _customBtn, 13, 0, 1,
      1, 4, 6, new Insets(0,0,5,5), 0, 0, 1.0, 0.0);

    setStandardLayout(_iconPanel, msgBundle.getMessage("7007", false), _controlPanel);
  }

  /**
  *   This method is called every time the page is made active
  */
  protected void onSetActive()
  {
    super.onSetActive();

    m_type = m_obj.getOperationType();
    // Rows are cleared before reloading so that revisiting the page does not append the same sites
    // a second time.
    _siteDataSource.removeAllRows();

    _customBtn.setEnabled(false);
    CardLayout cl = (CardLayout)(_iconPanel.getLayout());
    // Any other operation type leaves the title, card and label as they were.
    if(m_type == OperationType.SETUP_MASTERS)
    {
      setTitle(msgBundle.getMessage("7010", false));
      cl.show(_iconPanel, "MASTERS");
      _label.setText(msgBundle.getMessage("7013", false));
    }
    else if(m_type == OperationType.SETUP_SNAPSHOTS)
    {
      setTitle(msgBundle.getMessage("7011", false));
      cl.show(_iconPanel, "SNAPSHOTS");
      _label.setText(msgBundle.getMessage("7014", false));
    }

    // If getSites returns null, the table simply stays empty.
    SiteAttributes[] sites = m_obj.getSites();
    if(sites != null)
    {
      for(int i = 0; i < sites.length; i++)
	_siteDataSource.addObject(sites[i]);
    }
  }

  /**
   * Fired on customize button click
   */
  private void onCustomize()
  {
    // The wait cursor stays on while the modal sheet is up; setDefaultCursor at the end also runs
    // when no row is selected.
    setWaitCursor();

    // Only the first selected index is used; with nothing selected the method just restores the
    // cursor.
    int[] selected = _siteSingleRowHeaderSelection.getSelectedItems();
    if(selected != null && selected.length > 0)
    {
      SiteAttributes site = (SiteAttributes)_siteDataSource.getObjectAtRow(selected[0]);
      String service = site.credentials.service;
      VtolPropertySheet sheet = new VtolPropertySheet();
      sheet.setSheetSize(new Dimension(450, 450));
      BufferedFrame frame = getAFrame();

      if(m_type == OperationType.SETUP_MASTERS)
      {
        sheet.addPage(new VtolSUUserPropPage(m_obj, site, frame));

        // The using-clause and link-scheduling pages are added only when the table holds more than
        // one site; with a single master the sheet has the user page and possibly the purge page.
        if(_siteDataSource.getRowCount() > 1)
        {
          sheet.addPage(new VtolSUUsingClausePropPage(m_obj, site, getImageLoader(), frame));
          sheet.addPage(new VtolSULinkSchedulingPropPage(m_obj, site, getImageLoader(),
                                                         frame, m_session));
        }
        
        try
        {
          // The purge page is added only when compareDBVersion returns true for this site's
          // service against "8.0". A lost connection or SQL error is ignored and the sheet opens
          // without the purge page.
          if(m_obj.compareDBVersion(service, "8.0"))
            sheet.addPage(new VtolSUPurgePropPage(m_obj, site, frame, m_session));
        }
        catch(VdbLostConnectionException e) {}
        catch(VdbSQLException e) {}
        
        // The sheet title is message 7008 with the site's service name filled in.
        sheet.createModal(frame, msgBundle.getMessage("7008", false,
                                          new Object[] {service}));
      }
      else if(m_type == OperationType.SETUP_SNAPSHOTS)
      {
        // Snapshot sites always get these four pages in this order (user, using clause, link
        // scheduling, schema), whatever the row count.
        VtolSUSnapUserPropPage page = new VtolSUSnapUserPropPage(m_obj, site, frame);
        VtolSUSnapUsingPropPage page1 = new VtolSUSnapUsingPropPage(m_obj, site, frame);
        VtolSUSnapLinkSchedPropPage page2 =
          new VtolSUSnapLinkSchedPropPage(m_obj, site, frame, m_session);
        VtolSUSnapSchemaPropPage page3 =
          new VtolSUSnapSchemaPropPage(m_obj, site, frame, getImageLoader());
        sheet.addPage(page);
        sheet.addPage(page1);
        sheet.addPage(page2);
        sheet.addPage(page3);

        try
        {
          if(m_obj.compareDBVersion(service, "8.0"))
            sheet.addPage(new VtolSUPurgePropPage(m_obj, site, frame, m_session));
        }
        catch(VdbLostConnectionException e) {}
        catch(VdbSQLException e) {}
       
        sheet.createModal(frame, msgBundle.getMessage("7009", false,
                                          new Object[] {service}));
      }

      // fetch the site's current attrs and set it into the datasource
      SiteAttributes attrs = VxxlSiteAttributeList.createASiteAttributes(
                                     m_obj.getSiteAttributes(service));
      // Overwriting the selected row shows in the table whatever the property pages changed in the
      // backend.
      _siteDataSource.setObjectAt(attrs, selected[0]);
    }

    setDefaultCursor();
  }

  /**
   * Creates a SpreadTable for the masters table
   */
  protected SpreadTable createMastersTable()
  {
    // The same SiteDataSource supplies both the grid cells and the row header below.
    _siteDataSource = new SiteDataSource(getImageLoader());
    String[] columnHeaders = _siteDataSource.getColumnHeaderStrings();
    _siteColumnHeaderDS    = new ArrayOneDDataSource(columnHeaders);

    // Create the spreadtable
    SpreadTable table = new SpreadTable(_siteDataSource, _siteColumnHeaderDS,
                                                          _siteDataSource);

    setRMSpreadTableProperties(table);
    Header rowHeader = table.getRowHeader();
    Grid grid = table.getGrid();

    // Set row header selection modes
    _siteSingleRowHeaderSelection = new SingleItemSelection();
    // onCustomize reads this row-header selection; the grid selection set below only drives
    // enabling and disabling the button through the row listeners.
    rowHeader.setHeaderSelection(_siteSingleRowHeaderSelection);

    // Set row grid selection mode
    _siteRowSelection = new SingleRowSelection();
    grid.setGridSelection(_siteRowSelection);
    grid.addRowSelectListener(this);

    // Set the column painter
    grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

    // Set the appearance manager
    ComplexAppearanceManager appManager = new ComplexAppearanceManager();
    grid.setAppearanceManager(appManager);

    // Set the horizontal justification of the image column
    appManager.getColumnAppearance(0).setHorizontalJustify(3);

    // Column 0 holds the site icon at a fixed 25 pixels, and columnResizing cancels drags on it;
    // column 1 gets 295 pixels.
    table.setColumnWidth(0, 25);
    table.setColumnWidth(1, 295);

    table.addResizeListener(this);

    return table;
  }

  /**
  * @overrides oracle.ewt.table.TableResizeListener#columnResizing(TableEvent)
  */
  public void columnResizing(TableEvent evt)
  {
    // Only column 0 of this table is locked, and only when the event can be cancelled; other
    // columns resize freely.
    if(evt.getSource() == _siteList)
    {
      if(evt.getColumn() == 0)
      {
	if(evt instanceof Cancelable)
	  ((Cancelable)evt).cancel();
      }
    }
  }

  /**
  * @overrides oracle.ewt.table.TableResizeListener#columnResized(TableEvent)
  */
  public void columnResized(TableEvent evt)
  {
  }

  /**
  * @overrides oracle.ewt.table.TableResizeListener#rowResizing(TableEvent)
  */
  public void rowResizing(TableEvent evt)
  {
  }

  /**
  * @overrides oracle.ewt.table.TableResizeListener#rowResized(TableEvent)
  */
  public void rowResized(TableEvent evt)
  {
  }

  /**
   * @overrides java.awt.event.ActionListener#actionPerformed(ActionEvent)
   */
  public void actionPerformed(ActionEvent evt)
  {
    if(evt.getSource() == _customBtn)
      onCustomize();
  }

  /**
   * @overrides oracle.ewt.grid.GridRowSelectListener#rowSelecting(GridEvent)
   */
  public void rowSelecting(GridEvent evt)
  {
  }

  /**
   * @overrides oracle.ewt.grid.GridRowSelectListener#rowDeselecting(GridEvent)
   */
  public void rowDeselecting(GridEvent evt)
  {
  }

  /**
   * @overrides oracle.ewt.grid.GridRowSelectListener#rowSelected(GridEvent)
   */
  public void rowSelected(GridEvent evt)
  {
    // Any row selection in this grid enables the Customize button.
    if(evt.getSource() == _siteList.getGrid())
    {
      _customBtn.setEnabled(true);
    }
  }

  /**
   * @overrides oracle.ewt.grid.GridRowSelectListener#rowDeselected(GridEvent)
   */
  public void rowDeselected(GridEvent evt)
  {
    if(evt.getSource() == _siteList.getGrid())
    {
      // The button is disabled only when no grid rows remain selected after the deselection.
      int[] selected = _siteRowSelection.getSelectedRows();
      if(selected == null || (selected != null && selected.length == 0))
        _customBtn.setEnabled(false);
    }
  }
}
