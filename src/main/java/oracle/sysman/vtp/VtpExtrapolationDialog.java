/*
 * Builds a dialog that extrapolates a data set's linear fit in one of two ways: to the time at
 * which a given value is reached, or to the value at a given time. It then plots the result on the
 * analysis chart. The constructor lays out three group panels: data identity, the date range the
 * fit uses, and the extrapolation target with its result and annotation button. setDataSet then
 * fills the controls from any fit the data set already holds. Item, property and key events call
 * setGoalIsModified, which clears the shown result and enables the find button.
 * calculateResult(true) refills the result field. Applying needs a non-empty result; it stores the
 * fit on the data set, reruns calculateResult(false) to set the fit's second point, and asks the
 * chart to plot it, detaching the fit again if plotting fails.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.util.Date;
import java.util.Vector;

import netcharts.util.NFDate;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdBigButton;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * Acts as its own listener for the checkboxes, buttons, date editor property changes and OK-dialog
 * end events, so all control routing happens in the methods below.
 */
public class VtpExtrapolationDialog extends VtdOKDialog
    implements ItemListener, ActionListener, PropertyChangeListener, VtdOKDialogListener
{

    VtpDataSet m_dataSet;
    VtpAnalysisChart m_chart;
    /**
     * Fit that apply stores on the data set and plots; it is taken from the data set in setDataSet
     * or built fresh in calculateResult when the data set has none.
     */
    VtpLinearFit m_linearFit;
    /**
     * True only while m_linearFit was built here and not yet plotted successfully; it is passed to
     * plotExtrapolation and cleared after a successful plot.
     */
    boolean m_treatAsNew;
    VtpAnalysisChartFrame m_parent;
    TextField separator;
    VtdBigButton m_modAnnotationButton;
    LWLabel m_showOptionsLabel;
    TextField m_extResult;
    VtdBigButton m_findResultButton;
    VtdBigButton m_changeButton;
    VtpExtrapolationField m_extValue;
    LWCheckbox m_extrapolateToValue;
    VtdDateEditor m_extTime;
    LWCheckbox m_extrapolateToTime;
    LWLabel m_dataTarget;
    LWLabel m_dataClass;
    LWLabel m_dataSource;
    LWLabel m_dataItem;
    /**
     * These three annotation options live in the dialog until apply; calculateResult(true) copies
     * them from the fit and calculateResult(false) pushes them back to it.
     */
    boolean m_isShowExtend;
    boolean m_isShowAnnotation;
    String m_annotationText;
    VtdClass m_class;
    VtpAnalysisClass m_anClass;
    LWLabel minLabel;
    LWLabel maxLabel;
    /**
     * Mutually exclusive pair (one checkbox group) choosing between the selected date range and
     * the chart's currently visible scale range.
     */
    LWCheckbox m_datesSelected;
    LWCheckbox m_datesVisible;

    public VtpExtrapolationDialog(VtpAnalysisChartFrame parent, VtpAnalysisChart chart, VtpDataSet dataSet)
    {
        super(parent, true, null, 545, 520, 545, 520, true);
        m_isShowExtend = false;
        m_isShowAnnotation = false;
        m_anClass = null;
        // initControls reads m_chart and m_dataSet, so both must be assigned before it runs.
        initialize();
        setListener(this);
        m_chart = chart;
        m_parent = parent;
        m_dataSet = dataSet;
        initControls();
        // setDataSet writes into the labels and checkboxes built by initControls, so it must
        // follow it.
        setDataSet();
        setVisible(true);
    }

    private void initControls()
    {
        // Pairs a caption label with a value label for target, class, source and item; the value
        // labels get their real text in setDataSet.
        VtdGridPanel classPanel = new VtdGridPanel(4, 2, 10, 5);
        classPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 10, 5, 5), VtpStr.getMessage("6468")));
        classPanel.addComp(new LWLabel(VtpStr.getMessage("6469")));
        m_dataTarget = new LWLabel(VtpStr.getMessage("6469"));
        classPanel.addComp(m_dataTarget);
        classPanel.addComp(new LWLabel(VtpStr.getMessage("6475")));
        m_dataClass = new LWLabel(VtpStr.getMessage("6475"));
        classPanel.addComp(m_dataClass);
        classPanel.addComp(new LWLabel(VtpStr.getMessage("6459")));
        m_dataSource = new LWLabel(VtpStr.getMessage("6461"));
        classPanel.addComp(m_dataSource);
        classPanel.addComp(new LWLabel(VtpStr.getMessage("6460")));
        m_dataItem = new LWLabel(VtpStr.getMessage("6462"));
        classPanel.addComp(m_dataItem);
        EwtComponent extrapPanel = new EwtComponent();
        extrapPanel.setLayout(new BorderLayout());
        extrapPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6470")));
        EwtComponent labelComp = new EwtComponent();
        labelComp.setLayout(new FlowLayout(FlowLayout.LEFT));
        labelComp.add(new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6467")));
        extrapPanel.add("North", labelComp);
        VtdGridPanel buttonPanel = new VtdGridPanel(2, 2, 5, 5);
        buttonPanel.setBorderPainter(new FixedBorderPainter(0, 10, 0, 10));
        LWCheckboxGroup group = new LWCheckboxGroup();
        // Each range option's label embeds a formatted start and end date; setDateDisplay rebuilds
        // both labels after the period changes.
        String minDate[] = {
            Vtd.getTimeString(m_chart.getEarliestDate()), Vtd.getTimeString(m_chart.getLatestDate())
        };
        m_datesSelected = new LWCheckbox(VtpStr.getMessage("6471", minDate), group, false);
        buttonPanel.addComp(m_datesSelected);
        m_changeButton = new VtdBigButton(VtpStr.getMessage("6466"));
        buttonPanel.addComp(m_changeButton);
        String maxDate[] = {
            Vtd.getTimeString(m_chart.getScaleMinDate()), Vtd.getTimeString(m_chart.getScaleMaxDate())
        };
        m_datesVisible = new LWCheckbox(VtpStr.getMessage("6472", maxDate), group, false);
        buttonPanel.addComp(m_datesVisible);
        // Empty placeholder fills the grid cell beside the visible-range option.
        buttonPanel.addComp(new EwtComponent(), 1);
        extrapPanel.add("Center", buttonPanel);
        // Selected dates is the default; the visible-range option is enabled only while the chart
        // is zoomed.
        m_datesSelected.setState(true);
        m_datesVisible.setEnabled(m_chart.isZoomed());
        EwtComponent annotPanel = new EwtComponent();
        annotPanel.setLayout(new BorderLayout());
        annotPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), VtpStr.getMessage("6473")));
        EwtComponent annotLabel = new EwtComponent();
        annotLabel.setLayout(new FlowLayout(FlowLayout.LEFT));
        annotLabel.add("Center", new VtpAnalysisClassDetailsPage.ConstrainedMLLabel(WordWrapper.getTextWrapper(), VtpStr.getMessage("6474")));
        annotPanel.add("North", annotLabel);
        VtdGridPanel resultPanel = new VtdGridPanel(4, 2, 5, 5);
        LWCheckboxGroup group1 = new LWCheckboxGroup();
        m_extrapolateToTime = new LWCheckbox(VtpStr.getMessage("6457"), group1, false);
        EwtComponent timeP = new EwtComponent();
        timeP.setLayout(new BorderLayout());
        timeP.setBorderPainter(new FixedBorderPainter(0, 10, 0, 0));
        timeP.add(m_extrapolateToTime);
        resultPanel.addComp(timeP);
        m_extTime = new VtdDateEditor();
        // The date editor gets fixed minimum and maximum bounds, and it reports edits through
        // propertyChange, which marks the result stale.
        Date minDateVal = VtpAnalysisClassDetailsPage.assignDateOf(1970, 0, 1, 0, 0, 0);
        Date maxDateVal = VtpAnalysisClassDetailsPage.assignDateOf(2099, 11, 31, 23, 59, 59);
        m_extTime.setMaximumDate(maxDateVal);
        m_extTime.setMinimumDate(minDateVal);
        m_extTime.setDateFormat(Vtd.getTimeFormat());
        m_extTime.addPropertyChangeListener(this);
        resultPanel.addComp(m_extTime, 2);
        m_extrapolateToValue = new LWCheckbox(VtpStr.getMessage("6456"), group1, false);
        EwtComponent valP = new EwtComponent();
        valP.setLayout(new BorderLayout());
        valP.setBorderPainter(new FixedBorderPainter(0, 10, 0, 0));
        valP.add(m_extrapolateToValue);
        resultPanel.addComp(valP);
        // Value field filters keystrokes itself and calls back into this dialog on edits and
        // Enter.
        m_extValue = new VtpExtrapolationField(true, this);
        resultPanel.addComp(m_extValue, 2);
        m_findResultButton = new VtdBigButton(VtpStr.getMessage("6455"));
        resultPanel.addComp(m_findResultButton, 0, 18);
        m_extResult = new TextField();
        // Read-only; only calculateResult and setGoalIsModified change its text, and an empty text
        // blocks apply.
        m_extResult.setEditable(false);
        resultPanel.addComp(m_extResult, 1);
        resultPanel.addComp(new EwtComponent());
        m_modAnnotationButton = new VtdBigButton(VtpStr.getMessage("6450"));
        resultPanel.addComp(m_modAnnotationButton, 0, 12);
        annotPanel.add("Center", resultPanel);
        VtdGridPanel gpanel = new VtdGridPanel(3, 1);
        gpanel.addComp(classPanel, 1);
        gpanel.addComp(extrapPanel, 1);
        gpanel.addComp(annotPanel, 1);
        m_centerPanel.setLayout(new BorderLayout());
        m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 20, 10, 20));
        m_centerPanel.add("Center", gpanel);
        // The analysis class and its class are needed by the change-period dialog and by the
        // switch to the visible range.
        m_anClass = m_dataSet.getAnalysisClass();
        m_class = m_anClass.getClassV();
        setTitle(VtpStr.getMessage("6463"));
        // Listeners are attached only after every control exists and the default range option is
        // set.
        m_extrapolateToTime.addItemListener(this);
        m_extrapolateToValue.addItemListener(this);
        m_modAnnotationButton.addActionListener(this);
        m_findResultButton.addActionListener(this);
        m_changeButton.addActionListener(this);
        m_datesSelected.addItemListener(this);
        m_datesVisible.addItemListener(this);
    }

    public void doEndDialog(boolean isOK)
    {
        // On OK the dialog stays open when apply fails; Cancel, or OK after a successful apply,
        // disposes it.
        if(isOK && !isApplied())
        {
            return;
        } else
        {
            dispose();
            return;
        }
    }

    public void okDialogDone(boolean isOK, VtdOKDialog dialog)
    {
    }

    /**
     * Any change of range option or extrapolation direction marks the result stale. Before the
     * visible range is accepted, the user is asked to confirm. On Cancel, selected dates is
     * switched back on and _rollbackVisibleSelection is set, so the next selected-dates event
     * returns without clearing the result.
     */
    public void itemStateChanged(ItemEvent ev)
    {
        if(ev.getSource() == m_datesSelected)
        {
            if(m_datesSelected.getState())
            {
                if(_rollbackVisibleSelection)
                {
                    _rollbackVisibleSelection = false;
                    return;
                }
                setGoalIsModified(true);
            }
        } else
        if(ev.getSource() == m_datesVisible && m_datesVisible.getState())
        {
            // When the message box returns Cancel, the choice of visible dates is reverted to the
            // selected-dates option.
            if(Vtd.MessageBox(m_parent, VtpStr.getMessage("0133"), Vtd.MBOK | Vtd.MBCANCEL | Vtd.QUESTIONICON) == VtdMessageBox.CANCEL)
            {
                _rollbackVisibleSelection = true;
                m_datesSelected.setState(true);
                return;
            }
            setGoalIsModified(true);
        }
        // Tested separately from the range branches above, but those branches only match the range
        // checkboxes, so at most one path acts per event.
        if(ev.getSource() == m_extrapolateToTime)
        {
            setExtrapolateType(true);
            setGoalIsModified(true);
        } else
        if(ev.getSource() == m_extrapolateToValue)
        {
            setExtrapolateType(false);
            setGoalIsModified(true);
        }
    }

    public void actionPerformed(ActionEvent ev)
    {
        Vtd.TRACE((new StringBuffer("  * actionPerformed: ")).append(ev).toString());
        if(ev.getSource() == m_findResultButton)
        {
            calculateResult(true);
        } else
        if(ev.getSource() == m_changeButton)
        {
            Vtd.TRACE("  * Change Period");
            // Opens the change-period dialog with this dialog and the parent frame's context and
            // session; changePeriod is the public entry that reloads the chart afterwards.
            new VtpAnalysisChangePeriodDialog(m_anClass, m_parent, this, m_parent.getAppContext(), m_parent.getSession(), m_class);
        } else
        if(ev.getSource() == m_modAnnotationButton)
        {
            // The annotation dialog edits only the options held in this dialog; they reach the fit
            // when apply runs calculateResult(false).
            VtpCustomizeAnnotationDialog dlg = new VtpCustomizeAnnotationDialog(m_parent, m_dataSet.getLinearFit(), m_isShowExtend, m_isShowAnnotation, m_annotationText);
            if(dlg.canContinue())
            {
                m_annotationText = dlg.getAnnotationText();
                m_isShowExtend = dlg.getShowExtend();
                m_isShowAnnotation = dlg.getShowAnnotation();
            }
        } else
        {
            // Any other action, such as the dialog's own buttons, is left to the base OK-dialog
            // handling.
            super.actionPerformed(ev);
        }
    }

    public void changePeriod()
    {
        changePeriod(true);
    }

    /**
     * Reloads the chart, data set and both classes from the parent frame, because a new period
     * replaces the chart's current data set. With plot false, as used during apply, the controls
     * are not refreshed, so the entered target and result stay as they are.
     */
    private void changePeriod(boolean plot)
    {
        Vtd.TRACE("  * Period Changed, copy back new chart");
        m_chart = m_parent.getChart();
        m_dataSet = m_chart.getCurDataSet();
        m_anClass = m_dataSet.getAnalysisClass();
        m_class = m_anClass.getClassV();
        if(plot)
        {
            setDateDisplay();
            setDataSet();
        }
    }

    private void setDateDisplay()
    {
        String minDate[] = {
            Vtd.getTimeString(m_chart.getEarliestDate()), Vtd.getTimeString(m_chart.getLatestDate())
        };
        m_datesSelected.setLabel(VtpStr.getMessage("6471", minDate));
        String maxDate[] = {
            Vtd.getTimeString(m_chart.getScaleMinDate()), Vtd.getTimeString(m_chart.getScaleMaxDate())
        };
        m_datesVisible.setLabel(VtpStr.getMessage("6472", maxDate));
        m_datesVisible.setEnabled(m_chart.isZoomed());
        // An unzoomed chart disables the visible-range option, so the choice falls back to
        // selected dates.
        if(!m_chart.isZoomed())
        {
            m_datesSelected.setState(true);
        }
    }

    protected void setExtrapolateType(boolean toTime)
    {
        setExtrapolateType(toTime, ((String) (null)));
    }

    /**
     * Keeps the two direction checkboxes and the enabled state of their inputs in step. When
     * cmdParam is not null it is the stored target string: for time it is parsed with the time
     * format, and for value it is copied as text. A parse failure shows an error and leaves the
     * editor's date unchanged.
     */
    protected void setExtrapolateType(boolean toTime, String cmdParam)
    {
        m_extrapolateToTime.setState(toTime);
        m_extrapolateToValue.setState(!toTime);
        m_extTime.setEnabled(toTime);
        m_extValue.setEnabled(!toTime);
        if(toTime)
        {
            if(cmdParam != null)
            {
                try
                {
                    m_extTime.setDate(Vtd.getTimeFormat().parse(cmdParam));
                }
                catch(ParseException pe)
                {
                    VtdUtil.displayErrorBox(pe, VtpStr.formatMessage("0083", new Object[] {cmdParam}));
                }
            }
            m_extTime.requestFocus();
        } else
        {
            if(cmdParam != null)
            {
                m_extValue.setText(cmdParam);
            }
            m_extValue.requestFocus();
        }
    }

    /**
     * With showDialog true, it computes the answer, shows it, and copies the fit's annotation
     * options into the dialog. With false, as called from apply, it records the target as the
     * fit's second point, pushes the dialog's annotation options to the fit, and widens the
     * chart's scroll range if that point lies past the latest displayed date.
     */
    protected void calculateResult(boolean showDialog)
    {
        Vtd.TRACE("VtpExtrapolationDialog.calculateResult");
        VtpLinearFit lf = m_dataSet.getLinearFit();
        Date d = null;
        // No fit yet: a new one is built and fitted from this data set, kept in m_linearFit for
        // apply, and marked as not yet plotted.
        if(lf == null)
        {
            lf = new VtpLinearFit(m_dataSet);
            lf.setResource(m_dataSet.getResourceLabel());
            lf.setInstance(m_dataSet.getInstanceLabel());
            lf.setLabel(VtpStr.getMessage("5262", new Object[] {
                m_dataSet.getInstanceLabel(), m_dataSet.getResourceLabel()
            }));
            lf.setShowExtend(m_isShowExtend);
            lf.setShowAnnotation(m_isShowAnnotation);
            lf.fit();
            m_linearFit = lf;
            m_treatAsNew = true;
        }
        if(m_extrapolateToValue.getState())
        {
            if(m_extValue == null)
            {
                return;
            }
            Vtd.TRACE((new StringBuffer("  * input value = ")).append(m_extValue.getText()).toString());
            Double y_value;
            try
            {
                // Text that is not a number shows the parse error and produces no result.
                y_value = new Double(m_extValue.getText());
            }
            catch(NumberFormatException nfe)
            {
                Vtd.MessageBox(m_parent, nfe.toString());
                return;
            }
            double ret = 0.0D;
            try
            {
                Vtd.TRACE((new StringBuffer("  * calculate time for ")).append(y_value).toString());
                // Selected dates calls the plain calcX; otherwise the chart's visible scale bounds
                // are passed to the fit as well.
                if(m_datesSelected.getState())
                {
                    ret = lf.calcX(y_value.doubleValue());
                } else
                {
                    ret = lf.calcX(y_value.doubleValue(), m_chart.getScaleMinDate(), m_chart.getScaleMaxDate());
                }
            }
            catch(VtdException e)
            {
                Vtd.MessageBox(m_parent, e.toString());
                return;
            }
            // A result of zero or less is not accepted as a time: a message is shown and the
            // result field is emptied.
            if(ret <= 0.0D)
            {
                Vtd.MessageBox(m_parent, VtpStr.formatMessage("0064"));
                m_extResult.setText("");
                return;
            }
            // calcX yields seconds since the epoch, so it is scaled to milliseconds; for example,
            // 1000000000.5 becomes 1000000000500 ms.
            d = new Date((long)(ret * 1000D));
            if(showDialog)
            {
                Vtd.TRACE((new StringBuffer("  * extrapolate to value (")).append(y_value).append(") = ").append(Vtd.getTimeString(d)).toString());
                m_extResult.setText(Vtd.getTimeString(d));
            } else
            {
                lf.setToTime(false);
                lf.setExtValueStr(m_extValue.getText());
                lf.setSecondPoint(d, y_value);
                Vtd.TRACE((new StringBuffer("  * setting time2 = ")).append(Vtd.getTimeString(d)).toString());
            }
        } else
        {
            if(m_extTime == null)
            {
                return;
            }
            d = m_extTime.getDate();
            // The division is done in long arithmetic, so fractions of a second are dropped; for
            // example, 1500 ms gives x_value 1.0.
            double x_value = d.getTime() / 1000L;
            double ret = 0.0D;
            Vtd.TRACE((new StringBuffer("VtpExtrapolationDialog (ESTIMATE): ")).append(d.toString()).toString());
            if(m_datesSelected.getState())
            {
                ret = lf.calcY(x_value);
            } else
            {
                ret = lf.calcY(x_value, m_chart.getScaleMinDate(), m_chart.getScaleMaxDate());
            }
            // d is rebuilt from the truncated seconds, so the stored second point matches the x
            // used for calcY.
            d = new Date((long)(x_value * 1000D));
            if(showDialog)
            {
                m_extResult.setText(VtpDataPoint.getFormattedValue(ret));
            } else
            {
                lf.setToTime(true);
                lf.setExtTimeStr(Vtd.getTimeString(d));
                lf.setSecondPoint(d, ret);
                Vtd.TRACE((new StringBuffer("  * setting time2 = ")).append(Vtd.getTimeString(d)).toString());
            }
        }
        if(showDialog)
        {
            m_isShowExtend = lf.isShowExtend();
            m_isShowAnnotation = lf.isShowAnnotation();
            m_annotationText = lf.getAnnotationTextTemplate();
        } else
        {
            lf.setShowExtend(m_isShowExtend);
            lf.setShowAnnotation(m_isShowAnnotation);
            lf.setAnnotationTextTemplate(m_annotationText);
            // Timestamp of the second point just set above, compared with the chart's latest
            // displayed date.
            NFDate eDate = lf.getSecondPoint().getTimestamp();
            long endDate = eDate.getTime();
            long oldEndDate = m_chart.getLatestDisplayDate().getTime();
            // Widen the chart's scroll range so the extrapolated point is visible
            if(endDate > oldEndDate)
            {
                Vtd.TRACE((new StringBuffer("endDate = ")).append(endDate).append(", oldEndDate = ").append(oldEndDate).toString());
                NFDate sDate = m_chart.getEarliestDate();
                Vector vDate = new Vector();
                vDate.addElement(sDate);
                vDate.addElement(eDate);
                Vtd.TRACE("----------- NEW TIME RANGE ----------------");
                Vtd.TRACE((new StringBuffer("Earliset time: ")).append(sDate).toString());
                Vtd.TRACE((new StringBuffer("Latest Dispaly time: ")).append(eDate).toString());
                Vtd.TRACE("----------- END OF NEW TIME RANGE ---------");
                try
                {
                    // BottomScroll receives a two-element vector holding the earliest date and the
                    // new end date; if this fails, an error is shown but the latest display date
                    // is still moved.
                    m_chart.getNFXYChart().set("BottomScroll", vDate);
                }
                catch(Throwable t)
                {
                    t.printStackTrace();
                    VtdUtil.displayErrorBox(t, VtpStr.formatMessage("0007", new Object[] {t.toString()}));
                }
                m_chart.setLatestDisplayDate(eDate);
            }
        }
        // The result now matches the inputs, so the find button stays disabled until something
        // changes.
        setGoalIsModified(false);
    }

    /**
     * Without a fit, it defaults to extrapolating to a time, with extension and annotation shown
     * and the default template, and leaves the result empty, so apply is refused until find is
     * pressed. With a fit, it restores the fit's direction, target string and options, and
     * recomputes the shown result, which also disables find.
     */
    public void setDataSet()
    {
        Vtd.TRACE("VtpExtrapolationDialog.setDataSet");
        VtpLinearFit lf = m_dataSet.getLinearFit();
        if(lf == null)
        {
            setExtrapolateType(true);
            m_isShowExtend = true;
            m_isShowAnnotation = true;
            m_annotationText = VtpLinearFit.getDefaultAnnotationTemplate();
            setGoalIsModified(true);
        } else
        {
            setExtrapolateType(lf.getToTime(), lf.getExtString());
            m_isShowExtend = lf.isShowExtend();
            m_isShowAnnotation = lf.isShowAnnotation();
            m_annotationText = lf.getAnnotationTextTemplate();
            m_linearFit = lf;
            m_treatAsNew = false;
            calculateResult(true);
        }
        Vtd.TRACE((new StringBuffer("  * annotation text = ")).append(m_annotationText).toString());
        m_dataTarget.setText(m_dataSet.getAnalysisClass().getClassV().getCartridge().getService().getLabel());
        m_dataClass.setText(m_dataSet.getAnalysisClass().getClassV().getLabel());
        m_dataSource.setText(m_dataSet.getInstanceLabel());
        m_dataItem.setText(m_dataSet.getResourceLabel());
    }

    public void propertyChange(PropertyChangeEvent ev)
    {
        // Editing the target date makes the shown result stale.
        if(ev.getSource() == m_extTime)
        {
            setGoalIsModified(true);
        }
    }

    protected void setGoalIsModified(boolean modified)
    {
        // Enables find and clears the result whenever inputs change; the empty result then makes
        // isApplied refuse until find is pressed again.
        m_findResultButton.setEnabled(modified);
        if(modified)
        {
            m_extResult.setText("");
        }
    }

    public void doApply()
    {
        isApplied();
    }

    private boolean isApplied()
    {
        Vtd.TRACE("VtpExtrapolationDialog.doApply");
        // An empty result means the inputs changed since the last find, so nothing is applied.
        if(m_extResult.getText().trim().length() == 0)
        {
            Vtd.MessageBox(m_parent, VtpStr.formatMessage("6476"));
            return false;
        }
        if(m_datesVisible.getState())
        {
            switchDateSelectionToVisible();
        }
        if(m_annotationText != null)
        {
            m_linearFit.setAnnotationTextTemplate(m_annotationText);
        }
        // The fit is stored before calculateResult(false), which reads it back through
        // getLinearFit instead of building another one.
        m_dataSet.setLinearFit(m_linearFit);
        calculateResult(false);
        Vtd.TRACE("  * plotting Extrapolation");
        // If plotting fails, the fit is detached from the data set and false keeps the dialog
        // open.
        if(m_chart.plotExtrapolation(true, m_treatAsNew, m_linearFit))
        {
            m_treatAsNew = false;
        } else
        {
            m_dataSet.setLinearFit(null);
            return false;
        }
        return true;
    }

    /**
     * Reloads chart state without refreshing the controls, then asks the analysis class to select
     * data for the chart's visible scale range.
     */
    private void switchDateSelectionToVisible()
    {
        changePeriod(false);
        m_anClass.selectCPData(this, m_parent, true, 0, 0, m_chart.getScaleMinDate(), m_chart.getScaleMaxDate());
    }

    /**
     * Set when a cancelled visible-range choice restores selected dates, so the next
     * selected-dates event returns without marking the result stale.
     */
    private boolean _rollbackVisibleSelection;
}
