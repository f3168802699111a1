/*
 * Builds a dialog for copying an existing user-defined chart into a service the user picks, under
 * a name the user enters. The constructor fills the name from the source node, lists the services
 * found three levels above that node, and shows the source script and columns in two disabled
 * tabs. On OK, doEndDialog finds the chosen service and checks the name against that service's
 * charts and against VtmUDSParamsPanel.chartNameUnique. Only when both checks pass does it create
 * the copy and add it to the service's user-defined container; callers read the outcome through
 * targetChartIsUnique.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.vtd.VtdScriptResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdObjDataSource;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.detailPanel.VtmUDSParamsPanel;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.navigator.VtmNavNodeUDCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeUDSDisplay;
import oracle.sysman.vtm.table.VtmSpreadTable;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmUDSCreateLikeDlg extends VtdOKDialog
{
  private LWTextField         m_chartLabel;

public VtmUDSCreateLikeDlg( BufferedFrame parentFrame, VtmNavNodeUDSDisplay node,
			 VtdOKDialogListener listener, VtdAppContext ac )
{
  super( parentFrame, true, listener );
  initialize();



  // Must be set before addServiceChoices and the tab contents, which all read this node.
  m_UDSDisplayNode = node; //chart that we are copying
  // Set before m_table is built, since the table is given this context.
  m_appContext = ac;

  setTitle( VtmMessage.getMessage("6024"));

  //
  // North
  //
  m_northPanel.setLayout(new BorderLayout());

  VtdGridPanel topPanel = new VtdGridPanel( 2, 2 );
  topPanel.setBorderPainter(new FixedBorderPainter(10,10,10,10));

  LWLabel chartLbl = new LWLabel(VtmMessage.getMessage("6004"));
  topPanel.addComp(chartLbl);

  m_chartLabel = new LWTextField();
  chartLbl.setLabelFor(m_chartLabel);
  m_chartLabel.setColumns(40);
  m_chartLabel.setText(node.getLabel());
  topPanel.addComp(m_chartLabel, 2);

  LWLabel serviceLbl = new LWLabel(VtmMessage.getMessage("6025"));
  topPanel.addComp(serviceLbl);

  m_serviceChoice = new LWChoice();
  serviceLbl.setLabelFor(m_serviceChoice);
  addServiceChoices();
  topPanel.addComp(m_serviceChoice, 2); 

  m_northPanel.add("Center", topPanel );

  //
  // Center
  //
  TabPanel tabPanel = new TabPanel( );
  m_centerPanel.setLayout(new BorderLayout());
  m_centerPanel.setBorderPainter( new FixedBorderPainter(10,10,10,10) );
  m_centerPanel.add("Center", tabPanel);

  EwtComponent panel = new EwtComponent();
  panel.setLayout(new BorderLayout());

  String paramTab = m_UDSDisplayNode.getScriptTabLabel();

  tabPanel.addPage(new TabPanelPage(panel, paramTab));

  //2nd tab page is for columns table
  EwtComponent tabPanel2 = new EwtComponent();
  tabPanel2.setLayout(new BorderLayout() );
  tabPanel.addPage(new TabPanelPage(tabPanel2, VtmMessage.getMessage("6002")));

  m_scriptText = new LWTextArea();
  panel.add("Center", m_scriptText);
  m_scriptText.setText( m_UDSDisplayNode.getChartScript());
  // The script and the columns table are disabled: they describe the chart being copied and are
  // only shown here.
  m_scriptText.setEnabled(false);

  String[] tableColumnLabels = new String[2];
  tableColumnLabels[0] = VtmMessage.getMessage( "6027" );
  tableColumnLabels[1] = VtmMessage.getMessage( "6026" );

  // Starts with empty vectors; loadTable adds the rows.
  this.m_dataSource = new VtdObjDataSource( new Vector(), new Vector(), 2, true, false );
  m_table = new VtmSpreadTable( this.m_dataSource, tableColumnLabels, this.m_appContext );
  m_table.setColumnWidth(0, 130);
  m_table.setColumnWidth(1, 300);
  m_table.getGrid().setPreferredRowsOnScreen(8);

  m_tableScrollBox = new TableScrollBox( (Component) m_table, 0, 0 );

  tabPanel2.add( "Center", m_tableScrollBox);
  m_table.setEnabled(false);

  loadTable();
}

/**
 * Column table loading method
 * Loads the chart's columns into "m_dataSource",
 * the data source of the columns table
 */
private void loadTable()
{
  Vector columns = m_UDSDisplayNode.getChartColumns();
  // Row i gets the column's label in the first cell and its description in the second; an empty
  // column list leaves the table empty.
  for( int i = 0; i < columns.size(); i++)
  {
    VtdScriptResource column = (VtdScriptResource)columns.elementAt(i);
    m_dataSource.addRows( i, 1);
    m_dataSource.setData(0, i, column.getLabel());
    m_dataSource.setData(1, i, column.getResourceDesc());
  }
}

/**
 * Create UDS chart
 * @param b boolean
 */
public void doEndDialog( boolean b )
{
  if( !b ) return;

  try
  {
    // The chosen service is looked up by label among the children of the same folder that
    // addServiceChoices listed, so the choice labels must match the tree labels.
    VtmNavNodeService node = (VtmNavNodeService)
      ((VtdTreeItem)m_UDSDisplayNode.
        getParent().getParent().getParent()).findChildByLabel(getServiceName());

    // Reset on each OK so that targetChartIsUnique reports this attempt.
    m_chartNameIsUnique = true;
    VtmNavNodeUDCtnr udCtnr;
    if(node!=null)
    {
      udCtnr =
        (VtmNavNodeUDCtnr)node.
          findChildByLabel(VtmMessage.getMessage("5609"));

      // A missing container skips this first check; the name must still pass
      // VtmUDSParamsPanel.chartNameUnique, and the copy is made only if every check run passes.
      if( udCtnr != null )
        m_chartNameIsUnique = !udCtnr.chartAlreadyExists(m_chartLabel.getText());
      if( m_chartNameIsUnique )
        m_chartNameIsUnique = VtmUDSParamsPanel.chartNameUnique(m_chartLabel.getText(),
          m_UDSDisplayNode.getVtdCartridge(), -1, getServiceName());
      if( m_chartNameIsUnique )
      {
        // Copies the source chart by its reference ID into the chosen service and returns the new
        // chart's ID, which the container then lists with the source script.
        long newChartRefId = VtmUDSParamsPanel.createChartLike(
          getChartName(), m_UDSDisplayNode.getVtdCartridge(),
          m_UDSDisplayNode.getChartRefID(), getServiceName());
        if( udCtnr != null )
          udCtnr.addUDChart(newChartRefId, getChartName(), m_UDSDisplayNode.getChartScript());
      }
    }
  }
  catch( Throwable e )
  {
    // Any failure shows an error with message 0023; the uniqueness flag keeps the value it had
    // reached.
    VtdUtil.displayErrorBox( m_parentFrame, e,
      VtmMessage.formatMessage("0023"));
  }
}

/**
 * Is the target chart name unique
 * @return boolean
 */
public boolean targetChartIsUnique()
{
  // False until OK is first pressed; afterwards it holds the outcome of the latest attempt.
  return m_chartNameIsUnique;
}

/**
 * get chart name form dialog
 * @return String
 */
public String getChartName()
{
  return m_chartLabel.getText();
}

/**
 * get service name from dialog
 * @return String
 */
public String getServiceName()
{
  return m_serviceChoice.getSelectedItem();
}

/**
 * add services choices to m_serviceChoice
 */
public void addServiceChoices()
{
  // retrieve the services folder
  VtdTreeItem servicesFolder = (VtdTreeItem)m_UDSDisplayNode.
                               getParent().getParent().getParent();

  // add the name of each service in the folder to the choice
  int count = servicesFolder.getItemCount();
  VtdService nextService = null;

  for ( int i=0; i<count; i++ )
  {
    nextService = (VtdService)((VtdServiceTreeItem)
      servicesFolder.getItem(i)).getVtdObject();

    // Items keep the folder's order.
    m_serviceChoice.addItem(nextService.getLabel());
  }
}

//members for creating a chart
private LWTextArea m_scriptText = null;
private LWChoice m_serviceChoice = null;
private VtmNavNodeUDSDisplay   m_UDSDisplayNode = null;
private boolean m_chartNameIsUnique = false;

//table members
private VtmSpreadTable      m_table = null;
private TableScrollBox        m_tableScrollBox;
private VtdObjDataSource   m_dataSource = null;
private VtdAppContext       m_appContext;

}
