/*
 * Table data source that shows one template column group per row as an icon, the group name and
 * its required flag, reading rows from the inherited items list.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateSnapshotPackage.VbolTemplateColumnGroup;

public class VtolTemplateColGrpDataSource extends VtolObjectDataSource
{
	/**
	 * Column indices used by getData; they line up with the three header strings set in the
	 * constructor.
	 */
	public static final int IMAGE= 0;	
	public static final int NAME = 1;
	public static final int REQUIRED = 2; 
	
 	private ImageLoader m_imgContainer = null;
	private Image m_image;
	private ImageBundle m_imgBundle;
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");

	public VtolTemplateColGrpDataSource(ImageLoader imgContainer)
	{
		m_imgContainer = imgContainer;
		m_imgBundle = new ImageBundle(m_imgContainer, "Vtl");
		m_image = m_imgBundle.getImage("1025");
		// The empty first header sits over the icon column.
		this.setColumnHeaderStrings(new String[] {"",msgBundle.getMessage("3501", false), msgBundle.getMessage("8044", false) });
	}

	public Object getData(int iCol, int iRow)
	{
		Object o = null;
		// Each row element must be a VbolTemplateColumnGroup, or the cast fails.
		VbolTemplateColumnGroup templateGroup = (VbolTemplateColumnGroup) items.elementAt(iRow);
		String name = templateGroup.name;
		switch (iCol)
		{
			case IMAGE		: o = m_image; break;
			case NAME		    : o = name; break;
			// Any other column index leaves o null.
			case REQUIRED   : o = templateGroup.required; break;
		}

		return o;
	}

}
