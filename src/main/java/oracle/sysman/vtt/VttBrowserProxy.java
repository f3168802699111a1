package oracle.sysman.vtt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

/**
 * Proxy of a node whose detail is an HTML page: a resource next to a help class ("{0}" in its
 * path standing for the locale), with the help topic of the page. Commands named by the page's
 * links are handed to handleCommand.
 */
public class VttBrowserProxy extends TreeProxy implements TreeNodeSelectionListener
{
  private String m_helpClass;
  private String m_htmlResource;
  private String m_helpTopic;

  /**
   * @param tree the tree of the node
   * @param helpClass the class the page and the help topic belong to
   * @param htmlResource the page, a resource of the help class
   * @param helpTopic the help topic of the page
   */
  public VttBrowserProxy(DataDrivenTree tree, String helpClass, String htmlResource,
                         String helpTopic)
  {
    super(tree);
    m_helpClass = helpClass;
    m_htmlResource = htmlResource;
    m_helpTopic = helpTopic;
  }

  /**
   * Carries out a command named by a link of the page.
   * @return whether the command was known
   */
  public boolean handleCommand(String command)
  {
    return false;
  }

  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
  {
  }

  /**
   * Shows the page in the detail panel of the application.
   */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
  {
    Object comp = getTree().getAppComponent();
    if (comp instanceof VTADbComponent)
    {
      VTADbComponent dbComp = (VTADbComponent)comp;
      VtaHtmlPanel panel = dbComp.getHtmlPanel();
      panel.setHtmlResource(m_helpClass, m_htmlResource);
      panel.setQTourResource(null);
      panel.setFeatureResource(null);
      panel.setHelpTopic(m_helpClass, m_helpTopic);
      dbComp.showHtmlPanel();
    }
  }
}
