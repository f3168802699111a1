/*
 * Holds a setup page and a reporting page as two tabs and forwards state, enabling, validation and
 * problem handling to both, setup page first each time. Saved state is one Java-serialized byte
 * array in which the setup page's fields precede the reporting page's five strings. setState reads
 * in that same order, so each page's write and read sequences must stay in step.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.tabPanel.TabPanel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

 class RTParamPanel extends VtxGBPanel
{
    // parent Display
    private RTBaseDisplay m_jobDisplay;
    private TabPanel m_tabPanel = null;

    protected RTSetupPage m_setupPage = null;
    private RTReportingPage m_reportPage = null;

    public RTParamPanel(RTBaseDisplay jobDisplay) 
    {
        this.m_jobDisplay = jobDisplay;
        initDisplay(new RTSetupPage());
    }//-- end RTParamPanel Constructor

    /**
     * Lets a caller supply its own setup page in place of a default RTSetupPage.
     */
    public RTParamPanel(RTBaseDisplay jobDisplay, RTSetupPage setupPage) 
    {
        this.m_jobDisplay = jobDisplay;
        initDisplay(setupPage);
    }//-- end RTParamPanel Constructor

    /**
     * The reporting label is filled from the owning display before any saved state is applied; a
     * later init or setState overwrites it.
     */
    protected void initDisplay(RTSetupPage setupPage) 
    {
        m_tabPanel = new TabPanel();
        this.m_setupPage = setupPage;
        m_reportPage = new RTReportingPage();
        m_tabPanel.addPage(SlrStr.getMessage("6060"), m_setupPage);
        m_tabPanel.addPage(SlrStr.getMessage("6061"), m_reportPage);
        add(m_tabPanel, 0, 0, 1, 1, 1, 18, 10.0, 10.0, 5, 5
          , 5, 5);
        getReportingPage().setReportLabel(m_jobDisplay.getRTRepPageLabel());
    } // protected void initDisplay(RTSetupPage setupPage)

    protected RTSetupPage getSetupPage() 
    {
        return m_setupPage;
    }//- protected RTSetupPage getSetupPage()

    protected RTReportingPage getReportingPage() 
    {
        return m_reportPage;
    }//-- protected RTReportingPage getReportingPage()

    public void setEnabled(boolean flag) 
    {
        getSetupPage().setEnabled(flag);
        m_reportPage.setEnabled(flag);
    }//-- public void setEnabled(boolean flag)


    /**
     * Returns the byte array, or null if an exception escapes either page. The reporting page
     * traces its own write errors instead of throwing, so a failure there still yields an array.
     */
    public Object getState() 
    {
        ObjectOutputStream objOpStrm = null;
        Object obj = null;

        byte[] val = null;
        try
        {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            objOpStrm = new ObjectOutputStream(baos);

            // each page writes its own fields into the shared stream
            objOpStrm = getSetupPage().getStateHelper(objOpStrm);
            objOpStrm = getReportingPage().getStateHelper(objOpStrm);

            val = baos.toByteArray();
            obj = val;
        }

        catch (Exception anyException)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + anyException);
        }

        return obj;
    }//-- public Object getState() 

    /**
     * Returns false if state is not a byte[], the stream header cannot be read, or an exception
     * escapes the setup page. The reporting page traces its own read errors, so those still give
     * true.
     */
    public boolean setState(Object state) 
    {
        boolean goodRC = true;

        ObjectInputStream objInpStrm = null;

        try
        {
            byte[] val;
            val = (byte[]) state;
            ByteArrayInputStream bais = new ByteArrayInputStream(val);

            objInpStrm = new ObjectInputStream(bais);

            //setup page
            getSetupPage().setStateHelper(objInpStrm);
            //reporting page
            getReportingPage().setStateHelper(objInpStrm);
        }

        catch (Exception anyException)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Job RT" + anyException);
            goodRC = false;

        }

        return goodRC;
    }//-- public boolean setState(Object state)

    /**
     * Setup page problems come before reporting page problems in the combined result.
     */
    public ValidationObject doValidation(RTBaseDisplay rtbdisplay) 
    {
        ValidationObject vo = new ValidationObject();
        vo.addValidationProblems(getSetupPage().doValidation(rtbdisplay));
        vo.addValidationProblems(getReportingPage().doValidation(rtbdisplay));
        return vo;
    }//-- public ValidationObject doValidation(RTBaseDisplay rtbdisplay)

    /**
     * Both pages receive the same component; the reporting page simply moves focus to it.
     */
    public void handleValidationProblem(Component c) 
    {
        getSetupPage().handleValidationProblem(c);
        getReportingPage().handleValidationProblem(c);
    }//-- public void handleValidationProblem(Component c)

    protected void finalize() throws Throwable 
    {
        m_jobDisplay=null;
        m_tabPanel=null;
        m_setupPage=null;
        m_reportPage=null;
        super.finalize();
    }//-- protected void finalize() throws Throwable
}//-- End RTParamPanel
