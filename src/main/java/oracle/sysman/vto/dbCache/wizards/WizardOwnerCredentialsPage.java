/*
 * Abstract wizard page that asks for the password of the current group owner and checks it at the
 * server before the wizard moves on. The owner name comes from the shared WizardObject and is
 * shown read-only. onSetActive refreshes it and the texts on each visit, because the group owner
 * can change between visits. After validation succeeds, the password is stored in the
 * WizardObject. Next always leads to the database selection page, and Back pops the page history
 * that the wizard object keeps.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.NullPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

abstract public class WizardOwnerCredentialsPage extends VtoDBDynamicWizardPage
{
    protected  WizardObject       m_wizObj;
    private LWTextField      m_userNameField;
    private LWPasswordField  m_passwordField;
    /**
     * The info and prompt labels are kept as fields so that onSetActive can replace their text
     * after the page is built.
     */
    private MultiLineLabel   m_infoLbl;
    private MultiLineLabel   m_pageText;

    public WizardOwnerCredentialsPage(String  title,
                                      VboDBJobObject obj,
                                      WizardObject wizObj)
    {
        super(title,obj);
        m_wizObj = wizObj;
    }

    /**
     * The owner name and texts are read once here. onSetActive updates them later if the group
     * changes.
     */
    protected void onCreatePage()
    {
       // Create the page panel. Add the central image
        EwtContainer content = createTitledPanel();
        createPagePanel(getImage(), content);

        EwtContainer workPanel = new EwtContainer(new BorderLayout());

        content.add(workPanel,BorderLayout.CENTER);

        EwtContainer leftPanel = new EwtContainer(new GridBagLayout());

        workPanel.add(leftPanel,BorderLayout.NORTH);

        MultiLineLabel pageText = new MultiLineLabel(WordWrapper.getTextWrapper(),
          this.getPromptText());
        m_pageText = pageText;

        DbCacheMisc.addComponent(leftPanel,pageText,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,
        1,0,-1,-1,
        new Insets(5,5,5,5),0,0,1.0,0.0);


        String groupOwner = m_wizObj.getGroupOwner();
        String msgOwner = DbCacheMisc.getMessage("0335");

        LWLabel lbl =  new LWLabel(msgOwner);
        m_userNameField = new LWTextField(groupOwner);
        lbl.setLabelFor(m_userNameField);

        // Read-only and drawn without a border; the owner is always taken from the wizard object,
        // never from this field.
        m_userNameField.setEditable(false);
        m_userNameField.setBorderPainter(NullPainter.getPainter());
        DbCacheMisc.addComponent(leftPanel,lbl,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE,
        1,-1,-1,-1,
        new Insets(0,5,5,5),0,0,0.0,0.0);

        DbCacheMisc.addComponent(leftPanel,m_userNameField,
        GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,
        1,0,-1,-1,
        new Insets(0,5,5,5),0,0,1.0,0.0);


        msgOwner = DbCacheMisc.getMessage("0336");

        lbl = new LWLabel(msgOwner);

        m_passwordField = new LWPasswordField();
        lbl.setLabelFor(m_passwordField);
        MnemonicUtils.processMnemonic(lbl);

        DbCacheMisc.addComponent(leftPanel,lbl,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.NONE,
        1,-1,-1,-1,
        new Insets(0,5,5,5),0,0,0.0,0.0);

        DbCacheMisc.addComponent(leftPanel,m_passwordField,
        GridBagConstraints.WEST,
        GridBagConstraints.HORIZONTAL,
        1,0,-1,-1,
        new Insets(0,5,5,5),0,0,1.0,0.0);


        m_infoLbl = new MultiLineLabel(WordWrapper.getTextWrapper(),
          this.getInfoText());

        DbCacheMisc.addComponent(leftPanel,m_infoLbl,
        GridBagConstraints.NORTHWEST,
        GridBagConstraints.HORIZONTAL,
        1,0,-1,-1,
        new Insets(5,5,5,5),0,0,1.0,0.0);


        // The password field is the only editable input, so it gets the initial focus.
        setInitialFocus(m_passwordField);
    }

    public Image getImage()
    {
        return DbCacheMisc.getImage("1008");
    }

    /**
     * Nothing to load, because onCreatePage and onSetActive already fill the displayed values.
     */
    protected void initializePage()
    {}

    public void wizardValidatePage(WizardEvent e)
    {
      try 
      {    
        // Shows the wait cursor while the server check runs; the finally block restores the
        // default cursor even when the check throws.
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this.getContent());
    
        // Confirm that the credentials are valid at the server
        String password = m_passwordField.getText();
        // The owner comes from the wizard object, not from the non-editable field.
        String owner    = m_wizObj.getGroupOwner(); 

        if (DbCacheMisc.validateCredentials(
              owner,
              password,
              m_wizObj.getSession(),
              m_wizObj.getServer()) == true)
        {
          // The password is stored only after the superclass validation returns. If that throws,
          // the catch cancels the event and nothing is saved.
          super.wizardValidatePage(e);
      
          m_wizObj.setGroupOwnerPassword(password);  
        }
        else
        {
          // On failure the message names the owner, focus goes back to the password field, and
          // cancelling keeps the wizard on this page.
          String msg = DbCacheMisc.getMessage("0339",new Object[]{m_wizObj.getGroupOwner()});
          
          DbCacheUtil.reportError(msg);
          m_passwordField.requestFocus();
          ((Cancelable)e).cancel();
        }
     }
     catch(Throwable t)
     {
          DbCacheUtil.handleException(t);
          ((Cancelable)e).cancel();
     }
     finally 
     {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this.getContent());
     }     
      
    }

    /**
     * Always returns SELECT_DB_PAGE (3), whatever the current page is. The current index is
     * recorded so that Back from page 3 returns here.
     */
    public int getNextPageIndex()
    {
       int currentPageIndex = getIndex();
       int nextPageIndex = WizardObject.SELECT_DB_PAGE;
       
       m_wizObj.saveCurrentPageIndex(currentPageIndex);
       
       return(nextPageIndex);
    }
    
    /**
     * Pops the last recorded index, which matches the save made in getNextPageIndex on the earlier
     * page.
     */
    public int getPreviousPageIndex()
    {
        int previousPageIndex;
        
        previousPageIndex = m_wizObj.getPreviousPageIndex();
        
        m_wizObj.removePreviousPageIndex();
        
        return(previousPageIndex);
    }
    
    public void onSetActive()
    {
      super.onSetActive();
        // The null check skips the refresh when onCreatePage has not run yet. m_pageText is set
        // before both checked fields, so it is non-null here as well.
        if (m_userNameField != null && m_infoLbl != null)
        {
            String groupOwner = m_wizObj.getGroupOwner();
            m_userNameField.setText(groupOwner);
            m_pageText.setText(this.getPromptText());
        
            // Hack to force resizing
            String newText      = this.getInfoText();
            m_infoLbl.setText(newText);
            m_infoLbl.invalidate();
            
            this.getParent().validate();
        }
    }
    
    /**
     * Formats message 0320 with the current group owner, so the prompt follows group changes made
     * on earlier pages.
     */
    protected String getPromptText()
    {
      String owner    = m_wizObj.getGroupOwner();
      
      String msgText  = DbCacheMisc.getMessage("0320",new Object[]{owner});
      
      return msgText;
    }
    
    abstract protected String getInfoText();

 }  // end of class
