/*
 * Dialog that submits a refresh job for one or more named cache groups. The constructor stores the
 * wizard object, its refresh wizard and the group names, builds the form and widens the minimum
 * size. invokeDialog must then be called: it fills the job name from the wizard and builds a
 * description listing every group, then shows the dialog. doOK checks the job name, copies the
 * name, description and schedule settings into the wizard objects, submits the job and reports the
 * outcome in an alert before closing.
 */
package oracle.sysman.vto.dbCache.dialogs;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.dbCache.RefreshWizard;
import oracle.sysman.vto.dbCache.SchedulePanel;
import oracle.sysman.vto.dbCache.wizards.RefreshWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vtx.dbCache.BaseDialog;
import oracle.sysman.vtx.dbCache.DbCacheUtil;
import oracle.sysman.vxx.dbCache.DbCacheMisc;

/**
 *  Dialog for refreshing cache groups: collects the job name, description and schedule,
 *  then submits the refresh job.
 */

public class RefreshCacheGroupDialog extends BaseDialog
{


//private data members
private RefreshWizardObject    m_wizObj;
/**
 * Source of the default job name and target of the name and description set in doOK.
 */
private RefreshWizard          m_obj;
/**
 * Names of the groups to refresh; their count picks the heading text and they are listed in the
 * default description.
 */
private String                 m_groupNames[];

private LWTextField  	       m_jobName;
private LWTextArea             m_jobDesc;
protected SchedulePanel        m_schedPanel;
 
/**
 * Constructor
 * @param refreshWizardObject, Vbo object
 * @param selection, the name of selected entries.
 */
public RefreshCacheGroupDialog(BufferedFrame parentFrame, RefreshWizardObject refreshWizardObject, String[] selection)
{
	super(parentFrame, DbCacheMisc.getMessage("0083"), "master", "RefreshCacheGroupDialog");
	int width, height;
	m_wizObj = refreshWizardObject;
	m_obj = m_wizObj.getRefreshWizardVboObject();
	m_groupNames = selection;
	
	// The form must exist before getPreferredSize is read; it also creates m_jobName and
	// m_jobDesc, which invokeDialog and doOK use.
	insertComponent(generateComponent());
	Dimension size = getPreferredSize();
	// The minimum grows by at most 30 pixels but never past the preferred size: a 300x200 minimum
	// with a 320x260 preferred size becomes 320x230.
	width = Math.min(m_minSize.width + 30, size.width);
	height = Math.min(m_minSize.height + 30, size.height);
	m_minSize.width = width;
	m_minSize.height = height;
}


private void setInitialFocus(){
  	m_jobName.requestFocus();
} 



protected LWComponent generateComponent()
{
   LWComponent         comp = new LWComponent();
   comp.setLayout(new BorderLayout());

   LWContainer upper = new LWContainer(new GridBagLayout());	
   comp.add(upper, BorderLayout.NORTH);

   m_jobName = new LWTextField();
   m_jobDesc = new LWTextArea("", 4, 0);
   m_jobDesc.setTextWrapper(WordWrapper.getTextWrapper());   
   LWComponent widget;

   String name,desc;

 String curService = m_wizObj.getSession().getService();

   // One group gets a heading that names the group and the service; any other count, including
   // zero, names only the service.
   if (m_groupNames.length == 1) {
   name = DbCacheMisc.getMessage("0085", new Object [] {m_groupNames[0], curService});
   }else {
   name = DbCacheMisc.getMessage("0086", new Object [] {curService});
   }

   //DESCRIPTION

   VtxConstrainedMLLabel  descript = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), name);
   descript.setMinimumPreferred(true);
   DbCacheMisc.addComponent(
   upper, descript,GridBagConstraints.NORTHWEST,	GridBagConstraints.HORIZONTAL, 1,0,-1,-1,new Insets(5,5,5,5),0,0, 1.0, 0.0);


   //JOB NAME
   widget = new LWLabel(DbCacheMisc.getMessage("0310"));
   ((LWLabel)widget).setLabelFor(m_jobName);
   MnemonicUtils.processMnemonic((LWLabel)widget);
   DbCacheMisc.addComponent(upper, widget, GridBagConstraints.WEST,   GridBagConstraints.NONE,  1, -1,-1,-1,
                                             new Insets(0,5,5,5), 0,0,0.0,0.0);
   DbCacheMisc.addComponent(upper, m_jobName, GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,  1, 0,-1,-1,
                                             new Insets(0,5,5,5), 0,0,1.0,0.0);

					    
   //JOB DESCRIPTION
   widget = new LWLabel(DbCacheMisc.getMessage("0311"));
   ((LWLabel)widget).setLabelFor(m_jobDesc);

   MnemonicUtils.processMnemonic((LWLabel)widget);
   DbCacheMisc.addComponent(upper, widget, GridBagConstraints.NORTHWEST,   GridBagConstraints.NONE,  1, -1,-1,-1,
                                             new Insets(0,5,5,5), 0,0,0.0,0.0);

   // Weights of 1.0 in both directions let the description area take up any extra space.
   DbCacheMisc.addComponent(upper, new ScrollBox (m_jobDesc,  2,
                                                   0), GridBagConstraints.WEST,   GridBagConstraints.BOTH,  1, 0,-1,-1,
                                             new Insets(0,5,5,5), 0,0,1.0,1.0);


    desc = DbCacheMisc.getMessage("0410");

    VtxConstrainedMLLabel schedDesc = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), desc);
    schedDesc.setMinimumPreferred(true);
    DbCacheMisc.addComponent(upper, schedDesc, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,1,  0,-1,-1,new Insets(5,5,5,5),0,0, 1.0, 0.0);


    // Schedule panel

    m_schedPanel = new SchedulePanel();
    DbCacheMisc.addComponent (upper, m_schedPanel, 
			      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
			      1,  0, -1, -1, new Insets(0,5,5,5), 0, 0, 1.0, 0.0);

   return comp;
}

public void invokeDialog()
{
 
    // The name stays empty if the wizard call fails, so the field then starts blank.
    String name = "", desc;
    String curService = m_wizObj.getSession().getService();
	desc = DbCacheMisc.getMessage("0084", new Object []{curService});
	// Each group goes on its own indented line: groups A and B add "\n    A\n    B".
	for (int i=0; i<m_groupNames.length; i++) desc += ("\n    " + m_groupNames[i]);

	try {
		name = m_obj.getJobName();
		// Stores the generated text now; doOK overwrites it with whatever the user edited.
		m_obj.setJobDescription(desc);
	}
	catch(Throwable e) {
		DbCacheUtil.handleException(e);
	}
    m_jobName.setText(name);
    m_jobDesc.setText(desc);

   /*
     * Set OK as default button
     */
    setOKbuttonDefault();

    // Focus is requested before the dialog is shown.
    setInitialFocus();
    setVisible(true);

}

protected void doOK()
{
String jobDesc = null;
AppAlert        ok;

    
    try
    {
        /* Set the cursor to wait */
        VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
    
    
    /*
     * Check for JobName entered by user. If not entered then show error.
     */
    String name = m_jobName.getText();

    jobDesc = m_jobDesc.getText();

    // A null or whitespace-only name is rejected; the early return skips submission, but finally
    // still resets the cursor.
    if(name == null || name.trim().length() == 0)
    {
      String msg = DbCacheUtil.s_vtoMsgBundle.getMessage("3904", false);

      DbCacheUtil.reportError(msg);

      m_jobName.requestFocus();
      return;
    }

        // Stored as typed, without trimming.
        m_obj.setJobName(name);
	
	m_obj.setJobDescription(jobDesc);

       // Schedule settings are copied before submission so submitRefreshJob sees them.
       m_wizObj.setScheduleLater(m_schedPanel.doJobLater());
      
       m_wizObj.setScheduleDate(m_schedPanel.getDate());
       
       m_wizObj.setScheduleTime(m_schedPanel.getTime());
       
       m_wizObj.setScheduleToken(m_schedPanel.getScheduleToken());

	String msg;
       // Success and failure use different alert settings and messages, and a failure adds the
       // wizard's job error text.
       if(m_wizObj.submitRefreshJob(m_groupNames))
        {
        	ok = new AppAlert(DbCacheUtil.getParentFrame(), 2, 1);
   		msg = DbCacheUtil.s_vtoMsgBundle.getMessage("3604", false);
        }
       else
        {
      		ok = new AppAlert(DbCacheUtil.getParentFrame(), 0, 1);
   		msg = DbCacheUtil.s_vtoMsgBundle.getMessage("3609", false);
		msg += "\n" + m_wizObj.getJobErrorMsg();
	}
      ok.setMessage(msg);
      WindowUtils.centerWindow(ok, this);
      ok.runAlert();
    
	// Reached after the alert whether submission succeeded or failed; an exception earlier skips
	// it.
	super.doOK();
    }
    catch(Throwable e)
    {		
	DbCacheUtil.handleException(e);
    }
    finally
    {
    	/* Set the cursor to default */
	VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
    }
}



}
