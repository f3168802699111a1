/*
 * Shows a shuttle panel for choosing which datafiles to recover and feeds the choice back into the
 * recover object. onCreatePage builds the panel from the object's selected and available datafiles
 * and tags each entry with one of two icons, depending on whether the object lists it as needing
 * recovery. initializePage then initializes the object and registers this page on the panel's
 * destination list, so adding or removing rows updates the wizard's must-finish flag. Validation
 * and going back write the destination items back with setSelectedDatafiles. The page navigation
 * methods record visited page indexes in the shared wizard object so that Back can return along
 * the same path.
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

public class VtorRecoverWizardDatafilePage extends VtoDBDynamicWizardPage 
   implements FocusListener, ItemListener, KeyListener, TwoDDataSourceListener
{
   private boolean m_keydown = false;
   private VtorDatafileShuttlePanel m_shuttlePanel = null;
   private GridBagLayout gbl = new GridBagLayout();
   private ImageCanvas _image;
   private VborRecoverObject _obj;

   /** @supplierCardinality 1 */
   private VtorRecoverWizardObject vtoObj;
   /**
    * Snapshot of the wizard's must-finish flag, taken in onSetActive, so that a non-empty
    * destination list does not clear a must-finish that was already in force when the page opened.
    */
   private boolean m_mustWizFinish = false;
   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
   private ImageBundle      m_imgBundle;

   public VtorRecoverWizardDatafilePage(VborRecoverObject obj)
   {
      super(m_msgBundle.getMessage("3065", false), obj);
      _obj = obj;
   }

   public VtorRecoverWizardDatafilePage(VborRecoverObject obj, VtorRecoverWizardObject wobj)
   {
      this(obj);
      vtoObj = wobj;
   }

   private ImageBundle getImgBundle()
   {
      if(m_imgBundle == null)
         m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
      return m_imgBundle;
   }

   public void setObject(VboObject obj)
   {
      _obj = VborRecoverObjectHelper.narrow(obj);
   }

   protected VboObject getObject()
   {
      return _obj;
   }

   public void onSetActive()
   {
      super.onSetActive();

      // The wizard's current must-finish flag is kept only when the dynamic wizard has a
      // must-finish page index; an index of -1 resets the snapshot to false.
      if(((VtoDynamicWizard)getWizard()).getMustFinishPageIndex() != -1)
         m_mustWizFinish = getWizard().getMustFinish();
      else
         m_mustWizFinish = false;
   }

   public void columnsAdded(TwoDDataSourceEvent e)
   {
   }

   public void columnsRemoved(TwoDDataSourceEvent e)
   {
   }

   public void invalidateCells(TwoDDataSourceEvent e)
   {
   }

   public void invalidateColumns(TwoDDataSourceEvent e)
   {
   }

   public void invalidateRows(TwoDDataSourceEvent e)
   {
   }

   /**
    * Only events from the destination list matter; row changes in the source list are ignored.
    */
   public void rowsAdded(TwoDDataSourceEvent e)
   {
      if( m_shuttlePanel != null )
         if( m_shuttlePanel.isDestDataSourceEvent(e) )
            setWizFinishState(e);
   }

   public void rowsRemoved(TwoDDataSourceEvent e)
   {
      if( m_shuttlePanel != null )
         if( m_shuttlePanel.isDestDataSourceEvent(e) )
            setWizFinishState(e);
   }

   /**
    * An empty destination list forces must-finish on. A non-empty list clears it only if it was
    * not set when the page became active. For example, if the flag was true on activation and the
    * user adds 2 files, the row count is 2, m_mustWizFinish is true, and the flag stays true.
    */
   private void setWizFinishState(TwoDDataSourceEvent e)
   {
      if(e != null) {
         int dstrc = 0;

         // The destination source is cast to ArrayTwoDDataSource; a null source counts as zero
         // rows.
         ArrayTwoDDataSource dtds = (ArrayTwoDDataSource)e.getTwoDDataSource();
         if( dtds != null ) dstrc = dtds.getRowCount();

         if(dstrc == 0)
            getWizard().setMustFinish(true);
         else
            if(! m_mustWizFinish)
               getWizard().setMustFinish(false);
      }
   }

   protected void onCreatePage()
   {
      EwtContainer content = createTitledPanel();
      ImageBundle imgBundle = new ImageBundle(getImageLoader(), "Vtor");
      createPagePanel(imgBundle.getImage("1013"), content);

      EwtContainer clist = new EwtContainer();
      clist.setLayout(gbl);
      content.add(clist, "Center");

      LWLabel lbl = new LWLabel(m_msgBundle.getMessage("3097", false));
      GridBagConstraints constr = new GridBagConstraints();
      constr.anchor = GridBagConstraints.NORTHWEST;
      constr.fill = GridBagConstraints.HORIZONTAL;
      constr.gridheight = 1;
      constr.gridwidth = GridBagConstraints.REMAINDER;
      constr.gridx = GridBagConstraints.RELATIVE;
      constr.gridy = GridBagConstraints.RELATIVE;
      constr.insets = new Insets(0, 0, 0, 0);
      constr.ipadx = 0;
      constr.ipady = 0;
      constr.weightx = 1.0;
      constr.weighty = 0.0;
      gbl.setConstraints(lbl, constr);
      clist.add(lbl);

      //   avalable icon
      Image availIcon = imgBundle.getImage("1004");
      //   need-backup-or-recover icon
      Image nbroIcon = imgBundle.getImage("1005");

      // build icon vectors for objects
      String[] reqForRecovery = _obj.getDatafilesNeedRecovery();
      String[] selectedtoRecover = selectedDatafiles();

      //  create selected nbroIcons
      Image selectedToRecoverIcons[] = new Image[selectedtoRecover.length];
      // Each selected name gets nbroIcon if it exactly equals (case-sensitive) any name needing
      // recovery, otherwise availIcon. The found test runs once after the inner loop, despite its
      // indentation. For example, selected {"a","b"} with needs {"b"} gives {availIcon, nbroIcon}.
      for(int i = 0; i < selectedtoRecover.length; i++) {
         boolean found = false;
         for(int j = 0; j < reqForRecovery.length; j++)
            if( selectedtoRecover[i].equals(reqForRecovery[j])) {
               found = true;
            }
            if(found) {
               selectedToRecoverIcons[i] = nbroIcon;
            } else {
               selectedToRecoverIcons[i] = availIcon;
            }
      }
      //  create available nbroIcons
      String availableDatafiles[] = getAvailableDatafileItems(availableDatafiles(), selectedtoRecover);
      Image availDatafileIcons[] = new Image[availableDatafiles.length];

      for(int i = 0; i < availableDatafiles.length; i++) {
         boolean found = false;
         for(int j = 0; j < reqForRecovery.length; j++)
            if( availableDatafiles[i].equals(reqForRecovery[j])) {
               found = true;
            }
            if(found) {
               availDatafileIcons[i] = nbroIcon;
            } else {
               availDatafileIcons[i] = availIcon;
            }
      }

      // Each icon array is parallel to its name array, index for index.
      m_shuttlePanel = new VtorDatafileShuttlePanel(availDatafileIcons, selectedToRecoverIcons, availableDatafiles, selectedtoRecover);
      // The same constraints as the label are reused, but with fill BOTH and weighty 1.0, so the
      // shuttle panel takes all remaining height below the full-width label.
      constr.fill = GridBagConstraints.BOTH;
      constr.weighty = 1.0;
      gbl.setConstraints(m_shuttlePanel, constr);
      clist.add(m_shuttlePanel);

   }

   /**
    * Builds a GridBagConstraints from the arguments and adds comp to clist; the cast requires
    * clist to already use a GridBagLayout.
    */
   private void _addComponent(Container clist, Component comp, int anchor, int fill, int gheigth, int gwidth, int gx,
                             int gy, Insets inset, int ipx, int ipy, double wx, 
			     double wy)
   {
      GridBagLayout gdl = (GridBagLayout)clist.getLayout();
      GridBagConstraints constr = new GridBagConstraints();
      constr.anchor = anchor;
      constr.fill = fill;
      constr.gridheight = gheigth;
      constr.gridwidth = gwidth;
      constr.gridx = gx;
      constr.gridy = gy;
      constr.insets = inset;
      constr.ipadx = ipx;
      constr.ipady = ipy;
      constr.weightx = wx;
      constr.weighty = wy;
      gdl.setConstraints(comp, constr);
      clist.add(comp);
   }


   /**
    * Relies on m_shuttlePanel from onCreatePage. If init throws, the failure is only traced, and
    * the destination listener is not registered. In read-only mode the shuttle panel is made
    * non-editable before focus is set.
    */
   protected void initializePage()
   {
      try {
	 _obj.isCreating();
         _obj.init(1);

	 // listen for changes to the destination list
         m_shuttlePanel.addDestDataSourceListener(this);
      }
      catch(VboInitFailureException ex)
      {
         VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardDatafilePage.initializePage: " +
                        ex.getMessage());
         VxxtTRACE.stackTrace(ex);
      }
   
      if(vtoObj.isWizardReadOnly())
      {
        // If the wizard is in console(READ_ONLY) mode then disable all necessary fields.
       enableControlsForConsole(!(vtoObj.isWizardReadOnly()));
      }
      setInitialFocus();
   }

   public void focusGained(FocusEvent e)
   {
   }

   public void focusLost(FocusEvent e)
   {
   }

   public void itemStateChanged(ItemEvent e)
   {
   }

   public void setInitialFocus()
   {
      if (m_shuttlePanel != null)
      {
         m_shuttlePanel.requestFocus();
      }
   }

   protected void setHelp()
   {
      // set the help book and topic
      setHelpBook("master");
      setHelpTopic("VtorRecoverWizardDatafilePage");
   }

   /**
    * Plain Tab is not consumed and goes to the component's own handling. With Ctrl or Shift, the
    * combinations move focus forward or back.
    */
   public void keyPressed(KeyEvent e)
   {
       // Ctrl is checked first, so Ctrl+Shift+Tab moves focus forward, not back.
       if (e.getKeyCode() == KeyEvent.VK_TAB)
       {
	   // Ctrl+Tab or Shift+Tab moves focus to the next or previous component
	   if ((e.getModifiers() & KeyEvent.CTRL_MASK) > 0) 
	   {
	       e.consume();
	       e.getComponent().transferFocus();
	   }
	   else if ((e.getModifiers() & KeyEvent.SHIFT_MASK) > 0) 
	   {
	       e.consume();
	       e.getComponent().transferFocusBackward();
	   }
       }
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }

   private void _debug(String s)
   {
   }


   /**
    * Saves the current index so that a later page's getPreviousPageIndex can return here. The next
    * page is chosen from the flags: restore and recover gives 6, restore only gives 5, recover
    * only gives 10, and neither gives -1.
    */
   public int getNextPageIndex()
   {
      int nextPageIndex;
      int currentPageIndex = getIndex();
      vtoObj.saveCurrentPageIndex(currentPageIndex);

      nextPageIndex = -1;

      boolean restore_obj = vtoObj.isRestoreObject();
      boolean recover_obj = vtoObj.isRecoverObject();

      if( restore_obj && recover_obj)
	  nextPageIndex = 6;
      else	  if( restore_obj)
	  nextPageIndex = 5;
      else	  if( recover_obj)
	  nextPageIndex = 10;


     return nextPageIndex;
   }

   /**
    * Pops the index saved by the page that led here, so each Back step undoes one
    * saveCurrentPageIndex.
    */
   public int getPreviousPageIndex()
   {
     int previousPageIndex = vtoObj.getPreviousPageIndex();
     vtoObj.removePreviousPageIndex();
     return previousPageIndex;
   }

   /**
    * Returns an empty array when the object is not initialized enough, so callers never receive
    * null from this method.
    */
   private String[] availableDatafiles()
   {
      String[] dflst = new String[0];

      try {
         dflst = _obj.getAvailableDatafiles();
      } catch(VboInsufficientInitException ex) {
         VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardDatafilePage.availableDatafiles: " +
                        ex.getMessage());
         VxxtTRACE.stackTrace(ex);
      }

      return dflst;
   }

   private String[] selectedDatafiles()
   {
      String[] dflst = new String[0];

      try {
         dflst = _obj.getSelectedDatafiles();
      } catch(VboInsufficientInitException ex) {
         VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardDatafilePage.selectedDatafiles: " +
                        ex.getMessage());
         VxxtTRACE.stackTrace(ex);
      }

      return dflst;
   }

   /**
    * A non-empty destination list is stored in the object. An empty list shows a modal alert,
    * resets the cursor, and cancels the event so the wizard stays on this page. The event is cast
    * to Cancelable for this. A null object returns without cancelling.
    */
   public void wizardValidatePage(WizardEvent event)
   {
      try {
         if( (_obj == null) ) return;

         String[] dstitems = getDestinationItems();
         if( (dstitems != null) && (dstitems.length > 0) )
            _obj.setSelectedDatafiles(dstitems);
         else {
            BufferedFrame frame;
            frame = VtxWindowsUtil.getFrame(getContent());
            AppAlert alert = new AppAlert(frame, 0, 4);
            alert.setMessage(m_msgBundle.getMessage("3063", false));
            WindowUtils.centerWindow(alert, frame);
            alert.runAlert();
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, frame);
            Cancelable c = (Cancelable)event;
            c.cancel();
         }
      } catch(VboInsufficientInitException ex) {
         VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardDatafilePage.wizardValidatePage: " + ex.getMessage());
         VxxtTRACE.stackTrace(ex);
         ((Cancelable)event).cancel();
      }
   }

   /**
    * Unlike validation, an empty selection here is neither stored nor alerted, so the object keeps
    * its previous selection when the user goes back.
    */
   public void onPreviousPage()
   {
      try {
         String[] dstitems = getDestinationItems();

         if( (dstitems != null) && (dstitems.length > 0) )
            _obj.setSelectedDatafiles(dstitems);
      } catch(VboInsufficientInitException ex) {
         VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardDatafilePage.onPreviousPage: " + ex.getMessage());
         VxxtTRACE.stackTrace(ex);
      }
   }

   /**
    * Returns null until onCreatePage has created the shuttle panel.
    */
   public String[] getDestinationItems()
   {
   String[] strs=null;
   if (m_shuttlePanel!=null)
 	  strs=m_shuttlePanel.getDestinationItems(); 
   return strs;
   }

   public String[] getSourceItems()
   {
   String[] strs=null;
   if (m_shuttlePanel!=null)
	strs=m_shuttlePanel.getSourceItems();
   return strs; 
   }

   private void enableControlsForConsole(boolean enabled)
    { 
      //Enable or disable for console mode
      m_shuttlePanel.setEditable(enabled);
    }

   /**
    * Returns the entries of alldatafiles that are not in selecteddatafiles, compared ignoring
    * case, in their original order and keeping duplicates. For example, {"A","B","C"} minus {"b"}
    * gives {"A","C"}. A null first list gives null, and a null second list returns the first array
    * itself.
    */
   public String[] getAvailableDatafileItems(String[] alldatafiles, String[] selecteddatafiles)
    {
	if(alldatafiles == null || alldatafiles.equals(""))
	    return null;
	if(selecteddatafiles == null || selecteddatafiles.equals(""))
	    return alldatafiles;
	String[] others = null;
	String[] availlist = selecteddatafiles;
	Vector vavail = new Vector();
	for( int i = 0, len = alldatafiles.length; i < len; i++) {
	    if( !isElement(alldatafiles[i], availlist)) 
	    {
		vavail.addElement(alldatafiles[i]);
	    }
	}
 	int len = vavail.size();
  	others= new String[len];
  	for( int i = 0; i < len; i++)
		others[i] = (String) vavail.elementAt(i);

	return others;
    } 

    /**
     * Linear, case-insensitive search; a null array yields false.
     */
    private boolean isElement( String str, String[] strings){
	boolean found = false;
	if( strings == null) return found;
	for( String st : strings){
	    if( str.equalsIgnoreCase(st)) return true;
	}
	return found;
   }
}
