/*
 * Supplies a three-column table model of master sites: an image, a name and a domain. Each row
 * item is a master-site record, and both text columns come from splitting its dblink string with
 * VtolUtility. The image is loaded once in the constructor and returned for every row.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vto.vtol.VtolUtility;

public class VtolMasterSiteDataSource extends VtolObjectDataSource
{
	/**
	 * These constants index both the header array and the column switch in getData, so the two
	 * stay aligned.
	 */
	public static final int	IMAGE	= 0;
	public static final int	NAME	= 1;
	public static final int	DOMAIN	= 2;

	private ImageLoader	m_imgContainer = null;
	private Image			m_image;
	private ImageBundle		m_imgBundle;
	private static MessageBundle	msgBundle = new MessageBundle("Vtol");

	public VtolMasterSiteDataSource(ImageLoader imgContainer)
	{
		m_imgContainer = imgContainer;

		m_imgBundle = new ImageBundle(m_imgContainer,"Vta");
		// A single image is loaded here and shared by every row, rather than fetched per cell.
		m_image = m_imgBundle.getImage("2253");
	}

	public String[] getColumnHeaderStrings()
	{
		String[] sTemp = new String[3];

		// The image column gets an empty header, so it shows no title.
		sTemp[IMAGE] = "";
		sTemp[NAME] = msgBundle.getMessage("3501", false);
		sTemp[DOMAIN] = msgBundle.getMessage("9252", false);

		return sTemp;
	}

	public Object getData(int iColIndex, int iRowIndex)
	{

		Object value = null;
		// Assumes every element of items is a master-site record; any other type fails this cast.
		VbolMasterSite obj = (VbolMasterSite)items.elementAt(iRowIndex);

		switch (iColIndex)
		{
			case IMAGE:
				value = m_image;
				break;
			case NAME:
				// Name and domain are two views of the same dblink: the name has the domain
				// removed, and the domain column shows only that part.
				value = VtolUtility.removeDomain(obj.dblink);
				break;
			case DOMAIN:
				value = VtolUtility.getDomain(obj.dblink);
				break;
			default:
				value = null;
		}
		return value;
	}

	public void setData(int iColIndex, int iRowIndex, Object value)
	{
		// The value is not stored; the cell is only invalidated.
		invalidateCell(iColIndex, iRowIndex);
	}

}
