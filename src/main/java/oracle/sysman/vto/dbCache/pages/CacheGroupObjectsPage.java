/*
 * Shows, read-only, the objects and users that belong to an instantiated template. onCreatePage
 * creates the CacheGroupObjectsTable, and layoutComponents places a wrapping summary label above
 * the table in a scroll box. initializePage loads the object at level 3, fills the label with a
 * message built from the template name and backend database, then leaves filling the table to the
 * base class's populateObjectsTable.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplateHelper;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo;
import oracle.sysman.vto.dbCache.CacheGroupObjectsTable;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 * The Cache Group Objects Page of the few pages in the Properties Page.
 *
 */

public class CacheGroupObjectsPage extends DbCachePropertyPage
{
  //
  // Private final data members
  //
  private static final int        PAD                 = 10;

  //
  // Private data members
  //
  private MultiLineLabel          m_infoLbl;
  private CacheGroupObjectsTable  m_objectsTable;

  /**
   * Creates page for view the given object.
   *
   * @param obj VB Object to view
   */
  public CacheGroupObjectsPage(InstantiatedIasTemplate obj)
  {
    super(DbCacheMisc.getMessage("0021"), obj);
    m_obj = obj;
  }

  public void setObject(VboObject obj)
  {
    // Narrowing through the helper gives m_obj the InstantiatedIasTemplate type that
    // initializePage casts it to.
    m_obj = InstantiatedIasTemplateHelper.narrow(obj);
  }

  //
  // Overridden page methods
  //
  /**
   * Called when this page is set active.
   */
  protected void onSetActive()
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("CacheGroupObjectsPage");
  }

  protected void onCreatePage()
  {
    m_objectsTable = new CacheGroupObjectsTable(true, this, null);

    layoutComponents();
  }

  private void layoutComponents()
  {
    setLayout(new GridBagLayout());

    m_infoLbl = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    // The summary label is registered as the accessible label of the table's grid, so its text
    // serves as the grid's accessible name.
    AccessibleUtils.setLabeledBy(m_objectsTable.getGrid(), m_infoLbl);

    DbCacheMisc.addComponent(this, m_infoLbl, GridBagConstraints.WEST,
               GridBagConstraints.HORIZONTAL, 1, 0, 0, 0, new Insets(PAD, PAD, PAD, PAD), 0, 0, 0, 0);
    // The table goes inside a TableScrollBox and fills both directions, so it takes all space left
    // below the label.
    DbCacheMisc.addComponent(this, new TableScrollBox((Component) m_objectsTable, 0, 0), GridBagConstraints.WEST,
               GridBagConstraints.BOTH, 1, 0, 0, 1, new Insets(0, PAD, PAD, PAD), 0, 0, 1, 1);
  }

  protected void initializePage()
  {
    try
    {
      // Level 3 is requested before the general info, the template name and the object and user
      // lists are read.
      m_obj.init(3);

      InstantiatedIasTemplateInfo info = ((InstantiatedIasTemplate)m_obj).getGeneralInfo();

      String rootName = ((InstantiatedIasTemplate)m_obj).getTemplateName();

      // The localized summary message takes the template name and the backend database as its two
      // arguments.
      String summary = DbCacheMisc.getMessage("0054", new Object[]{rootName, info.backendDatabase});

      m_infoLbl.setText(summary);

      populateObjectsTable(m_objectsTable);
    }
    catch(Throwable t)
    {
      // A failure in any step, table filling included, is passed to the shared handler.
      DbCacheUtil.handleException(t);
    }
  }
}
