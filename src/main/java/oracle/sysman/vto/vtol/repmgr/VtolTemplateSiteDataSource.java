/*
 * Supplies rows for a table of a template's sites: each row is a site object held in the inherited
 * items list, and getData maps a column index to the icon, name, user name or status. The
 * constructor loads one icon for every row and sets four column headers, so each header lines up
 * with the getData column of the same index.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateSite;

//-----------------------------------------------------------------------------
// Data source holding the sites of a template
//-----------------------------------------------------------------------------
public class VtolTemplateSiteDataSource extends VtolObjectDataSource
{
  // INTERNAL DATA
  private ImageLoader m_imgContainer    = null;
  private Image       m_image;
  private ImageBundle m_imgBundle;

  public static final int IMAGE   = 0;
  public static final int NAME    = 1;

  // MESSAGE BUNDLES
  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  //--------------------------------------------------------------------------
  /**
   * Constructor
   */
  public VtolTemplateSiteDataSource(ImageLoader imgContainer)
  {
    m_imgContainer = imgContainer;
    m_imgBundle    = new ImageBundle( m_imgContainer, "Vta" );
    // The same image instance is returned for column 0 of every row, so it is loaded once here
    // rather than per call.
    m_image        = m_imgBundle.getImage( "2253" );

    // Set the column headers to be used by any table
    String tmpHeaders [] = new String[4];
    // Column 0 shows only the icon, so its header is left empty.
    tmpHeaders[ 0 ] = "";
    tmpHeaders[ 1 ] = msgBundle.getMessage("3501", false);
    tmpHeaders[ 2 ] = msgBundle.getMessage("7066", false);
    tmpHeaders[ 3 ] = msgBundle.getMessage("9018", false);

    setColumnHeaderStrings( tmpHeaders );
  }

  //-------------------------------------------------------------------------
  /**
   * Return the source for the data
   */
  public Object getData(int col, int row)
  {
    // Any column index outside 0 to 3 matches no case and returns null.
    Object result = null;
    VbolTemplateSite site = 
              (VbolTemplateSite) items.elementAt( row );

    switch( col )
    {
      case IMAGE:
        result = m_image;
        break;

      case NAME:
        result = site.name;
        break;

      // Columns 2 and 3 have no named constants; they match header slots 2 and 3 set in the
      // constructor.
      case 2:
        result = site.userName;
        break;

      case 3:
        result = site.status;
        break;
    }

    return result;
  }
}
