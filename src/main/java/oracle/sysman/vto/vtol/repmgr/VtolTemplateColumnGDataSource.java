/*
 * Table data source that lists template columns as icon, name, type and the two compare-old flags,
 * reading rows from the inherited items list. It uses the same row type as
 * VtolTemplateColumnDataSource but leaves out the group and required fields.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn;

public class VtolTemplateColumnGDataSource extends VtolObjectDataSource
{
	public static final int IMAGE= 0;

 	private ImageLoader m_imgContainer = null;
	private Image m_image;
	private ImageBundle m_imgBundle;
	private static MessageBundle msgBundle = new MessageBundle("Vtol");

	public VtolTemplateColumnGDataSource(ImageLoader imgContainer)
	{
		m_imgContainer = imgContainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2128");

		// Five headers, the blank one over the icon column, matching indices 0 to 4 in getData.
		this.setColumnHeaderStrings(new String[] {"",msgBundle.getMessage("3501", false), msgBundle.getMessage("9027", false), msgBundle.getMessage("8048", false), msgBundle.getMessage("8049", false) });
	}

	public Object getData(int iCol, int iRow)
	{
		Object o = null;
		// Each row element must be a VbolTemplateColumn, or the cast fails.
		VbolTemplateColumn col = (VbolTemplateColumn) items.elementAt(iRow);

		switch (iCol)
		{
			case IMAGE		                : o = m_image; break;
			case 1                          : o = col.name; break;
			case 2                          : o = col.type; break;
			// Index 3 is the delete flag and index 4 the update flag, in the same order as the
			// last two headers.
			case 3                          : o = col.compare_old_on_delete; break;
			case 4                          : o = col.compare_old_on_update; break;
		}

		// Any column index above 4 or below 0 returns null.
		return o;
	}

}
