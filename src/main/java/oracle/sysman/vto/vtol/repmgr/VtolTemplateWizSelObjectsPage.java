/*
 * Concrete object-selection page of the template wizard. Its tree lists objects by schema, and its
 * table has an icon column and two text columns. A button under the table creates a new object
 * through a dialog. Objects added from the tree get DDL generated from the template and no master
 * group. Page validation copies every table row, in order, into the wizard's template object list,
 * and next and previous navigation records page indexes in the wizard.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.TemplateObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplatePackage.VbolTemplateObject;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxl.VxxlTemplateObjectList;

public class VtolTemplateWizSelObjectsPage extends VtolTemplateWizSelObjects
  implements ActionListener {
    private VtolTemplateWizard m_wizObj;
    private VbolTemplate            m_obj;
    
    private LWButton m_newBtn = null;
    
    private static  MessageBundle msgBundle =
    		MessageBundle.getMessageBundle
    		("Vtol");
    
    /**
     * The super call runs getTreeDataSource before m_obj and m_wizObj are set; the override here
     * uses only its arguments.
     */
    public VtolTemplateWizSelObjectsPage(VbolTemplate obj, VdbIDLSession session, VtolTemplateWizard wizObj, 
                                         String pageName) {
      super(obj,session,wizObj,pageName);
      m_obj = obj;
      m_wizObj = wizObj;

    }
    
    protected void setHelp()
    {
      setHelpBook("master");
      setHelpTopic("VtolTemplateWizSelObjectsPage");
    }
    
    protected String getPageDescription()
    {
      return msgBundle.getMessage("8201", false);
    }
    
    protected String getAvailableObjectsLabel()
    {
      return msgBundle.getMessage("8203", false);
    }
    
    protected String getSelectedObjectsLabel()
    {
      return msgBundle.getMessage("8204", false);
    }
    
    protected TreeDataSource getTreeDataSource(VtaEmTree tree,
                                               VdbIDLSession session)
    {
      TreeDataSource dataSource =
        new VtolBySchemaSource(tree,session);
  
      return dataSource;
    }
    
    /**
     * Called from layoutComponents during onCreatePage, so m_newBtn stays null until the page is
     * created.
     */
    protected VtxButtonPanel createButtonPanel()
    {
      // panel holding the button for creating a new object
      VtxButtonPanel retypeBtnPanel = new VtxButtonPanel();
      retypeBtnPanel.setShowSeparator(false);
      m_newBtn =
        new LWButton(msgBundle.getMessage("8660", false));
      m_newBtn.addActionListener(this);
      m_newBtn.setEnabled(true);
      retypeBtnPanel.add(m_newBtn);
      return retypeBtnPanel;
    }
    
    protected VtolObjectDataSource createDataSource()
    {
      return new VtolTemplateObjectDataSource(getImageLoader(),false);
    }

    /**
     * Column 0 is painted as an image with a fixed width of 25, and columns 1 and 2 start at 100
     * each. columnResizing below keeps column 0 from being resized.
     */
    protected void setupTableProperties(SpreadTable st)
    {
          
      Grid grid = st.getGrid();

      grid.setGridSelection(new MultipleRowSelection());
      grid.setPreferredColumnsOnScreen(1);
      grid.setPreferredRowsOnScreen(5);
      grid.setColumnPainter(0,new FixedAlignmentPainter(
        new ImagePainter(null, 0)));
      
      ComplexAppearanceManager cap = new ComplexAppearanceManager();
      grid.setAppearanceManager(cap);

      Appearance clearAp = cap.getColumnAppearance(0);
      clearAp.setHorizontalJustify(3); 
      cap.setColumnAppearance(0,clearAp);
      st.setColumnWidth(0, 25);
      st.setColumnWidth(1,100);
      st.setColumnWidth(2, 100);

    }
    
    /**
     * Returning null makes onAdd pass a null master group for every object.
     */
    protected String[] getMasterGroups(String[] schemaArr, String[] objectNameArr)
    throws VdbLostConnectionException,VdbSQLException
    {
      return null;
    }
    
    /**
     * Name and original name are both set to the selected object name, and the type and original
     * type are both set to the selected type. If generating the DDL fails, the error is shown and
     * the object is still returned without DDL text, so onAdd still adds it.
     */
    protected VbolTemplateObject createObject(String schema, String objectname,
                                              String tempType, String masterGroup)
    {
      VbolTemplateObject obj = VxxlTemplateObjectList.createAnObject();
      
      TemplateObjType objType =
        VxxlTemplateObjectList.getTemplateObjType(tempType);
      
     obj.original_name = objectname;
     obj.name = objectname;
     
     obj.old_type = objType;
     // With no master group, the field keeps whatever value createAnObject gave it.
     if (masterGroup != null)
       obj.masterGroup = masterGroup;
     obj.schema = schema;
     obj.type = objType;
     try
     {
      obj.ddlText =
        m_obj.generateDDL(obj.schema,obj.original_name,
                          VxxlTemplateObjectList.getDBStringType(obj.type));
     }
     catch(VdbSQLException e)
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                e.reason,e.sqlStmt);
     }
     catch(VdbLostConnectionException e)
     {
       VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                e.reason);
     }
      
      return obj;
    }

    /**
     * getPreviousPageIndex - returns the index of the previously visited
     * page and removes it from the wizard's page history
     */
    public int getPreviousPageIndex()
    {
      int prevPageIndex = m_wizObj.getPreviousPageIndex();
      m_wizObj.removePreviousPageIndex();
      return prevPageIndex;
    }

    /**
     * Saves this page's index in the wizard history and returns the following index; for example,
     * index 3 saves 3 and returns 4. When getIndex gives -1, it saves 7 and returns 8.
     */
    public int getNextPageIndex()
    {
      int prevPageIndex = getIndex();
      int nextPageIndex;
      if(prevPageIndex != -1)
      {
        m_wizObj.saveCurrentPageIndex(prevPageIndex);
        nextPageIndex = prevPageIndex + 1;
      }
      else
      {
        m_wizObj.saveCurrentPageIndex(7);
        nextPageIndex = 8;
      }

      return nextPageIndex;
    }
    
    /**
     * Builds a new Vector in table row order and hands it to the wizard as the template object
     * list. An empty table gives an empty Vector, not null.
     */
    public void wizardValidatePage(WizardEvent event)
    {
      Vector newObjectsList = new Vector();
      
      VtolObjectDataSource ds = getObjectDataSource();
      for (int rr = 0; rr < ds.getRowCount(); rr++)
      {
        VbolTemplateObject objTemp =
                (VbolTemplateObject) ds.getObjectAtRow(rr);
        newObjectsList.addElement(objTemp);
      }
      
      ((VtolTemplateWizard)(getWizard().getWizObject())).setTemplateObjectsList(newObjectsList);
      
    }
    
    /**
     * Replaces the parent's handler so the new-object button is handled too; Remove and Add behave
     * as in the parent.
     */
    public void actionPerformed(ActionEvent event) {

        if (event.getSource() == m_newBtn) {
            onCreateNew();
        }
        else if(event.getSource() == m_removeObjBtn) {
            onRemove();
            m_removeObjBtn.setEnabled(false);
        }
        else if (event.getSource() == _addObjBtn) {
            System.out.println("To add new obj");
            onAdd();
        }

    }
    
    /**
     * Prefills the schema with the template's login user and opens a modal dialog. The object is
     * added only when doModal returns 0 and its name is not blank after trimming. Unlike onAdd,
     * there is no duplicate check.
     */
    private void onCreateNew()
    {
        try
        {
            VbolTemplateObject objTemp =
              VxxlTemplateObjectList.createAnObject();
            objTemp.schema = m_obj.getLoginUser();
            BufferedFrame frame = VtxWindowsUtil.getFrame(getContent());
            VtolTemplateObjectDialog tempObj =
                    new VtolTemplateObjectDialog(frame, m_obj,
                                          objTemp, true);
            if (tempObj.doModal() == 0) {
                if(objTemp.name.trim().length() > 0)
                  getObjectDataSource().addObject(objTemp);
                
            }
        } catch (VdbSQLException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     e.reason,e.sqlStmt);
        } catch (VdbLostConnectionException e)
        {
            VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()),
                                     e.reason);
        }

    }
    
    /**
     * Cancels any resize of column 0 of this table, when the event can be cancelled, so the icon
     * column keeps its width.
     */
    public void columnResizing(TableEvent event) 
    {
      if (event.getSource() == _objectList)
      {
        int colNo = event.getColumn();
        if( colNo == 0)
        {
          if (event instanceof Cancelable)
          {
            ((Cancelable) event).cancel();
          }
        }
      }
    }
    
}
