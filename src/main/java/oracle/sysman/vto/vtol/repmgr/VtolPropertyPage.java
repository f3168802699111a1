package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * A page of a replication property sheet (VtolBaseSheet): the content of one tab. The sheet
 * builds the page (onCreatePage) when its tab is first chosen, activates it (onSetActive) each
 * time, and applies or reverts the pages that were modified.
 */
public abstract class VtolPropertyPage extends EwtContainer
{
  private String m_title;
  private boolean m_displayed = false;
  private boolean m_modified = false;

  /**
   * @param title the title of the page's tab
   */
  public VtolPropertyPage(String title)
  {
    m_title = title;
  }

  /** @return the title of the page's tab */
  public String getTitle()
  {
    return m_title;
  }

  /** Builds the page's components; called once, when its tab is first chosen. */
  protected void onCreatePage()
  {
  }

  /** Called each time the page's tab is chosen. */
  protected void onSetActive()
  {
  }

  /** Writes the page's changes. */
  protected void onApply()
  {
  }

  /** Puts back what the page showed before its changes. */
  protected void onRevert()
  {
  }

  /** @return true when the page has been built */
  public boolean isDisplayed()
  {
    return m_displayed;
  }

  public void setDisplayed(boolean displayed)
  {
    m_displayed = displayed;
  }

  /** @return true when the page has changes not applied */
  public boolean isModified()
  {
    return m_modified;
  }

  /**
   * Marks the page changed or not; the sheet then enables its buttons accordingly.
   * @param modified true when the page has changes not applied
   */
  public void setModified(boolean modified)
  {
    m_modified = modified;
    VtolBaseSheet sheet = getPS();
    if (sheet != null && modified)
    {
      sheet.updateModified();
    }
  }

  /**
   * @return the sheet holding the page, or null while it holds none
   */
  public VtolBaseSheet getPS()
  {
    for (Container parent = getParent(); parent != null; parent = parent.getParent())
    {
      if (parent instanceof VtolBaseSheet)
      {
        return (VtolBaseSheet) parent;
      }
    }
    return null;
  }

  /**
   * @return the frame of the page's window
   */
  protected BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }

  /**
   * Adds the component to the container (whose layout is a GridBagLayout) with these constraints.
   */
  protected void _addComponent(Container container, Component component, int anchor, int fill,
                               int gridheight, int gridwidth, int gridx, int gridy, Insets insets,
                               int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout layout = (GridBagLayout) container.getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    constraints.anchor = anchor;
    constraints.fill = fill;
    constraints.gridheight = gridheight;
    constraints.gridwidth = gridwidth;
    constraints.gridx = gridx;
    constraints.gridy = gridy;
    constraints.insets = insets;
    constraints.ipadx = ipadx;
    constraints.ipady = ipady;
    constraints.weightx = weightx;
    constraints.weighty = weighty;
    layout.setConstraints(component, constraints);
    container.add(component);
  }
}
