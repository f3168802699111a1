/*
 * Wraps a generic metric test so that its instance, operator, warning threshold, alert threshold
 * and occurrence count can be edited as a list of EventTestParameterValidate fields. init decodes
 * the parameter strings, fills in default message ids and then builds the field list. It records
 * where each value sits through an index field that is -1 when that value is not edited. The
 * setInput and getInput methods read and write through those indexes, and validate checks the
 * edited values. writeExternal and readExternal copy values between the field list and the
 * inherited setters and getters around serialization; message bundles are loaded lazily, with the
 * common one shared by all instances through a static field.
 */
package oracle.sysman.vic;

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

public class VicCMMetricTest extends EMMetricTest implements EventTestParameterDescriptor {


	/**
	 * These are the positions in params of each edited value, or -1 when that value has no field.
	 * Only initParameterList sets them, so until init runs they all hold 0.
	 */
	private int instanceParamIndex;
	private int warningThresholdParamIndex;
	private int alertThresholdParamIndex;
	private int numOccurrencesParamIndex;
        private int operatorParamIndex;
        /**
         * The number of entries in params, counted from the five usage values.
         */
        protected int numparam;
	private EventTestParameterValidate[] params;
	
	protected MessageBundle messageBundle;
	/**
	 * This field is static, so the common bundle loaded by the first instance is reused by every
	 * later one, with that first instance's locale.
	 */
	protected static MessageBundle commonBundle;

	public VicCMMetricTest()
  	{
  		super();
  	}	

	/**
	 * init must run before the field list or the input accessors are used. decodeParameters runs
	 * first, so the defaults below apply only to message ids that are still null after decoding.
	 */
	public void init(String[] parameters)       
	{	
		boolean fromMethodCall = true;
		decodeParameters(parameters, fromMethodCall);
		try 
		{
			// A bad task name is only printed; init carries on and still builds the field list.
			setTaskName(new TaskName("oracle", "generic", "metric","dgmetric"));
		} 
		catch(InvalidTaskNameException taskNameEx) 
		{
            taskNameEx.printStackTrace();
        }
		
		// A missing id falls back to an id in the common bundle. The matching Common flag then
		// makes initParameterList look the label up in the common bundle instead of the facility
		// bundle.
		if (warningMessageId == null)
		{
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

		initParameterList();
	}

	/**
	 * Builds params in the fixed order instance, operator, warning, alert, occurrences. A usage
	 * value of 1 adds a field with mustFillIn 1, any other nonzero value adds it with mustFillIn
	 * 0, and 0 leaves it out with index -1. For example, instance 0, operator 2, warning 1, alert
	 * 1 and occurrences 0 give numparam 3, operatorParamIndex 0, warningThresholdParamIndex 1 and
	 * alertThresholdParamIndex 2, with the other two at -1.
	 */
	private void initParameterList()
	{
		VxxtTRACE.out("VicCMMetricTest.initParameterList");

		//Calculate the number of parameters
		numparam = 0;
		
		// The counting order differs from the insertion order below, but both test the same five
		// values, so the count equals the number of slots filled.
		if ( getInstanceParameterUsed().intValue() !=0 )
			numparam +=1;
		if (  getWarningParameterUsed().intValue() !=0 )
			numparam +=1;			
		if (  getAlertParameterUsed().intValue() !=0 )
			numparam +=1;
		if (  getOccurrencesParameterUsed().intValue() !=0 )
			numparam +=1;
		if (  getOperatorParameterUsed().intValue() !=0 )
			numparam +=1;
		
		// With nothing to edit, params is not created and stays as it was, null on a fresh object.
		// Every index is set to -1 so that the setters do nothing.
		if ( numparam == 0 )
		{
			instanceParamIndex = warningThresholdParamIndex = alertThresholdParamIndex = -1;
			numOccurrencesParamIndex = operatorParamIndex = -1;
			return;
		}
		
		//Instantiate
		params= new EventTestParameterValidate[numparam];
		
		int paramNdx =0;
		if ( getInstanceParameterUsed().intValue() !=0 )
		{
			int mustFillIn = 0;
                        if ( getInstanceParameterUsed().intValue() ==1 )
                                mustFillIn = 1;

			instanceParamIndex=paramNdx;
			// Instance and operator are shown with data type 1 whatever the metric's own type. The
			// thresholds use the metric's type, and the occurrence count uses type 0.
			params[paramNdx]=new EventTestParameterValidate(
                                "InputInstance",
                                getMessageBundle().getMessage(instanceMessageId, false),
                                getInstance(),
                                "",
                                getDataTypeDisplayString(1),
                                mustFillIn);
			paramNdx++;
		}
		else
			instanceParamIndex=-1;
		
		if ( getOperatorParameterUsed().intValue() !=0 )
		{
			int mustFillIn = 0;
                        if ( getOperatorParameterUsed().intValue() ==1 )
                                mustFillIn = 1;

			operatorParamIndex=paramNdx;
			// The operator label always comes from the common bundle.
			params[paramNdx]=new EventTestParameterValidate(
                                "InputOperator",
                                getMessageBundle(true).getMessage("3250", false),
                                getOperator(true),
                                "",
                                getDataTypeDisplayString(1),
                                mustFillIn);
			paramNdx++;
		}
		else
			operatorParamIndex=-1;
			
		if ( getWarningParameterUsed().intValue() !=0 )
		{
			int mustFillIn = 0;
                        if ( getWarningParameterUsed().intValue() ==1 )
                                mustFillIn = 1;

			warningThresholdParamIndex=paramNdx;
			params[paramNdx]=new EventTestParameterValidate(
                                "InputWarningThreshold",
                                getMessageBundle(warningMessageCommon).getMessage(warningMessageId, false),
                                getWarningThreshold(),
                                "",
                                getDataTypeDisplayString(),
                                mustFillIn);
			paramNdx++;
		}
		else
			warningThresholdParamIndex=-1;
	
		if (  getAlertParameterUsed().intValue() !=0 )
		{
			int mustFillIn = 0;
                        if ( getAlertParameterUsed().intValue() ==1 )
                                mustFillIn = 1;

			alertThresholdParamIndex=paramNdx;
			params[paramNdx]=new EventTestParameterValidate(
                                "InputAlertThreshold",
                                getMessageBundle(alertMessageCommon).getMessage(alertMessageId, false),
                                getAlertThreshold(),
                                "",
                                getDataTypeDisplayString(),
                                mustFillIn);
			paramNdx++;
		}
		else
			alertThresholdParamIndex=-1;

		if (  getOccurrencesParameterUsed().intValue() !=0 )
		{
			int mustFillIn = 0;
                        if ( getOccurrencesParameterUsed().intValue() ==1 )
				mustFillIn = 1;

			numOccurrencesParamIndex=paramNdx;
			params[paramNdx]=new EventTestParameterValidate(
                                "InputNumOccurrences",
				getMessageBundle(numOccurrencesMessageCommon).getMessage(numOccurrencesMessageId, false),
                                getNumOccurrences(false),
                                "",
                                getDataTypeDisplayString(0),
                                mustFillIn);
			paramNdx++;
		}
		else
			numOccurrencesParamIndex=-1;
	}

  	/**
  	 * Returns the stored array itself, so edits made through it are what validate and
  	 * writeExternal see.
  	 */
  	public EventTestParameterValidate[] getParameterList()
  	{	
  		VxxtTRACE.out("VicCMMetricTest.getParameterList");
  	    
  		return params;
  	}

    /**
     * Replaces the whole array without recomputing the index fields, so the new array must keep
     * the same order and length.
     */
    public void setParameterList(EventTestParameterValidate[] tpds)
  	{	
  		VxxtTRACE.out("VicCMMetricTest.setParameterList");
  	   
  		this.params = tpds;
  	}

	/**
	 * Returns a non-empty message for the first problem found. Otherwise it returns whatever the
	 * last check left, which may be null or an empty string, so callers must treat both as valid.
	 * Range checks run only for data types 0 and 2, and only for thresholds whose usage value is
	 * exactly 1; alert is checked before warning.
	 */
	public Object validate()
	{
		VxxtTRACE.out("VicCMMetricTest.validate");
		String invalidData = "";
		
		//Validate the UserData fields
		invalidData= (String) VicEventParamValidation.validateAll(params);
		if (invalidData != null && !invalidData.equals(""))
			return invalidData;
		
		//Validate the parameters based on type
		if ( dataType.intValue() == 0
			|| dataType.intValue() == 2 
			)
		{
			if ( alertParamUsed.intValue() ==1 )
			{
				invalidData = this.validateRangeParam(getInputAlertThreshold(), alertMinimum, alertMaximum);
				if ( invalidData != null && !invalidData.equals("") )
					return invalidData;
			}

			if ( warningParamUsed.intValue() ==1 )
			{
				invalidData = this.validateRangeParam(getInputWarningThreshold(), warningMinimum, warningMaximum);
				if ( invalidData != null && !invalidData.equals("") )
					return invalidData;
			}
		}
		
		return invalidData;
	}

	/**
	 * Parses the value as a Double, so text that is not a number throws NumberFormatException, and
	 * skips any null bound. The comparison is done as float, and a value equal to a bound passes.
	 * For example, min 0.0 and value -1 return common message 3268 filled with 0.0.
	 */
	private String validateRangeParam(String paramvalue, Double min, Double max)
	{
		VxxtTRACE.out("VicCMMetricTest.validateRangeParam");
		
		Double paramvalueasDouble = new Double( paramvalue);
		
		if ( min != null)
		{
			if ( paramvalueasDouble.floatValue() < min.floatValue() )
			{
				String[] msgargs = new String[1];
				msgargs[0] = min.toString();
				return MessageFormat.format(getMessageBundle(true).getMessage("3268", false), msgargs);
			}
		}
		
		if ( max != null )
		{
			if ( paramvalueasDouble.floatValue() > max.floatValue() )
			{
				String[] msgargs = new String[1];
				msgargs[0] = max.toString();
				return MessageFormat.format(getMessageBundle(true).getMessage("3269", false), msgargs);
			}
		}
		

		return null;
	}


	public final void setInputInstance( String instance )
	{
		// The setters do nothing when the value has no field.
		if ( instanceParamIndex <0 )
			return;
		params[instanceParamIndex].setValue( instance);
	}

	/**
	 * Falls back to the inherited instance value when no field exists.
	 */
	public final String getInputInstance()
	{
		if ( instanceParamIndex <0 )
			return getInstance();
		return params[instanceParamIndex].getValue();
	}


        public final void setInputOperator( String operator )
        {
                if ( operatorParamIndex <0 )
                        return;
                params[operatorParamIndex].setValue( operator);
        }

        /**
         * Unlike its setter, this tests the usage value rather than the index; when the operator
         * is not edited it falls back to getOperator(true).
         */
        public final String getInputOperator()
        {
                if ( getOperatorParameterUsed().intValue() !=0 )
                        return params[operatorParamIndex].getValue();
                else
                        return getOperator( true);
        }


	public final void setInputWarningThreshold( String warningThreshold)
	{
		if (warningThresholdParamIndex < 0)
			return;
		params[warningThresholdParamIndex].setValue(warningThreshold);
	}

	/**
	 * Returns null when the warning threshold is not edited; the alert getter below does the same.
	 */
	public final String getInputWarningThreshold()
	{
		if ( getWarningParameterUsed().intValue() !=0 )
			return params[warningThresholdParamIndex].getValue();
		else
			return null;
	}


	public final void setInputAlertThreshold( String alertThreshold )
	{
		if ( alertThresholdParamIndex <0 )
			return;
		params[alertThresholdParamIndex].setValue( alertThreshold);
	}

	public final String getInputAlertThreshold()
	{
		if ( getAlertParameterUsed().intValue() !=0 )
			return params[alertThresholdParamIndex].getValue();
		else
			return null;
	}


	public final void setInputNumOccurrences( String numOccurrences )
	{
		if ( numOccurrencesParamIndex <0 )
			return;
		params[numOccurrencesParamIndex].setValue( numOccurrences);
	}

	/**
	 * Defaults to 1 when the count is not edited, so writeExternal then stores 1.
	 */
	public final String getInputNumOccurrences( )
	{
		if ( getOccurrencesParameterUsed().intValue() !=0 )
			return params[numOccurrencesParamIndex].getValue();
		else
			return new String("1");
	}


	/**
	 * The locale of this message bundle
	 */
	protected Locale m_locale;

    /* Making this LOCALE aware. */ 
	{
            // This instance initializer runs during construction, before init can be called, so
            // the bundles loaded later use the default locale.
            m_locale=Locale.getDefault();
        }
	
	private MessageBundle getMessageBundle()
     { 
		return getMessageBundle(false); 
	}
	/**
	 * Each bundle is cached on first use. false selects the per-instance bundle named by
	 * messageFacility, and true selects the shared VtceTests bundle.
	 */
	private MessageBundle getMessageBundle(boolean common)
	{	
		MessageBundle mb=null;
		
		if (! common)
		{
			if (messageBundle == null)
			{
				messageBundle = MessageBundle.getMessageBundle(messageFacility, m_locale);
			}
			mb = messageBundle;
		}
		else
		{
			if (commonBundle == null)
			{
				commonBundle = MessageBundle.getMessageBundle("VtceTests", m_locale);
			}
			mb = commonBundle;
		}

		return mb;
	}

	private String getDataTypeDisplayString()
	{
		return getDataTypeDisplayString(dataType.intValue());
	}
	/**
	 * Maps data types to common-bundle labels: 0 to message 3004, 2 to 3006, and 1 or any other
	 * value to 3008.
	 */
	private String getDataTypeDisplayString(int dattype)
	{
		String dataTypeDisplayString = "";

		switch( dattype )
		{
		case 0:
			dataTypeDisplayString = getMessageBundle(true).getMessage("3004", false);
			break;
		case 1:
			dataTypeDisplayString = getMessageBundle(true).getMessage("3008", false);
			break;
		case 2:
			dataTypeDisplayString = getMessageBundle(true).getMessage("3006", false);
			break;
		default:
			dataTypeDisplayString = getMessageBundle(true).getMessage("3008", false);
		}

		return dataTypeDisplayString;	
	}

	/**
	 * Copies the edited values into the inherited fields before the superclass writes them, so the
	 * edits are saved. A value without a field writes its fallback: the thresholds become null and
	 * the occurrence count becomes 1.
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
			
 		//put user input into inherited variables
   		setWarningThreshold(getInputWarningThreshold());
		setAlertThreshold(getInputAlertThreshold());
		setInstance(getInputInstance(), false);

		setNumOccurrences(getInputNumOccurrences());
		
		setOperator( getOperatorFromInput( getInputOperator() ));
		
		super.writeExternal(out);
	}

	/**
	 * Reverses writeExternal: after the superclass restores its fields, their values are pushed
	 * into the field list. init must have built params first, because the setters index into it.
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		super.readExternal(in);
		setInputWarningThreshold(getWarningThreshold());
		
		setInputAlertThreshold(getAlertThreshold());
		setInputInstance(getInstance());
		setInputNumOccurrences(getNumOccurrences(false));
		
		setInputOperator( getOperator( true));
	}
}
