package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplateHelper;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
  *  Shows the objects of an instantiated template.
  */

public class VtolInstIasTemplateObjectsPage extends VtolRMPropertyPage
{
  /**
   * PAD is wider here than on the general page (10 vs 5).
   */
  private static final int PAD = 10;
    
  /**
  * @hidden
  */
  private static final MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");
   
  private ImageBundle m_imgBundle;

  private VtolIasTemplateObjectsTable m_objectsTable;
  private VbolInstantiatedIasTemplate m_obj;

  /**
    *  Constructor. Performs necessary initialization step like getting
    *  instance of VboInstantiatedIasTemplate for the VboObject
    *  for which PropertySheet is to be instantiated.
    *
    *  @param rpb property page backend
    */
  public VtolInstIasTemplateObjectsPage(VbolInstantiatedIasTemplate rpb)
  {
      super(s_msgBundle.getMessage("9026"), rpb);
      m_obj = rpb;
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");     
  }

  /**
    * Sets the bean backend for this property page.
    * @param obj Backend object corresponding to this bean.
    */
  public void setObject(VboObject obj)
  {
    super.setObject(obj);
    m_obj = VbolInstantiatedIasTemplateHelper.narrow(obj);
  }     

  /**
    *  Gets called when property page is selected.
    */
  protected void onSetActive() 
  {
    super.onSetActive();
    setHelpBook("master");
    setHelpTopic("VtolInstIasTemplateObjectsPage");   
  }     
   
  /**
    *  Invoked the first time the property page is being displayed.
    */
  protected void onCreatePage() 
  {
    // The table must exist before layoutComponents, which labels its grid and wraps it in a scroll
    // box.
    m_objectsTable = new VtolIasTemplateObjectsTable(true, getImageLoader());

    // Layout the page
     layoutComponents();
  }     
 
  /**
    *  Initialize the page. Invoked immediately before the page was made visible
    *  for the first time.
    */
  protected void initializePage()
  {
    try
    {
      // The backend is initialized at level 3 before the object list is read. Failures from
      // populateObjectsTable end up in the handlers below.
      m_obj.init(3);
      populateObjectsTable();
    }
    catch (VboInsufficientInitException insex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        s_msgBundle.getMessage("2003", false));
    }
    catch (VbolTemplateMethodFailedException tmex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        tmex.reason);
    }
    catch (VboInitFailureException ifex)
    {
      VtolUtility.displayError(VtxWindowsUtil.getFrame(this),
        ifex.reason);
    }
    catch (Throwable exp)
    {
      VxxUtil.reportError(exp);
    } 
  }

  /**
   *  Layout the objects page.
   */                                                          
  private void layoutComponents()
  {
    Insets insets;

    setLayout(new GridBagLayout());
                                                              
    // Label for grid
    String gridString = s_msgBundle.getMessage("5640");
    LWLabel gridCategoryLabel = new LWLabel(gridString);
    gridCategoryLabel.setLabelFor(m_objectsTable.getGrid());
    MnemonicUtils.processMnemonic(gridCategoryLabel);

    // Place the label in the page
    insets = new Insets(PAD, PAD, PAD, PAD);
    // The label sits in row 0 above the table.
    _addComponent(this, gridCategoryLabel, GridBagConstraints.WEST,
                  GridBagConstraints.NONE, 1, GridBagConstraints.RELATIVE, 0,
                  0, insets, 0, 0, 0, 0.d);

    // Place the table in the page
    TableScrollBox gridScrollBox = new TableScrollBox(m_objectsTable, 0, 0);
    // Row 1 fills both directions with weight 1, so the table takes all the remaining space.
    _addComponent(this, gridScrollBox, GridBagConstraints.WEST,
                  GridBagConstraints.BOTH, 1, 0, 0, 1,
                  new Insets(0, PAD, PAD, PAD), 0, 0, 1.d, 1.d);
  }

  /**
   * Populate the objects table with objectlist information
   */
  private void populateObjectsTable()
    throws VbolTemplateMethodFailedException, VboInsufficientInitException
  {
    try
    {
      // Repaints are frozen for the whole refill and unfrozen in finally, even if getObjectList
      // throws.
      IasTemplateObjectInfo[] objects;

      // Set repaints on the table to be frozen
      freezeRepaints();

      // Cleared first so a repeated call does not append duplicate rows. Rows follow the backend's
      // order as type, name, schema.
      m_objectsTable.clear();
      objects = m_obj.getObjectList();
 
      // populate the table
      for (int idx = 0; idx < objects.length; idx++)
           
        m_objectsTable.addRow(objects[idx].objectType, objects[idx].name,
          objects[idx].schema);
     
    }
    finally
    {
      // set page up again for repainting
      if (m_objectsTable.getRowCount() > 0)
        m_objectsTable.setFirstRowOnScreen(0);
   
      // Scrolling back to the first row is skipped on an empty table; the column reset always
      // runs.
      m_objectsTable.setFirstColumnOnScreen(0);

      // unfreeze the repainting on the table
      unfreezeRepaints();
    }
  }
   
}
