/*
 * Builds the detail panel shown when a navigator node of this component is selected. A node whose
 * type is exactly oracle_ias_container gets the folder HTML page. Every other node gets the target
 * page plus a button that calls IasHtmlButtonProxy.hyperjumpToMonitoring. Both kinds have their
 * quick tour, feature and help resources cleared.
 */
package oracle.sysman.ias;

import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.help.IasHelpID;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

/**
 * Class IasHtmlProxy
 *
 */
public class IasHtmlProxy extends TargetsProxy
{

  //--- ATTRIBUTE(S) ---
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Ias");
  
  /*
   * Builds the HTML details panel for the selected tree item: a plain
   * panel for the container, a panel with a monitoring button otherwise.
   */
  protected Object getDetailObject(TreeItem selectedTreeItem)
  {
    String type = selectedTreeItem.getType();
    VtaHtmlPanel htmlPanel = null;
    Object panel = null;
    IasHelpID helpid = new IasHelpID();

    // The comparison is case-sensitive against the literal name, the same value as
    // IasIntegrationComponent.IASC_TYPE.
    if(type.equals("oracle_ias_container"))
    {
      htmlPanel = new VtaHtmlPanel();
      htmlPanel.setHtmlResource(IasHelpID.class.getName(), 
                                "detailpanels{0}/dv_iasfolder.htm");
    }
    else
    {
      htmlPanel = new VtaHtmlPanel(1, selectedTreeItem);
      htmlPanel.setHtmlResource(IasHelpID.class.getName(),
                                "detailpanels{0}/dv_iastarget.htm");
      // The action is given as class and method name strings, so these must match
      // IasHtmlButtonProxy and hyperjumpToMonitoring exactly.
      htmlPanel.setGenericBtn1Action("oracle.sysman.ias.IasHtmlButtonProxy",
                                     "hyperjumpToMonitoring");
      // Uses the same message key "4" as the label of IasMenuFactory's popup item.
      htmlPanel.getGenericBtn1().setLabel(m_msgBundle.getMessage("4", false) );
    }

    // These three calls apply to both panel kinds.
    htmlPanel.setQTourResource(null);
    htmlPanel.setFeatureResource(null);
    htmlPanel.setHelpTopic(null, null);

    return htmlPanel;

  } //getDetailObject()


} //class
