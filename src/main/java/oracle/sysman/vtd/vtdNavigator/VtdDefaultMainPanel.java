/*
 * Builds a component that shows one VtaHtmlPanel filling its whole area. The panel is set up from
 * the given HTML resource and bundle, help topic and bundle, and quick-tour resource, and has no
 * feature resource.
 */
package oracle.sysman.vtd.vtdNavigator;

import java.awt.BorderLayout;

import oracle.ewt.EwtComponent;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;

/**
 * the VtdDefaultMainPanel class
 * 
 * Shows an HTML resource together with its help topic and quick tour.
 */
public class VtdDefaultMainPanel extends EwtComponent
{

  public VtdDefaultMainPanel(
    String p_htmlResource
  , String p_htmlResBundle
  , String p_qTourResource
  , String p_helpTopic
  , String p_helpBundle)
  {
    VtaHtmlPanel l_htmlPanel;
    l_htmlPanel = new VtaHtmlPanel();
    l_htmlPanel.setHtmlResource(p_htmlResource, p_htmlResBundle);
    l_htmlPanel.setHelpTopic(p_helpTopic, p_helpBundle);
    l_htmlPanel.setQTourResource(p_qTourResource);
    l_htmlPanel.setFeatureResource(null);
    // With BorderLayout, the single CENTER child takes all the space.
    setLayout(new BorderLayout());
    add(BorderLayout.CENTER, l_htmlPanel);
  }
}
