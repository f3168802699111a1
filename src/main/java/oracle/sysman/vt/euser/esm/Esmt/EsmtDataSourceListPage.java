/*
 * Supplies an image list page with its arrow images and with access to an EsmtImageListDataSource.
 * The image getters read from a bundle that initializeMessageBundle creates, so that method must
 * have run before any getter is called. Each list helper acts only when the given data source is
 * an EsmtImageListDataSource. For any other type, the add and remove helpers do nothing and the
 * two getters return null.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import java.awt.Image;

import oracle.sysman.vt.euser.esm.Esmo.EsmoEdObjectList;
import oracle.sysman.vt.euser.esm.Esmo.EsmoImageListPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.util.AdminGridAndColHeadDataSource;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 *
 * Class provides a basic list page for a data source of various info;
 * implements the data source access methods of its superclass and
 * uses EsmtImageListDataSource as its data source.
 */


public abstract class EsmtDataSourceListPage extends EsmoImageListPage
{
	/**
	 * Stays null until initializeMessageBundle runs, and the four image getters use it without a
	 * null check.
	 */
	private AdminImage m_imgBundle = null;

/******************************************************************************************************************
 *GUI & REALIZATION
 *******************************************************************************************************************/
	public EsmtDataSourceListPage(EsmoPageControl pc, String title)
	{
		super(pc,title);
	}

	protected void initializeMessageBundle()
	{
		// The image keys used by the getters below are looked up in the bundle built here from
		// "Esmt".
		m_imgBundle = new AdminImage("Esmt");
	}

       protected Image getLeftImage()
       {
                return m_imgBundle.getImage("1016");
       }
       protected Image getRightImage()
       {
                return m_imgBundle.getImage("1017");
       }

       protected Image getUpImage()
       {
                return m_imgBundle.getImage("1006");
       }
       protected Image getDownImage()
       {
                return m_imgBundle.getImage("1007");
       }

/**
 * New ListDataSource addition
 */

	 protected void addDataSourceListItem(AdminGridAndColHeadDataSource dataSource, Object item)
	 {
		// A data source of any other type is ignored, so the item is not added anywhere and no
		// error is raised.
		if (dataSource instanceof EsmtImageListDataSource)
		              ((EsmtImageListDataSource)dataSource).addListItem(item);
	 }

    protected Object getDataSourceListItem(AdminGridAndColHeadDataSource dataSource, int index)
    {
        Object obj = null;
        // Null is returned both for a non-image-list data source and whenever the list itself
        // yields null at that index.
        if (dataSource instanceof EsmtImageListDataSource)
	               obj = ((EsmtImageListDataSource)dataSource).getListItem(index);
        return obj;
    }

    protected EsmoEdObjectList getDataSourceObjectList(AdminGridAndColHeadDataSource dataSource)
    {
         EsmoEdObjectList objectList = null;
         // Null here means the data source is not an EsmtImageListDataSource.
         if (dataSource instanceof EsmtImageListDataSource)
	                objectList = ((EsmtImageListDataSource)dataSource).getObjectList();
         return objectList;
    }


    protected void removeDataSourceListItem(AdminGridAndColHeadDataSource dataSource, int index)
    {
		// As with the add helper, removal is skipped without notice for other data source types.
		if (dataSource instanceof EsmtImageListDataSource)
		                 ((EsmtImageListDataSource)dataSource).removeListItem(index);
    }

    protected void removeAllDataSourceElements(AdminGridAndColHeadDataSource dataSource)
    {
		// Other data source types are left untouched rather than cleared.
		if (dataSource instanceof EsmtImageListDataSource)
				       ((EsmtImageListDataSource)dataSource).removeAll();
    }

        protected void debug(String strg)
        {
                AdminTRACE.out(" EsmtDataSourceListPage: "+ strg);
        }


}
