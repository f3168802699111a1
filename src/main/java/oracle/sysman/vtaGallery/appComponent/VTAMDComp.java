package oracle.sysman.vtaGallery.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * A master-detail application component: a splitter with the master (a tree, as a rule) on the
 * left and the detail on the right.
 */
public abstract class VTAMDComp extends VTABaseComp
{
  /** The splitter between master and detail. */
  protected Splitter twoPanel;

  /** The left hand side, where the master goes. */
  protected LWContainer lhsPanel;

  /** The right hand side, where the detail goes. */
  protected LWContainer rhsPanel;

  public VTAMDComp(WebApplication container)
  {
    super(container);
  }

  /**
   * Makes the splitter and fills its sides through buildLHS and buildRHS.
   */
  public void buildGUI()
  {
    lhsPanel = new LWContainer();
    lhsPanel.setLayout(new BorderLayout());
    rhsPanel = new LWContainer();
    rhsPanel.setLayout(new BorderLayout());
    twoPanel = new Splitter(lhsPanel, rhsPanel, false);
    buildLHS(twoPanel);
    buildRHS(twoPanel);
    setLayout(new BorderLayout());
    add(twoPanel, BorderLayout.CENTER);
  }

  public void buildLHS(Splitter splitter)
  {
  }

  public void buildRHS(Splitter splitter)
  {
  }

  public LWContainer getLHS()
  {
    return lhsPanel;
  }

  public LWContainer getRHS()
  {
    return rhsPanel;
  }

  /**
   * Puts the detail component in the right hand side.
   */
  public void addDetailComponent(Component detail)
  {
    rhsPanel.add(detail, BorderLayout.CENTER);
  }
}
