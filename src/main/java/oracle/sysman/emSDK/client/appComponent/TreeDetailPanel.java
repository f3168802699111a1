package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * TreeDetailPanel - the detail side of a tree-detail application: it shows the detail object of
 * the selected node (the pages of a GuiObject in an embedded property sheet, or a component),
 * else a banner.
 */
public class TreeDetailPanel extends EwtContainer implements DetailView
{
  private ImageLoader m_loader;
  private Object m_detailObject = null;
  private PropertySheet m_sheet = null;

  public TreeDetailPanel(ImageLoader loader)
  {
    super(new BorderLayout());
    m_loader = loader;
  }

  private void clear()
  {
    if (m_sheet != null)
    {
      PropertySheet sheet = m_sheet;
      m_sheet = null;
      sheet.dismissPropertySheet(true);
    }
    removeAll();
  }

  private void show(Component component)
  {
    add(component, BorderLayout.CENTER);
    validate();
    repaint();
  }

  /**
   * Shows the image in the middle of the panel.
   */
  public void showBannerPanel(Image banner)
  {
    clear();
    m_detailObject = null;
    show(new ImageCanvas(banner));
  }

  /**
   * Shows the component.
   */
  public void showComponent(Component component)
  {
    clear();
    m_detailObject = component;
    show(component);
  }

  /**
   * Shows the grid (or another component).
   */
  public void showGridPanel(Component grid)
  {
    showComponent(grid);
  }

  /**
   * Shows the pages of the object in a property sheet embedded in the panel.
   */
  public void showPropertyPanel(GuiObject obj)
  {
    clear();
    m_detailObject = obj;
    m_sheet = obj.createPropertySheet(m_loader);
    m_sheet.createEmbedded(obj, this);
    validate();
  }

  // ---------------------------------------------------------------- DetailView

  public Object getDetailObject()
  {
    return m_detailObject;
  }

  /**
   * Asks whether the shown object may be left (its changes applied or dropped).
   */
  public boolean detailChanging()
  {
    return m_sheet == null || m_sheet.checkInterrupt();
  }

  public void detailChanged(Object detailObject)
  {
    if (detailObject instanceof GuiObject)
      showPropertyPanel((GuiObject)detailObject);
    else if (detailObject instanceof Component)
      showComponent((Component)detailObject);
  }

  public boolean launchDetailObject(TreeItem item)
  {
    return false;
  }

  public boolean unlaunchDetailObject(TreeItem item)
  {
    return false;
  }

  /**
   * Shows the object again.
   */
  public void refreshDetail()
  {
    if (m_sheet != null)
      m_sheet.reinit();
  }
}
