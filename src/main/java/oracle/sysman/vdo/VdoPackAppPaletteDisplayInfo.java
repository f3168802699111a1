/*
 * Supplies labels and icons for three palette groups identified by fixed internal names. The
 * constructor loads all three images and all three labels from the "Vdo" message bundle. getLabel
 * and getIcon then choose among them through a chain of case-insensitive comparisons. The cached
 * values are static, so each new instance reloads them and overwrites what every instance sees.
 */
package oracle.sysman.vdo;

import java.awt.Image;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VdoPackAppPaletteDisplayInfo implements PaletteDisplayDriver
{
  /**
   * Compared case-insensitively, so "ORACLE_SYSMAN_TUNING_PACK" also matches.
   */
  private final String INTERNAL_NAME_TUNING = new String("oracle_sysman_tuning_pack");
  private final String INTERNAL_NAME_DIAG = new String("oracle_sysman_diag_pack");
  private final String INTERNAL_NAME_GENERAL = new String("oracle_sysman_general_pack");

  private ImageLoader m_imgLoader;
  private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vdo");
  private static String m_tuningLabel;
  private static String m_diagLabel;    
  private static String m_generalLabel;    
  private static Image m_tuningImage;
  private static Image m_diagImage;
  private static Image m_generalImage;

  public VdoPackAppPaletteDisplayInfo()
  {
    // load images and labels in the constructor
    m_tuningImage = ImageUtils.getImageResource(getClass(), "/oracle/sysman/vdo/images/tuningButton-1t.GIF");
    m_diagImage = ImageUtils.getImageResource(getClass(), "/oracle/sysman/vdo/images/diagnosticsButton1t.GIF");
    m_generalImage = ImageUtils.getImageResource(getClass(), "/oracle/sysman/vdo/images/generalButton1t.GIF");      
    m_tuningLabel = m_msgBundle.getMessage("3009", false);
    m_diagLabel = m_msgBundle.getMessage("3010", false);
    m_generalLabel = m_msgBundle.getMessage("3014", false);      
  }

  public void setImageLoader(ImageLoader im)
  {
    m_imgLoader = im;
  }

  /**
   * The argument must be non-null. A name matching none of the three yields an empty label rather
   * than null.
   */
  public String getLabel(String strInternalAppName)
  {
    if (strInternalAppName.equalsIgnoreCase(INTERNAL_NAME_TUNING))
    {
      return m_tuningLabel;
    }
    else if (strInternalAppName.equalsIgnoreCase(INTERNAL_NAME_DIAG))
    {
      return m_diagLabel;
    }
    else if (strInternalAppName.equalsIgnoreCase(INTERNAL_NAME_GENERAL))
    {
      return m_generalLabel;
    }
    else
    {
      return "";
    }
  }

  /**
   * A name matching none of the three yields null, so callers must handle a missing icon.
   */
  public Image getIcon(String strInternalAppName)
  {
    if (strInternalAppName.equalsIgnoreCase(INTERNAL_NAME_TUNING))
    {
      return m_tuningImage;
    }
    else if (strInternalAppName.equalsIgnoreCase(INTERNAL_NAME_DIAG))
    {
      return m_diagImage;
    }
    else if (strInternalAppName.equalsIgnoreCase(INTERNAL_NAME_GENERAL))
    {
      return m_generalImage;
    }
    else
    {
      return null;
    }
  }
}
