/*
 * Abstract wizard page for choosing target databases with a shuttle. It enables Next only while at
 * least one destination is selected and turns the wizard's must-finish flag on or off to match.
 */
package oracle.sysman.vto.dbCache.wizards;

import java.awt.Image;

import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vto.VtoDBWizardDBSelPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

abstract public class WizardSelectDbPage extends VtoDBWizardDBSelPage
{
  private EMClient      m_clientComponent = null;
  private VtxConstrainedMLLabel m_introLabel;
  protected WizardObject m_wizObj;
  
  public WizardSelectDbPage(String  title,
                            VboDBJobObject obj,
                            EMClient base,
                            WizardObject wizObj)
  {
    super(title,obj);
    m_wizObj = wizObj;
    // The client passed in by the wizard; it is kept only to be returned by getClientComponent.
    m_clientComponent = base;
  }
  
  public EMClient getClientComponent()
  {
    return(m_clientComponent);
  }
  
  public Image getImage()
  {
    return DbCacheMisc.getImage("1009");
  }
  
  public Image getImageDatabase()
  {
    return DbCacheMisc.getImage("1010");
  }  
  
  public Image getImageGroup()
  {
    return DbCacheMisc.getImage("1011");
  }
  
  protected LWComponent createIntroLabel()
  {
          
    // Stored so that onSetActive can refresh the intro text later.
    m_introLabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(),
      getIntroText()); 

    m_introLabel.setMinimumPreferred(true);
    
    return(m_introLabel);
  }
  
  public int getPreviousPageIndex()
  {
    int previousPageIndex;
    
    previousPageIndex = m_wizObj.getPreviousPageIndex();
    
    m_wizObj.removePreviousPageIndex();
    
    return(previousPageIndex);
  } 
  
  /**
   * Must-finish is cleared before the superclass runs. If the destination list is then empty, Next
   * is disabled and must-finish is set again. With, say, two destinations selected, it stays
   * cleared.
   */
  public void onSetActive()
  {
    
    getWizard().setMustFinish(false);
    
    super.onSetActive();
    // Without any selected destinations the page cannot advance.
    String[] targets = getDestinationItems();
    if ((targets == null) || (targets.length == 0))
    {
      setCanAdvance(false);
      getWizard().setMustFinish(true);
    } 
    // The intro text may have changed; refresh the label to force resizing.
    if(m_introLabel != null) 
    {
      String newText = getIntroText();
            m_introLabel.setText(newText); //hack to force resizing
            m_introLabel.invalidate();
            
            this.getParent().validate();
        }       
    }
  
  /**
   * Turns must-finish back on when leaving backwards.
   */
  public void onPreviousPage()
  {
    getWizard().setMustFinish(true);
  }
  
  
  public void rowsAdded( TwoDDataSourceEvent e)
  {
    // If there are destinations, enable "Next".
    super.rowsAdded(e);
    // Any added row enables Next without checking the count.
    setCanAdvance (true);
  }
  
  public void rowsRemoved( TwoDDataSourceEvent e)
  {
    // If there are no destinations, disable "Next".
    super.rowsRemoved(e);
    // Next is disabled only once the removal leaves the list empty.
    String[] targets = getDestinationItems();
    if ((targets == null) || (targets.length == 0))
    {
      setCanAdvance(false);
    }
  }  
  
  
  public void setInitialFocus()
  {
    m_shuttlePanel.setInitialFocus();
  }
  
}
