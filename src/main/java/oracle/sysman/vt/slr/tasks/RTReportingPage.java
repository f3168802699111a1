/*
 * Form for the report label and group and an optional threshold, with a checkbox that turns the
 * threshold field and a time-type choice on and off. All values pass in and out as strings: the
 * checkbox as "true" or "false", the time type as the choice's index in decimal. getStateHelper
 * and setStateHelper write and read the five values as serialized objects in one fixed order.
 * doValidation reports blank required fields and angle brackets, each problem tied to the field it
 * concerns.
 */
package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class RTReportingPage extends VtxGBPanel implements ItemListener
{
    private LWTextField m_rptGrp = null;
    private LWTextField m_rptLB = null;
    /**
     * Gets three entries, so time types "0", "1" and "2" map to the first, second and third.
     */
    private LWChoice m_timeSel = null;
    private LWLabel m_threshLB = null;
    private NumberTextField m_thresh = null;
    private LWCheckbox m_threshCB = null;

    /**
     * Builds the label and group rows, then a group box headed by the threshold checkbox. The
     * checkbox starts unchecked, so the threshold label, field and choice start disabled.
     */
    public RTReportingPage() 
    {
        VtxGBPanel p1 = new VtxGBPanel();
        VtxGBPanel p2 = new VtxGBPanel();
        VtxConstrainedMLLabel mllabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), SlrStr
          .getMessage("6070"));
        mllabel.setMinimumPreferred(true);
        add(mllabel, 0, 0, 1, 1, 1, 18, 0.0, 0.0, 5, 5, 5
          , 0);
        LWLabel l = new LWLabel(SlrStr.getMessage("6074"));
        m_rptLB = new LWTextField(40);
        l.setLabelFor(m_rptLB);
        m_rptLB.setToolTipValue(SlrStr.getMessage("6076"));
        p1.add(l, 0, 0, 1, 1, 1, 18, 0, 0, 5, 5, 5, 5);
        p1.add(m_rptLB, 1, 0, 1, 1, 1, 18, 1.0, 0, 5, 5, 5
          , 5);

        l = new LWLabel(SlrStr.getMessage("6071"));
        m_rptGrp = new LWTextField(40);
        l.setLabelFor(m_rptGrp);
        m_rptGrp.setToolTipValue(SlrStr.getMessage("6073"));
        p1.add(l, 0, 1, 1, 1, 1, 18, 0, 0, 5, 5, 5, 5);
        p1.add(m_rptGrp, 1, 1, 1, 1, 1, 18, 1.0, 0, 5, 5
          , 5, 5);
        add(p1, 0, 1, 1, 1, 1, 18, 0, 0, 1, 2, 1, 2);

        m_threshCB = new LWCheckbox(SlrStr.getMessage("6077"));
        GroupBoxContainer cbg = new GroupBoxContainer(m_threshCB, p2);
        m_threshCB.addItemListener(this);
        m_threshCB.setState(false);
        m_threshLB = new LWLabel(SlrStr.getMessage("6078"));

        m_thresh = new NumberTextField(10);
        m_threshLB.setLabelFor(m_thresh);
        m_timeSel = new LWChoice();
        m_timeSel.add(SlrStr.getMessage("6080"));
        m_timeSel.add(SlrStr.getMessage("6081"));
        m_timeSel.add(SlrStr.getMessage("6082"));
        String timeType = SlrStr.getMessage("6083");
        m_timeSel.getAccessibleContext().setAccessibleName(timeType);

        p2.add(m_threshLB, 0, 1, 1, 1, 0, 10, 0, 0, 5, 5, 5
          , 5);
        m_threshLB.setEnabled(false);
        p2.add(m_thresh, 1, 1, 1, 1, 0, 10, 0, 0, 5, 5, 5, 5
          );
        m_thresh.setEnabled(false);
        p2.add(m_timeSel, 2, 1, 1, 1, 0, 10, 0, 0, 5, 5, 5, 5
          );
        m_timeSel.setEnabled(false);
        add(cbg, 0, 2, 1, 1, 1, 18, 0, 0, 15, 5, 5, 5);
        setVisible(true);
        setEnabledThresh(false);
    }//-- end RTReportingPage Constructor

    /**
     * Enabling turns on every control, then reapplies the checkbox state so the threshold controls
     * are disabled again when it is unchecked. Disabling leaves all of them off.
     */
    public void setEnabled(boolean flag) 
    {
        m_rptGrp.setEnabled(flag);
        m_rptLB.setEnabled(flag);
        m_timeSel.setEnabled(flag);
        m_thresh.setEnabled(flag);
        m_threshCB.setEnabled(flag);

        if (flag)
        {
            setIndicateThresh(m_threshCB.getState() ? "true" : "false");
        }
    } // public void setEnabled(boolean flag)

    public void setReportGroup(String reportGroup) 
    {
        m_rptGrp.setText(reportGroup);
    } // public void setReportGroup(String reportGroup)

    public String getReportGroup() 
    {
        return m_rptGrp.getText();
    } // public String getReportGroup()

    public void setReportLabel(String reportLabel) 
    {
        m_rptLB.setText(reportLabel);
    } // public void setReportLabel(String reportLabel)

    public String getReportLabel() 
    {
        return m_rptLB.getText();
    } // public String getReportLabel()

    public void setThreshold(String thresh) 
    {
        m_thresh.setText(thresh);
    } // public void setThreshold(String thresh)

    public String getThreshold() 
    {
        return m_thresh.getText();
    } // public String getThreshold()

    public void setTimeType(String timeType) 
    {
        // timeType must be a decimal index: "1" selects the second entry, and a non-numeric string
        // throws NumberFormatException.
        m_timeSel.select(new Integer(timeType).intValue());
    } // public void setTimeType(String timeType)

    public String getTimeType() 
    {
        return String.valueOf(m_timeSel.getSelectedIndex());
    } // public String getTimeType()

    public String getIndicateThresh() 
    {
        return (m_threshCB.getState() ? "true" : "false");
    } // public String getIndicateThresh()

    /**
     * Only the exact string "true" checks the box; "TRUE" or "yes" unchecks it. The threshold
     * controls are switched here directly rather than through itemStateChanged.
     */
    public void setIndicateThresh(String threshInd) 
    {
        boolean flag = (threshInd.equals("true") ? true : false);
        m_threshCB.setState(flag);
        setEnabledThresh(flag);
    } // public void setIndicateThresh(String threshInd)

    /**
     * Collects every problem instead of stopping at the first. A blank label such as "  " adds
     * one, and a label with brackets adds another. The group may be empty but must not hold
     * brackets. The threshold must be non-blank only while the checkbox is checked.
     */
    public ValidationObject doValidation(RTBaseDisplay jobDisplay) 
    {
        ValidationObject vo = new ValidationObject();

        // validating report label
        if (getReportLabel().trim().equals("") || getReportLabel().equals(null))
        {
            vo.addOneValidationProblem(new ValidationProblem(jobDisplay, SlrStr.formatMessage("6100"
              , new String[] {SlrStr.getMessage("6075") }), m_rptLB));
        }

        if (containsTagsLbl())
        {
            vo.addOneValidationProblem(new ValidationProblem(jobDisplay, SlrStr.formatMessage("6101"
              , new String[] {SlrStr.getMessage("6075") }), m_rptLB));
        }

        if (containsTagsGrp())
        {
            vo.addOneValidationProblem(new ValidationProblem(jobDisplay, SlrStr.formatMessage("6101"
              , new String[] {SlrStr.getMessage("6072") }), m_rptGrp));
        }

        // validating threshold
        if (getIndicateThresh().equals("true"))
        {
            if (getThreshold().trim().equals("") || getThreshold().equals(null))
            {
                vo.addOneValidationProblem(new ValidationProblem(jobDisplay, SlrStr.formatMessage(
                  "6100", new String[] {SlrStr.getMessage("6079") }), m_thresh));
            }
        }

        return vo;
    } // public ValidationObject doValidation(RTBaseDisplay jobDisplay)

    public void handleValidationProblem(Component c) 
    {
        c.requestFocus();
        return;
    } // public void handleValidationProblem(Component c)

    /**
     * True if the label holds either angle bracket anywhere: "a<b" and "x>" give true, "ab" gives
     * false.
     */
    public boolean containsTagsLbl() 
    {
        if ((getReportLabel().indexOf("<") == -1) && (getReportLabel().indexOf(">") == -1))
        {
            return false;
        }
        return true;
    } // public boolean containsTagsLbl()

    /**
     * Same bracket test as containsTagsLbl, applied to the report group.
     */
    public boolean containsTagsGrp() 
    {
        if ((getReportGroup().indexOf("<") == -1) && (getReportGroup().indexOf(">") == -1))
        {
            return false;
        }
        return true;
    } // public boolean containsTagsGrp()

    /**
     * Reads group, label, threshold flag, threshold and time type, in the order getStateHelper
     * writes them. Any failure is traced and stops reading, so fields not yet read keep their
     * current values and the caller is not told.
     */
    public void setStateHelper(ObjectInputStream objIPS) 
    {
        try
        {
            //reporting group
            setReportGroup((String)objIPS.readObject()); 
            //reporting label                
            setReportLabel((String)objIPS.readObject());   
            //indicate threshold                     
            setIndicateThresh((String)objIPS.readObject());
            //threshold
            setThreshold((String)objIPS.readObject());                        
            //report time type
            setTimeType((String)objIPS.readObject());                   
        }

        catch (Exception anyException)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + anyException);
        }
    }//-- public void setStateHelper(ObjectInputStream objIPS)

    /**
     * Writes the five values in the order setStateHelper reads them and returns the same stream so
     * the next page can keep writing to it. Write errors are traced, not thrown.
     */
    public ObjectOutputStream getStateHelper(ObjectOutputStream objOPS) 
    {
        try
        {
            //reporting group
            objOPS.writeObject(getReportGroup()); 
            //reporting label 
            objOPS.writeObject(getReportLabel());   
            //indicate threshold    
            objOPS.writeObject(getIndicateThresh());  
            //threshold
            objOPS.writeObject(getThreshold());  
            //report time type                     
            objOPS.writeObject(getTimeType());                           
        }

        catch (Exception anyException)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + anyException);
        }

        return objOPS;
    } // public ObjectOutputStream getStateHelper(ObjectOutputStream objOPS)

    /**
     * Only the label, field and choice change; the checkbox itself stays usable and is just
     * repainted.
     */
    public void setEnabledThresh(boolean flag) 
    {
        m_threshLB.setEnabled(flag);
        m_thresh.setEnabled(flag);
        m_timeSel.setEnabled(flag);
        m_threshCB.repaint();
    }//-- public void setEnabledThresh(boolean flag)

    /**
     * Reacts only to the threshold checkbox, enabling the threshold controls exactly while it is
     * checked.
     */
    public void itemStateChanged(ItemEvent ie) 
    {
        Object source = ie.getSource();
        if (source == m_threshCB)
        {
            boolean onFlag = m_threshCB.getState();
            setEnabledThresh(onFlag);
        }

    }//-- public void itemStateChanged(ItemEvent ie)

    protected void finalize() throws Throwable 
    {
        m_thresh=null;
        m_threshCB=null;
        m_threshLB=null;
        m_rptGrp=null;
        m_rptLB=null;
        m_timeSel=null;
        super.finalize();
    }//-- protected void finalize() throws Throwable
}//-- End RTReportingPage
