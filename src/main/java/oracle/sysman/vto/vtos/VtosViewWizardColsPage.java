package oracle.sysman.vto.vtos;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor;
import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.util.sql.SQLGenerator;
import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosView;
import oracle.sysman.vbo.vbos.VbosViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * First page of the view wizard: columns are chosen in a shuttle. Any change to the chosen list
 * sets static flags that make the alias and condition pages rebuild.
 */
public class VtosViewWizardColsPage
  extends VtoDBDynamicWizardPage
  implements TwoDDataSourceListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  private VbosView obj;

  private VtosSchemaSQLList sqlList;

  private VtosViewWizardColsPagePanel m_shuttlePanel;

  VdbIDLSession m_session;
  private ImageBundle m_imgBundle = null;

  private ImageBundle m_vttsImgBundle = null;

  // contains the constraints for all the gui elements for this page
  private GridBagLayout gridbag = new GridBagLayout();

  private VtosViewWizard m_vtosViewObj = null;
  // If a modification is made to VtosViewWizardCOlsPage after moving to Alias 
  // Page and making any changes to the configuration information of columns, 
  // this flag is set to true.
  public static boolean m_bModifiedAfterAlias = false;
  /**
   * Same meaning as m_bModifiedAfterAlias, for the condition page. Being static, all these flags
   * are shared by every instance in the JVM.
   */
  public static boolean m_bModifiedAfterCondition = false;

  // If a Finish is clicked before Column Alias Page, this flag is set to true. 
  // And again if a change is made to Column Page and a Next is clicked 
  // directly, the Alias Page has to be redone.
  public static boolean m_bClickedFinishBeforeAlias = false;

  /**
   * Same meaning as m_bClickedFinishBeforeAlias, for the condition page.
   */
  public static boolean m_bClickedFinishBeforeCondition = false;

  /**
   * class constructor
   */
  public VtosViewWizardColsPage(VbosView _obj, VdbIDLSession _session,
                           VtosViewWizard _vtos)
  {
    super(m_msgBundle.getMessage("5101", false), _obj);
    m_session = _session;

    obj = _obj;
    m_vtosViewObj = _vtos;
  }

  /**
   * sets the view object wrapped by this page
   *
   * @param object the object to wrap
   */
  public void setObject(VboObject object)
  {
      obj = VbosViewHelper.narrow(object);
  }

  /**
   * gets the VbosObject wrapped by this wizard
   * @returns the object being wrapped
   */
  protected VboObject getObject()
  {
      return obj;
  }

  /**
   * called to create the widget hierarchy that is the content component
   * of this wizard page
   */
  protected void onCreatePage()
  {
    EwtContainer containedPanel = createTitledPanel();
    createPagePanel(getImage(), containedPanel);

    // create new panel to put the intro text and shuttle panel in
    EwtContainer panel = new EwtContainer();
    panel.setLayout(gridbag);
    containedPanel.add(panel, "Center");

    LWLabel label = new LWLabel(getIntroText());

    GridBagConstraints gbc = new GridBagConstraints();

    gbc.anchor  = GridBagConstraints.NORTHWEST;
    gbc.fill    = GridBagConstraints.HORIZONTAL;
    gbc.gridheight  = 1;
    gbc.gridwidth   = GridBagConstraints.REMAINDER;
    gbc.gridx   = GridBagConstraints.RELATIVE;
    gbc.gridy   = GridBagConstraints.RELATIVE;
    gbc.insets  = new Insets(0, 0, 0, 0);
    gbc.ipadx   = 0;
    gbc.ipady   = 0;
    gbc.weightx = 1.0;
    // Weight 0 keeps the label at its natural height. The same constraints object is reused for
    // the shuttle, with only fill and weighty changed.
    gbc.weighty = 0.0;
    gridbag.setConstraints(label, gbc);

    panel.add(label);

    Image[] iconItems = getItemIcons();

    String schemaName = obj.getSchemaName();
    String tableName = m_vtosViewObj.getSelectedTableName();

    m_shuttlePanel = new VtosViewWizardColsPagePanel(iconItems, iconItems,
                                      m_session, schemaName, tableName);

    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.setSourceItems(null);
      m_shuttlePanel.onCreatePanel();
      // Destination changes arrive through rowsAdded and rowsRemoved, which set the modification
      // flags.
      m_shuttlePanel.addDestDataSourceListener(this);
      m_shuttlePanel.setMoveAllAllowed(false);
    }

    /* add panel to page */
    gbc.fill  = GridBagConstraints.BOTH;
    gbc.weighty = 1.0;
    gridbag.setConstraints(m_shuttlePanel, gbc);
    panel.add(m_shuttlePanel);

    // Runs after the panel is built and added, so the tree exists when the wizard's schema and
    // table are opened.
    m_shuttlePanel.setSourceItemExpanded(schemaName, tableName, true);
  }

  /**
   * called just after the page is switched to
   *
   * <p> subclasses should override this to gain control when the page is
   * switched to. Interaction with other wizard page objects or controlling
   * the state of the wizard should be done at this point.
   *
   * <p> you *MUST* call the base class to ensure this is functional
   * (typically, as the first line in the method).
   */
  protected void onSetActive()
  {
    super.onSetActive();
    setInitialFocus();
    // A pending modification flag is kept only if Finish was pressed earlier. That way the alias
    // or condition page still rebuilds; otherwise each visit starts with no change recorded.
    if(!m_bClickedFinishBeforeAlias)
      m_bModifiedAfterAlias = false;    
    if(!m_bClickedFinishBeforeCondition)
      m_bModifiedAfterCondition = false;
    //reset the boolean value
  }

  public void setInitialFocus()
  {
    if(m_shuttlePanel != null)
      m_shuttlePanel.requestFocus();
  }

  public String[] getDestinationItems()
  {
    // Null until onCreatePage has created the panel.
    return ((m_shuttlePanel != null) ?
       m_shuttlePanel.getDestinationItems() : null);
  }

  /**
   * initializes the shuttle panel of this page
   */
  protected void initializePage()
  {
    if (m_shuttlePanel != null)
    {
      m_shuttlePanel.initializePanel();
    }
  }

  /**
   * validates the page; cancels the event when no column is selected
   */

  public void wizardValidatePage(WizardEvent _evt)
  {
    // Without a view object there is nothing to validate.
    if (obj == null)
      return;

    String[] items = getDestinationItems();

    if (items == null || items.length == 0)
    {
      // invalid state -- we must pop our own error message.

      BufferedFrame componentFrame =
                                  VtxWindowsUtil.getFrame(getContent());

      /* popup message box with no selection */
      AppAlert alert = new AppAlert(componentFrame, 0,
                                    4);
      String    preference = m_msgBundle.getMessage("5123", false);

      alert.setMessage(preference);
      WindowUtils.centerWindow(alert, componentFrame);
      alert.runAlert();

      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, componentFrame);

      // pass on the cancel event to prevent stopping of the wizard or
      // to prevent closing of the editors

      ((Cancelable)_evt).cancel();
    }
    else
    {
      // Clear out the previous columns
      m_vtosViewObj.removeAllColumnInfo();

      String strCols = "";
      for (int i=0; i<items.length; i++)
      {
        m_vtosViewObj.addNextColumnInfo(items[i]);
        if (i != 0)
          strCols = strCols +", ";
        strCols = strCols +items[i];
      }

    }
  }

  /**
   * helper method to add a method for getting the help topic, since it varies
   * from page to page
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtosViewWizardColsPage");
  }

  public String getTitle()
  {
    String title = "";
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("5101", false);
    }
    return title;
  }

  protected ImageBundle getImgBundle()
  {
    if(m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtos");
    }
    return m_imgBundle;
  }

  protected ImageBundle getVttsImgBundle()
  {
    if(m_vttsImgBundle == null)
    {
      m_vttsImgBundle = new ImageBundle(getImageLoader(), "Vta");
    }
    return m_vttsImgBundle;
  }

  public Image getImage()
  {
    Image image = null;
    ImageBundle imgBundle = getImgBundle();
    if(imgBundle!= null)
    {
      image = imgBundle.getImage("1331");
    }
    return image;
  }

  public Image[] getItemIcons()
  {
    Image[] iconItems = new Image[1];
    ImageBundle imgBundle = getVttsImgBundle();
    if(imgBundle!= null)
    {
      iconItems[0] = imgBundle.getImage("2128"); //Table icon
    }
    return iconItems;
  }

  protected String getIntroText()
  {
    String title = "";
    if (m_msgBundle != null)
    {
      title = m_msgBundle.getMessage("5124", false);
    }
    return title;
  }

  public void columnsAdded(TwoDDataSourceEvent e)
  {
  }

  public void columnsRemoved(TwoDDataSourceEvent e)
  {
  }

  public void invalidateCells(TwoDDataSourceEvent e)
  {
  }

  public void invalidateColumns(TwoDDataSourceEvent e)
  {
  }

  public void invalidateRows(TwoDDataSourceEvent e)
  {
  }

  /**
   * Adding a row calls setMustFinish(false). Removing the last row calls setMustFinish(true). Both
   * mark the alias and condition pages stale.
   */
  public void rowsAdded(TwoDDataSourceEvent e)
  {
    m_bModifiedAfterAlias = true;
    m_bModifiedAfterCondition = true;
    getWizard().setMustFinish(false);
  }

  public void rowsRemoved(TwoDDataSourceEvent e)
  {
    m_bModifiedAfterAlias = true;
    m_bModifiedAfterCondition = true;
    if(e.getTwoDDataSource().getRowCount() == 0)
    {
      getWizard().setMustFinish(true);
    }
  }

  /**
   * When setAliasProperties returns false, SQL without aliases is generated here from the chosen
   * columns. Both flags are set so a later change on this page still forces the later pages to
   * rebuild.
   */
  public void setCurrentIndex()
  {
    if(!m_vtosViewObj.setAliasProperties())
      generateTmpSQL();
    m_bClickedFinishBeforeAlias = true;      
    m_bClickedFinishBeforeCondition = true;      
  }

  ///This happens only if the user clicks Finish button
  ///without even visiting, Alias page. As a result, we will not be
  /// able to generate the column-rename clause in SQL
  void generateTmpSQL()
  {
    // A detached editor, used only to hand the columns to setQueryText.
    ColumnPropertyEditor _columnC = new ColumnPropertyEditor();
    VtosViewWizardDBUITable vtosTable = null;
    Column colList[] = null;
    int colCount;
    int j, z;

    int totalColCount = m_vtosViewObj.getTotalColumnCount();
    int tableCount = m_vtosViewObj.getTableCount();

    // One array covers all tables; k runs across them. Example: tables with 2 and 3 columns fill
    // slots 0-1, then 2-4.
    colList = new Column[totalColCount];

    int k=0;
    for (j=0; j < tableCount; j++)
    {
      colCount = m_vtosViewObj.getTableColumnCount(j);
      String tableName = m_vtosViewObj.getTableName(j);
      String columns = m_vtosViewObj.getColumnName(j);
      vtosTable = new VtosViewWizardDBUITable(m_session, tableName, columns,
                                              colCount);
      for (z=0; z<colCount; z++)
      {
        colList[k++] = vtosTable.getColumnAt(z);
      }
    }

    _columnC.setColumns(colList);
    setQueryText(_columnC);
  }

  /**
   * Same as the alias page's setQueryText, but it reads the editor's columns directly, so there
   * are no aliases.
   */
  public void setQueryText(ColumnPropertyEditor _columnC)
  {
    String queryText = "";
    Column[] SelectColList = null;
    Column[] existColList = _columnC.getColumns();

    if (existColList != null)
    {
      SelectColList = existColList;
      queryText = SQLGenerator.getSQLGenerator().getSQLString(SelectColList,
                    null, null, null);
    }

    m_vtosViewObj.setSelectQuery(queryText);
    try
    {
      obj.setQueryText(m_vtosViewObj.getQuery());
    }
    catch(VboInsufficientInitException e)
    {
      // The failure is traced and printed, then ignored.
      VxxtTRACE.out("VtosViewWizardColsPage exception: " + e.getMessage());
      e.printStackTrace();
    }
  }

  public int getNextPageIndex()
  {
    int current = getIndex();
    // The next page is always index 2. The current index is saved for Back.
    int next = 2;

    m_vtosViewObj.saveCurrentPageIndex(current);
    return next;
  }
  public int getPreviousPageIndex()
  {
    int prev = m_vtosViewObj.getPreviousPageIndex();
    m_vtosViewObj.removePreviousPageIndex();
    return prev;
  }

}
