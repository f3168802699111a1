/*
 * Lets the user choose which tablespaces to recover by moving names between the two lists of a
 * tablespace shuttle panel. onCreatePage fills the panel from the recover object's available and
 * selected tablespaces, giving each name one of two images depending on whether it is in the
 * object's list of tablespaces needing recovery. initializePage then registers the page on the
 * destination list, so that rowsAdded and rowsRemoved can set the wizard's must-finish flag
 * against the value onSetActive recorded. Validation and moving back write the destination list
 * into the object, and getNextPageIndex picks the next page from the restore and recover flags.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorRecoverWizardTablespacePage extends VtoDBDynamicWizardPage implements FocusListener,
            ItemListener, KeyListener, TwoDDataSourceListener{

   private boolean m_keydown = false;
   /**
    * Stays null until onCreatePage runs, which is why the list, focus and data source methods
    * check it before use.
    */
   private VtorTablespaceShuttlePanel m_shuttlePanel = null;
   /**
    * Layout of the inner panel built in onCreatePage, kept as a field so constraints can be set on
    * it there.
    */
   private GridBagLayout gbl = new GridBagLayout();

   private ImageCanvas          _image;
   private VborRecoverObject    _obj;

   private VtorRecoverWizardObject vtoObj;
  
   /**
    * Must-finish value recorded when the page is activated, so that setWizFinishState does not
    * clear a flag that was already set before the user edited the lists.
    */
   private boolean m_mustWizFinish = false;

   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
   /**
    * Created on first use by getImgBundle.
    */
   private ImageBundle m_imgBundle = null;


   public VtorRecoverWizardTablespacePage(VborRecoverObject obj)
   {
	   // The page title is message "3064" of the Vtor bundle.
	   super(m_msgBundle.getMessage("3064",false),obj);
      _obj = obj;
	  
   }
   public VtorRecoverWizardTablespacePage(VborRecoverObject obj, VtorRecoverWizardObject i_vtoObj) {
               // initializePage, getNextPageIndex and getPreviousPageIndex all dereference vtoObj,
               // so those paths depend on this constructor being used.
               this(obj);
               vtoObj=i_vtoObj;
   }
   
private  ImageBundle getImgBundle(){
	   
	   if(m_imgBundle == null){
		   
		   m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");

	    }
	   return m_imgBundle;
   }

   public void setObject(VboObject obj)
   {
      // narrow turns the generic wizard object into the recover object that the other methods
      // call.
      _obj = VborRecoverObjectHelper.narrow(obj);
   }

   protected VboObject getObject()
   {
      return _obj;
   }

   public void onSetActive()
   {
      super.onSetActive();
      // Remember whether the wizard is already forced to finish
      if(((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
      {
         m_mustWizFinish = getWizard().getMustFinish();
      }
      else
      {
         m_mustWizFinish = false;
      }
   }
   
   public void columnsAdded(TwoDDataSourceEvent e){}
   
   public void columnsRemoved(TwoDDataSourceEvent e){}
   
   public void invalidateCells(TwoDDataSourceEvent e){}
   
   public void invalidateColumns(TwoDDataSourceEvent e){}
   
   public void invalidateRows(TwoDDataSourceEvent e){}

   public void rowsAdded(TwoDDataSourceEvent e)
   {
      // Only changes to the destination (selected) list affect the finish state; source list
      // events are ignored.
      if(m_shuttlePanel != null && m_shuttlePanel.isDestDataSourceEvent(e))
      {
         setWizFinishState(e);
      }
   }
   
   public void rowsRemoved(TwoDDataSourceEvent e)
   {
      if(m_shuttlePanel != null && m_shuttlePanel.isDestDataSourceEvent(e))
      {
         setWizFinishState(e);
      }
   }
   
   /**
    * An empty destination list forces the wizard to finish. A non-empty list clears that only if
    * the flag was not already set at activation. For example, with the flag false at activation,
    * moving every name out sets it true and moving one back clears it; with it true at activation,
    * it stays true.
    */
   private void setWizFinishState(TwoDDataSourceEvent e)
   {
      if(e != null)
      {
         int iDestRowCount = 0;
         // The cast assumes the destination list is backed by an ArrayTwoDDataSource; a null
         // source counts as zero rows.
         ArrayTwoDDataSource destDataSource = (ArrayTwoDDataSource)e.getTwoDDataSource();
         if(destDataSource != null)
         {
            iDestRowCount = destDataSource.getRowCount();
         }
         if(iDestRowCount == 0)
         {
            getWizard().setMustFinish(true);
         }
         else if(!m_mustWizFinish)
         {
            getWizard().setMustFinish(false);
         }
      }
   }

   protected void onCreatePage() {
               //Create panel to be used with wizard content area.
               EwtContainer titlePanel = createTitledPanel();
               ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");
               createPagePanel(imgBundle.getImage("1001"), titlePanel);
               EwtContainer panel = new EwtContainer();
               panel.setLayout(gbl);
               titlePanel.add(panel, "Center");
               LWLabel label1 = new LWLabel(m_msgBundle.getMessage(
                           "3099", false));
               // One constraint object serves both children: the label takes a whole row
               // (REMAINDER) with no vertical weight. It is then reused for the shuttle with BOTH
               // fill and weighty 1.0, so the shuttle takes the extra space.
               GridBagConstraints cns = new GridBagConstraints();
               cns.anchor = GridBagConstraints.NORTHWEST;
               cns.fill = GridBagConstraints.HORIZONTAL;
               cns.gridheight = 1;
               cns.gridwidth = GridBagConstraints.REMAINDER;
               cns.gridx = GridBagConstraints.RELATIVE;
               cns.gridy = GridBagConstraints.RELATIVE;
               cns.insets = new Insets(0, 0, 0, 0);
               cns.ipadx = 0;
               cns.ipady = 0;
               cns.weightx = 1.0;
               cns.weighty = 0.0;
               gbl.setConstraints(label1, cns);
               panel.add(label1);

               // build the tablespace shuttle panel...
               Image img1 = null;
               Image img2 = null;
            
               // img2 marks tablespaces that need recovery and img1 marks all the others.
               img1 = imgBundle.getImage("1002");
               img2 = imgBundle.getImage("1003");
               String[] tblNeedRcvry = _obj.getTablespacesNeedRecovery();
               String[] sel = selectedTablespaces();
               // destImages runs parallel to sel, one image per selected name, and matching
               // against the needing-recovery list is case-sensitive.
               Image[] destImages = new Image[sel.length];
               for (int i = 0; i < sel.length; i++)
               {
                  boolean isFound = false;
                  for (int j = 0; j < tblNeedRcvry.length; j++)
                  {
                     if (sel[i].equals(tblNeedRcvry[j]))
                     {
                        isFound = true;
                     }  
                  }
                  if (isFound) destImages[i] = img2;
                  else         destImages[i] = img1;
               }
               String[] avail = availableTablespaces();
               // Removes names already selected (compared ignoring case) from the available list,
               // so no tablespace shows in both lists; srcImages then runs parallel to this
               // filtered list.
               String[] trueAvais = getAvailableTablespaceItems(avail, sel);
               Image[] srcImages = new Image[trueAvais.length];
               for (int i = 0; i < trueAvais.length; i++)
               {
                  boolean isFound = false;
                  for (int j = 0; j < tblNeedRcvry.length; j++)
                  {
                     if (trueAvais[i].equals(tblNeedRcvry[j]))
                     {
                        isFound = true;
                     }  
                  }
                  if (isFound) srcImages[i] = img2;
                  else         srcImages[i] = img1;
               }          
               m_shuttlePanel = new VtorTablespaceShuttlePanel(srcImages, destImages, trueAvais, sel);
               cns.fill = GridBagConstraints.BOTH;
               cns.weighty = 1.0;
               gbl.setConstraints(m_shuttlePanel, cns);
               panel.add(m_shuttlePanel);
   }

   /**
    * Adds cpt to container using constraints built from the arguments; the container's layout must
    * already be a GridBagLayout or the cast fails.
    */
   private void _addComponent(Container container,
                             Component cpt,
                             int anchor,
                             int fill,
                             int gridHeight,
                             int gridWidth,
                             int gridX,
                             int gridY,
                             Insets inset,
                             int iPadX,
                             int iPadY,
                             double weightX,
                             double weightY)
   {
      GridBagLayout gbl = (GridBagLayout)container.getLayout();
      GridBagConstraints cns = new GridBagConstraints();
      cns.anchor = anchor;
      cns.fill = fill;
      cns.gridheight = gridHeight;
      cns.gridwidth = gridWidth;
      cns.gridx = gridX;
      cns.gridy = gridY;
      cns.insets = inset;
      cns.ipadx = iPadX;
      cns.ipady = iPadY;
      cns.weightx = weightX;
      cns.weighty = weightY;
      gbl.setConstraints(cpt,cns);
      container.add(cpt);


   }

   protected void initializePage()
   {
      try
      {
         _obj.isCreating();
         // The shuttle panel must already exist from onCreatePage. If init throws, the listener
         // below is never registered, and the list edits then no longer change the must-finish
         // flag.
         _obj.init(1);
         m_shuttlePanel.addDestDataSourceListener(this);
      }
      catch (VboInitFailureException ex)
      {
          VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardTablespacePage.initializePage: " + ex.getMessage());
          VxxtTRACE.stackTrace(ex);
      }
     // In a read-only wizard the shuttle is made non-editable.
     if(vtoObj.isWizardReadOnly())
     {
        enableControlsForConsole(!vtoObj.isWizardReadOnly());
     }

      setInitialFocus();

   }

   public void focusGained(FocusEvent e){}

   public void focusLost(FocusEvent e){}

   public void itemStateChanged(ItemEvent e){}

   public void setInitialFocus()
   {
      if(m_shuttlePanel != null)
      {
         m_shuttlePanel.requestFocus();
      }
   }
   protected void setHelp()
   {
      setHelpBook("master");
      setHelpTopic("VtorRecoverWizardTablespacePage");
   }

   /**
    * Shift+Tab and Ctrl+Tab are both consumed, and move focus back or forward.
    * Plain Tab is left to default handling.
    */
   public void keyPressed(KeyEvent ke)
   {
      int iKeyCode = ke.getKeyCode();
      if(iKeyCode == KeyEvent.VK_TAB)
      {
         // Shift is tested first, so Ctrl+Shift+Tab moves focus backward.
         if((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
         {
            ke.consume();
			ke.getComponent().transferFocusBackward();
         }
         else if((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0)
         {
            ke.consume();
            ke.getComponent().transferFocus();
         }
      }
   }

   public void keyReleased(KeyEvent ke){}

   public void keyTyped(KeyEvent ke){}

   private void _debug(String s)
   {
   }

   public int getNextPageIndex()
   {
      int index = getIndex();
      // The current index is pushed so that the next page's getPreviousPageIndex can come back
      // here.
      vtoObj.saveCurrentPageIndex(index);   
      int next = -1;
      boolean isRestoreObject  = vtoObj.isRestoreObject();
      boolean isRecoverObject = vtoObj.isRecoverObject();
      // Restore plus recover gives page 6, restore alone gives 5, recover alone gives 10, and
      // neither returns -1.
      if( isRestoreObject && isRecoverObject  )
      {
         next = 6;
      }
      else if( isRestoreObject )
      {
         next = 5;
      }
      else if( isRecoverObject )
      {
             next = 10;
      }

      return next;

   }

   public int getPreviousPageIndex()
   {
       // Pops the index that the previous page saved, so each call moves one step back.
       int previous = vtoObj.getPreviousPageIndex();
       vtoObj.removePreviousPageIndex(); // Remove from the stack
       return previous;
   }

   /**
   **  Get all available tablespaces
   **/
   private String[] availableTablespaces()
   {
       // Starts as an empty array so that callers get zero names, not null, when the object is not
       // initialized enough.
       String[] avail = new String[0];
       
          try
          {
             avail = _obj.getAvailableTablespaces();
          }
          catch (VboInsufficientInitException ex)
          {
          VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.availableTablespaces: " + ex.getMessage());
          VxxtTRACE.stackTrace(ex);
         }
        
        
       return avail;
   }

   /**
   **  Get all selected tablespaces
   **/
   private String[] selectedTablespaces()
   {
      // Same empty-array default as availableTablespaces when the lookup throws.
      String[] sel = new String[0];
    
         try
         {
            sel = _obj.getSelectedTablespaces();
         }
         catch (VboInsufficientInitException ex)
         {
            VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.selectedTablespaces: " + ex.getMessage());
            VxxtTRACE.stackTrace(ex);
         }
        
        return sel;
      
   }

   public void wizardValidatePage(WizardEvent wizEvent)
   {
      // With no object the page passes validation without being cancelled.
      if(_obj == null)
         return;
         
         try
         {
            String [] items = getDestinationItems();
            // An empty or missing selection shows alert "3062", resets the cursor and cancels the
            // event, so the wizard stays on this page.
            if ( (items == null) || (items.length == 0) )
            {
               BufferedFrame bf = VtxWindowsUtil.getFrame(getContent());
               AppAlert alert = new AppAlert(bf, 0, 4);
         
               alert.setMessage(m_msgBundle.getMessage("3062",false));
               WindowUtils.centerWindow(alert, bf);
               alert.runAlert(); 
               VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, bf);
               ((Cancelable) wizEvent).cancel();
               return;
            }
            // Only a non-empty selection reaches the object here.
            _obj.setSelectedTablespaces(items);
         }
         catch (VboInsufficientInitException ex)
         {
         	VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.wizardValidatePage: " +  ex.getMessage());
         	VxxtTRACE.stackTrace(ex);
         	((Cancelable) wizEvent).cancel();
         }   
   }

   public void onPreviousPage()
   {
      
      if (_obj == null)
         return;
         
         try
         {
            String [] items = getDestinationItems();
            // Going back saves a non-empty selection without any alert; an emptied list leaves the
            // object's earlier selection unchanged.
            if (items != null && items.length > 0)
            _obj.setSelectedTablespaces(items);
         }
         catch (VboInsufficientInitException ex)
         {
         	VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardTablespacePage.wizardValidatePage: " +  ex.getMessage());
         	VxxtTRACE.stackTrace(ex);
         }   
      
   }

   /**
    * Returns null before onCreatePage has built the shuttle panel.
    */
   public String[] getDestinationItems()
   {
      String[] items = null;
      
      if (m_shuttlePanel != null)
      {
         items = m_shuttlePanel.getDestinationItems();
      }
      return items;      
   }

   public String[] getSourceItems()
   {
      String[] items = null;
      
      if (m_shuttlePanel != null)
      {
         items = m_shuttlePanel.getSourceItems();
      }
      return items;      
   }

   private void enableControlsForConsole(boolean enable)
   {
      // false makes the shuttle read-only, as initializePage does for a read-only wizard.
      m_shuttlePanel.setEditable(enable);
   }



   /**
    * Returns null for null allItems and allItems itself for null selectedItems. Otherwise it keeps
    * the allItems order, e.g. all {SYSTEM, USERS, TOOLS} with selected {users} gives {SYSTEM,
    * TOOLS}.
    */
   public String[] getAvailableTablespaceItems(String[] allItems, String[] selectedItems)
   {
         String[] wkItems = null;

       if(allItems == null || allItems.equals(""))
         return null;

       if(selectedItems == null || selectedItems.equals(""))
         return allItems;


         wkItems = selectedItems;


       // keep only the items that are not already selected
       Vector v = new Vector();

       int size = allItems.length;
       for(int x = 0; x < size; x++)
       {
          if(!isElement(allItems[x], wkItems))
             v.addElement(allItems[x]);
       }
       size = v.size();

       String[] listToReturn = new String[size];
       for(int x = 0; x < size; x++)
         listToReturn[x] = (String)v.elementAt(x);
       return listToReturn;

   }

   /**
    * Comparison ignores case, a null list contains nothing, and val must be non-null.
    */
   private boolean isElement(String val, String[] theList)
   {
      boolean isFound = false;

      if(theList == null)
       return isFound;

      for(String v : theList)
      {
       if(val.equalsIgnoreCase(v))
       {
         isFound = true;
         break;
       }
      }

      return isFound;
   }

}
