/*
 * Hosts the wizard page for the cube's measures, handing all editing to a MeasureMDPane that is
 * built with this page as its MeasurePaneContainer. onCreatePage puts a wrapped instruction label
 * above the pane; initializePage runs the pane's init and then update, and later activations
 * refresh it through update alone. m_isInitDone records whether initialization has run since the
 * page was last activated. The container callbacks setModified and getPS do nothing or return
 * nothing here.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Frame;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;

public class CubeWizardMeasurePage extends VtoDBDynamicWizardPage
  implements MeasurePaneContainer
{
  /** Vbo Object */
  private Cube m_vboObj = null;

  /** Whether the page has been initialized since it was last activated */
  private boolean m_isInitDone = false;

  /** Multi-dimensional pane */
  private MeasureMDPane m_mdPane = null;

  private static final String _HELP_TOPIC =
    "vtolap_create_cube_wizard_specify_measures";

  public CubeWizardMeasurePage(Cube cube)
  {
    super( VtoCubeWizard.s_msgBundle.getMessage("3107", false),
      (VboObject)cube);
    m_vboObj = cube;
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);
  }

  public void setModified(boolean flag, boolean undoChange)
  {

  }

  /**
   * This container supplies no property sheet, so the pane receives null.
   */
  public VtoPropertySheet getPS()
  {
    return null; 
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

    String footer =
      VtoCubeWizard.s_msgBundle.getMessage("3161", false);
    VtxConstrainedMLLabel label = new VtxConstrainedMLLabel
      (WordWrapper.getTextWrapper(), footer);
    EwtContainer panel = new EwtContainer();
    panel.setBorderPainter(new FixedBorderPainter(0, 0, 5, 0));
    panel.add(label);
    paneContent.add(BorderLayout.NORTH, panel);

    // Multi-dimension pane
    m_mdPane = new MeasureMDPane(m_vboObj, this);
    paneContent.add(m_mdPane);
  }

  protected void initializePage()
  {
    m_mdPane.init(); 
    m_mdPane.update(); 
    setInitDone(true);
  }

  public boolean isInitDone()
  {
    return m_isInitDone;
  }

  public void setInitDone(boolean isInitDone)
  {
    m_isInitDone = isInitDone;
  }

  /**
   * The flag is cleared first; if initializePage runs during super.onSetActive it sets the flag
   * again and the update below is skipped, so the pane is refreshed once per activation either
   * way.
   */
  protected void onSetActive()
  {
    setInitDone(false);
    super.onSetActive();
    if (!isInitDone())
      m_mdPane.update();
  }

  public BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(getContent());
  }

  protected void setObject(VboObject presentation)
  {
    m_vboObj = CubeHelper.narrow(presentation);
  }
}
