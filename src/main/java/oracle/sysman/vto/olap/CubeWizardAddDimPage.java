/*
 * Wizard page where the user picks the dimensions of a new cube by moving them across a shuttle,
 * with a button that launches the dimension wizard and then refreshes the shuttle's source tree.
 * Next is allowed only while the destination side holds items. Until this page is first validated,
 * shuttle moves touch only the shuttle; on that validation the chosen dimensions are added to the
 * cube in one batch and m_isFirstRound turns false, after which each move adds or removes
 * dimensions on the cube at once. Shuttle items arrive as "owner.name" strings read from transfer
 * data, with rows marked as invalid dimensions dropped, and each new dimension gets an alias not
 * yet used.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.shuttle.ShuttleEvent;
import oracle.ewt.shuttle.ShuttleListener;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vbo.olap.CubeHelper;
import oracle.sysman.vbo.olap.CubePackage.CubeDimensionInfo;
import oracle.sysman.vbo.olap.CubePackage.DimLevel;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosDimensionWizard;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CubeWizardAddDimPage extends VtoDBDynamicWizardPage
      implements ActionListener,
                 ShuttleListener
{
   // PRIVATE FIELDS
   private Cube                  m_vboObj           = null;
   private DimensionShuttlePanel m_shuttlePanel     = null;
   private PushButton            m_newButton        = null;
   /**
    * While true, shuttle moves are not written to the cube, because the batch in
    * wizardValidatePage adds the whole destination list at that point.
    */
   private boolean               m_isFirstRound     = true;

   // PRIVATE CONSTANTS
   private static final String   _HELP_TOPIC = "vtolap_create_cube_wizard_add_dimensions";

   public CubeWizardAddDimPage(Cube param)
   {
      super(VtoCubeWizard.s_msgBundle.getMessage("3103", false), param);
      m_vboObj   = param;
      setHelpBook("master");
      setHelpTopic(CubeWizardAddDimPage._HELP_TOPIC);
   }

   public synchronized void createPage()
   {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                            getWizard().getWizDialog());
      super.createPage();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                            getWizard().getWizDialog());
   }

   protected void onCreatePage()
   {
      Image[] images = getImages();
      m_shuttlePanel = new DimensionShuttlePanel(images, images,
                                          getSession(),
                                          getType(), getImageLoader(),
                                          (BufferedFrame)getFrame());
      m_shuttlePanel.onCreatePanel();

      String str = VtoCubeWizard.s_msgBundle.getMessage("3130", false);
      m_newButton = new PushButton(str);
      m_newButton.addActionListener(this);
      MnemonicUtils.processMnemonic(m_newButton);

      Shuttle shuttle = m_shuttlePanel.getShuttle();
      shuttle.addShuttleListener(this);
      // The button that opens the dimension wizard sits under the source side of the shuttle.
      shuttle.setFromFooter(m_newButton);

      str = VtoCubeWizard.s_msgBundle.getMessage("3131", false);
      LWLabel label = new LWLabel(str);
      // The label and the shuttle panel are only added when the content is a Container.
      Component contentComp = getContent();
      if (contentComp instanceof Container)
      {
         ((Container)contentComp).setLayout(new BorderLayout());
         ((Container)contentComp).add("North",label);
         ((Container)contentComp).add(m_shuttlePanel);
      }
   }

   protected Image[] getImages()
   {
      ImageBundle bundle = new ImageBundle(getImageLoader(), "Vta");
      Image[] imgs = new Image[2];
      imgs[0] = bundle.getImage("2129");
      imgs[1] = bundle.getImage("2303");

      return imgs;
   }

   protected VdbIDLSession getSession()
   {
      return ((VtoCubeWizard)getWizard().getWizObject()).getSession();
   }

   protected int getType()
   {
      return (78);
   }

   protected VboDBServer getServer()
   {
      return ((VtoCubeWizard)getWizard().getWizObject()).getServer();
   }

   protected void initializePage()
   {
      // Next stays off until a shuttle event finds destination items.
      setCanAdvance(false);
   }

   protected void setObject(VboObject param)
   {
      m_vboObj = CubeHelper.narrow(param);
   }

   public void actionPerformed(ActionEvent evt)
   {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR,
                            getWizard().getWizDialog());
      // If the dimension wizard cannot be built, an alert is shown and dimWiz stays null, so only
      // the cursor is reset below.
      VtosDimensionWizard dimWiz = null;
      try
      {
         dimWiz = new VtosDimensionWizard(getSession(),
                                          getServer(), null);
      }
      catch(VtoCreationFailureException creEx)
      {
         VxxtTRACE.out("CubeWizardAddDimPage.actionPerformed(): VtoCreationFailureException: " + creEx.reason);
         CubeGenPage.showAlert(getFrame(), creEx.reason,
                              0,
                              1);
      }
      
      if (dimWiz != null)
      {
         // launch the dimension wizard
         dimWiz.launchWizard(getFrame(), true);
   
         // refresh items
         TreeDataSource dataSrc = m_shuttlePanel.getTreeDataSource();
         // The source tree is refreshed once launchWizard returns, so dimensions created there can
         // show up in the shuttle.
         if (dataSrc != null)
            dataSrc.refreshData();
      }
      
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR,
                            getWizard().getWizDialog());
   }

   // implement WizardListener methods
   public void wizardValidatePage(WizardEvent evt)
   {
      // Only the first validation of this page adds the batch; later validations do nothing, since
      // by then each shuttle move has already been applied to the cube.
      if (evt.getID() == 2000 &&
         evt.getPage() == this && m_isFirstRound)
      {
         String[] dims = m_shuttlePanel.getDestinationItems();
         addSelectedItems(dims);
         m_isFirstRound = false;
      }
   }

   public void addSelectedItems(String[] items)
   {
      if (items == null || items.length < 1)
         return;

      CubeDimensionInfo[] currentInfo = null;
      // In the first round currentInfo stays null, so aliases are checked only within the new
      // batch; a failed read also leaves it null after the alert.
      if (!m_isFirstRound)
      {
         try
         {
            // get current info first
            currentInfo = m_vboObj.getDimensionInfo();
         }
         catch(VboInsufficientInitException iniEx)
         {
            VxxtTRACE.out(iniEx + ". Necessary init level: " + new Integer(iniEx.necessaryInit));
            CubeGenPage.showAlert(getFrame(),
                        MessageBundle.getMessageBundle("Vbo").getMessage("2013", true),
                        0,
                        1);
         }
         catch(VboInitFailureException vboEx)
         {
            VxxtTRACE.out(vboEx + ": " + vboEx.reason);
            CubeGenPage.showAlert(getFrame(),
                        MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                        0,
                        1);
         }
      }

      int currentSize = 0;
      if (currentInfo != null)
         currentSize = currentInfo.length;
      
      // Holds the existing aliases followed by each new alias as it is assigned, so two items with
      // the same object name in one batch still get different aliases.
      String[] currentAlias = new String[currentSize + items.length];
      for (int i=0; i<currentSize; i++)
         currentAlias[i] = currentInfo[i].alias;
      for (int i=0; i<items.length; i++)
      {
         // parse name into owner and object name
         String[] names = CubeDimPage.parseName(items[i]);

         // create dim info
         CubeDimensionInfo dimInfo = new CubeDimensionInfo();
         dimInfo.owner = names[0];
         dimInfo.name = names[1];
         dimInfo.alias = _assignAlias(dimInfo.name, currentAlias);
         // Every other field is filled with an empty string or an empty array, and the join
         // level's column list is replaced by an empty array after construction.
         dimInfo.calHierarchy = new String();
         dimInfo.hierarchies = new String[0];
         dimInfo.joinLevel = new DimLevel(new String(), new String(), new String(), null, false);
         dimInfo.joinLevel.columns = new String[0];
         dimInfo.levels = new DimLevel[0];
         dimInfo.factKey = new String[0];
         currentAlias[i + currentSize] = dimInfo.alias;

         // add dimension to the cube
         try
         {
            // A failure for one dimension shows an alert and the loop goes on with the remaining
            // items.
            m_vboObj.addDimension(dimInfo);
         }
         catch(VboInitFailureException vboEx)
         {
            VxxtTRACE.out(vboEx + ": " + vboEx.reason);
            CubeGenPage.showAlert(getFrame(),
                        MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                        0,
                        1);
         }
      }
   }

   protected void removeSelectedItems(String[] items)
   {
      if (items == null)
         return;

      int itemIndex = -1;
      for (int i=0; i<items.length; i++)
      {
         // Each item's index comes from a fresh read of the cube's dimension info; names not found
         // give -1 and are skipped.
         itemIndex = _getItemIndex(items[i]);
         if (itemIndex > -1)
            m_vboObj.removeDimension(itemIndex);
      }
   }

   private int _getItemIndex(String item)
   {
      CubeDimensionInfo[] currentInfo = null;
      try
      {
         // get current info first
         currentInfo = m_vboObj.getDimensionInfo();
      }
      catch(VboInsufficientInitException iniEx)
      {
         VxxtTRACE.out(iniEx + ". Necessary init level: " + new Integer(iniEx.necessaryInit));
         CubeGenPage.showAlert(getFrame(),
                     MessageBundle.getMessageBundle("Vbo").getMessage("2013", true),
                     0,
                     1);
      }
      catch(VboInitFailureException vboEx)
      {
         VxxtTRACE.out(vboEx + ": " + vboEx.reason);
         CubeGenPage.showAlert(getFrame(),
                     MessageBundle.getMessageBundle("Vbo").getMessage("1508", true),
                     0,
                     1);
      }

      int result = -1;
      if (currentInfo == null || item == null)
         return result;

      for (int i=0; i<currentInfo.length; i++)
      {
         // Items are matched on "owner.name" built from the stored info, and the first match wins.
         if (item.equals(currentInfo[i].owner + "." +
                         currentInfo[i].name))
         {
            result = i;
            break;
         }
      }
      
      return result;
   }

   protected Frame getFrame()
   {
      return (VtxWindowsUtil.getFrame(getContent()));
   }

   /**
    * Appends a counter to the name, restarting the scan after each conflict; the counter is added
    * to the already changed name, so with aliases {"TIME", "TIME0"} the name "TIME" becomes
    * "TIME0" and then "TIME01". A null alias list returns the name unchanged.
    */
   private String _assignAlias(String name, String[] definedAlias)
   {
      if (definedAlias == null)
         return name;

      int i = 0;
      int appendNum = 0;  // appended to name

      // check for uniqueness
      while(i < definedAlias.length)
      {
         if (name.equals(definedAlias[i]))
         {
            // name conflicted, append some number to name
            name = name + Integer.toString(appendNum++);
            i = 0;  // search definedAlias over again
         }
         else
            i++;
      }

      return name;
   }

   // implement ShuttleListener
   public void shuttleItemsMoved(ShuttleEvent evt)
   {
      // Moving items can only turn Next on; shuttleItemsRemoved is where it can be turned off
      // again.
      String[] items = m_shuttlePanel.getDestinationItems();
      if (items != null && items.length > 0)
         setCanAdvance(true);
   
      if (m_isFirstRound)
         return;
   
      // After the first round, only the items carried by this event are added, not the whole
      // destination list.
      addSelectedItems(_getStringData(evt.getItems()));
   }
   
   public void shuttleItemsRemoved(ShuttleEvent evt)
   {
      String[] items = m_shuttlePanel.getDestinationItems();
      setCanAdvance(items != null && items.length > 0);
   
      if (m_isFirstRound)
         return;
   
      // Items whose "owner.name" is not found among the cube's dimensions are ignored by
      // removeSelectedItems.
      removeSelectedItems(_getStringData(evt.getItems()));
   }
   
   public void shuttleItemsReordered(ShuttleEvent evt) {}

   // HELPER METHODS
   /**
    * Convert transferables to java.lang.String object.
    */
   private String[] _getStringData(Transferable[] items)
   {
      String[] itemNames = null;
      
      // Only the first transferable is read; its ArrayTwoDDataSource supplies all rows, with the
      // name in column 1. An unsupported flavor or an IO error leaves src null, so null is
      // returned, which both add and remove callers ignore.
      if (items != null && items.length > 0)
      {
   
         ArrayTwoDDataSource src = null;
         try
         {
            src = (ArrayTwoDDataSource)items[0].
                            getTransferData(VtonDTreeTransfer.arraySourceFlavor);
         }
         catch(UnsupportedFlavorException uppEx)
         {
            VxxtTRACE.out("UnsupportedFlavorException: " + uppEx.getMessage());
         }
         catch(IOException ioEx)
         {
            VxxtTRACE.out("IOException: " + ioEx.getMessage());
         }

         // filter invalid dims
         if (src != null)
            _filterInvalidDim(src);

         int itemCount = (src != null) ? src.getRowCount() : 0;
         if (src != null && itemCount > 0)
         {
            itemNames = new String[itemCount];
            for (int i = 0; i < itemCount; i++)
               itemNames[i] = (String)src.getData(1, i);
         }
      }
      return itemNames;
   }

   /**
    * Remove rows that are marked as invalid dimensions.
    */
   private void _filterInvalidDim(ArrayTwoDDataSource data)
   {
      int rowCount =  data.getRowCount();
      // Rows are walked from the end so that removing one does not shift the rows still to be
      // checked; column 2 holds the marker.
      for (int i = rowCount -1; i >= 0; i--)
      {
         if (( (String)data.getData(2,i)).equals
            ("oracle_sysman_invalid_dim"))
            data.removeRows(i,1);
      }
   }
}
