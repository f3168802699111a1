/*
 * Shows per-node, per-stage progress of a status job for the named parallel server as a grid of
 * images. The page also lets the user resubmit that job with a refresh button. initializePage
 * builds the job parameters and a PrvtoiStatusCollector and passes this page to submitStatus. The
 * page exposes setGrid, setStageState, setStatusMessage, setResultType and setOperationResult to
 * update its widgets, so onCreatePage must have laid out the panels first. setGrid creates
 * m_statusDetailsView, which setStageState and the refresh handler then use. The refresh button
 * starts disabled and is enabled again by setOperationResult(1) or by a failed resubmission.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPS;
import oracle.sysman.prv.prvbo.prvboi.PrvboiOPSHelper;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoiStatusDetailsPage
  extends VtoDBPropertyPage
  implements ActionListener
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Prvtoi", Locale.getDefault(),"oracle.sysman.prv.resources");
  private ImageLoader m_imgLoader;
  protected PrvboiOPS obj;
  protected VtxGBPanel m_mainPanel;
  private VtxGBPanel m_refreshPanel;
  private VtxGBPanel m_statusPanel;
  private Label m_statusLabel;
  private PrvtoiStatusDetailsView m_statusDetailsView;
  private BufferedFrame m_frame;
  private PushButton refreshButton;
  private LWLabel m_progressLabel;
  private PrvtoiSelectInstances selInstDialog;
  private VboDBServer m_vboDbServer;
  private VdbIDLSession m_session;
  private String m_opsName;
  private EMClient m_client;
  private PrvtoiStatusCollector statCollector;
  private PrvtoiStatusGrid m_statGrid = null;
  private PrvtoiOPSStatusJobParams statusJobParams;
  
  public PrvtoiStatusDetailsPage(PrvboiOPS ops, BufferedFrame frame, String opsName, ImageLoader imgLoader)
  {
    super(msgBundle.getMessage("3001", false));
    this.obj = ops;
    this.m_frame = frame;
    this.m_opsName = opsName;
    this.m_imgLoader = imgLoader;
    // The client is fetched once from the runtime's registered resource and shared by the job
    // parameters and the collector built in initializePage.
    this.m_client = ((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC"));
    setReinitOnApply(true);
  }
  
  public void setPageFrame(BufferedFrame frame)
  {
    this.m_frame = frame;
  }
  
  public void setObject(VboObject object)
  {
    this.obj = PrvboiOPSHelper.narrow(object);
  }
  
  protected VboObject getObject()
  {
    return this.obj;
  }
  
  protected void onCreatePage()
  {
    layoutDialog();
    setLayout(new BorderLayout());
    add("Center", this.m_mainPanel);
  }
  
  /**
   * The status panel first holds a placeholder label, which setGrid swaps for the details view.
   * The row below has a hidden progress label on the left and the refresh button on the right.
   */
  public void layoutDialog()
  {
    this.m_mainPanel = new VtxGBPanel(new GridBagLayout());
    this.m_statusPanel = new VtxGBPanel(new GridBagLayout());
    this.m_refreshPanel = new VtxGBPanel(new GridBagLayout());
    this.m_statusLabel = new Label(msgBundle.getMessage("3009", false), 1);
    this.m_statusPanel.add(this.m_statusLabel, 0, 0, 0, 1, 1, 10, 1.0D, 1.0D, 0, 0, 0, 0);
    this.m_progressLabel = new LWLabel("", 0);
    this.m_progressLabel.setVisible(false);
    this.refreshButton = new PushButton(msgBundle.getMessage("3010", false));
    this.refreshButton.setLeftmost(true);
    this.refreshButton.setRightmost(true);
    // Stays disabled until a job result of 1 arrives or a resubmission fails, so a second job
    // cannot be started while one is pending.
    this.refreshButton.setEnabled(false);
    this.m_refreshPanel.add(this.m_progressLabel, 0, 0, 1, 1, 0, 17, 0.8D, 1.0D, 0, 30, 0, 0);
    this.m_refreshPanel.add(this.refreshButton, 1, 0, 1, 1, 0, 13, 0.2D, 1.0D, 0, 0, 0, 28);
    this.m_mainPanel.add(this.m_statusPanel, 0, 0, 0, 1, 1, 18, 1.0D, 0.9D, 0, 10, 0, 10);
    this.m_mainPanel.add(this.m_refreshPanel, 0, 1, 0, 1, 2, 10, 1.0D, 0.1D, 0, 10, 0, 10);
    // One listener serves this page, so actionPerformed checks the event source.
    this.refreshButton.addActionListener(this);
  }
  
  /**
   * Each call makes new parameters and a new collector, and the refresh handler reuses both. A
   * failed submission is only traced, and the refresh button stays disabled.
   */
  protected void initializePage()
  {
    this.statusJobParams = new PrvtoiOPSStatusJobParams(this.m_client, this.m_frame);
    this.statusJobParams.setOPSName(this.m_opsName);
    this.statCollector = new PrvtoiStatusCollector(this.m_client, this.m_frame, null);
    if (!this.statCollector.submitStatus(this.statusJobParams, this)) {
      VxxtTRACE.out("PrvtoiStatusDetailsPage: Status Job couldn't be submitted successfully");
    } else {
      VxxtTRACE.out("PrvtoiStatusDetailsPage: Status Job was submitted successfully");
    }
  }
  
  public void setResultType(int resultType)
  {
    // Only result type 3 changes the text. Once setGrid has removed the label from the panel, the
    // change is no longer seen.
    if (resultType == 3) {
      this.m_statusLabel.setText(msgBundle.getMessage("3011", false));
    }
  }
  
  public void setStatusMessage(String message)
  {
    // The same text goes to both labels. The progress label shows it only while a refresh is
    // running, because it is hidden otherwise.
    this.m_statusLabel.setText(message);
    this.m_progressLabel.setText(message);
    this.m_mainPanel.validate();
  }
  
  public void setGrid(PrvtoiStatusGrid grid)
  {
    // Rebuild the details view only when the grid layout has changed
    if ((this.m_statGrid == null) || (!this.m_statGrid.equals(grid)))
    {
      // On the first call there is no view to remove. On later calls with a different grid, the
      // old view is removed before its replacement is added.
      if (this.m_statGrid != null) {
        this.m_statusPanel.remove(this.m_statusDetailsView);
      }
      this.m_statGrid = grid;
      this.m_statusDetailsView = new PrvtoiStatusDetailsView(this.m_imgLoader, grid.getRowCount(), grid.getColumnCount(), grid.getColLabels(), grid.getNodeNumbers(), grid.getRowLabels());
      // A new view starts with every stage cell in status -1 until stage states arrive.
      this.m_statusDetailsView.setInProgress();
      // On later calls the label is no longer a child of the panel, and AWT's remove then does
      // nothing.
      this.m_statusPanel.remove(this.m_statusLabel);
      this.m_statusPanel.add(this.m_statusDetailsView, 0, 0, 0, 1, 1, 10, 1.0D, 1.0D, 0, 0, 0, 0);
      this.m_statusPanel.validate();
      this.m_mainPanel.validate();
    }
  }
  
  /**
   * Each column carries its own row numbers, so it may update only some rows of one stage. The
   * call needs a view built by an earlier setGrid.
   */
  public void setStageState(PrvtoiStatusColumn column)
  {
    int cellCount = column.getCellCount();
    int columnNumber = column.getColumnNumber();
    for (int i = 0; i < cellCount; i++) {
      this.m_statusDetailsView.setCellStatus(column.getRowNumber(i), columnNumber, column.getCellStatus(i));
    }
  }
  
  public void setOperationResult(int result)
  {
    // Any result hides the progress label, but only result 1 makes refresh available again.
    if (result == 1) {
      this.refreshButton.setEnabled(true);
    }
    this.m_progressLabel.setText("");
    this.m_progressLabel.setVisible(false);
  }
  
  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == this.refreshButton)
    {
      // The steps run in order: disable the button, show the progress text, dim the existing
      // cells, then resubmit. The old results stay visible but dimmed until new stage states
      // repaint them.
      this.refreshButton.setEnabled(false);
      validate();
      this.m_progressLabel.setText(msgBundle.getMessage("3009", false));
      this.m_progressLabel.setVisible(true);
      validate();
      this.m_statusDetailsView.makeCellsDim();
      validate();
      // The same parameters and collector from initializePage are reused. On failure the button
      // and progress label are put back to their idle state.
      if (!this.statCollector.submitStatus(this.statusJobParams, this)) {
        VxxtTRACE.out("PrvtoiStatusDetailsPage: Status Job couldn't be submitted successfully");
        this.refreshButton.setEnabled(true);
        this.m_progressLabel.setText("");
        this.m_progressLabel.setVisible(false);
        validate();
      } else {
        VxxtTRACE.out("PrvtoiStatusDetailsPage: Status Job was submitted successfully");
      }
    }
  }
  
  public VtxGBPanel getMainPanel()
  {
    return this.m_mainPanel;
  }
}
