/*
 * Table data source that shows one template column per row, reading rows from the inherited items
 * list and mapping a column index to an icon or a column field. Every row shows the same icon,
 * loaded once in the constructor.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumn;

public class VtolTemplateColumnDataSource extends VtolObjectDataSource
{
	public static final int IMAGE= 0;	
	
 	private ImageLoader m_imgContainer = null;
	private Image m_image;
	private ImageBundle m_imgBundle;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolTemplateColumnDataSource(ImageLoader imgContainer)
	{
		m_imgContainer = imgContainer;
    m_imgBundle = new ImageBundle(m_imgContainer, "Vta");
    m_image = m_imgBundle.getImage("2128");
		// Four headers: blank over the icon, then the texts for indices 1 to 3.
		this.setColumnHeaderStrings(new String[] {"",msgBundle.getMessage("3501", false), msgBundle.getMessage("9027", false), msgBundle.getMessage("3250", false) });
	}

	public Object getData(int iCol, int iRow)
	{
		Object o = null;
		// Each row element must be a VbolTemplateColumn, or the cast fails.
		VbolTemplateColumn templateColumn = (VbolTemplateColumn) items.elementAt(iRow);

		switch (iCol)
		{
			case IMAGE		                : o = m_image; break;
			// Indices 1 to 6 map, in order, to name, type, column group name, required,
			// compare-old-on-delete and compare-old-on-update.
			case 1                          : o = templateColumn.name; break;
			case 2                          : o = templateColumn.type; break;
			case 3                          : o = templateColumn.column_group_name; break;
			case 4                          : o = templateColumn.required; break;
			case 5                          : o = templateColumn.compare_old_on_delete; break;
			case 6                          : o = templateColumn.compare_old_on_update; break;
		}

		// Indices outside 0 to 6 return null.
		return o;
	}

}
