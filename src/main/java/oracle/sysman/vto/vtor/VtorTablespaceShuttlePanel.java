/*
 * Tablespace shuttle panel whose constructors pass their images and the available and selected
 * display-name arrays unchanged to the superclass, while the two label getters supply localized
 * headings for the source and destination sides from the "Vtor" message bundle.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoImgGridShuttlePanel;

public class VtorTablespaceShuttlePanel extends VtoImgGridShuttlePanel
{
  /**
   * One bundle is shared by every instance, since it is static.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtor");

  public VtorTablespaceShuttlePanel(Image img) 
  {
    super(img);
  }

  public VtorTablespaceShuttlePanel(Image img,
                                    String[] availableTablespaceDisplayNames,
                                    String[] selectedTablespaceDisplayNames) 
  {  
    super(img, availableTablespaceDisplayNames,selectedTablespaceDisplayNames);
  }

  public VtorTablespaceShuttlePanel(Image[] sourceImg,
                                    Image[] destinationImg,
                                    String[] availableTablespaceDisplayNames,
                                    String[] selectedTablespaceDisplayNames) 
  {  
    super(sourceImg,destinationImg, availableTablespaceDisplayNames,selectedTablespaceDisplayNames);
  }

  /**
   * Looked up on each call, not cached.
   */
  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("3058", false);
  }

  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("3060", false);
  }
}
