/*
 * Serves as the intro page of a wizard whose page order is kept in a shared WizardObject. Going
 * forward saves this page's index there and always moves to page 1; going back reads the last
 * saved index and then removes it. The "display again" checkbox choice is passed to the job
 * object, keyed by wizard title and session user.
 */
package oracle.sysman.vto.dbCache.wizards;

import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoDBWizardIntroPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class WizardWelcomePage extends VtoDBWizardIntroPage
{

    private   WizardObject m_wizObj;
    protected VboDBJobObject m_obj;
    protected String m_wizTitle;

  public WizardWelcomePage(String groupName,VboDBJobObject obj ,  WizardObject wizObj )
  {    
    super(groupName , obj );
    m_wizObj = wizObj;
    m_obj=obj;
    m_wizTitle = groupName;
  }
   
   protected boolean isStep()
  {
    return false;
  }
   
  public int getNextPageIndex()
    {
      int currIndex   = getIndex()  ;//my page index;
      int nextStep =  1;
            
      // Saved before returning so that the next page's getPreviousPageIndex can return to this
      // page.
      m_wizObj.saveCurrentPageIndex(currIndex);
      return nextStep; 
 
    }
    public int getPreviousPageIndex()
    {
      int prevIndex = m_wizObj.getPreviousPageIndex();
      //Now that indexing is already done we can remove from stack
      m_wizObj.removePreviousPageIndex();
      return prevIndex;
    }
  
  // From VtorWizardIntroPage: setShowIntroPage ( sWizardTitle , dbUserName ,  displayAgain);
  public void onDisplayAgainChkboxStateChanged(boolean displayAgain)      
  {
    // A VboInsufficientInitException is only traced and printed, not rethrown, so the caller sees
    // no failure.
    try {   
        m_obj.setShowIntroPage(m_wizTitle,m_wizObj.getClientComponent().getSessionUsername(),displayAgain);
    }
    catch (VboInsufficientInitException e) {
        VxxtTRACE.out( "CacheWizardWelcomePage InsufficientInitException  " + e.necessaryInit);
        e.printStackTrace();
      }
    }

}
