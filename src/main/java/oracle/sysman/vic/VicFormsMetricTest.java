/*
 * Provides a metric event test that exposes up to five editable inputs: instance, operator,
 * warning threshold, alert threshold and occurrence count. `init` decodes the raw parameters, sets
 * a fixed task name and fills in default label message ids. It then builds `params`, recording
 * each input's slot in an index field, or -1 when that input is not shown. The `getInput*` and
 * `setInput*` methods read and write through those slots. `validate` checks the list and then the
 * threshold ranges. `writeExternal` copies the inputs back into the inherited state before the
 * superclass serializes it, and `readExternal` does the reverse.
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

public class VicFormsMetricTest extends EMMetricTest implements EventTestParameterDescriptor 
{
	/**
	 * Slot of each input within `params`, or -1 when that input is not shown; `initParameterList`
	 * assigns them.
	 */
	private int instanceParamIndex, warningThresholdParamIndex, alertThresholdParamIndex;
	private int numOccurrencesParamIndex, operatorParamIndex;
	/**
	 * Number of inputs whose used flag is nonzero, which is also the length of `params`.
	 */
	protected int      	   numparam;
	/**
	 * Stays null when no input is used, so `getParameterList` then returns null.
	 */
	private EventTestParameterValidate params [];
	
	protected MessageBundle messageBundle;
	/**
	 * Static, so one common bundle is shared by every instance once it has been loaded.
	 */
	protected static MessageBundle commonBundle;

	public void init(String[] parameter)
	{
		// Decoding must come first, because the message-id defaults and `initParameterList` below
		// read what it sets.
		decodeParameters(parameter, true);
		try
		{
			setTaskName(new TaskName("oracle", "generic", "metric", "dgmetric"));
		}
		catch (InvalidTaskNameException ite)
		{
			// shouldn't happen because we have hard coded valid values
			ite.printStackTrace();
		}
		// An input with no decoded label id gets a default id, and its Common flag makes
		// `getMessageBundle` look that id up in the common bundle instead of the facility bundle.
		if (warningMessageId == null)
		{
			warningMessageCommon = true;
			warningMessageId     = "3078";
		}
		if (alertMessageId == null)
		{
			alertMessageCommon   = true;
			alertMessageId       = "3077";
		}
		if (numOccurrencesMessageId == null)
		{
			numOccurrencesMessageCommon = true;
			numOccurrencesMessageId     = "3076";
		}
		// Must run last, since the labels it builds use the message ids chosen above.
		initParameterList();
	}

	private void initParameterList()
	{
		VxxtTRACE.out("VicFormsMetricTest.initParameterList");

		int i = 0;

		// A used flag of 0 hides an input, 1 makes it required, and any other nonzero value shows
		// it as optional. For example, instance=1, warning=2 and the rest 0 give numparam 2.
		numparam = 0;
		if (getInstanceParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if (getWarningParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if (getAlertParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if (getOccurrencesParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		if (getOperatorParameterUsed().intValue() != 0)
		{
			numparam++;
		}
		// With nothing used, every index is -1, so the setters return early and the getters fall
		// back to defaults.
		if (numparam == 0)
		{
			instanceParamIndex = warningThresholdParamIndex = alertThresholdParamIndex = -1;
			numOccurrencesParamIndex = operatorParamIndex = -1;
			return;
		}

		// Slots are filled in the order instance, operator, warning, alert, occurrences. In the
		// example above, instance gets slot 0, warning slot 1, and the other indices are -1.
		params = new EventTestParameterValidate[numparam];
	
		if (getInstanceParameterUsed().intValue() != 0)
		{
			int required = 0;
			if (getInstanceParameterUsed().intValue() == 1)
			{
				required = 1;
			}
			instanceParamIndex = i;
			params[i] = new EventTestParameterValidate("InputInstance", 
			getMessageBundle().getMessage(instanceMessageId, false), 
			getInstance(), "", getDataTypeDisplayString(1), required);			
			i++;
		}
		else
		{
			instanceParamIndex = -1;
		}

		if (getOperatorParameterUsed().intValue() != 0)
		{
			int required = 0;
			if (getOperatorParameterUsed().intValue() == 1)
			{
				required = 1;
			}
			operatorParamIndex = i;
			params[i] = new EventTestParameterValidate("InputOperator", getMessageBundle(true).getMessage("3250", false), 
                   getOperator(true), "", getDataTypeDisplayString(1), required);			
			i++;
		}
		else
		{
			operatorParamIndex = -1;
		}

		if (getWarningParameterUsed().intValue() != 0)
		{
			int required = 0;
			if (getWarningParameterUsed().intValue() == 1)
			{
				required = 1;
			}
			warningThresholdParamIndex = i;
			// Both thresholds are labelled with the test's own `dataType`, while instance and
			// operator use type 1 and occurrences uses type 0.
			params[i] = new EventTestParameterValidate("InputWarningThreshold", 
								getMessageBundle(warningMessageCommon).getMessage(warningMessageId, false), getWarningThreshold(),
								"", getDataTypeDisplayString(), required);
			i++;
		}
		else
		{
			warningThresholdParamIndex = -1;
		}

		if (getAlertParameterUsed().intValue() != 0)
		{
			int required = 0;
			if (getAlertParameterUsed().intValue() == 1)
			{
				required = 1;
			}
			alertThresholdParamIndex = i;
			params[i] = new EventTestParameterValidate("InputAlertThreshold", 
										 getMessageBundle(alertMessageCommon).getMessage(alertMessageId, false),getAlertThreshold(),
							         	 "", getDataTypeDisplayString(), required);
			i++;
		}
		else
		{
			alertThresholdParamIndex = -1;
		}

		if (getOccurrencesParameterUsed().intValue() != 0)
		{
			int required = 0;
			if (getOccurrencesParameterUsed().intValue() == 1)
			{
				required = 1;
			}
			numOccurrencesParamIndex = i;
			params[i] = new EventTestParameterValidate("InputNumOccurrences", getMessageBundle(numOccurrencesMessageCommon).getMessage(numOccurrencesMessageId, false),
									 getNumOccurrences(false), "", getDataTypeDisplayString(0), required);
			i++;
		}
		else
		{
			numOccurrencesParamIndex = -1;
		}
	}


	//
	// EventTestParameterDescriptor methods
	//

	//initialization completed in init()
	public EventTestParameterValidate[] getParameterList()
	{
		VxxtTRACE.out("VicFormsMetricTest.getParameterList");

		return params;
	}

	/**
	 * The index fields are not recomputed, so a replacement array must keep the same slot layout.
	 */
	public void setParameterList(EventTestParameterValidate[] parameter)
	{
		VxxtTRACE.out("VicFormsMetricTest.setParameterList");

		params = parameter;
	}

	public Object validate()
	{
		VxxtTRACE.out("VicFormsMetricTest.validate");

		String msg;
		String err = "";
		// A non-empty message from `validateAll` is returned before any range check runs.
		msg = (String) VicEventParamValidation.validateAll(params);
		if ((msg != null) && (!msg.equals("")))
		{
			return msg;
		}

		// Range checks run only for `dataType` 0 or 2, and only for thresholds whose used flag is
		// exactly 1. Alert is checked before warning, so when both are out of range only the alert
		// message comes back.
		if ( (dataType.intValue() == 0) || (dataType.intValue() == 2) )
		{
			if (alertParamUsed.intValue() == 1)
			{
				msg = validateRangeParam(getInputAlertThreshold(), alertMinimum, alertMaximum);
				if ((msg != null) && (!msg.equals("")))
				{
					return msg;
				}
			}
			if (warningParamUsed.intValue() == 1)
			{
				msg = validateRangeParam(getInputWarningThreshold(), warningMinimum, warningMaximum);
				if ((msg != null) && (!msg.equals("")))
				{
					return msg;
				}
			}
			
		}
		// Here `msg` is either the null or empty result of `validateAll`, or null from a passing
		// range check, so either value means the input is valid.
		return msg;
	}

	private String validateRangeParam(String thres, Double rangeMin, Double rangeMax)
	{
		VxxtTRACE.out("VicFormsMetricTest.validateRangeParam");

		// Text that is not a number makes the `Double` constructor throw `NumberFormatException`.
		// The comparison is done in float precision, and a null bound skips that side. For
		// example, threshold "95" with maximum 90.0 returns message 3269 formatted with "90.0".
		Double thresV = new Double(thres);
		if (rangeMin != null)
		{
			if (thresV.floatValue() < rangeMin.floatValue())
			{
				String[] msgArgs = {rangeMin.toString()};
				return MessageFormat.format(getMessageBundle(true).getMessage("3268", false), msgArgs);
			}
		}
		if (rangeMax != null)
		{
			if (thresV.floatValue() > rangeMax.floatValue())
			{
				String[] msgArgs = {rangeMax.toString()};
				return MessageFormat.format(getMessageBundle(true).getMessage("3269", false), msgArgs);
			}
		}
		
		return null;
	}

	//
	// EventTestParameterDescriptor accessor methods
	//

	//adding set/get methods for each of the event test parameters

	public final void setInputInstance(String newInstance)
	{
		// Setters silently ignore values for inputs that have no slot.
		if (instanceParamIndex < 0)
		{
			return;
		}
		params[instanceParamIndex].setValue(newInstance);
	}

	public final String getInputInstance()
	{
		if (instanceParamIndex < 0)
		{
			// A hidden instance falls back to the inherited instance value.
			return getInstance();
		}
		return params[instanceParamIndex].getValue();
	}

	public final void setInputOperator(String newOperator)
	{
		if (operatorParamIndex < 0)
		{
			return;
		}
		params[operatorParamIndex].setValue(newOperator);
	}

	public final String getInputOperator()
	{
		String returnValue = null;
		// The operator, warning, alert and occurrences getters test the used flag rather than the
		// index. The two agree only while the flags are unchanged since `initParameterList` ran.
		if (getOperatorParameterUsed().intValue() != 0)
		{
			returnValue = params[operatorParamIndex].getValue();
		}
		else
		{
			returnValue = getOperator(true);
		}
		return returnValue;
	}

	public final void setInputWarningThreshold(String newWarningThreshold)
	{
		if (warningThresholdParamIndex < 0)
		{
			return;
		}
		params[warningThresholdParamIndex].setValue(newWarningThreshold);
	}

	public final String getInputWarningThreshold()
	{
		String returnValue = null;
		if (getWarningParameterUsed().intValue() != 0)
		{
			returnValue = params[warningThresholdParamIndex].getValue();
		}
		// Null when the warning threshold is not used. `getInputAlertThreshold` behaves the same
		// way.
		return returnValue;
	}

	public final void setInputAlertThreshold(String newAlertThreshold)
	{
		if (alertThresholdParamIndex < 0)
		{
			return;
		}
		params[alertThresholdParamIndex].setValue(newAlertThreshold);
	}

	public final String getInputAlertThreshold()
	{
		if (getAlertParameterUsed().intValue() != 0)
		{
			return params[alertThresholdParamIndex].getValue();
		}
		return null;
	}

	public final void setInputNumOccurrences(String newNumOccurrences)
	{
		if (numOccurrencesParamIndex < 0)
		{
			return;
		}
		params[numOccurrencesParamIndex].setValue(newNumOccurrences);
	}

	public final String getInputNumOccurrences()
	{
		if (getOccurrencesParameterUsed().intValue() != 0)
		{
			return params[numOccurrencesParamIndex].getValue();
		}
		// A hidden occurrence count reads as "1".
		return new String("1");
	}

	/**
	 * Locale used for both bundles, taken from the JVM default when the object is created.
	 */
	protected Locale m_locale = Locale.getDefault();

	private MessageBundle getMessageBundle()
	{
		return getMessageBundle(false);
	}

	/**
	 * With getCommon true this returns the static common bundle, otherwise the facility bundle
	 * named by `messageFacility`. Each one is loaded on first request and reused afterwards.
	 */
	private MessageBundle getMessageBundle(boolean getCommon)
	{
		MessageBundle tmpBundle = null;

		if (!getCommon)
		{
			if (messageBundle == null)
			{
				messageBundle = MessageBundle.getMessageBundle(messageFacility, m_locale);
			}
			tmpBundle = messageBundle;
		}
		else
		{
			if (commonBundle == null)
			{
				commonBundle = MessageBundle.getMessageBundle("VtceTests", m_locale);
			}
			tmpBundle = commonBundle;
		}

		return tmpBundle;
	}


	private String getDataTypeDisplayString()
	{
		return getDataTypeDisplayString(dataType.intValue());
	}

	private String getDataTypeDisplayString(int dType)
	{
		// Any code outside 0 to 2 gets the same label as code 1.
		switch (dType)
		{
			case (0):
				return getMessageBundle(true).getMessage("3004", false);
			case (1):
				return getMessageBundle(true).getMessage("3008", false);
			case (2):
				return getMessageBundle(true).getMessage("3006", false);
			default:
				return getMessageBundle(true).getMessage("3008", false);
		}
	}
	
	
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// Edited inputs are pushed into the inherited fields first so that the superclass
		// serializes current values. The operator text is converted through
		// `getOperatorFromInput`.
		setWarningThreshold(getInputWarningThreshold());
		setAlertThreshold(  getInputAlertThreshold());
		setInstance(        getInputInstance(), false);
		setNumOccurrences(  getInputNumOccurrences());
		setOperator(getOperatorFromInput(getInputOperator()));
		super.writeExternal(out);
	}
	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException
	{
		// The superclass restores the inherited state first, and then the setters copy it into
		// `params`. This needs `init` to have run: before that the indices are 0 and `params` is
		// null.
		super.readExternal(in);
		setInputWarningThreshold(getWarningThreshold());
		setInputAlertThreshold(  getAlertThreshold());
		setInputInstance(        getInstance());
		setInputNumOccurrences(  getNumOccurrences(false));
		setInputOperator(getOperator(true));
	}
}
