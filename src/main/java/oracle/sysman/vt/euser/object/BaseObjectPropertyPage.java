/*
 * Builds a one-page form for creating a directory object: a type choice and a name field in a top
 * group box, and an entry (base DN) field with a browse button in a location group box. Subclasses
 * supply every label, title and default base through abstract getters. Every widget edit is copied
 * into a single DirectoryObject held by the page, and that object is passed to the subclass
 * through setClientDirectoryObject after each text or type change. The name field also turns the
 * sheet's create button on or off through the owning ObjectGuiObject, and Enter in either text
 * field triggers OK on an ObjectPropertySheet.
 */
package oracle.sysman.vt.euser.object;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.base.BasePropertyPage;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Class
 * This is the superclass for several other property page classes.
 **/
public abstract class BaseObjectPropertyPage extends BasePropertyPage
                    implements ActionListener, TextListener, ItemListener, KeyListener
{

   /**
    * Static, so one bundle instance, bound to the bundle name UserApp, is shared by every page of
    * every subclass.
    */
   protected static MessageBundle m_msgBundle = new MessageBundle("UserApp");
   protected String m_nlsString;

    // Main Panel
    private  EwtContainer objectPanel = null;
    private EwtContainer locationPanel = null;
    private  EwtContainer objectEntryPanel = null;
    private EwtContainer objectNamePanel = null;
    private EwtContainer objectTypePanel = null;

   /**
    * These widget fields stay null until onCreatePage builds the panels, so initializePage,
    * addRoleToMenu, onChangeObjectType and updateMenu must run only after the page has been
    * created.
    */
   private LWTextField directoryEntryField;
   private LWTextField directoryObjectNameField;
   private LWChoice objectTypeChoice;
   private PushButton browseButton = null;

   private ImageLoader m_imageLoader;
   /**
    * The one object that every widget event edits and that setClientDirectoryObject receives; its
    * type starts at the DirectoryObject default of 0, the domain type.
    */
   private DirectoryObject m_object = null;
   /**
    * Owner of the sheet; when null, onUpdateEntryName does nothing.
    */
   private ObjectGuiObject m_guiObj = null;
/*-----------------------------------------------------------
 *                BaseObjectPropertyPage Methods
 *----------------------------------------------------------*/
   public BaseObjectPropertyPage(ObjectGuiObject obj, String title)
   {
      super(title);      
      m_object = new DirectoryObject();
      m_guiObj = obj;
   }
   
   protected ObjectGuiObject getObjectGuiObject()
   {
        return m_guiObj;
   }    

   /**
    * Fills the type choice in a fixed order, domain at index 0 and user at index 1, which is the
    * order onChangeObjectType depends on; a role entry at index 2 exists only once addRoleToMenu
    * has run.
    */
   public void initializePage()
   {
        String menuName = null;
        String newEnterprisemenuName = getObjectTypeEnterpriseDomainTitle() ;
        objectTypeChoice.addItem(newEnterprisemenuName);
        
        menuName = getObjectTypeEnterpriseUserTitle();
        
        objectTypeChoice.addItem(menuName);
        // The initial entry is shown in the field and also stored as the object's base DN; the
        // one-argument overload does not touch the field, hence the explicit setText first.
        String newEnterpriseBase = getInitialDirectoryEntry();
        directoryEntryField.setText(newEnterpriseBase);
        onChangedDirectoryEntryField(newEnterpriseBase);
        // Called last, once the choice holds its items and the base DN is recorded.
        initMenuChoice();
   }

    protected abstract String getInitialDirectoryEntry();
    
    protected abstract String getObjectTypeEnterpriseDomainTitle();
     
    protected abstract String getObjectTypeEnterpriseRoleTitle();
    
    protected abstract String getObjectTypeEnterpriseDatabaseTitle();

    protected abstract String getObjectTypeEnterpriseUserTitle();

    /**
     * When called after initializePage the role title lands at index 2, the index
     * onChangeObjectType maps to the role type.
     */
    public void addRoleToMenu()
    {
        String menuName = getObjectTypeEnterpriseRoleTitle();
        objectTypeChoice.addItem(menuName);
    }

   public void setImageLoader(ImageLoader loader)
   {
      m_imageLoader = loader;
   }

   public ImageLoader getImageLoader()
   {
      return m_imageLoader;
   }


   /**
    * Builds the whole form with one GridBagLayout shared by the page and all nested containers;
    * sharing works because GridBagLayout keeps a separate copy of the constraints for each
    * component.
    */
   protected void onCreatePage()
   {
     // Runs before any panel is built, so it precedes every label and title getter called while
     // the panels are created.
     initializeMessges();    

      GridBagLayout layout = new GridBagLayout();
      GridBagConstraints constraints = new GridBagConstraints();

      setLayout(layout);
      super.onCreatePage();

      try
      {
          objectPanel = createObjectPanel(layout);
          // One full-width row (REMAINDER) that stretches horizontally (weightx 1.0) but takes no
          // extra height (weighty 0.0), so the form stays anchored at the top-left of the page.
          constraints.anchor = GridBagConstraints.NORTHWEST;
         constraints.fill = GridBagConstraints.BOTH;
         constraints.gridwidth =  GridBagConstraints.REMAINDER;
         constraints.weightx = 1.0;
         constraints.weighty = 0.0;
         constraints.insets = new Insets(5,5, 5, 5);
         ((GridBagLayout)getLayout()).setConstraints(objectPanel, constraints);
         add(objectPanel);


         // Lays out the components that were just added.
         validate();
      }
      catch (Exception e)
      {
          // Failures are only printed by handleError, so the page is shown with whatever had been
          // added before the exception.
          handleError(e);
      }

   }

    protected abstract void initializeMessges();
   
    protected abstract void initMenuChoice();
    
    /**
     * Stacks two titled group boxes vertically: the entry group holding the type and name rows,
     * then the location group holding the entry field and the browse button.
     */
    protected EwtContainer createObjectPanel(GridBagLayout layout)
    {
        EwtContainer objectPanel = new EwtContainer();        
        objectPanel.setLayout(layout);
        
        // set Top Panel properties
        objectEntryPanel = getTopPanel(layout);
        
        String title = getDirectoryObjectEntryTitle();
        // The group box painter draws the border together with the subclass-supplied title.
        objectEntryPanel.setBorderPainter(UIManager.createGroupBoxPainter(title)); 
              
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.insets = new Insets(5, 5, 0, 5);
        // Each group takes its own full-width row and stretches only horizontally.
        layout.setConstraints(objectEntryPanel, constraints);
        objectPanel.add(objectEntryPanel);
        
        
        
        // set Location Panel properties
        locationPanel = getLocationPanel(layout);
        
        title = getDirectoryObjectLocationTitle();
        locationPanel.setBorderPainter(UIManager.createGroupBoxPainter(title));       
      
        GridBagConstraints constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(locationPanel, constraintsDB);
        objectPanel.add(locationPanel);
        
        return objectPanel;

    }
    
    protected abstract String getDirectoryObjectLocationTitle();
    
    protected abstract String getDirectoryObjectEntryTitle();
    
    /**
     * Places the type row above the name row; both are full width (REMAINDER), so each sits on its
     * own line.
     */
    protected EwtContainer getTopPanel(GridBagLayout layout)
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(layout);
        
        // Building this panel also creates objectTypeChoice as a side effect.
        objectTypePanel = getObjectTypePanel(layout);
        GridBagConstraints constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(objectTypePanel, constraintsDB);
        container.add(objectTypePanel);
        
       
        objectNamePanel = getObjectNamePanel(layout);
        constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(objectNamePanel, constraintsDB);
        container.add(objectNamePanel);
        
        
        return container;
        
        
    }
    
    /**
     * The label has no weight and no REMAINDER, so it keeps its natural width, and the text field
     * takes the rest of the same row (weightx 1.0, REMAINDER).
     */
    private EwtContainer getObjectNamePanel(GridBagLayout layout) 
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(layout);
        
        String name = getDirectoryObjectNameLabel();
        LWLabel lbl = new LWLabel(name, 1);
      
        int padx = 5;
        GridBagConstraints constraintsDB = new GridBagConstraints();

        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.insets = new Insets(5, padx, 0, padx);
        layout.setConstraints(lbl, constraintsDB);
        container.add(lbl);

        // object name text field
        directoryObjectNameField = new LWTextField();
        // Text changes reach textValueChanged and key releases reach keyReleased, both on this
        // page.
        directoryObjectNameField.addTextListener(this);
        directoryObjectNameField.addKeyListener(this);      
        constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(directoryObjectNameField, constraintsDB);
        container.add(directoryObjectNameField);          
        
      return container;
        
        
    }
    
    protected abstract String getDirectoryObjectNameLabel() ;
    
    /**
     * Unlike the name row, the entry field has no label and fills a whole row, with the browse
     * button on the row below it.
     */
    private EwtContainer getLocationPanel(GridBagLayout layout)
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(layout);
        // directory entry text field
        directoryEntryField = new LWTextField();
        directoryEntryField.addTextListener(this);
        directoryEntryField.addKeyListener(this);
        
        GridBagConstraints constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(directoryEntryField, constraintsDB);
        container.add(directoryEntryField);
        
        // browse panel
        
        EwtContainer browsePanel = getBrowseButtonPanel(layout);
        
        constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(browsePanel, constraintsDB);
        container.add(browsePanel);
        
        return container;
        
        
    }
    
    /**
     * The button has no fill, so it keeps its natural width at the top-left of its row; the right
     * inset is 15 instead of the usual 5.
     */
    private EwtContainer getBrowseButtonPanel(GridBagLayout l) 
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(l);
        GridBagConstraints bottomConstraints = new GridBagConstraints();
        
        String name = getBrowseButtonText() ;
        browseButton = new PushButton(name);
        // Clicks reach actionPerformed, which opens the search dialog.
        browseButton.addActionListener(this);
        browseButton.setLeftmost(true);
        browseButton.setRightmost(true);
        bottomConstraints.weightx = 1.0;
        bottomConstraints.anchor = GridBagConstraints.NORTHWEST;

        bottomConstraints.gridwidth = GridBagConstraints.REMAINDER;
        bottomConstraints.insets = new Insets(5, 5, 0, 15);
        l.setConstraints(browseButton, bottomConstraints);
        container.add(browseButton);

      return container;
        
        
    }
    
    protected abstract String getBrowseButtonText();
    
    protected abstract String getDirectoryObjectEntryLabel();
    
    
    
    private EwtContainer getObjectTypePanel(GridBagLayout layout) 
    {
        EwtContainer container = new EwtContainer();
        container.setLayout(layout);
        
        String name = getDirectoryObjectTypeLabel();
        LWLabel lbl = new LWLabel(name, 1);
      
        int padx = 5;
        GridBagConstraints constraintsDB = new GridBagConstraints();

        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.insets = new Insets(5, padx, 0, padx);
        layout.setConstraints(lbl, constraintsDB);
        container.add(lbl);

        // object type choice
        objectTypeChoice = new LWChoice();
        objectTypeChoice.addItemListener(this);      
        constraintsDB = new GridBagConstraints();
        constraintsDB.weightx = 1.0;
        constraintsDB.anchor = GridBagConstraints.NORTHEAST;
        constraintsDB.fill = GridBagConstraints.HORIZONTAL;
        constraintsDB.gridwidth = GridBagConstraints.REMAINDER;
        constraintsDB.insets = new Insets(5, 5, 0, 5);
        layout.setConstraints(objectTypeChoice, constraintsDB);
        container.add(objectTypeChoice);          
        return container;
    }
    
    protected abstract String getDirectoryObjectTypeLabel();
    
   /**
    * Only browse-button clicks are handled; the frame comes from getFrame and the dialog title
    * from a subclass getter.
    */
   public void actionPerformed(ActionEvent e)
   {
      if (e.getSource() == browseButton)
      {
           
         onSearchDNDialog(getFrame(), getSearchDNDialogTitle());
      }
   }  
   
    protected abstract String getSearchDNDialogTitle();
   
   
   protected String getChangeContextButtonText()
   {
        return null;
   }    
   
   
   /**
    * Empty by default, so the browse button has no effect unless a subclass overrides this.
    */
   protected void onSearchDNDialog(BufferedFrame frame, String message)
   {
   } 


   /**
    * The text has been changed
    */
   public void textValueChanged(TextEvent e)
   {
      String s = null;
      int index = 0;
      
      // Name edits update both the create button state and the object's common name.
      if (e.getSource() == directoryObjectNameField)
      {
        s = directoryObjectNameField.getText();
        onUpdateEntryName(s);           
        m_object.setObjectCommonName(s);
          
            
      }
      else if (e.getSource() == directoryEntryField)
      {
        
        
         // Entry edits are stored as the base DN through the one-argument overload, which passes
         // false and so never sets the field from inside its own text event.
         s = directoryEntryField.getText();
         debug("directoryEntryField: [" +s+ "]..");
         onChangedDirectoryEntryField(s);
      }
      
      // Runs for every text event, including those from neither field, handing the same shared
      // object to the subclass each time.
      setClientDirectoryObject(m_object);

   }

   /**
    * With setIt true the field text is replaced as well; either way the object's base DN becomes
    * entry, which may be null.
    */
   protected void onChangedDirectoryEntryField(String entry, boolean setIt) 
   {
        if (setIt != false)
        {
            directoryEntryField.setText(entry);
        }

        m_object.setObjectBaseDN(entry);
   }
   

   /**
    * Records the base DN only; used where the field already shows entry.
    */
   protected void onChangedDirectoryEntryField(String entry)
   {
        onChangedDirectoryEntryField(entry, false);
   }    
   
   
   
   protected abstract void setClientDirectoryObject(DirectoryObject obj);

   /**
    * The application component that a custom dialog of the page uses; none by default.
    */
   public EsmoAppComponent getAppComponentDialog()
   {
      return null;
   }
   
   /**
    * Forwards the newly selected index, so picking a menu item re-derives both the type and the
    * default base.
    */
   public void itemStateChanged(ItemEvent e)
   {
      if (e.getSource() == objectTypeChoice)
      {
         onChangeObjectType(objectTypeChoice.getSelectedIndex());
      }
   }

/**
 * Maps the choice index to a type and a default base: 0 gives the domain type, 1 the user type and
 * 2 the role type. The index is not the type value: choice 1 sets
 * DIRECTORY_OBJECT_ENTERPRISE_USER, which is 2, and choice 2 sets the role constant, which is 1.
 */
public void onChangeObjectType(int index)
{
      String newBase = null;
      
        if (index == 0)
            {
                
             //User Chose Database Domain.  
                m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_DOMAIN); 
                newBase = getNewEnterpriseDomainBase();
                browseButton.setEnabled(true);                    
                directoryEntryField.setEnabled(true);
            } 
       else
        if (index == 1)
         
         
       {
          // User Choose User Object in the options
            
                m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_USER);
                newBase = getNewUserBase();

                browseButton.setEnabled(true);                    
                directoryEntryField.setEnabled(true);
       
       
       
            
            
       }
       
       else
       if (index == 2)
       {
        // User Choose Role Object; its location cannot be edited
          m_object.setType(DirectoryObject.DIRECTORY_OBJECT_ENTERPRISE_ROLE);
          newBase = getNewEnterpriseRoleBase();
          
          // The role location cannot be edited, so browsing and typing in the entry field are
          // turned off; choosing domain or user turns them back on.
          browseButton.setEnabled(false);
          directoryEntryField.setEnabled(false);
          
       }
       
       

      // For an index outside 0 to 2, newBase stays null and the type is left unchanged, and that
      // null is what is written to the field and the base DN.
      directoryEntryField.setText(newBase);
      // The field has just been set explicitly, so the overload that only records the base DN is
      // enough.
      onChangedDirectoryEntryField(newBase);
      // Passes the new type and base to the subclass.
      setClientDirectoryObject(m_object);
      
   }  
   
   /**
    * Selects the item by its label; a null name is only traced and leaves the selection as it was.
    */
   public void updateMenu(String menuName)
   {
        // Set the menu here 
        if (menuName != null)
        {        
            objectTypeChoice.select(menuName);        
        }        
        else
        {
            debug("We got a null Menu Name here..");
        }
        
   } 
       
   
   protected abstract String getNewEnterpriseDomainBase();
   
   protected abstract String getNewEnterpriseRoleBase();
   
   protected abstract String getNewDatabaseBase();

   protected abstract String getNewUserBase();
   
   /**
    * Enables the create button only for a non-empty name: "a" enables it, while null or an empty
    * string disables it.
    */
   protected void onUpdateEntryName(String buttonText)
   {
      if (m_guiObj != null)
      {
         if ((buttonText != null) && (buttonText.length() > 0))
         {
            m_guiObj.enableCreateButton(true);
         }
         else
         {
            m_guiObj.enableCreateButton(false);
         }
      }
   }

   /**
    * Enter in either text field submits the sheet, but only when the sheet is an
    * ObjectPropertySheet; other sheet types ignore the key.
    */
   public void keyReleased(KeyEvent ke)
   {
      if (ke.getKeyCode() == KeyEvent.VK_ENTER)
      {
         PropertySheet sheet = getPropSheet();

         if (sheet instanceof ObjectPropertySheet)
         {
            ((ObjectPropertySheet)sheet).onOK();
         }
      }
   }

   public void keyTyped(KeyEvent ke)
   {
   }

   public void keyPressed(KeyEvent ke)
   {
   }


   /**
    * Only prints the stack trace; callers carry on afterwards.
    */
   protected void handleError(Exception e)
   {
      e.printStackTrace();
   }

   /**
    * Every trace line gets the same fixed prefix, for this class and its subclasses alike.
    */
   protected void debug(String msg)
   {
      AdminTRACE.out("BaseDirectoryPropertyPage: " + msg);
   }
}
