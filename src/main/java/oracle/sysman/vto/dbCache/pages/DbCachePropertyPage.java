/*
 * Abstract base for the cache property pages that holds the object every subclass displays;
 * subclasses pass it to the constructor and narrow it in setObject. Its helpers tell whether the
 * object is being created, fill a CacheGroupObjectsTable from either template type, and move focus
 * back to a component once the enclosing dialog is in front.
 */
package oracle.sysman.vto.dbCache.pages;

import java.awt.Component;
import java.awt.Dialog;

import javax.swing.SwingUtilities;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.IasTemplate;
import oracle.sysman.vbo.dbCache.InstantiatedIasTemplate;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.dbCache.CacheGroupObjectsTable;

/**
 * Base class for all DB Cache PropertyPages
 *
 */
public abstract class DbCachePropertyPage extends VtoDBPropertyPage
{
  //
  // Protected data members
  //
  protected VboObject         m_obj;

  /**
   * Gets the primary VBO object that this page is designed to display, edit or
   * populate.
   */
  public VboObject getVboObject()
  {
    return m_obj;
  }

  /**
   * Sets the object to edit.
   *
   * @param obj       The Vbo Object to manipulate.
   */
  public DbCachePropertyPage(String label, VboObject obj)
  {
    super(label);
    m_obj = obj;
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected boolean isObjectBeingCreated()
  {
    // When the page belongs to a property sheet, the sheet's object decides; otherwise the page's
    // own object is asked.
    VtoPropertySheet ps = getPS();

    if (ps != null)
    {
      return ps.getObject().isCreating();
    }
    else
    {
      return m_obj.isCreating();
    }
  }

  public void setPropertyPageModifiedFlag()
  {
    // Public route for other code to mark the page modified with the same two flags the subclasses
    // pass to setModified.
    setModified(true, true);
  }

  /**
   * Clears the table, then adds one row per template object and then one row per user, with type 0
   * and a null schema; two objects and one user give three rows, the user last. Objects of any
   * other type leave the table empty.
   */
  protected void populateObjectsTable(CacheGroupObjectsTable objectsTable)
    throws TemplateMethodFailedException, VboInsufficientInitException
  {
    try
    {
      // Repaints stay frozen while rows are added, so the table is drawn once at the end instead
      // of per row.
      freezeRepaints();

      objectsTable.clear();

      String[] users    = null; //  Names of users
      IasTemplateObjectInfo  objectInfoList[] = null;

      if (m_obj instanceof IasTemplate)
      {
        objectInfoList  = ((IasTemplate)m_obj).getObjectList();
        users           = ((IasTemplate)m_obj).getUserList();
      }
      else if (m_obj instanceof InstantiatedIasTemplate)
      {
        objectInfoList  = ((InstantiatedIasTemplate)m_obj).getObjectList();
        users           = ((InstantiatedIasTemplate)m_obj).getUserList();
      }
      else
      {
        return;
      }

      for (int i=0; i<objectInfoList.length; i++)
      {
        objectsTable.addRow(objectInfoList[i].objectType,
                            objectInfoList[i].name, objectInfoList[i].schema);
      }

      for (int j=0; j<users.length; j++)
      {
        objectsTable.addRow(0, users[j], null);
      }
    } // end of try
    finally
    {
      // The table is scrolled to the first row only if one exists; the first column is always
      // brought into view.
      if (objectsTable.getRowCount() > 0)
      {
        objectsTable.setFirstRowOnScreen(0);
      }
      objectsTable.setFirstColumnOnScreen(0);

      // Unfreezing in finally means an early return or a throwing call never leaves repaints
      // frozen.
      unfreezeRepaints();
    }
  }

  /**
   * Walks up from the property sheet to the enclosing Dialog. On the event thread it shows and
   * raises that dialog, then requests focus in a second invokeLater so the request runs after the
   * dialog is in front. With no sheet or no dialog, focus is requested directly.
   */
  protected void restoreFocus(final Component focusComp)
  {
    Component comp = getPS();
    Dialog dlg = null;
    while (comp != null && !(comp instanceof Dialog))
    {
      comp = comp.getParent();
    }
    if (comp instanceof Dialog)
    {
      dlg = (Dialog)comp;
    }
    // A final copy is needed because the anonymous Runnable below captures the dialog.
    final Dialog dialog = dlg;
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        if(dialog != null)
        {
          dialog.show();
          dialog.toFront();
          final Component fc = focusComp;
          SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              fc.requestFocus();
            }
          });
        }
        else
        {
          focusComp.requestFocus();
        }
      }
    });
  }
} // end of class
