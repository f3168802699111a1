/*
 * Builds and runs the progress dialog for the standby-creation wizard. The constructor picks the
 * banner text by whether the wizard is adding a site, creates a DGProgressDialog with its help
 * topic, and fills a step list of seven entries, or ten when haveSpfileStep is true, before
 * creating the dialog. Each step supplies a message as its description and returns 0 from
 * getBounds. execute hands the actual work to the wizard's createStandby and advances the progress
 * bar only when that call succeeds.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyProgressDialog extends StandbyProgressDialog
{
  private String stbyType;      // physical or logical
  
  /**
   * Set in the constructor before the steps are built; the last step reads it each time its
   * description is requested.
   */
  boolean addSite = false;
  public CreateStandbyProgressDialog(AddDRWiz drWiz, boolean haveSpfileStep)
  {
    super(drWiz);
  
    VtxProgressDialogStep      tmpSteps[];
   
    // banner text differs between creating a standby and adding a site
    String  bannerText = m_msgBundle.getMessage("3806", false);
                                            
    if(drWiz.isAddSite())
    {
      addSite = true;
      bannerText = m_msgBundle.getMessage("3805", false);
    }
                                             
                                            
                                      
	// A standby type code of 1 selects message 3412; any other code selects 3413.
	if (drWiz.getStbyType() == 1)
		stbyType = m_msgBundle.getMessage("3412", false);
	else
		stbyType = m_msgBundle.getMessage("3413", false);

                                                    
    // create and initialize the progress dialog               
    m_progressDialog = new DGProgressDialog(m_frame,
                                            bannerText,
                                            m_progressClient,
                                            false);
    // setup help
    m_progressDialog.setHelpBook("master");
    m_progressDialog.setHelpTopic("standby_DRWiz_ProgressDlg");    

    // create steps  
    if (haveSpfileStep)
    {
      // The three extra slots match the three steps added only when haveSpfileStep is true: two
      // after the first step and one after the 3302 step. If these conditional adds change, the
      // size must change with them, or an index runs past the end or slots stay null.
      tmpSteps = new VtxProgressDialogStep[7 + 3];
    }
    else
    {
      tmpSteps = new VtxProgressDialogStep[7];  
    }
    int count = 0;
    // The first step is a plain VtxProgressDialogStep; every later step uses the NoCancel variant.
    tmpSteps[count++] = new VtxProgressDialogStep()
    {
      public String getDescription()
      {
        return m_msgBundle.getMessage("3298", false);
      }
                                                                                                  
      public int getBounds()
      {
        return 0;
      }
    };
    
    
      if (haveSpfileStep)
      {
        tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
        {
          public String getDescription()
          {
            return m_msgBundle.getMessage("3307", false);
          }
                                                                                                          
          public int getBounds()
          {
            return 0;
          }
      
        };
        
        tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
        {
          public String getDescription()
          {
            return m_msgBundle.getMessage("3308", false);
          }
                                                                                                          
          public int getBounds()
          {
            return 0;
          }
      
        };
      }
   
    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
        return m_msgBundle.getMessage("3302", false);
      }
      
      public int getBounds()
      {
        return 0;
      }
      
    };
      
   
    // Without braces, this condition governs only the next statement, the 3306 step.
    if (haveSpfileStep)
    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
         return m_msgBundle.getMessage("3306", false);
      }
      
      public int getBounds()
      {
        return 0;
      }
        
    };
    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
         return m_msgBundle.getMessage("3304", false);
      }
      
      public int getBounds()
      {
        return 0;
      }
        
    };
    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
         return m_msgBundle.getMessage("3301", false);
      }
      
      public int getBounds()
      {
        return 0;
      }
        
    };
      
    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
         return m_msgBundle.getMessage("3305", false);
      }
      
      public int getBounds()
      {
        return 0;
      }
        
    };   

    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
         return m_msgBundle.getMessage("13453", false);
      }
      
      public int getBounds()
      {
        return 0;
      }
        
    };

    // The description is chosen on each call from addSite: 3443 when adding a site, 3435
    // otherwise.
    tmpSteps[count++] = new VtxProgressDialogNoCancelStep()
    {
      public String getDescription()
      {
      	if (addSite)
         return m_msgBundle.getMessage("3443", false);
        else
          return m_msgBundle.getMessage("3435", false); 
      }
      
      public int getBounds()
      {
        return 0;
      }
        
    };

    // get the dialog banner image
    Image  bannerImage = getImgBundle().getImage("1023");
    m_progressDialog.setInitAction("\n                               \n                               \n                               ");
    // The dialog is created with the banner image and the steps in array order.
    m_progressDialog.create(true, bannerImage, null, tmpSteps);
  }


  public String getProcessingDoneMessage()
  {
        return m_msgBundle.getMessage("3361",
                                      false); 
  }

  /**
   * When createStandby returns false, this returns false without touching the progress bar or
   * m_success; exceptions reach the caller.
   */
  public boolean execute(DGProgressDialog dlg)
    throws Exception
  {
    VxxtTRACE.out("CreateStandbyProgressDialog::execute()");
    if(!((AddDRWiz)m_wiz).createStandby())
      return false;

    // ++ the progress counter
    m_progressDialog.getProgressBar().completedTask(); 
    VxxtTRACE.out("CreateStandbyProgressDialog::execute(): complete");
    m_success = true;
    return true;  
  }
  
  /**
   * Forwards the instance name to the wizard; m_wiz must be an AddDRWiz for the cast to succeed.
   */
  void setStbyInstance(String instanceName)
  {
    ((AddDRWiz)m_wiz).setStbyInstanceName(instanceName);
  }

}
