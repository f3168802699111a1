package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Failover Page for Standby instance parameters, displays failover settings.
 */

public abstract class StandbyParamFailoverPage extends VtoDBPropertyPage
        implements TextListener, ItemListener
{
    /**
     * One bundle for the class; its "3009" message is the page title passed to the superclass.
     */
    private static MessageBundle  msgBundle = new MessageBundle("StandbyVto");

    private static final int PAD = 10;
    //////////////////////
    // These constants index into the m_intervalUnit choice.  Don't change 'em!
    /////////////////////
    protected static final int HOURS_POSITION   = 0;
    /**
     * Each item is inserted at its own index in ascending order, so these indexes match the choice
     * positions. Reordering the inserts or the values would map units wrongly in itemStateChanged
     * and validateIntervalValue.
     */
    protected static final int MINUTES_POSITION = 1;
    protected static final int SECONDS_POSITION = 2;

    // unit selected by default
    protected static final int DEFAULT_POSITION = MINUTES_POSITION;

    /**
     * Limits are in seconds and static, so setIntervalLimits on any instance sets the range for
     * every page. Until it is called both are 0, and only a value of 0 validates.
     */
    private static int m_minSecondsInterval = 0;
    private static int m_maxSecondsInterval = 0;

    // Failure Detection
    private LWCheckbox m_detectionCheck;


    // is alive control.
    private LWLabel m_isAliveLbl;

    // width of the interval value field, in columns
    private static final int VALUE_COLUMNS = 10;

    private NumberTextField m_intervalValue;
    // Combo box of times
    private LWChoice m_intervalUnit;

    /**
     * Default constructor.
     */
    public StandbyParamFailoverPage()
    {
        // The page title comes from message "3009".
        super(msgBundle.getMessage("3009", false));
        // reinitialize standby after apply
        setReinitOnApply (true);

    }

    /**
     * Create the failover page's user interface
     */
    protected EwtContainer getDetectionComponent()
    {

        EwtContainer controlArea = new EwtContainer();
        controlArea.setLayout(new GridBagLayout());

        // Group box border for our content panel.
        controlArea.setBorderPainter (UIManager.createGroupBoxPainter
                (
                        VxxUtil.stbyVtoMsgBundle.getMessage
                                ("3708", false)
                ));
        //////////////////////
        // Description
        //////////////////////

               VxxUtil.addComponent(controlArea, new MultiLineLabel (WordWrapper.getTextWrapper(),
                    msgBundle.getMessage ("3210", false)),
                GridBagConstraints.WEST, 
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.RELATIVE, 
                0, 
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(PAD, PAD, 0, PAD),
                0, 0,
                1.0, 0.0);


        //////////////////////
        // Label for the interval value field
        //////////////////////

        m_isAliveLbl = new LWLabel(msgBundle.getMessage
                ("3709", false));

          VxxUtil.addComponent(controlArea, m_isAliveLbl,
                GridBagConstraints.WEST, 
                GridBagConstraints.NONE,
                0, 
                1, 
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, PAD, PAD, PAD),
                0, 0,
                0.0, 0.0);


        //////////////////////
        // Interval value field
        //////////////////////

        m_intervalValue = new NumberTextField(VALUE_COLUMNS);
        // Integer, whole-number and unsigned input means the field holds only non-negative
        // integers, which lets getNumber be cast to Integer below.
        m_intervalValue.setDataType(Integer.class);
        m_intervalValue.setDecimal(false);
        m_intervalValue.setSigned(false);
        m_intervalValue.addTextListener(this);

        VxxUtil.addComponent(controlArea, m_intervalValue,
                GridBagConstraints.WEST, 
                GridBagConstraints.NONE,
                0, 
                GridBagConstraints.RELATIVE, 
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, PAD, PAD, PAD),
                0, 0,
                0.0, 0.0);

        // Ties the label to the field it names.
        m_isAliveLbl.setLabelFor(m_intervalValue);

        // Interval choice combo box
        m_intervalUnit = new LWChoice();

        m_intervalUnit.insert(msgBundle.getMessage
                ("3712", false), HOURS_POSITION);


        m_intervalUnit.insert(msgBundle.getMessage
                ("3713", false), MINUTES_POSITION);


        m_intervalUnit.insert(msgBundle.getMessage
                ("3714", false), SECONDS_POSITION);


        // Selects the default unit before the listener is attached, so this initial selection does
        // not reach setTimeoutUnits.
        m_intervalUnit.select(DEFAULT_POSITION);

        m_intervalUnit.addItemListener(this);

        VxxUtil.addComponent(controlArea, m_intervalUnit,
                GridBagConstraints.WEST, 
                GridBagConstraints.NONE,
                0, 
                0, 
                GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                new Insets(0, PAD, PAD, PAD),
                0, 0,
                1.0, 0.0);


        return controlArea;

    }


    /**
     *  Stub to initialize the page.  Can be overridden by derived classes.
     */
    protected void initializePage()
    {
        VxxtTRACE.out("StandbyParamFailoverPage::initializePage()");
    }

    /**
     * Default updateObject method.  Validates the interval value.  Can be
     * overridden by derived classes.
     *
     * @exception VtoException
     * Thrown when the interval value is out of range.
     */
    protected void updateObject() throws VtoException
    {
        VxxtTRACE.out("StandbyParamFailoverPage::updateObject()");

        // A null choice means getDetectionComponent has not built the controls, so there is
        // nothing to validate.
        if (m_intervalUnit == null)
        {
            return;
        }

        // make sure user entered a valid value; if not, throw
        // an exception explaining why we won't apply.
        if (!validateIntervalValue())
        {
            VxxtTRACE.out("StandbyParamFailoverPage::updateObject() invalid interval value");

            String maxText;
            // Only a positive maximum is divided down for the message; a maximum of 0 or less is
            // shown as it is.
            if (m_maxSecondsInterval > 0)
            {
                maxText = Integer.toString(m_maxSecondsInterval/60/60);
            }
            else
            {
                maxText = Integer.toString(m_maxSecondsInterval);
            }

            Object[] args = new Object[]
                    {
                            Integer.toString(m_minSecondsInterval),
                            maxText,
                    };
            throw new VtoException(msgBundle.getMessage
                    ("3211", false, args));

        }

    }

    /**
     * Listens for changes to the interval value.
     *
     * @param e
     * TextEvent  This will most likely be a change in the interval value
     * text field when the user keys in a new value.
     */
    public void textValueChanged(TextEvent e)
    {
        VxxtTRACE.out("StandbyParamFailoverPage::textValueChanged() " + getIntervalValue());
        try
        {
            // An empty field is read as 0, so clearing the field sends "0".
            setTimeoutInterval(Integer.toString(getIntervalValue()));
        }
        catch (Exception ex)
        {
            VxxtTRACE.out("Exception from StandbyParamFailoverPage.textValueChanged" + ex);
            VxxUtil.displayExceptionBox(ex);
        }
    }

    /**
     * Responds to check and choice changes
     *
     * @param e
     * ItemEvent - Choice or checkbox change
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Both handlers re-read the page state (getFailureDetection, getIntervalUnits) rather than
        // the event.
        if (e.getSource() == m_detectionCheck)
        {
            // User checks/unchecks automatic detection
            // Handle the check

            try
            {
                // The property is set first. If it throws, the controls keep their previous
                // enabled state.
                setTimeoutEnabled(getFailureDetection());
                enableControls(getFailureDetection());
            }
            catch (VboInsufficientInitException ex)
            {
                VxxtTRACE.out("Exception enabling/disabling failure detection. " + ex);
                VxxUtil.displayExceptionBox(ex);
                return;
            }

        }
        else if (e.getSource() == m_intervalUnit)
        {
            // User picked a new interval unit
            if (e.getStateChange() != ItemEvent.SELECTED)
            {
                // Only a selection is acted on, so setTimeoutUnits is called for the newly chosen
                // unit alone.
                return;
            }

            VxxtTRACE.out("StandbyParamFailoverPage::itemStateChanged() - " +
                    e.getItem() + " Index=" + getIntervalUnits());


            try
            {
                // The unit name sent depends on the index, not on the displayed text, so the item
                // labels can change without affecting this.
                switch (getIntervalUnits())
                {
                    case HOURS_POSITION:

                        setTimeoutUnits("HOURS");

                        break;
                    case MINUTES_POSITION:

                        setTimeoutUnits("MINUTES");

                        break;
                    case SECONDS_POSITION:

                        setTimeoutUnits("SECONDS");

                        break;
                    // Any other index, such as -1 when nothing is selected, falls back to minutes.
                    default:


                        setTimeoutUnits("MINUTES");

                }
            }
            catch (Exception ex)
            {
                VxxtTRACE.out("Exception from StandbyParamFailoverPage.itemStateChanged" + ex);
                VxxUtil.displayExceptionBox(ex);
            }

        }
    }

    /**
     * Enables or disables the failover controls according to the
     * failure detection setting.
     */
    protected void setFailureDetection(boolean enabled)
    {
        enableControls(enabled);
    }



    /**
     * Reports detection as enabled unless a subclass overrides it.
     */
    protected boolean getFailureDetection()
    {
        return true;
    }


    /**
     * Enables or disables the failover controls.  This is determined by
     * whether the User has selected failover detection.
     *
     * @param enable
     * boolean, true if the failover control group should be enabled.
     */
    protected void enableControls(boolean enable)
    {

        // Requires getDetectionComponent to have run first; both controls are created there.
        m_intervalValue.setEnabled(enable);
        m_intervalUnit.setEnabled(enable);
    }


    protected void setIntervalUnits(int value)
    {
        m_intervalUnit.select(value);
    }

    protected int getIntervalUnits(){
        return m_intervalUnit.getSelectedIndex();
    }


    protected void setIntervalValue(int value)
    {

        m_intervalValue.setNumber(new Integer(value));
    }

    protected int getIntervalValue(){
        // An empty field gives null, which is read as 0.
        Integer current = (Integer) m_intervalValue.getNumber();
        int answer = 0;
        if(current != null) {
            answer = current.intValue();
        }
        return answer;
    }

    // Check the value and time unit combination
    protected boolean validateIntervalValue()
    {
        // does the value fall within the acceptable range?
        // we use seconds as the common denominator here.
        Integer value = (Integer)m_intervalValue.getNumber();
        // An empty field passes validation, so updateObject accepts it.
        if(value == null) {
            return true;
        }
        boolean good = false;
        int currValue = getIntervalValue();
        int currInterval = getIntervalUnits();
        int seconds;

        // The value is converted to seconds before being compared with the limits. For example, 2
        // minutes becomes 120 and 1 hour becomes 3600. Above 596523 hours the product exceeds the
        // int range and wraps.
        if (currInterval == HOURS_POSITION)
        {
            seconds = currValue * 60 * 60;
        }
        else if (currInterval == MINUTES_POSITION)
        {
            seconds = currValue * 60;
        }
        else
        {
            seconds = currValue;
        }

        // Both limits are inclusive.
        if (seconds >= m_minSecondsInterval &&
                seconds <= m_maxSecondsInterval)
        {
            good = true;
        }

        return good;

    }


    /**
     * Sets the minimum and maximum interval values.
     *
     * @param minimum
     * the minimum value, in seconds.
     * @param maximum
     * the maximum value, in seconds.
     */
    protected void setIntervalLimits(int minimum, int maximum)
    {

        m_minSecondsInterval = minimum;
        m_maxSecondsInterval = maximum;
    }


    /**
     * Property setter for the failure detection property.
     *
     * @param value
     * true if failure detection is enabled.
     */
    public abstract void setTimeoutEnabled(boolean value) throws VboInsufficientInitException;

    /**
     * Units property setter.  This is the unit of time that the value of the interval is measured in.
     *
     * @param value
     * String, one of: {"HOURS", "MINUTES", "SECONDS"}
     */
    public abstract void setTimeoutUnits(String value) throws VboInsufficientInitException;

    /**
     * Value property setter for the timeout interval.
     *
     * @param value String
     * the interval, in the current units.
     */
    public abstract void setTimeoutInterval(String value) throws VboInsufficientInitException;


}
