/*
 * Shows the cube about to be created in a two-column CubeSummaryTable, with buttons for a topology
 * dialog and the cube's SQL text, plus a checkbox read by validatePage. Each activation rebuilds
 * the table from the cube and then sets the checkbox from the wizard object's fact type. The page
 * listens to the table's data source so that added or removed rows relayout the table and its
 * scroll box. When the checkbox is checked, a successful validation also calls createWizard and
 * setFrame on the wizard object.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.grid.hGrid.HArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeWizardSummaryPage extends VtoDBDynamicWizardPage
  implements ActionListener, TwoDDataSourceListener
{
  private Cube             m_vboObj = null;
  private PushButton       m_viewButton = null;
  private PushButton       m_sqlButton = null;
  private TableScrollBox   m_scrollBox = null;
  private CubeSummaryTable m_table = null;
  private LWCheckbox       m_optimizeBox = null;

  private static final String _HELP_TOPIC =
    "vtolap_create_cube_wizard_summary";

  public CubeWizardSummaryPage(Cube cube)
  {
    super( VtoCubeWizard.s_msgBundle.getMessage("3105", false),
           (VboObject)cube);
    m_vboObj = cube;
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);
  }

  /**
   * Shows the wait cursor on the wizard dialog while the superclass creates the page, then
   * restores the default cursor.
   */
  public synchronized void createPage() {
    VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getWizard().getWizDialog());
    super.createPage(); 
    VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getWizard().getWizDialog());
  } 

  protected void onCreatePage()
  {
    EwtContainer paneContent = new EwtContainer();
    paneContent.setLayout(new BorderLayout());
    createPagePanel(paneContent);

    // footer text
    String footer =
      VtoCubeWizard.s_msgBundle.getMessage("3170", false);
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel(
                                         WordWrapper.getTextWrapper(), footer);
    label.setMinimumPreferred(true);
    EwtContainer panel = new EwtContainer();
    panel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
    panel.add(label);
    paneContent.add(BorderLayout.NORTH, panel);

    // the table
    String []columnTitles = {
      VtoCubeWizard.s_msgBundle.getMessage("3171", false),
      VtoCubeWizard.s_msgBundle.getMessage("3172", false)};
    // Column titles come from messages 3171 and 3172; the table also receives this page's frame
    // and image loader.
    ArrayOneDDataSource colDS =
      new ArrayOneDDataSource(columnTitles);
    m_table = new CubeSummaryTable(colDS, getFrame(), getImageLoader());
    m_scrollBox = new TableScrollBox(m_table,0,0);
    paneContent.add(m_scrollBox);
    // dummyPanel fills paneContent's south region, holding the button panel in its center and the
    // checkbox beneath it.
    EwtContainer dummyPanel = new EwtContainer();
    dummyPanel.setLayout(new BorderLayout());
    paneContent.add(BorderLayout.SOUTH, dummyPanel);

    String str4 =
     VtoCubeWizard.s_msgBundle.getMessage("3178", false);
    m_optimizeBox = new LWCheckbox(str4);
    dummyPanel.add(BorderLayout.SOUTH,m_optimizeBox);
    MnemonicUtils.processMnemonic(m_optimizeBox);

    // view button panel
    VtxButtonPanel  panel2 = new VtxButtonPanel();
    String str = VtoCubeWizard.s_msgBundle.getMessage("3173", false);
    m_viewButton = panel2.add(str);
    m_viewButton.addActionListener(this);
    dummyPanel.add(panel2);
    MnemonicUtils.processMnemonic(m_viewButton);

    // sql button
    String str2 = VtoCubeWizard.s_msgBundle.getMessage("3174", false);
    m_sqlButton = panel2.add(str2);
    MnemonicUtils.processMnemonic(m_sqlButton);
    m_sqlButton.addActionListener(this);
  }

  /**
   * The cast requires the grid's data source to be an HArrayTwoDDataSource and throws
   * ClassCastException otherwise; registering here is what makes rowsAdded and rowsRemoved fire.
   */
  protected void initializePage()
  {
    ((HArrayTwoDDataSource) m_table.getGrid().getDataSource()).
      addDataSourceListener(this);
  }

  /**
   * The table is rebuilt before super.onSetActive, so each visit shows edits made on earlier
   * pages; the checkbox is reset on every activation, so a choice made on an earlier visit is not
   * kept.
   */
  protected void onSetActive()
  {
    m_table.constructDataSource(m_vboObj);
    super.onSetActive();
    VtoCubeWizard wizObj =
          (VtoCubeWizard)getWizard().getWizObject();
    // Only when the fact type equals 13 are the table's dimension tables passed to the wizard and
    // the checkbox enabled and checked; any other value disables and clears it.
    if (wizObj.getFactType() == 13)
    {
      wizObj.setDimTables(m_table.getDimTables());
      m_optimizeBox.setEnabled(true);
      m_optimizeBox.setState(true);
    }
    else
    {
      m_optimizeBox.setEnabled(false);
      m_optimizeBox.setState(false);
    }
  }

  protected void setObject(VboObject presentation)
  {
    m_vboObj = CubeHelper.narrow(presentation);
  }

  protected BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(getContent());
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    // View button
    if (actionEvent.getSource() == m_viewButton)
    {
      String str = VtoCubeWizard.s_msgBundle.getMessage("3176", false);
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getWizard().getWizDialog());
      // The wait cursor is restored only after setVisible returns.
      TopologyDialog assn = new TopologyDialog(m_table, str, false, this);
      assn.setVisible(true);
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getWizard().getWizDialog());
    }

    // SQL button
    if (actionEvent.getSource() == m_sqlButton)
    {
      String str2 = VtoCubeWizard.s_msgBundle.getMessage("3177", false);
      VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, getWizard().getWizDialog());
      // The cursor is reset before the SQL text is fetched; if getSQLText throws
      // VboInsufficientInitException, the required init level is traced, an alert is shown and the
      // dialog is never made visible.
      SQLDialog sqlDlg = new SQLDialog(getFrame(), str2, true, this);
      VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, getWizard().getWizDialog());
      try
      {
        sqlDlg.setText(m_vboObj.getSQLText());
        sqlDlg.setVisible(true);
      }
      catch(VboInsufficientInitException e)
      {
        VxxtTRACE.out(e + ". Necessary init level: " +
                                new Integer(e.necessaryInit));
        CubeGenPage.showAlert(getFrame(),
          MessageBundle.getMessageBundle("Vto").getMessage("2013", true),
          0, 1);
      }
    }
  }

  /**
   * Only row additions and removals need handling; this and the other column and invalidation
   * callbacks ignore the event.
   */
  public void columnsAdded(TwoDDataSourceEvent event)
  {
    
  }

  public void columnsRemoved(TwoDDataSourceEvent event)
  {
    
  }

  public void invalidateCells(TwoDDataSourceEvent event)
  {
    
  }

  public void invalidateColumns(TwoDDataSourceEvent event)
  {
    
  }

  public void invalidateRows(TwoDDataSourceEvent event)
  {
    
  }

  /**
   * Revalidates the table and then the scroll box, so the scroll range follows the new row count.
   */
  public void rowsAdded(TwoDDataSourceEvent event)
  {
    m_table.validate();
    m_scrollBox.validate();
  }

  public void rowsRemoved(TwoDDataSourceEvent event)
  {
    m_table.validate();
    m_scrollBox.validate();
  }

  /**
   * Fails only when the superclass validation fails; a checked checkbox hands the wizard object
   * this page's frame after createWizard, and the page still validates.
   */
  protected boolean validatePage()
  {
    if (!super.validatePage())
      return false;

    if (m_optimizeBox.getState())
    {
      VtoCubeWizard wizObj =
        (VtoCubeWizard)getWizard().getWizObject();
      wizObj.createWizard();
      wizObj.setFrame(getFrame());
    }

    return true;
  }
}
