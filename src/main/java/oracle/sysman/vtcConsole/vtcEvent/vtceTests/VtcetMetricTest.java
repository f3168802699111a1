package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.EMMetricTest;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base class for all metric style tests
 *
 **/
public class VtcetMetricTest extends EMMetricTest implements EventTestParameterDescriptor
{
    private int      instanceParamIndex;
    private int      warningThresholdParamIndex;
    private int      alertThresholdParamIndex;
    private int      numOccurrencesParamIndex;
    private int      operatorParamIndex;
    protected int      numparam;
    
    private EventTestParameterValidate params[];
    
    // Localizable messages
    protected MessageBundle       messageBundle;
    protected static MessageBundle commonBundle = null;
    
    /**
     * init Acquire the information provided from the event registry
     * @param args the encoded test parameters
     */
    public void init (String [] args)
    {
        // decodeParameters runs first so that any message ids it supplies are kept. Only ids still
        // null after decoding fall back to the common set below.
        decodeParameters(args, true);
        
        try
        {
            // A rejected task name is only printed; init carries on and the parameter list is
            // still built.
            setTaskName(new TaskName ("oracle", "generic", "metric", "dgmetric"));
        }
        catch (InvalidTaskNameException e)
        {
            e.printStackTrace();
        }
        // common messages support.
        // if the message ids are not set yet, they are taken from the
        // common message set in the event library.
        if (warningMessageId == null)
        {
            // The *MessageCommon flags make initParameterList look the id up in the shared
            // "VtceTests" bundle rather than this test's own facility bundle.
            warningMessageCommon = true;
            warningMessageId = "3078";
        }
        
        if (alertMessageId == null)
        {
            alertMessageCommon = true;
            alertMessageId = "3077";
        }
        
        if (numOccurrencesMessageId == null)
        {
            numOccurrencesMessageCommon = true;
            numOccurrencesMessageId = "3076";
        }
        
        // initialize the parameters now
        initParameterList();
    }
    
    /**
     * initializes the parameter list based on options to expose (or not)
     *
     **/
    private void initParameterList()
    {
        // Each *ParameterUsed value works the same way: 0 hides the parameter, 1 makes it
        // required, and any other nonzero value exposes it as optional. Slots are filled in the
        // order instance, operator, warning, alert, occurrences, skipping hidden ones. For
        // example, with only warning and alert used, numparam is 2, the warning index is 0 and the
        // alert index is 1.
        VxxtTRACE.out ("VtcetMetricTest.initParameterList");
        // if we have enabled parameters for the metrics, make a parameter array for them
        
        numparam = 0;
        // count the number of parameters we need
        if (getInstanceParameterUsed().intValue() != 0)
            numparam++;
        if (getWarningParameterUsed().intValue() != 0)
            numparam++;
        if (getAlertParameterUsed().intValue() != 0)
            numparam++;
        if (getOccurrencesParameterUsed().intValue() != 0)
            numparam++;
        if (getOperatorParameterUsed().intValue() != 0)
            numparam++;
        
        // no parameters to expose? well...get out of here then
        if (numparam == 0)
        {
            instanceParamIndex = warningThresholdParamIndex = alertThresholdParamIndex = -1;
            numOccurrencesParamIndex = operatorParamIndex = -1;
            return;
        }
        
        int param_index = 0;
        // The length must equal the count above, because each block below fills exactly one slot
        // when its parameter is used.
        params = new EventTestParameterValidate[numparam];
        
        if (getInstanceParameterUsed().intValue() != 0)
        {
            // optional or required
            int required = 0;
            if (getInstanceParameterUsed().intValue() == 1)
                required = 1;
            instanceParamIndex = param_index;
            params[param_index++] = new
                    EventTestParameterValidate("InputInstance",
                    getMessageBundle().getMessage(instanceMessageId, false),
                    getInstance(),
                    "",
                    getDataTypeDisplayString(1), // string
                    required);
        }
        else
            instanceParamIndex = -1;
        
        
        if (getOperatorParameterUsed().intValue() != 0)
        {
            // optional or required
            int required = 0;
            if (getOperatorParameterUsed().intValue() == 1)
                required = 1;
            operatorParamIndex = param_index;
            // The operator label and its type come from the common bundle, and the operator is
            // always shown as a string whatever the metric's data type.
            params[param_index++] =
                    new EventTestParameterValidate("InputOperator",
                    getMessageBundle(true).getMessage("3250", false),
                    getOperator(true), "",
                    getDataTypeDisplayString(1), // string
                    required);
        }
        else
            operatorParamIndex = -1;
        if (getWarningParameterUsed().intValue() != 0)
        {
            // optional or required
            int required = 0;
            if (getWarningParameterUsed().intValue() == 1)
                required = 1;
            warningThresholdParamIndex = param_index;
            // The threshold type follows the metric's own dataType, so numeric and percent metrics
            // show the matching type string.
            params[param_index++] =
                    new EventTestParameterValidate("InputWarningThreshold",
                    getMessageBundle(warningMessageCommon).getMessage(warningMessageId, false),
                    getWarningThreshold(), "",  // no long description
                    getDataTypeDisplayString(),
                    required);
        }
        else
            warningThresholdParamIndex = -1;
        
        if (getAlertParameterUsed().intValue() != 0)
        {
            // optional or required
            int required = 0;
            if (getAlertParameterUsed().intValue() == 1)
                required = 1;
            alertThresholdParamIndex = param_index;
            params[param_index++] =
                    new EventTestParameterValidate("InputAlertThreshold",
                    getMessageBundle(alertMessageCommon).getMessage(alertMessageId, false),
                    getAlertThreshold(), "",
                    getDataTypeDisplayString(),
                    required);
        }
        else
            alertThresholdParamIndex = -1;
        
        if (getOccurrencesParameterUsed().intValue() != 0)
        {
            // optional or required
            int required = 0;
            if (getOccurrencesParameterUsed().intValue() == 1)
                required = 1;
            numOccurrencesParamIndex = param_index;
            // The occurrence count is shown as numeric type 0.
            params[param_index++] =
                    new EventTestParameterValidate("InputNumOccurrences",
                    getMessageBundle(numOccurrencesMessageCommon).getMessage(numOccurrencesMessageId, false),
                    getNumOccurrences(false), "",
                    getDataTypeDisplayString(0), // numeric
                    required); // not an integer, but this will do.
        }
        else
            numOccurrencesParamIndex = -1;
    }
    
    
    /**
     * Each index getter returns -1 for a parameter that initParameterList did not expose.
     */
    int getInstanceParamIndex()
    {
        return instanceParamIndex;
    }
    
    int getWarningThresholdParamIndex()
    {
        return warningThresholdParamIndex;
    }
    
    int getAlertThresholdParamIndex()
    {
        return alertThresholdParamIndex;
    }
    
    int getNumOccurrencesParamIndex()
    {
        return numOccurrencesParamIndex;
    }
    
    int getOperatorParamIndex()
    {
        return operatorParamIndex;
    }
    
    int getNumParams()
    {
        return numparam;
    }
    
    /**
     * getParameterList
     *
     * @return Returns the list of parameters for the task
     */
    
    public EventTestParameterValidate[] getParameterList()
    {
        VxxtTRACE.out ("VtcetMetricTest.getParameterList");
        return params;
    }
    
    /**
     * setParameterList
     *
     * @param parms sets the parameter list for the task
     */
    
    public void setParameterList(EventTestParameterValidate[] parms)
    {
        VxxtTRACE.out ("VtcetMetricTest.setParameterList");
        params = parms; // will be null when these are not exposed
    }
    
    /**
     * Validates the parameters and the custom threshold ranges.
     *
     * @return an error message, or null/empty when valid
     */
    
    public Object validate()
    {
        // Returns the first error message found; null or "" means valid. The stock per-parameter
        // checks run first, and the range checks run only if those pass.
        VxxtTRACE.out ("VtcetMetricTest.validate");
        Object ret = null;
        String msg = "";
        
        // if this is a job system or OCSW metric, no credentials - not needed
        if (
                getTargetType().equalsIgnoreCase("ORACLE_NODE") ||
                getTargetType().equalsIgnoreCase("oracle_sysman_webserver")
                )
            removeSystemParameter("CREDENTIALS");
        
        
        // first go through the stock validations.
        // VtcetEventParamValidation.validateAll will
        // call validate on each event test parameter.
        msg = (String)VtcetEventParamValidation.validateAll(params);
        ret = msg;
        
        if (msg != null && !msg.equals(""))
            return ret;
        
        // now, if the metric is numeric and (optional) the param is used
        // validate the custom range
        if (
                (dataType.intValue() == 0)||
                (dataType.intValue() == 2)
                )
        {
            // alert
            if (alertParamUsed.intValue() == 1)
            {
                // Only a required threshold (used == 1) gets its custom range checked. Alert is
                // checked before warning, so when both are out of range the alert message is
                // returned.
                msg = validateRangeParam(getInputAlertThreshold(),
                        alertMinimum, alertMaximum);
                if (msg != null && !msg.equals(""))
                    return msg;
            }
            if (warningParamUsed.intValue() == 1)
            {
                msg = validateRangeParam(getInputWarningThreshold(),
                        warningMinimum, warningMaximum);
                if (msg != null && !msg.equals(""))
                    return msg;
            }
        }
        return msg;
    }
    
    /**
     * Returns null when the value is inside the range; a null bound leaves that side open. The
     * comparison is done in float precision. For example, minimum 0.0 and input "-5" return
     * message 3268 formatted with {0} = "0.0".
     */
    private String validateRangeParam(String param,
            Double minimum, Double maximum)
    {
        // custom range
        VxxtTRACE.out ("VtcetMetricTest.validateRangeParam");
        Double value = new Double(param);
        if (minimum != null)
        {
            if (value.floatValue() < minimum.floatValue())
            {
                Object args[] = new Object[1];
                args[0] = minimum.toString();
                return MessageFormat.format(getMessageBundle(true).getMessage("3268", false), args);
            }
        }
        if (maximum != null)
        {
            if (value.floatValue() > maximum.floatValue())
            {
                Object args[] = new Object[1];
                args[0] = maximum.toString();
                return MessageFormat.format(getMessageBundle(true).getMessage("3269", false), args);
            }
        }
        return null;
    }
    
    
    
    public final void setInputInstance(String instance)
    {
        // The setters ignore a value for a hidden parameter, whose value then stays in the base
        // class fields.
        if (instanceParamIndex < 0)
            return;
        params[instanceParamIndex].setValue(instance);
    }
    
    public final String getInputInstance()
    {
        // A hidden instance parameter falls back to the base class instance.
        if (instanceParamIndex < 0)
            return getInstance();
        return params[instanceParamIndex].getValue();
    }
    
    public final void setInputOperator(String oper)
    {
        if (operatorParamIndex < 0)
            return;
        params[operatorParamIndex].setValue(oper);
    }
    
    public final String getInputOperator()
    {
        // This tests the used flag instead of the index; after initParameterList both give the
        // same answer.
        if (getOperatorParameterUsed().intValue() != 0)
            return params[operatorParamIndex].getValue();
        return getOperator(true);
    }
    
    public final void setInputWarningThreshold(String val)
    {
        if (warningThresholdParamIndex < 0)
            return;
        params[warningThresholdParamIndex].setValue(val);
    }
    
    public final String getInputWarningThreshold()
    {
        if (getWarningParameterUsed().intValue() != 0)
            return params[warningThresholdParamIndex].getValue();
        // Returns null whenever the warning threshold is not exposed.
        return null;
    }
    
    
    public final void setInputAlertThreshold(String val)
    {
        if (alertThresholdParamIndex < 0)
            return;
        params[alertThresholdParamIndex].setValue(val);
    }
    
    public final String getInputAlertThreshold()
    {
        if (getAlertParameterUsed().intValue() != 0)
            return params[alertThresholdParamIndex].getValue();
        return null;
    }
    
    public final void setInputNumOccurrences(String val)
    {
        if (numOccurrencesParamIndex < 0)
            return;
        params[numOccurrencesParamIndex].setValue(val);
    }
    
    public final String getInputNumOccurrences()
    {
        if (getOccurrencesParameterUsed().intValue() != 0)
            return params[numOccurrencesParamIndex].getValue();
        // Occurrences default to one when that parameter is not exposed.
        return new String ("1"); // default to one occurrence
    }
    
    
    
    /**
     * MessageBundle functions and variables
     */
    protected Locale m_locale = Locale.getDefault();
    
    private MessageBundle getMessageBundle()
    {
        return getMessageBundle(false);
    }
    
    /**
     * Both bundles are loaded lazily on first use. commonBundle is static, so it is shared by all
     * instances and keeps the locale of the instance that loaded it first. messageBundle belongs
     * to each instance and uses messageFacility.
     */
    private MessageBundle getMessageBundle(boolean bCommon)
    {
        MessageBundle bundle = null;
        if (!bCommon)
        {
            if (messageBundle == null)
                messageBundle = MessageBundle.getMessageBundle(messageFacility, m_locale);
            bundle = messageBundle;
        }
        else
        {
            if (commonBundle == null)
                commonBundle = MessageBundle.getMessageBundle("VtceTests", m_locale);
            bundle = commonBundle;
        }
        return bundle;
    }
    
    private String getDataTypeDisplayString()
    {
        return getDataTypeDisplayString(dataType.intValue());
    }
    
    /**
     * Type codes are 0 numeric, 1 string and 2 percent; any other code is shown as string.
     */
    private String getDataTypeDisplayString(int type)
    {
        switch (type)
        {
        case 0:
            return getMessageBundle(true).getMessage("3004", false); // numeric
        case 1:
            return getMessageBundle(true).getMessage("3008", false); // string
        case 2:
            return getMessageBundle(true).getMessage("3006", false); // percent
        }
        return getMessageBundle(true).getMessage("3008", false); // string is default
    }
    
    /**
     * writeExternal writes the object out to a stream
     * @param out the output stream
     * @throws IOException exception
     */
    public void writeExternal( ObjectOutput out )
    throws IOException
    {
        // first copy from the parameter list to the member variables
        // unless it is null (unexposed parameters) in which case
        // we are just using what we got from the object definition anyway
        // when EMMetricTest.readExternal()'s decodeParameters was called
        setWarningThreshold(getInputWarningThreshold());
        setAlertThreshold(getInputAlertThreshold());
        setInstance(getInputInstance(), false);
        setNumOccurrences(getInputNumOccurrences());
        // The operator as entered is mapped back through getOperatorFromInput before it is stored.
        setOperator(getOperatorFromInput(getInputOperator()));
        // and then call the base class
        super.writeExternal( out );
    }
    /**
     * readExternal reads the object into memory
     * @param in the input stream
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public void readExternal( ObjectInput in )
    throws IOException, ClassNotFoundException
    {
        // first call the base class version
        // this sets member variables, we still need to move the variables
        // to the parameter list (post reading in the published args)
        super.readExternal(in);
        // setInputOperator has to be called after the values read in are assigned,
        // so that the operator read in is kept when no operator parameter is exposed.
        if (params == null)
            init(super.encodeParameters(false));
        // If params was null, init has just rebuilt it from the values read in. Now copy those
        // values into the exposed parameters; the setters skip hidden ones.
        setInputWarningThreshold(getWarningThreshold());
        setInputAlertThreshold(getAlertThreshold());
        setInputInstance(getInstance());
        setInputNumOccurrences(getNumOccurrences(false));
        setInputOperator(getOperator(true));
    }
}
