/*
 * Shows the users attached to a VbolIasTemplate and lets them be added through a selection dialog
 * or removed from the list. onCreatePage builds and wires the widgets, and initializePage loads
 * the names from the template and decides whether the page is read-only. The buttons, the list
 * selection and the Insert/Delete keys all lead into doAdd, doRemove and enableRemoveBtn. m_obj
 * and m_isReadOnly are shared by these handlers, and removal always updates the template before
 * the list widget.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplate;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplateHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

/**
 * The page is its own listener for both buttons and for the list's item and key events, so every
 * user action ends in one of the handlers below.
 */
public class VtolIasTemplateUsersPage
   extends VtolRMPropertyPage
   implements ActionListener, ItemListener, KeyListener
{
   /**
    * Gap in pixels used for every Insets here and for the read-only panel's BorderLayout spacing.
    */
   private final static int PAD = 10;
   private LWList         m_usersList;
   private LWButton       m_addBtn;
   private LWButton       m_removeBtn;
   private LWContainer         m_readOnlyPanel;
   /**
    * Typed reference to the page object; setObject keeps it in step with the object the superclass
    * holds.
    */
   private VbolIasTemplate          m_obj;
   private ImageBundle    m_imgBundle;
   /**
    * Written only by initializePage; while true, enableRemoveBtn leaves the remove button as
    * initializePage set it, which is disabled.
    */
   private boolean        m_isReadOnly;

   private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vtol");

   public VtolIasTemplateUsersPage(VbolIasTemplate obj)
   {
      super(s_msgBundle.getMessage("3910"), obj);
      m_obj = obj;
      m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
      setReinitOnApply(true);
   }

   public void setObject(VboObject object) {
      super.setObject(object);
      // Re-narrows so that later handlers act on the newly supplied template rather than the
      // previous one.
      m_obj = VbolIasTemplateHelper.narrow(object);
   }

   protected void onSetActive()
   {
      // Sampled before super.onSetActive() so it records the state on entry; only an already
      // initialized page re-checks the remove button here, because initializePage sets both
      // buttons itself.
      boolean reinit = !isInitNeeded();
      super.onSetActive();
      setHelpBook("master");
      setHelpTopic("VtolIasTemplateUsersPage");
      if (reinit)
      {
         enableRemoveBtn();
      }
   }

   protected void onCreatePage()
   {
      m_usersList = new LWList(3, true);
      m_addBtn = new LWButton(s_msgBundle.getMessage("5610"));
      m_removeBtn = new LWButton(s_msgBundle.getMessage("5611"));
      MnemonicUtils.processMnemonic(m_addBtn);
      MnemonicUtils.processMnemonic(m_removeBtn);
      // Shown or hidden by initializePage according to m_isReadOnly; layoutComponents fills it
      // with an image and a text label.
      m_readOnlyPanel = new LWContainer(new BorderLayout(PAD, PAD));
      m_addBtn.addActionListener(this);
      m_removeBtn.addActionListener(this);
      m_usersList.addItemListener(this);
      m_usersList.addKeyListener(this);
      // Layout must come after the widgets are created, because it adds m_usersList and
      // m_readOnlyPanel to the page.
      layoutComponents();
   }

   private void layoutComponents()
   {
      // Components are added in this order: help text, list label, list, button bar and read-only
      // notice; the list is the only one passed 1.0 in the last two arguments.
      setLayout(new GridBagLayout());
      MultiLineLabel helpLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5650"));
      helpLabel.setPreferredAspectRatio(12f);
      _addComponent(this,
                    helpLabel,
                    17,
                    1,
                    1,
                    0,
                    0,
                    0,
                    new Insets(PAD, PAD, PAD, PAD),
                    0,
                    0,
                    0.0,
                    0.0);

      // Label for select list
      String labelTxt = s_msgBundle.getMessage("5651");
      LWLabel selectListLabel = new LWLabel(labelTxt);
      selectListLabel.setLabelFor(m_usersList);
      MnemonicUtils.processMnemonic(selectListLabel);
      _addComponent(this,
                    selectListLabel,
                    17,
                    0,
                    1,
                    0,
                    0,
                    1,
                    new Insets(0, PAD, PAD, PAD),
                    0,
                    0,
                    0.0,
                    0.0);

      _addComponent(this,
                    m_usersList,
                    17,
                    1,
                    1,
                    0,
                    0,
                    2,
                    new Insets(0, PAD, PAD, PAD),
                    0,
                    0,
                    1.0,
                    1.0);

      // Add and Remove buttons
      ButtonBar btnBar = new ButtonBar();
      btnBar.add(m_addBtn);
      btnBar.add(m_removeBtn);
      _addComponent(this,
                    btnBar,
                    17,
                    0,
                    1,
                    0,
                    0,
                    3,
                    new Insets(0, PAD, PAD, PAD),
                    0,
                    0,
                    0.0,
                    0.0);

      // Label when the page is readonly
      MultiLineLabel readOnlyLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), s_msgBundle.getMessage("5613"));
      ImageCanvas readOnlyImage = new ImageCanvas(m_imgBundle.getImage("3065"));
      m_readOnlyPanel.add(readOnlyImage, BorderLayout.WEST);
      m_readOnlyPanel.add(readOnlyLabel, BorderLayout.CENTER);

      _addComponent(this,
                    m_readOnlyPanel,
                    17,
                    1,
                    1,
                    0,
                    0,
                    4,
                    new Insets(0, PAD, PAD, PAD),
                    0,
                    0,
                    0.0,
                    0.0);
   }

   /**
    * Loads the template's users and fixes the page's editability; every failure is displayed or
    * reported here instead of being thrown, and a failure before the buttons are set leaves them
    * as they were.
    */
   protected void initializePage()
   {
      try
      {
         m_obj.init(3);
         refreshUsersList(m_obj.getUserList());
         // A template still being created is always editable; an existing one becomes read-only
         // once it is instantiated or needs cleanup.
         if (isObjectBeingCreated())
         {
            m_isReadOnly = false;
         }
         else
         {
            m_isReadOnly = m_obj.isInstantiated() || m_obj.needsCleanup();
         }
         m_readOnlyPanel.setVisible(m_isReadOnly);
         m_addBtn.setEnabled(!m_isReadOnly);
         // Starts disabled because the list was just rebuilt; enableRemoveBtn turns it on once a
         // removable user is selected.
         m_removeBtn.setEnabled(false);
      }
      catch (VboInsufficientInitException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
      }
      catch (VbolTemplateMethodFailedException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      }
      catch (VboInitFailureException e)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
      }
      catch (Throwable e)
      {
         // Any other failure is reported so that it does not escape initializePage.
         VxxUtil.reportError(e);
      }
   }

   /**
    * Replaces the whole list contents with the given names in array order, so list must be
    * non-null. Repaints stay frozen while items change and are unfrozen in finally even if adding
    * fails.
    */
   private void refreshUsersList(String[] list)
   {
      try
      {
         freezeRepaints();
         m_usersList.removeAll();
         for (int i = 0; i < list.length; i++)
         {
            m_usersList.addItem(list[i]);
         }
      }
      finally
      {
         unfreezeRepaints();
      }
   }

   /**
    * Reloads the names from the template, but does nothing while the page still needs
    * initialization, since initializePage loads the list at that point.
    */
   public void updateUsersList() throws VbolTemplateMethodFailedException, VboInsufficientInitException
   {
      if (isInitNeeded())
      {
         return;
      }
      refreshUsersList(m_obj.getUserList());
   }

   /**
    * Opens the selection dialog for the current template. The returned array replaces the list
    * wholesale, so it must hold every user, not only new ones; on cancel nothing changes and the
    * page is not marked modified.
    */
   private void doAdd() throws VboInitFailureException, VboInsufficientInitException, VbolTemplateMethodFailedException
   {
      VtolIasSelectUsersDialog dialog = new VtolIasSelectUsersDialog(VtxWindowsUtil.getFrame(this));
      String[] userList = dialog.selectUsers(m_obj);

      if (!dialog.userCancelled())
      {
         refreshUsersList(userList);
         setModified(true, true);
      }
   }

   /**
    * Removes every selected name, first from the template and then from the widget, so if
    * removeUsersFromList throws the list is left intact. A null or empty selection does nothing.
    */
   private void doRemove() throws VboInsufficientInitException, VbolObjectNotFound, VbolTemplateMethodFailedException
   {
      String[] itemList = m_usersList.getSelectedItems();
      if (itemList == null || itemList.length == 0)
         return;

      try
      {
         freezeRepaints();

         // Captured before any item is removed, while the indexes still match itemList.
         int[] indexList = m_usersList.getSelectedIndexes();
         int count = itemList.length;

         m_obj.removeUsersFromList(itemList);

         for (int i = 0; i < count; i++)
         {
            m_usersList.remove(itemList[i]);
         }

         // select the item that now follows the removed ones, or the last item
         int len = m_usersList.getItemCount();
         // Targets the item that followed the last selected one. Example: 6 items with indexes 2
         // and 4 selected (count 2) gives 4 - 2 + 1 = 3, where the old item 5 now sits among the 4
         // left. The arithmetic relies on indexList being ascending.
         int nextSelectIdx = indexList[count - 1] - count + 1;

         // When the last selected item was at the end, for example indexes 4 and 5 of 6, the
         // target 4 equals the new length 4 and is clamped to 3.
         if (nextSelectIdx >= len)
         {
            nextSelectIdx = len - 1;
         }

         // Negative only when the list is now empty (len 0 gives -1), so nothing can be selected
         // and the button is disabled.
         if (nextSelectIdx >= 0)
         {
            m_usersList.select(nextSelectIdx);
            // Re-checks the new selection, since it may be a user that cannot be removed.
            enableRemoveBtn();
         }
         else
         {
            m_removeBtn.setEnabled(false);
         }
         setModified(true, true);
      }
      finally
      {
         unfreezeRepaints();
      }
   }

   /**
    * Any source other than m_addBtn is treated as a remove request; m_removeBtn is the only other
    * component this page listens to for actions.
    */
   public void actionPerformed(ActionEvent e)
   {
      try
      {
         if (e.getSource() == m_addBtn)
         {
            doAdd();
         }
         else
         {
            doRemove();
         }
      }
      catch (VboInsufficientInitException ex)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false));
      }
      catch (VbolTemplateMethodFailedException ex)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }
      catch (VboInitFailureException ex)
      {
         ex.printStackTrace();
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason);
      }
      catch (Throwable ex)
      {
         VxxUtil.reportError(ex);
      }
   }

   /**
    * Enables removal only when the page is editable, something is selected and no selected user
    * equals the schema of any object in the template's object list. Example: selecting U1 and U2
    * while one object's schema is U2 disables it. A lookup error is displayed and leaves the
    * button unchanged.
    */
   private void enableRemoveBtn()
   {
      try
      {
         if (!m_isReadOnly)
         {
            String[] itemList = m_usersList.getSelectedItems();
            boolean enableRemoveBtnFlg = true;
          
            if (itemList == null || itemList.length == 0)
            {
               enableRemoveBtnFlg = false;
            }
            else
            {
           
              IasTemplateObjectInfo[] objList = m_obj.getObjectList();
              for (int i = 0; i < itemList.length; i++)
              {
                String item = itemList[i];
                for (int j = 0; j < objList.length; j++)
                {
                  // Exact, case-sensitive match; one hit is enough to stop both loops.
                  if (objList[j].schema.equals(item))
                  {
                    enableRemoveBtnFlg = false;
                    break;
                  }
                }
                if (!enableRemoveBtnFlg)
                  break;
              }
            }
            m_removeBtn.setEnabled(enableRemoveBtnFlg);
         }
      }
      catch (VboInsufficientInitException ex)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), s_msgBundle.getMessage("2003", false)); 
      }
      catch (VbolTemplateMethodFailedException ex)
      {
         VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ex.reason); 
      }
   }

   /**
    * Every selection change re-checks the remove button; errors are reported so they do not
    * propagate into the list's event handling.
    */
   public void itemStateChanged(ItemEvent e)
   {
      try
      {
         enableRemoveBtn();
      }
      catch (Throwable t)
      {
         VxxUtil.reportError(t);
      }
   }

   public void keyPressed(KeyEvent e)
   {
      try
      {
         // Delete is consumed even when removal is not allowed, so the list does not also act on
         // it; Insert is not consumed.
         if (e.getKeyCode() == KeyEvent.VK_DELETE)
         {
            e.consume();
            if (m_removeBtn.isEnabled())
            {
               // Acts through the button instead of calling doRemove, so the button's enabled
               // state is the guard.
               m_removeBtn.simulatePush();
            }
         }
         else if (e.getKeyCode() == KeyEvent.VK_INSERT)
         {
            if (m_addBtn.isEnabled())
            {
               m_addBtn.simulatePush();
            }
         }
      }
      catch (Throwable t)
      {
         VxxUtil.reportError(t);
      }
   }

   public void keyReleased(KeyEvent e)
   {
   }

   public void keyTyped(KeyEvent e)
   {
   }
}
