package oracle.sysman.vtaGallery.detailPanel;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The right hand side of a master-detail application: one of a banner (an image and a text), an
 * HTML page, a property sheet, a grid (the multi column widget), a panel of the client's, or
 * nothing. getPanelType names the one shown.
 */
public class VTADetailPanel extends LWContainer
{
  public static final String BANNER_PANEL = "BannerPanel";
  public static final String HTML_PANEL = "HtmlPanel";
  public static final String PROPERTY_PANEL = "PropertyPanel";
  public static final String GRID_PANEL = "GridPanel";
  public static final String CLIENT_PANEL = "ClientPanel";
  public static final String EMPTY_PANEL = "EmptyPanel";

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtaDB");

  private CardLayout m_cards = new CardLayout();
  private LWContainer m_bannerPanel;
  private LWLabel m_bannerImage;
  private LWLabel m_bannerText;
  private VtaHtmlPanel m_htmlPanel;
  private Component m_propertyPanel;
  private Component m_gridPanel;
  private Component m_clientPanel;
  private String m_panelType = EMPTY_PANEL;

  public VTADetailPanel()
  {
    setLayout(m_cards);
    m_bannerPanel = new LWContainer();
    m_bannerPanel.setLayout(new BorderLayout());
    m_bannerImage = new LWLabel();
    m_bannerText = new LWLabel();
    m_bannerPanel.add(m_bannerImage, BorderLayout.CENTER);
    m_bannerPanel.add(m_bannerText, BorderLayout.SOUTH);
    add(m_bannerPanel, BANNER_PANEL);
    add(new LWContainer(), EMPTY_PANEL);
    m_cards.show(this, EMPTY_PANEL);
  }

  /**
   * The banner's text: the message of that ID of the VtaDB bundle.
   */
  public void setBanner(String msgId)
  {
    m_bannerText.setText(msgId == null ? "" : s_msgBundle.getMessage(msgId, false));
  }

  public void setImage(Image image)
  {
    m_bannerImage.setImage(image);
  }

  public String getPanelType()
  {
    return m_panelType;
  }

  private void show(String type)
  {
    m_panelType = type;
    m_cards.show(this, type);
    validate();
    repaint();
  }

  public void showBannerPanel()
  {
    show(BANNER_PANEL);
  }

  public void showEmptyPanel()
  {
    show(EMPTY_PANEL);
  }

  /**
   * The HTML panel, made on first use.
   */
  public VtaHtmlPanel getHtmlPanel()
  {
    if (m_htmlPanel == null)
    {
      m_htmlPanel = new VtaHtmlPanel();
      add(m_htmlPanel, HTML_PANEL);
    }
    return m_htmlPanel;
  }

  public void showHtmlPanel()
  {
    getHtmlPanel();
    show(HTML_PANEL);
  }

  /**
   * Shows again the property sheet shown last.
   */
  public void showPropertyPanel()
  {
    if (m_propertyPanel != null)
      show(PROPERTY_PANEL);
  }

  public void showPropertyPanel(Container propertySheet)
  {
    removePanel(PROPERTY_PANEL);
    m_propertyPanel = propertySheet;
    add(m_propertyPanel, PROPERTY_PANEL);
    show(PROPERTY_PANEL);
  }

  public void showMCW(EMMultiColumnWidget mcw)
  {
    removePanel(GRID_PANEL);
    m_gridPanel = mcw;
    add(m_gridPanel, GRID_PANEL);
    show(GRID_PANEL);
  }

  public void showClientPanel(Component panel)
  {
    removePanel(CLIENT_PANEL);
    m_clientPanel = panel;
    add(m_clientPanel, CLIENT_PANEL);
    show(CLIENT_PANEL);
  }

  public void removeClientPanel()
  {
    removePanel(CLIENT_PANEL);
  }

  /**
   * Drops the panel of that type; the empty panel is shown if it was the one shown.
   */
  public void removePanel(String type)
  {
    Component c = null;
    if (PROPERTY_PANEL.equals(type))
    {
      c = m_propertyPanel;
      m_propertyPanel = null;
    }
    else if (GRID_PANEL.equals(type))
    {
      c = m_gridPanel;
      m_gridPanel = null;
    }
    else if (CLIENT_PANEL.equals(type))
    {
      c = m_clientPanel;
      m_clientPanel = null;
    }
    if (c != null)
    {
      remove(c);
      if (type.equals(m_panelType))
        show(EMPTY_PANEL);
    }
  }
}
